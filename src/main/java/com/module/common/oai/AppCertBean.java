/*
 * A RequestBean subclass whose nested Data, a RoomPlaceholder, carries pem and expire as plain
 * strings.
 */
package com.module.common.oai;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

public class AppCertBean extends RequestBean {
    public Data data;

    public static class Data extends RoomPlaceholder {
        public String pem;
        public String expire;
    }
}
