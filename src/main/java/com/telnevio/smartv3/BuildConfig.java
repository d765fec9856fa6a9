package com.telnevio.smartv3;

/** The build's constants (the build tool writes this class for an Android build; here it is kept by hand). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.telnevio.smartv3";
    public static final String BUILD_TYPE = "release";
}
