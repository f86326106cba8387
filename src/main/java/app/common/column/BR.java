package app.common.column;

/**
 * Data-binding variable and property ids. The values are the app-wide ids (0 to 40, names in
 * alphabetical order), the same as the numbered tables PkBindingIds, RankCodes and ResultCodes.
 * isWarn and open are properties of ArcadeUI that no layout variable list holds, so they follow at 41 and 42.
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
  public static final int isWarn = 41;
  public static final int jiaQiangState = 19;
  public static final int kaiShiState = 20;
  public static final int open = 42;
  public static final int pkStatus = 22;
  public static final int players = 31;
  public static final int roomPrice = 32;
  public static final int ui = 39;
  public static final int userCoin = 40;
}
