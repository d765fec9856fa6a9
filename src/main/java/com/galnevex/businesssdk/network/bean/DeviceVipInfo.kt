package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

/** The membership offer the platform has for this device. */
data class DeviceVipInfo(
    @SerializedName("subscribe_activity") val subscribeActivity: String? = null
)
