package com.telnevio.smartv3.initializer

import android.app.Application
import com.android.mltcode.paycertificationapi.ApplicationListener
import com.blankj.utilcode.util.Utils

/**
 * Makes the app known to the utility library, which most helpers reach through Utils.getApp().
 */
object UtilInitializer : ApplicationListener {
    override fun init(app: Application) {
        Utils.init(app)
    }
}
