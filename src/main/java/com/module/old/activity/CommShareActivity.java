package com.module.old.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.module.common.user.UserInfoManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtil;

/**
 * Hands one share to its platform and closes. Extras: share_type (1 WeChat chat, 2 WeChat
 * Moments, 3 Weibo, 4 QQ, 5 Qzone), share_title, share_content, share_image (a URL, or a local
 * file when localImage), share_link; imageOnly shares the picture alone. WeChat goes through the
 * WeChat SDK; the Weibo and QQ SDKs are not part of this app, so those types only say so.
 */
public class CommShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("share_type", 0);
        if (type == 1 || type == 2) {
            shareToWeChat(type == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
        } else {
            ToastUtil.show("暂不支持该分享方式");
        }
        finish();
    }

    private void shareToWeChat(int scene) {
        String appId = UserInfoManager.getInstance().getAppCnf().getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请安装微信最新版！");
            return;
        }
        String image = getIntent().getStringExtra("share_image");
        WXMediaMessage message;
        if (getIntent().getBooleanExtra("imageOnly", false) && getIntent().getBooleanExtra("localImage", false)) {
            Bitmap bitmap = BitmapFactory.decodeFile(image);
            message = new WXMediaMessage(new WXImageObject(bitmap));
        } else {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = getIntent().getStringExtra("share_link");
            message = new WXMediaMessage(page);
        }
        message.title = getIntent().getStringExtra("share_title");
        message.description = getIntent().getStringExtra("share_content");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        if (!api.sendReq(req)) {
            ToastUtil.show("分享失败");
        }
    }
}
