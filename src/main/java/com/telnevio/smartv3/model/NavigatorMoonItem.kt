/*
 * Holds three integer counts plus target and actual chart entry lists, all defaulting to zero or
 * empty.
 */
package com.telnevio.smartv3.model

import com.github.mikephil.charting.data.Entry

data class NavigatorMoonItem(
    val mLeadingNum: Int = 0,
    val mFlatNum: Int = 0,
    val mBackWard: Int = 0,
    val mTarget: List<Entry> = ArrayList(),
    val mActual: List<Entry> = ArrayList()
)
