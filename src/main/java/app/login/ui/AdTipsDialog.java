/*
 * A dialog with a title, content text, an optional image, sure and cancel buttons, and an optional
 * auto-dismiss countdown. Callers build it through create() and chained setters, which only store
 * values in fields. show() copies those fields into the data-bound views, wires the button clicks
 * and starts the countdown, so a setter called after show() takes effect only at the next show().
 * Sure and cancel run their listener and then dismiss. The close button only dismisses. The
 * countdown ticks once per second, updates the time label and dismisses the dialog when it reaches
 * zero.
 */
package app.login.ui;

import app.core.common.util.TimeFormatter;
import app.base.common.rx.NextConsumer;
import app.pk.common.rx.ConditionCheck;

import io.reactivex.rxjava3.core.Observable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.rx.LifecycleObservable;
import com.module.login.R;
import com.module.login.databinding.UiDialogMainAdTipsBinding;

import java.util.concurrent.TimeUnit;

/**
 * 通用广告弹框
 */
public class AdTipsDialog extends Dialog {

    /**
     * Generated binding for ui_dialog_main_ad_tips. It is the only route to the dialog's views.
     */
    private UiDialogMainAdTipsBinding binding;
    public String title = "提示";
    public String sureText = "确定";
    public String cancelText = "取消";
    public String content;
    public boolean titleVisible = true;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    /**
     * A value of 0 or less hides both the image and space6 in show().
     */
    public int imageRes = 0;
    /**
     * Seconds left on the countdown, where 0 means none. Each tick decrements it, and the dismiss
     * listener installed by show() resets it to 0.
     */
    private int countdownSeconds = 0;
    public boolean cancelableOnTouchOutside = true;
    public StringBuilder textBuilder = new StringBuilder();

    public AdTipsDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
        // Inflated with no parent and not attached, then set as the window content so the dialog
        // style's window holds this layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ui_dialog_main_ad_tips,
                null,
                false);
        getWindow().setContentView(binding.getRoot());
        // Full screen width and only as tall as the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Clears both click listeners on dismiss. show() installs its own dismiss listener, which
        // replaces this one.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                confirmListener = null;
                cancelListener = null;
            }
        });

        binding.dialogClose.setOnClickListener(v -> {
            onCloseClicked(v);
        });

    }

    /**
     * Example: setCountdown(3) then show() displays the formatted 3 at once. take(3) allows three
     * ticks, which count down to 2, 1 and 0, and the third tick dismisses the dialog and hides the
     * label. The ConditionCheck reports true once the counter is 0 and is handed to
     * LifecycleObservable.bindRequest.
     */
    private void startCountdown() {

        if (countdownSeconds == 0) {
            return;
        }
        binding.dialogTime.setVisibility(View.VISIBLE);
        binding.dialogTime.setText(TimeFormatter.formatSeconds(countdownSeconds));
        Observable.interval(1, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .compose(LifecycleObservable
                        .bindRequest(new ConditionCheck() {
                            @Override
                            public boolean check() {
                                return countdownSeconds == 0;
                            }
                        }))
                .subscribe(new NextConsumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        countdownSeconds--;
                        binding.dialogTime.setText(TimeFormatter.formatSeconds(countdownSeconds));
                        // Uses <= rather than == so that a counter already driven below 1 still
                        // ends the dialog.
                        if (countdownSeconds <= 0) {
                            dismiss();
                            binding.dialogTime.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Dismisses without calling either listener.
     */
    private void onCloseClicked(View v) {

        dismiss();
    }

    public static AdTipsDialog create(Context context) {
        return new AdTipsDialog(context);
    }

    public AdTipsDialog setTitleText(String text) {
        this.title = text;
        return this;
    }

    public AdTipsDialog setSureText(String text) {
        this.sureText = text;
        return this;
    }

    public AdTipsDialog setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public AdTipsDialog setContent(String text) {
        this.content = text;
        return this;
    }

    public AdTipsDialog setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public AdTipsDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public AdTipsDialog setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public AdTipsDialog setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    /**
     * Read only in show(). Zero or a negative value starts no countdown.
     */
    public AdTipsDialog setCountdown(int seconds) {
        this.countdownSeconds = seconds;
        return this;
    }

    public AdTipsDialog setCancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    // 无效果，仅保留链式调用
    public AdTipsDialog setExtraValue(int value) {
        return this;
    }

    // 无效果，仅保留链式调用
    public AdTipsDialog setExtraText(String text) {
        return this;
    }

    /**
     * Pushes every stored setting into the views on each call, so the same instance can be
     * reconfigured and shown again.
     */
    @Override
    public void show() {

        setCanceledOnTouchOutside(cancelableOnTouchOutside);
        binding.dialogTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        binding.dialogTitle.setText(title);
        binding.dialogContent.setText(content);
        binding.dialogBtnCancel.setText(cancelText);
        binding.dialogBtnSure.setOnClickListener(v -> {
            onSureClicked(v);
        });
        // The spacer and the image are shown or hidden together, keyed on imageRes > 0.
        binding.space6.setVisibility(imageRes > 0 ? View.VISIBLE : View.GONE);
        binding.dialogImg.setVisibility(imageRes > 0 ? View.VISIBLE : View.GONE);
        if (imageRes > 0) {
            binding.dialogImg.setImageResource(imageRes);
        }
        if (countdownSeconds > 0) {
            startCountdown();
        }
        // Replaces the constructor's dismiss listener. Zeroing the counter here makes the
        // countdown's ConditionCheck report true after any dismissal.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                countdownSeconds = 0;
            }
        });

        binding.dialogBtnCancel.setOnClickListener(v -> {
            onCancelClicked(v);
        });
        // Called last, so the views are already filled and the click handlers wired when the
        // window appears.
        super.show();
    }


    /**
     * The listener runs while the dialog is still showing, and the dialog is dismissed after it
     * returns.
     */
    private void onSureClicked(View v) {
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
        dismiss();
    }

    private void onCancelClicked(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
        dismiss();
    }
}
