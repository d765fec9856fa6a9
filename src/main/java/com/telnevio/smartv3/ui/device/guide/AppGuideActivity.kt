package com.telnevio.smartv3.ui.device.guide

import android.widget.TextView
import com.telnevio.smartv3.R

/** The app's guide after a watch is bound; its slides move on with [next]. */
class AppGuideActivity : BaseAppGuideActivity() {
    val next: TextView by lazy { findViewById(R.id.next) }

    /** Whether the watch's classic Bluetooth is to be connected after the guide (off when its pairing is given up). */
    var mNeedConnectClassic = true

    fun setNeedConnectClassic(need: Boolean) {
        mNeedConnectClassic = need
    }
}
