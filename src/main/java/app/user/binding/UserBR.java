package app.user.binding;

/**
 * The user module ids that the header item binding reads; same numbers as BR.
 */
public class UserBR {
  public static final int _all = 0;
  public static final int isSelected = 16;
  public static final int ui = 39;
}
