/*
 * Runs a QQ login through the Tencent SDK and turns the SDK's callbacks into LoginCallback
 * results. login stores a listener in shared state and starts the SDK flow. The host activity must
 * then pass its results to onActivityResult, which hands them and that same listener back to the
 * SDK.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidthirdpartylogin.R
import com.telnevio.androidthirdpartylogin.model.LoginResponse
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

object QqLoginHelper {

    /**
     * A null result, an empty JSON object and a cancel all report onResult(null). Otherwise the
     * result becomes a LoginResponse tagged "QQ" that carries the openid and access_token.
     */
    class QqLoginListener(private val callback: LoginCallback) : IUiListener {
        override fun onComplete(result: Any?) {
            LogUtils.d(result)
            if (result == null) {
                callback.onResult(null)
                return
            }
            val json = result as JSONObject
            if (json.length() == 0) {
                callback.onResult(null)
                return
            }
            // getString throws a JSONException when a key is absent.
            val accessToken = json.getString("access_token")
            val expiresIn = json.getString("expires_in")
            val openId = json.getString("openid")
            val loginResponse = LoginResponse(
                "QQ",
                openId,
                accessToken,
            )
            callback.onResult(loginResponse)
        }

        override fun onError(error: UiError) {
            val errorDetail = error.errorDetail
            callback.onError(errorDetail)
        }

        override fun onCancel() {
            callback.onResult(null)
        }

        override fun onWarning(code: Int) {

        }
    }

    /**
     * Only the listener from the latest login call is kept. Calling onActivityResult before any
     * login throws, because this property is still unset.
     */
    private lateinit var listener: IUiListener

    fun login(context: Activity, callback: LoginCallback) {
        listener = QqLoginListener(callback)
        val client = Tencent.createInstance(
            context.getString(R.string.qq_id),
            context,
        )
        Tencent.setIsPermissionGranted(true)
        client.login(
            context,
            "get_user_info",
            listener
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the QQ SDK's request codes are handled here
        if (requestCode != 10102
            && requestCode != 11101
        ) {
            return
        }
        // The SDK parses the returned intent and reports through the stored listener's callbacks.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }
}
