/*
 * Caches a fetched FirmwareVersion as JSON under its class name and then reports it to a
 * ResultCallback2. On error, it removes that cache entry before reporting the failure string.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ResultCallback2
import com.google.gson.Gson
import com.telnevio.smartv3.model.FirmwareVersion

class FirmwareVersionCacheHandler(private val callback: ResultCallback2<FirmwareVersion?>) : ResponseHandler<FirmwareVersion?> {

    override fun handleResponse(data: FirmwareVersion?) {
        BaseBleLogger.d("checkFirmwareVersion handleResponse: $data")
        // Caching before onSuccess lets the callback read the stored value. Null data is stored
        // too, as JSON null text.
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name, Gson().toJson(data))
        callback.onSuccess(data)
    }

    override fun handleError(e: String) {
        BaseBleLogger.d("checkFirmwareVersion handleError: $e")
        // Clearing the entry stops later readers, such as the extra-pack check, from seeing a
        // stale firmware version.
        AppPreferences.getSpUtils().remove(FirmwareVersion::class.java.name)
        callback.onFailure(e)
    }
}
