/*
 * Keeps the current login session in a process-wide singleton. saveInfo caches the parts of a
 * LoginInfoBean and copies coin, jewel and loginKey onto the User. It then writes the whole bean
 * as JSON under sp_user_info and mirrors uid, loginKey and name into UserPrefs. getUserInfo, also
 * run by the constructor, restores from that JSON when no user is cached and otherwise falls back
 * to a blank User. logout empties the stored JSON, so the next restore yields a blank User.
 */
package com.module.common.user;

import app.util.SpHelper;
import app.channel.AppConfig;
import app.channel.ChannelConfig;
import app.channel.CrashInit;
import app.base.common.data.AppHolder;
import app.message.dao.UserPrefKeys;
import app.message.dao.UserPrefs;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.common.R;
import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;

import java.util.List;

public class UserInfoManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile UserInfoManager instance;
    public String vipLv = "user";
    private User user;
    private Gson gson = new Gson();
    private UserAdditionData additionData;
    private AppConnector appConnector;
    private AppConfig appCnf;
    private int verify;
    private int certificate;
    private AppVersionBean appVersionBean;
    public int adReward;
    public int adQuota;
    public int adClickCooldown;
    private List<String>showCWay;

    private SocialUserData socialUserData;

    /**
     * Public, so a direct call builds a separate instance that also restores from the stored JSON.
     */
    public UserInfoManager() {
        getUserInfo();
    }

    public UserAdditionData getAdditionData() {
        return additionData;
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * response.user and response.additionData must be non-null: coin is copied from one to the
     * other before the later null check on user.
     */
    public void saveInfo(LoginInfoBean response) {
        this.user = response.user;
        this.additionData = response.additionData;
        this.appConnector = response.connector;
        this.showCWay = response.showCWay;
        this.socialUserData = response.socialUserData;
        user.setCoin(additionData.coin);
        user.setLoginKey(response.loginKey);
        user.jewel = additionData.jewel;
        verify = response.verify;
        certificate = response.certificate;
        this.adQuota = response.adQuota;
        this.adClickCooldown = response.adClickCooldown;
        this.adReward = response.adReward;
        // response.user is the same object as this.user, so the JSON written here already holds
        // the copied coin, jewel and loginKey.
        SpHelper.putValue("sp_user_info", gson.toJson(response));
        saveOldSession();
        AppHolder.getInstance();
        if (user != null && user.getUid()!=0) {
            CrashInit.setCrashUser(CommonApplication.getInstance().getResources().getString(R.string.app_name), user.getUid() + "");
        }
    }

    public AppConnector getAppConnector() {
        return appConnector;
    }

    public SocialUserData getSocialUserData() {
        return socialUserData;
    }

    public void setSocialUserData(SocialUserData socialUserData) {
        this.socialUserData = socialUserData;
    }

    public String getClientId(){
        if(appConnector !=null){
            return appConnector.clientId;
        }
        return  "";
    }

    /**
     * Restores only user, additionData, connector, verify and certificate; ad fields, showCWay and
     * socialUserData stay at their defaults until the next saveInfo.
     */
    public User getUserInfo() {
        if (user == null) {
            String userInfo = SpHelper.getString("sp_user_info", null);
            // After logout the stored value is an empty string, so this branch is skipped and a
            // blank User with uid 0 is created.
            if (!TextUtils.isEmpty(userInfo)) {
                LoginInfoBean response = gson.fromJson(userInfo, LoginInfoBean.class);
                this.user = response.user;
                this.additionData = response.additionData;
                appConnector = response.connector;
                verify = response.verify;
                certificate = response.certificate;
                user.setCoin(additionData.coin);
                user.jewel = additionData.jewel;
                user.setLoginKey(response.loginKey);
                saveOldSession();
            }
            if (user == null) {
                user = new User();
            }
        }

        return user;
    }

    public void logout() {
        this.user = null;
        this.additionData = null;
        // Writes an empty string rather than removing the key; getUserInfo treats both as no
        // session.
        SpHelper.putValue("sp_user_info","");
        UserPrefs.clearUser(CommonApplication.getInstance());
        AppHolder.getInstance().reset();
    }

    /** The old module's screens read the session from the "user" preferences (UserPrefs). */
    private void saveOldSession() {
        // Both callers assign and dereference user before reaching here, so it is non-null.
        UserPrefs.putUserLong(CommonApplication.getInstance(), UserPrefKeys.uid, user.getUid());
        UserPrefs.putUserString(CommonApplication.getInstance(), UserPrefKeys.loginKey, getLoginKey());
        UserPrefs.putUserString(CommonApplication.getInstance(), UserPrefKeys.name, user.getName());
    }

    /**
     * Any nonzero verify value, e.g. 1 or 2, means a real-name check is needed.
     */
    public boolean needCheckRealName() {
        return verify != 0;
    }

    public long getUid() {
        if (user == null) {
            return 0;
        }
        return user.getUid();
    }

    public String getLoginKey() {
        // Returns an empty string rather than null when no key is stored.
        if (user != null && user.getLoginKey() != null) {
            return user.getLoginKey();
        }
        return "";
    }

    /**
     * Reads additionData, not User.jewel, so after setJewel the two can differ.
     */
    public int getJewel() {
        return additionData != null ? additionData.jewel : 0;
    }

    public void setJewel(int v) {
        if (additionData != null) {
            additionData.jewel = v;
        }
    }

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public int getCertificate() {
        return certificate;
    }

    public void setCertificate(int certificate) {
        this.certificate = certificate;
    }

    public AppConfig getAppCnf() {
        // Built once from ChannelConfig with fixed defaults; setAppCnf replaces it, and setting
        // null makes the next call rebuild it.
        if (appCnf == null) {
            appCnf = new AppConfig();
            appCnf.setHtmlUrl(ChannelConfig.serverUrl);
            appCnf.setHttpApi(ChannelConfig.baseUrl);
            appCnf.setWxSecret(ChannelConfig.appKey);
            appCnf.setWxAppId(ChannelConfig.wxAppId);
            appCnf.setWxSecretCnt(8);
            appCnf.setQqGroup("直接点击连线在线客服");
            appCnf.setShowShop(0);
        }
        return appCnf;
    }

    public void setAppCnf(AppConfig appCnf) {
        this.appCnf = appCnf;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String lv) {
        vipLv = lv;
    }

    public AppVersionBean getAppVersionBean() {
        return appVersionBean;
    }

    public void setAppVersionBean(AppVersionBean appVersionBean) {
        this.appVersionBean = appVersionBean;
    }

    public List<String> getShowCWay() {
        return showCWay;
    }
}
