package com.shared.model.dynamic;

import android.content.Context;

import com.base.common.helper.ItemDataHelper;
import com.comm.dynamic.item.DynamicItemBean;

import java.io.Serializable;

/**
 * The server fields of a post, Serializable so the post can go into an Intent.
 */
public class SerializableDynamic implements Serializable {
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
    public int type;

    /**
     * The post back as a feed item, with its display fields filled.
     */
    public DynamicItemBean toDynamicItem(Context context) {
        DynamicItemBean item = new DynamicItemBean();
        item.id = id;
        item.uid = uid;
        item.name = name;
        item.avatar = avatar;
        item.sex = sex;
        item.content = content;
        item.images = images;
        item.topic = topic;
        item.createTime = createTime;
        item.commentNum = commentNum;
        item.likeNum = likeNum;
        item.agree = agree;
        item.hasFollow = hasFollow;
        item.isComment = isComment;
        item.setType(type);
        item.initItemData(new ItemDataHelper(context));
        return item;
    }
}
