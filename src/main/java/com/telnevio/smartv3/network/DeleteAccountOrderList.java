/*
 * Holds the /order/delete path and its identity and orderNum key names; the private constructor
 * leaves INSTANCE as the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class DeleteAccountOrderList {

    @NonNull2
    public static final String URL = "/order/delete";

    @NonNull2
    public static final String IDENTITY = "identity";

    @NonNull2
    public static final String ORDER_NUM = "orderNum";

    @NonNull2
    public static final DeleteAccountOrderList INSTANCE = new DeleteAccountOrderList();

    private DeleteAccountOrderList() {
    }
}
