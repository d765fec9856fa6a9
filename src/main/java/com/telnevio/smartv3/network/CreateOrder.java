/*
 * Holds the /order/create path and the identity, projectId, orderType and eleId keys; ORDER_ELE_ID
 * maps to plain "eleId". The private constructor leaves INSTANCE as the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class CreateOrder {

    @NonNull2
    public static final String URL = "/order/create";

    @NonNull2
    public static final String IDENTITY = "identity";

    @NonNull2
    public static final String PROJECT_ID = "projectId";

    @NonNull2
    public static final String ORDER_TYPE = "orderType";

    @NonNull2
    public static final String ORDER_ELE_ID = "eleId";

    @NonNull2
    public static final CreateOrder INSTANCE = new CreateOrder();

    private CreateOrder() {
    }
}
