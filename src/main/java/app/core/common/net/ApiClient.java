/*
 * Builds Retrofit lazily on the first create, with the override URL or else ChannelConfig.baseUrl
 * as it is at that moment. It shares one OkHttpClient with 15-second connect, read and write
 * timeouts. setBaseUrl drops only the Retrofit instance, while reset drops both; the next create
 * rebuilds whatever is missing. Every method is synchronized on the class.
 */
package app.core.common.net;

import app.channel.ChannelConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client: OkHttp, RxJava3 call adapter and Gson converter. The base URL is
 * ChannelConfig.baseUrl until setBaseUrl changes it; reset drops the built clients.
 */
public class ApiClient {

    private static final long TIMEOUT_SECONDS = 15;

    private static String baseUrl;
    private static OkHttpClient httpClient;
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        // ChannelConfig.baseUrl is read only here, so changing it later has no effect until
        // setBaseUrl or reset clears the Retrofit instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl != null ? baseUrl : ChannelConfig.baseUrl)
                    .client(getHttpClient())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Every call returns a new service proxy that shares the one Retrofit instance.
        return retrofit.create(service);
    }

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /**
     * Services made before this call keep the old URL.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        // The HTTP client is kept, so its connection pool and timeouts carry over to the new URL.
        retrofit = null;
    }

    public static synchronized void reset() {
        retrofit = null;
        // The override baseUrl is kept, so the rebuilt client still uses it.
        httpClient = null;
    }
}
