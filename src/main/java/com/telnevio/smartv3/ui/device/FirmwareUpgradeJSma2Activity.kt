/*
 * Runs a multi-step device upgrade that downloads the newest firmware, language pack and UI pack
 * files and then installs them one after another. initView builds the ordered step list mSteps
 * from the latest-version JSON kept in preferences. onBottomClick downloads one file per step and
 * starts upgrade once all downloads have arrived. Firmware steps connect over BluetoothHelper, and
 * mOTAEventCallback starts OTAManager when the connection comes up. Pack steps tear the OTA side
 * down and stream the file through BleConnector. mStepsIndex is the shared cursor: each completion
 * callback advances it and schedules upgrade again, or finishes the screen after the last step.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.android.mltcode.paycertificationapi.ActivityHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.UpgradeTexts
import com.android.mltcode.paycertificationapi.dir
import com.android.mltcode.paycertificationapi.dirPath
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.jieli.jl_bt_ota.interfaces.BtEventCallback
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.watchtesttool.tool.bluetooth.BluetoothEventListener
import com.jieli.watchtesttool.tool.bluetooth.BluetoothHelper
import com.jieli.watchtesttool.tool.upgrade.OTAManager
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

open class FirmwareUpgradeJSma2Activity : BaseFirmwareUpgradeActivity() {
    /**
     * Helper for the Bluetooth connection used only by firmware steps, obtained from the
     * application context; jlDestory destroys it before pack steps and on screen exit.
     */
    private val mBluetoothHelper = BluetoothHelper.getInstance(Utils.getApp())

    /**
     * Watches the helper's connection events; only a disconnect (status 0) matters, and only while
     * still in UPGRADE_PREPARE, where it becomes a preparation failure.
     */
    private val mBtEventListener = object : BluetoothEventListener {
        override fun onConnection(device: BluetoothDevice, status: Int) {
            LogUtils.d("bt onConnection -> mOTAStatus = $mOTAStatus, $device ,status = $status ,isOTA = ${mOTAManager?.isOTA}")
            when (status) {
                // disconnected
                0 -> {
                    LogUtils.d("bt onConnection -> device disconnected")
                    if (mOTAStatus == OTAStatus.UPGRADE_PREPARE) {
                        updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE_FAILED)
                    }
                }
            }
        }

        override fun onAdapterStatus(enabled: Boolean) {
            LogUtils.d("bt onAdapterStatus $enabled")
        }
    }

    /**
     * Current OTA phase, written by updateUpgradeStatus and directly by onProgress; canOTA and the
     * disconnect handlers read it to decide what to do next.
     */
    private var mOTAStatus: OTAStatus = OTAStatus.NONE

    private var mOTAManager: OTAManager? = null

    /**
     * Registered on each new OTAManager in initOTA. Events are ignored while an OTA transfer is
     * running, so connection changes caused by the transfer itself do not restart or fail it.
     */
    private val mOTAEventCallback = object : BtEventCallback {
        override fun onConnection(device: BluetoothDevice, status: Int) {
            LogUtils.d("ota onConnection -> mOTAStatus = $mOTAStatus, $device ,status = $status ,isOTA = ${mOTAManager?.isOTA}")
            if (!mOTAManager!!.isOTA) {
                when (status) {
                    // connected
                    1 -> {
                        // Status 1 starts the transfer only when the phase is neither an error nor
                        // UPGRADE_STOP. For example, after a failed preparation, a late connect
                        // does not start OTA.
                        if (canOTA(mOTAStatus)) {
                            // use OTA module
                            if (mSteps[mStepsIndex] == FileType.FIRMWARE2) {
                                startOTA(File(PathType.FIRMWARE.dir, mLatestFirmware!!.fileName2).absolutePath)
                            } else {
                                startOTA(File(PathType.FIRMWARE.dir, mLatestFirmware!!.fileName).absolutePath)
                            }
                        }
                    }

                    // disconnected
                    0 -> {
                        LogUtils.d("ota onConnection -> device disconnected")
                        if (mOTAStatus == OTAStatus.UPGRADE_PREPARE) {
                            updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE_FAILED)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles BleConnector events for the UI and language pack steps, which upgrade starts after
     * tearing down the OTA side.
     */
    private var mBleHandleCallback = object : BleHandleCallback {

        override fun onSessionStateChange(isOpen: Boolean) {
            // A session opens after upgrade called BleConnector.launch because the connector was
            // unavailable, so the pending pack is sent here. The UI pack is sent 10000 ms after
            // opening, and the language pack is sent at once.
            if (isOpen) {
                when (mSteps[mStepsIndex]) {
                    FileType.UI_PACK -> {
                        progressButton.setButtonTextRes(com.telnevio.smartv3.R.string.Parsing)
                        Handler().postDelayed({
                            BleConnector.sendStream(BleKey.UI_FILE, File(PathType.FIRMWARE.dir, mLatestUi!!.fileName))
                        }, 10000)
                    }
                    FileType.LANGUAGE_PACK -> {
                        progressButton.setButtonTextRes(com.telnevio.smartv3.R.string.Parsing)
                        BleConnector.sendStream(BleKey.LANGUAGE_FILE, File(PathType.FIRMWARE.dir, mLatestLanguage!!.fileName))
                    }
                    else -> {
                    }
                }
            }
        }

        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            // Only timeouts of the two pack streams mark the upgrade as failed; timeouts of other
            // keys are ignored.
            if (bleKey == BleKey.UI_FILE || bleKey == BleKey.LANGUAGE_FILE) {
                mStarted = false
                progressButton.setButtonText(UpgradeTexts.failedText())
            }
        }

        override fun onStreamProgress(status: Boolean, errorCode: Int, total: Int, completed: Int, bleKey: BleKey) {
            if (status) {
                // Progress is the completed fraction, for example 512 of 2048 gives 0.25.
                progressButton.setProgressDecimalPlaces(completed.toFloat() / total)
                // file transfer finished: go on with the next step or close
                if (total == completed) {
                    if (mStepsIndex < mSteps.lastIndex) {
                        progressButton.setProgress(0.0f)
                        mStepsIndex++
                        tvStep.postDelayed({
                            upgrade()
                        }, 2000)
                        return
                    }
                    finish()
                }
                return
            }
            // A false status means the stream failed, so the button shows the failure text and
            // mStarted is cleared.
            mStarted = false
            progressButton.setButtonText(UpgradeTexts.failedText())
        }
    }

    /**
     * Latest versions come from JSON stored in preferences under the model's class name. Gson
     * returns null when nothing is stored, and null means there is nothing newer of that kind.
     */
    private val mLatestFirmware: FirmwareVersion? =
        Gson().fromJson(AppPreferences.getSPUtils().getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)
    private val mLatestExtraPacks: ExtraPackVersions? =
        Gson().fromJson(AppPreferences.getSPUtils().getString(ExtraPackVersions::class.java.name), ExtraPackVersions::class.java)
    private val mLatestUi = mLatestExtraPacks?.uiPackVersion
    private val mLatestLanguage = mLatestExtraPacks?.languagePackVersion
    /**
     * Versions currently on the device, read from the BLE cache; they fill every place where no
     * newer version is stored.
     */
    private val mCurrentFirmware = BleCache.getString(BleKey.FIRMWARE_VERSION)
    private val mCurrentUi = BleCache.getString(BleKey.UI_PACK_VERSION)
    private val mCurrentLanguage = BleCache.getObjectNotNull(BleKey.LANGUAGE_PACK_VERSION, BleLanguagePackVersion::class.java).mVersion

    enum class FileType {
        FIRMWARE, FIRMWARE2, UI_PACK, LANGUAGE_PACK
    }

    /**
     * Index of the running step in mSteps. Only onStreamProgress and onStopOTA advance it, and
     * this class never sets it back.
     */
    private var mStepsIndex = 0

    /**
     * Filled once by initView in the order FIRMWARE, FIRMWARE2, LANGUAGE_PACK, UI_PACK, skipping
     * kinds with no newer version.
     */
    private val mSteps: MutableList<FileType> = arrayListOf()

    /**
     * Set when the OTA module asks for a reconnect, so the next firmware step connects to
     * mDfuAddress instead of mBleAddress; cleared when an OTA run stops.
     */
    private var isUseDfuAddress = false

    /**
     * OTA may start unless the phase is an error or UPGRADE_STOP.
     */
    private fun canOTA(status: OTAStatus): Boolean {
        return !(isOTAError(status) || status == OTAStatus.UPGRADE_STOP)
    }

    /**
     * Number of finished downloads for this attempt. It is reset to 0 on every button press and on
     * any download error.
     */
    private var mDownloaded = 0

    /**
     * Upgrading starts only when every step has its file. Each step matches exactly one download
     * in onBottomClick, so firmware with fileUrl2 plus a UI pack gives 3 steps, and the third
     * response starts the upgrade.
     */
    private fun checkDownload() {
        if (mDownloaded == mSteps.size) {
            progressButton.setButtonTextRes(R.string.preparing)
            upgrade()
        }
    }

    private fun connectDevice(address: String) {
        LogUtils.d("connectDevice: $address")
        // When the device has no Bluetooth adapter, null is passed on to the helper.
        mBluetoothHelper.connectDevice(BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address))
    }

    /**
     * Unregisters the callback before releasing the manager, then drops the reference; it does
     * nothing when no manager exists.
     */
    private fun destroyOTA() {
        mOTAManager?.unregisterBluetoothCallback(mOTAEventCallback)
        mOTAManager?.release()
        mOTAManager = null
    }

    /**
     * Creates a fresh OTA manager with the event callback attached; upgrade always calls
     * destroyOTA first, so at most one manager exists at a time.
     */
    private fun initOTA() {
        mOTAManager = OTAManager(this)
        mOTAManager?.registerBluetoothCallback(mOTAEventCallback)
    }

    /**
     * Registers the BLE and Bluetooth listeners; onDestroy and jlDestory remove them again.
     */
    override fun init(data: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        ActivityHelper.setup(this)
        mBluetoothHelper.addBluetoothEventListener(mBtEventListener)
    }

    override fun initView() {
        super.initView()
        // When nothing newer is stored, only the current combined version is shown, and the
        // current-version row and the button are hidden, so no steps are built.
        if (mLatestFirmware == null && mLatestUi == null && mLatestLanguage == null) {
            tvLatest.text = getString(
                R.string.v_s, "${mCurrentFirmware}." +
                        "${mCurrentUi.replace(".", "")}${mCurrentLanguage.replace(".", "")}"
            )
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
        } else {
            // A non-empty version2 takes precedence over version for the displayed latest
            // firmware.
            val firmwareVersion = if (TextUtils.isEmpty(mLatestFirmware?.version2)) {
                mLatestFirmware?.version ?: mCurrentFirmware
            } else {
                mLatestFirmware?.version2 ?: mCurrentFirmware
            }
            val uiVersion = mLatestUi?.version ?: mCurrentUi
            val languageVersion = mLatestLanguage?.version ?: mCurrentLanguage
            // The combined label is the firmware version, a dot, then the UI and language versions
            // with their dots removed. Example: firmware 1.2.3, UI 1.0 and language 2.1 give
            // 1.2.3.1021.
            tvLatest.text = getString(
                R.string.v_s, "${firmwareVersion}." +
                        "${uiVersion.replace(".", "")}${languageVersion.replace(".", "")}"
            )
            tvCurrent.text = getString(
                R.string.v_s, "${mCurrentFirmware}." +
                        "${mCurrentUi.replace(".", "")}${mCurrentLanguage.replace(".", "")}"
            )
            if (mLatestFirmware != null) {
                mSteps.add(
                    FileType.FIRMWARE
                )
                // A second firmware step exists only when fileUrl2 is non-empty; the same check
                // decides its download in onBottomClick.
                if (!TextUtils.isEmpty(mLatestFirmware.fileUrl2)) {
                    mSteps.add(FileType.FIRMWARE2)
                }
            }
            if (mLatestLanguage != null) {
                mSteps.add(
                    FileType.LANGUAGE_PACK
                )
            }
            if (mLatestUi != null) {
                mSteps.add(
                    FileType.UI_PACK
                )
            }
            tvStep.visibility = View.VISIBLE
        }
    }

    /**
     * These three phases count as failures; updateUpgradeStatus and canOTA both use this.
     */
    private fun isOTAError(status: OTAStatus): Boolean {
        return status == OTAStatus.UPGRADE_SCANNING_TIMEOUT || status == OTAStatus.UPGRADE_FAILED
                || status == OTAStatus.UPGRADE_PREPARE_FAILED
    }

    /**
     * Tears down everything on the Bluetooth helper and OTA side. Pack steps call it before
     * streaming over BleConnector, and onDestroy calls it again.
     */
    fun jlDestory() {
        mBluetoothHelper.removeBluetoothEventListener(mBtEventListener)
        mBluetoothHelper.destroy()
        destroyOTA()
    }

    /**
     * Closes the BLE connection first, then either downloads every file when still on the first
     * step, or retries upgrade from the current step on a later press.
     */
    fun onBottomClick(view: View) {
        BleConnector.closeConnection(true)
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        if (mStepsIndex == 0) {
            // The downloads run at the same time, and the last response to arrive calls upgrade
            // through checkDownload. Any error resets the count and shows the failure text.
            mLatestFirmware?.let { firmware ->
                if (!TextUtils.isEmpty(firmware.fileUrl2)) {
                    NetWorkUtils.download(firmware.fileUrl2, dirPath(PathType.FIRMWARE), firmware.fileName2, object :
                        HttpProgressCallback<String>() {
                        override fun handleResponse(response: String?) {
                            mDownloaded++
                            checkDownload()
                            uploadDownloadInfo(firmware.fileUrl2, firmware.fileName2)
                        }

                        override fun handleError(error: String) {
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonText(UpgradeTexts.failedText())
                        }

                        override fun handleProgress(progress: Int) {}
                    })
                }
                NetWorkUtils.download(firmware.fileUrl, dirPath(PathType.FIRMWARE), firmware.fileName, object :
                    HttpProgressCallback<String>() {
                    override fun handleResponse(response: String?) {
                        mDownloaded++
                        checkDownload()
                        uploadDownloadInfo(firmware.fileUrl, firmware.fileName)
                    }

                    override fun handleError(error: String) {
                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonText(UpgradeTexts.failedText())
                    }

                    override fun handleProgress(progress: Int) {}
                })
            }
            mLatestUi?.let { ui ->
                NetWorkUtils.download(ui.fileUrl, dirPath(PathType.FIRMWARE), ui.fileName, object :
                    HttpProgressCallback<String>() {
                    override fun handleResponse(response: String?) {
                        mDownloaded++
                        checkDownload()
                        uploadDownloadInfo(ui.fileUrl, ui.fileName)
                    }

                    override fun handleError(error: String) {
                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonText(UpgradeTexts.failedText())
                    }

                    override fun handleProgress(progress: Int) {}
                })
            }
            mLatestLanguage?.let { language ->
                NetWorkUtils.download(language.fileUrl, dirPath(PathType.FIRMWARE), language.fileName, object :
                    HttpProgressCallback<String>() {
                    override fun handleResponse(response: String?) {
                        mDownloaded++
                        checkDownload()
                        uploadDownloadInfo(language.fileUrl, language.fileName)
                    }

                    override fun handleError(error: String) {
                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonText(UpgradeTexts.failedText())
                    }

                    override fun handleProgress(progress: Int) {}
                })
            }
        } else {
            upgrade()
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Only when the cursor reached the last step does this remove the cached UI file entry and
        // close the BLE connection.
        if (mSteps.isNotEmpty() && mStepsIndex == mSteps.lastIndex) {
            BleCache.remove(BleKey.UI_FILE)
            BleConnector.closeConnection(true)
        }
        jlDestory()
        // The flag is set in onStartOTA and cleared only after a complete firmware run, so leaving
        // midway reports a failed firmware upgrade.
        if (AppPreferences.getSPUtils().getBoolean("firmware_upgrade_failed", false)) {
            EventKeys.postEvent("firmware_upgrade_failed")
        }
        super.onDestroy()
    }

    /**
     * Stores the file path in the OTA options before starting, because startOTA reads the file to
     * send from there.
     */
    fun startOTA(filePath: String) {
        LogUtils.d("startOTA :: $filePath")
        mOTAManager?.bluetoothOption?.firmwareFilePath = filePath
        mOTAManager?.startOTA(object : IUpgradeCallback {
            override fun onCancelOTA() {
                LogUtils.d("onCancelOTA")
                updateUpgradeStatus(OTAStatus.UPGRADE_FAILED)
            }

            override fun onError(error: BaseError) {
                LogUtils.d("onError -> status = $mOTAStatus, error = $error")
                ToastUtils.showLong(error.message)
                updateUpgradeStatus(OTAStatus.UPGRADE_FAILED)
            }

            // Only records the need for a DFU address; the reconnect itself happens when the next
            // firmware step runs upgrade.
            override fun onNeedReconnect(address: String, needDfu: Boolean) {
                LogUtils.d("onNeedReconnect : $address, $needDfu")
                isUseDfuAddress = true
            }

            override fun onProgress(type: Int, progress: Float) {
                // Type 0 is the file check phase and any other type is the transfer. Progress
                // arrives as 0 to 100 and is rounded, for example 57.6 becomes 58, shown as 0.58.
                if (type == 0) {
                    mOTAStatus = OTAStatus.UPGRADE_CHECKING
                    progressButton.setTextAndProgress(
                        getString(R.string.check_file),
                        Math.round(progress) / 100.0f
                    )
                } else {
                    mOTAStatus = OTAStatus.UPGRADEING
                    progressButton.setProgress(Math.round(progress) / 100.0f)
                }
            }

            override fun onStartOTA() {
                LogUtils.d("onStartOTA")
                AppPreferences.getSPUtils().put("firmware_upgrade_failed", true)
                updateUpgradeStatus(OTAStatus.UPGRADE_START)
            }

            override fun onStopOTA() {
                LogUtils.d("onStopOTA upgrade ok")
                isUseDfuAddress = false
                updateUpgradeStatus(OTAStatus.UPGRADE_STOP)
                // With two firmware files, only finishing FIRMWARE2 clears the failure flag, so a
                // stop after the first file still leaves it set.
                if (!TextUtils.isEmpty(mLatestFirmware?.fileUrl2)) {
                    if (mSteps[mStepsIndex] == FileType.FIRMWARE2) {
                        AppPreferences.getSPUtils().put("firmware_upgrade_failed", false)
                    }
                } else {
                    AppPreferences.getSPUtils().put("firmware_upgrade_failed", false)
                }
                progressButton.setProgress(1.0f)
                // If more steps remain, the next one runs 4000 ms later unless the screen was
                // destroyed meanwhile. Otherwise a success toast matching dual-backup support is
                // shown and the screen closes.
                if (mStepsIndex < mSteps.lastIndex) {
                    progressButton.setProgress(0.0f)
                    mStepsIndex++
                    tvStep.postDelayed({
                        if (!isDestroyed) upgrade()
                    }, 4000)
                } else {
                    if (DeviceFeatures.isSupportDualBackup()) {
                        ToastUtils.showLong(R.string.support_dual_backup_upgrade_successful)
                    } else {
                        ToastUtils.showLong(R.string.upgrade_successful)
                    }
                    finish()
                }
            }

        })
    }

    /**
     * Error phases clear mStarted and show the failure text. Every other phase sets mStarted,
     * including UPGRADE_STOP.
     */
    private fun updateUpgradeStatus(status: OTAStatus) {
        LogUtils.d("updateUpgradeStatus status = $status")
        mOTAStatus = status
        if (isOTAError(status)) {
            mStarted = false
            progressButton.setButtonText(UpgradeTexts.failedText())
        } else {
            mStarted = true
        }
    }

    /**
     * Runs the step at mStepsIndex and shows its position, for example index 1 of 3 steps reads as
     * step 2 of 3.
     */
    private fun upgrade() {
        tvStep.visibility = View.VISIBLE
        progressButton.setButtonTextRes(R.string.starting)
        tvStep.text = getString(R.string.upgrade_steps_d_d, mStepsIndex + 1, mSteps.size)
        when (mSteps[mStepsIndex]) {
            // Builds a fresh OTA manager and connects. The transfer begins in mOTAEventCallback
            // once connected, and the PREPARE phase makes a disconnect before then count as a
            // failure.
            FileType.FIRMWARE -> {
                destroyOTA()
                initOTA()
                if (isUseDfuAddress) {
                    LogUtils.d("upgrade FIRMWARE -> use dfuAddress")
                    connectDevice(BleCache.mDfuAddress)
                } else {
                    LogUtils.d("upgrade FIRMWARE -> use bleAddress")
                    connectDevice(BleCache.mBleAddress)
                }
                updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE)
            }
            FileType.FIRMWARE2 -> {
                destroyOTA()
                initOTA()
                if (isUseDfuAddress) {
                    LogUtils.d("upgrade FIRMWARE2 -> use dfuAddress")
                    connectDevice(BleCache.mDfuAddress)
                } else {
                    LogUtils.d("upgrade FIRMWARE2 -> use bleAddress")
                    connectDevice(BleCache.mBleAddress)
                }
                updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE)
            }
            // Frees the OTA side, then streams at once if BleConnector is available. Otherwise it
            // relaunches the connector after 4000 ms and lets onSessionStateChange send the file.
            FileType.UI_PACK -> {
                jlDestory()
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(BleKey.UI_FILE, File(PathType.FIRMWARE.dir, mLatestUi!!.fileName))
                } else {
                    Handler().postDelayed({
                        BleConnector.launch()
                    }, 4000)
                }
            }
            FileType.LANGUAGE_PACK -> {
                jlDestory()
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(BleKey.LANGUAGE_FILE, File(PathType.FIRMWARE.dir, mLatestLanguage!!.fileName))
                } else {
                    Handler().postDelayed({
                        BleConnector.launch()
                    }, 4000)
                }
            }
        }
    }
}
