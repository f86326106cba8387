package app.util;

import android.content.Context;
import android.widget.Toast;

import com.module.common.base.CommonApplication;

/**
 * Short toasts shown with the application context; a new toast replaces the one showing.
 */
public class ToastUtil {

    private static Toast toast;

    public static void show(CharSequence text) {
        cancel();
        toast = Toast.makeText(CommonApplication.getInstance(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(Context context, CharSequence text) {
        show(text);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
