/*
 * Mutable message bean that ChatModel fills and ChatListAdapter renders by subType. The adapter
 * also rewrites showTime, time and status in place.
 */
package com.module.im.chat.data;

import app.util.DensityUtil;
import app.wx.model.RoomPlaceholder;

import com.module.common.base.CommonApplication;

public class ChatMsgBean extends RoomPlaceholder {
    public int type;//气泡显示类型
    public long id;
    public boolean showTime;//是否显示时间
    public CharSequence txtContent;
    public String imgUrl;
    public int status;//发送状态
    public long createTime;
    public String header;
    public String audioUrl;
    public int audioTime;
    public String audioTimeShowTx;
    public int subType;
    public String videoBg;
    public String videoPlayUrl;
    public int width;
    public int height;
    public String name;
    public String time;
    //unReadCount消息未读数
    public int unReadCount;

    public ChatMsgBean(int type) {
        this.type = type;
        if (type == -100) {
            unReadCount = 0;
        }
    }

    public ChatMsgBean() {

    }

    /**
     * Fits the longer side to 200dp and scales the other side to match; e.g. with 200dp = 600px,
     * 1200x800 gives 600x400. Equal sides take the else branch.
     */
    public void changeWH(int width, int height) {
        if (width > height) {
            this.width = DensityUtil.dp2px(CommonApplication.getInstance(), 200.0F);
            this.height = (int) ((float) this.width / width * height);
        } else {
            this.height = DensityUtil.dp2px(CommonApplication.getInstance(), 200.0F);
            this.width = (int) ((float) this.height / height * width);
        }
    }
}
