package com.telnevio.smartv3.ui.sport.course

import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.isLocationServiceEnabled

/** The start page of a GPS mode: the workout starts only while the phone's location is on. */
abstract class BaseGpsSportV2Fragment : BaseNoGpsSportV2Fragment() {

    override fun startSport() {
        if (!mActivity.isLocationServiceEnabled()) {
            ToastUtils.showLong(R.string.please_turn_on_location)
            return
        }
        super.startSport()
    }
}
