package com.ralvanix.meeting;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvanix.meeting";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "version_cn";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.4.7";
  public static final String BASE_URL_DEBUG = "https://api.meeting-backend.example/sinc/";
  public static final String BASE_URL = "https://api.meeting-backend.example/sinc/";
  public static final boolean IS_GOOGLE = false;
  public static final int DEVICE = 2;
  public static final int MAX_COUNT = 9;
}
