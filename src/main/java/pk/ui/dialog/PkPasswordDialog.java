/*
 * Shows a dialog that asks for a PK room password and checks it with the server. showFor creates
 * the dialog, stores the chosen room item and shows it, and the button runs submitPassword.
 * submitPassword checks the length locally, shows a loading overlay and posts the room id and
 * password through PkApi. The overlay is hidden again on error and on each response. A true state
 * starts the join screen and closes the dialog; otherwise a toast reports the wrong password.
 */
package pk.ui.dialog;

import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.pk.common.rx.ConditionCheck;
import app.util.ToastUtil;
import app.pk.model.PkApi;


import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.pk.PkJoinActivity;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.DialogPkPwBinding;

public class PkPasswordDialog extends Dialog {
	public PkPasswordDialog(@NonNull Context context) {
		super(context, R.style.GameMyDialogStyle);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				com.module.pk.R.layout.dialog_pk_pw, null, false);
		ViewGroup root = (ViewGroup) binding.getRoot();
		getWindow().setContentView(root);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setCanceledOnTouchOutside(true);

		binding.dialogPkPwBtn.setOnClickListener(this::onButtonClick);
		binding.dialogLoading.setOnClickListener(this::onLoadingClick);
	}

	/**
	 * The overlay has an empty click listener, so while a check runs it takes taps that would
	 * otherwise reach the views beneath it.
	 */
	private void onLoadingClick(View v) {
		// do nothing
	}

	/**
	 * pkItem must be set before the button is tapped, because submitPassword reads its pkRoomId; a
	 * dialog built only through the constructor leaves it null.
	 */
	public static void showFor(Context context, PkItemBean.Item item) {
		PkPasswordDialog dialog = new PkPasswordDialog(context);
		dialog.pkItem = item;
		dialog.show();
	}

	private void onButtonClick(View v) {
		submitPassword();
	}

	private void submitPassword() {
		final String pwd = binding.dialogPkPw.getEditableText().toString();
		// Input shorter than four characters is rejected before any request: "123" only shows the
		// prompt toast, while "1234" goes on to the server.
		if (TextUtils.isEmpty(pwd) || pwd.length() < 4) {
			ToastUtil.show(getContext().getString(com.module.pk.R.string.pk_input_password));
			return;
		}

		binding.dialogLoading.setVisibility(View.VISIBLE);

		ApiClient.create(PkApi.class)
				.checkPassword(pkItem.pkRoomId, pwd)
				.compose(LifecycleObservable.bindRequest(new ConditionCheck()
				{
					@Override
					public boolean check() {
						return false;
					}
				}))
				.doOnError(e -> binding.dialogLoading.setVisibility(View.GONE))
				.subscribe(new ApiCallback<RequestBean>()
				{
					@Override
					public void onSuccess(@NonNull RequestBean bean) {
						binding.dialogLoading.setVisibility(View.GONE);
						if (bean.isState()) {
							// The same password is passed on to the join screen together with the
							// room id and card type.
							PkJoinActivity.start(getContext(), pkItem.pkRoomId, pkItem.cardType, pwd);
							dismiss();
						} else {
							ToastUtil.show(getContext().getString(com.module.pk.R.string.pk_input_password_error));
						}
					}
				});
	}

	private DialogPkPwBinding binding;
	private PkItemBean.Item pkItem;
}
