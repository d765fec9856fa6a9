/*
 * Fetches a pay MAC address from the server and writes it to the connected BLE device. Tapping the
 * activate button shows a loading popup and posts the request. The result passes through
 * PayMacAddressParsedListener and PayMacAddressResponseHandler into a local handler, which sends
 * the address over BleConnector. The popup doubles as the in-progress flag: it blocks repeat taps
 * and the back key. A timer that still finds it showing after the update posts an unbind and
 * closes the screen. The BLE callback is registered in init and removed in onDestroy.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.DeviceState
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.getPayMacAddressBody
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAlipaySettings
import com.valrevia.smable3.entity.BleDeviceInfo

class VoiceSetActivity : BaseActivity() {
    private val btnActive by lazy { findViewById<Button>(R.id.btn_active) }
    private val TAG = "VoiceSet"

    /**
     * Created on the first tap and then reused; while it shows, an update is treated as in
     * progress.
     */
    private var loadingPopup: LoadingPopup? = null

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onIdentityCreate(
            isXInit: Boolean,
            device: BleDeviceInfo,
        ) {
            super.onIdentityCreate(isXInit, device)
        }

        override fun onIdentityDelete(isSuccess: Boolean) {
            super.onIdentityDelete(isSuccess)
        }

        // When the device deletes the identity itself, the flow ends: the popup closes and the
        // screen finishes.
        override fun onIdentityDeleteByDevice(isSuccess: Boolean) {
            dismissLoadPopup()
            finish()
        }

        override fun onStreamProgress(
            isSuccess: Boolean,
            errorCode: Int,
            currentLength: Int,
            totalLength: Int,
            key: BleKey,
        ) {
            // Only failed stream steps are reported; the progress lengths are not used.
            if (!isSuccess) {
                dismissLoadPopup()
                ToastUtils.showLong("Stream error = $errorCode")
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).text = DeviceFeatures.voiceDefaultName()
        btnActive.setOnClickListener {
            // A tap while the popup already shows returns early, so it doesn't start a second
            // request.
            loadingPopup ?: run { loadingPopup = LoadingPopup(this) }
            loadingPopup?.let {
                if (it.isShowing) return@setOnClickListener
            }
            loadingPopup?.showAtContent()
            getPayMacAddress()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_voice_set
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    private fun getPayMacAddress() {
        BaseBleLogger.instance.debug(TAG + " getPayMacAddress")
        val payMacAddressBody = getPayMacAddressBody()
        val responseHandler = object : ResponseHandler<DeviceState> {
            override fun handleResponse(response: DeviceState?) {
                LogUtils.d("getPayMacAddress -> $response")
                response?.let {
                    sendNewAddress(it.payAddress)
                }
            }

            override fun handleError(errMsg: String) {
                BaseBleLogger.instance.debug("$TAG getPayMacAddress -> error = $errMsg")
                dismissLoadPopup()
                ToastUtils.showLong(errMsg)
            }

        }
        // This popup goes to PayMacAddressResponseHandler for dismissal. loadingPopup stays up
        // after a successful response and is settled by the timer in sendNewAddress.
        val popup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/pay/getPayMacAddress")
        NetWorkUtils.printParam(baseUrl + "/pay/getPayMacAddress", payMacAddressBody)
        val url = baseUrl + "/pay/getPayMacAddress"
        // The body is parsed into Response<DeviceState> through a runtime type token, because a
        // generic type can't be passed as a plain class.
        AndroidNetworking.post(url)
            .addBodyParameter(payMacAddressBody)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, DeviceState::class.java) as TypeToken<Response<DeviceState>>,
                PayMacAddressParsedListener(PayMacAddressResponseHandler(null, responseHandler, popup))
            )
    }

    /**
     * Removes colons and hex-decodes the address, then sends it as an ALIPAY_SET update. For
     * example, "AA:BB:CC:DD:EE:FF" becomes the six bytes AA BB CC DD EE FF.
     */
    private fun sendNewAddress(payAddress: String) {
        BaseBleLogger.instance.debug("$TAG sendNewAddress -> $payAddress")
        BleConnector.sendObject(
            BleKey.ALIPAY_SET,
            BleKeyFlag.UPDATE,
            BleAlipaySettings(
                0,
                0,
                ConvertUtils.hexString2Bytes(
                    payAddress.replace(
                        ":",
                        ""
                    )
                )
            )
        )
        // If the popup is still showing after the update, the device has to be bound again
        Handler().postDelayed({
            // This check runs six seconds after sending. If the popup is still showing, the unbind
            // flag is posted as a sticky event. Three seconds later the unbind popup event fires
            // and the screen closes.
            if (loadingPopup?.isShowing == true) {
                BaseBleLogger.instance.debug("$TAG sendNewAddress -> done! need rebind!")
                EventKeys.postStickyEvent("unbind", true)
                Handler().postDelayed({
                    EventKeys.postEvent("show_device_unbind_popup")
                    dismissLoadPopup()
                    finish()
                }, 3000)
            }
        }, 6000)
    }

    /**
     * Back is ignored while the popup shows, so the screen can't be left in the middle of an
     * update.
     */
    override fun onHandleBackPressed() {
        loadingPopup?.let {
            if (it.isShowing) {
                return
            }
        }
        super.onHandleBackPressed()
    }

    private fun dismissLoadPopup() {
        loadingPopup?.let {
            if (it.isShowing) {
                // Dismissal is posted to the UI thread, so the BLE callbacks, the network handler
                // and the delayed tasks can all call this method.
                runOnUiThread {
                    loadingPopup?.dismiss()
                }
            }
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

}
