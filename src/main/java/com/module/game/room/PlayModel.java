/*
 * Drives one game room on the client. initRoom copies the user's credentials and the room's ids
 * into fields. Each request method then calls GameApiService with them, mostly bound to the
 * lifecycle owner, stores the reply in a field and announces it through setValue with one of the
 * EVENT_ codes, so observers read the result back through the matching getter. The public flags
 * inGame and hasSeat, together with requesting, are shared state: the apply methods set them on
 * success, the two status polls recompute them, and requesting keeps the apply calls from
 * overlapping. lastResultCode makes each status poll emit only when the result code changes.
 */
package com.module.game.room;

import io.reactivex.rxjava3.annotations.NonNull;

import app.common.column.GameApiService;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.util.ToastUtil;
import app.wx.model.RoomInfo;

import android.widget.Toast;

import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.dialog.JpDataBean;
import com.module.game.doll.DollApplyBean;
import com.module.game.doll.DollRecordInfo;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.CheckBoxBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.bean.DropCoinBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.QueueBusBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.bean.SetSeatApplyBean;
import com.module.game.room.bean.StatusData;
import com.module.game.room.chat.GetChatMsgBean;

public class PlayModel extends BaseModel {
    /**
     * Set from the room info's bus id in initRoom and sent as the room id on the room-scoped
     * calls; 0 until then.
     */
    private int roomId;
    /**
     * roomUid and roomLoginKey are copied from UserInfoManager once, in initRoom, so later changes
     * there are not seen until initRoom runs again.
     */
    private long roomUid;
    private String roomLoginKey;
    private String logKey;
    /**
     * Operation id for the current seat. initRoom seeds it, a successful apply replaces it with
     * the server's optId, and refreshStatus overwrites it on every successful poll; sendArcadeOpt
     * sends nothing while it is 0.
     */
    private long optId;
    /**
     * Game type passed to initRoom as type and sent with the push-coin calls.
     */
    private int mode;
    private RoomInfo roomInfo;
    /**
     * Time of the last accepted action-8 press in sendArcadeOpt; it is read nowhere else.
     */
    private long lastClickTime;
    /**
     * Result code of the last status that was announced. A poll emits EVENT_STATUS_REFRESH only
     * when its code differs from this value. The initial -1, and the -2 written when a turn or a
     * PK card starts, make the next poll emit for any code other than those two.
     */
    private int lastResultCode = -1;
    /**
     * True while an apply request is running.
     */
    private boolean requesting;
    /**
     * Public, so callers may also change it. The apply methods and loadDropCoin set it, the status
     * polls recompute it, and resetState clears it.
     */
    public boolean inGame = false;
    /**
     * True when the status owner's uid matches roomUid, or after a successful apply or drop;
     * leaveRoom and resetState clear it.
     */
    public boolean hasSeat = false;
    private GameStatusBean gameStatus;
    private ApplyRoomBean applyRoom;
    private CheckBoxBean checkBox;
    private CoinQueryBean coinQuery;
    private EnterRoomBean enterRoom;
    private DropCoinBean dropCoin;
    private ArcadeStatusBean arcadeStatus;
    private CheckPKCardResult pkCardResult;
    private ArcadeOptBean arcadeOpt;
    private JpDataBean jpData;
    private QueueBusBean queueBus;
    private CheckAccountBean checkAccount;
    private DollApplyBean dollApply;
    public DollRecordInfo dollRecord;
    private FreePlayBean freePlay;
    private GetChatMsgBean chatMsg;
    private RoomWatchUserBean watchUsers;
    private SetSeatApplyBean setSeatApply;
    private RequestBean pendingRequest;
    private GameApiService roomApi;
    private RequestBean lastRequest;

    /**
     * Sends an arcade control action for the current seat. The action is sent only when an
     * operation id exists and the player is both in game and seated. The reply is kept for
     * getArcadeOpt and announced with EVENT_ARCADE_OPT; other actions are never throttled.
     */
    public void sendArcadeOpt(int action) {
        if (optId == 0) return;
        if (!(inGame && hasSeat)) return;
        if (action == 8) {
            // throttle repeated action 8 to one per 300 ms
            if (System.currentTimeMillis() - lastClickTime < 300) return;
            // Stamped only when a press is accepted, so dropped presses don't extend the window. A
            // press at 1000 ms passes, one at 1200 ms is dropped (200 < 300), and one at 1350 ms
            // passes because 350 ≥ 300. Since the field starts at 0, the first press always
            // passes.
            lastClickTime = System.currentTimeMillis();
        }
        roomApi.operateGame(roomUid, roomLoginKey, roomId, optId, action)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<ArcadeOptBean>() {
                    @Override
                    public void onSuccess(@NonNull ArcadeOptBean result) {
                        arcadeOpt = result;
                        setValue(EVENT_ARCADE_OPT);
                    }
                });
    }

    /**
     * Reply from the last successful setSeatIndex preset call; null until one succeeds.
     */
    public RequestBean getLastRequest() {
        return lastRequest;
    }

    /**
     * Unlike the other calls, this one reads the uid and login key from UserInfoManager on every
     * call and is not bound to the lifecycle owner. It subscribes on the io scheduler and observes
     * on the Android main thread, sends otherUid as a decimal string, and shows a fixed
     * confirmation toast on success.
     */
    public void submitReport(int type, int otherUid, String content) {
        roomApi.reportChat(UserInfoManager.getInstance().getUid(),
                        UserInfoManager.getInstance().getLoginKey()
                        , type, otherUid + "", content)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        ToastUtil.show("举报内容已提交");
                    }
                });
    }

    /**
     * Applies for a seat using the free-play entry at idx in the list fetched by loadFreePlay.
     * Without that list, or with idx at or past its size (idx 3 when there are three entries),
     * nothing is sent.
     */
    public void joinFreePlay(int idx) {
        if (freePlay == null
                || freePlay.data == null
                || freePlay.data.size() <= idx) return;
        // requesting allows one apply in flight across joinFreePlay, applyToSeat and joinSeat. In
        // these methods it is cleared when the request ends.
        if (requesting) return;
        // Set before the request is sent, so a second tap during the call returns at the check
        // above.
        requesting = true;
        roomApi.applyFreePlay(roomUid, roomLoginKey, roomId
                , freePlay.data.get(idx).getId())
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .doFinally(() -> requesting = false)
                .subscribe(new ApiCallback<ApplyRoomBean>() {
                    @Override
                    public void onSuccess(@NonNull ApplyRoomBean result) {
                        // Cleared here before setValue, so observers of EVENT_APPLY_OK already see
                        // requesting false; doFinally also clears it after an error or disposal.
                        requesting = false;
                        // On state true the seat is taken: both flags are set, the reply is kept
                        // for getApplyRoom, and its optId is used for later operations. Otherwise
                        // only the server message is shown and the flags stay unchanged.
                        if (result.isState()) {
                            inGame = true;
                            hasSeat = true;
                            applyRoom = result;
                            optId = result.optId;
                            setValue(EVENT_APPLY_OK);
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }
                });
    }

    public CheckPKCardResult getPkCardResult() {
        return pkCardResult;
    }

    public GameStatusBean getGameStatus() {
        return gameStatus;
    }

    /**
     * The same apply flow as joinFreePlay, but for a push-coin seat in the current mode. It is
     * refused while already in game as well as while another apply is running.
     */
    public void applyToSeat() {
        if (inGame || requesting) return;
        requesting = true;
        roomApi.applyPushCoin(roomUid, roomLoginKey, roomId, mode)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .doFinally(() -> requesting = false)
                .subscribe(new ApiCallback<ApplyRoomBean>() {
                    @Override
                    public void onSuccess(@NonNull ApplyRoomBean result) {
                        requesting = false;
                        if (result.isState()) {
                            inGame = true;
                            hasSeat = true;
                            applyRoom = result;
                            optId = result.optId;
                            setValue(EVENT_APPLY_OK);
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the push-coin account with the user's credentials only, with no room id, and
     * announces it with EVENT_ACCOUNT_CHECKED.
     */
    public void loadCheckAccount() {
        roomApi.queryPushCoinAccount(roomUid, roomLoginKey)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<CheckAccountBean>() {
                    @Override
                    public void onSuccess(@NonNull CheckAccountBean result) {
                        checkAccount = result;
                        setValue(EVENT_ACCOUNT_CHECKED);
                    }
                });
    }

    public CheckBoxBean getCheckBox() {
        return checkBox;
    }

    /**
     * Takes the doll id from the caller rather than roomId and sends uid and loginKey instead of
     * the roomUid copy, so it does not read anything set by initRoom.
     */
    public void applyDoll(int dollId) {
        roomApi.applyDoll(uid, loginKey, dollId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<DollApplyBean>() {
                    @Override
                    public void onSuccess(@NonNull DollApplyBean result) {
                        dollApply = result;
                        // A turn starts: the next status is reported even if its code is the one
                        // from before the turn (a turn ended before any poll saw it playing).
                        if (result.isState()) lastResultCode = -2;
                        setValue(EVENT_DOLL_APPLY_LOADED);
                    }
                });
    }

    public CheckAccountBean getCheckAccount() {
        return checkAccount;
    }

    /**
     * Writes queueBus, the same field loadQueueSync fills. Only the event code, EVENT_QUEUE_LOADED
     * here, tells observers which call produced it.
     */
    public void loadQueue() {
        roomApi.presubscribeDoll(roomUid, roomLoginKey, roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<QueueBusBean>() {
                    @Override
                    public void onSuccess(@NonNull QueueBusBean result) {
                        queueBus = result;
                        setValue(EVENT_QUEUE_LOADED);
                    }
                });
    }

    /**
     * Reads roomInfo directly, so initRoom must have run first. refreshStatus calls it on
     * successful polls while the player is seated. It fills coinQuery, which refreshCoin also
     * fills, and both announce EVENT_COIN_LOADED.
     */
    public void loadCoin() {
        roomApi.getGameIncome(roomUid, roomLoginKey, roomInfo.getBusId(), optId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<CoinQueryBean>() {
                    @Override
                    public void onSuccess(@NonNull CoinQueryBean result) {
                        coinQuery = result;
                        setValue(EVENT_COIN_LOADED);
                    }
                });
    }

    public ArcadeOptBean getArcadeOpt() {
        return arcadeOpt;
    }

    public JpDataBean getJpData() {
        return jpData;
    }

    /**
     * Fetches the record for the given doll with uid and loginKey and stores it in the public
     * dollRecord field, which getDollRecord also returns.
     */
    public void loadDollRecord(int dollId) {
        roomApi.getDollInfo(uid, loginKey, dollId, 1)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<DollRecordInfo>() {
                    @Override
                    public void onSuccess(@NonNull DollRecordInfo result) {
                        dollRecord = result;
                        setValue(EVENT_DOLL_RECORD);
                    }
                });
    }

    /**
     * Loads the list that joinFreePlay indexes into; until it arrives, joinFreePlay sends nothing.
     */
    public void loadFreePlay() {
        roomApi.getFreePlayPermission(roomUid, roomLoginKey, roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<FreePlayBean>() {
                    @Override
                    public void onSuccess(@NonNull FreePlayBean result) {
                        freePlay = result;
                        setValue(EVENT_FREE_PLAY_LOADED);
                    }
                });
    }

    public FreePlayBean getFreePlay() {
        return freePlay;
    }

    public DollRecordInfo getDollRecord() {
        return dollRecord;
    }

    /**
     * Replaces chatMsg with the room's chat on each call and announces EVENT_CHAT_LOADED.
     */
    public void loadChat() {
        roomApi.getRoomChat(roomUid, roomLoginKey, roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<GetChatMsgBean>() {
                    @Override
                    public void onSuccess(@NonNull GetChatMsgBean result) {
                        chatMsg = result;
                        setValue(EVENT_CHAT_LOADED);
                    }
                });
    }

    /**
     * Seat chosen through setSeatIndex. 0, the initial value, makes setSeatRequest send nothing.
     */
    public int seatIndex = 0;

    public void setSeatIndex(int index) {
        // Stored before the request is sent and kept even if the request fails, so setSeatRequest
        // uses it either way. The preset reply goes to lastRequest.
        seatIndex = index;
        roomApi.presetSeat(roomUid, roomLoginKey, roomId, index)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        lastRequest = result;
                        setValue(EVENT_SEAT_SET);
                    }
                });
    }

    public RequestBean getPendingRequest() {
        return pendingRequest;
    }

    public SetSeatApplyBean getSetSeatApply() {
        return setSeatApply;
    }

    public GetChatMsgBean getChatMsg() {
        return chatMsg;
    }

    public void loadJp(int dollId) {
        // Skipped when no room has been set or the room's jpData is 0. The request itself uses the
        // caller's doll id with uid and loginKey.
        if (roomInfo == null || roomInfo.jpData == 0) return;
        roomApi.queryPushCoinJackpot(uid, loginKey, dollId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<JpDataBean>() {
                    @Override
                    public void onSuccess(@NonNull JpDataBean result) {
                        jpData = result;
                        setValue(EVENT_JP_LOADED);
                    }
                });
    }

    public QueueBusBean getQueueBus() {
        return queueBus;
    }

    /**
     * Fire and forget: the reply is ignored, and neither an event nor any state is produced.
     */
    public void sendChat(String text) {
        roomApi.sendRoomChat(roomUid, roomLoginKey, roomId, text)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                    }
                });
    }

    public DollApplyBean getDollApply() {
        return dollApply;
    }

    public void refreshCoin() {
        // Requires a seat in play and roomInfo from initRoom.
        if (!(inGame && hasSeat)) return;
        // Fills the same coinQuery as loadCoin, but from the push-coin out record for the current
        // optId and mode.
        roomApi.getPushCoinOutRecord(roomUid, roomLoginKey, roomId, optId, mode)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<CoinQueryBean>() {
                    @Override
                    public void onSuccess(@NonNull CoinQueryBean result) {
                        coinQuery = result;
                        setValue(EVENT_COIN_LOADED);
                    }
                });
    }

    /**
     * Clears the three flags locally, without a server call. optId, lastResultCode and the stored
     * replies are kept, so the next status poll emits only if its code differs.
     */
    public void resetState() {
        inGame = false;
        hasSeat = false;
        requesting = false;
    }

    /**
     * The same guarded apply flow as applyToSeat, using the generic game apply call with no mode.
     */
    public void joinSeat() {
        if (inGame || requesting) return;
        requesting = true;
        roomApi.applyGame(roomUid, roomLoginKey, roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .doFinally(() -> requesting = false)
                .subscribe(new ApiCallback<ApplyRoomBean>() {
                    @Override
                    public void onSuccess(@NonNull ApplyRoomBean result) {
                        requesting = false;
                        if (result.isState()) {
                            inGame = true;
                            hasSeat = true;
                            applyRoom = result;
                            optId = result.optId;
                            setValue(EVENT_APPLY_OK);
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Sent without checking inGame or hasSeat. EVENT_PUSH_COIN_OPERATED is announced for any
     * successful reply, whatever its state.
     */
    public void operatePushCoin() {
        roomApi.operatePushCoin(roomUid, roomLoginKey, roomId, logKey, optId, mode)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        setValue(EVENT_PUSH_COIN_OPERATED);
                    }
                });
    }

    public void leaveRoom() {
        // Only a seated player who is in game sends the finish call.
        if (!hasSeat || !inGame) return;
        roomApi.finishPushCoin(roomUid, roomLoginKey, roomId, logKey, mode)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        // The event is set before the flags change. Only hasSeat and requesting
                        // are cleared here; inGame keeps its value until the next status poll
                        // recomputes it. The server message is shown as a short toast.
                        setValue(EVENT_LEFT_ROOM);
                        requesting = false;
                        hasSeat = false;
                        requesting = false;
                        Toast.makeText(CommonApplication.getInstance(), result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public CoinQueryBean getCoinQuery() {
        return coinQuery;
    }

    /**
     * Fire and forget: the reply is ignored, and neither an event nor any state is produced.
     */
    public void reportRepair() {
        roomApi.reportRepair(roomUid, roomLoginKey, roomId, "")
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                    }
                });
    }

    /**
     * Fetches the room's box value into checkBox and announces EVENT_CHECKBOX_LOADED.
     */
    public void loadCheckBox() {
        roomApi.queryPushCoinBoxValue(roomUid, roomLoginKey, roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<CheckBoxBean>() {
                    @Override
                    public void onSuccess(@NonNull CheckBoxBean result) {
                        checkBox = result;
                        setValue(EVENT_CHECKBOX_LOADED);
                    }
                });
    }

    public RoomWatchUserBean getWatchUsers() {
        return watchUsers;
    }

    /**
     * Polls the arcade status and turns it into the shared GameStatusBean, so observers of
     * EVENT_STATUS_REFRESH read the same shape here as from refreshGameStatus.
     */
    public void refreshStatus() {
        roomApi.getGameStatus(roomUid, roomLoginKey, roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<ArcadeStatusBean>() {
                    @Override
                    public void onSuccess(@NonNull ArcadeStatusBean result) {
                        // The comparison needs an earlier reply that has data, so the first poll
                        // never forces the reset.
                        if (arcadeStatus != null && arcadeStatus.data != null) {
                            // PK card just switched on: force the next status to be reported
                            if (arcadeStatus.data.usePKCard == 0 && result.data.usePKCard == 1) {
                                lastResultCode = -2;
                            }
                        }
                        // Stored before the state check, so the next poll compares its PK flag
                        // against this reply even if this one failed.
                        arcadeStatus = result;
                        if (result.isState()) {
                            // convert the arcade status into the common game status
                            GameStatusBean bean = new GameStatusBean();
                            bean.data = new StatusData();
                            bean.gameTime = result.data.timeRemain;
                            // The bean carries the optId from before this poll; the next
                            // assignment then takes the server's optId for later calls.
                            bean.data.optId = optId;
                            bean.data.playerUid = result.data.playerUid;
                            bean.data.uid = result.data.uid;
                            bean.data.gameTime = result.data.timeRemain;
                            optId = result.data.optId;
                            bean.playerVIP = result.playerVIP;
                            bean.playerName = result.playerName;
                            bean.playerHeader = result.playerHeader;
                            bean.usePKCard = result.data.usePKCard;
                            bean.pkCountDown = result.data.pkCountDown;
                            bean.pkCoin = result.data.pkCoin;
                            bean.setResult(result.getResult());
                            bean.setMsg(result.getMsg());
                            bean.setState(result.isState());
                            bean.setCode(result.getCode());
                            gameStatus = bean;
                            // Uses the inGame and hasSeat values from the previous poll, since
                            // both are recomputed just below. loadCoin sends the optId that was
                            // just taken from the server.
                            if (inGame && hasSeat) {
                                loadCoin();
                            }
                            // Only result code 100 counts as in game. inGame is recomputed on
                            // every successful poll, while hasSeat changes only together with an
                            // emitted event.
                            inGame = result.getResult() == 100;
                            // With lastResultCode at 100, another 100 emits nothing. A following 0
                            // emits EVENT_STATUS_REFRESH and stores 0, so a repeat 0 is silent
                            // again.
                            if (lastResultCode != result.getResult()) {
                                if (bean.data == null) {
                                    bean.data = new StatusData();
                                }
                                // Seat ownership compares the status owner's uid with roomUid.
                                hasSeat = result.data.uid == roomUid;
                                setValue(EVENT_STATUS_REFRESH);
                                lastResultCode = result.getResult();
                            }
                        } else {
                            // A failed poll produces a bean with state false and result 0 and
                            // always emits. It does not touch lastResultCode, optId, inGame or
                            // hasSeat.
                            GameStatusBean bean2 = new GameStatusBean();
                            bean2.setState(false);
                            bean2.setResult(0);
                            bean2.setMsg(result.getMsg());
                            gameStatus = bean2;
                            setValue(EVENT_STATUS_REFRESH);
                        }
                    }
                });
    }

    /**
     * Fetches the room-entry data into enterRoom and announces EVENT_ROOM_ENTERED.
     */
    public void loadEnterRoom() {
        roomApi.enterDoll(roomUid, roomLoginKey, roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<EnterRoomBean>() {
                    @Override
                    public void onSuccess(@NonNull EnterRoomBean result) {
                        enterRoom = result;
                        setValue(EVENT_ROOM_ENTERED);
                    }
                });
    }

    public void sendExtra(int dollId, long seatOptId, int console, String data) {
        // Sends the caller's seatOptId, not the optId field, along with uid and loginKey; the
        // reply is ignored.
        roomApi.operateDoll(uid, loginKey, dollId, seatOptId, console, data)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                    }
                });
    }

    /**
     * On any successful reply, whatever its state, marks the player as seated and in game before
     * announcing EVENT_DROP_COIN.
     */
    public void loadDropCoin() {
        roomApi.pushCoin(roomUid, roomLoginKey, roomId, logKey, optId, mode)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<DropCoinBean>() {
                    @Override
                    public void onSuccess(@NonNull DropCoinBean result) {
                        dropCoin = result;
                        inGame = true;
                        hasSeat = true;
                        setValue(EVENT_DROP_COIN);
                    }
                });
    }

    public ApplyRoomBean getApplyRoom() {
        return applyRoom;
    }

    /**
     * Must run before the room calls. It keeps the RoomInfo for loadCoin and loadJp, copies the
     * user's credentials once, and takes roomId, logKey and optId from info, with mode from type.
     */
    public void initRoom(RoomInfo info, int type) {
        roomInfo = info;
        roomUid = UserInfoManager.getInstance().getUid();
        roomLoginKey = UserInfoManager.getInstance().getLoginKey();
        roomId = info.getBusId();
        logKey = info.getLogKey();
        optId = info.getOptId();
        mode = type;
    }

    public EnterRoomBean getEnterRoom() {
        return enterRoom;
    }

    /**
     * Announces EVENT_CHAT_LOADED for any successful reply. The server message is shown only when
     * its state is true.
     */
    public void openPushCoinBox() {
        roomApi.openPushCoinBox(roomUid, roomLoginKey, roomId).
                compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<RequestBean>() {
            @Override
            public void onSuccess(@NonNull RequestBean result) {
                setValue(EVENT_CHAT_LOADED);
                if (result.isState()) {
                    ToastUtil.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Checks the PK card for the given doll with uid and loginKey; the result is kept for
     * getPkCardResult.
     */
    public void loadPkCard(int dollId) {
        roomApi.checkPkBusCard(uid, loginKey, dollId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<CheckPKCardResult>() {
                    @Override
                    public void onSuccess(@NonNull CheckPKCardResult result) {
                        pkCardResult = result;
                        setValue(EVENT_PK_LOADED);
                    }
                });
    }

    /**
     * Writes the same queueBus field as loadQueue, but announces EVENT_QUEUE_SYNC.
     */
    public void loadQueueSync() {
        roomApi.subscribeDoll(roomUid, roomLoginKey, roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<QueueBusBean>() {
                    @Override
                    public void onSuccess(@NonNull QueueBusBean result) {
                        queueBus = result;
                        setValue(EVENT_QUEUE_SYNC);
                    }
                });
    }

    /**
     * Push-coin counterpart of refreshStatus. The reply is already a GameStatusBean, so it is
     * stored as is, with the same PK reset and change-only emission, but without any optId update
     * or coin reload.
     */
    public void refreshGameStatus() {
        roomApi.getPushCoinStatus(roomUid, roomLoginKey, roomId, logKey, optId, mode)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<GameStatusBean>() {
                    @Override
                    public void onSuccess(@NonNull GameStatusBean result) {
                        // PK card just switched on: force the next status to be reported
                        if (gameStatus != null && gameStatus.usePKCard == 0 && result.usePKCard == 1) {
                            lastResultCode = -2;
                        }
                        gameStatus = result;
                        inGame = result.getResult() == 100;
                        if (lastResultCode != result.getResult()) {
                            // A reply without data gets an empty StatusData, so reading its uid
                            // below cannot fail.
                            if (result.data == null) {
                                result.data = new StatusData();
                            }
                            hasSeat = result.data.uid == roomUid;
                            setValue(EVENT_STATUS_REFRESH);
                            lastResultCode = result.getResult();
                        }
                    }
                });
    }

    /**
     * Fetches the room's watcher list into watchUsers and announces EVENT_WATCH_LOADED.
     */
    public void loadWatchUsers() {
        roomApi.getDollWatchers(roomUid, roomLoginKey, roomId, 1)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RoomWatchUserBean>() {
                    @Override
                    public void onSuccess(@NonNull RoomWatchUserBean result) {
                        watchUsers = result;
                        setValue(EVENT_WATCH_LOADED);
                    }
                });
    }

    /**
     * Shows a fixed confirmation toast when the state is true and the server message otherwise;
     * there is no event or stored state.
     */
    public void cancelReservation() {
        roomApi.cancelDollSubscribe(roomUid, roomLoginKey, roomId).
                compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).
                subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        if (result.isState()) {
                            ToastUtil.show("取消预约成功");
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }
                });
    }

    public GameApiService getRoomApi() {
        return roomApi;
    }

    public DropCoinBean getDropCoin() {
        return dropCoin;
    }

    /**
     * The GameApiService proxy is built once per model and shared by every request method and by
     * callers of getRoomApi.
     */
    public PlayModel() {
        roomApi = (ApiClient.create(GameApiService.class));
    }

    /**
     * Stores the seat-permission reply as pendingRequest and announces EVENT_REQUEST_BOUND.
     */
    public void bindRequest() {
        roomApi.getSeatPermission(roomUid, roomLoginKey, roomId).
                compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).
                subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        pendingRequest = result;
                        setValue(EVENT_REQUEST_BOUND);
                    }
                });
    }

    /**
     * Sends the seat chosen through setSeatIndex. The reply is stored for getSetSeatApply and
     * announced with EVENT_SEAT_SET_SYNC.
     */
    public void setSeatRequest() {
        if (seatIndex == 0) return;
        roomApi.setSeat(roomUid, roomLoginKey, roomId, seatIndex).
                compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).
                subscribe(new ApiCallback<SetSeatApplyBean>() {
                    @Override
                    public void onSuccess(@NonNull SetSeatApplyBean result) {
                        setSeatApply = result;
                        setValue(EVENT_SEAT_SET_SYNC);
                    }
                })
        ;
    }

    /**
     * Event codes passed to setValue after the matching call succeeds. They run from 1 to 23, so
     * one observer can tell which stored field changed.
     */
    public static final int EVENT_ROOM_ENTERED = 1;
    public static final int EVENT_LEFT_ROOM = 2;
    public static final int EVENT_STATUS_REFRESH = 3;
    public static final int EVENT_APPLY_OK = 4;
    public static final int EVENT_DROP_COIN = 5;
    public static final int EVENT_PUSH_COIN_OPERATED = 6;
    public static final int EVENT_ACCOUNT_CHECKED = 7;
    public static final int EVENT_CHECKBOX_LOADED = 8;
    public static final int EVENT_CHAT_LOADED = 9;
    public static final int EVENT_ROOM_CLOSED = 10;
    public static final int EVENT_COIN_LOADED = 11;
    public static final int EVENT_QUEUE_LOADED = 12;
    public static final int EVENT_QUEUE_SYNC = 13;
    public static final int EVENT_REQUEST_BOUND = 14;
    public static final int EVENT_SEAT_SET = 15;
    public static final int EVENT_SEAT_SET_SYNC = 16;
    public static final int EVENT_FREE_PLAY_LOADED = 17;
    public static final int EVENT_WATCH_LOADED = 18;
    public static final int EVENT_ARCADE_OPT = 19;
    public static final int EVENT_PK_LOADED = 20;
    public static final int EVENT_JP_LOADED = 21;
    public static final int EVENT_DOLL_APPLY_LOADED = 22;
    public static final int EVENT_DOLL_RECORD = 23;
}
