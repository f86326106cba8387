/*
 * Warns that spectating time is about to end, then counts down and closes itself. showDialog
 * builds the content, stores the listener and shows the dialog. The confirm button closes it and
 * calls the listener if one is set. A one-second interval rewrites the message until tick 9, when
 * the dialog dismisses without calling the listener.
 */
package game.dialog;

import app.pk.common.rx.ConditionCheck;
import app.common.rx.IntervalObserver;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.game.databinding.GameDialogTimeTipBinding;

import java.util.concurrent.TimeUnit;

public class TimeTipDialog extends Dialog {
    /**
     * May be null; read when the confirm button is tapped.
     */
    private View.OnClickListener confirmListener;
    private GameDialogTimeTipBinding binding;
    public TimeTipDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
    }

    private void setupContent() {
        // 在代码里手动加载布局，并用 DataBindingUtil 绑定它
        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.game_dialog_time_tip, null);
        binding = DataBindingUtil.bind(view);

        getWindow().setContentView(view);
        // 宽度铺满，高度自适应
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);

        view.findViewById(R.id.time_tip_sure).setOnClickListener(view1 -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(view1);
            }
        });

        // The initial text shows 10s in red; Html.fromHtml applies the font color.
        binding.timeTipContent.setText(Html.fromHtml("旁观时间为120秒即将结束，<font color='#FF4B4B'>10s</font>后退出房间"));

        // 10s倒计时
        LifecycleObservable.interval(1, TimeUnit.SECONDS)
                .attachRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        // Reports true once the dialog is hidden, tying the interval to the
                        // dialog's visibility.
                        return !isShowing();
                    }
                })
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(Long aLong) {
                        if (isShowing()){
                            // Remaining seconds are 9 minus the tick, so tick 4 shows 5s.
                            binding.timeTipContent.setText(Html.fromHtml("旁观时间为120秒即将结束，<font color='#FF4B4B'>" + (9 - aLong) + "s</font>后退出房间"));
                            // Tick 9 shows 0s and closes the dialog. Exceptions from dismiss are
                            // swallowed, and closing this way does not call confirmListener.
                            if (aLong == 9) {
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

    public static void showDialog(Context context, View.OnClickListener confirmListener){
        TimeTipDialog dialog = new TimeTipDialog(context);
        // A listener assigned after setup still works because the click handler reads the field at
        // tap time.
        dialog.setupContent();
        dialog.confirmListener = confirmListener;
        dialog.show();
    }
}
