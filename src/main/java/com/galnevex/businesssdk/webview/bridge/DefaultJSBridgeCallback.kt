/*
 * Adapts two lambdas to JSBridgeCallback: onSuccess forwards data to successHandler and onError
 * forwards code and message to errorHandler.
 */
package com.galnevex.businesssdk.webview.bridge

class DefaultJSBridgeCallback(
    override val callbackId: String,
    override val callbackName: String? = null,
    private val successHandler: (Any?) -> Unit,
    private val errorHandler: (Int, String) -> Unit
) : JSBridgeCallback {
    override fun onSuccess(data: Any?) {
        successHandler(data)
    }

    override fun onError(code: Int, errorMessage: String) {
        errorHandler(code, errorMessage)
    }
}
