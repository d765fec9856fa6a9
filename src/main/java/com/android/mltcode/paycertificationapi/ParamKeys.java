/*
 * String constants used as request parameter keys, plus one server path.
 */
package com.android.mltcode.paycertificationapi;

public final class ParamKeys {

    @NonNull
    public static final String MAC = "mac";
    @NonNull
    public static final String BLE_NAME = "bleName";

    @NonNull
    public static final String QUERY_STEP = "queryStep";

    /**
     * Unlike the other constants this is a path beginning with a slash, not a bare key.
     */
    @NonNull
    public static final String AUTHORIZATION_STATE_PATH = "/tuya/authorization_code_state";

    /**
     * Shared instance; the implicit public constructor still lets callers create others.
     */
    @NonNull
    public static final ParamKeys INSTANCE = new ParamKeys();
}
