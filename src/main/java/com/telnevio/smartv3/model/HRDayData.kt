/*
 * Mutable day summary of max, min, average and status text, defaulting to "--".
 */
package com.telnevio.smartv3.model

class HRDayData(

    var max: Int = 0,
    var min: Int = 0,
    var avg: Int = 0,
    var status: String = "--"

)
