/*
 * Streams a font file to the device from a developer repair screen and reports its progress. On
 * view setup the screen finds the chosen source: a bundled asset, a named asset, or a file or
 * content URI. It shows that source's size, then starts sending it under BleKey.FONT_FILE through
 * BleConnector. One BleHandleCallback is registered in init and removed in onDestroy. It turns
 * stream progress into the progress bar and closes the screen when current equals total. A send
 * timeout or a stream error resets the running flag, shows the failure text and removes the
 * FONT_FILE cache entry. The mStarted flag decides whether a tap on the tip may start a new
 * attempt and whether back may leave the screen.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothDevice
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.UpgradeTips
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.BaseFirmwareRepairActivity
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
import kotlin.random.Random

/**
 * Adds no state of its own beyond the callback object. mStarted, mArg0, tvTip, tvName, tvSize and
 * dfuProgress are not declared in this class, so they are inherited from
 * BaseFirmwareRepairActivity. The screen works in three stages. init switches binding off and
 * registers the callback. initView sizes the source and calls upgrade. onDestroy undoes the init
 * changes, closes the connection and clears the FONT_FILE cache entry.
 */
class DeveloperFontRepairRSmaActivity : BaseFirmwareRepairActivity() {
    companion object {
        /**
         * Asset folder prefix for every asset path built here, in both upgrade and initView, so a
         * change moves all of them together. For example, an mArg0 of "sample.bin" is opened as
         * "firmware_font/sample.bin". An empty mArg0 uses the default font name under the same
         * folder.
         */
        private const val FIRMWARE_FONT_DIR = "firmware_font"
    }

    /**
     * The same instance is passed to addHandleCallback in init and to removeHandleCallback in
     * onDestroy, so removal matches registration. Only onCommandSendTimeout and onStreamProgress
     * contain their own logic. Every other override simply forwards to the interface default, so
     * those events have no effect on this screen's state.
     */
    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onAICoachGeneratePlanUpdate(value: Int) {
            super.onAICoachGeneratePlanUpdate(value)
        }

        override fun onAICommandUpdate(command: BleAICommand) {
            super.onAICommandUpdate(command)
        }

        override fun onActivityRecognitionUpdate(value: Int) {
            super.onActivityRecognitionUpdate(value)
        }

        override fun onAlarmAdd(alarm: BleAlarm) {
            super.onAlarmAdd(alarm)
        }

        override fun onAlarmDelete(value: Int) {
            super.onAlarmDelete(value)
        }

        override fun onAlarmUpdate(alarm: BleAlarm) {
            super.onAlarmUpdate(alarm)
        }

        override fun onAppOpUpdate(op: BleAppOp) {
            super.onAppOpUpdate(op)
        }

        override fun onAppSportDataResponse(success: Boolean) {
            super.onAppSportDataResponse(success)
        }

        override fun onBWNaviInfoUpdate(naviInfo: BleBWNaviInfo) {
            super.onBWNaviInfoUpdate(naviInfo)
        }

        override fun onBacklightUpdate(value: Int) {
            super.onBacklightUpdate(value)
        }

        override fun onBandKeyUpdate(data: BleBandKey) {
            super.onBandKeyUpdate(data)
        }

        override fun onBleGolfScore(score: BleGolfScore) {
            super.onBleGolfScore(score)
        }

        override fun onBleThirdPartyDataUpdate(data: BleThirdPartyData) {
            super.onBleThirdPartyDataUpdate(data)
        }

        override fun onBleVideoCallInfo(info: BleVideoCallInfo) {
            super.onBleVideoCallInfo(info)
        }

        override fun onCPChatUpdate(chat: BleCPChat) {
            super.onCPChatUpdate(chat)
        }

        override fun onCPGiftsInfoUpdate(info: BleCPGiftsInfo) {
            super.onCPGiftsInfoUpdate(info)
        }

        override fun onCPListenerUpdate(listener: BleCPListener) {
            super.onCPListenerUpdate(listener)
        }

        override fun onCPMissYouUpdate(missYou: BleCPMissYou) {
            super.onCPMissYouUpdate(missYou)
        }

        override fun onCPTodoUpdate(todo: BleCPTodo) {
            super.onCPTodoUpdate(todo)
        }

        override fun onCaloriesGoalUpdate(value: Int) {
            super.onCaloriesGoalUpdate(value)
        }

        override fun onCameraResponse(success: Boolean, value: Int) {
            super.onCameraResponse(success, value)
        }

        override fun onCameraStateChange(value: Int) {
            super.onCameraStateChange(value)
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

        override fun onCheckInEveryDayUpdate(checkInEveryDay: BleCheckInEveryDay) {
            super.onCheckInEveryDayUpdate(checkInEveryDay)
        }

        override fun onClassicBluetoothStateChange(value: Int) {
            super.onClassicBluetoothStateChange(value)
        }

        // Replies to commands, including the SESSION commands sent by upgrade, get only the
        // default handling. Whether the font transfer succeeded is judged only from
        // onStreamProgress and onCommandSendTimeout.
        override fun onCommandReply(key: BleKey, keyFlag: BleKeyFlag, success: Boolean) {
            super.onCommandReply(key, keyFlag, success)
        }

        // Unlike the other overrides, this one does not forward to the default. The empty else
        // branch drops every key except FONT_FILE, so a timeout on a SESSION command changes
        // nothing on screen and leaves mStarted as it was.
        override fun onCommandSendTimeout(key: BleKey, keyFlag: BleKeyFlag) {
            when (key) {
                BleKey.FONT_FILE -> {
                    // Clearing the flag first means that once the failure text is shown, the tap
                    // listener set in initView will accept a new attempt and onHandleBackPressed
                    // will let the user leave.
                    mStarted = false
                    // UpgradeTips.failText() is also the text used by the stream-error branch and
                    // by the null-stream case in upgrade, so every failure path looks the same to
                    // the user.
                    tvTip.setText(UpgradeTips.failText())
                    // The same removal appears in the stream-error branch and in onDestroy, so the
                    // FONT_FILE cache entry is cleared on each failure path and again on teardown.
                    BleCache.remove(BleKey.FONT_FILE)
                }
                else -> {}
            }
        }

        override fun onContactUsStateChange(value: Int) {
            super.onContactUsStateChange(value)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        override fun onDeleteFileResponse(value: Int) {
            super.onDeleteFileResponse(value)
        }

        // Connection events get only the default handling. In this class, a connect or disconnect
        // during a transfer neither clears mStarted nor changes the tip text.
        override fun onDeviceConnected(device: BluetoothDevice?) {
            super.onDeviceConnected(device)
        }

        override fun onDeviceConnecting(connecting: Boolean) {
            super.onDeviceConnecting(connecting)
        }

        override fun onDeviceFileUpdate(file: BleDeviceFile) {
            super.onDeviceFileUpdate(file)
        }

        override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2) {
            super.onDeviceLanguages2Update(languages)
        }

        override fun onDeviceOpUpdate(value: Int) {
            super.onDeviceOpUpdate(value)
        }

        override fun onDeviceRequestAGpsFile(url: String) {
            super.onDeviceRequestAGpsFile(url)
        }

        override fun onDeviceSMSQuickReply(data: BleSMSQuickReply) {
            super.onDeviceSMSQuickReply(data)
        }

        override fun onDeviceSportDataUpdate(data: BleDeviceSportData) {
            super.onDeviceSportDataUpdate(data)
        }

        override fun onDistanceGoalUpdate(value: Int) {
            super.onDistanceGoalUpdate(value)
        }

        override fun onDoubleScreenSettingsUpdate(data: BleDoubleScreenSettings) {
            super.onDoubleScreenSettingsUpdate(data)
        }

        override fun onDrinkWaterUpdate(setting: BleDrinkWaterSettings) {
            super.onDrinkWaterUpdate(setting)
        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings) {
            super.onEarphoneAncSettingsUpdate(settings)
        }

        override fun onEarphoneCallUpdate(value: Int) {
            super.onEarphoneCallUpdate(value)
        }

        override fun onEarphoneKeyUpdate(earphoneKey: BleEarphoneKey) {
            super.onEarphoneKeyUpdate(earphoneKey)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onEarphoneStateUpdate(earphoneState: BleEarphoneState) {
            super.onEarphoneStateUpdate(earphoneState)
        }

        override fun onFactoryTestUpdate(test: BleFactoryTest) {
            super.onFactoryTestUpdate(test)
        }

        override fun onFallSetUpdate(value: Int) {
            super.onFallSetUpdate(value)
        }

        override fun onFindEarphoneUpdate(data: BleFindEarphone) {
            super.onFindEarphoneUpdate(data)
        }

        override fun onFindPhone(finding: Boolean) {
            super.onFindPhone(finding)
        }

        override fun onFindWatchUpdate(value: Int) {
            super.onFindWatchUpdate(value)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onFollowSystemLanguage(success: Boolean) {
            super.onFollowSystemLanguage(success)
        }

        override fun onGameControlUpdate(control: BleGameControl) {
            super.onGameControlUpdate(control)
        }

        override fun onGestureWake2Update(gestureWake: BleGestureWake2) {
            super.onGestureWake2Update(gestureWake)
        }

        override fun onGestureWakeUpdate(gestureWake: BleGestureWake) {
            super.onGestureWakeUpdate(gestureWake)
        }

        override fun onGoogleNaviInfoUpdate(info: BleGoogleNaviInfo) {
            super.onGoogleNaviInfoUpdate(info)
        }

        override fun onHIDState(state: Int) {
            super.onHIDState(state)
        }

        override fun onHIDValueChange(value: Int) {
            super.onHIDValueChange(value)
        }

        override fun onHRWarningSet(bleHrWarningSettings: BleHrWarningSettings?) {
            super.onHRWarningSet(bleHrWarningSettings)
        }

        override fun onHanBaoVibrationStateChange(value: Int) {
            super.onHanBaoVibrationStateChange(value)
        }

        override fun onHighAntiAssistChange(value: Int) {
            super.onHighAntiAssistChange(value)
        }

        override fun onHourSystemUpdate(value: Int) {
            super.onHourSystemUpdate(value)
        }

        override fun onHydrationUpdate(setting: BleHydrationSettings) {
            super.onHydrationUpdate(setting)
        }

        override fun onIPCExceptionUpdate(exception: BleIPCException) {
            super.onIPCExceptionUpdate(exception)
        }

        override fun onIPCOTAStateUpdate(state: BleIPCOTAState) {
            super.onIPCOTAStateUpdate(state)
        }

        override fun onIPCStateUpdate(state: BleIPCState) {
            super.onIPCStateUpdate(state)
        }

        override fun onIPCStoresInfoUpdate(data: BleIPCStoresInfo) {
            super.onIPCStoresInfoUpdate(data)
        }

        override fun onIPCWifiInfoUpdate(data: BleIPCWifiInfo) {
            super.onIPCWifiInfoUpdate(data)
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

        override fun onIncomingCallRingUpdate(value: Int) {
            super.onIncomingCallRingUpdate(value)
        }

        override fun onIncomingCallStatus(status: Int) {
            super.onIncomingCallStatus(status)
        }

        override fun onLoveTapUpdate(loveTap: BleLoveTap) {
            super.onLoveTapUpdate(loveTap)
        }

        override fun onLoveTapUserDelete(value: Int) {
            super.onLoveTapUserDelete(value)
        }

        override fun onLoveTapUserUpdate(loveTapUser: BleLoveTapUser) {
            super.onLoveTapUserUpdate(loveTapUser)
        }

        override fun onMeasurementUpdate(measurement: BleMeasurement) {
            super.onMeasurementUpdate(measurement)
        }

        override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm) {
            super.onMedicationAlarmAdd(alarm)
        }

        override fun onMedicationAlarmDelete(value: Int) {
            super.onMedicationAlarmDelete(value)
        }

        override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm) {
            super.onMedicationAlarmUpdate(alarm)
        }

        override fun onMedicationReminderDelete(value: Int) {
            super.onMedicationReminderDelete(value)
        }

        override fun onMedicationReminderUpdate(reminder: BleMedicationReminder) {
            super.onMedicationReminderUpdate(reminder)
        }

        override fun onMeetingReminderAdd(reminder: BleMeetingReminder) {
            super.onMeetingReminderAdd(reminder)
        }

        override fun onMeetingReminderDelete(value: Int) {
            super.onMeetingReminderDelete(value)
        }

        override fun onMeetingReminderUpdate(reminder: BleMeetingReminder) {
            super.onMeetingReminderUpdate(reminder)
        }

        // Multi-file transfer events get only the default handling. This screen sends the font as
        // one stream through sendStream, and its progress arrives in onStreamProgress.
        override fun onMultiFileTransferReadFile(value: Int) {
            super.onMultiFileTransferReadFile(value)
        }

        override fun onMultiFileTransferResponse(value: Int) {
            super.onMultiFileTransferResponse(value)
        }

        override fun onNaviInfoUpdate(naviInfo: BleNaviInfo) {
            super.onNaviInfoUpdate(naviInfo)
        }

        override fun onNoDisturbUpdate(setting: BleNoDisturbSettings) {
            super.onNoDisturbUpdate(setting)
        }

        override fun onNotificationLightScreenSetUpdate(value: Int) {
            super.onNotificationLightScreenSetUpdate(value)
        }

        override fun onNotificationSettings2Update(settings: BleNotificationSettings2) {
            super.onNotificationSettings2Update(settings)
        }

        // OTA results get only the default handling. The font transfer's outcome on this screen is
        // read only from stream progress and send timeouts.
        override fun onOTA(success: Boolean) {
            super.onOTA(success)
        }

        override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick) {
            super.onPersonalizedReminderClick(click)
        }

        override fun onPowerSaveModeState(value: Int) {
            super.onPowerSaveModeState(value)
        }

        override fun onPowerSaveModeStateChange(value: Int) {
            super.onPowerSaveModeStateChange(value)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        override fun onReadAICoachGenerateBeforeInfo(info: BleAICoachBeforePlan?) {
            super.onReadAICoachGenerateBeforeInfo(info)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(info: BleAICoachBeforePlanV2?) {
            super.onReadAICoachGenerateBeforeInfoV2(info)
        }

        override fun onReadAICoachPlan(plan: BleAICoachGeneratePlan?) {
            super.onReadAICoachPlan(plan)
        }

        override fun onReadAICoachPlanV2(plan: BleAICoachGeneratePlanV2?) {
            super.onReadAICoachPlanV2(plan)
        }

        override fun onReadActivity(activities: MutableList<BleActivity>?) {
            super.onReadActivity(activities)
        }

        override fun onReadActivityDetail(detail: BleActivityDetail?) {
            super.onReadActivityDetail(detail)
        }

        override fun onReadAddressBook(addressBook: BleAddressBook?) {
            super.onReadAddressBook(addressBook)
        }

        override fun onReadAlarm(alarms: MutableList<BleAlarm>?) {
            super.onReadAlarm(alarms)
        }

        override fun onReadAlipayBindInfo(infoList: MutableList<BleAlipayBindInfo>?) {
            super.onReadAlipayBindInfo(infoList)
        }

        override fun onReadAlipaySettings(data: BleAlipaySettings?) {
            super.onReadAlipaySettings(data)
        }

        override fun onReadAppApiVersion(appApiVersion: String?) {
            super.onReadAppApiVersion(appApiVersion)
        }

        override fun onReadAppInfoList(data: BleAppInfoList?) {
            super.onReadAppInfoList(data)
        }

        override fun onReadAppSportState(state: BleAppSportState?) {
            super.onReadAppSportState(state)
        }

        override fun onReadAvgHeartRate(heartRates: MutableList<BleAvgHeartRate>?) {
            super.onReadAvgHeartRate(heartRates)
        }

        override fun onReadBAC(bacList: MutableList<BleBAC>?) {
            super.onReadBAC(bacList)
        }

        override fun onReadBacCalibration(calibration: BleBacCalibration?, keyFlag: BleKeyFlag?) {
            super.onReadBacCalibration(calibration, keyFlag)
        }

        override fun onReadBacklight(value: Int) {
            super.onReadBacklight(value)
        }

        override fun onReadBatteryUsage(usage: BleBatteryUsage?) {
            super.onReadBatteryUsage(usage)
        }

        override fun onReadBleAddress(address: String?) {
            super.onReadBleAddress(address)
        }

        override fun onReadBleGolfMapCacheInfo(data: BleGolfMapCacheInfo?) {
            super.onReadBleGolfMapCacheInfo(data)
        }

        override fun onReadBleGolfSportSwitch(data: BleGolfSportSwitch?) {
            super.onReadBleGolfSportSwitch(data)
        }

        override fun onReadBleGolfWatchMapInfo(info: BleGolfWatchMapInfo?) {
            super.onReadBleGolfWatchMapInfo(info)
        }

        override fun onReadBleGolfWatchVersionInfo(version: BleGolfWatchVersionInfo) {
            super.onReadBleGolfWatchVersionInfo(version)
        }

        override fun onReadBleHrv(hrvList: MutableList<BleHrv>?) {
            super.onReadBleHrv(hrvList)
        }

        override fun onReadBleLogText(logTexts: MutableList<BleLogText>?) {
            super.onReadBleLogText(logTexts)
        }

        override fun onReadBloodGlucose(bloodGlucoses: MutableList<BleBloodGlucose>?) {
            super.onReadBloodGlucose(bloodGlucoses)
        }

        override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings?) {
            super.onReadBloodOxyGenSettings(settings)
        }

        override fun onReadBloodOxygen(bloodOxygen: MutableList<BleBloodOxygen>?) {
            super.onReadBloodOxygen(bloodOxygen)
        }

        override fun onReadBloodPressure(bloodPressures: MutableList<BleBloodPressure>?) {
            super.onReadBloodPressure(bloodPressures)
        }

        override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration?) {
            super.onReadBloodPressureCalibration(calibration)
        }

        override fun onReadBodyStatus(bodyStatuses: MutableList<BleBodyStatus>?) {
            super.onReadBodyStatus(bodyStatuses)
        }

        override fun onReadCPUserInfo(info: BleCPUserInfo) {
            super.onReadCPUserInfo(info)
        }

        override fun onReadCalibrationData(calibrationData: BleCalibrationData?) {
            super.onReadCalibrationData(calibrationData)
        }

        override fun onReadCalorieIntake(calorieIntake: MutableList<BleCalorieIntake>?) {
            super.onReadCalorieIntake(calorieIntake)
        }

        override fun onReadCaloriesGoal(value: Int) {
            super.onReadCaloriesGoal(value)
        }

        override fun onReadChatApp(chatApp: BleChatApp?) {
            super.onReadChatApp(chatApp)
        }

        override fun onReadCheckInEveryDay(checkInEveryDay: BleCheckInEveryDay?) {
            super.onReadCheckInEveryDay(checkInEveryDay)
        }

        override fun onReadClassicBluetoothState(value: Int) {
            super.onReadClassicBluetoothState(value)
        }

        override fun onReadCoachingIds(ids: BleCoachingIds?) {
            super.onReadCoachingIds(ids)
        }

        override fun onReadCyWeeAlgorithm(algorithm: BleCyWeeAlgorithm?) {
            super.onReadCyWeeAlgorithm(algorithm)
        }

        override fun onReadDailyPower(power: MutableList<BlePhysicalPower>?) {
            super.onReadDailyPower(power)
        }

        override fun onReadDateFormat(value: Int) {
            super.onReadDateFormat(value)
        }

        override fun onReadDeviceFile(file: BleDeviceFile?) {
            super.onReadDeviceFile(file)
        }

        override fun onReadDeviceFileV2(file: BleDeviceFile2?) {
            super.onReadDeviceFileV2(file)
        }

        override fun onReadDeviceInfo(info: BleDeviceInfo?) {
            super.onReadDeviceInfo(info)
        }

        override fun onReadDeviceInfo2(info2: BleDeviceInfo2?) {
            super.onReadDeviceInfo2(info2)
        }

        override fun onReadDeviceLanguages(deviceLanguages: BleDeviceLanguages?) {
            super.onReadDeviceLanguages(deviceLanguages)
        }

        override fun onReadDeviceLanguages2(deviceLanguages2: BleDeviceLanguages2) {
            super.onReadDeviceLanguages2(deviceLanguages2)
        }

        override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings?) {
            super.onReadDeviceUniqueDataSettings(settings)
        }

        override fun onReadDistanceGoal(value: Int) {
            super.onReadDistanceGoal(value)
        }

        override fun onReadDoubleScreenSettings(settings: BleDoubleScreenSettings?) {
            super.onReadDoubleScreenSettings(settings)
        }

        override fun onReadDrinkWater(setting: BleDrinkWaterSettings?) {
            super.onReadDrinkWater(setting)
        }

        override fun onReadECGRealtime(ecgRealtime: BleECGRealtime?) {
            super.onReadECGRealtime(ecgRealtime)
        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) {
            super.onReadEarphoneAncSettings(settings)
        }

        override fun onReadEarphoneCall(value: Int) {
            super.onReadEarphoneCall(value)
        }

        override fun onReadEarphoneInfo(data: BleEarphoneInfo?) {
            super.onReadEarphoneInfo(data)
        }

        override fun onReadEarphoneKey(earphoneKey: BleEarphoneKey?) {
            super.onReadEarphoneKey(earphoneKey)
        }

        override fun onReadEarphonePower(data: BleEarphonePower?) {
            super.onReadEarphonePower(data)
        }

        override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings?) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEarphoneState(earphoneState: BleEarphoneState?) {
            super.onReadEarphoneState(earphoneState)
        }

        override fun onReadEcg(ecgs: MutableList<BleEcg>?) {
            super.onReadEcg(ecgs)
        }

        override fun onReadEcgSettings(settings: BleEcgSettings?) {
            super.onReadEcgSettings(settings)
        }

        override fun onReadEnergyRating(energyRatings: MutableList<BleEnergyRating>?) {
            super.onReadEnergyRating(energyRatings)
        }

        override fun onReadFallSet(value: Int) {
            super.onReadFallSet(value)
        }

        override fun onReadFilePath(data: BleAppAudioBookList?) {
            super.onReadFilePath(data)
        }

        override fun onReadFirmwareVersion(version: String?) {
            super.onReadFirmwareVersion(version)
        }

        override fun onReadFoodBalance(foodBalances: MutableList<BleFoodBalance>?) {
            super.onReadFoodBalance(foodBalances)
        }

        override fun onReadGestureWake(gestureWake: BleGestureWake?) {
            super.onReadGestureWake(gestureWake)
        }

        override fun onReadGestureWake2(gestureWake2: BleGestureWake2?) {
            super.onReadGestureWake2(gestureWake2)
        }

        override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly?) {
            super.onReadGirlCareMonthly(monthly)
        }

        override fun onReadGirlCareSettings(settings: BleGirlCareSettings?) {
            super.onReadGirlCareSettings(settings)
        }

        override fun onReadGoMoreSettings(setting: BleGoMoreSettings?) {
            super.onReadGoMoreSettings(setting)
        }

        override fun onReadGolfWatchScore(watchScore: BleGolfWatchScore?) {
            super.onReadGolfWatchScore(watchScore)
        }

        override fun onReadGpsFirmwareVersion(version: String?) {
            super.onReadGpsFirmwareVersion(version)
        }

        override fun onReadHanBaoSettings(settings: BleHanBaoSettings) {
            super.onReadHanBaoSettings(settings)
        }

        override fun onReadHanBaoVibration(vibrations: MutableList<BleHanBaoVibration>) {
            super.onReadHanBaoVibration(vibrations)
        }

        override fun onReadHeartRate(heartRateList: MutableList<BleHeartRate>?) {
            super.onReadHeartRate(heartRateList)
        }

        override fun onReadHeartRateZones(zones: BleHeartRateZones?) {
            super.onReadHeartRateZones(zones)
        }

        override fun onReadHourSystem(value: Int) {
            super.onReadHourSystem(value)
        }

        override fun onReadHrMonitoringSettings(settings: BleHrMonitoringSettings?) {
            super.onReadHrMonitoringSettings(settings)
        }

        override fun onReadHrMonitoringSettingsV2(value: Int) {
            super.onReadHrMonitoringSettingsV2(value)
        }

        override fun onReadHrvBaseLine(baseLine: BleHrvBaseLine?) {
            super.onReadHrvBaseLine(baseLine)
        }

        override fun onReadHrvMonitoringSettings(settings: BleHrvMonitoringSettings?) {
            super.onReadHrvMonitoringSettings(settings)
        }

        override fun onReadHydrationSettings(settings: BleHydrationSettings?) {
            super.onReadHydrationSettings(settings)
        }

        override fun onReadIPCInfo(info: BleIPCInfo?) {
            super.onReadIPCInfo(info)
        }

        override fun onReadIPCState(ipcState: BleIPCState?) {
            super.onReadIPCState(ipcState)
        }

        override fun onReadIPCStoresInfo(info: BleIPCStoresInfo?) {
            super.onReadIPCStoresInfo(info)
        }

        override fun onReadIPCVersion(version: String?) {
            super.onReadIPCVersion(version)
        }

        override fun onReadIncomingCallRing(value: Int) {
            super.onReadIncomingCallRing(value)
        }

        override fun onReadLactateThreshold(lactateThresholdList: MutableList<BleLactateThreshold>?) {
            super.onReadLactateThreshold(lactateThresholdList)
        }

        override fun onReadLanguage(language: Int) {
            super.onReadLanguage(language)
        }

        override fun onReadLanguagePackVersion(version: BleLanguagePackVersion) {
            super.onReadLanguagePackVersion(version)
        }

        override fun onReadLocation(locations: MutableList<BleLocation>?) {
            super.onReadLocation(locations)
        }

        override fun onReadLoveTapUser(loveTapUsers: MutableList<BleLoveTapUser>?) {
            super.onReadLoveTapUser(loveTapUsers)
        }

        override fun onReadMatchRecord(matchRecords: MutableList<BleMatchRecord>?) {
            super.onReadMatchRecord(matchRecords)
        }

        override fun onReadMatchRecord2(matchRecord2s: MutableList<BleMatchRecord2>?) {
            super.onReadMatchRecord2(matchRecord2s)
        }

        override fun onReadMatchRecord3(matchRecord3s: MutableList<BleMatchRecord3>?) {
            super.onReadMatchRecord3(matchRecord3s)
        }

        override fun onReadMedicationAlarm(alarms: MutableList<BleMedicationAlarm>?) {
            super.onReadMedicationAlarm(alarms)
        }

        override fun onReadMedicationReminder(medicationReminders: MutableList<BleMedicationReminder>?) {
            super.onReadMedicationReminder(medicationReminders)
        }

        override fun onReadMeetingReminder(meetingReminders: MutableList<BleMeetingReminder>?) {
            super.onReadMeetingReminder(meetingReminders)
        }

        override fun onReadMindStatus(status: MutableList<BleMindStatus>?) {
            super.onReadMindStatus(status)
        }

        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadMultiFileTransfer(data: BleMapFileList?) {
            super.onReadMultiFileTransfer(data)
        }

        override fun onReadNetworkFirmwareVersion(version: String?) {
            super.onReadNetworkFirmwareVersion(version)
        }

        override fun onReadNoDisturb(setting: BleNoDisturbSettings?) {
            super.onReadNoDisturb(setting)
        }

        override fun onReadNotificationLightScreenSet(value: Int) {
            super.onReadNotificationLightScreenSet(value)
        }

        override fun onReadNotificationSettings2(settings: BleNotificationSettings2?) {
            super.onReadNotificationSettings2(settings)
        }

        override fun onReadOfflineAsrSettings(settings: BleOfflineAsrSettings?) {
            super.onReadOfflineAsrSettings(settings)
        }

        override fun onReadOngoingDialogue(value: Int) {
            super.onReadOngoingDialogue(value)
        }

        override fun onReadOptionalMapAuthInfo(authInfo: BleOptionalMapAuthInfo) {
            super.onReadOptionalMapAuthInfo(authInfo)
        }

        override fun onReadPackageStatus(status: BlePackageStatus?) {
            super.onReadPackageStatus(status)
        }

        override fun onReadPower(power: Int) {
            super.onReadPower(power)
        }

        override fun onReadPower2(power2: BlePower2?) {
            super.onReadPower2(power2)
        }

        override fun onReadPressure(pressure: MutableList<BlePressure>?) {
            super.onReadPressure(pressure)
        }

        override fun onReadPressureTimingMeasurement(pressureManual: BlePressureTimingMeasurement?) {
            super.onReadPressureTimingMeasurement(pressureManual)
        }

        override fun onReadQiblaSettings(settings: BleQiblaSettings?) {
            super.onReadQiblaSettings(settings)
        }

        override fun onReadRecordControl(control: BleRecordControl?) {
            super.onReadRecordControl(control)
        }

        override fun onReadRelaxReminder(reminder: BleRelaxReminder?) {
            super.onReadRelaxReminder(reminder)
        }

        override fun onReadRespiratoryRate(respiratoryRates: MutableList<BleRespiratoryRate>?) {
            super.onReadRespiratoryRate(respiratoryRates)
        }

        override fun onReadRestingHeartRate(value: Int) {
            super.onReadRestingHeartRate(value)
        }

        override fun onReadRingVibrationSet(set: BleRingVibrationSettings?) {
            super.onReadRingVibrationSet(set)
        }

        override fun onReadRri(rriList: MutableList<BleRri>?) {
            super.onReadRri(rriList)
        }

        override fun onReadSDCardInfo(info: BleSDCardInfo?) {
            super.onReadSDCardInfo(info)
        }

        override fun onReadSGCameraSet(set: BleSGCameraSet?) {
            super.onReadSGCameraSet(set)
        }

        override fun onReadSGKeySet(set: BleSGKeySet?) {
            super.onReadSGKeySet(set)
        }

        override fun onReadSGKeywordAwake(sgKeywordAwake: BleSGKeywordAwake) {
            super.onReadSGKeywordAwake(sgKeywordAwake)
        }

        override fun onReadSGSet(set: BleSGSet?) {
            super.onReadSGSet(set)
        }

        override fun onReadSGSleepSet(sgSleepSet: Int) {
            super.onReadSGSleepSet(sgSleepSet)
        }

        override fun onReadSOSSettings(settings: BleSOSSettings?) {
            super.onReadSOSSettings(settings)
        }

        override fun onReadScreenBrightnessSet(value: Int) {
            super.onReadScreenBrightnessSet(value)
        }

        override fun onReadSedentariness(settings: BleSedentarinessSettings?) {
            super.onReadSedentariness(settings)
        }

        override fun onReadSleep(sleeps: MutableList<BleSleep>?) {
            super.onReadSleep(sleeps)
        }

        override fun onReadSleepGoal(value: Int) {
            super.onReadSleepGoal(value)
        }

        override fun onReadSleepMonitoringMode(value: Int) {
            super.onReadSleepMonitoringMode(value)
        }

        override fun onReadSleepQuality(sleepQuality: BleSleepQuality?) {
            super.onReadSleepQuality(sleepQuality)
        }

        override fun onReadSleepQualityScore(sleepQualityScore: Int) {
            super.onReadSleepQualityScore(sleepQualityScore)
        }

        override fun onReadSleepRaw(raw: ByteArray?) {
            super.onReadSleepRaw(raw)
        }

        override fun onReadSleepRespiratoryRate(sleepRespiratoryRate: Int) {
            super.onReadSleepRespiratoryRate(sleepRespiratoryRate)
        }

        override fun onReadSleepRiskLevel(sleepRiskLevel: Int) {
            super.onReadSleepRiskLevel(sleepRiskLevel)
        }

        override fun onReadSleepSet(value: Int) {
            super.onReadSleepSet(value)
        }

        override fun onReadSosCallLog(sosCallLog: MutableList<BleSosCallLog>?) {
            super.onReadSosCallLog(sosCallLog)
        }

        override fun onReadSosContact(sosContact: BleSosContact?) {
            super.onReadSosContact(sosContact)
        }

        override fun onReadSportDurationGoal(value: Int) {
            super.onReadSportDurationGoal(value)
        }

        override fun onReadStandbyWatchFaceSet(set: BleStandbyWatchFaceSet?) {
            super.onReadStandbyWatchFaceSet(set)
        }

        override fun onReadStepGoal(value: Int) {
            super.onReadStepGoal(value)
        }

        override fun onReadStock(stocks: MutableList<BleStock>?) {
            super.onReadStock(stocks)
        }

        override fun onReadTemperature(temperatures: MutableList<BleTemperature>?) {
            super.onReadTemperature(temperatures)
        }

        override fun onReadTemperatureDetecting(detecting: BleTemperatureDetecting?) {
            super.onReadTemperatureDetecting(detecting)
        }

        override fun onReadTemperatureUnit(value: Int) {
            super.onReadTemperatureUnit(value)
        }

        override fun onReadTrainingStatus(trainingStatusList: MutableList<BleTrainingStatus>?) {
            super.onReadTrainingStatus(trainingStatusList)
        }

        override fun onReadTuyaKey(tuyaKey: BleTuyaKey?) {
            super.onReadTuyaKey(tuyaKey)
        }

        override fun onReadUiPackVersion(packVersion: String?) {
            super.onReadUiPackVersion(packVersion)
        }

        override fun onReadUnit(unit: Int) {
            super.onReadUnit(unit)
        }

        override fun onReadUserProfile(profile: BleUserProfile?) {
            super.onReadUserProfile(profile)
        }

        override fun onReadVitalityValue(vitalityValues: MutableList<BleVitality>?) {
            super.onReadVitalityValue(vitalityValues)
        }

        override fun onReadVoiceControl(value: Int) {
            super.onReadVoiceControl(value)
        }

        override fun onReadWatchFaceId(id: BleWatchFaceId?) {
            super.onReadWatchFaceId(id)
        }

        override fun onReadWatchFaceIndex(index: BleWatchFaceIndex?) {
            super.onReadWatchFaceIndex(index)
        }

        override fun onReadWatchFaceMaxSize(maxSize: BleWatchFaceMaxSize) {
            super.onReadWatchFaceMaxSize(maxSize)
        }

        override fun onReadWatchFaceSwitch(value: Int) {
            super.onReadWatchFaceSwitch(value)
        }

        override fun onReadWatchPassword(data: BleSettingWatchPassword?) {
            super.onReadWatchPassword(data)
        }

        override fun onReadWearWayState(value: Int) {
            super.onReadWearWayState(value)
        }

        override fun onReadWeatherRealTime(isRealTime: Boolean) {
            super.onReadWeatherRealTime(isRealTime)
        }

        override fun onReadWechatPaySettings(setting: BleWechatPaySettings?) {
            super.onReadWechatPaySettings(setting)
        }

        override fun onReadWorkout(workouts: MutableList<BleWorkout>?) {
            super.onReadWorkout(workouts)
        }

        override fun onReadWorkout2(workout2s: MutableList<BleWorkout2>?) {
            super.onReadWorkout2(workout2s)
        }

        override fun onReadWorkout3(workout3s: MutableList<BleWorkout3>?) {
            super.onReadWorkout3(workout3s)
        }

        override fun onReadWorkout4(workout4s: MutableList<BleWorkout4>) {
            super.onReadWorkout4(workout4s)
        }

        override fun onReadWorkout4Segmentation(data: BleWorkout4Segmentation?) {
            super.onReadWorkout4Segmentation(data)
        }

        override fun onReadWorldClock(worldClock: MutableList<BleWorldClock>?) {
            super.onReadWorldClock(worldClock)
        }

        override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement?) {
            super.onRealTimeMeasurement(measurement)
        }

        override fun onReceiveCmTrace(traceValue: ByteArray?, savedAll: Boolean) {
            super.onReceiveCmTrace(traceValue, savedAll)
        }

        override fun onReceiveFilePacket(data: BleReceiveFilePacket) {
            super.onReceiveFilePacket(data)
        }

        override fun onReceiveGSensorMotion(gSensorMotion: MutableList<BleGSensorMotion>?) {
            super.onReceiveGSensorMotion(gSensorMotion)
        }

        override fun onReceiveGSensorRaw(gSensorRaw: MutableList<BleGSensorRaw>?) {
            super.onReceiveGSensorRaw(gSensorRaw)
        }

        override fun onReceiveGSensorSHSY(gSensorSHSY: MutableList<BleGSensorSHSY>?) {
            super.onReceiveGSensorSHSY(gSensorSHSY)
        }

        override fun onReceiveHRRaw(hrRaw: MutableList<BleHRRaw>?) {
            super.onReceiveHRRaw(hrRaw)
        }

        override fun onReceiveLocationGga(locationGga: BleLocationGga) {
            super.onReceiveLocationGga(locationGga)
        }

        override fun onReceiveLocationGsv(locationGsv: MutableList<BleLocationGsv>) {
            super.onReceiveLocationGsv(locationGsv)
        }

        override fun onReceiveMusicCommand(command: MusicCommand?) {
            super.onReceiveMusicCommand(command)
        }

        override fun onReceivePpgSHSY(ppgSHSY: MutableList<BlePpgSHSY>?) {
            super.onReceivePpgSHSY(ppgSHSY)
        }

        override fun onReceiveRealtimeLog(realtimeLog: BleRealtimeLog?) {
            super.onReceiveRealtimeLog(realtimeLog)
        }

        override fun onReceiveRecordPacket(data: BleRecordPacket) {
            super.onReceiveRecordPacket(data)
        }

        override fun onRecordControlUpdate(control: BleRecordControl?) {
            super.onRecordControlUpdate(control)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onRequestLocation(value: Int) {
            super.onRequestLocation(value)
        }

        override fun onRingVibrationSetUpdate(set: BleRingVibrationSettings?) {
            super.onRingVibrationSetUpdate(set)
        }

        override fun onSDCardInfoUpdate(info: BleSDCardInfo?) {
            super.onSDCardInfoUpdate(info)
        }

        override fun onSGTestUpdate(test: BleSGTest?) {
            super.onSGTestUpdate(test)
        }

        override fun onSGTtsUpdate(tts: BleSGTts) {
            super.onSGTtsUpdate(tts)
        }

        override fun onSOSSettingsUpdate(settings: BleSOSSettings?) {
            super.onSOSSettingsUpdate(settings)
        }

        override fun onScreenBrightnessSetUpdate(value: Int) {
            super.onScreenBrightnessSetUpdate(value)
        }

        // Session state changes are not tracked here. upgrade sends its SESSION commands and then
        // starts the font stream at once, without waiting for this callback.
        override fun onSessionStateChange(connected: Boolean) {
            super.onSessionStateChange(connected)
        }

        override fun onSleepNotifyUpdate(sleepNotify: BleSleepNotify?) {
            super.onSleepNotifyUpdate(sleepNotify)
        }

        override fun onSosContactUpdate(sosContact: BleSosContact?) {
            super.onSosContactUpdate(sosContact)
        }

        override fun onSportEndNotifyUpdate(value: Int) {
            super.onSportEndNotifyUpdate(value)
        }

        override fun onStandbyWatchFaceSetUpdate(set: BleStandbyWatchFaceSet?) {
            super.onStandbyWatchFaceSetUpdate(set)
        }

        override fun onStepGoalUpdate(value: Int) {
            super.onStepGoalUpdate(value)
        }

        override fun onStockDelete(value: Int) {
            super.onStockDelete(value)
        }

        // The one place where transfer progress and stream errors reach the screen. A true status
        // updates the bar and closes the screen on completion. A false status is handled like a
        // timeout: the flag is reset, the failure text is shown and the cache entry is removed.
        // The key argument is never checked, so a progress report for any streamed key is handled
        // the same way.
        override fun onStreamProgress(
            status: Boolean,
            errorCode: Int,
            total: Int,
            current: Int,
            key: BleKey
        ) {
            if (status) {
                // Progress is a fraction from 0 to 1. For example, current 512 and total 2048 give
                // 512 * 1F / 2048 = 0.25. Multiplying by 1F first forces float division. Plain Int
                // division would give 0 until the last chunk.
                dfuProgress.progress = current * 1F / total
                // On completion the screen simply finishes and mStarted stays true. Cleanup then
                // happens in onDestroy. A report with both total and current at 0 also meets this
                // test, after 0F / 0 has set the progress to NaN.
                if (total == current) {
                    finish()
                }
            } else {
                // The log includes errorCode, which nothing else in this branch uses. The log line
                // is the only place the code can be read.
                LogUtils.e("FirmwareUpgradeRActivity onError: status=$status, errorCode=$errorCode")
                // Resetting the flag lets the user retry by tapping the failure text or leave with
                // back, the same as after a timeout.
                mStarted = false
                tvTip.setText(UpgradeTips.failText())
                // Removes the FONT_FILE cache entry, the same removal the timeout handler and
                // onDestroy perform.
                BleCache.remove(BleKey.FONT_FILE)
            }
        }

        override fun onSyncData(value: Int, step: BleKey) {
            super.onSyncData(value, step)
        }

        override fun onTeamSportDataUpdate(data: BleTeamSportData) {
            super.onTeamSportDataUpdate(data)
        }

        override fun onTeamSportStateUpdate(state: BleTeamSportState) {
            super.onTeamSportStateUpdate(state)
        }

        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(info: BleAICoachBeforePlanV2) {
            super.onUpdateAICoachGenerateBeforeInfoV2(info)
        }

        override fun onUpdateAICoachLeaveDay(leaveDay: BleLeaveDay) {
            super.onUpdateAICoachLeaveDay(leaveDay)
        }

        override fun onUpdateAppSportState(state: BleAppSportState?) {
            super.onUpdateAppSportState(state)
        }

        override fun onUpdateBAC(bac: BleBAC) {
            super.onUpdateBAC(bac)
        }

        override fun onUpdateBloodPressure(bloodPressure: BleBloodPressure?) {
            super.onUpdateBloodPressure(bloodPressure)
        }

        override fun onUpdateHeartRate(heartRate: BleHeartRate?) {
            super.onUpdateHeartRate(heartRate)
        }

        override fun onUpdateTemperature(temperature: BleTemperature?) {
            super.onUpdateTemperature(temperature)
        }

        override fun onUpdateWatchFaceSwitch(success: Boolean) {
            super.onUpdateWatchFaceSwitch(success)
        }

        override fun onUserProfileUpdate(profile: BleUserProfile) {
            super.onUserProfileUpdate(profile)
        }

        override fun onVibrationUpdate(value: Int) {
            super.onVibrationUpdate(value)
        }

        override fun onVibrationUpdateV2(value: Int) {
            super.onVibrationUpdateV2(value)
        }

        override fun onWatchFaceIdUpdate(success: Boolean) {
            super.onWatchFaceIdUpdate(success)
        }

        override fun onWatchFaceIndexCreate(success: Boolean) {
            super.onWatchFaceIndexCreate(success)
        }

        override fun onWatchFaceIndexUpdate(index: BleWatchFaceIndex?) {
            super.onWatchFaceIndexUpdate(index)
        }

        override fun onWatchPasswordUpdate(settingWatchPassword: BleSettingWatchPassword?) {
            super.onWatchPasswordUpdate(settingWatchPassword)
        }

        override fun onWearWayUpdate(value: Int) {
            super.onWearWayUpdate(value)
        }

        override fun onWorldClockDelete(value: Int) {
            super.onWorldClockDelete(value)
        }

        override fun onXMLYBandSetUpdate(set: BleXMLYBandSet?) {
            super.onXMLYBandSetUpdate(set)
        }

        // XModem progress is left to the default. dfuProgress is driven only by onStreamProgress.
        override fun onXModem(progress: Byte) {
            super.onXModem(progress)
        }

        // A second onReadStock overload, told apart from the list version above by its Boolean
        // parameter. Both forward to the default.
        override fun onReadStock(success: Boolean) {
            super.onReadStock(success)
        }
    }

    /**
     * Starts one font transfer. mStarted is set first, so the back key is ignored and a tap on the
     * tip cannot start a second transfer while this one is marked as running. The source depends
     * on mArg0. An empty value means the default asset. A value starting with "file:" or "content:"
     * is read as a URI. Anything else is an asset name under firmware_font.
     */
    private fun upgrade() {
        mStarted = true
        LogUtils.d("upgrade")
        // R.string.starting replaces the preparing text set in initView. When the user retries by
        // tapping the tip, it also replaces the failure text.
        tvTip.setText(R.string.starting)
        // Without a bound device, open a session before streaming the font
        if (!BleConnector.isBound()) {
            // CREATE is sent before UPDATE, each with its own random Int from kotlin.random.
            // Neither reply is awaited before the font stream is sent below. When
            // BleConnector.isBound() is true, no SESSION command is sent at all.
            BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
            BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
        }
        // TextUtils.isEmpty is true for both null and "", so both fall into the default-asset
        // branch. That is also why the later mArg0!! calls cannot meet null.
        if (TextUtils.isEmpty(mArg0)) {
            // Logs mArg0 itself, which in this branch is null or empty, not the name of the
            // default asset that is actually opened.
            LogUtils.d("android_asset def file -> $mArg0")
            // The stream opened from assets is passed straight to sendStream and is not closed
            // here. The size checks in initView, by contrast, close their streams through use.
            BleConnector.sendStream(
                BleKey.FONT_FILE,
                assets.open("$FIRMWARE_FONT_DIR/${DeviceFeatures.IntIntMapTypeToken.defaultFontFileName()}")
            )
        } else if (mArg0!!.startsWith("file:") || mArg0!!.startsWith("content:")) {
            // This branch is reached when mArg0 starts with a file or content scheme, and the
            // value is opened through the content resolver as a URI.
            LogUtils.d("file -> $mArg0")
            // If the resolver returns null, no FONT_FILE send happens. The flag is cleared and the
            // failure text is shown, so back and tap-to-retry work again.
            val stream = contentResolver.openInputStream(Uri.parse(mArg0))
            // ?.let runs the send only when the resolver returned a stream. The null case is
            // handled separately by the check that follows.
            stream?.let {
                BleConnector.sendStream(
                    BleKey.FONT_FILE,
                    it
                )
            }
            if (stream == null) {
                mStarted = false
                tvTip.setText(UpgradeTips.failText())
            }
        } else {
            // Any other non-empty value, including one with another scheme prefix, is treated as a
            // path relative to the asset folder. For example, "sub/a.bin" opens
            // "firmware_font/sub/a.bin".
            LogUtils.d("android_asset file -> $mArg0")
            BleConnector.sendStream(BleKey.FONT_FILE, assets.open("$FIRMWARE_FONT_DIR/$mArg0"))
        }
    }

    /**
     * Binding and callback registration are changed here and undone in onDestroy, in matching
     * pairs.
     */
    override fun init(savedInstanceState: Bundle?) {
        // needBind is set on BleConnector itself rather than on an instance, so the change holds
        // for every user of the connector until onDestroy sets it back to true. It is set to true
        // there no matter what its value was before this screen opened.
        BleConnector.needBind = false
        // Once registered, this callback receives the timeout and progress events that drive the
        // flag, the tip and the bar. It stays registered until onDestroy removes it.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Prepares the screen and then starts the first transfer. The title, the fixed name and the
     * size are set first, then the tip text and its tap listener, and upgrade() is called last.
     * That way a failure from the first attempt can already be retried by tapping.
     */
    override fun initView() {
        super.initView()
        // Reset before anything else runs. upgrade() at the end of this method sets it back to
        // true almost at once.
        mStarted = false
        LogUtils.d("mArg0 -> $mArg0")
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.font_repair)
        // The name shown is the same fixed string for every source, whatever mArg0 holds.
        tvName.text = "Full Font"
        // The source is chosen with the same three-way test as in upgrade, so the size shown is
        // for the stream that will be sent. Each measuring stream is opened separately from the
        // one upgrade sends and is closed by use. The number is whatever available() reports on a
        // freshly opened stream. ConvertUtils.byte2FitMemorySize turns that count into text with a
        // matching unit, and the result goes to tvSize.
        tvSize.text =
            ConvertUtils.byte2FitMemorySize(
                if (TextUtils.isEmpty(mArg0)) {
                    assets.open("$FIRMWARE_FONT_DIR/${DeviceFeatures.IntIntMapTypeToken.defaultFontFileName()}")
                        .use { it.available().toLong() }
                } else if (mArg0!!.startsWith("file:") || mArg0!!.startsWith("content:")) {
                    // When the resolver returns null, ?: turns the size into 0L, so the screen
                    // shows a zero size. If upgrade then also gets null for the same Uri, it shows
                    // the failure text.
                    contentResolver.openInputStream(Uri.parse(mArg0))?.use { it.available().toLong() } ?: 0L
                } else {
                    assets.open("$FIRMWARE_FONT_DIR/$mArg0").use { it.available().toLong() }
                }
            )
        // Shown only briefly, because upgrade() two lines below replaces it with
        // R.string.starting.
        tvTip.setText(R.string.preparing)
        // A tap starts a new attempt only when no transfer is marked as running. In practice that
        // means after a timeout, a stream error or a null stream, since success closes the screen
        // instead.
        tvTip.setOnClickListener { if (!mStarted) upgrade() }
        // The first transfer starts on its own when the view is set up, without waiting for a tap.
        upgrade()
    }

    /**
     * Tears down in a set order, and super.onDestroy() runs last. This runs after success as well,
     * because a completed stream only calls finish().
     */
    override fun onDestroy() {
        // Sets the shared flag back to true, undoing init.
        BleConnector.needBind = true
        // The callback is removed before the connection is closed, so this activity's handler is
        // no longer registered when the close takes place.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        BleConnector.closeConnection(true)
        // The same FONT_FILE removal as on the failure paths. It also covers success and any exit
        // while a transfer is still running.
        BleCache.remove(BleKey.FONT_FILE)
        super.onDestroy()
    }

    /**
     * While a transfer is marked as running, the back key is swallowed. Only a timeout, a stream
     * error or a file that does not open clears the flag; success finishes the activity instead.
     */
    override fun onHandleBackPressed() {
        if (mStarted) return
        // Reached only when no transfer is marked as running. From here the base class's back
        // handling applies.
        super.onHandleBackPressed()
    }

}
