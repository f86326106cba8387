/*
 * Binds the show_toast attribute: non-empty strings are shown through ToastUtil, while null or
 * empty values are ignored.
 */
package app.ui.binding;

import app.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;

public class ToastBindingAdapter {
	@BindingAdapter("show_toast")
	public static void bindShowToast(View view, String toast) {
		if (!TextUtils.isEmpty(toast)) {
			ToastUtil.show(toast);
		}
	}
}
