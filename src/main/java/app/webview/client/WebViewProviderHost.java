/*
 * Declares the surface a web view host offers the rest of the program: loading URLs, data and
 * posted content with headers, history and navigation, scrolling and zoom, drawing onto a Canvas,
 * focus and visibility, script evaluation, and state save and restore. It ties the client types
 * together: attachCallbacks and attachEventListener register a WebViewCallbacks and a
 * WebViewEventListener, getCallbacks and getEventListener return them, and getSettingsStore hands
 * out a WebViewSettingsAdapter. Those client interfaces receive a WebViewProviderHost in several
 * of their methods, so implementations hold references in both directions.
 */
package app.webview.client;

import app.webview.core.DisplayListener;
import app.webview.core.HistoryListener;
import app.webview.core.InputEventFilter;
import app.webview.core.RetryIndicator;
import app.webview.core.WebChromeClientBridge;
import app.webview.core.WebViewClientBridge;
import app.webview.core.WebViewWrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface WebViewProviderHost {
	/**
	 * Twelve int constants, with four names for each of the values 0, 1 and 2. Names with the same
	 * value compare equal, so code holding the int cannot tell which name produced it.
	 */
	int STATE_ZERO_A = 0;
    int STATE_ZERO_B = 0;
    int STATE_ZERO_C = 0;
    int STATE_ZERO_D = 0;

    int STATE_ONE_A = 1;
    int STATE_ONE_B = 1;
    int STATE_ONE_C = 1;
    int STATE_ONE_D = 1;

    int STATE_TWO_A = 2;
    int STATE_TWO_B = 2;
    int STATE_TWO_C = 2;
    int STATE_TWO_D = 2;

	boolean isSelected();

	void resetZoom();

	void setDrawingCache(boolean enabled);

	void setScrollRange(int min, int max);

	void setScrollMode(int mode);

	void attachEventListener(WebViewEventListener clientAdapter);

	void postMessage(String message, String targetOrigin, String sourceOrigin, Message port);

	void onWindowClosed();

	void setUserAgent(String userAgentString);

	boolean isAttached();

	@Deprecated
	Drawable decodeDrawable(Drawable drawable, int color, Bitmap.Config i);

	void setEnabledState(boolean enabled);

	/**
	 * The method returns void, so any result can reach the caller only through writes into the
	 * result array, which is the caller's own instance.
	 */
	void getHitTest(int type, boolean[] result);

	void sendCallback(Message callback) ;

	int getContentWidth();

	void freeMemory();

	void setFocusable(boolean focusable);

	String getTitle();

	boolean canDecode(Bitmap.Config decodeType, String mimeType, boolean generateMipMaps, int width, int height);

	void setLayerType(int layerType);

	void setBackground(Drawable background);

	void postMessageDelayed(Message message);

	void drawContent(Canvas canvas, boolean skipChildren, boolean composite, boolean applyDensity, boolean fullScreen);

	void pauseRendering();

	void setOverlayMode(int overlayMode);

	void bindContext(Context context);

	void stopScroll();

	void drawIcon(Bitmap overlayContent, Bitmap icon, int x, int y);

	void setNestedScroll(boolean enable);

	void refreshLayout();

	boolean isClickable();

	void findAllMatches(String text, List<String> matches, boolean isCaseSensitive);

	int getBlockedCount();

	void scrollBy(int dx, int dy, boolean isCompat211);

	void destroyView();

	void clearAnimation();

	/**
	 * Overloaded with setVisibility(boolean). The static type of the argument picks the overload,
	 * so passing a boolean expression calls the other method.
	 */
	void setVisibility(int visibility);

	Drawable getDrawableFor(int url, boolean darkenIfDisabled);

	Bitmap getBitmapAt(int index) ;

	void setVisibleFlag(boolean darkenIfDisabled);

	void loadWithHeaders(String url, int encoding, int age, Map<String, String> headers);

	String getUrl();

	void clearSelection();

	void setHorizontalFade(boolean enabled);

	int getContentHeight();

	RetryIndicator getRetryIndicator(int index);

	Point getScrollPosition();

	void setAnimated(boolean animate);

	void setMaxScale(int scale, int count);

	void setVerticalScroll(boolean enable);

	void pauseTimers();

	void requestJump(String url, String name, String captions, Message cmsg);

	void requestLink(String url, String name, String captions, Message cmsg);

	boolean isHardwareAccelerated();

	boolean isInTouchMode();

	boolean drawDetachedContent(Canvas canvas, boolean abortOnFail) ;

	void drawLater(Canvas canvas, boolean abortOnFail, boolean isPictureRecording, Runnable completion);

	void setTextSize(int size);

	/**
	 * Takes nine positional parameters, six ints then three Drawables. The ints are not told apart
	 * by type, so swapping two of them still compiles.
	 */
	void drawIndicators(int opacidx, int topidx,
			int rightidx, int bottomidx,
			int opacidx2, int rightidx2,
			Drawable topRaw, Drawable rightRaw, Drawable bottomRaw);

	Bundle getSavedState();

	void loadData(String data, String mimeType, String encoding, String historyUrl, String baseUrl);

	void active();

	void setNavigationMode(int mode);

	void releaseSurface();

	boolean isAnimating();

	void postToHandler(String historyUrl, Message msg);

	/**
	 * The method returns void, so the script's result, if any, reaches the caller only through
	 * callback.
	 */
	void evaluateJs(String js, boolean wait, int b, ValueCallback<String> callback);

	boolean isFocused();

	boolean isPrivate();

	void setScrollBarStyle(int textWaveAscii);

	void setTag(String tag) ;
	
    int getLineCount() ;

    boolean isLoading();

    boolean isVisibleToUser();
    
    int getScale();

	void attachSink(HistoryListener onEventListener);

	/**
	 * The declared type is WebChromeClientBridge. The WebViewSettingsAdapter toggles are reached
	 * through getSettingsStore instead.
	 */
	WebChromeClientBridge getSettings();

	void addResource(String url, int type, String mimeType, String encoding) ;
	
	/**
	 * Declared as ArrayList rather than List, so implementations must return that concrete class
	 * or a subclass of it.
	 */
	ArrayList<app.webview.core.HistoryItem> getHistoryItems();

	void attachCallbacks(WebViewCallbacks client) ;
	
	String getOriginalUrl();

	boolean isPaused();

	boolean isEnabled();


	boolean isZoomed();

	boolean isActive();

	void setForeground(Drawable defaultH);

    void postData(String url, String content, String mimeType, Map<String, String> headers);

	
	void setVisibility(boolean enabled) ;

	void setOverScroll(int overScrollMode) ;

	void setLogEntry(String severity, int time, int tag);

	void clearHistory();

	void setMinimumWidth(int size);

	void setHighlight(Drawable left);

	boolean canScrollVertically();

	WebViewClientBridge getViewRenderer() ;
	
	void setHorizontalScroll(boolean enabled);

	String getUserAgent();

	void setOverlayAlpha(int size);

	void clearFocusNode();

	void onAttachedWindow();

	void pauseAll();

	void setMinimumHeight(int size);

	void setAllowFocus(String k, boolean v);

	void setSelectionRequest(InputEventFilter req);

	void recycleBitmaps();

	void setIcon(Drawable icon);

	void resumeAll();

	void setMarker(DisplayListener displayListener) ;

	boolean isScrollEnabled();

	void resumeTimers();

	void setTooltip(CharSequence text);

	void restoreState(Bundle state);

	/**
	 * Same signature as WebViewSettingsAdapter.setRenderPriority, so a class implementing both
	 * interfaces satisfies both with one method.
	 */
	void setRenderPriority(boolean enable) ;

	void drawBackground(Canvas canvas, boolean skipChildren, boolean convertToBitmap);

	Object callExtension(String methodId, Bundle params);

	void setTextColor(int color);

	WebViewSettingsAdapter getSettingsStore();

	boolean checkPermissions(String[] neededPermissions, Object listener);

	void drawAnimated(Bitmap cache, boolean disableCache, boolean animated, boolean close, boolean isPassive, float value, float scale, Runnable completion);

	void setMinScale(int min, int count);

	void addChildView(View mWebViewWrapper, ViewGroup.LayoutParams layoutParams);

	void postDataWithHeaders(String url, String content, String mimeType, String encoding, String baseUrl, Map<String, String> responses);

	/**
	 * The saved output comes back only through callback. baseState is the caller's instance, so
	 * any changes an implementation makes to it are visible to the caller.
	 */
	void saveStateAsync(Bundle baseState, ValueCallback<Bundle> callback);

	boolean isDetached();

	WebViewCallbacks getCallbacks();

	WebViewEventListener getEventListener();

	int getScrollX();

	int getScrollY();

	int getProgress();

	int getVisibleHeight();

	void reload();

	void stopLoading();

	void goBack();

	void goForward();

	void clearCache();

	void setBackgroundColor(int color);

	void scrollTo(int x, int y);

	void setContentSize(int width, int height);

	void loadUrl(String url);

	void setTitle(String title);

	void handleMessage(Message msg);

	void requestUrl(String url, Message msg);

	void setHint(CharSequence text);

	/**
	 * Takes two Strings, unlike WebViewEventListener.addHeader, which takes three Strings and an
	 * int.
	 */
	void addHeader(String name, String value);

	void setOption(boolean enabled, int option);

	boolean isFeatureEnabled(int feature);
	
}
