package com.telnevio.smartv3.model

/**
 * Daily ECG heart rate summary; zero values and "--" mean no data.
 */
class ECGDayData(
    var max: Int = 0,
    var min: Int = 0,
    var avg: Int = 0,
    var status: String = "--"
)
