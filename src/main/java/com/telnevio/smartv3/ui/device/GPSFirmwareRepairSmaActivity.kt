/*
 * Repairs the watch's GPS data in two stages: it downloads the latest GPS firmware image, when one
 * is recorded in preferences, and the AGPS file into the GPS directory, then streams each file to
 * the watch over BLE in a fixed order. The init block loads the cached version data, and initView
 * builds the step list in mSteps and starts the downloads. checkDownload starts upgrade once
 * mDownloaded equals the number of steps. The registered BLE callback moves mStepsIndex forward as
 * each stream completes and calls upgradeDone after the last one. The shared flag mStarted is set
 * when work begins and cleared on each failure path, and it gates tap-to-retry and back presses.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.UpgradeTips
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.serverAddress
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

import java.io.File

/**
 * The step plan is built once per instance in initView. When no firmware version is known it has
 * one entry, AGPS only. Otherwise it has two, firmware first and then AGPS. Every later decision
 * (how many downloads to wait for, when to advance, when to finish) is taken against that list.
 */
class GPSFirmwareRepairSmaActivity : BaseFirmwareRepairActivity() {
    /**
     * Prefix for the BaseBleLogger debug lines written during the download round and the upgrade
     * steps, so this screen's entries can be picked out of the BLE log.
     */
    private val TAG = "RepairGPSFirmware"
    /**
     * Set to 0 at the start of each download round and on any download error. checkDownload
     * compares it with mSteps.size, so with two steps the upgrade starts only on the second
     * successful response, and with one step on the first.
     */
    private var mDownloaded = 0//finished downloads
    /**
     * Assigned once in the init block from a JSON string in AppPreferences.spUtils keyed by the
     * class's full name. It is null when nothing was stored there, and then mLatestGpsFirmware is
     * null as well.
     */
    private val mLatestExtraPacks: ExtraPackVersions?
    private var mLatestGpsFirmware: FirmwareVersion? = null
    /**
     * Filled in initView with at most one GPS_FIRMWARE entry followed by exactly one AGPS_FILE
     * entry. Its size is both the number of downloads checkDownload waits for and the bound that
     * onStreamProgress uses before advancing mStepsIndex.
     */
    private val mSteps = ArrayList<FileType>()//upgrade sequence
    /**
     * Only ever incremented, in onStreamProgress, and never reset in this class. While it is 0,
     * downloadUiPage fetches the files. Once it is past 0, downloadUiPage skips downloading and
     * resends the current step, so a retry after the first finished stream resumes at the second.
     */
    private var mStepsIndex = 0//upgrade sequence index
    /**
     * Read from AppPreferences.cacheSpUtils in the init block and used only in the debug log line
     * of downloadUiPage. The cached entry it comes from is removed in onDestroy.
     */
    private val mUiData: ExtraPackageData

    /**
     * Registered with BleConnector in init(bundle) and removed in onDestroy through this same
     * field. Only onCommandSendTimeout, onSessionStateChange and onStreamProgress change this
     * screen's state. Every other override only delegates to the interface default through super
     * and adds no behaviour of its own.
     */
    private var mBleHandleCallback = object : BleHandleCallback {
        override fun onAICoachGeneratePlanUpdate(progress: Int) {
            super.onAICoachGeneratePlanUpdate(progress)
        }

        override fun onAICommandUpdate(command: BleAICommand) {
            super.onAICommandUpdate(command)
        }

        override fun onActivityRecognitionUpdate(type: Int) {
            super.onActivityRecognitionUpdate(type)
        }

        override fun onAlarmAdd(alarm: BleAlarm) {
            super.onAlarmAdd(alarm)
        }

        override fun onAlarmDelete(id: Int) {
            super.onAlarmDelete(id)
        }

        override fun onAlarmUpdate(alarm: BleAlarm) {
            super.onAlarmUpdate(alarm)
        }

        override fun onAppOpUpdate(op: BleAppOp) {
            super.onAppOpUpdate(op)
        }

        override fun onAppSportDataResponse(isSuccess: Boolean) {
            super.onAppSportDataResponse(isSuccess)
        }

        override fun onBWNaviInfoUpdate(info: BleBWNaviInfo) {
            super.onBWNaviInfoUpdate(info)
        }

        override fun onBacklightUpdate(backlight: Int) {
            super.onBacklightUpdate(backlight)
        }

        override fun onBandKeyUpdate(key: BleBandKey) {
            super.onBandKeyUpdate(key)
        }

        override fun onBleGolfScore(golfScore: BleGolfScore) {
            super.onBleGolfScore(golfScore)
        }

        override fun onBleThirdPartyDataUpdate(data: BleThirdPartyData) {
            super.onBleThirdPartyDataUpdate(data)
        }

        override fun onBleVideoCallInfo(videoCallInfo: BleVideoCallInfo) {
            super.onBleVideoCallInfo(videoCallInfo)
        }

        override fun onCPChatUpdate(bleCPChat: BleCPChat) {
            super.onCPChatUpdate(bleCPChat)
        }

        override fun onCPGiftsInfoUpdate(bleCPGiftsInfo: BleCPGiftsInfo) {
            super.onCPGiftsInfoUpdate(bleCPGiftsInfo)
        }

        override fun onCPListenerUpdate(mCPListener: BleCPListener) {
            super.onCPListenerUpdate(mCPListener)
        }

        override fun onCPMissYouUpdate(bleCPMissYou: BleCPMissYou) {
            super.onCPMissYouUpdate(bleCPMissYou)
        }

        override fun onCPTodoUpdate(bleCPTodo: BleCPTodo) {
            super.onCPTodoUpdate(bleCPTodo)
        }

        override fun onCaloriesGoalUpdate(calories: Int) {
            super.onCaloriesGoalUpdate(calories)
        }

        override fun onCameraResponse(ok: Boolean, cmd: Int) {
            super.onCameraResponse(ok, cmd)
        }

        override fun onCameraStateChange(state: Int) {
            super.onCameraStateChange(state)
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

        override fun onCheckInEveryDayUpdate(bleCheckInEveryDay: BleCheckInEveryDay) {
            super.onCheckInEveryDayUpdate(bleCheckInEveryDay)
        }

        override fun onClassicBluetoothStateChange(state: Int) {
            super.onClassicBluetoothStateChange(state)
        }

        // A command reply, successful or not, leaves the step state untouched here. Advancing from
        // one step to the next is driven solely by the chunk counts in onStreamProgress.
        override fun onCommandReply(key: BleKey, flag: BleKeyFlag, success: Boolean) {
            super.onCommandReply(key, flag, success)
        }

        // The timeout only marks the run as failed on screen and clears mStarted. mStepsIndex is
        // kept, so a later tap on the tip, with both files still on disk, resends the same stream
        // instead of starting over.
        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            // reply timeout
            if (bleKey == BleKey.GPS_FIRMWARE_FILE || bleKey == BleKey.AGPS_FILE) {
                // A reply timeout for either stream this screen sends is treated as a failure.
                // Timeouts for other keys leave the state unchanged.
                mStarted = false
                tvTip.text = UpgradeTips.failedText()
            }
        }

        override fun onContactUsStateChange(state: Int) {
            super.onContactUsStateChange(state)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        override fun onDeleteFileResponse(result: Int) {
            super.onDeleteFileResponse(result)
        }

        // A reconnection, including the one started by BleConnector.launch in the failure branches
        // of upgrade, does not resume the step by itself. mStarted is already false by then, so
        // the user taps the tip to retry.
        override fun onDeviceConnected(device: BluetoothDevice) {
            super.onDeviceConnected(device)
        }

        override fun onDeviceConnecting(isConnecting: Boolean) {
            super.onDeviceConnecting(isConnecting)
        }

        override fun onDeviceFileUpdate(deviceFile: BleDeviceFile) {
            super.onDeviceFileUpdate(deviceFile)
        }

        override fun onDeviceLanguages2Update(bleDeviceLanguages2: BleDeviceLanguages2) {
            super.onDeviceLanguages2Update(bleDeviceLanguages2)
        }

        override fun onDeviceOpUpdate(op: Int) {
            super.onDeviceOpUpdate(op)
        }

        // The AGPS file this screen streams is the one fetched from BleCache.mAGpsFileUrl in
        // downloadUiPage. A request arriving from the device through this callback is passed to
        // the default handling and starts no download or step here.
        override fun onDeviceRequestAGpsFile(url: String) {
            super.onDeviceRequestAGpsFile(url)
        }

        override fun onDeviceSMSQuickReply(reply: BleSMSQuickReply) {
            super.onDeviceSMSQuickReply(reply)
        }

        override fun onDeviceSportDataUpdate(deviceSportData: BleDeviceSportData) {
            super.onDeviceSportDataUpdate(deviceSportData)
        }

        override fun onDistanceGoalUpdate(distance: Int) {
            super.onDistanceGoalUpdate(distance)
        }

        override fun onDoubleScreenSettingsUpdate(doubleScreenSettings: BleDoubleScreenSettings) {
            super.onDoubleScreenSettingsUpdate(doubleScreenSettings)
        }

        override fun onDrinkWaterUpdate(drinkWaterSettings: BleDrinkWaterSettings) {
            super.onDrinkWaterUpdate(drinkWaterSettings)
        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings) {
            super.onEarphoneAncSettingsUpdate(settings)
        }

        override fun onEarphoneCallUpdate(control: Int) {
            super.onEarphoneCallUpdate(control)
        }

        override fun onEarphoneKeyUpdate(key: BleEarphoneKey) {
            super.onEarphoneKeyUpdate(key)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onEarphoneStateUpdate(state: BleEarphoneState) {
            super.onEarphoneStateUpdate(state)
        }

        override fun onFactoryTestUpdate(test: BleFactoryTest) {
            super.onFactoryTestUpdate(test)
        }

        override fun onFallSetUpdate(value: Int) {
            super.onFallSetUpdate(value)
        }

        override fun onFindEarphoneUpdate(bleFindEarphone: BleFindEarphone) {
            super.onFindEarphoneUpdate(bleFindEarphone)
        }

        override fun onFindPhone(isFind: Boolean) {
            super.onFindPhone(isFind)
        }

        override fun onFindWatchUpdate(vibratorCount: Int) {
            super.onFindWatchUpdate(vibratorCount)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onFollowSystemLanguage(english: Boolean) {
            super.onFollowSystemLanguage(english)
        }

        override fun onGameControlUpdate(bleGameControl: BleGameControl) {
            super.onGameControlUpdate(bleGameControl)
        }

        override fun onGestureWake2Update(wake: BleGestureWake2) {
            super.onGestureWake2Update(wake)
        }

        override fun onGestureWakeUpdate(wake: BleGestureWake) {
            super.onGestureWakeUpdate(wake)
        }

        override fun onGoogleNaviInfoUpdate(infoN1: BleGoogleNaviInfo) {
            super.onGoogleNaviInfoUpdate(infoN1)
        }

        override fun onHIDState(state: Int) {
            super.onHIDState(state)
        }

        override fun onHIDValueChange(type: Int) {
            super.onHIDValueChange(type)
        }

        override fun onHRWarningSet(hrWarningSettings: BleHrWarningSettings) {
            super.onHRWarningSet(hrWarningSettings)
        }

        override fun onHanBaoVibrationStateChange(state: Int) {
            super.onHanBaoVibrationStateChange(state)
        }

        override fun onHighAntiAssistChange(time: Int) {
            super.onHighAntiAssistChange(time)
        }

        override fun onHourSystemUpdate(hourSystem: Int) {
            super.onHourSystemUpdate(hourSystem)
        }

        override fun onHydrationUpdate(settings: BleHydrationSettings) {
            super.onHydrationUpdate(settings)
        }

        override fun onIPCExceptionUpdate(ipcException: BleIPCException) {
            super.onIPCExceptionUpdate(ipcException)
        }

        override fun onIPCOTAStateUpdate(bleIPCOTAState: BleIPCOTAState) {
            super.onIPCOTAStateUpdate(bleIPCOTAState)
        }

        override fun onIPCStateUpdate(bleIPCState: BleIPCState) {
            super.onIPCStateUpdate(bleIPCState)
        }

        override fun onIPCStoresInfoUpdate(bleIPCStoresInfo: BleIPCStoresInfo) {
            super.onIPCStoresInfoUpdate(bleIPCStoresInfo)
        }

        override fun onIPCWifiInfoUpdate(bleIPCWifiInfo: BleIPCWifiInfo) {
            super.onIPCWifiInfoUpdate(bleIPCWifiInfo)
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

        override fun onIncomingCallRingUpdate(type: Int) {
            super.onIncomingCallRingUpdate(type)
        }

        override fun onIncomingCallStatus(state: Int) {
            super.onIncomingCallStatus(state)
        }

        override fun onLoveTapUpdate(tap: BleLoveTap) {
            super.onLoveTapUpdate(tap)
        }

        override fun onLoveTapUserDelete(id: Int) {
            super.onLoveTapUserDelete(id)
        }

        override fun onLoveTapUserUpdate(tapUser: BleLoveTapUser) {
            super.onLoveTapUserUpdate(tapUser)
        }

        override fun onMeasurementUpdate(measurement: BleMeasurement) {
            super.onMeasurementUpdate(measurement)
        }

        override fun onMedicationAlarmAdd(medicationAlarm: BleMedicationAlarm) {
            super.onMedicationAlarmAdd(medicationAlarm)
        }

        override fun onMedicationAlarmDelete(id: Int) {
            super.onMedicationAlarmDelete(id)
        }

        override fun onMedicationAlarmUpdate(medicationAlarm: BleMedicationAlarm) {
            super.onMedicationAlarmUpdate(medicationAlarm)
        }

        override fun onMedicationReminderDelete(id: Int) {
            super.onMedicationReminderDelete(id)
        }

        override fun onMedicationReminderUpdate(medicationReminder: BleMedicationReminder) {
            super.onMedicationReminderUpdate(medicationReminder)
        }

        override fun onMeetingReminderAdd(meetingReminder: BleMeetingReminder) {
            super.onMeetingReminderAdd(meetingReminder)
        }

        override fun onMeetingReminderDelete(id: Int) {
            super.onMeetingReminderDelete(id)
        }

        override fun onMeetingReminderUpdate(meetingReminder: BleMeetingReminder) {
            super.onMeetingReminderUpdate(meetingReminder)
        }

        override fun onMultiFileTransferReadFile(cur: Int) {
            super.onMultiFileTransferReadFile(cur)
        }

        override fun onMultiFileTransferResponse(cmd: Int) {
            super.onMultiFileTransferResponse(cmd)
        }

        override fun onNaviInfoUpdate(info: BleNaviInfo) {
            super.onNaviInfoUpdate(info)
        }

        override fun onNoDisturbUpdate(noDisturb: BleNoDisturbSettings) {
            super.onNoDisturbUpdate(noDisturb)
        }

        override fun onNotificationLightScreenSetUpdate(value: Int) {
            super.onNotificationLightScreenSetUpdate(value)
        }

        override fun onNotificationSettings2Update(settings: BleNotificationSettings2) {
            super.onNotificationSettings2Update(settings)
        }

        // OTA start and end events are not tracked by this screen. Progress and completion are
        // measured only through onStreamProgress.
        override fun onOTA(start: Boolean) {
            super.onOTA(start)
        }

        override fun onPersonalizedReminderClick(reminderClick: BlePersonalizedReminderClick) {
            super.onPersonalizedReminderClick(reminderClick)
        }

        override fun onPowerSaveModeState(enable: Int) {
            super.onPowerSaveModeState(enable)
        }

        override fun onPowerSaveModeStateChange(enable: Int) {
            super.onPowerSaveModeStateChange(enable)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        override fun onReadAICoachGenerateBeforeInfo(plan: BleAICoachBeforePlan) {
            super.onReadAICoachGenerateBeforeInfo(plan)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(plan: BleAICoachBeforePlanV2) {
            super.onReadAICoachGenerateBeforeInfoV2(plan)
        }

        override fun onReadAICoachPlan(plan: BleAICoachGeneratePlan) {
            super.onReadAICoachPlan(plan)
        }

        override fun onReadAICoachPlanV2(plan: BleAICoachGeneratePlanV2) {
            super.onReadAICoachPlanV2(plan)
        }

        override fun onReadActivity(activity: MutableList<BleActivity>?) {
            super.onReadActivity(activity)
        }

        override fun onReadActivityDetail(activityDetail: BleActivityDetail?) {
            super.onReadActivityDetail(activityDetail)
        }

        override fun onReadAddressBook(contact: BleAddressBook?) {
            super.onReadAddressBook(contact)
        }

        override fun onReadAlarm(alarm: MutableList<BleAlarm>?) {
            super.onReadAlarm(alarm)
        }

        override fun onReadAlipayBindInfo(bindInfo: MutableList<BleAlipayBindInfo>?) {
            super.onReadAlipayBindInfo(bindInfo)
        }

        override fun onReadAlipaySettings(alipaySettings: BleAlipaySettings?) {
            super.onReadAlipaySettings(alipaySettings)
        }

        override fun onReadAppApiVersion(appApiVersion: String?) {
            super.onReadAppApiVersion(appApiVersion)
        }

        override fun onReadAppInfoList(appInfoList: BleAppInfoList?) {
            super.onReadAppInfoList(appInfoList)
        }

        override fun onReadAppSportState(state: BleAppSportState?) {
            super.onReadAppSportState(state)
        }

        override fun onReadAvgHeartRate(avgHeartRate: MutableList<BleAvgHeartRate>?) {
            super.onReadAvgHeartRate(avgHeartRate)
        }

        override fun onReadBAC(bac: MutableList<BleBAC>?) {
            super.onReadBAC(bac)
        }

        override fun onReadBacCalibration(
            bleBacCalibration: BleBacCalibration?,
            flag: BleKeyFlag?
        ) {
            super.onReadBacCalibration(bleBacCalibration, flag)
        }

        override fun onReadBacklight(backlight: Int) {
            super.onReadBacklight(backlight)
        }

        override fun onReadBatteryUsage(bleBatteryUsage: BleBatteryUsage?) {
            super.onReadBatteryUsage(bleBatteryUsage)
        }

        override fun onReadBleAddress(address: String?) {
            super.onReadBleAddress(address)
        }

        override fun onReadBleGolfMapCacheInfo(bleGolfMapCacheInfo: BleGolfMapCacheInfo?) {
            super.onReadBleGolfMapCacheInfo(bleGolfMapCacheInfo)
        }

        override fun onReadBleGolfSportSwitch(bleGolfSportSwitch: BleGolfSportSwitch?) {
            super.onReadBleGolfSportSwitch(bleGolfSportSwitch)
        }

        override fun onReadBleGolfWatchMapInfo(bleGolfWatchMapInfo: BleGolfWatchMapInfo?) {
            super.onReadBleGolfWatchMapInfo(bleGolfWatchMapInfo)
        }

        override fun onReadBleGolfWatchVersionInfo(bleGolfWatchVersionInfo: BleGolfWatchVersionInfo?) {
            super.onReadBleGolfWatchVersionInfo(bleGolfWatchVersionInfo)
        }

        override fun onReadBleHrv(bleHrv: MutableList<BleHrv>?) {
            super.onReadBleHrv(bleHrv)
        }

        override fun onReadBleLogText(text: MutableList<BleLogText>?) {
            super.onReadBleLogText(text)
        }

        override fun onReadBloodGlucose(glucose: MutableList<BleBloodGlucose>?) {
            super.onReadBloodGlucose(glucose)
        }

        override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings?) {
            super.onReadBloodOxyGenSettings(settings)
        }

        override fun onReadBloodOxygen(oxygen: MutableList<BleBloodOxygen>?) {
            super.onReadBloodOxygen(oxygen)
        }

        override fun onReadBloodPressure(pressure: MutableList<BleBloodPressure>?) {
            super.onReadBloodPressure(pressure)
        }

        override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration?) {
            super.onReadBloodPressureCalibration(calibration)
        }

        override fun onReadBodyStatus(bodyStatus: MutableList<BleBodyStatus>?) {
            super.onReadBodyStatus(bodyStatus)
        }

        override fun onReadCPUserInfo(userInfo: BleCPUserInfo?) {
            super.onReadCPUserInfo(userInfo)
        }

        override fun onReadCalibrationData(calibration: BleCalibrationData?) {
            super.onReadCalibrationData(calibration)
        }

        override fun onReadCalorieIntake(calorieIntake: MutableList<BleCalorieIntake>?) {
            super.onReadCalorieIntake(calorieIntake)
        }

        override fun onReadCaloriesGoal(calories: Int) {
            super.onReadCaloriesGoal(calories)
        }

        override fun onReadChatApp(chatApp: BleChatApp?) {
            super.onReadChatApp(chatApp)
        }

        override fun onReadCheckInEveryDay(bleCheckInEveryDay: BleCheckInEveryDay?) {
            super.onReadCheckInEveryDay(bleCheckInEveryDay)
        }

        override fun onReadClassicBluetoothState(state: Int) {
            super.onReadClassicBluetoothState(state)
        }

        override fun onReadCoachingIds(coachingIds: BleCoachingIds?) {
            super.onReadCoachingIds(coachingIds)
        }

        override fun onReadCyWeeAlgorithm(state: BleCyWeeAlgorithm?) {
            super.onReadCyWeeAlgorithm(state)
        }

        override fun onReadDailyPower(dailyPowers: MutableList<BlePhysicalPower>?) {
            super.onReadDailyPower(dailyPowers)
        }

        override fun onReadDateFormat(dateFormat: Int) {
            super.onReadDateFormat(dateFormat)
        }

        override fun onReadDeviceFile(deviceFile: BleDeviceFile?) {
            super.onReadDeviceFile(deviceFile)
        }

        override fun onReadDeviceFileV2(deviceFile2: BleDeviceFile2?) {
            super.onReadDeviceFileV2(deviceFile2)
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

        override fun onReadDeviceLanguages2(languages2: BleDeviceLanguages2?) {
            super.onReadDeviceLanguages2(languages2)
        }

        override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings?) {
            super.onReadDeviceUniqueDataSettings(settings)
        }

        override fun onReadDistanceGoal(distance: Int) {
            super.onReadDistanceGoal(distance)
        }

        override fun onReadDoubleScreenSettings(doubleScreenSettings: BleDoubleScreenSettings?) {
            super.onReadDoubleScreenSettings(doubleScreenSettings)
        }

        override fun onReadDrinkWater(settings: BleDrinkWaterSettings?) {
            super.onReadDrinkWater(settings)
        }

        override fun onReadECGRealtime(ecgRealtime: BleECGRealtime?) {
            super.onReadECGRealtime(ecgRealtime)
        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) {
            super.onReadEarphoneAncSettings(settings)
        }

        override fun onReadEarphoneCall(control: Int) {
            super.onReadEarphoneCall(control)
        }

        override fun onReadEarphoneInfo(info: BleEarphoneInfo?) {
            super.onReadEarphoneInfo(info)
        }

        override fun onReadEarphoneKey(key: BleEarphoneKey?) {
            super.onReadEarphoneKey(key)
        }

        override fun onReadEarphonePower(power: BleEarphonePower?) {
            super.onReadEarphonePower(power)
        }

        override fun onReadEarphoneSoundEffectsSettings(
            settings: BleEarphoneSoundEffectsSettings?
        ) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEarphoneState(state: BleEarphoneState?) {
            super.onReadEarphoneState(state)
        }

        override fun onReadEcg(ecg: MutableList<BleEcg>?) {
            super.onReadEcg(ecg)
        }

        override fun onReadEcgSettings(settings: BleEcgSettings?) {
            super.onReadEcgSettings(settings)
        }

        override fun onReadEnergyRating(energyRating: MutableList<BleEnergyRating>?) {
            super.onReadEnergyRating(energyRating)
        }

        override fun onReadFallSet(value: Int) {
            super.onReadFallSet(value)
        }

        override fun onReadFilePath(path: BleAppAudioBookList?) {
            super.onReadFilePath(path)
        }

        override fun onReadFirmwareVersion(version: String?) {
            super.onReadFirmwareVersion(version)
        }

        override fun onReadFoodBalance(mFoodBalances: MutableList<BleFoodBalance>?) {
            super.onReadFoodBalance(mFoodBalances)
        }

        override fun onReadGestureWake(gestureWake: BleGestureWake?) {
            super.onReadGestureWake(gestureWake)
        }

        override fun onReadGestureWake2(condition: BleGestureWake2?) {
            super.onReadGestureWake2(condition)
        }

        override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly?) {
            super.onReadGirlCareMonthly(monthly)
        }

        override fun onReadGirlCareSettings(settings: BleGirlCareSettings?) {
            super.onReadGirlCareSettings(settings)
        }

        override fun onReadGoMoreSettings(goMoreSettings: BleGoMoreSettings?) {
            super.onReadGoMoreSettings(goMoreSettings)
        }

        override fun onReadGolfWatchScore(golfWatchScore: BleGolfWatchScore?) {
            super.onReadGolfWatchScore(golfWatchScore)
        }

        // upgradeDone asks the device for its GPS firmware version just before finishing, but this
        // override only delegates. The value read back is therefore not used by this screen.
        override fun onReadGpsFirmwareVersion(version: String?) {
            super.onReadGpsFirmwareVersion(version)
        }

        override fun onReadHanBaoSettings(settings: BleHanBaoSettings?) {
            super.onReadHanBaoSettings(settings)
        }

        override fun onReadHanBaoVibration(vibrations: MutableList<BleHanBaoVibration>?) {
            super.onReadHanBaoVibration(vibrations)
        }

        override fun onReadHeartRate(heartRate: MutableList<BleHeartRate>?) {
            super.onReadHeartRate(heartRate)
        }

        override fun onReadHeartRateZones(zones: BleHeartRateZones?) {
            super.onReadHeartRateZones(zones)
        }

        override fun onReadHourSystem(hourSystem: Int) {
            super.onReadHourSystem(hourSystem)
        }

        override fun onReadHrMonitoringSettings(settings: BleHrMonitoringSettings?) {
            super.onReadHrMonitoringSettings(settings)
        }

        override fun onReadHrMonitoringSettingsV2(interval: Int) {
            super.onReadHrMonitoringSettingsV2(interval)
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

        override fun onReadIPCInfo(ipcInfo: BleIPCInfo?) {
            super.onReadIPCInfo(ipcInfo)
        }

        override fun onReadIPCState(bleIPCState: BleIPCState?) {
            super.onReadIPCState(bleIPCState)
        }

        override fun onReadIPCStoresInfo(bleIPCStoresInfo: BleIPCStoresInfo?) {
            super.onReadIPCStoresInfo(bleIPCStoresInfo)
        }

        override fun onReadIPCVersion(version: String?) {
            super.onReadIPCVersion(version)
        }

        override fun onReadIncomingCallRing(incoming: Int) {
            super.onReadIncomingCallRing(incoming)
        }

        override fun onReadLactateThreshold(lactateThreshold: MutableList<BleLactateThreshold>?) {
            super.onReadLactateThreshold(lactateThreshold)
        }

        override fun onReadLanguage(language: Int) {
            super.onReadLanguage(language)
        }

        override fun onReadLanguagePackVersion(version: BleLanguagePackVersion?) {
            super.onReadLanguagePackVersion(version)
        }

        override fun onReadLocation(location: MutableList<BleLocation>?) {
            super.onReadLocation(location)
        }

        override fun onReadLoveTapUser(tapUser: MutableList<BleLoveTapUser>?) {
            super.onReadLoveTapUser(tapUser)
        }

        override fun onReadMatchRecord(matchRecord: MutableList<BleMatchRecord>?) {
            super.onReadMatchRecord(matchRecord)
        }

        override fun onReadMatchRecord2(matchRecord: MutableList<BleMatchRecord2>?) {
            super.onReadMatchRecord2(matchRecord)
        }

        override fun onReadMatchRecord3(matchRecord: MutableList<BleMatchRecord3>?) {
            super.onReadMatchRecord3(matchRecord)
        }

        override fun onReadMedicationAlarm(medicationAlarm: MutableList<BleMedicationAlarm>?) {
            super.onReadMedicationAlarm(medicationAlarm)
        }

        override fun onReadMedicationReminder(medicationReminder: MutableList<BleMedicationReminder>?) {
            super.onReadMedicationReminder(medicationReminder)
        }

        override fun onReadMeetingReminder(meetingReminder: MutableList<BleMeetingReminder>?) {
            super.onReadMeetingReminder(meetingReminder)
        }

        override fun onReadMindStatus(mindStatus: MutableList<BleMindStatus>?) {
            super.onReadMindStatus(mindStatus)
        }

        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadMultiFileTransfer(info: BleMapFileList?) {
            super.onReadMultiFileTransfer(info)
        }

        override fun onReadNetworkFirmwareVersion(version: String?) {
            super.onReadNetworkFirmwareVersion(version)
        }

        override fun onReadNoDisturb(noDisturb: BleNoDisturbSettings?) {
            super.onReadNoDisturb(noDisturb)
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

        override fun onReadOngoingDialogue(state: Int) {
            super.onReadOngoingDialogue(state)
        }

        override fun onReadOptionalMapAuthInfo(optionalMapAuthInfo: BleOptionalMapAuthInfo) {
            super.onReadOptionalMapAuthInfo(optionalMapAuthInfo)
        }

        override fun onReadPackageStatus(bleStatus: BlePackageStatus?) {
            super.onReadPackageStatus(bleStatus)
        }

        override fun onReadPower(power: Int) {
            super.onReadPower(power)
        }

        override fun onReadPower2(power: BlePower2?) {
            super.onReadPower2(power)
        }

        override fun onReadPressure(pressure: MutableList<BlePressure>?) {
            super.onReadPressure(pressure)
        }

        override fun onReadPressureTimingMeasurement(measurement: BlePressureTimingMeasurement?) {
            super.onReadPressureTimingMeasurement(measurement)
        }

        override fun onReadQiblaSettings(qiblaSettings: BleQiblaSettings?) {
            super.onReadQiblaSettings(qiblaSettings)
        }

        override fun onReadRecordControl(control: BleRecordControl?) {
            super.onReadRecordControl(control)
        }

        override fun onReadRelaxReminder(reminder: BleRelaxReminder?) {
            super.onReadRelaxReminder(reminder)
        }

        override fun onReadRespiratoryRate(rri: MutableList<BleRespiratoryRate>?) {
            super.onReadRespiratoryRate(rri)
        }

        override fun onReadRestingHeartRate(restingHeartRate: Int) {
            super.onReadRestingHeartRate(restingHeartRate)
        }

        override fun onReadRingVibrationSet(ringVibrationSettings: BleRingVibrationSettings?) {
            super.onReadRingVibrationSet(ringVibrationSettings)
        }

        override fun onReadRri(rri: MutableList<BleRri>?) {
            super.onReadRri(rri)
        }

        override fun onReadSDCardInfo(sdCardInfo: BleSDCardInfo?) {
            super.onReadSDCardInfo(sdCardInfo)
        }

        override fun onReadSGCameraSet(cameraSet: BleSGCameraSet?) {
            super.onReadSGCameraSet(cameraSet)
        }

        override fun onReadSGKeySet(keySet: BleSGKeySet?) {
            super.onReadSGKeySet(keySet)
        }

        override fun onReadSGKeywordAwake(keywordAwake: BleSGKeywordAwake?) {
            super.onReadSGKeywordAwake(keywordAwake)
        }

        override fun onReadSGSet(sgSet: BleSGSet?) {
            super.onReadSGSet(sgSet)
        }

        override fun onReadSGSleepSet(value: Int) {
            super.onReadSGSleepSet(value)
        }

        override fun onReadSOSSettings(settings: BleSOSSettings?) {
            super.onReadSOSSettings(settings)
        }

        override fun onReadScreenBrightnessSet(value: Int) {
            super.onReadScreenBrightnessSet(value)
        }

        override fun onReadSedentariness(sedentariness: BleSedentarinessSettings?) {
            super.onReadSedentariness(sedentariness)
        }

        override fun onReadSleep(sleep: MutableList<BleSleep>?) {
            super.onReadSleep(sleep)
        }

        override fun onReadSleepGoal(goal: Int) {
            super.onReadSleepGoal(goal)
        }

        override fun onReadSleepMonitoringMode(mode: Int) {
            super.onReadSleepMonitoringMode(mode)
        }

        override fun onReadSleepQuality(sleepQuality: BleSleepQuality?) {
            super.onReadSleepQuality(sleepQuality)
        }

        override fun onReadSleepQualityScore(score: Int) {
            super.onReadSleepQualityScore(score)
        }

        override fun onReadSleepRaw(raw: ByteArray?) {
            super.onReadSleepRaw(raw)
        }

        override fun onReadSleepRespiratoryRate(rate: Int) {
            super.onReadSleepRespiratoryRate(rate)
        }

        override fun onReadSleepRiskLevel(level: Int) {
            super.onReadSleepRiskLevel(level)
        }

        override fun onReadSleepSet(value: Int) {
            super.onReadSleepSet(value)
        }

        override fun onReadSosCallLog(log: MutableList<BleSosCallLog>?) {
            super.onReadSosCallLog(log)
        }

        override fun onReadSosContact(contact: BleSosContact?) {
            super.onReadSosContact(contact)
        }

        override fun onReadSportDurationGoal(minute: Int) {
            super.onReadSportDurationGoal(minute)
        }

        override fun onReadStandbyWatchFaceSet(watchFaceSet: BleStandbyWatchFaceSet?) {
            super.onReadStandbyWatchFaceSet(watchFaceSet)
        }

        override fun onReadStepGoal(step: Int) {
            super.onReadStepGoal(step)
        }

        override fun onReadStock(stocks: MutableList<BleStock>?) {
            super.onReadStock(stocks)
        }

        override fun onReadStock(enabled: Boolean) {
            super.onReadStock(enabled)
        }

        override fun onReadTemperature(temperatures: MutableList<BleTemperature>?) {
            super.onReadTemperature(temperatures)
        }

        override fun onReadTemperatureDetecting(temperatureDetecting: BleTemperatureDetecting?) {
            super.onReadTemperatureDetecting(temperatureDetecting)
        }

        override fun onReadTemperatureUnit(unit: Int) {
            super.onReadTemperatureUnit(unit)
        }

        override fun onReadTrainingStatus(trainingStatus: MutableList<BleTrainingStatus>?) {
            super.onReadTrainingStatus(trainingStatus)
        }

        override fun onReadTuyaKey(key: BleTuyaKey?) {
            super.onReadTuyaKey(key)
        }

        override fun onReadUiPackVersion(version: String) {
            super.onReadUiPackVersion(version)
        }

        override fun onReadUnit(unit: Int) {
            super.onReadUnit(unit)
        }

        override fun onReadUserProfile(profile: BleUserProfile?) {
            super.onReadUserProfile(profile)
        }

        override fun onReadVitalityValue(vitality: MutableList<BleVitality>?) {
            super.onReadVitalityValue(vitality)
        }

        override fun onReadVoiceControl(state: Int) {
            super.onReadVoiceControl(state)
        }

        override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId?) {
            super.onReadWatchFaceId(watchFaceId)
        }

        override fun onReadWatchFaceIndex(watchFaceIndex: BleWatchFaceIndex?) {
            super.onReadWatchFaceIndex(watchFaceIndex)
        }

        override fun onReadWatchFaceMaxSize(watchFaceMaxSize: BleWatchFaceMaxSize?) {
            super.onReadWatchFaceMaxSize(watchFaceMaxSize)
        }

        override fun onReadWatchFaceSwitch(value: Int) {
            super.onReadWatchFaceSwitch(value)
        }

        override fun onReadWatchPassword(password: BleSettingWatchPassword?) {
            super.onReadWatchPassword(password)
        }

        override fun onReadWearWayState(state: Int) {
            super.onReadWearWayState(state)
        }

        override fun onReadWeatherRealTime(powerState: Boolean) {
            super.onReadWeatherRealTime(powerState)
        }

        override fun onReadWechatPaySettings(settings: BleWechatPaySettings?) {
            super.onReadWechatPaySettings(settings)
        }

        override fun onReadWorkout(workout: MutableList<BleWorkout>?) {
            super.onReadWorkout(workout)
        }

        override fun onReadWorkout2(workout2: MutableList<BleWorkout2>?) {
            super.onReadWorkout2(workout2)
        }

        override fun onReadWorkout3(workout3: MutableList<BleWorkout3>?) {
            super.onReadWorkout3(workout3)
        }

        override fun onReadWorkout4(workout4: MutableList<BleWorkout4>?) {
            super.onReadWorkout4(workout4)
        }

        override fun onReadWorkout4Segmentation(workout4Segmentation: BleWorkout4Segmentation) {
            super.onReadWorkout4Segmentation(workout4Segmentation)
        }

        override fun onReadWorldClock(mWorldClock: MutableList<BleWorldClock>?) {
            super.onReadWorldClock(mWorldClock)
        }

        override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement?) {
            super.onRealTimeMeasurement(measurement)
        }

        override fun onReceiveCmTrace(bytes: ByteArray?, end: Boolean) {
            super.onReceiveCmTrace(bytes, end)
        }

        override fun onReceiveFilePacket(filePacket: BleReceiveFilePacket?) {
            super.onReceiveFilePacket(filePacket)
        }

        override fun onReceiveGSensorMotion(gSensorMotion: MutableList<BleGSensorMotion>?) {
            super.onReceiveGSensorMotion(gSensorMotion)
        }

        override fun onReceiveGSensorRaw(gSensorRaw: MutableList<BleGSensorRaw>?) {
            super.onReceiveGSensorRaw(gSensorRaw)
        }

        override fun onReceiveGSensorSHSY(gsensors: MutableList<BleGSensorSHSY>?) {
            super.onReceiveGSensorSHSY(gsensors)
        }

        override fun onReceiveHRRaw(hrRaw: MutableList<BleHRRaw>?) {
            super.onReceiveHRRaw(hrRaw)
        }

        override fun onReceiveLocationGga(locationGga: BleLocationGga?) {
            super.onReceiveLocationGga(locationGga)
        }

        override fun onReceiveLocationGsv(locationGsv: MutableList<BleLocationGsv>?) {
            super.onReceiveLocationGsv(locationGsv)
        }

        override fun onReceiveMusicCommand(command: MusicCommand?) {
            super.onReceiveMusicCommand(command)
        }

        override fun onReceivePpgSHSY(ppgs: MutableList<BlePpgSHSY>?) {
            super.onReceivePpgSHSY(ppgs)
        }

        override fun onReceiveRealtimeLog(log: BleRealtimeLog?) {
            super.onReceiveRealtimeLog(log)
        }

        override fun onReceiveRecordPacket(packet: BleRecordPacket?) {
            super.onReceiveRecordPacket(packet)
        }

        override fun onRecordControlUpdate(control: BleRecordControl?) {
            super.onRecordControlUpdate(control)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onRequestLocation(incoming: Int) {
            super.onRequestLocation(incoming)
        }

        override fun onRingVibrationSetUpdate(ringVibrationSettings: BleRingVibrationSettings?) {
            super.onRingVibrationSetUpdate(ringVibrationSettings)
        }

        override fun onSDCardInfoUpdate(sdCardInfo: BleSDCardInfo?) {
            super.onSDCardInfoUpdate(sdCardInfo)
        }

        override fun onSGTestUpdate(test: BleSGTest?) {
            super.onSGTestUpdate(test)
        }

        override fun onSGTtsUpdate(tts: BleSGTts?) {
            super.onSGTtsUpdate(tts)
        }

        override fun onSOSSettingsUpdate(settings: BleSOSSettings?) {
            super.onSOSSettingsUpdate(settings)
        }

        override fun onScreenBrightnessSetUpdate(value: Int) {
            super.onScreenBrightnessSetUpdate(value)
        }

        // Any disconnection, even one between the two steps or during the download round, marks
        // the whole run failed. The UI_FILE entry is removed from BleCache whichever step was
        // active. A connected == true event changes nothing here, so reconnecting never resumes a
        // step.
        override fun onSessionStateChange(connected: Boolean) {
            // disconnected
            if (!connected) {
                mStarted = false
                BleCache.remove(BleKey.UI_FILE)
                tvTip.text = UpgradeTips.failedText()
            }
        }

        override fun onSleepNotifyUpdate(notify: BleSleepNotify) {
            super.onSleepNotifyUpdate(notify)
        }

        override fun onSosContactUpdate(contact: BleSosContact) {
            super.onSosContactUpdate(contact)
        }

        override fun onSportEndNotifyUpdate(sportEndNotify: Int) {
            super.onSportEndNotifyUpdate(sportEndNotify)
        }

        override fun onStandbyWatchFaceSetUpdate(watchFaceSet: BleStandbyWatchFaceSet) {
            super.onStandbyWatchFaceSetUpdate(watchFaceSet)
        }

        override fun onStepGoalUpdate(step: Int) {
            super.onStepGoalUpdate(step)
        }

        override fun onStockDelete(code: Int) {
            super.onStockDelete(code)
        }

        // Called for each chunk of the current stream. A successful chunk updates the bar, and the
        // chunk where current equals total ends the step. A failed chunk stops the run without
        // changing mStepsIndex. The bleKey argument is not checked, so any stream reported through
        // this callback moves this screen's steps.
        override fun onStreamProgress(
            ok: Boolean,
            identify: Int,
            total: Int,
            current: Int,
            bleKey: BleKey
        ) {
            if (ok) {
                // Both operands are converted to Float first, so current 512 of total 2048 gives
                // 0.25. Integer division would give 0 for every chunk until the stream completed.
                val progress = current.toFloat() / total.toFloat()
                dfuProgress.progress = progress
                if (total == current) {
                    // next step
                    if (mStepsIndex < mSteps.size - 1) {
                        // The bar is cleared before the pause so the next file's progress starts
                        // from empty instead of showing the previous file as full.
                        dfuProgress.progress = 0f
                        mStepsIndex++
                        tvTip.postDelayed({
                            upgrade()
                        }, 2000)
                    } else {
                        // done
                        upgradeDone()
                    }
                }
            } else {
                // On failure mStepsIndex is kept, so the tap handler resends the same step. The
                // identify value reported by the connector is placed in front of the localized
                // failure text so the failing stream can be told apart.
                mStarted = false

                tvTip.text =
                    "$identify - " + getString(R.string.firmware_upgrading_failed_and_retry)
            }
        }

        // Data-sync progress is not shown. Only stream progress moves dfuProgress on this screen.
        override fun onSyncData(progress: Int, bleKey: BleKey) {
            super.onSyncData(progress, bleKey)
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

        override fun onUpdateAICoachGenerateBeforeInfoV2(plan: BleAICoachBeforePlanV2) {
            super.onUpdateAICoachGenerateBeforeInfoV2(plan)
        }

        override fun onUpdateAICoachLeaveDay(leaveDay: BleLeaveDay) {
            super.onUpdateAICoachLeaveDay(leaveDay)
        }

        override fun onUpdateAppSportState(state: BleAppSportState) {
            super.onUpdateAppSportState(state)
        }

        override fun onUpdateBAC(bac: BleBAC) {
            super.onUpdateBAC(bac)
        }

        override fun onUpdateBloodPressure(pressure: BleBloodPressure) {
            super.onUpdateBloodPressure(pressure)
        }

        override fun onUpdateHeartRate(heartRate: BleHeartRate) {
            super.onUpdateHeartRate(heartRate)
        }

        override fun onUpdateTemperature(temperature: BleTemperature) {
            super.onUpdateTemperature(temperature)
        }

        override fun onUpdateWatchFaceSwitch(value: Boolean) {
            super.onUpdateWatchFaceSwitch(value)
        }

        override fun onUserProfileUpdate(bleUserProfile: BleUserProfile) {
            super.onUserProfileUpdate(bleUserProfile)
        }

        override fun onVibrationUpdate(type: Int) {
            super.onVibrationUpdate(type)
        }

        override fun onVibrationUpdateV2(type: Int) {
            super.onVibrationUpdateV2(type)
        }

        override fun onWatchFaceIdUpdate(ok: Boolean) {
            super.onWatchFaceIdUpdate(ok)
        }

        override fun onWatchFaceIndexCreate(success: Boolean) {
            super.onWatchFaceIndexCreate(success)
        }

        override fun onWatchFaceIndexUpdate(watchFaceIndex: BleWatchFaceIndex) {
            super.onWatchFaceIndexUpdate(watchFaceIndex)
        }

        override fun onWatchPasswordUpdate(password: BleSettingWatchPassword) {
            super.onWatchPasswordUpdate(password)
        }

        override fun onWearWayUpdate(way: Int) {
            super.onWearWayUpdate(way)
        }

        override fun onWorldClockDelete(reqCode: Int) {
            super.onWorldClockDelete(reqCode)
        }

        override fun onXMLYBandSetUpdate(xmlyBandSet: BleXMLYBandSet) {
            super.onXMLYBandSetUpdate(xmlyBandSet)
        }

        // XModem values are not acted on here. A stream counts as complete only when current
        // equals total in onStreamProgress.
        override fun onXModem(value: Byte) {
            super.onXModem(value)
        }

    }

    /**
     * Runs during construction, before any lifecycle method, so the firmware data is ready when
     * initView reads it. Gson.fromJson returns null for a null string, which is how a missing
     * preference leaves mLatestExtraPacks null.
     */
    init {
        val spUtils = AppPreferences.spUtils
        mLatestExtraPacks = Gson().fromJson<ExtraPackVersions>(
            spUtils.getString(ExtraPackVersions::class.java.name),
            ExtraPackVersions::class.java
        )
        // gpsFirmwareVersion is the only member of the stored packs this screen uses. The safe
        // call keeps it null when no packs were stored.
        mLatestGpsFirmware = mLatestExtraPacks?.gpsFirmwareVersion
        val cacheSpUtils = AppPreferences.cacheSpUtils
        val tmp = Gson().fromJson(
            cacheSpUtils.getString(ExtraPackageData::class.java.name),
            ExtraPackageData::class.java
        )
        // When the cache holds no data, a fresh instance is made by reflection through the class's
        // no-argument constructor. mUiData itself is therefore never null, even on a first launch.
        mUiData = tmp ?: ExtraPackageData::class.java.newInstance()
    }

    /**
     * Called after every successful download. Each success callback increments mDownloaded before
     * calling it, so with steps [GPS_FIRMWARE, AGPS_FILE] the first success sees 1 of 2 and
     * returns, and the second sees 2 of 2 and starts step mStepsIndex. Either download may be the
     * one that completes the count.
     */
    private fun checkDownload() {
        if (mDownloaded == mSteps.size) {
            tvTip.setText(R.string.preparing)
            LogUtils.d("checkDownload done start upgrade")
            upgrade()
        }
    }

    /**
     * On the first step, this requests the firmware file (when a version is known) and the AGPS
     * file into PathUtils2.dirPath(PathType.GPS). The last success starts upgrade through
     * checkDownload. Past the first step it does no network work and calls upgrade directly. It is
     * called from initView and from the tap handler when a needed file is missing.
     */
    private fun downloadUiPage() {
        BaseBleLogger
            .debug("$TAG Server -> " + serverAddress())
        BaseBleLogger
            .debug("$TAG download -> $mUiData")
        tvTip.setText(R.string.downloading)
        // The counter is reset before any request is issued, so a retry after an error counts the
        // new round's results from zero.
        mDownloaded = 0
        // Set before the downloads so back presses and taps are blocked while files are fetched.
        // Each handleError clears it again, which re-enables the tap retry.
        mStarted = true
        if (mStepsIndex == 0) {
            mLatestGpsFirmware?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.dirPath(PathType.GPS),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        // Download progress is not reported. dfuProgress reflects only the BLE
                        // stream in onStreamProgress.
                        override fun handleProgress(progress: Int) {}
                        override fun handleResponse(response: String) {
                            mDownloaded++
                            checkDownload()
                        }

                        // An error resets the shared counter for both downloads, so a success
                        // arriving afterwards counts from 0 again and cannot reach mSteps.size on
                        // its own. The tip keeps its downloading text, and only mStarted being
                        // false lets a tap start the round over.
                        override fun handleError(error: String) {
                            BaseBleLogger
                                .debug("$TAG download gpsfw error -> $error")
                            mDownloaded = 0
                            mStarted = false
                        }
                    })
            }
            // This request runs on the first step whether or not a firmware version is known, so
            // it is the only download when mLatestGpsFirmware is null. The file is saved under the
            // name "agps" in the GPS directory, while the AGPS step sends the file given by
            // PathUtils2.agpsFile(PathType.GPS).
            NetWorkUtils.download(
                BleCache.mAGpsFileUrl,
                PathUtils2.dirPath(PathType.GPS),
                "agps",
                object : HttpProgressCallback<String>() {
                    override fun handleProgress(progress: Int) {}
                    override fun handleResponse(response: String) {
                        mDownloaded++
                        checkDownload()
                    }

                    // Same handling as the firmware download error: it logs, zeroes the counter
                    // and clears mStarted, so neither download result is carried into the next
                    // round.
                    override fun handleError(error: String) {
                        BaseBleLogger
                            .debug("$TAG download networkfw error -> $error")
                        mDownloaded = 0
                        mStarted = false
                    }
                })
        } else {
            // Reached when the tap handler finds a file missing after at least one stream has
            // finished. The round starts no download here; it just resends the current step.
            upgrade()
        }
    }

    /**
     * Registering here lets the BLE callbacks update this screen. Removal in onDestroy uses the
     * same field, so reassigning mBleHandleCallback between the two calls would leave the first
     * object registered with BleConnector.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Sends the file for mSteps[mStepsIndex] as a BLE stream, and completion or failure comes back
     * through mBleHandleCallback. The failure flag in preferences is written true before every
     * send, and only upgradeDone writes it false, so a run interrupted at any point leaves it
     * true.
     */
    private fun upgrade() {
        mStarted = true
        LogUtils.d("upgrade")
        tvTip.setText(R.string.starting)
        AppPreferences.spUtils.put("gps_firmware_upgrade_failed", true)
        // The index is always within mSteps: initView always adds the AGPS step, and
        // onStreamProgress increments only while another step remains.
        val type = mSteps[mStepsIndex]
        when (type) {
            FileType.GPS_FIRMWARE -> {
                BaseBleLogger.debug("$TAG gps_firmware")
                // Availability is checked per step, so a link lost between the two steps fails the
                // second one without sending anything. That step is still the current one for the
                // next tap.
                if (BleConnector.isAvailable()) {
                    // The file is looked up in the GPS directory by the same fileName the download
                    // used. The !! holds because this branch exists only when mLatestGpsFirmware
                    // was non-null when initView built the steps.
                    BleConnector.sendStream(
                        BleKey.GPS_FIRMWARE_FILE, File(
                            PathUtils2.dir(
                                PathType.GPS
                            ), mLatestGpsFirmware!!.fileName
                        )
                    )
                } else {
                    // When the connector is not available, the connection is relaunched after 4 s
                    // and the step fails, so a tap retries it once the watch is back.
                    mStarted = false
                    tvTip.text = UpgradeTips.failedText()
                    Handler().postDelayed({ BleConnector.launch() }, 4000)
                }
            }
            FileType.AGPS_FILE -> {
                BaseBleLogger.debug("$TAG agps_file")
                if (BleConnector.isAvailable()) {
                    // Sent under BleKey.AGPS_FILE, which together with GPS_FIRMWARE_FILE makes up
                    // the two keys onCommandSendTimeout treats as a failed run.
                    BleConnector.sendStream(
                        BleKey.AGPS_FILE, PathUtils2.agpsFile(
                            PathType.GPS
                        )
                    )
                } else {
                    // Same failure handling as the firmware branch: the tip shows the failure text
                    // and BleConnector.launch runs 4000 ms later. mStepsIndex is unchanged, so a
                    // tap resends the AGPS step once the watch is back.
                    mStarted = false
                    tvTip.text = UpgradeTips.failedText()
                    Handler().postDelayed({ BleConnector.launch() }, 4000)
                }
            }
        }
    }

    /**
     * Sets the title and the version and size texts from mLatestGpsFirmware, installs the retry
     * tap handler, builds mSteps and starts the first download round. The steps must be added
     * before downloadUiPage, because checkDownload compares mDownloaded with the list's size.
     */
    override fun initView() {
        super.initView()
        // Cleared here so the state starts idle. downloadUiPage at the end of this method sets it
        // true again for the download round.
        mStarted = false
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.gps_firmware_repair)
        tvName.text = mLatestGpsFirmware?.version
        // With no firmware known, the size falls back to 0 bytes before formatting. The version
        // text is null, which a TextView shows as empty.
        tvSize.text = ConvertUtils.byte2FitMemorySize(mLatestGpsFirmware?.fileSize ?: 0L)
        tvTip.setText(R.string.preparing)
        // A tap retries only while nothing is running. While a step's file is missing, as a
        // failed download leaves it, it downloads again; otherwise it retries the current step.
        tvTip.setOnClickListener {
            if (!mStarted) {
                // The let yields whether the firmware file exists, or null when no firmware is
                // known. Since null != false is true, only the AGPS file matters in that case. For
                // example, with firmware known but only the AGPS file present, false != false is
                // false, so the tap downloads again.
                if (PathUtils2.agpsFile(PathType.GPS).isFile && mLatestGpsFirmware?.let {
                        File(PathUtils2.dir(PathType.GPS), it.fileName).isFile
                    } != false) upgrade() else downloadUiPage()
            }
        }
        // Firmware is added first, so AGPS is always the last step and its stream completion is
        // the one that triggers upgradeDone.
        mLatestGpsFirmware?.let {
            mSteps.add(FileType.GPS_FIRMWARE)
        }
        mSteps.add(FileType.AGPS_FILE)
        downloadUiPage()
    }

    /**
     * Returns false unconditionally. This screen reconnects only through BleConnector.launch in
     * the failure branches of upgrade.
     */
    override fun isNeedLaunch(): Boolean {
        return false
    }

    /**
     * Sets mStarted once the window is attached, which blocks back presses and taps until a
     * failure callback or a download error clears it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        mStarted = true
    }

    /**
     * Unregisters before super.onDestroy so later BLE events no longer reach this screen's views.
     * The cached ExtraPackageData is dropped, so the next instance's init falls back to a fresh
     * object for mUiData.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        AppPreferences.cacheSpUtils.remove(ExtraPackageData::class.java.name)
        super.onDestroy()
    }

    override fun onHandleBackPressed() {
        // Back navigation is swallowed while mStarted is true, which covers the download round and
        // every running stream. After any failure path clears the flag, the base handling runs.
        if (mStarted) {
            return
        }
        super.onHandleBackPressed()
    }

    /**
     * Called from onStreamProgress after the last step's final chunk. It clears the failure flag
     * that upgrade sets at every step, asks the device for its GPS firmware version, and closes
     * the screen. The version reply goes only to BLE callbacks that pass it to the default
     * handling.
     */
    fun upgradeDone() {
        AppPreferences.spUtils.put("gps_firmware_upgrade_failed", false)
        BleConnector.sendData(BleKey.GPS_FIRMWARE_VERSION, BleKeyFlag.READ)
        finish()
    }

    /**
     * Kinds of step, sent under BleKey.GPS_FIRMWARE_FILE and BleKey.AGPS_FILE. The order in which
     * initView adds entries to mSteps, not the declaration order, decides what is sent first.
     */
    enum class FileType {
        GPS_FIRMWARE, AGPS_FILE
    }

}
