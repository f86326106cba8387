/*
 * Runs one virtual push-coin room screen. onCreate reads the RoomInfo handed over by start, sets
 * up the PlayModel for that room, wires the buttons, loads the balance and then refreshes the
 * status every 2 s until the screen is destroyed. Taps become PlayModel calls. PlayModel answers
 * through onChanged with int events, which redraw the seat-dependent buttons, toast failed
 * operations, refresh the coin count or close the screen. Back first asks the model to leave while
 * the user holds a seat in a game, and the screen only finishes once EVENT_LEFT_ROOM arrives.
 */
package com.module.game.room.virtual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.common.rx.IntervalObserver;
import app.mqtt.client.MqttManager;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import app.wx.model.RoomInfo;

import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.game.databinding.GameActivityVirtualCoinBinding;
import com.module.game.room.GameStatusBean;
import com.module.game.room.PlayModel;
import com.module.game.room.RoomCoinGuideActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.message.IMTopic;
import com.module.user.recharge.RechargeActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

/**
 * 虚拟推币房间 (type 11): takes the machine through the game calls (apply, operate, status, income);
 * push is operation 8, shake 7, lock 14 and auto 12; leaving finishes the push-coin session. The
 * status is polled every 2 s.
 */
public class GameVirtualCoinActivity extends BaseActivity implements Observer<Integer>, View.OnClickListener {
    private GameActivityVirtualCoinBinding binding;
    private PlayModel playModel;
    private RoomInfo roomInfo;

    /**
     * The room travels as a Serializable extra under "dollDeviceInfo", and onCreate reads the same
     * key, so both must change together.
     */
    public static void start(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, GameVirtualCoinActivity.class);
        intent.putExtra("dollDeviceInfo", roomInfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_virtual_coin);
        // The extra must be present: roomInfo is used unguarded on the next lines, so the screen
        // has to be opened through start.
        roomInfo = (RoomInfo) getIntent().getSerializableExtra("dollDeviceInfo");
        playModel = ViewModelUtils.getViewModel(this, PlayModel.class);
        playModel.initRoom(roomInfo, roomInfo.getPushType());
        // From here on the model's events reach onChanged below.
        playModel.observe(this, this);
        binding.roomNumTv.setText(roomInfo.getBusId() + "房");
        binding.priceTv.setText(roomInfo.getPrice() + "币/次");
        // One listener serves all nine views, and onClick tells them apart by identity.
        for (View v : new View[]{binding.beginBtn, binding.tuibiBtn, binding.shakeBtn, binding.newGameSuoding, binding.newGameAutoFire,
                binding.guide, binding.btnPay, binding.btnKefu, binding.roomBack}) {
            v.setOnClickListener(this);
        }
        // Subscribes to this room's message topic over MQTT, keyed by the bus id that is also
        // shown as the room number.
        MqttManager.getInstance().subscribe(IMTopic.roomMsgTopic(roomInfo.getBusId()), IMTopic.roomMsgOps(), null);
        // Loads the balance once up front; after that it is reloaded only after each arcade
        // operation.
        playModel.loadCheckAccount();
        // An initial delay of 0 makes the first refresh run at once; bindUntilDestroy stops the
        // ticks when the activity is destroyed.
        Observable.interval(0, 2, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new IntervalObserver<Long>() {
                    @Override
                    public void onTick(Long aLong) {
                        playModel.refreshStatus();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The start button only asks for a seat; the push and shake buttons become visible once a
        // later event reports hasSeat.
        if (v == binding.beginBtn) {
            playModel.joinSeat();
        } else if (v == binding.tuibiBtn) {
            playModel.sendArcadeOpt(8);
        } else if (v == binding.shakeBtn) {
            playModel.sendArcadeOpt(7);
        } else if (v == binding.newGameSuoding) {
            playModel.sendArcadeOpt(14);
        } else if (v == binding.newGameAutoFire) {
            playModel.sendArcadeOpt(12);
        } else if (v == binding.guide) {
            RoomCoinGuideActivity.launch(this, roomInfo.getPushType());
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
        // Leaving while seated needs the model to answer first; until EVENT_LEFT_ROOM arrives,
        // every further back press calls leaveRoom again.
        if (playModel.inGame && playModel.hasSeat) {
            playModel.leaveRoom();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onChanged(Integer event) {
        // A status refresh and a successful apply share one branch, which redraws the name and
        // swaps the start button for the push and shake buttons by hasSeat.
        switch (event) {
            case PlayModel.EVENT_STATUS_REFRESH:
            case PlayModel.EVENT_APPLY_OK:
                GameStatusBean status = playModel.getGameStatus();
                // A null status clears the name instead of keeping the last player's.
                binding.nameTv.setText(status == null ? "" : status.playerName);
                binding.beginBtn.setVisibility(playModel.hasSeat ? View.GONE : View.VISIBLE);
                binding.tuibiBtn.setVisibility(playModel.hasSeat ? View.VISIBLE : View.GONE);
                binding.shakeBtn.setVisibility(playModel.hasSeat ? View.VISIBLE : View.GONE);
                break;
            case PlayModel.EVENT_ARCADE_OPT:
                // Only a failed operation shows a toast; the balance is reloaded either way and
                // comes back later as EVENT_ACCOUNT_CHECKED.
                if (!playModel.getArcadeOpt().isState()) ToastUtil.show(playModel.getArcadeOpt().getMsg());
                playModel.loadCheckAccount();
                break;
            case PlayModel.EVENT_ACCOUNT_CHECKED:
                // Without account data the previous coin text stays.
                if (playModel.getCheckAccount().data != null) {
                    binding.coinTv.setText(String.valueOf(playModel.getCheckAccount().data.coin));
                }
                break;
            case PlayModel.EVENT_LEFT_ROOM:
                finish();
                break;
            default:
                break;
        }
    }
}
