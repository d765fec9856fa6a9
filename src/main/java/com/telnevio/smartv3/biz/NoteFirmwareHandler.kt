/*
 * Stores a fetched FirmwareVersion as JSON under its class name, then passes it to a
 * ResultCallback2. On error it deletes that stored entry and passes the error string to onFailure.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ResultCallback2
import com.google.gson.Gson
import com.telnevio.smartv3.model.FirmwareVersion

class NoteFirmwareHandler(private val callback: ResultCallback2<FirmwareVersion?>) : ResponseHandler<FirmwareVersion?> {

    override fun handleResponse(data: FirmwareVersion?) {
        BaseBleLogger.d("checkFirmwareVersion handleResponse: $data")
        // The value is written before onSuccess so the callback can read it back. A null value is
        // written as JSON null text.
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name, Gson().toJson(data))
        callback.onSuccess(data)
    }

    override fun handleError(e: String) {
        BaseBleLogger.d("checkFirmwareVersion handleError: $e")
        // Removing the entry stops later cache readers from acting on an outdated firmware
        // version.
        AppPreferences.getSpUtils().remove(FirmwareVersion::class.java.name)
        callback.onFailure(e)
    }
}
