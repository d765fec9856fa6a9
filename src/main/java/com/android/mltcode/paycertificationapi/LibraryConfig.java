/*
 * Compile-time constants for the Volley package name, a debug flag and the build type.
 */
package com.android.mltcode.paycertificationapi;

public final class LibraryConfig {
    public static final String volleyPackage = "com.android.volley";

    public static final boolean debug = false;

    public static final String buildType = "release";
}
