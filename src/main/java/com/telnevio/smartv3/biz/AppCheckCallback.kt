/*
 * Passes an error to the supplied callback only when its code is exactly "6001"; successful
 * responses and every other error are ignored.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler

class AppCheckCallback(val callback: (String) -> Unit) : ResponseHandler<String> {
    override fun handleResponse(result: String?) {
    }

    override fun handleError(error: String) {
        if (error == "6001") {
            callback.invoke(error)
        }
    }

}
