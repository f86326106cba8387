/*
 * Turns one PK detail result into display strings, visibility flags and a live countdown label for
 * a data-binding layout. create() is the only place the fields are filled: it reads the result,
 * the current user's uid and the channel flag, and picks text or visibility for each field. After
 * that, startCountdown() drives a once-a-second timer that rewrites countDownTv from the private
 * countdown and notifies the binding. getCountDownTv, the timer and stopCountdown share the
 * countdownStopped flag, which ends the timer.
 */
package com.module.pk.ui;

import app.channel.ChannelConfig;
import app.pk.common.rx.ConditionCheck;
import app.base.common.rx.NextConsumer;
import app.pk.model.PkBindingIds;
import app.util.DeviceUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.annotations.NonNull;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PKDetailUI extends BaseObservable {

    public String maxPlayer;

    public String uid;

    public String name;

    public String time;

    public String level;

    public String busType;

    public String price;

    public String winReward;

    public String rewardExtra;

    /**
     * Starts hidden; create() sets it from whether the raw extra reward is empty.
     */
    public int rewardExtraShow = View.GONE;

    public String head;

    @Bindable
    public String countDownTv;

    public String btnTx;

    /**
     * Holds a View visibility constant, not a boolean.
     */
    public int btnShow;

    public String winnerHead;

    public String winnerName;

    public String winnerResult;

    public String winnerReward;

    /**
     * Drawable resource id for the avatar placeholder.
     */
    public int headDefBg = R.mipmap.pic_avatar_round;

    public int showShare;

    public int showDoneShare = View.GONE;

    /**
     * Seconds left, copied from the result in create() and decremented once per timer tick.
     */
    private int countdown;

    /**
     * Set once the count is over or stopCountdown is called; the timer's stop condition reads it.
     */
    private boolean countdownStopped = false;

    public String title;

    public PKDetailResult baseData;

    /**
     * Builds a fully filled instance; data must be non-null, and its joinUser list may be null or
     * empty.
     */
    public static PKDetailUI create(PKDetailResult data) {
        PKDetailUI pkDetail = new PKDetailUI();
        pkDetail.baseData = data;
        // When the creator is the current user, the creator part of the title is the "me" string
        // instead of the creator's name.
        pkDetail.title = (data.uid == UserInfoManager.getInstance().getUid() ?
                DeviceUtils.getStringById(R.string.me) : data.name) + " " + DeviceUtils.getStringById(R.string.pk_who_create);
        pkDetail.uid = DeviceUtils.getStringById(R.string.pk_item_txt_id) + data.uid;
        pkDetail.name = DeviceUtils.getStringById(R.string.pk_item_text_user) + data.name;
        pkDetail.time = DeviceUtils.getStringById(R.string.pk_item_txt_time) + data.startTime;
        // Card types 1 to 3 map to their own level strings; any other value, 0 or negative
        // included, falls through to the fourth level.
        if (data.cardType == 1) {
            pkDetail.level = DeviceUtils.getStringById(R.string.pk_level1);
        } else if (data.cardType == 2) {
            pkDetail.level = DeviceUtils.getStringById(R.string.pk_level2);
        } else if (data.cardType == 3) {
            pkDetail.level = DeviceUtils.getStringById(R.string.pk_level3);
        } else {
            pkDetail.level = DeviceUtils.getStringById(R.string.pk_level4);
        }
        pkDetail.busType = DeviceUtils.getStringById(R.string.pk_detail_mach_type) + data.busType;
        // The room price is followed by a fixed suffix character.
        pkDetail.price = DeviceUtils.getStringById(R.string.pk_detail_mach_times) + data.roomPrice + "倍";
        pkDetail.head = data.head;
        pkDetail.winReward = String.valueOf(data.reward);
        // countdown must be set before getCountDownTv runs, since that method reads it; a value of
        // zero or less already sets countdownStopped here.
        pkDetail.countdown = data.countdown;
        pkDetail.countDownTv = pkDetail.getCountDownTv();
        // The creator gets the enter-room text, but the next line hides the button for the
        // creator.
        pkDetail.btnTx = DeviceUtils.getStringById(data.uid == UserInfoManager.getInstance().getUid() ? R.string.pk_enter_room : R.string.pk_join_now);
        pkDetail.btnShow = data.uid == UserInfoManager.getInstance().getUid() ? View.GONE : View.VISIBLE;
        pkDetail.showShare = ChannelConfig.enabled ? View.VISIBLE : View.GONE;
        // A maxUser of 0 shows the pk_item_max string instead of a number.
        pkDetail.maxPlayer = DeviceUtils.getStringById(R.string.pk_item_txt_max_join) + (data.maxUser == 0 ?
                DeviceUtils.getStringById(R.string.pk_item_max) : data.maxUser);
        // Only the first joined user fills the winner fields; with a null or empty list they stay
        // null and showDoneShare stays hidden.
        if (data.joinUser != null && data.joinUser.size() > 0) {
            PKDetailResult.JoinUser user = data.joinUser.get(0);
            if (user != null) {
                pkDetail.winnerHead = user.head;
                pkDetail.winnerName = user.name;
                pkDetail.winnerResult = DeviceUtils.getStringById(R.string.pk_score) + user.result;
                pkDetail.winnerReward = DeviceUtils.getStringById(R.string.pk_item_txt_get) + user.reward;
                // The done-share button shows only when the channel flag is on and that first user
                // is the current user.
                pkDetail.showDoneShare = ChannelConfig.enabled && user.uid == UserInfoManager.getInstance().getUid() ?
                        View.VISIBLE : View.GONE;
            }
        }
        // The label is built even when rewardExtra is empty; the next line hides it in that case.
        pkDetail.rewardExtra = DeviceUtils.getStringById(R.string.pk_item_txt_rewards) + data.rewardExtra;
        pkDetail.rewardExtraShow = !TextUtils.isEmpty(data.rewardExtra) ? View.VISIBLE : View.GONE;
        return pkDetail;
    }

    /**
     * Formats countdown seconds as day, hour, minute and second parts, dropping leading units that
     * are zero. For example, 90061 gives 1 day 1 hour 1 minute 1 second, and 3605 gives 1 hour 5
     * seconds. A value of zero or less shows the over text and sets countdownStopped.
     */
    private String getCountDownTv() {
        StringBuilder builder = new StringBuilder();
        int time = countdown;
        if (time <= 0) {
            builder.append(DeviceUtils.getStringById(R.string.pk_is_over));
            countdownStopped = true;
            return builder.toString();
        }

        if (time >= 86400) {// 天
            int day = time / 86400;
            builder.append(day).append(DeviceUtils.getStringById(R.string.pk_time_day));
            // Removes the whole days, e.g. 90061 minus 1 × 86400 leaves 3661 for the hour step.
            time = time - day * 24 * 60 * 60;
        }

        if (time >= 3600) {// 小时
            int hour = time / 3600;
            builder.append(hour).append(DeviceUtils.getStringById(R.string.pk_time_hour));
            time = time - hour * 60 * 60;
        }

        if (time >= 60) {// 分钟
            int minute = time / 60;
            builder.append(minute).append(DeviceUtils.getStringById(R.string.pk_time_minute));
            time = time - minute * 60;
        }

        // time is never negative at this point, so seconds are always appended, even when zero:
        // 3600 gives 1 hour 0 seconds.
        if (time >= 0) {// 秒
            builder.append(time).append(DeviceUtils.getStringById(R.string.pk_time_second));
        }

        return builder.toString();
    }

    /**
     * Starts the timer only if time is left; otherwise it shows the over text once and marks the
     * countdown stopped.
     */
    public void startCountdown() {
        if (countdown <= 0) {
            countDownTv = DeviceUtils.getStringById(R.string.pk_is_over);
            notifyPropertyChanged(PkBindingIds.ID_9);
            countdownStopped = true;
            return;
        }

        // Ticks once a second. shouldStop reports countdownStopped, which is set by getCountDownTv
        // once the count passes zero and by stopCountdown.
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(LifecycleObservable.bindRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        return countdownStopped;
                    }
                }))
                .subscribe(new NextConsumer<Long>() {
                    @Override
                    public void accept(@NonNull Long next) {
                        // The label is built before the decrement, so each tick shows the value
                        // from before it. With countdown 2, the ticks show 2 seconds, then 1
                        // second, then the over text, which also sets countdownStopped.
                        countDownTv = getCountDownTv();
                        countdown--;
                        notifyPropertyChanged(PkBindingIds.ID_9);
                    }
                });
    }

    /**
     * Only sets the flag; the timer ends when its stop condition next reads it.
     */
    public void stopCountdown() {
        countdownStopped = true;
    }
}
