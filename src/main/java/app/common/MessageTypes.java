/*
 * Integer message-type codes, each named after its own value (MSG_TYPE_n equals n), covering every
 * integer from 0 through 40 with no gaps.
 */
package app.common;

/**
 * Holds only static int constants. They are declared in text order of their names (0, 1, 10, 11,
 * …, 2, 20, …), not numeric order, so search by name when adding or checking a code.
 */
public class MessageTypes
{
  /**
   * SystemMessage.parseMessage compares msgType against the literals 2, 7, 30 and 50 rather than
   * these constants. Since 50 lies outside 0 to 40, no constant here names it.
   */
  public static final int MSG_TYPE_0 = 0;
  public static final int MSG_TYPE_1 = 1;
  public static final int MSG_TYPE_10 = 10;
  public static final int MSG_TYPE_11 = 11;
  public static final int MSG_TYPE_12 = 12;
  public static final int MSG_TYPE_13 = 13;
  public static final int MSG_TYPE_14 = 14;
  public static final int MSG_TYPE_15 = 15;
  public static final int MSG_TYPE_16 = 16;
  public static final int MSG_TYPE_17 = 17;
  public static final int MSG_TYPE_18 = 18;
  public static final int MSG_TYPE_19 = 19;
  public static final int MSG_TYPE_2 = 2;
  public static final int MSG_TYPE_20 = 20;
  public static final int MSG_TYPE_21 = 21;
  public static final int MSG_TYPE_22 = 22;
  public static final int MSG_TYPE_23 = 23;
  public static final int MSG_TYPE_24 = 24;
  public static final int MSG_TYPE_25 = 25;
  public static final int MSG_TYPE_26 = 26;
  public static final int MSG_TYPE_27 = 27;
  public static final int MSG_TYPE_28 = 28;
  public static final int MSG_TYPE_29 = 29;
  public static final int MSG_TYPE_3 = 3;
  public static final int MSG_TYPE_30 = 30;
  public static final int MSG_TYPE_31 = 31;
  public static final int MSG_TYPE_32 = 32;
  public static final int MSG_TYPE_33 = 33;
  public static final int MSG_TYPE_34 = 34;
  public static final int MSG_TYPE_35 = 35;
  public static final int MSG_TYPE_36 = 36;
  public static final int MSG_TYPE_37 = 37;
  public static final int MSG_TYPE_38 = 38;
  public static final int MSG_TYPE_39 = 39;
  public static final int MSG_TYPE_4 = 4;
  public static final int MSG_TYPE_40 = 40;
  public static final int MSG_TYPE_5 = 5;
  public static final int MSG_TYPE_6 = 6;
  public static final int MSG_TYPE_7 = 7;
  public static final int MSG_TYPE_8 = 8;
  public static final int MSG_TYPE_9 = 9;
}
