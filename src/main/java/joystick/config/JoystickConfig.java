/*
 * Holds one joystick's appearance. The pad and ball image resources are fixed at construction;
 * sizes, margin, mode and anchor are filled in later through the setters. A size that is never set
 * stays 0, while mode and anchor start as FIXED and RIGHT_BOT.
 */
package joystick.config;

/**
 * Look of one joystick: pad and ball images, layout, pad and ball sizes in px, mode, anchor and
 * margin.
 */
public class JoystickConfig {
    public final int padRes;
    public final int ballRes;
    public int layoutWidth, layoutHeight, padWidth, padHeight, ballSize, ballTouchSize, margin;
    public JoystickMode mode = JoystickMode.FIXED;
    public JoystickAnchor anchor = JoystickAnchor.RIGHT_BOT;

    public JoystickConfig(int padRes, int ballRes) {
        this.padRes = padRes;
        this.ballRes = ballRes;
    }

    public void setLayoutSize(int width, int height) {
        layoutWidth = width;
        layoutHeight = height;
    }

    public void setPadSize(int width, int height) {
        padWidth = width;
        padHeight = height;
    }

    public void setBallSize(int size, int touchSize) {
        ballSize = size;
        ballTouchSize = touchSize;
    }

    /**
     * Both values are replaced together and taken as given, null included.
     */
    public void setModeAndAnchor(JoystickMode mode, JoystickAnchor anchor) {
        this.mode = mode;
        this.anchor = anchor;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }
}
