/*
 * Gives each layout variable and bindable property one int id, so that code naming a changed
 * property passes a number rather than a string. The ids run without gaps from 0 to 43, and no two
 * names share one. app.common.column.BR copies a subset of these values, so renumbering an id here
 * means changing it there too.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Property ids shared by every module: the names of all layout variables and bindable
 * properties, numbered in name order (37 is target), then isWarn, itemCallback and open.
 */
public class BR {
  /**
   * In the data binding library, id 0 stands for every property of an object at once rather than
   * for a single named one.
   */
  public static final int _all = 0;
  public static final int allShootingGameShow = 1;
  public static final int beginBtnImg = 2;
  public static final int canApplyGame = 3;
  public static final int canSendCheckNum = 4;
  public static final int chongXuanState = 5;
  public static final int coin = 6;
  public static final int coinTips = 7;
  public static final int controlState = 8;
  public static final int countDownTv = 9;
  public static final int defengState = 10;
  public static final int errorMsg = 11;
  public static final int fireBtnState = 12;
  public static final int holder = 13;
  public static final int incomeState = 14;
  public static final int isMePlaying = 15;
  public static final int isSelected = 16;
  public static final int item = 17;
  public static final int itemHolder = 18;
  public static final int jiaQiangState = 19;
  public static final int kaiShiState = 20;
  public static final int phone = 21;
  public static final int pkStatus = 22;
  public static final int player1 = 23;
  public static final int player2 = 24;
  public static final int player3 = 25;
  public static final int player4 = 26;
  public static final int player5 = 27;
  public static final int player6 = 28;
  public static final int player7 = 29;
  public static final int player8 = 30;
  public static final int players = 31;
  public static final int roomPrice = 32;
  public static final int sendBtnCount = 33;
  public static final int sendBtnTx = 34;
  public static final int showDropCoinBtn = 35;
  public static final int state_bar = 36;
  /**
   * Names sort with uppercase before lowercase, so player1 to players and state_bar come before
   * target here.
   */
  public static final int target = 37;
  public static final int toastMsg = 38;
  public static final int ui = 39;
  public static final int userCoin = 40;
  /**
   * Ids 41 to 43 come after userCoin, outside name order; the column BR repeats 41 and 43 with
   * these same values.
   */
  public static final int isWarn = 41;
  public static final int itemCallback = 42;
  public static final int open = 43;
}
