package com.module.pk;

import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.pk.model.PkApi;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkItemBean;
import com.module.pk.bean.PkJoinResultBean;

/**
 * Shared model of the PK screens over PkApi. Each answer is stored (null when the call failed) and
 * its state is posted: 1 room list, 2 machine list, 3 join result, 4 create requirements (cards),
 * 5 create result, 6 PK detail.
 */
public class PkModel extends BaseModel {

    public static final int STATE_LIST = 1;
    public static final int STATE_BUS_LIST = 2;
    public static final int STATE_JOIN = 3;
    public static final int STATE_BASE_INFO = 4;
    public static final int STATE_CREATE = 5;
    public static final int STATE_DETAIL = 6;

    private PkApi api = ApiClient.create(PkApi.class);
    /** page of the room list last asked for; the screens set it before loading */
    public int page = 1;
    private PkItemBean pkData;
    private PkBusListBean busList;
    private PkJoinResultBean joinResult;
    private PkCreateBaseInfo baseInfo;
    private CreatePkResult createResult;
    private PKDetailResult pkDetailResult;

    public void observeState(LifecycleOwner owner, Observer<Integer> observer) {
        observe(owner, observer);
    }

    /** Rooms of one page; key is a PK id to search for, or "" for all. */
    public void loadPkList(int page, String key) {
        request(api.fetchRoomList(page, key), STATE_LIST, bean -> pkData = bean);
    }

    public void searchPkList(int page, String key) {
        loadPkList(page, key);
    }

    /** Machines a PK of this bus type and price can be played on (pkRoomId 0: for a new PK). */
    public void requestBusList(int busType, int pkRoomId, int price) {
        request(api.fetchBusList(busType, pkRoomId, price), STATE_BUS_LIST, bean -> busList = bean);
    }

    /** Machines of the PK to join. */
    public void loadJoinInfo(int busType, int pkRoomId, int price) {
        requestBusList(busType, pkRoomId, price);
    }

    public void joinPk(int busId, int pkRoomId, String password) {
        request(api.joinPk(busId, pkRoomId, password), STATE_JOIN, bean -> joinResult = bean);
    }

    /** The user's cards and the create options. */
    public void loadBaseInfo() {
        request(api.requireCreate(uid), STATE_BASE_INFO, bean -> baseInfo = bean);
    }

    public void refresh() {
        loadBaseInfo();
    }

    public void createPk(int busId, int cardType, int envType, int maxJoin, String password) {
        request(api.createPk(busId, cardType, envType, maxJoin, password), STATE_CREATE, bean -> createResult = bean);
    }

    public void requestPkDetail(int pkRoomId) {
        request(api.fetchRoomDetail(pkRoomId), STATE_DETAIL, bean -> pkDetailResult = bean);
    }

    private interface Store<T> {
        void set(T bean);
    }

    private <T> void request(Observable<T> call, int state, Store<T> store) {
        call.compose(LifecycleObservable.<T>bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<T>() {
                    @Override
                    public void onSuccess(@NonNull T bean) {
                        store.set(bean);
                        setValue(state);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        store.set(null);
                        setValue(state);
                    }
                });
    }

    public PkItemBean getPkData() {
        return pkData;
    }

    public PkBusListBean getBusList() {
        return busList;
    }

    public PkJoinResultBean getJoinResult() {
        return joinResult;
    }

    public PkCreateBaseInfo getCreateBaseInfo() {
        return baseInfo;
    }

    public PkCreateBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public CreatePkResult getCreateResult() {
        return createResult;
    }

    public PKDetailResult getPkDetailResult() {
        return pkDetailResult;
    }
}
