package com.module.im.chat.download;

import app.util.Logger;
import app.wx.model.RoomPlaceholder;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.upload.FileOptService;

import java.io.File;

import app.core.feature.storage.FileCache;

public class ChatHistoryMsg extends RoomPlaceholder {
    public int id;
    public long uid;
    public long tid;
    public int msgType;
    public String content;
    public long senderUid;
    public long createTime;

    public int mediaWidth;
    public int mediaHeight;

    /**
     * Cache path is cacheDir + url.hashCode() + ".mp4", the same formula DownloadBean uses when
     * writing, so both must change together. The path is returned even when the file is absent;
     * the download is only queued.
     */
    private String checkCacheFile(String url) {
        String cacheDir = FileCache.getCacheDir(CommonApplication.getInstance());
        String path = cacheDir + url.hashCode() + ".mp4";
        Logger.d("path", path);
        File file = new File(path);
        if (!file.exists()) {
            DownloadBean bean = new DownloadBean();
            bean.msgId = id;
            bean.url = url;
            FileOptService.enqueueDownload(CommonApplication.getInstance(), bean);
        }
        return path;
    }

    public ChatMsgBean toItemBean(long roomId) {
        ChatMsgBean result = new ChatMsgBean();
        result.id = id;
        switch (msgType) {
            case 0:
                // Sender equal to roomId picks the 1xx subtype, anyone else the 2xx one. The same
                // rule applies in every case below.
                result.subType = senderUid == roomId ? 101 : 201;
                result.txtContent = content;
                break;
            case 1:
                result.subType = senderUid == roomId ? 102 : 202;
                result.imgUrl = content;
                break;
            case 2:
                result.subType = senderUid == roomId ? 104 : 204;
                result.txtContent = content;

                // Video content is "playUrl^^coverUrl"
                String[] array = content.split("\\^\\^");
                // Without exactly one "^^" separator, the whole content serves as both play URL
                // and cover.
                String videoUrl = content;
                String videoBg = content;
                if (array.length == 2) {
                    videoUrl = array[0];
                    videoBg = array[1];
                }

                result.videoBg = videoBg;
                result.videoPlayUrl = checkCacheFile(videoUrl);
                break;
        }

        // Scaled by 1000 as seconds to milliseconds, e.g. 12 becomes 12000.
        result.createTime = createTime * 1000;
        // Only messages sent by roomId get the current user's avatar; all others get an empty
        // header.
        if (senderUid == roomId) {
            result.header = UserInfoManager.getInstance().getUserInfo().getHead();
        } else {
            result.header = "";
        }
        // Size is applied only when both dimensions are nonzero.
        if (mediaWidth != 0 && mediaHeight != 0) {
            result.changeWH(mediaWidth, mediaHeight);
        }
        return result;
    }
}
