package com.module.common.Image;

import YjwZZj.wjYqwq.jYYj.YjZZj.qw.qjZY_2;
import YjwZZj.wjYqwq.jYYj.qZ_2;
import YjwZZj.wjYqwq.jYYj.qq.jqwqj_2;
import YjwZZj.wjYqwq.jYYj.qw.jYYj.qjY;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.module.AppGlideModule;

import jYqqYYZY.YjjYwq;

import java.io.InputStream;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

@jqwqj_2
public class GlideAppModule extends AppGlideModule {
    @Override
    public void qjY(@NonNull Context context, @NonNull YjwZZj.wjYqwq.jYYj.jqwqj_2 ImageLoader, @NonNull qZ_2 registry) {
        try {
            // 创建一个不验证证书链的证书信任管理器。
            final X509TrustManager trustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager},
                    new SecureRandom());
            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext
                    .getSocketFactory();

            YjjYwq okHttpClient = new YjjYwq.jYYj()
                    .ZYq(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return true;
                        }
                    })
                    .ZqwYYwww(sslSocketFactory,trustManager)
                    .wjYqwq();
            registry.wZqqqqq(qjZY_2.class, InputStream.class,new qjY.jYYj(okHttpClient));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
