package com.seldenor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.hindimatrimony";
  public static final String FLAVOR = "hindimatrimony";
  public static final int VERSION_CODE = 317;
  public static final String VERSION_NAME = "10.4";
  // Field from build type: release
  public static final String BUILD_TYPE = "release";
  public static final int appType = 140;
  public static final String ApiURL = "apps.service.example";
  public static final String NodeURL = "ng.service.example";
  public static final String GraphQlURL = "oapi.service.example";
  public static final String SearchNodeURL = "mg.service.example";
  public static final String ViewedSearchNodeURL = "srch.service.example";
  // Node Server Credentials
  public static final String NodeUserName= "nodeapi";
  public static final String NodePassword= "NODE_PASSWORD_PLACEHOLDER";
  public static final String SearchNodeUserName= "nodeapi";
  public static final String SearchNodePassword= "NODE_PASSWORD_PLACEHOLDER";

  // Apps Server Credentials
  public static final String ApiUserName= "appsadmin";
  public static final String ApiPassword= "API_PASSWORD_PLACEHOLDER";

  // Chat Server Crdentials
  public static final String ChatUserName= "appchat";
  public static final String ChatPassword= "NODE_PASSWORD_PLACEHOLDER";
  public static final String PaymentURl="https://service.example";
  public static final String DeleteProfileUrl="m";
  public static final String WebAppsEnvironment="LIVE";
}
