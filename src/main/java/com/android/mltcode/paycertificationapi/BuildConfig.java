package com.android.mltcode.paycertificationapi;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.healthconnectsample";
    public static final String BUILD_TYPE = "release";
}
