/*
 * Constants for searching stocks: the relative path and key names for identity, query keyword and
 * project ID, with one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 搜索股票
 */
public final class StockSearch {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/finance_stock/search";
    /**
     * 标识符
     */
    @NonNull
    public static final String IDENTITY = "identity";
    /**
     * 查询关键字
     */
    @NonNull
    public static final String QUERYKEY = "queryKey";
    /**
     * StockRemove defines no such key, while StockAdd and StockList do.
     */
    @NonNull
    public static final String PROJECT_ID ="projectId" ;




    /**
     * 单例.
     */
    @NonNull
    public static final StockSearch INSTANCE = new StockSearch();

    /**
     * 私有构童方法.
     */
    private StockSearch() {
    }
}
