/*
 * Compile-time constants describing a release build of this module, with debugging switched off.
 */
package app.ui.style;

/**
 * 其他模块的buildInfo
 */
public final class BuildInfo {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    /**
     * The application id.
     */
    public static final String APPLICATION_ID = "com.module.ui";
}
