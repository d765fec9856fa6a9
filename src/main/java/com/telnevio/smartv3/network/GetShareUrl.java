/*
 * Holds only the path "/baidu/getNetDiskShareUrl". No key strings are declared, so INSTANCE and
 * URL are its only fields.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetShareUrl {
    @NonNull
    public static final GetShareUrl INSTANCE = new GetShareUrl();
    @NonNull
    public static final String URL = "/baidu/getNetDiskShareUrl";

    private GetShareUrl() {
    }
}
