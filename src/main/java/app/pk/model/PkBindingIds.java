/*
 * Defines integer constants ID_0 to ID_40, each equal to its own suffix.
 */
package app.pk.model;

public class PkBindingIds
{
	/**
	 * ID_0, ID_9 and ID_17 get their values in the static block below rather than inline, so
	 * unlike the others they are not constant expressions and cannot be used as switch case
	 * labels.
	 */
	public static final int ID_0;
	public static final int ID_1 = 1;
	public static final int ID_2 = 2;
	public static final int ID_3 = 3;
	public static final int ID_4 = 4;
	public static final int ID_5 = 5;
	public static final int ID_6 = 6;
	public static final int ID_7 = 7;
	public static final int ID_8 = 8;
	public static final int ID_9;
	public static final int ID_10 = 10;
	public static final int ID_11 = 11;
	public static final int ID_12 = 12;
	public static final int ID_13 = 13;
	public static final int ID_14 = 14;
	public static final int ID_15 = 15;
	public static final int ID_16 = 16;
	public static final int ID_17;
	public static final int ID_18 = 18;
	public static final int ID_19 = 19;
	public static final int ID_20 = 20;
	public static final int ID_21 = 21;
	public static final int ID_22 = 22;
	public static final int ID_23 = 23;
	public static final int ID_24 = 24;
	public static final int ID_25 = 25;
	public static final int ID_26 = 26;
	public static final int ID_27 = 27;
	public static final int ID_28 = 28;
	public static final int ID_29 = 29;
	public static final int ID_30 = 30;
	public static final int ID_31 = 31;
	public static final int ID_32 = 32;
	public static final int ID_33 = 33;
	public static final int ID_34 = 34;
	public static final int ID_35 = 35;
	public static final int ID_36 = 36;
	public static final int ID_37 = 37;
	public static final int ID_38 = 38;
	public static final int ID_39 = 39;
	public static final int ID_40 = 40;

	static {
		// These assignments keep the same rule as the inline ones, so each value still equals its
		// suffix.
		ID_17 = 17;
		ID_0 = 0;
		ID_9 = 9;
	}
}
