package joystick.config;

/** The corner of its layout the joystick pad is anchored to. */
public enum JoystickAnchor {
    RIGHT_BOT
}
