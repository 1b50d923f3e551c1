package com.mimetra.edufinitydemo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.mimetra.edufinitydemo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "17.0.0";
  public static final String BASEURL = "https://student-portal.example/";
  public static final int LIMIT = 100;
  public static final int CACHETIME = 432000;
}
