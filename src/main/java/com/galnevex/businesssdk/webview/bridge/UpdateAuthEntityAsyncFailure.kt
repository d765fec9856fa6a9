/*
 * Reports a failed auth update to the callback as error 3003.
 */
package com.galnevex.businesssdk.webview.bridge

internal fun updateAuthEntityAsyncFailure(callback: JSBridgeCallback, e: Exception) {
    callback.onError(3003, "更新认证信息失败: ${e.message}")
}
