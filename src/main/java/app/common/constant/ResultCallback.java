/*
 * Single-method callback that hands back a result as an untyped Object.
 */
package app.common.constant;

public interface ResultCallback {


    void onResult(Object result);

}
