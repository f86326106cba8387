/*
 * Response wrapper whose data carries an upload credential made of a key, a token and a file name.
 */
package com.module.im.chat.data;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

public class QiNiuTokenBean extends RequestBean {
    public Token data;

    public static class Token extends RoomPlaceholder {
        public String key;
        public String token;
        public String fileName;
    }
}
