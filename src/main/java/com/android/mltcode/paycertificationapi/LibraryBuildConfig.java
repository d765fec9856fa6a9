/*
 * Release-build constants for the library. As static final constants, they are inlined into the
 * code that reads them.
 */
package com.android.mltcode.paycertificationapi;

public final class LibraryBuildConfig {
  // Fields from build type: release
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "me.devilsen.czxing";
  public static final String BUILD_TYPE = "release";
}
