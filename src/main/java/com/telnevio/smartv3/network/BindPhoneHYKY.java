/*
 * Holds the force_bind_phone path under /appuser and its identity, phone and code key names; the
 * private constructor leaves INSTANCE as the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BindPhoneHYKY {

    @NonNull2
    public static final String URL = "/appuser/force_bind_phone";

    @NonNull2
    public static final String IDENTITY = "identity";

    @NonNull2
    public static final String PHONE = "phone";

    @NonNull2
    public static final String CODE = "code";

    @NonNull2
    public static final BindPhoneHYKY INSTANCE = new BindPhoneHYKY();

    private BindPhoneHYKY() {
    }
}
