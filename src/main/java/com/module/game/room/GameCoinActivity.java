/*
 * Runs a coin-pusher room screen: it reads the RoomInfo from the intent, hands it with its push
 * type to a PlayModel view model, and maps thirteen clickable views to model calls or other
 * screens. The model reports results as Integer event codes through the Observer interface.
 * onChanged then updates the views, toasts the server message, or chains a follow-up call, such as
 * loadQueueSync after a queue answer whose state is true. On create the screen also subscribes to
 * the room's MQTT message topic, loads the account and box checks, and polls the game status every
 * 2 seconds for as long as the activity lives.
 */
package com.module.game.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.common.rx.IntervalObserver;
import app.mqtt.client.MqttManager;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import app.wx.model.RoomInfo;
import game.dialog.JpTipsDialog;

import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.game.databinding.GameActivityCoinBinding;
import com.module.game.dialog.JpEvent;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.user.recharge.RechargeActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推币机房间 (type 1): take the machine, push coins, operate, box value and opening, jackpot, out
 * record, queue, seat preset and set, finish. The machine status is polled every 2 s.
 */
public class GameCoinActivity extends BaseActivity implements Observer<Integer>, View.OnClickListener {
    private GameActivityCoinBinding binding;
    private PlayModel playModel;
    private RoomInfo roomInfo;

    public static void start(Context context, RoomInfo roomInfo) {
        startGameCoinActivity(context, roomInfo);
    }

    public static void startGameCoinActivity(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, GameCoinActivity.class);
        // The key must match the one onCreate reads, and RoomInfo must be Serializable because it
        // is read back with getSerializableExtra.
        intent.putExtra("dollDeviceInfo", roomInfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_coin);
        // Without this extra, roomInfo is null and the next line throws, so the activity must be
        // started through start or startGameCoinActivity.
        roomInfo = (RoomInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        playModel = ViewModelUtils.getViewModel(this, PlayModel.class);
        playModel.initRoom(roomInfo, roomInfo.getPushType());
        playModel.observe(this, this);
        // For example, busId 12 shows 12房 and a price of 5 shows 5币/次.
        binding.roomNumTv.setText(roomInfo.getBusId() + "房");
        binding.priceTv.setText(roomInfo.getPrice() + "币/次");
        // Every view registered here needs a matching branch in onClick, which compares views by
        // identity.
        for (View v : new View[]{binding.beginBtn, binding.tuibiBtn, binding.shakeBtn, binding.box, binding.gameJpImage, binding.guide,
                binding.seat, binding.wait, binding.cancelSeatBtn, binding.btnRefresh, binding.btnPay, binding.btnKefu, binding.roomBack}) {
            v.setOnClickListener(this);
        }
        MqttManager.getInstance().subscribe(IMTopic.roomMsgTopic(roomInfo.getBusId()), IMTopic.roomMsgOps(), null);
        playModel.loadCheckAccount();
        playModel.loadCheckBox();
        // Fires at once with no initial delay and then every 2 seconds. bindUntilDestroy stops the
        // polling when the activity is destroyed.
        Observable.interval(0, 2, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(Long aLong) {
                        playModel.refreshGameStatus();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.beginBtn) {
            playModel.applyToSeat();
        } else if (v == binding.tuibiBtn) {
            playModel.loadDropCoin();
        } else if (v == binding.shakeBtn) {
            playModel.operatePushCoin();
        } else if (v == binding.box) {
            playModel.openPushCoinBox();
        } else if (v == binding.gameJpImage) {
            playModel.loadJp(roomInfo.getBusId());
        } else if (v == binding.guide) {
            RoomCoinGuideActivity.launch(this, roomInfo.getPushType());
        } else if (v == binding.seat) {
            // The seat button always asks for seat index 1.
            playModel.setSeatIndex(1);
        } else if (v == binding.wait) {
            playModel.loadQueue();
        } else if (v == binding.cancelSeatBtn) {
            playModel.cancelReservation();
        } else if (v == binding.btnRefresh) {
            playModel.refreshCoin();
        } else if (v == binding.btnPay) {
            RechargeActivity.start(this, 0);
        } else if (v == binding.btnKefu) {
            FriendsActivity.start(this);
        } else if (v == binding.roomBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the model only when the player is both in a game and seated. The
        // screen then stays open until onChanged gets EVENT_LEFT_ROOM and calls finish.
        if (playModel.inGame && playModel.hasSeat) {
            playModel.leaveRoom();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onChanged(Integer event) {
        switch (event) {
            // A status refresh and a successful apply share this update. With no status the name
            // is blank, and when seated the begin button hides while the push and shake buttons
            // show.
            case PlayModel.EVENT_STATUS_REFRESH:
            case PlayModel.EVENT_APPLY_OK:
                GameStatusBean status = playModel.getGameStatus();
                binding.nameTv.setText(status == null ? "" : status.playerName);
                binding.beginBtn.setVisibility(playModel.hasSeat ? View.GONE : View.VISIBLE);
                binding.tuibiBtn.setVisibility(playModel.hasSeat ? View.VISIBLE : View.GONE);
                binding.shakeBtn.setVisibility(playModel.hasSeat ? View.VISIBLE : View.GONE);
                break;
            case PlayModel.EVENT_DROP_COIN:
                showMsg(playModel.getDropCoin());
                // The account is reloaded after each drop, once its message has been shown.
                playModel.loadCheckAccount();
                break;
            case PlayModel.EVENT_ACCOUNT_CHECKED:
                // If the account answer has no data, the coin text keeps its last value.
                if (playModel.getCheckAccount().data != null) {
                    binding.coinTv.setText(String.valueOf(playModel.getCheckAccount().data.coin));
                }
                break;
            case PlayModel.EVENT_CHECKBOX_LOADED:
                binding.taskLight.setVisibility(playModel.getCheckBox().isState() ? View.VISIBLE : View.GONE);
                break;
            case PlayModel.EVENT_CHAT_LOADED:
                playModel.loadCheckBox();
                playModel.loadCheckAccount();
                break;
            case PlayModel.EVENT_JP_LOADED:
                JpTipsDialog.showDialog(this, roomInfo.getBusId(), playModel.getJpData());
                break;
            case PlayModel.EVENT_SEAT_SET:
                // EVENT_SEAT_SET shows nothing itself; it only starts setSeatRequest.
                playModel.setSeatRequest();
                break;
            case PlayModel.EVENT_SEAT_SET_SYNC:
                showMsg(playModel.getSetSeatApply());
                break;
            case PlayModel.EVENT_QUEUE_LOADED:
                showMsg(playModel.getQueueBus());
                // The queue message is shown first, and the queue is synced only when the answer's
                // state is true.
                if (playModel.getQueueBus().isState()) playModel.loadQueueSync();
                break;
            case PlayModel.EVENT_QUEUE_SYNC:
                showMsg(playModel.getQueueBus());
                break;
            case PlayModel.EVENT_COIN_LOADED:
                showMsg(playModel.getCoinQuery());
                break;
            case PlayModel.EVENT_LEFT_ROOM:
                finish();
                break;
            default:
                break;
        }
    }

    /** A tap on a free jackpot machine of this room (type 1) takes it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpEvent(JpEvent event) {
        // Only type 1 events take the seat here; this screen ignores other types.
        if (event.type == 1) playModel.applyToSeat();
    }

    private void showMsg(RequestBean bean) {
        // A null bean or an empty message shows no toast.
        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) ToastUtil.show(bean.getMsg());
    }
}
