package app.ui.style;

/**
 * Property id of the click target variable, the same numbers as androidx.databinding.library.baseAdapters.BR.
 */
public class BR {
  public static final int target = 37;
}
