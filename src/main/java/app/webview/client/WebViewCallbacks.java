/*
 * Declares the calls a web view host makes into its client: page load start and finish, window
 * creation, dialogs and prompts, downloads, authentication, focus, zoom and the pause, resume,
 * stop and destroy lifecycle. WebViewProviderHost accepts an implementation through
 * attachCallbacks and returns one from getCallbacks. Several methods here receive that host back
 * as a parameter, so the references run both ways.
 */
package app.webview.client;

import app.webview.core.JsDialogResult;
import app.webview.core.StorageEventListener;
import app.webview.core.WebViewWrapper;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.HashMap;

public interface WebViewCallbacks {
    /**
     * These are implicitly public static final compile-time constants, so callers inline their
     * values and changing one means recompiling every user. They are declared out of numeric order
     * (-3, -1, -2).
     */
    int STATE_MINUS_THREE = -3;
    int STATE_MINUS_ONE = -1;
    int STATE_MINUS_TWO = -2;

	void onShowFileChooser(ValueCallback<Uri[]> cb, String a, String b) ;
	
    boolean onCreateWindow(String u, String m, String c, boolean isDialog, Message msg) ;
	void onLoadStarted(WebViewProviderHost view, HashMap<String,String> params);

    
    boolean queueTask(Runnable task);

    void loadUrl(String url);

    View getView();

    void adjustZoom(int delta) ;
    
    void onRestoreState(WebViewProviderHost view, WebViewWrapper.HitTestResult hitTestResult, Bundle savedState);

    void onDestroy();

    void onPause();

    void onResume();

    void onStop();

    Object invokeEvent(String data, Bundle b) ;
    
    void onAttach(WebViewProviderHost view) ;
    void onPageStart(WebViewProviderHost view, WebViewWrapper.HitTestResult hitTestResult);
    void onPageFinish(WebViewProviderHost view, HashMap<String,String> params);

    void onViewAttached(WebViewProviderHost view);
    
    boolean onPromptDialog(ValueCallback<String> valueCallback, String url, String title, String defaultValue, String originalUrl, String message, boolean has);
    Context getContext();

	void onHideCustomView();

	void onRequestFocus();

    void onProgressChanged(long progress);
    

	/**
	 * The implementer gets the caller's own map instance, so any entries it puts in or removes are
	 * visible to the caller after return.
	 */
	void saveExtras(HashMap<String, String> result);

    boolean onDownloadStart(String url, long contentLength,  StorageEventListener l);
    
    void onAddView(View view, ViewGroup.LayoutParams params);

	boolean onAuthRequest(WebViewProviderHost view, String host, String realm, JsDialogResult res);

	void onClose();
	
    void onJsAlert(String msg);

	Object getNativeHandle();
}
