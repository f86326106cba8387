/*
 * Declares the events and commands a web view client can be sent: navigation, loading and
 * requests, scrolling and layout, touch and hover input, permissions, dialogs, credentials and
 * script evaluation. WebViewProviderHost takes an implementation through attachEventListener and
 * returns it from getEventListener. Some methods here, onNavigate and onCreateWindow, receive that
 * host back. Event kinds travel as plain int codes taken from the constants below.
 */
package app.webview.client;

import app.webview.core.JsDialogResult;
import app.webview.core.ResourceRequest;
import app.webview.core.ResourceResponse;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.List;

public interface WebViewEventListener {
    /**
     * Plain int codes 0 to 11. Because they are ints rather than an enum, nothing stops a caller
     * passing any other value to an int parameter such as dispatchEvent's event.
     */
    public static final int EVENT_NONE = 0;
    public static final int EVENT_FOCUS = 1;
    public static final int EVENT_CLICK = 2;
    public static final int EVENT_ZOOM = 3;
    public static final int EVENT_KEY = 4;
    public static final int EVENT_PAINT = 5;
    public static final int EVENT_HIDE = 6;
    public static final int EVENT_DRAG = 7;
    public static final int EVENT_TOUCH = 8;
    public static final int EVENT_RESIZE = 9;
    public static final int EVENT_LOAD = 10;
    public static final int EVENT_SCROLL = 11;
    /**
     * Shares the value 1 with EVENT_FOCUS, so the two compare equal. They also cannot both appear
     * as case labels in one switch.
     */
    public static final int EVENT_SHOW = 1;

    /**
     * Has the same parameter list as sendRequest (String, int, HashMap), so only the method name
     * decides which one runs.
     */
    void sendRequestAsync(String url, int method, HashMap<String,String> headers);
    Object getExtra(String key, Bundle defaultValue);
    void setFullscreen(boolean enabled);
    void reportError(int errorCode, String description, String failingUrl, int count);
    void show();
    void restoreSession();
    void recordMetric(String key, boolean flag, long start, String label, int id);
    void setInputEnabled(boolean enableImei, boolean b);
    boolean onGenericMotion(MotionEvent event, View view);
    void clearFocus();
    
    void showToast(int main, int cat, String message, boolean isLong);

    /**
     * The four trailing Object parameters accept any reference. Swapped or wrongly typed arguments
     * therefore compile and can only fail at run time.
     */
    Object callBridge(String action, Bundle args, Object arg3, Object arg4, Object arg5, Object arg6) ;
    
    
    void startScroll();
    void setScrollRange(int a, int b);
	void dispatchEvent(int event, String payload);
	/**
	 * Differs from onPermissionsGranted in its last parameter, a single int here against an int
	 * array there, so a call written for one will not compile against the other.
	 */
	void onRequestPermissionsResult(String[] permissions, int[] grantResults, int[] a, int b);
	void snapshot();
	void evaluateScript(String o, String s1);
	void setMode(int v);
	void onScrollChanged(int l, int t, int oldl, int oldt);
	boolean storeCredential(String p1, String p2);
	void addHeader(String a, String b, String c, int t);
	void clearCache();
	void stopLoading();
	void flush();
	boolean onTouchEvent(MotionEvent ev, View view);
	void onRefresh();
	void goBack();
	void setColorMode(int a, int b, int c);
	void onNavigate(WebViewProviderHost view, String url);
	void addView(View view);
	boolean onCreateWindow(WebViewProviderHost p1, String p2);
	void onPermissionsGranted(String[] permissions, int[] grantResults, int[] a, int[] b);
    boolean shouldHandleUrl(String url, JsDialogResult p1);
	void setTitle(String title);
	void setProgress(int i);
	boolean onHoverEvent(MotionEvent event, View view);
	void hide();
	void pause();
	void dismiss();
	void onLayoutChange(ResourceRequest p1, ResourceResponse p2, int t);

	void saveFormData(String p1, String p2, boolean p3, String p4);

	void invalidate();

	void onDrawChild(int a, int b, int c, int d, android.view.View v);

	boolean onLayoutItem(int a, int b, int c, int d, int e, int f, int g, int h, boolean i, android.view.View v);

	void setText(int a, String b);

	void setStatusText(int a, int b, String c);

	void onMeasure(int a, int b, boolean c, boolean d, android.view.View v);

	boolean canGoForward();

	/**
	 * There are two outputs, the boolean return and the ValueCallback<Boolean>. Callers must
	 * handle both, since the interface does not say which one carries the answer.
	 */
	boolean requestPermissions(String a, String[] s, ValueCallback<Boolean> b, boolean c);

	void showMessage(int a, String b);

	int indexOfItem(String k, List<String> v);

	void sendRequest(String k, int a, HashMap<String,String> b);

	void onSaveState(Bundle b);


}
