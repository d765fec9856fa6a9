/*
 * Backs a developer test screen for a BLE device: it shows a connection label, lets a tester pick
 * a test mode from a spinner and type text into etSsid and etPassword, and turns those three
 * values into a BleTestInfoSet that is either sent to the device or cached in BleCache for
 * DeveloperTestInfoSetActivity. One BleHandleCallback object is registered with BleConnector in
 * init and removed in onDestroy. Of its many overrides only two act: onSessionStateChange
 * refreshes the label and onReadIPCInfo writes chip details into tvInfo. The handlers that talk to
 * the device (onICInfo, onSet, onShutdown, onReset) put their sends inside runIfConnected, and the
 * spinner position held in mTestMode is read each time a BleTestInfoSet is built.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.runIfConnected
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.AddDeviceActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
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
import com.valrevia.smable3.entity.BleDeviceOp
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
import com.valrevia.smable3.entity.BleIPCICInfo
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
import com.valrevia.smable3.entity.BleTeamSportData
import com.valrevia.smable3.entity.BleTeamSportState
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleTemperatureDetecting
import com.valrevia.smable3.entity.BleTestInfoSet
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

/**
 * Activity whose layout comes from layoutId and whose setup runs through BaseActivity's init and
 * initView hooks. Its mutable state is the spinner choice in mTestMode plus lazily found views.
 * The object in mBleHandleCallback is its only lasting link to the BLE layer, and onDestroy must
 * remove the same object that init added.
 */
class DeveloperTestBoxActivity : BaseActivity() {
    /**
     * Held as an anonymous object so its overrides can reach tvInfo and showInto. That means it
     * holds the activity, so BleConnector keeps the activity reachable for as long as this object
     * stays registered. addHandleCallback and removeHandleCallback both receive whatever this
     * field holds, so it must keep the same reference from init to onDestroy; otherwise removal
     * would target a different object than the one added.
     */
    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        // Like every override below except onReadIPCInfo and onSessionStateChange, this one only
        // forwards its arguments to the interface's default body. A new reaction is added by
        // putting code in such an override. Deleting a pass-through override changes nothing,
        // because the default would run anyway.
        override fun onAICoachGeneratePlanUpdate(progress: Int) {
            super.onAICoachGeneratePlanUpdate(progress)
        }

        override fun onAICommandUpdate(command: BleAICommand) {
            super.onAICommandUpdate(command)
        }

        override fun onActivityRecognitionUpdate(activityRecognition: Int) {
            super.onActivityRecognitionUpdate(activityRecognition)
        }

        // The alarm trio differs in payload: onAlarmAdd and onAlarmUpdate receive a whole
        // BleAlarm, while onAlarmDelete gets only an Int index. Code added later to mirror a
        // device alarm list has to resolve deletes by that index rather than by an object.
        override fun onAlarmAdd(alarm: BleAlarm) {
            super.onAlarmAdd(alarm)
        }

        override fun onAlarmDelete(index: Int) {
            super.onAlarmDelete(index)
        }

        override fun onAlarmUpdate(alarm: BleAlarm) {
            super.onAlarmUpdate(alarm)
        }

        override fun onAppOpUpdate(appOp: BleAppOp) {
            super.onAppOpUpdate(appOp)
        }

        override fun onAppSportDataResponse(result: Boolean) {
            super.onAppSportDataResponse(result)
        }

        override fun onBWNaviInfoUpdate(naviInfo: BleBWNaviInfo) {
            super.onBWNaviInfoUpdate(naviInfo)
        }

        override fun onBacklightUpdate(backlight: Int) {
            super.onBacklightUpdate(backlight)
        }

        override fun onBandKeyUpdate(bandKey: BleBandKey) {
            super.onBandKeyUpdate(bandKey)
        }

        override fun onBleGolfScore(score: BleGolfScore) {
            super.onBleGolfScore(score)
        }

        override fun onBleThirdPartyDataUpdate(thirdPartyData: BleThirdPartyData) {
            super.onBleThirdPartyDataUpdate(thirdPartyData)
        }

        override fun onBleVideoCallInfo(videoCallInfo: BleVideoCallInfo) {
            super.onBleVideoCallInfo(videoCallInfo)
        }

        override fun onCPChatUpdate(cpChat: BleCPChat) {
            super.onCPChatUpdate(cpChat)
        }

        override fun onCPGiftsInfoUpdate(cpGiftsInfo: BleCPGiftsInfo) {
            super.onCPGiftsInfoUpdate(cpGiftsInfo)
        }

        override fun onCPListenerUpdate(cpListener: BleCPListener) {
            super.onCPListenerUpdate(cpListener)
        }

        override fun onCPMissYouUpdate(cpMissYou: BleCPMissYou) {
            super.onCPMissYouUpdate(cpMissYou)
        }

        override fun onCPTodoUpdate(cpTodo: BleCPTodo) {
            super.onCPTodoUpdate(cpTodo)
        }

        override fun onCaloriesGoalUpdate(caloriesGoal: Int) {
            super.onCaloriesGoalUpdate(caloriesGoal)
        }

        // Receives two values, a Boolean and an Int mode, and forwards both in the same order. A
        // reaction added here has to handle the mode even when switchOn is false.
        override fun onCameraResponse(switchOn: Boolean, mode: Int) {
            super.onCameraResponse(switchOn, mode)
        }

        override fun onCameraStateChange(stateCode: Int) {
            super.onCameraStateChange(stateCode)
        }

        override fun onChatAppUpdate(chatApp: BleChatApp) {
            super.onChatAppUpdate(chatApp)
        }

        override fun onChatMessageUpdate(chatMessage: BleChatMessage) {
            super.onChatMessageUpdate(chatMessage)
        }

        override fun onChatVoiceUpdate(chatVoice: BleChatVoice) {
            super.onChatVoiceUpdate(chatVoice)
        }

        override fun onCheckInEveryDayUpdate(day: BleCheckInEveryDay) {
            super.onCheckInEveryDayUpdate(day)
        }

        override fun onClassicBluetoothStateChange(state: Int) {
            super.onClassicBluetoothStateChange(state)
        }

        // Forwards the key, the flag and isSecret together. A reaction that filters replies, for
        // example only TEST_INFO_SET with UPDATE after onSet, would need to check both key and
        // flag, because the same key can come back with different flags.
        override fun onCommandReply(key: BleKey, flag: BleKeyFlag, isSecret: Boolean) {
            super.onCommandReply(key, flag, isSecret)
        }

        // The only override in this object whose parameter is nullable: flag is BleKeyFlag? and is
        // forwarded to the default as it arrives, null included. Any code added here must handle a
        // missing flag before using it.
        override fun onCommandSendTimeout(key: BleKey, flag: BleKeyFlag?) {
            super.onCommandSendTimeout(key, flag)
        }

        override fun onContactUsStateChange(stateCode: Int) {
            super.onContactUsStateChange(stateCode)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        override fun onDeleteFileResponse(code: Int) {
            super.onDeleteFileResponse(code)
        }

        // Does not refresh the connection label. Only initView and onSessionStateChange call
        // showInto, so a call here leaves tvConnectInfo as it was until the next session-state
        // change.
        override fun onDeviceConnected(device: BluetoothDevice) {
            super.onDeviceConnected(device)
        }

        override fun onDeviceConnecting(connecting: Boolean) {
            super.onDeviceConnecting(connecting)
        }

        override fun onDeviceFileUpdate(deviceFile: BleDeviceFile) {
            super.onDeviceFileUpdate(deviceFile)
        }

        override fun onDeviceLanguages2Update(deviceLanguages2: BleDeviceLanguages2) {
            super.onDeviceLanguages2Update(deviceLanguages2)
        }

        // Receives the device op as a bare Int and does nothing with it. As a result, onShutdown
        // and onReset, which send BleDeviceOp objects under DEVICE_OP, show no confirmation on
        // this screen.
        override fun onDeviceOpUpdate(deviceOp: Int) {
            super.onDeviceOpUpdate(deviceOp)
        }

        override fun onDeviceRequestAGpsFile(date: String) {
            super.onDeviceRequestAGpsFile(date)
        }

        override fun onDeviceSMSQuickReply(smsQuickReply: BleSMSQuickReply) {
            super.onDeviceSMSQuickReply(smsQuickReply)
        }

        override fun onDeviceSportDataUpdate(deviceSportData: BleDeviceSportData) {
            super.onDeviceSportDataUpdate(deviceSportData)
        }

        override fun onDistanceGoalUpdate(distanceGoal: Int) {
            super.onDistanceGoalUpdate(distanceGoal)
        }

        override fun onDoubleScreenSettingsUpdate(doubleScreenSettings: BleDoubleScreenSettings) {
            super.onDoubleScreenSettingsUpdate(doubleScreenSettings)
        }

        override fun onDrinkWaterUpdate(drinkWaterSettings: BleDrinkWaterSettings) {
            super.onDrinkWaterUpdate(drinkWaterSettings)
        }

        override fun onEarphoneAncSettingsUpdate(earphoneAncSettings: BleEarphoneAncSettings) {
            super.onEarphoneAncSettingsUpdate(earphoneAncSettings)
        }

        override fun onEarphoneCallUpdate(state: Int) {
            super.onEarphoneCallUpdate(state)
        }

        override fun onEarphoneKeyUpdate(earphoneKey: BleEarphoneKey) {
            super.onEarphoneKeyUpdate(earphoneKey)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(earphoneSoundEffectsSettings: BleEarphoneSoundEffectsSettings) {
            super.onEarphoneSoundEffectsSettingsUpdate(earphoneSoundEffectsSettings)
        }

        override fun onEarphoneStateUpdate(earphoneState: BleEarphoneState) {
            super.onEarphoneStateUpdate(earphoneState)
        }

        override fun onFactoryTestUpdate(factoryTest: BleFactoryTest) {
            super.onFactoryTestUpdate(factoryTest)
        }

        override fun onFallSetUpdate(fallSet: Int) {
            super.onFallSetUpdate(fallSet)
        }

        override fun onFindEarphoneUpdate(earphone: BleFindEarphone) {
            super.onFindEarphoneUpdate(earphone)
        }

        override fun onFindPhone(find: Boolean) {
            super.onFindPhone(find)
        }

        override fun onFindWatchUpdate(find: Int) {
            super.onFindWatchUpdate(find)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onFollowSystemLanguage(follow: Boolean) {
            super.onFollowSystemLanguage(follow)
        }

        override fun onGameControlUpdate(gameControl: BleGameControl) {
            super.onGameControlUpdate(gameControl)
        }

        override fun onGestureWake2Update(gestureWake2: BleGestureWake2) {
            super.onGestureWake2Update(gestureWake2)
        }

        override fun onGestureWakeUpdate(gestureWake: BleGestureWake) {
            super.onGestureWakeUpdate(gestureWake)
        }

        override fun onGoogleNaviInfoUpdate(googleNaviInfo: BleGoogleNaviInfo) {
            super.onGoogleNaviInfoUpdate(googleNaviInfo)
        }

        override fun onHIDState(state: Int) {
            super.onHIDState(state)
        }

        override fun onHIDValueChange(stateCode: Int) {
            super.onHIDValueChange(stateCode)
        }

        override fun onHRWarningSet(hrWarningSettings: BleHrWarningSettings) {
            super.onHRWarningSet(hrWarningSettings)
        }

        override fun onHanBaoVibrationStateChange(index: Int) {
            super.onHanBaoVibrationStateChange(index)
        }

        override fun onHighAntiAssistChange(onOff: Int) {
            super.onHighAntiAssistChange(onOff)
        }

        override fun onHourSystemUpdate(hourSystem: Int) {
            super.onHourSystemUpdate(hourSystem)
        }

        override fun onHydrationUpdate(hydrationSettings: BleHydrationSettings) {
            super.onHydrationUpdate(hydrationSettings)
        }

        // The IPC exception, OTA state, state, stores and Wi-Fi info updates all defer to the
        // defaults. Among the IPC callbacks only onReadIPCInfo writes to the screen, so whatever
        // reply the IPC_WIFI_INFO read in onICInfo produces, this activity shows nothing unless
        // that reply reaches onReadIPCInfo.
        override fun onIPCExceptionUpdate(ipcException: BleIPCException) {
            super.onIPCExceptionUpdate(ipcException)
        }

        override fun onIPCOTAStateUpdate(ipcState: BleIPCOTAState) {
            super.onIPCOTAStateUpdate(ipcState)
        }

        override fun onIPCStateUpdate(ipcState: BleIPCState) {
            super.onIPCStateUpdate(ipcState)
        }

        override fun onIPCStoresInfoUpdate(ipcStoresInfo: BleIPCStoresInfo) {
            super.onIPCStoresInfoUpdate(ipcStoresInfo)
        }

        override fun onIPCWifiInfoUpdate(ipcWifiInfo: BleIPCWifiInfo) {
            super.onIPCWifiInfoUpdate(ipcWifiInfo)
        }

        // Receives a Boolean end flag together with a BleDeviceInfo and forwards both. Code added
        // here that collects device info should look at end before treating the data as complete.
        override fun onIdentityCreate(end: Boolean, deviceInfo: BleDeviceInfo) {
            super.onIdentityCreate(end, deviceInfo)
        }

        override fun onIdentityDelete(finish: Boolean) {
            super.onIdentityDelete(finish)
        }

        override fun onIdentityDeleteByDevice(finish: Boolean) {
            super.onIdentityDeleteByDevice(finish)
        }

        override fun onIncomingCallRingUpdate(incomingCallRing: Int) {
            super.onIncomingCallRingUpdate(incomingCallRing)
        }

        override fun onIncomingCallStatus(handle: Int) {
            super.onIncomingCallStatus(handle)
        }

        override fun onLoveTapUpdate(loveTap: BleLoveTap) {
            super.onLoveTapUpdate(loveTap)
        }

        override fun onLoveTapUserDelete(index: Int) {
            super.onLoveTapUserDelete(index)
        }

        override fun onLoveTapUserUpdate(loveTapUser: BleLoveTapUser) {
            super.onLoveTapUserUpdate(loveTapUser)
        }

        override fun onMeasurementUpdate(measurement: BleMeasurement) {
            super.onMeasurementUpdate(measurement)
        }

        // The medication alarm callbacks follow the same split as the plain alarms: add and update
        // carry a BleMedicationAlarm, while delete carries only an Int medicationId.
        override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm) {
            super.onMedicationAlarmAdd(alarm)
        }

        override fun onMedicationAlarmDelete(medicationId: Int) {
            super.onMedicationAlarmDelete(medicationId)
        }

        override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm) {
            super.onMedicationAlarmUpdate(alarm)
        }

        override fun onMedicationReminderDelete(id: Int) {
            super.onMedicationReminderDelete(id)
        }

        override fun onMedicationReminderUpdate(reminder: BleMedicationReminder) {
            super.onMedicationReminderUpdate(reminder)
        }

        // The meeting reminder trio splits the same way: add and update receive a
        // BleMeetingReminder, and delete receives only an Int id.
        override fun onMeetingReminderAdd(reminder: BleMeetingReminder) {
            super.onMeetingReminderAdd(reminder)
        }

        override fun onMeetingReminderDelete(id: Int) {
            super.onMeetingReminderDelete(id)
        }

        override fun onMeetingReminderUpdate(reminder: BleMeetingReminder) {
            super.onMeetingReminderUpdate(reminder)
        }

        override fun onMultiFileTransferReadFile(device: Int) {
            super.onMultiFileTransferReadFile(device)
        }

        override fun onMultiFileTransferResponse(control: Int) {
            super.onMultiFileTransferResponse(control)
        }

        override fun onNaviInfoUpdate(naviInfo: BleNaviInfo) {
            super.onNaviInfoUpdate(naviInfo)
        }

        override fun onNoDisturbUpdate(noDisturbSettings: BleNoDisturbSettings) {
            super.onNoDisturbUpdate(noDisturbSettings)
        }

        override fun onNotificationLightScreenSetUpdate(notificationLightScreenSet: Int) {
            super.onNotificationLightScreenSetUpdate(notificationLightScreenSet)
        }

        override fun onNotificationSettings2Update(notificationSettings2: BleNotificationSettings2) {
            super.onNotificationSettings2Update(notificationSettings2)
        }

        override fun onOTA(isBegin: Boolean) {
            super.onOTA(isBegin)
        }

        override fun onPersonalizedReminderClick(personalizedReminderClick: BlePersonalizedReminderClick) {
            super.onPersonalizedReminderClick(personalizedReminderClick)
        }

        override fun onPowerSaveModeState(state: Int) {
            super.onPowerSaveModeState(state)
        }

        override fun onPowerSaveModeStateChange(powerSaveModeState: Int) {
            super.onPowerSaveModeStateChange(powerSaveModeState)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        // The AI coach reads come as pairs, a plain form and a V2 form with distinct entity types.
        // A reaction added to one does not cover the other, so both overrides would need the
        // change.
        override fun onReadAICoachGenerateBeforeInfo(bleAiCoachBeforePlan: BleAICoachBeforePlan) {
            super.onReadAICoachGenerateBeforeInfo(bleAiCoachBeforePlan)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(bleAiCoachBeforePlanV2: BleAICoachBeforePlanV2) {
            super.onReadAICoachGenerateBeforeInfoV2(bleAiCoachBeforePlanV2)
        }

        override fun onReadAICoachPlan(bleAiCoachGeneratePlan: BleAICoachGeneratePlan) {
            super.onReadAICoachPlan(bleAiCoachGeneratePlan)
        }

        override fun onReadAICoachPlanV2(bleAiCoachGeneratePlanV2: BleAICoachGeneratePlanV2) {
            super.onReadAICoachPlanV2(bleAiCoachGeneratePlanV2)
        }

        override fun onReadActivity(bleActivities: List<BleActivity>) {
            super.onReadActivity(bleActivities)
        }

        override fun onReadActivityDetail(activityDetail: BleActivityDetail) {
            super.onReadActivityDetail(activityDetail)
        }

        override fun onReadAddressBook(addressBook: BleAddressBook) {
            super.onReadAddressBook(addressBook)
        }

        override fun onReadAlarm(alarms: List<BleAlarm>) {
            super.onReadAlarm(alarms)
        }

        override fun onReadAlipayBindInfo(alipayBindInfoList: List<BleAlipayBindInfo>) {
            super.onReadAlipayBindInfo(alipayBindInfoList)
        }

        override fun onReadAlipaySettings(alipaySettings: BleAlipaySettings) {
            super.onReadAlipaySettings(alipaySettings)
        }

        override fun onReadAppApiVersion(version: String) {
            super.onReadAppApiVersion(version)
        }

        override fun onReadAppInfoList(appInfoList: BleAppInfoList) {
            super.onReadAppInfoList(appInfoList)
        }

        override fun onReadAppSportState(appSportState: BleAppSportState) {
            super.onReadAppSportState(appSportState)
        }

        override fun onReadAvgHeartRate(avgHeartRates: List<BleAvgHeartRate>) {
            super.onReadAvgHeartRate(avgHeartRates)
        }

        override fun onReadBAC(bleBacs: List<BleBAC>) {
            super.onReadBAC(bleBacs)
        }

        // The only read callback here that receives a BleKeyFlag next to its payload. Both values
        // are forwarded unchanged, so code added here can tell which kind of request produced the
        // calibration data.
        override fun onReadBacCalibration(bacCalibration: BleBacCalibration, bleKeyFlag: BleKeyFlag) {
            super.onReadBacCalibration(bacCalibration, bleKeyFlag)
        }

        override fun onReadBacklight(backlight: Int) {
            super.onReadBacklight(backlight)
        }

        override fun onReadBatteryUsage(batteryUsage: BleBatteryUsage) {
            super.onReadBatteryUsage(batteryUsage)
        }

        override fun onReadBleAddress(bleAddress: String) {
            super.onReadBleAddress(bleAddress)
        }

        override fun onReadBleGolfMapCacheInfo(bleGolfMapCacheInfo: BleGolfMapCacheInfo) {
            super.onReadBleGolfMapCacheInfo(bleGolfMapCacheInfo)
        }

        override fun onReadBleGolfSportSwitch(bleGolfSportSwitch: BleGolfSportSwitch) {
            super.onReadBleGolfSportSwitch(bleGolfSportSwitch)
        }

        override fun onReadBleGolfWatchMapInfo(bleGolfWatchMapInfo: BleGolfWatchMapInfo) {
            super.onReadBleGolfWatchMapInfo(bleGolfWatchMapInfo)
        }

        override fun onReadBleGolfWatchVersionInfo(bleGolfWatchVersionInfo: BleGolfWatchVersionInfo) {
            super.onReadBleGolfWatchVersionInfo(bleGolfWatchVersionInfo)
        }

        override fun onReadBleHrv(hrvs: List<BleHrv>) {
            super.onReadBleHrv(hrvs)
        }

        override fun onReadBleLogText(logText: List<BleLogText>) {
            super.onReadBleLogText(logText)
        }

        override fun onReadBloodGlucose(bleBloodGlucoses: List<BleBloodGlucose>) {
            super.onReadBloodGlucose(bleBloodGlucoses)
        }

        override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings) {
            super.onReadBloodOxyGenSettings(settings)
        }

        override fun onReadBloodOxygen(bleBloodOxygenList: List<BleBloodOxygen>) {
            super.onReadBloodOxygen(bleBloodOxygenList)
        }

        override fun onReadBloodPressure(bleBloodPressures: List<BleBloodPressure>) {
            super.onReadBloodPressure(bleBloodPressures)
        }

        override fun onReadBloodPressureCalibration(bloodPressureCalibration: BleBloodPressureCalibration) {
            super.onReadBloodPressureCalibration(bloodPressureCalibration)
        }

        override fun onReadBodyStatus(bodyStatus: List<BleBodyStatus>) {
            super.onReadBodyStatus(bodyStatus)
        }

        override fun onReadCPUserInfo(cpUserInfo: BleCPUserInfo) {
            super.onReadCPUserInfo(cpUserInfo)
        }

        override fun onReadCalibrationData(calibrationData: BleCalibrationData) {
            super.onReadCalibrationData(calibrationData)
        }

        override fun onReadCalorieIntake(calories_intake: List<BleCalorieIntake>) {
            super.onReadCalorieIntake(calories_intake)
        }

        override fun onReadCaloriesGoal(caloriesGoal: Int) {
            super.onReadCaloriesGoal(caloriesGoal)
        }

        override fun onReadChatApp(chatApp: BleChatApp) {
            super.onReadChatApp(chatApp)
        }

        override fun onReadCheckInEveryDay(day: BleCheckInEveryDay) {
            super.onReadCheckInEveryDay(day)
        }

        override fun onReadClassicBluetoothState(state: Int) {
            super.onReadClassicBluetoothState(state)
        }

        override fun onReadCoachingIds(ids: BleCoachingIds) {
            super.onReadCoachingIds(ids)
        }

        override fun onReadCyWeeAlgorithm(cyWeeAlgorithm: BleCyWeeAlgorithm) {
            super.onReadCyWeeAlgorithm(cyWeeAlgorithm)
        }

        override fun onReadDailyPower(powers: List<BlePhysicalPower>) {
            super.onReadDailyPower(powers)
        }

        override fun onReadDateFormat(dateFormat: Int) {
            super.onReadDateFormat(dateFormat)
        }

        override fun onReadDeviceFile(deviceFile: BleDeviceFile) {
            super.onReadDeviceFile(deviceFile)
        }

        override fun onReadDeviceFileV2(deviceFile: BleDeviceFile2) {
            super.onReadDeviceFileV2(deviceFile)
        }

        override fun onReadDeviceInfo(deviceInfo: BleDeviceInfo) {
            super.onReadDeviceInfo(deviceInfo)
        }

        override fun onReadDeviceInfo2(deviceInfo2: BleDeviceInfo2) {
            super.onReadDeviceInfo2(deviceInfo2)
        }

        override fun onReadDeviceLanguages(deviceLanguages: BleDeviceLanguages) {
            super.onReadDeviceLanguages(deviceLanguages)
        }

        override fun onReadDeviceLanguages2(deviceLanguages2: BleDeviceLanguages2) {
            super.onReadDeviceLanguages2(deviceLanguages2)
        }

        override fun onReadDeviceUniqueDataSettings(deviceUniqueDataSettings: BleDeviceUniqueDataSettings) {
            super.onReadDeviceUniqueDataSettings(deviceUniqueDataSettings)
        }

        override fun onReadDistanceGoal(distanceGoal: Int) {
            super.onReadDistanceGoal(distanceGoal)
        }

        override fun onReadDoubleScreenSettings(doubleScreenSettings: BleDoubleScreenSettings) {
            super.onReadDoubleScreenSettings(doubleScreenSettings)
        }

        override fun onReadDrinkWater(drinkWaterSettings: BleDrinkWaterSettings) {
            super.onReadDrinkWater(drinkWaterSettings)
        }

        override fun onReadECGRealtime(realtime: BleECGRealtime) {
            super.onReadECGRealtime(realtime)
        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings) {
            super.onReadEarphoneAncSettings(settings)
        }

        override fun onReadEarphoneCall(call: Int) {
            super.onReadEarphoneCall(call)
        }

        override fun onReadEarphoneInfo(earphoneInfo: BleEarphoneInfo) {
            super.onReadEarphoneInfo(earphoneInfo)
        }

        override fun onReadEarphoneKey(key: BleEarphoneKey) {
            super.onReadEarphoneKey(key)
        }

        override fun onReadEarphonePower(power: BleEarphonePower) {
            super.onReadEarphonePower(power)
        }

        override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEarphoneState(state: BleEarphoneState) {
            super.onReadEarphoneState(state)
        }

        override fun onReadEcg(bleECGs: List<BleEcg>) {
            super.onReadEcg(bleECGs)
        }

        override fun onReadEcgSettings(settings: BleEcgSettings) {
            super.onReadEcgSettings(settings)
        }

        override fun onReadEnergyRating(bleEnergyRatings: List<BleEnergyRating>) {
            super.onReadEnergyRating(bleEnergyRatings)
        }

        override fun onReadFallSet(set: Int) {
            super.onReadFallSet(set)
        }

        override fun onReadFilePath(filePath: BleAppAudioBookList) {
            super.onReadFilePath(filePath)
        }

        override fun onReadFirmwareVersion(version: String) {
            super.onReadFirmwareVersion(version)
        }

        override fun onReadFoodBalance(foodBalances: List<BleFoodBalance>) {
            super.onReadFoodBalance(foodBalances)
        }

        override fun onReadGestureWake(gestureWake: BleGestureWake) {
            super.onReadGestureWake(gestureWake)
        }

        override fun onReadGestureWake2(gestureWake2: BleGestureWake2) {
            super.onReadGestureWake2(gestureWake2)
        }

        override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly) {
            super.onReadGirlCareMonthly(monthly)
        }

        override fun onReadGirlCareSettings(girlCareSettings: BleGirlCareSettings) {
            super.onReadGirlCareSettings(girlCareSettings)
        }

        override fun onReadGoMoreSettings(settings: BleGoMoreSettings) {
            super.onReadGoMoreSettings(settings)
        }

        override fun onReadGolfWatchScore(score: BleGolfWatchScore) {
            super.onReadGolfWatchScore(score)
        }

        override fun onReadGpsFirmwareVersion(version: String) {
            super.onReadGpsFirmwareVersion(version)
        }

        override fun onReadHanBaoSettings(hanBaoSettings: BleHanBaoSettings) {
            super.onReadHanBaoSettings(hanBaoSettings)
        }

        override fun onReadHanBaoVibration(hanBaoVibration: List<BleHanBaoVibration>) {
            super.onReadHanBaoVibration(hanBaoVibration)
        }

        override fun onReadHeartRate(bleHeartRates: List<BleHeartRate>) {
            super.onReadHeartRate(bleHeartRates)
        }

        override fun onReadHeartRateZones(heartRateZones: BleHeartRateZones) {
            super.onReadHeartRateZones(heartRateZones)
        }

        override fun onReadHourSystem(hourSystem: Int) {
            super.onReadHourSystem(hourSystem)
        }

        override fun onReadHrMonitoringSettings(settings: BleHrMonitoringSettings) {
            super.onReadHrMonitoringSettings(settings)
        }

        override fun onReadHrMonitoringSettingsV2(hrMonitoringSettingsV2: Int) {
            super.onReadHrMonitoringSettingsV2(hrMonitoringSettingsV2)
        }

        override fun onReadHrvBaseLine(hrvBaseLine: BleHrvBaseLine) {
            super.onReadHrvBaseLine(hrvBaseLine)
        }

        override fun onReadHrvMonitoringSettings(settings: BleHrvMonitoringSettings) {
            super.onReadHrvMonitoringSettings(settings)
        }

        override fun onReadHydrationSettings(hydrationSettings: BleHydrationSettings) {
            super.onReadHydrationSettings(hydrationSettings)
        }

        // Unlike the pass-through overrides, this one skips the interface default and replaces
        // tvInfo's whole text on every call. A second IPC info reply therefore overwrites the
        // first instead of adding to it.
        override fun onReadIPCInfo(info: BleIPCInfo) {
            // Each field of info.mIPCICInfo goes through the matching nested lookup on
            // BleIPCICInfo, of(), and the result is joined under a Chinese label: IC maker, IC
            // model, mainboard model, camera maker, camera model, anti-shake sensor maker,
            // anti-shake sensor model. Each value appears in its string form. The mainboard line
            // instead shows the raw number plus 10 after a V, so a stored 2 appears as V12 and 0
            // as V10.
            tvInfo.text =
                "IPC IC信息: " + "\nIC厂家: " + BleIPCICInfo.Manufacturer.of(info.mIPCICInfo.mManufacturer) + "\nIC型号: " + BleIPCICInfo.Model.of(
                    info.mIPCICInfo.mModel                ) + "\n主板型号: V" + (info.mIPCICInfo.mMotherboardModel + 10) + "\n摄像头厂商: " + BleIPCICInfo.CameraManufacturer.of(
                    info.mIPCICInfo.mCameraManufacturer                ) + "\n摄像头型号: " + BleIPCICInfo.CameraModel.of(
                    info.mIPCICInfo.mCameraModel                ) + "\n防抖传感器厂家: " + BleIPCICInfo.AntiShakeSensorManufacturer.of(
                    info.mIPCICInfo.mAntiShakeSensorManufacturer                ) + "\n防抖传感器型号: " + BleIPCICInfo.AntiShakeSensorModel.of(
                    info.mIPCICInfo.mAntiShakeSensorModel                ) + ")"
        }

        override fun onReadIPCState(ipcState: BleIPCState) {
            super.onReadIPCState(ipcState)
        }

        override fun onReadIPCStoresInfo(ipcStoresInfo: BleIPCStoresInfo) {
            super.onReadIPCStoresInfo(ipcStoresInfo)
        }

        override fun onReadIPCVersion(version: String) {
            super.onReadIPCVersion(version)
        }

        override fun onReadIncomingCallRing(incomingCallRing: Int) {
            super.onReadIncomingCallRing(incomingCallRing)
        }

        override fun onReadLactateThreshold(lactateThresholds: List<BleLactateThreshold>) {
            super.onReadLactateThreshold(lactateThresholds)
        }

        override fun onReadLanguage(language: Int) {
            super.onReadLanguage(language)
        }

        override fun onReadLanguagePackVersion(languagePackVersion: BleLanguagePackVersion) {
            super.onReadLanguagePackVersion(languagePackVersion)
        }

        override fun onReadLocation(bleLocations: List<BleLocation>) {
            super.onReadLocation(bleLocations)
        }

        override fun onReadLoveTapUser(loveTapUsers: List<BleLoveTapUser>) {
            super.onReadLoveTapUser(loveTapUsers)
        }

        override fun onReadMatchRecord(matchRecords: List<BleMatchRecord>) {
            super.onReadMatchRecord(matchRecords)
        }

        override fun onReadMatchRecord2(matchRecords: List<BleMatchRecord2>) {
            super.onReadMatchRecord2(matchRecords)
        }

        override fun onReadMatchRecord3(matchRecords: List<BleMatchRecord3>) {
            super.onReadMatchRecord3(matchRecords)
        }

        override fun onReadMedicationAlarm(alarms: List<BleMedicationAlarm>) {
            super.onReadMedicationAlarm(alarms)
        }

        override fun onReadMedicationReminder(reminder: List<BleMedicationReminder>) {
            super.onReadMedicationReminder(reminder)
        }

        override fun onReadMeetingReminder(reminder: List<BleMeetingReminder>) {
            super.onReadMeetingReminder(reminder)
        }

        override fun onReadMindStatus(mindStatus: List<BleMindStatus>) {
            super.onReadMindStatus(mindStatus)
        }

        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadMultiFileTransfer(fileList: BleMapFileList) {
            super.onReadMultiFileTransfer(fileList)
        }

        override fun onReadNetworkFirmwareVersion(version: String) {
            super.onReadNetworkFirmwareVersion(version)
        }

        override fun onReadNoDisturb(settings: BleNoDisturbSettings) {
            super.onReadNoDisturb(settings)
        }

        override fun onReadNotificationLightScreenSet(notificationLightScreenSet: Int) {
            super.onReadNotificationLightScreenSet(notificationLightScreenSet)
        }

        override fun onReadNotificationSettings2(notificationSettings2: BleNotificationSettings2) {
            super.onReadNotificationSettings2(notificationSettings2)
        }

        override fun onReadOfflineAsrSettings(offlineAsrSettings: BleOfflineAsrSettings) {
            super.onReadOfflineAsrSettings(offlineAsrSettings)
        }

        override fun onReadOngoingDialogue(ongoingDialogue: Int) {
            super.onReadOngoingDialogue(ongoingDialogue)
        }

        override fun onReadOptionalMapAuthInfo(optionalMapAuthInfo: BleOptionalMapAuthInfo) {
            super.onReadOptionalMapAuthInfo(optionalMapAuthInfo)
        }

        override fun onReadPackageStatus(packageStatus: BlePackageStatus) {
            super.onReadPackageStatus(packageStatus)
        }

        override fun onReadPower(power: Int) {
            super.onReadPower(power)
        }

        override fun onReadPower2(power: BlePower2) {
            super.onReadPower2(power)
        }

        override fun onReadPressure(bleBloodPressures: List<BlePressure>) {
            super.onReadPressure(bleBloodPressures)
        }

        override fun onReadPressureTimingMeasurement(pressureTimingMeasurement: BlePressureTimingMeasurement) {
            super.onReadPressureTimingMeasurement(pressureTimingMeasurement)
        }

        override fun onReadQiblaSettings(settings: BleQiblaSettings) {
            super.onReadQiblaSettings(settings)
        }

        override fun onReadRecordControl(recordControl: BleRecordControl) {
            super.onReadRecordControl(recordControl)
        }

        override fun onReadRelaxReminder(reminder: BleRelaxReminder) {
            super.onReadRelaxReminder(reminder)
        }

        override fun onReadRespiratoryRate(bleRespiratoryRate: List<BleRespiratoryRate>) {
            super.onReadRespiratoryRate(bleRespiratoryRate)
        }

        override fun onReadRestingHeartRate(restingHeartRate: Int) {
            super.onReadRestingHeartRate(restingHeartRate)
        }

        override fun onReadRingVibrationSet(ringVibrationSet: BleRingVibrationSettings) {
            super.onReadRingVibrationSet(ringVibrationSet)
        }

        override fun onReadRri(bleRris: List<BleRri>) {
            super.onReadRri(bleRris)
        }

        override fun onReadSDCardInfo(sdCardInfo: BleSDCardInfo) {
            super.onReadSDCardInfo(sdCardInfo)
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

        override fun onReadSGSet(sgSet: BleSGSet) {
            super.onReadSGSet(sgSet)
        }

        override fun onReadSGSleepSet(sgSleepSet: Int) {
            super.onReadSGSleepSet(sgSleepSet)
        }

        override fun onReadSOSSettings(sosSettings: BleSOSSettings) {
            super.onReadSOSSettings(sosSettings)
        }

        override fun onReadScreenBrightnessSet(screenBrightnessSet: Int) {
            super.onReadScreenBrightnessSet(screenBrightnessSet)
        }

        override fun onReadSedentariness(sedentariness: BleSedentarinessSettings) {
            super.onReadSedentariness(sedentariness)
        }

        override fun onReadSleep(bleSleeps: List<BleSleep>) {
            super.onReadSleep(bleSleeps)
        }

        override fun onReadSleepGoal(sleepGoal: Int) {
            super.onReadSleepGoal(sleepGoal)
        }

        override fun onReadSleepMonitoringMode(sleepMonitoringMode: Int) {
            super.onReadSleepMonitoringMode(sleepMonitoringMode)
        }

        override fun onReadSleepQuality(sleepQuality: BleSleepQuality) {
            super.onReadSleepQuality(sleepQuality)
        }

        override fun onReadSleepQualityScore(sleepQualityScore: Int) {
            super.onReadSleepQualityScore(sleepQualityScore)
        }

        override fun onReadSleepRaw(sleepRaw: ByteArray) {
            super.onReadSleepRaw(sleepRaw)
        }

        override fun onReadSleepRespiratoryRate(sleepRespiratoryRate: Int) {
            super.onReadSleepRespiratoryRate(sleepRespiratoryRate)
        }

        override fun onReadSleepRiskLevel(process: Int) {
            super.onReadSleepRiskLevel(process)
        }

        override fun onReadSleepSet(sleepSet: Int) {
            super.onReadSleepSet(sleepSet)
        }

        override fun onReadSosCallLog(callLogs: List<BleSosCallLog>) {
            super.onReadSosCallLog(callLogs)
        }

        override fun onReadSosContact(sosContact: BleSosContact) {
            super.onReadSosContact(sosContact)
        }

        override fun onReadSportDurationGoal(sportDurationGoal: Int) {
            super.onReadSportDurationGoal(sportDurationGoal)
        }

        override fun onReadStandbyWatchFaceSet(standbyWatchFaceSet: BleStandbyWatchFaceSet) {
            super.onReadStandbyWatchFaceSet(standbyWatchFaceSet)
        }

        override fun onReadStepGoal(stepGoal: Int) {
            super.onReadStepGoal(stepGoal)
        }

        // This onReadStock and the one that follows are overloads that differ only in parameter
        // type, a Boolean or a List of BleStock. Kotlin picks between them by argument type, so
        // both must be kept, and code added to one does not run for the other.
        override fun onReadStock(stock: Boolean) {
            super.onReadStock(stock)
        }

        override fun onReadStock(stocks: List<BleStock>) {
            super.onReadStock(stocks)
        }

        override fun onReadTemperature(temperatures: List<BleTemperature>) {
            super.onReadTemperature(temperatures)
        }

        override fun onReadTemperatureDetecting(temperatureDetecting: BleTemperatureDetecting) {
            super.onReadTemperatureDetecting(temperatureDetecting)
        }

        override fun onReadTemperatureUnit(temperatureUnit: Int) {
            super.onReadTemperatureUnit(temperatureUnit)
        }

        override fun onReadTrainingStatus(trainingStatus: List<BleTrainingStatus>) {
            super.onReadTrainingStatus(trainingStatus)
        }

        override fun onReadTuyaKey(tuyaKey: BleTuyaKey) {
            super.onReadTuyaKey(tuyaKey)
        }

        override fun onReadUiPackVersion(version: String) {
            super.onReadUiPackVersion(version)
        }

        override fun onReadUnit(unit: Int) {
            super.onReadUnit(unit)
        }

        override fun onReadUserProfile(profile: BleUserProfile) {
            super.onReadUserProfile(profile)
        }

        override fun onReadVitalityValue(vitalityValue: List<BleVitality>) {
            super.onReadVitalityValue(vitalityValue)
        }

        override fun onReadVoiceControl(voiceControl: Int) {
            super.onReadVoiceControl(voiceControl)
        }

        override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId) {
            super.onReadWatchFaceId(watchFaceId)
        }

        override fun onReadWatchFaceIndex(watchFaceIndex: BleWatchFaceIndex) {
            super.onReadWatchFaceIndex(watchFaceIndex)
        }

        override fun onReadWatchFaceMaxSize(watchFaceMaxSize: BleWatchFaceMaxSize) {
            super.onReadWatchFaceMaxSize(watchFaceMaxSize)
        }

        override fun onReadWatchFaceSwitch(watchFaceSwitch: Int) {
            super.onReadWatchFaceSwitch(watchFaceSwitch)
        }

        override fun onReadWatchPassword(watchPassword: BleSettingWatchPassword) {
            super.onReadWatchPassword(watchPassword)
        }

        override fun onReadWearWayState(wearWayState: Int) {
            super.onReadWearWayState(wearWayState)
        }

        override fun onReadWeatherRealTime(isToast: Boolean) {
            super.onReadWeatherRealTime(isToast)
        }

        override fun onReadWechatPaySettings(wechatPaySettings: BleWechatPaySettings) {
            super.onReadWechatPaySettings(wechatPaySettings)
        }

        override fun onReadWorkout(bleWorkouts: List<BleWorkout>) {
            super.onReadWorkout(bleWorkouts)
        }

        override fun onReadWorkout2(bleWorkouts: List<BleWorkout2>) {
            super.onReadWorkout2(bleWorkouts)
        }

        override fun onReadWorkout3(bleWorkouts: List<BleWorkout3>) {
            super.onReadWorkout3(bleWorkouts)
        }

        override fun onReadWorkout4(bleWorkouts: List<BleWorkout4>) {
            super.onReadWorkout4(bleWorkouts)
        }

        override fun onReadWorkout4Segmentation(workout4: BleWorkout4Segmentation) {
            super.onReadWorkout4Segmentation(workout4)
        }

        override fun onReadWorldClock(alarm: List<BleWorldClock>) {
            super.onReadWorldClock(alarm)
        }

        override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement) {
            super.onRealTimeMeasurement(measurement)
        }

        // Receives a trace chunk as a ByteArray with an end flag and forwards both. Code that
        // gathers the chunks would have to keep appending until end is true.
        override fun onReceiveCmTrace(trace: ByteArray, end: Boolean) {
            super.onReceiveCmTrace(trace, end)
        }

        override fun onReceiveFilePacket(filePacket: BleReceiveFilePacket) {
            super.onReceiveFilePacket(filePacket)
        }

        override fun onReceiveGSensorMotion(gSensorMotions: List<BleGSensorMotion>) {
            super.onReceiveGSensorMotion(gSensorMotions)
        }

        override fun onReceiveGSensorRaw(gSensorRaws: List<BleGSensorRaw>) {
            super.onReceiveGSensorRaw(gSensorRaws)
        }

        override fun onReceiveGSensorSHSY(gSensorSHSYs: List<BleGSensorSHSY>) {
            super.onReceiveGSensorSHSY(gSensorSHSYs)
        }

        override fun onReceiveHRRaw(hrRaws: List<BleHRRaw>) {
            super.onReceiveHRRaw(hrRaws)
        }

        override fun onReceiveLocationGga(locationGga: BleLocationGga) {
            super.onReceiveLocationGga(locationGga)
        }

        override fun onReceiveLocationGsv(locationGsvs: List<BleLocationGsv>) {
            super.onReceiveLocationGsv(locationGsvs)
        }

        override fun onReceiveMusicCommand(musicCommand: MusicCommand) {
            super.onReceiveMusicCommand(musicCommand)
        }

        override fun onReceivePpgSHSY(ppgSHSYs: List<BlePpgSHSY>) {
            super.onReceivePpgSHSY(ppgSHSYs)
        }

        override fun onReceiveRealtimeLog(log: BleRealtimeLog) {
            super.onReceiveRealtimeLog(log)
        }

        override fun onReceiveRecordPacket(recordPacket: BleRecordPacket) {
            super.onReceiveRecordPacket(recordPacket)
        }

        override fun onRecordControlUpdate(recordControl: BleRecordControl) {
            super.onRecordControlUpdate(recordControl)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onRequestLocation(isToast: Int) {
            super.onRequestLocation(isToast)
        }

        override fun onRingVibrationSetUpdate(ringVibrationSettings: BleRingVibrationSettings) {
            super.onRingVibrationSetUpdate(ringVibrationSettings)
        }

        override fun onSDCardInfoUpdate(sdCardInfo: BleSDCardInfo) {
            super.onSDCardInfoUpdate(sdCardInfo)
        }

        override fun onSGTestUpdate(sgTest: BleSGTest) {
            super.onSGTestUpdate(sgTest)
        }

        override fun onSGTtsUpdate(sgTts: BleSGTts) {
            super.onSGTtsUpdate(sgTts)
        }

        override fun onSOSSettingsUpdate(sosSettings: BleSOSSettings) {
            super.onSOSSettingsUpdate(sosSettings)
        }

        override fun onScreenBrightnessSetUpdate(screenBrightnessSet: Int) {
            super.onScreenBrightnessSetUpdate(screenBrightnessSet)
        }

        // Ignores the connected argument and does not call the default. showInto re-reads
        // BleConnector.isAvailable() instead, so the label follows the connector's state at the
        // moment of the call. For example, a session drop delivered with connected false shows the
        // disconnected string only if isAvailable() already returns false by then.
        override fun onSessionStateChange(connected: Boolean) {
            showInto()
        }

        override fun onSleepNotifyUpdate(sleepNotify: BleSleepNotify) {
            super.onSleepNotifyUpdate(sleepNotify)
        }

        override fun onSosContactUpdate(sosContact: BleSosContact) {
            super.onSosContactUpdate(sosContact)
        }

        override fun onSportEndNotifyUpdate(sportEndNotify: Int) {
            super.onSportEndNotifyUpdate(sportEndNotify)
        }

        override fun onStandbyWatchFaceSetUpdate(standbyWatchFaceSet: BleStandbyWatchFaceSet) {
            super.onStandbyWatchFaceSetUpdate(standbyWatchFaceSet)
        }

        override fun onStepGoalUpdate(stepGoal: Int) {
            super.onStepGoalUpdate(stepGoal)
        }

        override fun onStockDelete(code: Int) {
            super.onStockDelete(code)
        }

        // Forwards five values in order: success flag, total length, current position, progress
        // and the key of the stream. A progress display added here would need the key to tell
        // apart streams sent at the same time.
        override fun onStreamProgress(isSuccess: Boolean, totalLen: Int, current: Int, progress: Int, key: BleKey) {
            super.onStreamProgress(isSuccess, totalLen, current, progress, key)
        }

        // Pairs an Int result code with the BleKey it belongs to, so any reaction added here must
        // branch on the key before reading the code.
        override fun onSyncData(code: Int, bleKey: BleKey) {
            super.onSyncData(code, bleKey)
        }

        override fun onTeamSportDataUpdate(teamSportData: BleTeamSportData) {
            super.onTeamSportDataUpdate(teamSportData)
        }

        override fun onTeamSportStateUpdate(teamSportState: BleTeamSportState) {
            super.onTeamSportStateUpdate(teamSportState)
        }

        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(bleAiCoachBeforePlan: BleAICoachBeforePlanV2) {
            super.onUpdateAICoachGenerateBeforeInfoV2(bleAiCoachBeforePlan)
        }

        override fun onUpdateAICoachLeaveDay(coachingId: BleLeaveDay) {
            super.onUpdateAICoachLeaveDay(coachingId)
        }

        override fun onUpdateAppSportState(appSportState: BleAppSportState) {
            super.onUpdateAppSportState(appSportState)
        }

        override fun onUpdateBAC(bac: BleBAC) {
            super.onUpdateBAC(bac)
        }

        override fun onUpdateBloodPressure(process: BleBloodPressure) {
            super.onUpdateBloodPressure(process)
        }

        override fun onUpdateHeartRate(heartRate: BleHeartRate) {
            super.onUpdateHeartRate(heartRate)
        }

        override fun onUpdateTemperature(value: BleTemperature) {
            super.onUpdateTemperature(value)
        }

        override fun onUpdateWatchFaceSwitch(switchOn: Boolean) {
            super.onUpdateWatchFaceSwitch(switchOn)
        }

        override fun onUserProfileUpdate(profile: BleUserProfile) {
            super.onUserProfileUpdate(profile)
        }

        override fun onVibrationUpdate(vibration: Int) {
            super.onVibrationUpdate(vibration)
        }

        override fun onVibrationUpdateV2(vibrationV2: Int) {
            super.onVibrationUpdateV2(vibrationV2)
        }

        override fun onWatchFaceIdUpdate(success: Boolean) {
            super.onWatchFaceIdUpdate(success)
        }

        override fun onWatchFaceIndexCreate(endPacket: Boolean) {
            super.onWatchFaceIndexCreate(endPacket)
        }

        override fun onWatchFaceIndexUpdate(watchFaceIndex: BleWatchFaceIndex) {
            super.onWatchFaceIndexUpdate(watchFaceIndex)
        }

        override fun onWatchPasswordUpdate(watchPassword: BleSettingWatchPassword) {
            super.onWatchPasswordUpdate(watchPassword)
        }

        override fun onWearWayUpdate(wearWay: Int) {
            super.onWearWayUpdate(wearWay)
        }

        override fun onWorldClockDelete(code: Int) {
            super.onWorldClockDelete(code)
        }

        override fun onXMLYBandSetUpdate(xmlyBandSet: BleXMLYBandSet) {
            super.onXMLYBandSetUpdate(xmlyBandSet)
        }

        // The failed index arrives as a Byte, which is signed in Kotlin. Code that uses it as an
        // index should widen it with and 0xFF so that values of 128 and above do not become
        // negative.
        override fun onXModem(failedIndex: Byte) {
            super.onXModem(failedIndex)
        }
    }

    /**
     * Resolved through findViewById on first use, so the first access must come after the layout
     * is in place. showInto is the only reader, and it is called from initView and from
     * onSessionStateChange.
     */
    private val tvConnectInfo by lazy { findViewById<TextView>(R.id.tv_connect_info) }
    /**
     * Written only by onReadIPCInfo and never cleared here, so it keeps showing the last IPC info
     * text it received.
     */
    private val tvInfo by lazy { findViewById<TextView>(R.id.tv_info) }

    /**
     * The last chosen spinner position, used directly as the mode value of every BleTestInfoSet.
     * It starts at 0, the empty first entry, and stays there if the listener never fires.
     */
    private var mTestMode = 0
    /**
     * Given its adapter and selection listener in initView. Without that listener, mTestMode would
     * never leave 0.
     */
    private val mSpTestMode by lazy { findViewById<AppCompatSpinner>(R.id.sp_test_mode) }
    /**
     * Read only in getTestInfoSet, so edits made after a send or batch-set are picked up at the
     * next onSet or onBatchSet, not at once.
     */
    private val etSsid by lazy { findViewById<EditText>(R.id.et_ssid) }
    private val etPassword by lazy { findViewById<EditText>(R.id.et_password) }

    /**
     * Registers the shared callback object with BleConnector. onDestroy undoes this with the same
     * reference, and the two calls must stay paired or the connector keeps delivering events to a
     * destroyed activity.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Fills the connection label once, then builds the test-mode spinner. The list order matters
     * beyond display, because the selected index itself becomes the mode value sent to the device.
     */
    override fun initView() {
        // Gives the label a value from the start. Without this it would show whatever the layout
        // sets until the first onSessionStateChange arrives.
        showInto()
        // Index 0 is an empty string, so position 0 means that no mode is chosen. Positions 1 to 6
        // are the labelled modes, and each position is the number sent. For example, picking the
        // third line, whose label is an IPC test mode, stores 2. Inserting or reordering entries
        // changes the number sent for every later entry.
        val list = listOf(
            "",
            "进入GC613S测试模式",
            "进入IPC测试模式",
            "进入老化测试",
            "进入喇叭测试模式",
            "进入dut测试模式",
            "退出dut测试模式"
        )
        // simple_list_item_1 with android.R.id.text1 as the TextView id shows each string on its
        // own row. No separate dropdown resource is set, so the dropdown rows use the same layout.
        mSpTestMode.adapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                list
            )
        // The listener is the only path that writes mTestMode.
        mSpTestMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position is stored unchanged, so mTestMode ranges from 0 to 6 and id is
                // ignored.
                mTestMode = position
            }

            // Leaves mTestMode at its previous value when the selection is cleared, so a later
            // send still uses the old mode.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Sends nothing to the device and is not wrapped in runIfConnected. It stores the current
     * values for the next screen and opens it, so it works even while disconnected. It keeps the
     * public single-View signature used for android:onClick binding, and v is unused.
     */
    fun onBatchSet(v: View) {
        // Uses BleKey.TEST_INFO_SET, the same key onSet sends under, so the cached object has the
        // same shape as a set that onSet would send.
        BleCache.putObject(BleKey.TEST_INFO_SET, getTestInfoSet())
        // Comes after the cache write, so the object is already stored when
        // DeveloperTestInfoSetActivity starts.
        startActivity(Intent(this, DeveloperTestInfoSetActivity::class.java))
    }

    /**
     * Builds a fresh BleTestInfoSet from the current screen state on every call. Both onSet and
     * onBatchSet go through here, so they always agree on field order and mode.
     */
    private fun getTestInfoSet(): BleTestInfoSet {
        // The arguments are positional: etSsid text, etPassword text, then mTestMode. toString()
        // yields a String, so an untouched field passes an empty string. For example, empty fields
        // with the fourth entry selected give a set built from "", "" and 3.
        return BleTestInfoSet(
            etSsid.text.toString(),
            etPassword.text.toString(),
            mTestMode
        )
    }

    /**
     * Asks the device for IPC_WIFI_INFO. The reply goes to mBleHandleCallback, and this handler
     * does not wait for it or display anything itself.
     */
    fun onICInfo(v: View) {
        runIfConnected {
            // Sends only a key and the READ flag through sendData, unlike the sendObject calls
            // further down, which carry a payload with the UPDATE flag.
            BleConnector.sendData(BleKey.IPC_WIFI_INFO, BleKeyFlag.READ)
        }
    }

    /**
     * Opens AddDeviceActivity with no extras and no connection check.
     */
    fun onAdd(v: View) {
        startActivity(Intent(this, AddDeviceActivity::class.java))
    }

    /**
     * Sends the current test info to the device and, for any chosen mode, schedules the unbind
     * event that onUnbind posts at once.
     */
    fun onSet(v: View) {
        runIfConnected {
            // Built inside the lambda, so it captures the text and mode at the moment of sending.
            val testInfoSet = getTestInfoSet()
            // The UPDATE flag under TEST_INFO_SET writes the set to the device. It is the same
            // object layout that onBatchSet caches under that key.
            BleConnector.sendObject(BleKey.TEST_INFO_SET, BleKeyFlag.UPDATE, testInfoSet)
            // The toast shows the string form of testInfoSet, so what appears depends on
            // BleTestInfoSet's toString.
            ToastUtils.showLong("发送 $testInfoSet")
            // Only position 0, the empty entry, skips the unbind. Every labelled entry triggers
            // it, including the last one, whose label is an exit, so choosing position 6 also
            // posts unbind after the send.
            if (mTestMode > 0) {
                // The no-argument Handler binds to the looper of the calling thread, which is the
                // main thread in a click handler. The event is posted 2000 ms after the send was
                // issued, and the send is not awaited first.
                Handler().postDelayed({ EventKeys.postStickyEvent("unbind", true) }, 2000)
            }
        }
    }

    /**
     * This posts the same "unbind" event that onSet schedules, but does so at once and outside
     * runIfConnected.
     */
    fun onUnbind(v: View) {
        EventKeys.postStickyEvent("unbind", true)
    }

    /**
     * Sends a DEVICE_OP update carrying BleDeviceOp(0). It differs from onReset only in that
     * argument, 0 here versus 2 there, and neither shows any feedback on screen.
     */
    fun onShutdown(v: View) {
        runIfConnected {
            // Runs only inside runIfConnected and has no confirmation step, so a single tap sends
            // the op.
            BleConnector.sendObject(BleKey.DEVICE_OP, BleKeyFlag.UPDATE, BleDeviceOp(0))
        }
    }

    /**
     * Same path as onShutdown, but the BleDeviceOp is built with 2. Keep the two values distinct
     * when editing either handler.
     */
    fun onReset(v: View) {
        runIfConnected {
            // Runs only inside runIfConnected, and any reply arrives at onDeviceOpUpdate, which
            // defers to the default.
            BleConnector.sendObject(BleKey.DEVICE_OP, BleKeyFlag.UPDATE, BleDeviceOp(2))
        }
    }

    /**
     * Builds the label from the cached device name and the connector's current availability. It
     * takes no arguments, so callers cannot pass a state in, and the text always reflects
     * isAvailable() at the time of the call.
     */
    private fun showInto() {
        // The name and the status string are joined with one space. For example, a cached name
        // "Watch" with isAvailable() true gives "Watch " followed by the connected string
        // resource.
        tvConnectInfo.text = BleCache.mBleName + " " + getString(
            if (BleConnector.isAvailable()) R.string.device_connectied else R.string.device_disconnected
        )
    }

    /**
     * The layout that BaseActivity inflates. The lazy views above look up their ids in it, so
     * every id they use must exist in this layout.
     */
    override fun layoutId() = R.layout.activity_developer_test_box

    /**
     * Ends the registration made in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removal comes after super.onDestroy, using the same object registered in init. Without
        // it BleConnector would keep the callback, and through it this activity and its views, and
        // would keep calling showInto and onReadIPCInfo on a finished screen.
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }
}
