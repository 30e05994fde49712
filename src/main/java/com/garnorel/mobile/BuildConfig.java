package com.garnorel.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.garnorel.mobile";

  public static final String BUILD_TYPE = "release";
  public static final String BUILDTYPE = BUILD_TYPE;

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 220406180;

  public static final String VERSION_NAME = "2.2.0";

  public static final String apiBaseUrl = "https://portal.example/api";

  public static final String authApiBaseUrl = "https://portal.example/";

  public static final String anonymousApiKey = "YOUR_ANONYMOUS_API_KEY";
}
