/*
 * Fixed constants for an install-referrer package build, read directly as static fields.
 */
package com.android.mltcode.paycertificationapi;

public final class ReferrerConfig {
    public static final String buildType = "release";
    public static final String packageName = "com.android.installreferrer";
    public static final String referrerFlavor = "";
    public static final String referrerVersionName = "";
    public static final int versionCodeUnset = -1;
    public static final boolean referrerMinified = false;
}
