/*
 * Handles the result of the extra-pack version check. A result is cached as JSON under the
 * ExtraPackVersions class name, and then the cached FirmwareVersion is read back. If that firmware
 * entry is absent and every pack field is null, the handler shows an "already the latest" toast.
 * In every other case it opens the shared update popup. An error clears the cached pack versions
 * and shows the same toast.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion

class ExtraPackVersionHandler(private val activity: Activity):ResponseHandler<ExtraPackVersions?> {
    override fun handleResponse(data: ExtraPackVersions?) {
        BaseBleLogger.d("checkExtraPackVersion handleResponse: $data")
        // The write happens before the popup is shown, so anything that reads the cache afterwards
        // sees this result. A null result is stored as the JSON text produced for null.
        AppPreferences.getSpUtils().put(ExtraPackVersions::class.java.name, Gson().toJson(data))
        val firmwareVersion: FirmwareVersion? = Gson().fromJson(
            AppPreferences.getSpUtils().getString(FirmwareVersion::class.java.name),
            FirmwareVersion::class.java
        )

        // Safe calls make each test true when data itself is null, so a null result with no cached
        // firmware also ends at the toast.
        if (firmwareVersion==null) {
            if (data?.uiPackVersion == null && data?.languagePackVersion == null
                && data?.fontPackVersion == null && data?.gpsFirmwareVersion == null
                && data?.networkFirmwareVersion == null) {
                ToastUtils.showLong(R.string.already_the_latest_version)
                return
            }
        }
        // This branch is reached whenever firmware is cached, even if all pack fields are null.
        // The firmwareVersion passed on may itself be null when only pack versions were found.
        val updatePopupHelper = DeviceInfoChecker.updatePopupHelper
        updatePopupHelper.showUpdatePopup(activity, firmwareVersion)
    }

    override fun handleError(e: String) {
        BaseBleLogger.d("checkExtraPackVersion handleError: $e")
        AppPreferences.getSpUtils().remove(ExtraPackVersions::class.java.name)
        ToastUtils.showLong(R.string.already_the_latest_version)
    }
}
