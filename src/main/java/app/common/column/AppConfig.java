/*
 * Compile-time build settings: a fixed application id, a release build type, and debugging
 * switched off.
 */
package app.common.column;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.module.game";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
