/*
 * Same number table as StatusCodes under USER_CODE_n names, each holding n for 0 through 40. Most
 * are compile-time constants. USER_CODE_39, 37, 0 and 16 are blank finals assigned in the static
 * block, so their values are read from this class at run time instead of being copied into
 * callers.
 */
package app.user;

public class UserStatusCodes {
    public static final int USER_CODE_11 = 11;
    public static final int USER_CODE_32 = 32;
    /**
     * A blank final is not a compile-time constant, so it cannot be a switch case label, and
     * reading it triggers this class's initialization.
     */
    public static final int USER_CODE_39;
    public static final int USER_CODE_23 = 23;
    public static final int USER_CODE_25 = 25;
    public static final int USER_CODE_17 = 17;
    public static final int USER_CODE_27 = 27;
    public static final int USER_CODE_28 = 28;
    public static final int USER_CODE_8 = 8;
    public static final int USER_CODE_20 = 20;
    public static final int USER_CODE_10 = 10;
    public static final int USER_CODE_37;
    public static final int USER_CODE_36 = 36;
    public static final int USER_CODE_12 = 12;
    public static final int USER_CODE_18 = 18;
    public static final int USER_CODE_40 = 40;
    public static final int USER_CODE_4 = 4;
    public static final int USER_CODE_22 = 22;
    public static final int USER_CODE_0;
    public static final int USER_CODE_30 = 30;
    public static final int USER_CODE_14 = 14;
    public static final int USER_CODE_31 = 31;
    public static final int USER_CODE_21 = 21;
    public static final int USER_CODE_34 = 34;
    public static final int USER_CODE_2 = 2;
    public static final int USER_CODE_29 = 29;
    public static final int USER_CODE_9 = 9;
    public static final int USER_CODE_35 = 35;
    public static final int USER_CODE_1 = 1;
    public static final int USER_CODE_6 = 6;
    public static final int USER_CODE_13 = 13;
    public static final int USER_CODE_7 = 7;
    public static final int USER_CODE_38 = 38;
    public static final int USER_CODE_16;
    public static final int USER_CODE_3 = 3;
    public static final int USER_CODE_26 = 26;
    public static final int USER_CODE_19 = 19;
    public static final int USER_CODE_33 = 33;
    public static final int USER_CODE_24 = 24;
    public static final int USER_CODE_5 = 5;
    public static final int USER_CODE_15 = 15;

    static {
        // Runs once during class initialization. Each blank final must be assigned exactly once
        // here, or compilation fails.
        USER_CODE_39 = 39;
        USER_CODE_37 = 37;
        USER_CODE_0 = 0;
        USER_CODE_16 = 16;
    }
}
