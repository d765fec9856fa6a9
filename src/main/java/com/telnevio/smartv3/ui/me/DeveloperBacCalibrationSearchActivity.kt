/*
 * Runs a developer screen that finds a device and, once pairing finishes, opens the BAC
 * calibration screen. A search opens the add-device screen for a result, and an OK result with
 * request code 1 runs the pair-change path. That path refreshes device info, posts a bind-stage
 * event and starts calibration. A type-and-address connect either hands off to auto-bind or
 * connects over BLE and shows a confirm dialog. The BLE callback is registered in init and removed
 * in onDestroy, and it only follows identity, firmware and session events while isScanQrcode is
 * set.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceConfigManager
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.PairConfirmDialog
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.SelectPairPopup
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.network.RequestCommonMethod
import com.telnevio.smartv3.ui.device.AddDeviceActivity
import com.telnevio.smartv3.ui.device.AutoBindActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceInfo
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

class DeveloperBacCalibrationSearchActivity : BaseActivity() {

    val rootView by lazy { findViewById<RelativeLayout>(R.id.root_view) }

    /**
     * Gates every BleHandleCallback method: each does nothing unless this is true. Each success or
     * failure path clears it, so events that arrive after the flow ends are ignored.
     */
    var isScanQrcode: Boolean = false

    /**
     * Set true just before add-device opens and set false when that screen returns OK with request
     * code 1.
     */
    var isBindDevice: Boolean = false

    private var mConfirmPopup: PairConfirmDialog? = null


    /**
     * Also called directly from onActivityResult and onReadFirmwareVersion, with a placeholder
     * argument. Both response handlers are empty, so the info update is not awaited and
     * calibration opens whatever its result.
     */
    @EventSubscribe(tag = "code_pair_change")
    fun onCodePairChange(data: Any) {
        LogUtils.d("onCodePairChange isScanQrcode=$isScanQrcode")
        isScanQrcode = false
        RequestCommonMethod.updateDeviceInfo(object : ResponseHandler<String> {
            override fun handleResponse(response: String?) {

            }

            override fun handleError(error: String) {

            }
        })

        DeviceInfoChecker.checkDeviceInfo()
        updatePairState()


        startActivity(Intent(this@DeveloperBacCalibrationSearchActivity, DeveloperBacCalibrationActivity::class.java))

    }

    override fun layoutId(): Int {
        return R.layout.activity_developer_test_bac_calibration_search
    }

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Request code 1 is the one toAddDevice uses. Codes 2 and 3 only call
            // updatePairState(false) after 200 ms, which logs but posts no event.
            if (requestCode == 1) {
                isBindDevice = false
                onCodePairChange(Any())
            } else if (requestCode == 2 || requestCode == 3) {
                Handler().postDelayed({ updatePairState(false) }, 200)
            }
        }
    }

    override fun onDestroy() {
        with(BleConnector) {
            // Need-bind is set back to true on exit, and the callback is removed so BLE events
            // stop reaching this destroyed activity.
            setNeedBind(true)
            removeHandleCallback(mBleHandleCallback)
        }
        super.onDestroy()
    }

    fun startSearch(view: View) {
        toAddDevice("", "")
    }

    private var mSelectPairPopup: SelectPairPopup? = null
    private fun toAddDevice(type: String, address: String) {
        // Both values empty means a manual search through the add-device screen. Anything else,
        // such as a type "X" with an address, takes the direct connect path and arms isScanQrcode.
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(address)) {
            isScanQrcode = false
            isBindDevice = true
            startActivityForResult(
                Intent(
                    this@DeveloperBacCalibrationSearchActivity,
                    AddDeviceActivity::class.java
                ), 1
            )
        } else {
            isScanQrcode = true
            conntectDevice(type, address)
        }
    }

    private fun conntectDevice(type: String, address: String) {
        LogUtils.d("conntectDevice -> $type , $address")
        // The auto-bind screen gets only the address. Its parcelable and serializable extras are
        // explicitly null.
        if (DeviceFeatures.isAutoBindRequired(type)) {
            val local = Bundle()
            local.putString("mArg0", address)
            local.putParcelable("mArg2", null as BluetoothDevice?)
            local.putSerializable("mArg3", null as Serializable?)
            val intent = Intent(this@DeveloperBacCalibrationSearchActivity, AutoBindActivity::class.java)
            intent.putExtras(local)
            startActivity(intent)
        } else {
            BleConnector.setAddress(address).connect(true)
            val dialog = PairConfirmDialog(this)
            // On confirm: send the identity update, then drop the connection shortly after
            dialog.onConfirm = {
                isScanQrcode = false
                dialog.dismiss()
                BleConnector.sendInt8(BleKey.IDENTITY, BleKeyFlag.UPDATE, 16)
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    // The timer runs this task once and then cancels itself, so its thread does
                    // not linger after the close.
                    override fun run() {
                        CloseConnectionTask().run()
                        timer.cancel()
                    }
                }, 200)
            }


            dialog.icon.setImageResource(DeviceFeatures.getDeviceIcon(type))
            // Stored so that the BLE callbacks can dismiss the dialog when the flow ends or fails.
            mConfirmPopup = dialog
            val root = rootView
            dialog.show(root)

        }
    }

    /**
     * Defaults to true, so plain calls post bind_stage_change. Passing false only logs.
     */
    fun updatePairState(bindSuccess: Boolean = true) {
        LogUtils.d("updatePairState $bindSuccess")
        if (bindSuccess)
            EventKeys.postEvent("bind_stage_change")
    }

    /**
     * Closes the connection on whatever thread runs it; here that is the confirm timer's thread.
     */
    class CloseConnectionTask : TimerTask() {
        override fun run() {
            BleConnector.closeConnection(true)
        }
    }

    private val mBleHandleCallback = object : BleHandleCallback {

        // On success, sends the device's initial commands and keeps the flow armed. On failure,
        // clears the flag, dismisses the dialog and closes the connection.
        override fun onIdentityCreate(success: Boolean, item: BleDeviceInfo?) {
            if (isScanQrcode) {
                if (success) {
                    DeviceConfigManager.sendInitialCommands()
                } else {
                    isScanQrcode = false
                    mConfirmPopup?.dismiss()
                    BleConnector.closeConnection(true)
                }
            }
        }

        // A firmware version reply is the flow's successful end. The flag is cleared first so
        // later events are ignored, then classic Bluetooth or HID is connected if supported.
        // Finally onCodePairChange opens calibration.
        override fun onReadFirmwareVersion(version: String) {
            if (isScanQrcode) {
                isScanQrcode = false
                mConfirmPopup?.dismiss()
                AppPreferences.preferences.put("CHECK_FIRMWARE_VERSION", false)
                if (DeviceFeatures.supportsClassicBluetooth()) {
                    if (!AppConfigHelper.isClassicBluetoothConnected()) {
                        BleConnector.connectClassic()
                    }
                } else if (DeviceFeatures.supportsHid()) {
                    BleConnector.connectHID()
                }
                onCodePairChange(Any())
            }
        }

        // A lost session mid-flow only clears the flag and dismisses the dialog. The connection is
        // not closed here.
        override fun onSessionStateChange(status: Boolean) {
            if (isScanQrcode && !status) {
                isScanQrcode = false
                mConfirmPopup?.dismiss()
            }
        }
    }

}
