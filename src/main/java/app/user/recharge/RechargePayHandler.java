/*
 * Starts a recharge payment described by a RechargePayBean. handleRechargeBean is the entry point:
 * it stores payType and the bean, then calls payWithWxApp when wxRes is present, or else
 * dispatchPay, which picks the first matching channel among the browser, PayUtil's cashier, a
 * WeChat mini program, UnionPay and a hidden WebView. loadPayPage drives one reused, invisible
 * WebView whose client hands weixin and alipay scheme URLs to external apps. setActivity must be
 * called first, because every path uses the activity. payLaunched, pageReferer and pageType are
 * shared between loadPayPage and that client.
 */
package app.user.recharge;

import app.util.StringUtils;
import app.util.Logger;
import app.util.ToastUtil;
import app.channel.AppConfig;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;
import com.module.common.user.UserInfoManager;
import com.module.user.recharge.model.HfMiniData;
import com.module.user.recharge.model.RechargePayBean;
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
import java.util.Map;

public class RechargePayHandler {
    private Activity activity;
    private RechargePayBean payBean;
    private int payType;
    /**
     * Allows one WeChat launch per page load: loadPayPage resets it to false and the first weixin
     * pay redirect sets it to true. A later weixin redirect in the same load is loaded in the
     * WebView instead.
     */
    public boolean payLaunched;
    public WebView webView;
    private String pageReferer;
    /**
     * Holds loadPayPage's type. With 1, redirects carry pageReferer as a Referer header, and any
     * other value loads them plainly.
     */
    private int pageType;

    private void launchMiniProgram(String appId, String original, int miniType) {
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, cnf.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId;
        req.path = original;
        req.miniprogramType = miniType; // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Copies the wxRes fields into a PayReq unchanged, with packageValue the only fixed value. A
     * null wxRes returns without doing anything.
     */
    private void payWithWxApp() {
        WeiXinResData wxRes = payBean.wxRes;
        if (wxRes==null){
            return;
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, UserInfoManager.getInstance().getAppCnf().getWxAppId());
        msgApi.registerApp(UserInfoManager.getInstance().getAppCnf().getWxAppId());
        PayReq request = new PayReq();
        request.appId = wxRes.appid;
        request.partnerId = wxRes.partnerid;
        request.prepayId = wxRes.prepayid;
        request.nonceStr = wxRes.noncestr;
        request.timeStamp = wxRes.timestamp;
        request.packageValue = "Sign=WXPay";
        request.sign = wxRes.sign;
        msgApi.sendReq(request);
    }

    /**
     * The first match wins, in this order: openInBrowser, hfMiniData, wxMini, unionPayData, then
     * the WebView. For example, a bean holding both hfMiniData and unionPayData goes only to the
     * cashier. The fallback passes type 2, so no Referer header is sent and the 4.4.3/4.4.4
     * browser branch is skipped.
     */
    private void dispatchPay() {
        RechargePayBean payBean = this.payBean;
        if (payBean == null) {
            return;
        }
        if(payBean.openInBrowser){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(payBean.payUrl);
            intent.setData(content_url);
            activity.startActivity(intent);
        } else if (payBean.hfMiniData != null) {
            payWithHfMini(payBean.hfMiniData);
        } else if (payBean.wxMini != null) {
            launchMiniProgram(payBean.wxMini.userName, payBean.wxMini.path, payBean.wxMini.miniProgramType);
        } else if (payBean.unionPayData != null) {
            Logger.d("union", payBean.unionPayData.tn);
            UPPayAssistEx.startPay(activity, null, null, payBean.unionPayData.tn, "00");
        } else {
            loadPayPage(payBean.payUrl, payBean.payReferer, 2);
        }
    }

    private void openWxMiniProgramForOrder(OrderInfo orderInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, orderInfo.getWxAppId());
        api.registerApp(orderInfo.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();
        // token_id is appended with no separator, so getPathUrl must already end in '?' or '&'.
        // For example, "pages/pay?" with token abc gives "pages/pay?token_id=abc".
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();
        // A null or non-numeric type makes parseInt throw NumberFormatException, and nothing here
        // catches it.
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());
        api.sendReq(req);
    }

    /**
     * Serializes the data to JSON with Gson for PayUtil's cashier. The result arrives later on the
     * listener, and onSuccess acts only when payType is 1.
     */
    private void payWithHfMini(HfMiniData data) {
        Gson gson = new Gson();
        String strHf = gson.toJson(data);
        Logger.d("do pay", strHf);
        PayUtil.CashierPaySingle(activity, strHf, new OnPayResultListener() {
            @Override
            public void onError(String error) {
                //界面提示
                Logger.d("error", error);
                ToastUtil.show("支付失败");
            }

            @Override
            public void onSuccess(OrderInfo orderInfo) {
                Logger.d("onSuccess");
                if (payType == 1) {
                    openWxMiniProgramForOrder(orderInfo);
                }
            }
        });
    }

    /**
     * An empty url shows a toast and stops. Type 1 on Android 4.4.3 or 4.4.4 opens a browser and
     * returns without touching the WebView or the shared fields. Otherwise the shared fields are
     * reset and the page loads in the hidden WebView, with a Referer header when the type is 1.
     */
    public void loadPayPage(String url, final String referer, final int type) {
        if (StringUtils.isEmpty(url)) {
            Toast.makeText(activity, "数据返回错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (type == 1) {
            String systemVersion = Build.VERSION.RELEASE;
            // The match is exact, so releases such as 4.4.2 or 4.4 take the WebView path.
            if ("4.4.3".equals(systemVersion) || "4.4.4".equals(systemVersion)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                intent.addCategory("android.intent.category.BROWSABLE");
                activity.startActivity(intent);
                return;
            }
        }
        payLaunched = false;
        pageReferer = referer;
        pageType = type;
        // The WebView and its client are created once and reused. The client reads the referer and
        // type of the latest call, so redirects use the values of the current load.
        if (webView == null) {
            webView = new WebView(activity);
            WebSettings webSettings = webView.getSettings();// 设置WebView属性
            // The view is GONE and is used only to follow page redirects: it uses no cache,
            // fetches no network images, runs JavaScript and has no file access.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setBlockNetworkImage(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(false);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.setVisibility(View.GONE);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Hands the URL to an external app. With no app to handle it, a toast is
                    // shown, and returning true keeps the WebView from loading the scheme.
                    if (url.startsWith("weixin://wap/pay?")) {// 如果是微信交易，改成手动调用微信程序
                        if (!payLaunched) {
                            payLaunched = true;
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(activity, "请安装微信最新版",
                                        Toast.LENGTH_SHORT).show();
                            }
                            return true;
                        }
                    }
                    // The "alipay" prefix also covers "alipays:". Any launch error shows a toast,
                    // and these URLs are never loaded in the WebView.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            Toast.makeText(activity, "未检测到支付宝客户端，请重试。", Toast.LENGTH_SHORT).show();
                        }
                        return true;
                    }
                    // Other URLs are reloaded by hand so that a type 1 load keeps its Referer on
                    // every redirect, because headers passed to loadUrl apply only to that one
                    // request.
                    if (pageType == 1) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("Referer", pageReferer);
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            });
        }
        if (type == 1) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("Referer", referer);
            webView.loadUrl(url, map);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * payType and payBean are stored before the state check, so a failed bean still replaces the
     * previous one. A false state shows the bean's message. When aliSdkPay is true, nothing starts
     * here.
     */
    public void handleRechargeBean(int payType, RechargePayBean payBean) {
        if (payBean == null) {
            return;
        }
        this.payType = payType;
        this.payBean = payBean;
        if (!payBean.isState()) {
            ToastUtil.show(payBean.getMsg());
            return;
        }
        if (!payBean.aliSdkPay) {
            if (payBean.wxRes != null) {
                payWithWxApp();
            } else {
                dispatchPay();
            }
        }
    }

    /**
     * Must be called before handleRechargeBean or loadPayPage. An existing WebView keeps the
     * activity it was created with.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
