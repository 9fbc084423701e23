package com.selmetro.smarthome;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selmetro.smarthome";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "env_online";
  public static final String URL = "https://home-api.vendor.example/v1";
  public static final String BROKER_URL = "ssl://broker.vendor.example:443";
  public static final String BROKER_USERNAME = "BROKER_USERNAME_PLACEHOLDER";
  public static final String BROKER_PASSWORD = "BROKER_PASSWORD_PLACEHOLDER";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "1.9.1";
  public static final String BUILD_TIME = "201809262109";
}
