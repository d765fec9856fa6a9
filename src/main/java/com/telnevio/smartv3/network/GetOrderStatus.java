/*
 * Holds the path "/order/selectByOrderNum" and three key strings. "identity" and "orderType" match
 * the keys GetAccountOrderList uses on "/order/select", and "orderNum" is added here.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetOrderStatus {
    @NonNull
    public static final GetOrderStatus INSTANCE = new GetOrderStatus();
    @NonNull
    public static final String URL = "/order/selectByOrderNum";
    @NonNull
    public static final String IDENTITY = "identity";
    @NonNull
    public static final String ORDER_TYPE = "orderType";
    @NonNull
    public static final String ORDER_NUM = "orderNum";

    private GetOrderStatus() {
    }
}
