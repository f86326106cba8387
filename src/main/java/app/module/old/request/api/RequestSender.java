package app.module.old.request.api;

import java.io.IOException;
import java.io.InputStream;

/**
 * Receives the outcome of an HttpClient post: the answer body, or an error message.
 */
public interface RequestSender {

    default void onError(String msg) throws IOException {
    }

    default void onResponse(InputStream data) throws IOException {
    }
}
