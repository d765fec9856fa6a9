/*
 * Names the path "/order/select", the same path GetAccountOrderList declares, with four key
 * strings.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetTranslationOrderList {
    @NonNull
    public static final GetTranslationOrderList INSTANCE = new GetTranslationOrderList();
    @NonNull
    public static final String URL = "/order/select";
    @NonNull
    public static final String IDENTITY = "identity";
    @NonNull
    public static final String ORDER_TYPE = "orderType";
    @NonNull
    public static final String PAGE_NUM = "pageNum";
    /**
     * Adds "pageSize", which GetAccountOrderList lacks. The other three keys match that class's
     * strings.
     */
    @NonNull
    public static final String PAGE_SIZE = "pageSize";

    private GetTranslationOrderList() {
    }
}
