package app.module.old.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the old request engine does with an HttpClient answer: the body, or the error message.
 */
public interface ResponseCallback {
    void onError(String msg) throws IOException;

    void onResponse(InputStream data) throws IOException;
}
