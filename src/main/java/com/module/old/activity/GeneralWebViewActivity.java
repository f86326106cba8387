/*
 * Shows a web page in a WebView, appending the signed-in user's uid and login key to the start
 * URL, and routes each in-page navigation to a payment handler, an external app, a share action or
 * a plain reload in the same view. Payment links carry a URL-encoded JSON "body" that either
 * stores payment parameters for the WeChat step or loads a pay URL in this WebView. Share data
 * comes back through ShareRequestHandler callbacks, which fill the share fields and then post
 * message 1 or 2 to the Handler built in initHandler. Message 1 reveals the title-bar share
 * button, and message 2 builds a ShareHelper from shareInfo.
 */
package com.module.old.activity;

import app.util.ToastUtil;
import app.channel.AppConfig;
import app.share.social.ShareRequestHandler;
import lib.core.base.share.widget.ShareHelper;
import app.ui.dialog.ShareDialog;
import app.util.StringUtils;
import app.media.JumpHelper;
import app.media.AppUtils;
import app.message.dao.UserPrefs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;
import com.module.old.bean.ShareInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通用Activity
 */
public class GeneralWebViewActivity extends BaseStatusActivity implements View.OnClickListener {
	
	private String url;
	private String title;//界面标题
	private WebView webView;//webview
	private IWXAPI wxApi;// 微信
	/**
	 * The six public pay fields are written together only by handlePayUrl when payType is 2, just
	 * before startWechatPay is called.
	 */
	public String paySign;
	public String timestamp;
	public String nonceStr;
	public String partnerId;
	public String prepayId;
	public String payPackage;
	private String shareCode;
	private String shareTitle;
	private String shareLink;
	private String shareImage;
	private int shareType;
	private String shareDescription;
	private ShareHelper shareHelper;
	/**
	 * Set by the type-16 share callback in showShare and read by handler message 2; it stays null
	 * until that callback runs.
	 */
	private ShareInfo shareInfo;
	public ShareDialog shareDialog;


	/**
	 * 支付跳转方式 1,带 Referer 头将 payUrl 加载到 webview 2,保存微信支付参数 3,将 payUrl 直接加载到 webview
	 */
	private void handlePayUrl(WebView webview, String url) {
		// Expects a query string after the first '?': array[1] is read outside the try, so a URL
		// with no '?' throws from here rather than being caught below.
		String[] array = url.split("\\?");// 分割
		String body = array[1];
		String[] dataArray = body.split("&");
		Map<String, String> dataMap = new HashMap<String, String>();
		if (dataArray.length > 0) {
			for (String str : dataArray) {
				String[] map = str.split("=");
				// Keeps only pairs with exactly one '='; for example "a=1&b=x=y" keeps a=1 and
				// drops b, whose value contains '='.
				if (map.length == 2) {
					dataMap.put(map[0], map[1]);
				}
			}
		}
		String bodyString = dataMap.get("body");
		try {
			// The "body" value is URL-decoded and parsed as JSON. A missing body, bad JSON or a
			// missing key lands in the catch, which only prints the stack trace, so the navigation
			// is then dropped.
			String decodeNick = URLDecoder.decode(bodyString, "UTF-8");
			JSONObject object = new JSONObject(decodeNick);
			int payType = object.getInt("payType");
			if (payType == 2) {
				JSONObject data = object.getJSONObject("data");
				paySign = data.getString("sign");
				prepayId = data.getString("prepayid");
				nonceStr = data.getString("noncestr");
				payPackage = data.getString("package");
				partnerId = data.getString("partnerid");
				timestamp = data.getString("timestamp");
				startWechatPay();
			} else if (payType == 1) {
				Map<String, String> extraHeaders = new HashMap<String, String>();
				String m = android.os.Build.VERSION.RELEASE;
				if ("4.4.3".equals(m) || "4.4.4".equals(m)) {
					extraHeaders.put("Referer", UserInfoManager.getInstance().getAppCnf().getPayReferer().split("//")[1]);
				} else {
					extraHeaders.put("Referer", UserInfoManager.getInstance().getAppCnf().getPayReferer());
				}
				String payUrl = object.getString("payUrl");
				webview.loadUrl(payUrl, extraHeaders);
			} else if (payType == 3) {
				String payUrl = object.getString("payUrl");
				webview.loadUrl(payUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void startWechatPay() {
	}

	/**
	 * Passes each download to whatever app handles ACTION_VIEW for its URL instead of downloading
	 * inside the app. A failure, including no matching app, is silently ignored.
	 */
	public class WebDownloadListener implements DownloadListener {
		private WebDownloadListener() {
		}

		/**
		 * Notify the host application a download should be done, or start the
		 * download dependingon the user settings.
		 *
		 * @param url The full url to the content that should be downloaded
		 * @param userAgent the user agent to be used for the download.
		 * @param contentDisposition Content-disposition http header, if present.
		 * @param mimetype The mimetype of the content reported by the server
		 * @param contentLength The file size reported by the server
		 */
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength) {
			try {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_activity_general_webview);
		url = getIntent().getStringExtra("url");
		shareCode = getIntent().getStringExtra("shareCode");
		if(getUid()!=0l){
			if(!url.contains("uid")){
				if(url.contains("?")){
					url=url+"&uid="+ UserPrefs.getUserLong(this,"uid",0L)+"&loginKey="+getLoginKey();
				}else{
					url=url+"?uid="+ UserPrefs.getUserLong(this,"uid",0L)+"&loginKey="+getLoginKey();
				}
			}
		}

		title = getIntent().getStringExtra("name");
		// Order matters: initData uses the webView found by initViews, and the share request below
		// posts to the handler that initHandler creates.
		initViews();
		initData();
		initHandler();

		registerForContextMenu(webView);



		// Only when a share code was passed is share info fetched. Its callback stores the share
		// fields and posts message 1 so the share button appears.
		if(!StringUtils.isEmpty(shareCode)){
			new ShareRequestHandler(new ShareRequestHandler.ShareResultListener() {
				@Override
				public void onShareResult(int shareType, String barId, String shareTitle, String shareDesc, String shareLink, String shareImg) {
					GeneralWebViewActivity.setShareDescription(GeneralWebViewActivity.this,shareDesc);
					GeneralWebViewActivity.setShareLink(GeneralWebViewActivity.this,shareLink);
					setShareType(GeneralWebViewActivity.this,shareType);
					setShareTitle(GeneralWebViewActivity.this,shareTitle);
					setShareImage(GeneralWebViewActivity.this,shareImg);
					handler.sendEmptyMessage(1);
				}
			}).requestShareInfo(getUid(),shareCode);
		}


		// 将APPID注册到微信
		AppConfig wxpayCnf =UserInfoManager.getInstance().getAppCnf();
		wxApi = WXAPIFactory.createWXAPI(this, wxpayCnf.getAppId());
		wxApi.registerApp(wxpayCnf.getAppId());
	}

	@Override
	public void initParams(Object postData, Object GoodsDesc, Object GoodsName, Object uid, int FenBiPrice,
			int activityId, int sId, int type) {
		super.initParams(postData, GoodsDesc, GoodsName, uid, FenBiPrice, activityId, sId, type);
	}

	@Override
	public void initViews() {
		super.initViews();
		initTitleViews();
		webView = findViewById(R.id.webview);
	}

	@Override
	public void initHandler() {
		super.initHandler();
		// Replaces the handler from the base class. Both share callbacks post to this field, so
		// they must fire only after this runs.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1:
						rightImageButton.setVisibility(View.VISIBLE);
						rightImageButton.setImageResource(R.drawable.ic_share_title_24);
						rightImageButton.setOnClickListener(GeneralWebViewActivity.this);
						break;
					case 2:
						// Builds the ShareHelper at most once, and only after shareInfo has been
						// set. Later type-16 shares call shareHelper.show() in showShare instead
						// of refetching.
						if (getShareHelper(GeneralWebViewActivity.this) == null && getShareInfo(GeneralWebViewActivity.this) != null) {
							setShareHelper(GeneralWebViewActivity.this, new ShareHelper(GeneralWebViewActivity.this));
							getShareHelper(GeneralWebViewActivity.this).shareContent(getShareInfo(GeneralWebViewActivity.this).getDescription(), getShareInfo(GeneralWebViewActivity.this).getImg(), getShareInfo(GeneralWebViewActivity.this).getLink(), getShareInfo(GeneralWebViewActivity.this).getTitle());
						}
						break;
				}
			}
		};
	}

	@Override
	public void initData(String uid, String FenBiPrice, int GoodsId, int sId, int type, int shopId) {
		super.initData(uid, FenBiPrice, GoodsId, sId, type, shopId);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event) {
		// A back key-down with WebView history steps back a page and is not passed to super, so
		// the activity stays open. Without history, the event goes to super as usual.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// 判断点击的是返回按钮
			if (webView.canGoBack()) {
				webView.goBack();
				return false;
			}
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	public void initData() {
		super.initData();
		leftImageButton.setOnClickListener(this);
		// 设置Web浏览器
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		settings.setBuiltInZoomControls(false);// 不使用内置缩放
		settings.setSupportZoom(false);// 不支持缩放
		settings.setDisplayZoomControls(false);// 不显示缩放控件
		settings.setDomStorageEnabled(true);// 启用HTML5的LocalStorage功能
		settings.setUseWideViewPort(true);// 是否支持view窗口,比如HTML里面有viewport标签
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
		settings.setLoadWithOverviewMode(true);// 加载的网页自适应屏幕显示
		// Exposes WebViewActivity.JsInterface to page scripts under the name "android".
		webView.addJavascriptInterface(new WebViewActivity.JsInterface(), "android");

		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		if (Build.VERSION.SDK_INT >= 21) {
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				// Closes the loading dialog opened in initData before the first load. It runs on
				// every finished page.
				dismissLoadingDialog();
			}

			@Override public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
				super.onReceivedSslError(webView, sslErrorHandler, sslError);
				// Any SSL error cancels that load instead of proceeding.
				sslErrorHandler.cancel();
			}

			@Override public boolean shouldOverrideUrlLoading(WebView view, String payUrl) {

				// The checks run in order and every branch returns true, so this client decides
				// every navigation. Pay markers anywhere in the URL win over the scheme checks
				// that follow.
				if (payUrl.indexOf("android@pay") >= 0) {
					// 支付相关
					handlePayUrl(view, payUrl);
					return true;
				}else if(payUrl.startsWith("alipays:") || payUrl.startsWith("alipay")){
					try {
						startActivity(new Intent("android.intent.action.VIEW", Uri.parse(payUrl)));
					}catch(Exception e){
						ToastUtil.show("\u672a\u68c0\u6d4b\u5230\u652f\u4ed8\u5b9d\u5ba2\u6237\u7aef\uff0c\u8bf7\u5b89\u88c5\u540e\u91cd\u8bd5\u3002");
					}
					return true;
				}else if (payUrl.startsWith("sinaweibo:")) {
					//微博相关
					try{
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						intent.setData(Uri.parse(payUrl));
						startActivity(intent);
					}catch(ActivityNotFoundException e){
						ToastUtil.show( "\u8bf7\u5b89\u88c5\u65b0\u6d6a\u5fae\u535a\u5ba2\u6237\u7aef\uff01");
					}
					return true;
				}else if (payUrl.startsWith("weixin://wap/pay?")) {
					//微信相关
					try{
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						intent.setData(Uri.parse(payUrl));
						startActivity(intent);
					}catch(ActivityNotFoundException e){
						ToastUtil.show("\u8bf7\u5b89\u88c5\u5fae\u4fe1\u6700\u65b0\u7248\uff01");
					}
					return true;
				} else if (payUrl.split("@#").length > 1) {
					// 最后一个@#前的一到两位数字为分享类型，@#后为业务id
					try {
						String[] split = payUrl.split("@#");
						String s = split[1];
						// The share type comes from the one or two characters just before the last
						// "@#", and the business id is the text after the first "@#". For example,
						// ".../x12@#99" gives type 12 and id "99", while ".../x5@#7" gives type 5,
						// because the non-digit 'x' is skipped. A non-numeric result, or a marker
						// too near the start, skips the share, and any exception is swallowed.
						int position = payUrl.lastIndexOf("@#");
						StringBuffer codeString=new StringBuffer();
						String code = (String) payUrl.subSequence(position - 2, position - 1);
						if(StringUtils.isNumeric(code)){
							codeString.append(code);
						}
						codeString.append((String) payUrl.subSequence(position - 1, position));
						String busId=s;
						if (StringUtils.isNumeric(codeString.toString())) {
							int thisShareType = Integer.valueOf(codeString.toString());
							shareFromPage(GeneralWebViewActivity.this,thisShareType,busId);
						}
					} catch (Exception e) {
					}
					return true;
				} else if (!payUrl.startsWith("http")) {
					try {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						intent.setData(Uri.parse(payUrl));
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				} else {
					// Plain http(s) links are reloaded in this same WebView rather than opened
					// elsewhere.
					view.loadUrl(payUrl);
					return true;
				}
			}
		});
		webView.setDownloadListener(new WebDownloadListener());

		// Falls back to a fixed title when no "name" extra was given.
		titleText.setText(title == null ? "\u6d3b\u52a8" : title);
		// With no network, only a toast is shown and nothing loads, so the loading dialog is never
		// opened.
		if (!AppUtils.isNetworkAvailable(this)) {
			ToastUtil.show("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528");
		}else if (url != null) {
			showDialog(0, "\u6b63\u5728\u52a0\u8f7d\u5185\u5bb9...");
			webView.loadUrl(url);
		}
	}

	@Override public void onClick(View v) {
		// The left button steps back through WebView history first, and only closes the activity
		// when there is no history left.
		if (v.getId() == R.id.left_img) {//返回
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				hideLoading();
				finish();
			}
		} else if (v.getId() == R.id.right_img) {
			// The dialog is created lazily and reused. It shares the fields set by the share
			// callback in onCreate, using a fixed icon when shareImage is empty.
			if(shareDialog==null){
				shareDialog = new ShareDialog(this);
			}
			shareDialog.showShare(shareDescription,
					StringUtils.isEmpty(shareImage)?
					"http://static.example/picture/icon-256.png":shareImage,
					shareLink,shareTitle,null);
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
		hideLoading();
		try {
			// The WebView is hidden and detached from its parent before destroy(). Any exception
			// during teardown is ignored.
			if (webView != null) {
				webView.getSettings().setBuiltInZoomControls(true);
				webView.setVisibility(View.GONE);
				((ViewGroup) webView.getParent()).removeView(webView);
				webView.removeAllViews();
				webView.destroy();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * These static setters let the anonymous callbacks write the activity's private share fields;
	 * each one returns the value it stored.
	 */
	public static String setShareTitle(GeneralWebViewActivity generalWebViewActivity, String shareTitle) {
		generalWebViewActivity.shareTitle=shareTitle;
		return shareTitle;
	}

	public static String setShareLink(GeneralWebViewActivity generalWebViewActivity, String shareLink) {
		generalWebViewActivity.shareLink=shareLink;
		return shareLink;
	}

	public static String setShareImage(GeneralWebViewActivity generalWebViewActivity, String shareImage) {
		generalWebViewActivity.shareImage=shareImage;
		return shareImage;
	}

	public static int setShareType(GeneralWebViewActivity generalWebViewActivity, int shareType) {
		generalWebViewActivity.shareType=shareType;
		return shareType;
	}

	public static String setShareDescription(GeneralWebViewActivity generalWebViewActivity, String shareDesc) {
		generalWebViewActivity.shareDescription=shareDesc;
		return shareDesc;
	}


	/**
	 * Static entry point that runs handlePayUrl against the given activity and WebView.
	 */
	public static void dispatchPayUrl(GeneralWebViewActivity generalWebViewActivity, WebView view, String payUrl) {
			generalWebViewActivity.handlePayUrl(view,payUrl);
	}

	public static ShareHelper setShareHelper(GeneralWebViewActivity generalWebViewActivity, ShareHelper shareHelper) {
		generalWebViewActivity.shareHelper=shareHelper;
		return shareHelper;
	}

	public static ShareHelper getShareHelper(GeneralWebViewActivity generalWebViewActivity) {
		return generalWebViewActivity.shareHelper;
	}

	public static ShareInfo getShareInfo(GeneralWebViewActivity generalWebViewActivity) {
		return generalWebViewActivity.shareInfo;
	}

	public static ShareInfo setShareInfo(GeneralWebViewActivity generalWebViewActivity, ShareInfo shareInfo) {
		generalWebViewActivity.shareInfo=shareInfo;
		return generalWebViewActivity.shareInfo;
	}

	/**
	 * Type 16 fetches the "share_busowner" share info once and adds "&busId=" plus the id to its
	 * link; message 2 then builds the ShareHelper. If a helper already exists, it is shown again.
	 * Every other type is handed to JumpHelper with the business id.
	 */
	private void showShare(int type, final String busId) {

		if (type == 16) {
			if (shareHelper == null) {
				new ShareRequestHandler(new ShareRequestHandler.ShareResultListener() {

					@Override public void onShareResult(int shareType, String barId, String shareTitle, String shareDesc,
							String shareLink, String shareImg) {

						setShareInfo(GeneralWebViewActivity.this, new ShareInfo());
						getShareInfo(GeneralWebViewActivity.this).setTitle(shareTitle);
						getShareInfo(GeneralWebViewActivity.this).setImg(shareImg);
						getShareInfo(GeneralWebViewActivity.this).setLink(shareLink + "&busId=" + busId);
						getShareInfo(GeneralWebViewActivity.this).setDescription(shareDesc);
						handler.sendEmptyMessage(2);
					}
				}).requestShareInfo(getUid(), "share_busowner");

			} else {
				shareHelper.show();
			}
		} else {
			new JumpHelper().jump(type, busId, "", "", "", this);
		}
	}

	/**
	 * Static bridge used by the "@#" branch in shouldOverrideUrlLoading to reach the private
	 * showShare.
	 */
	public static void shareFromPage(GeneralWebViewActivity generalWebViewActivity, int thisShareType, String busId) {
		generalWebViewActivity.showShare(thisShareType,busId);


	}

}
