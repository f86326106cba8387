/*
 * Declares nine integer constants, two of them negative, as public static final fields of an
 * interface, so any class that implements or references it shares them.
 */
package app.webview.chromeclient;

/**
 * Numeric code constants.
 */
public interface ResultCodes {

    public static final int ERROR_CODE_243 = 243;

    public static final int CODE_127 = 127;

    public static final int CODE_100 = 100;

    public static final int CODE_NEG122 = -122;

    public static final int CODE_NEG134 = -134;

    public static final int CODE_101 = 101;

    public static final int CODE_200 = 200;

    public static final int CODE_133 = 133;

    public static final int CODE_111 = 111;

}
