// Stand-in for the uijoystick TouchView (RustFisher uijoystick, not served): a joystick pad that
// reports press, move, release and cancel to the listener set on it. A move gives the touch's offset
// from the pad's centre as fractions of half the pad's width and height, each in -1..1 (x right,
// y up), as the game screens read them.
package com.rustfisher.uijoystick.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import joystick.config.JoystickConfig;
import joystick.listener.JoystickListener;

public class TouchView extends View {
    private JoystickConfig config;
    private JoystickListener listener;

    public TouchView(Context context) {
        super(context);
    }

    public void setConfig(JoystickConfig config) {
        this.config = config;
    }

    public void setListener(JoystickListener listener) {
        this.listener = listener;
    }

    /** Back to rest: the pad shows no touch. */
    public void reset() {
        setPressed(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                listener.onPress();
                report(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                report(event);
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                listener.onRelease();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                listener.onCancel();
                return true;
            default:
                return true;
        }
    }

    private void report(MotionEvent event) {
        float halfWidth = Math.max(1, getWidth() / 2f);
        float halfHeight = Math.max(1, getHeight() / 2f);
        float x = (event.getX() - halfWidth) / halfWidth;
        float y = (halfHeight - event.getY()) / halfHeight;
        listener.onMove(Math.max(-1, Math.min(1, x)), Math.max(-1, Math.min(1, y)));
    }
}
