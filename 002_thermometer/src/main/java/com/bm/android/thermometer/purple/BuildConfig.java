package com.bm.android.thermometer.purple;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bm.android.thermometer.purple";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.1.2(3918)";
  public static final int VERSION_CODE = 3918;
}
