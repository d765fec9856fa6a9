/*
 * Shows a device-settings row whose right-hand text reflects the backlight value held in BleCache,
 * and keeps that text current while the row is attached. initView hides the row unless
 * DeviceFeatures.isNotCa19Firmware is true, blanks the text when no device is bound, and otherwise
 * formats the cached BACK_LIGHT integer with BoolTextFormatter. onAttach registers one
 * BleHandleCallback instance with BleConnector and onDetach removes that same instance, so the two
 * calls must stay paired. Among the callback's overrides, onBacklightUpdate alone does work of its
 * own by calling initView, while all the others forward to the interface default.
 */
package com.telnevio.smartv3.ui.device.item

import android.bluetooth.BluetoothDevice

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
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

/**
 * Row item built on BaseDeviceItem. Its visible state is the base-class fields itemHidden and
 * tvRight, and the only data source initView reads for the text is BleCache; the BLE connection is
 * consulted only through BleConnector.isBound.
 */
class BacklightItem : BaseDeviceItem() {
    /**
     * Fixed getter that returns true on every read; nothing in this class ever changes it.
     */
    override val initEvent: Boolean
        get() = true

    /**
     * Returns the same layout resource whatever the bound state or firmware, so visibility and
     * text are handled in initView rather than by choosing a different layout.
     */
    override fun layoutId(): Int {
        return R.layout.device_item_backlight
    }

    /**
     * Rebuilds visibility and text from scratch on every call, so repeated calls with an unchanged
     * cache and firmware state give the same result. Example: bound with isNotCa19Firmware true
     * gives itemHidden false and the formatted cached value. isNotCa19Firmware false gives
     * itemHidden true and an empty text whether or not a device is bound.
     */
    override fun initView() {
        // Inverted flag: isNotCa19Firmware false gives itemHidden true, and true gives false. The
        // assignment comes before the bound check, so itemHidden is refreshed even on calls that
        // return early.
        itemHidden = !DeviceFeatures.isNotCa19Firmware
        // Either condition ends the method. An unbound connector or a hidden row both blank the
        // text, so a value shown by an earlier call cannot remain after unbinding or hiding.
        // Example: bound but hidden still clears the text.
        if (!BleConnector.isBound() || itemHidden) {
            // The ?. operator skips the assignment when tvRight is null, so no exception is thrown
            // if the view reference is not available yet.
            tvRight?.text = ""
            // Returning here skips the cache read that follows, so BleCache is consulted only for
            // a bound device on a row that is shown.
            return
        }
        // The text comes from the cache, never from a live device read, so it shows whatever
        // BleCache last stored under BACK_LIGHT.
        tvRight?.text = BoolTextFormatter.format(BleCache.getInt(BleKey.BACK_LIGHT))
    }

    /**
     * Registers the callback on each attach. super.onAttach runs first, so the base class finishes
     * its attach work before this registration can deliver any event to initView.
     */
    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // A failure while registering is caught and only its stack trace is printed. Attach still
        // completes, and the row keeps the text it already had but receives no live backlight
        // updates.
        try {
            // The same mBleHandleCallback object is passed here and to removeHandleCallback in
            // onDetach. Because it is a single property value, the removal matches the exact
            // instance that was added.
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters before calling super.onDetach, so the callback is off the connector by the time
     * the base detach work runs. No try/catch surrounds this call, so an exception from
     * removeHandleCallback propagates to the caller and super.onDetach is then not reached.
     */
    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }

    /**
     * Kotlin runs property initializers at construction, so this object already exists before
     * onAttach or onDetach can run, even though it is declared after them. The anonymous object
     * calls the item's initView, so it holds a reference to the item for as long as BleConnector
     * keeps it registered.
     */
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {

        // The only override with behavior of its own. It ignores value and calls initView, which
        // re-reads BACK_LIGHT from BleCache. The text therefore shows the cached number, not this
        // argument. If the cache has not been written by the time this fires, the older cached
        // value appears.
        override fun onBacklightUpdate(value: Int) {
            initView()
        }

        // From here on, each override's whole body is a call to super, which reaches the
        // BleHandleCallback interface default. Removing one of these overrides leaves behavior the
        // same, and adding logic to one makes this row react to that event.
        override fun onAICoachGeneratePlanUpdate(value: Int) {
            super.onAICoachGeneratePlanUpdate(value)
        }

        // command may be null and is handed to the default as the same reference, with no null
        // check and no copy here.
        override fun onAICommandUpdate(command: BleAICommand?) {
            super.onAICommandUpdate(command)
        }

        override fun onActivityRecognitionUpdate(value: Int) {
            super.onActivityRecognitionUpdate(value)
        }

        override fun onAlarmAdd(alarm: BleAlarm?) {
            super.onAlarmAdd(alarm)
        }

        // The Int argument passes through untouched. The row keeps no alarm state, so an alarm
        // add, update or delete for any value leaves the backlight text as it is.
        override fun onAlarmDelete(value: Int) {
            super.onAlarmDelete(value)
        }

        override fun onAlarmUpdate(alarm: BleAlarm?) {
            super.onAlarmUpdate(alarm)
        }

        // Nullable app operation objects are not read here. A null op reaches the default exactly
        // as received.
        override fun onAppOpUpdate(op: BleAppOp?) {
            super.onAppOpUpdate(op)
        }

        override fun onAppSportDataResponse(flag: Boolean) {
            super.onAppSportDataResponse(flag)
        }

        override fun onBWNaviInfoUpdate(info: BleBWNaviInfo?) {
            super.onBWNaviInfoUpdate(info)
        }

        override fun onBandKeyUpdate(key: BleBandKey?) {
            super.onBandKeyUpdate(key)
        }

        override fun onBleGolfScore(score: BleGolfScore?) {
            super.onBleGolfScore(score)
        }

        override fun onBleThirdPartyDataUpdate(data: BleThirdPartyData?) {
            super.onBleThirdPartyDataUpdate(data)
        }

        override fun onBleVideoCallInfo(info: BleVideoCallInfo?) {
            super.onBleVideoCallInfo(info)
        }

        override fun onCPChatUpdate(chat: BleCPChat?) {
            super.onCPChatUpdate(chat)
        }

        override fun onCPGiftsInfoUpdate(info: BleCPGiftsInfo?) {
            super.onCPGiftsInfoUpdate(info)
        }

        override fun onCPListenerUpdate(listener: BleCPListener?) {
            super.onCPListenerUpdate(listener)
        }

        override fun onCPMissYouUpdate(you: BleCPMissYou?) {
            super.onCPMissYouUpdate(you)
        }

        override fun onCPTodoUpdate(todo: BleCPTodo?) {
            super.onCPTodoUpdate(todo)
        }

        // Goal updates, such as this one and the distance and step goals further down, leave
        // tvRight and itemHidden unchanged because none of them calls initView.
        override fun onCaloriesGoalUpdate(value: Int) {
            super.onCaloriesGoalUpdate(value)
        }

        // Two-argument events are forwarded with their arguments in the original order. Neither
        // flag nor value is inspected by this item.
        override fun onCameraResponse(flag: Boolean, value: Int) {
            super.onCameraResponse(flag, value)
        }

        override fun onCameraStateChange(value: Int) {
            super.onCameraStateChange(value)
        }

        override fun onChatAppUpdate(app: BleChatApp?) {
            super.onChatAppUpdate(app)
        }

        override fun onChatMessageUpdate(message: BleChatMessage?) {
            super.onChatMessageUpdate(message)
        }

        override fun onChatVoiceUpdate(voice: BleChatVoice?) {
            super.onChatVoiceUpdate(voice)
        }

        override fun onCheckInEveryDayUpdate(day: BleCheckInEveryDay?) {
            super.onCheckInEveryDayUpdate(day)
        }

        // A classic Bluetooth state change does not re-run the BleConnector.isBound check in
        // initView. The text reflects the binding state as of the last initView call.
        override fun onClassicBluetoothStateChange(value: Int) {
            super.onClassicBluetoothStateChange(value)
        }

        // Replies for any key, including replies to backlight commands, are passed on without
        // refreshing the row. Only onBacklightUpdate leads to a new read of BACK_LIGHT from the
        // cache.
        override fun onCommandReply(key: BleKey?, flag: BleKeyFlag?, success: Boolean) {
            super.onCommandReply(key, flag, success)
        }

        // A timed-out command does not change the text, so after a timeout the row still shows the
        // value cached before the command was sent.
        override fun onCommandSendTimeout(key: BleKey?, flag: BleKeyFlag?) {
            super.onCommandSendTimeout(key, flag)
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

        // Connecting does not call initView. A row that was blanked while unbound stays blank
        // until onBacklightUpdate fires or initView is called from outside this callback.
        override fun onDeviceConnected(device: BluetoothDevice?) {
            super.onDeviceConnected(device)
        }

        // The connecting flag is not stored, so the row shows no in-progress state while a
        // connection attempt runs.
        override fun onDeviceConnecting(flag: Boolean) {
            super.onDeviceConnecting(flag)
        }

        override fun onDeviceFileUpdate(file: BleDeviceFile?) {
            super.onDeviceFileUpdate(file)
        }

        override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2?) {
            super.onDeviceLanguages2Update(languages)
        }

        override fun onDeviceOpUpdate(value: Int) {
            super.onDeviceOpUpdate(value)
        }

        // The String may be null. It is passed to the default unchanged and is never read by this
        // item.
        override fun onDeviceRequestAGpsFile(value: String?) {
            super.onDeviceRequestAGpsFile(value)
        }

        override fun onDeviceSMSQuickReply(reply: BleSMSQuickReply?) {
            super.onDeviceSMSQuickReply(reply)
        }

        override fun onDeviceSportDataUpdate(data: BleDeviceSportData?) {
            super.onDeviceSportDataUpdate(data)
        }

        override fun onDistanceGoalUpdate(value: Int) {
            super.onDistanceGoalUpdate(value)
        }

        override fun onDoubleScreenSettingsUpdate(settings: BleDoubleScreenSettings?) {
            super.onDoubleScreenSettingsUpdate(settings)
        }

        override fun onDrinkWaterUpdate(settings: BleDrinkWaterSettings?) {
            super.onDrinkWaterUpdate(settings)
        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings?) {
            super.onEarphoneAncSettingsUpdate(settings)
        }

        override fun onEarphoneCallUpdate(value: Int) {
            super.onEarphoneCallUpdate(value)
        }

        override fun onEarphoneKeyUpdate(key: BleEarphoneKey?) {
            super.onEarphoneKeyUpdate(key)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings?) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onEarphoneStateUpdate(state: BleEarphoneState?) {
            super.onEarphoneStateUpdate(state)
        }

        override fun onFactoryTestUpdate(test: BleFactoryTest?) {
            super.onFactoryTestUpdate(test)
        }

        override fun onFallSetUpdate(value: Int) {
            super.onFallSetUpdate(value)
        }

        override fun onFindEarphoneUpdate(earphone: BleFindEarphone?) {
            super.onFindEarphoneUpdate(earphone)
        }

        override fun onFindPhone(flag: Boolean) {
            super.onFindPhone(flag)
        }

        override fun onFindWatchUpdate(value: Int) {
            super.onFindWatchUpdate(value)
        }

        // No-argument events such as this one and onFollowSystemHour carry nothing to forward. The
        // call to super is the whole body.
        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onFollowSystemLanguage(flag: Boolean) {
            super.onFollowSystemLanguage(flag)
        }

        override fun onGameControlUpdate(control: BleGameControl?) {
            super.onGameControlUpdate(control)
        }

        override fun onGestureWake2Update(wake: BleGestureWake2?) {
            super.onGestureWake2Update(wake)
        }

        override fun onGestureWakeUpdate(wake: BleGestureWake?) {
            super.onGestureWakeUpdate(wake)
        }

        override fun onGoogleNaviInfoUpdate(info: BleGoogleNaviInfo?) {
            super.onGoogleNaviInfoUpdate(info)
        }

        // HID state and value changes go to their separate defaults. Neither touches the row's
        // visibility or text.
        override fun onHIDState(value: Int) {
            super.onHIDState(value)
        }

        override fun onHIDValueChange(value: Int) {
            super.onHIDValueChange(value)
        }

        override fun onHRWarningSet(settings: BleHrWarningSettings?) {
            super.onHRWarningSet(settings)
        }

        override fun onHanBaoVibrationStateChange(value: Int) {
            super.onHanBaoVibrationStateChange(value)
        }

        override fun onHighAntiAssistChange(value: Int) {
            super.onHighAntiAssistChange(value)
        }

        // Hour-format changes are not shown by this row, and the cached backlight value is not
        // re-read when they arrive.
        override fun onHourSystemUpdate(value: Int) {
            super.onHourSystemUpdate(value)
        }

        override fun onHydrationUpdate(settings: BleHydrationSettings?) {
            super.onHydrationUpdate(settings)
        }

        override fun onIPCExceptionUpdate(exception: BleIPCException?) {
            super.onIPCExceptionUpdate(exception)
        }

        override fun onIPCOTAStateUpdate(state: BleIPCOTAState?) {
            super.onIPCOTAStateUpdate(state)
        }

        override fun onIPCStateUpdate(state: BleIPCState?) {
            super.onIPCStateUpdate(state)
        }

        override fun onIPCStoresInfoUpdate(info: BleIPCStoresInfo?) {
            super.onIPCStoresInfoUpdate(info)
        }

        override fun onIPCWifiInfoUpdate(info: BleIPCWifiInfo?) {
            super.onIPCWifiInfoUpdate(info)
        }

        // Creating an identity changes what BleConnector.isBound reports only as far as initView
        // checks it. This override does not call initView, so the blank text from an unbound state
        // remains until the next refresh.
        override fun onIdentityCreate(flag: Boolean, info: BleDeviceInfo?) {
            super.onIdentityCreate(flag, info)
        }

        // After an identity delete, the previously formatted backlight text stays on screen until
        // initView runs again and sees the connector unbound.
        override fun onIdentityDelete(flag: Boolean) {
            super.onIdentityDelete(flag)
        }

        // A deletion started from the device is forwarded the same way as one started from the
        // app. Neither clears tvRight here.
        override fun onIdentityDeleteByDevice(flag: Boolean) {
            super.onIdentityDeleteByDevice(flag)
        }

        override fun onIncomingCallRingUpdate(value: Int) {
            super.onIncomingCallRingUpdate(value)
        }

        override fun onIncomingCallStatus(value: Int) {
            super.onIncomingCallStatus(value)
        }

        override fun onLoveTapUpdate(tap: BleLoveTap?) {
            super.onLoveTapUpdate(tap)
        }

        override fun onLoveTapUserDelete(value: Int) {
            super.onLoveTapUserDelete(value)
        }

        override fun onLoveTapUserUpdate(user: BleLoveTapUser?) {
            super.onLoveTapUserUpdate(user)
        }

        override fun onMeasurementUpdate(measurement: BleMeasurement?) {
            super.onMeasurementUpdate(measurement)
        }

        override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm?) {
            super.onMedicationAlarmAdd(alarm)
        }

        override fun onMedicationAlarmDelete(value: Int) {
            super.onMedicationAlarmDelete(value)
        }

        override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm?) {
            super.onMedicationAlarmUpdate(alarm)
        }

        override fun onMedicationReminderDelete(value: Int) {
            super.onMedicationReminderDelete(value)
        }

        override fun onMedicationReminderUpdate(reminder: BleMedicationReminder?) {
            super.onMedicationReminderUpdate(reminder)
        }

        override fun onMeetingReminderAdd(reminder: BleMeetingReminder?) {
            super.onMeetingReminderAdd(reminder)
        }

        override fun onMeetingReminderDelete(value: Int) {
            super.onMeetingReminderDelete(value)
        }

        override fun onMeetingReminderUpdate(reminder: BleMeetingReminder?) {
            super.onMeetingReminderUpdate(reminder)
        }

        // File-transfer progress values are forwarded as plain Int codes. This item attaches no
        // meaning to them.
        override fun onMultiFileTransferReadFile(value: Int) {
            super.onMultiFileTransferReadFile(value)
        }

        override fun onMultiFileTransferResponse(value: Int) {
            super.onMultiFileTransferResponse(value)
        }

        override fun onNaviInfoUpdate(info: BleNaviInfo?) {
            super.onNaviInfoUpdate(info)
        }

        override fun onNoDisturbUpdate(settings: BleNoDisturbSettings?) {
            super.onNoDisturbUpdate(settings)
        }

        // Although this is a screen-related setting, it does not refresh the backlight row. The
        // only path to a BACK_LIGHT cache read is onBacklightUpdate calling initView.
        override fun onNotificationLightScreenSetUpdate(value: Int) {
            super.onNotificationLightScreenSetUpdate(value)
        }

        override fun onNotificationSettings2Update(settings: BleNotificationSettings2?) {
            super.onNotificationSettings2Update(settings)
        }

        // itemHidden is recomputed only inside initView, so neither this OTA event nor any other
        // forwarded event re-evaluates DeviceFeatures.isNotCa19Firmware.
        override fun onOTA(flag: Boolean) {
            super.onOTA(flag)
        }

        override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick?) {
            super.onPersonalizedReminderClick(click)
        }

        // Power-save state and its change event are separate overrides. Each forwards its Int to
        // its own default without touching the row.
        override fun onPowerSaveModeState(value: Int) {
            super.onPowerSaveModeState(value)
        }

        override fun onPowerSaveModeStateChange(value: Int) {
            super.onPowerSaveModeStateChange(value)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        // The V1 and V2 plan reads are distinct overrides with distinct parameter types. Each
        // forwards only to its own default.
        override fun onReadAICoachGenerateBeforeInfo(plan: BleAICoachBeforePlan?) {
            super.onReadAICoachGenerateBeforeInfo(plan)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(v: BleAICoachBeforePlanV2?) {
            super.onReadAICoachGenerateBeforeInfoV2(v)
        }

        override fun onReadAICoachPlan(plan: BleAICoachGeneratePlan?) {
            super.onReadAICoachPlan(plan)
        }

        override fun onReadAICoachPlanV2(v: BleAICoachGeneratePlanV2?) {
            super.onReadAICoachPlanV2(v)
        }

        // The nullable list is neither read, modified nor kept here. It goes to the default as the
        // same MutableList reference.
        override fun onReadActivity(list: MutableList<BleActivity>?) {
            super.onReadActivity(list)
        }

        override fun onReadActivityDetail(detail: BleActivityDetail?) {
            super.onReadActivityDetail(detail)
        }

        override fun onReadAddressBook(book: BleAddressBook?) {
            super.onReadAddressBook(book)
        }

        override fun onReadAlarm(list: MutableList<BleAlarm>?) {
            super.onReadAlarm(list)
        }

        override fun onReadAlipayBindInfo(list: MutableList<BleAlipayBindInfo>?) {
            super.onReadAlipayBindInfo(list)
        }

        override fun onReadAlipaySettings(settings: BleAlipaySettings?) {
            super.onReadAlipaySettings(settings)
        }

        override fun onReadAppApiVersion(value: String?) {
            super.onReadAppApiVersion(value)
        }

        override fun onReadAppInfoList(list: BleAppInfoList?) {
            super.onReadAppInfoList(list)
        }

        override fun onReadAppSportState(state: BleAppSportState?) {
            super.onReadAppSportState(state)
        }

        override fun onReadAvgHeartRate(list: MutableList<BleAvgHeartRate>?) {
            super.onReadAvgHeartRate(list)
        }

        override fun onReadBAC(list: MutableList<BleBAC>?) {
            super.onReadBAC(list)
        }

        override fun onReadBacCalibration(calibration: BleBacCalibration?, flag: BleKeyFlag?) {
            super.onReadBacCalibration(calibration, flag)
        }

        // A backlight read reply is not used to refresh the row. The value is neither written to
        // BleCache nor shown here, so the text changes only when onBacklightUpdate or another
        // caller runs initView.
        override fun onReadBacklight(value: Int) {
            super.onReadBacklight(value)
        }

        override fun onReadBatteryUsage(usage: BleBatteryUsage?) {
            super.onReadBatteryUsage(usage)
        }

        override fun onReadBleAddress(value: String?) {
            super.onReadBleAddress(value)
        }

        override fun onReadBleGolfMapCacheInfo(info: BleGolfMapCacheInfo?) {
            super.onReadBleGolfMapCacheInfo(info)
        }

        override fun onReadBleGolfSportSwitch(bgss: BleGolfSportSwitch?) {
            super.onReadBleGolfSportSwitch(bgss)
        }

        override fun onReadBleGolfWatchMapInfo(info: BleGolfWatchMapInfo?) {
            super.onReadBleGolfWatchMapInfo(info)
        }

        override fun onReadBleGolfWatchVersionInfo(info: BleGolfWatchVersionInfo?) {
            super.onReadBleGolfWatchVersionInfo(info)
        }

        // Health-record lists such as this HRV list and the heart rate, sleep and temperature
        // lists below pass through as received. An empty or null list has the same effect on this
        // row as a full one, namely none.
        override fun onReadBleHrv(list: MutableList<BleHrv>?) {
            super.onReadBleHrv(list)
        }

        override fun onReadBleLogText(list: MutableList<BleLogText>?) {
            super.onReadBleLogText(list)
        }

        override fun onReadBloodGlucose(list: MutableList<BleBloodGlucose>?) {
            super.onReadBloodGlucose(list)
        }

        override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings?) {
            super.onReadBloodOxyGenSettings(settings)
        }

        override fun onReadBloodOxygen(list: MutableList<BleBloodOxygen>?) {
            super.onReadBloodOxygen(list)
        }

        override fun onReadBloodPressure(list: MutableList<BleBloodPressure>?) {
            super.onReadBloodPressure(list)
        }

        override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration?) {
            super.onReadBloodPressureCalibration(calibration)
        }

        override fun onReadBodyStatus(list: MutableList<BleBodyStatus>?) {
            super.onReadBodyStatus(list)
        }

        override fun onReadCPUserInfo(info: BleCPUserInfo?) {
            super.onReadCPUserInfo(info)
        }

        override fun onReadCalibrationData(data: BleCalibrationData?) {
            super.onReadCalibrationData(data)
        }

        override fun onReadCalorieIntake(list: MutableList<BleCalorieIntake>?) {
            super.onReadCalorieIntake(list)
        }

        override fun onReadCaloriesGoal(value: Int) {
            super.onReadCaloriesGoal(value)
        }

        override fun onReadChatApp(app: BleChatApp?) {
            super.onReadChatApp(app)
        }

        override fun onReadCheckInEveryDay(day: BleCheckInEveryDay?) {
            super.onReadCheckInEveryDay(day)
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

        override fun onReadDailyPower(list: MutableList<BlePhysicalPower>?) {
            super.onReadDailyPower(list)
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

        // Device information reads do not feed into itemHidden. Visibility depends only on
        // DeviceFeatures.isNotCa19Firmware at the moment initView runs.
        override fun onReadDeviceInfo(info: BleDeviceInfo?) {
            super.onReadDeviceInfo(info)
        }

        override fun onReadDeviceInfo2(info: BleDeviceInfo2?) {
            super.onReadDeviceInfo2(info)
        }

        override fun onReadDeviceLanguages(languages: BleDeviceLanguages?) {
            super.onReadDeviceLanguages(languages)
        }

        override fun onReadDeviceLanguages2(languages: BleDeviceLanguages2?) {
            super.onReadDeviceLanguages2(languages)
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

        override fun onReadDrinkWater(settings: BleDrinkWaterSettings?) {
            super.onReadDrinkWater(settings)
        }

        override fun onReadECGRealtime(realtime: BleECGRealtime?) {
            super.onReadECGRealtime(realtime)
        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) {
            super.onReadEarphoneAncSettings(settings)
        }

        override fun onReadEarphoneCall(value: Int) {
            super.onReadEarphoneCall(value)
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

        override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings?) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEarphoneState(state: BleEarphoneState?) {
            super.onReadEarphoneState(state)
        }

        override fun onReadEcg(list: MutableList<BleEcg>?) {
            super.onReadEcg(list)
        }

        override fun onReadEcgSettings(settings: BleEcgSettings?) {
            super.onReadEcgSettings(settings)
        }

        override fun onReadEnergyRating(list: MutableList<BleEnergyRating>?) {
            super.onReadEnergyRating(list)
        }

        override fun onReadFallSet(value: Int) {
            super.onReadFallSet(value)
        }

        override fun onReadFilePath(list: BleAppAudioBookList?) {
            super.onReadFilePath(list)
        }

        // Firmware version strings arrive as nullable String values and are passed on without
        // parsing. This item shows no version text.
        override fun onReadFirmwareVersion(value: String?) {
            super.onReadFirmwareVersion(value)
        }

        override fun onReadFoodBalance(list: MutableList<BleFoodBalance>?) {
            super.onReadFoodBalance(list)
        }

        override fun onReadGestureWake(wake: BleGestureWake?) {
            super.onReadGestureWake(wake)
        }

        override fun onReadGestureWake2(wake: BleGestureWake2?) {
            super.onReadGestureWake2(wake)
        }

        override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly?) {
            super.onReadGirlCareMonthly(monthly)
        }

        override fun onReadGirlCareSettings(settings: BleGirlCareSettings?) {
            super.onReadGirlCareSettings(settings)
        }

        override fun onReadGoMoreSettings(settings: BleGoMoreSettings?) {
            super.onReadGoMoreSettings(settings)
        }

        override fun onReadGolfWatchScore(score: BleGolfWatchScore?) {
            super.onReadGolfWatchScore(score)
        }

        override fun onReadGpsFirmwareVersion(value: String?) {
            super.onReadGpsFirmwareVersion(value)
        }

        override fun onReadHanBaoSettings(settings: BleHanBaoSettings?) {
            super.onReadHanBaoSettings(settings)
        }

        override fun onReadHanBaoVibration(list: MutableList<BleHanBaoVibration>?) {
            super.onReadHanBaoVibration(list)
        }

        override fun onReadHeartRate(list: MutableList<BleHeartRate>?) {
            super.onReadHeartRate(list)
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

        override fun onReadHrvBaseLine(line: BleHrvBaseLine?) {
            super.onReadHrvBaseLine(line)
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

        override fun onReadIPCState(state: BleIPCState?) {
            super.onReadIPCState(state)
        }

        override fun onReadIPCStoresInfo(info: BleIPCStoresInfo?) {
            super.onReadIPCStoresInfo(info)
        }

        override fun onReadIPCVersion(value: String?) {
            super.onReadIPCVersion(value)
        }

        override fun onReadIncomingCallRing(value: Int) {
            super.onReadIncomingCallRing(value)
        }

        override fun onReadLactateThreshold(list: MutableList<BleLactateThreshold>?) {
            super.onReadLactateThreshold(list)
        }

        // The language code is forwarded as a raw Int. This item does not re-format its text when
        // the language changes.
        override fun onReadLanguage(value: Int) {
            super.onReadLanguage(value)
        }

        override fun onReadLanguagePackVersion(version: BleLanguagePackVersion?) {
            super.onReadLanguagePackVersion(version)
        }

        override fun onReadLocation(list: MutableList<BleLocation>?) {
            super.onReadLocation(list)
        }

        override fun onReadLoveTapUser(list: MutableList<BleLoveTapUser>?) {
            super.onReadLoveTapUser(list)
        }

        override fun onReadMatchRecord(list: MutableList<BleMatchRecord>?) {
            super.onReadMatchRecord(list)
        }

        override fun onReadMatchRecord2(list: MutableList<BleMatchRecord2>?) {
            super.onReadMatchRecord2(list)
        }

        override fun onReadMatchRecord3(list: MutableList<BleMatchRecord3>?) {
            super.onReadMatchRecord3(list)
        }

        override fun onReadMedicationAlarm(list: MutableList<BleMedicationAlarm>?) {
            super.onReadMedicationAlarm(list)
        }

        override fun onReadMedicationReminder(list: MutableList<BleMedicationReminder>?) {
            super.onReadMedicationReminder(list)
        }

        override fun onReadMeetingReminder(list: MutableList<BleMeetingReminder>?) {
            super.onReadMeetingReminder(list)
        }

        override fun onReadMindStatus(list: MutableList<BleMindStatus>?) {
            super.onReadMindStatus(list)
        }

        // No payload is involved. The body only reaches the interface default.
        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadMultiFileTransfer(list: BleMapFileList?) {
            super.onReadMultiFileTransfer(list)
        }

        override fun onReadNetworkFirmwareVersion(value: String?) {
            super.onReadNetworkFirmwareVersion(value)
        }

        override fun onReadNoDisturb(settings: BleNoDisturbSettings?) {
            super.onReadNoDisturb(settings)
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

        override fun onReadOptionalMapAuthInfo(info: BleOptionalMapAuthInfo?) {
            super.onReadOptionalMapAuthInfo(info)
        }

        override fun onReadPackageStatus(status: BlePackageStatus?) {
            super.onReadPackageStatus(status)
        }

        // Both power reads, the Int form and the BlePower2 form, are forwarded separately. Neither
        // affects the backlight text.
        override fun onReadPower(value: Int) {
            super.onReadPower(value)
        }

        override fun onReadPower2(power: BlePower2?) {
            super.onReadPower2(power)
        }

        override fun onReadPressure(list: MutableList<BlePressure>?) {
            super.onReadPressure(list)
        }

        override fun onReadPressureTimingMeasurement(measurement: BlePressureTimingMeasurement?) {
            super.onReadPressureTimingMeasurement(measurement)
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

        override fun onReadRespiratoryRate(list: MutableList<BleRespiratoryRate>?) {
            super.onReadRespiratoryRate(list)
        }

        override fun onReadRestingHeartRate(value: Int) {
            super.onReadRestingHeartRate(value)
        }

        override fun onReadRingVibrationSet(settings: BleRingVibrationSettings?) {
            super.onReadRingVibrationSet(settings)
        }

        override fun onReadRri(list: MutableList<BleRri>?) {
            super.onReadRri(list)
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

        override fun onReadSGKeywordAwake(awake: BleSGKeywordAwake?) {
            super.onReadSGKeywordAwake(awake)
        }

        override fun onReadSGSet(set: BleSGSet?) {
            super.onReadSGSet(set)
        }

        override fun onReadSGSleepSet(value: Int) {
            super.onReadSGSleepSet(value)
        }

        override fun onReadSOSSettings(settings: BleSOSSettings?) {
            super.onReadSOSSettings(settings)
        }

        // Brightness reads and the brightness update below are separate from BACK_LIGHT as far as
        // this row is concerned. Neither calls initView.
        override fun onReadScreenBrightnessSet(value: Int) {
            super.onReadScreenBrightnessSet(value)
        }

        override fun onReadSedentariness(settings: BleSedentarinessSettings?) {
            super.onReadSedentariness(settings)
        }

        override fun onReadSleep(list: MutableList<BleSleep>?) {
            super.onReadSleep(list)
        }

        override fun onReadSleepGoal(value: Int) {
            super.onReadSleepGoal(value)
        }

        override fun onReadSleepMonitoringMode(value: Int) {
            super.onReadSleepMonitoringMode(value)
        }

        override fun onReadSleepQuality(quality: BleSleepQuality?) {
            super.onReadSleepQuality(quality)
        }

        override fun onReadSleepQualityScore(value: Int) {
            super.onReadSleepQualityScore(value)
        }

        // The raw byte array is not inspected or copied here. A null array is forwarded as null.
        override fun onReadSleepRaw(bytes: ByteArray?) {
            super.onReadSleepRaw(bytes)
        }

        override fun onReadSleepRespiratoryRate(value: Int) {
            super.onReadSleepRespiratoryRate(value)
        }

        override fun onReadSleepRiskLevel(value: Int) {
            super.onReadSleepRiskLevel(value)
        }

        override fun onReadSleepSet(value: Int) {
            super.onReadSleepSet(value)
        }

        override fun onReadSosCallLog(list: MutableList<BleSosCallLog>?) {
            super.onReadSosCallLog(list)
        }

        override fun onReadSosContact(contact: BleSosContact?) {
            super.onReadSosContact(contact)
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

        // This onReadStock takes a list, while the overload at the end of the object takes a
        // Boolean. Kotlin picks the override by parameter type, and each forwards to its own
        // default.
        override fun onReadStock(list: MutableList<BleStock>?) {
            super.onReadStock(list)
        }

        override fun onReadTemperature(list: MutableList<BleTemperature>?) {
            super.onReadTemperature(list)
        }

        override fun onReadTemperatureDetecting(detecting: BleTemperatureDetecting?) {
            super.onReadTemperatureDetecting(detecting)
        }

        override fun onReadTemperatureUnit(value: Int) {
            super.onReadTemperatureUnit(value)
        }

        override fun onReadTrainingStatus(list: MutableList<BleTrainingStatus>?) {
            super.onReadTrainingStatus(list)
        }

        override fun onReadTuyaKey(key: BleTuyaKey?) {
            super.onReadTuyaKey(key)
        }

        override fun onReadUiPackVersion(value: String?) {
            super.onReadUiPackVersion(value)
        }

        override fun onReadUnit(value: Int) {
            super.onReadUnit(value)
        }

        override fun onReadUserProfile(profile: BleUserProfile?) {
            super.onReadUserProfile(profile)
        }

        override fun onReadVitalityValue(list: MutableList<BleVitality>?) {
            super.onReadVitalityValue(list)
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

        override fun onReadWatchFaceMaxSize(size: BleWatchFaceMaxSize?) {
            super.onReadWatchFaceMaxSize(size)
        }

        override fun onReadWatchFaceSwitch(value: Int) {
            super.onReadWatchFaceSwitch(value)
        }

        // Password data is passed to the default without being read or stored by this item.
        override fun onReadWatchPassword(password: BleSettingWatchPassword?) {
            super.onReadWatchPassword(password)
        }

        override fun onReadWearWayState(value: Int) {
            super.onReadWearWayState(value)
        }

        // The Boolean is forwarded unchanged. This item holds no weather state.
        override fun onReadWeatherRealTime(flag: Boolean) {
            super.onReadWeatherRealTime(flag)
        }

        override fun onReadWechatPaySettings(settings: BleWechatPaySettings?) {
            super.onReadWechatPaySettings(settings)
        }

        // The four workout read variants each take their own list type. All are forwarded without
        // inspection, as is the segmentation object after them.
        override fun onReadWorkout(list: MutableList<BleWorkout>?) {
            super.onReadWorkout(list)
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

        // Real-time measurements may arrive often, and each costs only the default call here
        // because the row never refreshes on them.
        override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement?) {
            super.onRealTimeMeasurement(measurement)
        }

        // Both the bytes and the flag are forwarded in their original order. The array reference
        // is not retained.
        override fun onReceiveCmTrace(bytes: ByteArray?, flag: Boolean) {
            super.onReceiveCmTrace(bytes, flag)
        }

        // File packets are not buffered by this item. Each packet goes straight to the default.
        override fun onReceiveFilePacket(packet: BleReceiveFilePacket?) {
            super.onReceiveFilePacket(packet)
        }

        override fun onReceiveGSensorMotion(list: MutableList<BleGSensorMotion>?) {
            super.onReceiveGSensorMotion(list)
        }

        override fun onReceiveGSensorRaw(list: MutableList<BleGSensorRaw>?) {
            super.onReceiveGSensorRaw(list)
        }

        override fun onReceiveGSensorSHSY(list: MutableList<BleGSensorSHSY>?) {
            super.onReceiveGSensorSHSY(list)
        }

        override fun onReceiveHRRaw(list: MutableList<BleHRRaw>?) {
            super.onReceiveHRRaw(list)
        }

        override fun onReceiveLocationGga(gga: BleLocationGga?) {
            super.onReceiveLocationGga(gga)
        }

        override fun onReceiveLocationGsv(list: MutableList<BleLocationGsv>?) {
            super.onReceiveLocationGsv(list)
        }

        // Music commands arrive as nullable MusicCommand values and reach the default unchanged.
        override fun onReceiveMusicCommand(command: MusicCommand?) {
            super.onReceiveMusicCommand(command)
        }

        override fun onReceivePpgSHSY(list: MutableList<BlePpgSHSY>?) {
            super.onReceivePpgSHSY(list)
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

        override fun onRequestLocation(value: Int) {
            super.onRequestLocation(value)
        }

        override fun onRingVibrationSetUpdate(settings: BleRingVibrationSettings?) {
            super.onRingVibrationSetUpdate(settings)
        }

        override fun onSDCardInfoUpdate(info: BleSDCardInfo?) {
            super.onSDCardInfoUpdate(info)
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

        // A brightness setting update does not call initView, so the backlight text stays as last
        // read from BleCache.
        override fun onScreenBrightnessSetUpdate(value: Int) {
            super.onScreenBrightnessSetUpdate(value)
        }

        // The session flag is not stored. A session ending does not blank the text; only initView
        // finding the connector unbound does that.
        override fun onSessionStateChange(flag: Boolean) {
            super.onSessionStateChange(flag)
        }

        override fun onSleepNotifyUpdate(notify: BleSleepNotify?) {
            super.onSleepNotifyUpdate(notify)
        }

        override fun onSosContactUpdate(contact: BleSosContact?) {
            super.onSosContactUpdate(contact)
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

        // All five progress values, including the nullable key, are forwarded in the same order as
        // declared. The row shows no progress.
        override fun onStreamProgress(
            flag: Boolean,
            value: Int,
            index: Int,
            total: Int,
            key: BleKey?
        ) {
            super.onStreamProgress(flag, value, index, total, key)
        }

        // Sync notifications for any key, including BACK_LIGHT, do not refresh the row by
        // themselves.
        override fun onSyncData(value: Int, key: BleKey?) {
            super.onSyncData(value, key)
        }

        override fun onTeamSportDataUpdate(data: BleTeamSportData?) {
            super.onTeamSportDataUpdate(data)
        }

        override fun onTeamSportStateUpdate(state: BleTeamSportState?) {
            super.onTeamSportStateUpdate(state)
        }

        // Time updates carry no argument and have no effect on this item beyond the default.
        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(v: BleAICoachBeforePlanV2?) {
            super.onUpdateAICoachGenerateBeforeInfoV2(v)
        }

        override fun onUpdateAICoachLeaveDay(day: BleLeaveDay?) {
            super.onUpdateAICoachLeaveDay(day)
        }

        override fun onUpdateAppSportState(state: BleAppSportState?) {
            super.onUpdateAppSportState(state)
        }

        override fun onUpdateBAC(bac: BleBAC?) {
            super.onUpdateBAC(bac)
        }

        override fun onUpdateBloodPressure(pressure: BleBloodPressure?) {
            super.onUpdateBloodPressure(pressure)
        }

        override fun onUpdateHeartRate(rate: BleHeartRate?) {
            super.onUpdateHeartRate(rate)
        }

        override fun onUpdateTemperature(temperature: BleTemperature?) {
            super.onUpdateTemperature(temperature)
        }

        override fun onUpdateWatchFaceSwitch(flag: Boolean) {
            super.onUpdateWatchFaceSwitch(flag)
        }

        override fun onUserProfileUpdate(profile: BleUserProfile?) {
            super.onUserProfileUpdate(profile)
        }

        // The V1 and V2 vibration updates are separate overrides. Each passes its Int on
        // unchanged.
        override fun onVibrationUpdate(value: Int) {
            super.onVibrationUpdate(value)
        }

        override fun onVibrationUpdateV2(value: Int) {
            super.onVibrationUpdateV2(value)
        }

        // Watch face id and index events go to their defaults. The backlight row's visibility and
        // text stay as they were.
        override fun onWatchFaceIdUpdate(flag: Boolean) {
            super.onWatchFaceIdUpdate(flag)
        }

        override fun onWatchFaceIndexCreate(flag: Boolean) {
            super.onWatchFaceIndexCreate(flag)
        }

        override fun onWatchFaceIndexUpdate(index: BleWatchFaceIndex?) {
            super.onWatchFaceIndexUpdate(index)
        }

        override fun onWatchPasswordUpdate(password: BleSettingWatchPassword?) {
            super.onWatchPasswordUpdate(password)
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

        // The Byte is forwarded as received, and no transfer state is kept in this item.
        override fun onXModem(value: Byte) {
            super.onXModem(value)
        }

        // Boolean overload of onReadStock, distinct from the list version above. It forwards the
        // flag to its matching default.
        override fun onReadStock(flag: Boolean) {
            super.onReadStock(flag)
        }
    }
}
