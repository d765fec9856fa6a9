/*
 * Runs a multi-step update of a connected watch: firmware over Nordic DFU, then language and UI
 * packs as BLE file streams. Latest versions come from JSON kept in preferences, current ones from
 * BleCache, and initView turns the newer ones into the ordered mSteps list. A click downloads
 * every needed file, and once all have arrived upgrade() runs the step at mStepsIndex. When a step
 * completes, through DFU completion or a finished stream, mStepsIndex advances and upgrade() runs
 * again two seconds later. The last step finishes the activity, and mStarted is cleared on each
 * failure path.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.android.mltcode.paycertificationapi.DeviceAddressFilter
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.ErrorTextProvider
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ScanFactory
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleLanguagePackVersion
import com.telnevio.smartv3.ble.DfuService
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.io.File

class FirmwareUpgradeNSmaActivity : BaseFirmwareUpgradeActivity() {
    /**
     * Null when the stored firmware JSON yields no object, which means there is no firmware step.
     */
    private val mLatestFirmware: FirmwareVersion?
    private val mLatestExtraPacks: ExtraPackVersions?
    private val mLatestUi: FirmwareVersion?
    private val mLatestLanguage: FirmwareVersion?
    private val mCurrentFirmware: String
    private val mCurrentUi: String
    private val mCurrentLanguage: String
    /**
     * Successful downloads in the current attempt, checked against mSteps.size by checkDownload.
     */
    private var mDownloaded = 0
    /**
     * Position in mSteps of the step now running; it only grows, and a click with it above zero
     * resumes that step without downloading again.
     */
    private var mStepsIndex = 0
    /**
     * Filled once in initView, in the order firmware, language pack, UI pack.
     */
    private val mSteps: MutableList<FileType> = ArrayList()
    /**
     * Lazy, so BleCache.mDfuAddress is read when the scanner is first used, which happens in onOTA
     * or onDestroy, not at construction.
     */
    internal val mBleScanner: BleScannerController by lazy {
        ScanFactory.newScanner()
            .setScanDuration(10)
            .setScanFilter(DeviceAddressFilter(BleCache.mDfuAddress))
            .setScanCallback(ScanCallback(this))
    }

    /**
     * Runs at construction, before any view exists, so the views and the step list are set up
     * later in initView.
     */
    init {
        mLatestFirmware = Gson().fromJson(
            AppPreferences.getSPUtils().getString(FirmwareVersion::class.java.name),
            FirmwareVersion::class.java
        )
        mLatestExtraPacks = Gson().fromJson(
            AppPreferences.getSPUtils().getString(ExtraPackVersions::class.java.name),
            ExtraPackVersions::class.java
        )
        // Both pack versions are null when no extra-pack JSON is stored, and a null pack is left
        // out of the steps.
        mLatestUi = mLatestExtraPacks?.uiPackVersion
        mLatestLanguage = mLatestExtraPacks?.languagePackVersion
        mCurrentFirmware = BleCache.getString(BleKey.FIRMWARE_VERSION)
        mCurrentUi = BleCache.getString(BleKey.UI_PACK_VERSION)
        mCurrentLanguage =
            BleCache.getObjectNotNull(BleKey.LANGUAGE_PACK_VERSION, BleLanguagePackVersion::class.java).mVersion
    }

    /**
     * Called after each finished download, and it starts the upgrade only when all files are in.
     * For example, with firmware and UI steps the first response leaves the count at 1 and does
     * nothing, and the second reaches 2 and calls upgrade().
     */
    private fun checkDownload() {
        if (mDownloaded == mSteps.size) {
            progressButton.setButtonTextRes(R.string.preparing)
            upgrade()
        }
    }

    /**
     * Needs a non-empty mSteps and an in-range mStepsIndex. The step label is one-based, so index
     * 1 of three steps shows 2 and 3.
     */
    private fun upgrade() {
        tvStep.visibility = View.VISIBLE
        progressButton.setButtonTextRes(R.string.starting)
        tvStep.text = getString(R.string.upgrade_steps_d_d, mStepsIndex + 1, mSteps.size)
        when (mSteps[mStepsIndex]) {
            // Only sends the OTA request; the reply arrives in onOTA, which hands over to the scan
            // and DFU path.
            FileType.FIRMWARE -> BleActionGuard.runIfConnected { BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE) }
            FileType.UI_PACK -> {
                // The UI pack is not sent here. The connection is relaunched after 4 s, and
                // onSessionStateChange sends the file once the session is up.
                Handler().postDelayed({ BleConnector.launch() }, 4000)
            }

            FileType.LANGUAGE_PACK -> {
                // With a usable connection the language file streams at once; otherwise a
                // reconnect is started and the session callback sends it.
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(
                        BleKey.LANGUAGE_FILE,
                        File(PathUtils2.getDir(PathType.FIRMWARE), mLatestLanguage!!.fileName)
                    )
                } else {
                    Handler().postDelayed({ BleConnector.launch() }, 4000)
                }
            }
        }
    }

    /**
     * Both listeners are removed again in onDestroy.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener)
    }

    override fun initView() {
        super.initView()
        // With nothing newer stored, only the current combined version is shown, and the
        // current-version row and the button are hidden, so no upgrade can start.
        if (mLatestFirmware == null && mLatestUi == null && mLatestLanguage == null) {
            // The combined version is firmware, a dot, then the UI and language versions with
            // their dots removed. Firmware "1.2", UI "3.4" and language "5.6" give "1.2.3456".
            tvLatest.text = getString(
                R.string.v_s, mCurrentFirmware + "." + mCurrentUi.replace(".", "") +
                        mCurrentLanguage.replace(".", "")
            )
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
        } else {
            // Each part falls back to its current value when no newer one exists.
            tvLatest.text = getString(
                R.string.v_s,
                (mLatestFirmware?.version
                    ?: mCurrentFirmware) + "." + (mLatestUi?.version
                    ?: mCurrentUi).replace(
                    ".",
                    ""
                ) + (mLatestLanguage?.version
                    ?: mCurrentLanguage).replace(".", "")
            )
            tvCurrent.text = getString(
                R.string.v_s,
                mCurrentFirmware + "." + mCurrentUi.replace(".", "") + mCurrentLanguage.replace(
                    ".",
                    ""
                )
            )
            // The order added here sets the order upgrade() runs the steps in.
            if (mLatestFirmware != null) {
                mSteps.add(FileType.FIRMWARE)
            }
            if (mLatestLanguage != null) {
                mSteps.add(FileType.LANGUAGE_PACK)
            }
            if (mLatestUi != null) {
                mSteps.add(FileType.UI_PACK)
            }
            tvStep.visibility = View.VISIBLE
        }
    }

    /**
     * Starts or resumes the sequence and resets the download count for this attempt.
     */
    fun onBottomClick(view: View) {
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        // At index zero every needed file is downloaded in parallel into the firmware directory,
        // and each response counts toward checkDownload. A later index means earlier steps are
        // done, so the current step is retried with the files already downloaded.
        if (mStepsIndex == 0) {
            mLatestFirmware?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.FIRMWARE),
                    it.fileName,
                    object : HttpProgressCallback<String?>() {
                        override fun handleResponse(response: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        // A failed download resets the count and mStarted, so the next click
                        // starts the downloads again.
                        override fun handleError(error: String) {
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonText(ErrorTextProvider.getText())
                        }

                        override fun handleProgress(progress: Int) {}
                    })
            }
            mLatestUi?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.FIRMWARE),
                    it.fileName,
                    object : HttpProgressCallback<String?>() {
                        override fun handleResponse(response: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(error: String) {
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonText(ErrorTextProvider.getText())
                        }

                        override fun handleProgress(progress: Int) {}
                    })
            }
            mLatestLanguage?.let { it ->
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.FIRMWARE),
                    it.fileName,
                    object : HttpProgressCallback<String?>() {
                        override fun handleResponse(response: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(error: String) {
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonText(ErrorTextProvider.getText())
                        }

                        override fun handleProgress(progress: Int) {}
                    })
            }
        } else {
            upgrade()
        }
    }

    /**
     * Removes the BLE callback, drops the cached UI_FILE entry, closes the connection and stops
     * the scanner before the DFU listener is unregistered.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        BleCache.remove(BleKey.UI_FILE)
        BleConnector.closeConnection(true)
        mBleScanner.exit()
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener)
        super.onDestroy()
    }

    enum class FileType {
        FIRMWARE, UI_PACK, LANGUAGE_PACK
    }

    /**
     * Handles progress and results of the DFU service that ScanCallback starts for the firmware
     * step.
     */
    private val mDfuProgressListener: DfuProgressListenerAdapter = object : DfuProgressListenerAdapter() {
        fun upgradeAfterDelay(activity: FirmwareUpgradeNSmaActivity) {
            activity.upgrade()
        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int,
        ) {
            // Percent becomes the button's 0 to 1 fraction, so 45 gives 0.45.
            progressButton.progress = percent.toFloat() / 100
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            progressButton.setButtonTextRes(R.string.starting)
        }

        // Clears the stored failure flag. If steps remain, progress resets and the next step runs
        // after 2 s; after the last step a success toast is shown and the activity closes.
        override fun onDfuCompleted(deviceAddress: String) {
            AppPreferences.getSPUtils().put("firmware_upgrade_failed", false)
            if (mStepsIndex < mSteps.lastIndex) {
                progressButton.progress = 0f
                mStepsIndex++
                val activity: FirmwareUpgradeNSmaActivity = this@FirmwareUpgradeNSmaActivity
                tvStep.postDelayed({ upgradeAfterDelay(activity) }, 2000)
            } else {
                // success
                ToastUtils.showLong(R.string.upgrade_successful)
                finish()
            }
        }

        // Marks the attempt as stopped and records the failure in preferences under the same key
        // that completion clears.
        override fun onDfuAborted(deviceAddress: String) {
            mStarted = false
            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
            AppPreferences.getSPUtils().put("firmware_upgrade_failed", true)
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            mStarted = false
            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
            AppPreferences.getSPUtils().put("firmware_upgrade_failed", true)
        }
    }

    /**
     * Handles replies from the watch for the OTA command and for the UI and language streams.
     */
    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        fun upgradeLater(activity: FirmwareUpgradeNSmaActivity) {
            activity.upgrade()
        }

        fun sendUiPack(activity: FirmwareUpgradeNSmaActivity) {
            BleConnector.sendStream(
                BleKey.UI_FILE,
                File(PathUtils2.getDir(PathType.FIRMWARE), activity.mLatestUi!!.fileName)
            )
        }

        // True means the watch accepted the OTA request. The connection is closed and a scan for
        // the DFU address begins, and ScanCallback starts the DFU from there. False shows the
        // error and leaves the step ready for another click.
        override fun onOTA(flag: Boolean) {
            if (flag) {
                BleConnector.closeConnection(true)
                mBleScanner.scan(true)
            } else {
                mStarted = false
                progressButton.setButtonText(ErrorTextProvider.getText())
            }
        }

        // Acts only when a session comes up during a started upgrade. The firmware step is skipped
        // because DFU handles it.
        override fun onSessionStateChange(flag: Boolean) {
            if (flag && mStarted && mSteps.isNotEmpty()) {
                when (mSteps[mStepsIndex]) {
                    FileType.FIRMWARE -> {}
                    FileType.UI_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        // The UI file is sent 10 s after the session is up, while the button shows
                        // parsing.
                        Handler().postDelayed(
                            { sendUiPack(this@FirmwareUpgradeNSmaActivity) },
                            10_000
                        )
                    }

                    FileType.LANGUAGE_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        BleConnector.sendStream(
                            BleKey.LANGUAGE_FILE,
                            File(PathUtils2.getDir(PathType.FIRMWARE), mLatestLanguage!!.fileName)
                        )
                    }
                }
            }
        }

        // Only timeouts of the two file streams end the attempt; other commands are ignored here.
        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            if (bleKey == BleKey.UI_FILE || bleKey == BleKey.LANGUAGE_FILE) {
                mStarted = false
                progressButton.setButtonText(ErrorTextProvider.getText())
            }
        }

        // Reports the UI and language streams, and it advances the sequence the same way DFU
        // completion does.
        override fun onStreamProgress(
            success: Boolean,
            index: Int,
            total: Int,
            current: Int,
            bleKey: BleKey,
        ) {
            if (!success) {
                mStarted = false
                progressButton.setButtonText(ErrorTextProvider.getText())
            } else {
                // The fraction is current over total, so 30 of 120 gives 0.25.
                progressButton.setProgressDecimalPlaces(current.toFloat() / total)
                // A stream is complete when current reaches total. The step advance matches
                // onDfuCompleted, but the last step here closes the activity without a toast.
                if (total == current) {
                    if (mStepsIndex < mSteps.lastIndex) {
                        progressButton.progress = 0f
                        mStepsIndex++
                        val activity: FirmwareUpgradeNSmaActivity = this@FirmwareUpgradeNSmaActivity
                        tvStep.postDelayed({ upgradeLater(activity) }, 2000)
                    } else {
                        // success
                        finish()
                    }
                }
            }
        }
    }

    /** Hands the downloaded firmware zip to the DFU service once the watch shows up under its DFU address. */
    private class ScanCallback(private val activity: FirmwareUpgradeNSmaActivity) : BleListener {
        override fun onScanStateChanged(isScanning: Boolean) {}

        /**
         * Stops the scan before the DFU starts. The zip is the downloaded firmware file, so this
         * path needs a non-null mLatestFirmware, and it is only reached after the firmware step's
         * OTA request was accepted.
         */
        override fun onDeviceFound(result: BleDevice) {
            activity.mBleScanner.scan(false)
            DfuServiceInitiator(result.mAddress)
                .setDeviceName(result.mName)
                .setKeepBond(true)
                .setNumberOfRetries(3)
                .setZip(File(PathUtils2.getDir(PathType.FIRMWARE), activity.mLatestFirmware!!.fileName).absolutePath)
                .start(activity, DfuService::class.java)
        }

        override fun onConnected() {}
    }
}
