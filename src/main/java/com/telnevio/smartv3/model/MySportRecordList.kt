package com.telnevio.smartv3.model

/**
 * Only workoutId defaults to -1; every other numeric field defaults to 0.
 */
data class MySportRecordList(val icon:Int = 0,
                             val title:String = "",
                             val workoutId:Int = -1,
                             val value:Int = 0,
                             val valueStr:String = "",
                             val time:Long = 0L,
                             val iconInt:Int = 0) {
    /** A row as the record lists build it: value shown as text, date the workout's start, ruler the figure over the icon. */
    constructor(icon: Int, title: String, workoutId: Int = -1, value: String, date: Long = 0L, ruler: Int = 0) :
        this(icon, title, workoutId, 0, value, date, ruler)
}
