package app.ui.style;

/**
 * Data-binding variable and property ids. The values are the app-wide ids (0 to 40, names in
 * alphabetical order), the same as the numbered tables PkBindingIds, RankCodes and ResultCodes.
 */
public class BR {
  public static final int target = 37;
}
