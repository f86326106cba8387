package app.webview.chromeclient;

import android.webkit.ValueCallback;

/**
 * A value callback of the engine; it is handed to the platform as it is, so it is a platform ValueCallback.
 */
public interface TbsValueCallback<T> extends ValueCallback<T> {
}
