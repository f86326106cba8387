/*
 * Compile-time constants for the release build: debug flag off, application id, build type,
 * version code and name.
 */
package app.buildinfo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yqjzwsycx.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 223;
  public static final String VERSION_NAME = "2.2.3";
}
