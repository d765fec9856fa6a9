/*
 * Fixed build constants: a version string, a release build type with debug off, and a mediation
 * package name.
 */
package com.android.mltcode.paycertificationapi;

public final class BuildInfo2 {
	public static final String VERSION = "7.6.3.0";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final String MEDIATION_PACKAGE = "com.vungle.mediation";
}
