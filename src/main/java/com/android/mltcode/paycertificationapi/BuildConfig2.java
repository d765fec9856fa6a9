/*
 * Compile-time constants describing a release build with debugging turned off, plus its
 * application id.
 */
package com.android.mltcode.paycertificationapi;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.github.gzuliyujiang.imagepicker";
    public static final String BUILD_TYPE = "release";
}
