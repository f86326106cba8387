package app.rank.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.module.common.base.RequestBean;

import app.util.Logger;

import jYqqYYZY.YZwqY;
import jYqqYYZY.ZYZZZqZ_2;
import jYqqYYZY.ZqZjZ_2;
import jYqqYYZY.jYwjY;
import jYqqYYZY.qYYYYZqZ;
import jYqqYYZY.wjYqwq_2;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds one form POST per instance. The result goes to liveData when set, otherwise it is posted
 * through EventBus.getDefault().
 */
public class RankRequest {

    private String url;
    private ZYZZZqZ_2.jYYj formBuilder;
    private JsonObject jsonBody;
    private MutableLiveData liveData;
    private Class<? extends RequestBean> beanClass;
    private int code;

    public RankRequest() {
        jsonBody = new JsonObject();
        formBuilder = new ZYZZZqZ_2.jYYj();
    }

    public static RankRequest create() {
        return new RankRequest();
    }

    /**
     * 设置JavaBean类型，请求结果分析
     */
    public RankRequest setBeanClass(Class<? extends RequestBean> b) {
        // Required before execute: the success path parses into this class and the failure path
        // instantiates it.
        beanClass = b;
        return this;
    }

    public RankRequest setUrl(String url) {
        this.url = url;
        return this;
    }


    public RankRequest addParam(String k, Object v) {
        // v.toString() is called, so a null value throws NullPointerException here.
        formBuilder.jYYj(k, v.toString());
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
        // The body is built at this point, so params added after execute are not sent.
        ZYZZZqZ_2 body = formBuilder.jqwqj();
        qYYYYZqZ.jYYj requestBuilder = new qYYYYZqZ.jYYj();
        Logger.d("OkhttpRequest: " + url);
        // url must be set first. headKey carries the common JSON, rebuilt for every request so it
        // holds the current uid and loginKey.
        requestBuilder.YjjYwq(url)
                .jYYj("headKey", RankApiClient.getInstance().buildCommonParams())
                .YjZZj(body);
        Logger.d("OkhttpBody: " + formBuilder.toString());
        qYYYYZqZ request = requestBuilder.qjY();
        RankApiClient.getInstance().getHttpClient().jYYj(request).YYZ(new wjYqwq_2() {
            @Override
            public void onFailure(ZqZjZ_2 call, IOException e) {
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
            public void onResponse(ZqZjZ_2 call, jYwjY response) throws IOException {
                // string() reads the whole body and can be called only once per response.
                String s = response.jwjwZwY().string();
                Logger.d("OkhttpResponse:" + s);
                if (s != null) {
                    RequestBean bean = gson.fromJson(s, beanClass);
                    // Only a positive code replaces the parsed one. With code 0 the bean keeps any
                    // code from the JSON.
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
            // postValue works from any thread. If several posts arrive before the main thread
            // runs, only the last is delivered.
            liveData.postValue(bean);
        } else {
            EventBus.getDefault().post(bean);
        }

    }
    public static final YZwqY MEDIA_TYPE =
            YZwqY.qZ("application/json; charset=UTF-8");

    // 获取通知编码
    public static int getCode(RankRequest request){
        return request.code;
    }

    public static Class getBeanClass(RankRequest request){
        return request.beanClass;
    }

    /**
     * Goes through postResult, so the liveData-or-event choice matches execute.
     */
    public static void deliverBean(RankRequest request, RequestBean bean){
        request.postResult(bean);
    }
}
