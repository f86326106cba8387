/*
 * Configurable tip dialog with a title, content text, an optional image, sure and cancel buttons,
 * a close button and an optional auto-dismiss countdown. Setters only store values in public
 * fields and return this for chaining. show() copies those fields into the data-bound views and
 * wires the button handlers, so settings made after show() appear only on the next show. Sure and
 * cancel clicks run the caller's listener first, if there is one, and then dismiss; close only
 * dismisses. A positive countdown starts a per-second timer in show() that updates the time view
 * and dismisses the dialog when it reaches zero.
 */
package app.dialog;

import app.core.common.util.TimeFormatter;
import app.pk.common.rx.ConditionCheck;
import app.base.common.rx.NextConsumer;

import io.reactivex.rxjava3.core.Observable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.R;
import com.module.common.databinding.UiDialogNormalTipsBinding;
import com.module.common.rx.LifecycleObservable;

import java.util.concurrent.TimeUnit;

/**
 * 常用的提示框
 */
public class NormalTipsDialog extends Dialog {
    public String title = "提示";
    public String sureText = "确定";
    public String cancelText = "取消";
    public View.OnClickListener sureListener;
    public View.OnClickListener cancelListener;
    public String content;
    public boolean showTitle = true;
    public int imageRes = 0;
    /**
     * 倒计时
     */
    private int countdownSeconds = 0;
    private UiDialogNormalTipsBinding binding;
    public boolean cancelable = true;
    public StringBuilder contentBuilder = new StringBuilder();

    public NormalTipsDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
        // The layout is inflated once through data binding and set as the window content at full
        // width and wrapped height; every later call writes to this one binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_dialog_normal_tips, null, false);
        getWindow().setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                sureListener = null;
                cancelListener = null;
            }
        });
        binding.dialogClose.setOnClickListener(this::onCloseClicked);
    }

    public static NormalTipsDialog create(Context context) {
        return new NormalTipsDialog(context);
    }

    /**
     * The flag is read in show() and only controls closing on outside touches; back press follows
     * Dialog's own cancelable setting, which this class never changes.
     */
    public NormalTipsDialog setTouchOutsideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 确定按钮文字颜色
     *
     * @param sureColorRes 颜色资源Id
     * @return this
     */
    public NormalTipsDialog setSureColorRes(int sureColorRes) {
        // Applied to the view at once rather than in show(), so it works before or after show();
        // Resources.getColor throws NotFoundException for an unknown id.
        binding.dialogBtnSure.setTextColor(getContext().getResources().getColor(sureColorRes));

        return this;
    }

    /**
     * 设置确定按钮监听
     *
     * @param sureListener listener
     * @return this
     */
    public NormalTipsDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return this
     */
    public NormalTipsDialog setTitle(String title) {
        // This String overload stores the title for show() and does not call Dialog.setTitle, so
        // the window title stays unchanged.
        this.title = title;
        return this;
    }

    /**
     * @param countdownSeconds seconds
     * @return this
     */
    public NormalTipsDialog setCountdown(int countdownSeconds) {
        // Values above zero start the countdown on the next show(); zero or a negative value
        // disables it.
        this.countdownSeconds = countdownSeconds;
        return this;
    }

    /**
     * 设置确定按钮颜色
     * @param sureColor 颜色值字符串
     * @return this
     */
    public NormalTipsDialog setSureColor(String sureColor) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        binding.dialogBtnSure.setTextColor(Color.parseColor(sureColor));
        return this;
    }

    /**
     * 设置取消按钮文字
     *
     * @param cancelText 取消按钮文字
     * @return this
     */
    public NormalTipsDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    /**
     * 设置内容文字
     *
     * @param content 内容
     * @return this
     */
    public NormalTipsDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public NormalTipsDialog setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public NormalTipsDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public NormalTipsDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public NormalTipsDialog setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    @Override
    public void show() {
        setCanceledOnTouchOutside(cancelable);
        binding.dialogTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.dialogTitle.setText(title);
        binding.dialogContent.setText(content);
        binding.dialogBtnSure.setText(sureText);
        binding.dialogBtnCancel.setText(cancelText);
        binding.dialogBtnSure.setOnClickListener(this::onSureClicked);
        // Any positive resource id shows both the image and its spacer; zero, the default, hides
        // both.
        binding.space6.setVisibility(imageRes > 0 ? View.VISIBLE : View.GONE);
        binding.dialogImg.setVisibility(imageRes > 0 ? View.VISIBLE : View.GONE);
        if (imageRes > 0) {
            binding.dialogImg.setImageResource(imageRes);
        }
        if (countdownSeconds > 0) {
            // countdown is valid.

            startCountdown();
        }
        // Resetting countdownSeconds to 0 on dismiss makes the condition given to the countdown
        // stream report true, and a later show() starts no timer unless setCountdown is called
        // again.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                countdownSeconds = 0;
            }
        });
        binding.dialogBtnCancel.setOnClickListener(this::onCancelClicked);

        super.show();
    }

    private void onCancelClicked(View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        dismiss();
    }

    private void onSureClicked(View view) {
        if (sureListener != null) {
            sureListener.onClick(view);
        }
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Guards direct calls; show() already checks for a positive value.
        if (countdownSeconds == 0) {
            return;
        }
        binding.dialogTime.setVisibility(View.VISIBLE);
        binding.dialogTime.setText(TimeFormatter.formatSeconds(countdownSeconds));

        // take(countdownSeconds) limits the stream to one tick per remaining second. With 3, the
        // view shows the formatted 3, then 2, 1 and 0 one second apart, and the tick that reaches
        // 0 dismisses the dialog and hides the time view. The check passed to bindRequest reports
        // true once countdownSeconds is 0.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .compose(LifecycleObservable.bindRequest(new ConditionCheck() {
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
                        if (countdownSeconds <= 0) {
                            dismiss();
                            binding.dialogTime.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
