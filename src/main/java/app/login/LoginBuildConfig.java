package app.login;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class LoginBuildConfig {
  public static final boolean DEBUG = false;
  /**
   * This id differs from AppBuildConfig.APPLICATION_ID; both are release builds with DEBUG false.
   */
  public static final String APPLICATION_ID = "com.module.login";
  public static final String BUILD_TYPE = "release";
}
