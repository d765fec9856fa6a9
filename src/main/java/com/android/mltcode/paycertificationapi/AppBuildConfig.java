package com.android.mltcode.paycertificationapi;

public final class AppBuildConfig {
  // Fields from build type: release
  public static final boolean DEBUG = false;
  /**
   * Static final constants are inlined at compile time, so code using them must be recompiled when
   * they change.
   */
  public static final String APPLICATION_ID = "com.tiktok";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final String VERSION_NAME = "1.5.0";
}
