/*
 * Holds a single BLE name, which defaults to an empty string.
 */
package com.telnevio.smartv3.ui.device.model

import androidx.annotation.Keep

@Keep
data class ThirdPartyDeviceFilterData(
    val bleName: String = ""
)
