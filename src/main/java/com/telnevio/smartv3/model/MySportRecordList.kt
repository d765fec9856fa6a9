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
                             val iconInt:Int = 0)
