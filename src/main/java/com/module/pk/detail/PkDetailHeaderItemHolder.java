/*
 * Header row for a PK that is still open. bind fills the labels from the PKDetailUI's baseData and
 * starts a once-a-second countdown that rewrites the remaining-time label until it reaches zero.
 * countdownGeneration ties each ticker to the bind that started it, so rebinding a recycled holder
 * ends the older ticker. The join button opens the password dialog or starts PkJoinActivity, and
 * does nothing before bind or once hasJoin is 1.
 */
package com.module.pk.detail;

import pk.ui.dialog.PkPasswordDialog;
import app.util.DeviceUtils;
import app.core.common.image.ImageLoader;
import app.pk.common.rx.ConditionCheck;
import app.base.common.rx.NextConsumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.annotations.NonNull;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.common.rx.LifecycleObservable;
import com.module.old.activity.CommShareActivity;
import com.module.pk.PkJoinActivity;
import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkDetailHeaderBinding;
import com.module.pk.ui.PKDetailUI;

import java.util.concurrent.TimeUnit;

public class PkDetailHeaderItemHolder extends BaseViewHolder<ItemPkDetailHeaderBinding> {

    private PKDetailUI ui;
    /**
     * Seconds left, copied from the result on bind and reduced by one on each tick.
     */
    private int countdown;
    /**
     * Set by buildCountdownText once the countdown is at or below zero; the ticker's stop check
     * reads it.
     */
    private boolean isOver = false;
    /**
     * Raised by every startCountdown. A ticker whose captured value no longer matches stops.
     */
    private int countdownGeneration = 0;

    public PkDetailHeaderItemHolder(ViewDataBinding binding) {
        super(binding);
        // Set once per holder. The handler reads this.ui at click time, so it acts on the latest
        // bind.
        getBinding().pkJoinBtn.setOnClickListener(view -> this.onJoinClick(binding, view));
    }

    private void onJoinClick(ViewDataBinding binding, View view) {
        if(this.ui == null || this.ui.baseData == null) {
            return;
        }

        if(this.ui.baseData.hasJoin == 1) {
            //已经参加
            return;
        } else {
            // The password path gets the whole JoinInfo, uid included. The direct path passes only
            // room id and card type, with an empty string as the last argument.
            PkItemBean.JoinInfo body = new PkItemBean.JoinInfo();
            body.pkRoomId = this.ui.baseData.pkRoomId;
            body.cardType = this.ui.baseData.cardType;
            body.uid = this.ui.baseData.uid;
            if(this.ui.baseData.needPassword == 1) {
                //需要密码
                PkPasswordDialog.showFor(binding.getRoot().getContext(), body);
            } else {
                PkJoinActivity.start(view.getContext(), body.pkRoomId, body.cardType, "");
            }
        }
    }

    /**
     * Splits countdown into days, hours, minutes and seconds, skipping any unit below its
     * threshold. For example, 90061 gives 1 day, 1 hour, 1 minute, 1 second, and 3605 gives 1
     * hour, 5 seconds with minutes skipped. As a side effect it sets isOver when countdown is 0 or
     * less.
     */
    private String buildCountdownText() {
        StringBuilder sb = new StringBuilder();
        int _countdown = countdown;
        if (_countdown <= 0) {
            sb.append(DeviceUtils.getStringById(R.string.pk_is_over));
            isOver = true;
        } else {
            if (_countdown >= 86400) {
                int cd = _countdown / 86400;
                sb.append(cd).append(DeviceUtils.getStringById(R.string.pk_time_day));
                _countdown -= cd * 24 * 60 * 60;
            }
            if (_countdown >= 3600) {
                int h = _countdown / 3600;
                sb.append(h).append(DeviceUtils.getStringById(R.string.pk_time_hour));
                _countdown -= h * 60 * 60;
            }
            if (_countdown >= 60) {
                int m = _countdown / 60;
                sb.append(m).append(DeviceUtils.getStringById(R.string.pk_time_minute));
                _countdown -= m * 60;
            }
            // The remainder is never negative here, so seconds are always written; 60 yields 1
            // minute, 0 seconds.
            if (_countdown >= 0) {
                sb.append(_countdown).append(DeviceUtils.getStringById(R.string.pk_time_second));
            }
        }
        return sb.toString();
    }

    /**
     * Returns early before bind; otherwise opens the share screen with content, title and link
     * from baseData and an empty image.
     */
    private void share(int type) {
        if (ui == null || ui.baseData == null) {
            return;
        }
        Intent intent = new Intent(itemView.getContext(), CommShareActivity.class);
        intent.putExtra("share_type", type);
        intent.putExtra("share_content", ui.baseData.shareContent);
        intent.putExtra("share_title", ui.baseData.shareTitle);
        intent.putExtra("share_image", "");
        intent.putExtra("share_link", ui.baseData.shareUrl);
        itemView.getContext().startActivity(intent);
    }

    public static PkDetailHeaderItemHolder create(ViewGroup group) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        return new PkDetailHeaderItemHolder(DataBindingUtil.inflate(inflater,
                R.layout.item_pk_detail_header,
                group,
                false));
    }

    public void bind(PKDetailUI ui) {
        this.ui = ui;
        PKDetailResult result = ui.baseData;
        // The holder counts down its own copy, so the result's value is left unchanged.
        this.countdown = result.countdown;
        // Clearing isOver lets a recycled holder whose earlier PK had ended tick again.
        this.isOver = false;
        startCountdown();

        getBinding().pkUid.setText("PK ID:" + result.uid);
        getBinding().pkName.setText(result.name);
        ImageLoader.load(getBinding().pkHead, result.head, 0);
        getBinding().pkGameInfo.setText("类型：" + result.busType + "\n" + ui.level + "\n倍数：" + result.roomPrice + "倍");
        getBinding().pkOfficialReward.setText("获胜奖励：" + result.reward + "币");

        // A maxUser of 0 shows the unlimited label instead of a number.
        String maxUser = result.maxUser == 0 ? "不限" : (result.maxUser + "");
        getBinding().pkMaxPeople.setText(Html.fromHtml("最大挑战人数：<font color='#333333'>" + maxUser + "</font>"));
        getBinding().pkStartTime.setText("发起时间：" + result.startTime);

        // Builds the first remaining-time text. When countdown is already 0 or less, this call
        // also sets isOver.
        getBinding().pkEndTime.setText(Html.fromHtml("报名时间剩余：<font color='#333333'>" + buildCountdownText() + "</font>"));
        getBinding().pkJoinBtn.setText(result.hasJoin == 1 ? "已参与" : "挑战TA");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder's own ticker is not touched here; it ends only through its stop check.
        if (ui != null) {
            ui.stopCountdown();
        }
    }

    public void startCountdown() {
        // The generation is raised before the zero test, so even a bind with no time left stops
        // any earlier ticker.
        final int generation = ++countdownGeneration;
        if (countdown <= 0) {
            return;
        }

        // ticks once a second until the countdown is over
        Observable.interval(1L, TimeUnit.SECONDS).compose(LifecycleObservable.bindRequest(new ConditionCheck() {
            @Override
            public boolean check() {
                // Stop condition given to bindRequest: true once the PK is over or once a newer
                // startCountdown has run.
                return PkDetailHeaderItemHolder.this.isOver || generation != countdownGeneration;
            }
        })).subscribe(new NextConsumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) {
                // The label is redrawn after each decrement. When countdown reaches 0,
                // buildCountdownText sets isOver and the next check is true.
                countdown--;
                getBinding().pkEndTime.setText(Html.fromHtml("报名时间剩余：<font color='#333333'>" + buildCountdownText() + "</font>"));
            }
        });
    }
}
