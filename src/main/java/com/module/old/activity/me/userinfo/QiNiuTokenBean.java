/*
 * Maps a token response: the fields inherited from RequestBean plus a data object holding a file
 * name, key and token.
 */
package com.module.old.activity.me.userinfo;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

/**
 * 七牛token
 */

public class QiNiuTokenBean extends RequestBean {
    public Token data;

    public static class Token extends RoomPlaceholder{
        public String fileName;
        public String key;
        public String token;
    }
}
