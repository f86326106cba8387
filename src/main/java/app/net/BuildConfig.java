package app.net;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.module.old";
  public static final String BUILD_TYPE = "release";
}
