/*
 * Sends JSON POST requests to the configured API and returns the response body as a string. post
 * turns a parameter map and an optional id list into JSON bytes. postBytes then opens a connection
 * through openConnection, writes the body and reads the reply. openConnection attaches a headKey
 * header built from stored user and app preferences. These methods share the connection field, so
 * calls on one instance must not overlap, and the failure paths in postBytes return an empty
 * string instead of throwing.
 */
package app.message;

import app.channel.AppConfig;
import lib.core.mall.net.api.ApiEndpoints;
import app.module.old.http.HttpClient;
import app.module.old.http.IoUtils;
import app.message.dao.AppPrefs;
import app.message.dao.UserPrefs;
import app.media.AppUtils;

import android.content.Context;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiClient {
    public HttpClient listener;
    /**
     * openConnection assigns this field, and setHeaderKey, postBytes and the finally block read
     * it; it holds only the most recent connection.
     */
    private HttpURLConnection connection;

    private Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    /**
     * api请求头设置
     */
    private void setHeaderKey() {
        StringBuilder sb = new StringBuilder();
        sb.append("headKey = ").append(buildHeaderJson());
        // Must run after openConnection has assigned the field, because it writes the header to
        // the current connection.
        connection.setRequestProperty("headKey", buildHeaderJson());
    }

    /**
     * Each stored value has a default (uid 0, version 1, empty strings); if a put throws, the keys
     * added before it are still returned.
     */
    private String buildHeaderJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserPrefs.getUserLong(context, "uid", 0L));
            jsonObject.put("loginKey", UserPrefs.getUserString(context, "loginKey", ""));
            jsonObject.put("gender", UserPrefs.getUserInt(context, "gender", 0));
            jsonObject.put("osType", 0);
            jsonObject.put("version", AppPrefs.getAppInt(context, "version", 1));
            jsonObject.put("channel", AppPrefs.getAppString(context, "channel", ""));
            jsonObject.put("imei", AppPrefs.getAppString(context, "imei", ""));
            jsonObject.put("appCode", AppPrefs.getAppString(context, "appcode", ""));
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }

    /**
     * Builds the URL from the API base in AppConfig plus a fixed path. A server that takes more
     * than 4 s to connect, or more than 4 s between reads, makes the call fail, and postBytes
     * turns that failure into an empty result.
     */
    private HttpURLConnection openConnection() throws Throwable {
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();

        URL url = new URL(cnf.getHttpApi() + ApiEndpoints.API_PATH);
        connection = (HttpURLConnection) url.openConnection();
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setConnectTimeout(4000);
        connection.setReadTimeout(4000);
        connection.setUseCaches(false);
        connection.setRequestMethod("POST");
        connection.setInstanceFollowRedirects(true);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");
        connection.setRequestProperty("Content-Type", "application/json");
        setHeaderKey();
        return connection;
    }

    /***
     * Posts the bytes and returns the response body, or "" on failure
     *
     * @param postBytes request body, may be null
     * @return response body
     */
    private String postBytes(byte[] postBytes) {
        // Stays "" unless the server answers 200, so no network, a non-200 code and a thrown error
        // all look the same to the caller.
        String result = "";

        if (!AppUtils.isNetworkAvailable(CommonApplication.getInstance())) {
            return result;
        }

        InputStream stream = null;
        OutputStream output = null;

        try {
            // getHeaderField sends the request and waits for the response headers. While that
            // header starts with the WML type, the loop sends the whole request again on a fresh
            // connection.
            do {
                connection = openConnection();
                //do post
                if (postBytes != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("length = ").append(String.valueOf(postBytes.length));
                    // Set before getOutputStream, because request headers can no longer change
                    // once the body stream is open.
                    connection.setRequestProperty("Content-Length", String.valueOf(postBytes.length));
                    output = connection.getOutputStream();
                    output.write(postBytes);
                    output.flush();
                }

                // a WAP gateway page means the request has to be sent again
                String type = connection.getHeaderField("Content-Type");
                if (type == null || !type.startsWith("text/vnd.wap.wml")) {
                    break;
                }
                // Closed and set to null here so the finally block does not close a stream from an
                // earlier attempt.
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                    }
                    output = null;
                }
                connection.disconnect();
            } while (true);
            int responseCode = connection.getResponseCode();

            if (responseCode == 200) {
                stream = connection.getInputStream();
                result = IoUtils.readString(stream);
            }
        } catch (Exception ec) {
        } catch (Throwable e) {
        } finally {
            // Closes the stream and the output and disconnects on every path, including after a
            // read error.
            if (stream != null) {
                try {
                    stream.close();

                } catch (IOException e) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {

                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }


    /***
     * Post data to server and return response from server
     *
     * @param params post data
     * @param watchList ids sent as "watch_ids"
     * @return response data
     */
    public String post(Map<String, Object> params, List<String> watchList) {
        // If params is null, keySet throws, the catch leaves postBytes null, and the request goes
        // out with no body.
        byte[] postBytes = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            for (String key : params.keySet()) {
                Object temp = params.get(key);
                // Null values are skipped, so a key mapped to null is left out of the JSON instead
                // of being sent as null.
                if (temp != null)
                    jsonObject.put(key, temp);
            }

            if (null != watchList) {
                int wListSize = watchList.size();
                // A null or empty list adds no watch_ids key at all.
                if (wListSize > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < wListSize; i++) {
                        String str = watchList.get(i);
                        jsonArray.put(str);
                    }
                    jsonObject.put("watch_ids", jsonArray);
                }
            }
            String temp = jsonObject.toString();
            // Encoded with the platform default charset.
            postBytes = temp.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postBytes(postBytes);
    }

}
