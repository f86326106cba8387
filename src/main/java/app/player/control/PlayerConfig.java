/*
 * Build constants: application id, build type name and debug flag.
 */
package app.player.control;

public final class PlayerConfig {
    public static final String APPLICATION_ID = "com.module.player";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

}
