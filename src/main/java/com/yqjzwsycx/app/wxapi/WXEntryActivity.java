/*
 * Receives the WeChat SDK's callback intents and hands each one to the SDK, which calls back onReq
 * or onResp. An auth response is posted on the default EventBus as a WxLoginResult. The activity
 * shows nothing and finishes after handling.
 */
package com.yqjzwsycx.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.module.common.user.UserInfoManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.wx.model.WxLoginResult;

/**
 * The activity the WeChat app calls back with the answer to an auth request (SendAuth): the answer
 * goes on the bus as a WxLoginResult, which LoginSelectActivity takes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from the config held by UserInfoManager; handleIntent dispatches to
        // this handler's callbacks.
        api = WXAPIFactory.createWXAPI(this, UserInfoManager.getInstance().getAppCnf().getWxAppId(), false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that a later getIntent returns the newest intent rather than the one that
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only SendAuth answers are posted; any other response type just closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            EventBus.getDefault().post(WxLoginResult.fromResponse(resp));
        }
        finish();
    }
}
