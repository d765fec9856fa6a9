/*
 * Holds the INSTANCE singletons of _DeprecatedOkio and _DeprecatedUtf8, captured when the class
 * initializes, and hands each out unchanged through its static getter.
 */
package okio;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class _DeprecatedUpgrade {
    @NonNull2
    private static final _DeprecatedOkio Okio = _DeprecatedOkio.INSTANCE;

    @NonNull2
    public static final _DeprecatedOkio getOkio() {
        return Okio;
    }

    @NonNull2
    private static final _DeprecatedUtf8 Utf8 = _DeprecatedUtf8.INSTANCE;

    @NonNull2
    public static final _DeprecatedUtf8 getUtf8() {
        return Utf8;
    }
}
