package com.telnevio.smartv3.ui.device.watchface

import android.app.Application

import com.android.mltcode.paycertificationapi.CustomWatchFaceHelper
import com.telnevio.smartv3.R

class WatchFaceViewBinder(
    private val activity: WatchFaceCustomActivity,
    application: Application?
) : CustomWatchFaceHelper(application!!) {

    override fun bindViews() {
        // Must run first: every later lookup searches inside getRootView().
        setRootView(activity.findViewById(R.id.root_view))
        setDialBgView(getRootView().findViewById(R.id.customizeDialBg))
        setStepControlView(getRootView().findViewById(R.id.controlViewStep))
        setHrControlView(getRootView().findViewById(R.id.controlViewHr))
        setCaloriesControlView(getRootView().findViewById(R.id.controlViewCa))
        setDistanceControlView(getRootView().findViewById(R.id.controlViewDis))
        setTimeDigitalView(getRootView().findViewById(R.id.timeDigitalView))
        setTimePointerView(getRootView().findViewById(R.id.timePointView))
        setTimeScaleView(getRootView().findViewById(R.id.timeScaleView))
    }
}
