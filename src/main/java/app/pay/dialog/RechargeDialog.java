/*
 * Shows recharge tiers in a three-column grid inside a full-width dialog and loads the tier list
 * from the server. Each static entry point builds the dialog, sets mode, requests the list and
 * shows it; showRecharge also fills the grid from a supplied bean first. A response with a true
 * state replaces rechargeBean and the grid items.
 */
package app.pay.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.common.callback.ApiCallback;
import app.pk.common.rx.ConditionCheck;
import app.core.common.net.ApiClient;
import app.pay.RechargeApi;
import app.route.RoutePaths;
import app.util.DensityUtil;
import app.util.ToastUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.recycleview.GridItemDecoration2;
import com.module.common.rx.LifecycleObservable;
import com.module.pay.R;
import com.module.pay.databinding.DialogNewUserRechargeBinding;
import com.module.pay.dialog.DialogRechargeBean;
import com.module.pay.dialog.DrRechargeAdapter;

public class RechargeDialog extends Dialog {

    private DialogNewUserRechargeBinding binding;
    private DrRechargeAdapter adapter;

    public RechargeDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_user_recharge, null, false);
        getWindow().setContentView(binding.getRoot());
        // Full screen width, with height sized to the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside taps do not dismiss; the close button, an item click or the back key still can.
        setCanceledOnTouchOutside(false);
        adapter = new DrRechargeAdapter();
        binding.drGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 10 dp converted to pixels for the grid gap; the decoration's column count 3 must match
        // the layout manager span.
        int space = DensityUtil.dp2px(getContext(), 10.0F);
        binding.drGrid.addItemDecoration(new GridItemDecoration2(space, 3));
        binding.drGrid.setAdapter(adapter);

        binding.nrClose.setOnClickListener(this::onClose);

    }

    public static void showForDaily(Context context) {
        RechargeDialog dialog = new RechargeDialog(context);
        // mode is read when the request is built, so it is set before fetchRechargeList; here the
        // request sends novice 0.
        dialog.mode = 0;
        dialog.fetchRechargeList();
        dialog.show();
    }

    /**
     * Latest tier list shown in the grid; null until a bean is supplied or a request succeeds.
     */
    private DialogRechargeBean rechargeBean;
    // 请求列表时提交的 novice 参数
    private int mode = 0;

    private void fetchRechargeList() {
        ApiClient.create(RechargeApi.class)
                .loadNoviceList(mode)
                .compose(LifecycleObservable.bindRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        return false;
                    }
                }))
                .subscribe(new ApiCallback<DialogRechargeBean>() {
                    @Override
                    public void onSuccess(DialogRechargeBean body) {
                        // A false state keeps the previous bean and grid items unchanged.
                        if (body.isState()) {
                            rechargeBean = body;
                            populateItems();
                        }
                    }

                });
    }

    public static void showRecharge(Context context, DialogRechargeBean bean) {
        RechargeDialog dialog = new RechargeDialog(context);
        dialog.rechargeBean = bean;
        dialog.populateItems();
        // Set after the grid is filled from the bean and before fetching, so the refresh sends
        // novice 1 and may replace the supplied items.
        dialog.mode = 1;
        dialog.fetchRechargeList();
        dialog.show();
    }

    /**
     * A null bean (not loaded yet), null or empty data leave the adapter untouched, so earlier
     * items stay visible.
     */
    private void populateItems() {
        if (rechargeBean != null && rechargeBean.data != null && rechargeBean.data.size() > 0) {
            // Items receive a listener that closes the dialog.
            adapter.setItems(rechargeBean.data, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }

    /**
     * index must be a valid position in rechargeBean.data; a tier with use 1 shows a once-per-tier
     * toast and keeps the dialog open, otherwise its name, price, code and detail go to the
     * payment route and the dialog closes.
     */
    private void onItemClicked(int index) {
        if (rechargeBean == null) return;
        DialogRechargeBean.DialogRechargeItem item = rechargeBean.data.get(index);
        if (item.use == 1) {
            ToastUtil.show("每个档位仅限一次");
            return;
        }
        ARouter.getInstance().build(RoutePaths.USER_RECHARGE_PAY)
                .withString("name", item.name)
                .withString("price", item.price)
                .withInt("code", item.code)
                .withString("itemDetail", item.detail)
                .navigation();
        dismiss();
    }

    private void onClose(View view) {
        dismiss();
    }
}
