/*
 * Caches the first ExtraPackageData from the query as JSON in app preferences, then opens a font
 * repair screen picked by DeviceFeatures.fontRepairMode(). A null or empty result clears that
 * cache and shows a not-found toast. A failure also clears the cache, and the next step depends on
 * BleCache.mPlatform.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import android.content.Intent
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResultCallback2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.ui.device.FontRepairRActivity
import com.telnevio.smartv3.ui.me.DeveloperFontRepairRSmaActivity
import com.valrevia.smable3.component.BleCache

/** 字库修复版本查询结果，按设备模式跳转不同页面 */
class FontRepairRouteCallback(private val activity: Activity) : ResultCallback2<Array<ExtraPackageData>> {
    override fun onSuccess(result: Array<ExtraPackageData>?) {
        if (result != null && result.isNotEmpty()) {
            LogUtils.d(result[0])
            // Only the first element is stored, and any further entries in the array are ignored.
            AppPreferences.prefs().put(ExtraPackageData::class.java.name, Gson().toJson(result[0]))
            // Mode 0 opens FontRepairRActivity and mode 1 opens DeveloperFontRepairRSmaActivity.
            // Any other value opens nothing and shows no message.
            when (DeviceFeatures.fontRepairMode()) {
                0 -> activity.startActivity(Intent(activity, FontRepairRActivity::class.java))
                1 -> activity.startActivity(Intent(activity, DeveloperFontRepairRSmaActivity::class.java))
            }
        } else {
            AppPreferences.prefs().remove(ExtraPackageData::class.java.name)
            ToastUtils.showLong(R.string.not_found_repair_version)
        }
    }

    override fun onFailure(error: String) {
        AppPreferences.prefs().remove(ExtraPackageData::class.java.name)
        // On the "JL" platform a failure ends with the not-found toast. On any other platform the
        // repair screen still opens, but without cached package data, because it was removed just
        // above.
        if (BleCache.mPlatform == "JL") {
            ToastUtils.showLong(R.string.not_found_repair_version)
        } else {
            when (DeviceFeatures.fontRepairMode()) {
                0 -> activity.startActivity(Intent(activity, FontRepairRActivity::class.java))
                1 -> activity.startActivity(Intent(activity, DeveloperFontRepairRSmaActivity::class.java))
            }
        }
    }
}
