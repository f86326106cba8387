package app.core.login;

/**
 * Property ids of the login model, the same numbers as androidx.databinding.library.baseAdapters.BR.
 */
public class BR {
  public static final int canSendCheckNum = 4;
  public static final int errorMsg = 11;
  public static final int sendBtnCount = 33;
  public static final int sendBtnTx = 34;
}
