/*
 * Turns caller data into a JSON request body, records it in the public params field, and hands the
 * bytes to the shared HttpClient through setBody and then execute. There are three entry points: a
 * ready JSONObject, a parameter map, or a map plus a list of uids. The public fields are state
 * shared with subclasses, since tag and extra are kept so response handling can echo them back to
 * the listener. The two response callbacks do nothing here and are meant for a subclass to
 * override, and client must be assigned before any post method runs.
 */
package app.net.handler;

import app.util.Logger;
import app.module.old.http.HttpClient;
import app.module.old.http.ResponseCallback;
import app.module.old.request.api.RequestSender;
import app.module.old.request.api.ResultListener;

import android.content.Context;

import com.module.common.user.UserInfoManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestExecutor implements RequestSender, ResponseCallback {
    public ResultListener listener;
    public HttpClient client;
    public Context appContext;
    public Object tag;
    public String url;
    public int requestCode;
    public int extra;
    public JSONObject params;

    public void postJson(JSONObject jParams, int ret, Object tag) {
        this.tag = tag;
        this.extra = ret;
        this.params = jParams;
        byte[] bytes = null;
        try {
            // getBytes uses the platform default charset; if an exception occurs the stack trace
            // is printed, bytes stays null, and setBody(null) plus execute still run.
            bytes = jParams.toString().getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        client.setBody(bytes);
        client.execute();
    }

    // 发起请求
    public void postParams(Map<String, Object> params, int ret, Object tag) {
        this.tag = tag;
        this.extra = ret;
        // Credentials are injected only when the caller already put a "uid" key, and then both uid
        // and loginKey are overwritten with the current user's values; a map without "uid" is sent
        // with no credentials.
        if (params.containsKey("uid")) {
            params.put("uid", UserInfoManager.getInstance().getUid());
            params.put("loginKey", UserInfoManager.getInstance().getLoginKey());
        }
        byte[] bytes = null;
        try {
            JSONObject jParams = new JSONObject();
            // 日志中隐藏 loginKey
            JSONObject logParams = new JSONObject();
            for (String param : params.keySet()) {
                Object value = params.get(param);
                // Null values are dropped from both copies, and only logParams masks loginKey as
                // "***", so the logged JSON differs from the body that is sent.
                if (value == null) continue;
                jParams.put(param, value);
                logParams.put(param, "loginKey".equals(param) ? "***" : value);
            }
            this.params = jParams;
            Logger.d("params", logParams);
            bytes = jParams.toString().getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }

        client.setBody(bytes);
        client.execute();
    }

    /**
     * Unlike the other two senders, this one neither sets tag nor extra, so they keep whatever an
     * earlier call stored, and it injects no uid or loginKey.
     */
    public void postWithUids(Map<String, Object> params, List<String> uids) {
        byte[] bytes = null;
        try {
            JSONObject jParams = new JSONObject();
            for (String param : params.keySet()) {
                Object value = params.get(param);
                if (value == null) continue;
                jParams.put(param, value);
            }
            int size = uids.size();
            // The "uids" key is added only for a non-empty list, so an empty list leaves the key
            // out of the body instead of sending [].
            if (size > 0) {
                JSONArray jUids = new JSONArray();
                for (int i = 0; i < size; i++) {
                    jUids.put(uids.get(i));
                }
                jParams.put("uids", jUids);
            }
            this.params = jParams;
            bytes = jParams.toString().getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }

        client.setBody(bytes);
        client.execute();
    }

    @Override
    public void onError(String msg) throws IOException {
    }

    @Override
    public void onResponse(InputStream data) throws IOException {
    }
}
