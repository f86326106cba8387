/*
 * Gives fragments one reusable loading dialog: showLoadingDialog builds it on first use and reuses
 * it after that, changing only its text, while dismissDialog closes it if it is showing.
 */
package com.module.old.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.module.old.R;

public class BaseFragment extends Fragment {
	

	// 加载视图对话框
	private Dialog loadingDialog;
	// 对话框文本控件
	private TextView dialogText;
	// 进度条
	private ProgressBar progressBar;

	public void dismissDialog() {

		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void showLoadingDialog(Context context, String text, int rid) {
		try {

			// The context and layout are used only when the dialog is first built; later calls
			// reuse this dialog whatever context they pass.
			if (loadingDialog == null) {
				loadingDialog = new Dialog(context, R.style.MyDialogStyle);
				View view = LayoutInflater.from(context).inflate(
						R.layout.loading_dialog, null);
				dialogText = view.findViewById(R.id.dialog_text);
				progressBar = view.findViewById(R.id.progress);
				progressBar.setVisibility(View.VISIBLE);
				loadingDialog.setContentView(view);
			}
			// A null text falls back to the string resource rid.
			if (text == null) {
				dialogText.setText(rid);
			} else {
				dialogText.setText(text);
			}
			loadingDialog.setCancelable(true);

			loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			});

			loadingDialog.show();
		} catch (OutOfMemoryError e) {
			System.gc();
		} catch (Exception e) {
		}

	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
