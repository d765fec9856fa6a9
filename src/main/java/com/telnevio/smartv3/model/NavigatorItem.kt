/*
 * Holds one mode's summary: recent status counts, latest workout and chart items.
 */
package com.telnevio.smartv3.model

import com.telnevio.smartv3.db.entity.Workout

data class NavigatorItem(
    val mMode: Int,
    val mLeadingNum: Int = 0,
    val mFlatNum: Int = 0,
    val mBackWard: Int = 0,
    val mLastWorkout: Workout,
    val mNavigatorMoonItem:List<NavigatorMoonItem>
)
