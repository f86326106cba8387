/*
 * Shows a twelve-slot sign-in dialog from a list of RewardItem. Each slot shows its award, the
 * first award's times is taken as the number of days already signed, and that count lights the
 * first slots. The sign button adds one day, up to twelve, lights the slots again and reports the
 * new day and that day's award count to the AmountCallback. show must run before the button is
 * pressed, because signIn reads the awards stored there.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.module.old.R;
import com.module.old.widget.SignInItem;
import com.module.ui.databinding.UiDialogSiginInBinding;

import java.util.List;

import app.common.constant.AmountCallback;
import app.model.RewardItem;

/**
 * Daily sign-in dialog: the twelve day awards, the days already signed (the first award's times)
 * lit, the play hint, and the sign button; signing lights the next day and reports its day and
 * award count to the callback.
 */
public class SignInAwardDialog extends Dialog {
    private final UiDialogSiginInBinding binding;
    private final AmountCallback callback;
    private final SignInItem[] items;
    private List<RewardItem> awards;
    private int times;

    public SignInAwardDialog(Context context, AmountCallback callback) {
        super(context, R.style.MyDialogStyle);
        this.callback = callback;
        binding = UiDialogSiginInBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Slots are in day order: index i is day i+1.
        items = new SignInItem[]{binding.signItem1, binding.signItem2, binding.signItem3, binding.signItem4,
                binding.signItem5, binding.signItem6, binding.signItem7, binding.signItem8,
                binding.signItem9, binding.signItem10, binding.signItem11, binding.signItem12};
        binding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.signInImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    public void showAwards(List<RewardItem> awards, boolean signed) {
        show(awards, signed);
    }

    public void show(List<RewardItem> awards, boolean signed) {
        this.awards = awards;
        // The awards list must not be empty. times is the count of signed days, so 3 lights slots
        // 1 to 3.
        times = awards.get(0).getTimes();
        // With fewer than twelve awards the extra slots get no content; awards beyond twelve are
        // ignored.
        for (int i = 0; i < items.length && i < awards.size(); i++) {
            items[i].setContent(awards.get(i));
        }
        binding.decTv.setText(awards.get(0).getPlayingDesc() == null ? "" : awards.get(0).getPlayingDesc());
        showState(signed);
        show();
    }

    private void signIn() {
        // At twelve days the count stays at 12, so a further press reports day 12 again.
        if (times < items.length) {
            times++;
        }
        showState(true);
        if (callback != null) {
            // For example, times 3 becomes 4 and reports the count of award index 3, the fourth
            // day. The awards list must reach that index.
            callback.onAmount(times, awards.get(times - 1).getCount());
        }
    }

    /**
     * signed decides whether the sign button or the done image is visible; which slots are lit
     * depends on times alone.
     */
    private void showState(boolean signed) {
        for (int i = 0; i < items.length; i++) {
            items[i].setState(i < times);
        }
        binding.signInDaysTv.setText("已连续签到" + times + "天");
        binding.signInImg.setVisibility(signed ? View.GONE : View.VISIBLE);
        binding.signInDoneImg.setVisibility(signed ? View.VISIBLE : View.GONE);
    }
}
