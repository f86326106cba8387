/*
 * Builds a right-side joystick as a TouchView, sized in dp that is converted to pixels for the
 * current screen density, and places it in the supplied RelativeLayout. Visibility, reset and
 * listener calls go only to joystick fields that are non-null. addRightJoystick must run before
 * showRightJoystick, which dereferences the right joystick directly, and before setListener, which
 * otherwise does nothing.
 */
package joystick.view;

import joystick.config.JoystickAnchor;
import joystick.config.JoystickConfig;
import joystick.config.JoystickMode;
import joystick.listener.JoystickListener;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.rustfisher.uijoystick.R;
import com.rustfisher.uijoystick.view.TouchView;

public class JoystickController implements JoystickLayer{
    private Context context;
    private RelativeLayout container;
    private TouchView leftJoystick, rightJoystick;
    private JoystickMode mode = JoystickMode.FIXED;

    public JoystickController(Context context, RelativeLayout container) {
        this(context, container, JoystickMode.FIXED);
    }

    public JoystickController(Context context, RelativeLayout container, JoystickMode mode) {
        this.context = context;
        this.container = container;
        this.mode = mode;
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel: at density 2.625,
     * 90 dp gives 236.25 + 0.5 = 236.75, which becomes 236.
     */
    private int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * getDensity(context) + 0.5f);
    }

    private void createRightJoystick() {
        JoystickConfig config = new JoystickConfig(R.drawable.ui_pic_joystick_right_pad, R.drawable.ui_pic_joystick_control_ball);
        config.setLayoutSize(dpToPx(context, 200), dpToPx(context, 300));
        config.setPadSize(dpToPx(context, 180), dpToPx(context, 180));
        int zbSize = dpToPx(context, 90);
        // The second ball value is the first divided by 3.5 and truncated, so 236 becomes 67.
        config.setBallSize(zbSize, (int) (zbSize / 3.5));
        // Uses the mode chosen at construction, anchored to the bottom right.
        config.setModeAndAnchor(mode, JoystickAnchor.RIGHT_BOT);
        config.setMargin(dpToPx(context, 20));

        rightJoystick = new TouchView(context);
        rightJoystick.setConfig(config);
        // Uses the same 200 by 300 dp size as the config's layout size, centred vertically in the
        // container.
        RelativeLayout.LayoutParams zbrlp = new RelativeLayout.LayoutParams(dpToPx(context, 200), dpToPx(context, 300));
        zbrlp.addRule(RelativeLayout.CENTER_VERTICAL);
        rightJoystick.setLayoutParams(zbrlp);
    }

    /**
     * Activities read the display's real metrics; other contexts fall back to their resources'
     * display metrics.
     */
    private float getDensity(Context context) {
        float density;
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            density = dm.density;
        } else {
            density = context.getResources().getDisplayMetrics().density;
        }
        return density;
    }

    public void showRightJoystick() {
        rightJoystick.clearAnimation();
        rightJoystick.setVisibility(View.VISIBLE);
    }

    @Override
    public void attach() {
        // only joysticks that have been created can be added
        if (leftJoystick != null) {
            container.addView(leftJoystick);
        }
        if (rightJoystick != null) {
            container.addView(rightJoystick);
        }
    }

    @Override
    public void show(boolean isShow) {
        if (leftJoystick != null) {
            leftJoystick.clearAnimation();
            // Hidden joysticks become INVISIBLE rather than GONE, so they keep their layout space.
            leftJoystick.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }

        if (rightJoystick != null) {
            rightJoystick.clearAnimation();
            rightJoystick.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void reset() {
        if (leftJoystick != null) {
            leftJoystick.reset();
        }

        if (rightJoystick != null) {
            rightJoystick.reset();
        }
    }

    /**
     * Each call builds a new right joystick and adds it, and the field keeps only the newest one.
     */
    public void addRightJoystick() {
        createRightJoystick();
        container.addView(rightJoystick);
    }

    public void setListener(JoystickListener listener) {
        if (rightJoystick != null) {
            rightJoystick.setListener(listener);
        }
    }
}
