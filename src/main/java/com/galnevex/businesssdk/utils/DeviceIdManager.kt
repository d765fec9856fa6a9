package com.galnevex.businesssdk.utils

import android.provider.Settings
import com.galnevex.businesssdk.BusinessSDK
import java.util.UUID

/** The device id sent to the platform: ANDROID_ID, or an id made once and kept. */
object DeviceIdManager {
    @JvmStatic
    fun getDeviceId(): String {
        val context = BusinessSDK.getContext()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences("business_sdk_device", 0)
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }
}
