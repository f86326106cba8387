/*
 * Fixed build flags for this library: release build, debugging off, and its package name.
 */
package app.google.api;

public final class GoogleBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.module.google";
}
