package app.webview.core;

/**
 * Exposes only these settings; the file access, cache-enabled and DOM storage setters have no
 * matching getters here.
 */
public abstract class WebSettingsBase {
    public abstract int getCacheMode();

    public abstract boolean isAllowContentAccess();

    public abstract boolean isJavaScriptEnabled();

    public abstract boolean isLoadsImagesAutomatically();

    public abstract void setAllowFileAccess(boolean enabled);

    public abstract void setCacheEnabled(boolean enabled);

    public abstract void setDomStorageEnabled(boolean enabled);

    public abstract void setCacheMode(int cacheMode);
}
