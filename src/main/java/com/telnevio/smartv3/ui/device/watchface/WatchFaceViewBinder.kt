/*
 * Connects the custom watch-face layout's views to the base helper. initViews finds and registers
 * the activity's root view first. It then looks up the dial background, the step, heart rate,
 * calories and distance controls, and the three time views inside that root.
 */
package com.telnevio.smartv3.ui.device.watchface

import android.app.Application

import com.android.mltcode.paycertificationapi.BaseWatchFaceViewHelper
import com.telnevio.smartv3.R

class WatchFaceViewBinder(
    private val activity: WatchFaceCustomActivity,
    application: Application?
) : BaseWatchFaceViewHelper(application!!) {

    override fun initViews() {
        // Must run first: every later lookup searches inside requireRootView().
        bindRootView(activity.findViewById(R.id.root_view))
        bindDialBgView(requireRootView().findViewById(R.id.customizeDialBg))
        bindStepView(requireRootView().findViewById(R.id.controlViewStep))
        bindHeartRateView(requireRootView().findViewById(R.id.controlViewHr))
        bindCaloriesView(requireRootView().findViewById(R.id.controlViewCa))
        bindDistanceView(requireRootView().findViewById(R.id.controlViewDis))
        bindTimeDigitalView(requireRootView().findViewById(R.id.timeDigitalView))
        bindTimePointView(requireRootView().findViewById(R.id.timePointView))
        bindTimeScaleView(requireRootView().findViewById(R.id.timeScaleView))
    }
}
