package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.Version;

/** Reports the bundled jackson-databind version. */
public final class JacksonVersionProvider implements VersionedComponent {

  /**
   * Version comes from the literal string here and is fixed at class load.
   */
  public static final Version JACKSON_VERSION =
      VersionParser.parse(
          /* versionString= */ "2.13.5",
          /* groupId= */ "com.fasterxml.jackson.core",
          /* artifactId= */ "jackson-databind");

  @Override
  public Version version() {
    return JACKSON_VERSION;
  }
}
