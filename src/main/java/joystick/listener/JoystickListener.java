/*
 * Callback contract for joystick touch events: press, move with a radius and angle, release, and
 * cancel.
 */
package joystick.listener;

public interface JoystickListener {
    void onPress();

    void onMove(float radius, float angle);

    void onRelease();

    void onCancel();
}
