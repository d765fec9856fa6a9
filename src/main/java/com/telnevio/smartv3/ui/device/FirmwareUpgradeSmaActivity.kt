/*
 * Runs a device upgrade: newer firmware and extra-pack versions are read as JSON from preferences
 * and compared with versions cached from the connected device, and each newer item becomes an
 * ordered step in mSteps. Pressing the bottom button (or an automatic press when isAutoUpdate is
 * set) downloads every needed file at once, counting completions in mDownloaded. Once that count
 * matches the number of download steps, upgrade() handles the step at mStepsIndex. Most steps
 * stream a file through BleConnector, and FirmwareUpgradeCallback advances mStepsIndex when a
 * stream reports current equal to total, then schedules the next step or upgradeDone. Failures
 * clear mStarted and offer a retry dialog that repeats the button press.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ProgressButtonTexts
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.currentServer
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleLanguagePackVersion
import java.io.File

class FirmwareUpgradeSmaActivity : BaseFirmwareUpgradeActivity() {
    private val TAG = "UpgradeSma"
    /**
     * Set only by upgradeDone on dual-backup devices. isNeedLaunch returns it, and once it is true
     * a failed stream result no longer resets the button text.
     */
    var isUpgradeDoneOTAFile = false

    /**
     * Last status passed to updateUpgradeStatus; canOTA and isOTAError classify such values.
     */
    private var mOTAStatus: OTAStatus = OTAStatus.NONE

    /**
     * When true, an error status in updateUpgradeStatus retries the button press instead of
     * showing the failure dialog at once, and the button text is left as it is.
     */
    var isReconnect = false
    /**
     * Counts error statuses seen while isReconnect is set. Counts 1 to 5 retry; the sixth error
     * (count above 5) shows the failure dialog.
     */
    var mReconnectCount = 0

    /**
     * Registered with BleConnector in init and removed in onDestroy, so device events reach this
     * screen only while it exists.
     */
    private val mBleHandleCallback = FirmwareUpgradeCallback()

    /**
     * Only selects which log line upgrade() writes for a FIRMWARE step.
     */
    private var isUseDfuAddress = false

    /**
     * True unless the status is an error status or UPGRADE_STOP, so NONE and UPGRADE_PREPARE both
     * allow an upgrade.
     */
    private fun canOTA(otaStatus: OTAStatus): Boolean {
        return !isOTAError(otaStatus) && otaStatus != OTAStatus.UPGRADE_STOP
    }

    /**
     * Scanning timeout, failed and prepare-failed count as errors; every other status,
     * UPGRADE_STOP included, does not.
     */
    private fun isOTAError(otaStatus: OTAStatus): Boolean {
        return when (otaStatus) {
            OTAStatus.UPGRADE_SCANNING_TIMEOUT, OTAStatus.UPGRADE_FAILED, OTAStatus.UPGRADE_PREPARE_FAILED -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Clears the failure flag for this run. onHandleBackPressed and onDestroy read it, and a
        // value left by an earlier run would otherwise send the back press to the retry dialog.
        AppPreferences.getSp().put("firmware_upgrade_failed", false)
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()

        BaseBleLogger.instance.debug("$TAG Server -> ${currentServer()}")
        BaseBleLogger.instance.debug("$TAG Firmware -> $mLatestFirmware")
        BaseBleLogger.instance.debug("$TAG ExtraPacks -> $mLatestExtraPacks")
        // With nothing newer available, only the current version is shown and the version row and
        // button are hidden, so this path returns before any step or auto press is set up.
        if (mLatestFirmware == null && mLatestUi == null && mLatestLanguage == null && mLatestFont == null
            && mLatestGpsFirmware == null && mLatestNetworkFirmware == null) {
            // Firmware keeps its dots and the other parts are joined with dots removed. For
            // example, firmware "1.2", UI "3.4", language "5" and GPS "6.7" give "1.2.34567"; the
            // network version is not part of this string.
            tvLatest.text = getString(R.string.v_s, mCurrentFirmware + "." + mCurrentUi.replace(".", "") + mCurrentLanguage.replace(".", "") + mCurrentGps.replace(".", ""))

            (tvCurrent.parent as ViewGroup).isVisible = false
            progressButton.isVisible = false
            return
        }
        // Each part falls back to the device's current value when nothing newer exists, so the
        // latest string differs from the current one only in the parts being upgraded.
        val myFirmware = mLatestFirmware?.version ?: mCurrentFirmware
        val myUi = (mLatestUi?.version ?: mCurrentUi).replace(".", "")
        val myLanguage = (mLatestLanguage?.version ?: mCurrentLanguage).replace(".", "")
        val myGps = (mLatestGpsFirmware?.version ?: mCurrentGps).replace(".", "")
        val myNetwork = (mLatestNetworkFirmware?.version ?: mCurrentNetwork).replace(".", "")
        // Example: newest firmware "1.3" with UI "3.4", language "5", GPS "6.7" and network "8"
        // unchanged gives "1.3.345678".
        tvLatest.text = getString(R.string.v_s, myFirmware + "." + myUi + myLanguage + myGps + myNetwork)
        BaseBleLogger.instance.debug("$TAG latest -> ${tvLatest.text}")

        tvCurrent.text = getString(R.string.v_s, mCurrentFirmware + "." + mCurrentUi.replace(".", "") + mCurrentLanguage.replace(".", "") + mCurrentGps.replace(".", "") + mCurrentNetwork.replace(".", ""))
        BaseBleLogger.instance.debug("$TAG current -> ${tvCurrent.text}")

        // When only packs are newer, both values hold the same firmware version.
        mCurrentVersion = mCurrentFirmware
        mTargetVersion = myFirmware
        // Steps are added in a fixed order: firmware or OTA pack, language, UI, font, GPS,
        // network. Dual-backup devices get the firmware as a streamed OTA_PACK; other devices get
        // a FIRMWARE step, which only records a status.
        if (mLatestFirmware != null) {
            if (DeviceFeatures.supportsDualBackup()) {
                mSteps.add(FileType.OTA_PACK)
            } else {
                mSteps.add(FileType.FIRMWARE)
            }
        }
        // A language pack becomes a step only on devices without language-pack support.
        // onBottomClick applies the same test before downloading, which keeps mDownloaded and
        // downloadStepCount in agreement.
        if (!DeviceFeatures.supportsLanguagePacks() && mLatestLanguage != null) {
            mSteps.add(FileType.LANGUAGE_PACK)
        }
        if (mLatestUi != null) {
            mSteps.add(FileType.UI_PACK)
        }
        if (mLatestFont != null) {
            mSteps.add(FileType.FONT_PACK)
        }
        if (mLatestGpsFirmware != null) {
            mSteps.add(FileType.GPS_FIRMWARE)
        }
        if (mLatestNetworkFirmware != null) {
            mSteps.add(FileType.NETWORK_FIRMWARE)
        }
        BaseBleLogger.instance.debug("$TAG mSteps -> $mSteps")
        tvStep.isVisible = true

        tvTip.setText(R.string.jl_firmware_upgrade_tip)

        // Auto mode presses the button itself after 500 ms; tvTip is passed only to fill the View
        // parameter.
        if (isAutoUpdate) {
            Handler().postDelayed({ onBottomClick(tvTip) }, 500)
        }
        // A missing or blank description keeps the existing text.
        mLatestFirmware?.updateDesc?.takeUnless { it.isBlank() }?.let { tvUpdateDesc.text = it }
    }

    /**
     * Handles the single step at mStepsIndex, which callers must keep below mSteps.size. Reached
     * from checkDownload, from the button once mStepsIndex is past 0, and from the callback after
     * a finished stream.
     */
    private fun upgrade() {
        BaseBleLogger.instance.debug("$TAG upgrade ${mSteps[mStepsIndex]}")
        tvStep.isVisible = true
        progressButton.setButtonTextRes(R.string.starting)
        // The counter shown is one-based: with mStepsIndex 1 and three steps it reads 2 and 3.
        tvStep.text = getString(R.string.upgrade_steps_d_d, mStepsIndex + 1, mSteps.size)
        when (mSteps[mStepsIndex]) {
            FileType.FIRMWARE -> {
                BaseBleLogger.instance.debug("$TAG firmware")
                if (isUseDfuAddress) {
                    BaseBleLogger.instance.debug("$TAG upgrade -> use dfuAddress")
                } else {
                    BaseBleLogger.instance.debug("$TAG upgrade -> use bleAddress")
                }
                // No file is sent for FIRMWARE here; it only records UPGRADE_PREPARE, which sets
                // mStarted.
                updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE)
            }
            FileType.UI_PACK -> {
                BaseBleLogger.instance.debug("$TAG ui_file")
                // When the link is down, a relaunch is requested after 4 s. Once connected,
                // onSessionStateChange sends the file for whichever step mStepsIndex then points
                // at.
                if (BleConnector.isAvailable()) {
                    // mLatestUi is set here because UI_PACK is added only when it is non-null;
                    // each file step below relies on the same rule for its own entry.
                    BleConnector.sendStream(BleKey.UI_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestUi!!.fileName))
                } else {
                    Handler().postDelayed({
                        BleConnector.launch()
                    }, 4000)
                }

            }
            FileType.LANGUAGE_PACK -> {
                BaseBleLogger.instance.debug("$TAG language_file")
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(BleKey.LANGUAGE_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestLanguage!!.fileName))
                } else {
                    Handler().postDelayed({
                        BleConnector.launch()
                    }, 4000)
                }
            }
            FileType.FONT_PACK -> {
                BaseBleLogger.instance.debug("$TAG font_pack")
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(BleKey.FONT_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestFont!!.fileName))
                } else {
                    Handler().postDelayed({
                        BleConnector.launch()
                    }, 4000)
                }
            }

            FileType.OTA_PACK -> {
                BaseBleLogger.instance.debug("$TAG ota_pack")
                if (BleConnector.isAvailable()) {
                    // The OTA pack uses the firmware entry's file, the one onBottomClick
                    // downloaded or found on disk.
                    BleConnector.sendStream(BleKey.OTA_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestFirmware!!.fileName))
                } else {
                    Handler().postDelayed({
                        BleConnector.launch()
                    }, 4000)
                }
            }
            FileType.GPS_FIRMWARE -> {
                BaseBleLogger.instance.debug("$TAG gps_firmware")
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(BleKey.GPS_FIRMWARE_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestGpsFirmware!!.fileName))
                } else {
                    Handler().postDelayed({
                        BleConnector.launch()
                    }, 4000)
                }
            }
            FileType.NETWORK_FIRMWARE -> {
                BaseBleLogger.instance.debug("$TAG network_firmware")
                // Like FIRMWARE, this only records UPGRADE_PREPARE; no file is streamed from this
                // method.
                updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE)
            }

            FileType.DEVICE_LANGUAGES2 -> {
                BaseBleLogger.instance.debug("$TAG device_languages2")
                // Nothing is downloaded for this step (downloadStepCount skips it); it ends in a
                // dialog that leads to the language packs screen.
                showLanguagePacksTipPopup()
            }
        }
    }

    /**
     * Opens the language packs screen by class name, then finishes this screen in every case, even
     * when the start throws and only an error is logged.
     */
    private fun goToLanguagePacks() {
        BaseBleLogger.instance.debug("$TAG device_languages2 -> LanguagePacksActivity")
        try {
            startActivity(Intent(this, Class.forName("com.telnevio.smartv3.ui_new.LanguagePacksActivity")))
        } catch (e: Exception) {
            BaseBleLogger.instance.error("$TAG open LanguagePacksActivity failed -> $e")
        }

        finish()
    }

    private fun showLanguagePacksTipPopup() {
        // Not cancelable and with no negative button, so confirming is the only way to close it.
        val confirmDialog: ConfirmDialog = ConfirmDialog(this).apply {
            setCancelable(false)
            setMessage(R.string.firmware_upgrade__language_packs_after_reconnect)
            setNegativeButton(null as CharSequence?)
            setPositiveButton(R.string.confirm) {
                goToLanguagePacks()
                true
            }
        }
        confirmDialog.showAtContent()
    }

    private fun checkDownload() {
        // Runs the upgrade only after every download has reported. Example: firmware, UI and font
        // steps give a count of 3, so the first two completions only increment and the third
        // starts upgrade().
        if (mDownloaded == downloadStepCount()) {
            progressButton.setButtonTextRes(R.string.preparing)
            LogUtils.d("checkDownload done start upgrade")
            upgrade()
        }
    }

    private var mDownloaded = 0
    /**
     * Number of steps that need a downloaded file; DEVICE_LANGUAGES2 is the only kind left out.
     */
    private fun downloadStepCount(): Int {
        return mSteps.count { it != FileType.DEVICE_LANGUAGES2 }
    }

    /**
     * Downloads run at the same time and may finish in any order, so only the counter decides when
     * upgrade() starts. mStepsIndex above 0 means upgrade() already ran, which needed every
     * download to finish, so a retry then skips downloading and resumes at the current step.
     */
    fun onBottomClick(view: View) {
        if (BluetoothAdapter.getDefaultAdapter().isEnabled.not()) {
            ToastUtils.showLong("Bluetooth is off!")
            return
        }

        // A retry counts every download again, so the counter must start from zero.
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        if (mStepsIndex == 0) {
            mLatestFirmware?.let {
                val firmwareFile = File(PathUtils2.dirPath(PathType.DOWNLOAD), it.fileName)
                // Only the firmware file is reused from disk, and its count is added at once; the
                // other packs are always fetched.
                if (FileUtils.isFileExists(firmwareFile)) {
                    mDownloaded++
                    checkDownload()
                } else {
                    BaseBleLogger.instance.debug("$TAG download firmware")
                    NetWorkUtils.download(it.fileUrl, firmwareFile.parent, firmwareFile.name, object : HttpProgressCallback<String>() {
                        override fun handleResponse(result: String?) {
                            mDownloaded++
                            checkDownload()
                            uploadDownloadInfo(mLatestFirmware!!.fileUrl, mLatestFirmware!!.fileName)
                        }

                        override fun handleError(message: String) {
                            BaseBleLogger.instance.debug("$TAG download firmware error -> $message")

                            // Any failed download resets the counter and mStarted, so the user
                            // must press again; the step list and mStepsIndex stay as they are.
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                        }

                        override fun handleProgress(progress: Int) {
                        }
                    })
                }
            }
            mLatestUi?.let {
                NetWorkUtils.download(it.fileUrl, PathUtils2.dirPath(PathType.DOWNLOAD), it.fileName, object : HttpProgressCallback<String>() {
                    override fun handleResponse(result: String?) {
                        mDownloaded++
                        checkDownload()
                        uploadDownloadInfo(mLatestUi!!.fileUrl, mLatestUi!!.fileName)
                    }

                    override fun handleError(msg: String) {
                        BaseBleLogger.instance.debug("$TAG download ui error -> $msg")

                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                    }

                    override fun handleProgress(progress: Int) {
                    }
                })
            }
            // Same device test as in initView, so a language download happens exactly when
            // LANGUAGE_PACK is a step.
            mLatestLanguage?.takeIf { !DeviceFeatures.supportsLanguagePacks() }?.let {
                NetWorkUtils.download(it.fileUrl, PathUtils2.dirPath(PathType.DOWNLOAD), it.fileName, object : HttpProgressCallback<String>() {
                    override fun handleResponse(result: String?) {
                        mDownloaded++
                        checkDownload()
                        uploadDownloadInfo(mLatestLanguage!!.fileUrl, mLatestLanguage!!.fileName)
                    }

                    override fun handleError(msg: String) {
                        BaseBleLogger.instance.debug("$TAG download language error -> $msg")

                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                    }

                    override fun handleProgress(progress: Int) {
                    }

                })
            }
            mLatestFont?.let {
                NetWorkUtils.download(it.fileUrl, PathUtils2.dirPath(PathType.DOWNLOAD), it.fileName, object : HttpProgressCallback<String?>() {
                    override fun handleResponse(result: String?) {
                        mDownloaded++
                        checkDownload()
                    }

                    override fun handleError(msg: String) {
                        BaseBleLogger.instance.debug("$TAG download font error -> $msg")

                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                    }

                    override fun handleProgress(progress: Int) {
                    }

                })
            }
            mLatestGpsFirmware?.let {
                NetWorkUtils.download(it.fileUrl, PathUtils2.dirPath(PathType.DOWNLOAD), mLatestGpsFirmware!!.fileName, object : HttpProgressCallback<String?>() {
                    override fun handleResponse(result: String?) {
                        mDownloaded++
                        checkDownload()
                    }

                    override fun handleError(msg: String) {
                        BaseBleLogger.instance.debug("$TAG download gpsfw error -> $msg")

                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                    }

                    override fun handleProgress(progress: Int) {
                    }

                })
            }
            mLatestNetworkFirmware?.let {
                NetWorkUtils.download(it.fileUrl, PathUtils2.dirPath(PathType.DOWNLOAD), mLatestNetworkFirmware!!.fileName, object : HttpProgressCallback<String?>() {
                    override fun handleResponse(result: String?) {
                        mDownloaded++
                        checkDownload()
                    }

                    override fun handleError(msg: String) {
                        BaseBleLogger.instance.debug("$TAG download networkfw error -> $msg")

                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                    }

                    override fun handleProgress(progress: Int) {
                    }

                })
            }

            // With no file steps the count is already 0 == 0, so checkDownload starts upgrade()
            // right away.
            if (downloadStepCount() == 0) {
                checkDownload()
            }
        } else {
            upgrade()
        }
    }

    /**
     * An error status ends the run: mStarted is cleared, then auto mode finishes with a failure
     * event, reconnect mode retries the press after 2 s, and otherwise the retry dialog appears. A
     * record with code -1 is uploaded in each case. Any other status marks the run as started.
     */
    private fun updateUpgradeStatus(status: OTAStatus, msg: String = "") {
        BaseBleLogger.instance.debug("$TAG updateUpgradeStatus status -> $status")

        mOTAStatus = status
        if (isOTAError(status)) {
            mStarted = false
            if (isReconnect.not()) {
                progressButton.setButtonText(ProgressButtonTexts.instance.defaultText())
            }
            if (isAutoUpdate) {
                upgradeFailed(msg)
            } else if (isReconnect) {
                BaseBleLogger.instance.error("$TAG updateUpgradeStatus , isReconnect count = $mReconnectCount")

                mReconnectCount++
                if (mReconnectCount > 5) {
                    showOtaFailedPopup()
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({ onBottomClick(tvTip) }, 2000)
                }
            } else {
                showOtaFailedPopup()
            }
            uploadOtaRecord("-1", msg)
            return
        }

        mStarted = true
    }

    /**
     * Built once and reused, so repeated failures share one dialog, and the isShowing check stops
     * it from being shown twice.
     */
    private var mOtaFailedPopup: ConfirmDialog? = null
    private fun showOtaFailedPopup() {
        if (mOtaFailedPopup == null) {
            mOtaFailedPopup = ConfirmDialog(this).apply {
                setCancelable(false)
                setMessage(R.string.firmware_upgrading_failed_and_retry)
                setNegativeButton(null as CharSequence?)
                // Confirming repeats the bottom-button press, which downloads again or resumes the
                // current step.
                setPositiveButton(R.string.confirm) {
                    onBottomClick(tvTip)
                    true
                }
            }
        }

        if (mOtaFailedPopup?.isShowing == true) return
        mOtaFailedPopup?.showAtContent()
    }

    /**
     * Closes the screen and reports the failure message through the sticky upgrade-done event, the
     * same key that carries "done" on success.
     */
    private fun upgradeFailed(msg: String) {
        finish()
        EventKeys.postStickyEvent("FRIMWARE_UPGRADE_DONE", msg)
    }

    /**
     * Back is ignored while the failure dialog is up. After a failed run that is no longer active,
     * back shows the dialog again instead of leaving.
     */
    override fun onHandleBackPressed() {
        if (mOtaFailedPopup?.isShowing == true) return

        if (mStarted.not() && AppPreferences.getSp().getBoolean("firmware_upgrade_failed")) {
            showOtaFailedPopup()
        } else {
            super.onHandleBackPressed()
        }
    }

    /**
     * Called when the stream for the last step completes. It updates device info with the new
     * firmware version when there is one, uploads a record with code 0, then closes the screen and
     * posts the done event.
     */
    fun upgradeDone() {
        if (DeviceFeatures.supportsDualBackup()) {
            isUpgradeDoneOTAFile = true
            ToastUtils.showLong(R.string.support_dual_backup_upgrade_successful)
        } else {
            ToastUtils.showLong(R.string.upgrade_successful)
        }


        mLatestFirmware?.let {
            updateDeviceInfo(it.version)
        }
        uploadOtaRecord("0")

        finish()

        // A firmware flag of 2 also posts the sticky unbind event and removes any pending
        // unbind-popup event.
        if (mLatestFirmware?.flag == 2) {
            EventKeys.postStickyEvent("unbind", true)
            EventKeys.removeStickyEvent("show_device_unbind_popup")
        }
        EventKeys.postStickyEvent("FRIMWARE_UPGRADE_DONE", "done")
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // The cached UI_FILE entry is removed and the connection closed only when every step has
        // finished, that is, when mStepsIndex is at or beyond mSteps.size.
        if (mSteps.isNotEmpty() && mStepsIndex >= mSteps.size) {
            BleCache.remove(BleKey.UI_FILE)
            BleConnector.closeConnection(true)
        }
        if (AppPreferences.getSp().getBoolean("firmware_upgrade_failed", false)) {
            EventKeys.removeStickyEvent("firmware_upgrade_failed")
        }
        super.onDestroy()
    }

    /**
     * True only after upgradeDone has run on a dual-backup device.
     */
    override fun isNeedLaunch() = isUpgradeDoneOTAFile

    /**
     * Receives BleConnector events and drives the step sequence: a completed stream moves
     * mStepsIndex forward, and a new session resends the file for the current step.
     */
    private inner class FirmwareUpgradeCallback : BleHandleCallback {
        private fun upgradeStep() {
            this@FirmwareUpgradeSmaActivity.upgrade()
        }

        private fun sendUiPack() {
            BleConnector.sendStream(BleKey.UI_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestUi!!.fileName))
        }

        override fun onSessionStateChange(connected: Boolean) {
            // The index check ignores sessions that start after the last step.
            if (connected && mStepsIndex < mSteps.size) {
                when (mSteps[mStepsIndex]) {
                    FileType.UI_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        // The UI pack is sent 12 s after reconnecting; the other file steps send
                        // at once.
                        Handler().postDelayed({ sendUiPack() }, 12 * 1_000L)
                    }
                    FileType.LANGUAGE_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        BleConnector.sendStream(BleKey.LANGUAGE_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestLanguage!!.fileName))
                    }
                    FileType.FONT_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        BleConnector.sendStream(BleKey.FONT_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestFont!!.fileName))
                    }
                    FileType.OTA_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        BleConnector.sendStream(BleKey.OTA_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestFirmware!!.fileName))
                    }
                    FileType.GPS_FIRMWARE -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        BleConnector.sendStream(BleKey.GPS_FIRMWARE_FILE, File(PathUtils2.dirFile(PathType.DOWNLOAD), mLatestGpsFirmware!!.fileName))
                    }
                    FileType.NETWORK_FIRMWARE -> {
                        // Only the button text changes for NETWORK_FIRMWARE; no file is sent for
                        // it here.
                        progressButton.setButtonTextRes(R.string.Parsing)
                    }
                    else -> {

                    }
                }
            }
        }

        /**
         * Progress is the fraction current/total; for example, 512 of 2048 gives 0.25. When
         * current equals total the step is done: the index moves on, the bar resets and the next
         * step starts 2 s later, or upgradeDone runs after the last step.
         */
        override fun onStreamProgress(result: Boolean, sequenceNumber: Int, total: Int, current: Int, bleKey: BleKey) {
            if (result) {
                progressButton.setProgressDecimalPlaces(current.toFloat() / total)
                if (total == current) {
                    mStepsIndex++
                    if (mStepsIndex < mSteps.size) {
                        progressButton.setProgress(0F)
                        tvStep.postDelayed({ upgradeStep() }, 2000)
                    } else {
                        upgradeDone()
                    }
                }
            } else {
                // A failed packet stops the run without moving mStepsIndex, so a new press resumes
                // the same step.
                mStarted = false
                if (isUpgradeDoneOTAFile.not()) {
                    progressButton.setButtonText(ProgressButtonTexts.instance.defaultText())
                }
            }
        }

        /**
         * A timeout on the UI, language, OTA or GPS file stream stops the run and resets the
         * button; timeouts on other keys change nothing.
         */
        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            if (bleKey == BleKey.UI_FILE || bleKey == BleKey.LANGUAGE_FILE || bleKey == BleKey.OTA_FILE || bleKey == BleKey.GPS_FIRMWARE_FILE) {
                mStarted = false
                progressButton.setButtonText(ProgressButtonTexts.instance.defaultText())
            }
        }
    }

    /**
     * Kinds of upgrade step held in mSteps. DEVICE_LANGUAGES2 is the only kind that needs no
     * download.
     */
    enum class FileType {
        FIRMWARE,
        UI_PACK,
        LANGUAGE_PACK,
        FONT_PACK,
        OTA_PACK,
        GPS_FIRMWARE,
        NETWORK_FIRMWARE,
        DEVICE_LANGUAGES2
    }

    /**
     * Property initializers run in declaration order when the activity object is built, so
     * mLatestExtraPacks is parsed before the pack fields below read it. A null entry means nothing
     * newer for that part, and initView adds no step for it.
     */
    private val mLatestFirmware: FirmwareVersion? = Gson().fromJson(AppPreferences.getSp().getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)
    private val mLatestExtraPacks: ExtraPackVersions? = Gson().fromJson(AppPreferences.getSp().getString(ExtraPackVersions::class.java.name), ExtraPackVersions::class.java)
    private val mLatestUi: FirmwareVersion? = mLatestExtraPacks?.uiPackVersion
    private val mLatestLanguage: FirmwareVersion? = mLatestExtraPacks?.languagePackVersion
    private val mLatestFont: FirmwareVersion? = mLatestExtraPacks?.fontPackVersion
    private var mLatestGpsFirmware: FirmwareVersion? = mLatestExtraPacks?.gpsFirmwareVersion
    private var mLatestNetworkFirmware: FirmwareVersion? = mLatestExtraPacks?.networkFirmwareVersion
    private var mDeviceLanguagesUpdatable: Boolean = AppPreferences.getConfigSp().getBoolean("DEVICE_LANGUAGE_PACKS_UPDATABLE", false)

    /**
     * Versions the device last reported, read from BleCache when the activity is built. They fill
     * the current-version text and stand in for any part with no newer version.
     */
    private val mCurrentFirmware: String = BleCache.getString(BleKey.FIRMWARE_VERSION)
    private val mCurrentUi: String = BleCache.getString(BleKey.UI_PACK_VERSION)
    private val mCurrentLanguage: String = BleCache.getObjectNotNull(BleKey.LANGUAGE_PACK_VERSION, BleLanguagePackVersion::class.java).mVersion
    private val mCurrentGps: String = BleCache.getString(BleKey.GPS_FIRMWARE_VERSION)
    private val mCurrentNetwork: String = BleCache.getString(BleKey.NETWORK_FIRMWARE_VERSION)

    /**
     * Ordered steps built once in initView. mStepsIndex points at the current step and is only
     * increased, in onStreamProgress.
     */
    private val mSteps = mutableListOf<FileType>()
    private var mStepsIndex = 0

}
