/*
 * Runs Alipay activation for the connected watch by combining a BLE read of the watch's Alipay
 * settings, lookups on the pay server and the Alipay agent SDK. A click on the activate button
 * shows a loading popup and reads ALIPAY_SET. The reply lands in onReadAlipaySettings. The first
 * reply asks the server for device state, and gotoActive then either writes a new pay address to
 * the watch or connects the SDK to its IoT server. Once connected, a timer re-reads the watch
 * every 5 s until it reports activation or the single automatic retry times out. While the SDK
 * works, this class relays its bytes to the watch and the watch's replies back to it, and several
 * late steps only act while the loading popup is still showing.
 */
package com.telnevio.smartv3.ui.device

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.alibaba.aliagentsdk.AliAgentSdk
import com.alibaba.aliagentsdk.api.IAliAgent
import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback
import com.alibaba.aliagentsdk.callback.IConnectCallback
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback
import com.alibaba.aliagentsdk.callback.ISend2BtCallback
import com.android.mltcode.paycertificationapi.BleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jieli.jl_rcsp.util.CHexConver
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.model.DeviceState
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.getChangeDeviceStateBody
import com.telnevio.smartv3.network.getDeviceStateBody
import com.telnevio.smartv3.network.getPayMacAddressBody
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAlipaySettings
import com.valrevia.smable3.entity.BleThirdPartyData

import java.util.Timer
import java.util.TimerTask

class AlipaySetActivity : BaseActivity() {
    private val TAG = "Alipay"
    private var mAliAgent: IAliAgent? = null
    private var mDeviceState: DeviceState? = null
    private val btnActive: Button by lazy { findViewById(R.id.btn_active) }
    private var mLoadingPopup: LoadingPopup? = null
    private var TEST_MODE_SDK_NORMAL = 0
    private val TEST_MODE_SDK_TEST = 1
    /**
     * No code in this class reassigns testMode, so it stays TEST_MODE_SDK_NORMAL and initAliAgent
     * passes false to the SDK's init.
     */
    private var testMode = TEST_MODE_SDK_NORMAL
    /**
     * Holds the latest settings the watch reported, and stays null until the first reply arrives.
     * gotoActive branches on it and on its mAlipayVersion.
     */
    private var mAlipaySettings: BleAlipaySettings? = null
    /**
     * Mirrors the SDK's IoT connect callbacks. It keeps connectIOTServer from reconnecting and
     * disconnectIOTServer from calling disconnectLp twice.
     */
    private var isIOTServerConnect = false
    /**
     * The SDK supplies this through setBtDataUploadCallback. Until then, type 1 data from the
     * watch is dropped by the safe call.
     */
    private var mBtDataUploadCallback: IBtDataUploadCallback? = null
    /**
     * Counts timer ticks since the last reset. With the first tick at 5 s and one every 5 s after,
     * the sixth tick at about 30 s raises it to 6 and triggers the timeout branch.
     */
    private var mActiveCheckTime = 0
    /**
     * A java.util.Timer cannot be scheduled again once cancelled, so the cancel in the activated
     * branch or in onDestroy ends polling for this activity instance.
     */
    private val mActiveCheckTimer = Timer()
    /**
     * Runs on the Timer's own thread and only sends a BLE read. The answer comes back
     * asynchronously through onReadAlipaySettings.
     */
    private val mActiveCheckTask: TimerTask = object : TimerTask() {
        override fun run() {
            mActiveCheckTime++
            BleLogger.debug("$TAG AutoRetryActiveTime=$mAutoRetryActiveTime, ActiveCheckTime=$mActiveCheckTime")
            getAlipayStateFromDevice()
        }
    }
    /**
     * Is 0 before the automatic retry and 1 after it, so a second timeout ends the attempt instead
     * of retrying again.
     */
    private var mAutoRetryActiveTime = 0

    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onReadAlipaySettings(alipaySettings: BleAlipaySettings) {
            mAlipaySettings = alipaySettings
            // Any isActivate value other than 0 skips this block and reaches the activated branch
            // below.
            if (mAlipaySettings?.isActivate == 0) {
                if (mAliAgent == null) {
                    initAliAgent(this@AlipaySetActivity)
                }
                // Only the read sent by the button click sees 0 here, because the timer increments
                // before reading. The server lookup therefore runs once per click.
                if (mActiveCheckTime == 0) {
                    getDeviceState()
                }
                if (mActiveCheckTime > 5) {
                    if (mAutoRetryActiveTime > 0) {
                        // A dismissed popup means the attempt was already ended, for example by an
                        // error callback. Later ticks then return without repeating the toast.
                        if (mLoadingPopup?.isShowing != true) return
                        dismissLoadPopup()
                        ToastUtils.showLong(getString(R.string.activation_fail_tip))
                        BleLogger.debug("$TAG Auto retry activation failed")
                        disconnectIOTServer()
                    } else {
                        ToastUtils.showLong(getString(R.string.auto_retry_active_tip))
                        disconnectIOTServer()
                        // Resetting the counter gives the retry a fresh 30 s window. The timer is
                        // not cancelled, so it keeps ticking across the reconnect.
                        mActiveCheckTime = 0
                        mAutoRetryActiveTime++
                        BleLogger.debug("$TAG start retry activation failed... $mAutoRetryActiveTime")
                        // Waits one second after disconnecting before reconnecting through the
                        // SDK's FGS check.
                        Handler().postDelayed({ connect() }, 1000)
                    }
                }
                return
            }
            // The watch reports activation: polling stops, the server is told state 2, and the
            // popup closes with a success toast 2 s later.
            mActiveCheckTimer.cancel()
            changeDeviceState()
            Handler().postDelayed({
                dismissLoadPopup()
                ToastUtils.showLong(R.string.activated_tip)
            }, 2000)

        }

        override fun onIdentityDeleteByDevice(result: Boolean) {
            dismissLoadPopup()
            finish()
        }

        // Frames of type 1 carry the SDK's data from the watch and are passed to the SDK's upload
        // callback. All other types are ignored.
        override fun onBleThirdPartyDataUpdate(dataUpdate: BleThirdPartyData) {
            val type = dataUpdate.mType
            val data = dataUpdate.mData
            if (type == 1) {
                BleLogger.debug("$TAG upload data -> size:${data.size}, ${CHexConver.bytesToStr(data)}, testMode = $testMode")
                mBtDataUploadCallback?.onDataUpload(data)
            }
        }

        // A failed stream, including one started by the SDK's sendData, ends the wait and shows
        // the error code.
        override fun onStreamProgress(success: Boolean, error: Int, total: Int, completed: Int, bleKey: BleKey) {
            if (!success){
                dismissLoadPopup()
                ToastUtils.showLong("Stream error = $error")
            }
        }
    }

    override fun initEvent() = true

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.alipay_set)
        // A tap while the popup is showing does nothing. Otherwise both counters reset, so each
        // click gets a fresh check window and a fresh retry.
        btnActive.setOnClickListener {
            BleActionGuard.runIfConnected {
                if (mLoadingPopup == null) {
                    mLoadingPopup = LoadingPopup(this@AlipaySetActivity)
                }
                if (mLoadingPopup?.isShowing == true) {
                    return@runIfConnected
                }
                mLoadingPopup?.showAtContent()
                mActiveCheckTime = 0
                mAutoRetryActiveTime = 0
                getAlipayStateFromDevice()
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Paired with removeHandleCallback in onDestroy, so the BLE replies reach this screen only
        // while it exists.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun layoutId() = R.layout.activity_alipay_set

    /**
     * Unregisters first so no late BLE reply restarts work, then stops polling and drops the IoT
     * connection.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mActiveCheckTimer.cancel()
        disconnectIOTServer()
        super.onDestroy()
    }

    /**
     * Back is ignored while the popup shows, so the user cannot leave in the middle of an
     * activation step.
     */
    override fun onHandleBackPressed() {
        if (mLoadingPopup?.isShowing == true) {
            return
        }
        super.onHandleBackPressed()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * Needs the agent created by initAliAgent. The SDK's FGS check must succeed before
     * connectIOTServer is reached.
     */
    private fun connect() {
        if (mAliAgent == null) {
            return
        }
        BleLogger.debug("$TAG connect#checkFgsState")
        mAliAgent?.checkFgsState(object : IFgsStateCheckCallback {
            override fun onFgsCheckSuccess() {
                BleLogger.warn("$TAG checkFgsState#onFgsCheckSuccess")
                connectIOTServer()
            }

            override fun onFgsCheckError(msg: String, code: Int) {
                dismissLoadPopup()
                BleLogger.error("$TAG onFgsCheckError : code = $code, $msg")
                ToastUtils.showLong("Fgs check error, code = $code, msg = $msg")
            }
        })
    }


    private fun gotoActive() {
        BleLogger.debug("$TAG gotoActive")
        // Only the case of no server state, known settings and version 1 fetches a pay address.
        // Every other combination tries to activate directly, after a possible address rewrite.
        if (mDeviceState != null || mAlipaySettings == null || mAlipaySettings?.mAlipayVersion != 1) {
            val address = mDeviceState?.payAddress
            // The watch address is normalised before comparing, for example "AA:BB:CC:11:22:33"
            // becomes "AABBCC112233". payAddress is compared as is, so it must be in that same
            // form to count as equal.
            if (address != null && address != BleCache.mBleAddress.replace(":", "").uppercase() && mAlipaySettings != null
                && mAlipaySettings?.mAlipayVersion == 1
            ) {
                sendNewAddress(address)
                return
            }
            BleLogger.debug("$TAG startActive")
            connect()
        } else {
            getPayMacAddress()
        }

    }

    /**
     * Both outcomes continue into gotoActive. On error, mDeviceState is set to null, which for
     * version 1 settings leads to getPayMacAddress.
     */
    fun getDeviceState() {
        BleLogger.debug("$TAG getDeviceState")
        NetWorkUtils.post("/pay/getDeviceState", getDeviceStateBody(), object : ResponseHandler<DeviceState> {
            override fun handleResponse(data: DeviceState?) {
                LogUtils.d("getDeviceState -> $data")
                mDeviceState = data
                gotoActive()
            }

            override fun handleError(error: String) {
                BleLogger.debug("$TAG getDeviceState -> error = $error")
                mDeviceState = null
                gotoActive()
            }

        })
    }

    private fun getPayMacAddress() {
        BleLogger.debug("$TAG getPayMacAddress")
        NetWorkUtils.post("/pay/getPayMacAddress", getPayMacAddressBody(), object : ResponseHandler<DeviceState> {
            override fun handleResponse(data: DeviceState?) {
                LogUtils.d("getPayMacAddress -> $data")
                mDeviceState = data
                if (data != null) {
                    sendNewAddress(data.payAddress)
                } else {
                    dismissLoadPopup()
                }
            }

            override fun handleError(error: String) {
                BleLogger.debug("$TAG getPayMacAddress -> error = $error")
                mDeviceState = null
                dismissLoadPopup()
                // Server errors are matched by text. "code=3009" offers a firmware upgrade,
                // "code=4005" asks for an app upgrade, and any other error is shown raw.
                if (error.contains("code=3009")) {
                    showFirmwareUpgradePopup()
                } else if (error.contains("code=4005")) {
                    ToastUtils.showLong(R.string.please_upgrade_app_first_tip)
                } else {
                    ToastUtils.showLong(error)
                }
            }

        })
    }

    private fun sendNewAddress(address: String) {
        BleLogger.debug("$TAG sendNewAddress -> $address")
        try {
            // Colons are stripped before hex parsing, so "A1:B2:C3:D4:E5:F6" gives six bytes 0xA1
            // to 0xF6. A malformed string ends in the catch below.
            val macBytes = ConvertUtils.hexString2Bytes(address.replace(":", ""))
            BleConnector.sendObject(BleKey.ALIPAY_SET, BleKeyFlag.UPDATE, BleAlipaySettings(
                0, 0, macBytes))
            // After 6 s, the unbind flow starts only if the popup is still showing. An error that
            // dismissed the popup earlier stops it.
            Handler().postDelayed({
                if (mLoadingPopup?.isShowing == true) {
                    BleLogger.debug("$TAG sendNewAddress -> done! need rebind!")
                    EventKeys.postStickyEvent("unbind", true)
                    Handler().postDelayed({
                        EventKeys.postEvent("show_device_unbind_popup")
                        dismissLoadPopup()
                        finish()
                    }, 3000)
                }
            }, 6000)
        } catch (e: Exception) {
            e.printStackTrace()
            BleLogger.debug("$TAG sendNewAddress -> error: $address")
            dismissLoadPopup()
            ToastUtils.showLong("mac error!")
        }
    }

    /**
     * The dismissal is posted to the UI thread, so BLE, timer-driven and SDK callbacks can all
     * call this method.
     */
    private fun dismissLoadPopup() {
        if (mLoadingPopup?.isShowing == true) {
            runOnUiThread { mLoadingPopup?.dismiss() }
        }
    }

    /**
     * 初始化支付宝sdk
     */
    private fun initAliAgent(context: Context) {
        BleLogger.debug("$TAG initAliAgent -> testMode=$testMode")
        val aliAgentSdk = AliAgentSdk.getInstance()
        aliAgentSdk.init(context.applicationContext, testMode == TEST_MODE_SDK_TEST)
        mAliAgent = aliAgentSdk.agent
        // Makes this activity the SDK's transport: sendData pushes SDK bytes to the watch, and
        // setBtDataUploadCallback gives back the sink for the watch's replies.
        mAliAgent?.customBtImpl(object : IJustDataTransportAliBt {
            override fun sendData(bytes: ByteArray, callback: ISend2BtCallback?) {
                BleLogger.debug("$TAG mAliAgent#sendData -> size:${bytes.size}, ${CHexConver.bytesToStr(bytes)}")
                // Each SDK packet goes out as a THIRD_PARTY_DATA stream. A false result is
                // reported to the SDK as message "false" with code -1.
                val result = BleConnector.sendStream(BleKey.THIRD_PARTY_DATA, bytes, 1)
                if (result) {
                    callback?.onSendSuccess()
                } else {
                    callback?.onSendFailed(result.toString(), -1)
                }
                BleConnector.setDisableStreamLog(false)

            }

            override fun setBtDataUploadCallback(iBtDataUploadCallback: IBtDataUploadCallback) {
                BleLogger.debug("$TAG mAliAgent#setBtDataUploadCallback -> $iBtDataUploadCallback")
                mBtDataUploadCallback = iBtDataUploadCallback
            }

        })
        mAliAgent?.setLpConnectedCallback(object : IConnectCallback {
            override fun onIotConnected() {
                BleLogger.debug("$TAG mAliAgent#onIotConnected >>> IOT server connected")
                isIOTServerConnect = true
                try {
                    // Polling starts 5 s after connecting. Scheduling the same task again, or
                    // scheduling after cancel, throws IllegalStateException, which is caught here.
                    // An already running schedule keeps counting.
                    mActiveCheckTimer.schedule(mActiveCheckTask, 5000, 5000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed IoT connection ends the attempt without a retry, because the retry path
            // lives only in the timer-driven timeout.
            override fun onIotConnectFailure(msg: String, code: Int) {
                dismissLoadPopup()
                BleLogger.error("$TAG mAliAgent#onIotConnectFailure -> IOT server connection failed, code = $code, $msg")
                isIOTServerConnect = false
                ToastUtils.showLong("IOT server connection failed, code = $code, msg = $msg")
            }

            override fun onIotDisconnected() {
                BleLogger.debug("$TAG mAliAgent#onIotDisconnected -> IOT server disconnected")
                isIOTServerConnect = false
            }
        })
    }

    private fun connectIOTServer() {
        if (mAliAgent == null) {
            return
        }
        BleLogger.debug("$TAG connectIOTServer -> isIOTServerConnect=$isIOTServerConnect")
        // An existing IoT connection is reused rather than opened again.
        if (!isIOTServerConnect) {
            mAliAgent?.connectLp()
        }
    }

    fun disconnectIOTServer() {
        if (mAliAgent == null) {
            return
        }
        BleLogger.debug("$TAG disconnectIOTServer -> isIOTServerConnect=$isIOTServerConnect")
        if (isIOTServerConnect) {
            try {
                mAliAgent?.disconnectLp()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The flag is cleared even if disconnectLp throws, so a later connectIOTServer
                // will try again.
                isIOTServerConnect = false
            }
        }
    }

    private fun changeDeviceState() {
        // Reports state 2 to the server after activation. Both the response and any error are
        // ignored.
        NetWorkUtils.post("/pay/changeDeviceState", getChangeDeviceStateBody(2), object : ResponseHandler<DeviceState> {
            override fun handleResponse(data: DeviceState?) {
            }

            override fun handleError(error: String) {
            }

        })
    }

    fun getAlipayStateFromDevice() {
        BleLogger.debug("$TAG getAlipayStateFromDevice")
        // Fire-and-forget read. The settings arrive later through
        // mBleHandleCallback.onReadAlipaySettings.
        BleConnector.sendData(BleKey.ALIPAY_SET, BleKeyFlag.READ)
    }

    /**
     * Closes the screen when the firmware upgrade done event is posted, so the user can start
     * again from a fresh screen.
     */
    @EventSubscribe(tag = "FRIMWARE_UPGRADE_DONE")
    fun onFirmwareUpgradeDone(data:Any){
        BleLogger.debug("$TAG -> onFirmwareUpgradeDone")
        finish()
    }

    fun showFirmwareUpgradePopup() {
        val popup = ConfirmDialog(this)
        popup.setMessage(R.string.please_upgrade_firmware_first_tip)
        popup.setNegativeButton(R.string.cancel)
        // Confirming starts the firmware version check, and returning true from the lambda lets
        // the dialog handle the click as accepted.
        popup.setPositiveButton(R.string.confirm){DeviceInfoChecker.checkFirmwareVersion(FirmwareCheckCallback(this), "N")
            true}
        popup.show()
    }
}
