/*
 * Receives device events from the BLE layer for the factory-test screen and shows only the
 * factory-test replies. DeveloperFactoryTestActivity creates one instance with itself, registers
 * it with BleConnector in init and removes it in onDestroy. When a factory-test reply arrives,
 * onFactoryTestUpdate writes its type and response into the activity's tvInfo, replacing what the
 * previous reply wrote. Every other override only calls super, so it keeps the interface's default
 * behaviour and never touches the screen.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothDevice
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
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

/**
 * Keeps a direct reference to the activity so onFactoryTestUpdate can reach tvInfo. The activity
 * stays reachable from BleConnector for as long as this object is registered, which in the shown
 * code ends in the activity's onDestroy. No other state is kept.
 */
class FactoryTestCallback(val activity: DeveloperFactoryTestActivity) : BleHandleCallback {
    /**
     * Like most overrides below, the body only calls super, which Kotlin resolves to the default
     * body declared in BleHandleCallback. Code added before or after that call would let this
     * screen react to the event without losing the default.
     */
    override fun onBandKeyUpdate(bandKey: BleBandKey) {
        super.onBandKeyUpdate(bandKey)
    }

    /**
     * The parameter type admits null, and the value is handed to super without a check. A missing
     * payload is therefore left to the default body.
     */
    override fun onReadSGKeywordAwake(sgKeywordAwake: BleSGKeywordAwake?) {
        super.onReadSGKeywordAwake(sgKeywordAwake)
    }

    override fun onReadSGCameraSet(sgCameraSet: BleSGCameraSet?) {
        super.onReadSGCameraSet(sgCameraSet)
    }

    override fun onReadSGKeySet(sgKeySet: BleSGKeySet?) {
        super.onReadSGKeySet(sgKeySet)
    }

    override fun onReadSGSet(sgSet: BleSGSet?) {
        super.onReadSGSet(sgSet)
    }

    /**
     * The wear-way state arrives as a plain Int. No mapping to named states happens here before it
     * is forwarded.
     */
    override fun onReadWearWayState(type: Int) {
        super.onReadWearWayState(type)
    }

    /**
     * Both the calibration data and its BleKeyFlag may be null by type. Each is forwarded in the
     * same position it arrived in.
     */
    override fun onReadBacCalibration(bleCalibrationData: BleBacCalibration?, flag: BleKeyFlag?) {
        super.onReadBacCalibration(bleCalibrationData, flag)
    }

    override fun onReadOptionalMapAuthInfo(bleOptionalMapAuthInfo: BleOptionalMapAuthInfo?) {
        super.onReadOptionalMapAuthInfo(bleOptionalMapAuthInfo)
    }

    override fun onReadBleGolfSportSwitch(sportSwitch: BleGolfSportSwitch?) {
        super.onReadBleGolfSportSwitch(sportSwitch)
    }

    /**
     * The golf callbacks from here through onReadBleGolfMapCacheInfo all take nullable payloads
     * and forward them unchanged.
     */
    override fun onReadBleGolfWatchVersionInfo(info: BleGolfWatchVersionInfo?) {
        super.onReadBleGolfWatchVersionInfo(info)
    }

    override fun onReadBleGolfWatchMapInfo(info: BleGolfWatchMapInfo?) {
        super.onReadBleGolfWatchMapInfo(info)
    }

    override fun onReadBleGolfMapCacheInfo(info: BleGolfMapCacheInfo?) {
        super.onReadBleGolfMapCacheInfo(info)
    }

    /**
     * The version string is nullable and is neither trimmed nor parsed before forwarding.
     */
    override fun onReadAppApiVersion(apiVersion: String?) {
        super.onReadAppApiVersion(apiVersion)
    }

    override fun onReadLanguagePackVersion(languagePackVersion: BleLanguagePackVersion?) {
        super.onReadLanguagePackVersion(languagePackVersion)
    }

    /**
     * The parameter is non-null, so Kotlin inserts a null check on entry. A Java caller passing
     * null would get a NullPointerException here before super is reached. The nullable reads above
     * have no such check.
     */
    override fun onReadDeviceInfo2(deviceInfo2: BleDeviceInfo2) {
        super.onReadDeviceInfo2(deviceInfo2)
    }

    override fun onReadDeviceUniqueDataSettings(deviceUniqueDataSettings: BleDeviceUniqueDataSettings) {
        super.onReadDeviceUniqueDataSettings(deviceUniqueDataSettings)
    }

    /**
     * The status is forwarded as a raw Int and is not shown on the factory screen.
     */
    override fun onHighAntiAssistChange(status: Int) {
        super.onHighAntiAssistChange(status)
    }

    override fun onDoubleScreenSettingsUpdate(doubleScreenSettings: BleDoubleScreenSettings) {
        super.onDoubleScreenSettingsUpdate(doubleScreenSettings)
    }

    override fun onChatMessageUpdate(chatApp: BleChatMessage) {
        super.onChatMessageUpdate(chatApp)
    }

    override fun onChatVoiceUpdate(chatApp: BleChatVoice) {
        super.onChatVoiceUpdate(chatApp)
    }

    override fun onChatAppUpdate(chatApp: BleChatApp) {
        super.onChatAppUpdate(chatApp)
    }

    /**
     * Its BleKey and flag are the same types the activity passes to sendInt8, yet a timeout on
     * FACTORY_TEST is not told apart from any other here. tvInfo keeps its previous text, because
     * only onFactoryTestUpdate writes to it.
     */
    override fun onCommandSendTimeout(key: BleKey, flag: BleKeyFlag?) {
        super.onCommandSendTimeout(key, flag)
    }

    override fun onContactUsStateChange(state: Int) {
        super.onContactUsStateChange(state)
    }

    /**
     * The CP callbacks from here through onReadCPUserInfo each take a non-null payload and forward
     * it unchanged.
     */
    override fun onCPChatUpdate(cpChatData: BleCPChat) {
        super.onCPChatUpdate(cpChatData)
    }

    override fun onCPMissYouUpdate(missYou: BleCPMissYou) {
        super.onCPMissYouUpdate(missYou)
    }

    override fun onCPListenerUpdate(listener: BleCPListener) {
        super.onCPListenerUpdate(listener)
    }

    override fun onCPGiftsInfoUpdate(giftsInfo: BleCPGiftsInfo) {
        super.onCPGiftsInfoUpdate(giftsInfo)
    }

    override fun onCPTodoUpdate(todo: BleCPTodo) {
        super.onCPTodoUpdate(todo)
    }

    override fun onReadCPUserInfo(userInfo: BleCPUserInfo) {
        super.onReadCPUserInfo(userInfo)
    }

    /**
     * The app-operation update and the app list read just below are forwarded without touching the
     * activity.
     */
    override fun onAppOpUpdate(appOp: BleAppOp) {
        super.onAppOpUpdate(appOp)
    }

    override fun onReadAppInfoList(appInfoList: BleAppInfoList) {
        super.onReadAppInfoList(appInfoList)
    }

    override fun onSGTtsUpdate(sgTts: BleSGTts) {
        super.onSGTtsUpdate(sgTts)
    }

    override fun onSGTestUpdate(sgTest: BleSGTest) {
        super.onSGTestUpdate(sgTest)
    }

    override fun onReadFilePath(filePath: BleAppAudioBookList) {
        super.onReadFilePath(filePath)
    }

    override fun onBWNaviInfoUpdate(bwNaviInfo: BleBWNaviInfo) {
        super.onBWNaviInfoUpdate(bwNaviInfo)
    }

    override fun onCheckInEveryDayUpdate(bleCheckInEveryDay: BleCheckInEveryDay) {
        super.onCheckInEveryDayUpdate(bleCheckInEveryDay)
    }

    override fun onReadCheckInEveryDay(bleCheckInEveryDay: BleCheckInEveryDay) {
        super.onReadCheckInEveryDay(bleCheckInEveryDay)
    }

    override fun onUpdateAICoachLeaveDay(bleLeaveDay: BleLeaveDay) {
        super.onUpdateAICoachLeaveDay(bleLeaveDay)
    }

    /**
     * Plan reads come in two forms in this class, this one and onReadAICoachPlanV2 further down,
     * each with its own payload type. Both only forward.
     */
    override fun onReadAICoachPlan(bleAICoachGeneratePlan: BleAICoachGeneratePlan) {
        super.onReadAICoachPlan(bleAICoachGeneratePlan)
    }

    /**
     * Nullable V2 pre-plan info. Its non-null read counterpart, onReadAICoachGenerateBeforeInfoV2,
     * appears near the end of the class.
     */
    override fun onUpdateAICoachGenerateBeforeInfoV2(bleAICoachBeforePlanV2: BleAICoachBeforePlanV2?) {
        super.onUpdateAICoachGenerateBeforeInfoV2(bleAICoachBeforePlanV2)
    }

    override fun onAICoachGeneratePlanUpdate(status: Int) {
        super.onAICoachGeneratePlanUpdate(status)
    }

    override fun onAICommandUpdate(aiCommand: BleAICommand?) {
        super.onAICommandUpdate(aiCommand)
    }

    /**
     * The V2 vibration update carries just an Int, while the read just below receives a list of
     * BleHanBaoVibration. Neither is shown on screen.
     */
    override fun onVibrationUpdateV2(hanBaoVibrationType: Int) {
        super.onVibrationUpdateV2(hanBaoVibrationType)
    }

    /**
     * The list is forwarded as one object and nothing here walks it, so an empty list and a long
     * list are handled alike.
     */
    override fun onReadHanBaoVibration(hanBaoSettings: List<BleHanBaoVibration>) {
        super.onReadHanBaoVibration(hanBaoSettings)
    }

    override fun onReadDeviceLanguages2(bleDeviceLanguages2: BleDeviceLanguages2) {
        super.onReadDeviceLanguages2(bleDeviceLanguages2)
    }

    override fun onGoogleNaviInfoUpdate(naviInfo: BleGoogleNaviInfo) {
        super.onGoogleNaviInfoUpdate(naviInfo)
    }

    /**
     * The IPC updates in this group accept null. Of the IPC reads that follow, all but
     * onReadIPCState require a non-null value.
     */
    override fun onIPCWifiInfoUpdate(ipcWifiInfo: BleIPCWifiInfo?) {
        super.onIPCWifiInfoUpdate(ipcWifiInfo)
    }

    override fun onIPCOTAStateUpdate(ipcOTAState: BleIPCOTAState?) {
        super.onIPCOTAStateUpdate(ipcOTAState)
    }

    override fun onIPCStateUpdate(ipcState: BleIPCState?) {
        super.onIPCStateUpdate(ipcState)
    }

    override fun onReadIPCInfo(ipcInfo: BleIPCInfo) {
        super.onReadIPCInfo(ipcInfo)
    }

    override fun onReadIPCStoresInfo(storesInfo: BleIPCStoresInfo) {
        super.onReadIPCStoresInfo(storesInfo)
    }

    override fun onReadIPCState(state: BleIPCState?) {
        super.onReadIPCState(state)
    }

    override fun onReadIPCVersion(version: String) {
        super.onReadIPCVersion(version)
    }

    override fun onReadGirlCareSettings(bleCalorieIntake: BleGirlCareSettings) {
        super.onReadGirlCareSettings(bleCalorieIntake)
    }

    override fun onReadGirlCareMonthly(bleCalorieIntake: BleGirlCareMonthly) {
        super.onReadGirlCareMonthly(bleCalorieIntake)
    }

    /**
     * Each measurement list read from here on, such as blood glucose, RRI and respiratory rate, is
     * forwarded whole without filtering or sorting.
     */
    override fun onReadBloodGlucose(bloodGlucose: List<BleBloodGlucose>) {
        super.onReadBloodGlucose(bloodGlucose)
    }

    override fun onReadOngoingDialogue(dialogue: Int) {
        super.onReadOngoingDialogue(dialogue)
    }

    override fun onReadPackageStatus(status: BlePackageStatus) {
        super.onReadPackageStatus(status)
    }

    override fun onReadRri(rri: List<BleRri>) {
        super.onReadRri(rri)
    }

    /**
     * The backlight read is an Int. The matching change event, onBacklightUpdate near the end, is
     * also only forwarded.
     */
    override fun onReadBacklight(backlight: Int) {
        super.onReadBacklight(backlight)
    }

    override fun onReadPressureTimingMeasurement(measurement: BlePressureTimingMeasurement) {
        super.onReadPressureTimingMeasurement(measurement)
    }

    override fun onReadHydrationSettings(hydrationSettings: BleHydrationSettings) {
        super.onReadHydrationSettings(hydrationSettings)
    }

    override fun onHydrationUpdate(hydrationSettings: BleHydrationSettings) {
        super.onHydrationUpdate(hydrationSettings)
    }

    /**
     * The click payload may be null by type and is passed on as it is.
     */
    override fun onPersonalizedReminderClick(bleStandbyNotificationClick: BlePersonalizedReminderClick?) {
        super.onPersonalizedReminderClick(bleStandbyNotificationClick)
    }

    override fun onReadRelaxReminder(bleSpo2SleepSettings: BleRelaxReminder) {
        super.onReadRelaxReminder(bleSpo2SleepSettings)
    }

    override fun onReadRespiratoryRate(respiratoryRate: List<BleRespiratoryRate>) {
        super.onReadRespiratoryRate(respiratoryRate)
    }


    /**
     * Paired with onReadWearWayState near the top: this one reports a change and that one a read,
     * and both carry a bare Int.
     */
    override fun onWearWayUpdate(state: Int) {
        super.onWearWayUpdate(state)
    }

    override fun onReadSportDurationGoal(goal: Int) {
        super.onReadSportDurationGoal(goal)
    }

    override fun onReadTemperatureDetecting(data: BleTemperatureDetecting) {
        super.onReadTemperatureDetecting(data)
    }

    override fun onReadWatchPassword(capacity: BleSettingWatchPassword) {
        super.onReadWatchPassword(capacity)
    }

    /**
     * The bind-info and pay-settings reads in this group forward their objects and lists without
     * this screen reading any field.
     */
    override fun onReadAlipayBindInfo(bind: List<BleAlipayBindInfo>) {
        super.onReadAlipayBindInfo(bind)
    }

    override fun onReadTuyaKey(key: BleTuyaKey) {
        super.onReadTuyaKey(key)
    }

    override fun onReadAlipaySettings(settings: BleAlipaySettings) {
        super.onReadAlipaySettings(settings)
    }

    override fun onReadWechatPaySettings(settings: BleWechatPaySettings) {
        super.onReadWechatPaySettings(settings)
    }

    override fun onReadEcgSettings(settings: BleEcgSettings) {
        super.onReadEcgSettings(settings)
    }

    /**
     * Meeting reminders are deleted by uid, updated and added one reminder at a time, and read as
     * a list. All four callbacks only forward.
     */
    override fun onMeetingReminderDelete(uid: Int) {
        super.onMeetingReminderDelete(uid)
    }

    override fun onMeetingReminderUpdate(meeting: BleMeetingReminder) {
        super.onMeetingReminderUpdate(meeting)
    }

    override fun onMeetingReminderAdd(meeting: BleMeetingReminder) {
        super.onMeetingReminderAdd(meeting)
    }

    override fun onReadMeetingReminder(meeting: List<BleMeetingReminder>) {
        super.onReadMeetingReminder(meeting)
    }

    override fun onReadCoachingIds(ids: BleCoachingIds) {
        super.onReadCoachingIds(ids)
    }

    /**
     * World-clock entries are deleted by an Int id and read as the list just below.
     */
    override fun onWorldClockDelete(id: Int) {
        super.onWorldClockDelete(id)
    }

    override fun onReadWorldClock(worldClock: List<BleWorldClock>) {
        super.onReadWorldClock(worldClock)
    }

    /**
     * Medication alarms follow the same add, update, delete and read set as meeting reminders.
     */
    override fun onMedicationAlarmDelete(id: Int) {
        super.onMedicationAlarmDelete(id)
    }

    override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm) {
        super.onMedicationAlarmUpdate(alarm)
    }

    override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm) {
        super.onMedicationAlarmAdd(alarm)
    }

    override fun onReadMedicationAlarm(alarm: List<BleMedicationAlarm>) {
        super.onReadMedicationAlarm(alarm)
    }

    /**
     * Medication reminders have delete, update and read overrides here, and each forwards
     * unchanged.
     */
    override fun onMedicationReminderDelete(uid: Int) {
        super.onMedicationReminderDelete(uid)
    }

    override fun onMedicationReminderUpdate(reminder: BleMedicationReminder) {
        super.onMedicationReminderUpdate(reminder)
    }

    override fun onReadMedicationReminder(reminder: List<BleMedicationReminder>) {
        super.onReadMedicationReminder(reminder)
    }

    override fun onReadQiblaSettings(settings: BleQiblaSettings) {
        super.onReadQiblaSettings(settings)
    }

    /**
     * Takes no payload, so the only thing forwarded is the call itself.
     */
    override fun onQiblaSettingsUpdate() {
        super.onQiblaSettingsUpdate()
    }

    /**
     * The language, date format, hour system and unit reads here each deliver a bare Int code,
     * forwarded without translation.
     */
    override fun onReadLanguage(languageId: Int) {
        super.onReadLanguage(languageId)
    }

    override fun onReadDateFormat(dateFormat: Int) {
        super.onReadDateFormat(dateFormat)
    }

    override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement) {
        super.onRealTimeMeasurement(measurement)
    }

    override fun onReadHourSystem(type: Int) {
        super.onReadHourSystem(type)
    }

    override fun onReadUnit(unit: Int) {
        super.onReadUnit(unit)
    }

    override fun onMeasurementUpdate(bleMeasurement: BleMeasurement) {
        super.onMeasurementUpdate(bleMeasurement)
    }

    /**
     * The two follow-system events carry no arguments and only reach the default body.
     */
    override fun onFollowSystemDateFormat() {
        super.onFollowSystemDateFormat()
    }

    override fun onFollowSystemHour() {
        super.onFollowSystemHour()
    }

    /**
     * One of two onReadStock overloads. The other takes a Boolean status and closes the class, and
     * Kotlin picks between them by argument type.
     */
    override fun onReadStock(stock: List<BleStock>) {
        super.onReadStock(stock)
    }

    override fun onStockDelete(bleStockListType: Int) {
        super.onStockDelete(bleStockListType)
    }

    /**
     * The call status is forwarded as an Int. The factory screen does not clear its output during
     * a call.
     */
    override fun onIncomingCallStatus(status: Int) {
        super.onIncomingCallStatus(status)
    }

    override fun onSleepNotifyUpdate(sleepNotifyManual: BleSleepNotify?) {
        super.onSleepNotifyUpdate(sleepNotifyManual)
    }

    /**
     * Love-tap users are updated as objects, deleted by an Int named addr, and read as a list.
     */
    override fun onLoveTapUserUpdate(lt: BleLoveTapUser) {
        super.onLoveTapUserUpdate(lt)
    }

    override fun onLoveTapUserDelete(addr: Int) {
        super.onLoveTapUserDelete(addr)
    }

    override fun onLoveTapUpdate(lt: BleLoveTap) {
        super.onLoveTapUpdate(lt)
    }

    override fun onReadLoveTapUser(users: List<BleLoveTapUser>) {
        super.onReadLoveTapUser(users)
    }

    /**
     * The earphone key update and the ANC and sound-effect settings callbacks below accept null
     * and forward it.
     */
    override fun onEarphoneKeyUpdate(key: BleEarphoneKey?) {
        super.onEarphoneKeyUpdate(key)
    }

    override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) {
        super.onReadEarphoneAncSettings(settings)
    }

    override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings?) {
        super.onReadEarphoneSoundEffectsSettings(settings)
    }

    override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings?) {
        super.onEarphoneAncSettingsUpdate(settings)
    }

    override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings?) {
        super.onEarphoneSoundEffectsSettingsUpdate(settings)
    }

    /**
     * The only override with its own behaviour. It never calls super, so the interface's default
     * body for factory-test replies does not run for this callback. Instead the reply is written
     * into the activity's tvInfo directly from inside the callback.
     */
    override fun onFactoryTestUpdate(factoryTest: BleFactoryTest) {
        // Assigning text first replaces whatever an earlier reply left, so the view holds only the
        // latest reply.
        activity.tvInfo.text = factoryTest.mType.toString()
        // append adds to the text just set, and the two newlines leave a blank line between type
        // and response. For a reply whose mType prints as 3 and whose mResponse is OK, the view
        // reads 3, an empty line, then OK. If mResponse is null, the string template writes the
        // word null.
        activity.tvInfo.append("\n\n${factoryTest.mResponse}")
    }

    /**
     * A no-argument event, forwarded as it is.
     */
    override fun onDeleteAICoachPlan() {
        super.onDeleteAICoachPlan()
    }

    /**
     * The session flag is forwarded. tvInfo keeps its last reply across session changes, because
     * nothing here clears it.
     */
    override fun onSessionStateChange(ready: Boolean) {
        super.onSessionStateChange(ready)
    }

    /**
     * The complete flag is forwarded as given. The sport-state update and read below have no
     * effect on the screen either.
     */
    override fun onAppSportDataResponse(complete: Boolean) {
        super.onAppSportDataResponse(complete)
    }

    override fun onUpdateAppSportState(appSportState: BleAppSportState) {
        super.onUpdateAppSportState(appSportState)
    }

    override fun onReadAppSportState(appSportState: BleAppSportState) {
        super.onReadAppSportState(appSportState)
    }

    /**
     * For SOS settings the update accepts null but the read just below does not, so a null read
     * fails the parameter check before super.
     */
    override fun onSOSSettingsUpdate(sosSettings: BleSOSSettings?) {
        super.onSOSSettingsUpdate(sosSettings)
    }

    override fun onReadSOSSettings(sosSettings: BleSOSSettings) {
        super.onReadSOSSettings(sosSettings)
    }

    override fun onDrinkWaterUpdate(drinkWaterSettings: BleDrinkWaterSettings) {
        super.onDrinkWaterUpdate(drinkWaterSettings)
    }

    override fun onReadDrinkWater(drinkWaterSettings: BleDrinkWaterSettings) {
        super.onReadDrinkWater(drinkWaterSettings)
    }

    /**
     * The heart-rate warning settings may be null by type and are forwarded as received.
     */
    override fun onHRWarningSet(hrWarning: BleHrWarningSettings?) {
        super.onHRWarningSet(hrWarning)
    }

    override fun onReadMindStatus(data: List<BleMindStatus>) {
        super.onReadMindStatus(data)
    }

    override fun onReadRestingHeartRate(rhr: Int) {
        super.onReadRestingHeartRate(rhr)
    }

    override fun onReadEnergyRating(energyRatings: List<BleEnergyRating>) {
        super.onReadEnergyRating(energyRatings)
    }

    /**
     * Here the list itself is nullable, unlike most list reads in this class. Null and an empty
     * list are distinct inputs, and both go straight to super.
     */
    override fun onReadDailyPower(bleDailyPower: List<BlePhysicalPower>?) {
        super.onReadDailyPower(bleDailyPower)
    }

    /**
     * The power level arrives as a single Int, whereas onReadPower2 further down carries a
     * BlePower2 object.
     */
    override fun onReadPower(power: Int) {
        super.onReadPower(power)
    }

    override fun onReadVitalityValue(vitality: List<BleVitality>) {
        super.onReadVitalityValue(vitality)
    }

    override fun onRingVibrationSetUpdate(ringVibrationSettings: BleRingVibrationSettings) {
        super.onRingVibrationSetUpdate(ringVibrationSettings)
    }

    override fun onReadRingVibrationSet(ringVibrationSettings: BleRingVibrationSettings) {
        super.onReadRingVibrationSet(ringVibrationSettings)
    }

    /**
     * Do-not-disturb has an update and a read that share one settings type, and both forward.
     */
    override fun onNoDisturbUpdate(noDisturb: BleNoDisturbSettings) {
        super.onNoDisturbUpdate(noDisturb)
    }

    override fun onReadNoDisturb(noDisturb: BleNoDisturbSettings) {
        super.onReadNoDisturb(noDisturb)
    }

    override fun onReadAddressBook(addressBook: BleAddressBook) {
        super.onReadAddressBook(addressBook)
    }

    override fun onReadSDCardInfo(info: BleSDCardInfo) {
        super.onReadSDCardInfo(info)
    }

    /**
     * Earphone state and earphone call each have an update and a read callback. Call state is an
     * Int and earphone state an object.
     */
    override fun onEarphoneStateUpdate(state: BleEarphoneState) {
        super.onEarphoneStateUpdate(state)
    }

    override fun onReadEarphoneState(state: BleEarphoneState) {
        super.onReadEarphoneState(state)
    }

    override fun onEarphoneCallUpdate(state: Int) {
        super.onEarphoneCallUpdate(state)
    }

    override fun onReadEarphoneCall(state: Int) {
        super.onReadEarphoneCall(state)
    }

    override fun onReadEarphonePower(earphonePower: BleEarphonePower) {
        super.onReadEarphonePower(earphonePower)
    }

    override fun onFindEarphoneUpdate(findEarphone: BleFindEarphone) {
        super.onFindEarphoneUpdate(findEarphone)
    }

    /**
     * ECG and temperature history arrive as lists and are forwarded unchanged.
     */
    override fun onReadEcg(ecg: List<BleEcg>) {
        super.onReadEcg(ecg)
    }

    override fun onReadTemperature(temperature: List<BleTemperature>) {
        super.onReadTemperature(temperature)
    }

    /**
     * The distance, step, calorie and sleep goal reads each take one Int and forward it.
     */
    override fun onReadDistanceGoal(state: Int) {
        super.onReadDistanceGoal(state)
    }

    override fun onReadStepGoal(state: Int) {
        super.onReadStepGoal(state)
    }

    override fun onReadCaloriesGoal(state: Int) {
        super.onReadCaloriesGoal(state)
    }

    override fun onReadSleepGoal(goal: Int) {
        super.onReadSleepGoal(goal)
    }

    /**
     * This vibration update and onVibrationUpdateV2 each carry a single Int and forward it.
     */
    override fun onVibrationUpdate(bleVibration: Int) {
        super.onVibrationUpdate(bleVibration)
    }

    override fun onUpdateTemperature(temperature: BleTemperature) {
        super.onUpdateTemperature(temperature)
    }

    override fun onReadFoodBalance(foodBalance: List<BleFoodBalance>) {
        super.onReadFoodBalance(foodBalance)
    }

    override fun onReadBatteryUsage(bleBatteryUsage: BleBatteryUsage) {
        super.onReadBatteryUsage(bleBatteryUsage)
    }

    override fun onSportEndNotifyUpdate(sportType: Int) {
        super.onSportEndNotifyUpdate(sportType)
    }

    override fun onBleVideoCallInfo(videoCallInfo: BleVideoCallInfo) {
        super.onBleVideoCallInfo(videoCallInfo)
    }

    /**
     * The three match-record reads differ only in element type, and each list is forwarded whole.
     */
    override fun onReadMatchRecord3(matchRecord2: List<BleMatchRecord3>) {
        super.onReadMatchRecord3(matchRecord2)
    }

    override fun onReadMatchRecord2(matchRecord2: List<BleMatchRecord2>) {
        super.onReadMatchRecord2(matchRecord2)
    }

    override fun onReadMatchRecord(matchRecord: List<BleMatchRecord>) {
        super.onReadMatchRecord(matchRecord)
    }

    override fun onDeviceSportDataUpdate(deviceSportData: BleDeviceSportData) {
        super.onDeviceSportDataUpdate(deviceSportData)
    }

    /**
     * The realtime ECG read and the record-control read and update forward their objects
     * unchanged.
     */
    override fun onReadECGRealtime(ecgRealtime: BleECGRealtime) {
        super.onReadECGRealtime(ecgRealtime)
    }

    override fun onReadRecordControl(bleRecordControl: BleRecordControl) {
        super.onReadRecordControl(bleRecordControl)
    }

    override fun onRecordControlUpdate(bleRecordControl: BleRecordControl) {
        super.onRecordControlUpdate(bleRecordControl)
    }

    /**
     * The sleep reads below split into one object and several bare Int values (score, respiratory
     * rate, risk level, set), each forwarded separately.
     */
    override fun onReadSleepQuality(sleepQuality: BleSleepQuality) {
        super.onReadSleepQuality(sleepQuality)
    }

    override fun onReadSleepQualityScore(score: Int) {
        super.onReadSleepQualityScore(score)
    }

    override fun onReadSleepRespiratoryRate(rate: Int) {
        super.onReadSleepRespiratoryRate(rate)
    }

    override fun onReadSleepRiskLevel(level: Int) {
        super.onReadSleepRiskLevel(level)
    }

    override fun onReadSleepSet(sleepSet: Int) {
        super.onReadSleepSet(sleepSet)
    }

    /**
     * The raw sleep bytes are nullable. The same array reference goes to super, so nothing here
     * copies, decodes or keeps them.
     */
    override fun onReadSleepRaw(sleepRaw: ByteArray?) {
        super.onReadSleepRaw(sleepRaw)
    }


    override fun onReadBloodOxygen(data: List<BleBloodOxygen>) {
        super.onReadBloodOxygen(data)
    }

    override fun onReadHrvMonitoringSettings(settings: BleHrvMonitoringSettings) {
        super.onReadHrvMonitoringSettings(settings)
    }

    override fun onReadHrvBaseLine(baseLine: BleHrvBaseLine) {
        super.onReadHrvBaseLine(baseLine)
    }

    /**
     * The older monitoring-settings read takes a nullable object and the V2 read below a plain
     * Int. Both forward.
     */
    override fun onReadHrMonitoringSettings(settings: BleHrMonitoringSettings?) {
        super.onReadHrMonitoringSettings(settings)
    }

    override fun onReadHrMonitoringSettingsV2(settings: Int) {
        super.onReadHrMonitoringSettingsV2(settings)
    }

    override fun onReadAvgHeartRate(data: List<BleAvgHeartRate>) {
        super.onReadAvgHeartRate(data)
    }

    /**
     * The device-file update and read share BleDeviceFile, while the V2 read uses BleDeviceFile2
     * and accepts null.
     */
    override fun onDeviceFileUpdate(bleDeviceFile: BleDeviceFile) {
        super.onDeviceFileUpdate(bleDeviceFile)
    }

    /**
     * The success value is an Int rather than a Boolean and is forwarded without interpretation.
     */
    override fun onDeleteFileResponse(success: Int) {
        super.onDeleteFileResponse(success)
    }

    override fun onReadDeviceFile(bleDeviceFile: BleDeviceFile) {
        super.onReadDeviceFile(bleDeviceFile)
    }

    override fun onReadDeviceFileV2(bleDeviceFile: BleDeviceFile2?) {
        super.onReadDeviceFileV2(bleDeviceFile)
    }

    override fun onReadSedentariness(settings: BleSedentarinessSettings) {
        super.onReadSedentariness(settings)
    }

    override fun onReadHeartRateZones(heartRateZones: BleHeartRateZones?) {
        super.onReadHeartRateZones(heartRateZones)
    }

    /**
     * A Boolean state, forwarded as it is.
     */
    override fun onReadWeatherRealTime(state: Boolean) {
        super.onReadWeatherRealTime(state)
    }

    override fun onReadOfflineAsrSettings(bleVibration: BleOfflineAsrSettings?) {
        super.onReadOfflineAsrSettings(bleVibration)
    }

    override fun onReadAICoachGenerateBeforeInfo(bleAICoachBeforePlan: BleAICoachBeforePlan?) {
        super.onReadAICoachGenerateBeforeInfo(bleAICoachBeforePlan)
    }

    /**
     * Blood pressure arrives as a single object on update or as a list on read, and both forward.
     */
    override fun onUpdateBloodPressure(bloodPressure: BleBloodPressure) {
        super.onUpdateBloodPressure(bloodPressure)
    }

    override fun onReadBloodPressure(bloodPressure: List<BleBloodPressure>) {
        super.onReadBloodPressure(bloodPressure)
    }

    /**
     * isEnd is an Int and syncToPhone a BleKey. Neither is inspected, so sync progress never
     * reaches tvInfo.
     */
    override fun onSyncData(isEnd: Int, syncToPhone: BleKey) {
        super.onSyncData(isEnd, syncToPhone)
    }

    /**
     * The streamed-data callbacks from here through onReceivePpgSHSY forward packets and sample
     * lists without buffering them in this class.
     */
    override fun onReceiveRecordPacket(recordPacket: BleRecordPacket) {
        super.onReceiveRecordPacket(recordPacket)
    }

    /**
     * The raw trace bytes may be null and arrive with a success flag. Both are passed on together.
     */
    override fun onReceiveCmTrace(data: ByteArray?, success: Boolean) {
        super.onReceiveCmTrace(data, success)
    }

    /**
     * Among the sensor streams, the SHSY, motion and PPG lists accept null, while the raw G-sensor
     * and HR lists do not.
     */
    override fun onReceiveGSensorSHSY(gSensorRaw: List<BleGSensorSHSY>?) {
        super.onReceiveGSensorSHSY(gSensorRaw)
    }

    override fun onReceiveGSensorRaw(gSensorRaw: List<BleGSensorRaw>) {
        super.onReceiveGSensorRaw(gSensorRaw)
    }

    override fun onReceiveGSensorMotion(gSensorMotion: List<BleGSensorMotion>?) {
        super.onReceiveGSensorMotion(gSensorMotion)
    }

    override fun onReceiveHRRaw(hrRaw: List<BleHRRaw>) {
        super.onReceiveHRRaw(hrRaw)
    }

    override fun onReceivePpgSHSY(ppgSHSY: List<BlePpgSHSY>?) {
        super.onReceivePpgSHSY(ppgSHSY)
    }

    /**
     * The multi-file transfer read and response each carry an Int type code, forwarded as it is.
     */
    override fun onMultiFileTransferReadFile(type: Int) {
        super.onMultiFileTransferReadFile(type)
    }

    override fun onMultiFileTransferResponse(type: Int) {
        super.onMultiFileTransferResponse(type)
    }

    /**
     * The XModem event carries a single Byte rather than an Int.
     */
    override fun onXModem(type: Byte) {
        super.onXModem(type)
    }

    /**
     * Location requests and the GGA and GSV callbacks below forward unchanged. The GSV list may be
     * null.
     */
    override fun onRequestLocation(requestType: Int) {
        super.onRequestLocation(requestType)
    }

    override fun onReceiveLocationGga(bleLocationGga: BleLocationGga) {
        super.onReceiveLocationGga(bleLocationGga)
    }

    override fun onReceiveLocationGsv(bleLocationGsv: List<BleLocationGsv>?) {
        super.onReceiveLocationGsv(bleLocationGsv)
    }

    override fun onReceiveFilePacket(receiveFilePacket: BleReceiveFilePacket) {
        super.onReceiveFilePacket(receiveFilePacket)
    }

    override fun onReceiveRealtimeLog(realtimeLog: BleRealtimeLog) {
        super.onReceiveRealtimeLog(realtimeLog)
    }

    override fun onRequestAgpsPrerequisite() {
        super.onRequestAgpsPrerequisite()
    }

    /**
     * Music commands arrive as a MusicCommand value and are forwarded without any playback action
     * here.
     */
    override fun onReceiveMusicCommand(command: MusicCommand) {
        super.onReceiveMusicCommand(command)
    }

    override fun onReadEarphoneInfo(earphoneInfo: BleEarphoneInfo?) {
        super.onReadEarphoneInfo(earphoneInfo)
    }

    /**
     * The version reads in this stretch (GPS firmware, UI pack, firmware, network firmware) each
     * deliver a non-null String.
     */
    override fun onReadGpsFirmwareVersion(gpsVersion: String) {
        super.onReadGpsFirmwareVersion(gpsVersion)
    }

    override fun onReadUiPackVersion(version: String) {
        super.onReadUiPackVersion(version)
    }

    override fun onDeviceOpUpdate(deviceOp: Int) {
        super.onDeviceOpUpdate(deviceOp)
    }

    /**
     * The device info read takes a non-null BleDeviceInfo. The address and version reads that
     * follow are plain Strings.
     */
    override fun onReadDeviceInfo(bleDeviceInfo: BleDeviceInfo) {
        super.onReadDeviceInfo(bleDeviceInfo)
    }

    override fun onReadBleAddress(address: String) {
        super.onReadBleAddress(address)
    }

    override fun onReadFirmwareVersion(version: String) {
        super.onReadFirmwareVersion(version)
    }

    override fun onReadNetworkFirmwareVersion(version: String) {
        super.onReadNetworkFirmwareVersion(version)
    }

    /**
     * Takes no arguments and forwards only the call.
     */
    override fun onReadMtkOtaMeta() {
        super.onReadMtkOtaMeta()
    }

    override fun onReadPower2(power: BlePower2) {
        super.onReadPower2(power)
    }

    override fun onReadBodyStatus(bodyStatuses: List<BleBodyStatus>) {
        super.onReadBodyStatus(bodyStatuses)
    }

    /**
     * The blood-pressure and general calibration reads forward their objects unchanged.
     */
    override fun onReadBloodPressureCalibration(bleCalibrationData: BleBloodPressureCalibration) {
        super.onReadBloodPressureCalibration(bleCalibrationData)
    }

    override fun onReadCalibrationData(bleCalibrationData: BleCalibrationData) {
        super.onReadCalibrationData(bleCalibrationData)
    }

    override fun onReadStandbyWatchFaceSet(bleStandbyWatchFaceSet: BleStandbyWatchFaceSet) {
        super.onReadStandbyWatchFaceSet(bleStandbyWatchFaceSet)
    }

    /**
     * single is a Boolean, whereas the read counterpart onReadWatchFaceSwitch below takes an Int
     * result.
     */
    override fun onUpdateWatchFaceSwitch(single: Boolean) {
        super.onUpdateWatchFaceSwitch(single)
    }

    override fun onStandbyWatchFaceSetUpdate(bleStandbyWatchFaceSet: BleStandbyWatchFaceSet) {
        super.onStandbyWatchFaceSetUpdate(bleStandbyWatchFaceSet)
    }

    override fun onReadWatchFaceSwitch(result: Int) {
        super.onReadWatchFaceSwitch(result)
    }

    /**
     * The user profile update and read share BleUserProfile, and both only forward.
     */
    override fun onUserProfileUpdate(userProfile: BleUserProfile) {
        super.onUserProfileUpdate(userProfile)
    }

    override fun onReadUserProfile(userProfile: BleUserProfile) {
        super.onReadUserProfile(userProfile)
    }

    /**
     * isFinding is an Int rather than a Boolean and is passed on as given.
     */
    override fun onFindWatchUpdate(isFinding: Int) {
        super.onFindWatchUpdate(isFinding)
    }

    override fun onScreenBrightnessSetUpdate(screenBrightnessSet: Int) {
        super.onScreenBrightnessSetUpdate(screenBrightnessSet)
    }

    override fun onReadScreenBrightnessSet(screenBrightnessSet: Int) {
        super.onReadScreenBrightnessSet(screenBrightnessSet)
    }

    /**
     * The goal update events mirror the goal reads above, each with a bare Int.
     */
    override fun onStepGoalUpdate(stepGoal: Int) {
        super.onStepGoalUpdate(stepGoal)
    }

    override fun onCaloriesGoalUpdate(caloriesGoal: Int) {
        super.onCaloriesGoalUpdate(caloriesGoal)
    }

    override fun onDistanceGoalUpdate(distanceGoal: Int) {
        super.onDistanceGoalUpdate(distanceGoal)
    }

    override fun onHourSystemUpdate(hourSystem: Int) {
        super.onHourSystemUpdate(hourSystem)
    }

    override fun onWatchPasswordUpdate(watchPassword: BleSettingWatchPassword) {
        super.onWatchPasswordUpdate(watchPassword)
    }

    /**
     * Alarms are added and updated as BleAlarm objects but deleted by an Int id. onReadAlarm near
     * the end receives the list.
     */
    override fun onAlarmAdd(bleAlarm: BleAlarm) {
        super.onAlarmAdd(bleAlarm)
    }

    override fun onAlarmDelete(alarmId: Int) {
        super.onAlarmDelete(alarmId)
    }

    override fun onAlarmUpdate(bleAlarm: BleAlarm) {
        super.onAlarmUpdate(bleAlarm)
    }

    override fun onFollowSystemLanguage(languageId: Boolean) {
        super.onFollowSystemLanguage(languageId)
    }

    override fun onTimeUpdate() {
        super.onTimeUpdate()
    }

    /**
     * Connection events reach this callback too, but the screen does not react. The buttons
     * instead wrap each send in runIfConnected at click time.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {
        super.onDeviceConnected(device)
    }

    override fun onFindPhone(start: Boolean) {
        super.onFindPhone(start)
    }

    /**
     * The OTA event's Boolean is forwarded, and the factory screen shows nothing for OTA.
     */
    override fun onOTA(progress: Boolean) {
        super.onOTA(progress)

    }

    /**
     * The connecting state is a Boolean, forwarded unchanged.
     */
    override fun onDeviceConnecting(isConnected: Boolean) {
        super.onDeviceConnecting(isConnected)
    }

    /**
     * The camera response carries a Boolean code and an Int errorCode, while the state change
     * below carries only an Int.
     */
    override fun onCameraResponse(code: Boolean, errorCode: Int) {
        super.onCameraResponse(code, errorCode)
    }

    override fun onCameraStateChange(errorCode: Int) {
        super.onCameraStateChange(errorCode)
    }

    override fun onNaviInfoUpdate(naviInfo: BleNaviInfo) {
        super.onNaviInfoUpdate(naviInfo)
    }

    override fun onSosContactUpdate(bleSosContact: BleSosContact) {
        super.onSosContactUpdate(bleSosContact)
    }

    override fun onReadSosContact(bleSosContact: BleSosContact) {
        super.onReadSosContact(bleSosContact)
    }

    /**
     * Identity create reports success along with nullable device info. The two delete callbacks
     * below report only success.
     */
    override fun onIdentityCreate(success: Boolean, info: BleDeviceInfo?) {
        super.onIdentityCreate(success, info)
    }

    override fun onIdentityDelete(success: Boolean) {
        super.onIdentityDelete(success)
    }

    override fun onIdentityDeleteByDevice(success: Boolean) {
        super.onIdentityDeleteByDevice(success)
    }

    /**
     * The AGPS URL string is forwarded without being fetched here.
     */
    override fun onDeviceRequestAGpsFile(agpsUrl: String) {
        super.onDeviceRequestAGpsFile(agpsUrl)
    }

    /**
     * Live heart-rate updates go to super. Unlike factory-test replies, they do not appear in
     * tvInfo.
     */
    override fun onUpdateHeartRate(heartRate: BleHeartRate) {
        super.onUpdateHeartRate(heartRate)
    }

    override fun onActivityRecognitionUpdate(type: Int) {
        super.onActivityRecognitionUpdate(type)
    }

    override fun onBacklightUpdate(backlight: Int) {
        super.onBacklightUpdate(backlight)
    }

    override fun onBleGolfScore(score: BleGolfScore) {
        super.onBleGolfScore(score)
    }

    override fun onBleThirdPartyDataUpdate(data: BleThirdPartyData) {
        super.onBleThirdPartyDataUpdate(data)
    }

    override fun onClassicBluetoothStateChange(state: Int) {
        super.onClassicBluetoothStateChange(state)
    }

    /**
     * A per-command reply with a status flag. Only onFactoryTestUpdate writes tvInfo, so a reply
     * here for FACTORY_TEST leaves the screen unchanged.
     */
    override fun onCommandReply(key: BleKey, flag: BleKeyFlag, status: Boolean) {
        super.onCommandReply(key, flag, status)
    }

    override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2) {
        super.onDeviceLanguages2Update(languages)
    }

    override fun onDeviceSMSQuickReply(reply: BleSMSQuickReply) {
        super.onDeviceSMSQuickReply(reply)
    }

    override fun onFallSetUpdate(state: Int) {
        super.onFallSetUpdate(state)
    }

    /**
     * The game control and gesture-wake updates forward objects, and the two HID callbacks below
     * forward Ints.
     */
    override fun onGameControlUpdate(control: BleGameControl) {
        super.onGameControlUpdate(control)
    }

    override fun onGestureWake2Update(gestureWake: BleGestureWake2) {
        super.onGestureWake2Update(gestureWake)
    }

    override fun onGestureWakeUpdate(gestureWake: BleGestureWake) {
        super.onGestureWakeUpdate(gestureWake)
    }

    override fun onHIDState(state: Int) {
        super.onHIDState(state)
    }

    override fun onHIDValueChange(value: Int) {
        super.onHIDValueChange(value)
    }

    override fun onHanBaoVibrationStateChange(state: Int) {
        super.onHanBaoVibrationStateChange(state)
    }

    override fun onIPCExceptionUpdate(exception: BleIPCException) {
        super.onIPCExceptionUpdate(exception)
    }

    override fun onIPCStoresInfoUpdate(storesInfo: BleIPCStoresInfo) {
        super.onIPCStoresInfoUpdate(storesInfo)
    }

    override fun onIncomingCallRingUpdate(state: Int) {
        super.onIncomingCallRingUpdate(state)
    }

    override fun onNotificationLightScreenSetUpdate(state: Int) {
        super.onNotificationLightScreenSetUpdate(state)
    }

    override fun onNotificationSettings2Update(settings: BleNotificationSettings2) {
        super.onNotificationSettings2Update(settings)
    }

    override fun onPowerSaveModeState(state: Int) {
        super.onPowerSaveModeState(state)
    }

    override fun onPowerSaveModeStateChange(state: Int) {
        super.onPowerSaveModeStateChange(state)
    }

    /**
     * The non-null read counterpart of onUpdateAICoachGenerateBeforeInfoV2 from earlier in the
     * class.
     */
    override fun onReadAICoachGenerateBeforeInfoV2(plan: BleAICoachBeforePlanV2) {
        super.onReadAICoachGenerateBeforeInfoV2(plan)
    }

    override fun onReadAICoachPlanV2(plan: BleAICoachGeneratePlanV2) {
        super.onReadAICoachPlanV2(plan)
    }

    /**
     * The bulk history reads from here on mostly take non-null lists and forward them whole.
     */
    override fun onReadActivity(activities: List<BleActivity>) {
        super.onReadActivity(activities)
    }

    override fun onReadActivityDetail(detail: BleActivityDetail) {
        super.onReadActivityDetail(detail)
    }

    override fun onReadAlarm(alarms: List<BleAlarm>) {
        super.onReadAlarm(alarms)
    }

    override fun onReadBAC(bacs: List<BleBAC>) {
        super.onReadBAC(bacs)
    }

    override fun onReadBleHrv(hrvs: List<BleHrv>) {
        super.onReadBleHrv(hrvs)
    }

    override fun onReadBleLogText(logTexts: List<BleLogText>) {
        super.onReadBleLogText(logTexts)
    }

    override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings) {
        super.onReadBloodOxyGenSettings(settings)
    }

    override fun onReadCalorieIntake(calorieIntakes: List<BleCalorieIntake>) {
        super.onReadCalorieIntake(calorieIntakes)
    }

    override fun onReadChatApp(chatApp: BleChatApp) {
        super.onReadChatApp(chatApp)
    }

    override fun onReadClassicBluetoothState(state: Int) {
        super.onReadClassicBluetoothState(state)
    }

    override fun onReadCyWeeAlgorithm(algorithm: BleCyWeeAlgorithm) {
        super.onReadCyWeeAlgorithm(algorithm)
    }

    override fun onReadDeviceLanguages(languages: BleDeviceLanguages) {
        super.onReadDeviceLanguages(languages)
    }

    override fun onReadDoubleScreenSettings(doubleScreenSettings: BleDoubleScreenSettings) {
        super.onReadDoubleScreenSettings(doubleScreenSettings)
    }

    override fun onReadEarphoneKey(key: BleEarphoneKey) {
        super.onReadEarphoneKey(key)
    }

    override fun onReadFallSet(state: Int) {
        super.onReadFallSet(state)
    }

    override fun onReadGestureWake(gestureWake: BleGestureWake) {
        super.onReadGestureWake(gestureWake)
    }

    override fun onReadGestureWake2(gestureWake: BleGestureWake2) {
        super.onReadGestureWake2(gestureWake)
    }

    override fun onReadGoMoreSettings(settings: BleGoMoreSettings) {
        super.onReadGoMoreSettings(settings)
    }

    override fun onReadGolfWatchScore(score: BleGolfWatchScore) {
        super.onReadGolfWatchScore(score)
    }

    override fun onReadHanBaoSettings(settings: BleHanBaoSettings) {
        super.onReadHanBaoSettings(settings)
    }

    /**
     * Heart-rate history arrives as a list, whereas single live readings come through
     * onUpdateHeartRate.
     */
    override fun onReadHeartRate(heartRates: List<BleHeartRate>) {
        super.onReadHeartRate(heartRates)
    }

    override fun onReadIncomingCallRing(state: Int) {
        super.onReadIncomingCallRing(state)
    }

    override fun onReadLactateThreshold(thresholds: List<BleLactateThreshold>) {
        super.onReadLactateThreshold(thresholds)
    }

    override fun onReadLocation(locations: List<BleLocation>) {
        super.onReadLocation(locations)
    }

    /**
     * The map file list read for multi-file transfer forwards one BleMapFileList object.
     */
    override fun onReadMultiFileTransfer(fileList: BleMapFileList) {
        super.onReadMultiFileTransfer(fileList)
    }

    override fun onReadNotificationLightScreenSet(state: Int) {
        super.onReadNotificationLightScreenSet(state)
    }

    override fun onReadNotificationSettings2(settings: BleNotificationSettings2) {
        super.onReadNotificationSettings2(settings)
    }

    override fun onReadPressure(pressures: List<BlePressure>) {
        super.onReadPressure(pressures)
    }

    override fun onReadSGSleepSet(state: Int) {
        super.onReadSGSleepSet(state)
    }

    override fun onReadSleep(sleeps: List<BleSleep>) {
        super.onReadSleep(sleeps)
    }

    override fun onReadSleepMonitoringMode(mode: Int) {
        super.onReadSleepMonitoringMode(mode)
    }

    override fun onReadSosCallLog(callLogs: List<BleSosCallLog>) {
        super.onReadSosCallLog(callLogs)
    }

    override fun onReadTemperatureUnit(unit: Int) {
        super.onReadTemperatureUnit(unit)
    }

    override fun onReadTrainingStatus(trainingStatuses: List<BleTrainingStatus>) {
        super.onReadTrainingStatus(trainingStatuses)
    }

    override fun onReadVoiceControl(state: Int) {
        super.onReadVoiceControl(state)
    }

    override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId) {
        super.onReadWatchFaceId(watchFaceId)
    }

    override fun onReadWatchFaceIndex(watchFaceIndex: BleWatchFaceIndex) {
        super.onReadWatchFaceIndex(watchFaceIndex)
    }

    override fun onReadWatchFaceMaxSize(maxSize: BleWatchFaceMaxSize) {
        super.onReadWatchFaceMaxSize(maxSize)
    }

    /**
     * The four workout reads differ only in element type, and the segmentation read below takes a
     * single object. All of them forward.
     */
    override fun onReadWorkout(workouts: List<BleWorkout>) {
        super.onReadWorkout(workouts)
    }

    override fun onReadWorkout2(workouts: List<BleWorkout2>) {
        super.onReadWorkout2(workouts)
    }

    override fun onReadWorkout3(workouts: List<BleWorkout3>) {
        super.onReadWorkout3(workouts)
    }

    override fun onReadWorkout4(workouts: List<BleWorkout4>) {
        super.onReadWorkout4(workouts)
    }

    override fun onReadWorkout4Segmentation(segmentation: BleWorkout4Segmentation) {
        super.onReadWorkout4Segmentation(segmentation)
    }

    override fun onSDCardInfoUpdate(info: BleSDCardInfo) {
        super.onSDCardInfoUpdate(info)
    }

    /**
     * Status, error code, total and completed counts and the key go straight through. No ratio is
     * computed here, so a transfer at 50 of 200 reaches super as those two raw numbers.
     */
    override fun onStreamProgress(status: Boolean, errorCode: Int, total: Int, completed: Int, key: BleKey) {
        super.onStreamProgress(status, errorCode, total, completed, key)
    }

    override fun onTeamSportDataUpdate(data: BleTeamSportData) {
        super.onTeamSportDataUpdate(data)
    }

    override fun onTeamSportStateUpdate(state: BleTeamSportState) {
        super.onTeamSportStateUpdate(state)
    }

    override fun onUpdateBAC(bac: BleBAC) {
        super.onUpdateBAC(bac)
    }

    /**
     * The watch-face id update and the index create each report a Boolean status, while the index
     * update carries the BleWatchFaceIndex itself.
     */
    override fun onWatchFaceIdUpdate(status: Boolean) {
        super.onWatchFaceIdUpdate(status)
    }

    override fun onWatchFaceIndexCreate(status: Boolean) {
        super.onWatchFaceIndexCreate(status)
    }

    override fun onWatchFaceIndexUpdate(watchFaceIndex: BleWatchFaceIndex) {
        super.onWatchFaceIndexUpdate(watchFaceIndex)
    }

    override fun onXMLYBandSetUpdate(bandSet: BleXMLYBandSet) {
        super.onXMLYBandSetUpdate(bandSet)
    }

    /**
     * The Boolean overload of onReadStock. The list overload sits earlier, with the other stock
     * callbacks.
     */
    override fun onReadStock(status: Boolean) {
        super.onReadStock(status)
    }

}
