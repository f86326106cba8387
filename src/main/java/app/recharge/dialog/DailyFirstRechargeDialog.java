/*
 * Shows a full-screen daily first-recharge wheel. On construction it loads the six slot
 * percentages, the reward coins and the user's wheel state, and uses that state to choose which of
 * three buttons to show. Tapping the spin button calls rollWheel; on success the reply refreshes
 * the coins and buttons, and when it names a hit slot, rotateToSlot animates the wheel onto it.
 * Two flags gate spin(): rolling covers the network request and spinning covers the animation, so
 * a new roll cannot start while either is active. currentIndex carries the slot the wheel last
 * landed on so the next spin starts from there, and dismissing the dialog ends any running
 * animator.
 */
package app.recharge.dialog;

import app.recharge.api.RechargeApi;
import app.util.ToastUtil;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UserDialogDailyFirstRechargeBinding;
import com.module.user.dialog.WheelInfo;
import com.module.user.recharge.daily.DailyRechargeActivity;

/**
 * 每日首充奖励Dialog
 */
public class DailyFirstRechargeDialog extends Dialog {

    public UserDialogDailyFirstRechargeBinding binding;

    public RechargeApi api;

    /**
     * Set when a roll succeeds and cleared by onRotationUpdate once the animation reaches its
     * final angle, so taps made during the animation are ignored.
     */
    private boolean spinning = false;
    /**
     * True while a roll request is in flight. spin() ignores taps during that time.
     */
    private boolean rolling = false;
    /**
     * Slot, 0 to 5, that the wheel last landed on; rotateToSlot reads it to compute the start
     * angle and then overwrites it with the new target.
     */
    private int currentIndex = 0;
    /**
     * Degrees per slot on a six-slot wheel, which is 60.
     */
    private int sliceAngle = 360 / 6;

    public DailyFirstRechargeDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.user_dialog_daily_first_recharge, null, false);
        getWindow().setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        api = ApiClient.create(RechargeApi.class);

        binding.userAppcompattextview7.setText(Html.fromHtml("每日首次充值任意金额，即可获得转盘机会，" +
                "能够额外获得转盘对应比例的金币，（充值金额x10x转盘比例，如充值30，得30x10x30%=90币）" +
                "，最高<font color='#00FF23'>100%<font>"));
        binding.userDfrBtn1.setOnClickListener(v -> {
        });
        binding.userDfrBtn2.setOnClickListener(v -> {
            DailyRechargeActivity.start(v.getContext());
        });
        binding.userDfrBtn3.setOnClickListener(this::onSpinClicked);
        binding.userDfrClose.setOnClickListener(this::onCloseClicked);

        // Requested as soon as the dialog is built; the slot labels and buttons fill in later, on
        // the main thread, when the reply arrives.
        loadWheelInfo();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // end() jumps the animator to its final value, which runs the update listener with
                // end and clears spinning, so no animation keeps running after the dialog is gone.
                if (animator != null && animator.isRunning()) {
                    animator.end();
                    animator = null;
                }
            }
        });
    }

    private void onSpinClicked(View view) {
        spin();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Rotation is applied as the negated angle the animator produces, so the wheel turns
     * counterclockwise; spinning is released only when the int animator emits exactly end, which
     * it does on its last frame.
     */
    private void onRotationUpdate(int end, ValueAnimator valueAnimator) {
        final int val = (int) valueAnimator.getAnimatedValue();
        binding.userDfrRotation.setRotation(val);
        if (val == end) {
            spinning = false;
        }
    }
    
    private void loadWheelInfo() {
        api.getWheelInfo(UserInfoManager.getInstance().getUid(),
                UserInfoManager.getInstance().getLoginKey()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<WheelInfo>() {
            @Override
            public void onSuccess(WheelInfo response) {
                // Only a successful state reply updates the view; a failed one toasts its message.
                // hitWheelId picks the button: above 0 means a slot was already hit, -1 means the
                // user must recharge first, 0 means a spin is available, and any other value hides
                // all three.
                if (response.isState()) {
                    // Each percent is a fraction scaled to a whole-number label, truncated toward
                    // zero, e.g. 0.3 shows as 30%; the list must hold at least six entries or
                    // get(5) throws.
                    binding.rewardItem1.setText((int)(response.data.wheelInfos.get(0).percent * 100) + "%");
                    binding.rewardItem2.setText((int)(response.data.wheelInfos.get(1).percent * 100) + "%");
                    binding.rewardItem3.setText((int)(response.data.wheelInfos.get(2).percent * 100) + "%");
                    binding.rewardItem4.setText((int)(response.data.wheelInfos.get(3).percent * 100) + "%");
                    binding.rewardItem5.setText((int)(response.data.wheelInfos.get(4).percent * 100) + "%");
                    binding.rewardItem6.setText((int)(response.data.wheelInfos.get(5).percent * 100) + "%");
                    binding.userDfrCoin.setText("" + response.data.rewardCoins);
                    // 已抽中
                    binding.userDfrBtn1.setVisibility(response.data.hitWheelId > 0 ? View.VISIBLE : View.GONE);
                    // 跳转充值
                    binding.userDfrBtn2.setVisibility(response.data.hitWheelId == -1 ? View.VISIBLE : View.GONE);
                    // 可抽奖
                    binding.userDfrBtn3.setVisibility(response.data.hitWheelId == 0 ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.show(response.getMsg());
                }
            }
        });
    }

    private ValueAnimator animator;

    /**
     * Spins from the current slot to index through 6 to 10 whole turns over 5, 6 or 7 seconds. end
     * works out to (6 + index) * 60 + 360 * loops, so the final angle is always index * 60 modulo
     * 360, whatever currentIndex was. Example: currentIndex 2, index 4 and loops 6 give target (6
     * - 2 + 4) * 60 + 2160 = 2640, start 120 and end 2760, and 2760 mod 360 = 240 = 4 * 60.
     */
    private void rotateToSlot(int index) {
        if (index < 0 || index > 5) {
            return;
        }
        int loops = (int) (Math.floor(Math.random() * 5) + 6); // 6 to 10 full rotations
        int target = (6 - currentIndex + index) * sliceAngle + 360 * loops;
        int time = (int) Math.floor(Math.random() * 3) + 5;
        time *= 1000;
        int start = currentIndex * sliceAngle;
        int end = start + target;
        // Updated before the animation starts, so the next spin computes from the new slot even if
        // this animation is ended early.
        currentIndex = index;

        animator = ValueAnimator.ofInt(-start, -end);
        animator.setDuration(time).setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animator -> onRotationUpdate(-end, animator));
        animator.start();
    }

    private void spin() {
        if (spinning || rolling) {
            return;
        }
        // rolling is cleared by doFinally when the request completes or fails, whether or not the
        // reply's state is true.
        rolling = true;
        api.rollWheel(UserInfoManager.getInstance().getUid(),
                UserInfoManager.getInstance().getLoginKey()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> rolling = false)
                .subscribe(new ApiCallback<WheelInfo>() {
                    @Override
                    public void onSuccess(WheelInfo response) {
                        if (response.isState()) {
                            spinning = true;
                            binding.userDfrCoin.setText("" + response.data.rewardCoins);
                            // 已抽中
                            binding.userDfrBtn1.setVisibility(response.data.hitWheelId > 0 ? View.VISIBLE : View.GONE);
                            // 跳转充值
                            binding.userDfrBtn2.setVisibility(response.data.hitWheelId == -1 ? View.VISIBLE : View.GONE);
                            // 可抽奖
                            binding.userDfrBtn3.setVisibility(response.data.hitWheelId == 0 ? View.VISIBLE : View.GONE);
                            // hitWheelId is 1-based, so a hit of 1 lands on slot 0 and a hit of 6
                            // on slot 5.
                            if (response.data.hitWheelId > 0) {
                                rotateToSlot(response.data.hitWheelId - 1);
                            }
                        } else {
                            ToastUtil.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds, shows and returns a new instance; each call starts its own wheel info request.
     */
    public static DailyFirstRechargeDialog showDialog(Context context) {
        DailyFirstRechargeDialog dialog = new DailyFirstRechargeDialog(context);
        dialog.show();
        return dialog;
    }
}
