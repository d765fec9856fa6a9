/*
 * Blocks on the repository's access-token request and returns the token string.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.network.repository.UserRepository

private suspend fun authBridgeModuleHandleGetUserInfoNewToken(): String = UserRepository.getAccessToken().blockingGet()
