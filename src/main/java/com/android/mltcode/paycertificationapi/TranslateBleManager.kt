/*
 * Sends speech-to-text results to a connected band as BleVoice objects over BleConnector, and
 * publishes a Start/Stop state derived from the band's record packets and session events. Outgoing
 * data goes from sendStt through sendVoice into BleConnector.sendObject, and is dropped whenever
 * DeviceFeatures reports a restriction. Incoming events arrive on the single handleCallback
 * object, which must be attached with register() before any state reaches bleStates and detached
 * with unregister() when it is no longer needed. Of all the callbacks, only the session-change and
 * record-packet handlers write the shared bleStateFlow; every other override just calls the
 * interface default.
 */
package com.android.mltcode.paycertificationapi

import android.bluetooth.BluetoothDevice

import com.telnevio.smartv3.util.websocket.data.STTMessage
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
import com.valrevia.smable3.entity.BleVoice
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
 * Holds no device handle of its own: all traffic goes through the BleConnector singleton. Several
 * instances can therefore exist at once, each with its own state holder and callback object, and
 * each keeps its own Start/Stop value.
 */
class TranslateBleManager {

    /**
     * Prefix for every log line written by this class. The anonymous callback object below reads
     * it from the outer instance, except inside a method whose own parameter is also called tag.
     */
    private val tag = "TranslateBleManager"

    /**
     * Backing store for the recording state. It starts at ControlEvent.Stop, so a collector that
     * subscribes before any record packet arrives sees Stop. It is written only from inside
     * handleCallback, so the value can only move while that callback is registered.
     */
    private val bleStateFlow: MutableStateHolder<ControlEvent> =
        StateFlowFactory.create(ControlEvent.Stop)
    /**
     * Read-only view of bleStateFlow handed to outside code. Callers observe Start/Stop here but
     * can't set it, so the band's packets and session events stay the only source of changes.
     */
    val bleStates: StateHolder<ControlEvent> = FlowConverter.asReadOnly(bleStateFlow)

    /**
     * One instance per manager. register() and unregister() pass this same reference to
     * BleConnector, so removal finds the object that was added. Replacing it with a fresh object
     * in either method would leave the original attached. Overrides that only call super behave
     * exactly as if they were not overridden; they are spelled out so that handling can be added
     * in place.
     */
    val handleCallback = object : BleHandleCallback {

        // Stream progress for any BleKey lands here, but nothing is mirrored into bleStates. A
        // caller who needs transfer progress, such as current 50 of total 100, must register its
        // own BleHandleCallback with BleConnector.
        override fun onStreamProgress(
            isEnd: Boolean,
            current: Int,
            total: Int,
            state: Int,
            operate: BleKey
        ) {
            // Delegating to super keeps whatever default the interface defines, so adding logic
            // before or after this line does not remove that default.
            super.onStreamProgress(isEnd, current, total, state, operate)
        }

        // Reads and unsolicited updates of the device language list are handled apart from each
        // other: onReadDeviceLanguages2 answers a read, while onDeviceLanguages2Update fires on a
        // push. Code added to one does not run for the other.
        override fun onReadDeviceLanguages2(languages: BleDeviceLanguages2?) {
            super.onReadDeviceLanguages2(languages)
        }

        override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2?) {
            super.onDeviceLanguages2Update(languages)
        }

        // The only place a connection event changes state. A disconnect forces Stop, so a
        // recording that was never closed by a status-2 packet does not stay at Start after the
        // link drops.
        override fun onSessionStateChange(connected: Boolean) {
            super.onSessionStateChange(connected)
            // Logged before the branch so that both connect and disconnect transitions show up in
            // the log, even though only a disconnect changes the state.
            BaseBleLogger.debug("$tag  onSessionStateChange :$connected")
            // A connect (true) deliberately leaves the state alone. After a reconnect, bleStates
            // keeps the Stop written at the earlier disconnect until the band sends a status-0
            // record packet.
            if(!connected){
                bleStateFlow.value = ControlEvent.Stop
            }
        }

        // The connecting phase does not touch bleStates. Observers see no intermediate value
        // between Stop and Start.
        override fun onDeviceConnecting(state: Boolean) {
            super.onDeviceConnecting(state)
        }

        // A successful device connection does not set Start either. Start comes only from a record
        // packet, so being connected and recording are separate states here.
        override fun onDeviceConnected(device: BluetoothDevice?) {
            super.onDeviceConnected(device)
        }

        // OTA progress is not checked by sendVoice. Whether AUDIO_TEXT packets go out during an
        // update depends only on DeviceFeatures.isRestricted().
        override fun onOTA(state: Boolean) {
            super.onOTA(state)
        }

        // A send timeout for any key, AUDIO_TEXT included, reaches only the default. sendVoice
        // returns nothing, so callers of sendStt are never told that a packet timed out.
        override fun onCommandSendTimeout(operateRsp: BleKey, operateType: BleKeyFlag) {
            super.onCommandSendTimeout(operateRsp, operateType)
        }

        // Replies for every key come through here together with their flag and success bit.
        // Telling AUDIO_TEXT replies apart would need a check on operateRsp, because the same
        // method receives all keys.
        override fun onCommandReply(
            operateRsp: BleKey, operateType: BleKeyFlag,
            operateSuccess: Boolean,
        ) {
            super.onCommandReply(operateRsp, operateType, operateSuccess)
        }

        // Sync progress for every data key arrives here and is not tied to the recording state, so
        // a sync running during a recording leaves bleStates unchanged.
        override fun onSyncData(now: Int, key: BleKey) {
            super.onSyncData(now, key)
        }

        // The power-save state read and the power-save change push are separate callbacks
        // (onPowerSaveModeState and onPowerSaveModeStateChange), so handling added here misses
        // later changes unless it is repeated there.
        override fun onPowerSaveModeState(state: Int) {
            super.onPowerSaveModeState(state)
        }

        override fun onVibrationUpdate(state: Int) {
            super.onVibrationUpdate(state)
        }

        override fun onPowerSaveModeStateChange(state: Int) {
            super.onPowerSaveModeStateChange(state)
        }

        override fun onUpdateWatchFaceSwitch(newState: Boolean) {
            super.onUpdateWatchFaceSwitch(newState)
        }

        override fun onCaloriesGoalUpdate(value: Int) {
            super.onCaloriesGoalUpdate(value)
        }

        override fun onDistanceGoalUpdate(value: Int) {
            super.onDistanceGoalUpdate(value)
        }

        override fun onStepGoalUpdate(value: Int) {
            super.onStepGoalUpdate(value)
        }

        // Band key updates carry a nullable payload. Any handling added here must cope with null,
        // because the signature allows it.
        override fun onBandKeyUpdate(key: BleBandKey?) {
            super.onBandKeyUpdate(key)
        }

        override fun onAppOpUpdate(appOp: BleAppOp?) {
            super.onAppOpUpdate(appOp)
        }

        override fun onNotificationSettings2Update(settings: BleNotificationSettings2?) {
            super.onNotificationSettings2Update(settings)
        }

        override fun onReadNotificationSettings2(settings: BleNotificationSettings2?) {
            super.onReadNotificationSettings2(settings)
        }

        override fun onReadTrainingStatus(list: MutableList<BleTrainingStatus>?) {
            super.onReadTrainingStatus(list)
        }

        override fun onFactoryTestUpdate(test: BleFactoryTest?) {
            super.onFactoryTestUpdate(test)
        }

        // Receives a Boolean flag instead of weather data. Nothing here sends weather back, so the
        // request ends at the interface default.
        override fun onReadWeatherRealTime(getExceptionInfo: Boolean) {
            super.onReadWeatherRealTime(getExceptionInfo)
        }

        override fun onReadUserProfile(profile: BleUserProfile?) {
            super.onReadUserProfile(profile)
        }

        override fun onUserProfileUpdate(profile: BleUserProfile?) {
            super.onUserProfileUpdate(profile)
        }

        override fun onCheckInEveryDayUpdate(checkInEveryDay: BleCheckInEveryDay?) {
            super.onCheckInEveryDayUpdate(checkInEveryDay)
        }

        override fun onReadCheckInEveryDay(checkInEveryDay: BleCheckInEveryDay?) {
            super.onReadCheckInEveryDay(checkInEveryDay)
        }

        override fun onReadNoDisturb(settings: BleNoDisturbSettings?) {
            super.onReadNoDisturb(settings)
        }

        override fun onNoDisturbUpdate(settings: BleNoDisturbSettings?) {
            super.onNoDisturbUpdate(settings)
        }

        override fun onReadBatteryUsage(usage: BleBatteryUsage?) {
            super.onReadBatteryUsage(usage)
        }

        override fun onReadBacklight(durationInSecond: Int) {
            super.onReadBacklight(durationInSecond)
        }

        override fun onReadNotificationLightScreenSet(state: Int) {
            super.onReadNotificationLightScreenSet(state)
        }

        override fun onUpdateBloodPressure(bloodPressure: BleBloodPressure?) {
            super.onUpdateBloodPressure(bloodPressure)
        }

        override fun onUpdateTemperature(temperature: BleTemperature?) {
            super.onUpdateTemperature(temperature)
        }

        override fun onReadTemperatureUnit(unit: Int) {
            super.onReadTemperatureUnit(unit)
        }

        override fun onReadCalibrationData(calibrationData: BleCalibrationData?) {
            super.onReadCalibrationData(calibrationData)
        }

        override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings?) {
            super.onReadBloodOxyGenSettings(settings)
        }

        override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings?) {
            super.onReadDeviceUniqueDataSettings(settings)
        }

        override fun onReadPackageStatus(status: BlePackageStatus?) {
            super.onReadPackageStatus(status)
        }

        override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration?) {
            super.onReadBloodPressureCalibration(calibration)
        }

        override fun onContactUsStateChange(state: Int) {
            super.onContactUsStateChange(state)
        }

        override fun onFallSetUpdate(state: Int) {
            super.onFallSetUpdate(state)
        }

        override fun onReadFallSet(state: Int) {
            super.onReadFallSet(state)
        }

        override fun onClassicBluetoothStateChange(state: Int) {
            super.onClassicBluetoothStateChange(state)
        }

        override fun onReadClassicBluetoothState(state: Int) {
            super.onReadClassicBluetoothState(state)
        }

        // Music commands from the band are not forwarded anywhere by this class; only the default
        // handling applies.
        override fun onReceiveMusicCommand(command: MusicCommand?) {
            super.onReceiveMusicCommand(command)
        }

        override fun onLoveTapUserUpdate(user: BleLoveTapUser?) {
            super.onLoveTapUserUpdate(user)
        }

        override fun onReadLoveTapUser(users: MutableList<BleLoveTapUser>) {
            super.onReadLoveTapUser(users)
        }

        override fun onLoveTapUpdate(love: BleLoveTap?) {
            super.onLoveTapUpdate(love)
        }

        // The AI coach callbacks come in original and V2 forms (for example onReadAICoachPlan and
        // onReadAICoachPlanV2) with different payload types. A handler added for one version does
        // not run for the other.
        override fun onAICoachGeneratePlanUpdate(value: Int) {
            super.onAICoachGeneratePlanUpdate(value)
        }

        override fun onReadAICoachPlan(generatePlan: BleAICoachGeneratePlan?) {
            super.onReadAICoachPlan(generatePlan)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        override fun onReadAICoachGenerateBeforeInfo(generatePlanBefore: BleAICoachBeforePlan?) {
            super.onReadAICoachGenerateBeforeInfo(generatePlanBefore)
        }

        override fun onUpdateAICoachLeaveDay(leaveDay: BleLeaveDay?) {
            super.onUpdateAICoachLeaveDay(leaveDay)
        }

        override fun onWorldClockDelete(index: Int) {
            super.onWorldClockDelete(index)
        }

        override fun onReadCoachingIds(ids: BleCoachingIds) {
            super.onReadCoachingIds(ids)
        }

        override fun onDeviceSMSQuickReply(smsQuickReply: BleSMSQuickReply?) {
            super.onDeviceSMSQuickReply(smsQuickReply)
        }

        override fun onActivityRecognitionUpdate(recognition: Int) {
            super.onActivityRecognitionUpdate(recognition)
        }

        override fun onVibrationUpdateV2(state: Int) {
            super.onVibrationUpdateV2(state)
        }

        // Match records come in three list callbacks with distinct element types (BleMatchRecord,
        // BleMatchRecord2, BleMatchRecord3), so each needs its own handling and each may receive
        // null.
        override fun onReadMatchRecord(matchRecord: MutableList<BleMatchRecord>?) {
            super.onReadMatchRecord(matchRecord)
        }

        override fun onReadWatchFaceMaxSize(size: BleWatchFaceMaxSize?) {
            super.onReadWatchFaceMaxSize(size)
        }

        override fun onRealTimeMeasurement(temperature: BleRealTimeMeasurement?) {
            super.onRealTimeMeasurement(temperature)
        }

        override fun onReadLocation(list: MutableList<BleLocation>?) {
            super.onReadLocation(list)
        }

        override fun onReceiveLocationGga(gga: BleLocationGga?) {
            super.onReceiveLocationGga(gga)
        }

        override fun onReceiveLocationGsv(gsv: MutableList<BleLocationGsv>?) {
            super.onReceiveLocationGsv(gsv)
        }

        override fun onReadDeviceFile(deviceFile: BleDeviceFile?) {
            super.onReadDeviceFile(deviceFile)
        }

        override fun onDeviceFileUpdate(deviceFile: BleDeviceFile?) {
            super.onDeviceFileUpdate(deviceFile)
        }

        override fun onReadOfflineAsrSettings(settings: BleOfflineAsrSettings) {
            super.onReadOfflineAsrSettings(settings)
        }

        // Unlike the nullable sensor lists that follow, this PPG list parameter is non-null, so
        // code added here can iterate it without a null check, though it may still be empty.
        override fun onReceivePpgSHSY(ppg: MutableList<BlePpgSHSY>) {
            super.onReceivePpgSHSY(ppg)
        }

        override fun onMultiFileTransferReadFile(controller: Int) {
            super.onMultiFileTransferReadFile(controller)
        }

        override fun onMultiFileTransferResponse(response: Int) {
            super.onMultiFileTransferResponse(response)
        }

        override fun onGoogleNaviInfoUpdate(naviInfo: BleGoogleNaviInfo?) {
            super.onGoogleNaviInfoUpdate(naviInfo)
        }

        override fun onHanBaoVibrationStateChange(state: Int) {
            super.onHanBaoVibrationStateChange(state)
        }

        override fun onReadHanBaoVibration(list: MutableList<BleHanBaoVibration>?) {
            super.onReadHanBaoVibration(list)
        }

        override fun onReceiveGSensorRaw(gSensorRaw: MutableList<BleGSensorRaw>?) {
            super.onReceiveGSensorRaw(gSensorRaw)
        }

        override fun onReceiveGSensorSHSY(gSensorSHSY: MutableList<BleGSensorSHSY>?) {
            super.onReceiveGSensorSHSY(gSensorSHSY)
        }

        override fun onReceiveGSensorMotion(gSensorMotion: MutableList<BleGSensorMotion>?) {
            super.onReceiveGSensorMotion(gSensorMotion)
        }

        override fun onReceiveHRRaw(hrRaw: MutableList<BleHRRaw>?) {
            super.onReceiveHRRaw(hrRaw)
        }

        override fun onReadEnergyRating(mutableList: MutableList<BleEnergyRating>?) {
            super.onReadEnergyRating(mutableList)
        }

        // Raw trace bytes may be null. The isApp flag comes with the data, so a handler must read
        // both together to know the direction of the trace.
        override fun onReceiveCmTrace(data: ByteArray?, isApp: Boolean) {
            super.onReceiveCmTrace(data, isApp)
        }

        override fun onReadUnit(unit: Int) {
            super.onReadUnit(unit)
        }

        override fun onReadIPCVersion(deviceFile: String?) {
            super.onReadIPCVersion(deviceFile)
        }

        override fun onReadQiblaSettings(qiblaSettings: BleQiblaSettings?) {
            super.onReadQiblaSettings(qiblaSettings)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        override fun onReadEcg(ecg: MutableList<BleEcg>?) {
            super.onReadEcg(ecg)
        }

        override fun onReadEcgSettings(ecgSettings: BleEcgSettings?) {
            super.onReadEcgSettings(ecgSettings)
        }

        override fun onIPCOTAStateUpdate(state: BleIPCOTAState) {
            super.onIPCOTAStateUpdate(state)
        }

        override fun onIPCStateUpdate(deviceFile: BleIPCState?) {
            super.onIPCStateUpdate(deviceFile)
        }

        override fun onIdentityCreate(needVoiceQr: Boolean, identityInfo: BleDeviceInfo?) {
            super.onIdentityCreate(needVoiceQr, identityInfo)
        }

        override fun onReadSleepQualityScore(score: Int) {
            super.onReadSleepQualityScore(score)
        }

        override fun onIdentityDeleteByDevice(success: Boolean) {
            super.onIdentityDeleteByDevice(success)
        }

        override fun onIdentityDelete(success: Boolean) {
            super.onIdentityDelete(success)
        }

        override fun onReadUiPackVersion(deviceFile: String?) {
            super.onReadUiPackVersion(deviceFile)
        }

        override fun onReadIPCState(deviceFile: BleIPCState?) {
            super.onReadIPCState(deviceFile)
        }

        override fun onReadVoiceControl(type: Int) {
            super.onReadVoiceControl(type)
        }

        override fun onReadGpsFirmwareVersion(deviceFile: String?) {
            super.onReadGpsFirmwareVersion(deviceFile)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onReadNetworkFirmwareVersion(deviceFile: String?) {
            super.onReadNetworkFirmwareVersion(deviceFile)
        }

        override fun onReadIPCStoresInfo(ipcStoresInfo: BleIPCStoresInfo?) {
            super.onReadIPCStoresInfo(ipcStoresInfo)
        }

        override fun onWearWayUpdate(type: Int) {
            super.onWearWayUpdate(type)
        }

        // The Int parameter here is named tag, which hides the outer tag field inside this method.
        // A log line such as "$tag ..." written here would print the number, for example 3, not
        // the class prefix.
        override fun onDeleteFileResponse(tag: Int) {
            super.onDeleteFileResponse(tag)
        }

        override fun onReadFirmwareVersion(version: String?) {
            super.onReadFirmwareVersion(version)
        }

        override fun onHIDState(result: Int) {
            super.onHIDState(result)
        }

        override fun onReadAlarm(list: List<BleAlarm?>?) {
            super.onReadAlarm(list)
        }

        override fun onReadAppApiVersion(version: String?) {
            super.onReadAppApiVersion(version)
        }

        override fun onReadFilePath(appSportData: BleAppAudioBookList) {
            super.onReadFilePath(appSportData)
        }

        // Incoming file packets use a non-null parameter, so added code can read it directly. The
        // parameter name does not match its type BleReceiveFilePacket; go by the type.
        override fun onReceiveFilePacket(disconnect: BleReceiveFilePacket) {
            super.onReceiveFilePacket(disconnect)
        }

        override fun onReadCyWeeAlgorithm(type: BleCyWeeAlgorithm) {
            super.onReadCyWeeAlgorithm(type)
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(v2: BleAICoachBeforePlanV2) {
            super.onUpdateAICoachGenerateBeforeInfoV2(v2)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(v2: BleAICoachBeforePlanV2) {
            super.onReadAICoachGenerateBeforeInfoV2(v2)
        }

        override fun onReadAICoachPlanV2(aiCoachGeneratePlanV2: BleAICoachGeneratePlanV2?) {
            super.onReadAICoachPlanV2(aiCoachGeneratePlanV2)
        }

        override fun onHIDValueChange(data: Int) {
            super.onHIDValueChange(data)
        }

        override fun onReadSportDurationGoal(goal: Int) {
            super.onReadSportDurationGoal(goal)
        }

        override fun onReadMindStatus(mutableList: MutableList<BleMindStatus>?) {
            super.onReadMindStatus(mutableList)
        }

        override fun onReadGoMoreSettings(settings: BleGoMoreSettings?) {
            super.onReadGoMoreSettings(settings)
        }

        override fun onReadSGSleepSet(sleepSet: Int) {
            super.onReadSGSleepSet(sleepSet)
        }

        override fun onSGTtsUpdate(sgTts: BleSGTts?) {
            super.onSGTtsUpdate(sgTts)
        }

        override fun onSGTestUpdate(sgTest: BleSGTest?) {
            super.onSGTestUpdate(sgTest)
        }

        override fun onReadSGKeySet(set: BleSGKeySet?) {
            super.onReadSGKeySet(set)
        }

        override fun onReadSGSet(set: BleSGSet?) {
            super.onReadSGSet(set)
        }

        // HRV readings (a nullable list) and the HRV baseline (a single nullable object) arrive
        // through separate callbacks, so a view combining them has to keep the latest of each
        // itself.
        override fun onReadBleHrv(list: MutableList<BleHrv>?) {
            super.onReadBleHrv(list)
        }

        override fun onReadHrvBaseLine(hrvBaseLine: BleHrvBaseLine?) {
            super.onReadHrvBaseLine(hrvBaseLine)
        }

        override fun onMeasurementUpdate(measurement: BleMeasurement?) {
            super.onMeasurementUpdate(measurement)
        }

        override fun onUpdateHeartRate(heartRate: BleHeartRate?) {
            super.onUpdateHeartRate(heartRate)
        }

        override fun onReadPressure(mutableList: MutableList<BlePressure>?) {
            super.onReadPressure(mutableList)
        }

        override fun onReadBloodOxygen(mutableList: MutableList<BleBloodOxygen>?) {
            super.onReadBloodOxygen(mutableList)
        }

        override fun onReadTemperature(mutableList: MutableList<BleTemperature>?) {
            super.onReadTemperature(mutableList)
        }

        override fun onUpdateBAC(bleBAC: BleBAC?) {
            super.onUpdateBAC(bleBAC)
        }

        override fun onReadBAC(mutableList: MutableList<BleBAC>?) {
            super.onReadBAC(mutableList)
        }

        override fun onReadHydrationSettings(settings: BleHydrationSettings?) {
            super.onReadHydrationSettings(settings)
        }

        override fun onReadDrinkWater(settings: BleDrinkWaterSettings?) {
            super.onReadDrinkWater(settings)
        }

        override fun onHydrationUpdate(settings: BleHydrationSettings?) {
            super.onHydrationUpdate(settings)
        }

        override fun onDrinkWaterUpdate(settings: BleDrinkWaterSettings?) {
            super.onDrinkWaterUpdate(settings)
        }

        override fun onReadVitalityValue(mutableList: MutableList<BleVitality>?) {
            super.onReadVitalityValue(mutableList)
        }

        override fun onReadBloodGlucose(mutableList: MutableList<BleBloodGlucose>?) {
            super.onReadBloodGlucose(mutableList)
        }

        override fun onReadStock(mutableList: MutableList<BleStock>?) {
            super.onReadStock(mutableList)
        }

        override fun onStockDelete(index: Int) {
            super.onStockDelete(index)
        }

        override fun onReadEarphoneCall(state: Int) {
            super.onReadEarphoneCall(state)
        }

        override fun onReadIncomingCallRing(state: Int) {
            super.onReadIncomingCallRing(state)
        }

        // Second overload of onReadStock, picked by its Boolean parameter. The list version above
        // is a different method, so a change to one does not apply to the other.
        override fun onReadStock(ignoreable: Boolean) {
            super.onReadStock(ignoreable)
        }

        override fun onReadEarphoneKey(key: BleEarphoneKey?) {
            super.onReadEarphoneKey(key)
        }

        override fun onMedicationReminderDelete(reminderDelete: Int) {
            super.onMedicationReminderDelete(reminderDelete)
        }

        override fun onMedicationAlarmDelete(alarmDelete: Int) {
            super.onMedicationAlarmDelete(alarmDelete)
        }

        override fun onReadMedicationReminder(list: MutableList<BleMedicationReminder>?) {
            super.onReadMedicationReminder(list)
        }

        override fun onReadMedicationAlarm(list: MutableList<BleMedicationAlarm>?) {
            super.onReadMedicationAlarm(list)
        }

        override fun onMedicationReminderUpdate(reminder: BleMedicationReminder?) {
            super.onMedicationReminderUpdate(reminder)
        }

        override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm?) {
            super.onMedicationAlarmUpdate(alarm)
        }

        // Address book reads pass a single nullable object rather than a list, unlike most read
        // callbacks in this block.
        override fun onReadAddressBook(addressBook: BleAddressBook?) {
            super.onReadAddressBook(addressBook)
        }

        override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly?) {
            super.onReadGirlCareMonthly(monthly)
        }

        override fun onCPTodoUpdate(todo: BleCPTodo?) {
            super.onCPTodoUpdate(todo)
        }

        override fun onCPMissYouUpdate(missYou: BleCPMissYou?) {
            super.onCPMissYouUpdate(missYou)
        }

        override fun onCPListenerUpdate(listener: BleCPListener?) {
            super.onCPListenerUpdate(listener)
        }

        override fun onCPGiftsInfoUpdate(info: BleCPGiftsInfo?) {
            super.onCPGiftsInfoUpdate(info)
        }

        override fun onCPChatUpdate(chat: BleCPChat?) {
            super.onCPChatUpdate(chat)
        }

        override fun onReadOptionalMapAuthInfo(optionalMapAuthInfo: BleOptionalMapAuthInfo?) {
            super.onReadOptionalMapAuthInfo(optionalMapAuthInfo)
        }

        override fun onRequestLocation(type: Int) {
            super.onRequestLocation(type)
        }

        // Realtime log entries from the band are not written to BaseBleLogger. Only this class's
        // own session and record-packet messages are logged.
        override fun onReceiveRealtimeLog(log: BleRealtimeLog?) {
            super.onReceiveRealtimeLog(log)
        }

        override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings?) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) {
            super.onReadEarphoneAncSettings(settings)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings?) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings?) {
            super.onEarphoneAncSettingsUpdate(settings)
        }

        override fun onCameraResponse(isFlash: Boolean, strategy: Int) {
            super.onCameraResponse(isFlash, strategy)
        }

        override fun onAlarmDelete(flag: Int) {
            super.onAlarmDelete(flag)
        }

        override fun onAlarmUpdate(alarm: BleAlarm?) {
            super.onAlarmUpdate(alarm)
        }

        override fun onAlarmAdd(alarm: BleAlarm?) {
            super.onAlarmAdd(alarm)
        }

        override fun onReadLactateThreshold(mutableList: MutableList<BleLactateThreshold>?) {
            super.onReadLactateThreshold(mutableList)
        }

        override fun onReadWatchFaceIndex(faceIndex: BleWatchFaceIndex?) {
            super.onReadWatchFaceIndex(faceIndex)
        }

        override fun onReadWatchFaceId(faceId: BleWatchFaceId?) {
            super.onReadWatchFaceId(faceId)
        }

        override fun onReadHeartRateZones(zones: BleHeartRateZones?) {
            super.onReadHeartRateZones(zones)
        }

        override fun onReadSleepSet(mode: Int) {
            super.onReadSleepSet(mode)
        }

        // App sport state has both an update push and a read answer. Neither affects bleStates,
        // which tracks only the recording status.
        override fun onUpdateAppSportState(sportState: BleAppSportState?) {
            super.onUpdateAppSportState(sportState)
        }

        override fun onReadAppSportState(sportState: BleAppSportState?) {
            super.onReadAppSportState(sportState)
        }

        override fun onReadDailyPower(mutableList: MutableList<BlePhysicalPower>?) {
            super.onReadDailyPower(mutableList)
        }

        override fun onReadBleLogText(mutableList: MutableList<BleLogText>?) {
            super.onReadBleLogText(mutableList)
        }

        override fun onReadRestingHeartRate(value: Int) {
            super.onReadRestingHeartRate(value)
        }

        override fun onReadMatchRecord2(records: MutableList<BleMatchRecord2>?) {
            super.onReadMatchRecord2(records)
        }

        override fun onReadMatchRecord3(records: MutableList<BleMatchRecord3>?) {
            super.onReadMatchRecord3(records)
        }

        override fun onReadHeartRate(mutableList: MutableList<BleHeartRate>?) {
            super.onReadHeartRate(mutableList)
        }

        override fun onFindWatchUpdate(update: Int) {
            super.onFindWatchUpdate(update)
        }

        override fun onReadMeetingReminder(list: MutableList<BleMeetingReminder>?) {
            super.onReadMeetingReminder(list)
        }

        override fun onMeetingReminderUpdate(reminder: BleMeetingReminder?) {
            super.onMeetingReminderUpdate(reminder)
        }

        override fun onMeetingReminderDelete(delete: Int) {
            super.onMeetingReminderDelete(delete)
        }

        override fun onMeetingReminderAdd(reminder: BleMeetingReminder?) {
            super.onMeetingReminderAdd(reminder)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemLanguage(follow: Boolean) {
            super.onFollowSystemLanguage(follow)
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

        override fun onReadHrMonitoringSettings(settings: BleHrMonitoringSettings?) {
            super.onReadHrMonitoringSettings(settings)
        }

        override fun onReadHrMonitoringSettingsV2(time: Int) {
            super.onReadHrMonitoringSettingsV2(time)
        }

        override fun onReadWatchFaceSwitch(value: Int) {
            super.onReadWatchFaceSwitch(value)
        }

        override fun onReadSleepGoal(sleepGoal: Int) {
            super.onReadSleepGoal(sleepGoal)
        }

        override fun onReadCaloriesGoal(calorie: Int) {
            super.onReadCaloriesGoal(calorie)
        }

        override fun onWatchFaceIdUpdate(update: Boolean) {
            super.onWatchFaceIdUpdate(update)
        }

        override fun onWatchFaceIndexUpdate(faceIndex: BleWatchFaceIndex?) {
            super.onWatchFaceIndexUpdate(faceIndex)
        }

        override fun onReadWorkout(mutableList: MutableList<BleWorkout>?) {
            super.onReadWorkout(mutableList)
        }

        override fun onReadRri(mutableList: MutableList<BleRri>?) {
            super.onReadRri(mutableList)
        }

        override fun onNaviInfoUpdate(naviInfo: BleNaviInfo?) {
            super.onNaviInfoUpdate(naviInfo)
        }

        override fun onDeviceSportDataUpdate(sportData: BleDeviceSportData?) {
            super.onDeviceSportDataUpdate(sportData)
        }

        // AI command updates are separate from the record-packet flow. Receiving one does not
        // start or stop recording in bleStates.
        override fun onAICommandUpdate(command: BleAICommand?) {
            super.onAICommandUpdate(command)
        }

        override fun onTeamSportStateUpdate(sportState: BleTeamSportState?) {
            super.onTeamSportStateUpdate(sportState)
        }

        override fun onTeamSportDataUpdate(sportData: BleTeamSportData?) {
            super.onTeamSportDataUpdate(sportData)
        }

        // Drives the Start/Stop state from the band's record packets. Status 0 sets Start and
        // status 2 sets Stop. Any other status, for example 1, falls through the when without a
        // branch and leaves the previous value, so a run of packets 0, 1, 1, 2 shows Start, Start,
        // Start, Stop.
        override fun onReceiveRecordPacket(recordPacket: BleRecordPacket) {
            // The default runs before the state is changed, so any work it does happens while
            // bleStates still holds the previous value.
            super.onReceiveRecordPacket(recordPacket)
            // The when has no else, so unmatched status codes are not errors and produce no state
            // change or extra log.
            when (recordPacket.mStatus) {
                // Re-assigning Start while the state is already Start leaves the value the same.
                0 -> {
                    bleStateFlow.value = ControlEvent.Start
                }

                // Same value as a disconnect writes, so either a status-2 packet or a session drop
                // ends the recording state.
                2 -> {
                    bleStateFlow.value = ControlEvent.Stop
                }
            }
            // Logged after the when, so the message shows the value after this packet, including
            // the case where an unmatched status left it unchanged.
            BaseBleLogger.debug("$tag onReceiveRecordPacket BleStateFlow :${bleStateFlow.value}")
        }

        // Record control reads and pushes (this method and onRecordControlUpdate) do not change
        // bleStates. Only onReceiveRecordPacket and a disconnect do.
        override fun onReadRecordControl(control: BleRecordControl?) {
            super.onReadRecordControl(control)
        }

        override fun onRecordControlUpdate(control: BleRecordControl?) {
            super.onRecordControlUpdate(control)
        }

        override fun onReadDeviceInfo(info: BleDeviceInfo?) {
            super.onReadDeviceInfo(info)
        }

        override fun onBleVideoCallInfo(bleVideoCall: BleVideoCallInfo?) {
            super.onBleVideoCallInfo(bleVideoCall)
        }

        override fun onSleepNotifyUpdate(sleepNotify: BleSleepNotify?) {
            super.onSleepNotifyUpdate(sleepNotify)
        }

        override fun onHourSystemUpdate(hourSystem: Int) {
            super.onHourSystemUpdate(hourSystem)
        }

        override fun onAppSportDataResponse(success: Boolean) {
            super.onAppSportDataResponse(success)
        }

        override fun onReadAppInfoList(list: BleAppInfoList?) {
            super.onReadAppInfoList(list)
        }

        override fun onReadWechatPaySettings(settings: BleWechatPaySettings?) {
            super.onReadWechatPaySettings(settings)
        }

        override fun onReadAlipaySettings(settings: BleAlipaySettings?) {
            super.onReadAlipaySettings(settings)
        }

        override fun onReadAlipayBindInfo(info: MutableList<BleAlipayBindInfo>?) {
            super.onReadAlipayBindInfo(info)
        }

        override fun onGameControlUpdate(gameControl: BleGameControl?) {
            super.onGameControlUpdate(gameControl)
        }

        override fun onGestureWake2Update(gestureWake2: BleGestureWake2?) {
            super.onGestureWake2Update(gestureWake2)
        }

        override fun onHRWarningSet(hrWarningSettings: BleHrWarningSettings?) {
            super.onHRWarningSet(hrWarningSettings)
        }

        override fun onReadGestureWake2(gestureWake: BleGestureWake2?) {
            super.onReadGestureWake2(gestureWake)
        }

        override fun onIncomingCallStatus(status: Int) {
            super.onIncomingCallStatus(status)
        }

        override fun onIncomingCallRingUpdate(status: Int) {
            super.onIncomingCallRingUpdate(status)
        }

        override fun onEarphoneCallUpdate(status: Int) {
            super.onEarphoneCallUpdate(status)
        }

        override fun onFindEarphoneUpdate(findEarphone: BleFindEarphone?) {
            super.onFindEarphoneUpdate(findEarphone)
        }

        override fun onEarphoneStateUpdate(state: BleEarphoneState?) {
            super.onEarphoneStateUpdate(state)
        }

        override fun onEarphoneKeyUpdate(key: BleEarphoneKey?) {
            super.onEarphoneKeyUpdate(key)
        }

        override fun onReadEarphoneState(state: BleEarphoneState?) {
            super.onReadEarphoneState(state)
        }

        override fun onReadEarphonePower(power: BleEarphonePower?) {
            super.onReadEarphonePower(power)
        }

        override fun onReadEarphoneInfo(info: BleEarphoneInfo?) {
            super.onReadEarphoneInfo(info)
        }

        override fun onReadLanguagePackVersion(languagePackVersion: BleLanguagePackVersion?) {
            super.onReadLanguagePackVersion(languagePackVersion)
        }

        override fun onReadSedentariness(settings: BleSedentarinessSettings?) {
            super.onReadSedentariness(settings)
        }

        override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick?) {
            super.onPersonalizedReminderClick(click)
        }

        override fun onReadBleAddress(address: String?) {
            super.onReadBleAddress(address)
        }

        override fun onReadDeviceLanguages(languages: BleDeviceLanguages?) {
            super.onReadDeviceLanguages(languages)
        }

        override fun onReadOngoingDialogue(status: Int) {
            super.onReadOngoingDialogue(status)
        }

        override fun onReadSleepMonitoringMode(status: Int) {
            super.onReadSleepMonitoringMode(status)
        }

        override fun onReadWatchPassword(settingWatchPassword: BleSettingWatchPassword?) {
            super.onReadWatchPassword(settingWatchPassword)
        }

        override fun onWatchPasswordUpdate(settingWatchPassword: BleSettingWatchPassword?) {
            super.onWatchPasswordUpdate(settingWatchPassword)
        }

        // Chat message, chat app and chat voice events arrive on separate callbacks. None of them
        // is tied to the AUDIO_TEXT packets sent by sendVoice.
        override fun onChatMessageUpdate(message: BleChatMessage?) {
            super.onChatMessageUpdate(message)
        }

        override fun onChatAppUpdate(app: BleChatApp?) {
            super.onChatAppUpdate(app)
        }

        override fun onReadChatApp(mutableList: BleChatApp?) {
            super.onReadChatApp(mutableList)
        }

        // Voice data from the band comes in here. This class only sends BleVoice and does not
        // decode incoming chat voice.
        override fun onChatVoiceUpdate(voice: BleChatVoice?) {
            super.onChatVoiceUpdate(voice)
        }

        override fun onReadECGRealtime(ecg: BleECGRealtime?) {
            super.onReadECGRealtime(ecg)
        }

        override fun onBWNaviInfoUpdate(info: BleBWNaviInfo?) {
            super.onBWNaviInfoUpdate(info)
        }

        override fun onBacklightUpdate(value: Int) {
            super.onBacklightUpdate(value)
        }

        override fun onBleGolfScore(score: BleGolfScore?) {
            super.onBleGolfScore(score)
        }

        override fun onBleThirdPartyDataUpdate(data: BleThirdPartyData?) {
            super.onBleThirdPartyDataUpdate(data)
        }

        override fun onCameraStateChange(state: Int) {
            super.onCameraStateChange(state)
        }

        override fun onDeviceOpUpdate(op: Int) {
            super.onDeviceOpUpdate(op)
        }

        override fun onDeviceRequestAGpsFile(url: String?) {
            super.onDeviceRequestAGpsFile(url)
        }

        override fun onDoubleScreenSettingsUpdate(settings: BleDoubleScreenSettings?) {
            super.onDoubleScreenSettingsUpdate(settings)
        }

        // Find-phone start and stop arrive as one Boolean, so a handler has to branch on start
        // itself; the default is the only response here.
        override fun onFindPhone(start: Boolean) {
            super.onFindPhone(start)
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onGestureWakeUpdate(gestureWake: BleGestureWake?) {
            super.onGestureWakeUpdate(gestureWake)
        }

        override fun onHighAntiAssistChange(state: Int) {
            super.onHighAntiAssistChange(state)
        }

        override fun onIPCExceptionUpdate(exception: BleIPCException?) {
            super.onIPCExceptionUpdate(exception)
        }

        override fun onIPCStoresInfoUpdate(ipcStoresInfo: BleIPCStoresInfo?) {
            super.onIPCStoresInfoUpdate(ipcStoresInfo)
        }

        override fun onIPCWifiInfoUpdate(ipcWifiInfo: BleIPCWifiInfo?) {
            super.onIPCWifiInfoUpdate(ipcWifiInfo)
        }

        override fun onLoveTapUserDelete(id: Int) {
            super.onLoveTapUserDelete(id)
        }

        override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm?) {
            super.onMedicationAlarmAdd(alarm)
        }

        override fun onNotificationLightScreenSetUpdate(state: Int) {
            super.onNotificationLightScreenSetUpdate(state)
        }

        override fun onReadActivity(list: MutableList<BleActivity>?) {
            super.onReadActivity(list)
        }

        override fun onReadActivityDetail(detail: BleActivityDetail?) {
            super.onReadActivityDetail(detail)
        }

        override fun onReadAvgHeartRate(list: MutableList<BleAvgHeartRate>?) {
            super.onReadAvgHeartRate(list)
        }

        override fun onReadBacCalibration(calibration: BleBacCalibration?, flag: BleKeyFlag) {
            super.onReadBacCalibration(calibration, flag)
        }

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

        override fun onReadBloodPressure(list: MutableList<BleBloodPressure>?) {
            super.onReadBloodPressure(list)
        }

        override fun onReadBodyStatus(list: MutableList<BleBodyStatus>?) {
            super.onReadBodyStatus(list)
        }

        override fun onReadCPUserInfo(info: BleCPUserInfo?) {
            super.onReadCPUserInfo(info)
        }

        override fun onReadCalorieIntake(list: MutableList<BleCalorieIntake>?) {
            super.onReadCalorieIntake(list)
        }

        override fun onReadDeviceFileV2(deviceFile: BleDeviceFile2?) {
            super.onReadDeviceFileV2(deviceFile)
        }

        override fun onReadDeviceInfo2(info: BleDeviceInfo2?) {
            super.onReadDeviceInfo2(info)
        }

        override fun onReadDistanceGoal(value: Int) {
            super.onReadDistanceGoal(value)
        }

        override fun onReadDoubleScreenSettings(settings: BleDoubleScreenSettings?) {
            super.onReadDoubleScreenSettings(settings)
        }

        override fun onReadFoodBalance(list: MutableList<BleFoodBalance>?) {
            super.onReadFoodBalance(list)
        }

        override fun onReadGestureWake(gestureWake: BleGestureWake?) {
            super.onReadGestureWake(gestureWake)
        }

        override fun onReadGirlCareSettings(settings: BleGirlCareSettings?) {
            super.onReadGirlCareSettings(settings)
        }

        override fun onReadGolfWatchScore(score: BleGolfWatchScore?) {
            super.onReadGolfWatchScore(score)
        }

        override fun onReadHanBaoSettings(settings: BleHanBaoSettings?) {
            super.onReadHanBaoSettings(settings)
        }

        override fun onReadHrvMonitoringSettings(settings: BleHrvMonitoringSettings?) {
            super.onReadHrvMonitoringSettings(settings)
        }

        override fun onReadIPCInfo(info: BleIPCInfo?) {
            super.onReadIPCInfo(info)
        }

        // Takes no arguments, so a handler added here has only the fact of the call to act on.
        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadMultiFileTransfer(mapFileList: BleMapFileList?) {
            super.onReadMultiFileTransfer(mapFileList)
        }

        override fun onReadPower(power: Int) {
            super.onReadPower(power)
        }

        override fun onReadPower2(power: BlePower2?) {
            super.onReadPower2(power)
        }

        override fun onReadPressureTimingMeasurement(measurement: BlePressureTimingMeasurement?) {
            super.onReadPressureTimingMeasurement(measurement)
        }

        override fun onReadRelaxReminder(reminder: BleRelaxReminder?) {
            super.onReadRelaxReminder(reminder)
        }

        override fun onReadRespiratoryRate(list: MutableList<BleRespiratoryRate>?) {
            super.onReadRespiratoryRate(list)
        }

        override fun onReadRingVibrationSet(settings: BleRingVibrationSettings?) {
            super.onReadRingVibrationSet(settings)
        }

        override fun onReadSDCardInfo(info: BleSDCardInfo?) {
            super.onReadSDCardInfo(info)
        }

        override fun onReadSGCameraSet(set: BleSGCameraSet?) {
            super.onReadSGCameraSet(set)
        }

        override fun onReadSGKeywordAwake(awake: BleSGKeywordAwake?) {
            super.onReadSGKeywordAwake(awake)
        }

        override fun onReadSOSSettings(settings: BleSOSSettings?) {
            super.onReadSOSSettings(settings)
        }

        override fun onReadScreenBrightnessSet(value: Int) {
            super.onReadScreenBrightnessSet(value)
        }

        override fun onReadSleep(list: MutableList<BleSleep>?) {
            super.onReadSleep(list)
        }

        override fun onReadSleepQuality(quality: BleSleepQuality?) {
            super.onReadSleepQuality(quality)
        }

        // Raw sleep bytes may be null; added parsing must check for null before reading the array.
        override fun onReadSleepRaw(data: ByteArray?) {
            super.onReadSleepRaw(data)
        }

        override fun onReadSleepRespiratoryRate(value: Int) {
            super.onReadSleepRespiratoryRate(value)
        }

        override fun onReadSleepRiskLevel(level: Int) {
            super.onReadSleepRiskLevel(level)
        }

        override fun onReadSosCallLog(list: MutableList<BleSosCallLog>?) {
            super.onReadSosCallLog(list)
        }

        override fun onReadSosContact(contact: BleSosContact?) {
            super.onReadSosContact(contact)
        }

        override fun onReadStandbyWatchFaceSet(set: BleStandbyWatchFaceSet?) {
            super.onReadStandbyWatchFaceSet(set)
        }

        override fun onReadStepGoal(value: Int) {
            super.onReadStepGoal(value)
        }

        override fun onReadTemperatureDetecting(detecting: BleTemperatureDetecting?) {
            super.onReadTemperatureDetecting(detecting)
        }

        override fun onReadTuyaKey(key: BleTuyaKey?) {
            super.onReadTuyaKey(key)
        }

        override fun onReadWearWayState(state: Int) {
            super.onReadWearWayState(state)
        }

        override fun onReadWorkout2(list: MutableList<BleWorkout2>?) {
            super.onReadWorkout2(list)
        }

        override fun onReadWorkout3(list: MutableList<BleWorkout3>?) {
            super.onReadWorkout3(list)
        }

        override fun onReadWorkout4(list: MutableList<BleWorkout4>?) {
            super.onReadWorkout4(list)
        }

        override fun onReadWorkout4Segmentation(segmentation: BleWorkout4Segmentation?) {
            super.onReadWorkout4Segmentation(segmentation)
        }

        override fun onReadWorldClock(list: MutableList<BleWorldClock>?) {
            super.onReadWorldClock(list)
        }

        override fun onRingVibrationSetUpdate(settings: BleRingVibrationSettings?) {
            super.onRingVibrationSetUpdate(settings)
        }

        override fun onSDCardInfoUpdate(info: BleSDCardInfo?) {
            super.onSDCardInfoUpdate(info)
        }

        override fun onSOSSettingsUpdate(settings: BleSOSSettings?) {
            super.onSOSSettingsUpdate(settings)
        }

        override fun onScreenBrightnessSetUpdate(value: Int) {
            super.onScreenBrightnessSetUpdate(value)
        }

        override fun onSosContactUpdate(contact: BleSosContact?) {
            super.onSosContactUpdate(contact)
        }

        override fun onSportEndNotifyUpdate(state: Int) {
            super.onSportEndNotifyUpdate(state)
        }

        override fun onStandbyWatchFaceSetUpdate(set: BleStandbyWatchFaceSet?) {
            super.onStandbyWatchFaceSetUpdate(set)
        }

        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onWatchFaceIndexCreate(create: Boolean) {
            super.onWatchFaceIndexCreate(create)
        }

        override fun onXMLYBandSetUpdate(set: BleXMLYBandSet?) {
            super.onXMLYBandSetUpdate(set)
        }

        // Last callback in the object. XModem status arrives as a single Byte and reaches only the
        // default.
        override fun onXModem(status: Byte) {
            super.onXModem(status)
        }
    }

    /**
     * Sends the recognised text first and then, if present, its translation, each as its own
     * BleVoice with a fresh timestamp. With translation "hola" two packets are sent; with null or
     * "" only the text packet is. Both go through sendVoice, so when the device is restricted
     * neither is sent.
     */
    fun sendStt(stt: STTMessage){
        // First constructor argument 0 marks this as the source-text packet. The fourth argument
        // is null in both packets here, and the timestamp is taken at send time, not from the STT
        // message.
        sendVoice(BleVoice(0, 0, 0, null, System.currentTimeMillis(), stt.text))

        // takeIf with isNotEmpty skips an empty string as well as null, so a blank translation
        // never produces a second packet with an empty body.
        stt.translation?.takeIf { it.isNotEmpty() }?.let {
            // Differs from the text packet only in its first argument (1) and a new
            // currentTimeMillis reading, which is equal to or later than the first one.
            sendVoice(BleVoice(1, 0, 0, null, System.currentTimeMillis(), stt.translation))
        }
    }

    /**
     * Must be called before bleStates can change, because every state write happens inside
     * handleCallback. Until then the state stays at its initial Stop.
     */
    fun register(){
        BleConnector.addHandleCallback(handleCallback)
    }

    /**
     * Detaches the same handleCallback instance. bleStates keeps its last value afterwards: if it
     * was Start, it stays Start, since neither a disconnect nor a status-2 packet can reach this
     * manager any more.
     */
    fun unregister(){
        BleConnector.removeHandleCallback(handleCallback)
    }

    /**
     * Sends one BleVoice to the band under the AUDIO_TEXT key with the UPDATE flag. Nothing is
     * returned, so the caller can't tell whether the packet was sent or dropped.
     */
    fun sendVoice(voice: BleVoice){
        // The restriction check runs on every call, so a change in DeviceFeatures takes effect on
        // the next packet without re-registering anything.
        if(!DeviceFeatures.isRestricted()){
            // Goes to BleConnector directly and does not depend on register(), so packets can be
            // sent even while handleCallback is detached; replies and timeouts are then simply not
            // seen by this manager.
            BleConnector.sendObject(
                BleKey.AUDIO_TEXT,
                BleKeyFlag.UPDATE,
                voice
            )
        }
    }
}
