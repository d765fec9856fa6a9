package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.telnevio.smartv3.R

/**
 * The built-in backgrounds of a custom watch face, six to choose from in [layoutId] (one of the
 * pop_dial_bg layouts); the editor sets what a tap on each does.
 */
class CustomizeDialog(activity: Activity, layoutId: Int) : BasePopup(activity) {

    private val items: List<View>

    init {
        LayoutInflater.from(context).inflate(layoutId, contentView)
        items = listOf(R.id.dialSelect0, R.id.dialSelect1, R.id.dialSelect2, R.id.dialSelect3, R.id.dialSelect4, R.id.dialSelect5)
            .map { contentView.findViewById(it) }
    }

    fun bgItem0(): View = items[0]
    fun bgItem1(): View = items[1]
    fun bgItem2(): View = items[2]
    fun bgItem3(): View = items[3]
    fun bgItem4(): View = items[4]
    fun bgItem5(): View = items[5]
}
