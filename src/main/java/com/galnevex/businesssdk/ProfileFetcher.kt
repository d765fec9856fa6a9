package com.galnevex.businesssdk

import com.galnevex.businesssdk.network.bean.Profile
import com.galnevex.businesssdk.network.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper class for fetching user profile data
 */
class ProfileFetcher(
    private val accessToken: String,
    private val sdk: BusinessSDK
) {
    suspend fun fetch(): Profile {
        return withContext(Dispatchers.IO) {
            // blockingGet blocks its thread, hence Dispatchers.IO. The profile is stored before
            // being returned.
            UserRepository.getProfile(accessToken).blockingGet().apply {
                sdk.userManager.setProfile(this)
            }
        }
    }
}
