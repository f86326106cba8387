/*
 * Checkout screen that lets the user pick a payment channel and then starts whichever payment flow
 * the server response asks for. init reads either a postage PreOrderInfo or a recharge item, fills
 * the price labels, and picks the visible channels and default payType from the user's showCWay
 * list. onPayClick changes payType, and the pay button asks RechargeModel for an order. The
 * model's events arrive in onChanged, which hands off to the Alipay SDK, WeChat app pay, or
 * dispatchPayBean for the browser, cashier SDK, mini program, UnionPay or a hidden WebView.
 * Results come back through onNewIntent, onActivityResult, onResume and the cashier listener, and
 * these handlers hide the loading indicator.
 */
package com.module.user.pay;

import app.channel.AppConfig;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.user.UserInfoManager;
import com.module.google.GooglePayActivity;
import com.module.old.bean.PreOrderInfo;
import com.module.pay.AliSdkPayActivity;
import com.module.ui.databinding.UiRechargeActivityPayBinding;
import com.module.user.R;
import com.module.user.recharge.model.HfMiniData;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;
import com.module.user.recharge.model.RechargePayBean;
import com.module.user.recharge.model.WeiXinMiniData;
import com.module.user.recharge.model.WeiXinResData;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值详情收银台
 */
@Route(path = "/user/recharge/pay")
public class RechargePayActivity extends BaseActivity implements Observer<Integer> {
    private UiRechargeActivityPayBinding binding;
    private RechargeModel rechargeModel;
    /**
     * Passed unchanged as the last argument of UPPayAssistEx.startPay.
     */
    private final String unionPayMode = "00";
    public WebView webView;
    /**
     * Copied only from a RechargeItem, so it stays 0 on the postage and startWithDetail paths. It
     * is sent with requestPay, requestThirdPay and requestGooglePay.
     */
    private int freePlay;

    private String itemDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_recharge_activity_pay);
        rechargeModel = ViewModelUtils.getViewModel(this, RechargeModel.class);
        rechargeModel.observe(this, this);
        init();
        // registerWeChat sets appConfig, which onPayClick reads to check getThirdPay. Pay clicks
        // therefore depend on onCreate having completed.
        registerWeChat();
    }

    private void init() {
        // A postage order takes precedence: when it is present the screen shows only postage and
        // the recharge extras are never read.
        preOrderInfo = (PreOrderInfo) getIntent().getSerializableExtra("preOrderInfo");
        if (preOrderInfo != null) {
            binding.coin.setText("¥ " + preOrderInfo.getPostage());
            binding.money.setText("邮费");
            binding.btnPay.setText("确认支付  ¥" + preOrderInfo.getPostage());
            binding.userDetailLine.setVisibility(View.GONE);
            binding.detailTv.setVisibility(View.GONE);
        } else {
            // Set by startWithRechargeInfo. The else branch serves startWithDetail, where code
            // defaults to 0 and applePayPid stays null.
            RechargeListBean.RechargeItem itemData = (RechargeListBean.RechargeItem) getIntent().getSerializableExtra("rechargeInfo");
            if (itemData != null) {
                price = itemData.price + "";
                name = itemData.name;
                code = itemData.code;
                applePayPid = itemData.applePayPID;
                freePlay = itemData.freePlay;
                itemDetail = itemData.itemDetail;
            } else {
                name = getIntent().getStringExtra("name");
                price = getIntent().getStringExtra("price");
                code = getIntent().getIntExtra("code", 0);
                itemDetail = getIntent().getStringExtra("itemDetail");
            }
            binding.coin.setText(name);
            binding.money.setText(price + "元");
            binding.btnPay.setText("确认支付  ¥" + price);
            // The divider line and the detail text are both hidden when itemDetail is null or
            // empty.
            binding.userDetailLine.setVisibility(!TextUtils.isEmpty(itemDetail) ? View.VISIBLE : View.GONE);
            binding.detailTv.setVisibility(!TextUtils.isEmpty(itemDetail) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(itemDetail)) {
                Spanned spanned;
                // The flags overload of Html.fromHtml exists from API 24. Older releases fall back
                // to the single-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    spanned = Html.fromHtml(itemDetail, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(itemDetail);
                }
                binding.detailTv.setText(spanned);
            }
        }

        List<String> showCWay = UserInfoManager.getInstance().getShowCWay();
        // When the list is null or empty, no channel visibility changes and payType keeps its
        // field default of 2.
        if (showCWay != null && showCWay.size() > 0) {
            binding.userPayUnion.setVisibility(showCWay.contains("union") ? View.VISIBLE : View.GONE);
            binding.userPayAlipay.setVisibility(showCWay.contains("ali") ? View.VISIBLE : View.GONE);
            binding.userPayWechat.setVisibility(showCWay.contains("wechat") ? View.VISIBLE : View.GONE);

            //查看更多渠道
            if (showCWay.contains("ali")) {
                binding.getMoreTip.setVisibility(View.VISIBLE);
            } else {
                binding.getMoreTip.setVisibility(View.GONE);
            }
            if (showCWay.contains("union")) {
                binding.getMoreTip2.setVisibility(View.VISIBLE);
            } else {
                binding.getMoreTip2.setVisibility(View.GONE);
            }

            // Alipay wins over WeChat for the default selection. The else branch selects UnionPay
            // whenever neither "ali" nor "wechat" is listed.
            if (showCWay.contains("ali")) {
                binding.selectAlipay.setVisibility(View.VISIBLE);
                payType = 2;
            } else if (showCWay.contains("wechat")) {
                binding.selectWX.setVisibility(View.VISIBLE);
                payType = 1;
            } else {
                binding.selectUnion.setVisibility(View.VISIBLE);
                payType = 9;
            }
        }

    }


    /**
     * Filled from the item's applePayPID and passed to GooglePayActivity once event 7 reports
     * success.
     */
    private String applePayPid;
    private int code;
    /**
     * Codes as set by onPayClick: 1 WeChat, 2 Alipay, 9 UnionPay, 10 Google Pay. They are sent
     * unchanged to the model.
     */
    private int payType = 2;
    private String price;
    private String name;
    private PreOrderInfo preOrderInfo;
    private IWXAPI wxApi;
    private AppConfig appConfig;

    /**
     * wxApi must exist before sendWeChatPay runs, and that method uses the app id from the app
     * config.
     */
    private void registerWeChat() {
        appConfig = UserInfoManager.getInstance().getAppCnf();
        wxApi = WXAPIFactory.createWXAPI(this, appConfig.getWxAppId());
        wxApi.registerApp(appConfig.getWxAppId());
    }

    public static void startWithPreOrder(Context context, PreOrderInfo info) {
        Intent intent = new Intent(context, RechargePayActivity.class);
        intent.putExtra("preOrderInfo", info);
        context.startActivity(intent);
    }

    public static void startWithDetail(Context context, String title, String price, int code, String itemDetail) {
        Intent intent = new Intent(context, RechargePayActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("price", price);
        intent.putExtra("code", code);
        intent.putExtra("itemDetail", itemDetail);
        context.startActivity(intent);
    }

    /**
     * Also puts the apply_shipped_to_recharge flag into the intent next to the serialized item.
     */
    public static void startWithRechargeInfo(Context context, RechargeListBean.RechargeItem rechargeInfo, boolean applayForShipped) {
        Intent intent = new Intent(context, RechargePayActivity.class);
        intent.putExtra("rechargeInfo", rechargeInfo);

        //是否由申请回寄进入充值
        intent.putExtra("apply_shipped_to_recharge", applayForShipped);
        context.startActivity(intent);
    }

    @Override
    public void onChanged(Integer integer) {
        // Event 1 carries the pay bean. A false state shows the server message. Otherwise the
        // Alipay SDK flag is checked first, then WeChat app data, and anything else goes to
        // dispatchPayBean. The WeChat and dispatch paths keep the loading indicator until onResume
        // or a result handler hides it.
        if (integer == 1) {
            RechargePayBean recharPayBean = rechargeModel.getPayBean();
            if (recharPayBean == null) return;
            if (!recharPayBean.isState()) {
                hideLoading();
                ToastUtil.show(recharPayBean.getMsg());
            } else {
                if (recharPayBean.aliSdkPay) {
                    //使用支付宝SDK支付
                    hideLoading();
                    AliSdkPayActivity.start(this, recharPayBean.aliRes);
                } else if (recharPayBean.wxRes != null) {
                    //微信支付
                    sendWeChatPay();
                } else {
                    dispatchPayBean();
                }
            }
        } else if (integer == 2) {
            // Event 2 goes straight to dispatchPayBean without checking the bean's state.
            dispatchPayBean();
        } else if (integer == 6) {
            hideLoading();
        } else if (integer == 7) {
            // Event 7 answers requestGooglePay. On success the Google flow starts with
            // applePayPid, otherwise the message is shown.
            hideLoading();
            RequestBean payBean = rechargeModel.getGooglePayResult();
            if (payBean == null) return;
            if (rechargeModel.getGooglePayResult().isState()) {
                GooglePayActivity.start(this, applePayPid);
            } else {
                ToastUtil.show(payBean.getMsg());
            }
        }
    }

    private void sendWeChatPay() {
        // Reads the pay bean again instead of taking it from onChanged. It returns if the WeChat
        // data is missing.
        WeiXinResData wxRes = rechargeModel.getPayBean().wxRes;
        if (wxRes == null) return;
        PayReq req = new PayReq();
        req.appId = wxRes.appid;
        req.partnerId = wxRes.partnerid;
        req.prepayId = wxRes.prepayid;
        req.nonceStr = wxRes.noncestr;
        req.timeStamp = wxRes.timestamp;
        // The WeChat SDK expects this fixed package value for app payment requests.
        req.packageValue = "Sign=WXPay";
        req.sign = wxRes.sign;
        wxApi.sendReq(req);
    }


    private void dispatchPayBean() {
        RechargePayBean rechargePayBean = rechargeModel.getPayBean();
        if (rechargePayBean == null) return;
        // Checks run in this order: external browser, cashier SDK, WeChat mini program, UnionPay,
        // then the hidden WebView. UnionPay is used only when payType is 9 and union data is
        // present. Otherwise payUrl loads with payMode 2, so no Referer header is sent.
        if (rechargePayBean.openInBrowser) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(rechargePayBean.payUrl);
            intent.setData(content_url);
            startActivity(intent);
        } else if (rechargePayBean.hfMiniData != null) {
            // 收银台支付
            startCashierPay(rechargePayBean.hfMiniData);
        } else if (rechargePayBean.wxMini != null) {
            WeiXinMiniData miniData = rechargePayBean.wxMini;
            launchMiniProgram(miniData.userName, miniData.path, miniData.miniProgramType);
        } else {
            if (payType == 9 && rechargePayBean.unionPayData != null) {
                // 银联支付
                Logger.d("union", rechargePayBean.unionPayData.tn);
                UPPayAssistEx.startPay(this, null, null, rechargePayBean.unionPayData.tn, unionPayMode);
            } else {
                loadPayUrl(rechargePayBean.payUrl, rechargePayBean.payReferer, 2);
            }
        }
    }

    private void launchMiniProgram(String userName, String path, int miniprogramType) {
        // Creates a separate IWXAPI from the app config's id and does not call registerApp on it.
        IWXAPI api = WXAPIFactory.createWXAPI(this, UserInfoManager.getInstance().getAppCnf().getWxAppId());
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = userName; // 填小程序原始id
        launchMiniProgramReq.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页

        //正式版:0，测试版:1，体验版:2
        launchMiniProgramReq.miniprogramType = miniprogramType;
        api.sendReq(launchMiniProgramReq);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Uri paramUri = intent.getData();
        if (paramUri != null) {
            String code = paramUri.getQueryParameter("payCode");
            if ("2".equals(code)) {
                ToastUtil.show("支付成功");
                hideLoading();
                finish();
            } else {
                ToastUtil.show("支付失败，请重试");
            }
        }
    }

    public void onPayClick(View v) {
        if (v.getId() == R.id.recharge_pay_back) {
            finish();
        } else if (v.getId() == R.id.user_pay_wechat) {
            binding.selectWX.setVisibility(View.VISIBLE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.GONE);
            payType = 1;
        } else if (v.getId() == R.id.user_pay_alipay) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.VISIBLE);
            binding.selectUnion.setVisibility(View.GONE);
            payType = 2;
        } else if (v.getId() == R.id.user_pay_union) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.VISIBLE);
            payType = 9;
        } else if (v.getId() == R.id.user_google_pay) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.GONE);
            payType = 10;
        } else if (v.getId() == R.id.btn_pay) {
            // The loading indicator shown here is hidden by onResume, the error events or the
            // result callbacks.
            showLoading("请稍后...");
            //google支付
            if (payType == 10) {
                rechargeModel.requestGooglePay(payType, freePlay, code);
                return;
            }
            //第三方充值
            if (appConfig.getThirdPay() == 1) {
                // The third-party request takes only payType, freePlay and code, so preOrderInfo
                // is not sent on this path.
                rechargeModel.requestThirdPay(payType, freePlay, code);
            } else {
                if (preOrderInfo != null) {
                    try {
                        rechargeModel.requestPostagePay(payType, preOrderInfo);
                    } catch (JSONException e) {
                        // A JSON failure only prints, and the loading indicator stays until
                        // onResume.
                        e.printStackTrace();
                    }
                } else {
                    rechargeModel.requestPay(payType, freePlay, code);
                }
            }
        }
    }

    public boolean weixinPayOpened;

    @Override
    public void onResume() {
        super.onResume();
        // Returning from WeChat, Alipay, a browser or another activity hides the indicator
        // whatever the payment outcome.
        hideLoading();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadPayUrl(String url, String referer, int payMode) {
        if (StringUtils.isEmpty(url)) {
            Toast.makeText(RechargePayActivity.this, "数据返回错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // With payMode 1 on Android 4.4.3 or 4.4.4, the URL goes to the system browser and no
        // WebView is created.
        if (payMode == 1) {
            String build = Build.VERSION.RELEASE;
            if ("4.4.3".equals(build) || "4.4.4".equals(build)) {
                //4.4.3/4.4.4 不走webview，直接交给系统打开
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
                return;
            }
        }

        weixinPayOpened = false;
        // The WebView is created on the first call and reused on later ones. It stays GONE, so the
        // page only serves to follow redirects to payment apps.
        if (webView == null) {
            WebView wv = new WebView(this);
            webView = wv;
            WebSettings settings = wv.getSettings();
            // No cache and no images; JavaScript, file access and mixed content are allowed.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setBlockNetworkImage(true);
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            wv.setVisibility(View.GONE);
            // 客户端沿用首次创建时的支付方式和Referer
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only the first weixin pay URL launches the app. A repeat match falls through
                    // and is loaded inside the WebView.
                    if (url.startsWith("weixin://wap/pay?")) {
                        if (!weixinPayOpened) {
                            weixinPayOpened = true;
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(RechargePayActivity.this, "请安装微信最新版", Toast.LENGTH_SHORT).show();
                            }
                            return true;
                        }
                    }

                    // 打开支付宝
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(RechargePayActivity.this, "未检测到支付宝客户端，请重试。", Toast.LENGTH_SHORT).show();
                            hideLoading();
                        }
                        return true;
                    }
                    // Any other URL stays in the same WebView, with a Referer header only when
                    // payMode is 1.
                    if (payMode == 1) {
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("Referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }

            });
        }
        // This first load uses the current call's mode and referer.
        if (payMode == 1) {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("Referer", referer);
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is handled even without data. Every other request code needs a data intent.
        if (data == null && requestCode != 1000) {
            return;
        }
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                finish();
            }
            return;
        }
        /*
         * 支付控件返回字符串:success、fail、cancel
         * 分别代表支付成功，支付失败，支付取消
         */
        String msg = "";
        // Any value other than the three strings leaves msg empty before it is shown.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            // Parsing errors in result_data are swallowed, so the success message still appears.
            if (data.hasExtra("result_data")) {

                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                } catch (JSONException e) {
                }
            }
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        ToastUtil.show(msg);
        hideLoading();
    }

    private void startCashierPay(HfMiniData hfMiniData) {
        // The HfMiniData bean is serialized with Gson and passed as the JSON order to
        // PayUtil.CashierPaySingle.
        String jsonPaySingle = new Gson().toJson(hfMiniData);
        Logger.d("do pay", jsonPaySingle);
        PayUtil.CashierPaySingle(this, jsonPaySingle, new OnPayResultListener() {
            @Override
            public void onError(String errInfo) {
                Logger.d("error", errInfo);
                ToastUtil.show("支付失败");
                hideLoading();
            }

            @Override
            public void onSuccess(OrderInfo orderInfo) {
                Logger.d("onSuccess");
                if (getPayType(RechargePayActivity.this) == 1) {
                    forwardOrderToMiniProgram(RechargePayActivity.this, orderInfo);
                } else if (getPayType(RechargePayActivity.this) == 2) {
                    forwardOrderResult(RechargePayActivity.this, orderInfo);
                }
            }
        });
    }

    public static void forwardOrderToMiniProgram(RechargePayActivity activity, OrderInfo orderInfo) {
        activity.launchMiniProgramFromOrder(orderInfo);
    }

    private void launchMiniProgramFromOrder(OrderInfo orderInfo) {
        // Registers the app id carried by the order, which can differ from the app config's id
        // used elsewhere.
        IWXAPI api = WXAPIFactory.createWXAPI(this, orderInfo.getWxAppId());
        api.registerApp(orderInfo.getWxAppId());

        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = orderInfo.getGhOriId(); // 填小程序原始id
        // "token_id=" is appended directly, so pathUrl must already end with "?" or "&". For
        // example, "pages/pay?" and token "abc" give "pages/pay?token_id=abc".
        launchMiniProgramReq.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Integer.parseInt throws NumberFormatException if the order's type is not numeric.
        launchMiniProgramReq.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());//正式版:0，测试版:1，体验版:2
        api.sendReq(launchMiniProgramReq);
    }


    public static int getPayType(RechargePayActivity rechargePayActivity) {
        // Gives the static helpers and the cashier listener the current selection.
        return rechargePayActivity.payType;
    }

    public static void forwardOrderResult(RechargePayActivity payActivity, OrderInfo orderInfo) {
        payActivity.handleOrderInfo(orderInfo);
    }

    private void handleOrderInfo(OrderInfo orderInfo) {
    }

}
