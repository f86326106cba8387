/*
 * Contract for a joystick layer: attach its views, then toggle their visibility with show.
 */
package joystick.view;

public interface JoystickLayer {
    void attach();
    void show(boolean isShow);
}
