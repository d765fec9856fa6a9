/*
 * Supplies a complete BleHandleCallback in which almost every event is handed straight back to the
 * interface's own default body through super. Until one of these bodies is changed, an instance
 * behaves exactly as the library's defaults. Data flows one way: the library calls a method with a
 * decoded value, an entity, a list, a flag or raw bytes. The override then forwards the same
 * arguments in the same order without reading them. Only onDeviceConnected and onCommandReply
 * break this pattern; their bodies are empty and drop the event. The class keeps no fields, so no
 * call depends on an earlier one and the overrides need no particular order.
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
 * Kotlin accepts super.name(...) on an interface member only when that member has a body, so each
 * forwarding override below compiles only because BleHandleCallback supplies one. The class is not
 * marked open, so it cannot be subclassed as written. To customise an event, edit its body here or
 * make the class open first. Every override must repeat the interface's parameter types exactly,
 * nullability included; a changed type makes the override match nothing and fails to compile.
 */
class BleHandleCallbackDefaults : BleHandleCallback {
    /**
     * The Boolean is a primitive, so unlike the entity parameters further down there is no null
     * case; the flag reaches super exactly as received.
     */
    override fun onDeviceConnecting(flag: Boolean) { super.onDeviceConnecting(flag) }
    /**
     * This connection event does nothing and does not call super, so any default behaviour the
     * interface defines for it is skipped. device is declared non-null. If a Java caller passes
     * null, Kotlin's parameter check throws NullPointerException on entry, before the empty body
     * runs.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {}
    /**
     * Int settings such as this one and the goals and vibration values below arrive already as
     * numbers. No range check is made here, so a negative or out-of-range value reaches super
     * unchanged.
     */
    override fun onBacklightUpdate(value: Int) { super.onBacklightUpdate(value) }
    override fun onCaloriesGoalUpdate(value: Int) { super.onCaloriesGoalUpdate(value) }
    override fun onStepGoalUpdate(value: Int) { super.onStepGoalUpdate(value) }
    /**
     * Takes no arguments, so the super call is the whole effect; there is no value to validate or
     * forward.
     */
    override fun onTimeUpdate() { super.onTimeUpdate() }
    override fun onVibrationUpdate(value: Int) { super.onVibrationUpdate(value) }
    /**
     * The V2 variant is a separate interface member from onVibrationUpdate above, not an overload.
     * Each override handles only the calls made to its own member, so the two stay independent.
     */
    override fun onVibrationUpdateV2(value: Int) { super.onVibrationUpdateV2(value) }
    override fun onCameraStateChange(value: Int) { super.onCameraStateChange(value) }
    /**
     * Both arguments are forwarded in declared order. A Boolean and an Int cannot be swapped
     * without a type error, unlike the three adjacent Int parameters of onStreamProgress.
     */
    override fun onCameraResponse(flag: Boolean, value: Int) { super.onCameraResponse(flag, value) }
    /**
     * A single reading arrives here, while onReadHeartRate below receives a list. Neither is
     * checked for null, so a null entity passes through to super as is.
     */
    override fun onUpdateHeartRate(rate: BleHeartRate?) { super.onUpdateHeartRate(rate) }
    /**
     * The same MutableList object is handed on without a copy, so whatever super does to it acts
     * on the caller's list. Null and empty lists are forwarded alike, with no early return.
     */
    override fun onReadHeartRate(list: MutableList<BleHeartRate>?) { super.onReadHeartRate(list) }
    override fun onUserProfileUpdate(profile: BleUserProfile?) { super.onUserProfileUpdate(profile) }
    override fun onReadUserProfile(profile: BleUserProfile?) { super.onReadUserProfile(profile) }
    /**
     * Deleting any forwarding override like this one would not change behaviour, since the
     * interface default would then run directly. The bodies matter only as places to add handling
     * before or after the super call.
     */
    override fun onReadDeviceInfo(info: BleDeviceInfo?) { super.onReadDeviceInfo(info) }
    override fun onReadDeviceInfo2(info: BleDeviceInfo2?) { super.onReadDeviceInfo2(info) }
    /**
     * Version strings are nullable and are not trimmed or parsed here. An empty string passes
     * through like any other value.
     */
    override fun onReadFirmwareVersion(version: String?) { super.onReadFirmwareVersion(version) }
    override fun onReadNetworkFirmwareVersion(version: String?) { super.onReadNetworkFirmwareVersion(version) }
    override fun onReadUiPackVersion(version: String?) { super.onReadUiPackVersion(version) }
    /**
     * onFindPhone carries a Boolean while onFindWatchUpdate on the next line carries an Int, so
     * the two events cannot share one handler without converting the value.
     */
    override fun onFindPhone(flag: Boolean) { super.onFindPhone(flag) }
    override fun onFindWatchUpdate(flag: Int) { super.onFindWatchUpdate(flag) }
    override fun onHIDState(value: Int) { super.onHIDState(value) }
    override fun onHIDValueChange(value: Int) { super.onHIDValueChange(value) }
    override fun onOTA(flag: Boolean) { super.onOTA(flag) }
    /**
     * onReadDeviceFile and onDeviceFileUpdate take the same BleDeviceFile type but remain two
     * members. Code added to one does not run for the other.
     */
    override fun onReadDeviceFile(file: BleDeviceFile?) { super.onReadDeviceFile(file) }
    override fun onRequestLocation(value: Int) { super.onRequestLocation(value) }
    override fun onRequestAgpsPrerequisite() { super.onRequestAgpsPrerequisite() }
    override fun onDeleteFileResponse(flag: Int) { super.onDeleteFileResponse(flag) }
    override fun onDeviceFileUpdate(file: BleDeviceFile?) { super.onDeviceFileUpdate(file) }
    /**
     * The nullable String is forwarded untouched. A null here reaches super as null rather than as
     * an empty string.
     */
    override fun onDeviceRequestAGpsFile(value: String?) { super.onDeviceRequestAGpsFile(value) }
    override fun onReadEcg(list: MutableList<BleEcg>?) { super.onReadEcg(list) }
    override fun onReadTemperature(list: MutableList<BleTemperature>?) { super.onReadTemperature(list) }
    override fun onReadEcgSettings(settings: BleEcgSettings?) { super.onReadEcgSettings(settings) }
    override fun onReadLanguage(value: Int) { super.onReadLanguage(value) }
    override fun onReadDateFormat(value: Int) { super.onReadDateFormat(value) }
    override fun onReadHourSystem(value: Int) { super.onReadHourSystem(value) }
    /**
     * The nullable BleKey travels with the Int. If handling is added here, key must be
     * null-checked before use, because this signature allows a null.
     */
    override fun onSyncData(value: Int, key: BleKey?) { super.onSyncData(value, key) }
    /**
     * Both key and flag are nullable on this timeout path, whereas onCommandReply further down
     * declares its BleKey and BleKeyFlag non-null. Code copied between the two needs its null
     * handling adjusted.
     */
    override fun onCommandSendTimeout(key: BleKey?, flag: BleKeyFlag?) { super.onCommandSendTimeout(key, flag) }
    override fun onReadSleep(list: MutableList<BleSleep>?) { super.onReadSleep(list) }
    override fun onReadPower(value: Int) { super.onReadPower(value) }
    override fun onReadUnit(value: Int) { super.onReadUnit(value) }
    override fun onReadTemperatureUnit(value: Int) { super.onReadTemperatureUnit(value) }
    override fun onReadDrinkWater(settings: BleDrinkWaterSettings?) { super.onReadDrinkWater(settings) }
    override fun onDrinkWaterUpdate(settings: BleDrinkWaterSettings?) { super.onDrinkWaterUpdate(settings) }
    override fun onReadVoiceControl(value: Int) { super.onReadVoiceControl(value) }

    /**
     * Settings entities in this block are nullable and forwarded without inspection; no default
     * object is substituted for null.
     */
    override fun onReadHrvMonitoringSettings(settings: BleHrvMonitoringSettings?) { super.onReadHrvMonitoringSettings(settings) }
    override fun onReadBodyStatus(list: MutableList<BleBodyStatus>?) { super.onReadBodyStatus(list) }
    override fun onCPListenerUpdate(listener: BleCPListener?) { super.onCPListenerUpdate(listener) }
    override fun onCPTodoUpdate(todo: BleCPTodo?) { super.onCPTodoUpdate(todo) }
    override fun onBleThirdPartyDataUpdate(thirdParty: BleThirdPartyData?) { super.onBleThirdPartyDataUpdate(thirdParty) }
    override fun onReadActivity(list: MutableList<BleActivity>?) { super.onReadActivity(list) }
    override fun onReadPackageStatus(status: BlePackageStatus?) { super.onReadPackageStatus(status) }

    /**
     * This update event pairs with onReadEarphoneKey further down. Both take BleEarphoneKey, but
     * each fires only for its own member.
     */
    override fun onEarphoneKeyUpdate(key: BleEarphoneKey?) { super.onEarphoneKeyUpdate(key) }
    /**
     * Delete events like this one report only an Int, not the deleted entity, so nothing here can
     * tell which stock entry went away beyond that number.
     */
    override fun onStockDelete(flag: Int) { super.onStockDelete(flag) }
    /**
     * onReadStock has two overloads: this one takes a list, and the one further down takes a
     * Boolean. Kotlin resolves them by argument type, so both can coexist, and each must keep
     * matching its own interface counterpart.
     */
    override fun onReadStock(list: MutableList<BleStock>?) { super.onReadStock(list) }
    override fun onLoveTapUserUpdate(user: BleLoveTapUser?) { super.onLoveTapUserUpdate(user) }
    override fun onLoveTapUserDelete(flag: Int) { super.onLoveTapUserDelete(flag) }
    override fun onLoveTapUpdate(tap: BleLoveTap?) { super.onLoveTapUpdate(tap) }
    override fun onIncomingCallStatus(value: Int) { super.onIncomingCallStatus(value) }
    override fun onFactoryTestUpdate(test: BleFactoryTest?) { super.onFactoryTestUpdate(test) }
    override fun onChatAppUpdate(chatApp: BleChatApp?) { super.onChatAppUpdate(chatApp) }
    override fun onChatMessageUpdate(chatMessage: BleChatMessage?) { super.onChatMessageUpdate(chatMessage) }


    override fun onEarphoneCallUpdate(flag: Int) { super.onEarphoneCallUpdate(flag) }
    /**
     * The watch password entity is forwarded on update here and on read at onReadWatchPassword.
     * Neither body logs or stores it, so the value leaves this class only through super.
     */
    override fun onWatchPasswordUpdate(password: BleSettingWatchPassword?) { super.onWatchPasswordUpdate(password) }
    override fun onBleVideoCallInfo(videoCallInfo: BleVideoCallInfo?) { super.onBleVideoCallInfo(videoCallInfo) }
    override fun onReadEarphoneCall(value: Int) { super.onReadEarphoneCall(value) }
    /**
     * The Boolean outcomes of onWatchFaceIdUpdate and onWatchFaceIndexCreate are forwarded as
     * given. A false is passed on, not turned into an exception.
     */
    override fun onWatchFaceIdUpdate(flag: Boolean) { super.onWatchFaceIdUpdate(flag) }
    override fun onWatchFaceIndexUpdate(index: BleWatchFaceIndex?) { super.onWatchFaceIndexUpdate(index) }
    override fun onWatchFaceIndexCreate(flag: Boolean) { super.onWatchFaceIndexCreate(flag) }
    override fun onReadWatchPassword(password: BleSettingWatchPassword?) { super.onReadWatchPassword(password) }
    override fun onReadEarphoneInfo(info: BleEarphoneInfo?) { super.onReadEarphoneInfo(info) }
    override fun onReadEarphonePower(power: BleEarphonePower?) { super.onReadEarphonePower(power) }
    override fun onReadGoMoreSettings(settings: BleGoMoreSettings?) { super.onReadGoMoreSettings(settings) }
    override fun onReadDeviceLanguages2(languages: BleDeviceLanguages2?) { super.onReadDeviceLanguages2(languages) }
    override fun onReadNoDisturb(settings: BleNoDisturbSettings?) { super.onReadNoDisturb(settings) }
    override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId?) { super.onReadWatchFaceId(watchFaceId) }
    /**
     * onIdentityDelete is distinct from onIdentityDeleteByDevice further down. Both take a
     * Boolean, so adding handling to one leaves the other untouched.
     */
    override fun onIdentityDelete(flag: Boolean) { super.onIdentityDelete(flag) }
    override fun onCheckInEveryDayUpdate(checkInEveryDay: BleCheckInEveryDay?) { super.onCheckInEveryDayUpdate(checkInEveryDay) }

    override fun onReadWearWayState(value: Int) { super.onReadWearWayState(value) }
    override fun onReadCheckInEveryDay(checkInEveryDay: BleCheckInEveryDay?) { super.onReadCheckInEveryDay(checkInEveryDay) }
    override fun onNoDisturbUpdate(settings: BleNoDisturbSettings?) { super.onNoDisturbUpdate(settings) }
    override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2?) { super.onDeviceLanguages2Update(languages) }
    override fun onReadEarphoneKey(key: BleEarphoneKey?) { super.onReadEarphoneKey(key) }
    override fun onReadMeetingReminder(list: MutableList<BleMeetingReminder>?) { super.onReadMeetingReminder(list) }
    override fun onMeetingReminderUpdate(reminder: BleMeetingReminder?) { super.onMeetingReminderUpdate(reminder) }
    override fun onMeetingReminderDelete(value: Int) { super.onMeetingReminderDelete(value) }
    override fun onReadMedicationReminder(list: MutableList<BleMedicationReminder>?) { super.onReadMedicationReminder(list) }
    override fun onMedicationReminderUpdate(reminder: BleMedicationReminder?) { super.onMedicationReminderUpdate(reminder) }
    /**
     * The parameter is named reminder but is an Int, unlike the entity taken by
     * onMedicationReminderUpdate. It is forwarded as the number it is.
     */
    override fun onMedicationReminderDelete(reminder: Int) { super.onMedicationReminderDelete(reminder) }
    override fun onUpdateBAC(bac: BleBAC?) { super.onUpdateBAC(bac) }
    override fun onReadBAC(list: MutableList<BleBAC>?) { super.onReadBAC(list) }
    override fun onUpdateAppSportState(state: BleAppSportState?) { super.onUpdateAppSportState(state) }
    override fun onReadAppSportState(state: BleAppSportState?) { super.onReadAppSportState(state) }
    /**
     * There are no arguments, so deleting the plan is signalled by the call alone.
     */
    override fun onDeleteAICoachPlan() { super.onDeleteAICoachPlan() }
    override fun onReadAICoachPlan(plan: BleAICoachGeneratePlan?) { super.onReadAICoachPlan(plan) }
    override fun onReadAICoachGenerateBeforeInfo(settings: BleAICoachBeforePlan?) { super.onReadAICoachGenerateBeforeInfo(settings) }

    override fun onReadDeviceFileV2(file: BleDeviceFile2?) { super.onReadDeviceFileV2(file) }
    override fun onDeviceSMSQuickReply(data: BleSMSQuickReply?) { super.onDeviceSMSQuickReply(data) }
    override fun onStandbyWatchFaceSetUpdate(standbyWatchFaceSet: BleStandbyWatchFaceSet?) { super.onStandbyWatchFaceSetUpdate(standbyWatchFaceSet) }
    override fun onReadStandbyWatchFaceSet(standbyWatchFaceSet: BleStandbyWatchFaceSet?) { super.onReadStandbyWatchFaceSet(standbyWatchFaceSet) }
    /**
     * The Boolean comes first and the nullable BleDeviceInfo second. Both are forwarded in that
     * order, and the entity can be null whatever the flag says.
     */
    override fun onIdentityCreate(flag: Boolean, data: BleDeviceInfo?) { super.onIdentityCreate(flag, data) }
    override fun onUpdateAICoachLeaveDay(leaveDay: BleLeaveDay?) { super.onUpdateAICoachLeaveDay(leaveDay) }
    /**
     * The V2 coach callbacks use their own V2 entity types. They are separate members from
     * onReadAICoachPlan and onReadAICoachGenerateBeforeInfo above, not overloads of them.
     */
    override fun onUpdateAICoachGenerateBeforeInfoV2(settings: BleAICoachBeforePlanV2?) { super.onUpdateAICoachGenerateBeforeInfoV2(settings) }
    override fun onReadAICoachPlanV2(plan: BleAICoachGeneratePlanV2?) { super.onReadAICoachPlanV2(plan) }
    override fun onReadAICoachGenerateBeforeInfoV2(settings: BleAICoachBeforePlanV2?) { super.onReadAICoachGenerateBeforeInfoV2(settings) }
    override fun onTeamSportStateUpdate(state: BleTeamSportState?) { super.onTeamSportStateUpdate(state) }
    override fun onTeamSportDataUpdate(data: BleTeamSportData?) { super.onTeamSportDataUpdate(data) }
    override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly?) { super.onReadGirlCareMonthly(monthly) }
    override fun onReadGirlCareSettings(settings: BleGirlCareSettings?) { super.onReadGirlCareSettings(settings) }
    override fun onDoubleScreenSettingsUpdate(settings: BleDoubleScreenSettings?) { super.onDoubleScreenSettingsUpdate(settings) }
    override fun onReadDoubleScreenSettings(settings: BleDoubleScreenSettings?) { super.onReadDoubleScreenSettings(settings) }

    /**
     * The ANC settings read and update pair share BleEarphoneAncSettings. Each override forwards
     * only the call made on its own member.
     */
    override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) { super.onReadEarphoneAncSettings(settings) }
    override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings?) { super.onEarphoneAncSettingsUpdate(settings) }

    override fun onReadEarphoneState(state: BleEarphoneState?) { super.onReadEarphoneState(state) }
    override fun onEarphoneStateUpdate(state: BleEarphoneState?) { super.onEarphoneStateUpdate(state) }
    /**
     * The raw stream callbacks starting here take MutableList<T>? with non-null elements. A null
     * list is possible, but an element inside a non-null list is typed as never null.
     */
    override fun onReceiveRecordPacket(recordPacket: BleRecordPacket?) { super.onReceiveRecordPacket(recordPacket) }
    override fun onReceiveGSensorRaw(gSensorRaw: MutableList<BleGSensorRaw>?) { super.onReceiveGSensorRaw(gSensorRaw) }
    override fun onReceiveGSensorMotion(gSensorMotion: MutableList<BleGSensorMotion>?) { super.onReceiveGSensorMotion(gSensorMotion) }
    override fun onReceiveHRRaw(hrRaw: MutableList<BleHRRaw>?) { super.onReceiveHRRaw(hrRaw) }
    override fun onReceivePpgSHSY(ppgSHSY: MutableList<BlePpgSHSY>?) { super.onReceivePpgSHSY(ppgSHSY) }
    override fun onReceiveGSensorSHSY(gSensorSHSY: MutableList<BleGSensorSHSY>?) { super.onReceiveGSensorSHSY(gSensorSHSY) }
    override fun onRecordControlUpdate(recordControl: BleRecordControl?) { super.onRecordControlUpdate(recordControl) }
    override fun onReadRecordControl(recordControl: BleRecordControl?) { super.onReadRecordControl(recordControl) }
    /**
     * Alarm add and update carry a BleAlarm, while onAlarmDelete carries only an Int. The three
     * handlers therefore cannot share one parameter type.
     */
    override fun onReadAlarm(list: MutableList<BleAlarm>?) { super.onReadAlarm(list) }
    override fun onAlarmDelete(value: Int) { super.onAlarmDelete(value) }
    override fun onAlarmAdd(alarm: BleAlarm?) { super.onAlarmAdd(alarm) }
    override fun onAlarmUpdate(alarm: BleAlarm?) { super.onAlarmUpdate(alarm) }
    override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm?) { super.onMedicationAlarmAdd(alarm) }
    override fun onMedicationAlarmDelete(value: Int) { super.onMedicationAlarmDelete(value) }
    override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm?) { super.onMedicationAlarmUpdate(alarm) }
    /**
     * The op entity is forwarded as is; onDeviceOpUpdate further down is a separate member that
     * takes an Int instead.
     */
    override fun onAppOpUpdate(op: BleAppOp?) { super.onAppOpUpdate(op) }
    override fun onReadVitalityValue(list: MutableList<BleVitality>?) { super.onReadVitalityValue(list) }

    override fun onActivityRecognitionUpdate(type: Int) { super.onActivityRecognitionUpdate(type) }

    override fun onReadFoodBalance(list: MutableList<BleFoodBalance>?) { super.onReadFoodBalance(list) }

    override fun onReadHeartRateZones(zones: BleHeartRateZones?) { super.onReadHeartRateZones(zones) }
    override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings?) { super.onReadBloodOxyGenSettings(settings) }
    override fun onReadCPUserInfo(info: BleCPUserInfo?) { super.onReadCPUserInfo(info) }
    /**
     * The update event takes no argument, while onReadQiblaSettings on the next line carries
     * BleQiblaSettings. The new settings are not available in this body.
     */
    override fun onQiblaSettingsUpdate() { super.onQiblaSettingsUpdate() }
    override fun onReadQiblaSettings(settings: BleQiblaSettings?) { super.onReadQiblaSettings(settings) }
    override fun onSOSSettingsUpdate(settings: BleSOSSettings?) { super.onSOSSettingsUpdate(settings) }
    override fun onReadSOSSettings(settings: BleSOSSettings?) { super.onReadSOSSettings(settings) }
    override fun onRingVibrationSetUpdate(settings: BleRingVibrationSettings?) { super.onRingVibrationSetUpdate(settings) }
    override fun onReadRingVibrationSet(settings: BleRingVibrationSettings?) { super.onReadRingVibrationSet(settings) }
    override fun onXMLYBandSetUpdate(set: BleXMLYBandSet?) { super.onXMLYBandSetUpdate(set) }
    /**
     * The goal values in this group are plain Ints passed on unchanged. onDistanceGoalUpdate and
     * onReadDistanceGoal remain separate members.
     */
    override fun onReadSportDurationGoal(value: Int) { super.onReadSportDurationGoal(value) }
    override fun onReadDistanceGoal(value: Int) { super.onReadDistanceGoal(value) }
    override fun onDistanceGoalUpdate(value: Int) { super.onDistanceGoalUpdate(value) }
    override fun onReadSleepMonitoringMode(value: Int) { super.onReadSleepMonitoringMode(value) }
    override fun onReadWorldClock(list: MutableList<BleWorldClock>?) { super.onReadWorldClock(list) }
    override fun onWorldClockDelete(value: Int) { super.onWorldClockDelete(value) }

    /**
     * The ring update and read events both carry an Int named flag, forwarded without
     * interpretation.
     */
    override fun onIncomingCallRingUpdate(flag: Int) { super.onIncomingCallRingUpdate(flag) }
    override fun onReadIncomingCallRing(flag: Int) { super.onReadIncomingCallRing(flag) }

    override fun onReadMedicationAlarm(list: MutableList<BleMedicationAlarm>?) { super.onReadMedicationAlarm(list) }
    override fun onReadAddressBook(addressBook: BleAddressBook?) { super.onReadAddressBook(addressBook) }
    /**
     * BleAppInfoList is a single nullable object rather than a Kotlin list, so a null here means
     * no object at all.
     */
    override fun onReadAppInfoList(list: BleAppInfoList?) { super.onReadAppInfoList(list) }
    override fun onBandKeyUpdate(key: BleBandKey?) { super.onBandKeyUpdate(key) }
    override fun onAppSportDataResponse(flag: Boolean) { super.onAppSportDataResponse(flag) }
    override fun onReadHrvBaseLine(hrvBaseLine: BleHrvBaseLine?) { super.onReadHrvBaseLine(hrvBaseLine) }
    override fun onReadBatteryUsage(batteryUsage: BleBatteryUsage?) { super.onReadBatteryUsage(batteryUsage) }
    override fun onReadCyWeeAlgorithm(algorithm: BleCyWeeAlgorithm?) { super.onReadCyWeeAlgorithm(algorithm) }
    /**
     * The parameter is named bloodGlucose but is a nullable MutableList of readings, forwarded by
     * reference.
     */
    override fun onReadBloodGlucose(bloodGlucose: MutableList<BleBloodGlucose>?) { super.onReadBloodGlucose(bloodGlucose) }
    override fun onGestureWakeUpdate(wake: BleGestureWake?) { super.onGestureWakeUpdate(wake) }
    override fun onGestureWake2Update(gestureWake2: BleGestureWake2?) { super.onGestureWake2Update(gestureWake2) }
    override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration?) { super.onReadBloodPressureCalibration(calibration) }
    /**
     * A single blood pressure entity arrives on update, and a list arrives on read on the next
     * line but one. Both are nullable and unchecked.
     */
    override fun onUpdateBloodPressure(pressure: BleBloodPressure?) { super.onUpdateBloodPressure(pressure) }
    override fun onReadBloodPressure(list: MutableList<BleBloodPressure>?) { super.onReadBloodPressure(list) }
    override fun onReadLanguagePackVersion(version: BleLanguagePackVersion?) { super.onReadLanguagePackVersion(version) }

    override fun onCPChatUpdate(cpChat: BleCPChat?) { super.onCPChatUpdate(cpChat) }
    override fun onCPMissYouUpdate(cpMissYou: BleCPMissYou?) { super.onCPMissYouUpdate(cpMissYou) }
    override fun onCPGiftsInfoUpdate(cpGiftsInfo: BleCPGiftsInfo?) { super.onCPGiftsInfoUpdate(cpGiftsInfo) }
    override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick?) { super.onPersonalizedReminderClick(click) }
    /**
     * From here to onReadPressure the lists are read-only List<T?>? with nullable elements. A
     * handler must allow for a null list and for null entries inside it, unlike the MutableList<T>
     * callbacks elsewhere.
     */
    override fun onReadRespiratoryRate(list: List<BleRespiratoryRate?>?) { super.onReadRespiratoryRate(list) }
    override fun onReadTrainingStatus(list: List<BleTrainingStatus?>?) { super.onReadTrainingStatus(list) }
    override fun onReadLactateThreshold(list: List<BleLactateThreshold?>?) { super.onReadLactateThreshold(list) }
    override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings?) { super.onReadDeviceUniqueDataSettings(settings) }
    override fun onReadMindStatus(list: List<BleMindStatus?>?) { super.onReadMindStatus(list) }
    override fun onReadSedentariness(sedentariness: BleSedentarinessSettings?) { super.onReadSedentariness(sedentariness) }
    /**
     * onReadWorkout and onReadWorkout2 use the List<T?>? shape, while onReadWorkout3 and
     * onReadWorkout4 further down use MutableList<T>?. Code shared between them has to handle both
     * shapes.
     */
    override fun onReadWorkout(list: List<BleWorkout?>?) { super.onReadWorkout(list) }
    override fun onReadWorkout2(list: List<BleWorkout2?>?) { super.onReadWorkout2(list) }
    override fun onReadEnergyRating(list: List<BleEnergyRating?>?) { super.onReadEnergyRating(list) }
    override fun onReadAvgHeartRate(list: List<BleAvgHeartRate?>?) { super.onReadAvgHeartRate(list) }
    override fun onReadPressure(list: List<BlePressure?>?) { super.onReadPressure(list) }
    /**
     * A single nullable measurement is forwarded; no rate limiting or filtering happens at this
     * layer.
     */
    override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement?) { super.onRealTimeMeasurement(measurement) }
    /**
     * The raw ByteArray is passed on as the same array object, with no copy and no length check. A
     * null or zero-length array reaches super unchanged.
     */
    override fun onReadSleepRaw(input: ByteArray?) {
        super.onReadSleepRaw(input)
    }

    /**
     * The nullable settings entity goes straight to super; nothing here reads its fields.
     */
    override fun onReadOfflineAsrSettings(settings: BleOfflineAsrSettings?) {
        super.onReadOfflineAsrSettings(settings)
    }

    override fun onDeviceOpUpdate(op: Int) {
        super.onDeviceOpUpdate(op)
    }

    /**
     * The read event carries a BleMapFileList, while the two response events below carry only an
     * Int, so progress and outcome handlers see different data.
     */
    override fun onReadMultiFileTransfer(transferList: BleMapFileList?) {
        super.onReadMultiFileTransfer(transferList)
    }

    override fun onMultiFileTransferResponse(response: Int) {
        super.onMultiFileTransferResponse(response)
    }

    /**
     * Classic Bluetooth state has a read form here and a change form further down. Both carry an
     * Int, and each is handled only by its own override.
     */
    override fun onReadClassicBluetoothState(classicBluetoothState: Int) {
        super.onReadClassicBluetoothState(classicBluetoothState)
    }

    override fun onMultiFileTransferReadFile(response: Int) {
        super.onMultiFileTransferReadFile(response)
    }

    override fun onClassicBluetoothStateChange(classicBluetoothState: Int) {
        super.onClassicBluetoothStateChange(classicBluetoothState)
    }

    /**
     * The fall setting arrives as an Int both on update and on read at onReadFallSet. Neither
     * value is range-checked.
     */
    override fun onFallSetUpdate(value: Int) {
        super.onFallSetUpdate(value)
    }

    /**
     * The GPS firmware version is a nullable String, kept separate from onReadFirmwareVersion and
     * onReadNetworkFirmwareVersion above.
     */
    override fun onReadGpsFirmwareVersion(input: String?) {
        super.onReadGpsFirmwareVersion(input)
    }

    override fun onReadSleepRiskLevel(value: Int) {
        super.onReadSleepRiskLevel(value)
    }

    override fun onReadSGKeySet(id: BleSGKeySet?) {
        super.onReadSGKeySet(id)
    }

    /**
     * A single Gga entity arrives here, whereas onReceiveLocationGsv on the next line but two
     * delivers a MutableList. The two location forms take different null handling.
     */
    override fun onReceiveLocationGga(data: BleLocationGga?) {
        super.onReceiveLocationGga(data)
    }

    override fun onReadSGCameraSet(id: BleSGCameraSet?) {
        super.onReadSGCameraSet(id)
    }

    override fun onReceiveLocationGsv(list: MutableList<BleLocationGsv>?) {
        super.onReceiveLocationGsv(list)
    }

    /**
     * The heart rate warning settings are nullable and forwarded without a default substitute.
     */
    override fun onHRWarningSet(data: BleHrWarningSettings?) {
        super.onHRWarningSet(data)
    }

    override fun onReadFallSet(value: Int) {
        super.onReadFallSet(value)
    }

    /**
     * The byte array and the Boolean total are forwarded in declared order. The array is the
     * caller's own object, handed on without copying.
     */
    override fun onReceiveCmTrace(input: ByteArray?, total: Boolean) {
        super.onReceiveCmTrace(input, total)
    }

    /**
     * The MusicCommand entity is nullable and forwarded untouched; nothing in this body dispatches
     * on its content.
     */
    override fun onReceiveMusicCommand(musicCommand: MusicCommand?) {
        super.onReceiveMusicCommand(musicCommand)
    }

    override fun onUpdateWatchFaceSwitch(flag: Boolean) {
        super.onUpdateWatchFaceSwitch(flag)
    }

    override fun onBleGolfScore(data: BleGolfScore?) {
        super.onBleGolfScore(data)
    }

    /**
     * The SOS call log list is forwarded by reference, with empty and null lists treated alike.
     */
    override fun onReadSosCallLog(list: MutableList<BleSosCallLog>?) {
        super.onReadSosCallLog(list)
    }

    /**
     * Besides the calibration entity, this callback carries a nullable BleKeyFlag. Both are passed
     * to super in the same order they arrive.
     */
    override fun onReadBacCalibration(calibration: BleBacCalibration?, flag: BleKeyFlag?) {
        super.onReadBacCalibration(calibration, flag)
    }

    override fun onSleepNotifyUpdate(data: BleSleepNotify?) {
        super.onSleepNotifyUpdate(data)
    }

    /**
     * Realtime log entries are forwarded one entity per call; nothing is buffered here.
     */
    override fun onReceiveRealtimeLog(data: BleRealtimeLog?) {
        super.onReceiveRealtimeLog(data)
    }

    /**
     * A single temperature entity arrives on update, compared with the MutableList delivered by
     * onReadTemperature above.
     */
    override fun onUpdateTemperature(temperature: BleTemperature?) {
        super.onUpdateTemperature(temperature)
    }

    /**
     * The Boolean overload of onReadStock. Calls carrying a list go to the other overload, so
     * handling added here never sees stock entries.
     */
    override fun onReadStock(flag: Boolean) {
        super.onReadStock(flag)
    }

    /**
     * This V2 member carries a bare Int, while onReadHrMonitoringSettings further down carries a
     * settings entity. They are two different members.
     */
    override fun onReadHrMonitoringSettingsV2(value: Int) {
        super.onReadHrMonitoringSettingsV2(value)
    }

    override fun onHanBaoVibrationStateChange(value: Int) {
        super.onHanBaoVibrationStateChange(value)
    }

    /**
     * The parameter is named type but is a nullable BleTemperatureDetecting entity, forwarded as
     * is.
     */
    override fun onReadTemperatureDetecting(type: BleTemperatureDetecting?) {
        super.onReadTemperatureDetecting(type)
    }

    override fun onReadSleepRespiratoryRate(value: Int) {
        super.onReadSleepRespiratoryRate(value)
    }

    /**
     * The original languages entity is handled here, separately from onReadDeviceLanguages2 above,
     * which uses its own type.
     */
    override fun onReadDeviceLanguages(languages: BleDeviceLanguages?) {
        super.onReadDeviceLanguages(languages)
    }

    /**
     * The IPC group pairs update and read events over BleIPCState, then adds OTA state, exception,
     * stores info and Wi-Fi info updates. Each is a separate nullable pass-through.
     */
    override fun onIPCStateUpdate(state: BleIPCState?) {
        super.onIPCStateUpdate(state)
    }

    override fun onReadIPCState(state: BleIPCState?) {
        super.onReadIPCState(state)
    }

    override fun onIPCOTAStateUpdate(state: BleIPCOTAState?) {
        super.onIPCOTAStateUpdate(state)
    }

    override fun onIPCExceptionUpdate(exception: BleIPCException?) {
        super.onIPCExceptionUpdate(exception)
    }

    override fun onIPCStoresInfoUpdate(info: BleIPCStoresInfo?) {
        super.onIPCStoresInfoUpdate(info)
    }

    override fun onIPCWifiInfoUpdate(info: BleIPCWifiInfo?) {
        super.onIPCWifiInfoUpdate(info)
    }

    override fun onContactUsStateChange(state: Int) {
        super.onContactUsStateChange(state)
    }

    override fun onReadIPCInfo(info: BleIPCInfo?) {
        super.onReadIPCInfo(info)
    }

    /**
     * SOS contact update and read share one type. Neither body inspects the contact, so its fields
     * reach super unchanged.
     */
    override fun onSosContactUpdate(contact: BleSosContact?) {
        super.onSosContactUpdate(contact)
    }

    override fun onReadSosContact(contact: BleSosContact?) {
        super.onReadSosContact(contact)
    }

    override fun onReadWatchFaceSwitch(value: Int) {
        super.onReadWatchFaceSwitch(value)
    }

    override fun onReadTuyaKey(key: BleTuyaKey?) {
        super.onReadTuyaKey(key)
    }

    /**
     * The notification light screen setting is an Int on both read and update, forwarded without
     * range checks.
     */
    override fun onReadNotificationLightScreenSet(notificationLightScreenSet: Int) {
        super.onReadNotificationLightScreenSet(notificationLightScreenSet)
    }

    override fun onNotificationLightScreenSetUpdate(notificationLightScreenSet: Int) {
        super.onNotificationLightScreenSetUpdate(notificationLightScreenSet)
    }

    /**
     * The hour system has three separate members: this update, onReadHourSystem above and
     * onFollowSystemHour below. Handling added to one does not reach the others.
     */
    override fun onHourSystemUpdate(hourSystem: Int) {
        super.onHourSystemUpdate(hourSystem)
    }

    override fun onSportEndNotifyUpdate(value: Int) {
        super.onSportEndNotifyUpdate(value)
    }

    /**
     * The second empty body: the reply is dropped, and super is not called. All three parameters
     * are non-null, so a null from a Java caller fails Kotlin's parameter check on entry. The
     * success flag is never read.
     */
    override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, success: Boolean) {
    }

    /**
     * onFollowSystemHour and onFollowSystemDateFormat take no argument, while
     * onFollowSystemLanguage below takes a Boolean.
     */
    override fun onFollowSystemHour() {
        super.onFollowSystemHour()
    }

    override fun onFollowSystemLanguage(flag: Boolean) {
        super.onFollowSystemLanguage(flag)
    }

    override fun onFollowSystemDateFormat() {
        super.onFollowSystemDateFormat()
    }

    /**
     * The AI command entity is nullable and forwarded untouched.
     */
    override fun onAICommandUpdate(command: BleAICommand?) {
        super.onAICommandUpdate(command)
    }

    /**
     * Three navigation callbacks take three different entity types, BleNaviInfo, BleGoogleNaviInfo
     * and BleBWNaviInfo. A handler for one does not receive the others' data.
     */
    override fun onNaviInfoUpdate(info: BleNaviInfo?) {
        super.onNaviInfoUpdate(info)
    }

    override fun onGoogleNaviInfoUpdate(info: BleGoogleNaviInfo?) {
        super.onGoogleNaviInfoUpdate(info)
    }

    override fun onBWNaviInfoUpdate(naviInfo: BleBWNaviInfo?) {
        super.onBWNaviInfoUpdate(naviInfo)
    }

    /**
     * The session state Boolean goes straight to super with no extra handling.
     */
    override fun onSessionStateChange(flag: Boolean) { super.onSessionStateChange(flag) }

    override fun onReadAppApiVersion(input: String?) {
        super.onReadAppApiVersion(input)
    }

    /**
     * The Int value is forwarded unchanged; nothing here interprets it.
     */
    override fun onHighAntiAssistChange(value: Int) {
        super.onHighAntiAssistChange(value)
    }

    /**
     * The earphone sound effects pair works like the ANC pair above: one type, two members.
     */
    override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings?) {
        super.onEarphoneSoundEffectsSettingsUpdate(settings)
    }

    override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings?) {
        super.onReadEarphoneSoundEffectsSettings(settings)
    }

    /**
     * The nullable SG entities from here on are forwarded without reading any field.
     */
    override fun onSGTestUpdate(input: BleSGTest?) {
        super.onSGTestUpdate(input)
    }

    override fun onReadSGKeywordAwake(awake: BleSGKeywordAwake?) {
        super.onReadSGKeywordAwake(awake)
    }

    /**
     * Hydration update and read share BleHydrationSettings. They are independent of the drink
     * water callbacks above, which use BleDrinkWaterSettings.
     */
    override fun onHydrationUpdate(input: BleHydrationSettings?) {
        super.onHydrationUpdate(input)
    }

    override fun onReadHydrationSettings(input: BleHydrationSettings?) {
        super.onReadHydrationSettings(input)
    }

    /**
     * Screen brightness is an Int on both set update and read, with no clamping applied.
     */
    override fun onScreenBrightnessSetUpdate(value: Int) {
        super.onScreenBrightnessSetUpdate(value)
    }

    override fun onReadScreenBrightnessSet(value: Int) {
        super.onReadScreenBrightnessSet(value)
    }

    /**
     * Match records come in three members with three entity types, MatchRecord, MatchRecord2 and
     * MatchRecord3. All three use MutableList<T>?, so each handles its own list.
     */
    override fun onReadMatchRecord(list: MutableList<BleMatchRecord>?) {
        super.onReadMatchRecord(list)
    }

    override fun onReadMatchRecord2(list: MutableList<BleMatchRecord2>?) {
        super.onReadMatchRecord2(list)
    }

    /**
     * Five values are forwarded in declared order. progress, speed and total are all Int, so
     * reordering them in the super call would still compile but pass wrong values. For example,
     * swapping speed and total would hand the total to the speed parameter.
     */
    override fun onStreamProgress(
        flag: Boolean,
        progress: Int,
        speed: Int,
        total: Int,
        key: BleKey?
    ) {
        super.onStreamProgress(flag, progress, speed, total, key)
    }

    /**
     * The plan generation update reports only an Int state, not a plan entity. Reading the plan
     * goes through onReadAICoachPlan.
     */
    override fun onAICoachGeneratePlanUpdate(state: Int) {
        super.onAICoachGeneratePlanUpdate(state)
    }

    override fun onReadHrMonitoringSettings(settings: BleHrMonitoringSettings?) {
        super.onReadHrMonitoringSettings(settings)
    }

    /**
     * The location list is forwarded by reference, with no filtering of entries.
     */
    override fun onReadLocation(list: MutableList<BleLocation>?) {
        super.onReadLocation(list)
    }

    /**
     * The sleep quality score is a bare Int, while onReadSleepQuality on the next line but three
     * carries a full entity. The two are separate members.
     */
    override fun onReadSleepQualityScore(data: Int) {
        super.onReadSleepQualityScore(data)
    }

    override fun onReadSleepQuality(data: BleSleepQuality?) {
        super.onReadSleepQuality(data)
    }

    override fun onReadSGSleepSet(sgSleepSet: Int) {
        super.onReadSGSleepSet(sgSleepSet)
    }


    /**
     * Sport data updates are forwarded one entity at a time, nullable and unchecked.
     */
    override fun onDeviceSportDataUpdate(data: BleDeviceSportData?) {
        super.onDeviceSportDataUpdate(data)
    }

    override fun onReadPower2(data: BlePower2?) {
        super.onReadPower2(data)
    }

    override fun onReadGestureWake2(gestureWake2: BleGestureWake2?) {
        super.onReadGestureWake2(gestureWake2)
    }

    /**
     * Realtime ECG arrives as a single entity per call, whereas onReadEcg above delivers a list.
     */
    override fun onReadECGRealtime(data: BleECGRealtime?) {
        super.onReadECGRealtime(data)
    }

    override fun onReadWatchFaceMaxSize(data: BleWatchFaceMaxSize?) {
        super.onReadWatchFaceMaxSize(data)
    }

    override fun onMeasurementUpdate(data: BleMeasurement?) {
        super.onMeasurementUpdate(data)
    }

    /**
     * This is a third list shape: read-only List<T>? with non-null elements. It is neither the
     * MutableList nor the List<T?> form used elsewhere.
     */
    override fun onReadHanBaoVibration(list: List<BleHanBaoVibration>?) {
        super.onReadHanBaoVibration(list)
    }

    override fun onReadHanBaoSettings(settings: BleHanBaoSettings?) {
        super.onReadHanBaoSettings(settings)
    }

    override fun onReadCoachingIds(data: BleCoachingIds?) {
        super.onReadCoachingIds(data)
    }

    override fun onReadActivityDetail(data: BleActivityDetail?) {
        super.onReadActivityDetail(data)
    }

    /**
     * HRV and RRI readings arrive as nullable MutableLists, forwarded by reference.
     */
    override fun onReadBleHrv(list: MutableList<BleHrv>?) {
        super.onReadBleHrv(list)
    }

    override fun onReadRri(list: MutableList<BleRri>?) {
        super.onReadRri(list)
    }

    override fun onReadLoveTapUser(list: MutableList<BleLoveTapUser>?) {
        super.onReadLoveTapUser(list)
    }

    /**
     * No arguments are passed, so the call itself is the whole signal.
     */
    override fun onReadMtkOtaMeta() {
        super.onReadMtkOtaMeta()
    }

    override fun onReadMatchRecord3(list: MutableList<BleMatchRecord3>?) {
        super.onReadMatchRecord3(list)
    }

    /**
     * Workout3 and Workout4 use MutableList<T>? with non-null elements, unlike onReadWorkout and
     * onReadWorkout2 above.
     */
    override fun onReadWorkout3(list: MutableList<BleWorkout3>?) {
        super.onReadWorkout3(list)
    }

    override fun onChatVoiceUpdate(voice: BleChatVoice?) {
        super.onChatVoiceUpdate(voice)
    }

    /**
     * Each nullable entity in this group is forwarded to super without reading its content.
     */
    override fun onFindEarphoneUpdate(earphone: BleFindEarphone?) {
        super.onFindEarphoneUpdate(earphone)
    }

    override fun onGameControlUpdate(control: BleGameControl?) {
        super.onGameControlUpdate(control)
    }

    /**
     * Deletion reported from the device side, kept apart from onIdentityDelete above.
     */
    override fun onIdentityDeleteByDevice(flag: Boolean) {
        super.onIdentityDeleteByDevice(flag)
    }

    override fun onMeetingReminderAdd(reminder: BleMeetingReminder?) {
        super.onMeetingReminderAdd(reminder)
    }

    override fun onNotificationSettings2Update(settings: BleNotificationSettings2?) {
        super.onNotificationSettings2Update(settings)
    }

    /**
     * Power save mode has a state read here and a change event on the next line but three. Both
     * are Ints handled independently.
     */
    override fun onPowerSaveModeState(value: Int) {
        super.onPowerSaveModeState(value)
    }

    override fun onPowerSaveModeStateChange(value: Int) {
        super.onPowerSaveModeStateChange(value)
    }

    /**
     * The bind info list is nullable and forwarded by reference, separately from the settings
     * entity in onReadAlipaySettings.
     */
    override fun onReadAlipayBindInfo(list: MutableList<BleAlipayBindInfo>?) {
        super.onReadAlipayBindInfo(list)
    }

    override fun onReadAlipaySettings(settings: BleAlipaySettings?) {
        super.onReadAlipaySettings(settings)
    }

    override fun onReadBacklight(value: Int) {
        super.onReadBacklight(value)
    }

    /**
     * The address is a nullable String and is not validated or reformatted before reaching super.
     */
    override fun onReadBleAddress(address: String?) {
        super.onReadBleAddress(address)
    }

    /**
     * The four golf callbacks each carry their own nullable entity type and are forwarded
     * untouched.
     */
    override fun onReadBleGolfMapCacheInfo(info: BleGolfMapCacheInfo?) {
        super.onReadBleGolfMapCacheInfo(info)
    }

    override fun onReadBleGolfSportSwitch(sportSwitch: BleGolfSportSwitch?) {
        super.onReadBleGolfSportSwitch(sportSwitch)
    }

    override fun onReadBleGolfWatchMapInfo(info: BleGolfWatchMapInfo?) {
        super.onReadBleGolfWatchMapInfo(info)
    }

    override fun onReadBleGolfWatchVersionInfo(info: BleGolfWatchVersionInfo?) {
        super.onReadBleGolfWatchVersionInfo(info)
    }

    override fun onReadBleLogText(list: MutableList<BleLogText>?) {
        super.onReadBleLogText(list)
    }

    override fun onReadBloodOxygen(list: MutableList<BleBloodOxygen>?) {
        super.onReadBloodOxygen(list)
    }

    override fun onReadCalibrationData(data: BleCalibrationData?) {
        super.onReadCalibrationData(data)
    }

    override fun onReadCalorieIntake(list: MutableList<BleCalorieIntake>?) {
        super.onReadCalorieIntake(list)
    }

    /**
     * The calories goal read here is separate from onCaloriesGoalUpdate above. Both pass a plain
     * Int.
     */
    override fun onReadCaloriesGoal(value: Int) {
        super.onReadCaloriesGoal(value)
    }

    override fun onReadChatApp(chatApp: BleChatApp?) {
        super.onReadChatApp(chatApp)
    }

    override fun onReadDailyPower(list: MutableList<BlePhysicalPower>?) {
        super.onReadDailyPower(list)
    }

    /**
     * Despite the name, the argument is a BleAppAudioBookList entity, not a String. It is
     * forwarded as that object.
     */
    override fun onReadFilePath(list: BleAppAudioBookList?) {
        super.onReadFilePath(list)
    }

    override fun onReadGestureWake(wake: BleGestureWake?) {
        super.onReadGestureWake(wake)
    }

    override fun onReadGolfWatchScore(score: BleGolfWatchScore?) {
        super.onReadGolfWatchScore(score)
    }

    /**
     * IPC stores info has this read form and the update form above, onIPCStoresInfoUpdate. Both
     * take the same type.
     */
    override fun onReadIPCStoresInfo(info: BleIPCStoresInfo?) {
        super.onReadIPCStoresInfo(info)
    }

    override fun onReadIPCVersion(version: String?) {
        super.onReadIPCVersion(version)
    }

    override fun onReadNotificationSettings2(settings: BleNotificationSettings2?) {
        super.onReadNotificationSettings2(settings)
    }

    override fun onReadOngoingDialogue(value: Int) {
        super.onReadOngoingDialogue(value)
    }

    override fun onReadOptionalMapAuthInfo(info: BleOptionalMapAuthInfo?) {
        super.onReadOptionalMapAuthInfo(info)
    }

    override fun onReadPressureTimingMeasurement(measurement: BlePressureTimingMeasurement?) {
        super.onReadPressureTimingMeasurement(measurement)
    }

    override fun onReadRelaxReminder(reminder: BleRelaxReminder?) {
        super.onReadRelaxReminder(reminder)
    }

    /**
     * Resting heart rate arrives as a single Int, not as a BleHeartRate entity like the other
     * heart rate callbacks.
     */
    override fun onReadRestingHeartRate(value: Int) {
        super.onReadRestingHeartRate(value)
    }

    override fun onReadSDCardInfo(info: BleSDCardInfo?) {
        super.onReadSDCardInfo(info)
    }

    override fun onReadSGSet(set: BleSGSet?) {
        super.onReadSGSet(set)
    }

    override fun onReadSleepGoal(value: Int) {
        super.onReadSleepGoal(value)
    }

    override fun onReadSleepSet(value: Int) {
        super.onReadSleepSet(value)
    }

    override fun onReadWatchFaceIndex(index: BleWatchFaceIndex?) {
        super.onReadWatchFaceIndex(index)
    }

    /**
     * Only a Boolean reaches this override, so no weather data is available in its body.
     */
    override fun onReadWeatherRealTime(flag: Boolean) {
        super.onReadWeatherRealTime(flag)
    }

    override fun onReadWechatPaySettings(settings: BleWechatPaySettings?) {
        super.onReadWechatPaySettings(settings)
    }

    override fun onReadWorkout4(list: MutableList<BleWorkout4>?) {
        super.onReadWorkout4(list)
    }

    /**
     * A single segmentation entity is read here, whereas onReadWorkout4 above delivers a list.
     */
    override fun onReadWorkout4Segmentation(segmentation: BleWorkout4Segmentation?) {
        super.onReadWorkout4Segmentation(segmentation)
    }

    override fun onReceiveFilePacket(packet: BleReceiveFilePacket?) {
        super.onReceiveFilePacket(packet)
    }

    /**
     * The SD card update pairs with onReadSDCardInfo above. Both take BleSDCardInfo and forward it
     * unchanged.
     */
    override fun onSDCardInfoUpdate(info: BleSDCardInfo?) {
        super.onSDCardInfoUpdate(info)
    }

    override fun onSGTtsUpdate(tts: BleSGTts?) {
        super.onSGTtsUpdate(tts)
    }

    override fun onWearWayUpdate(value: Int) {
        super.onWearWayUpdate(value)
    }

    /**
     * Byte is signed in Kotlin, ranging from -128 to 127. A device byte of 0xFF therefore arrives
     * as -1, and it reaches super as that signed value.
     */
    override fun onXModem(value: Byte) {
        super.onXModem(value)
    }

}
