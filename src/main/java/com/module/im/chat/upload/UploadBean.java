/*
 * Holds one pending chat file upload and performs it. startUpload checks that the local file
 * exists, gets a Qiniu token from the chat API, and then uploadToQiniu sends the file with custom
 * x: parameters. On success the file is copied into the app cache and the bean itself is posted on
 * EventBus. On failure the same token is reused for up to three attempts, after which url is
 * cleared and the bean is posted. The bean is Parcelable so FileOptService can receive it through
 * an Intent.
 */
package com.module.im.chat.upload;

import app.channel.ChannelConfig;
import app.util.Logger;
import app.util.ToastUtil;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.chat.api.ChatApi;
import com.app.chat.file.FileUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import io.reactivex.rxjava3.annotations.NonNull;
import org.greenrobot.eventbus.EventBus;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.QiNiuTokenBean;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class UploadBean implements Parcelable {
    public long messageId;
    public String url;
    /**
     * Counts failed attempts and travels in the parcel, so a bean that arrives with a count of 2
     * stops after its first failure.
     */
    public int retryCount = 0;
    public String ext;
    public long uid;
    public int msgType;

    public static void uploadWithToken(UploadBean bean, File file, QiNiuTokenBean token) {
        bean.uploadToQiniu(file, token);
    }

    /**
     * The name depends only on the key: the hashCode of the file link (fileUrl + key, as the chat
     * message carries it) plus ".mp4", whatever ext is.
     * The same key maps to the same file, and a negative hash gives a name starting with "-".
     */
    private void cacheFile(File file, String key) {
        String newPath = FileUtils.getCachePath(CommonApplication.getInstance()) + (ChannelConfig.fileUrl + key).hashCode() + ".mp4";
        Logger.d("newPath", newPath);
        FileUtils.copyFile(file.getAbsolutePath(), newPath);
    }

    public static void saveToCache(UploadBean bean, File file, String key) {
        bean.cacheFile(file, key);
    }

    private void uploadToQiniu(File file, QiNiuTokenBean token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("x:loginKey", UserInfoManager.getInstance().getLoginKey());
        params.put("x:uid", uid + "");
        params.put("x:fileName", token.data.fileName);
        params.put("x:token", token.data.token);
        params.put("x:type", "1");
        params.put("x:msgType", msgType + "");
        params.put("x:ext", ext);

        //构造一个带指定Zone对象的配置类,华南区域
        UploadOptions option = new UploadOptions(params, null, false,
                null, null);
        Configuration config = new
                Configuration.Builder().zone(FixedZone.zone2).build();

        UploadManager uploadManager = new UploadManager(config);

        // The object key is the token's key prefix followed by its file name, and the key reported
        // back to the handler is what names the cache copy.
        uploadManager.put(file, token.data.key + token.data.fileName, token.data.token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            saveToCache(UploadBean.this, file, key);
                            EventBus.getDefault().post(UploadBean.this);
                            Logger.d("上传成功", key, res);
                            // The count is reset after success, so a later reuse of this bean gets
                            // its full three attempts.
                            retryCount = 0;
                        } else {
                            Logger.d("failed", res);
                            // 失败后最多重试到第3次
                            if (++retryCount < 3) {
                                uploadWithToken(UploadBean.this, file, token);
                            } else {
                                // A null url marks this post as the final failure, while a success
                                // posts the bean with url unchanged.
                                url = null;
                                EventBus.getDefault().post(UploadBean.this);
                            }
                        }
                    }
                }, option
        );
    }

    public void startUpload() {
        Logger.d("upload file", url);
        File file = new File(url);
        // A missing file ends here with only a toast, and no event is posted.
        if (!file.exists()) {
            ToastUtil.show("文件不存在");
            return;
        }

        ApiClient.create(ChatApi.class).getQiniuToken(uid, ext, 1, msgType).subscribe(new ApiCallback<QiNiuTokenBean>() {
            @Override
            public void onSuccess(@NonNull QiNiuTokenBean bean) {
                if (bean.isState()) {
                    Logger.d("token", bean.data.token);
                    uploadWithToken(UploadBean.this, file, bean);
                } else {
                    // A token response with a false state also stops the upload after a toast,
                    // with no event and no retry.
                    ToastUtil.show(bean.getMsg());
                }
            }
        });
    }

    public UploadBean() {

    }

    @Override
    public String toString() {
        return "UploadBean{" +
                "id=" + messageId +
                ", url='" + url + '\'' +
                ", maxTime=" + retryCount +
                ", ext='" + ext + '\'' +
                ", uid=" + uid +
                ", type=" + msgType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(messageId);
        parcel.writeString(url);
        parcel.writeInt(retryCount);
        parcel.writeString(ext);
        parcel.writeLong(uid);
        parcel.writeInt(msgType);
    }

    public UploadBean(Parcel in) {
        messageId = in.readLong();
        url = in.readString();
        retryCount = in.readInt();
        ext = in.readString();
        uid = in.readLong();
        msgType = in.readInt();
    }

    public static final Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
        @Override
        public UploadBean createFromParcel(Parcel in) {
            return new UploadBean(in);
        }

        @Override
        public UploadBean[] newArray(int size) {
            return new UploadBean[size];
        }
    };
}
