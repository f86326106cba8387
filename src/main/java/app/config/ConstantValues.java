/*
 * Holds shared integer constants; as interface fields they are implicitly public, static and
 * final, so callers get compile-time constants copied in when they are compiled.
 */
package app.config;

public interface ConstantValues {

    /**
     * Names with the same number but different letter suffixes hold equal values, yet each is a
     * separate constant that can be changed without affecting its twin.
     */
    int VALUE_0_A = 0;

    int VALUE_0_B = 0;

    int VALUE_0_C = 0;

    int VALUE_1_A = 1;

    int VALUE_1_B = 1;

    int VALUE_1_C = 1;

    int VALUE_2_A = 2;

    int VALUE_2_B = 2;

    int VALUE_3_A = 3;

    int VALUE_3_B = 3;

    int VALUE_4 = 4;

    int VALUE_5_A = 5;

    int VALUE_5_B = 5;

    int VALUE_6_A = 6;

    int VALUE_6_B = 6;

    int VALUE_7_A = 7;

    int VALUE_7_B = 7;

    int VALUE_8_A = 8;

    int VALUE_8_B = 8;

    int VALUE_9 = 9;

    int VALUE_10 = 10;

    int VALUE_11 = 11;

    int VALUE_12 = 12;

    int VALUE_13 = 13;

    int VALUE_14 = 14;

    int VALUE_15 = 15;

    int VALUE_16 = 16;

    int VALUE_17 = 17;

    int VALUE_18 = 18;

    int VALUE_19 = 19;

    int VALUE_20 = 20;

    int VALUE_30 = 30;

    int VALUE_31 = 31;

    int VALUE_32 = 32;

    int VALUE_33 = 33;

    int VALUE_34 = 34;

    int VALUE_35 = 35;

    int VALUE_36 = 36;

    int VALUE_37 = 37;

    int VALUE_50 = 50;

    int VALUE_121 = 121;
}
