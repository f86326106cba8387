/*
 * Compile-time build flags for the joystick module: release build, debugging disabled.
 */
package joystick.constants;

public final class JoystickBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rustfisher.uijoystick";
  public static final String BUILD_TYPE = "release";
}
