package cn.com.lanvano;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final boolean USE_CANARY = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.com.lanvano";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.8";
  public static final int VERSION_CODE = 1000008;
}
