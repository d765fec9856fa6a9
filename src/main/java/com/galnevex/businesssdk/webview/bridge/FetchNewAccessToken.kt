/*
 * Waits synchronously for the repository's access-token request and returns the token string it
 * yields.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope
import com.galnevex.businesssdk.network.repository.UserRepository

private suspend fun BlockingScope.fetchNewAccessToken(): String {
    return UserRepository.getAccessToken().blockingGet()
}
