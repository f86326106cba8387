/*
 * Sends one POST per execute call. Opening the connection, writing the body and reading the answer
 * run on a new thread, and the outcome is posted to the main looper, so the RequestSender is
 * called on the UI thread. setBody must run before execute; without it an empty body is sent. Only
 * HTTP 200 counts as an answer, and any other code or an IO failure becomes an error text.
 */
package app.module.old.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.module.old.request.api.RequestSender;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON body to one URL on a background thread and hands the answer body (or the error
 * message) to the sender on the main thread.
 */
public class HttpClient {

    private static final int TIMEOUT_MS = 15 * 1000;

    private final String url;
    private final RequestSender sender;
    private byte[] body;

    /**
     * The context is accepted but not kept.
     */
    public HttpClient(String url, RequestSender sender, Context context) {
        this.url = url;
        this.sender = sender;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // A non-null answer after the request means success. The callback below chooses
            // onResponse whenever answer is set.
            byte[] answer = null;
            String error = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    if (body != null) {
                        out.write(body);
                    }
                }
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        answer = IoUtils.readBytes(in);
                    }
                } else {
                    // For example, a 404 reaches onError as "HTTP 404".
                    error = "HTTP " + code;
                }
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                error = String.valueOf(e.getMessage());
            } finally {
                if (connection != null) {
                    // Runs on every path, including failures, so the connection is always
                    // released.
                    connection.disconnect();
                }
            }
            // Copied into final locals so that the main-thread lambda can capture them.
            final byte[] result = answer;
            final String failure = error;
            main.post(() -> {
                try {
                    if (result != null) {
                        sender.onResponse(new ByteArrayInputStream(result));
                    } else {
                        sender.onError(failure);
                    }
                } catch (IOException e) {
                    // An IOException thrown by the sender is printed and not rethrown.
                    e.printStackTrace();
                }
            });
        }).start();
    }
}
