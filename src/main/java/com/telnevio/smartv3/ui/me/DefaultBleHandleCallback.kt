/*
 * Receives device events through the library's BleHandleCallback interface. For every event but
 * one, it hands the arguments straight to the interface's own default body, so the app behaves as
 * if the method were not overridden. The exception is a device file read: that event is acted on
 * only when the activity on top of the stack is AboutActivity, and it then goes to the
 * handleDeviceFile helper instead of the default. The class holds no fields, so calls share no
 * state and no method depends on another having run first. Each method sees only its own
 * arguments, and nothing is cached between events.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothDevice

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.util.handleDeviceFile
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
 * Takes no constructor arguments and keeps no state, so a single instance can be registered
 * wherever a BleHandleCallback is expected and reused across connections without any reset. Every
 * override except onReadDeviceFile only calls super with the same arguments, so deleting one of
 * those overrides changes nothing. To add app logic for an event, write it before or after the
 * super call, depending on whether the default should see the event first.
 */
class DefaultBleHandleCallback : BleHandleCallback {

    /**
     * connected is forwarded unchanged. Nothing here records the previous state, so two calls with
     * the same value in a row reach super twice rather than being collapsed into one.
     */
    override fun onSessionStateChange(connected: Boolean) {
        super.onSessionStateChange(connected)
    }

    /**
     * content is a non-null BleKey, so Kotlin checks it on entry, and a null from a Java caller
     * throws before super runs. progress is an Int passed as is, with no range check, so values
     * below zero or above any expected maximum are not clamped.
     */
    override fun onSyncData(progress: Int, content: BleKey) {
        super.onSyncData(progress, content)
    }

    /**
     * continuousError is passed along untouched. No retry count is kept across calls, so tracking
     * repeated connection failures would need a field, and that field would be the class's first
     * shared state.
     */
    override fun onDeviceConnecting(continuousError: Boolean) {
        super.onDeviceConnecting(continuousError)
    }

    /**
     * The device parameter has a non-null type, so Kotlin checks it at entry. The BluetoothDevice
     * reference is handed to super without being stored, so no later callback here can reach it.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {
        super.onDeviceConnected(device)
    }

    /**
     * The type of deviceInfo allows null with either value of status. The override inspects
     * neither value, so all four combinations of true or false with null or non-null reach super
     * exactly as received.
     */
    override fun onIdentityCreate(status: Boolean, deviceInfo: BleDeviceInfo?) {
        super.onIdentityCreate(status, deviceInfo)
    }

    /**
     * The app-side and device-side identity deletions arrive through two separate callbacks, each
     * carrying one Boolean. Because nothing is stored, this class cannot tell whether a
     * device-side deletion followed an app-side one.
     */
    override fun onIdentityDelete(status: Boolean) {
        super.onIdentityDelete(status)
    }

    override fun onIdentityDeleteByDevice(isDevice: Boolean) {
        super.onIdentityDeleteByDevice(isDevice)
    }

    /**
     * The language callback carries a Boolean, while the date-format and hour callbacks below
     * carry nothing. None of the three reads any system setting here; each only calls its default.
     */
    override fun onFollowSystemLanguage(enabled: Boolean) {
        super.onFollowSystemLanguage(enabled)
    }

    override fun onFollowSystemDateFormat() {
        super.onFollowSystemDateFormat()
    }

    override fun onFollowSystemHour() {
        super.onFollowSystemHour()
    }

    /**
     * time is an Int forwarded with no filtering, so a zero or negative value reaches super the
     * same as a positive one.
     */
    override fun onFindWatchUpdate(time: Int) {
        super.onFindWatchUpdate(time)
    }

    /**
     * The Boolean is not checked. A true and a false call each go straight to the default, in
     * whatever order they arrive.
     */
    override fun onFindPhone(enabled: Boolean) {
        super.onFindPhone(enabled)
    }

    /**
     * The step, calorie and distance goal callbacks each carry one Int. No unit conversion or
     * lower bound is applied, so a goal of 0 reaches super as 0.
     */
    override fun onStepGoalUpdate(value: Int) {
        super.onStepGoalUpdate(value)
    }

    override fun onCaloriesGoalUpdate(value: Int) {
        super.onCaloriesGoalUpdate(value)
    }

    override fun onDistanceGoalUpdate(value: Int) {
        super.onDistanceGoalUpdate(value)
    }

    /**
     * enabled is declared as an Int, not a Boolean. Values other than 0 and 1 therefore pass
     * through unchanged, and nothing here narrows them.
     */
    override fun onRequestLocation(enabled: Int) {
        super.onRequestLocation(enabled)
    }

    /**
     * The time-update callback has no parameters. Any clock value used in response would have to
     * be read at call time, because the class holds none.
     */
    override fun onTimeUpdate() {
        super.onTimeUpdate()
    }

    /**
     * The SD card info is nullable and is not null-checked before the super call, so a null
     * arrives at the default just as a filled object would.
     */
    override fun onSDCardInfoUpdate(info: BleSDCardInfo?) {
        super.onSDCardInfoUpdate(info)
    }

    override fun onAppSportDataResponse(success: Boolean) {
        super.onAppSportDataResponse(success)
    }

    /**
     * The single-measurement and real-time measurement callbacks below each take one nullable
     * object. Neither unpacks fields here, so any reading inside them goes to super intact.
     */
    override fun onMeasurementUpdate(measurement: BleMeasurement?) {
        super.onMeasurementUpdate(measurement)
    }

    override fun onRealTimeMeasurement(realTimeMeasurement: BleRealTimeMeasurement?) {
        super.onRealTimeMeasurement(realTimeMeasurement)
    }

    /**
     * A real-time ECG object may be null by its type. Because no samples are buffered between
     * calls, a sequence of these events is not assembled into a trace by this class.
     */
    override fun onReadECGRealtime(ecgRealtime: BleECGRealtime?) {
        super.onReadECGRealtime(ecgRealtime)
    }

    /**
     * canOta is forwarded without being acted on, so no update flow is started or blocked here
     * whether it is true or false.
     */
    override fun onOTA(canOta: Boolean) {
        super.onOTA(canOta)
    }

    /**
     * Alarm update and alarm add take a nullable BleAlarm, while alarm delete takes only an Int. A
     * handler that keeps its own alarm list would have to map that Int to an entry itself, and
     * would need to handle a null alarm on add or update.
     */
    override fun onAlarmUpdate(alarm: BleAlarm?) {
        super.onAlarmUpdate(alarm)
    }

    override fun onDeviceSportDataUpdate(deviceSportData: BleDeviceSportData?) {
        super.onDeviceSportDataUpdate(deviceSportData)
    }

    /**
     * The team sport data and state callbacks below arrive separately, and neither is stored. A
     * handler that needs both at once would have to keep the latest of each in new fields.
     */
    override fun onTeamSportDataUpdate(data: BleTeamSportData?) {
        super.onTeamSportDataUpdate(data)
    }

    override fun onTeamSportStateUpdate(state: BleTeamSportState?) {
        super.onTeamSportStateUpdate(state)
    }

    override fun onAlarmDelete(alarmId: Int) {
        super.onAlarmDelete(alarmId)
    }

    override fun onAlarmAdd(alarm: BleAlarm?) {
        super.onAlarmAdd(alarm)
    }

    /**
     * The index is not bounds-checked here. A negative or out-of-range value goes to super as
     * given.
     */
    override fun onStockDelete(index: Int) {
        super.onStockDelete(index)
    }

    /**
     * A timeout and a reply both identify the command by a BleKey and a BleKeyFlag, and both are
     * non-null by type. No record of sent commands is kept, so this class cannot match a timeout
     * or reply to the request it answers.
     */
    override fun onCommandSendTimeout(name: BleKey, type: BleKeyFlag) {
        super.onCommandSendTimeout(name, type)
    }

    /**
     * success is forwarded together with name and type. A false reply is treated no differently
     * from a true one before the super call.
     */
    override fun onCommandReply(name: BleKey, type: BleKeyFlag, success: Boolean) {
        super.onCommandReply(name, type, success)
    }

    override fun onQiblaSettingsUpdate() {
        super.onQiblaSettingsUpdate()
    }

    /**
     * The hour-system value is an Int with no check that it is one of two modes, so any number
     * passes through.
     */
    override fun onHourSystemUpdate(hour: Int) {
        super.onHourSystemUpdate(hour)
    }

    override fun onVibrationUpdate(enabled: Int) {
        super.onVibrationUpdate(enabled)
    }

    /**
     * The V2 vibration callback has the same Int signature as onVibrationUpdate but is a separate
     * method. Handling one does not cover the other.
     */
    override fun onVibrationUpdateV2(enabled: Int) {
        super.onVibrationUpdateV2(enabled)
    }

    override fun onRingVibrationSetUpdate(setting: BleRingVibrationSettings?) {
        super.onRingVibrationSetUpdate(setting)
    }

    override fun onBacklightUpdate(value: Int) {
        super.onBacklightUpdate(value)
    }

    /**
     * Earphone state updates can be null, and each one is sent on without comparing it against the
     * previous state, because none is kept.
     */
    override fun onEarphoneStateUpdate(state: BleEarphoneState?) {
        super.onEarphoneStateUpdate(state)
    }

    override fun onBleThirdPartyDataUpdate(thirdPartyData: BleThirdPartyData?) {
        super.onBleThirdPartyDataUpdate(thirdPartyData)
    }

    override fun onRecordControlUpdate(recordControl: BleRecordControl?) {
        super.onRecordControlUpdate(recordControl)
    }

    /**
     * Each incoming file packet is passed on individually. Joining packets into a whole file would
     * need a buffer kept across calls, and the class has no fields to hold one.
     */
    override fun onReceiveFilePacket(packet: BleReceiveFilePacket?) {
        super.onReceiveFilePacket(packet)
    }

    /**
     * The AGPS prerequisite request carries no data, so any reply would be built from outside
     * state at call time.
     */
    override fun onRequestAgpsPrerequisite() {
        super.onRequestAgpsPrerequisite()
    }

    override fun onEarphoneAncSettingsUpdate(setting: BleEarphoneAncSettings?) {
        super.onEarphoneAncSettingsUpdate(setting)
    }

    override fun onEarphoneSoundEffectsSettingsUpdate(setting: BleEarphoneSoundEffectsSettings?) {
        super.onEarphoneSoundEffectsSettingsUpdate(setting)
    }

    override fun onEarphoneCallUpdate(enabled: Int) {
        super.onEarphoneCallUpdate(enabled)
    }

    override fun onEarphoneKeyUpdate(key: BleEarphoneKey?) {
        super.onEarphoneKeyUpdate(key)
    }

    override fun onFactoryTestUpdate(test: BleFactoryTest?) {
        super.onFactoryTestUpdate(test)
    }

    /**
     * Video call info may be null by its type, and it is not inspected before the super call.
     */
    override fun onBleVideoCallInfo(info: BleVideoCallInfo?) {
        super.onBleVideoCallInfo(info)
    }

    override fun onWearWayUpdate(mode: Int) {
        super.onWearWayUpdate(mode)
    }

    override fun onFallSetUpdate(enabled: Int) {
        super.onFallSetUpdate(enabled)
    }

    /**
     * The brightness setting is a bare Int. No range is enforced here, so both 0 and values above
     * any device maximum reach the default.
     */
    override fun onScreenBrightnessSetUpdate(setting: Int) {
        super.onScreenBrightnessSetUpdate(setting)
    }

    override fun onNotificationSettings2Update(setting: BleNotificationSettings2?) {
        super.onNotificationSettings2Update(setting)
    }

    override fun onContactUsStateChange(value: Int) {
        super.onContactUsStateChange(value)
    }

    /**
     * The watch password object is forwarded without being logged or stored by this class. Its
     * contents go only to the super call.
     */
    override fun onWatchPasswordUpdate(password: BleSettingWatchPassword?) {
        super.onWatchPasswordUpdate(password)
    }

    override fun onCheckInEveryDayUpdate(checkInEveryDay: BleCheckInEveryDay?) {
        super.onCheckInEveryDayUpdate(checkInEveryDay)
    }

    override fun onDoubleScreenSettingsUpdate(setting: BleDoubleScreenSettings?) {
        super.onDoubleScreenSettingsUpdate(setting)
    }

    override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick?) {
        super.onPersonalizedReminderClick(click)
    }

    override fun onHydrationUpdate(setting: BleHydrationSettings?) {
        super.onHydrationUpdate(setting)
    }

    override fun onDrinkWaterUpdate(setting: BleDrinkWaterSettings?) {
        super.onDrinkWaterUpdate(setting)
    }

    override fun onStandbyWatchFaceSetUpdate(setting: BleStandbyWatchFaceSet?) {
        super.onStandbyWatchFaceSetUpdate(setting)
    }

    /**
     * The classic Bluetooth state is a plain Int, and no mapping to named states happens here.
     */
    override fun onClassicBluetoothStateChange(state: Int) {
        super.onClassicBluetoothStateChange(state)
    }

    override fun onWatchFaceIndexUpdate(index: BleWatchFaceIndex?) {
        super.onWatchFaceIndexUpdate(index)
    }

    override fun onFindEarphoneUpdate(setting: BleFindEarphone?) {
        super.onFindEarphoneUpdate(setting)
    }

    /**
     * The deleted-file id is not checked against any list, because the class holds none. Duplicate
     * ids in consecutive calls are each forwarded.
     */
    override fun onDeleteFileResponse(id: Int) {
        super.onDeleteFileResponse(id)
    }

    override fun onNoDisturbUpdate(noDisturb: BleNoDisturbSettings?) {
        super.onNoDisturbUpdate(noDisturb)
    }

    override fun onWatchFaceIndexCreate(success: Boolean) {
        super.onWatchFaceIndexCreate(success)
    }

    /**
     * url has a non-null String type, so a null from a Java caller throws at entry. An empty
     * string is not rejected and passes through to super.
     */
    override fun onDeviceRequestAGpsFile(url: String) {
        super.onDeviceRequestAGpsFile(url)
    }

    override fun onWorldClockDelete(index: Int) {
        super.onWorldClockDelete(index)
    }

    /**
     * The incoming-call ringtone and call-status callbacks below each take an Int that is not
     * interpreted here. The two events are not linked by this class.
     */
    override fun onIncomingCallRingUpdate(ringtone: Int) {
        super.onIncomingCallRingUpdate(ringtone)
    }

    override fun onIncomingCallStatus(status: Int) {
        super.onIncomingCallStatus(status)
    }

    override fun onUpdateBAC(gas: BleBAC?) {
        super.onUpdateBAC(gas)
    }

    override fun onReadSGKeySet(set: BleSGKeySet?) {
        super.onReadSGKeySet(set)
    }

    /**
     * Record packets may be null. As with file packets, nothing collects them across calls.
     */
    override fun onReceiveRecordPacket(packet: BleRecordPacket?) {
        super.onReceiveRecordPacket(packet)
    }

    override fun onMedicationReminderUpdate(reminder: BleMedicationReminder?) {
        super.onMedicationReminderUpdate(reminder)
    }

    override fun onMedicationReminderDelete(index: Int) {
        super.onMedicationReminderDelete(index)
    }

    /**
     * Love-tap user deletion gets only an index, and the user update gets a nullable user. Keeping
     * a local list in step would require both callbacks to share a new field.
     */
    override fun onLoveTapUserDelete(index: Int) {
        super.onLoveTapUserDelete(index)
    }

    override fun onLoveTapUserUpdate(user: BleLoveTapUser?) {
        super.onLoveTapUserUpdate(user)
    }

    /**
     * Real-time log entries are forwarded one at a time. No log is kept in this class, so nothing
     * is lost when the object is reused.
     */
    override fun onReceiveRealtimeLog(realtimeLog: BleRealtimeLog?) {
        super.onReceiveRealtimeLog(realtimeLog)
    }

    override fun onWatchFaceIdUpdate(success: Boolean) {
        super.onWatchFaceIdUpdate(success)
    }

    override fun onIPCWifiInfoUpdate(info: BleIPCWifiInfo?) {
        super.onIPCWifiInfoUpdate(info)
    }

    /**
     * cmd is a Kotlin Byte, which is signed and ranges from -128 to 127. A raw byte 0xFF therefore
     * arrives as -1 and 0x80 as -128, so any comparison against hex codes added here should use
     * cmd.toInt() and 0xFF to get 255 and 128.
     */
    override fun onXModem(cmd: Byte) {
        super.onXModem(cmd)
    }

    /**
     * The GGA location has a non-null type and is checked at entry. The GSV list further down is
     * also non-null, unlike most list callbacks in this class.
     */
    override fun onReceiveLocationGga(gga: BleLocationGga) {
        super.onReceiveLocationGga(gga)
    }

    /**
     * Only type is nullable among the five stream parameters. eof, count, total and progress are
     * sent on without checking that count stays within total or that progress matches their ratio.
     */
    override fun onStreamProgress(
        eof: Boolean,
        count: Int,
        total: Int,
        progress: Int,
        type: BleKey?
    ) {
        super.onStreamProgress(eof, count, total, progress, type)
    }

    override fun onNotificationLightScreenSetUpdate(enable: Int) {
        super.onNotificationLightScreenSetUpdate(enable)
    }

    override fun onReadRestingHeartRate(value: Int) {
        super.onReadRestingHeartRate(value)
    }

    override fun onReadSosContact(contact: BleSosContact?) {
        super.onReadSosContact(contact)
    }

    override fun onSosContactUpdate(contact: BleSosContact?) {
        super.onSosContactUpdate(contact)
    }

    override fun onCameraStateChange(value: Int) {
        super.onCameraStateChange(value)
    }

    /**
     * success and cameraType arrive together and are forwarded together. A failed response still
     * carries a cameraType, and it is not cleared here.
     */
    override fun onCameraResponse(success: Boolean, cameraType: Int) {
        super.onCameraResponse(success, cameraType)
    }

    /**
     * The quick-reply object is sent on unread. Any reply text inside it is not changed or
     * filtered by this class.
     */
    override fun onDeviceSMSQuickReply(reply: BleSMSQuickReply?) {
        super.onDeviceSMSQuickReply(reply)
    }

    override fun onChatAppUpdate(chatApp: BleChatApp?) {
        super.onChatAppUpdate(chatApp)
    }

    override fun onChatVoiceUpdate(chatVoice: BleChatVoice?) {
        super.onChatVoiceUpdate(chatVoice)
    }

    override fun onChatMessageUpdate(chatMessage: BleChatMessage?) {
        super.onChatMessageUpdate(chatMessage)
    }

    /**
     * Golf score updates may be null, and they are not merged with the watch-side golf reads
     * further down.
     */
    override fun onBleGolfScore(golfScore: BleGolfScore?) {
        super.onBleGolfScore(golfScore)
    }

    override fun onHighAntiAssistChange(highAntiAssist: Int) {
        super.onHighAntiAssistChange(highAntiAssist)
    }

    override fun onAppOpUpdate(op: BleAppOp?) {
        super.onAppOpUpdate(op)
    }

    override fun onSGTtsUpdate(sgTts: BleSGTts?) {
        super.onSGTtsUpdate(sgTts)
    }

    override fun onSGTestUpdate(sgTest: BleSGTest?) {
        super.onSGTestUpdate(sgTest)
    }

    override fun onSleepNotifyUpdate(sleepNotify: BleSleepNotify?) {
        super.onSleepNotifyUpdate(sleepNotify)
    }

    override fun onSportEndNotifyUpdate(sportEndNotify: Int) {
        super.onSportEndNotifyUpdate(sportEndNotify)
    }

    override fun onActivityRecognitionUpdate(activityRecognition: Int) {
        super.onActivityRecognitionUpdate(activityRecognition)
    }

    override fun onHanBaoVibrationStateChange(hanbaoVibration: Int) {
        super.onHanBaoVibrationStateChange(hanbaoVibration)
    }

    override fun onSOSSettingsUpdate(sosSettings: BleSOSSettings?) {
        super.onSOSSettingsUpdate(sosSettings)
    }

    /**
     * The HID state and HID value callbacks each carry a bare Int. Because neither is stored, a
     * value change cannot be checked here against the last reported state.
     */
    override fun onHIDState(hidState: Int) {
        super.onHIDState(hidState)
    }

    override fun onHIDValueChange(hidValue: Int) {
        super.onHIDValueChange(hidValue)
    }

    override fun onIPCStateUpdate(ipcState: BleIPCState?) {
        super.onIPCStateUpdate(ipcState)
    }

    override fun onIPCStoresInfoUpdate(ipcStoresInfo: BleIPCStoresInfo?) {
        super.onIPCStoresInfoUpdate(ipcStoresInfo)
    }

    /**
     * This update callback for a device file is distinct from onReadDeviceFile. It has no
     * AboutActivity check and does not call handleDeviceFile; it only forwards to super.
     */
    override fun onDeviceFileUpdate(file: BleDeviceFile?) {
        super.onDeviceFileUpdate(file)
    }

    override fun onGameControlUpdate(bat: BleGameControl?) {
        super.onGameControlUpdate(bat)
    }

    override fun onAICoachGeneratePlanUpdate(aiCoachGeneratePlan: Int) {
        super.onAICoachGeneratePlanUpdate(aiCoachGeneratePlan)
    }

    override fun onReadSGCameraSet(sgCameraSet: BleSGCameraSet?) {
        super.onReadSGCameraSet(sgCameraSet)
    }

    override fun onIPCExceptionUpdate(ipcException: BleIPCException?) {
        super.onIPCExceptionUpdate(ipcException)
    }

    /**
     * Medication alarm add and update take a nullable object, and delete takes an Int. The three
     * are independent entry points with no shared list here.
     */
    override fun onMedicationAlarmAdd(medicationAlarm: BleMedicationAlarm?) {
        super.onMedicationAlarmAdd(medicationAlarm)
    }

    override fun onMedicationAlarmUpdate(medicationAlarm: BleMedicationAlarm?) {
        super.onMedicationAlarmUpdate(medicationAlarm)
    }

    override fun onMedicationAlarmDelete(medicationAlarmDelete: Int) {
        super.onMedicationAlarmDelete(medicationAlarmDelete)
    }

    override fun onIPCOTAStateUpdate(ipcotaState: BleIPCOTAState?) {
        super.onIPCOTAStateUpdate(ipcotaState)
    }

    override fun onUpdateAICoachGenerateBeforeInfoV2(aiCoachGenerateBeforeInfo: BleAICoachBeforePlanV2?) {
        super.onUpdateAICoachGenerateBeforeInfoV2(aiCoachGenerateBeforeInfo)
    }

    override fun onDeleteAICoachPlan() {
        super.onDeleteAICoachPlan()
    }

    override fun onCPChatUpdate(cpChat: BleCPChat?) {
        super.onCPChatUpdate(cpChat)
    }

    override fun onCPTodoUpdate(cpTodo: BleCPTodo?) {
        super.onCPTodoUpdate(cpTodo)
    }

    override fun onCPGiftsInfoUpdate(cpGiftsInfo: BleCPGiftsInfo?) {
        super.onCPGiftsInfoUpdate(cpGiftsInfo)
    }

    override fun onCPListenerUpdate(cpListener: BleCPListener?) {
        super.onCPListenerUpdate(cpListener)
    }

    override fun onCPMissYouUpdate(cpMissYou: BleCPMissYou?) {
        super.onCPMissYouUpdate(cpMissYou)
    }

    /**
     * These sensor callbacks each receive a nullable MutableList. Null and an empty list are
     * different inputs, and neither is special-cased before the super call. Because the same list
     * reference is handed on, any change made to it here before super would be seen by the
     * default.
     */
    override fun onReceiveGSensorRaw(raws: MutableList<BleGSensorRaw>?) {
        super.onReceiveGSensorRaw(raws)
    }

    override fun onReceiveGSensorSHSY(shsys: MutableList<BleGSensorSHSY>?) {
        super.onReceiveGSensorSHSY(shsys)
    }

    override fun onReceivePpgSHSY(shsys: MutableList<BlePpgSHSY>?) {
        super.onReceivePpgSHSY(shsys)
    }

    override fun onReceiveGSensorMotion(motions: MutableList<BleGSensorMotion>?) {
        super.onReceiveGSensorMotion(motions)
    }

    override fun onReceiveHRRaw(hrRaw: MutableList<BleHRRaw>?) {
        super.onReceiveHRRaw(hrRaw)
    }

    /**
     * data may be null, and end marks whether this piece closes the stream. Joining pieces across
     * calls would need a field to accumulate bytes, which this class lacks.
     */
    override fun onReceiveCmTrace(data: ByteArray?, end: Boolean) {
        super.onReceiveCmTrace(data, end)
    }

    /**
     * The music command is nullable and is not dispatched to any player here.
     */
    override fun onReceiveMusicCommand(musicCommand: MusicCommand?) {
        super.onReceiveMusicCommand(musicCommand)
    }

    override fun onUpdateAppSportState(state: BleAppSportState?) {
        super.onUpdateAppSportState(state)
    }

    override fun onBandKeyUpdate(key: BleBandKey?) {
        super.onBandKeyUpdate(key)
    }

    override fun onUpdateAICoachLeaveDay(leaveDay: BleLeaveDay?) {
        super.onUpdateAICoachLeaveDay(leaveDay)
    }

    /**
     * list is non-null by type, so Kotlin checks it at entry, but it may still be empty. An empty
     * list reaches super unchanged.
     */
    override fun onReceiveLocationGsv(list: MutableList<BleLocationGsv>) {
        super.onReceiveLocationGsv(list)
    }

    /**
     * The three navigation-info callbacks below carry different types. Each is forwarded
     * separately, with no single navigation state built from them.
     */
    override fun onBWNaviInfoUpdate(bwNaviInfo: BleBWNaviInfo?) {
        super.onBWNaviInfoUpdate(bwNaviInfo)
    }

    override fun onGoogleNaviInfoUpdate(googleNaviInfo: BleGoogleNaviInfo?) {
        super.onGoogleNaviInfoUpdate(googleNaviInfo)
    }

    override fun onNaviInfoUpdate(naviInfo: BleNaviInfo?) {
        super.onNaviInfoUpdate(naviInfo)
    }

    /**
     * The blood pressure, heart rate and temperature update callbacks take one nullable reading
     * each. The history reads further down take whole lists instead.
     */
    override fun onUpdateBloodPressure(bp: BleBloodPressure?) {
        super.onUpdateBloodPressure(bp)
    }

    override fun onUpdateHeartRate(hr: BleHeartRate?) {
        super.onUpdateHeartRate(hr)
    }

    override fun onUpdateTemperature(temp: BleTemperature?) {
        super.onUpdateTemperature(temp)
    }

    override fun onUpdateWatchFaceSwitch(success: Boolean) {
        super.onUpdateWatchFaceSwitch(success)
    }

    override fun onUserProfileUpdate(profile: BleUserProfile?) {
        super.onUserProfileUpdate(profile)
    }

    override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2?) {
        super.onDeviceLanguages2Update(languages)
    }

    /**
     * The device op code is an Int that is not decoded here. Every value, known or not, reaches
     * super.
     */
    override fun onDeviceOpUpdate(op: Int) {
        super.onDeviceOpUpdate(op)
    }

    override fun onGestureWakeUpdate(gestureWake: BleGestureWake?) {
        super.onGestureWakeUpdate(gestureWake)
    }

    override fun onGestureWake2Update(gestureWake2: BleGestureWake2?) {
        super.onGestureWake2Update(gestureWake2)
    }

    override fun onHRWarningSet(setting: BleHrWarningSettings?) {
        super.onHRWarningSet(setting)
    }

    /**
     * Power-save mode has both a state callback and a state-change callback with the same Int
     * signature. They are separate methods, so an override for one does not receive the other.
     */
    override fun onPowerSaveModeState(state: Int) {
        super.onPowerSaveModeState(state)
    }

    override fun onPowerSaveModeStateChange(state: Int) {
        super.onPowerSaveModeStateChange(state)
    }

    override fun onXMLYBandSetUpdate(set: BleXMLYBandSet?) {
        super.onXMLYBandSetUpdate(set)
    }

    /**
     * onReadActivity and onReadSleep take non-null lists, while most history reads after them take
     * nullable ones. Kotlin checks only the non-null ones at entry.
     */
    override fun onReadActivity(list: MutableList<BleActivity>) {
        super.onReadActivity(list)
    }

    override fun onReadSleep(list: MutableList<BleSleep>) {
        super.onReadSleep(list)
    }

    /**
     * The history reads from heart rate through mind status all pass their nullable list straight
     * on. None is sorted, de-duplicated or filtered for range here.
     */
    override fun onReadHeartRate(list: MutableList<BleHeartRate>?) {
        super.onReadHeartRate(list)
    }

    override fun onReadRri(list: MutableList<BleRri>?) {
        super.onReadRri(list)
    }

    override fun onReadTemperature(list: MutableList<BleTemperature>?) {
        super.onReadTemperature(list)
    }

    override fun onReadBloodOxygen(list: MutableList<BleBloodOxygen>?) {
        super.onReadBloodOxygen(list)
    }

    override fun onReadBloodPressure(list: MutableList<BleBloodPressure>?) {
        super.onReadBloodPressure(list)
    }

    override fun onReadRespiratoryRate(list: MutableList<BleRespiratoryRate>?) {
        super.onReadRespiratoryRate(list)
    }

    override fun onReadEnergyRating(list: MutableList<BleEnergyRating>?) {
        super.onReadEnergyRating(list)
    }

    override fun onReadVitalityValue(list: MutableList<BleVitality>?) {
        super.onReadVitalityValue(list)
    }

    override fun onReadDailyPower(list: MutableList<BlePhysicalPower>?) {
        super.onReadDailyPower(list)
    }

    override fun onReadBleHrv(list: MutableList<BleHrv>?) {
        super.onReadBleHrv(list)
    }

    override fun onReadBleLogText(list: MutableList<BleLogText>?) {
        super.onReadBleLogText(list)
    }

    override fun onReadMindStatus(list: MutableList<BleMindStatus>?) {
        super.onReadMindStatus(list)
    }

    /**
     * The raw sleep bytes may be null. They are not parsed here; the ByteArray reference goes
     * unchanged to super.
     */
    override fun onReadSleepRaw(rawBytes: ByteArray?) {
        super.onReadSleepRaw(rawBytes)
    }

    override fun onReadCyWeeAlgorithm(bleCyWeeAlgorithm: BleCyWeeAlgorithm?) {
        super.onReadCyWeeAlgorithm(bleCyWeeAlgorithm)
    }

    /**
     * The alarm list read is independent of the alarm add, update and delete callbacks above. This
     * class does not reconcile the two.
     */
    override fun onReadAlarm(list: MutableList<BleAlarm>?) {
        super.onReadAlarm(list)
    }

    override fun onReadSleepSet(enabled: Int) {
        super.onReadSleepSet(enabled)
    }

    override fun onReadSedentariness(setting: BleSedentarinessSettings?) {
        super.onReadSedentariness(setting)
    }

    override fun onReadRecordControl(recordControl: BleRecordControl?) {
        super.onReadRecordControl(recordControl)
    }

    override fun onReadBacklight(backlight: Int) {
        super.onReadBacklight(backlight)
    }

    override fun onReadEarphoneState(earphoneState: BleEarphoneState?) {
        super.onReadEarphoneState(earphoneState)
    }

    override fun onReadActivityDetail(activityDetail: BleActivityDetail?) {
        super.onReadActivityDetail(activityDetail)
    }

    override fun onReadLocation(list: MutableList<BleLocation>) {
        super.onReadLocation(list)
    }

    override fun onReadWorkout(list: MutableList<BleWorkout>?) {
        super.onReadWorkout(list)
    }

    override fun onReadEarphoneAncSettings(setting: BleEarphoneAncSettings?) {
        super.onReadEarphoneAncSettings(setting)
    }

    override fun onReadEarphoneCall(enabled: Int) {
        super.onReadEarphoneCall(enabled)
    }

    override fun onReadEarphoneInfo(earphoneInfo: BleEarphoneInfo?) {
        super.onReadEarphoneInfo(earphoneInfo)
    }

    override fun onReadUserProfile(profile: BleUserProfile?) {
        super.onReadUserProfile(profile)
    }

    override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration?) {
        super.onReadBloodPressureCalibration(calibration)
    }

    /**
     * Both calibration and flag are nullable. A null flag is forwarded as null rather than being
     * replaced with a default BleKeyFlag.
     */
    override fun onReadBacCalibration(calibration: BleBacCalibration?, flag: BleKeyFlag?) {
        super.onReadBacCalibration(calibration, flag)
    }

    /**
     * This is the only override that does not call super. The default body never runs for this
     * event, whether or not the file is handled.
     */
    override fun onReadDeviceFile(deviceFile: BleDeviceFile) {
        // ActivityUtils.getTopActivity() may return null when no activity is resumed. Since null
        // is not an instance of AboutActivity, the is check yields false and the event is dropped.
        val isTop = ActivityUtils.getTopActivity() is AboutActivity
        // The log line is written before the decision, so both outcomes leave a trace. For
        // example, with another screen in front it logs onReadDeviceFile -> isTop:false.
        LogUtils.d("onReadDeviceFile -> isTop:" + isTop)
        // The early return discards the file when AboutActivity is not in front. Nothing is
        // queued, so a file read while another screen is shown is not replayed later.
        if (!isTop) {
            return
        }
        // This is reached only when the top activity is an AboutActivity. deviceFile is non-null
        // by type, so the helper always receives an object.
        handleDeviceFile(deviceFile)
    }

    override fun onReadDeviceInfo(deviceInfo: BleDeviceInfo?) {
        super.onReadDeviceInfo(deviceInfo)
    }

    /**
     * The UI pack version is a nullable String. It is not parsed or compared with the firmware
     * versions further down.
     */
    override fun onReadUiPackVersion(version: String?) {
        super.onReadUiPackVersion(version)
    }

    override fun onReadGestureWake(gw: BleGestureWake?) {
        super.onReadGestureWake(gw)
    }

    override fun onReadNoDisturb(noDisturb: BleNoDisturbSettings?) {
        super.onReadNoDisturb(noDisturb)
    }

    override fun onReadWatchFaceIndex(index: BleWatchFaceIndex?) {
        super.onReadWatchFaceIndex(index)
    }

    override fun onReadLoveTapUser(list: MutableList<BleLoveTapUser>?) {
        super.onReadLoveTapUser(list)
    }

    override fun onReadWorldClock(clocks: MutableList<BleWorldClock>) {
        super.onReadWorldClock(clocks)
    }

    override fun onReadIncomingCallRing(ringtone: Int) {
        super.onReadIncomingCallRing(ringtone)
    }

    override fun onReadOngoingDialogue(ongoingDialogue: Int) {
        super.onReadOngoingDialogue(ongoingDialogue)
    }

    override fun onReadCoachingIds(sportIds: BleCoachingIds?) {
        super.onReadCoachingIds(sportIds)
    }

    override fun onReadUnit(unit: Int) {
        super.onReadUnit(unit)
    }

    override fun onReadTemperatureUnit(unit: Int) {
        super.onReadTemperatureUnit(unit)
    }

    override fun onReadBAC(list: MutableList<BleBAC>?) {
        super.onReadBAC(list)
    }

    override fun onReadFirmwareVersion(version: String?) {
        super.onReadFirmwareVersion(version)
    }

    override fun onReadGpsFirmwareVersion(version: String?) {
        super.onReadGpsFirmwareVersion(version)
    }

    /**
     * The audio book list is non-null by type and is checked at entry. Its contents are not
     * examined here.
     */
    override fun onReadFilePath(musics: BleAppAudioBookList) {
        super.onReadFilePath(musics)
    }

    override fun onReadDeviceInfo2(deviceInfo: BleDeviceInfo2?) {
        super.onReadDeviceInfo2(deviceInfo)
    }

    override fun onReadLanguage(language: Int) {
        super.onReadLanguage(language)
    }

    override fun onReadHourSystem(hourSystem: Int) {
        super.onReadHourSystem(hourSystem)
    }

    override fun onReadDateFormat(dateFormat: Int) {
        super.onReadDateFormat(dateFormat)
    }

    override fun onReadQiblaSettings(qiblaSettings: BleQiblaSettings?) {
        super.onReadQiblaSettings(qiblaSettings)
    }

    override fun onReadWorkout2(list: MutableList<BleWorkout2>) {
        super.onReadWorkout2(list)
    }

    override fun onReadStepGoal(stepGoal: Int) {
        super.onReadStepGoal(stepGoal)
    }

    override fun onReadCaloriesGoal(caloriesGoal: Int) {
        super.onReadCaloriesGoal(caloriesGoal)
    }

    override fun onReadDistanceGoal(distanceGoal: Int) {
        super.onReadDistanceGoal(distanceGoal)
    }

    override fun onReadSportDurationGoal(sportDurationGoal: Int) {
        super.onReadSportDurationGoal(sportDurationGoal)
    }

    override fun onReadLanguagePackVersion(languagePackVersion: BleLanguagePackVersion?) {
        super.onReadLanguagePackVersion(languagePackVersion)
    }

    /**
     * Two overloads of onReadStock exist. This one takes a Boolean, and the one near the end takes
     * a nullable list of BleStock, so Kotlin picks between them by argument type.
     */
    override fun onReadStock(enable: Boolean) {
        super.onReadStock(enable)
    }

    override fun onReadWatchFaceId(watchFace: BleWatchFaceId?) {
        super.onReadWatchFaceId(watchFace)
    }

    override fun onReadWatchFaceMaxSize(maxSize: BleWatchFaceMaxSize?) {
        super.onReadWatchFaceMaxSize(maxSize)
    }

    /**
     * The Int named index is forwarded unread. Nothing here turns it into a percentage or level.
     */
    override fun onReadPower(index: Int) {
        super.onReadPower(index)
    }

    override fun onReadDeviceLanguages(languages: BleDeviceLanguages?) {
        super.onReadDeviceLanguages(languages)
    }

    override fun onReadAddressBook(addressBook: BleAddressBook?) {
        super.onReadAddressBook(addressBook)
    }

    /**
     * This V2 read of a device file has no AboutActivity gate and does not reach handleDeviceFile,
     * unlike onReadDeviceFile above. It only forwards to super.
     */
    override fun onReadDeviceFileV2(deviceFile: BleDeviceFile2) {
        super.onReadDeviceFileV2(deviceFile)
    }

    override fun onReadVoiceControl(state: Int) {
        super.onReadVoiceControl(state)
    }

    override fun onReadSleepQualityScore(sleepQualityScore: Int) {
        super.onReadSleepQualityScore(sleepQualityScore)
    }

    override fun onReadPower2(power: BlePower2?) {
        super.onReadPower2(power)
    }

    /**
     * Workout 3 and workout 4 lists are nullable, while workout 2 above is non-null. Each version
     * is forwarded separately, with no merging.
     */
    override fun onReadWorkout3(list: MutableList<BleWorkout3>?) {
        super.onReadWorkout3(list)
    }

    override fun onReadSleepGoal(sleepGoal: Int) {
        super.onReadSleepGoal(sleepGoal)
    }

    override fun onReadMeetingReminder(list: MutableList<BleMeetingReminder>?) {
        super.onReadMeetingReminder(list)
    }

    override fun onReadScreenBrightnessSet(setting: Int) {
        super.onReadScreenBrightnessSet(setting)
    }

    override fun onReadGestureWake2(bleGestureWake2: BleGestureWake2?) {
        super.onReadGestureWake2(bleGestureWake2)
    }

    override fun onReadNotificationSettings2(setting: BleNotificationSettings2?) {
        super.onReadNotificationSettings2(setting)
    }

    override fun onReadMedicationReminder(list: MutableList<BleMedicationReminder>?) {
        super.onReadMedicationReminder(list)
    }

    override fun onReadClassicBluetoothState(state: Int) {
        super.onReadClassicBluetoothState(state)
    }

    override fun onReadGoMoreSettings(setting: BleGoMoreSettings?) {
        super.onReadGoMoreSettings(setting)
    }

    override fun onReadRelaxReminder(relaxReminder: BleRelaxReminder?) {
        super.onReadRelaxReminder(relaxReminder)
    }

    override fun onReadStandbyWatchFaceSet(setting: BleStandbyWatchFaceSet?) {
        super.onReadStandbyWatchFaceSet(setting)
    }

    override fun onReadCalorieIntake(list: MutableList<BleCalorieIntake>?) {
        super.onReadCalorieIntake(list)
    }

    override fun onReadAppInfoList(appInfoList: BleAppInfoList) {
        super.onReadAppInfoList(appInfoList)
    }

    override fun onReadDrinkWater(setting: BleDrinkWaterSettings?) {
        super.onReadDrinkWater(setting)
    }

    override fun onReadHydrationSettings(setting: BleHydrationSettings?) {
        super.onReadHydrationSettings(setting)
    }

    override fun onReadAppSportState(sportState: BleAppSportState?) {
        super.onReadAppSportState(sportState)
    }

    /**
     * The languages parameter is non-null in this read but nullable in onDeviceLanguages2Update
     * above. Only this one gets Kotlin's entry check.
     */
    override fun onReadDeviceLanguages2(languages: BleDeviceLanguages2) {
        super.onReadDeviceLanguages2(languages)
    }

    override fun onReadHrMonitoringSettingsV2(value: Int) {
        super.onReadHrMonitoringSettingsV2(value)
    }

    override fun onReadLactateThreshold(lt: MutableList<BleLactateThreshold>?) {
        super.onReadLactateThreshold(lt)
    }

    override fun onReadWorkout4(list: MutableList<BleWorkout4>?) {
        super.onReadWorkout4(list)
    }

    override fun onReadDoubleScreenSettings(setting: BleDoubleScreenSettings?) {
        super.onReadDoubleScreenSettings(setting)
    }

    override fun onReadSleepQuality(sleepQuality: BleSleepQuality?) {
        super.onReadSleepQuality(sleepQuality)
    }

    override fun onReadAICoachPlan(plan: BleAICoachGeneratePlan?) {
        super.onReadAICoachPlan(plan)
    }

    override fun onReadAICoachPlanV2(plan: BleAICoachGeneratePlanV2?) {
        super.onReadAICoachPlanV2(plan)
    }

    override fun onReadAICoachGenerateBeforeInfo(beforePlan: BleAICoachBeforePlan?) {
        super.onReadAICoachGenerateBeforeInfo(beforePlan)
    }

    override fun onReadAICoachGenerateBeforeInfoV2(beforePlan: BleAICoachBeforePlanV2?) {
        super.onReadAICoachGenerateBeforeInfoV2(beforePlan)
    }

    override fun onReadCPUserInfo(cpUserInfo: BleCPUserInfo?) {
        super.onReadCPUserInfo(cpUserInfo)
    }

    override fun onReadEarphoneKey(key: BleEarphoneKey?) {
        super.onReadEarphoneKey(key)
    }

    override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings) {
        super.onReadDeviceUniqueDataSettings(settings)
    }

    override fun onReadChatApp(chatApp: BleChatApp?) {
        super.onReadChatApp(chatApp)
    }

    override fun onReadFoodBalance(list: MutableList<BleFoodBalance>?) {
        super.onReadFoodBalance(list)
    }

    override fun onReadSGSleepSet(sgSleepSet: Int) {
        super.onReadSGSleepSet(sgSleepSet)
    }

    override fun onReadSGSet(sgSet: BleSGSet?) {
        super.onReadSGSet(sgSet)
    }

    override fun onReadSGKeywordAwake(keywordAwake: BleSGKeywordAwake?) {
        super.onReadSGKeywordAwake(keywordAwake)
    }

    override fun onReadCheckInEveryDay(checkInEveryDay: BleCheckInEveryDay?) {
        super.onReadCheckInEveryDay(checkInEveryDay)
    }

    override fun onReadEarphonePower(earphonePower: BleEarphonePower?) {
        super.onReadEarphonePower(earphonePower)
    }

    /**
     * The BLE address is a nullable String. It is forwarded without checking its format.
     */
    override fun onReadBleAddress(address: String?) {
        super.onReadBleAddress(address)
    }

    override fun onReadWechatPaySettings(setting: BleWechatPaySettings?) {
        super.onReadWechatPaySettings(setting)
    }

    override fun onReadAlipaySettings(setting: BleAlipaySettings?) {
        super.onReadAlipaySettings(setting)
    }

    override fun onReadHrvBaseLine(hrvBaseLine: BleHrvBaseLine?) {
        super.onReadHrvBaseLine(hrvBaseLine)
    }

    override fun onReadHrvMonitoringSettings(setting: BleHrvMonitoringSettings?) {
        super.onReadHrvMonitoringSettings(setting)
    }

    override fun onReadWatchPassword(watchPassword: BleSettingWatchPassword?) {
        super.onReadWatchPassword(watchPassword)
    }

    override fun onReadHrMonitoringSettings(setting: BleHrMonitoringSettings?) {
        super.onReadHrMonitoringSettings(setting)
    }

    override fun onReadSleepMonitoringMode(sleepMonitoringMode: Int) {
        super.onReadSleepMonitoringMode(sleepMonitoringMode)
    }

    override fun onReadOptionalMapAuthInfo(optionalMapAuthInfo: BleOptionalMapAuthInfo?) {
        super.onReadOptionalMapAuthInfo(optionalMapAuthInfo)
    }

    override fun onReadOfflineAsrSettings(setting: BleOfflineAsrSettings?) {
        super.onReadOfflineAsrSettings(setting)
    }

    override fun onReadBloodOxyGenSettings(setting: BleBloodOxyGenSettings?) {
        super.onReadBloodOxyGenSettings(setting)
    }

    override fun onReadEcgSettings(setting: BleEcgSettings?) {
        super.onReadEcgSettings(setting)
    }

    override fun onReadSleepRespiratoryRate(sleepRespiratoryRate: Int) {
        super.onReadSleepRespiratoryRate(sleepRespiratoryRate)
    }

    override fun onReadWeatherRealTime(supported: Boolean) {
        super.onReadWeatherRealTime(supported)
    }

    override fun onReadSleepRiskLevel(sleepRiskLevel: Int) {
        super.onReadSleepRiskLevel(sleepRiskLevel)
    }

    override fun onReadHeartRateZones(heartRateZones: BleHeartRateZones?) {
        super.onReadHeartRateZones(heartRateZones)
    }

    override fun onReadGirlCareSettings(setting: BleGirlCareSettings?) {
        super.onReadGirlCareSettings(setting)
    }

    override fun onReadGirlCareMonthly(girlCareMonthly: BleGirlCareMonthly?) {
        super.onReadGirlCareMonthly(girlCareMonthly)
    }

    override fun onReadNotificationLightScreenSet(set: Int) {
        super.onReadNotificationLightScreenSet(set)
    }

    override fun onReadEarphoneSoundEffectsSettings(setting: BleEarphoneSoundEffectsSettings?) {
        super.onReadEarphoneSoundEffectsSettings(setting)
    }

    override fun onReadEcg(list: MutableList<BleEcg>?) {
        super.onReadEcg(list)
    }

    /**
     * The parameter name is written in backticks. switch is not a reserved word in Kotlin, so the
     * name is the same either way.
     */
    override fun onReadWatchFaceSwitch(`switch`: Int) {
        super.onReadWatchFaceSwitch(`switch`)
    }

    override fun onReadHanBaoSettings(setting: BleHanBaoSettings?) {
        super.onReadHanBaoSettings(setting)
    }

    override fun onReadHanBaoVibration(list: MutableList<BleHanBaoVibration>?) {
        super.onReadHanBaoVibration(list)
    }

    override fun onReadSosCallLog(list: MutableList<BleSosCallLog>?) {
        super.onReadSosCallLog(list)
    }

    override fun onReadSOSSettings(sosSettings: BleSOSSettings?) {
        super.onReadSOSSettings(sosSettings)
    }

    override fun onReadWearWayState(state: Int) {
        super.onReadWearWayState(state)
    }

    override fun onReadFallSet(state: Int) {
        super.onReadFallSet(state)
    }

    override fun onReadRingVibrationSet(setting: BleRingVibrationSettings?) {
        super.onReadRingVibrationSet(setting)
    }

    override fun onReadSDCardInfo(info: BleSDCardInfo?) {
        super.onReadSDCardInfo(info)
    }

    override fun onReadBatteryUsage(usage: BleBatteryUsage?) {
        super.onReadBatteryUsage(usage)
    }

    override fun onReadAlipayBindInfo(bindInfo: MutableList<BleAlipayBindInfo>?) {
        super.onReadAlipayBindInfo(bindInfo)
    }

    override fun onReadAvgHeartRate(list: MutableList<BleAvgHeartRate>?) {
        super.onReadAvgHeartRate(list)
    }

    override fun onReadTrainingStatus(list: MutableList<BleTrainingStatus>?) {
        super.onReadTrainingStatus(list)
    }

    override fun onReadBodyStatus(list: MutableList<BleBodyStatus>?) {
        super.onReadBodyStatus(list)
    }

    /**
     * The parameter is named alarmList but holds BleStock entries. It is forwarded as the nullable
     * list it is.
     */
    override fun onReadStock(alarmList: MutableList<BleStock>?) {
        super.onReadStock(alarmList)
    }

    override fun onReadPackageStatus(packageStatus: BlePackageStatus?) {
        super.onReadPackageStatus(packageStatus)
    }

    override fun onReadWorkout4Segmentation(bleWorkout4Segmentation: BleWorkout4Segmentation?) {
        super.onReadWorkout4Segmentation(bleWorkout4Segmentation)
    }

    override fun onReadBleGolfSportSwitch(bgss: BleGolfSportSwitch?) {
        super.onReadBleGolfSportSwitch(bgss)
    }

    override fun onReadBleGolfWatchMapInfo(bgwmi: BleGolfWatchMapInfo?) {
        super.onReadBleGolfWatchMapInfo(bgwmi)
    }

    override fun onReadBleGolfWatchVersionInfo(bgwvi: BleGolfWatchVersionInfo?) {
        super.onReadBleGolfWatchVersionInfo(bgwvi)
    }

    /**
     * The calibration data and the Tuya key read below are passed on without being stored, so no
     * later call here can reach them.
     */
    override fun onReadCalibrationData(bleCalibrationData: BleCalibrationData?) {
        super.onReadCalibrationData(bleCalibrationData)
    }

    override fun onReadTuyaKey(key: BleTuyaKey?) {
        super.onReadTuyaKey(key)
    }

    override fun onReadTemperatureDetecting(detecting: BleTemperatureDetecting?) {
        super.onReadTemperatureDetecting(detecting)
    }

    /**
     * The three match record reads differ only in element type. A null list and an empty list both
     * go unchanged to super.
     */
    override fun onReadMatchRecord(records: MutableList<BleMatchRecord>?) {
        super.onReadMatchRecord(records)
    }

    override fun onReadMatchRecord2(records: MutableList<BleMatchRecord2>?) {
        super.onReadMatchRecord2(records)
    }

    override fun onReadMatchRecord3(records: MutableList<BleMatchRecord3>?) {
        super.onReadMatchRecord3(records)
    }

    override fun onReadBleGolfMapCacheInfo(bgmci: BleGolfMapCacheInfo?) {
        super.onReadBleGolfMapCacheInfo(bgmci)
    }

    override fun onReadAppApiVersion(appApiVersion: String?) {
        super.onReadAppApiVersion(appApiVersion)
    }

    /**
     * The IPC version and network firmware version take non-null Strings, unlike the nullable
     * firmware and UI pack version reads above. Only these are checked at entry.
     */
    override fun onReadIPCVersion(value: String) {
        super.onReadIPCVersion(value)
    }

    override fun onReadIPCInfo(info: BleIPCInfo?) {
        super.onReadIPCInfo(info)
    }

    override fun onReadIPCStoresInfo(info: BleIPCStoresInfo?) {
        super.onReadIPCStoresInfo(info)
    }

    /**
     * The multi-file transfer response, read and file callbacks below arrive separately. No
     * transfer progress is kept here, so a pathIndex cannot be checked against the map file list
     * received earlier.
     */
    override fun onMultiFileTransferResponse(state: Int) {
        super.onMultiFileTransferResponse(state)
    }

    override fun onReadMultiFileTransfer(mapFileList: BleMapFileList) {
        super.onReadMultiFileTransfer(mapFileList)
    }

    override fun onMultiFileTransferReadFile(pathIndex: Int) {
        super.onMultiFileTransferReadFile(pathIndex)
    }

    override fun onReadMedicationAlarm(list: MutableList<BleMedicationAlarm>) {
        super.onReadMedicationAlarm(list)
    }

    override fun onReadBloodGlucose(list: MutableList<BleBloodGlucose>) {
        super.onReadBloodGlucose(list)
    }

    override fun onReadIPCState(state: BleIPCState) {
        super.onReadIPCState(state)
    }

    override fun onReadNetworkFirmwareVersion(value: String) {
        super.onReadNetworkFirmwareVersion(value)
    }

    /**
     * This OTA meta read has no parameters, so any response needs data fetched at call time.
     */
    override fun onReadMtkOtaMeta() {
        super.onReadMtkOtaMeta()
    }

    /**
     * The pressure list and timing measurement are both non-null by type, so each is checked at
     * entry and then forwarded.
     */
    override fun onReadPressure(pressureList: MutableList<BlePressure>) {
        super.onReadPressure(pressureList)
    }

    override fun onReadPressureTimingMeasurement(bleMeasurement: BlePressureTimingMeasurement) {
        super.onReadPressureTimingMeasurement(bleMeasurement)
    }

    /**
     * command is non-null and is checked at entry. Its contents are not dispatched here.
     */
    override fun onAICommandUpdate(command: BleAICommand) {
        super.onAICommandUpdate(command)
    }

    override fun onLoveTapUpdate(tap: BleLoveTap?) {
        super.onLoveTapUpdate(tap)
    }

    override fun onReadGolfWatchScore(score: BleGolfWatchScore?) {
        super.onReadGolfWatchScore(score)
    }

    /**
     * Meeting reminder add and update take a nullable reminder, and delete takes only an Int id.
     * Keeping a local copy in step would need all three to share a new field.
     */
    override fun onMeetingReminderAdd(reminder: BleMeetingReminder?) {
        super.onMeetingReminderAdd(reminder)
    }

    override fun onMeetingReminderDelete(id: Int) {
        super.onMeetingReminderDelete(id)
    }

    /**
     * This is the last override. Like the others apart from onReadDeviceFile, it adds no behavior
     * beyond the super call.
     */
    override fun onMeetingReminderUpdate(meetingReminder: BleMeetingReminder?) {
        super.onMeetingReminderUpdate(meetingReminder)
    }

}
