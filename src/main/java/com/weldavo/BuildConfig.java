package com.weldavo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weldavo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "1.0.1";
  public static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.weldavo";
  public static final String CONTACT_US_EMAIL = "support@app-vendor.example";
  public static final String FAQ_URL = "http://www.app-vendor.example/faq.html";
  public static final String PRIVACY_POLICY_URL = "http://www.app-vendor.example/legal.html#privacy";
  public static final String TERMS_URL = "http://www.app-vendor.example/legal.html#terms";
  public static final String BILLING_URL = "http://www.app-vendor.example/legal.html#billing";
}
