/*
 * Build flags for the update library: a release build with debugging off, plus its package name.
 */
package app.update;

public final class AppUpdateBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.azhon.appupdate";
}
