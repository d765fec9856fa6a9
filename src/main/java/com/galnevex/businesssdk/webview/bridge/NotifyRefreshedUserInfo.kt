/*
 * Pushes a refreshed profile to the web page as an onUserInfoUpdated event, together with the
 * locally stored uid. If building or sending the payload throws, the module records the error with
 * code 1002, and an onError event carries the message instead.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.network.bean.Profile
import org.json.JSONObject

private suspend fun notifyRefreshedUserInfo(module: AuthBridgeModule, profile: Profile) {
                try {
                    // A missing nickname or avatar becomes an empty string, so the page sees
                    // strings rather than nulls. vip_expired_at passes through unchanged.
                    val data = mapOf(
                        "uid" to module.userManager.getUid(),
                        "id" to profile.id,
                        "nickname" to (profile.nickname ?: ""),
                        "avatar_url" to (profile.avatarUrl ?: ""),
                        "is_vip" to profile.isVip,
                        "is_verified" to profile.isVerified,
                        "vip_expired_at" to profile.vipExpiredAt
                    )
                    module.webView.notifyEvent("onUserInfoUpdated", "LoginModule", data)
                } catch (e: Exception) {
                    module.handleError("序列化用户信息失败", e, 1002)
                    module.webView.notifyEvent("onError", "LoginModule", JSONObject().apply {
                        put("message", MessageBuilder.createBuilder("序列化用户信息失败: ").append(e.message).toString())
                    }.toString())
                }
            }
