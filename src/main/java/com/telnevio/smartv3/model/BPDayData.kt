package com.telnevio.smartv3.model

/**
 * Daily blood pressure summary: the day's highest systolic and lowest diastolic; zeros and "--"
 * mean no data.
 */
class BPDayData(

    var sbpMax: Int = 0,
    var dbpMin: Int = 0,
    var status: String = "--"

)
