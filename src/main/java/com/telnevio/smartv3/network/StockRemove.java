package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 删除股票信息
 */
public final class StockRemove {

    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/finance_stock/user_remove";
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




    /**
     * 单例.
     */
    @NonNull
    public static final StockRemove INSTANCE = new StockRemove();

    /**
     * 私有构童方法.
     */
    private StockRemove() {
    }
}
