package app.core.login;

/**
 * Data-binding variable and property ids. The values are the app-wide ids (0 to 40, names in
 * alphabetical order), the same as the numbered tables PkBindingIds, RankCodes and ResultCodes.
 */
public class BR {
  public static final int canSendCheckNum = 4;
  public static final int errorMsg = 11;
  public static final int sendBtnCount = 33;
  public static final int sendBtnTx = 34;
}
