/*
 * Read-only request view: URI, method, headers, and main-frame, redirect and gesture flags.
 */
package app.webview.core;

import android.net.Uri;

import java.util.Map;

public interface ResourceRequest {
    boolean isRedirect();
    Uri getUri();
    boolean hasGesture();
    Map<String,String> getRequestHeaders();
    String getMethod();
    boolean isForMainFrame();
}
