/*
 * Integer codes grouped in bands: connection status values around zero with -100 for a system
 * error, event codes in the 100s, and operation result codes in the 200s.
 */
package app.config2;

public class StatusCodes {
    public static final int STATUS_UNKNOWN  = -1;
    public static final int STATUS_IDLE     = 0;
    public static final int STATUS_SUCCESS  = 1;
    public static final int STATUS_SYSTEM_ERROR = -100;

    public static final int EVENT_CONNECT    = 101;
    public static final int EVENT_DISCONNECT = 102;
    public static final int EVENT_MESSAGE    = 103;
    public static final int EVENT_ERROR      = 104;

    public static final int RESULT_SEND_OK        = 201;
    public static final int RESULT_SEND_FAILED    = 202;
    public static final int RESULT_SUBSCRIBE_OK   = 203;
    public static final int RESULT_UNSUBSCRIBE_OK = 204;
}
