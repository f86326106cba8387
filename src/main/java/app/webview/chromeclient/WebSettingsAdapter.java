/*
 * Wraps one of two settings back ends, the engine's WebSettings2 or the platform
 * android.webkit.WebSettings, and forwards each get or set call to whichever one the chosen
 * constructor stored. Most methods test usingBoundary first and then whether the matching target
 * is null. A null target makes setters do nothing and makes getters return a fixed fallback such
 * as 0, false, -1, an empty string or null. Enum-valued settings cross between this class's nested
 * enums and the targets' enums by constant name, and mixed content mode crosses as an int. Calls
 * the platform class may lack on a given API level are guarded by Build.VERSION.SDK_INT and often
 * made through ReflectionUtil, with a null reflective result turned into the fallback.
 */
package app.webview.chromeclient;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import app.webview.core.WebSettings2;
import app.webview.utils.ReflectionUtil;

/**
 * Forwards every setting either to the engine's own settings object or to the
 * system {@link WebSettings}, depending on which one the adapter was built with.
 */
public class WebSettingsAdapter
{
    public static final int MODE_AUTO = 3;
    public static final int MODE_ENABLED = 1;
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 2;
    public static final int MODE_UNSET = -1;
    /**
     * Engine-side target, read only by branches that first require usingBoundary to be true.
     */
    private WebSettings2 boundary;
    private WebSettings webSettings;
    /**
     * Fixes the back end for the adapter's whole life: only the constructors write it, so an
     * adapter never switches from one target to the other between calls.
     */
    private boolean usingBoundary;
    
    /**
     * Selects the engine path. usingBoundary becomes true even for a null argument, so such an
     * adapter never falls back to the platform settings: its setters do nothing and most of its
     * getters return their fallbacks.
     */
    public WebSettingsAdapter(final WebSettings2 boundary) {
        this.boundary = null;
        this.webSettings = null;
        this.usingBoundary = false;
        this.boundary = boundary;
        this.webSettings = null;
        this.usingBoundary = true;
    }
    
    /**
     * Selects the platform path; usingBoundary stays false, so boundary is never consulted. With a
     * null argument every forwarding branch is skipped and getters return their fallbacks.
     */
    public WebSettingsAdapter(final WebSettings webSettings) {
        this.boundary = null;
        this.webSettings = null;
        this.usingBoundary = false;
        this.boundary = null;
        this.webSettings = webSettings;
        this.usingBoundary = false;
    }
    
    /**
     * Static, so it needs no adapter instance. When FeatureGate's singleton reports isEnabled, its
     * delegate answers and the API level is not checked at all. Otherwise the platform's static
     * getDefaultUserAgent(Context) is reached only from API 17, and below that level the method
     * returns null.
     */
    @TargetApi(17)
    public static String getDefaultUserAgent(final Context context) {
        if (FeatureGate.getInstance().isEnabled()) {
            return FeatureGate.getInstance().getDelegate().getDefaultUserAgent(context);
        }
        if (Build.VERSION.SDK_INT < 17) {
            return null;
        }
        // Looked up with Context as the single declared parameter type, so only the one-argument
        // static overload matches; a null result from ReflectionUtil falls through to the null
        // return below.
        final Object result = ReflectionUtil.invokeStatic(WebSettings.class, "getDefaultUserAgent", new Class[] { Context.class }, context);
        if (result != null) {
            return (String)result;
        }
        return null;
    }
    
    /**
     * Runs under this adapter's monitor, as the other synchronized getters and setters do, so it
     * cannot interleave with them on the same adapter; 0 comes back when the chosen target is
     * null.
     */
    public synchronized int getDefaultFontSize() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getDefaultFontSize();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getDefaultFontSize();
        }
        return 0;
    }
    
    /**
     * The value goes to whichever target is active; with a null target the call returns quietly,
     * with no error and no record that the value was dropped.
     */
    @TargetApi(7)
    public void setAppCacheEnabled(final boolean b) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setAppCacheEnabled(b);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setAppCacheEnabled(b);
        }
    }
    
    /**
     * The platform path reads the value through a reflective call only up to API 17, and a null
     * result from that call returns null. From API 18, and when no target is usable, the answer is
     * an empty string. For example, on API 16 a string result is cast and returned, while on API
     * 21 the call is skipped entirely.
     */
    @Deprecated
    public synchronized String getPluginsPath() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getPluginsPath();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT <= 17) {
                final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getPluginsPath");
                if (result == null) {
                    return null;
                }
                return (String)result;
            }
            else {
                return "";
            }
        }
        return "";
    }
    
    /**
     * The same string reaches either target unchanged; compare setUserAgent, whose engine path
     * calls a differently named method.
     */
    public void setUserAgentString(final String s) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setUserAgentString(s);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setUserAgentString(s);
        }
    }
    
    /**
     * Converts by constant name: the target enum's name() is looked up in this class's TextSize
     * with valueOf, so a target value NORMAL becomes TextSize.NORMAL. A name with no match here
     * makes valueOf throw IllegalArgumentException.
     */
    @Deprecated
    public TextSize getTextSize() {
        String s;
        if (this.usingBoundary && this.boundary != null) {
            s = this.boundary.getTextSize().name();
        }
        else {
            // Reached either on the engine path with a null boundary or on the platform path with
            // a null webSettings; both cases end in null instead of a TextSize.
            if (this.usingBoundary || this.webSettings == null) {
                return null;
            }
            s = this.webSettings.getTextSize().name();
        }
        return TextSize.valueOf(s);
    }
    
    /**
     * Holds the adapter's monitor, so the write cannot overlap a synchronized read of the same
     * setting through this adapter.
     */
    public synchronized void setDefaultFontSize(final int defaultFontSize) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setDefaultFontSize(defaultFontSize);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setDefaultFontSize(defaultFontSize);
        }
    }
    
    public synchronized void setFantasyFontFamily(final String fantasyFontFamily) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setFantasyFontFamily(fantasyFontFamily);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setFantasyFontFamily(fantasyFontFamily);
        }
    }
    
    /**
     * The density is passed by name into WebSettings2.ZoomDensity or WebSettings.ZoomDensity, so
     * every constant here needs a same-named constant there, or valueOf throws
     * IllegalArgumentException. A null argument throws NullPointerException at name() before
     * either target is touched.
     */
    @Deprecated
    @TargetApi(7)
    public void setDefaultZoom(final ZoomDensity zoomDensity) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setDefaultZoom(WebSettings2.ZoomDensity.valueOf(zoomDensity.name()));
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setDefaultZoom(WebSettings.ZoomDensity.valueOf(zoomDensity.name()));
        }
    }
    
    /**
     * The && chain yields false before webSettings is dereferenced whenever the platform path is
     * unusable. The other boolean getters written this way follow the same rule: a null target
     * reads as false, never as an exception.
     */
    @TargetApi(7)
    public boolean getLoadWithOverviewMode() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getLoadWithOverviewMode();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getLoadWithOverviewMode();
    }
    
    /**
     * On the platform path the getter is called reflectively from API 17 and its Object result is
     * unboxed to boolean. Below API 17, on a null reflective result, or with no usable target, the
     * answer is false.
     */
    @TargetApi(17)
    public boolean getMediaPlaybackRequiresUserGesture() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getMediaPlaybackRequiresUserGesture();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 17) {
                return false;
            }
            final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getMediaPlaybackRequiresUserGesture");
            if (result != null) {
                return (boolean)result;
            }
        }
        return false;
    }
    
    /**
     * String getters such as this one report an empty string, not null, when the chosen target is
     * null, so callers can use the result without a null check.
     */
    public synchronized String getFantasyFontFamily() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getFantasyFontFamily();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getFantasyFontFamily();
        }
        return "";
    }
    
    public synchronized int getMinimumLogicalFontSize() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getMinimumLogicalFontSize();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getMinimumLogicalFontSize();
        }
        return 0;
    }
    
    /**
     * The long size is forwarded unchanged, with no range check here; a null target drops it.
     */
    @Deprecated
    @TargetApi(7)
    public void setAppCacheMaxSize(final long appCacheMaxSize) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setAppCacheMaxSize(appCacheMaxSize);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setAppCacheMaxSize(appCacheMaxSize);
        }
    }
    
    /**
     * On the engine path the result is the ordinal of the engine's MixedContentMode, and any
     * Throwable from that call is printed and becomes -1. Below API 21 the answer is -1. From API
     * 21 the platform getter is called reflectively and its Integer result unboxed, with null
     * giving -1. Example: an engine mode at ordinal 2 yields 2, which setMixedContentMode turns
     * back into the same constant through values()[2].
     */
    public synchronized int getMixedContentMode() {
        if (this.usingBoundary && this.boundary != null) {
            try {
                return this.boundary.getMixedContentMode().ordinal();
            }
            catch (Throwable t) {
                t.printStackTrace();
                return -1;
            }
        }
        if (Build.VERSION.SDK_INT < 21) {
            return -1;
        }
        final Object result = ReflectionUtil.invoke(this.webSettings, "getMixedContentMode", new Class[0]);
        if (result != null) {
            return (int)result;
        }
        return -1;
    }
    
    @TargetApi(5)
    public synchronized boolean getDatabaseEnabled() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getDatabaseEnabled();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getDatabaseEnabled();
    }
    
    /**
     * The priority is mapped by name into the target's RenderPriority; NORMAL, HIGH and LOW must
     * exist under the same names there, or valueOf throws IllegalArgumentException.
     */
    @Deprecated
    public void setRenderPriority(final RenderPriority priority) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setRenderPriority(WebSettings2.RenderPriority.valueOf(priority.name()));
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setRenderPriority(WebSettings.RenderPriority.valueOf(priority.name()));
        }
    }
    
    public synchronized boolean getJavaScriptEnabled() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getJavaScriptEnabled();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getJavaScriptEnabled();
    }
    
    public synchronized int getDefaultFixedFontSize() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getDefaultFixedFontSize();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getDefaultFixedFontSize();
        }
        return 0;
    }
    
    public synchronized String getSerifFontFamily() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getSerifFontFamily();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getSerifFontFamily();
        }
        return "";
    }
    
    @TargetApi(3)
    public void setBuiltInZoomControls(final boolean builtInZoomControls) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setBuiltInZoomControls(builtInZoomControls);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setBuiltInZoomControls(builtInZoomControls);
        }
    }
    
    public synchronized boolean getUseWideViewPort() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getUseWideViewPort();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getUseWideViewPort();
    }
    
    /**
     * The engine path forwards directly. The platform path does nothing below API 11. From API 11
     * it invokes the setter reflectively with Boolean.TYPE as the parameter type, so the lookup
     * matches a primitive boolean signature rather than one taking Boolean.
     */
    @TargetApi(11)
    public void setDisplayZoomControls(final boolean displayZoomControls) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setDisplayZoomControls(displayZoomControls);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 11) {
                return;
            }
            ReflectionUtil.invoke(this.webSettings, "setDisplayZoomControls", new Class[] { Boolean.TYPE }, displayZoomControls);
        }
    }
    
    @Deprecated
    public boolean getSavePassword() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getSavePassword();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getSavePassword();
    }
    
    /**
     * Falls back to an empty string, not null, when the active target is missing.
     */
    public synchronized String getDefaultTextEncodingName() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getDefaultTextEncodingName();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getDefaultTextEncodingName();
        }
        return "";
    }
    
    /**
     * The platform path is skipped below API 8; from API 8 the setter is called directly, without
     * reflection.
     */
    @TargetApi(8)
    public synchronized void setBlockNetworkLoads(final boolean blockNetworkLoads) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setBlockNetworkLoads(blockNetworkLoads);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 8) {
                return;
            }
            this.webSettings.setBlockNetworkLoads(blockNetworkLoads);
        }
    }
    
    public synchronized void setFixedFontFamily(final String fixedFontFamily) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setFixedFontFamily(fixedFontFamily);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setFixedFontFamily(fixedFontFamily);
        }
    }
    
    @TargetApi(3)
    public String getUserAgentString() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getUserAgentString();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getUserAgentString();
        }
        return "";
    }
    
    public synchronized String getFixedFontFamily() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getFixedFontFamily();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getFixedFontFamily();
        }
        return "";
    }
    
    public void setBlockNetworkImage(final boolean blockNetworkImage) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setBlockNetworkImage(blockNetworkImage);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setBlockNetworkImage(blockNetworkImage);
        }
    }
    
    /**
     * The platform path always goes through a reflective call with String as the declared
     * parameter type. Unlike getPluginsPath, it has no API level check of its own.
     */
    @Deprecated
    public synchronized void setPluginsPath(final String s) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setPluginsPath(s);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            ReflectionUtil.invoke(this.webSettings, "setPluginsPath", new Class[] { String.class }, s);
        }
    }
    
    /**
     * The platform setter is reached only reflectively, with Boolean.TYPE as the parameter type,
     * and no API level is tested before the call.
     */
    @TargetApi(16)
    public void setAllowUniversalAccessFromFileURLs(final boolean allowUniversalAccessFromFileURLs) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setAllowUniversalAccessFromFileURLs(allowUniversalAccessFromFileURLs);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            ReflectionUtil.invoke(this.webSettings, "setAllowUniversalAccessFromFileURLs", new Class[] { Boolean.TYPE }, allowUniversalAccessFromFileURLs);
        }
    }
    
    /**
     * A reflective call on the platform path with a primitive boolean parameter type; there is no
     * version guard here.
     */
    @Deprecated
    public void setPluginsEnabled(final boolean pluginsEnabled) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setPluginsEnabled(pluginsEnabled);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            ReflectionUtil.invoke(this.webSettings, "setPluginsEnabled", new Class[] { Boolean.TYPE }, pluginsEnabled);
        }
    }
    
    /**
     * From API 14 the platform getter is called directly. If that throws an Exception, the same
     * getter is retried through ReflectionUtil and its Integer result is unboxed, with 0 for a
     * null result. Below API 14, or with no usable target, the result is 0.
     */
    @TargetApi(14)
    public synchronized int getTextZoom() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getTextZoom();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 14) {
                return 0;
            }
            try {
                return this.webSettings.getTextZoom();
            }
            catch (Exception ex) {
                final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getTextZoom");
                if (result != null) {
                    return (int)result;
                }
                return 0;
            }
        }
        return 0;
    }
    
    /**
     * Both forwards sit inside a catch of Throwable, so a failure in either target is printed to
     * the stack trace output and the call still returns normally. Callers therefore cannot tell
     * whether the value was applied.
     */
    @Deprecated
    public void setJavaScriptEnabled(final boolean javaScriptEnabled) {
        try {
            if (this.usingBoundary && this.boundary != null) {
                this.boundary.setJavaScriptEnabled(javaScriptEnabled);
            }
            else if (!this.usingBoundary && this.webSettings != null) {
                this.webSettings.setJavaScriptEnabled(javaScriptEnabled);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * The tests short-circuit left to right, so the SDK level is checked only on the platform path
     * and the getter runs only from API 8. Every other case reads as false.
     */
    @TargetApi(8)
    public synchronized boolean getBlockNetworkLoads() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getBlockNetworkLoads();
        }
        return (!this.usingBoundary && this.webSettings != null) && Build.VERSION.SDK_INT >= 8 && this.webSettings.getBlockNetworkLoads();
    }
    
    public void setNeedInitialFocus(final boolean needInitialFocus) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setNeedInitialFocus(needInitialFocus);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setNeedInitialFocus(needInitialFocus);
        }
    }
    
    /**
     * Mirrors getTextZoom. From API 14 the direct call is tried first, and on an Exception the
     * setter is retried reflectively with Integer.TYPE as the parameter type. Below API 14 the
     * value is dropped.
     */
    @TargetApi(14)
    public synchronized void setTextZoom(final int textZoom) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setTextZoom(textZoom);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 14) {
                return;
            }
            try {
                this.webSettings.setTextZoom(textZoom);
            }
            catch (Exception ex) {
                ReflectionUtil.invoke(this.webSettings, "setTextZoom", new Class[] { Integer.TYPE }, textZoom);
            }
        }
    }
    
    @Deprecated
    public void setSaveFormData(final boolean saveFormData) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setSaveFormData(saveFormData);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setSaveFormData(saveFormData);
        }
    }
    
    @TargetApi(5)
    public void setGeolocationEnabled(final boolean geolocationEnabled) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setGeolocationEnabled(geolocationEnabled);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setGeolocationEnabled(geolocationEnabled);
        }
    }
    
    public void setSupportMultipleWindows(final boolean supportMultipleWindows) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setSupportMultipleWindows(supportMultipleWindows);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setSupportMultipleWindows(supportMultipleWindows);
        }
    }
    
    @TargetApi(5)
    public void setDatabaseEnabled(final boolean databaseEnabled) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setDatabaseEnabled(databaseEnabled);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setDatabaseEnabled(databaseEnabled);
        }
    }
    
    @Deprecated
    public void setSavePassword(final boolean savePassword) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setSavePassword(savePassword);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setSavePassword(savePassword);
        }
    }
    
    @Deprecated
    public boolean getLightTouchEnabled() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getLightTouchEnabled();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getLightTouchEnabled();
    }
    
    public synchronized void setDefaultFixedFontSize(final int defaultFixedFontSize) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setDefaultFixedFontSize(defaultFixedFontSize);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setDefaultFixedFontSize(defaultFixedFontSize);
        }
    }
    
    /**
     * On the platform path the setter is invoked reflectively with a primitive boolean parameter
     * type and no API level check.
     */
    @Deprecated
    public void setUseWebViewBackgroundForOverscrollBackground(final boolean b) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setUseWebViewBackgroundForOverscrollBackground(b);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            ReflectionUtil.invoke(this.webSettings, "setUseWebViewBackgroundForOverscrollBackground", new Class[] { Boolean.TYPE }, b);
        }
    }
    
    /**
     * On the platform path, below API 11 or with no usable target, the answer is false. Otherwise
     * a no-argument method is called reflectively and a Boolean result is unboxed, with null
     * giving false.
     */
    @Deprecated
    public boolean getEnableSmoothTransition() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getEnableSmoothTransition();
        }
        if (this.usingBoundary || this.webSettings == null || Build.VERSION.SDK_INT < 11) {
            return false;
        }
        final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "enableSmoothTransition");
        if (result != null) {
            return (boolean)result;
        }
        return false;
    }
    
    /**
     * The platform path is skipped below API 11 and otherwise goes through reflection with
     * Boolean.TYPE as the parameter type.
     */
    @TargetApi(11)
    public void setAllowContentAccess(final boolean allowContentAccess) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setAllowContentAccess(allowContentAccess);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 11) {
                return;
            }
            ReflectionUtil.invoke(this.webSettings, "setAllowContentAccess", new Class[] { Boolean.TYPE }, allowContentAccess);
        }
    }
    
    /**
     * Both targets expose this setting as supportZoom(), not getSupportZoom(), so the adapter name
     * differs from the call it makes.
     */
    public boolean getSupportZoom() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.supportZoom();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.supportZoom();
    }
    
    /**
     * Maps by name. The engine's state, or the platform PluginState obtained reflectively from API
     * 8 and cast, has its name looked up here, so ON_DEMAND becomes PluginState.ON_DEMAND. Returns
     * null below API 8, on a null reflective result, or with no usable target.
     */
    @Deprecated
    @TargetApi(8)
    public synchronized PluginState getPluginState() {
        if (this.usingBoundary && this.boundary != null) {
            return PluginState.valueOf(this.boundary.getPluginState().name());
        }
        if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 8) {
                return null;
            }
            final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getPluginState");
            if (result == null) {
                return null;
            }
            return PluginState.valueOf(((WebSettings.PluginState)result).name());
        }
        return null;
    }
    
    /**
     * The engine path reads getZoomDensity and the platform path reads getDefaultZoom. Either enum
     * name is then looked up in this class's ZoomDensity with valueOf, and a null target gives
     * null.
     */
    @Deprecated
    @TargetApi(7)
    public ZoomDensity getDefaultZoom() {
        String s;
        if (this.usingBoundary && this.boundary != null) {
            s = this.boundary.getZoomDensity().name();
        }
        else {
            if (this.usingBoundary || this.webSettings == null) {
                return null;
            }
            s = this.webSettings.getDefaultZoom().name();
        }
        return ZoomDensity.valueOf(s);
    }
    
    /**
     * The platform answer depends on the API level. Up to 17, the Boolean result of a reflective
     * getter is used, with null meaning false. At exactly 18, the result is whether getPluginState
     * equals PluginState.ON, so ON_DEMAND and OFF both read as false. From 19 on, the answer is
     * false.
     */
    @Deprecated
    @TargetApi(8)
    public synchronized boolean getPluginsEnabled() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getPluginsEnabled();
        }
        if (this.usingBoundary || this.webSettings == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT <= 17) {
            final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getPluginsEnabled");
            return result != null && (boolean)result;
        }
        if (Build.VERSION.SDK_INT == 18) {
            return WebSettings.PluginState.ON == this.webSettings.getPluginState();
        }
        return false;
    }
    
    /**
     * valueOf throws IllegalArgumentException for any target constant whose name is not NORMAL,
     * SINGLE_COLUMN or NARROW_COLUMNS; a null target returns null.
     */
    public synchronized LayoutAlgorithm getLayoutAlgorithm() {
        if (this.usingBoundary && this.boundary != null) {
            return LayoutAlgorithm.valueOf(this.boundary.getLayoutAlgorithm().name());
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return LayoutAlgorithm.valueOf(this.webSettings.getLayoutAlgorithm().name());
        }
        return null;
    }
    
    /**
     * On the engine path the state goes by name into WebSettings2.PluginState. On the platform
     * path nothing happens below API 8; from API 8 the state is converted by name and passed
     * reflectively.
     */
    @Deprecated
    @TargetApi(8)
    public synchronized void setPluginState(final PluginState pluginState) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setPluginState(WebSettings2.PluginState.valueOf(pluginState.name()));
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 8) {
                return;
            }
            // Converting before the reflective call makes the argument's runtime type match the
            // declared parameter type WebSettings.PluginState used for the method lookup.
            final WebSettings.PluginState value = WebSettings.PluginState.valueOf(pluginState.name());
            ReflectionUtil.invoke(this.webSettings, "setPluginState", new Class[] { WebSettings.PluginState.class }, value);
        }
    }
    
    public synchronized String getSansSerifFontFamily() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getSansSerifFontFamily();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getSansSerifFontFamily();
        }
        return "";
    }
    
    /**
     * The text size crosses by name into the target's TextSize, so the value field of this enum
     * plays no part in what the target receives.
     */
    @Deprecated
    public void setTextSize(final TextSize textSize) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setTextSize(WebSettings2.TextSize.valueOf(textSize.name()));
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setTextSize(WebSettings.TextSize.valueOf(textSize.name()));
        }
    }
    
    /**
     * The platform path passes the path string reflectively with String as the parameter type and
     * no API level check, while getDatabasePath reads it with a direct call.
     */
    @Deprecated
    @TargetApi(5)
    public void setDatabasePath(final String s) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setDatabasePath(s);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            ReflectionUtil.invoke(this.webSettings, "setDatabasePath", new Class[] { String.class }, s);
        }
    }
    
    public void setUseWideViewPort(final boolean useWideViewPort) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setUseWideViewPort(useWideViewPort);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setUseWideViewPort(useWideViewPort);
        }
    }
    
    @TargetApi(3)
    public boolean getAllowFileAccess() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getAllowFileAccess();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getAllowFileAccess();
    }
    
    public synchronized void setSansSerifFontFamily(final String sansSerifFontFamily) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setSansSerifFontFamily(sansSerifFontFamily);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setSansSerifFontFamily(sansSerifFontFamily);
        }
    }
    
    @TargetApi(7)
    public void setLoadWithOverviewMode(final boolean loadWithOverviewMode) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setLoadWithOverviewMode(loadWithOverviewMode);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setLoadWithOverviewMode(loadWithOverviewMode);
        }
    }
    
    @TargetApi(7)
    public void setDomStorageEnabled(final boolean domStorageEnabled) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setDomStorageEnabled(domStorageEnabled);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setDomStorageEnabled(domStorageEnabled);
        }
    }
    
    /**
     * The platform getter is invoked reflectively without an API level check; a null result, or no
     * usable target, reads as false.
     */
    @Deprecated
    public boolean getNavDump() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getNavDump();
        }
        if (this.usingBoundary || this.webSettings == null) {
            return false;
        }
        final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getNavDump");
        return result != null && (boolean)result;
    }
    
    /**
     * On the engine path the value is the mode's ordinal, as getMixedContentMode reports it. On the
     * system path the value is passed only from API 21, by name, with int as the parameter type.
     */
    @TargetApi(21)
    public void setMixedContentMode(final int mixedContentMode) {
        // The int indexes values() directly, so it must lie between 0 and the enum's length minus
        // one. The -1 that getMixedContentMode reports on failure throws
        // ArrayIndexOutOfBoundsException here.
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setMixedContentMode(WebSettings2.MixedContentMode.values()[mixedContentMode]);
            return;
        }
        if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 21) {
                return;
            }
            ReflectionUtil.invoke(this.webSettings, "setMixedContentMode", new Class[] { Integer.TYPE }, mixedContentMode);
        }
    }
    
    @TargetApi(16)
    public void setAllowFileAccessFromFileURLs(final boolean allowFileAccessFromFileURLs) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setAllowFileAccessFromFileURLs(allowFileAccessFromFileURLs);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            ReflectionUtil.invoke(this.webSettings, "setAllowFileAccessFromFileURLs", new Class[] { Boolean.TYPE }, allowFileAccessFromFileURLs);
        }
    }
    
    /**
     * The first test catches every case where the platform path is unusable. On the engine path
     * the setter runs inside a catch of Throwable that only prints the error, and a null target
     * does nothing. The platform setter is called directly and only from API 26; below that level
     * the value is dropped silently.
     */
    public void setSafeBrowsingEnabled(final boolean safeBrowsingEnabled) {
        if (this.usingBoundary || this.webSettings == null) {
            if (this.usingBoundary && this.boundary != null) {
                try {
                    this.boundary.setSafeBrowsingEnabled(safeBrowsingEnabled);
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            this.webSettings.setSafeBrowsingEnabled(safeBrowsingEnabled);
        }
    }
    
    @TargetApi(7)
    public void setAppCachePath(final String appCachePath) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setAppCachePath(appCachePath);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setAppCachePath(appCachePath);
        }
    }
    
    @Deprecated
    @TargetApi(5)
    public void setGeolocationDatabasePath(final String geolocationDatabasePath) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setGeolocationDatabasePath(geolocationDatabasePath);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setGeolocationDatabasePath(geolocationDatabasePath);
        }
    }
    
    @Deprecated
    @TargetApi(5)
    public synchronized String getDatabasePath() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getDatabasePath();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getDatabasePath();
        }
        return "";
    }
    
    /**
     * The engine path calls setUserAgent while the platform path calls setUserAgentString. This is
     * the only place the two adapter methods for the user agent differ.
     */
    @TargetApi(3)
    public void setUserAgent(final String userAgentString) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setUserAgent(userAgentString);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setUserAgentString(userAgentString);
        }
    }
    
    @Deprecated
    public boolean getSaveFormData() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getSaveFormData();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getSaveFormData();
    }
    
    /**
     * The platform path returns false below API 11. Otherwise it reads the getter reflectively,
     * and a null result counts as false.
     */
    @TargetApi(11)
    public boolean getAllowContentAccess() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getAllowContentAccess();
        }
        if (this.usingBoundary || this.webSettings == null || Build.VERSION.SDK_INT < 11) {
            return false;
        }
        final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getAllowContentAccess");
        return result != null && (boolean)result;
    }
    
    /**
     * The algorithm is passed by name into the target's LayoutAlgorithm; a null argument throws
     * NullPointerException at name().
     */
    public void setLayoutAlgorithm(final LayoutAlgorithm layoutAlgorithm) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setLayoutAlgorithm(WebSettings2.LayoutAlgorithm.valueOf(layoutAlgorithm.name()));
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.valueOf(layoutAlgorithm.name()));
        }
    }
    
    /**
     * A reflective platform read with no API level check; a null result or missing target gives
     * false.
     */
    @Deprecated
    public boolean getUseWebViewBackgroundForOverscrollBackground() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getUseWebViewBackgroundForOverscrollBackground();
        }
        if (this.usingBoundary || this.webSettings == null) {
            return false;
        }
        final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getUseWebViewBackgroundForOverscrollBackground");
        return result != null && (boolean)result;
    }
    
    /**
     * Cache mode stays a plain int end to end, with no mapping or range check here; 0 is returned
     * when no target is usable.
     */
    public int getCacheMode() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getCacheMode();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getCacheMode();
        }
        return 0;
    }
    
    public synchronized void setCursiveFontFamily(final String cursiveFontFamily) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setCursiveFontFamily(cursiveFontFamily);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setCursiveFontFamily(cursiveFontFamily);
        }
    }
    
    public synchronized void setMinimumLogicalFontSize(final int minimumLogicalFontSize) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setMinimumLogicalFontSize(minimumLogicalFontSize);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setMinimumLogicalFontSize(minimumLogicalFontSize);
        }
    }
    
    public synchronized void setDefaultTextEncodingName(final String defaultTextEncodingName) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setDefaultTextEncodingName(defaultTextEncodingName);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setDefaultTextEncodingName(defaultTextEncodingName);
        }
    }
    
    public synchronized String getCursiveFontFamily() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getCursiveFontFamily();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getCursiveFontFamily();
        }
        return "";
    }
    
    /**
     * The platform path does nothing below API 17 and otherwise invokes the setter reflectively
     * with Boolean.TYPE as the parameter type.
     */
    @TargetApi(17)
    public void setMediaPlaybackRequiresUserGesture(final boolean mediaPlaybackRequiresUserGesture) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setMediaPlaybackRequiresUserGesture(mediaPlaybackRequiresUserGesture);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            if (Build.VERSION.SDK_INT < 17) {
                return;
            }
            ReflectionUtil.invoke(this.webSettings, "setMediaPlaybackRequiresUserGesture", new Class[] { Boolean.TYPE }, mediaPlaybackRequiresUserGesture);
        }
    }
    
    public synchronized String getStandardFontFamily() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getStandardFontFamily();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getStandardFontFamily();
        }
        return "";
    }
    
    @TargetApi(7)
    public synchronized boolean getDomStorageEnabled() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getDomStorageEnabled();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getDomStorageEnabled();
    }
    
    public synchronized void setMinimumFontSize(final int minimumFontSize) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setMinimumFontSize(minimumFontSize);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setMinimumFontSize(minimumFontSize);
        }
    }
    
    /**
     * On the platform path the setter is reached through reflection with a primitive boolean
     * parameter and no version guard.
     */
    @Deprecated
    public void setNavDump(final boolean b) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setNavDump(b);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            ReflectionUtil.invoke(this.webSettings, "setNavDump", new Class[] { Boolean.TYPE }, b);
        }
    }
    
    public synchronized void setStandardFontFamily(final String standardFontFamily) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setStandardFontFamily(standardFontFamily);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setStandardFontFamily(standardFontFamily);
        }
    }
    
    @Deprecated
    public void setLightTouchEnabled(final boolean lightTouchEnabled) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setLightTouchEnabled(lightTouchEnabled);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setLightTouchEnabled(lightTouchEnabled);
        }
    }
    
    public void setLoadsImagesAutomatically(final boolean loadsImagesAutomatically) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setLoadsImagesAutomatically(loadsImagesAutomatically);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setLoadsImagesAutomatically(loadsImagesAutomatically);
        }
    }
    
    public synchronized boolean getBlockNetworkImage() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getBlockNetworkImage();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getBlockNetworkImage();
    }
    
    public synchronized int getMinimumFontSize() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getMinimumFontSize();
        }
        if (!this.usingBoundary && this.webSettings != null) {
            return this.webSettings.getMinimumFontSize();
        }
        return 0;
    }
    
    public synchronized void setJavaScriptCanOpenWindowsAutomatically(final boolean javaScriptCanOpenWindowsAutomatically) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setJavaScriptCanOpenWindowsAutomatically(javaScriptCanOpenWindowsAutomatically);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setJavaScriptCanOpenWindowsAutomatically(javaScriptCanOpenWindowsAutomatically);
        }
    }
    
    public synchronized boolean getJavaScriptCanOpenWindowsAutomatically() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getJavaScriptCanOpenWindowsAutomatically();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getJavaScriptCanOpenWindowsAutomatically();
    }
    
    /**
     * Shares the shape of setSafeBrowsingEnabled. On the engine path a Throwable from the getter
     * is printed and turned into false, a null target gives false, and the platform getter is
     * called directly only from API 26, with false below that level.
     */
    public boolean getSafeBrowsingEnabled() {
        if (this.usingBoundary || this.webSettings == null) {
            if (this.usingBoundary && this.boundary != null) {
                try {
                    return this.boundary.getSafeBrowsingEnabled();
                }
                catch (Throwable t) {
                    t.printStackTrace();
                    return false;
                }
            }
            return false;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return this.webSettings.getSafeBrowsingEnabled();
        }
        return false;
    }
    
    public synchronized boolean getLoadsImagesAutomatically() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getLoadsImagesAutomatically();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getLoadsImagesAutomatically();
    }
    
    /**
     * The API 11 check is folded into the else-if, so below that level, or with a null
     * webSettings, the call is skipped without any further test.
     */
    @Deprecated
    @TargetApi(11)
    public void setEnableSmoothTransition(final boolean enableSmoothTransition) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setEnableSmoothTransition(enableSmoothTransition);
        }
        else if (!this.usingBoundary && this.webSettings != null && Build.VERSION.SDK_INT >= 11) {
            ReflectionUtil.invoke(this.webSettings, "setEnableSmoothTransition", new Class[] { Boolean.TYPE }, enableSmoothTransition);
        }
    }
    
    @TargetApi(3)
    public boolean getBuiltInZoomControls() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getBuiltInZoomControls();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.getBuiltInZoomControls();
    }
    
    public void setSupportZoom(final boolean supportZoom) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setSupportZoom(supportZoom);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setSupportZoom(supportZoom);
        }
    }
    
    /**
     * Below API 11, or with no usable target, the answer is false. Otherwise the platform getter
     * is called reflectively and a null result also means false.
     */
    @TargetApi(11)
    public boolean getDisplayZoomControls() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.getDisplayZoomControls();
        }
        if (this.usingBoundary || this.webSettings == null || Build.VERSION.SDK_INT < 11) {
            return false;
        }
        final Object result = ReflectionUtil.invokeNoArgs(this.webSettings, "getDisplayZoomControls");
        return result != null && (boolean)result;
    }
    
    public synchronized void setSerifFontFamily(final String serifFontFamily) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setSerifFontFamily(serifFontFamily);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setSerifFontFamily(serifFontFamily);
        }
    }
    
    /**
     * The int is forwarded as given; this adapter does not check it against any set of allowed
     * modes.
     */
    public void setCacheMode(final int cacheMode) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setCacheMode(cacheMode);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setCacheMode(cacheMode);
        }
    }
    
    /**
     * Both targets name this supportMultipleWindows(); the && chain gives false when the platform
     * path is unusable.
     */
    public synchronized boolean getSupportMultipleWindows() {
        if (this.usingBoundary && this.boundary != null) {
            return this.boundary.supportMultipleWindows();
        }
        return (!this.usingBoundary && this.webSettings != null) && this.webSettings.supportMultipleWindows();
    }
    
    @TargetApi(3)
    public void setAllowFileAccess(final boolean allowFileAccess) {
        if (this.usingBoundary && this.boundary != null) {
            this.boundary.setAllowFileAccess(allowFileAccess);
        }
        else if (!this.usingBoundary && this.webSettings != null) {
            this.webSettings.setAllowFileAccess(allowFileAccess);
        }
    }
    
    /**
     * Matched to the target enums by name, never by ordinal, so the order of constants here does
     * not affect the conversions, but their spelling does.
     */
    public enum LayoutAlgorithm
    {
        NORMAL, 
        SINGLE_COLUMN, 
        NARROW_COLUMNS;
    }
    
    public enum PluginState
    {
        ON, 
        ON_DEMAND, 
        OFF;
    }
    
    public enum RenderPriority
    {
        NORMAL, 
        HIGH, 
        LOW;
    }
    
    /**
     * value is set from the constructor argument, but every conversion in this class goes only by
     * name, so the number has no effect on what reaches a target.
     */
    public enum TextSize
    {
        SMALLEST(50), 
        SMALLER(75), 
        NORMAL(100), 
        LARGER(125), 
        LARGEST(150);
        
        public int value;
        
        private TextSize(final int value) {
            this.value = value;
        }
    }
    
    /**
     * As with TextSize, value is stored per constant, while getDefaultZoom and setDefaultZoom map
     * only by name.
     */
    public enum ZoomDensity
    {
        FAR(150), 
        MEDIUM(100), 
        CLOSE(75);
        
        public int value;
        
        private ZoomDensity(final int value) {
            this.value = value;
        }
    }
}
