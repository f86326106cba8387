/*
 * Wraps the arcade machine's network calls for a room screen. Each public request method fires one
 * ArcadeApi call, stores the response in a field, and reports which request finished by passing
 * one of the STATE_ codes to setValue. The calls share userId, userLoginKey, machineId, gameId and
 * the inGame flag. bindDollDevice must run before calls that need machineId or dollDeviceInfo, and
 * refreshStatus brings inGame and gameId back in line with the server's session.
 */
package com.module.game.room.arcade;

import app.util.ToastUtil;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.game.arcade.api.ArcadeApi;
import app.util.Logger;
import app.wx.model.RoomInfo;

import io.reactivex.rxjava3.annotations.NonNull;

import android.view.View;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.room.arcade.bean.ArcadeApplyGameBean;
import com.module.game.room.arcade.bean.ArcadeIncomeBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadePushCoinBean;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.FreePlayPermission;
import com.module.game.room.bean.UserTradeData;

import java.util.List;

/**
 * @ClassName ArcadeModel
 * @Description 游戏厅-Model层
 */
public class ArcadeModel extends BaseModel {

    /**
     * Created once per model; every request method goes through it.
     */
    private ArcadeApi apiService = ApiClient.create(ArcadeApi.class);

    /**
     * Set from the bound device's log key in bindDollDevice.
     */
    private String dollCode;

    /**
     * 投币信息
     */
    private ArcadePushCoinBean pushCoinInfo;

    /**
     * 操作信息
     */
    private ArcadeOptBean optInfo;

    /**
     * 用户账户信息
     */
    private CheckAccountBean accountInfo;

    /**
     * 娃娃机设备信息
     */
    private RoomInfo dollDeviceInfo;

    /**
     * 用户申请包机信息
     */
    private ArcadeApplyGameBean applyGame;

    /**
     * 娃娃机状态信息
     */
    private ArcadeStatusBean queueStatus;
    /**
     * 娃娃机状态信息
     */
    private ArcadeStatusBean playStatus;

    /**
     * 座位信息
     */
    private ArcadeSeatBean seatInfo;

    /**
     * 娃娃机所在的房间号
     */
    private int machineId;

    private int mode;

    /**
     * Public view-state helper: the model pushes button type, coin count and income visibility
     * into it, and it decides whether the user is in a game.
     */
    public ArcadeUI ui = new ArcadeUI();

    private FreePlayBean freePlayInfo;
    /**
     * Session id sent with exit, free-play, coin and bet requests; 0 means no session, and
     * placeBet refuses to send while it is 0.
     */
    private long gameId;
    /**
     * Set true by a successful apply, by refreshStatus or by finding the user in a seat; cleared
     * by quitRoom or refreshStatus.
     */
    public boolean inGame;
    private CheckPKCardResult pkCardResult;

    private ApplyRoomBean applyRoomInfo;

    //用于识别不同网络请求的类型
    public static final int STATE_APPLY_DONE = 1;
    /**
     * These codes tell listeners which request finished.
     */
    public static final int STATE_LEFT = 0x2;
    public static final int STATE_SEATED = 0x3;
    public static final int STATE_ENTERED = 0x4;
    public static final int STATE_BET_DONE = 0x5;
    public static final int STATE_FREE_PLAY_LOADED = 0x8;


    /**
     * STATE_QUIT is also sent as the last argument of exitGhost and is the code signalled by
     * changeState.
     */
    public static final int STATE_COIN_PUSHED = 0x6;
    public static final int STATE_STATUS_LOADED = 0x7;
    public static final int STATE_ROOM_CLOSED = 0x9;
    public static final int STATE_PK_CHECKED = 0xA;
    public static final int STATE_QUIT = 0xB;

    /**
     * Read once when the model is built, so a later login on the same instance is not picked up by
     * these two fields.
     */
    private long userId = UserInfoManager.getInstance().getUid();
    private String userLoginKey = UserInfoManager.getInstance().getLoginKey();

    /**
     * 用户退出游戏.
     */
    public void quitRoom() {
        // The exit request is fired and the local session is cleared straight after, without
        // waiting for the reply.
        apiService.exitGhost(userId, userLoginKey, machineId, gameId, STATE_QUIT)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean optInfo) {
                        setValue(STATE_LEFT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base callback's error handling, then still signals STATE_LEFT
                        // so listeners leave whether the exit succeeded or not.
                        super.onError(e);
                        setValue(STATE_LEFT);
                    }
                });
        gameId = 0;
        inGame = false;
    }

    /**
     * 申请包机数据.
     */
    public void fetchApplyGame() {
        //如果当前包机中，忽略申请包机操作。
        if (inGame) {
            return;
        }
        // Only reached when no session is active; the bean is stored even when the server refuses.
        apiService.applyGhost(userId, userLoginKey, machineId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<ArcadeApplyGameBean>() {
            @Override
            public void onSuccess(@NonNull ArcadeApplyGameBean applyInfo) {
                applyGame = applyInfo;
                if (applyInfo.isState()) {
                    // The server's optId becomes the session id used by later coin and bet calls.
                    gameId = applyInfo.optId;
                    inGame = true;
                    setValue(STATE_APPLY_DONE);

                    // Needs dollDeviceInfo to be set already, by bindDollDevice or enterRoom.
                    ui.updateBtn(dollDeviceInfo.getType());
                    //获取当前状态
                    refreshStatus();
                } else {
                    ToastUtil.show(applyInfo.getMsg());
                }
            }
        });
    }

    /**
     * 查询pk卡验证结果
     *
     * @param category
     */
    public void fetchPkCard(int category) {

        // The result is stored and signalled without checking its state flag.
        apiService.checkPkCard(uid, loginKey, category).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<CheckPKCardResult>() {
            @Override
            public void onSuccess(@NonNull CheckPKCardResult checkPKCardResult) {
                pkCardResult = checkPKCardResult;
                setValue(STATE_PK_CHECKED);
            }
        });

    }

    /**
     * 用户可用包机查询
     */
    public void fetchFreePlay() {
        // The list is kept so applyFreePlay can pick an entry by position.
        apiService.checkFreePlay(userId, userLoginKey, machineId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<FreePlayBean>() {
            @Override
            public void onSuccess(@NonNull FreePlayBean freePlayList) {
                freePlayInfo = freePlayList;
                setValue(STATE_FREE_PLAY_LOADED);
            }
        });
    }

    /**
     * 用户免费申请包机:申请成功刷新状态
     */
    public void applyFreePlay(int pos) {
        // Does nothing if the free-play list was never loaded.
        FreePlayBean bean = freePlayInfo;
        if (bean != null) {
            List<FreePlayPermission> data = bean.data;
            // pos must be a valid index: with two entries, pos 2 is silently ignored.
            if (data != null && data.size() > pos) {
                // Only sent while in a game, because the request carries gameId.
                if (!inGame) {
                    return;
                }
                apiService.applyFreePlay(userId, userLoginKey, machineId, gameId, freePlayInfo.data.get(pos).getId())
                        .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<ApplyRoomBean>() {
                            @Override
                            public void onSuccess(@NonNull ApplyRoomBean applyInfo) {
                                if (applyInfo.isState()) {
                                    // On success the free-play list, account and status are all
                                    // re-requested to show the newly started session.
                                    fetchFreePlay();
                                    ToastUtil.show("您的包机已开始，请投币");
                                    refreshAccount();
                                    refreshStatus();
                                } else {
                                    ToastUtil.show(applyInfo.getMsg());
                                }
                            }
                        });
            }
        }
    }

    /**
     * 请求娃娃机状态
     */
    public void changeState(int machineState) {

        // machineState is sent where other calls send machineId, and the reply is kept in
        // queueStatus, apart from playStatus.
        apiService.getArcadeStatus(userId, userLoginKey, machineState).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<ArcadeStatusBean>() {
            @Override
            public void onSuccess(@NonNull ArcadeStatusBean arcadeStatus) {
                queueStatus = arcadeStatus;
                setValue(STATE_QUIT);
            }
        });

    }

    /**
     * 刷新房间状态
     */
    public void refreshStatus() {

        apiService.getGhostStatus(userId, userLoginKey, machineId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<ArcadeStatusBean>() {
            @Override
            public void onSuccess(@NonNull ArcadeStatusBean arcadeStatus) {
                playStatus = arcadeStatus;
                // The UI helper reads the status bean and decides whether the user is in a game.
                inGame = ui.checkStatus(arcadeStatus);
                if (inGame) {
                    gameId = arcadeStatus.data.optId;
                    // Creates a holder when the session was found by status alone, for example
                    // after re-entering the room without applying.
                    if (applyGame == null) {
                        applyGame = new ArcadeApplyGameBean();
                    }
                    // Copies the remaining time and session id so getApplyGame reflects the live
                    // session.
                    applyGame.playTime = arcadeStatus.data.timeRemain;

                    applyGame.optId = gameId;
                    ui.updateBtn(dollDeviceInfo.getType());

                } else {
                    // Clearing gameId makes placeBet refuse further moves; button type 0 is passed
                    // instead of the device type.
                    gameId = 0;
                    ui.updateBtn(0);
                }
                setValue(STATE_STATUS_LOADED);
            }
        });


    }

    /**
     * 请求房间座位信息
     */
    public void refreshSeat() {
        apiService.getAllSeats(userId, userLoginKey, machineId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<ArcadeSeatBean>() {
            @Override
            public void onSuccess(@NonNull ArcadeSeatBean seats) {

                seatInfo = seats;
                // STATE_SEATED is signalled for any successful reply, before the seat list is
                // checked.
                if (seats.isState()) {
                    setValue(STATE_SEATED);
                    // Only result 1000 triggers the scan; the first seat whose uid equals userId
                    // marks the user in game, and refreshStatus then fetches the session id.
                    if (1000 == seats.getResult()) {
                        // 座位中有当前用户时视为游戏中
                        for (int i = 0; i < seats.data.size(); i++) {
                            if (seats.data.get(i).uid == userId) {
                                inGame = true;
                                refreshStatus();
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 玩家账户信息刷新
     */
    public void refreshAccount() {
        apiService.queryAccount(userId, userLoginKey).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<CheckAccountBean>() {
            @Override
            public void onSuccess(@NonNull CheckAccountBean qrTicket) {
                accountInfo = qrTicket;
                if (qrTicket.isState()) {
                    // While the status says a PK card is in use, the PK coin balance is shown and
                    // the shared user info is left untouched.
                    if (playStatus != null && playStatus.data != null && playStatus.data.usePKCard == 1) {
                        ui.setUserCoin(playStatus.data.pkCoin);
                    } else {
                        //优先展示免费次数
                        UserTradeData data = qrTicket.data;
                        // Free coins are shown first: freeCoin 3 and coin 50 shows 3, freeCoin 0
                        // shows 50; only coin is written to the user info.
                        ui.setUserCoin(data.freeCoin > 0 ? data.freeCoin : data.coin);
                        UserInfoManager.getInstance().getUserInfo().setCoin(qrTicket.data.coin);
                    }

                } else {
                    ToastUtil.show(qrTicket.getMsg());
                }
            }
        });

    }

    /**
     * 绑定娃娃机设备信息
     */
    public void bindDollDevice(RoomInfo info) {
        dollDeviceInfo = info;
        ui.setDollDeviceInfo(info);
        machineId = info.getBusId();
        dollCode = info.getLogKey();
        // An existing session id is kept; the device's optId is used only when gameId is still 0.
        if (gameId == 0) {
            gameId = info.getOptId();
        }
    }

    /**
     * 玩家进入娃娃机，获取娃娃机设备信息
     */
    public void enterRoom() {
        apiService.enterRoom(userId, userLoginKey, machineId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<EnterRoomBean>() {
            @Override
            public void onSuccess(@NonNull EnterRoomBean enterRoomBean) {
                // Replaces dollDeviceInfo only; machineId, dollCode and the UI helper keep the
                // values from bindDollDevice.
                dollDeviceInfo = enterRoomBean.info;
                Logger.d("sssssssss", dollDeviceInfo.getSeatType());
                setValue(STATE_ENTERED);
            }
        });
    }

    /**
     * 玩家投币相关
     */
    public void pushCoin(int pushNum) {
        // Cost of this push: price 2 with pushNum 5 gives 10.
        int totalCoin = dollDeviceInfo.getPrice() * pushNum;
        // The local check runs only once the account is loaded: coin 8 against cost 10 with
        // freeCoin 0 is refused, but any free coin lets the request through.
        if (accountInfo != null && accountInfo.data != null && accountInfo.data.coin < totalCoin && accountInfo.data.freeCoin <= 0) {
            ToastUtil.show("余额不足，请重选或充值");
            return;
        }

        apiService.pushCoin(userId, userLoginKey, gameId, pushNum, machineId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<ArcadePushCoinBean>() {
            @Override
            public void onSuccess(@NonNull ArcadePushCoinBean pushCoinBean) {
                if (pushCoinBean.isState()) {
                    pushCoinInfo = pushCoinBean;
                    // For any result other than 10000 the cost is taken off the cached balance at
                    // once (50 becomes 40); refreshAccount below then replaces it with the
                    // server's figures.
                    if (pushCoinBean.getResult() != 10000) {
                        if (accountInfo != null && accountInfo.data != null) {
                            accountInfo.data.coin -= totalCoin;
                            ui.setUserCoin(accountInfo.data.coin);
                        }
                    }
                    setValue(STATE_COIN_PUSHED);
                    //刷新用户账户
                    refreshAccount();

                } else {
                    // Result 30 triggers a re-read of status and seats before the message is
                    // shown.
                    if (pushCoinBean.getResult() == 30) {
                        refreshStatus();
                        refreshSeat();
                    }
                    ToastUtil.show(pushCoinBean.getMsg());
                }

            }
        });

    }

    /**
     * 玩家操作相关
     */
    public void placeBet(int move) {
        if (gameId == 0) {
            return;
        }
        // Bound to the ready flag through isReady instead of the lifecycle owner used by the other
        // requests.
        apiService.operateGhost(userId, userLoginKey, machineId, gameId, move).compose(LifecycleObservable.bindRequest(this::isReady)).subscribe(new ApiCallback<ArcadeOptBean>() {
            @Override
            public void onSuccess(@NonNull ArcadeOptBean bean) {
                optInfo = bean;
                setValue(STATE_BET_DONE);

            }
        });
        // Move 5 shows the income panel at once, without waiting for the reply.
        if (move == 5)
            ui.setIncomeState(View.VISIBLE);

    }

    /**
     * 玩家收益结算相关
     */
    public void fetchIncome() {
        apiService.getIncome(userId, userLoginKey, machineId, gameId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<ArcadeIncomeBean>() {
            @Override
            public void onSuccess(@NonNull ArcadeIncomeBean incomeBean) {
                // Only result 100 hides the income panel and reloads the balance; any other reply
                // leaves the panel showing.
                if (incomeBean.getResult() == 100) {
                    ui.setIncomeState(View.GONE);
                    refreshAccount();
                }

            }
        });

    }

    private boolean isReady() {
        return ready;
    }

    /**
     * Public switch read by isReady, which controls the binding of placeBet's request.
     */
    public boolean ready = false;

    /**
     * The getters return the last stored responses, null until the matching request has stored
     * one.
     */
    public ArcadeStatusBean getPlayStatus() {
        return playStatus;
    }

    public ArcadeOptBean getOptInfo() {
        return optInfo;
    }

    public CheckPKCardResult getPkCardResult() {
        return pkCardResult;
    }

    public ArcadeStatusBean getQueueStatus() {
        return queueStatus;
    }

    public ArcadeSeatBean getSeatInfo() {
        return seatInfo;
    }

    public RoomInfo getDollDeviceInfo() {
        return dollDeviceInfo;
    }

    public ArcadeApplyGameBean getApplyGame() {
        return applyGame;
    }

    /**
     * A value set here is overwritten by fetchApplyGame and updated by refreshStatus.
     */
    public void setApplyGame(ArcadeApplyGameBean applyGame) {
        this.applyGame = applyGame;
    }

    public CheckAccountBean getAccountInfo() {
        return accountInfo;
    }

    public ApplyRoomBean getApplyRoomInfo() {
        return applyRoomInfo;
    }

    public FreePlayBean getFreePlayInfo() {
        return freePlayInfo;
    }

    public ArcadePushCoinBean getPushCoinInfo() {
        return pushCoinInfo;
    }


}
