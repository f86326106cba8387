package com.comm.dynamic.item;

import com.app.chat.util.TextFormatter;
import com.comm.dynamic.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.shared.model.dynamic.SerializableDynamic;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.core.common.util.TimeFormatter;

/**
 * A post of the feed. The server fields are filled by Gson; initItemData fills the display
 * fields (ui*, content text, pictures). uploadStatus tells the lists what happened to the post
 * when it is sent on the EventBus: 1 published, 4 deleted, 5 counters changed.
 */
public class DynamicItemBean {
    public int id;
    public long uid;
    public String name;
    public String avatar;
    public int sex;
    public String content;
    public String images;
    public String topic;
    public long createTime;
    public int commentNum;
    public int likeNum;
    public boolean agree;
    public int hasFollow;
    public boolean isComment;
    public int uploadStatus;

    public String uiCreateTime;
    public String uiCommentNum;
    public String uiLikeNum;
    public int uiIsLikeImg;

    private int type;
    private transient CharSequence contentText;
    private transient List<LocalMedia> pics;

    /**
     * Fills the display fields; the helper turns face codes of the content into images.
     */
    public void initItemData(TextFormatter helper) {
        setContent(content == null ? null : helper.format(content));
        uiCreateTime = String.valueOf(TimeFormatter.formatTime(createTime * 1000));
        uiCommentNum = String.valueOf(commentNum);
        uiLikeNum = String.valueOf(likeNum);
        uiIsLikeImg = agree ? R.mipmap.icon_liked : R.mipmap.icon_unlike;
        if (pics == null) {
            List<LocalMedia> list = new ArrayList<>();
            if (images != null && !images.isEmpty()) {
                for (String path : images.split(",")) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    list.add(media);
                }
            }
            pics = list;
        }
    }

    public void setAgree(boolean agree) {
        if (this.agree != agree) {
            likeNum += agree ? 1 : -1;
        }
        this.agree = agree;
        uiLikeNum = String.valueOf(likeNum);
        uiIsLikeImg = agree ? R.mipmap.icon_liked : R.mipmap.icon_unlike;
    }

    /**
     * Marks the post deleted and tells the lists showing it.
     */
    public void deleteItem() {
        uploadStatus = 4;
        EventBus.getDefault().post(this);
    }

    public CharSequence getContent() {
        return contentText != null ? contentText : content;
    }

    public void setContent(CharSequence content) {
        contentText = content;
    }

    public List<LocalMedia> getPics() {
        return pics;
    }

    public void setPics(List<LocalMedia> pics) {
        this.pics = pics;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * The post as a Serializable, to hand to the comment screen.
     */
    public SerializableDynamic switchToInfo() {
        SerializableDynamic info = new SerializableDynamic();
        info.id = id;
        info.uid = uid;
        info.name = name;
        info.avatar = avatar;
        info.sex = sex;
        info.content = content;
        info.images = images;
        info.topic = topic;
        info.createTime = createTime;
        info.commentNum = commentNum;
        info.likeNum = likeNum;
        info.agree = agree;
        info.hasFollow = hasFollow;
        info.isComment = isComment;
        info.type = type;
        return info;
    }
}
