/*
 * Abstract WebSocket client that can connect, disconnect, flush, report whether it is connected
 * and send ByteBuffer data. A nested Builder sets the URL, method, headers, body and priority
 * through chainable setters, and build produces the socket. WebSocketListener receives start,
 * header, connect, message, error and close events, most of them together with the related
 * HttpResponse.
 */
package app.webview.core;

import java.nio.ByteBuffer;
import java.util.HashMap;

public abstract class WebSocket {
    public abstract void connect();

    public abstract void disconnect();

    public abstract void flush();

    public abstract boolean isConnected();

    public abstract void send(ByteBuffer byteBuffer);

    public static abstract class Builder {
        /**
         * State constants run NEW 0, CONNECTING 1, OPEN 2, CLOSING 3 and CLOSED 4, declared in
         * name order rather than numeric order.
         */
        public static final int STATE_CLOSED = 4;
        public static final int STATE_CLOSING = 3;
        public static final int STATE_CONNECTING = 1;
        public static final int STATE_NEW = 0;
        public static final int STATE_OPEN = 2;

        public abstract Builder addHeader(String name, String value);

        public abstract Builder clear();

        public abstract WebSocket build();

        public abstract Builder setBody(byte[] body);

        public abstract Builder setHeader(String name, String value);

        public abstract Builder setMethod(String method);

        public abstract Builder setPriority(int priority);

        public abstract Builder setUrl(String url);
    }

    public static abstract class WebSocketListener {
        /**
         * The binary, text and connect callbacks may throw any Exception. onClose and onError
         * declare none, so their implementations must deal with failures inside.
         */
        public abstract void onBinaryMessage(WebSocket webSocket, HttpResponse httpResponse, ByteBuffer byteBuffer) throws Exception;

        public abstract void onClose(WebSocket webSocket, HttpResponse httpResponse);

        public abstract void onConnect(WebSocket webSocket, HttpResponse httpResponse) throws Exception;

        public abstract void onError(WebSocket webSocket, HttpResponse httpResponse, WebException webException);

        public abstract void onTextMessage(WebSocket webSocket, HttpResponse httpResponse, String text) throws Exception;

        /**
         * onHeaders and onStart have empty default bodies, so a listener overrides them only when
         * it needs them.
         */
        public void onHeaders(WebSocket webSocket, HashMap<String, String> headers) {
        }

        public void onStart(WebSocket webSocket, HttpResponse httpResponse) {
        }
    }
}
