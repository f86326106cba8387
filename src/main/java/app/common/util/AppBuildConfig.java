/*
 * Compile-time build flags: release build type, debugging off, and the application ID.
 */
package app.common.util;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.module.antiaddi";
}
