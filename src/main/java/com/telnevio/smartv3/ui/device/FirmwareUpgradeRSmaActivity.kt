/*
 * Runs a multi-step device upgrade. It reads the newest firmware, UI pack and language pack
 * descriptors from preferences and compares them with versions cached from the device. It queues
 * one step per package that has a newer version. A button press downloads every queued file, and
 * once the download counter matches the step count, the DFU adapter is initialized; its state
 * callbacks connect to the device, run the firmware OTA procedure and report progress. UI and
 * language packs are then streamed over the regular BLE connection, whose session and stream
 * callbacks advance mStepsIndex until upgradeDone records the result and closes the screen.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ButtonTexts
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.ConnectParams
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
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
import java.io.File

/**
 * Realtek 蓝牙升级
 */
class FirmwareUpgradeRSmaActivity : BaseFirmwareUpgradeActivity() {
    /**
     * Stays null until state 527 arrives, when it is read from the DFU adapter; startOtaProcess
     * passes it to startOtaProcedure.
     */
    var mOtaDeviceInfo: OtaDeviceInfo? = null
    /**
     * Index into mSteps of the step in progress. Both the DFU callback and the BLE stream callback
     * raise it by one after a step finishes. While it is above zero, onBottomClick skips
     * downloading and resumes at this step.
     */
    private var mStepsIndex = 0

    /**
     * Created on first use with the activity context; onDestroy aborts and closes it, which also
     * creates it if it was never touched.
     */
    private val mDfuHelper: GattDfuAdapter by lazy { GattDfuAdapter.getInstance(mContext) }
    /**
     * Every callback hands its view work to runOnUiThread, and the helpers take the activity
     * explicitly to reach its fields.
     */
    private val mDfuCallback = object : DfuAdapter.DfuHelperCallback() {
        override fun onProgressChanged(progressInfo: DfuProgressInfo) {
            runOnUiThread { updateProgress(this@FirmwareUpgradeRSmaActivity, progressInfo) }
        }

        override fun onStateChanged(state: Int) {
            LogUtils.d("onStateChanged -> state = $state")
            runOnUiThread { handleStateChange(state, this@FirmwareUpgradeRSmaActivity) }
        }

        override fun onProcessStateChanged(state: Int, throughput: Throughput?) {
            runOnUiThread { onStepFinished(state, this@FirmwareUpgradeRSmaActivity) }
        }

        // Any adapter error ends the run: mStarted is cleared, the button text resets and a record
        // with code "-1" plus the type and code is uploaded. The step index is left unchanged.
        override fun onError(type: Int, code: Int) {
            LogUtils.e("FirmwareUpgradeRActivity onError: type=$type, code=$code")
            mStarted = false
            ToastUtils.showLong(R.string.firmware_upgrading_failed_and_retry)
            runOnUiThread { resetProgressButton(this@FirmwareUpgradeRSmaActivity) }
            uploadOtaRecord("-1", "Error: type=$type, code=$code")
        }


        private fun resetProgressButton(activity: FirmwareUpgradeRSmaActivity) {
            activity.progressButton.setButtonText(ButtonTexts.defaultText())
        }

        private fun updateProgress(
            activity: FirmwareUpgradeRSmaActivity,
            info: DfuProgressInfo
        ) {
            // Turns a percentage into the fraction the button expects, so progress 37 becomes
            // 0.37.
            val progress = (info.progress / 100.toFloat())
            activity.progressButton.setProgress(progress)
        }

        // Only process state 258 counts as a finished step. If another step remains, the button is
        // zeroed, the index moves on and upgrade runs two seconds later through tvStep's handler;
        // otherwise the whole upgrade is done. With steps [FIRMWARE, LANGUAGE_PACK], index 0 is
        // below last index 1, so it becomes 1 and the language pack follows.
        private fun onStepFinished(state: Int, activity: FirmwareUpgradeRSmaActivity) {
            if (state == 258) {
                if (activity.mStepsIndex < activity.mSteps.indices.last) {
                    activity.progressButton.setProgress(0f)
                    activity.mStepsIndex++
                    activity.tvStep.postDelayed({ resumeUpgrade(activity) }, 2000L)
                } else {
                    activity.upgradeDone()
                }
            }
        }

        private fun resumeUpgrade(activity: FirmwareUpgradeRSmaActivity) {
            activity.upgrade()
        }

        // State 4097 returns the button to idle, 527 stores the device info and starts the OTA
        // procedure, and 258 calls upgrade; any other code is ignored.
        private fun handleStateChange(state: Int, activity: FirmwareUpgradeRSmaActivity) {
            when (state) {
                4097 -> {
                    activity.mStarted = false
                    activity.progressButton.setButtonText(ButtonTexts.defaultText())
                }

                527 -> {
                    activity.progressButton.setButtonTextRes(R.string.preparing)
                    // Must be captured before startOtaProcess, which hands this value to
                    // startOtaProcedure.
                    activity.mOtaDeviceInfo = activity.mDfuHelper.otaDeviceInfo
                    LogUtils.d("onStateChanged -> mOtaDeviceInfo = ${activity.mOtaDeviceInfo}")
                    activity.startOtaProcess()
                }

                258 -> activity.upgrade()
            }
        }
    }
    /**
     * Shared configuration whose address is read from BleCache when the activity is constructed;
     * startOtaProcess fills in the work mode and file path later. Version checks are disabled.
     */
    private val mDfuConfig = DfuConfig().apply {
        address = BleCache.mDfuAddress
        isAutomaticActiveEnabled = true
        fileLocation = 0
        isVersionCheckEnabled = false
    }
    /**
     * Counts completed downloads; checkDownload compares it with mSteps.size, and any download
     * error resets it to zero.
     */
    private var mDownloaded = 0
    /**
     * Registered in init and removed in onDestroy. It handles the normal BLE session once DFU is
     * closed, sending the pending pack file when the session reports connected.
     */
    private var mBleHandleCallback = object : BleHandleCallback {
        override fun onSessionStateChange(connected: Boolean) {
            if (connected) {
                // Chooses the file for the current step; the firmware step needs nothing here
                // because the DFU adapter handles it.
                when (mSteps[mStepsIndex]) {
                    FileType.FIRMWARE -> {
                    }

                    FileType.UI_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        // Unlike the language pack, the UI file is sent only ten seconds after the
                        // session comes up.
                        Handler().postDelayed(
                            {
                                BleConnector.sendStream(
                                    BleKey.UI_FILE,
                                    File(
                                        PathUtils2.getDirectory(PathType.DOWNLOAD),
                                        mLatestUi!!.fileName
                                    )
                                )
                            }, 10000L
                        )
                    }

                    FileType.LANGUAGE_PACK -> {
                        progressButton.setButtonTextRes(R.string.Parsing)
                        BleConnector.sendStream(
                            BleKey.LANGUAGE_FILE,
                            File(PathUtils2.getDirectory(PathType.DOWNLOAD), mLatestLanguage!!.fileName)
                        )
                    }
                }
            }
        }

        // Only timeouts of the two pack transfers stop the run; the step index stays put, so
        // another press resends from the same step.
        override fun onCommandSendTimeout(key: BleKey, keyFlag: BleKeyFlag) {
            if (key == BleKey.UI_FILE || key == BleKey.LANGUAGE_FILE) {
                mStarted = false
                progressButton.setButtonText(ButtonTexts.defaultText())
            }
        }

        override fun onStreamProgress(
            success: Boolean,
            version: Int,
            totalBytes: Int,
            progress: Int,
            key: BleKey
        ) {
            // Progress is bytes sent over total bytes, so 512 of 2048 gives 0.25. A complete
            // transfer advances the step exactly as the DFU callback does, and a failed report
            // stops the run and resets the button.
            if (success) {
                progressButton.setProgressDecimalPlaces(progress.toFloat() / totalBytes)
                if (totalBytes == progress) {
                    if (mStepsIndex < mSteps.indices.last) {
                        progressButton.setProgress(0f)
                        mStepsIndex++
                        tvStep.postDelayed({ resumeUpgrade() }, 2000L)
                    } else {
                        upgradeDone()
                    }
                }
            } else {
                mStarted = false
                progressButton.setButtonText(ButtonTexts.defaultText())
            }
        }

        private fun resumeUpgrade() {
            upgrade()
        }
    }
    /**
     * Filled in initView in a fixed order, firmware then language pack then UI pack, each only if
     * a newer descriptor exists.
     */
    private val mSteps = mutableListOf<FileType>()
    /**
     * Parsed from JSON stored under the class name; null when nothing is stored, which means no
     * newer firmware.
     */
    private val mLatestFirmware: FirmwareVersion? =
        Gson().fromJson(
            AppPreferences.sharedPrefs().getString(FirmwareVersion::class.java.name),
            FirmwareVersion::class.java
        )
    private val mLatestExtraPacks: ExtraPackVersions? =
        Gson().fromJson(
            AppPreferences.sharedPrefs().getString(ExtraPackVersions::class.java.name),
            ExtraPackVersions::class.java
        )
    /**
     * Each stays null when the extra-pack descriptor is missing or lacks that entry, and then that
     * step is not queued.
     */
    private val mLatestUi = mLatestExtraPacks?.uiPackVersion
    private val mLatestLanguage = mLatestExtraPacks?.languagePackVersion
    /**
     * Versions reported by the device, read once when the activity is constructed.
     */
    private val mCurrentFirmware = BleCache.getString(BleKey.FIRMWARE_VERSION)
    private val mCurrentUi = BleCache.getString(BleKey.UI_PACK_VERSION)
    private val mCurrentLanguage = BleCache.getObjectNotNull(
        BleKey.LANGUAGE_PACK_VERSION, BleLanguagePackVersion::class.java
    ).mVersion

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        // With no newer package of any kind, the screen shows only the current combined version
        // and hides both the current-version row and the button.
        if (mLatestFirmware == null && mLatestUi == null && mLatestLanguage == null) {
            tvLatest.text =
                getString(R.string.v_s, "$mCurrentFirmware.${mCurrentUi.replace(".", "")}${
                    mCurrentLanguage.replace(
                        ".", ""
                    )
                }")
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
            return
        }
        // A missing latest version falls back to the current one, so only the parts that have
        // updates differ between the two labels.
        val latestFirmware = mLatestFirmware?.version ?: mCurrentFirmware
        val latestUi = mLatestUi?.version ?: mCurrentUi
        val latestLanguage = mLatestLanguage?.version ?: mCurrentLanguage
        // Combined label is firmware, a dot, then the UI and language versions with their dots
        // removed: firmware 1.2, UI 3.4 and language 5.6 give "1.2.3456" inside the v_s string.
        tvLatest.text =
            getString(R.string.v_s, "$latestFirmware.${latestUi.replace(".", "")}${
                latestLanguage.replace(
                    ".", ""
                )
            }")
        tvCurrent.text =
            getString(R.string.v_s, "$mCurrentFirmware.${mCurrentUi.replace(".", "")}${
                mCurrentLanguage.replace(
                    ".", ""
                )
            }")
        mCurrentVersion = mCurrentFirmware
        mTargetVersion = latestFirmware
        if (mLatestFirmware != null) mSteps.add(FileType.FIRMWARE)
        if (mLatestLanguage != null) mSteps.add(FileType.LANGUAGE_PACK)
        if (mLatestUi != null) mSteps.add(FileType.UI_PACK)
        tvStep.isVisible = true
    }

    /**
     * Closes the normal BLE connection before anything starts. On the first run every available
     * file downloads at once; when the index is above zero, the press goes straight to upgrade.
     */
    fun onBottomClick(@Suppress("UNUSED_PARAMETER") view: View) {
        BleConnector.closeConnection(true)
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        // The downloads run concurrently and each success bumps mDownloaded, so the DFU stage
        // starts only after the last one arrives, in whatever order they finish.
        if (mStepsIndex == 0) {
            mLatestFirmware?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirectoryPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(response: String?) {
                            ++mDownloaded
                            checkDownload()
                            uploadDownloadInfo(it.fileUrl, it.fileName)
                        }

                        override fun handleProgress(progress: Int) {
                        }

                        // A failure in any single download resets the counter and the button;
                        // downloads still running may complete later and bump the counter again.
                        override fun handleError(error: String) {
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonText(ButtonTexts.defaultText())
                            ToastUtils.showLong(R.string.firmware_upgrading_failed_and_retry)
                        }
                    }
                )
            }
            mLatestUi?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirectoryPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(response: String?) {
                            ++mDownloaded
                            checkDownload()
                            uploadDownloadInfo(it.fileUrl, it.fileName)
                        }

                        override fun handleProgress(progress: Int) {
                        }

                        override fun handleError(error: String) {
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonText(ButtonTexts.defaultText())
                            ToastUtils.showLong(R.string.firmware_upgrading_failed_and_retry)
                        }
                    }
                )
            }
            mLatestLanguage?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirectoryPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(response: String?) {
                            ++mDownloaded
                            checkDownload()
                            uploadDownloadInfo(it.fileUrl, it.fileName)
                        }

                        override fun handleProgress(progress: Int) {
                        }

                        override fun handleError(error: String) {
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonText(ButtonTexts.defaultText())
                            ToastUtils.showLong(R.string.firmware_upgrading_failed_and_retry)
                        }
                    }
                )
            }
        } else upgrade()
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // When the run has reached the last step, the cached UI file entry is cleared and the
        // connection closed. The DFU adapter is aborted and closed in every case.
        if (mSteps.isNotEmpty() && mStepsIndex == mSteps.indices.last) {
            BleCache.remove(BleKey.UI_FILE)
            BleConnector.closeConnection(true)
        }
        mDfuHelper.abort()
        mDfuHelper.close()
        super.onDestroy()
    }

    private fun checkDownload() {
        // With three steps, the third successful download initializes the adapter, and from then
        // on its state callbacks drive the run.
        if (mDownloaded == mSteps.size) {
            progressButton.setButtonTextRes(R.string.preparing)
            mDfuHelper.initialize(mDfuCallback)
        }
    }

    /**
     * Asks the adapter to connect with up to three reconnect attempts; the resulting state changes
     * arrive in mDfuCallback.
     */
    private fun otaConnect(address: String) {
        val configBuilder = ConnectParams.Builder()
            .address(address)
            .reconnectTimes(3)
        mDfuHelper.connectDevice(configBuilder.build())
    }

    private fun startOtaProcess() {
        val config = mDfuConfig
        // Uses work mode 0 and the firmware file in the download directory, the same place
        // NetWorkUtils.download wrote it.
        config.otaWorkMode = 0
        val file =
            File(PathUtils2.getDirectory(PathType.DOWNLOAD), mLatestFirmware!!.fileName)
        config.filePath = file.absolutePath
        mDfuHelper?.startOtaProcedure(config, mOtaDeviceInfo, true)
    }

    /**
     * Shows "step n of total" with a one-based index, then dispatches on the step type: firmware
     * goes through the DFU connection, packs through BleConnector.
     */
    private fun upgrade() {
        tvStep.isVisible = true
        progressButton.setButtonTextRes(R.string.starting)
        tvStep.text = getString(
            R.string.upgrade_steps_d_d,
            mStepsIndex + 1,
            mSteps.size
        )
        when (mSteps[mStepsIndex]) {
            FileType.FIRMWARE -> {
                otaConnect(BleCache.mDfuAddress)
            }

            FileType.UI_PACK -> {
                // RTK 断开 DFU 连接，手机和设备重连
                mDfuHelper?.abort()
                mDfuHelper?.close()
                Handler().postDelayed({ BleConnector.launch() }, 4000L)
            }

            FileType.LANGUAGE_PACK -> {
                // 已连接时直接发传，否则断开 DFU 连接，手机和设备重连
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(
                        BleKey.LANGUAGE_FILE,
                        File(PathUtils2.getDirectory(PathType.DOWNLOAD), mLatestLanguage!!.fileName)
                    )
                } else {
                    mDfuHelper?.abort()
                    mDfuHelper?.close()
                    Handler().postDelayed({ BleConnector.launch() }, 4000L)
                }
            }
        }
    }

    /**
     * Only the firmware version is written to device info, and the success record with code "0" is
     * uploaded before the screen closes.
     */
    fun upgradeDone() {
        mLatestFirmware?.let { updateDeviceInfo(it.version) }
        uploadOtaRecord("0")
        finish()
    }

    /**
     * Declaration order here does not set the run order; initView decides it when it fills mSteps.
     */
    enum class FileType {
        FIRMWARE, UI_PACK, LANGUAGE_PACK
    }
}
