/*
 * Runs a repeating loop that scans for watches over BLE, connects to one, streams a user-chosen
 * file to it and can power it off before moving to the next device. startSearch checks permission,
 * Bluetooth and location, saves the signal threshold and name to preferences, and starts the
 * scanner. startSet connects to the first listed device not in failedList. From there the shared
 * BleHandleCallback streams the file once the session opens, and at completion syncFileDone leads
 * to syncExit, which records the address and searches again. Delayed runnables on mHandler,
 * together with per-address counts in mConnectedFailMap, cut short attempts that stall or drop.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BrowserLauncher
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.AlreadyFileSystemSetDeviceList
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.isLocationEnabled
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAICoachBeforePlan
import com.valrevia.smable3.entity.BleAICoachBeforePlanV2
import com.valrevia.smable3.entity.BleAICoachGeneratePlan
import com.valrevia.smable3.entity.BleAICoachGeneratePlanV2
import com.valrevia.smable3.entity.BleAICommand
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleActivityDetail
import com.valrevia.smable3.entity.BleAddressBook
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleAlipayBindInfo
import com.valrevia.smable3.entity.BleAlipaySettings
import com.valrevia.smable3.entity.BleAppAudioBookList
import com.valrevia.smable3.entity.BleAppInfoList
import com.valrevia.smable3.entity.BleAppOp
import com.valrevia.smable3.entity.BleAppSportState
import com.valrevia.smable3.entity.BleAvgHeartRate
import com.valrevia.smable3.entity.BleBAC
import com.valrevia.smable3.entity.BleBWNaviInfo
import com.valrevia.smable3.entity.BleBacCalibration
import com.valrevia.smable3.entity.BleBandKey
import com.valrevia.smable3.entity.BleBatteryUsage
import com.valrevia.smable3.entity.BleBloodGlucose
import com.valrevia.smable3.entity.BleBloodOxyGenSettings
import com.valrevia.smable3.entity.BleBloodOxygen
import com.valrevia.smable3.entity.BleBloodPressure
import com.valrevia.smable3.entity.BleBloodPressureCalibration
import com.valrevia.smable3.entity.BleBodyStatus
import com.valrevia.smable3.entity.BleCPChat
import com.valrevia.smable3.entity.BleCPGiftsInfo
import com.valrevia.smable3.entity.BleCPListener
import com.valrevia.smable3.entity.BleCPMissYou
import com.valrevia.smable3.entity.BleCPTodo
import com.valrevia.smable3.entity.BleCPUserInfo
import com.valrevia.smable3.entity.BleCalibrationData
import com.valrevia.smable3.entity.BleCalorieIntake
import com.valrevia.smable3.entity.BleChatApp
import com.valrevia.smable3.entity.BleChatMessage
import com.valrevia.smable3.entity.BleChatVoice
import com.valrevia.smable3.entity.BleCheckInEveryDay
import com.valrevia.smable3.entity.BleCoachingIds
import com.valrevia.smable3.entity.BleCyWeeAlgorithm
import com.valrevia.smable3.entity.BleDeviceFile
import com.valrevia.smable3.entity.BleDeviceFile2
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleDeviceInfo2
import com.valrevia.smable3.entity.BleDeviceLanguages
import com.valrevia.smable3.entity.BleDeviceLanguages2
import com.valrevia.smable3.entity.BleDeviceSportData
import com.valrevia.smable3.entity.BleDeviceUniqueDataSettings
import com.valrevia.smable3.entity.BleDoubleScreenSettings
import com.valrevia.smable3.entity.BleDrinkWaterSettings
import com.valrevia.smable3.entity.BleECGRealtime
import com.valrevia.smable3.entity.BleEarphoneAncSettings
import com.valrevia.smable3.entity.BleEarphoneInfo
import com.valrevia.smable3.entity.BleEarphoneKey
import com.valrevia.smable3.entity.BleEarphonePower
import com.valrevia.smable3.entity.BleEarphoneSoundEffectsSettings
import com.valrevia.smable3.entity.BleEarphoneState
import com.valrevia.smable3.entity.BleEcg
import com.valrevia.smable3.entity.BleEcgSettings
import com.valrevia.smable3.entity.BleEnergyRating
import com.valrevia.smable3.entity.BleFactoryTest
import com.valrevia.smable3.entity.BleFindEarphone
import com.valrevia.smable3.entity.BleFoodBalance
import com.valrevia.smable3.entity.BleGSensorMotion
import com.valrevia.smable3.entity.BleGSensorRaw
import com.valrevia.smable3.entity.BleGSensorSHSY
import com.valrevia.smable3.entity.BleGameControl
import com.valrevia.smable3.entity.BleGestureWake
import com.valrevia.smable3.entity.BleGestureWake2
import com.valrevia.smable3.entity.BleGirlCareMonthly
import com.valrevia.smable3.entity.BleGirlCareSettings
import com.valrevia.smable3.entity.BleGoMoreSettings
import com.valrevia.smable3.entity.BleGolfMapCacheInfo
import com.valrevia.smable3.entity.BleGolfScore
import com.valrevia.smable3.entity.BleGolfSportSwitch
import com.valrevia.smable3.entity.BleGolfWatchMapInfo
import com.valrevia.smable3.entity.BleGolfWatchScore
import com.valrevia.smable3.entity.BleGolfWatchVersionInfo
import com.valrevia.smable3.entity.BleGoogleNaviInfo
import com.valrevia.smable3.entity.BleHRRaw
import com.valrevia.smable3.entity.BleHanBaoSettings
import com.valrevia.smable3.entity.BleHanBaoVibration
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleHeartRateZones
import com.valrevia.smable3.entity.BleHrMonitoringSettings
import com.valrevia.smable3.entity.BleHrWarningSettings
import com.valrevia.smable3.entity.BleHrv
import com.valrevia.smable3.entity.BleHrvBaseLine
import com.valrevia.smable3.entity.BleHrvMonitoringSettings
import com.valrevia.smable3.entity.BleHydrationSettings
import com.valrevia.smable3.entity.BleIPCException
import com.valrevia.smable3.entity.BleIPCInfo
import com.valrevia.smable3.entity.BleIPCOTAState
import com.valrevia.smable3.entity.BleIPCState
import com.valrevia.smable3.entity.BleIPCStoresInfo
import com.valrevia.smable3.entity.BleIPCWifiInfo
import com.valrevia.smable3.entity.BleLactateThreshold
import com.valrevia.smable3.entity.BleLanguagePackVersion
import com.valrevia.smable3.entity.BleLeaveDay
import com.valrevia.smable3.entity.BleLocation
import com.valrevia.smable3.entity.BleLocationGga
import com.valrevia.smable3.entity.BleLocationGsv
import com.valrevia.smable3.entity.BleLogText
import com.valrevia.smable3.entity.BleLoveTap
import com.valrevia.smable3.entity.BleLoveTapUser
import com.valrevia.smable3.entity.BleMapFileList
import com.valrevia.smable3.entity.BleMatchRecord
import com.valrevia.smable3.entity.BleMatchRecord2
import com.valrevia.smable3.entity.BleMatchRecord3
import com.valrevia.smable3.entity.BleMeasurement
import com.valrevia.smable3.entity.BleMedicationAlarm
import com.valrevia.smable3.entity.BleMedicationReminder
import com.valrevia.smable3.entity.BleMeetingReminder
import com.valrevia.smable3.entity.BleMindStatus
import com.valrevia.smable3.entity.BleNaviInfo
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BleNotificationSettings2
import com.valrevia.smable3.entity.BleOfflineAsrSettings
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo
import com.valrevia.smable3.entity.BlePackageStatus
import com.valrevia.smable3.entity.BlePersonalizedReminderClick
import com.valrevia.smable3.entity.BlePhysicalPower
import com.valrevia.smable3.entity.BlePower2
import com.valrevia.smable3.entity.BlePpgSHSY
import com.valrevia.smable3.entity.BlePressure
import com.valrevia.smable3.entity.BlePressureTimingMeasurement
import com.valrevia.smable3.entity.BleQiblaSettings
import com.valrevia.smable3.entity.BleRealTimeMeasurement
import com.valrevia.smable3.entity.BleRealtimeLog
import com.valrevia.smable3.entity.BleReceiveFilePacket
import com.valrevia.smable3.entity.BleRecordControl
import com.valrevia.smable3.entity.BleRecordPacket
import com.valrevia.smable3.entity.BleRelaxReminder
import com.valrevia.smable3.entity.BleRespiratoryRate
import com.valrevia.smable3.entity.BleRingVibrationSettings
import com.valrevia.smable3.entity.BleRri
import com.valrevia.smable3.entity.BleSDCardInfo
import com.valrevia.smable3.entity.BleSGCameraSet
import com.valrevia.smable3.entity.BleSGKeySet
import com.valrevia.smable3.entity.BleSGKeywordAwake
import com.valrevia.smable3.entity.BleSGSet
import com.valrevia.smable3.entity.BleSGTest
import com.valrevia.smable3.entity.BleSGTts
import com.valrevia.smable3.entity.BleSMSQuickReply
import com.valrevia.smable3.entity.BleSOSSettings
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleSettingWatchPassword
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleSleepNotify
import com.valrevia.smable3.entity.BleSleepQuality
import com.valrevia.smable3.entity.BleSosCallLog
import com.valrevia.smable3.entity.BleSosContact
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet
import com.valrevia.smable3.entity.BleStock
import com.valrevia.smable3.entity.BleStreamPacket
import com.valrevia.smable3.entity.BleTeamSportData
import com.valrevia.smable3.entity.BleTeamSportState
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleTemperatureDetecting
import com.valrevia.smable3.entity.BleThirdPartyData
import com.valrevia.smable3.entity.BleTrainingStatus
import com.valrevia.smable3.entity.BleTuyaKey
import com.valrevia.smable3.entity.BleUserProfile
import com.valrevia.smable3.entity.BleVideoCallInfo
import com.valrevia.smable3.entity.BleVitality
import com.valrevia.smable3.entity.BleWatchFaceId
import com.valrevia.smable3.entity.BleWatchFaceIndex
import com.valrevia.smable3.entity.BleWatchFaceMaxSize
import com.valrevia.smable3.entity.BleWechatPaySettings
import com.valrevia.smable3.entity.BleWorkout
import com.valrevia.smable3.entity.BleWorkout2
import com.valrevia.smable3.entity.BleWorkout3
import com.valrevia.smable3.entity.BleWorkout4
import com.valrevia.smable3.entity.BleWorkout4Segmentation
import com.valrevia.smable3.entity.BleWorldClock
import com.valrevia.smable3.entity.BleXMLYBandSet
import com.valrevia.smable3.entity.MusicCommand

import java.util.concurrent.TimeUnit

import kotlin.random.Random

/**
 * Rows come from the BleDevice list managed by BaseListFunctionActivity and are drawn by initItem.
 * The methods that take a single View parameter (onChoose, startSearch, startSet, stopSet,
 * clearHistory) have the signature of layout click handlers. startSearch is also called directly
 * from code, usually with etOldBleName as the argument.
 */
class DeveloperFileSystemTestActivity : BaseListFunctionActivity<BleDevice>() {

    /**
     * Prefix used on every BaseBleLogger line in this class, so one log filter shows the whole
     * cycle from connect to exit.
     */
    private val TAG = "FileSystemTest"

    /**
     * Holds the device name that startSearch stores under DEVELOPER_UPDATE_BLE_NAME. A tapped list
     * row overwrites it with that row's normalized name. It is also the View most internal calls
     * pass to startSearch.
     */
    internal val etOldBleName by lazy { findViewById<EditText>(R.id.et_old_ble_name) }
    /**
     * Hidden in initView, and no code in this class shows it again. It is internal, so other code
     * in the module can reach it.
     */
    internal val btStartSet by lazy { findViewById<AppCompatButton>(R.id.bt_start_set) }
    /**
     * Made visible when startSet begins an attempt and again when a device connects. Hidden by
     * initView and stopSet.
     */
    private val btStopSet by lazy { findViewById<AppCompatButton>(R.id.bt_stop_set) }
    /**
     * Signal threshold text. startSearch fills in 100 when the field is empty and stores the
     * negated integer in preferences.
     */
    private val etSignal by lazy { findViewById<EditText>(R.id.et_signal) }
    /**
     * Found-device count. startSearch resets it to the list size right after clearing the list, so
     * it reads 0 at the start of every scan.
     */
    internal val tvSearchNumber by lazy { findViewById<TextView>(R.id.tv_search_number) }
    /**
     * Shows how many entries the stored AlreadyFileSystemSetDeviceList holds. It is refreshed in
     * initView and syncExit, and set to 0 by clearHistory.
     */
    private val tvAlreadySet by lazy { findViewById<TextView>(R.id.tv_already_set) }
    /**
     * Read only when a transfer completes: if checked, syncFileDone powers the watch off before
     * the next cycle; otherwise it goes straight to syncExit.
     */
    private val cbShutdown by lazy { findViewById<CheckBox>(R.id.cb_shutdown) }
    /**
     * Shows the chosen file's Uri as text after onActivityResult accepts a result.
     */
    private val tvInfo by lazy { findViewById<TextView>(R.id.tv_info) }

    /**
     * Set true by startSet, even when no device turns out to be usable, and false by stopSet. It
     * is internal, so the rest of the module can read it.
     */
    internal var isAutoSet: Boolean = false
    /**
     * Set true when syncFileDone begins a shutdown and reset by each completed startSearch. While
     * true, an opened session skips the file transfer, and sendSessionAndShutdown appends a
     * SHUTDOWN command after the session commands.
     */
    private var isStartShutdown: Boolean = false

    /**
     * Addresses that startSet skips when choosing a device. When every listed device is in it,
     * startSet empties it and hands over to autoStart. clearHistory also empties it.
     */
    private val failedList: MutableList<String> = mutableListOf()
    /**
     * Address of the device in the current attempt. It keys mConnectedFailMap, it is what syncExit
     * records, and syncFileDone reconnects to it. It keeps the previous value until startSet picks
     * a new device.
     */
    internal var deviceAddress = ""

    /**
     * Built on first use. It scans in low-latency mode with the duration given here, and both the
     * filter and the callback receive this activity. startSearch starts it with setScanning(true),
     * and onDestroy calls exit on it after the activity's own teardown.
     */
    private val mScanner: BleScannerController by lazy {
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY)
            .setScanDuration(4)
            .setFilter(FileSystemDeviceFilter(this))
            .setCallback(FileSystemScanListener(this))
    }

    /**
     * Popup for the connecting and shutdown phases. Its showing state is what the timers check:
     * mConnectedFailRunnable and both shutdown fallbacks act only while it is visible. Every path
     * that moves the cycle on dismisses it first, which disarms those timers.
     */
    private var mLoadingPopup: LoadingPopup? = null
    /**
     * Progress popup for the file stream. It is created when the session opens, updated by
     * onStreamProgress and set back to null when the stream completes or syncFailed runs.
     */
    private var mProgressPop: ProgressPopup? = null

    /**
     * Content Uri of the file to send, set by onActivityResult. startSet returns early while it is
     * null, which the session-open block relies on.
     */
    private var mFileUrl: Uri? = null

    /**
     * Per-address failure counts, keyed by deviceAddress. A closed session adds 1, the 30-second
     * connect timeout adds 8, and a command send timeout or a stream that ends without completing
     * sets the count to 10. autoStart and clearHistory empty the map. Example: an address that
     * drops once and then hits the connect timeout goes from 0 to 1 to 9.
     */
    internal val mConnectedFailMap = hashMapOf<String, Int>()
    /**
     * Created together with the activity on the main thread, so every posted block runs on the UI
     * thread and may touch views. onDestroy removes everything still queued.
     */
    private val mHandler = Handler()
    /**
     * Connect timeout that startSet posts for 30 seconds. It is removed when a session opens or a
     * new search starts. If the loading popup is still showing when it fires, the attempt never
     * reached an open session, so it is abandoned and a new search begins.
     */
    private val mConnectedFailRunnable = Runnable {
        BaseBleLogger.debug("$TAG mConnectedFailRunnable $deviceAddress")
        if (mLoadingPopup?.isShowing == true) {
            // With no entry for the address yet, the count starts from 0, so a first timeout
            // leaves it at 8.
            val cnt = mConnectedFailMap[deviceAddress] ?: 0
            mConnectedFailMap[deviceAddress] = cnt + 8
            mLoadingPopup?.dismiss()
            BaseBleLogger.debug("$TAG ConnectedFailTime $deviceAddress ${mConnectedFailMap[deviceAddress]} -> skip")
            // Closes the stalled link before scanning again, so the next attempt does not begin
            // while this connection is still being set up.
            BleConnector.closeConnection(true)
            startSearch(etOldBleName)
        }
    }

    /**
     * Only onDeviceConnected, onCommandSendTimeout, onCommandReply, onSessionStateChange and
     * onStreamProgress add behaviour here; every other override only calls the interface default
     * through super. The object is registered in init and removed in onDestroy, so callbacks stop
     * reaching it once the activity is destroyed.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onReadStock(enabled: Boolean) {
            super.onReadStock(enabled)
        }

        override fun onBandKeyUpdate(key: BleBandKey) {
            super.onBandKeyUpdate(key)
        }

        override fun onUpdateHeartRate(rate: BleHeartRate) {
            super.onUpdateHeartRate(rate)
        }

        override fun onUpdateBloodPressure(pressure: BleBloodPressure) {
            super.onUpdateBloodPressure(pressure)
        }

        override fun onUpdateTemperature(temperature: BleTemperature) {
            super.onUpdateTemperature(temperature)
        }

        override fun onUpdateBAC(bac: BleBAC) {
            super.onUpdateBAC(bac)
        }

        override fun onWatchFaceIndexCreate(enabled: Boolean) {
            super.onWatchFaceIndexCreate(enabled)
        }

        override fun onReceiveMusicCommand(command: MusicCommand) {
            super.onReceiveMusicCommand(command)
        }

        override fun onUpdateWatchFaceSwitch(enabled: Boolean) {
            super.onUpdateWatchFaceSwitch(enabled)
        }

        override fun onWatchFaceIdUpdate(enabled: Boolean) {
            super.onWatchFaceIdUpdate(enabled)
        }

        override fun onVibrationUpdate(value: Int) {
            super.onVibrationUpdate(value)
        }

        override fun onEarphoneKeyUpdate(key: BleEarphoneKey) {
            super.onEarphoneKeyUpdate(key)
        }

        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onFindWatchUpdate(value: Int) {
            super.onFindWatchUpdate(value)
        }

        override fun onFindPhone(enabled: Boolean) {
            super.onFindPhone(enabled)
        }

        override fun onHIDState(value: Int) {
            super.onHIDState(value)
        }

        override fun onHIDValueChange(value: Int) {
            super.onHIDValueChange(value)
        }

        override fun onSportEndNotifyUpdate(value: Int) {
            super.onSportEndNotifyUpdate(value)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onDeviceRequestAGpsFile(text: String) {
            super.onDeviceRequestAGpsFile(text)
        }

        override fun onRequestLocation(value: Int) {
            super.onRequestLocation(value)
        }

        override fun onMultiFileTransferReadFile(value: Int) {
            super.onMultiFileTransferReadFile(value)
        }

        // File callbacks like this one keep the default handling. The only transfer this screen
        // starts is followed through onStreamProgress.
        override fun onDeviceFileUpdate(file: BleDeviceFile) {
            super.onDeviceFileUpdate(file)
        }

        override fun onDeleteFileResponse(value: Int) {
            super.onDeleteFileResponse(value)
        }

        override fun onReadEcg(list: MutableList<BleEcg>) {
            super.onReadEcg(list)
        }

        override fun onReadEcgSettings(settings: BleEcgSettings) {
            super.onReadEcgSettings(settings)
        }

        override fun onReadAppSportState(state: BleAppSportState) {
            super.onReadAppSportState(state)
        }

        override fun onDeviceOpUpdate(value: Int) {
            super.onDeviceOpUpdate(value)
        }

        override fun onFactoryTestUpdate(test: BleFactoryTest) {
            super.onFactoryTestUpdate(test)
        }

        override fun onReadPower2(power: BlePower2) {
            super.onReadPower2(power)
        }

        override fun onReadBloodPressure(list: MutableList<BleBloodPressure>) {
            super.onReadBloodPressure(list)
        }

        override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration) {
            super.onReadBloodPressureCalibration(calibration)
        }

        override fun onReadHrvBaseLine(line: BleHrvBaseLine) {
            super.onReadHrvBaseLine(line)
        }

        override fun onAppOpUpdate(op: BleAppOp) {
            super.onAppOpUpdate(op)
        }

        override fun onSyncData(value: Int, key: BleKey) {
            super.onSyncData(value, key)
        }

        override fun onReadCalorieIntake(list: MutableList<BleCalorieIntake>) {
            super.onReadCalorieIntake(list)
        }

        override fun onReadHydrationSettings(settings: BleHydrationSettings) {
            super.onReadHydrationSettings(settings)
        }

        override fun onHydrationUpdate(settings: BleHydrationSettings) {
            super.onHydrationUpdate(settings)
        }

        override fun onReadTemperatureUnit(value: Int) {
            super.onReadTemperatureUnit(value)
        }

        override fun onReadBodyStatus(list: MutableList<BleBodyStatus>) {
            super.onReadBodyStatus(list)
        }

        override fun onReadRri(list: MutableList<BleRri>) {
            super.onReadRri(list)
        }

        override fun onReadAlarm(list: MutableList<BleAlarm>) {
            super.onReadAlarm(list)
        }

        override fun onAlarmDelete(value: Int) {
            super.onAlarmDelete(value)
        }

        override fun onReadLoveTapUser(list: MutableList<BleLoveTapUser>) {
            super.onReadLoveTapUser(list)
        }

        override fun onLoveTapUserDelete(value: Int) {
            super.onLoveTapUserDelete(value)
        }

        override fun onReadMatchRecord(list: MutableList<BleMatchRecord>) {
            super.onReadMatchRecord(list)
        }

        override fun onReadSDCardInfo(info: BleSDCardInfo) {
            super.onReadSDCardInfo(info)
        }

        override fun onReadIPCStoresInfo(info: BleIPCStoresInfo) {
            super.onReadIPCStoresInfo(info)
        }

        override fun onReadSOSSettings(settings: BleSOSSettings) {
            super.onReadSOSSettings(settings)
        }

        override fun onSOSSettingsUpdate(settings: BleSOSSettings) {
            super.onSOSSettingsUpdate(settings)
        }

        override fun onReadSosContact(contact: BleSosContact) {
            super.onReadSosContact(contact)
        }

        override fun onSosContactUpdate(contact: BleSosContact) {
            super.onSosContactUpdate(contact)
        }

        override fun onReadSosCallLog(list: MutableList<BleSosCallLog>) {
            super.onReadSosCallLog(list)
        }

        override fun onReadStandbyWatchFaceSet(set: BleStandbyWatchFaceSet) {
            super.onReadStandbyWatchFaceSet(set)
        }

        override fun onStandbyWatchFaceSetUpdate(set: BleStandbyWatchFaceSet) {
            super.onStandbyWatchFaceSetUpdate(set)
        }

        override fun onReadMedicationAlarm(list: MutableList<BleMedicationAlarm>) {
            super.onReadMedicationAlarm(list)
        }

        override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm) {
            super.onMedicationAlarmAdd(alarm)
        }

        override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm) {
            super.onMedicationAlarmUpdate(alarm)
        }

        override fun onMedicationAlarmDelete(value: Int) {
            super.onMedicationAlarmDelete(value)
        }

        override fun onReadPackageStatus(status: BlePackageStatus) {
            super.onReadPackageStatus(status)
        }

        override fun onReadSportDurationGoal(value: Int) {
            super.onReadSportDurationGoal(value)
        }

        override fun onReadECGRealtime(realtime: BleECGRealtime) {
            super.onReadECGRealtime(realtime)
        }

        override fun onCPListenerUpdate(listener: BleCPListener) {
            super.onCPListenerUpdate(listener)
        }

        override fun onCPMissYouUpdate(you: BleCPMissYou) {
            super.onCPMissYouUpdate(you)
        }

        override fun onCPChatUpdate(chat: BleCPChat) {
            super.onCPChatUpdate(chat)
        }

        override fun onCPTodoUpdate(todo: BleCPTodo) {
            super.onCPTodoUpdate(todo)
        }

        override fun onCPGiftsInfoUpdate(info: BleCPGiftsInfo) {
            super.onCPGiftsInfoUpdate(info)
        }

        override fun onChatVoiceUpdate(voice: BleChatVoice) {
            super.onChatVoiceUpdate(voice)
        }

        override fun onVibrationUpdateV2(value: Int) {
            super.onVibrationUpdateV2(value)
        }

        override fun onChatAppUpdate(app: BleChatApp) {
            super.onChatAppUpdate(app)
        }

        override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick) {
            super.onPersonalizedReminderClick(click)
        }

        override fun onReadCPUserInfo(info: BleCPUserInfo) {
            super.onReadCPUserInfo(info)
        }

        override fun onReadCheckInEveryDay(day: BleCheckInEveryDay) {
            super.onReadCheckInEveryDay(day)
        }

        override fun onCheckInEveryDayUpdate(day: BleCheckInEveryDay) {
            super.onCheckInEveryDayUpdate(day)
        }

        override fun onReadChatApp(app: BleChatApp) {
            super.onReadChatApp(app)
        }

        override fun onDeviceSMSQuickReply(reply: BleSMSQuickReply) {
            super.onDeviceSMSQuickReply(reply)
        }

        override fun onReadWeatherRealTime(enabled: Boolean) {
            super.onReadWeatherRealTime(enabled)
        }

        override fun onUpdateAppSportState(state: BleAppSportState) {
            super.onUpdateAppSportState(state)
        }

        override fun onDrinkWaterUpdate(settings: BleDrinkWaterSettings) {
            super.onDrinkWaterUpdate(settings)
        }

        override fun onReadDrinkWater(settings: BleDrinkWaterSettings) {
            super.onReadDrinkWater(settings)
        }

        override fun onReadBatteryUsage(usage: BleBatteryUsage) {
            super.onReadBatteryUsage(usage)
        }

        override fun onReadPower(value: Int) {
            super.onReadPower(value)
        }

        override fun onIncomingCallStatus(value: Int) {
            super.onIncomingCallStatus(value)
        }

        override fun onOTA(enabled: Boolean) {
            super.onOTA(enabled)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(beforePlanV2: BleAICoachBeforePlanV2) {
            super.onUpdateAICoachGenerateBeforeInfoV2(beforePlanV2)
        }

        override fun onUpdateAICoachLeaveDay(leaveDay: BleLeaveDay) {
            super.onUpdateAICoachLeaveDay(leaveDay)
        }

        override fun onReadAICoachGenerateBeforeInfo(beforePlan: BleAICoachBeforePlan) {
            super.onReadAICoachGenerateBeforeInfo(beforePlan)
        }

        override fun onAICoachGeneratePlanUpdate(value: Int) {
            super.onAICoachGeneratePlanUpdate(value)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(beforePlanV2: BleAICoachBeforePlanV2) {
            super.onReadAICoachGenerateBeforeInfoV2(beforePlanV2)
        }

        override fun onReadAICoachPlan(plan: BleAICoachGeneratePlan) {
            super.onReadAICoachPlan(plan)
        }

        override fun onReadAICoachPlanV2(planV2: BleAICoachGeneratePlanV2) {
            super.onReadAICoachPlanV2(planV2)
        }

        override fun onWatchFaceIndexUpdate(index: BleWatchFaceIndex) {
            super.onWatchFaceIndexUpdate(index)
        }

        override fun onHanBaoVibrationStateChange(value: Int) {
            super.onHanBaoVibrationStateChange(value)
        }

        override fun onReadHanBaoVibration(list: MutableList<BleHanBaoVibration>) {
            super.onReadHanBaoVibration(list)
        }

        override fun onReadHanBaoSettings(hanBaoSettings: BleHanBaoSettings) {
            super.onReadHanBaoSettings(hanBaoSettings)
        }

        override fun onReadLocation(list: List<BleLocation>) {
            super.onReadLocation(list)
        }

        // Does not call super. sendSessionAndShutdown runs 5 seconds after the link comes up, both
        // for the transfer connection made in startSet and for the reconnect syncFileDone makes
        // for a shutdown. Only on the reconnect does it include SHUTDOWN, because isStartShutdown
        // is true by then.
        override fun onDeviceConnected(device: BluetoothDevice) {
            btStopSet.visibility = View.VISIBLE
            BaseBleLogger.debug("$TAG onDeviceConnected -> $device")
            mHandler.postDelayed({
                sendSessionAndShutdown()
            }, 5000)
        }

        // A command that could not be sent ends the attempt. The address's count is set to 10
        // rather than increased, and reStart closes the popups, unbinds and searches again.
        override fun onCommandSendTimeout(key: BleKey, flag: BleKeyFlag) {
            mConnectedFailMap[deviceAddress] = 10
            reStart()
        }

        // Only the SHUTDOWN reply is acted on, and its success flag is not examined, so any reply
        // finishes the cycle through syncExit. Dismissing the loading popup first disarms the
        // 3-second and 25-second shutdown fallbacks, since both act only while it shows.
        override fun onCommandReply(key: BleKey, flag: BleKeyFlag, success: Boolean) {
            if (key == BleKey.SHUTDOWN) {
                mLoadingPopup?.dismiss()
                BaseBleLogger.debug("$TAG shutdown success")
                syncExit()
            }
        }

        // Called both when the session opens and when it closes. A close only adds 1 to the
        // current address's count and does not restart the cycle; restarting is left to the
        // timeouts and the stream callback.
        override fun onSessionStateChange(opened: Boolean) {
            try {
                if (!opened) {
                    BaseBleLogger.debug("$TAG ConnectedFailTime $deviceAddress -> ${mConnectedFailMap[deviceAddress]}")
                    val cnt = mConnectedFailMap[deviceAddress] ?: 0
                    // A first drop for an address leaves the count at 1, a second at 2.
                    mConnectedFailMap[deviceAddress] = cnt + 1
                } else {
                    // The link is up, so the connect timeout is no longer needed.
                    mHandler.removeCallbacks(mConnectedFailRunnable)
                    // This is a static on BleStreamPacket, so the value applies to every stream
                    // sent afterwards in the process, not only to the file sent below.
                    BleStreamPacket.BUFFER_MAX_SIZE = 1000L

                    val handler = mHandler
                    // This branch runs one second after the session opens. The reconnect that
                    // syncFileDone makes for shutdown leaves it at once, so the file is not sent
                    // again.
                    // mFileUrl is set here because startSet refuses to start without a chosen
                    // file.
                    handler.postDelayed({
                        // The flag is read when this block runs, one second after the session
                        // opened, not when the block was posted.
                        if (isStartShutdown) return@postDelayed
                        val loadingPopup = mLoadingPopup
                        // Ends the connecting phase. From here on, mProgressPop shows progress
                        // until onStreamProgress reports completion.
                        loadingPopup?.dismiss()

                        // This block runs later on mHandler, after the try around the post has
                        // already returned, so that try does not cover what happens here. A null
                        // stream from the resolver means no transfer starts.
                        val inputStream = contentResolver.openInputStream(mFileUrl!!)

                        if (inputStream != null) {
                            mProgressPop = ProgressPopup(this@DeveloperFileSystemTestActivity)
                            mProgressPop?.setTitleRes(R.string.syncing)
                            mProgressPop?.setProgress(0)
                            mProgressPop?.showAtContent()
                            // Sends the whole file under BleKey.FAT_BIN_FILE. Progress and
                            // completion arrive through onStreamProgress, which closes this popup
                            // and moves the cycle on.
                            BleConnector.sendStream(BleKey.FAT_BIN_FILE, inputStream)
                        }
                    }, 1000)
                }
            } catch (e: Exception) {
                // An exception while handling the state change itself is printed and swallowed, so
                // the callback returns normally to the connector.
                e.printStackTrace()
            }
        }

        // Reports on the stream started when the session opened. opened false means the stream
        // ended before completing, and it is handled the same way as a command send timeout.
        override fun onStreamProgress(
            opened: Boolean,
            progress: Int,
            total: Int,
            writtenSize: Int,
            key: BleKey
        ) {
            if (opened) {
                // The percentage is computed from bytes written: 512 of 2048 gives 0.25 × 100 =
                // 25. The float division keeps the fraction; with integer division the result
                // would be 0 until the last byte.
                mProgressPop?.setProgress(((writtenSize.toFloat() / total) * 100).toInt())

                // Completion is detected only when writtenSize equals total. The popup is then
                // released and syncFileDone decides between a shutdown and the next cycle.
                if (total == writtenSize) {
                    mProgressPop?.dismiss()
                    mProgressPop = null

                    syncFileDone()
                }
            } else {
                // Same handling as onCommandSendTimeout: the count is forced to 10 and the attempt
                // is restarted with a fresh search.
                mConnectedFailMap[deviceAddress] = 10
                reStart()
            }
        }

        // From here to the end of the object, every override again only forwards to super.
        override fun onXMLYBandSetUpdate(set: BleXMLYBandSet) {
            super.onXMLYBandSetUpdate(set)
        }

        override fun onReadNotificationSettings2(settings: BleNotificationSettings2) {
            super.onReadNotificationSettings2(settings)
        }

        override fun onNotificationSettings2Update(settings: BleNotificationSettings2) {
            super.onNotificationSettings2Update(settings)
        }

        override fun onMeetingReminderAdd(reminder: BleMeetingReminder) {
            super.onMeetingReminderAdd(reminder)
        }

        override fun onMeetingReminderUpdate(reminder: BleMeetingReminder) {
            super.onMeetingReminderUpdate(reminder)
        }

        override fun onMeetingReminderDelete(value: Int) {
            super.onMeetingReminderDelete(value)
        }

        override fun onReadMeetingReminder(list: MutableList<BleMeetingReminder>) {
            super.onReadMeetingReminder(list)
        }

        override fun onReadRelaxReminder(reminder: BleRelaxReminder) {
            super.onReadRelaxReminder(reminder)
        }

        override fun onCaloriesGoalUpdate(value: Int) {
            super.onCaloriesGoalUpdate(value)
        }

        override fun onStepGoalUpdate(value: Int) {
            super.onStepGoalUpdate(value)
        }

        override fun onDistanceGoalUpdate(value: Int) {
            super.onDistanceGoalUpdate(value)
        }

        override fun onWorldClockDelete(value: Int) {
            super.onWorldClockDelete(value)
        }

        override fun onReadWorldClock(list: MutableList<BleWorldClock>) {
            super.onReadWorldClock(list)
        }

        override fun onAlarmUpdate(alarm: BleAlarm) {
            super.onAlarmUpdate(alarm)
        }

        override fun onAlarmAdd(alarm: BleAlarm) {
            super.onAlarmAdd(alarm)
        }

        override fun onReadVoiceControl(value: Int) {
            super.onReadVoiceControl(value)
        }

        override fun onReadOfflineAsrSettings(settings: BleOfflineAsrSettings) {
            super.onReadOfflineAsrSettings(settings)
        }

        override fun onIdentityCreate(success: Boolean, info: BleDeviceInfo) {
            super.onIdentityCreate(success, info)
        }

        override fun onIdentityDelete(success: Boolean) {
            super.onIdentityDelete(success)
        }

        override fun onIdentityDeleteByDevice(success: Boolean) {
            super.onIdentityDeleteByDevice(success)
        }

        override fun onReadDateFormat(value: Int) {
            super.onReadDateFormat(value)
        }

        override fun onContactUsStateChange(state: Int) {
            super.onContactUsStateChange(state)
        }

        override fun onClassicBluetoothStateChange(state: Int) {
            super.onClassicBluetoothStateChange(state)
        }

        override fun onCameraResponse(isStopped: Boolean, result: Int) {
            super.onCameraResponse(isStopped, result)
        }

        override fun onReadMultiFileTransfer(fileList: BleMapFileList) {
            super.onReadMultiFileTransfer(fileList)
        }

        override fun onReadBleAddress(value: String) {
            super.onReadBleAddress(value)
        }

        override fun onReadClassicBluetoothState(state: Int) {
            super.onReadClassicBluetoothState(state)
        }

        override fun onReadNotificationLightScreenSet(value: Int) {
            super.onReadNotificationLightScreenSet(value)
        }

        override fun onCameraStateChange(value: Int) {
            super.onCameraStateChange(value)
        }

        override fun onReadDeviceLanguages2(languages: BleDeviceLanguages2) {
            super.onReadDeviceLanguages2(languages)
        }

        override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2) {
            super.onDeviceLanguages2Update(languages)
        }

        override fun onFindEarphoneUpdate(findEarphone: BleFindEarphone) {
            super.onFindEarphoneUpdate(findEarphone)
        }

        override fun onReadDeviceLanguages(languages: BleDeviceLanguages) {
            super.onReadDeviceLanguages(languages)
        }

        override fun onEarphoneStateUpdate(state: BleEarphoneState) {
            super.onEarphoneStateUpdate(state)
        }

        override fun onReadEarphoneInfo(info: BleEarphoneInfo) {
            super.onReadEarphoneInfo(info)
        }

        override fun onBacklightUpdate(backLevel: Int) {
            super.onBacklightUpdate(backLevel)
        }

        override fun onReadBleGolfSportSwitch(bgss: BleGolfSportSwitch) {
            super.onReadBleGolfSportSwitch(bgss)
        }

        override fun onReadGestureWake(gestureWake: BleGestureWake) {
            super.onReadGestureWake(gestureWake)
        }

        override fun onGestureWakeUpdate(gestureWake: BleGestureWake) {
            super.onGestureWakeUpdate(gestureWake)
        }

        override fun onReadBacklight(backLevel: Int) {
            super.onReadBacklight(backLevel)
        }

        override fun onReadTuyaKey(tuyaKey: BleTuyaKey) {
            super.onReadTuyaKey(tuyaKey)
        }

        override fun onReadEarphoneKey(earphoneKey: BleEarphoneKey) {
            super.onReadEarphoneKey(earphoneKey)
        }

        override fun onReadEarphoneCall(value: Int) {
            super.onReadEarphoneCall(value)
        }

        override fun onReadEarphonePower(power: BleEarphonePower) {
            super.onReadEarphonePower(power)
        }

        override fun onEarphoneCallUpdate(value: Int) {
            super.onEarphoneCallUpdate(value)
        }

        override fun onReadRestingHeartRate(value: Int) {
            super.onReadRestingHeartRate(value)
        }

        override fun onReadDeviceInfo2(deviceInfo2: BleDeviceInfo2) {
            super.onReadDeviceInfo2(deviceInfo2)
        }

        override fun onReadRingVibrationSet(ringVibrationSet: BleRingVibrationSettings) {
            super.onReadRingVibrationSet(ringVibrationSet)
        }

        override fun onRingVibrationSetUpdate(ringVibrationSet: BleRingVibrationSettings) {
            super.onRingVibrationSetUpdate(ringVibrationSet)
        }

        override fun onReadDoubleScreenSettings(settings: BleDoubleScreenSettings?) {
            super.onReadDoubleScreenSettings(settings)
        }

        override fun onDoubleScreenSettingsUpdate(settings: BleDoubleScreenSettings?) {
            super.onDoubleScreenSettingsUpdate(settings)
        }

        override fun onXModem(value: Byte) {
            super.onXModem(value)
        }

        override fun onReadIPCInfo(info: BleIPCInfo) {
            super.onReadIPCInfo(info)
        }

        override fun onIPCStateUpdate(state: BleIPCState) {
            super.onIPCStateUpdate(state)
        }

        override fun onIPCOTAStateUpdate(state: BleIPCOTAState) {
            super.onIPCOTAStateUpdate(state)
        }

        override fun onIPCExceptionUpdate(exception: BleIPCException) {
            super.onIPCExceptionUpdate(exception)
        }

        override fun onReadIPCState(state: BleIPCState) {
            super.onReadIPCState(state)

        }

        override fun onReadAddressBook(addressBook: BleAddressBook) {
            super.onReadAddressBook(addressBook)

        }

        override fun onReadIPCVersion(version: String) {
            super.onReadIPCVersion(version)

        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings) {
            super.onEarphoneAncSettingsUpdate(settings)

        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings) {
            super.onReadEarphoneAncSettings(settings)

        }

        override fun onWatchPasswordUpdate(password: BleSettingWatchPassword) {
            super.onWatchPasswordUpdate(password)

        }

        override fun onReadWatchPassword(password: BleSettingWatchPassword) {
            super.onReadWatchPassword(password)

        }

        override fun onFallSetUpdate(value: Int) {
            super.onFallSetUpdate(value)

        }

        override fun onReadFallSet(value: Int) {
            super.onReadFallSet(value)

        }

        override fun onSGTestUpdate(state: BleSGTest) {
            super.onSGTestUpdate(state)

        }

        override fun onSGTtsUpdate(state: BleSGTts) {
            super.onSGTtsUpdate(state)

        }

        override fun onNoDisturbUpdate(noDistrubSettings: BleNoDisturbSettings) {
            super.onNoDisturbUpdate(noDistrubSettings)

        }

        override fun onReadNoDisturb(noDistrubSettings: BleNoDisturbSettings) {
            super.onReadNoDisturb(noDistrubSettings)

        }

        override fun onScreenBrightnessSetUpdate(value: Int) {
            super.onScreenBrightnessSetUpdate(value)

        }

        override fun onReadScreenBrightnessSet(value: Int) {
            super.onReadScreenBrightnessSet(value)

        }

        override fun onWearWayUpdate(value: Int) {
            super.onWearWayUpdate(value)

        }

        override fun onReadWearWayState(value: Int) {
            super.onReadWearWayState(value)

        }

        override fun onReadSGSleepSet(value: Int) {
            super.onReadSGSleepSet(value)

        }

        override fun onReadSGCameraSet(sgCameraSet: BleSGCameraSet) {
            super.onReadSGCameraSet(sgCameraSet)

        }

        override fun onReadSGKeySet(sgKeySet: BleSGKeySet) {
            super.onReadSGKeySet(sgKeySet)

        }

        override fun onReadSGKeywordAwake(sgKeywordAwake: BleSGKeywordAwake) {
            super.onReadSGKeywordAwake(sgKeywordAwake)

        }

        override fun onGestureWake2Update(gestureWake2: BleGestureWake2) {
            super.onGestureWake2Update(gestureWake2)

        }

        override fun onReadGestureWake2(gestureWake2: BleGestureWake2) {
            super.onReadGestureWake2(gestureWake2)

        }

        override fun onUserProfileUpdate(userProfile: BleUserProfile) {
            super.onUserProfileUpdate(userProfile)

        }

        override fun onSleepNotifyUpdate(sleepNotify: BleSleepNotify) {
            super.onSleepNotifyUpdate(sleepNotify)

        }

        override fun onNaviInfoUpdate(info: BleNaviInfo) {
            super.onNaviInfoUpdate(info)

        }

        override fun onReadCyWeeAlgorithm(cyweeAlgorithm: BleCyWeeAlgorithm) {
            super.onReadCyWeeAlgorithm(cyweeAlgorithm)

        }

        override fun onPowerSaveModeStateChange(value: Int) {
            super.onPowerSaveModeStateChange(value)

        }

        override fun onReadAppApiVersion(appApiVersion: String) {
            super.onReadAppApiVersion(appApiVersion)

        }

        override fun onReadDeviceInfo(deviceInfo: BleDeviceInfo) {
            super.onReadDeviceInfo(deviceInfo)

        }

        override fun onReadBleHrv(list: MutableList<BleHrv>) {
            super.onReadBleHrv(list)

        }

        override fun onReadMindStatus(list: MutableList<BleMindStatus>) {
            super.onReadMindStatus(list)

        }

        override fun onReadEnergyRating(list: MutableList<BleEnergyRating>) {
            super.onReadEnergyRating(list)

        }

        override fun onReadTrainingStatus(list: MutableList<BleTrainingStatus>) {
            super.onReadTrainingStatus(list)

        }

        override fun onReadAvgHeartRate(list: MutableList<BleAvgHeartRate>) {
            super.onReadAvgHeartRate(list)

        }

        override fun onReadWatchFaceSwitch(value: Int) {
            super.onReadWatchFaceSwitch(value)

        }

        override fun onReadAlipaySettings(alipaySettings: BleAlipaySettings) {
            super.onReadAlipaySettings(alipaySettings)

        }

        override fun onReadAlipayBindInfo(list: MutableList<BleAlipayBindInfo>) {
            super.onReadAlipayBindInfo(list)

        }

        override fun onReadWechatPaySettings(wechatPaySettings: BleWechatPaySettings) {
            super.onReadWechatPaySettings(wechatPaySettings)

        }

        override fun onReadLanguagePackVersion(languageVersion: BleLanguagePackVersion) {
            super.onReadLanguagePackVersion(languageVersion)

        }

        override fun onReadDeviceFile(file: BleDeviceFile) {
            super.onReadDeviceFile(file)
        }

        override fun onReadOngoingDialogue(value: Int) {
            super.onReadOngoingDialogue(value)

        }

        override fun onReadGoMoreSettings(settings: BleGoMoreSettings) {
            super.onReadGoMoreSettings(settings)

        }

        override fun onPowerSaveModeState(value: Int) {
            super.onPowerSaveModeState(value)

        }

        override fun onSDCardInfoUpdate(sdCardInfo: BleSDCardInfo) {
            super.onSDCardInfoUpdate(sdCardInfo)

        }

        override fun onGoogleNaviInfoUpdate(info: BleGoogleNaviInfo) {
            super.onGoogleNaviInfoUpdate(info)

        }

        override fun onReadSleepQualityScore(score: Int) {
            super.onReadSleepQualityScore(score)

        }

        override fun onReceivePpgSHSY(list: MutableList<BlePpgSHSY>) {
            super.onReceivePpgSHSY(list)

        }

        override fun onReceiveGSensorSHSY(list: MutableList<BleGSensorSHSY>) {
            super.onReceiveGSensorSHSY(list)

        }

        override fun onReadSleepQuality(sleepQuality: BleSleepQuality) {
            super.onReadSleepQuality(sleepQuality)

        }

        override fun onReadHrvMonitoringSettings(hrvMonitoringSettings: BleHrvMonitoringSettings) {
            super.onReadHrvMonitoringSettings(hrvMonitoringSettings)
        }

        override fun onStockDelete(result: Int) {
            super.onStockDelete(result)
        }

        override fun onReadWorkout(list: MutableList<BleWorkout>) {
            super.onReadWorkout(list)

        }

        override fun onReadWorkout2(list: MutableList<BleWorkout2>) {
            super.onReadWorkout2(list)
        }

        override fun onReadWorkout3(list: MutableList<BleWorkout3>) {
            super.onReadWorkout3(list)
        }

        override fun onReadWorkout4(list: MutableList<BleWorkout4>) {
            super.onReadWorkout4(list)
        }

        override fun onReadWorkout4Segmentation(segmentation: BleWorkout4Segmentation) {
            super.onReadWorkout4Segmentation(segmentation)
        }

        override fun onReadMatchRecord2(list: MutableList<BleMatchRecord2>) {
            super.onReadMatchRecord2(list)
        }

        override fun onReadMatchRecord3(list: MutableList<BleMatchRecord3>) {
            super.onReadMatchRecord3(list)
        }

        override fun onReadSleepRaw(raw: ByteArray) {
            super.onReadSleepRaw(raw)

        }

        override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings) {
            super.onReadBloodOxyGenSettings(settings)

        }

        override fun onReadTemperatureDetecting(detecting: BleTemperatureDetecting) {
            super.onReadTemperatureDetecting(detecting)
        }

        override fun onReadSleep(list: MutableList<BleSleep>) {
            super.onReadSleep(list)

        }

        override fun onReadSleepRiskLevel(riskLevel: Int) {
            super.onReadSleepRiskLevel(riskLevel)

        }

        override fun onGameControlUpdate(gameControl: BleGameControl) {
            super.onGameControlUpdate(gameControl)

        }

        override fun onReadGirlCareSettings(settings: BleGirlCareSettings) {
            super.onReadGirlCareSettings(settings)
        }

        override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly) {
            super.onReadGirlCareMonthly(monthly)
        }

        override fun onReadRecordControl(control: BleRecordControl) {
            super.onReadRecordControl(control)
        }

        override fun onRecordControlUpdate(control: BleRecordControl) {
            super.onRecordControlUpdate(control)
        }

        override fun onReceiveRealtimeLog(log: BleRealtimeLog) {
            super.onReceiveRealtimeLog(log)
        }

        override fun onReceiveCmTrace(data: ByteArray, save: Boolean) {
            super.onReceiveCmTrace(data, save)
        }

        override fun onReadRespiratoryRate(list: MutableList<BleRespiratoryRate>) {
            super.onReadRespiratoryRate(list)
        }

        override fun onReadStepGoal(value: Int) {
            super.onReadStepGoal(value)
        }

        override fun onReadDistanceGoal(value: Int) {
            super.onReadDistanceGoal(value)
        }

        override fun onReadCaloriesGoal(value: Int) {
            super.onReadCaloriesGoal(value)
        }

        override fun onReadSleepSet(value: Int) {
            super.onReadSleepSet(value)
        }

        override fun onReadSleepMonitoringMode(mode: Int) {
            super.onReadSleepMonitoringMode(mode)
        }

        override fun onReadSleepRespiratoryRate(value: Int) {
            super.onReadSleepRespiratoryRate(value)
        }

        override fun onReadTemperature(list: MutableList<BleTemperature>) {
            super.onReadTemperature(list)
        }

        override fun onBleGolfScore(score: BleGolfScore) {
            super.onBleGolfScore(score)
        }

        override fun onReceiveRecordPacket(packet: BleRecordPacket) {
            super.onReceiveRecordPacket(packet)
        }

        override fun onHighAntiAssistChange(enabled: Int) {
            super.onHighAntiAssistChange(enabled)
        }

        override fun onHRWarningSet(settings: BleHrWarningSettings) {
            super.onHRWarningSet(settings)
        }

        override fun onReadHourSystem(hourSystem: Int) {
            super.onReadHourSystem(hourSystem)
        }

        override fun onHourSystemUpdate(hourSystem: Int) {
            super.onHourSystemUpdate(hourSystem)
        }

        override fun onReadHeartRateZones(zones: BleHeartRateZones) {
            super.onReadHeartRateZones(zones)
        }

        override fun onReadSleepGoal(value: Int) {
            super.onReadSleepGoal(value)
        }

        override fun onReadUnit(unit: Int) {
            super.onReadUnit(unit)
        }

        override fun onActivityRecognitionUpdate(value: Int) {
            super.onActivityRecognitionUpdate(value)
        }

        override fun onReadFilePath(appAudioBookList: BleAppAudioBookList) {
            super.onReadFilePath(appAudioBookList)
        }

        override fun onReceiveGSensorMotion(list: MutableList<BleGSensorMotion>) {
            super.onReceiveGSensorMotion(list)
        }

        override fun onReceiveGSensorRaw(list: MutableList<BleGSensorRaw>) {
            super.onReceiveGSensorRaw(list)
        }

        override fun onReceiveHRRaw(list: MutableList<BleHRRaw>) {
            super.onReceiveHRRaw(list)
        }

        override fun onReadCoachingIds(coachingIds: BleCoachingIds) {
            super.onReadCoachingIds(coachingIds)
        }

        override fun onReadBleLogText(list: MutableList<BleLogText>) {
            super.onReadBleLogText(list)
        }

        override fun onReadDailyPower(list: MutableList<BlePhysicalPower>) {
            super.onReadDailyPower(list)
        }

        override fun onReadFirmwareVersion(version: String) {
            super.onReadFirmwareVersion(version)
        }

        override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement) {
            super.onRealTimeMeasurement(measurement)
        }

        override fun onReadWatchFaceIndex(index: BleWatchFaceIndex) {
            super.onReadWatchFaceIndex(index)
        }

        override fun onReadUserProfile(userProfile: BleUserProfile) {
            super.onReadUserProfile(userProfile)
        }

        override fun onReadHeartRate(list: MutableList<BleHeartRate>) {
            super.onReadHeartRate(list)
        }

        override fun onReceiveLocationGga(gga: BleLocationGga) {
            super.onReceiveLocationGga(gga)
        }

        override fun onReceiveLocationGsv(list: MutableList<BleLocationGsv>) {
            super.onReceiveLocationGsv(list)
        }

        override fun onAICommandUpdate(aiCommand: BleAICommand) {
            super.onAICommandUpdate(aiCommand)
        }

        override fun onIPCWifiInfoUpdate(ipcWifiInfo: BleIPCWifiInfo) {
            super.onIPCWifiInfoUpdate(ipcWifiInfo)
        }

        override fun onReceiveFilePacket(filePacket: BleReceiveFilePacket) {
            super.onReceiveFilePacket(filePacket)
        }

        override fun onReadUiPackVersion(version: String) {
            super.onReadUiPackVersion(version)

        }

        override fun onReadGpsFirmwareVersion(version: String) {
            super.onReadGpsFirmwareVersion(version)

        }

        override fun onReadNetworkFirmwareVersion(version: String) {
            super.onReadNetworkFirmwareVersion(version)

        }

        override fun onDeviceSportDataUpdate(deviceSportData: BleDeviceSportData) {
            super.onDeviceSportDataUpdate(deviceSportData)

        }

        override fun onMeasurementUpdate(stepsNumber: BleMeasurement) {
            super.onMeasurementUpdate(stepsNumber)

        }

        override fun onReadBloodGlucose(list: MutableList<BleBloodGlucose>) {
            super.onReadBloodGlucose(list)

        }

        override fun onReadBloodOxygen(list: MutableList<BleBloodOxygen>) {
            super.onReadBloodOxygen(list)

        }

        override fun onReadHrMonitoringSettings(hrMonitoringSettings: BleHrMonitoringSettings) {
            super.onReadHrMonitoringSettings(hrMonitoringSettings)

        }

        override fun onReadPressure(list: MutableList<BlePressure>) {
            super.onReadPressure(list)

        }

        override fun onReadBAC(list: MutableList<BleBAC>) {
            super.onReadBAC(list)

        }

        override fun onReadCalibrationData(calibrationData: BleCalibrationData) {
            super.onReadCalibrationData(calibrationData)

        }

        override fun onTeamSportStateUpdate(teamSportState: BleTeamSportState) {
            super.onTeamSportStateUpdate(teamSportState)

        }

        override fun onTeamSportDataUpdate(teamSportData: BleTeamSportData) {
            super.onTeamSportDataUpdate(teamSportData)

        }

        override fun onReadSGSet(sgSet: BleSGSet) {
            super.onReadSGSet(sgSet)
        }

        override fun onReadDeviceFileV2(deviceFile: BleDeviceFile2) {
            super.onReadDeviceFileV2(deviceFile)
        }

        override fun onReadOptionalMapAuthInfo(info: BleOptionalMapAuthInfo) {
            super.onReadOptionalMapAuthInfo(info)
        }

        override fun onReadBleGolfMapCacheInfo(info: BleGolfMapCacheInfo) {
            super.onReadBleGolfMapCacheInfo(info)
        }

        override fun onReadBleGolfWatchMapInfo(info: BleGolfWatchMapInfo) {
            super.onReadBleGolfWatchMapInfo(info)
        }

        override fun onReadBleGolfWatchVersionInfo(info: BleGolfWatchVersionInfo) {
            super.onReadBleGolfWatchVersionInfo(info)
        }

        override fun onReadGolfWatchScore(score: BleGolfWatchScore) {
            super.onReadGolfWatchScore(score)
        }

        override fun onReadLanguage(language: Int) {
            super.onReadLanguage(language)

        }

        override fun onReadFoodBalance(foodBalanceList: List<BleFoodBalance>) {
            super.onReadFoodBalance(foodBalanceList)
        }

        override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings) {
            super.onReadDeviceUniqueDataSettings(settings)
        }

        override fun onReadMedicationReminder(list: List<BleMedicationReminder>) {
            super.onReadMedicationReminder(list)
        }

        override fun onMedicationReminderUpdate(planInfo: BleMedicationReminder) {
            super.onMedicationReminderUpdate(planInfo)
        }

        override fun onMedicationReminderDelete(id: Int) {
            super.onMedicationReminderDelete(id)
        }

        override fun onFollowSystemLanguage(isFollow: Boolean) {
            super.onFollowSystemLanguage(isFollow)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onAppSportDataResponse(success: Boolean) {
            super.onAppSportDataResponse(success)
        }

        override fun onBWNaviInfoUpdate(info: BleBWNaviInfo) {
            super.onBWNaviInfoUpdate(info)
        }

        override fun onBleThirdPartyDataUpdate(data: BleThirdPartyData) {
            super.onBleThirdPartyDataUpdate(data)
        }

        override fun onBleVideoCallInfo(info: BleVideoCallInfo) {
            super.onBleVideoCallInfo(info)
        }

        override fun onChatMessageUpdate(message: BleChatMessage) {
            super.onChatMessageUpdate(message)
        }

        // The connecting state is not shown here; the loading popup opened by startSet covers that
        // phase until the session opens.
        override fun onDeviceConnecting(connecting: Boolean) {
            super.onDeviceConnecting(connecting)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onIPCStoresInfoUpdate(info: BleIPCStoresInfo) {
            super.onIPCStoresInfoUpdate(info)
        }

        override fun onIncomingCallRingUpdate(value: Int) {
            super.onIncomingCallRingUpdate(value)
        }

        override fun onLoveTapUpdate(loveTap: BleLoveTap) {
            super.onLoveTapUpdate(loveTap)
        }

        override fun onLoveTapUserUpdate(user: BleLoveTapUser) {
            super.onLoveTapUserUpdate(user)
        }

        override fun onMultiFileTransferResponse(value: Int) {
            super.onMultiFileTransferResponse(value)
        }

        override fun onNotificationLightScreenSetUpdate(value: Int) {
            super.onNotificationLightScreenSetUpdate(value)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        override fun onReadActivity(list: List<BleActivity>) {
            super.onReadActivity(list)
        }

        override fun onReadActivityDetail(detail: BleActivityDetail) {
            super.onReadActivityDetail(detail)
        }

        override fun onReadAppInfoList(appInfoList: BleAppInfoList) {
            super.onReadAppInfoList(appInfoList)
        }

        override fun onReadBacCalibration(calibration: BleBacCalibration, flag: BleKeyFlag) {
            super.onReadBacCalibration(calibration, flag)
        }

        override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEarphoneState(state: BleEarphoneState) {
            super.onReadEarphoneState(state)
        }

        override fun onReadHrMonitoringSettingsV2(value: Int) {
            super.onReadHrMonitoringSettingsV2(value)
        }

        override fun onReadIncomingCallRing(value: Int) {
            super.onReadIncomingCallRing(value)
        }

        override fun onReadLactateThreshold(list: List<BleLactateThreshold>) {
            super.onReadLactateThreshold(list)
        }

        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadPressureTimingMeasurement(measurement: BlePressureTimingMeasurement) {
            super.onReadPressureTimingMeasurement(measurement)
        }

        override fun onReadQiblaSettings(settings: BleQiblaSettings) {
            super.onReadQiblaSettings(settings)
        }

        override fun onReadSedentariness(sedentariness: BleSedentarinessSettings) {
            super.onReadSedentariness(sedentariness)
        }

        override fun onReadStock(list: List<BleStock>) {
            super.onReadStock(list)
        }

        override fun onReadVitalityValue(list: List<BleVitality>) {
            super.onReadVitalityValue(list)
        }

        override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId) {
            super.onReadWatchFaceId(watchFaceId)
        }

        override fun onReadWatchFaceMaxSize(maxSize: BleWatchFaceMaxSize) {
            super.onReadWatchFaceMaxSize(maxSize)
        }
    }

    /**
     * Opens a device session with CREATE followed by UPDATE, each carrying a fresh random 32-bit
     * value, so no two connections send the same values. When a shutdown is pending, SHUTDOWN
     * follows. onDeviceConnected calls this 5 seconds after the link comes up.
     */
    private fun sendSessionAndShutdown() {
        BleConnector.sendInt32(com.valrevia.smable3.BleKey.SESSION, com.valrevia.smable3.BleKeyFlag.CREATE, Random.nextInt())
        BleConnector.sendInt32(com.valrevia.smable3.BleKey.SESSION, com.valrevia.smable3.BleKeyFlag.UPDATE, Random.nextInt())

        if (isStartShutdown) {
            // Sent under UPDATE with value 0, the same form syncFileDone uses when the link is
            // still up. onCommandReply handles the answer.
            BleConnector.sendInt8(com.valrevia.smable3.BleKey.SHUTDOWN, com.valrevia.smable3.BleKeyFlag.UPDATE, 0)
            // Fallback that ends the cycle 3 seconds after SHUTDOWN is sent if no reply came. A
            // reply dismisses the loading popup, and then the fallback does nothing.
            mHandler.postDelayed({
                if (mLoadingPopup?.isShowing == true) {
                    dismissAndExit()
                }
            }, 3000)
        }
    }

    /**
     * Used by the 3-second fallback in sendSessionAndShutdown. It closes the popup, logs a forced
     * exit and then does the normal syncExit bookkeeping, so the address is still recorded and the
     * next search still starts.
     */
    private fun dismissAndExit() {
        mLoadingPopup?.dismiss()
        BaseBleLogger.debug("$TAG force exit")
        syncExit()
    }

    /**
     * Used on Android 10 and above instead of the runtime request helper. The dialog is built on
     * the first call, kept in mPermissionBackgroundPopup and reused afterwards, so later calls
     * only show it again.
     */
    @RequiresApi(29)
    private fun permissionBackgroundLocationRemind() {
        if (mPermissionBackgroundPopup == null) {
            val c = ConfirmDialog(this)
            c.setMessageRes(R.string.background_set_remind)
            c.setCancelButton(R.string.cancel)
            c.setConfirmButton(R.string.settings) {
                // Fine and background location are requested together under request code 3; from
                // Android 11, which refuses the two together, fine location alone.
                mContext.requestPermissions(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ), 3
                )
                true
            }
            mPermissionBackgroundPopup = c
        }

        // Shown over rootView on every call. The outcome of the permission request is not handled
        // in this method.
        mPermissionBackgroundPopup?.show(rootView)
    }

    /**
     * Abandons the current attempt. Both popups are dismissed, the connector is unbound and a new
     * search begins. startSearch removes any pending connect timeout first, so an old
     * mConnectedFailRunnable does not fire during the new attempt.
     */
    private fun reStart() {
        BaseBleLogger.debug("$TAG reStart")
        mLoadingPopup?.dismiss()
        mProgressPop?.dismiss()

        BleConnector.unbind()
        startSearch(etOldBleName)
    }

    /**
     * Asks the system to turn Bluetooth on, using request code 1. startSearch returns right after
     * calling this, so scanning starts only on a later startSearch call.
     */
    private fun requestEnableBluetooth() {
        BrowserLauncher.launch(this, BluetoothAdapter.ACTION_REQUEST_ENABLE, 1)
    }

    /**
     * Android 10 and above go to the reminder dialog. Older versions request the location group at
     * runtime: granted starts a search, a plain denial asks again, and any other status calls
     * permissionRemind.
     */
    private fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionBackgroundLocationRemind()
        } else {
            PermissionRequester.request(PermissionUtils.permission("LOCATION")) { status ->
                when (status) {
                    PermissionStatus.GRANTED -> {
                        startSearch(tvAlreadySet)
                    }
                    PermissionStatus.DENIED -> {
                        // Each plain denial re-enters this method, so the prompt repeats until the
                        // user grants or the status becomes something other than DENIED.
                        requestLocationPermission()
                    }
                    else -> {
                        permissionRemind()
                    }
                }
            }
        }
    }

    /**
     * Closes the link and records the finished cycle, then searches again. It is reached after a
     * SHUTDOWN reply, after either shutdown fallback, or directly from syncFileDone when no
     * shutdown is wanted.
     */
    private fun syncExit() {
        BaseBleLogger.debug("$TAG -> syncExit")

        // Closing first releases the current device before the record is written and the next scan
        // begins.
        BleConnector.closeConnection(true)

        // The record is kept as JSON under the fully qualified class name of
        // AlreadyFileSystemSetDeviceList. When fromJson yields null, a new empty record is used. Each
        // completed cycle appends the current address.
        val spString = AppPreferences.spUtils().getString(AlreadyFileSystemSetDeviceList::class.java.name)
        val connectedDeviceRecord = (Gson().fromJson(spString, AlreadyFileSystemSetDeviceList::class.java) ?: AlreadyFileSystemSetDeviceList())
        connectedDeviceRecord.list.add(deviceAddress)
        AppPreferences.spUtils().put(AlreadyFileSystemSetDeviceList::class.java.name, Gson().toJson(connectedDeviceRecord))

        // Reads the record back from preferences and shows its size, so the label reflects what
        // was actually stored. For example, a record of 2 entries that grows by one on this cycle
        // shows 3.
        val spString2 = AppPreferences.spUtils().getString(AlreadyFileSystemSetDeviceList::class.java.name)
        val connectedDeviceRecord2 = (Gson().fromJson(spString2, AlreadyFileSystemSetDeviceList::class.java) ?: AlreadyFileSystemSetDeviceList())
        tvAlreadySet.text = connectedDeviceRecord2.list.size.toString()

        // Toast telling the user that the next run starts automatically.
        ToastUtils.showLong("自动开始下一次操作，请稍等...")

        // Closing the popup here also disarms any shutdown fallback still pending, because those
        // act only while it shows.
        mLoadingPopup?.dismiss()
        startSearch(etOldBleName)
    }

    private fun syncFailed(code: Int = 0) {
        mProgressPop?.dismiss()
        mProgressPop = null

        ToastUtils.showLong(R.string.sync_failed)
    }

    /**
     * Decides how a cycle ends after a complete transfer. With the checkbox clear it goes straight
     * to syncExit. With it checked, a 25-second fallback is armed and the watch is told to power
     * off: directly if the connector is available, otherwise through a reconnect 10 seconds later
     * whose onDeviceConnected sends SHUTDOWN.
     */
    private fun syncFileDone() {
        if (cbShutdown.isChecked) {
            BaseBleLogger.debug("$TAG start shutdown")

            // A new popup replaces mLoadingPopup. onCommandReply and both shutdown fallbacks use
            // its showing state to decide which of them finishes the cycle.
            mLoadingPopup = LoadingPopup(mContext)
            mLoadingPopup?.titleText = "正在关机"
            mLoadingPopup?.showAtContent()

            // Upper bound on the whole shutdown. On the reconnect path it covers the 10-second
            // wait, the connect itself and the 5-second delay before SHUTDOWN is sent.
            mHandler.postDelayed({
                if (mLoadingPopup?.isShowing == true) {
                    mLoadingPopup?.dismiss()
                    BaseBleLogger.debug("$TAG shutdown time out force exit!")
                    syncExit()
                }
            }, 25000)

            // Must be set before any reconnect, because both the session-open block and
            // sendSessionAndShutdown read it when they run.
            this.isStartShutdown = true

            // With the link still up, SHUTDOWN goes out at once and onCommandReply finishes the
            // cycle.
            if (BleConnector.isAvailable()) {
                BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
            } else {
                mHandler.postDelayed({
                    // Reconnects by address, because this class keeps only deviceAddress and not
                    // the BleDevice that startSet used.
                    BleConnector.setAddress(deviceAddress)
                        .connect(true)
                }, 10000)
            }
        } else {
            syncExit()
        }
    }

    /**
     * Registers the shared callback before anything can connect. onDestroy removes the same
     * instance.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Starts empty. startSearch clears the list again before every scan.
     */
    override fun initList(): MutableList<BleDevice> {
        return mutableListOf()
    }

    /**
     * Hides both buttons until an attempt begins and sets row taps to start a new search by the
     * tapped device's name. It also shows how many devices the stored record already holds.
     */
    override fun initView() {
        super.initView()
        btStartSet.visibility = View.GONE
        btStopSet.visibility = View.GONE

        mListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            etOldBleName.setText(DeviceFeatures.normalizeName(mList[i].mName))
            // The normalized name copied into etOldBleName is what startSearch then saves under
            // DEVELOPER_UPDATE_BLE_NAME.
            startSearch(etOldBleName)
        }

        // Same preference read as in syncExit. A record that parses to null is shown as 0.
        val spString = AppPreferences.spUtils().getString(AlreadyFileSystemSetDeviceList::class.java.name)
        val connectedDeviceRecord = (Gson().fromJson(spString, AlreadyFileSystemSetDeviceList::class.java)
            ?: AlreadyFileSystemSetDeviceList())
        tvAlreadySet.text = connectedDeviceRecord.list.size.toString()
    }

    override fun itemLayoutId(): Int = R.layout.item_device

    override fun layoutId(): Int = R.layout.activity_developer_file_system_test

    /**
     * The request code is not checked. Any result with RESULT_OK replaces mFileUrl with its data
     * Uri, which is null when the result carries no data, and the label shows that value as text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            mFileUrl = data?.data
            BaseBleLogger.debug("$TAG onActivityResult mFileUrl=$mFileUrl")
            tvInfo.text = mFileUrl.toString()
        }
    }

    /**
     * The first search starts as soon as the window attaches, so the permission checks and
     * scanning begin when the screen appears.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSearch(etOldBleName)
    }

    /**
     * Opens the system picker for any openable content type. The chosen Uri comes back in
     * onActivityResult under request code 123.
     */
    fun onChoose(v: View) {
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
        chooseFile.type = "*/*"
        val intent = Intent.createChooser(chooseFile, "Choose a file")
        startActivityForResult(intent, 123)
    }

    /**
     * setNeedBind(true) reverses the setNeedBind(false) made in startSet, and OTA mode is switched
     * off. The callback is then detached, so connector events no longer reach this activity, and
     * the scanner exits last, after the base class teardown.
     */
    override fun onDestroy() {
        BleConnector.setNeedBind(true)
        BleConnector.setOtaMode(false)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Removes every pending runnable and message, including mConnectedFailRunnable, the
        // shutdown fallbacks, the delayed transfer block and the delayed reconnect.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mScanner.exit()
    }

    /**
     * Checks the prerequisites and starts each scan. It stops at the first one missing (fine
     * location permission, Bluetooth on, location services on), and each of those starts its own
     * prompt. Otherwise it saves the threshold and name, clears the list and count, starts the
     * scanner and clears isStartShutdown for the new cycle.
     */
    fun startSearch(view: View) {
        // Done before the checks, so the connect timeout is cancelled even when the search stops
        // early for a missing prerequisite.
        mHandler.removeCallbacks(mConnectedFailRunnable)

        if (!com.blankj.utilcode.util.PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission()
            return
        }

        if (BluetoothAdapter.getDefaultAdapter().isEnabled == false) {
            requestEnableBluetooth()
            return
        }

        if (isLocationEnabled() == false) {
            locationServerRemind()
            return
        }

        ToastUtils.showLong(R.string.search_device_remind)

        if (etSignal.text.toString().isEmpty())
            etSignal.setText("100")

        // The value is stored negated, so the default 100 becomes -100, the same sign RSSI
        // readings carry. Text that is not an integer stops the search.
        AppPreferences.spUtils().put(
            "DEVELOPER_SIGNAL_VALUE",
            -(etSignal.text.toString().toIntOrNull() ?: return)
        )
        // Reached only when the signal text parsed. Otherwise the name is not saved, the list
        // keeps its old rows, scanning does not start and isStartShutdown keeps its old value.
        AppPreferences.spUtils().put(
            "DEVELOPER_UPDATE_BLE_NAME",
            etOldBleName.text.toString()
        )

        // Emptied before each scan, so startSet chooses only from devices added since this search
        // started.
        mList.clear()
        mListAdapter.notifyDataSetChanged()
        tvSearchNumber.text = getString(R.string.device_found, mList.size)

        mScanner.setScanning(true)

        // Reset so that a cycle following a shutdown sends the file again when its session opens.
        isStartShutdown = false
    }

    /**
     * Starts one transfer attempt. It needs a chosen file and a non-empty list, and it unbinds the
     * connector whether or not those checks pass. It connects directly, without bonding, to the
     * first device not in failedList and arms the 30-second connect timeout.
     */
    fun startSet(view: View) {
        if (mFileUrl == null) {
            ToastUtils.showLong("请选择文件")
            return
        }

        // Runs before the list check, so even a start refused for an empty list leaves the
        // connector unbound.
        BleConnector.unbind()
        BaseBleLogger.debug("$TAG startSet failedList=$failedList")
        BaseBleLogger.debug("$TAG startSet mConnectedFailMap=$mConnectedFailMap")
        if (mList.isEmpty()) {
            ToastUtils.showLong("没有搜索到设备")
            return
        }
        // Set before a device is chosen, so it stays true even when no device is usable and
        // autoStart takes over.
        isAutoSet = true

        // List order decides which device goes next. For example, with A in failedList and the
        // list [A, B, C], B is chosen.
        val bleDevice = mList.firstOrNull {
            !failedList.contains(it.mBluetoothDevice.address)
        }

        // When every listed device is excluded, the exclusions are forgotten and autoStart
        // searches again after 3 seconds with the fail map emptied.
        if (bleDevice == null) {
            BaseBleLogger.debug("$TAG no device")
            ToastUtils.showLong("没有可用的设备，请检查一下该设备是否支持或者是否已升级到最新固件")
            failedList.clear()
            autoStart()
            return
        }

        // The popup stays up through the connect and the 1-second wait after the session opens.
        // While it shows, mConnectedFailRunnable treats the attempt as stalled.
        mLoadingPopup = LoadingPopup(mContext)
        mLoadingPopup?.titleText = "正在连接"
        mLoadingPopup?.showAtContent()

        // Armed before connect, so a link that never opens a session is abandoned after 30 seconds
        // even if no callback arrives.
        mHandler.postDelayed(mConnectedFailRunnable, TimeUnit.SECONDS.toMillis(30))

        btStopSet.visibility = View.VISIBLE

        // Set before connect, so every callback for this attempt, including the failure counts,
        // uses this address.
        deviceAddress = bleDevice.mBluetoothDevice.address

        // No bond is made and the connection is direct. onDestroy restores setNeedBind(true).
        BleConnector.setNeedBind(false)
        BleConnector.setMConnectDirectly(true)
        BleConnector.setBleDevice(bleDevice)
            .connect(true)

        BaseBleLogger.debug("$TAG $isAutoSet connect new device -> $bleDevice")
    }

    /**
     * Only clears isAutoSet and hides the button. A connection or transfer already under way, and
     * any pending timer, carries on. The toast says the loop is stopped and asks the user to wait
     * for a running search to finish.
     */
    fun stopSet(view: View) {
        ToastUtils.showLong("已关闭，如果正在搜索设备请等待设备搜索完毕")
        isAutoSet = false
        btStopSet.visibility = View.GONE
    }

    /**
     * Empties the failure counts and searches again after 3 seconds. It is internal, and startSet
     * also calls it when every listed device is excluded.
     */
    internal fun autoStart() {
        mHandler.postDelayed({
            BaseBleLogger.debug("$TAG list is empty! ConnectedFailMap clear")
            mConnectedFailMap.clear()
            startSearch(etOldBleName)
        }, 3000)
    }

    /**
     * Fills one row. The RSSI is negated for the image level: -70 dBm gives level 70, so a weaker
     * signal gives a higher level.
     */
    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        (holder.getView(R.id.iv_rssi) as ImageView).setImageLevel(-item.mRssi)
    }

    /**
     * Discards all stored progress. The saved record is removed, the count label is reset to 0 and
     * a new search starts, and then the exclusions and failure counts are cleared.
     */
    fun clearHistory(view: View) {
        AppPreferences.spUtils().remove(AlreadyFileSystemSetDeviceList::class.java.name)
        tvAlreadySet.text = "0"
        startSearch(etOldBleName)
        failedList.clear()
        mConnectedFailMap.clear()
    }
}
