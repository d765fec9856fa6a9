/*
 * Pairs the endpoint path for changing a device's bind state with its request body, whose string
 * fields default to empty.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import androidx.annotation.Keep

@Keep
object BindDeviceHYKY {
    const val URL = "/ac-health-data/thirdPlatform/userDevice/general/bindState"

    data class BodyData(
        var phone: String = "",
        var deviceType: Int = 592044,
        var deviceId: String = "",
        var cmei: String = "",
        var sn: String = "",
        var mac: String = "",
        var operateType: Int = 1
    )

}
