package com.android.mltcode.paycertificationapi;

import java.io.File;

import org.apache.commons.lang3.JavaVersion;

/**
 * Snapshots system properties into constants once, when the class loads. A property that a
 * SecurityException blocks reads as null instead of throwing.
 */
public class PlatformInfo {

    public static final String OS_NAME_WINDOWS_PREFIX = "Windows";

    /**
     * Values are captured at class initialisation. A later System.setProperty call does not change
     * them; the getX methods below read live values.
     */
    public static final String AWT_TOOLKIT = getSystemProperty("awt.toolkit");

    public static final String FILE_ENCODING = getSystemProperty("file.encoding");

    @Deprecated
    public static final String FILE_SEPARATOR = getSystemProperty("file.separator");

    public static final String AWT_FONTS = getSystemProperty("java.awt.fonts");
    public static final String AWT_GRAPHICS_ENV = getSystemProperty("java.awt.graphicsenv");
    public static final String AWT_HEADLESS = getSystemProperty("java.awt.headless");
    public static final String AWT_PRINTER_JOB = getSystemProperty("java.awt.printerjob");
    public static final String JAVA_CLASS_PATH = getSystemProperty("java.class.path");
    public static final String JAVA_CLASS_VERSION = getSystemProperty("java.class.version");
    public static final String JAVA_COMPILER = getSystemProperty("java.compiler");
    public static final String JAVA_ENDORSED_DIRS = getSystemProperty("java.endorsed.dirs");
    public static final String JAVA_EXT_DIRS = getSystemProperty("java.ext.dirs");
    /**
     * This holds the property key, not the path; the path is JAVA_HOME_PATH. The same split
     * applies to JAVA_IO_TMPDIR, USER_DIR, USER_HOME and USER_NAME.
     */
    public static final String JAVA_HOME = "java.home";
    public static final String JAVA_HOME_PATH = getSystemProperty(JAVA_HOME);
    public static final String JAVA_IO_TMPDIR = "java.io.tmpdir";
    public static final String JAVA_IO_TMPDIR_PATH = getSystemProperty(JAVA_IO_TMPDIR);
    public static final String JAVA_LIBRARY_PATH = getSystemProperty("java.library.path");
    public static final String JAVA_RUNTIME_NAME = getSystemProperty("java.runtime.name");
    public static final String JAVA_RUNTIME_VERSION = getSystemProperty("java.runtime.version");
    public static final String JAVA_SPEC_NAME = getSystemProperty("java.specification.name");
    public static final String JAVA_SPEC_VENDOR = getSystemProperty("java.specification.vendor");
    public static final String JAVA_SPEC_VERSION = getSystemProperty("java.specification.version");
    /**
     * This depends on JAVA_SPEC_VERSION being declared above it. Static initialisers run in
     * textual order, and a later declaration would still be null here.
     */
    public static final JavaVersion JAVA_VERSION_OBJ = JavaVersion.get(JAVA_SPEC_VERSION);
    public static final String JAVA_PREFS_FACTORY = getSystemProperty("java.util.prefs.PreferencesFactory");

    public static final String JAVA_VENDOR = getSystemProperty("java.vendor");
    public static final String JAVA_VENDOR_URL = getSystemProperty("java.vendor.url");
    public static final String JAVA_VERSION = getSystemProperty("java.version");
    public static final String JAVA_VM_INFO = getSystemProperty("java.vm.info");
    public static final String JAVA_VM_NAME = getSystemProperty("java.vm.name");
    public static final String JAVA_VM_SPEC_NAME = getSystemProperty("java.vm.specification.name");
    public static final String JAVA_VM_SPEC_VENDOR = getSystemProperty("java.vm.specification.vendor");
    public static final String JAVA_VM_SPEC_VERSION = getSystemProperty("java.vm.specification.version");
    public static final String JAVA_VM_VENDOR = getSystemProperty("java.vm.vendor");
    public static final String JAVA_VM_VERSION = getSystemProperty("java.vm.version");

    @Deprecated
    public static final String LINE_SEPARATOR = getSystemProperty("line.separator");

    public static final String OS_ARCH = getSystemProperty("os.arch");
    public static final String OS_NAME = getSystemProperty("os.name");
    public static final String OS_VERSION = getSystemProperty("os.version");

    @Deprecated
    public static final String PATH_SEPARATOR = getSystemProperty("path.separator");

    /**
     * Reads user.country, and falls back to the user.region key only when user.country is unset.
     */
    public static final String USER_COUNTRY = getSystemProperty(
            getSystemProperty("user.country") == null ? "user.region" : "user.country");
    public static final String USER_DIR = "user.dir";
    public static final String USER_HOME = "user.home";
    public static final String USER_LANGUAGE = getSystemProperty("user.language");
    public static final String USER_NAME = "user.name";
    public static final String USER_TIMEZONE = getSystemProperty("user.timezone");

    public static final String USER_DIR_PATH = getSystemProperty(USER_DIR);
    public static final String USER_HOME_PATH = getSystemProperty(USER_HOME);
    public static final String USER_NAME_VALUE = getSystemProperty(USER_NAME);

    /**
     * Gets the user name as defined by the OS {@code "user.name"} system property.
     *
     * @return the user name
     */
    public static String getUserName() {
        // Reads live and does not catch SecurityException, unlike USER_NAME_VALUE.
        return System.getProperty(USER_NAME);

    }

    /**
     * Gets the user name as defined by the OS {@code "user.name"} system property. This method will return the given
     * default value if the property doesn't exist.
     *
     * @param defaultValue the default value, may be null.
     * @return the user name
     */
    public static String getUserNameOrDefault(final String defaultValue) {
        return System.getProperty(USER_NAME, defaultValue);
    }

    /**
     * Gets the user directory as a {@code File} object.
     *
     * @return The user directory.
     */
    public static File getUserDir() {
        // If user.dir is unset, new File receives null and throws NullPointerException. getTmpDir,
        // getUserHome and getJavaHome behave the same way.
        return new File(System.getProperty(USER_DIR));
    }

    public static boolean isOsMatch(final String osName, final String osVersion, final String expectedName,
                                    final String expectedVersion) {
        // Both actual values must be non-null. The name is a case-sensitive prefix match, and the
        // version is matched component by component.
        return osName != null && osVersion != null && startsWithIgnoreNull(osName, expectedName)
                && isOsVersionPrefix(osVersion, expectedVersion);
    }

    public static boolean isOsVersionOf(final String expectedName, final String expectedVersion) {
        return isOsMatch(OS_NAME, OS_VERSION, expectedName, expectedVersion);
    }

    /**
     * Only SecurityException becomes null. A null key throws NullPointerException and an empty key
     * throws IllegalArgumentException, and both propagate.
     */
    public static String getSystemProperty(final String property) {
        try {
            return System.getProperty(property);
        } catch (final SecurityException ex) {
            // we are not allowed to look at this property
            return null;
        }
    }

    /**
     * A null prefix throws NullPointerException from startsWith.
     */
    public static boolean isStartsWith(final String version, final String prefix) {
        // version == null ==> return false
        return version != null && version.startsWith(prefix);
    }

    public static boolean startsWithIgnoreNull(final String string, final String prefix) {
        return string != null && string.startsWith(prefix);
    }

    /**
     * Compares dot-separated components only up to the shorter of the two lengths. Version
     * "10.15.7" with prefix "10.15" gives true. "10.10" with "10.1" gives false, because "10" is
     * not "1", whereas plain startsWith would give true. "10" with "10.4" gives true, since only
     * one component is compared. A null or empty version gives false.
     */
    public static boolean isOsVersionPrefix(final String version, final String prefix) {
        if (StringHelper.isEmpty(version)) {
            return false;
        }
        // A null prefix throws NullPointerException here.
        final String[] versions = prefix.split("\\.");
        final String[] requestedVersionsArray = version.split("\\.");

        final int minLength = Math.min(versions.length, requestedVersionsArray.length);

        for (int i = 0; i < minLength; ++i) {
            if (!versions[i].equals(requestedVersionsArray[i])) {
                return false;
            }
        }
        return true;
    }

    public static File getTmpDir() {
        return new File(System.getProperty(JAVA_IO_TMPDIR));
    }

    public static File getUserHome() {
        return new File(System.getProperty(USER_HOME));
    }

    public static File getJavaHome() {
        return new File(System.getProperty(JAVA_HOME));
    }

    /**
     * These flags read JAVA_SPEC_VERSION, which is declared earlier, so they are set correctly
     * during class initialisation.
     */
    public static final boolean IS_JAVA_1_1 = isJavaVersion("1.1");

    public static final boolean IS_JAVA_1_2 = isJavaVersion("1.2");

    public static final boolean IS_JAVA_1_3 = isJavaVersion( "1.3");

    public static final boolean IS_JAVA_1_4 = isJavaVersion( "1.4");

    public static final boolean IS_JAVA_1_5 = isJavaVersion( "1.5");

    public static final boolean IS_JAVA_1_6 = isJavaVersion( "1.6");

    public static final boolean IS_JAVA_1_7 = isJavaVersion( "1.7");

    public static final boolean IS_JAVA_1_8 = isJavaVersion( "1.8");

    /**
     * Value is {@code true} if this is Java version 9.
     */
    @Deprecated
    public static final boolean IS_JAVA_9_DEPRECATED = isJavaVersion("9");

    /**
     * The constant {@code true} if this is Java version 9.
     */
    public static final boolean IS_JAVA_9 = isJavaVersion( "9");

    /**
     * The constant {@code true} if this is Java version 10.
     */
    public static final boolean IS_JAVA_10 = isJavaVersion( "10");

    /**
     * The constant {@code true} if this is Java version 11.
     */
    public static final boolean IS_JAVA_11 = isJavaVersion( "11");

    /**
     * The constant {@code true} if this is Java version 12.
     */
    public static final boolean IS_JAVA_12 = isJavaVersion( "12");

    /**
     * The constant {@code true} if this is Java version 13.
     */
    public static final boolean IS_JAVA_13 = isJavaVersion( "13");

    /**
     * The constant {@code true} if this is Java version 14.
     */
    public static final boolean IS_JAVA_14 = isJavaVersion( "14");

    /**
     * The constant {@code true} if this is Java version 15.
     */
    public static final boolean IS_JAVA_15 = isJavaVersion( "15");

    /**
     * Is {@code true} if this is AIX.
     */
    public static final boolean IS_OS_AIX = isOsName("AIX");

    /**
     * Is {@code true} if this is HP-UX.
     */
    public static final boolean IS_OS_HP_UX = isOsName("HP-UX");

    /**
     * Is {@code true} if this is IBM OS/400.
     */
    public static final boolean IS_OS_OS400 = isOsName("OS/400");

    /**
     * Is {@code true} if this is Irix.
     */
    public static final boolean IS_OS_IRIX = isOsName("Irix");

    /**
     * Is {@code true} if this is Linux.
     */
    public static final boolean IS_OS_LINUX = isOsName("Linux") || isOsName("LINUX");

    /**
     * Is {@code true} if this is Mac.
     */
    public static final boolean IS_OS_MAC = isOsName("Mac");

    /**
     * Is {@code true} if this is Mac OS X.
     */
    public static final boolean IS_OS_MAC_OSX = isOsName("Mac OS X");

    /**
     * Is {@code true} if this is Mac 10.0.
     */
    public static final boolean IS_OS_MAC_OSX_10_0 = isOsVersionOf("Mac OS X", "10.0");

    /**
     * Is {@code true} if this is Mac 10.1.
     */
    public static final boolean IS_OS_MAC_OSX_10_1 = isOsVersionOf("Mac OS X", "10.1");

    /**
     * Is {@code true} if this is Mac 10.2.
     *
     */
    public static final boolean IS_OS_MAC_OSX_10_2 = isOsVersionOf("Mac OS X", "10.2");

    /**
     * Is {@code true} if this is Mac 10.3.
     */
    public static final boolean IS_OS_MAC_OSX_10_3 = isOsVersionOf("Mac OS X", "10.3");

    /**
     * Is {@code true} if this is Mac 10.4.
     */
    public static final boolean IS_OS_MAC_OSX_10_4 = isOsVersionOf("Mac OS X", "10.4");

    /**
     * Is {@code true} if this is Mac 10.5.
     */
    public static final boolean IS_OS_MAC_OSX_10_5 = isOsVersionOf("Mac OS X", "10.5");

    /**
     * Is {@code true} if this is Mac 10.6.
     */
    public static final boolean IS_OS_MAC_OSX_10_6 = isOsVersionOf("Mac OS X", "10.6");

    /**
     * Is {@code true} if this is Mac 10.7.
     */
    public static final boolean IS_OS_MAC_OSX_10_7 = isOsVersionOf("Mac OS X", "10.7");

    /**
     * Is {@code true} if this is Mac 10.8.
     */
    public static final boolean IS_OS_MAC_OSX_10_8 = isOsVersionOf("Mac OS X", "10.8");

    /**
     * Is {@code true} if this is Mac 10.9.
     */
    public static final boolean IS_OS_MAC_OSX_10_9 = isOsVersionOf("Mac OS X", "10.9");

    /**
     * Is {@code true} if this is Mac 10.10.
     */
    public static final boolean IS_OS_MAC_OSX_10_10 = isOsVersionOf("Mac OS X", "10.10");

    /**
     * Is {@code true} if this is Mac 10.11.
     */
    public static final boolean IS_OS_MAC_OSX_10_11 = isOsVersionOf("Mac OS X", "10.11");

    /**
     * Is {@code true} if this is FreeBSD.
     */
    public static final boolean IS_OS_FREE_BSD = isOsName("FreeBSD");

    /**
     * Is {@code true} if this is OpenBSD.
     */
    public static final boolean IS_OS_OPEN_BSD = isOsName("OpenBSD");

    /**
     * Is {@code true} if this is NetBSD.
     */
    public static final boolean IS_OS_NET_BSD = isOsName("NetBSD");

    /**
     * Is {@code true} if this is OS/2.
     */
    public static final boolean IS_OS_OS2 = isOsName("OS/2");

    /**
     * Is {@code true} if this is Solaris.
     */
    public static final boolean IS_OS_SOLARIS = isOsName("Solaris");

    /**
     * Is {@code true} if this is SunOS.
     */
    public static final boolean IS_OS_SUN_OS = isOsName("SunOS");

    /**
     * Is {@code true} if this is a UNIX like system, as in any of AIX, HP-UX, Irix, Linux, MacOSX, Solaris, SunOS, FreeBSD, OpenBSD, or NetBSD.
     * <p>
     * The check is based on the value of {@link #OS_NAME}.
     * </p>
     */
    public static final boolean IS_OS_UNIX = IS_OS_AIX || IS_OS_HP_UX || IS_OS_IRIX || IS_OS_LINUX || IS_OS_MAC_OSX
            || IS_OS_SOLARIS || IS_OS_SUN_OS || IS_OS_FREE_BSD || IS_OS_OPEN_BSD || IS_OS_NET_BSD;

    /**
     * Is {@code true} if this is Windows.
     */
    public static final boolean IS_OS_WINDOWS = isOsName("Windows");

    /**
     * Is {@code true} if this is Windows 2000.
     */
    public static final boolean IS_OS_WINDOWS_2000 = isOsName("Windows 2000");

    /**
     * Is {@code true} if this is Windows 2003.
     */
    public static final boolean IS_OS_WINDOWS_2003 = isOsName("Windows 2003");

    /**
     * Is {@code true} if this is Windows Server 2008.
     */
    public static final boolean IS_OS_WINDOWS_2008 = isOsName("Windows Server 2008");

    /**
     * Is {@code true} if this is Windows Server 2012.
     */
    public static final boolean IS_OS_WINDOWS_2012 = isOsName("Windows Server 2012");

    /**
     * Is {@code true} if this is Windows 95.
     */
    public static final boolean IS_OS_WINDOWS_95 = isOsName("Windows 95");

    /**
     * Is {@code true} if this is Windows 98.
     */
    public static final boolean IS_OS_WINDOWS_98 = isOsName("Windows 98");

    /**
     * Is {@code true} if this is Windows ME.
     */
    public static final boolean IS_OS_WINDOWS_ME = isOsName("Windows Me");

    /**
     * Is {@code true} if this is Windows NT.
     */
    public static final boolean IS_OS_WINDOWS_NT = isOsName("Windows NT");

    /**
     * Is {@code true} if this is Windows XP.
     */
    public static final boolean IS_OS_WINDOWS_XP = isOsName("Windows XP");

    /**
     * Is {@code true} if this is Windows Vista.
     */
    public static final boolean IS_OS_WINDOWS_VISTA = isOsName("Windows Vista");

    /**
     * Is {@code true} if this is Windows 7.
     */
    public static final boolean IS_OS_WINDOWS_7 = isOsName("Windows 7");

    /**
     * Is {@code true} if this is Windows 8.
     */
    public static final boolean IS_OS_WINDOWS_8 = isOsName("Windows 8");

    /**
     * Is {@code true} if this is Windows 10.
     */
    public static final boolean IS_OS_WINDOWS_10 = isOsName("Windows 10");

    /**
     * Is {@code true} if this is z/OS.
     */
    public static final boolean IS_OS_Z_OS = isOsName("z/OS");

    /**
     * Gets the hostname.
     * <p>
     * This is a convenience method to get an environment variable.
     * </p>
     *
     * @return the host name, null if the variable is not set.
     */
    public static String getHostName() {
        // Windows reads COMPUTERNAME and every other OS reads HOSTNAME. The result is null if the
        // variable is unset, and a SecurityException is not caught here.
        return System.getenv(IS_OS_WINDOWS ? "COMPUTERNAME" : "HOSTNAME");
    }

    /**
     * Gets an environment variable. You can retrieve it, unless a security manager prevents this.
     *
     * @param name
     *            Name of an environment variable
     * @param defaultValue
     *            the default value, may be null.
     *
     * @return the environment variable value or the default value if we cannot get it or it is not set.
     *
     * @see System#getenv(String)
     */
    public static String getEnvOrDefault(final String name, final String defaultValue) {
        // The default is returned both when the variable is unset and when reading it is denied.
        try {
            final String value = System.getenv(name);
            return value == null ? defaultValue : value;
        } catch (final SecurityException e) {
            // Property read fails
            return defaultValue;
        }
    }

    public static boolean isOsName(final String osName) {
        // This is a case-sensitive prefix test. "Windows" matches "Windows 10", and "Linux" does
        // not match "LINUX". A null OS_NAME gives false.
        return startsWithIgnoreNull(OS_NAME, osName);
    }

    /**
     * Checks whether the Java specification version starts with the given prefix.
     *
     * @param requiredVersion
     *            the version prefix, for example "1.8" or "11"
     * @return {@code true} if the specification version starts with the prefix
     */
    public static boolean isJavaVersion(final String requiredVersion) {
        // This is a plain string prefix test. A prefix of "1" would match both "1.8" and "11", so
        // pass the full version.
        return isStartsWith(JAVA_SPEC_VERSION, requiredVersion);
    }

    /**
     * Determines whether the Java version is at least the required version.
     *
     * @param requiredVersion the required version
     * @return {@code true} if the current Java version is at least the required version
     * @see JavaVersion#atLeast(JavaVersion)
     */
    public static boolean isJavaVersionAtLeast(final JavaVersion requiredVersion) {
        return JAVA_VERSION_OBJ.atLeast(requiredVersion);
    }

    /**
     * Determines whether the Java version is at most the required version.
     *
     * @param maximumVersion the maximum version
     * @return true if the current Java version is at most the required version
     * @see JavaVersion#atMost(JavaVersion)
     */
    public static boolean isJavaVersionAtMost(final JavaVersion maximumVersion) {
        return JAVA_VERSION_OBJ.atMost(maximumVersion);
    }

    /**
     * Is Headless specified in the system property
     * {@code java.awt.headless}?
     *
     * @return {@code true} if Headless
     */
    public static boolean isHeadless() {
        // Only the exact lowercase string "true" counts. "TRUE" or an unset property gives false.
        return Boolean.TRUE.toString().equals(AWT_HEADLESS);
    }

}
