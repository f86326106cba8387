/*
 * A single shared static action string, mutable rather than final.
 */
package app.common.constant;

public class NotificationConstants {

    public static String clickAction = "notification_click";

}
