/*
 * Screen that asks PrizeApi.listApps for a list and shows the answer's message text in a tip view,
 * with a back control that closes the screen.
 */
package com.module.other.jp;

import app.core.common.net.ApiClient;
import app.base.common.rx.NextConsumer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.module.other.R;

import prize.PrizeApi;

/**
 * Jackpot rewards: asks the server for the reward apps and shows its answer.
 */
public class JPRewardActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, JPRewardActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those calls return null.
        setContentView(R.layout.other_activity_list);
        findViewById(R.id.list_back).setOnClickListener(v -> finish());
        TextView tip = findViewById(R.id.list_tip);
        // The request is composed with the lifecycle transformer before subscribing. Only the
        // success callback is written here, and it writes getMsg() into tip.
        ApiClient.create(PrizeApi.class).listApps(1)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new NextConsumer<JPListResult>() {
                    @Override
                    public void accept(JPListResult result) {
                        tip.setText(result.getMsg());
                    }
                });
    }
}
