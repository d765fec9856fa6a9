/*
 * Hands a non-null AppVersion result to the supplied callback; null results and all errors are
 * dropped without any notice.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.model.AppVersion

class AppVersionCallback(val callback: (AppVersion) -> Unit) : ResponseHandler<AppVersion> {
    override fun handleResponse(result: AppVersion?) {
        result?.let { callback.invoke(it) }
    }

    override fun handleError(error: String) {
    }

}
