/*
 * Compile-time build flags: debugging off, release build type, package name.
 */
package app.ui;

public final class BuildInfo
{
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.module.other";
}
