/*
 * Logs whether the config loaded, with the failure branch logged at error level and noting default
 * settings.
 */
package com.galnevex.businesssdk

import com.galnevex.businesssdk.utils.Logger

/**
 * Handles config load results
 */
val ConfigLoadHandler4: (Boolean) -> Unit = { success ->
    if (success) {
        Logger.d("BusinessSDK", "Config loaded successfully")
    } else {
        Logger.e("BusinessSDK", "Failed to load config, using default settings")
    }
}
