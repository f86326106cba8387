/*
 * Response wrapper whose data field holds the parsed AppConfig.
 */
package com.module.common.app;

import app.channel.AppConfig;

import com.module.common.base.RequestBean;

public class AppCfgResult extends RequestBean {

    public AppConfig data;

    public AppCfgResult() {
    }
}
