/*
 * Shows the result popup for a doll round. Success gets a single confirm button. Failure gets a
 * retry button with a ten-second countdown, plus a cancel button. showDialog builds the content,
 * stores the listener and shows the dialog, and a one-second interval then rewrites the button
 * label until the tenth tick closes the dialog.
 */
package game.dialog;

import app.pk.common.rx.ConditionCheck;
import app.common.rx.IntervalObserver;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.ui.databinding.UiDialogGameDollResultBinding;

import java.util.concurrent.TimeUnit;

public class DollResultDialog extends Dialog{

    /**
     * May be null. It is read only when the confirm button is tapped after a failure; when it is
     * null, tapping just closes the dialog.
     */
    private View.OnClickListener confirmListener;
    /**
     * Set in setupContent; the tick callback writes the button label through it.
     */
    private UiDialogGameDollResultBinding binding;

    public DollResultDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
    }

    private void setupContent(boolean success) {
        // 在代码里手动加载布局，并用 DataBindingUtil 绑定它
        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.ui_dialog_game_doll_result, null);
        // Binding the inflated view makes the generated fields refer to the same views that become
        // the window content below.
        binding = DataBindingUtil.bind(view);

        getWindow().setContentView(view);
        // 宽度铺满，高度自适应
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);

        view.findViewById(R.id.result_sure).setOnClickListener(view1 -> {
            dismiss();
            // 仅在失败时回调，成功时只关闭弹窗
            if (!success && confirmListener != null) {
                confirmListener.onClick(view1);
            }
        });

        // Cancel only closes the dialog. It is hidden on success, so it matters only after a
        // failure.
        binding.resultCancel.setOnClickListener(this::onCancelClick);

        ((ImageView) view.findViewById(R.id.result_suss)).setBackgroundResource(success ? R.mipmap.ui_bg_doll_result_succsessful : R.mipmap.ui_bg_doll_result_failed);
        // The failure label starts at 10 to match the countdown before the first tick arrives.
        binding.resultSure.setText(success ? "确定" : "继续奋战（10）");
        binding.resultCancel.setVisibility(success ? View.GONE : View.VISIBLE);
        // 10s倒计时
        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        // Ties the interval to the dialog's visibility: the check reports true
                        // once the dialog is no longer showing.
                        return !isShowing();
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(Long aLong) {
                        if (isShowing()){
                            // Remaining seconds are 10 minus the tick value, so tick 3 shows 7. On
                            // success the label stays fixed while the timer keeps running.
                            binding.resultSure.setText(success ? "确定" : "继续奋战（" + (10 - aLong) + "）");
                            // Tick 10 shows 0 and closes the dialog for both outcomes. Exceptions
                            // from dismiss are swallowed, and closing this way never calls
                            // confirmListener.
                            if (aLong == 10) {
                                try {
                                    dismiss();
                                } catch (Exception e) {

                                }
                            }else {
                                if (!isShowing()){
                                    cancel();
                                }
                            }
                        }
                    }
                });
    }

    private void onCancelClick(View view) {
        dismiss();

    }

    public static void showDialog(Context context, boolean success, View.OnClickListener confirmListener){
        DollResultDialog dialog = new DollResultDialog(context);
        // Content is built before show. The listener is assigned afterwards, which still works
        // because the click handler reads the field at tap time.
        dialog.setupContent(success);
        dialog.confirmListener = confirmListener;
        dialog.show();
    }
}
