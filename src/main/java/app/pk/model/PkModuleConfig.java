/*
 * Holds fixed build settings for the module: its id, a release build type and debugging turned
 * off.
 */
package app.pk.model;

public final class PkModuleConfig {
  public static final String APPLICATION_ID = "com.module.pk";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
