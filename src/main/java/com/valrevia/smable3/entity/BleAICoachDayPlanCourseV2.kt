/*
 * Groups a day-plan course's summary values with a mutable list of BleAICoachCourseV2 entries, and
 * holds them as plain properties.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleAICoachDayPlanCourseV2(
    var mCourseCode: Int = -1,

    var mCourseContentNumber: Int = 0,

    var mCourseTime: Int = 0,

    var mCourseCalorie: Int = 0,

    var mRepeatNumber: Int = 0,

    var mCoursesContent: MutableList<BleAICoachCourseV2> = mutableListOf(),

    ) : BleWritable() {


}
