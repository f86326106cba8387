/*
 * Compile-time build flags for the user module: release build, debugging off, and its application
 * ID.
 */
package app.user;

public final class UserBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.module.user";
}
