package com.galnevex.businesssdk

import android.content.Context
import com.galnevex.businesssdk.service.FloatingPlayerProvider
import com.galnevex.businesssdk.view.mini.XMMiniPlayerProvider

/**
 * Creates the floating player provider
 */
val FloatViewProviderFactory: (Context) -> FloatingPlayerProvider = {
    // Return XM Mini Player Provider by default
    XMMiniPlayerProvider()
}
