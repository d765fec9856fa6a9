/*
 * Receives the upload outcome and does nothing with either a response or an error.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.ResponseHandler

class UploadOpRecordHandler : ResponseHandler<Any?> {
    override fun handleResponse(response: Any?) {
    }

    override fun handleError(error: String) {
    }
}
