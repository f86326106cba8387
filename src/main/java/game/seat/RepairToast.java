/*
 * Shows a centered, short-duration toast with the repair layout, building the Toast and its view
 * on the first call and reusing them on every later call.
 */
package game.seat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.module.game.R;

/**
 * 维护提示弹窗
 */
public class RepairToast {

    public Toast toast;

    public void show(Context context) {

        // The reused Toast keeps the context from the first call, and contexts passed later are
        // not used.
        if (toast == null) {
            toast = new Toast(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View rootView = inflater.inflate(R.layout.game_repair_toast_view, null);
            toast.setView(rootView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        toast.show();

    }
}
