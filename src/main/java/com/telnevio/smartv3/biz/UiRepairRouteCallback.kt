/*
 * Saves the first ExtraPackageData from a UI repair query as JSON in app preferences and routes by
 * DeviceFeatures.uiRepairMode(). Unlike the font repair flow, empty results and failures only show
 * a not-found toast and leave earlier stored data in place.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import android.content.Intent
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResultCallback2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.ui.device.UiRepairRActivity
import com.telnevio.smartv3.ui.device.UiRepairSmaActivity
import com.valrevia.smable3.component.BleConnector

/** UI 修复版本查询结果，按设备模式跳转不同页面 */
class UiRepairRouteCallback(private val activity: Activity) : ResultCallback2<Array<ExtraPackageData>> {

    companion object {
        fun launchUiRepairSma(activity: Activity, connector: BleConnector) {
            activity.startActivity(Intent(activity, UiRepairSmaActivity::class.java))
        }
    }

    override fun onSuccess(result: Array<ExtraPackageData>?) {
        if (result != null && result.isNotEmpty()) {
            LogUtils.d(result[0])
            AppPreferences.prefs().put(ExtraPackageData::class.java.name, Gson().toJson(result[0]))
            when (DeviceFeatures.uiRepairMode()) {
                0 -> activity.startActivity(Intent(activity, UiRepairRActivity::class.java))
                // Mode 0 opens UiRepairRActivity directly. Mode 1 goes through
                // BleActionGuard.runIfConnected, which supplies the BleConnector for
                // launchUiRepairSma. Any other mode shows the stay-tuned toast.
                1 -> BleActionGuard.runIfConnected { connector -> launchUiRepairSma(activity, connector) }
                else -> ToastUtils.showLong(R.string.stay_tuned)
            }
        } else {
            // A null or empty result does not remove a previously stored ExtraPackageData, so the
            // preference keeps the last successful entry.
            ToastUtils.showLong(R.string.not_found_repair_version)
        }
    }

    override fun onFailure(error: String) {
        ToastUtils.showLong(R.string.not_found_repair_version)
    }
}
