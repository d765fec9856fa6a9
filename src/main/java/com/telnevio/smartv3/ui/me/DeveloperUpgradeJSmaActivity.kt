/*
 * Runs a developer-mode upgrade of one watch whose address comes from preferences. It downloads
 * the latest firmware and resource packs recorded in preferences, then installs them one step at a
 * time in the order held in mSteps. A FIRMWARE step goes through OTAManager: the OTA helpers are
 * rebuilt, the device is connected by address, and the connection callback starts the transfer,
 * with one automatic retry. Every other step is streamed over BleConnector, either at once or
 * after a reconnect whose session callback sends the file. After the last step, upgradeDone may
 * shut the watch down and records its address as upgraded.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.android.mltcode.paycertificationapi.ActivityRegistry
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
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
import com.telnevio.smartv3.ui.device.BaseFirmwareUpgradeActivity
import com.telnevio.smartv3.ui.device.OTAStatus
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleLanguagePackVersion
import com.valrevia.smable3.entity.BleStreamPacket
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.random.Random

/**
 * Steps are driven from callbacks rather than from one loop: downloads, OTA connection and
 * progress, and BleConnector session and stream events. mStepsIndex, mOTAStatus and mStarted are
 * the shared state that tells each callback what to do next.
 */
class DeveloperUpgradeJSmaActivity : BaseFirmwareUpgradeActivity() {

    private var mBluetoothHelper: BluetoothHelper? = null
    private var mOTAManager: OTAManager? = null

    /**
     * Parsed from JSON stored under the class name, and null when nothing usable is stored. A step
     * for an entry is only added to mSteps when its value is non-null, and the !! uses in upgrade
     * and onSessionStep depend on that.
     */
    private val mLatestFirmware = Gson().fromJson(AppPreferences.spUtils.getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)
    private val mLatestExtraPacks = Gson().fromJson(AppPreferences.spUtils.getString(ExtraPackVersions::class.java.name), ExtraPackVersions::class.java)
    /**
     * Each pack version is null when the extra-pack record is missing or lacks that pack. A null
     * entry means no download and no step for that pack.
     */
    private val mLatestUi = mLatestExtraPacks?.uiPackVersion
    private val mLatestLanguage = mLatestExtraPacks?.languagePackVersion
    private val mLatestBrand = mLatestExtraPacks?.brandPackVersion
    private val mLatestFont = mLatestExtraPacks?.fontPackVersion
    private val mLatestDial = mLatestExtraPacks?.dialPackVersion
    /**
     * Current versions read from the BLE cache. They are used only to build the displayed version
     * strings in initView and as fallbacks where a latest version is absent.
     */
    private val mCurrentFirmware = BleCache.getString(BleKey.FIRMWARE_VERSION)
    private val mCurrentUi = BleCache.getString(BleKey.UI_PACK_VERSION)
    private val mCurrentLanguage =
        BleCache.getObjectNotNull(BleKey.LANGUAGE_PACK_VERSION, BleLanguagePackVersion::class.java).mVersion
    /**
     * Ordered list of steps built once in initView. mStepsIndex points at the step being run and
     * only moves forward, in onStreamProgress and onStopOTA.
     */
    private val mSteps = mutableListOf<FileType>()
    private var mStepsIndex = 0
    /**
     * Number of finished downloads; checkDownload compares it with the count of non-null latest
     * entries.
     */
    private var mDownloaded = 0

    /**
     * Set when a step or session starts and used only for the duration logged when a transfer
     * ends.
     */
    private var startTime = 0L
    /**
     * lastSpeedSampleTime and lastPackageSize hold the previous speed sample in onStreamProgress:
     * the time it was taken and the byte index reached then.
     */
    private var lastSpeedSampleTime = 0L
    private var lastPackageSize = 0

    private val TAG = "DeveloperUpgradeJ"

    // 成功升级的设备列表
    private val alreadyUpdateDeviceList: UpdatedDeviceList = Gson().fromJson(
        AppPreferences.spUtils.getString(UpdatedDeviceList::class.java.name),
        UpdatedDeviceList::class.java
    ) ?: UpdatedDeviceList()
    /**
     * The device's BLE address. It is used for BleConnector reconnects, for the upgraded-device
     * record and as the base of deviceOTAAddress.
     */
    private val deviceAddress = AppPreferences.spUtils.getString("TEST_MODE_OTA_DEVICE_ADDRESS")

    // The OTA address is the device address plus one
    private val deviceOTAAddress =
        deviceAddress.replace(":", "").toLong(16).inc().run {
            // The 48-bit value is printed as twelve upper-case hex digits and split into colon
            // pairs, so a carry spreads across bytes: AA:BB:CC:DD:EE:FF becomes AABBCCDDEF00 and
            // then AA:BB:CC:DD:EF:00.
            String.format("%012X", this).chunked(2).joinToString(":")
        }


    //【TEST_MODE】 升级完成后是否自动关机
    private var isAutoShutdown =
        AppPreferences.spUtils.getBoolean("DEVELOPER_AUTO_SHUTDOWN", false)
    /**
     * When set, new firmware is sent as an OTA_PACK stream over BleConnector instead of as a
     * FIRMWARE step through OTAManager.
     */
    private var isSupportOTAFile =
        AppPreferences.spUtils.getBoolean("DEVELOPER_OTA_FILE", false)
    /**
     * Stays -1 until init copies mArg1. Only the value 1 counts as repair mode, which skips the
     * pack steps and makes upgradeDone exit without shutting down or recording the device.
     */
    private var isRepairMode = -1//是否是修复模式

    /**
     * One shared instance, so removeCallbacks on tvStep can cancel a pending step. It calls
     * upgrade for whatever mStepsIndex holds when it runs, not when it was posted.
     */
    private var upgradeRunnable: Runnable = Runnable { runUpgradeStep(this) }

    /**
     * The retries, reconnects and session steps are posted here, so onDestroy can drop them. The
     * shutdown's posts are not, as they still record the upgraded device.
     */
    private val mHandler = Handler()

    /**
     * Last status passed to updateUpgradeStatus or set directly by OTA progress. The OTA callbacks
     * use it to decide whether a connect starts a transfer and whether a disconnect counts as a
     * failure.
     */
    private var mOTAStatus = OTAStatus.NONE
    /**
     * Counts automatic OTA retries. It goes up in retryUpgradeStatus and returns to 0 only when
     * updateUpgradeStatus gives up.
     */
    private var autoRetryCount = 0

    /**
     * Set once onNeedReconnect fires and never cleared, so every later FIRMWARE connect and retry
     * goes to deviceOTAAddress.
     */
    private var isUseDfuAddress = false
    /**
     * Tells sendSession to send SHUTDOWN after a reconnect while upgradeDone is waiting to power
     * the watch off.
     */
    private var isStartShutdown = false
    private var mLoadingPopup: LoadingPopup? = null

    /**
     * Unregisters both listeners before releasing, so no callback from the old OTAManager or
     * BluetoothHelper reaches this activity. upgrade and retryUpgradeStatus call it just before
     * initOTA, so only one set of listeners is attached.
     */
    private fun destroyOTA(){
        mOTAManager?.unregisterBluetoothCallback(mOTAEventCallback)
        mOTAManager?.release()
        mOTAManager = null
        mBluetoothHelper?.removeBluetoothEventListener(mBtEventListener)
        mBluetoothHelper?.destroy()
        mBluetoothHelper = null
    }

    /**
     * Builds a fresh OTAManager and attaches mBtEventListener and mOTAEventCallback. connectDevice
     * does nothing until this has run, because it needs mBluetoothHelper.
     */
    private fun initOTA(){
        mBluetoothHelper = BluetoothHelper.getInstance(Utils.getApp())
        mBluetoothHelper?.addBluetoothEventListener(mBtEventListener)
        mOTAManager = OTAManager(this)
        mOTAManager?.apply {
            registerBluetoothCallback(mOTAEventCallback)
        }
    }

    /**
     * These are the three failure statuses. Passing any of them to updateUpgradeStatus starts the
     * retry-or-give-up path.
     */
    private fun isOTAError(status: OTAStatus): Boolean {
        return when (status) {
            OTAStatus.UPGRADE_FAILED, OTAStatus.UPGRADE_PREPARE_FAILED, OTAStatus.UPGRADE_SCANNING_TIMEOUT -> true
            else -> false
        }
    }

    /**
     * A connect may start a transfer only when the status is neither a failure nor UPGRADE_STOP,
     * so a reconnect after a finished or failed OTA does not restart it.
     */
    private fun canOTA(status: OTAStatus): Boolean {
        return !isOTAError(status) && status != OTAStatus.UPGRADE_STOP
    }

    /**
     * Looks up the device through the default adapter and hands it to mBluetoothHelper. The
     * transfer itself starts later, from mOTAEventCallback, when the connection reports status 1.
     */
    private fun connectDevice(address: String){
        BaseBleLogger.instance.debug("$TAG connectDevice: $address")
        mBluetoothHelper?.let {
            val bluetoothDevice = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address)
            it.connectDevice(bluetoothDevice)
        }
    }

    /**
     * Error statuses get one delayed retry. The first failure posts retryUpgradeStatus 5 seconds
     * later. That raises autoRetryCount to 1, so a second failure clears the count, marks the
     * upgrade stopped, shows the failed text and closes the activity. Any non-error status marks
     * the upgrade as started.
     */
    private fun updateUpgradeStatus(status: OTAStatus){
        BaseBleLogger.instance.debug("$TAG updateUpgradeStatus status = $status, autoRetryCount = $autoRetryCount")
        mOTAStatus = status
        if (isOTAError(status)) {
            if (autoRetryCount < 1) {
                BaseBleLogger.instance.debug("$TAG wait to retry Upgrade -> autoRetryCount = $autoRetryCount")
                mHandler.postDelayed({
                    retryUpgradeStatus()
                }, 5 * 1000)
            } else {
                autoRetryCount = 0
                mStarted = false
                progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                finish()
            }
        } else {
            mStarted = true
        }
    }

    /**
     * Watches the raw Bluetooth link. A disconnect while still in UPGRADE_PREPARE counts as a
     * failed preparation and goes through the retry path.
     */
    private val mBtEventListener: BluetoothEventListener =
        object : BluetoothEventListener {
            override fun onAdapterStatus(status: Boolean) {
                BaseBleLogger.instance.debug("$TAG bt onAdapterStatus $status")
            }

            override fun onConnection(device: BluetoothDevice, status: Int) {
                val log = BaseBleLogger.instance
                log.debug(
                    "$TAG bt onConnection -> mOTAStatus = $mOTAStatus, $device ,status = $status ,isOTA = ${mOTAManager?.isOTA}"
                )
                // 0: disconnected
                if (status == 0) {
                    log.debug("$TAG bt onConnection -> device disconnected")
                    if (mOTAStatus == OTAStatus.UPGRADE_PREPARE) {
                        updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE_FAILED)
                    }
                }
            }
        }


    /**
     * Receives connection events from OTAManager and ignores them while an OTA is already running.
     * Otherwise a connect (status 1) starts the downloaded firmware transfer if canOTA allows, and
     * a disconnect during UPGRADE_PREPARE is treated as a failure.
     */
    private val mOTAEventCallback: BtEventCallback = object : BtEventCallback {
        override fun onConnection(device: BluetoothDevice, status: Int) {
            BaseBleLogger.instance.debug("$TAG ota onConnection -> mOTAStatus = $mOTAStatus, $device ,status = $status ,isOTA = ${mOTAManager!!.isOTA}")
            if (mOTAManager!!.isOTA) return
            // 1: connected, 0: disconnected
            when (status) {
                1 -> {
                    if (canOTA(mOTAStatus)) {
                        // The path is the firmware's file name in the download directory, where
                        // onBottomClick saved it.
                        startOTA(PathUtils2.getDir(PathType.DOWNLOAD).let {
                            File(
                                it,
                                mLatestFirmware!!.fileName
                            )
                        }.absolutePath)
                    }
                }

                0 -> {
                    BaseBleLogger.instance.debug("$TAG ota onConnection -> device disconnected")
                    if (mOTAStatus == OTAStatus.UPGRADE_PREPARE) {
                        updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE_FAILED)
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Counts the attempt first, then acts only if the status is still an error, so nothing happens
     * if a later callback has already moved the status on. It repeats the FIRMWARE step's setup:
     * fresh OTA helpers, a connect to the DFU or BLE address, and UPGRADE_PREPARE.
     */
    private fun retryUpgradeStatus() {
        autoRetryCount++
        if (isOTAError(mOTAStatus)) {
            BaseBleLogger.instance.debug("$TAG retry Upgrade -> autoRetryCount = $autoRetryCount")
            destroyOTA()
            initOTA()
            if (isUseDfuAddress) {
                BaseBleLogger.instance.debug("$TAG upgrade -> use dfuAddress")
                connectDevice(deviceOTAAddress)
            } else {
                BaseBleLogger.instance.debug("$TAG upgrade -> use bleAddress")
                connectDevice(deviceAddress)
            }
            updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE)
        }
    }


    private fun checkDownload() {
        // The upgrade starts only when every download onBottomClick started has finished (repair
        // mode downloads packs that are no step too) and there is a step to run; any failed
        // download resets the count to 0 and mStarted to false.
        if (mSteps.isNotEmpty() && mDownloaded == listOfNotNull(mLatestFirmware, mLatestUi, mLatestLanguage, mLatestBrand, mLatestFont, mLatestDial).size) {
            // For example, with firmware and a UI pack recorded, the second successful download
            // brings mDownloaded to 2, which matches the two non-null entries, and the first step
            // starts here.
            progressButton.setButtonTextRes(R.string.preparing)
            upgrade()
        }
    }

    /**
     * Starts the step at mStepsIndex and updates the step label, so index 1 of three steps shows 2
     * and 3. FIRMWARE goes through OTAManager. Every other type first tears the OTA objects down,
     * then streams its file over BleConnector if available, otherwise reconnects after 4 seconds
     * and lets onSessionStateChange and onSessionStep send it.
     */
    private fun upgrade() {
        startTime = System.currentTimeMillis()

        tvStep.visibility = View.VISIBLE
        progressButton.setButtonTextRes(R.string.starting)
        tvStep.text =
            getString(R.string.upgrade_steps_d_d, (mStepsIndex + 1), mSteps.size)
        // Every FileType has a branch, so the when needs no else; mStepsIndex must be within
        // mSteps here.
        when (mSteps[mStepsIndex]) {
            FileType.FIRMWARE -> {
                BaseBleLogger.instance.debug("FIRMWARE")
                destroyOTA()
                initOTA()
                if (isUseDfuAddress) {
                    BaseBleLogger.instance.debug("$TAG upgrade -> use dfuAddress")
                    connectDevice(deviceOTAAddress)
                } else {
                    BaseBleLogger.instance.debug("$TAG upgrade -> use bleAddress")
                    connectDevice(deviceAddress)
                }
                // UPGRADE_PREPARE is what makes a disconnect before the transfer count as a
                // failure in both connection listeners.
                updateUpgradeStatus(OTAStatus.UPGRADE_PREPARE)
            }
            FileType.LANGUAGE_PACK -> {
                BaseBleLogger.instance.debug("LANGUAGE_PACK")
                jlDestory()
                // When the link is down, nothing is sent here. After the reconnect, the session
                // callback sends the file for the same step, because mStepsIndex has not moved.
                if (BleConnector.isAvailable()) BleConnector.sendStream(
                    BleKey.LANGUAGE_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestLanguage!!.fileName) },
                )
                else mHandler.postDelayed({
                    BleConnector.setAddress(deviceAddress).connect(true)
                }, 4 * 1000)
            }
            FileType.UI_PACK -> {
                BaseBleLogger.instance.debug("UI_PACK")
                jlDestory()
                if (BleConnector.isAvailable()) BleConnector.sendStream(
                    BleKey.UI_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestUi!!.fileName) },
                )
                else mHandler.postDelayed({
                    BleConnector.setAddress(deviceAddress).connect(true)
                }, 4 * 1000)
            }
            FileType.FONT_PACK -> {
                BaseBleLogger.instance.debug("FONT_PACK")
                jlDestory()
                if (BleConnector.isAvailable()) BleConnector.sendStream(
                    BleKey.FONT_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestFont!!.fileName) },
                )
                else mHandler.postDelayed({
                    BleConnector.setAddress(deviceAddress).connect(true)
                }, 4 * 1000)
            }
            FileType.BRAND_PACK -> {
                BaseBleLogger.instance.debug("BRAND_PACK")
                jlDestory()
                if (BleConnector.isAvailable()) BleConnector.sendStream(
                    BleKey.BRAND_INFO_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestBrand!!.fileName) },
                )
                else mHandler.postDelayed({
                    BleConnector.setAddress(deviceAddress).connect(true)
                }, 4 * 1000)
            }
            // OTA_PACK streams the firmware file itself under OTA_FILE; this is how new firmware
            // goes out when isSupportOTAFile is set.
            FileType.OTA_PACK -> {
                BaseBleLogger.instance.debug("OTA_PACK")
                jlDestory()
                if (BleConnector.isAvailable()) BleConnector.sendStream(
                    BleKey.OTA_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestFirmware!!.fileName) },
                )
                else mHandler.postDelayed({
                    BleConnector.setAddress(deviceAddress).connect(true)
                }, 4 * 1000)
            }
            // The dial pack is sent under FAT_BIN_FILE.
            FileType.DIAL_PACK -> {
                BaseBleLogger.instance.debug("DIAL_PACK")
                jlDestory()
                if (BleConnector.isAvailable()) BleConnector.sendStream(
                    BleKey.FAT_BIN_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestDial!!.fileName) },
                )
                else mHandler.postDelayed({
                    BleConnector.setAddress(deviceAddress).connect(true)
                }, 4 * 1000)
            }
        }
    }

    /**
     * Runs after the last step; repair mode just closes without recording the device. With
     * auto-shutdown on, a popup is shown and SHUTDOWN is sent now or via sendSession after a
     * reconnect 10 seconds later. The device is recorded and the activity closed on the SHUTDOWN
     * reply, 3 seconds after a post-reconnect send, or after 25 seconds if the popup still shows.
     */
    private fun upgradeDone() {
        if (isRepairMode == 1) {
            finish()
            return
        }
        if (isAutoShutdown) {
            BaseBleLogger.instance.debug("$TAG start shutdown")
            if (mLoadingPopup == null) mLoadingPopup = LoadingPopup(mContext)
            mLoadingPopup?.showAtContent()
            Handler().postDelayed({
                if (mLoadingPopup != null && mLoadingPopup!!.isShowing) {
                    mLoadingPopup!!.dismiss()
                    BaseBleLogger.instance.debug("$TAG shutdown time out force exit!")
                    upgradeExit()
                }
            }, 25 * 1000)
            // Set before any reconnect is scheduled, so sendSession, which runs after
            // onDeviceConnected, knows to send SHUTDOWN.
            isStartShutdown = true
            //如果已经连接断开等待连接再关机
            if (BleConnector.isAvailable()) {
                BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
            } else {
                Handler().postDelayed({
                    BleConnector.setAddress(deviceAddress).connect(true)
                }, 10 * 1000)
            }

        } else {
            upgradeExit()
        }
    }

    /**
     * Public name for destroyOTA, called before every BleConnector stream step and in onDestroy.
     */
    fun jlDestory() {
        destroyOTA()
    }

    /**
     * Appends the address to the list loaded at start, writes the whole list back as JSON under
     * the key it was read from, then closes. initView reads that key again to show the count.
     */
    private fun upgradeExit() {
        BaseBleLogger.instance.debug("$TAG ota => upgradeExit")
        alreadyUpdateDeviceList.getDeviceAddresses().add(deviceAddress)
        AppPreferences.spUtils.put(
            UpdatedDeviceList::class.java.name,
            Gson().toJson(alreadyUpdateDeviceList)
        )
        finish()
    }

    /**
     * Drives the stream steps and the shutdown. Session changes start or pause a step, stream
     * progress advances mStepsIndex, timeouts retry, and command replies finish the shutdown.
     */
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        // On disconnect, the packet buffer drops to 480 and the upgrade is marked stopped. On
        // connect, the buffer size comes from preferences (1018 by default), and the current step
        // starts one second later through onSessionStep.
        override fun onSessionStateChange(connected: Boolean) {
            BaseBleLogger.instance.debug("$TAG onSessionStateChange BUFFER_MAX_SIZE: ${BleStreamPacket.BUFFER_MAX_SIZE}")
            if (!connected) {
                mStarted = false
                BleStreamPacket.BUFFER_MAX_SIZE = 480L
                return
            }

            BleStreamPacket.BUFFER_MAX_SIZE =
                (AppPreferences.spUtils.getLong("DEVELOPER_BUFFER_SIZE", 1018L))
            BaseBleLogger.instance.debug("$TAG onSessionStateChange BUFFER_MAX_SIZE: ${BleStreamPacket.BUFFER_MAX_SIZE}, step:${mSteps[mStepsIndex]}")
            startTime = System.currentTimeMillis()
            tvStep.visibility = View.VISIBLE
            progressButton.setButtonTextRes(R.string.starting)
            tvStep.text = getString(R.string.upgrade_steps_d_d, (mStepsIndex + 1), mSteps.size)
            mHandler.postDelayed({
                onSessionStep()
            }, 1000)
        }

        // The speed label refreshes at most once per second from bytes sent since the last sample:
        // index 40960 then 143360 shows (143360 - 40960) / 1024 = 100 KB/s. When index reaches
        // total, the next step is posted 5 seconds later; after an OTA_PACK, only the index moves.
        // A failed packet cancels any pending step and reruns the current one after 8 seconds.
        override fun onStreamProgress(success: Boolean, step: Int, total: Int, index: Int, key: BleKey) {
            if (success) {
                if (System.currentTimeMillis() - lastSpeedSampleTime > 1000L) {
                    lastSpeedSampleTime = System.currentTimeMillis()
                    tvSpeed.text = DecimalFormat(
                        "#.##",
                        DecimalFormatSymbols.getInstance(Locale.ENGLISH)
                    ).format((index - lastPackageSize) / 1024.0) + " KB/s"
                    lastPackageSize = index
                }
                // The fraction is index over total, so 512 of 2048 bytes gives 0.25.
                progressButton.setProgressDecimalPlaces(index.toFloat() / total)
                if (total == index) {
                    BaseBleLogger.instance.debug("$TAG onStreamProgress $key done. ${(System.currentTimeMillis() - startTime) / 1000}s")
                    if (mStepsIndex < mSteps.lastIndex) {//各种上传
                        progressButton.setProgress(0f)
                        // The runnable is posted before mStepsIndex++, but it runs 5 seconds later
                        // and so starts the step after this one. After an OTA_PACK, the next step
                        // waits for the next session to come up.
                        if (mSteps[mStepsIndex] != FileType.OTA_PACK) tvStep.postDelayed(
                            upgradeRunnable,
                            5 * 1000
                        )
                        mStepsIndex++
                    } else {
                        upgradeDone()
                    }
                }
            } else {
                mStarted = false
                progressButton.setButtonTextRes(R.string.starting)
                tvStep.removeCallbacks(upgradeRunnable)
                tvStep.postDelayed(
                    upgradeRunnable,
                    8 * 1000
                )
            }
        }

        // Only the SHUTDOWN reply matters here. It closes the popup and records the device, which
        // ends the auto-shutdown path.
        override fun onCommandReply(key: BleKey, flag: BleKeyFlag, commandReply: Boolean) {
            if (key == BleKey.SHUTDOWN) {
                mLoadingPopup?.dismiss()
                BaseBleLogger.instance.debug("$TAG shutdown success")
                upgradeExit()
            }
        }

        // A timed-out UI, language or OTA file transfer reruns the current step after 8 seconds,
        // and a timed-out session command reconnects to the BLE address. Other keys, including the
        // font, brand and dial files, are ignored.
        override fun onCommandSendTimeout(key: BleKey, flag: BleKeyFlag) {
            when(key) {
                BleKey.UI_FILE, BleKey.LANGUAGE_FILE,BleKey.OTA_FILE -> {
                    mStarted = false
                    progressButton.setButtonTextRes(R.string.starting)
                    tvStep.postDelayed(
                        upgradeRunnable,
                        8 * 1000
                    )
                }
                BleKey.SESSION -> {
                    BleConnector.setAddress(deviceAddress).connect(true)
                }
                else -> {}
            }
        }

        // Session setup waits 5 seconds after the link comes up.
        override fun onDeviceConnected(device: BluetoothDevice) {
            BaseBleLogger.instance.debug("$TAG onDeviceConnected $isStartShutdown BUFFER_MAX_SIZE: ${BleStreamPacket.BUFFER_MAX_SIZE}")
            Handler().postDelayed({sendSession()},5000)
        }

    }

    /**
     * Sends two session commands with random values, CREATE then UPDATE. If a shutdown is pending,
     * SHUTDOWN is sent too, and the activity exits 3 seconds later whether or not a reply arrives.
     */
    private fun sendSession() {
        BaseBleLogger.instance.debug("$TAG SESSION CREATE")
        BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
        BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
        if (isStartShutdown) {
            //等待连接再关机
            BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
            Handler().postDelayed({ forceExit() }, 3 * 1000)
        }
    }

    /**
     * Sends the current step's file once a session is up, without the isAvailable check that
     * upgrade makes. FIRMWARE falls into the empty else, because that step runs through OTAManager
     * instead.
     */
    private fun onSessionStep() {
        BaseBleLogger.instance.debug("$TAG onSessionStateChange ${mSteps[mStepsIndex]}")
        when (mSteps[mStepsIndex]) {
            FileType.LANGUAGE_PACK -> {
                progressButton.setButtonTextRes(R.string.Parsing)
                BleConnector.sendStream(BleKey.LANGUAGE_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestLanguage!!.fileName) })
            }
            FileType.UI_PACK -> {
                progressButton.setButtonTextRes(R.string.Parsing)
                BleConnector.sendStream(BleKey.UI_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestUi!!.fileName) })
            }
            FileType.FONT_PACK -> {
                progressButton.setButtonTextRes(R.string.Parsing)
                BleConnector.sendStream(BleKey.FONT_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestFont!!.fileName) })
            }
            FileType.BRAND_PACK -> {
                progressButton.setButtonTextRes(R.string.Parsing)
                BleConnector.sendStream(BleKey.BRAND_INFO_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestBrand!!.fileName) })
            }
            FileType.OTA_PACK -> {
                progressButton.setButtonTextRes(R.string.Parsing)
                BleConnector.sendStream(BleKey.OTA_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestFirmware!!.fileName) })
            }
            FileType.DIAL_PACK -> {
                progressButton.setButtonTextRes(R.string.Parsing)
                BleConnector.sendStream(BleKey.FAT_BIN_FILE,
                    PathUtils2.getDir(PathType.DOWNLOAD).let { File(it, mLatestDial!!.fileName) })
            }

            else -> {
            }
        }
    }

    /**
     * Closes the popup and records the device even when no SHUTDOWN reply has come.
     */
    private fun forceExit(){
        mLoadingPopup?.dismiss()
        BaseBleLogger.instance.debug("$TAG force exit")
        upgradeExit()
    }

    /**
     * mArg1 comes from the base activity and sets repair mode. Binding is turned off here for the
     * whole run and turned back on in onDestroy, which also removes the callback added here.
     */
    override fun init(bundle: Bundle?) {
        isRepairMode = mArg1
        BleConnector.addHandleCallback(mBleHandleCallback)
        BleConnector.setNeedBind(false)
        ActivityRegistry.register(this)
    }

    /**
     * With no latest entry, only the current version is shown, with 000 appended, and the current
     * row and button are hidden. Otherwise the latest string joins firmware, a dot, and the
     * dot-free UI, language, brand and font versions, using current values or zeros for missing
     * parts. Firmware 1.2.3, UI 1.0.5, language 2.1, and no brand or font give 1.2.3.10521000000;
     * dial is left out.
     */
    override fun initView() {
        super.initView()
        if (mLatestFirmware == null && mLatestUi == null && mLatestLanguage == null
            && mLatestBrand == null && mLatestFont == null && mLatestDial == null
        ) {
            val ui = mCurrentUi.replace(".", "")
            val language = mCurrentLanguage.replace(".", "")
            tvLatest.text =
                getString(R.string.v_s, mCurrentFirmware + "." + ui + language + "000")
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
        } else {
            val firmware = mLatestFirmware?.version ?: mCurrentFirmware
            val ui = (mLatestUi?.version ?: mCurrentUi).replace(".", "")
            val language = (mLatestLanguage?.version ?: mCurrentLanguage).replace(".", "")
            val brand = (mLatestBrand?.version ?: "0.0.0").replace(".", "")
            val font = (mLatestFont?.version ?: "000").replace(".", "")
            tvLatest.text =
                getString(R.string.v_s, "$firmware.${ui}${language}${brand}${font}")

            val nui = mCurrentUi.replace(".", "")
            val nlanguage = mCurrentLanguage.replace(".", "")
            tvCurrent.text = getString(R.string.v_s, "$mCurrentFirmware.$nui$nlanguage")

            // The else belongs to the inner if. With firmware recorded, isSupportOTAFile picks
            // OTA_PACK over FIRMWARE; without firmware, neither is added. When present, firmware
            // is the first step.
            if (mLatestFirmware != null) if (isSupportOTAFile) mSteps.add(FileType.OTA_PACK)
            else mSteps.add(FileType.FIRMWARE)
            //修复模式不需要更新语言包 字体 UI
            if (isRepairMode != 1) {
                // Pack steps run in the order language, UI, font, dial, brand. This order sets the
                // stream sequence, not the download order in onBottomClick.
                if (mLatestLanguage != null) mSteps.add(FileType.LANGUAGE_PACK)
                if (mLatestUi != null) mSteps.add(FileType.UI_PACK)
                if (mLatestFont != null) mSteps.add(FileType.FONT_PACK)
                if (mLatestDial != null) mSteps.add(FileType.DIAL_PACK)
                if (mLatestBrand != null) mSteps.add(FileType.BRAND_PACK)
            }
            tvStep.visibility = View.VISIBLE
        }
        devInfo.visibility = View.VISIBLE
        // Reads the stored list afresh to show how many device addresses have been recorded as
        // upgraded.
        tvAlreadyOta.text = (Gson().fromJson<UpdatedDeviceList>(
            AppPreferences.spUtils.getString(UpdatedDeviceList::class.java.name),
            UpdatedDeviceList::class.java
        ) ?: UpdatedDeviceList()).getDeviceAddresses().size.toString()
        tvInfo.text = "Jsma $deviceAddress, Mode:$isRepairMode, $isSupportOTAFile"
        BaseBleLogger.instance.debug("$TAG ota => deviceAddress:$deviceAddress deviceOTAAddress:$deviceOTAAddress, mSteps:$mSteps")
        // Downloads start as soon as the view is set up. With mSteps empty, nothing is installed,
        // because checkDownload needs at least one step.
        onBottomClick(tvStep)
    }

    /**
     * At index 0, downloads every non-null latest file into the download directory, with each
     * success counting toward checkDownload. Past index 0, the files are taken as already
     * downloaded and the current step reruns through upgrade. Resetting mDownloaded first lets a
     * repeated call count its downloads from zero.
     */
    fun onBottomClick(view: View) {
        BleConnector.unbind()
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        if (mStepsIndex == 0) {
            mLatestFirmware?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(result: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        // A failed download resets the count. Because the failed file never adds
                        // to it, the upgrade cannot start from this round, and every download
                        // callback handles errors the same way.
                        override fun handleError(msg: String) {
                            mDownloaded = 0
                            mStarted = false
                        }

                        override fun handleProgress(progress: Int) {
                        }
                    },
                )
            }

            mLatestUi?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(result: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(msg: String) {
                            mDownloaded = 0
                            mStarted = false
                        }

                        override fun handleProgress(progress: Int) {
                        }
                    },
                )
            }
            mLatestLanguage?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(result: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(msg: String) {
                            mDownloaded = 0
                            mStarted = false
                        }

                        override fun handleProgress(progress: Int) {
                        }
                    },
                )
            }
            mLatestBrand?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(result: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(msg: String) {
                            mDownloaded = 0
                            mStarted = false
                        }

                        override fun handleProgress(progress: Int) {
                        }
                    },
                )
            }
            mLatestFont?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(result: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(msg: String) {
                            mDownloaded = 0
                            mStarted = false
                        }

                        override fun handleProgress(progress: Int) {
                        }
                    },
                )
            }
            mLatestDial?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getDirPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(result: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(msg: String) {
                            mDownloaded = 0
                            mStarted = false
                        }

                        override fun handleProgress(progress: Int) {
                        }
                    },
                )
            }
        } else {//解析、传输
            upgrade()
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // A step or retry still waiting would open the OTA again after jlDestory below.
        tvStep.removeCallbacks(upgradeRunnable)
        mHandler.removeCallbacksAndMessages(null)
        // If the activity closes while mStepsIndex is on the last step, the UI_FILE cache entry is
        // removed and the connection closed.
        if (mSteps.isNotEmpty() && mStepsIndex == mSteps.lastIndex) {
            BleCache.remove(BleKey.UI_FILE)
            BleConnector.closeConnection(true)
        }
        // Restores the binding turned off in init, then releases the OTA objects.
        BleConnector.setNeedBind(true)
        jlDestory()
        super.onDestroy()
    }

    /**
     * FIRMWARE runs through OTAManager; every other type is streamed over BleConnector under its
     * own key.
     */
    enum class FileType {
        FIRMWARE, UI_PACK, LANGUAGE_PACK, BRAND_PACK, FONT_PACK, OTA_PACK, DIAL_PACK
    }

    /**
     * Called from upgradeRunnable. Inside that lambda, this is the activity, because Kotlin
     * lambdas have no this of their own.
     */
    private fun runUpgradeStep(activity: DeveloperUpgradeJSmaActivity) {
        activity.upgrade()
    }

    /**
     * Points OTAManager at the given file and starts the transfer. Its callback feeds
     * updateUpgradeStatus, so cancel and error go through the one-retry path, and a stop advances
     * to the next step or finishes.
     */
    fun startOTA(filePath: String) {
        BaseBleLogger.instance.debug("$TAG startOTA :: $filePath")
        mOTAManager?.bluetoothOption?.setFirmwareFilePath(filePath)
        mOTAManager?.startOTA(object : IUpgradeCallback {
            override fun onStartOTA() {
                BaseBleLogger.instance.debug("$TAG onStartOTA")
                updateUpgradeStatus(OTAStatus.UPGRADE_START)
            }

            // Type 0 is shown as the file check and any other type as the transfer. Progress is a
            // percentage rounded to a whole number, so 57.6 becomes 0.58 of the bar. These
            // statuses are set directly and do not touch mStarted.
            override fun onProgress(type: Int, progress: Float) {
                if (type == 0) {
                    mOTAStatus = OTAStatus.UPGRADE_CHECKING
                    progressButton.setTextAndProgress(
                        getString(R.string.check_file),
                        Math.round(progress) / 100f
                    )
                } else {
                    mOTAStatus = OTAStatus.UPGRADEING
                    progressButton.setProgress(Math.round(progress) / 100f)
                }
            }

            // UPGRADE_STOP keeps canOTA false, so a later reconnect does not restart the transfer.
            // If steps remain, the index moves and the next step runs after 4 seconds; after the
            // last step, upgradeDone runs after 4 seconds.
            override fun onStopOTA() {
                BaseBleLogger.instance.debug("$TAG onStopOTA upgrade done. ${(System.currentTimeMillis() - startTime) / 1000}s")
                updateUpgradeStatus(OTAStatus.UPGRADE_STOP)
                progressButton.setProgress(1f)
                if (mStepsIndex < mSteps.lastIndex) {//APP OTA
                    progressButton.setProgress(0f)
                    mStepsIndex++
                    tvStep.postDelayed(upgradeRunnable, 4000)
                } else {
                    tvStep.postDelayed( { finishUpgradeDone(this@DeveloperUpgradeJSmaActivity) }, 4000)
                }
            }

            override fun onCancelOTA() {
                BaseBleLogger.instance.debug("$TAG onCancelOTA")
                updateUpgradeStatus(OTAStatus.UPGRADE_FAILED)
            }

            override fun onError(error: BaseError) {
                BaseBleLogger.instance.debug("$TAG onError -> status = $mOTAStatus, error = $error")
                ToastUtils.showLong(error.message)
                updateUpgradeStatus(OTAStatus.UPGRADE_FAILED)
            }

            // The newMac value is only logged; the DFU address used later is deviceOTAAddress,
            // derived from the BLE address.
            override fun onNeedReconnect(newMac: String, isReconnectEdrEnvironment: Boolean) {
                // Reconnect through the DFU address from now on
                BaseBleLogger.instance.debug("$TAG onNeedReconnect : $newMac, $isReconnectEdrEnvironment")
                isUseDfuAddress = true
            }
        })
    }

    /**
     * Called from the delayed post in onStopOTA after the last step.
     */
    private fun finishUpgradeDone(activity: DeveloperUpgradeJSmaActivity) {
        activity.upgradeDone()
    }

}
