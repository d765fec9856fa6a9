package com.brinotor.smlibrary.utils.device

import android.content.Context
import android.os.Build

/** The phone's name as sold: maker and model. */
object DeviceMarketName {
    @JvmStatic
    fun getMarketName(context: Context): String {
        val model = Build.MODEL ?: ""
        val maker = Build.MANUFACTURER ?: ""
        return if (model.startsWith(maker, ignoreCase = true)) model else "$maker $model".trim()
    }
}
