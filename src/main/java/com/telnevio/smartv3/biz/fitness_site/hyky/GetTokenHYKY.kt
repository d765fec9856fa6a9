/*
 * Pairs the token endpoint path with a holder for token fields and a local expiry check.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit

@Keep
object GetTokenHYKY {
    const val URL = "/ac-health-user/oauth/token"

    data class HykyTokenData(
        var accessToken: String = "",
        var refreshToken: String = "",
        var tokenType: String = "",
        var expiresIn: Long = -1,
        var expiresAt: Long = System.currentTimeMillis()
    ) {
        /**
         * Counts as expired ten minutes early: with expiresIn 3,600,000, this is true once more
         * than 3,000,000 ms have passed after expiresAt.
         */
        fun isExpired():Boolean {
            return System.currentTimeMillis() > expiresAt + expiresIn - TimeUnit.MINUTES.toMillis(10)
        }
    }
}
