/*
 * Logs a config load result, at debug level on success and at error level on failure.
 */
package com.galnevex.businesssdk

import com.galnevex.businesssdk.utils.Logger

/**
 * Handles config load results
 */
val ConfigLoadHandler: (Boolean) -> Unit = { success ->
    if (success) {
        Logger.d("BusinessSDK", "Config loaded successfully")
    } else {
        Logger.e("BusinessSDK", "Failed to load config, using default settings")
    }
}
