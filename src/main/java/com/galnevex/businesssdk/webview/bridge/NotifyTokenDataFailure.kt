/*
 * Reports error code 1000 to the JavaScript callback with a fixed message string.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope

private suspend fun BlockingScope.notifyTokenDataFailure(jsCallback: JSBridgeCallback) {
    jsCallback.onError(1000, "刷新token成功但获取数据失败")
}
