/*
 * Compile-time build flags for the app: a release build with debugging turned off.
 */
package app.constants;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yqjzwsycx.app";
  public static final String BUILD_TYPE = "release";
}
