package com.module.im.chat.download;

import app.core.common.net.ApiClient;
import app.util.Logger;

import app.core.feature.storage.FileCache;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Parcelable so it can be handed to FileOptService.enqueueDownload.
 */
public class DownloadBean implements Parcelable {
    public long msgId;
    public String url;
    public String name;

    public void download(Context context) {
        startDownload(context);
    }

    /**
     * Runs asynchronously through OkHttp's enqueue, so the callback runs off the calling thread.
     */
    private void startDownload(Context context) {
        Logger.d("download", url);
        Request request = new Request.Builder().url(url).build();
        Call call = ApiClient.getHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                String cacheDir = FileCache.getCacheDir(context);
                // Must match ChatHistoryMsg.checkCacheFile, which looks for the file at this same
                // path.
                String path = cacheDir + url.hashCode() + ".mp4";
                try {

                    if (!response.isSuccessful()) {
                        response.close();
                        return;
                    }
                    is = response.body().byteStream();

                    // 存储文件到指定路径
                    fos = new FileOutputStream(new File(path));
                    // Copies in 1024-byte chunks until read returns -1.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    Logger.d("download finish", path);
                    fos.flush();

                } catch (Exception e) {
                    new File(path).delete();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }

                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                    // Posted from finally, so subscribers get this bean after the copy whether or
                    // not it succeeded. The onFailure path posts nothing.
                    EventBus.getDefault().post(DownloadBean.this);
                }
            }
        });
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order msgId, url, name must match the read order in DownloadBean(Parcel).
        out.writeLong(msgId);
        out.writeString(url);
        out.writeString(name);
    }

    public static final Parcelable.Creator<DownloadBean> CREATOR
            = new Parcelable.Creator<DownloadBean>() {
        public DownloadBean createFromParcel(Parcel in) {
            return new DownloadBean(in);
        }

        public DownloadBean[] newArray(int size) {
            return new DownloadBean[size];
        }
    };

    public DownloadBean(Parcel in) {
        msgId = in.readLong();
        url = in.readString();
        name = in.readString();
    }

    /**
     * Used when building a request in code.
     */
    public DownloadBean() {
    }
}
