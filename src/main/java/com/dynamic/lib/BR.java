package com.dynamic.lib;

/**
 * Property ids of the feed module, the same numbers as androidx.databinding.library.baseAdapters.BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int holder = 13;
  public static final int isSelected = 16;
  public static final int item = 17;
  public static final int itemHolder = 18;
  public static final int target = 37;
  public static final int ui = 39;
  public static final int itemCallback = 42;
}
