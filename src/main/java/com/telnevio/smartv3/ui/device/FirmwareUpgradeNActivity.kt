/*
 * Runs the firmware update screen: it shows the cached current version next to the latest release
 * stored as JSON in preferences, and on request downloads that release. After the download an OTA
 * command is sent; when onOTA reports true the BLE connection is closed and a scan for the DFU
 * address starts, and the scan callback launches the Nordic DFU service. DFU progress, success and
 * failures come back through mDfuProgressListener, which drives progressButton and the
 * firmware_upgrade_failed preference. Both listeners are registered in init and removed in
 * onDestroy, and mStarted marks whether an attempt is in progress.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.DeviceAddressFilter
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ScanFactory
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAddressBook
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleBAC
import com.valrevia.smable3.entity.BleBandKey
import com.valrevia.smable3.entity.BleBloodPressure
import com.valrevia.smable3.entity.BleCPChat
import com.valrevia.smable3.entity.BleCPGiftsInfo
import com.valrevia.smable3.entity.BleCPListener
import com.valrevia.smable3.entity.BleCPMissYou
import com.valrevia.smable3.entity.BleCPTodo
import com.valrevia.smable3.entity.BleCalorieIntake
import com.valrevia.smable3.entity.BleChatVoice
import com.valrevia.smable3.entity.BleCheckInEveryDay
import com.valrevia.smable3.entity.BleDeviceFile
import com.valrevia.smable3.entity.BleDeviceInfo2
import com.valrevia.smable3.entity.BleDeviceLanguages
import com.valrevia.smable3.entity.BleDeviceLanguages2
import com.valrevia.smable3.entity.BleDeviceSportData
import com.valrevia.smable3.entity.BleDoubleScreenSettings
import com.valrevia.smable3.entity.BleDrinkWaterSettings
import com.valrevia.smable3.entity.BleEarphoneAncSettings
import com.valrevia.smable3.entity.BleEarphoneKey
import com.valrevia.smable3.entity.BleEarphonePower
import com.valrevia.smable3.entity.BleEarphoneSoundEffectsSettings
import com.valrevia.smable3.entity.BleEarphoneState
import com.valrevia.smable3.entity.BleFactoryTest
import com.valrevia.smable3.entity.BleFindEarphone
import com.valrevia.smable3.entity.BleGameControl
import com.valrevia.smable3.entity.BleGestureWake
import com.valrevia.smable3.entity.BleGestureWake2
import com.valrevia.smable3.entity.BleGoMoreSettings
import com.valrevia.smable3.entity.BleHanBaoSettings
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleHeartRateZones
import com.valrevia.smable3.entity.BleHrWarningSettings
import com.valrevia.smable3.entity.BleHydrationSettings
import com.valrevia.smable3.entity.BleLoveTap
import com.valrevia.smable3.entity.BleMedicationReminder
import com.valrevia.smable3.entity.BleNaviInfo
import com.valrevia.smable3.entity.BleNotificationSettings2
import com.valrevia.smable3.entity.BlePersonalizedReminderClick
import com.valrevia.smable3.entity.BleRealTimeMeasurement
import com.valrevia.smable3.entity.BleRingVibrationSettings
import com.valrevia.smable3.entity.BleSDCardInfo
import com.valrevia.smable3.entity.BleSOSSettings
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleSettingWatchPassword
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleSleepNotify
import com.valrevia.smable3.entity.BleSosContact
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleUserProfile
import com.valrevia.smable3.entity.BleWatchFaceIndex
import com.valrevia.smable3.entity.BleXMLYBandSet
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * Uses progressButton, tvLatest, tvCurrent and mStarted without declaring them in this class;
 * DfuScanCallback also reaches progressButton, mBleScanner and mLatest through the activity
 * reference.
 */
class FirmwareUpgradeNActivity : BaseFirmwareUpgradeActivity() {
    /**
     * Prefix for the BaseBleLogger lines written by the download handleError and the DFU onError.
     */
    private val TAG = "UpgradeN"
    /**
     * Latest release, fixed at construction by the init block. It is null when no FirmwareVersion
     * JSON is stored, and initView then hides the upgrade controls. DfuScanCallback reads its
     * fileName for the zip path.
     */
    val mLatest: FirmwareVersion?
    private val mCurrent: String = BleCache.getString(BleKey.FIRMWARE_VERSION)
    /**
     * The scanner is built on first access, so BleCache.mDfuAddress is read at that moment and the
     * filter keeps that address afterwards. The first access is normally onOTA(true). If no scan
     * ever ran, the exit() call in onDestroy builds the scanner at that point.
     */
    val mBleScanner: BleScannerController by lazy {
        ScanFactory.newScanner()
            .setScanPeriod(10)
            .setScanFilter(DeviceAddressFilter(BleCache.mDfuAddress))
            .setScanCallback(DfuScanCallback(this))
    }
    /**
     * Runs during construction, after mCurrent's initializer and before any lifecycle method, so
     * mLatest is already settled when init and initView read it.
     */
    init {
        val sp = AppPreferences.getPreferences()
        val gson = Gson()
        // The key is the fully qualified FirmwareVersion class name. Gson returns null for a null
        // string, so a missing entry gives a null mLatest, while malformed JSON makes fromJson
        // throw inside the constructor.
        mLatest = gson.fromJson(sp.getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)
    }
    /**
     * Registers both listeners used by the upgrade flow; onDestroy removes each of them, so any
     * new registration here needs a matching removal there.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        // The DFU listener is tied to this activity as context; its callbacks ignore the
        // deviceAddress argument, so they treat any reported DFU run as this screen's.
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener)
    }

    override fun initView() {
        super.initView()

        // With no known release, only the current version is shown, placed in tvLatest. The row
        // holding tvCurrent and the progress button are then hidden.
        if (mLatest == null) {
            tvLatest.text = getString(R.string.v_s, mCurrent)
            // Hides the whole parent layout of tvCurrent, not just the text view. The cast throws
            // if that parent is not a ViewGroup.
            val ll = tvCurrent.parent as ViewGroup
            ll.visibility = View.GONE
            progressButton.visibility = View.GONE
            return
        } else {
            // Normal case: tvLatest gets the release version and tvCurrent the cached device
            // version, both through the same v_s format string.
            tvLatest.text = getString(R.string.v_s, mLatest!!.version)
            tvCurrent.text = getString(R.string.v_s, mCurrent)
        }
    }

    /**
     * mStarted becomes true before the download. It goes back to false only on a download error, an
     * OTA refusal, a DFU abort or a DFU error; on success the activity finishes instead.
     */
    fun onBottomClick(view: View) {
        mStarted = true
        // The preparing label stays until onOTA, a DFU event or a download error replaces it.
        progressButton.setButtonTextRes(R.string.preparing)
        // Downloads mLatest.fileUrl into the firmware folder under mLatest.fileName, the file
        // DfuScanCallback later passes to DFU. Each mLatest!! throws if this runs while no release
        // is stored.
        NetWorkUtils.download(
            mLatest!!.fileUrl,
            PathUtils2.getDirPath(PathType.FIRMWARE),
            mLatest!!.fileName,
            object : HttpProgressCallback<String>() {
                // Called when the download finishes. The OTA step is routed through
                // BleActionGuard.runIfConnected, which supplies the connector, and the flow
                // resumes in mBleHandleCallback.onOTA.
                override fun handleResponse(response: String) {
                    BleActionGuard.runIfConnected { connector ->
                        sendOtaCommand(connector)
                    }

                }

                // Download progress is not shown, so the button keeps the preparing text for the
                // whole download.
                override fun handleProgress(progress: Int) {
                }

                // A download failure clears mStarted and shows the failure text. Unlike a DFU
                // abort or error, it leaves the firmware_upgrade_failed preference unchanged.
                override fun handleError(error: String) {
                    BaseBleLogger.debug("$TAG -> handleError, $error")
                    mStarted = false
                    progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                }
            }
        )
    }

    /**
     * Sends the OTA key with the UPDATE flag through BleConnector's static sendData. What the
     * device answers is handled in onOTA.
     */
    private fun sendOtaCommand(connector: BleConnector) {
        BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE)
    }

    /**
     * Removes the BLE callback first, so no late onOTA can start a scan during teardown. Then the
     * scanner is exited and the DFU listener unregistered, before the base class finishes
     * destroying.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mBleScanner.exit()
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener)
        super.onDestroy()
    }


    /**
     * Receives events for the DFU run that DfuScanCallback starts, and turns them into button
     * text, progress and the stored failure flag.
     */
    private val mDfuProgressListener = object : DfuProgressListenerAdapter() {
        // The first DFU event replaces whatever label the download or onOTA left on the button.
        override fun onDfuProcessStarting(deviceAddress: String) {
            progressButton.setButtonTextRes(R.string.starting)
        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            // percent runs from 0 to 100 and setProgress takes a fraction. For example, 45 becomes
            // 0.45f and 100 becomes 1.0f.
            progressButton.setProgress(percent / 100f)
        }

        // Success clears the failure flag, shows a toast and finishes the activity, so mStarted is
        // not reset on this path.
        override fun onDfuCompleted(deviceAddress: String) {
            // Written under a plain string key; onDfuAborted and onError write true under the same
            // key, and a later success overwrites it with false.
            AppPreferences.getPreferences().put("firmware_upgrade_failed", false)
            ToastUtils.showLong(R.string.upgrade_successful)
            finish()
        }

        // An abort ends the attempt the same way onError does: mStarted false, the failure text,
        // and the stored flag set to true.
        override fun onDfuAborted(deviceAddress: String) {
            mStarted = false
            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
            AppPreferences.getPreferences().put("firmware_upgrade_failed", true)
        }

        // Logs the numeric error code, its type and the optional message, then applies the same
        // reset as onDfuAborted.
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            BaseBleLogger.debug("$TAG -> onError, $error, $errorType, $message")
            mStarted = false
            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
            AppPreferences.getPreferences().put("firmware_upgrade_failed", true)
        }
    }
    /**
     * Every override except onOTA only forwards to the BleHandleCallback default, so onOTA is the
     * one BLE event this screen acts on.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onBandKeyUpdate(bleBandKey: BleBandKey?) {
            super.onBandKeyUpdate(bleBandKey)
        }

        override fun onAICoachGeneratePlanUpdate(code: Int) {
            super.onAICoachGeneratePlanUpdate(code)
        }

        override fun onGameControlUpdate(control: BleGameControl?) {
            super.onGameControlUpdate(control)
        }

        override fun onSportEndNotifyUpdate(code: Int) {
            super.onSportEndNotifyUpdate(code)
        }

        override fun onFallSetUpdate(switch: Int) {
            super.onFallSetUpdate(switch)
        }

        override fun onEarphoneKeyUpdate(key: BleEarphoneKey?) {
            super.onEarphoneKeyUpdate(key)
        }

        override fun onCheckInEveryDayUpdate(day: BleCheckInEveryDay?) {
            super.onCheckInEveryDayUpdate(day)
        }

        override fun onSessionStateChange(sessionState: Boolean) {
            super.onSessionStateChange(sessionState)
        }

        override fun onStandbyWatchFaceSetUpdate(set: BleStandbyWatchFaceSet?) {
            super.onStandbyWatchFaceSetUpdate(set)
        }

        override fun onBacklightUpdate(backlight: Int) {
            super.onBacklightUpdate(backlight)
        }

        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onReadAlarm(alarm: MutableList<BleAlarm>?) {
            super.onReadAlarm(alarm)
        }

        override fun onAlarmUpdate(bleAlarm: BleAlarm?) {
            super.onAlarmUpdate(bleAlarm)
        }

        override fun onAlarmDelete(deleteIndex: Int) {
            super.onAlarmDelete(deleteIndex)
        }

        override fun onAlarmAdd(bleAlarm: BleAlarm?) {
            super.onAlarmAdd(bleAlarm)
        }

        override fun onReadHeartRateZones(zones: BleHeartRateZones?) {
            super.onReadHeartRateZones(zones)
        }

        override fun onReadSedentariness(settings: BleSedentarinessSettings?) {
            super.onReadSedentariness(settings)
        }

        override fun onReadHanBaoSettings(settings: BleHanBaoSettings?) {
            super.onReadHanBaoSettings(settings)
        }

        override fun onReadWatchFaceIndex(watchFaceIndex: BleWatchFaceIndex?) {
            super.onReadWatchFaceIndex(watchFaceIndex)
        }

        override fun onWatchFaceIndexUpdate(watchFaceIndex: BleWatchFaceIndex?) {
            super.onWatchFaceIndexUpdate(watchFaceIndex)
        }

        override fun onWatchFaceIndexCreate(result: Boolean) {
            super.onWatchFaceIndexCreate(result)
        }

        override fun onReadStandbyWatchFaceSet(set: BleStandbyWatchFaceSet?) {
            super.onReadStandbyWatchFaceSet(set)
        }

        override fun onDeviceSportDataUpdate(sportData: BleDeviceSportData?) {
            super.onDeviceSportDataUpdate(sportData)
        }

        override fun onAppSportDataResponse(state: Boolean) {
            super.onAppSportDataResponse(state)
        }

        override fun onDeleteFileResponse(state: Int) {
            super.onDeleteFileResponse(state)
        }

        override fun onHighAntiAssistChange(highAntiAssistChange: Int) {
            super.onHighAntiAssistChange(highAntiAssistChange)
        }

        override fun onHIDState(hidState: Int) {
            super.onHIDState(hidState)
        }

        override fun onHIDValueChange(hidValueChange: Int) {
            super.onHIDValueChange(hidValueChange)
        }

        override fun onFactoryTestUpdate(factoryTest: BleFactoryTest?) {
            super.onFactoryTestUpdate(factoryTest)
        }

        override fun onCPChatUpdate(cpChat: BleCPChat?) {
            super.onCPChatUpdate(cpChat)
        }

        override fun onCPGiftsInfoUpdate(giftsInfo: BleCPGiftsInfo?) {
            super.onCPGiftsInfoUpdate(giftsInfo)
        }

        override fun onCPListenerUpdate(listener: BleCPListener?) {
            super.onCPListenerUpdate(listener)
        }

        override fun onCPMissYouUpdate(missYou: BleCPMissYou?) {
            super.onCPMissYouUpdate(missYou)
        }

        override fun onCPTodoUpdate(todo: BleCPTodo?) {
            super.onCPTodoUpdate(todo)
        }

        override fun onFollowSystemLanguage(isSuccess: Boolean) {
            super.onFollowSystemLanguage(isSuccess)
        }

        override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2?) {
            super.onDeviceLanguages2Update(languages)
        }

        override fun onMedicationReminderUpdate(reminder: BleMedicationReminder?) {
            super.onMedicationReminderUpdate(reminder)
        }

        override fun onMedicationReminderDelete(index: Int) {
            super.onMedicationReminderDelete(index)
        }

        override fun onRingVibrationSetUpdate(setting: BleRingVibrationSettings?) {
            super.onRingVibrationSetUpdate(setting)
        }

        override fun onGestureWake2Update(gestureWake2: BleGestureWake2?) {
            super.onGestureWake2Update(gestureWake2)
        }

        override fun onSOSSettingsUpdate(setting: BleSOSSettings?) {
            super.onSOSSettingsUpdate(setting)
        }

        // Command replies and send timeouts, the OTA command's included, reach only the defaults.
        // They neither reset mStarted nor change the button text.
        override fun onCommandReply(key: BleKey?, flag: BleKeyFlag?, isSuccess: Boolean) {
            super.onCommandReply(key, flag, isSuccess)
        }

        override fun onCommandSendTimeout(key: BleKey?, flag: BleKeyFlag?) {
            super.onCommandSendTimeout(key, flag)
        }
        override fun onReadSleep(list: List<BleSleep>?) {
            super.onReadSleep(list)
        }

        override fun onDrinkWaterUpdate(setting: BleDrinkWaterSettings?) {
            super.onDrinkWaterUpdate(setting)
        }

        override fun onPersonalizedReminderClick(personalizedReminderClick: BlePersonalizedReminderClick?) {
            super.onPersonalizedReminderClick(personalizedReminderClick)
        }

        override fun onDeviceConnecting(isReConnect: Boolean) {
            super.onDeviceConnecting(isReConnect)
        }

        // Connection events also just forward. After onOTA closes the connection, nothing in this
        // callback reacts to the device connecting again.
        override fun onDeviceConnected(device: BluetoothDevice) {
            super.onDeviceConnected(device)
        }

        override fun onFindWatchUpdate(value: Int) {
            super.onFindWatchUpdate(value)
        }

        override fun onHydrationUpdate(hydration: BleHydrationSettings?) {
            super.onHydrationUpdate(hydration)
        }

        override fun onGestureWakeUpdate(gestureWake: BleGestureWake?) {
            super.onGestureWakeUpdate(gestureWake)
        }

        override fun onEarphoneStateUpdate(state: BleEarphoneState?) {
            super.onEarphoneStateUpdate(state)
        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings?) {
            super.onEarphoneAncSettingsUpdate(settings)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings?) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onXMLYBandSetUpdate(set: BleXMLYBandSet?) {
            super.onXMLYBandSetUpdate(set)
        }

        override fun onReadAddressBook(book: BleAddressBook?) {
            super.onReadAddressBook(book)
        }

        override fun onReadLanguage(language: Int) {
            super.onReadLanguage(language)
        }

        override fun onReadClassicBluetoothState(state: Int) {
            super.onReadClassicBluetoothState(state)
        }

        override fun onLoveTapUpdate(loveTap: BleLoveTap?) {
            super.onLoveTapUpdate(loveTap)
        }

        override fun onChatVoiceUpdate(chatVoice: BleChatVoice?) {
            super.onChatVoiceUpdate(chatVoice)
        }

        override fun onDoubleScreenSettingsUpdate(settings: BleDoubleScreenSettings?) {
            super.onDoubleScreenSettingsUpdate(settings)
        }

        override fun onContactUsStateChange(state: Int) {
            super.onContactUsStateChange(state)
        }

        override fun onWearWayUpdate(wearWay: Int) {
            super.onWearWayUpdate(wearWay)
        }

        override fun onDeviceOpUpdate(op: Int) {
            super.onDeviceOpUpdate(op)
        }

        override fun onSosContactUpdate(sosContact: BleSosContact?) {
            super.onSosContactUpdate(sosContact)
        }

        override fun onReadSleepGoal(sleepGoal: Int) {
            super.onReadSleepGoal(sleepGoal)
        }

        override fun onReadStepGoal(stepGoal: Int) {
            super.onReadStepGoal(stepGoal)
        }


        override fun onReadStock(isActive: Boolean) {
            super.onReadStock(isActive)
        }

        override fun onHRWarningSet(hrWarningSet: BleHrWarningSettings?) {
            super.onHRWarningSet(hrWarningSet)
        }

        override fun onReadCalorieIntake(list: List<BleCalorieIntake>?) {
            super.onReadCalorieIntake(list)
        }

        override fun onUpdateTemperature(temperature: BleTemperature?) {
            super.onUpdateTemperature(temperature)
        }

        override fun onReadWatchPassword(password: BleSettingWatchPassword?) {
            super.onReadWatchPassword(password)
        }

        override fun onWatchPasswordUpdate(password: BleSettingWatchPassword?) {
            super.onWatchPasswordUpdate(password)
        }

        override fun onVibrationUpdate(switch: Int) {
            super.onVibrationUpdate(switch)
        }

        override fun onIncomingCallRingUpdate( 铃声默认0Cat1Dog2: Int) {
            super.onIncomingCallRingUpdate(铃声默认0Cat1Dog2)
        }

        override fun onIncomingCallStatus(接听or挂断: Int) {
            super.onIncomingCallStatus(接听or挂断)
        }

        override fun onNotificationSettings2Update(notificationSettings: BleNotificationSettings2?) {
            super.onNotificationSettings2Update(notificationSettings)
        }

        override fun onSDCardInfoUpdate(sDCardInfo: BleSDCardInfo?) {
            super.onSDCardInfoUpdate(sDCardInfo)
        }

        override fun onStockDelete(index: Int) {
            super.onStockDelete(index)
        }

        override fun onNotificationLightScreenSetUpdate(onOff: Int) {
            super.onNotificationLightScreenSetUpdate(onOff)
        }

        override fun onFindEarphoneUpdate(earphone: BleFindEarphone?) {
            super.onFindEarphoneUpdate(earphone)
        }

        override fun onStepGoalUpdate(steps: Int) {
            super.onStepGoalUpdate(steps)
        }

        override fun onReadEarphonePower(power: BleEarphonePower?) {
            super.onReadEarphonePower(power)
        }

        override fun onNaviInfoUpdate(naviInfo: BleNaviInfo?) {
            super.onNaviInfoUpdate(naviInfo)
        }

        override fun onReadGoMoreSettings(settings: BleGoMoreSettings?) {
            super.onReadGoMoreSettings(settings)
        }

        override fun onReadFallSet(isFallOn: Int) {
            super.onReadFallSet(isFallOn)
        }

        override fun onReadWatchFaceSwitch(switch: Int) {
            super.onReadWatchFaceSwitch(switch)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        override fun onSleepNotifyUpdate(sleepNotify: BleSleepNotify?) {
            super.onSleepNotifyUpdate(sleepNotify)
        }

        override fun onReadDeviceLanguages(languages: BleDeviceLanguages?) {
            super.onReadDeviceLanguages(languages)
        }

        override fun onReadDeviceInfo2(deviceInfo: BleDeviceInfo2?) {
            super.onReadDeviceInfo2(deviceInfo)
        }

        override fun onReadDeviceFile(file: BleDeviceFile?) {
            super.onReadDeviceFile(file)
        }

        override fun onUserProfileUpdate(userProfile: BleUserProfile?) {
            super.onUserProfileUpdate(userProfile)
        }

        override fun onUpdateWatchFaceSwitch(onOff: Boolean) {
            super.onUpdateWatchFaceSwitch(onOff)
        }

        // The one callback with its own logic. True continues into the DFU scan. False ends the
        // attempt like a download error, again without writing the firmware_upgrade_failed
        // preference.
        override fun onOTA(isEnableOTA: Boolean) {
            // The device is ready for DFU: drop the connection and scan for it by its DFU address
            if (isEnableOTA) {
                // The connection is closed before the scan starts, so the first mBleScanner
                // access, and with it the read of BleCache.mDfuAddress, happens after the
                // connection is dropped.
                BleConnector.closeConnection(true)
                // Starts the scan whose DfuScanCallback disables progressButton while it runs and,
                // on the first device matching the DFU address, stops it and launches DfuService.
                mBleScanner.scan(true)
            } else {
                // A refusal returns the screen to the not-started state and shows the failure
                // text, so the next onBottomClick starts over with a fresh download.
                mStarted = false
                progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
            }
        }

        override fun onUpdateHeartRate(heartRate: BleHeartRate?) {
            super.onUpdateHeartRate(heartRate)
        }

        override fun onUpdateBloodPressure(bloodPressure: BleBloodPressure?) {
            super.onUpdateBloodPressure(bloodPressure)
        }

        override fun onUpdateBAC(bac: BleBAC?) {
            super.onUpdateBAC(bac)
        }

        // Sync and measurement events, like the remaining overrides below, pass straight to the
        // interface defaults and do not affect the upgrade state.
        override fun onSyncData(code: Int, key: BleKey?) {
            super.onSyncData(code, key)
        }

        override fun onRealTimeMeasurement(realTimeMeasurement: BleRealTimeMeasurement?) {
            super.onRealTimeMeasurement(realTimeMeasurement)
        }

        override fun onWatchFaceIdUpdate(result: Boolean) {
            super.onWatchFaceIdUpdate(result)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }
    }
}
