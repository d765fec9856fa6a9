package com.telnevio.smartv3.network

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache

/**
 * Requests that several screens share: reporting the bound watch to the backend, and asking for
 * a verification code (the button counts down a minute before it can ask again).
 */
object RequestCommonMethod {
    fun updateDeviceInfo(handler: ResponseHandler<String>) {
        val identity = (Gson().fromJson(AppPreferences.userPrefs().getString(AppUser::class.java.name), AppUser::class.java) ?: AppUser()).identity
        val params = mapOf(
            UpdateDevice2.IDENTITY to identity,
            UpdateDevice2.FIRMWARE_VERSION to BleCache.getString(BleKey.FIRMWARE_VERSION),
            UpdateDevice2.UI_VERSION to BleCache.getString(BleKey.UI_PACK_VERSION),
            UpdateDevice2.FIRMWARE_FLAG to BleCache.mFirmwareFlag,
            UpdateDevice2.PLATFORM to BleCache.mPlatform,
            UpdateDevice2.PROTOTYPE to BleCache.mPrototype,
            UpdateDevice2.BLE_NAME to BleCache.mBleName,
            UpdateDevice2.MAC_ADDRESS to BleCache.mBleAddress,
            UpdateDevice2.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString(),
        )
        NetWorkUtils.post(UpdateDevice2.URL, params, handler)
    }

    fun requestVerificationCode(activity: Activity, view: View?, userName: String, button: TextView, type: Int) {
        val params = mapOf(Api.USER_NAME to userName, Api.VERIFICATION_TYPE to type.toString())
        NetWorkUtils.post(RegisterVerificationCode.URL, params, object : ResponseHandler<Any> {
            override fun handleResponse(response: Any?) {
                button.isEnabled = false
                val label = button.text
                object : CountDownTimer(60_000, 1_000) {
                    override fun onTick(millisUntilFinished: Long) {
                        button.text = (millisUntilFinished / 1000).toString()
                    }

                    override fun onFinish() {
                        button.text = label
                        button.isEnabled = true
                    }
                }.start()
            }

            override fun handleError(error: String) {
                ToastUtils.showShort(R.string.request_error)
            }
        }, NetWorkUtils.loadPopup(activity, view))
    }
}
