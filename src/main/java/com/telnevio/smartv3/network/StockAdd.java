/*
 * Constants for the user stock add request: the relative path and key names for identity, stock
 * number and project ID.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * Only INSTANCE can exist, since the constructor is private.
 */
public final class StockAdd {


    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/finance_stock/user_add";
    /**
     * 标识符
     */
    @NonNull
    public static final String IDENTITY = "identity";
    /**
     * 股市编号
     */
    @NonNull
    public static final String STOCK_ID = "stockId";
    //项目ID
    @NonNull
    public static final String PROJECT_ID ="projectId" ;


    /**
     * 单例.
     */
    @NonNull
    public static final StockAdd INSTANCE = new StockAdd();

    /**
     * 私有构童方法.
     */
    private StockAdd() {
    }
}
