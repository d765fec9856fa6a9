/*
 * Runs a firmware upgrade for a Bluetooth device, working from a firmware description cached in
 * preferences and the version the device last reported. `initView` turns that description into a
 * one-entry step list: `OTA_PACK` when dual backup is supported, otherwise `FIRMWARE`.
 * `onBottomClick` either finds the file already on disk or downloads it, and `checkDownload`
 * starts `upgrade` once every step has a file. `upgrade` streams the file over `BleConnector`. The
 * inner callback watches stream progress to move through the steps or finish. `mStepsIndex`,
 * `mDownloaded` and `mStarted` are shared between the click handler, the download callbacks and
 * the BLE callbacks.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ButtonTexts
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.postEvent
import com.android.mltcode.paycertificationapi.postStickyEvent
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.getServerUrl
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import java.io.File

class FirmwareUpgradeATSActivity : BaseFirmwareUpgradeActivity() {

    private val TAG = "UpgradeATS"

    private var mBleHandleCallback = UpgradeBleCallback()
    /**
     * Read when the activity is constructed; null when nothing is stored under this key, and in
     * that case no step is ever added.
     */
    private val mLatestFirmware: FirmwareVersion? = Gson().fromJson(AppPreferences.instance.spUtils.getString(FirmwareVersion::class.java.name),FirmwareVersion::class.java)
    /**
     * Also read at construction, so it is the version cached before this screen opened.
     */
    private val mCurrentFirmware: String = BleCache.getString(BleKey.FIRMWARE_VERSION)
    /**
     * Steps in order; `mStepsIndex` is advanced only by `onStreamProgress`, and `mDownloaded`
     * counts files on disk for comparison with `mSteps.size`.
     */
    private val mSteps = mutableListOf<FileType>()
    private var mStepsIndex = 0
    private var mDownloaded = 0

    private var mOtaFailedPopup: ConfirmDialog? = null

    /**
     * Called only right after `mDownloaded` is incremented, so with one step the first ready file
     * makes 1 == 1 and starts the upgrade.
     */
    private fun checkDownload() {
        if (mDownloaded == mSteps.size) {
            progressButton.setButtonTextRes(R.string.preparing)
            LogUtils.d("checkDownload done start upgrade")
            upgrade()
        }
    }

    /**
     * The dialog is built once and reused; its confirm button retries through `onBottomClick`,
     * starting at whatever step `mStepsIndex` holds.
     */
    private fun showOtaFailedPopup() {
        if (mOtaFailedPopup == null) {
            mOtaFailedPopup = ConfirmDialog(this).apply {
                setCancelable(false)
                setMessage(R.string.firmware_upgrading_failed_and_retry)
                setTitle(null)
                setPositiveButton(R.string.confirm) {
                    onBottomClick(tvTip)
                    true
                }
            }
        }
        if (mOtaFailedPopup == null || !mOtaFailedPopup!!.isShowing) {
            mOtaFailedPopup?.showAtContent()
        }
    }

    /**
     * Shows the step counter, for example index 0 of one step gives "1" and "1", then acts on the
     * current step.
     */
    private fun upgrade() {
        BaseBleLogger.instance.debug("$TAG upgrade ${mSteps[mStepsIndex]}")
        tvStep.visibility = View.VISIBLE

        progressButton.setButtonTextRes(R.string.starting)
        tvStep.text = getString(R.string.upgrade_steps_d_d, (mStepsIndex + 1), mSteps.size)

        when (mSteps[mStepsIndex]) {
            FileType.FIRMWARE -> {
                BaseBleLogger.instance.debug("$TAG firmware")
            }

            FileType.OTA_PACK -> {
                BaseBleLogger.instance.debug("$TAG ota_pack")
                // When the connector is unavailable it is relaunched after 4 s, and
                // `onSessionStateChange` sends the stream once the session comes up.
                if (BleConnector.isAvailable()) {
                    // Non-null is assumed here because steps are added only when `mLatestFirmware`
                    // exists; the name check keeps the file inside the firmware directory.
                    if (isPlainFileName(mLatestFirmware!!.fileName)) {
                        BleConnector.sendStream(BleKey.OTA_FILE, File(PathUtils2.getFileDir((PathType.FIRMWARE)), mLatestFirmware.fileName))
                    }
                } else {
                    Handler().postDelayed({ BleConnector.launch() }, 4000)
                }
            }

        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Registered here and removed in `onDestroy`, so stream and session events reach this
        // activity only while it exists.
        BleConnector.addHandleCallback(this.mBleHandleCallback)

    }

    /**
     * Accepts only a bare file name: "fw.bin" passes, while "a/fw.bin" fails because
     * `File(name).name` gives "fw.bin", which differs from the input.
     */
    private fun isPlainFileName(name: String?): Boolean {
        return !name.isNullOrEmpty() && name != "." && name != ".." && File(name).name == name
    }

    override fun initView() {
        super.initView()

        BaseBleLogger.instance.apply {
            debug("$TAG Server -> ${getServerUrl()}")
            debug("$TAG Firmware -> $mLatestFirmware")
            debug("$TAG isAutoUpdate -> $isAutoUpdate")
        }
        // With no firmware to install, the current version is shown as the latest, the
        // current-version row and button are hidden, and `mSteps` stays empty.
        if (mLatestFirmware == null) {
            tvLatest.text = getString(R.string.v_s, mCurrentFirmware)
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
            return
        } else {
            val version = mLatestFirmware.version
            tvLatest.text = getString(R.string.v_s, version)
            BaseBleLogger.instance.debug("$TAG latest -> ${tvLatest.text}")
            tvCurrent.text = getString(R.string.v_s, mCurrentFirmware)
            BaseBleLogger.instance.debug("$TAG current -> ${tvCurrent.text}")
            // Hands both versions to the base class fields.
            mCurrentVersion = mCurrentFirmware
            mTargetVersion = version
        }
        if (null != mLatestFirmware) {
            if (DeviceFeatures.supportsDualBackup()) {
                mSteps.add(FileType.OTA_PACK)
            } else {
                mSteps.add(FileType.FIRMWARE)
            }
        }
        tvStep.visibility = View.VISIBLE
        tvTip.setText(R.string.jl_firmware_upgrade_tip)

        // Auto update starts the same path as a manual click, after 500 ms.
        if (isAutoUpdate) {
            Handler().postDelayed({ onBottomClick(tvTip) }, 500)
        }

        (mLatestFirmware?.updateDesc?.takeIf{ !it.isNullOrBlank() })?.also {
            tvUpdateDesc.text = it
        }

    }



    fun onBottomClick(view: View) {
        // Bluetooth must be enabled before anything else is changed.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            ToastUtils.showLong("Bluetooth is off!")
            return
        }
        // Without dual backup the existing connection is closed before the download starts.
        if (!DeviceFeatures.supportsDualBackup()){
            BleConnector.closeConnection(true)
        }
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        // Index 0 means nothing has been streamed yet, so the file is checked or downloaded; any
        // later index resumes streaming without downloading again.
        when (mStepsIndex) {
            0 -> {
                if (null != mLatestFirmware) {
                    // A rejected name ends the attempt with the failed button text and `mStarted`
                    // cleared, so a back press can still leave the screen.
                    if (!isPlainFileName(mLatestFirmware.fileName)) {
                        BaseBleLogger.instance.debug("$TAG invalid firmware file name")
                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonText(ButtonTexts.failedText())
                        return
                    }
                    // Saving to this exact directory and name lets a later attempt find the file
                    // through `isFileExists` and skip the download.
                    val file = File(PathUtils2.getFileDirPath(PathType.FIRMWARE), mLatestFirmware.fileName)
                    if (FileUtils.isFileExists(file)) {
                        mDownloaded++
                        checkDownload()
                    } else {
                        BaseBleLogger.instance.debug("$TAG download firmware")
                        NetWorkUtils.download(mLatestFirmware.fileUrl, file.parent, file.name, object : HttpProgressCallback<String>() {
                            override fun handleResponse(response: String?) {
                                mDownloaded++
                                checkDownload()

                                // The download is reported only after the upgrade flow has been
                                // started.
                                uploadDownloadInfo(mLatestFirmware.fileUrl, mLatestFirmware.fileName)
                            }

                            override fun handleProgress(progress: Int) {
                            }

                            override fun handleError(error: String) {
                                BaseBleLogger.instance.debug("$TAG download firmware error -> $error")
                                // Resetting the count and `mStarted` lets the user press the
                                // button again to retry.
                                mDownloaded = 0
                                mStarted = false
                                progressButton.setButtonText(ButtonTexts.failedText())
                            }
                        })
                    }
                }
            }

            else -> upgrade()

        }
    }



    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Reaching the last step drops the cached `UI_FILE` entry and closes the connection when
        // the screen is destroyed.
        if (mSteps.isNotEmpty() && mStepsIndex == mSteps.lastIndex) {
            BleCache.remove(BleKey.UI_FILE)
            BleConnector.closeConnection(true)
        }
        // A stored failure flag is broadcast so other screens can react after this one closes.
        if (AppPreferences.instance.spUtils.getBoolean("firmware_upgrade_failed", false)) {
            postEvent("firmware_upgrade_failed")
        }
        super.onDestroy()
    }

    /**
     * While the failure dialog is open, back does nothing; if no attempt is running and a failure
     * was recorded, the dialog appears instead of leaving.
     */
    override fun onHandleBackPressed() {
        if (mOtaFailedPopup != null && mOtaFailedPopup!!.isShowing) {
            return
        }
        if (!mStarted && AppPreferences.instance.spUtils.getBoolean("firmware_upgrade_failed")) {
            showOtaFailedPopup()
            return
        }
        super.onHandleBackPressed()
    }

    /**
     * Runs after the last step's stream reaches its full length: it reports success, stores the
     * new version and records the OTA result as "0".
     */
    fun upgradeDone() {
        if (DeviceFeatures.supportsDualBackup()) {
            ToastUtils.showLong(R.string.support_dual_backup_upgrade_successful)
        } else {
            ToastUtils.showLong(R.string.upgrade_successful)
        }

        mLatestFirmware?.also {
            updateDeviceInfo(it.version)
        }
        uploadOtaRecord("0")
        finish()
        // A flag of 2 also asks the rest of the app, through events, to unbind and show the unbind
        // popup.
        if (mLatestFirmware?.flag == 2){
            //需要解绑
            postStickyEvent("unbind", true)
            postEvent("show_device_unbind_popup")
        }
        postStickyEvent("FRIMWARE_UPGRADE_DONE", "done")
    }
    private inner class UpgradeBleCallback : BleHandleCallback {
        /**
         * A timeout on any of these file or version keys marks the attempt failed; other keys are
         * ignored.
         */
        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            if (bleKey == BleKey.UI_FILE || bleKey == BleKey.LANGUAGE_FILE || bleKey == BleKey.OTA_FILE || bleKey == BleKey.GPS_FIRMWARE_VERSION) {
                mStarted = false
                progressButton.setButtonText(ButtonTexts.failedText())
            }
        }

        /**
         * Progress is a fraction, for example 512 of 2048 gives 0.25; at completion it either
         * resets the bar and starts the next step 2 s later, or finishes.
         */
        override fun onStreamProgress(enabled: Boolean, index: Int, length: Int, progress: Int, bleKey: BleKey) {
            if (enabled) {
                progressButton.setProgressDecimalPlaces((progress / length.toFloat()))
                if (length == progress) {
                    if (mStepsIndex < mSteps.lastIndex) {
                        progressButton.progress = 0f
                        mStepsIndex++
                        tvStep.postDelayed({
                            upgrade()
                        }, 2000)
                    } else {
                        upgradeDone()
                    }
                }
            } else {
                mStarted = false
                progressButton.setButtonText(ButtonTexts.failedText())
            }
        }

        override fun onSessionStateChange(enabled: Boolean) {
            // This completes the relaunch path from `upgrade`: once the session is back, the OTA
            // file is streamed for the current step.
            if (enabled) {
                // No steps exist when there is no firmware to install
                when (mSteps.getOrNull(mStepsIndex)) {
                    FileType.OTA_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        if (isPlainFileName(mLatestFirmware!!.fileName)) {
                            BleConnector.sendStream(BleKey.OTA_FILE, File(PathUtils2.getFileDir((PathType.FIRMWARE)), mLatestFirmware.fileName))
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Chooses what `upgrade` and `onSessionStateChange` do for a step.
     */
    enum class FileType {
        FIRMWARE, OTA_PACK
    }
}
