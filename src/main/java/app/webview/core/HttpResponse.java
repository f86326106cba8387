/*
 * Abstract HTTP response view with status, reason phrase, URL, success flag, content metadata,
 * cookies and headers. Headers are offered both as ordered name/value entries and as a map from
 * name to a list of values.
 */
package app.webview.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpResponse {

    public static abstract class Headers {
        public abstract List<Map.Entry<String, String>> getEntries();

        public abstract Map<String, List<String>> getMap();
    }

    public abstract List<String> getCookies();

    public abstract long getContentLength();

    public abstract String getContentType() ;

    /**
     * The default returns an empty string, not null; subclasses override it to report an actual
     * encoding.
     */
    public String getEncoding() {
        return "";
    }

    public abstract List<Map.Entry<String, String>> getHeaderEntries();

    public abstract Map<String, List<String>> getHeaders();

    public abstract String getMimeType();

    public abstract int getStatusCode();

    /**
     * The default builds a new empty HashMap on each call, so changes a caller makes never carry
     * into later calls.
     */
    public Map<String, List<String>> getTrailers() {
        return new HashMap<>();
    }

    public abstract String getReasonPhrase();

    public abstract String getUrl();

    public abstract boolean isSuccessful();
}
