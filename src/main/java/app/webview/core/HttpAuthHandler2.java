/*
 * Answers an HTTP auth challenge with credentials, or cancels it.
 */
package app.webview.core;

public interface HttpAuthHandler2 {

    void proceed(String userName,String password);
    void cancel();
    boolean isAuthenticating();
}
