/*
 * Compile-time build constants: debug disabled, release build type, and a library package name.
 */
package app.common;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE = "com.module.common";
}
