/*
 * Decides whether the server offers a GPS firmware that differs from the version held in BleCache.
 * Only the first array element is examined. If its version differs, the callback gets that element
 * and an ExtraPackVersions holding it as gpsFirmwareVersion is cached as JSON. An empty or null
 * array, a matching version, or an error ends in onFailure.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ResultCallback2
import com.google.gson.Gson
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.model.FirmwareVersion
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache

class GpsFirmwareHandler(private val callback: ResultCallback2<ExtraPackageData>) :
    ResponseHandler<Array<ExtraPackageData>?> {

    override fun handleResponse(data: Array<ExtraPackageData>?) {
        if (!data.isNullOrEmpty()) {
            // Plain string inequality is used, not an ordering: "1.0.3" from the server against
            // "1.0.2" on the device counts as new, and so would "1.0.1". If no GPS version was
            // ever cached, the default "0.0.0" makes any other server version count as new.
            if (data[0].version != BleCache.getString(BleKey.GPS_FIRMWARE_VERSION, "0.0.0")) {
                BaseBleLogger.d("checkGPSFirmwareVersion -> new version: $data")
                val versions = ExtraPackVersions()
                // Only the GPS field is set on this fresh object, and the put below replaces
                // whatever ExtraPackVersions JSON was stored under that key.
                versions.gpsFirmwareVersion =
                    FirmwareVersion(
                        data[0].fileName,
                        data[0].fileSize,
                        data[0].fileUrl,
                        data[0].version,
                        data[0].info,
                        data[0].fileSize
                    )
                // The callback runs before the cache write, so code inside onSuccess that reads
                // the cache still sees the previous value.
                callback.onSuccess(data[0])
                AppPreferences.getSpUtils().put(ExtraPackVersions::class.java.name, Gson().toJson(versions))
            } else {
                BaseBleLogger.d("checkGPSFirmwareVersion -> same version")
                // The literal text "null" is the failure reason for both "same version" and "no
                // data", so the two cases cannot be told apart by the reason.
                callback.onFailure("null")
            }
        } else {
            callback.onFailure("null")
        }
    }

    override fun handleError(error: String) {
        callback.onFailure(error)
    }
}
