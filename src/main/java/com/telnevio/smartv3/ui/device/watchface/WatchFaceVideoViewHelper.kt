/*
 * Binds the watch face editing screen's views onto the base helper: first the root layout, then
 * the dial background, the four sport data controls and the three time display views. Every later
 * lookup searches under the root view, so the root must be bound before any other view.
 */
package com.telnevio.smartv3.ui.device.watchface

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.mltcode.paycertificationapi.BaseWatchFaceViewHelper
import com.telnevio.smartv3.R

class WatchFaceVideoViewHelper(val activity: WatchFaceVideoActivity, application: Application) : BaseWatchFaceViewHelper(application) {

    override fun initViews() {
        // Must run first, because each lookup below goes through requireRootView.
        bindRootView(activity.findViewById(R.id.root_view))
        /***********************************公共*************************************/
        bindDialBgView(requireRootView().findViewById<View>(R.id.customizeDialBg) as ImageView)//表盘底板
        /***********************************公共*************************************/

        /***********************************液晶*************************************/
        bindStepView(requireRootView().findViewById<View>(R.id.controlViewStep) as ViewGroup)//步数
        // Each cast assumes the layout's element type. A view of another type in the layout throws
        // ClassCastException here.
        bindHeartRateView(requireRootView().findViewById<View>(R.id.controlViewHr) as ViewGroup)//心率
        bindCaloriesView(requireRootView().findViewById<View>(R.id.controlViewCa) as ViewGroup)//卡路里
        bindDistanceView(requireRootView().findViewById<View>(R.id.controlViewDis) as ViewGroup)//公里
        /***********************************液晶*************************************/

        /***********************************电子*************************************/
        bindTimeDigitalView(requireRootView().findViewById<View>(R.id.timeDigitalView) as ViewGroup)//电子表
        bindTimePointView(requireRootView().findViewById<View>(R.id.timePointView) as ImageView)//时分秒
        bindTimeScaleView(requireRootView().findViewById<View>(R.id.timeScaleView) as ImageView)//时间刻度
        /***********************************电子*************************************/
    }
}
