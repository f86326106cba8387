/*
 * Holds the property ids used by the game room screens. Each constant equals the one with the same
 * name in the shared BR. The gaps in the numbering (4, 9, 11 and others) are ids of that class
 * that have no constant here, so a missing id must be copied with its number and not renumbered.
 */
package app.common.column;

/**
 * Property ids of the game room screens, the same numbers as androidx.databinding.library.baseAdapters.BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int allShootingGameShow = 1;
  public static final int beginBtnImg = 2;
  public static final int canApplyGame = 3;
  public static final int chongXuanState = 5;
  public static final int coin = 6;
  public static final int coinTips = 7;
  public static final int controlState = 8;
  public static final int defengState = 10;
  public static final int fireBtnState = 12;
  public static final int incomeState = 14;
  public static final int jiaQiangState = 19;
  public static final int kaiShiState = 20;
  public static final int pkStatus = 22;
  public static final int players = 31;
  public static final int roomPrice = 32;
  public static final int ui = 39;
  public static final int userCoin = 40;
  public static final int isWarn = 41;
  public static final int open = 43;
}
