/*
 * Compile-time build flags for a release build with debugging off, plus a package name.
 */
package app.model;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String MODULE_PACKAGE_NAME = "com.module.views";
}
