/*
 * Downloads a UI package described by JSON saved in preferences, then streams the file to the
 * connected device over BLE, showing progress and letting the user retry. The download success
 * callback starts the transfer, and BLE callbacks report progress, timeouts and disconnects back
 * into the screen. The shared mStarted flag blocks back presses and retry taps while work is
 * running, and mDownloaded lets a retry skip the download. onDestroy clears the stored package
 * data and the cached transfer, and closes the connection.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.RepairTips
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.getServerUrl
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import java.io.File

class UiRepairSmaActivity : BaseFirmwareRepairActivity() {
    private val TAG = "RepairUI"

    /**
     * Read once when the activity is constructed, from JSON stored under this class's name as the
     * key.
     */
    private val mUiData: ExtraPackageData

    private var thread: Thread? = null

    /**
     * Set only after a download succeeds, so a later retry tap goes straight to the transfer.
     */
    private var mDownloaded = false

    init {
        val gson = Gson()
        val json: String? = AppPreferences.getSPUtils().getString(ExtraPackageData::class.java.name)
        val update: ExtraPackageData? = gson.fromJson(json, ExtraPackageData::class.java)
        // If no JSON is stored or it parses to null, a default instance is built reflectively,
        // which needs a no-argument constructor.
        mUiData = update ?: ExtraPackageData::class.java.newInstance()
    }

    private fun downloadUiPage() {
        BaseBleLogger.debug(TAG + " Server -> " + getServerUrl())
        BaseBleLogger.debug(TAG + " download -> " + mUiData)

        tvTip.setText(R.string.downloading)
        // The file is saved under the UI directory with fileName, and upgrade rebuilds exactly
        // this path, so the two must stay in step.
        NetWorkUtils.download(mUiData.fileUrl, PathUtils2.getDirPath(PathType.UI_DIR), mUiData.fileName, object : HttpProgressCallback<String>() {
            override fun handleProgress(progress: Int) {

            }

            override fun handleResponse(responseData: String) {
                mDownloaded = true
                upgrade()
            }

            override fun handleError(msg: String) {
                BaseBleLogger.debug("$TAG download ui error -> $msg")
                // Clearing the flag re-enables the retry tap and the back press.
                mStarted = false
            }

        })
    }

    private fun upgrade() {
        // Set before sending, so back presses are ignored for the whole transfer.
        mStarted = true
        LogUtils.d("upgrade")
        tvTip.setText(R.string.starting)
        BleActionGuard.runIfConnected {
            val upFile: File = File(PathUtils2.getDirPath(PathType.UI_DIR), mUiData.fileName)
            BleConnector.sendStream(BleKey.UI_FILE, upFile)
        }

    }

    override fun init(bundle: Bundle?) {
        // Registered here and removed in onDestroy, so each registration is paired with one
        // removal.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        // Reset here, but onAttachedToWindow sets it again, so the first download still blocks
        // back presses.
        mStarted = false
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.ui_repair)
        tvName.setText(mUiData.version)
        tvSize.setText(ConvertUtils.byte2FitMemorySize(mUiData.fileSize))
        tvTip.setText(R.string.preparing)
        tvTip.setOnClickListener {
            // A tap retries the download or the transfer only after a failure or timeout has
            // cleared the flag.
            if (!mStarted) {
                if (mDownloaded) {
                    upgrade()
                } else {
                    mStarted = true
                    downloadUiPage()
                }
            }
        }
        downloadUiPage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mStarted = true
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        val spUtils = AppPreferences.getSPUtils()
        // After this, a new instance of the screen finds no stored data and falls back to a
        // default package.
        spUtils.remove(ExtraPackageData::class.java.name)
        thread?.interrupt()
        BleCache.remove(BleKey.UI_FILE)
        BleConnector.closeConnection(true)
        super.onDestroy()
    }

    override fun onHandleBackPressed() {
        // Back presses are ignored while a download or transfer is marked as running.
        if (mStarted) return
        super.onHandleBackPressed()
    }

    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            // Timeouts for other keys leave the state untouched.
            if (bleKey == BleKey.UI_FILE) {
                mStarted = false
                tvTip.setText(RepairTips.getRetryText())
            }
        }

        override fun onSessionStateChange(status: Boolean) {
            // Connection lost: reset the state so the user can retry
            if (!status) {
                mStarted = false
                // Dropping the cached stream means a retry starts the file from the beginning.
                BleCache.remove(BleKey.UI_FILE)
                tvTip.setText(RepairTips.getRetryText())
            }
        }

        override fun onStreamProgress(success: Boolean, code: Int, total: Int, current: Int, key: BleKey) {
            if (success) {
                // The fraction is current over total, so 512 of 2048 bytes gives 0.25; with total
                // 0 the float division yields NaN rather than throwing.
                dfuProgress.setProgress(1f * current / total)
                // Completion is detected only when current equals total exactly.
                if (total == current) {
                    ToastUtils.showLong(R.string.repair_successful)
                    finish()
                }
            } else {
                mStarted = false
                // The failure code is shown ahead of the retry text, for example "3 - " followed
                // by the message.
                tvTip.setText(code.toString() + " - " + getString(R.string.firmware_upgrading_failed_and_retry))
            }
        }
    }
}
