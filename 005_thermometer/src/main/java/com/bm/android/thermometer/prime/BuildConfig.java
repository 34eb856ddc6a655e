package com.bm.android.thermometer.prime;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bm.android.thermometer.prime";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3918;
  public static final String VERSION_NAME = "5.1.2(3918)";
}
