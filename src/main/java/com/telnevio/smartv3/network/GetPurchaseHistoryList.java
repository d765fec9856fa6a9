/*
 * Holds the path "/watchFace/payedSearch" and the key "identity". INSTANCE is the only object and
 * has no fields.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetPurchaseHistoryList {
    @NonNull
    public static final GetPurchaseHistoryList INSTANCE = new GetPurchaseHistoryList();
    @NonNull
    public static final String URL = "/watchFace/payedSearch";
    @NonNull
    public static final String IDENTITY = "identity";

    private GetPurchaseHistoryList() {
    }
}
