/*
 * Developer screen that scans for nearby BLE devices, connects to the first one found and writes a
 * new Bluetooth address to it. The address is either typed by the user or fetched from a server.
 * Control runs from startSearch, through the scanner callback that fills mList, to startSet, then
 * onDeviceConnected in mBleHandleCallback, then sendMac (directly or after macOtaToolsFind); most
 * end paths go through reStart back to startSearch. Every later step is posted on mHandler's main
 * looper with fixed delays that set the pace of a cycle. deviceAddress, deviceName and toMac are
 * shared state written by startSet and read by the later callbacks, so they always describe the
 * one device currently being set.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.BrowserLauncher
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.MacOtaToolsResult
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.requestPermission
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.isLocationEnabled
import com.valrevia.smable3.*
import com.valrevia.smable3.component.*
import com.valrevia.smable3.entity.*
import com.brinomex.baseble.scanner.*
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * List screen built on the base list activity: its mList and mListAdapter are shared by the
 * scanner callback, the item click handler, startSearch and startSet, and initItem draws each
 * BleDevice row.
 */
class DeveloperBleAddressSetStartActivity : BaseListFunctionActivity<BleDevice>() {

    val TAG: String = "AddressSet"
    /**
     * Each view lookup is lazy, so it resolves on first use; that first use must come after the
     * base activity has set the layout from layoutId().
     */
    internal val btStartSet: AppCompatButton by lazy { findViewById(R.id.bt_start_set) }
    private val btStopSet: AppCompatButton by lazy { findViewById(R.id.bt_stop_set) }
    private val cbAlipay: CheckBox by lazy { findViewById(R.id.cb_alipay) }
    /**
     * Optional target address. startSet uses it only when it passes
     * BluetoothAdapter.checkBluetoothAddress; any other text makes the cycle ask the server
     * instead.
     */
    private val etAddress: EditText by lazy { findViewById(R.id.et_address) }
    /**
     * Name filter saved under DEVELOPER_UPDATE_BLE_NAME on every search; code also passes this
     * view as the View argument of startSearch, which does not read it.
     */
    internal val etOldBleName: EditText by lazy { findViewById(R.id.et_old_ble_name) }
    /**
     * Signal threshold typed as a positive number; startSearch stores its negation, so 80 in the
     * field is saved as -80.
     */
    private val etSignal: EditText by lazy { findViewById(R.id.et_signal) }
    internal val tvSearchNumber: TextView by lazy { findViewById(R.id.tv_search_number) }

    internal var isAutoSet: Boolean = false
    /**
     * Target address as 12 hex digits without colons, or empty when the server should choose one;
     * cleared at the start of every startSet.
     */
    private var toMac = ""
    /**
     * Address of the device startSet connected to, in the colon form the platform reports; it keys
     * mConnectedFailMap and is stripped of colons before sendMac compares it.
     */
    internal var deviceAddress = ""
    /**
     * Advertised name of the connected device, sent to the server as bleName in both requests.
     */
    private var deviceName = ""
    /**
     * Scanner built lazily on the first scan, in low-latency mode with a scan duration of 10,
     * reporting the devices that ConnectableDeviceFilter lets through and the scan's state to
     * ActivityBleListener, and errors to the callback below; onDestroy calls exit on it.
     */
    private val mScanner: BleScannerController by lazy {
        ScanFactory
            .newScanner(scanMode = ScanMode.LOW_LATENCY)
            .setScanDuration(10)
            .setFilter(ConnectableDeviceFilter(this))
            .setCallback(ActivityBleListener(this))
            .setScanErrorCallback(object : ScanErrorCallback {
                // A status of 2 starts a new scan through mScanner itself; every error, including
                // that one, also shows the failure toast.
                override fun onScanError(status: Int) {
                    if (status == 2) {
                        mScanner.scan(true)
                    }
                    ToastUtils.showShort("Start ble scan failed.")
                }
            })
    }

    /**
     * Failure score per device address: 8 is added when the 30 s connect timeout fires and 1 each
     * time a session drops, starting from 0 for an unknown address. Example: one timeout followed
     * by two session drops gives 8 + 1 + 1 = 10. startSet and both callbacks log it.
     */
    internal val mConnectedFailMap = HashMap<String, Int>()
    /**
     * Handler on the main looper, so every delayed step and the connect timeout run on the UI
     * thread and the timeout can be cancelled with removeCallbacks.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Connect timeout armed for 30 s by startSet and cancelled by onDeviceConnected or
     * startSearch. The showing loading popup serves as the sign that a set is still pending; if it
     * is not showing, the timeout does nothing. Otherwise it adds 8 to the device's score, hides
     * the popup, closes the connection and starts a fresh search.
     */
    private val mConnectedFailRunnable = Runnable {
        BaseBleLogger.debug("$TAG mConnectedFailRunnable $deviceAddress")
        if (mLoadingPopup?.isShowing == true) {
            mConnectedFailMap[deviceAddress] = (mConnectedFailMap[deviceAddress] ?: 0) + 8
            dismissLoadPopup()
            BaseBleLogger.debug("$TAG ConnectedFailTime $deviceAddress ${mConnectedFailMap[deviceAddress].toString()} -> skip")
            BleConnector.closeConnection(true)
            startSearch(etOldBleName)
        }
    }

    /**
     * Registered with BleConnector in init and removed in onDestroy. Only onDeviceConnected and
     * onSessionStateChange carry logic here; every other override simply calls the interface's
     * default implementation.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onDeviceConnecting(value: Boolean) {
            super.onDeviceConnecting(value)
        }

        // Entry point once startSet's connection succeeds: cancels the timeout, waits, sets up a
        // session if needed, then either writes the typed address or asks the server for one.
        override fun onDeviceConnected(device: BluetoothDevice) {
            btStopSet.visibility = View.VISIBLE
            BaseBleLogger.debug("$TAG onDeviceConnected -> $deviceAddress, $device")
            // The link is up, so the 30 s timeout must not fire and tear it down.
            mHandler.removeCallbacks(mConnectedFailRunnable)
            // The device is left 4 s after connecting before any command is sent.
            mHandler.postDelayed({
                // When the connector reports no bound session, which follows from startSet turning
                // binding off, a session is created and then updated, each with a random int,
                // before the address work begins.
                if (!BleConnector.isBound()) {
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
                }
                // The 17-character colon form becomes 12 hex digits, the same format as toMac, so
                // sendMac can compare the two directly.
                val address = deviceAddress.replace(":", "")
                // No valid address was typed: after 2 s more the server is asked, but only if the
                // connector still reports itself available; otherwise a log line is the only
                // effect.
                if (TextUtils.isEmpty(toMac)) {
                    mHandler.postDelayed({
                        BaseBleLogger.debug("$TAG onDeviceConnected -> use internet")
                        if (BleConnector.isAvailable()) {
                            macOtaToolsFind(deviceName, address)
                        } else {
                            BaseBleLogger.debug("$TAG ble is not available")
                        }
                    }, 2000)
                } else {
                    // A typed address goes straight to sendMac without contacting the server
                    // first.
                    BaseBleLogger.debug("$TAG onDeviceConnected -> write direct")
                    sendMac(address, toMac)
                }
            }, 4000)
        }

        // The overrides from here on forward to the interface defaults and add no behaviour of
        // their own.
        override fun onDeviceFileUpdate(value: BleDeviceFile?) {
            super.onDeviceFileUpdate(value)
        }

        override fun onWatchFaceIndexUpdate(value: BleWatchFaceIndex?) {
            super.onWatchFaceIndexUpdate(value)
        }

        override fun onUserProfileUpdate(value: BleUserProfile?) {
            super.onUserProfileUpdate(value)
        }

        override fun onDeviceSportDataUpdate(value: BleDeviceSportData?) {
            super.onDeviceSportDataUpdate(value)
        }

        override fun onWatchPasswordUpdate(value: BleSettingWatchPassword?) {
            super.onWatchPasswordUpdate(value)
        }

        override fun onLoveTapUpdate(value: BleLoveTap?) {
            super.onLoveTapUpdate(value)
        }

        override fun onOTA(value: Boolean) {
            super.onOTA(value)
        }

        override fun onCPMissYouUpdate(value: BleCPMissYou?) {
            super.onCPMissYouUpdate(value)
        }

        override fun onCPListenerUpdate(value: BleCPListener?) {
            super.onCPListenerUpdate(value)
        }

        override fun onCPTodoUpdate(value: BleCPTodo?) {
            super.onCPTodoUpdate(value)
        }

        override fun onCPChatUpdate(value: BleCPChat?) {
            super.onCPChatUpdate(value)
        }

        override fun onCPGiftsInfoUpdate(value: BleCPGiftsInfo?) {
            super.onCPGiftsInfoUpdate(value)
        }

        override fun onBWNaviInfoUpdate(value: BleBWNaviInfo?) {
            super.onBWNaviInfoUpdate(value)
        }

        override fun onGoogleNaviInfoUpdate(value: BleGoogleNaviInfo?) {
            super.onGoogleNaviInfoUpdate(value)
        }

        override fun onNaviInfoUpdate(value: BleNaviInfo?) {
            super.onNaviInfoUpdate(value)
        }

        override fun onBleVideoCallInfo(value: BleVideoCallInfo?) {
            super.onBleVideoCallInfo(value)
        }

        override fun onAppOpUpdate(value: BleAppOp?) {
            super.onAppOpUpdate(value)
        }

        override fun onBandKeyUpdate(value: BleBandKey?) {
            super.onBandKeyUpdate(value)
        }

        override fun onReadGirlCareSettings(value: BleGirlCareSettings?) {
            super.onReadGirlCareSettings(value)
        }

        override fun onReadGirlCareMonthly(value: BleGirlCareMonthly?) {
            super.onReadGirlCareMonthly(value)
        }

        override fun onReadCheckInEveryDay(value: BleCheckInEveryDay?) {
            super.onReadCheckInEveryDay(value)
        }

        override fun onReadUserProfile(value: BleUserProfile?) {
            super.onReadUserProfile(value)
        }

        override fun onReadDeviceFile(value: BleDeviceFile?) {
            super.onReadDeviceFile(value)
        }

        override fun onReadBleAddress(value: String?) {
            super.onReadBleAddress(value)
        }

        override fun onReadStock(result: Boolean) {
            super.onReadStock(result)
        }

        override fun onReadBleLogText(value: List<BleLogText>?) {
            super.onReadBleLogText(value)
        }

        override fun onCommandSendTimeout(key: BleKey?, flag: BleKeyFlag?) {
            super.onCommandSendTimeout(key, flag)
        }

        override fun onSyncData(step: Int, maxProgress: BleKey?) {
            super.onSyncData(step, maxProgress)
        }

        override fun onDeviceRequestAGpsFile(value: String?) {
            super.onDeviceRequestAGpsFile(value)
        }

        override fun onRequestLocation(value: Int) {
            super.onRequestLocation(value)
        }

        override fun onXModem(value: Byte) {
            super.onXModem(value)
        }

        override fun onUpdateTemperature(value: BleTemperature?) {
            super.onUpdateTemperature(value)
        }

        override fun onUpdateBloodPressure(value: BleBloodPressure?) {
            super.onUpdateBloodPressure(value)
        }

        override fun onUpdateBAC(value: BleBAC?) {
            super.onUpdateBAC(value)
        }

        override fun onUpdateHeartRate(value: BleHeartRate?) {
            super.onUpdateHeartRate(value)
        }

        override fun onUpdateWatchFaceSwitch(value: Boolean) {
            super.onUpdateWatchFaceSwitch(value)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        override fun onUpdateAICoachLeaveDay(value: BleLeaveDay?) {
            super.onUpdateAICoachLeaveDay(value)
        }

        override fun onAICoachGeneratePlanUpdate(step: Int) {
            super.onAICoachGeneratePlanUpdate(step)
        }

        override fun onRealTimeMeasurement(value: BleRealTimeMeasurement?) {
            super.onRealTimeMeasurement(value)
        }

        override fun onHRWarningSet(value: BleHrWarningSettings?) {
            super.onHRWarningSet(value)
        }

        override fun onReadWatchPassword(value: BleSettingWatchPassword?) {
            super.onReadWatchPassword(value)
        }

        override fun onFindPhone(value: Boolean) {
            super.onFindPhone(value)
        }

        override fun onReadUiPackVersion(value: String?) {
            super.onReadUiPackVersion(value)
        }

        override fun onContactUsStateChange(value: Int) {
            super.onContactUsStateChange(value)
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onHourSystemUpdate(value: Int) {
            super.onHourSystemUpdate(value)
        }

        override fun onFollowSystemLanguage(value: Boolean) {
            super.onFollowSystemLanguage(value)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        // Only a lost session (false) is acted on: 1 is added to the current device's score,
        // counting from 0 when it has no entry yet. Any exception while logging or updating is
        // printed instead of propagating into BleConnector.
        override fun onSessionStateChange(value: Boolean) {
            if (!value) {
                try {
                    BaseBleLogger.debug("$TAG ConnectedFailTime $deviceAddress -> ${mConnectedFailMap[deviceAddress].toString()}")
                    mConnectedFailMap[deviceAddress] = (mConnectedFailMap[deviceAddress] ?: 0) + 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onDeleteFileResponse(value: Int) {
            super.onDeleteFileResponse(value)
        }

        override fun onMeasurementUpdate(value: BleMeasurement?) {
            super.onMeasurementUpdate(value)
        }

        override fun onVibrationUpdate(value: Int) {
            super.onVibrationUpdate(value)
        }

        override fun onReadIPCVersion(value: String?) {
            super.onReadIPCVersion(value)
        }

        override fun onReadIPCStoresInfo(value: BleIPCStoresInfo?) {
            super.onReadIPCStoresInfo(value)
        }

        override fun onReadIPCState(value: BleIPCState?) {
            super.onReadIPCState(value)
        }

        override fun onReadIPCInfo(value: BleIPCInfo?) {
            super.onReadIPCInfo(value)
        }

        override fun onChatVoiceUpdate(value: BleChatVoice?) {
            super.onChatVoiceUpdate(value)
        }

        override fun onChatMessageUpdate(value: BleChatMessage?) {
            super.onChatMessageUpdate(value)
        }

        override fun onChatAppUpdate(value: BleChatApp?) {
            super.onChatAppUpdate(value)
        }

        override fun onDeviceOpUpdate(value: Int) {
            super.onDeviceOpUpdate(value)
        }

        override fun onWatchFaceIdUpdate(value: Boolean) {
            super.onWatchFaceIdUpdate(value)
        }

        override fun onWatchFaceIndexCreate(value: Boolean) {
            super.onWatchFaceIndexCreate(value)
        }

        override fun onSleepNotifyUpdate(value: BleSleepNotify?) {
            super.onSleepNotifyUpdate(value)
        }

        override fun onSportEndNotifyUpdate(value: Int) {
            super.onSportEndNotifyUpdate(value)
        }

        override fun onUpdateAppSportState(value: BleAppSportState?) {
            super.onUpdateAppSportState(value)
        }

        override fun onStockDelete(value: Int) {
            super.onStockDelete(value)
        }

        override fun onWorldClockDelete(value: Int) {
            super.onWorldClockDelete(value)
        }

        override fun onAlarmDelete(value: Int) {
            super.onAlarmDelete(value)
        }

        override fun onReadStock(value: List<BleStock>?) {
            super.onReadStock(value)
        }

        override fun onReadWorldClock(value: List<BleWorldClock>?) {
            super.onReadWorldClock(value)
        }

        override fun onReadAlarm(value: List<BleAlarm>?) {
            super.onReadAlarm(value)
        }

        override fun onReadDeviceInfo(value: BleDeviceInfo?) {
            super.onReadDeviceInfo(value)
        }

        override fun onReadGpsFirmwareVersion(value: String?) {
            super.onReadGpsFirmwareVersion(value)
        }

        override fun onReadNetworkFirmwareVersion(value: String?) {
            super.onReadNetworkFirmwareVersion(value)
        }

        override fun onReadFirmwareVersion(value: String?) {
            super.onReadFirmwareVersion(value)
        }

        override fun onReadMatchRecord3(value: List<BleMatchRecord3>?) {
            super.onReadMatchRecord3(value)
        }

        override fun onReadMatchRecord2(value: List<BleMatchRecord2>?) {
            super.onReadMatchRecord2(value)
        }

        override fun onReadMatchRecord(value: List<BleMatchRecord>?) {
            super.onReadMatchRecord(value)
        }

        override fun onReadWeatherRealTime(value: Boolean) {
            super.onReadWeatherRealTime(value)
        }

        override fun onReadBloodOxygen(value: List<BleBloodOxygen>?) {
            super.onReadBloodOxygen(value)
        }

        override fun onReadBloodOxyGenSettings(value: BleBloodOxyGenSettings?) {
            super.onReadBloodOxyGenSettings(value)
        }

        override fun onReadHrMonitoringSettingsV2(value: Int) {
            super.onReadHrMonitoringSettingsV2(value)
        }

        override fun onReadHrvMonitoringSettings(value: BleHrvMonitoringSettings?) {
            super.onReadHrvMonitoringSettings(value)
        }

        override fun onReadHrvBaseLine(value: BleHrvBaseLine?) {
            super.onReadHrvBaseLine(value)
        }

        override fun onReadHrMonitoringSettings(value: BleHrMonitoringSettings?) {
            super.onReadHrMonitoringSettings(value)
        }

        override fun onReadBloodPressure(value: List<BleBloodPressure>?) {
            super.onReadBloodPressure(value)
        }

        override fun onReadBloodPressureCalibration(value: BleBloodPressureCalibration?) {
            super.onReadBloodPressureCalibration(value)
        }

        override fun onReadBloodGlucose(value: List<BleBloodGlucose>?) {
            super.onReadBloodGlucose(value)
        }

        override fun onReadRespiratoryRate(value: List<BleRespiratoryRate>?) {
            super.onReadRespiratoryRate(value)
        }

        override fun onReadAvgHeartRate(value: List<BleAvgHeartRate>?) {
            super.onReadAvgHeartRate(value)
        }

        override fun onReadBleHrv(value: List<BleHrv>?) {
            super.onReadBleHrv(value)
        }

        override fun onReadDeviceUniqueDataSettings(value: BleDeviceUniqueDataSettings?) {
            super.onReadDeviceUniqueDataSettings(value)
        }

        override fun onReadEarphoneSoundEffectsSettings(value: BleEarphoneSoundEffectsSettings?) {
            super.onReadEarphoneSoundEffectsSettings(value)
        }

        override fun onReadEarphonePower(value: BleEarphonePower?) {
            super.onReadEarphonePower(value)
        }

        override fun onReadEarphoneInfo(value: BleEarphoneInfo?) {
            super.onReadEarphoneInfo(value)
        }

        override fun onReadHanBaoVibration(value: List<BleHanBaoVibration>?) {
            super.onReadHanBaoVibration(value)
        }

        override fun onReadHanBaoSettings(value: BleHanBaoSettings?) {
            super.onReadHanBaoSettings(value)
        }

        override fun onReadLoveTapUser(value: List<BleLoveTapUser>?) {
            super.onReadLoveTapUser(value)
        }

        override fun onLoveTapUserUpdate(value: BleLoveTapUser?) {
            super.onLoveTapUserUpdate(value)
        }

        override fun onReadEcgSettings(value: BleEcgSettings?) {
            super.onReadEcgSettings(value)
        }

        override fun onBacklightUpdate(value: Int) {
            super.onBacklightUpdate(value)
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

        override fun onReadCaloriesGoal(value: Int) {
            super.onReadCaloriesGoal(value)
        }

        override fun onReadSleepGoal(value: Int) {
            super.onReadSleepGoal(value)
        }

        override fun onReadStepGoal(value: Int) {
            super.onReadStepGoal(value)
        }

        override fun onReadDistanceGoal(value: Int) {
            super.onReadDistanceGoal(value)
        }

        override fun onReadPower(value: Int) {
            super.onReadPower(value)
        }

        override fun onReadUnit(value: Int) {
            super.onReadUnit(value)
        }

        override fun onReadDateFormat(value: Int) {
            super.onReadDateFormat(value)
        }

        override fun onReadHourSystem(value: Int) {
            super.onReadHourSystem(value)
        }

        override fun onReadLanguage(value: Int) {
            super.onReadLanguage(value)
        }

        override fun onXMLYBandSetUpdate(value: BleXMLYBandSet?) {
            super.onXMLYBandSetUpdate(value)
        }

        override fun onNoDisturbUpdate(value: BleNoDisturbSettings?) {
            super.onNoDisturbUpdate(value)
        }

        override fun onBleThirdPartyDataUpdate(value: BleThirdPartyData?) {
            super.onBleThirdPartyDataUpdate(value)
        }

        override fun onReadDeviceInfo2(value: BleDeviceInfo2?) {
            super.onReadDeviceInfo2(value)
        }

        override fun onStreamProgress(state: Boolean, progress: Int, total: Int, remaining: Int, key: BleKey?) {
            super.onStreamProgress(state, progress, total, remaining, key)
        }

        override fun onCameraStateChange(action: Int) {
            super.onCameraStateChange(action)
        }

        override fun onReadOngoingDialogue(value: Int) {
            super.onReadOngoingDialogue(value)
        }

        override fun onHIDValueChange(value: Int) {
            super.onHIDValueChange(value)
        }

        override fun onReadTemperatureDetecting(value: BleTemperatureDetecting?) {
            super.onReadTemperatureDetecting(value)
        }

        override fun onReadDeviceFileV2(value: BleDeviceFile2?) {
            super.onReadDeviceFileV2(value)
        }

        override fun onPowerSaveModeState(state: Int) {
            super.onPowerSaveModeState(state)
        }

        override fun onMultiFileTransferReadFile(length: Int) {
            super.onMultiFileTransferReadFile(length)
        }

        override fun onReadAppSportState(value: BleAppSportState?) {
            super.onReadAppSportState(value)
        }

        override fun onDeviceLanguages2Update(value: BleDeviceLanguages2?) {
            super.onDeviceLanguages2Update(value)
        }

        override fun onReadDeviceLanguages2(value: BleDeviceLanguages2?) {
            super.onReadDeviceLanguages2(value)
        }

        override fun onClassicBluetoothStateChange(value: Int) {
            super.onClassicBluetoothStateChange(value)
        }

        override fun onLoveTapUserDelete(value: Int) {
            super.onLoveTapUserDelete(value)
        }

        override fun onReadWorkout4Segmentation(value: BleWorkout4Segmentation?) {
            super.onReadWorkout4Segmentation(value)
        }

        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onCheckInEveryDayUpdate(value: BleCheckInEveryDay?) {
            super.onCheckInEveryDayUpdate(value)
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(value: BleAICoachBeforePlanV2?) {
            super.onUpdateAICoachGenerateBeforeInfoV2(value)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(value: BleAICoachBeforePlanV2?) {
            super.onReadAICoachGenerateBeforeInfoV2(value)
        }

        override fun onReadAppApiVersion(value: String?) {
            super.onReadAppApiVersion(value)
        }

        override fun onAppSportDataResponse(value: Boolean) {
            super.onAppSportDataResponse(value)
        }

        override fun onReadGestureWake(value: BleGestureWake?) {
            super.onReadGestureWake(value)
        }

        override fun onReadGestureWake2(value: BleGestureWake2?) {
            super.onReadGestureWake2(value)
        }

        override fun onReadWatchFaceSwitch(value: Int) {
            super.onReadWatchFaceSwitch(value)
        }

        override fun onMeetingReminderDelete(value: Int) {
            super.onMeetingReminderDelete(value)
        }

        override fun onActivityRecognitionUpdate(value: Int) {
            super.onActivityRecognitionUpdate(value)
        }

        override fun onReadLanguagePackVersion(value: BleLanguagePackVersion?) {
            super.onReadLanguagePackVersion(value)
        }

        override fun onCommandReply(key: BleKey?, flag: BleKeyFlag?, value: Boolean) {
            super.onCommandReply(key, flag, value)
        }

        override fun onReadSOSSettings(value: BleSOSSettings?) {
            super.onReadSOSSettings(value)
        }

        override fun onSOSSettingsUpdate(value: BleSOSSettings?) {
            super.onSOSSettingsUpdate(value)
        }

        override fun onReadSosContact(value: BleSosContact?) {
            super.onReadSosContact(value)
        }

        override fun onSosContactUpdate(value: BleSosContact?) {
            super.onSosContactUpdate(value)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onMedicationReminderUpdate(value: BleMedicationReminder?) {
            super.onMedicationReminderUpdate(value)
        }

        override fun onMedicationReminderDelete(value: Int) {
            super.onMedicationReminderDelete(value)
        }

        override fun onReadMedicationReminder(value: List<BleMedicationReminder>?) {
            super.onReadMedicationReminder(value)
        }

        override fun onIncomingCallStatus(value: Int) {
            super.onIncomingCallStatus(value)
        }

        override fun onIncomingCallRingUpdate(value: Int) {
            super.onIncomingCallRingUpdate(value)
        }

        override fun onReadIncomingCallRing(value: Int) {
            super.onReadIncomingCallRing(value)
        }

        override fun onReadFilePath(value: BleAppAudioBookList?) {
            super.onReadFilePath(value)
        }

        override fun onSGTestUpdate(value: BleSGTest?) {
            super.onSGTestUpdate(value)
        }

        override fun onReceiveGSensorRaw(sensorRaw: List<BleGSensorRaw>?) {
            super.onReceiveGSensorRaw(sensorRaw)
        }

        override fun onReceiveHRRaw(HRRaw: List<BleHRRaw>?) {
            super.onReceiveHRRaw(HRRaw)
        }

        override fun onReceiveGSensorSHSY(gSensorSHSY: List<BleGSensorSHSY>?) {
            super.onReceiveGSensorSHSY(gSensorSHSY)
        }

        override fun onReceivePpgSHSY(ppgSHSY: List<BlePpgSHSY>?) {
            super.onReceivePpgSHSY(ppgSHSY)
        }

        override fun onRecordControlUpdate(value: BleRecordControl?) {
            super.onRecordControlUpdate(value)
        }

        override fun onIPCWifiInfoUpdate(value: BleIPCWifiInfo?) {
            super.onIPCWifiInfoUpdate(value)
        }

        override fun onIPCExceptionUpdate(value: BleIPCException?) {
            super.onIPCExceptionUpdate(value)
        }

        override fun onIPCOTAStateUpdate(value: BleIPCOTAState?) {
            super.onIPCOTAStateUpdate(value)
        }

        override fun onIPCStoresInfoUpdate(value: BleIPCStoresInfo?) {
            super.onIPCStoresInfoUpdate(value)
        }

        override fun onIPCStateUpdate(value: BleIPCState?) {
            super.onIPCStateUpdate(value)
        }

        override fun onReceiveLocationGga(value: BleLocationGga?) {
            super.onReceiveLocationGga(value)
        }

        override fun onReceiveLocationGsv(value: List<BleLocationGsv>?) {
            super.onReceiveLocationGsv(value)
        }

        override fun onStandbyWatchFaceSetUpdate(value: BleStandbyWatchFaceSet?) {
            super.onStandbyWatchFaceSetUpdate(value)
        }

        override fun onReadStandbyWatchFaceSet(value: BleStandbyWatchFaceSet?) {
            super.onReadStandbyWatchFaceSet(value)
        }

        override fun onIdentityCreate(value: Boolean, deviceInfo: BleDeviceInfo?) {
            super.onIdentityCreate(value, deviceInfo)
        }

        override fun onIdentityDelete(value: Boolean) {
            super.onIdentityDelete(value)
        }

        override fun onIdentityDeleteByDevice(value: Boolean) {
            super.onIdentityDeleteByDevice(value)
        }

        override fun onHIDState(value: Int) {
            super.onHIDState(value)
        }

        override fun onAlarmUpdate(value: BleAlarm?) {
            super.onAlarmUpdate(value)
        }

        override fun onAlarmAdd(value: BleAlarm?) {
            super.onAlarmAdd(value)
        }

        override fun onReadAlipaySettings(value: BleAlipaySettings?) {
            super.onReadAlipaySettings(value)
        }

        override fun onReadWechatPaySettings(value: BleWechatPaySettings?) {
            super.onReadWechatPaySettings(value)
        }

        override fun onEarphoneKeyUpdate(value: BleEarphoneKey?) {
            super.onEarphoneKeyUpdate(value)
        }

        override fun onEarphoneAncSettingsUpdate(value: BleEarphoneAncSettings?) {
            super.onEarphoneAncSettingsUpdate(value)
        }

        override fun onEarphoneCallUpdate(value: Int) {
            super.onEarphoneCallUpdate(value)
        }

        override fun onEarphoneStateUpdate(value: BleEarphoneState?) {
            super.onEarphoneStateUpdate(value)
        }

        override fun onSDCardInfoUpdate(value: BleSDCardInfo?) {
            super.onSDCardInfoUpdate(value)
        }

        override fun onReadSDCardInfo(value: BleSDCardInfo?) {
            super.onReadSDCardInfo(value)
        }

        override fun onSGTtsUpdate(value: BleSGTts?) {
            super.onSGTtsUpdate(value)
        }

        override fun onNotificationSettings2Update(value: BleNotificationSettings2?) {
            super.onNotificationSettings2Update(value)
        }

        override fun onReadBleGolfWatchMapInfo(value: BleGolfWatchMapInfo?) {
            super.onReadBleGolfWatchMapInfo(value)
        }

        override fun onBleGolfScore(value: BleGolfScore?) {
            super.onBleGolfScore(value)
        }

        override fun onReadNotificationLightScreenSet(value: Int) {
            super.onReadNotificationLightScreenSet(value)
        }

        override fun onReadBleGolfSportSwitch(value: BleGolfSportSwitch?) {
            super.onReadBleGolfSportSwitch(value)
        }

        override fun onReadScreenBrightnessSet(value: Int) {
            super.onReadScreenBrightnessSet(value)
        }

        override fun onScreenBrightnessSetUpdate(value: Int) {
            super.onScreenBrightnessSetUpdate(value)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(value: BleEarphoneSoundEffectsSettings?) {
            super.onEarphoneSoundEffectsSettingsUpdate(value)
        }

        override fun onPowerSaveModeStateChange(mode: Int) {
            super.onPowerSaveModeStateChange(mode)
        }

        override fun onHighAntiAssistChange(high: Int) {
            super.onHighAntiAssistChange(high)
        }

        override fun onVibrationUpdateV2(value: Int) {
            super.onVibrationUpdateV2(value)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        override fun onReadQiblaSettings(value: BleQiblaSettings?) {
            super.onReadQiblaSettings(value)
        }

        override fun onNotificationLightScreenSetUpdate(value: Int) {
            super.onNotificationLightScreenSetUpdate(value)
        }

        override fun onTeamSportStateUpdate(value: BleTeamSportState?) {
            super.onTeamSportStateUpdate(value)
        }

        override fun onTeamSportDataUpdate(value: BleTeamSportData?) {
            super.onTeamSportDataUpdate(value)
        }
    }

    /**
     * Dismissal is posted through runOnUiThread whatever thread the caller is on; if no popup was
     * ever created, the null check skips it.
     */
    private fun dismissLoadPopup() {
        runOnUiThread { mLoadingPopup?.dismiss() }
    }

    /**
     * Starts the system request to turn Bluetooth on; startSearch returns right after this, so
     * scanning begins only when startSearch runs again.
     */
    private fun requestEnableBluetooth() {
        BrowserLauncher.launch(this, BluetoothAdapter.ACTION_REQUEST_ENABLE, 1)
    }

    /**
     * From Android 10 (Q) on, fine and background location are requested together (from Android
     * 11 fine location alone) through a confirmation dialog; earlier versions request the LOCATION
     * group directly. GRANTED restarts the search, DENIED calls this method again so the prompt
     * repeats until another status arrives, and any other status goes to permissionRemind.
     */
    private fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionBackgroundLocationRemind()
        } else {
            PermissionUtils.permission("LOCATION")
                .requestPermission {
                    when (it) {
                        PermissionStatus.GRANTED -> {
                            startSearch(etOldBleName)
                        }
                        PermissionStatus.DENIED -> {
                            requestLocationPermission()
                        }
                        else -> permissionRemind()
                    }
                }
        }
    }

    /**
     * address and toMac are both colon-free hex. If the device already has the target address it
     * is told to shut down, and 5 s later the cached SHUTDOWN entry is dropped and the cycle
     * restarts. Otherwise the target bytes are written with the command chosen by cbAlipay, and 4
     * s later a confirmation is posted to the server, whose answer restarts the cycle.
     */
    private fun sendMac(address: String, toMac: String) {
        // Plain string comparison, so letter case matters: the same address in lower-case and
        // upper-case hex counts as different and takes the write path.
        if (address == toMac) {
            BaseBleLogger.debug("$TAG sendMac handleResponse -> Shutdown directly")
            BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
            mHandler.postDelayed({
                BaseBleLogger.debug("$TAG Shutdown success! Force closeConnection!")
                // The SHUTDOWN entry is removed from BleCache before reStart closes the connection
                // and schedules the next search.
                BleCache.remove(BleKey.SHUTDOWN)
                reStart()
            }, 5000)
        } else {
            BaseBleLogger.debug("$TAG sendMac handleResponse -> Ble address settings")
            // Both branches send the 6 bytes that hexString2Bytes makes from the 12 hex digits of
            // toMac; only the BleKey and the wrapper differ, and BleAlipaySettings receives 0 and
            // 0 ahead of the bytes.
            if (cbAlipay.isChecked) {
                BleConnector.sendObject(
                    BleKey.ALIPAY_SET,
                    BleKeyFlag.UPDATE,
                    BleAlipaySettings(0, 0, ConvertUtils.hexString2Bytes(toMac))
                )
            } else {
                BleConnector.sendObject(
                    BleKey.BLE_ADDRESS_SET,
                    BleKeyFlag.UPDATE,
                    BleAddressSettings(ConvertUtils.hexString2Bytes(toMac))
                )
            }
            // The server call is timed only by this 4 s delay and does not wait for any reply from
            // the device.
            mHandler.postDelayed({
                BaseBleLogger.debug("$TAG sendMac -> Ble address settings sent! Sending fire-and-forget confirm to server.")
                // Same fields as in macOtaToolsFind, except that macAddress here is the new target
                // rather than the device's current address; userPin is this phone's DeviceUtils
                // unique device id.
                val params = hashMapOf(
                    "userPin" to DeviceUtils.getUniqueDeviceId(),
                    "bleName" to deviceName,
                    "macAddress" to toMac,
                    "flag" to "1",
                    "state" to "0"
                )
                val handler = object : ResponseHandler<MacOtaToolsResult> {
                    // The result is not used; either answer ends the cycle through reStart.
                    override fun handleResponse(response: MacOtaToolsResult?) {
                        reStart()
                    }

                    override fun handleError(errorMessage: String) {
                        reStart()
                    }
                }
                // The popup returned by NetWorkUtils.loadPopup is dismissed on both response and
                // error, and the ?. calls allow it to be null.
                val loadingPopup = NetWorkUtils.loadPopup(null, null)
                val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/mac_ota_tools/find")
                // printParam logs the same URL and body that the request below posts.
                NetWorkUtils.printParam(baseUrl + "/mac_ota_tools/find", params)
                val url = baseUrl + "/mac_ota_tools/find"
                // Gson TypeToken for Response<MacOtaToolsResult>, so the listener receives the
                // parsed wrapper; the cast is unchecked because getParameterized returns a
                // TypeToken of unknown type.
                @Suppress("UNCHECKED_CAST")
                AndroidNetworking.post(url)
                    .addBodyParameter(params)
                    .setTag(url)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsParsed(
                        TypeToken.getParameterized(Response::class.java, MacOtaToolsResult::class.java)
                                as TypeToken<Response<MacOtaToolsResult>>,
                        object : ParsedRequestListener<Response<MacOtaToolsResult>> {
                            override fun onResponse(response: Response<MacOtaToolsResult>?) {
                                loadingPopup?.dismiss()
                                // A missing body and a body without data both reach the handler as
                                // null.
                                handler.handleResponse(response?.data)
                            }

                            override fun onError(anError: ANError?) {
                                loadingPopup?.dismiss()
                                // A null error or null message is passed on as an empty string.
                                handler.handleError(anError?.message ?: "")
                            }
                        })
            }, 4000)
        }
    }

    /**
     * Asks the server for an address for this device, identified by bleName and its current
     * colon-free address. A reply with a non-empty macAddress is handed to sendMac together with
     * the current address. An empty or null reply shows a long toast and restarts, and a network
     * or parse error is logged and restarts.
     */
    private fun macOtaToolsFind(bleName: String, address: String) {
        val params = hashMapOf(
            "userPin" to DeviceUtils.getUniqueDeviceId(),
            "bleName" to bleName,
            "macAddress" to address,
            "flag" to "1",
            "state" to "0"
        )
        val handler = object : ResponseHandler<MacOtaToolsResult> {
            override fun handleResponse(response: MacOtaToolsResult?) {
                BaseBleLogger.debug("$TAG macOtaToolsFind handleResponse -> $response")
                // TextUtils.isEmpty is true for both null and an empty string, so the !! below
                // only runs on a non-empty value.
                if (response != null && !TextUtils.isEmpty(response.macAddress)) {
                    sendMac(address, response.macAddress!!)
                } else {
                    ToastUtils.showLong("没有可用的地址...")
                    reStart()
                }
            }

            override fun handleError(errorMessage: String) {
                BaseBleLogger.debug("$TAG macOtaToolsFind handleError -> $errorMessage")
                reStart()
            }
        }
        // Same request setup as in sendMac; here the parsed reply decides the next step through
        // the handler above.
        val loadingPopup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/mac_ota_tools/find")
        NetWorkUtils.printParam(baseUrl + "/mac_ota_tools/find", params)
        val url = baseUrl + "/mac_ota_tools/find"
        @Suppress("UNCHECKED_CAST")
        AndroidNetworking.post(url)
            .addBodyParameter(params)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, MacOtaToolsResult::class.java)
                        as TypeToken<Response<MacOtaToolsResult>>,
                object : ParsedRequestListener<Response<MacOtaToolsResult>> {
                    override fun onResponse(response: Response<MacOtaToolsResult>?) {
                        loadingPopup?.dismiss()
                        handler.handleResponse(response?.data)
                    }

                    override fun onError(anError: ANError?) {
                        loadingPopup?.dismiss()
                        handler.handleError(anError?.message ?: "")
                    }
                })
    }

    /**
     * The dialog is built once and kept in mPermissionBackgroundPopup, so later calls show the
     * same instance at rootView. Its positive button requests fine and background location
     * together (from Android 11 fine location alone) with request code 3 and returns true; the
     * negative button only carries the cancel label.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun permissionBackgroundLocationRemind() {
        if (mPermissionBackgroundPopup == null) {
            val dialog = ConfirmDialog(this)
            dialog.setMessage(R.string.background_set_remind)
            dialog.setNegativeButton(R.string.cancel)
            dialog.setPositiveButton(R.string.settings) {
                mContext.requestPermissions(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf("android.permission.ACCESS_FINE_LOCATION") else arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_BACKGROUND_LOCATION"
                    ),
                    3
                )
                true
            }
            mPermissionBackgroundPopup = dialog
        }
        mPermissionBackgroundPopup?.showAt(rootView)
    }

    /**
     * Shared recovery and repeat path: hides the loading popup, closes the connection, then starts
     * a new search 500 ms later on the main looper.
     */
    /** In auto mode a scan that found nothing is followed by a new search. */
    internal fun autoStart() {
        mHandler.postDelayed({ startSearch(etOldBleName) }, 2000)
    }

    internal fun reStart() {
        BaseBleLogger.debug("$TAG reStart")
        dismissLoadPopup()
        BleConnector.closeConnection(true)
        mHandler.postDelayed({
            startSearch(etOldBleName)
        }, 500)
    }

    /**
     * Gate for every scan. It first cancels any pending connect timeout, then stops at the first
     * missing prerequisite (fine location permission, Bluetooth on, location services on) after
     * starting the matching prompt; each prompt path has to call this again before a scan happens.
     * The View argument is not read, so code passes etOldBleName.
     */
    fun startSearch(view: View) {
        mHandler.removeCallbacks(mConnectedFailRunnable)
        if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            requestLocationPermission()
            return
        }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (!adapter.isEnabled) {
            requestEnableBluetooth()
            return
        }
        if (!isLocationEnabled()) {
            locationServerRemind()
            return
        }

        // An empty threshold defaults to 80 and is written back into the field; text that is not
        // an integer stops the search.
        if (etSignal.text.toString().isEmpty()) {
            etSignal.setText("80")
        }
        // Saved negated as an RSSI-style value, 80 becoming -80, together with the name filter,
        // before the scan starts.
        AppPreferences.getPrefs().put("DEVELOPER_SIGNAL_VALUE", -(etSignal.text.toString().toIntOrNull() ?: return))
        AppPreferences.getPrefs().put("DEVELOPER_UPDATE_BLE_NAME", etOldBleName.text.toString())
        // The list is cleared on every search, so whenever startSet finds entries, mList[0] comes
        // from the latest scan.
        mList.clear()
        mListAdapter.notifyDataSetChanged()
        tvSearchNumber.text = getString(R.string.device_found, mList.size)
        mScanner.scan(true)
    }

    /**
     * Starts one set cycle on the first listed device: reads the optional target address, shows
     * the pending popup, arms the 30 s timeout and connects without binding. The View argument is
     * not read.
     */
    fun startSet(view: View) {
        BaseBleLogger.debug("$TAG startSet mConnectedFailMap=${mConnectedFailMap}")
        // Cleared first so that an address from an earlier run is never reused when the field is
        // now empty or invalid.
        toMac = ""

        val s = etAddress.text.toString()
        // Only a valid colon-separated address is accepted, and its 17 characters become 12 hex
        // digits; any other text leaves toMac empty, which makes onDeviceConnected ask the server.
        if (BluetoothAdapter.checkBluetoothAddress(s)) {
            toMac = s.replace(":", "")
        }

        // Checked after parsing, so with no devices toMac is still reset, but no popup is shown
        // and no timeout is armed.
        if (mList.isEmpty()) {
            ToastUtils.showLong("No device!")
            return
        }

        // The showing popup is what mConnectedFailRunnable checks to see that this set is still
        // pending; the timeout fires 30 s later unless onDeviceConnected or startSearch cancels it
        // first.
        showLoadPopup()
        mHandler.postDelayed(mConnectedFailRunnable, TimeUnit.SECONDS.toMillis(30))

        isAutoSet = true
        // Always the first entry, the earliest device found in the current scan.
        mList[0].let {
            btStopSet.visibility = View.VISIBLE

            // Set before connect because onDeviceConnected, the timeout and onSessionStateChange
            // all read these fields.
            deviceAddress = it.mBluetoothDevice.address
            deviceName = it.mName
            // Binding is turned off for this connection and turned back on in onDestroy.
            BleConnector.setNeedBind(false)
            BleConnector.setBleDevice(it).connect(true)
            BaseBleLogger.debug("$TAG $isAutoSet connect new device -> ${it.mName} $it")
        }
    }

    /**
     * Clears isAutoSet and hides the stop button; the connection, the popup and any delayed steps
     * already posted on mHandler are not touched here.
     */
    fun stopSet(view: View) {
        isAutoSet = false
        btStopSet.visibility = View.GONE
    }

    /**
     * Created on the first showLoadPopup and reused afterwards; until then it is null, which the
     * ?. checks in the timeout and in dismissLoadPopup handle.
     */
    private var mLoadingPopup: LoadingPopup? = null

    /**
     * Creates the popup on first use and returns early if it is already showing, so repeated calls
     * show it only once.
     */
    private fun showLoadPopup() {
        if (mLoadingPopup == null) mLoadingPopup = LoadingPopup(mContext)
        if (mLoadingPopup?.isShowing == true) return
        mLoadingPopup?.showAtContent()
    }

    /**
     * Registers the callback before startSet can make any connection; onDestroy removes it again.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Starts empty; only the scan callback adds devices and startSearch clears them.
     */
    override fun initList(): MutableList<BleDevice> {
        return arrayListOf()
    }

    override fun initView() {
        super.initView()

        // Both buttons start hidden; startSet and onDeviceConnected make the stop button visible
        // once a connection is attempted.
        btStartSet.visibility = View.GONE
        btStopSet.visibility = View.GONE

        // Tapping a device puts DeviceFeatures.matchKnownModel of its name into the name field and
        // starts a new search, which also clears the list.
        mListView.setOnItemClickListener { parent, view, position, id ->
            etOldBleName.setText(DeviceFeatures.matchKnownModel(mList[position].mName))

            startSearch(etOldBleName)
        }
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_device
    }

    override fun layoutId(): Int {
        return R.layout.activity_developer_test_ble_address_set_start
    }

    /**
     * The first search starts when the window is attached, after the views are in place.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        startSearch(etOldBleName)
    }

    /**
     * Undoes the connector settings this screen changed: binding back on and OTA mode off. It then
     * unregisters the callback and closes the connection before super.onDestroy, and releases the
     * scanner last.
     */
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        BleConnector.setNeedBind(true)
        BleConnector.setOtaMode(false)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        BleConnector.closeConnection(true)

        super.onDestroy()

        mScanner.exit()
    }

    /**
     * RSSI readings are negative, so negating them gives a non-negative level for the signal icon:
     * a reading of -65 becomes level 65.
     */
    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        holder.getView<ImageView>(R.id.iv_rssi).setImageLevel(-item.mRssi)
    }
}
