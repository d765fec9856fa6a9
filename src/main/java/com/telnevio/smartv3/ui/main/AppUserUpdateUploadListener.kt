/*
 * Adapts a parsed-request listener to a ResponseHandler. Parsed responses are passed on unchanged,
 * and errors are passed on as the error's string form.
 */
package com.telnevio.smartv3.ui.main

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AppUser

class AppUserUpdateUploadListener : ParsedRequestListener<Response<AppUser>> {
    private val handler: ResponseHandler<Response<AppUser>>

    constructor(handler: ResponseHandler<Response<AppUser>>) {
        this.handler = handler
    }

    override fun onResponse(response: Response<AppUser>) {
        handler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        // e is nullable, and toString() on a null reference gives the text "null" instead of
        // throwing.
        handler.handleError(e.toString())
    }

}
