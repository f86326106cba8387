/*
 * Declares the settings a web view exposes as getter and setter pairs covering scripting, storage,
 * caching, fonts, zoom, access and user agent, with nested enums and int constants used as their
 * arguments. ZoomDensity and TextSize each carry an integer, so a chosen constant turns into a
 * number through its value field. Some options come in two forms, such as setDefaultZoom taking
 * either a ZoomDensity or an int, and getDefaultZoom and getZoomDensity returning those two types.
 */
package app.webview.core;

public interface WebSettings2 {
    /**
     * The value falls as the preset gets closer: FAR is 150, MEDIUM 100 and CLOSE 75, so MEDIUM
     * equals DEFAULT_PERCENT.
     */
    enum ZoomDensity {FAR(150),MEDIUM (100),CLOSE(75);
        /**
         * Read through the constant, for example ZoomDensity.FAR.value gives 150.
         */
        public int value;
        ZoomDensity(int value) {
            this.value = value;
        }
    };
    /**
     * Its constants mirror PluginState's, but the two enums are separate types and can't be passed
     * for each other.
     */
    enum MixedContentMode{
        ON,
        ON_DEMAND,
        OFF
    }

    enum LayoutAlgorithm {NORMAL , SINGLE_COLUMN ,NARROW_COLUMNS};

    /**
     * Presets spaced 25 apart from 50 to 150; NORMAL's 100 equals DEFAULT_PERCENT, so LARGER.value
     * / (double) DEFAULT_PERCENT gives 1.25.
     */
    enum TextSize {
        SMALLEST(50),
        SMALLER(75),
        NORMAL(100),
        LARGER(125),
        LARGEST(150);

        public int value;
        TextSize(int value) {
            this.value = value;
        }}
    enum RenderPriority {NORMAL ,HIGH ,LOW}
    /**
     * -1 lies below the numbered modes 0 to 3, so an unset value can't be mistaken for any of
     * them.
     */
    int MODE_UNSET = -1;

    int MODE_NONE = 0 ;
    int MODE_ONE = 1;
    int MODE_TWO = 2 ;
    int MODE_THREE = 3;
    int MAX_LEVEL =15;
    /**
     * Shared 100 baseline, the value carried by both TextSize.NORMAL and ZoomDensity.MEDIUM.
     */
    int DEFAULT_PERCENT =100;
    void setAllowFileAccessFromFileURLs(boolean enable);
    void setBlockNetworkImage(boolean enable);
    void setMediaPlaybackGesture(boolean enable);
    void setBlockNetworkLoads(boolean enable);
    void setLightTouchEnabled(boolean enable);
    void setMixedContentMode(MixedContentMode mode);
    void setNavDump(boolean enable);
    /**
     * Overloaded by setDefaultZoom(int); a ZoomDensity argument selects this form at compile time,
     * while a literal such as 100 selects the int form.
     */
    void setDefaultZoom(WebSettings2.ZoomDensity mode);
    void setCursiveFontFamily(String family);
    void setNeedInitialFocus(boolean enable);
    boolean getNeedInitialFocus();
    boolean getAllowFileAccessFromFile();
    /**
     * Takes a preset, while setTextZoom takes a raw int; getTextSize and getTextZoom return those
     * same two types.
     */
    void setTextSize(WebSettings2.TextSize size);
    void setTextZoom(int value);
    void setAllowUniversalAccess(boolean enable);
    WebSettings2.ZoomDensity getZoomDensity();
    String getGeolocationDatabasePath();
    void setGeolocationEnabled(boolean enable);
    boolean getAllowContentAccess();
    void setAppCachePath(String path);
    int getMinimumLogicalFontSize();
    int getTextZoom();
    void setRetainData(boolean retain);
    WebSettings2.MixedContentMode getMixedContentMode();
    boolean getLightTouchEnabled();
    String getUserAgent();
    boolean getAllowFileAccess();
    int getMaximumZoom();
    void setLayoutAlgorithm(LayoutAlgorithm kind);
    String getPluginPath();
    String getDatabasePath();
    void setUserAgentOverride(String userAgent, boolean overrideInPages);
     boolean isAllowUniversalAccess();
    boolean getSupportMultipleWindows();
    boolean getLoadWithOverviewMode();
    boolean getBlockNetworkImage();
    void setRenderPriority(RenderPriority priority);
    boolean getUseWideViewPort();
     String getSerifFontFamily();
    void setDisplayZoomControls(boolean enabled);
    boolean getDisplayZoomControls();
    boolean getAppCacheEnabled();
    boolean getBuiltInZoomControls();
    void setAppCacheEnabled(boolean enable);
    void setDatabasePath(String path);
    boolean getJavaScriptCanOpenWindows();
    void setAllowFileAccessFromFile(boolean enable);
    void setAppCacheMaxSize(long size);
    void setAllowContentAccess(boolean enable);
    void setDefaultFontFamily(String font);
    void setDefaultFixedFontSize(int size);
    void setUseWideViewPort(boolean use);
    void setAllowFileAccess(boolean enable);
    boolean getPluginsEnabled();

    boolean getJavaScriptEnabled();
    void setDatabaseEnabled(boolean enable);
    void setSupportZoom(boolean enable);
     void setMinimumFontSize(int size);
    String getCursiveFontFamily();
    void setGeolocationDatabasePath(String path);
    String getDefaultTextEncodingName();
    String getSansSerifFontFamily();
    String getDefaultTextEncoding() ;
    int getCacheMode();
    void setHorizontalTypeFace(String font);
    void setUserAgentString(String ua);
    boolean getAllowUniversalAccessFromFileURLsFlag();

    String getStandardFontFamily();
    void setJavaScriptCanOpenWindowsAutomatically(boolean enable);
    void setLoadsImagesAutomatically(boolean enable);
     int getDefaultZoom();
    boolean getDomStorageEnabled();
    boolean getNavDumpEnabled();
    /**
     * The mode is a plain int rather than an enum, so the parameter type accepts any value;
     * getCacheMode returns it as an int.
     */
    void setCacheMode(int mode);
    void setAllowContentAccessFlag(boolean enable);
    void setDefaultZoom(int mode);
    void setDefaultTextEncodingName(String encoding);
    void setStandardFontFamily(String family);
     boolean getDatabaseEnabled();
    boolean getJavaScriptCanOpenWindowsAutomatically();
    void setSupportMultipleWindows(boolean support);
    void setLoadWithOverviewMode(boolean overview);
      int getDefaultFontSize();
    void setSansSerifFontFamily(String family);
    WebSettings2.TextSize getTextSize();
    void setSerifFontFamily(String family);

    String getFantasyFontFamily();
    void setMediaPlaybackRequiresUserGesture(boolean enable);
     WebSettings2.LayoutAlgorithm getLayoutAlgorithm();
    void setPluginPath(String pluginPath);
    void setJavaScriptEnabled(boolean enable);

    void setAnimimations(boolean animIn);
     boolean getBlockNetworkLoads();
    void setDomStorageEnabled(boolean enable);

    int getDefaultFixedFontSize();
    boolean getLoadsImagesAutomatically();
    void setPluginsEnabled(boolean enable);

    void setAnimilmated(boolean animIn);

    void setFantasyFontFamily(String family);

    void setPluginsDynamically(boolean enable);
    void setCacheEnabled(boolean enable);

    boolean getGeolocationEnabled();
    void setFontScale(int scale);
    /**
     * As a type nested in an interface it is implicitly static, so callers write
     * WebSettings2.PluginState.ON without any settings instance.
     */
    enum PluginState {ON, ON_DEMAND, OFF}
    PluginState getPluginState();
    void setPluginState(PluginState state);
    boolean getEnableSmoothTransition();
    void setEnableSmoothTransition(boolean enable);
    String getFixedFontFamily();
    void setFixedFontFamily(String family);
    boolean getMediaPlaybackRequiresUserGesture();
    int getMinimumFontSize();
    void setMinimumLogicalFontSize(int size);
    boolean getNavDump();
    String getPluginsPath();
    void setPluginsPath(String path);
    boolean getSafeBrowsingEnabled();
    void setSafeBrowsingEnabled(boolean enable);
    boolean getSaveFormData();
    void setSaveFormData(boolean save);
    boolean getSavePassword();
    void setSavePassword(boolean save);
    boolean getUseWebViewBackgroundForOverscrollBackground();
    void setUseWebViewBackgroundForOverscrollBackground(boolean use);
    String getUserAgentString();
    void setUserAgent(String ua);
    void setAllowUniversalAccessFromFileURLs(boolean enable);
    void setBuiltInZoomControls(boolean enable);
    void setDefaultFontSize(int size);
    boolean supportMultipleWindows();
    boolean supportZoom();
}
