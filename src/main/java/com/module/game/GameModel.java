/*
 * Loads game and home screen data from GameApiService and either keeps it in this model or hands
 * it to a callback the caller supplies. Methods that keep data store the response in a field, then
 * call setValue with an EVENT code; observers read the matching getter when that event arrives.
 * Loaders that take a callback store nothing. Some requests are bound to the lifecycle owner
 * through LifecycleObservable; the others subscribe on the io scheduler and deliver on the Android
 * main thread. Two loaders share bannerList and two share categoryList, so whichever response
 * arrives last wins.
 */
package com.module.game;

import app.core.common.callback.ApiCallback;
import app.core.common.net.ApiClient;
import app.util.Logger;
import app.common.column.GameApiService;
import app.game.bean.DollOrder;
import app.game.bean.GameTabInfo;
import app.game.bean.ShareInfo2;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.CategoryTabBean;
import com.module.game.bean.CategoryTopicBean;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameBannerListBean;
import com.module.game.bean.GameRoomStatus;
import com.module.game.bean.GameTabClassBean;
import com.module.game.bean.HomeTopicBanner;
import com.module.game.bean.HomeTopicBannerBean;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.old.bean.UserSignInBean;
import com.module.pay.dialog.DialogRechargeBean;
import com.module.user.me.UserCoinBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameModel extends BaseModel {
    /**
     * Event codes passed to setValue so observers can tell which field just changed.
     * EVENT_CATEGORY is raised by both loadCategories and loadTabClasses.
     */
    public static final int EVENT_CATEGORY = 2;
    /**
     * Set only when a response reports a true state, so a failed request keeps the previous list;
     * null until the first success.
     */
    private ArrayList<GameTabInfo> categoryList;
    private GameApiService api;
    /**
     * Backs both getBanners and getRecords, and is replaced wholesale by loadHomeBanners or
     * loadBanners.
     */
    private GameBannerListBean bannerList;
    private UserSignInBean signInBean;
    private UserCoinBean coinBean;
    private QueryRoomInfoBean roomInfo;
    private DollDeviceList dollDeviceList;
    public static final int EVENT_BANNER = 1;
    public static final int EVENT_ROOM = 3;
    public static final int EVENT_SIGN_IN = 4;
    public static final int EVENT_COIN = 5;
    public static final int EVENT_TAG = 6;

    public GameModel() {
        // The service proxy is created once per model and reused by every request.
        this.api = ApiClient.create(GameApiService.class);
    }

    /**
     * Converts each social HomeTopicBanner into a ShareInfo2 so the result has the same banner
     * shape that loadBanners delivers.
     */
    public void loadHomeBanners(int type) {
        api.getSocialBanner(type).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<HomeTopicBannerBean>() {
            @Override
            public void onSuccess(@NonNull HomeTopicBannerBean bannerBean) {
                GameBannerListBean banner = new GameBannerListBean();
                // When state is false or banners is null, the new bean's list is left unset, but
                // the bean is still stored and EVENT_BANNER still fires.
                if (bannerBean.isState() && bannerBean.banners != null) {
                    ArrayList<ShareInfo2> b = new ArrayList<>();
                    for (int i = 0; i < bannerBean.banners.size(); i++) {
                        HomeTopicBanner item = bannerBean.banners.get(i);
                        ShareInfo2 share = new ShareInfo2();
                        share.setImgUrl(item.image);
                        share.setUrl(item.link);
                        share.setTarget(item.target);
                        share.setTargetTitle(item.targetAttach);
                        share.setTitle(item.title);
                        b.add(share);
                    }
                    banner.banners = b;
                }
                // Copies code, message and state onto the new bean so observers can check whether
                // the request succeeded.
                bannerList = banner;
                bannerList.setCode(bannerBean.getCode());
                bannerList.setMsg(bannerBean.getMsg());
                bannerList.setState(bannerBean.isState());
                setValue(EVENT_BANNER);
            }
        });
    }

    /**
     * Nothing is stored; the list goes straight to the caller's callback on the main thread.
     */
    public void loadDollDevices(int category, ApiCallback<DollDeviceList> callback) {
        api.listDolls(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), category, 1).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public void loadCategories() {
        api.getSocialHomeCategory(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey()).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<CategoryTabBean>() {
            @Override
            public void onSuccess(@NonNull CategoryTabBean categoryTabBean) {
                // Only a successful response replaces categoryList and raises the event; otherwise
                // observers hear nothing.
                if (categoryTabBean.isState()) {
                    categoryList = categoryTabBean.category;
                    setValue(EVENT_CATEGORY);
                }
            }
        });
    }

    private DialogRechargeBean rechargeBean;

    public DialogRechargeBean getRechargeBean() {
        return rechargeBean;
    }

    /**
     * The response is stored for getRechargeBean and announced with code 101, which is not one of
     * the named EVENT constants.
     */
    public void fetchRechargeDialog() {
        api.listNovice(1).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<DialogRechargeBean>() {
            @Override
            public void onSuccess(@NonNull DialogRechargeBean oResult) {
                rechargeBean = oResult;
                setValue(101);
            }
        });
    }

    public QueryRoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    /**
     * Replaces bannerList with the server bean as delivered, which also refreshes the records read
     * by getRecords.
     */
    public void loadBanners() {
        api.listGameBanners(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiCallback<GameBannerListBean>() {
            @Override
            public void onSuccess(@NonNull GameBannerListBean bean) {
                bannerList = bean;
                setValue(EVENT_BANNER);
            }
        });
    }

    public void loadRoomInfo(int busId) {
        // Unlike most loaders, this call passes the uid and loginKey fields instead of reading
        // UserInfoManager.
        api.queryDollRoom(uid, loginKey, busId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<QueryRoomInfoBean>() {
            @Override
            public void onSuccess(@NonNull QueryRoomInfoBean oResult) {
                roomInfo = oResult;
                setValue(EVENT_ROOM);
            }
        });
    }

    public void loadTabClasses() {
        // A plain DisposableObserver is used here, so errors and completion trigger no action and
        // categoryList keeps its previous value.
        api.listDollClassify(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.observers.DisposableObserver<GameTabClassBean>() {
            @Override
            public void onNext(@NonNull GameTabClassBean bean) {
                if (bean.isState()) {
                    categoryList = bean.classifyList;
                    setValue(EVENT_CATEGORY);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Results go only to the supplied callback and are delivered on the main thread.
     */
    public void loadCategoryTopics(int type, ApiCallback<CategoryTopicBean> callback) {
        api.listSocialHomeCategory(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), type, 1).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public void loadSignIn() {
        api.getSignInBoxContent(uid, loginKey).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<UserSignInBean>() {
            @Override
            public void onSuccess(@NonNull UserSignInBean oResult) {
                // A response with a false state is dropped, so getSignInBean still returns the
                // last successful value.
                if (oResult.isState()) {
                    signInBean = oResult;
                    setValue(EVENT_SIGN_IN);
                }
            }
        });
    }

    public ArrayList<GameTabInfo> getCategoryList() {
        return categoryList;
    }

    public List<ShareInfo2> getBanners() {
        // Returns null until one of the banner loaders has finished.
        return bannerList != null ? bannerList.banners : null;
    }

    public UserSignInBean getSignInBean() {
        return signInBean;
    }

    /**
     * The status result is not cached; the caller handles it in the callback.
     */
    public void loadRoomStatus(int type, int subType, ApiCallback<GameRoomStatus> callback) {
        api.getDollListStatus(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), type, subType).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public void followTopic(int flag, int topicId) {
        // The response is received but not used, so the caller gets no notice of the result.
        api.followTopic(flag, topicId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<RequestBean>() {
            @Override
            public void onSuccess(@NonNull RequestBean oResult) {

            }
        });
    }

    public void loadTabUpdate() {
        // The uid is joined with an empty string so this endpoint receives it as a String.
        api.getAppTagUpdate(UserInfoManager.getInstance().getUid() + "", UserInfoManager.getInstance().getLoginKey()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiCallback<TabUpdateBean>() {
            @Override
            public void onSuccess(@NonNull TabUpdateBean tabUpdateBean) {
                if (tabUpdateBean.isState()) {
                    // For example, tagH 6 becomes "110": the last char '0' gives needHide 0, and
                    // the next char '1' sets showJewelSys to true.
                    String b = Integer.toBinaryString(tabUpdateBean.data.tagH);
                    Logger.d("tag", b);
                    char[] chars = b.toCharArray();
                    // lowest bit: hide flag, second lowest bit: jewel system switch
                    UserInfoManager.getInstance().getAppCnf().needHide = chars[chars.length - 1] == '1' ? 1 : 0;
                    // The length check covers one-char strings such as tagH 1 ("1"), which give
                    // needHide 1 and showJewelSys false.
                    UserInfoManager.getInstance().getAppCnf().showJewelSys = chars.length > 1 && chars[chars.length - 2] == '1';
                    setValue(EVENT_TAG);
                } else {
                    // On a failed state, needHide is reset to 0 while showJewelSys keeps its last
                    // value.
                    UserInfoManager.getInstance().getAppCnf().needHide = 0;
                }
                // Posted in both branches, so EventBus subscribers get the bean even when state is
                // false.
                EventBus.getDefault().post(tabUpdateBean);
            }
        });
    }

    public void loadDollDevicesFiltered(int type, int subType, int status, int page, ApiCallback<DollDeviceList> callback) {
        // The call places page before status and passes a fixed 16 between them, so this order
        // differs from the parameter order.
        api.listDollsByStatus(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), type, subType, page, 16, status).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public List<DollOrder> getRecords() {
        // Records come from the same bean as the banners, so they are null until a banner loader
        // finishes.
        return bannerList != null ? bannerList.records : null;
    }

    public UserCoinBean getCoinBean() {
        return coinBean;
    }

    public void loadCoinInfo() {
        api.getUserCoin(uid, loginKey).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<UserCoinBean>() {
            @Override
            public void onSuccess(@NonNull UserCoinBean oResult) {
                // The bean is stored even when state is false, so getCoinBean can return a failed
                // response.
                coinBean = oResult;
                // The shared UserInfoManager level, jewel and coin values are updated only for a
                // successful response.
                if (oResult.isState()) {
                    UserInfoManager.getInstance().setVipLv(oResult.level);
                    UserInfoManager.getInstance().setJewel(oResult.jewel);
                    UserInfoManager.getInstance().getUserInfo().setCoin(oResult.coin);
                }
                Logger.d("dddddddddddddddd");
                // EVENT_COIN fires whatever the state, so observers should check isState on
                // getCoinBean.
                setValue(EVENT_COIN);
            }
        });
    }
}
