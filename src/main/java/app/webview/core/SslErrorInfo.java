/*
 * SSL error view: certificate, error type, message and two checks for a given error flag.
 */
package app.webview.core;

import android.net.http.SslCertificate;

public interface SslErrorInfo {
    SslCertificate getCertificate();

    int getErrorType();

    String getMessage();

    boolean hasErrorFlag(int error);

    boolean isErrorSet(int error);
}
