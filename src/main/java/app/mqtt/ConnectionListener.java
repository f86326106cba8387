/*
 * Callback interface that reports the outcome of a connection attempt, with a cause string on
 * failure.
 */
package app.mqtt;

public interface ConnectionListener {
    public void onSuccess();
    public void onFailure(String cause);
}
