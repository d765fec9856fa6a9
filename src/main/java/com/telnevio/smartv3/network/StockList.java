/*
 * Constants for the user stock show request: the relative path and key names for identity and
 * project ID, with one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class StockList {

    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/finance_stock/user_show";

    @NonNull
    public static final String IDENTITY = "identity";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    /**
     * 单例.
     */
    @NonNull
    public static final StockList INSTANCE = new StockList();

    /**
     * 私有构童方法.
     */
    private StockList() {
    }
}
