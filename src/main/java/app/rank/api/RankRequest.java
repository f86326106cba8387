/*
 * Fluent builder for one asynchronous form POST: callers set URL, fields, bean class and optional
 * code or LiveData, then call execute. execute adds a JSON header of common user and device
 * fields, enqueues the call on RankApiClient's OkHttp client, and parses a response body with Gson
 * into the bean class. Static helpers expose a request's code and bean class and push a bean down
 * the same delivery path.
 */
package app.rank.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.module.common.base.RequestBean;

import app.util.Logger;

import okhttp3.MediaType;
import okhttp3.FormBody;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Callback;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds one form POST per instance. The result goes to liveData when set, otherwise it is posted
 * through EventBus.getDefault().
 */
public class RankRequest {

    private String url;
    private FormBody.Builder formBuilder;
    private JsonObject jsonBody;
    /**
     * Raw type, so postValue accepts any RequestBean regardless of the LiveData's declared element
     * type.
     */
    private MutableLiveData liveData;
    private Class<? extends RequestBean> beanClass;
    /**
     * Stays 0 unless setCode is called; see the code>0 check in onResponse.
     */
    private int code;

    public RankRequest() {
        jsonBody = new JsonObject();
        formBuilder = new FormBody.Builder();
    }

    public static RankRequest create() {
        return new RankRequest();
    }

    /**
     * 设置JavaBean类型，请求结果分析
     */
    public RankRequest setBeanClass(Class<? extends RequestBean> b) {
        beanClass = b;
        return this;
    }

    public RankRequest setUrl(String url) {
        this.url = url;
        return this;
    }


    public RankRequest addParam(String k, Object v) {
        // Each value is sent as its toString(), e.g. addParam("page", 2) sends page=2.
        formBuilder.add(k, v.toString());
        return this;
    }

    // 可以不传，不传则通过事件通知
    public RankRequest setLiveData(MutableLiveData<? extends RequestBean> ld) {
        liveData = ld;
        return this;
    }

    /**
     * 用来实现请求的标识 用来判断通知是哪个请求的
     */
    public RankRequest setCode(int c) {
        code = c;
        return this;
    }

    public void execute() {
        Gson gson = RankApiClient.getInstance().getGson();
        FormBody body = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Logger.d("OkhttpRequest: " + url);
        // headKey carries RankApiClient.buildCommonParams() as a JSON string, rebuilt on every
        // execute so it reflects the current uid and loginKey.
        requestBuilder.url(url)
                .addHeader("headKey", RankApiClient.getInstance().buildCommonParams())
                .post(body);
        Logger.d("OkhttpBody: " + formBuilder.toString());
        Request request = requestBuilder.build();
        // enqueue returns at once; both callbacks run on an OkHttp background thread, which is why
        // delivery uses postValue rather than setValue.
        RankApiClient.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    // On failure the bean has result 10000, state false and this request's code.
                    // It always goes through EventBus, even when liveData is set.
                    RequestBean bean = beanClass.newInstance();
                    bean.setMsg("请求失败");
                    bean.setResult(10000);
                    bean.setState(false);
                    bean.setCode(code);
                    EventBus.getDefault().post(bean);
                } catch (IllegalAccessException e1) {
                    e1.printStackTrace();
                } catch (InstantiationException e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and closes the whole body, so it can be consumed only once.
                String s = response.body().string();
                Logger.d("OkhttpResponse:" + s);
                if (s != null) {
                    RequestBean bean;
                    try {
                        // Gson returns null for an empty body and throws on malformed JSON; both
                        // end with bean being null.
                        bean = gson.fromJson(s, beanClass);
                    } catch (JsonParseException e) {
                        bean = null;
                    }
                    if (bean == null) {
                        // A parse failure reuses the network-failure path, so the caller gets the
                        // result-10000 bean through EventBus.
                        onFailure(call, new IOException("Unparseable response body"));
                        return;
                    }
                    // A positive request code overrides any code parsed from the body; with the
                    // default 0 the server's value is kept.
                    if (code>0) {
                        bean.setCode(code);
                    }
                    postResult(bean);
                }
            }
        });

    }

    private void postResult(RequestBean bean) {
        if (liveData != null) {
            liveData.postValue(bean);
        } else {
            EventBus.getDefault().post(bean);
        }

    }
    public static final MediaType MEDIA_TYPE =
            MediaType.parse("application/json; charset=UTF-8");

    // 获取通知编码
    public static int getCode(RankRequest request){
        return request.code;
    }

    public static Class getBeanClass(RankRequest request){
        return request.beanClass;
    }

    /**
     * Lets code outside this class deliver a bean as if it were this request's response.
     */
    public static void deliverBean(RankRequest request, RequestBean bean){
        request.postResult(bean);
    }
}
