/*
 * Share settings kept as mutable statics: a cache name, two share modes, ten share types numbered
 * 1 to 10, and claw-machine operation codes. Each direction's release code is its press code plus
 * 10, so UP is 1 and 11 and RIGHT is 4 and 14.
 */
package app.common.constant;

public class ShareConstants {
    public static String SHARE_CACHE_NAME = "shareCache";
    public static int SHARE_MODE_1 = 1;
    public static int SHARE_MODE_2 = 2;

    public static int SHARE_TYPE_1 = 1;
    public static int SHARE_TYPE_2 = 2;
    public static int SHARE_TYPE_3 = 3;
    public static int SHARE_TYPE_4 = 4;
    public static int SHARE_TYPE_5 = 5;
    public static int SHARE_TYPE_6 = 6;
    public static int SHARE_TYPE_7 = 7;
    public static int SHARE_TYPE_8 = 8;
    public static int SHARE_TYPE_9 = 9;
    public static int SHARE_TYPE_10 = 10;

    // Claw machine operations sent as opt of api/doll/operate: press 1-4, release 11-14, go 5.
    public static int DOLL_UP_DOWN = 1;
    public static int DOLL_DOWN_DOWN = 2;
    public static int DOLL_LEFT_DOWN = 3;
    public static int DOLL_RIGHT_DOWN = 4;
    /**
     * DOLL_GO has no matching release code.
     */
    public static int DOLL_GO = 5;
    public static int DOLL_UP_UP = 11;
    public static int DOLL_DOWN_UP = 12;
    public static int DOLL_LEFT_UP = 13;
    public static int DOLL_RIGHT_UP = 14;
}
