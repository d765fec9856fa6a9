package com.telnevio.smartv3.model

/**
 * A stock as the backend lists it: its code and name, the last price, and the change against
 * the previous close (absolute and in percent).
 */
data class Stock(
    var stockId: String = "",
    var code: String = "",
    var name: String = "",
    var realTimeClose: Float = 0f,
    var realTimeChange: Float = 0f,
    var realTimeChangePercentage: Float = 0f,
)
