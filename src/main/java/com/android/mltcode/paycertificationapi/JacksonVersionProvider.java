/*
 * Answers Jackson's Versioned interface with one fixed Version.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

/** Reports the bundled jackson-databind version. */
public final class JacksonVersionProvider implements Versioned {

  /**
   * Parsed once, when the class loads; version() returns this same instance on every call.
   */
  public static final Version JACKSON_VERSION =
      VersionUtil.parseVersion(
          /* versionString= */ "2.13.5",
          /* groupId= */ "com.fasterxml.jackson.core",
          /* artifactId= */ "jackson-databind");

  @Override
  public Version version() {
    return JACKSON_VERSION;
  }
}
