package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ProgressButtonTexts
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.UploadOpRecord
import com.telnevio.smartv3.view.ProgressButton
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

/**
 * Screen base of the firmware upgrades: the current and the latest version, the steps, a tip and
 * the progress button (which calls onBottomClick). While mStarted, back is refused.
 */
abstract class BaseFirmwareUpgradeActivity : BaseActivity() {

    /** Whether a transfer runs. */
    var mStarted = false

    /** Started without the user's tap, e.g. by the OTA stress test. */
    val isAutoUpdate: Boolean by lazy { intent.getBooleanExtra("isAutoUpdate", false) }

    var mCurrentVersion = ""
    var mTargetVersion = ""

    val progressButton: ProgressButton by lazy { findViewById(R.id.btn_bottom) }
    val tvLatest: TextView by lazy { findViewById(R.id.tv_latest) }
    val tvCurrent: TextView by lazy { findViewById(R.id.tv_current) }
    val tvStep: TextView by lazy { findViewById(R.id.tv_step) }
    val tvTip: TextView by lazy { findViewById(R.id.tv_tip) }
    val tvUpdateDesc: TextView by lazy { findViewById(R.id.tv_update_desc) }
    val tvTopTip: TextView? by lazy { findViewById(R.id.tv_firmware_upgrade_top_tip) }

    /** The developer tools' rows: the device, the count of upgraded devices, the transfer speed. */
    val devInfo: View by lazy { findViewById(R.id.ll_dev_info) }
    val tvAlreadyOta: TextView by lazy { findViewById(R.id.tv_already_ota) }
    val tvInfo: TextView by lazy { findViewById(R.id.tv_info) }
    val tvSpeed: TextView by lazy { findViewById(R.id.tv_speed) }

    override fun layoutId(): Int = R.layout.activity_firmware_upgrade

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        progressButton.setButtonText(ProgressButtonTexts.instance.defaultText())
    }

    /** Whether the connection is started again when the screen closes (the watch restarts after an upgrade). */
    open fun isNeedLaunch(): Boolean = false

    override fun onHandleBackPressed() {
        if (mStarted) return
        super.onHandleBackPressed()
    }

    /** The watch runs version from now on. */
    fun updateDeviceInfo(version: String) {
        BleCache.putString(BleKey.FIRMWARE_VERSION, version)
    }

    fun uploadDownloadInfo(url: String, fileName: String) {
        BaseBleLogger.instance.debug("downloaded $fileName from $url")
    }

    /** Reports the upgrade's result (code "0" done, "-1" failed) to the server. */
    fun uploadOtaRecord(code: String, msg: String = "") {
        val body = mapOf(
            UploadOpRecord.BLE_NAME to BleCache.mBleName,
            UploadOpRecord.MAC_ADDRESS to BleCache.mBleAddress,
            UploadOpRecord.TYPE to "ota",
            "code" to code,
            "msg" to msg,
            "currentVersion" to mCurrentVersion,
            "targetVersion" to mTargetVersion,
        )
        NetWorkUtils.post(UploadOpRecord.URL, body, object : ResponseHandler<Any?> {
            override fun handleResponse(data: Any?) {
            }

            override fun handleError(error: String) {
                BaseBleLogger.instance.debug("uploadOtaRecord error $error")
            }
        })
    }

    override fun onDestroy() {
        if (isNeedLaunch()) BleConnector.launch()
        super.onDestroy()
    }
}
