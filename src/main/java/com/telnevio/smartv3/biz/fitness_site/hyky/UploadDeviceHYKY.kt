/*
 * Holds the endpoint path for reporting a device's serial number to the third-party health
 * platform, plus the request body fields.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import androidx.annotation.Keep

@Keep
object UploadDeviceHYKY {

    const val URL = "/ac-health-data/thirdPlatform/userDevice/general/dataReport/deviceSn"

    data class BodyData(
        var deviceType: Int = 592044,
        var deviceId: String = "",
        var cmei: String = "",
        var sn: String = "",
        var mac: String = "",
    )
}
