/*
 * Collects the account-details endpoint path with its identity and page-number key names; the
 * private constructor makes INSTANCE the only object of this holder.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class AccountIntegralDetails {

    @NonNull2
    public static final String URL = "/accountDetails";

    @NonNull2
    public static final String IDENTITY = "identity";

    @NonNull2
    public static final String ORDER_PAGE_NUM = "pageNum";

    @NonNull2
    public static final AccountIntegralDetails INSTANCE = new AccountIntegralDetails();

    private AccountIntegralDetails() {
    }
}
