/*
 * Compile-time build constants: app identifier, build type, flavor names, version code and name,
 * commit hash, minimum SDK level, and debug and minification flags. As static final primitives and
 * strings with constant values, they are inlined into any class that reads them.
 */
package com.android.mltcode.paycertificationapi;

public final class BuildInfo {
    public static final String applicationId = "com.codingiot.co.fit";
    public static final String buildType = "release";
    public static final String flavor = "universal";
    public static final String universalFlavorName = "co_fit_google_play_v2Universal";
    public static final int versionCode = 8591;
    public static final String versionName = "2.1.4.6";
    public static final String baseFlavorName = "co_fit_google_play_v2";
    public static final boolean debuggable = false;
    public static final String gitHash = "5c9227d64";
    public static final int minSdkLevel = 8;
    public static final boolean minified = false;
}
