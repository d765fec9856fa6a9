/*
 * Fetches the profile for the given access token, blocking until it arrives, then stores it in the
 * module's user manager before returning it.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope
import com.galnevex.businesssdk.network.bean.Profile
import com.galnevex.businesssdk.network.repository.UserRepository

private suspend fun BlockingScope.getUserProfileFromServer(
    module: AuthBridgeModule,
    accessToken: String
): Profile {
    val profile = UserRepository.getProfile(accessToken).blockingGet()
    // The profile is stored before it is returned, so the manager already holds it when the caller
    // receives it.
    module.userManager.setProfile(profile)
    return profile
}
