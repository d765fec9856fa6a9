/*
 * Runs a developer screen for calibrating a BAC sensor over the BLE connector. Two buttons push
 * fixed calibration settings, and another asks the device for its stored values. Replies arrive
 * through a callback that is registered for the activity's lifetime. Read replies fill four
 * buttons with calibration and voltage values, while other replies append a status line to the
 * inherited list and scroll to it. The same callback reacts to identity and firmware events by
 * checking device info, opening a classic or HID link, and posting a pair-state event.
 */
package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.view.View
import android.widget.ListView

import androidx.appcompat.widget.AppCompatButton

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceConfigManager
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.postEvent
import com.android.mltcode.paycertificationapi.runIfConnected
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.network.RequestCommonMethod
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleBacCalibration
import com.valrevia.smable3.entity.BleDeviceInfo

/**
 * The list item type is String: each entry is one status message, which initItem writes into
 * tv_name.
 */
class DeveloperBacCalibrationActivity :
    BaseListFunctionActivity<String>() {

    private val start_tv1: AppCompatButton by lazy {
        findViewById(R.id.start_tv1)
    }

    private val start_tv2: AppCompatButton by lazy {
        findViewById(R.id.start_tv2)
    }

    private val read_tv: AppCompatButton by lazy {
        findViewById(R.id.read_tv)
    }

    private val value1_btn: AppCompatButton by lazy {
        findViewById(R.id.value1_btn)
    }
    private val value2_btn: AppCompatButton by lazy {
        findViewById(R.id.value2_btn)
    }
    private val press1_btn: AppCompatButton by lazy {
        findViewById(R.id.press1_btn)
    }
    private val press2_btn: AppCompatButton by lazy {
        findViewById(R.id.press2_btn)
    }
    private val list_view: ListView by lazy {
        findViewById(R.id.list_view)
    }

    /**
     * Holds the last status text chosen in onReadBacCalibration. It starts empty and keeps its
     * previous value when a reply's value1 is outside 1 to 4, so that earlier text is appended
     * again.
     */
    var result: String = ""

    override fun initList(): MutableList<String> = mutableListOf<String>()

    override fun init(savedInstanceState: Bundle?) {}

    override fun initView() {
        super.initView()
        // The callback is registered here and removed in onDestroy, so replies reach this screen
        // only while it exists. bleHandleCallback is a property initialized at construction, so it
        // is ready before initView runs.
        BleConnector.addHandleCallback(bleHandleCallback)
    }

    override fun layoutId() = R.layout.activity_developer_test_bac_calibration

    override fun itemLayoutId() = R.layout.item_result

    override fun initItem(holder: ListViewHolder, item: String, position: Int) {
        holder.setText(R.id.tv_name, item)
    }

    @EventSubscribe(tag = "code_pair_change")
    fun onCodePairChange(data: Any) {
        // The update result and any error are ignored, and the method goes straight on to the
        // device-info check and the pair-state post.
        RequestCommonMethod.updateDeviceInfo(object : ResponseHandler<String> {
            override fun handleResponse(response: String?) {}
            override fun handleError(error: String) {}
        })
        DeviceInfoChecker.checkDeviceInfo()
        updatePairState()
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(bleHandleCallback)
    }

    /**
     * Sends a READ request with no connection check, unlike the two send methods. The answer comes
     * back through onReadBacCalibration with the READ flag.
     */
    fun read(view: View) {
        BleConnector.sendData(
            BleKey.BAC_CALIBRATION,
            BleKeyFlag.READ
        )
    }

    fun toStartSendText1(view: View) {
        runIfConnected { connector ->
            val bacCalibration =
                BleCache.getObjectNotNull(BleKey.BAC_CALIBRATION, BleBacCalibration::class.java)
            // Starts from the cached calibration object, so only value1 to value3 differ from the
            // cache and fields such as value4 and value5 are sent unchanged.
            bacCalibration.value1 = 1
            bacCalibration.value2 = 1
            bacCalibration.value3 = 2

            connector.sendObject(BleKey.BAC_CALIBRATION, BleKeyFlag.UPDATE, bacCalibration)
        }
    }

    fun toStartSendText2(view: View) {
        runIfConnected { connector ->
            val bacCalibration =
                BleCache.getObjectNotNull(BleKey.BAC_CALIBRATION, BleBacCalibration::class.java)
            // Follows the same flow as toStartSendText1 but sends a different value2 and value3
            // pair.
            bacCalibration.value1 = 1
            bacCalibration.value2 = 2
            bacCalibration.value3 = 8

            connector.sendObject(BleKey.BAC_CALIBRATION, BleKeyFlag.UPDATE, bacCalibration)
        }
    }


    @EventSubscribe(tag = "bind_stage_change")
    fun updatePairState(changeState: Boolean = true) {
        LogUtils.d("updatePairState $changeState")

        // With the default true, every call posts bind_stage_change, while passing false only
        // logs.
        if (changeState) {
            postEvent("bind_stage_change")
        }
    }

    private val bleHandleCallback = object : BleHandleCallback {

        override fun onIdentityCreate(flag: Boolean, deviceInfo: BleDeviceInfo?) {
            if (flag) {
                DeviceInfoChecker.checkDeviceInfo()
                DeviceConfigManager.sendInitialCommands()
            } else {
                // A failed identity check drops the link instead of sending the initial commands.
                BleConnector.closeConnection(true)
            }
        }

        override fun onReadFirmwareVersion(version: String) {
            // Classic Bluetooth takes precedence. HID is connected only when classic is
            // unsupported, and classic is skipped if it is already connected.
            AppPreferences.getPrefs().put("CHECK_FIRMWARE_VERSION", false)
            if (DeviceFeatures.supportClassicBluetooth()) {
                if (!AppConfigHelper.isClassicConnected()) {
                    BleConnector.connectClassic()
                }
            } else if (DeviceFeatures.supportHid()) {
                BleConnector.connectHID()
            }
            // Reuses the code-pair refresh, so device info is updated and the pair-state event is
            // posted after each firmware read.
            onCodePairChange(Any())
        }

        override fun onSessionStateChange(connected: Boolean) {}

        // A READ reply carries the stored calibration values; other replies report calibration progress.
        override fun onReadBacCalibration(bac: BleBacCalibration, bleKeyFlag: BleKeyFlag) {
            // Read replies map value2 and value4 to the two calibration labels and value3 and
            // value5 to the two voltage labels, then return without touching the list.
            if (bleKeyFlag == BleKeyFlag.READ) {
                value1_btn.setText("标定值1: " + bac.value2)
                value2_btn.setText("标定值2: " + bac.value4)

                press1_btn.setText("电压值1: " + bac.value3)
                press2_btn.setText("电压值2: " + bac.value5)
                return
            }
            // For example, a reply with value1 = 3 selects the success message, which is then
            // appended as a new row.
            when (bac.value1) {
                1 -> {
                    result = "预热中(25s超时)"
                }

                2 -> {
                    result = "采集数据中(10s超时)"
                }

                3 -> {
                    result = "标定成功"
                }

                4 -> {
                    result = "标定失败"
                }
            }
            mList.add(result)
            mListAdapter.notifyDataSetChanged()

            // Scrolls to the newest entry at index size - 1, so the latest progress line stays
            // visible.
            list_view.setSelection(mList.size - 1)

        }
    }

}
