/*
 * Sets login state true and notifies external login listeners, without any callback reply or
 * user-info event.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.login.ExternalLoginManager
import com.galnevex.businesssdk.login.LoginManager

internal fun AuthBridgeModule.updateAuthEntitySyncSuccess() {
    notifyLoginStateChanged(true)
    ExternalLoginManager.notifyLoginSuccessPublic(LoginManager.checkLoginStatus())
}
