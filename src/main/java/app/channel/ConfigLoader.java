/*
 * Fetches the remote app configuration, falling back through a list of hosts, and publishes the
 * outcome on the default EventBus. loadConfig may first replace the host list from a decoded
 * payload. fetchConfig then installs a local AppConfig and posts to hosts[retryIndex]. Each
 * network error moves to the next non-null slot. A reply with state and data replaces the local
 * config, makes the answering host the ApiClient base URL and is posted. A false state, or running
 * out of hosts, posts an empty AppCfgResult instead.
 */
package app.channel;

import app.core.common.callback.ApiCallback;
import app.core.common.net.ApiClient;
import app.util.DeviceUtils;
import app.util.SpHelper;
import app.util.StringUtils;

import io.reactivex.rxjava3.annotations.NonNull;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.common.app.AppCfgResult;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.bean.UrlInfoBean;
import com.module.common.user.UserInfoManager;

import org.greenrobot.eventbus.EventBus;

public class ConfigLoader {
    // 请求失败时依次尝试的接口地址
    private String[] hosts = new String[3];
    /**
     * Only ever increases, so one loader instance walks the host list once.
     */
    private int retryIndex = 0;
    private AppCfgResult appCfgResult;
    private ConfigApi configApi;

    /**
     * Configured channels get one backup host and leave hosts[2] null, which limits them to two
     * attempts; other channels get two backups.
     */
    public ConfigLoader() {
        configApi = ApiClient.create(ConfigApi.class);
        hosts[0] = ChannelConfig.baseUrl;
        if (ChannelConfig.configured) {
            hosts[1] = "https://203.0.113.1:18090/";
        } else {
            hosts[1] = "https://203.0.113.2:18090/";
            hosts[2] = "https://203.0.113.3:18090/";
        }
    }

    /**
     * Replaces whatever config UserInfoManager holds, so the app has usable values before or
     * without a server reply.
     */
    private void buildAppCnf() {
        AppConfig appCnf = new AppConfig();
        appCnf.setHtmlUrl(ChannelConfig.serverUrl);
        appCnf.setHttpApi(ChannelConfig.baseUrl);
        appCnf.setWxSecret(ChannelConfig.appKey);
        appCnf.setWxAppId(ChannelConfig.wxAppId);
        appCnf.setWxSecretCnt(8);
        appCnf.setQqGroup("直接点击连线在线客服");
        appCnf.setShowShop(0);
        UserInfoManager.getInstance().setAppCnf(appCnf);
    }

    private void fetchConfig() {
        buildAppCnf();
        String channel1 = DeviceUtils.getChannel(CommonApplication.getInstance());
        // An empty channel is sent as "Test".
        configApi.fetchAppConfig(hosts[retryIndex] + "api/app/cnf", StringUtils.isEmpty(channel1)?"Test":channel1)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AppCfgResult>() {
                    @Override
                    public void onSuccess(@NonNull AppCfgResult result) {
                        // A false state posts an empty result at once and does not try the next
                        // host.
                        if (result.isState()) {
                            if (result.data != null) {
                                appCfgResult = result;
                                UserInfoManager.getInstance().setAppCnf(result.data);
                                String host = hosts[retryIndex];
                                // Later relative calls, such as uploadPushToken, then go to the
                                // host that answered.
                                ApiClient.setBaseUrl(host);
                                EventBus.getDefault().post(appCfgResult);
                            } else {
                                // This branch reinstalls the local default and posts no event.
                                buildAppCnf();
                            }
                        } else {
                            EventBus.getDefault().post(new AppCfgResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Example for a configured channel: an error at slot 0 retries slot 1; an
                        // error there gives index 2, which holds null, so an empty result is
                        // posted.
                        retryIndex++;
                        if (retryIndex < 3 && hosts[retryIndex] != null) {
                            fetchConfig();
                        } else {
                            AppCfgResult result = new AppCfgResult();
                            EventBus.getDefault().post(result);
                        }
                    }
                });
    }

    public void uploadPushToken() {
        String deviceToken = SpHelper.getString("device_token", null);
        // With no stored device token, no request is made.
        if (TextUtils.isEmpty(deviceToken)) {
            return;
        }
        String uid = "" + UserInfoManager.getInstance().getUid();
        configApi.uploadPushToken(uid, UserInfoManager.getInstance().getLoginKey(), deviceToken)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                    }
                });
    }

    public void loadConfig() {
        // Builds with a version code below 900 take all three hosts from the decoded payload, and
        // any null entry there cuts retries short. When parsing yields null, the constructor's
        // hosts are kept.
        if (DeviceUtils.getVersionCode(CommonApplication.getInstance()) < 900) {
            String text = DeviceUtils.decodeText(ChannelConfig.payloadText);
            Gson gson = new Gson();
            UrlInfoBean urlInfo = gson.fromJson(text, UrlInfoBean.class);
            if (urlInfo != null) {
                hosts[0] = urlInfo.apiUrl;
                hosts[1] = urlInfo.backupUrl;
                hosts[2] = urlInfo.backupIp;
            }
        }
        fetchConfig();
    }
}
