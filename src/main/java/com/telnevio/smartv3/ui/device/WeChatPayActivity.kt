/*
 * Drives activation of the device's WeChat Pay module. It reads the activation flag from the
 * device over BLE. On a button press it fetches a device state from the server, then relays bytes
 * between PayCertificationApi and the device until the library reports success or an error.
 * Outgoing bytes leave through the IWrite given to PayCertificationApi.init and
 * BleConnector.sendStream, and type-2 third-party data comes back through mBleHandleCallback into
 * distributionData. A 30-second timeout runs while waiting; if it fires, the next settings read
 * from the device decides the outcome, and on success the button is disabled and the state is
 * reported to the server.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.android.mltcode.paycertification.call.VerificationListener
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.IWrite
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.PayCertificationApi
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.DeviceState
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.getChangeDeviceStateBody
import com.telnevio.smartv3.network.getDeviceStateBody
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleThirdPartyData
import com.valrevia.smable3.entity.BleWechatPaySettings

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class WeChatPayActivity : BaseActivity() {

    private val TAG: String = "WeChatPayActivity"
    /**
     * Resolved lazily, so the view lookup happens on first use, after the layout from layoutId is
     * in place.
     */
    private val btnActive: Button by lazy { findViewById<Button>(R.id.btn_active) }
    /**
     * Holds the last server reply from getDeviceState and is reset to null when that request
     * fails.
     */
    private var mDeviceState: DeviceState? = null
    /**
     * Seeded from BleCache in init and overwritten by every settings read from the device; while
     * it is null, setView does nothing.
     */
    private var mWechatPaySettings: BleWechatPaySettings? = null
    /**
     * Created on the first click and reused; while it is showing, further clicks and the back key
     * are ignored.
     */
    private var mLoadingPopup: LoadingPopup? = null
    // 状态一致性校验 - 超时
    private var mVerifyJob: Job? = null
    /**
     * The value is in milliseconds: 30_000 ms is 30 s, and the count starts afresh on every
     * startVerifyTimeout call.
     */
    private val VERIFY_TIMEOUT = 30_000L // 30秒
    // 确认数据状态一致性 - 是否正在进行状态校验
    private var mCheckingActivateState = false
    // 测试模式
    private var TEST_MODE_SDK_NORMAL = 0 // 正式环境
    private val TEST_MODE_SDK_TEST = 1   // 测试环境
    // 当前环境
    private var testMode = TEST_MODE_SDK_NORMAL

    /**
     * Registered in init and removed in onDestroy, so device events reach this screen only while
     * it exists.
     */
    private val mBleHandleCallback = object : BleHandleCallback {

        // Every read is cached; mCheckingActivateState decides whether the read settles a
        // timed-out activation or only refreshes the button.
        override fun onReadWechatPaySettings(wechatPaySetting: BleWechatPaySettings) {
            mWechatPaySettings = wechatPaySetting
            if (mCheckingActivateState) {
                // The flag is one-shot: it is cleared before acting, so a later read only
                // refreshes the view.
                mCheckingActivateState = false
                BaseBleLogger.instance.debug("${TAG} isActivate=${wechatPaySetting.isActivate}")
                // 实际数据为未激活
                if (wechatPaySetting.isActivate == 0) {
                    dismissLoadPopup()
                    ToastUtils.showLong(R.string.activation_fail_tip)
                    return
                }
                showActivated()
            } else {
                setView()
            }
        }

        override fun onBleThirdPartyDataUpdate(thirdPartyData: BleThirdPartyData) {
            val type = thirdPartyData.mType
            val payload = thirdPartyData.mData
            // Only packets of type 2 are handed to the payment library; other types are ignored
            // here.
            if (type == 2) {
                BaseBleLogger.instance.debug("$TAG upload data -> size==${payload.size}")
                distributionData(payload)
            }
        }

        override fun onStreamProgress(result: Boolean, progress: Int, currentPacket: Int, totalPacket: Int, bleKey: BleKey) {
            // A failed stream closes the popup, and the toast shows the progress value the
            // connector passed in.
            if (!result) {
                dismissLoadPopup()
                ToastUtils.showLong("Stream error = ${progress}")
            }
        }

        override fun onIdentityDeleteByDevice(flag: Boolean) {
            // When the device deletes the identity, the popup closes and the screen finishes.
            dismissLoadPopup()
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_wechat_pay
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.wechat)
        onClick()
        // setView uses whatever mWechatPaySettings holds; when it is null, the button waits for
        // the callback from the device read.
        setView()
    }

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        // The cached value lets the screen show a state before the device answers; the read that
        // follows replaces it.
        mWechatPaySettings = BleCache.getObject(BleKey.WECHAT_PAY_SET, BleWechatPaySettings::class.java)
        getAlipayStateFromDevice()
    }

    override fun initEvent(): Boolean {
        return true
    }

    private fun onClick() {
        btnActive.setOnClickListener {
            // Nothing happens when the guard finds no connection.
            BleActionGuard.runIfConnected {
                if (mLoadingPopup == null) {
                    mLoadingPopup = LoadingPopup(this@WeChatPayActivity)
                }
                // An open popup means an activation is already running, so repeated taps are
                // dropped.
                if (mLoadingPopup?.isShowing == true) return@runIfConnected
                mLoadingPopup?.showAtContent()
                // The timeout starts before the server request, so a stalled request or a silent
                // device is both covered.
                startVerifyTimeout()
                getDeviceState()
            }
        }
    }

    private fun setView() {
        // 尚无设备状态 - 等待设备读取结果
        if (mWechatPaySettings == null) return
        mWechatPaySettings?.let {
            // 微信支付 - 模块未激活状态
            if (it.isActivate == 0) {
                btnActive.visibility = View.VISIBLE
                btnActive.isEnabled = true
                return
            }
        }
        // 微信支付 - 手环已激活状态
        changeDeviceState()
        // Reached for any non-zero isActivate, so the server report above is sent on every such
        // refresh; the button stays visible but disabled.
        btnActive.visibility = View.VISIBLE
        btnActive.setText(R.string.activated_tip)
        btnActive.isEnabled = false
    }

    private fun changeDeviceState() {
        // The reply is ignored: both handler methods are empty, so the listener only closes the
        // loading popup.
        val body = getChangeDeviceStateBody(2)
        // 上报激活状态，结果无需处理
        val handler = object : ResponseHandler<DeviceState> {
            override fun handleResponse(response: DeviceState?) {
            }

            override fun handleError(error: String) {
            }
        }
        // The popup from loadPopup is dismissed with a safe call in both listener paths.
        val load = NetWorkUtils.loadPopup(null, null)
        val sub = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/wechat/pay/changeDeviceState")
        NetWorkUtils.printParam("${sub}/wechat/pay/changeDeviceState", body)
        // The endpoint path is appended to the converted base URL, and the full URL also serves as
        // the request tag.
        val url = "${sub}/wechat/pay/changeDeviceState"
        // Builds the Response<DeviceState> type at runtime so Gson can parse the generic wrapper;
        // the cast is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        AndroidNetworking.post(url).addBodyParameter(body).setTag(url).setPriority(Priority.HIGH).build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, DeviceState::class.java) as TypeToken<Response<DeviceState>>,
                object : ParsedRequestListener<Response<DeviceState>> {
                    override fun onResponse(response: Response<DeviceState>?) {
                        load?.dismiss()
                        handler.handleResponse(response?.data)
                    }

                    override fun onError(anError: ANError?) {
                        load?.dismiss()
                        handler.handleError(anError?.errorDetail.orEmpty())
                    }
                })
    }

    /**
     * This is the step after the click. On any response, even one with null data, it moves on to
     * gotoActive. On error it stops the timeout, closes the popup and toasts the error detail.
     */
    fun getDeviceState() {
        BaseBleLogger.instance.debug("${TAG} getDeviceState")
        // 获取设备激活状态
        val body = getDeviceStateBody()
        val handler = object : ResponseHandler<DeviceState> {
            override fun handleResponse(response: DeviceState?) {
                LogUtils.d("getDeviceState -> $response")
                mDeviceState = response
                // 通知手环设备激活
                gotoActive()
            }

            override fun handleError(error: String) {
                BaseBleLogger.instance.debug("${TAG} getDeviceState -> error = $error")
                mDeviceState = null
                cancelVerifyTimeout()
                mLoadingPopup?.dismiss()
                ToastUtils.showLong(error)
            }
        }
        val load = NetWorkUtils.loadPopup(null, null)
        val sub = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/wechat/pay/getDeviceState")
        NetWorkUtils.printParam("${sub}/wechat/pay/getDeviceState", body)
        val url = "${sub}/wechat/pay/getDeviceState"
        @Suppress("UNCHECKED_CAST")
        AndroidNetworking.post(url).addBodyParameter(body).setTag(url).setPriority(Priority.HIGH).build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, DeviceState::class.java) as TypeToken<Response<DeviceState>>,
                object : ParsedRequestListener<Response<DeviceState>> {
                    override fun onResponse(response: Response<DeviceState>?) {
                        load?.dismiss()
                        handler.handleResponse(response?.data)
                    }

                    override fun onError(anError: ANError?) {
                        load?.dismiss()
                        handler.handleError(anError?.errorDetail.orEmpty())
                    }
                })
    }

    private fun gotoActive() {
        BaseBleLogger.instance.debug("${TAG} gotoActive")
        initAliAgent()
    }

    /**
     * Gives PayCertificationApi the device name and a writer; after this, the library pushes bytes
     * to the device through onWrite, and the device's replies arrive in distributionData.
     */
    private fun initAliAgent() {
        BaseBleLogger.instance.debug("${TAG} initAliAgent -> testMode=${testMode}")
        PayCertificationApi.init(mContext, BleCache.mBleName, object : IWrite {
            // Returns the sendStream result so the library learns whether the write was accepted;
            // a null buffer is not sent, and the method returns false after re-enabling stream
            // logs.
            override fun onWrite(bytes: ByteArray?): Boolean {
                BaseBleLogger.instance.debug("${TAG} initAliAgent -> onWrite size==${bytes?.size}")
                if (bytes != null) {
                    // 发送数据流
                    val x = BleConnector.sendStream(BleKey.THIRD_PARTY_DATA, bytes, 2)
                    return x
                }
                BleConnector.setDisableStreamLog(false)
                return false
            }
        })
    }

    // 下发命令
    private fun distributionData(data: ByteArray?) {
        // Each incoming packet restarts the 30 s window, so the timeout measures silence since the
        // last packet rather than total time.
        startVerifyTimeout()
        // All three outcomes cancel the timeout; only onSuccess marks the module active.
        PayCertificationApi.distributionData(data, object : VerificationListener {
            override fun onSuccess() {
                BaseBleLogger.instance.debug("${TAG} distributionData : onSuccess ")
                cancelVerifyTimeout()
                showActivated()
            }

            override fun onError(code: Int) {
                cancelVerifyTimeout()
                dismissLoadPopup()
                BaseBleLogger.instance.error("${TAG} onError : code = $code ")
                ToastUtils.showLong("onError, code = $code")
            }

            override fun onUnknown(code: Int) {
                cancelVerifyTimeout()
                dismissLoadPopup()
                BaseBleLogger.instance.error("${TAG} onUnknown : code = $code ")
                ToastUtils.showLong("onUnknown, code = $code")
            }
        })
    }

    /**
     * Sends a READ for WECHAT_PAY_SET; the answer arrives later through onReadWechatPaySettings,
     * not as a return value.
     */
    fun getAlipayStateFromDevice() {
        BaseBleLogger.instance.debug("${TAG} getAlipayStateFromDevice")
        // 从固件中读取微信支付激活状态
        BleConnector.sendData(BleKey.WECHAT_PAY_SET, BleKeyFlag.READ)
    }

    private fun showActivated() {
        // Reports activation to the server first, then after a 300 ms delay on lifecycleScope
        // closes the popup and locks the button with its activated text.
        changeDeviceState()
        CoroutineRunner.launch(lifecycleScope) {
            delay(300)
            dismissLoadPopup()
            ToastUtils.showLong(R.string.activated_tip)
            btnActive.setText(R.string.activated_tip)
            btnActive.isEnabled = false
        }
    }

    // ── 回调超时保护 ─────────────────────────────────────────────
    private fun startVerifyTimeout() {
        // Cancelling first keeps at most one timeout job alive, and it also clears
        // mCheckingActivateState.
        cancelVerifyTimeout()
        mVerifyJob = CoroutineRunner.launch(lifecycleScope) {
            delay(VERIFY_TIMEOUT)
            BaseBleLogger.instance.error("${TAG} 回调超时，读取设备实际激活状态")
            // Set before the read so the reply is treated as the verdict: zero fails with a toast,
            // and non-zero goes to showActivated.
            mCheckingActivateState = true
            getAlipayStateFromDevice()
        }
    }

    private fun cancelVerifyTimeout() {
        mVerifyJob?.cancel()
        mVerifyJob = null
        // 重置表征
        mCheckingActivateState = false
    }

    private fun dismissLoadPopup() {
        // The dismiss runs on the UI thread so device callbacks and coroutines can call this
        // alike; nothing happens when the popup was never created or is hidden.
        if (mLoadingPopup?.isShowing == true) {
            runOnUiThread { mLoadingPopup?.dismiss() }
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    override fun onHandleBackPressed() {
        // Back is swallowed while the popup shows, so an activation in progress is not left
        // midway.
        if (mLoadingPopup?.isShowing() == true) {
            return
        }
        super.onHandleBackPressed()
    }

    override fun onDestroy() {
        // 清理超时
        cancelVerifyTimeout()
        // Cancelling the timeout first stops a pending re-read from firing after the screen is
        // gone, and the callback is removed before the base-class teardown.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }
}
