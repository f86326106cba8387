/*
 * Lazily built singleton that holds the shared OkHttp client and one Gson instance, and builds the
 * JSON string of user and device fields that rank requests send as a header.
 */
package app.rank.api;

import app.core.common.net.ApiClient;
import app.util.DeviceUtils;

import com.google.gson.Gson;
import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class RankApiClient {

    private static final long CONNECT_TIMEOUT_MS = 15 * 1000;
    private static final long WRITE_TIMEOUT_MS = 15 * 1000;
    private static final long READ_TIMEOUT_MS = 15 * 1000;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RankApiClient instance;
    private OkHttpClient httpClient;
    private Gson gson;

    private RankApiClient() {
        // Takes the client from ApiClient, so rank calls use whatever configuration that client
        // carries.
        httpClient = ApiClient.getHttpClient();
        gson = new Gson();
    }

    public static RankApiClient getInstance() {
        if (instance == null) {
            synchronized (RankApiClient.class) {
                if (instance == null) {
                    instance = new RankApiClient();
                }
            }
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Fills keys in order; if any lookup throws, the exception is swallowed and the keys already
     * added are still returned, e.g. a failure at loginKey yields a string holding only uid.
     */
    public String buildCommonParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserInfoManager.getInstance().getUid());
            jsonObject.put("loginKey", UserInfoManager.getInstance().getUserInfo().getLoginKey());
            jsonObject.put("osType", 0);
            jsonObject.put("version", DeviceUtils.getVersionCode(CommonApplication.getInstance()));
            jsonObject.put("channel", DeviceUtils.getChannel(CommonApplication.getInstance()));
            jsonObject.put("imei", DeviceUtils.getDeviceImei(CommonApplication.getInstance()));
            jsonObject.put("appCode", DeviceUtils.getAppCode(CommonApplication.getInstance()));
            jsonObject.put("customerId", 88);

        } catch (Exception e) {

        }
        return jsonObject.toString();
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

}
