/*
 * Mutable holder for one workout's summary values to upload, with every numeric field starting at
 * zero and every text field empty until a caller fills it in.
 */
package com.telnevio.smartv3.model

class UploadWorkoutData {
        var speed = 0
        /**
         * start and end are Long while the other numbers are Int, so only these two can hold
         * values wider than Int.
         */
        var start: Long = 0
        var end: Long = 0
        var altitude = 0
        var distance = 0
        var pace = 0
        var spm = 0
        var step = 0
        var calorie = 0
        var duration = 0
        var mode = 0
        var airPressure = 0

        var mAvgBpm = 0
        var mMinBpm = 0
        var mMaxBpm = 0
        var mAvgStress = 0
        var mMinStress = 0
        var mMaxStress = 0
        var mMinSpm = 0
        var mMaxSpm = 0
        var mMinPace = 0
        var mMaxPace = 0
        var mMinAltitude = 0
        var mMaxAltitude = 0
        var mFeel = 0
        var mSource = 0
        var mPrototype = ""
        var mFirmwareFlag = ""
        var mBleName = ""
        var is_delete = 0
    }
