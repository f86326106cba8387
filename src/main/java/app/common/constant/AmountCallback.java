/*
 * Callback that reports a double amount tagged with an integer type.
 */
package app.common.constant;

public interface AmountCallback {


    void onAmount(int type,double amout);

}
