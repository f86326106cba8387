/*
 * Integer slot constants numbered 0 through 40, where each value equals the number in its name.
 * Slot 27 is named SYSTEM_URL, and every other slot is named FIELD_n. The class holds no state or
 * behaviour beyond these values, so callers can use them as positions or keys in any indexed
 * layout.
 */
package app.common.column;

public class MessageColumns {
	/**
	 * The values run without gaps from 0, so a slot added after FIELD_40 would take 41.
	 */
	public static final int FIELD_0 = 0;
	public static final int FIELD_1 = 1;
	public static final int FIELD_2 = 2;
	public static final int FIELD_3 = 3;
	public static final int FIELD_4 = 4;
	public static final int FIELD_5 = 5;
	public static final int FIELD_6 = 6;
	public static final int FIELD_7 = 7;
	public static final int FIELD_8 = 8;
	public static final int FIELD_9 = 9;
	public static final int FIELD_10 = 10;
	public static final int FIELD_11 = 11;
	public static final int FIELD_12 = 12;
	public static final int FIELD_13 = 13;
	public static final int FIELD_14 = 14;
	public static final int FIELD_15 = 15;
	public static final int FIELD_16 = 16;
	public static final int FIELD_17 = 17;
	public static final int FIELD_18 = 18;
	public static final int FIELD_19 = 19;
	public static final int FIELD_20 = 20;
	public static final int FIELD_21 = 21;
	public static final int FIELD_22 = 22;
	public static final int FIELD_23 = 23;
	public static final int FIELD_24 = 24;
	public static final int FIELD_25 = 25;
	public static final int FIELD_26 = 26;
	/**
	 * This slot breaks the FIELD_n pattern: there is no FIELD_27, and code needing slot 27 must
	 * use SYSTEM_URL.
	 */
	public static final int SYSTEM_URL=27;
	public static final int FIELD_28 = 28;
	public static final int FIELD_29 = 29;
	public static final int FIELD_30 = 30;
	public static final int FIELD_31 = 31;
	public static final int FIELD_32 = 32;
	public static final int FIELD_33 = 33;
	public static final int FIELD_34 = 34;
	public static final int FIELD_35 = 35;
	public static final int FIELD_36 = 36;
	public static final int FIELD_37 = 37;
	public static final int FIELD_38 = 38;
	public static final int FIELD_39 = 39;
	public static final int FIELD_40 = 40;
}
