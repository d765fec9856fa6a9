/*
 * Holds only the path "/aliPay/wapPay". No key strings are declared, and INSTANCE carries no
 * state.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetPayInfo {
    @NonNull
    public static final GetPayInfo INSTANCE = new GetPayInfo();
    @NonNull
    public static final String URL = "/aliPay/wapPay";

    private GetPayInfo() {
    }
}
