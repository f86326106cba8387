/*
 * Fixed release-build metadata for the slider library: debugging off, empty flavor, version code
 * 1.
 */
package slider.meta;

public final class SliderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.denzcoskun.imageslider";
  /**
   * Deprecated, and holds the same value as LIBRARY_PACKAGE_NAME.
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.denzcoskun.imageslider";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
