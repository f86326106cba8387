package joystick.config;

/** How the joystick pad sits: FIXED keeps it where it is laid out. */
public enum JoystickMode {
    FIXED
}
