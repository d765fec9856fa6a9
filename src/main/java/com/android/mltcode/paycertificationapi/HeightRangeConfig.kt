package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.app.ProjectManager

/** The height range the pickers offer, in centimetres. */
object HeightRangeConfig {
    @JvmStatic
    fun minHeight(): Int = ProjectManager.minHeight
}
