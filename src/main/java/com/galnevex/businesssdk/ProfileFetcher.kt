package com.galnevex.businesssdk

import com.galnevex.businesssdk.login.UserManager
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
            // being returned; a null userManager throws instead.
            UserRepository.getProfile(accessToken).blockingGet().apply {
                (sdk.userManager as UserManager? ?: throw UninitializedPropertyAccessException("userManager")).setProfile(this)
            }
        }
    }
}
