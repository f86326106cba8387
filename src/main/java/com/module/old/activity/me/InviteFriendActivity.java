/*
 * Shows the invite-a-friend screen, whose background image comes from the server and whose two
 * buttons share fixed app text. On create it shows a loading indicator and posts the user's login
 * key and uid to the invite-image endpoint, tagged with request code 1531. The result callbacks do
 * not touch views. They pack each result into a Message for the activity's Handler, which hides
 * the loading indicator and then either toasts the error text or loads the returned image URL into
 * the background. Both share buttons open CommShareActivity with the same content, title, image
 * and link, and differ only in share type.
 */
package com.module.old.activity.me;

import app.channel.AppConfig;
import app.util.ToastUtil;
import lib.core.mall.net.api.ApiEndpoints;
import app.module.old.request.api.ResultListener;
import app.net.handler.RequestExecutor;
import lib.core.mall.net.request.ApiRequestExecutor;
import app.core.common.image.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.base.BaseActivity;

import java.util.HashMap;

/**
 * 邀请好友
 */

public class InviteFriendActivity extends BaseActivity implements ResultListener, View.OnClickListener {

    private ImageView backgroundImage;
    private String shareContent = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
    private String shareImageUrl = "http://media.example/picture/icon-256.png";
    private String shareLink = "https://media.example/app/download/download.html";
    private String shareTitle = "娃娃多App";

    private TextView shareWxView;
    private TextView sharePyqView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friend_activity);
        // The handler is built before the request goes out because both callbacks send to it, and
        // views are found before initData attaches click listeners to them.
        initHandler();
        initViews();
        initData();
        loadInviteData();
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        titleText.setText("邀请好友");
        backgroundImage = findViewById(R.id.bgImg);
        shareWxView = findViewById(R.id.shareWx);
        sharePyqView = findViewById(R.id.sharePyq);
    }

    @Override
    public void initHandler() {
        super.initHandler();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops responses that arrive after the activity has started finishing, so nothing
                // is shown on a closing screen.
                if (InviteFriendActivity.this.isFinishing()) {
                    return;
                }
                hideLoading();
                // The code 100000 is set by onFailure, and 1531 is the request code returned as
                // downloadId by onSuccess. Any other code only hides the loading indicator.
                switch (msg.what) {
                    case 100000:
                        String errData = (String) msg.obj;
                        ToastUtil.show(errData);
                        break;
                    case 1531:
                        String result = (String) msg.obj;
                        // The success payload is cast to String and used as the image URL.
                        ImageLoader.with(CommonApplication.getInstance()).load(result).into(backgroundImage);
                        break;
                }
            }
        };
    }

    @Override
    public void initData() {
        super.initData();
        leftImageButton.setOnClickListener(this);
        shareWxView.setOnClickListener(this);
        sharePyqView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.shareWx) {
            // Share type 1 comes from the shareWx button and type 2 from sharePyq.
            // CommShareActivity reads it as share_type.
            startShare(1);
        } else if (id == R.id.sharePyq) {
            startShare(2);
        }
    }

    private void startShare(int type) {
        Intent intent = new Intent(this, CommShareActivity.class);
        intent.putExtra("share_type", type);
        intent.putExtra("share_content", shareContent);
        intent.putExtra("share_title", shareTitle);
        intent.putExtra("share_image", shareImageUrl);
        intent.putExtra("share_link", shareLink);
        startActivity(intent);
    }

    private void loadInviteData() {
        showLoading(R.string.loading_data, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // The request code 1531 comes back as downloadId in onSuccess and selects the image branch
        // of the handler. This activity is the listener for both outcomes.
        RequestExecutor requestExecutor = new ApiRequestExecutor(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiEndpoints.INVITE_IMAGE, 1531);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("loginKey", getLoginKey());
        params.put("uid", getUid());
        requestExecutor.postParams(params, 0, null);
    }

    @Override
    public void onFailure(String data, String taskCode, int msgCode, int errorCode, int requestCode, int objFlag) {
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = data;
        msg.arg1 = msgCode;
        msg.arg2 = errorCode;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(Object data, Object bizType, Object postParams, Object getParams, int downloadId, int responseCode, int contentSize, int objFlag) {
        Message msg = new Message();
        msg.what = downloadId;
        msg.obj = data;
        if (bizType != null) {
            msg.getData().putString("shareCode", (String) bizType);
        }
        msg.arg2 = contentSize;
        msg.arg1 = responseCode;
        handler.sendMessage(msg);
    }
}
