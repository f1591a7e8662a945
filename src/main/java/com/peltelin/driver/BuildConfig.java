package com.peltelin.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peltelin.driver";
  public static final String BUILD_TYPE = "release";
}
