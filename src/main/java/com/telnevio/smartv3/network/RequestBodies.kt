package com.telnevio.smartv3.network

/** Form fields of StockList: the user's chosen stocks. */
fun getStockListBody(identity: String): Map<String, String> = mapOf(
    StockList.IDENTITY to identity,
    StockList.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString(),
)
