/*
 * Runs a developer firmware upgrade for the single device whose address is stored in preferences.
 * It downloads the firmware described in preferences, then streams it over a dedicated BleManager
 * link driven by ABOta. Control runs from initView through onBottomClick, checkDownload and
 * upgrade to initOTA, then from onBluetoothReady to startOTA, with ABOta status callbacks handling
 * progress, completion and failure. A failure or early disconnect gets one automatic retry, and a
 * second failure closes the screen. After the transfer, the screen exits or, with auto-shutdown
 * on, first sends a shutdown command through BleConnector, and it records the device address as
 * updated.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.AppTexts
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
import com.android.mltcode.paycertificationapi.dirPath
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bluetrum.abota.bluetooth.BleManager
import com.bluetrum.abota.bluetooth.BluetoothEventListener
import com.bluetrum.abota.data.MyDataReader
import com.bluetrum.fota.abota.ABOta
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.ui.device.BaseFirmwareUpgradeActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import java.io.File
import java.util.Locale
import java.util.Timer

import kotlin.concurrent.schedule
import kotlin.random.Random

class DeveloperUpgradeZActivity : BaseFirmwareUpgradeActivity() {

    private val TAG = "UpgradeZ"

    private var mLoadingPopup: LoadingPopup? = null
    private var isStartShutdown = false
    /**
     * Volatile because otaWaitFinish sets it from an ABOta callback while onConnectionStateChange
     * reads it from the BleManager callback side.
     */
    @Volatile
    private var isUpgradeDone = false
    /**
     * True while a retry is scheduled, so a second failure report in the 3 s gap (for example a
     * fail status followed by a disconnect) is ignored instead of scheduling another retry.
     */
    private var isRetryPending = false

    /**
     * Closes any existing BleConnector connection and registers the callback so the shutdown reply
     * and a later reconnect reach this screen; onDestroy removes it.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.closeConnection(true)
        BleConnector.addHandleCallback(mBleHandleCallback)
        BleConnector.setNeedBind(false)
    }

    /**
     * Persisted set of upgraded device addresses, parsed from JSON in preferences; if parsing
     * yields null, an empty list is used so upgradeExit can always append.
     */
    private val alreadyUpdateDeviceList =
        Gson().fromJson(AppPreferences.spUtils().getString(UpdatedDeviceList::class.java.name), UpdatedDeviceList::class.java)
            ?: UpdatedDeviceList()

    /**
     * Used both to open the OTA link in initOTA and to reconnect BleConnector for shutdown, and
     * recorded in alreadyUpdateDeviceList on exit.
     */
    private val deviceAddress = AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS")
    private var isAutoShutdown = AppPreferences.spUtils().getBoolean("DEVELOPER_AUTO_SHUTDOWN", false)

    private var mBleHandleCallback = object : BleHandleCallback {

        override fun onDeviceConnected(device: BluetoothDevice) {
            BaseBleLogger.debug("$TAG onDeviceConnected $isStartShutdown")
            // Only true after upgradeDone chose the reconnect path; the 4 s delay lets the new
            // connection settle before the session and shutdown commands go out.
            if (isStartShutdown) {
                Handler().postDelayed({
                    sendShutdown(this@DeveloperUpgradeZActivity)
                }, 4000)
            }
        }

        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, isSuccess: Boolean) {
            when (bleKey) {
                // Any SHUTDOWN reply ends the screen, whatever isSuccess says.
                BleKey.SHUTDOWN -> {
                    mLoadingPopup?.dismiss()
                    BaseBleLogger.debug("$TAG shutdown success")
                    upgradeExit()
                }

                else -> {}
            }
        }
    }


    /**
     * Opens a session with random values (CREATE, then UPDATE) before the shutdown command; if no
     * reply arrives within 5 s, forceExit closes the screen anyway.
     */
    private fun sendShutdown(activity: DeveloperUpgradeZActivity) {
        BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
        BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
        // 发送关机命令
        BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)

        Handler().postDelayed({
            activity.forceExit(activity)
        }, 5000)
    }

    /**
     * A second call to upgradeExit after a reply already finished the screen returns early on
     * isFinishing, so the reply and this fallback do not both record and finish.
     */
    private fun forceExit(activity: DeveloperUpgradeZActivity) {
        activity.mLoadingPopup?.dismiss()

        LogUtils.d("force exit")
        activity.upgradeExit()
    }

    /**
     * Null when no firmware description is stored; in that case no step is added and only the
     * current version is shown.
     */
    val mLatestFirmware = Gson().fromJson(AppPreferences.spUtils().getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)
    private val mCurrentFirmware = BleCache.getString(BleKey.FIRMWARE_VERSION)

    /**
     * Count of finished downloads, compared with mSteps.size in checkDownload.
     */
    private var mDownloaded = 0
    /**
     * Index of the current entry in mSteps; at 0, onBottomClick downloads first, otherwise it goes
     * straight to upgrade.
     */
    private var mStepsIndex = 0
    private val mSteps = mutableListOf<FileType>()

    override fun initView() {
        super.initView()
        if (mLatestFirmware == null) {
            tvLatest.text = getString(R.string.v_s, mCurrentFirmware)
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
        } else {
            tvLatest.text = getString(R.string.v_s, mLatestFirmware?.version)
            tvCurrent.text = getString(R.string.v_s, mCurrentFirmware)
            mSteps.add(FileType.FIRMWARE)
            tvStep.visibility = View.VISIBLE
        }

        // Starts the download right away instead of waiting for a tap.
        onBottomClick(tvStep)
    }

    fun onBottomClick(view: View) {
        // Reset on every start so a previous attempt's count cannot trigger the upgrade early.
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        if (mStepsIndex == 0) {
            if (mLatestFirmware != null) {
                NetWorkUtils.download(
                    mLatestFirmware!!.fileUrl,
                    dirPath(PathType.FIRMWARE),
                    mLatestFirmware!!.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleProgress(progress: Int) {}
                        // A failed download clears the counters and starts no upgrade.
                        override fun handleError(error: String) {
                            mDownloaded = 0
                            mStarted = false
                        }

                        override fun handleResponse(response: String) {
                            mDownloaded++
                            checkDownload()
                        }
                    }
                )
            }
        } else {
            upgrade()
        }
    }

    private fun checkDownload() {
        // With the single FIRMWARE step, one successful download gives 1 == 1 and the upgrade
        // begins.
        if (mDownloaded == mSteps.size) {
            progressButton.setButtonTextRes(R.string.preparing)
            upgrade()
        }
    }

    private fun upgrade() {
        BaseBleLogger.debug("$TAG upgrade ${mSteps[mStepsIndex]}")
        tvStep.visibility = View.VISIBLE
        progressButton.setButtonTextRes(R.string.starting)
        // Shows the 1-based step, e.g. index 0 of 1 step gives "1/1".
        tvStep.text = getString(R.string.upgrade_steps_d_d, mStepsIndex + 1, mSteps.size)
        when (mSteps[mStepsIndex]) {
            FileType.FIRMWARE -> {
                BaseBleLogger.debug("$TAG firmware")
                // Tearing down first makes each attempt, including a retry, start with a fresh
                // BleManager and ABOta.
                destroyOTA()
                initOTA()
            }
        }
    }

    //*************** OTA升级开始 ***************//

    var mAbOta: ABOta? = null
    var mBluetoothManager: BleManager? = null

    /**
     * Wires the two objects in a loop: ABOta sends through BleManager, and BleManager's listener
     * feeds sent and received data back into ABOta. open() leads to onBluetoothReady, where the
     * transfer begins.
     */
    private fun initOTA() {
        val bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress)
        mBluetoothManager = BleManager(this, bluetoothDevice)
        mAbOta = ABOta()
        mAbOta?.setEventListener(mOTAEventListener)
        mAbOta?.setSendCallback(mBluetoothManager)
        mBluetoothManager?.setEventListener(mBluetoothEventListener)
        mBluetoothManager?.open()
        BaseBleLogger.debug("$TAG initOTA")
    }

    /**
     * Does nothing but log when no link exists, since every call on the manager is null-checked.
     */
    private fun destroyOTA() {
        mBluetoothManager?.close()
        mAbOta = null
        mBluetoothManager = null
        BaseBleLogger.debug("$TAG destroyOTA")
    }

    private val mBluetoothEventListener = object : BluetoothEventListener {
        override fun onBluetoothReady() {
            BaseBleLogger.debug("$TAG onBluetoothReady")
            mAbOta?.prepareToUpdate()
            // Start sending the downloaded firmware once the link has settled
            val timer = Timer()
            // Runs on the Timer's own thread; cancelling after the single run releases that
            // thread. The path rebuilds the same directory and file name used for the download.
            timer.schedule(2000) {
                timer.cancel()
                mLatestFirmware?.let {
                    startOTA(File(dirPath(PathType.FIRMWARE), it.fileName).path)
                }
            }
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && !isUpgradeDone) {
                BaseBleLogger.debug("$TAG onConnectionStateChange -> disconnected")
                // Before the transfer completes, a disconnect counts as a failure and goes through the single-retry path.
                runOnUiThread { updateUpgradeStatus(true, "disconnected") }
            }
        }

        // Each completed write pulls the next chunk from ABOta, which keeps the transfer moving.
        override fun onSend(data: ByteArray?) {
            mAbOta?.nextRun()
        }

        override fun onReceive(data: ByteArray?) {
            mAbOta?.handleData(data)
        }
    }

    private val mOTAEventListener = object : ABOta.EventListener {
        override fun onReceiveVersion(version: Int) {
            // The version packs four 4-bit fields, so 0x1234 prints as V1.2.3.4.
            BaseBleLogger.debug("$TAG onReceiveVersion -> ${String.format(Locale.getDefault(), "V%d.%d.%d.%d", version shr 12 and 0xf, version shr 8 and 0xf, version shr 4 and 0xf, version and 0xf)}")
        }

        override fun onReceiveChannel(channel: Boolean) {
        }

        override fun onReceiveTwsInfo(left: Boolean, right: Boolean) {
        }

        override fun onStatusChanged(status: Int, data: Int) {
            BaseBleLogger.debug("$TAG onStatusChanged -> $status, $data")
            // Maps ABOta status codes to the handlers below; other codes are ignored.
            when (status) {
                0 -> otaReady()
                1 -> otaStart()
                2 -> otaUpdating(data)
                3 -> otaPause()
                4 -> otaContinue()
                5 -> otaFinish()
                6 -> otaWaitFinish()
                7 -> otaStatusFail(data)
                else -> {}
            }
        }
    }

    private fun otaReady() {
        BaseBleLogger.debug("$TAG otaReady -> Ready")
    }

    private fun otaStart() {
        BaseBleLogger.debug("$TAG otaStart -> Upgrading firmware...")
        // A started transfer marks the screen as running again.
        updateUpgradeStatus(false)
    }

    private fun otaUpdating(progress: Int) {
        runOnUiThread {
            // Progress is scaled by 100, so 45 becomes 0.45 on the button.
            progressButton.setProgress(progress / 100f)
        }
    }

    private fun otaPause() {
        BaseBleLogger.debug("$TAG otaPause -> The upgrade has been paused")
    }

    private fun otaContinue() {
        BaseBleLogger.debug("$TAG otaContinue -> Upgrading firmware...")
    }

    private fun otaWaitFinish(){
        BaseBleLogger.debug("$TAG otaWaitFinish -> The data transfer is complete, please wait for the upgrade to complete, and the device will restart automatically")
        // Set before posting to the UI thread so the disconnect from the device restarting is not
        // treated as a failure.
        isUpgradeDone = true
        runOnUiThread { upgradeDone() }
    }

    private fun otaFinish() {
        BaseBleLogger.debug("$TAG otaFinish -> The upgrade is complete")
    }

    private fun otaStatusFail(error: Int) {
        // Codes without a message here fall back to "Unknown error", which is shown in the toast
        // if the retry also fails.
        val message = when (error) {
            1 -> "The firmware is the same"
            4099 -> "Receive timeout"
            4101 -> "DataReader error"
            4100 -> "TWS is disconnected and the upgrade is stopped"
            4097 -> "The device refuses to be upgraded"
            11 -> "CRC error"
            2 -> "The key does not correspond"
            else -> "Unknown error"
        }

        BaseBleLogger.debug("$TAG otaStatusFail -> $message")
        runOnUiThread { updateUpgradeStatus(true, message) }
    }

    //*************** OTA升级结束 ***************//

    private var autoRetryCount = 0
    /**
     * First failure: waits 3 s, bumps autoRetryCount and reruns upgrade. A failure after that
     * retry (count 1) resets the count, shows the message and closes the screen. Success only sets
     * mStarted.
     */
    private fun updateUpgradeStatus(fail: Boolean, message: String = "") {
        if (fail) {
            if (isRetryPending) return
            if (autoRetryCount < 1) {
                BaseBleLogger.debug("$TAG wait to retry Upgrade -> autoRetryCount = $autoRetryCount")
                isRetryPending = true
                Handler().postDelayed({
                    isRetryPending = false
                    autoRetryCount++
                    upgrade()
                }, 3000)
            } else {
                autoRetryCount = 0
                mStarted = false
                progressButton.setButtonText(AppTexts.upgradeText())
                ToastUtils.showLong(message)
                finish()
            }
        } else {
            mStarted = true
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // With one step the last index is 0, so this cleanup runs whenever a firmware step exists,
        // before the OTA link is torn down.
        if (mSteps.isNotEmpty() && mStepsIndex == mSteps.lastIndex) {
            BleCache.remove(BleKey.UI_FILE)
            BleConnector.closeConnection(true)
        }
        destroyOTA()
        super.onDestroy()
    }

    private fun upgradeDone() {
        // Read once from preferences when the activity was created.
        if (isAutoShutdown) {
            LogUtils.d("start shutdown")
            if (mLoadingPopup == null) {
                mLoadingPopup = LoadingPopup(mContext)
            }
            mLoadingPopup?.showAtContent()

            //  超过25秒强制退出
            Handler().postDelayed({
                // Only forces an exit if the popup is still up, meaning no SHUTDOWN reply or
                // forceExit has dismissed it in 25 s.
                if (mLoadingPopup?.isShowing == true) {
                    mLoadingPopup?.dismiss()

                    LogUtils.d("shutdown time out force exit!")
                    upgradeExit()
                }
            }, 25000)

            // Must be set before any reconnect so onDeviceConnected knows to send the shutdown.
            isStartShutdown = true
            if (BleConnector.isAvailable()) {
                // 发送关机命令
                BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
            } else {
                // Reconnect first; the shutdown command is sent from onDeviceConnected
                Handler().postDelayed({
                    BleConnector.setAddress(deviceAddress).connect(true)
                }, 10000)
            }
        } else {
            upgradeExit()
        }
    }

    private fun upgradeExit() {
        // Guards against recording and finishing twice, since the reply, forceExit and the 25 s
        // timeout can all reach here.
        if (isFinishing) return
        // The address is added and the whole list is saved back as JSON under the same key it was
        // read from.
        alreadyUpdateDeviceList.getDeviceAddresses().add(deviceAddress)
        AppPreferences.spUtils().put(UpdatedDeviceList::class.java.name, Gson().toJson(alreadyUpdateDeviceList))
        finish()
    }

    fun startOTA(filePath: String) {
        BaseBleLogger.debug("$TAG startOTA -> $filePath")
        // ABOta reads the firmware from this file; once started, chunks flow through onSend and
        // nextRun.
        val dataReader = MyDataReader(filePath)
        mAbOta?.setDataReader(dataReader)
        mAbOta?.startOTA()
    }

    /**
     * FIRMWARE is the only value, so the when in upgrade covers every case.
     */
    enum class FileType {
        FIRMWARE
    }
}
