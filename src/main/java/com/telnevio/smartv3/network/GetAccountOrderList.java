/*
 * Names the path "/order/select" and three key strings for it. INSTANCE holds no state.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetAccountOrderList {
    @NonNull
    public static final GetAccountOrderList INSTANCE = new GetAccountOrderList();
    @NonNull
    public static final String URL = "/order/select";
    @NonNull
    public static final String IDENTITY = "identity";
    @NonNull
    public static final String ORDER_TYPE = "orderType";
    @NonNull
    public static final String ORDER_PAGE_NUM = "pageNum";

    private GetAccountOrderList() {
    }
}
