/*
 * Lets the user convert points into game coins. On construction it fetches the points balance and
 * rate, derives the largest whole coin amount and prefills the input with it. A text watcher keeps
 * a tip line showing the points cost of the typed amount, and the exchange button checks the
 * amount against maxCoins before calling exchangeJewel. On a successful exchange it posts a
 * JewelInfo event on the default EventBus and dismisses; the server message is toasted either way.
 */
package app.recharge.dialog;

import app.recharge.api.RechargeApi;
import app.util.DensityUtil;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.core.common.net.ApiClient;
import app.base.common.rx.NextConsumer;
import app.core.widget.text.TextWatcherAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.RequestBean;
import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UiDialogExchageJewelBinding;
import com.module.user.dialog.JewelInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分兑换币Dialog
 */
public class JewelExchangeDialog extends Dialog {

    private UiDialogExchageJewelBinding binding;

    public RechargeApi api;

    /**
     * Whole coins the balance can buy, computed as jewel / rate with integer division, e.g. 250
     * points at rate 20 gives 12; it stays 0 until the info request succeeds.
     */
    public int maxCoins;
    /**
     * Points per coin; while it is 0 the watcher only toggles the tip's visibility and leaves its
     * text untouched.
     */
    public int jewelRate;

    public JewelExchangeDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ui_dialog_exchage_jewel, null, false);
        getWindow().setContentView(binding.getRoot());
        final int width = ScreenUtils.screenWidth - DensityUtil.
                dp2px(context, 60);
        getWindow().setLayout(width, DensityUtil.dp2px(context, 280));
        setCanceledOnTouchOutside(true);
        api = ApiClient.create(RechargeApi.class);
        binding.exchangeClose.setOnClickListener(this::onCloseClicked);
        binding.exchangeBtn.setOnClickListener(this::onExchangeClicked);
        binding.exchangeInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                binding.userExchangeTips.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Because the cost is computed only when t is at most maxCoins, t * jewelRate
                // never exceeds the points balance, e.g. t 5 at rate 20 shows a cost of 100. Text
                // that does not parse as an int, including values past Integer.MAX_VALUE, falls
                // back to the maximum tip.
                if (jewelRate > 0 && s.length() > 0) {
                    final int t;
                    try {
                        t = Integer.parseInt(binding.exchangeInput.getEditableText().toString());
                    } catch (NumberFormatException e) {
                        binding.userExchangeTips.setText("最大可兑换" + maxCoins + "游戏币");
                        return;
                    }
                    if (t <= maxCoins) {
                        binding.userExchangeTips.setText("消耗" + t * jewelRate + "积分，兑换" + t + "游戏币");
                    } else {
                        binding.userExchangeTips.setText("最大可兑换" + maxCoins + "游戏币");
                    }
                }
            }
        });
        loadJewelInfo();
    }

    private void loadJewelInfo() {
        api.getJewelTips(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextConsumer<JewelInfo>() {
            @Override
            public void accept(JewelInfo response) {
                // rate > 0 guards the division below; a reply with a zero rate leaves both fields
                // at their previous values.
                if (response.isState() && response.rate > 0) {
                    maxCoins = response.jewel / response.rate;
                    // jewelRate is set before the input text, so the watcher fired by setText
                    // already has the rate and shows the cost tip for the full amount.
                    jewelRate = response.rate;
                    binding.exchangeInput.setText(maxCoins + "");
                    binding.exchangeTips.setText(Html.fromHtml("您是" + UserInfoManager.getInstance().getVipLv()
                            + "会员，享受积分兑换比例为" + response.rate + "：1，当前有 <font color='#FEB528'>" + response.jewel
                            + "</font>积分，可兑换<font color='#FEB528'>" + maxCoins + "</font>金币"));
                }
            }
        });
    }

    private void exchangeJewel() {
        // Checks run in the order empty, non-integer, not positive, above maxCoins, each with its
        // own toast; before the info request succeeds maxCoins is 0, so every amount is rejected.
        if (TextUtils.isEmpty(binding.exchangeInput.getEditableText().toString())) {
            ToastUtil.show("兑换数量为0");
            return;
        }
        final int t;
        try {
            t = Integer.parseInt(binding.exchangeInput.getEditableText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.show("最多可兑换" + maxCoins + "金币");
            return;
        }
        if (t <= 0) {
            ToastUtil.show("兑换数量为0");
            return;
        }
        if (t > maxCoins) {
            ToastUtil.show("最多可兑换" + maxCoins + "金币");
            return;
        }
        api.exchangeJewel(t).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextConsumer<RequestBean>() {
            @Override
            public void accept(RequestBean o) {
                if (o.isState()) {
                    // An empty JewelInfo is posted as a signal for EventBus subscribers; the toast
                    // below runs after both success and failure.
                    EventBus.getDefault().post(new JewelInfo());
                    dismiss();
                }
                ToastUtil.show(o.getMsg());
            }
        });
    }

    /**
     * Builds, shows and returns a new dialog, each of which requests the points info again.
     */
    public static JewelExchangeDialog showDialog(Context context) {
        JewelExchangeDialog dialog = new JewelExchangeDialog(context);
        dialog.show();
        return dialog;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onExchangeClicked(View view) {
        exchangeJewel();
    }
}
