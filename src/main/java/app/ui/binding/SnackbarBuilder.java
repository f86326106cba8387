/*
 * Builds and shows a snackbar near the top of the screen that carries a custom layout with an
 * icon, a title and a message. Setters fill fields and return the builder for chaining. show()
 * takes the activity from CommonApplication.getResumeActivity() and hands the title, message and
 * duration to showSnackbar. showSnackbar restyles the stock snackbar view, inflates the custom
 * layout into it, and wires up dismissal and the action listener.
 */
package app.ui.binding;

import app.util.DensityUtil;
import app.core.common.image.ImageLoader;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;
import com.module.common.R;
import com.module.common.base.CommonApplication;

public class SnackbarBuilder {
	private String title = "App";
	private String message;
	/**
	 * -1 matches Snackbar.LENGTH_SHORT, the length used when setDuration is never called.
	 */
	private int    duration = -1;
	private View.OnClickListener actionListener;
	public  String iconUrl;

	public static SnackbarBuilder create() {
		return new SnackbarBuilder();
	}

	public SnackbarBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public SnackbarBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	public SnackbarBuilder setDuration(int duration) {
		this.duration = duration;
		return this;
	}

	public SnackbarBuilder setActionListener(View.OnClickListener listener) {
		this.actionListener = listener;
		return this;
	}

	public SnackbarBuilder setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
		return this;
	}

	public void show() {
		CommonApplication application = CommonApplication.getInstance();
		AppCompatActivity activity = (AppCompatActivity) application.getResumeActivity();
		// With no activity returned there is nothing to attach to, so the call does nothing.
		if (activity == null) {
			return;
		}
		showSnackbar(activity, title, message, duration);
	}

	public void showSnackbar(final AppCompatActivity activity, String appName, String appContent, int duration) {

		// The snackbar is created on the activity's content view; its built-in text is hidden
		// below, so only the inflated layout is visible.
		Snackbar snackbar = Snackbar.make((ViewGroup) activity.findViewById(android.R.id.content), "Replace with your own action", duration);

		Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
		// A transparent background and zero padding let the custom layout supply all of the
		// visible styling.
		snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
		snackbarLayout.setElevation(2);
		snackbarLayout.setPadding(0, 0, 0, 0);

		TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
		textView.setVisibility(View.INVISIBLE);

		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
		layoutParams.topMargin = DensityUtil.dp2px(activity, 60);

		snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
		Animation animation = AnimationUtils.loadAnimation(activity, R.anim.snackbar_anim_in);

		snackbarLayout.setAnimation(animation);

		// The custom toast layout is inflated straight into the snackbar's own layout
		View view = LayoutInflater.from(activity).inflate(R.layout.customer_snackbar_toast, snackbarLayout);

		// Because a root was passed to inflate, view is the snackbar layout itself, so the
		// lookups, the touch and click listeners and the gravity below all apply to the whole
		// snackbar.
		AppCompatImageView iconImageView = view.findViewById(R.id.iv_snack_icon);
		// Without an icon URL the application's own icon resource from ApplicationInfo is shown.
		if (TextUtils.isEmpty(iconUrl)) {
			iconImageView.setImageResource(activity.getApplicationInfo().icon);
		} else {
			ImageLoader.load(iconImageView, iconUrl, 0);
		}

		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				snackbar.dismiss();
				// Returning false leaves the event unconsumed, so a tap both starts dismissal and
				// still reaches the click listener set below.
				return false;
			}
		});

		if (actionListener != null) {
			view.setOnClickListener(actionListener);
		}

		AppCompatTextView nameTextView = view.findViewById(R.id.tv_snack_name);
		nameTextView.setText(appName);

		AppCompatTextView contentTextView = view.findViewById(R.id.tv_snack_message);
		contentTextView.setText(appContent);

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
		// Together with the top margin set earlier, this places the snackbar near the top of its
		// parent instead of the bottom.
		params.gravity = Gravity.TOP;

		snackbar.setBackgroundTint(Color.TRANSPARENT);
		snackbar.show();
	}
}
