/*
 * Declares switches for how a web view behaves: script and DOM storage, file and content access,
 * zoom, caching and network loads, cookies, pop-ups, private browsing, theme, blocked hosts and
 * extra headers. Most members are void setters. Six boolean getters read back a subset of the
 * switches, and setBlockedHosts is the one setter that returns a value. WebViewProviderHost hands
 * out an implementation through getSettingsStore.
 */
package app.webview.client;

import java.util.List;
import java.util.Map;

public interface WebViewSettingsAdapter {
	/**
	 * Values start at 1, so 0 is not one of them. No method here takes them as a typed parameter,
	 * so they travel as plain ints.
	 */
	public static final int LAYOUT_NORMAL = 1;
	public static final int LAYOUT_NARROW = 2;
	public static final int LAYOUT_WIDE = 3;

	void setAllowFileAccess(boolean enable);
    void setJavaScriptEnabled(boolean enable);
    void setDomStorageEnabled(boolean enable);
    boolean isJavaScriptEnabled();
    void setAllowContentAccess(boolean enable);
    void setLoadWithOverview(boolean overview);
    void setSupportZoom(boolean support);
    void setBuiltInZoomControls(boolean enable);
    void setDisplayZoomControls(boolean enable);
	boolean isZoomEnabled();
	void setDatabaseEnabled(boolean enable);
	void setJavaScriptCanOpen(boolean canOpen);
	void setMediaPlaybackRequiresUserGesture(boolean requires);
	void setRenderPriority(boolean enable);
	void setSaveFormData(boolean save);
	void setUseWideViewport(boolean use);
    void setTextZoom(int textZoom);
	void setSaveDataEnabled(boolean enable);
	void setCacheMode(int cacheMode);
	void setSupportMultipleWindows(boolean support);
	void setAllowFileAccessFromFileURLs(boolean allow);
	void setAllowUniversalAccessFromFileURLs(boolean allow);
	void setSavePassword(boolean save);
	void setLightTouchEnabled(boolean enable);
	boolean isAllowFileAccess();
	void setOffscreenPreRaster(boolean enable);
	void setDefaultFontSize(int fontSize);
	void setForceUserScalable(boolean scalable);

	void setImagesEnabled(boolean enable);
	void setCacheEnabled(boolean enabled);
	void setBlockNetworkLoads(boolean block);

	void setUserAgentString(boolean enable, String userAgent);

	void setAcceptThirdPartyCookies(boolean accept);
	void setAutoValueEnabled(boolean enable);
	boolean isBlockNetwork();
	void setLightTheme(boolean enable);
	void setNightMode(boolean enable);
	/**
	 * The list is the caller's own instance, so later changes the caller makes to it are visible
	 * to an implementation that keeps the reference.
	 */
	boolean setBlockedHosts(List<String> hosts);
	void setCookiesEnabled(boolean enable);
	void setEnablePopup(boolean enable);
	void setPrivateBrowsingEnabled(boolean enable);
	void setFlingEnabled(boolean enable);
	boolean isDomStorageEnabled();
	boolean isLoadWithOverview();
	void setDebugModeEnabled(boolean enable);
	void setAllowAutoPlay(boolean allow);
	/**
	 * The map is passed by reference, so an implementation that stores it sees the caller's later
	 * changes unless it copies the entries.
	 */
	void setExtraHeaders(Map<String, String> headers);
}
