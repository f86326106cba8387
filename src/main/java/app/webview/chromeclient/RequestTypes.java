/*
 * Holds request data for the engine's interceptors. Request answers every ResourceRequest query
 * from values fixed at construction.
 */
package app.webview.chromeclient;

import android.net.Uri;

import java.util.Map;

import app.webview.core.ResourceRequest;

/**
 * Request types handed to the engine's interceptors.
 */
public class RequestTypes {
    /** A resource request seen by a service worker. */
    public static class Request implements ResourceRequest {
        private final String url;
        private final boolean forMainFrame;
        private final boolean redirect;
        private final boolean gesture;
        private final String method;
        private final Map<String, String> headers;

        public Request(String url, boolean forMainFrame, boolean redirect, boolean gesture, String method,
                       Map<String, String> headers) {
            this.url = url;
            this.forMainFrame = forMainFrame;
            this.redirect = redirect;
            this.gesture = gesture;
            this.method = method;
            this.headers = headers;
        }

        @Override
        public boolean isRedirect() {
            return redirect;
        }

        @Override
        public Uri getUri() {
            // The url is kept as a string and parsed again on each call, so every call yields a
            // new Uri.
            return Uri.parse(url);
        }

        @Override
        public boolean hasGesture() {
            return gesture;
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            // Returns the very map passed to the constructor, so later changes by the caller show
            // here too; it is null if null was passed.
            return headers;
        }

        @Override
        public String getMethod() {
            return method;
        }

        @Override
        public boolean isForMainFrame() {
            return forMainFrame;
        }
    }
}
