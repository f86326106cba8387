package lib.core.base.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.module.old.R;

/**
 * Shows a picker view (with a btn_confirm) at the bottom of the screen; confirming tells the
 * listener which view the pick is for and closes the popup.
 */
public class AddressPopupHelper {

    public interface OnPickListener {
        void onPick(View view);
    }

    private final Activity activity;
    private PopupWindow popup;
    private View target;
    private OnPickListener listener;

    public AddressPopupHelper(Activity activity) {
        this.activity = activity;
    }

    public void show(View content) {
        if (popup == null) {
            popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOutsideTouchable(true);
            content.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPick(target);
                }
                popup.dismiss();
            });
        }
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** The view the next pick is for. */
    public void attach(View view) {
        this.target = view;
    }

    public void setListener(OnPickListener listener) {
        this.listener = listener;
    }
}
