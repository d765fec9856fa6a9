/*
 * Reports a failed user-info fetch to the module's error handler and to the page as an onError
 * event.
 */
package com.galnevex.businesssdk.webview.bridge

import org.json.JSONObject

private suspend fun reportUserInfoFetchFailure(
                e: Exception,
                module: AuthBridgeModule
            ) {
                // Chooses 3003 when the message contains "token" in any case, such as "Token
                // expired". Any other message, or a null message, gives 3004.
                val errorCode = if (e.message?.contains("token", ignoreCase = true) == true) {
                    3003
                } else {
                    3004
                }
                module.handleError("获取用户信息失败", e, errorCode)

                module.webView.notifyEvent("onError", "LoginModule", JSONObject().apply {
                    put("message", "获取用户信息失败: ${e.message}")
                }.toString())
            }
