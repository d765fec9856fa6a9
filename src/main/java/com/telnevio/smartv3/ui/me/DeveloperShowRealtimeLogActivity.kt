/*
 * Shows every realtime log message the connected device sends as one text row in a scrolling list,
 * and lets the user wipe that list. The activity adds one BleHandleCallback to BleConnector when
 * the base class runs init and removes it in onDestroy, so logs are only gathered while this
 * screen exists. Each incoming BleRealtimeLog is appended to dataList, the same list handed to the
 * base list activity through initList, and mListAdapter is then told to redraw. clearData empties
 * that same list the same way. dataList is the one piece of state the callback and the list share.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.View
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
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
 * A list screen built on BaseListActivity typed to BleRealtimeLog, so initList, initItem and the
 * adapter all deal in that single log type. layoutId names the screen layout, and itemLayoutId
 * names the layout of each row.
 */
class DeveloperShowRealtimeLogActivity : BaseListActivity<BleRealtimeLog>() {

    /**
     * Rows in arrival order, oldest first. Each received log goes on the end, and only clearData
     * removes anything. After logs A, B and C arrive, the rows read A, B, C and the size is 3.
     * Every change to this list must be followed by notifyDataSetChanged on mListAdapter, because
     * the adapter is not told about changes any other way.
     */
    private val dataList = ArrayList<BleRealtimeLog>()
    /**
     * The platform row simple_list_item_1 holds a single TextView with the id android.R.id.text1,
     * which is the id initItem writes into. If this row layout is swapped, the id used in initItem
     * has to change with it.
     */
    override fun itemLayoutId() = android.R.layout.simple_list_item_1
    /**
     * Adds mBleHandleCallback to BleConnector during the base class's init step. From then on each
     * realtime log the connector reports reaches onReceiveRealtimeLog below. savedInstanceState is
     * not read here, and dataList starts as a new empty list for each activity instance, so a
     * recreated screen begins with no rows.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Removes the same callback object that init added, before the base class finishes tearing
     * down, so later logs are no longer delivered into the dataList and mListAdapter of a
     * destroyed screen. The add and the remove must both use mBleHandleCallback; passing a
     * different object here would leave the registered one in place.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    /**
     * Binds one row. Its text is the log's mContent and nothing else, so other fields of
     * BleRealtimeLog never show on screen.
     */
    override fun initItem(holder: ListViewHolder, data: BleRealtimeLog, pos: Int) {
        holder.setText(android.R.id.text1, data.mContent)
    }

    /**
     * Hands the base activity the dataList field itself. onReceiveRealtimeLog and clearData change
     * that same instance and then call notifyDataSetChanged, so the rows on screen follow this
     * field. Returning a separate list here would break that link.
     */
    override fun initList(): MutableList<BleRealtimeLog> {
        return dataList
    }

    /**
     * Removes every row, refreshes the adapter so the list shows empty at once, and confirms with
     * a long toast. The public method with a single View parameter has the shape Android needs for
     * a handler named in a layout's android:onClick attribute. The callback stays registered, so
     * logs that arrive afterwards fill the list again from the first row.
     */
    fun clearData(view: View){
        dataList.clear()
        // Needed right after the clear; otherwise the adapter is not told that the rows are gone.
        mListAdapter.notifyDataSetChanged()
        ToastUtils.showLong("Clear Show")
    }

    /**
     * The activity's own screen layout. The look of each list row comes from itemLayoutId instead.
     */
    override fun layoutId() = R.layout.activity_developer_show_realtime_log


    // Only realtime logs are handled here; every other callback keeps the default behaviour.
    private val mBleHandleCallback = object : BleHandleCallback {
            // This anonymous object is created together with the activity and is the single
            // instance that init adds and onDestroy removes. To make the screen react to any of
            // these events, put code in place of, or next to, its super call. Only a
            // BleRealtimeLog can go into dataList, so other data would need a different list type
            // before it could be shown here.
            override fun onAICoachGeneratePlanUpdate(value: Int) {
                super.onAICoachGeneratePlanUpdate(value)
            }

            // Like most overrides below, the parameter is declared nullable. Any code added here
            // has to handle a null entity before reading its fields.
            override fun onAICommandUpdate(command: BleAICommand?) {
                super.onAICommandUpdate(command)
            }

            override fun onActivityRecognitionUpdate(activity: Int) {
                super.onActivityRecognitionUpdate(activity)
            }

            // Alarms arrive through three separate calls. Add and update pass a BleAlarm, while
            // delete passes only an Int id, so anything that mirrors alarms here would have to
            // find the entry by that id.
            override fun onAlarmAdd(alarm: BleAlarm?) {
                super.onAlarmAdd(alarm)
            }

            override fun onAlarmDelete(id: Int) {
                super.onAlarmDelete(id)
            }

            override fun onAlarmUpdate(alarm: BleAlarm?) {
                super.onAlarmUpdate(alarm)
            }

            override fun onAppOpUpdate(op: BleAppOp?) {
                super.onAppOpUpdate(op)
            }

            // A bare Boolean is all this response carries, and it goes to super unchanged.
            override fun onAppSportDataResponse(app: Boolean) {
                super.onAppSportDataResponse(app)
            }

            override fun onBWNaviInfoUpdate(naviInfo: BleBWNaviInfo?) {
                super.onBWNaviInfoUpdate(naviInfo)
            }

            // Backlight changes arrive as an Int here. Reading the backlight goes through the
            // separate onReadBacklight, so handling both cases needs both overrides.
            override fun onBacklightUpdate(backlight: Int) {
                super.onBacklightUpdate(backlight)
            }

            override fun onBandKeyUpdate(key: BleBandKey?) {
                super.onBandKeyUpdate(key)
            }

            // The golf callbacks are spread across the object: this score update here, and the map
            // cache, sport switch, watch map and version reads further down. Each has its own
            // entity type.
            override fun onBleGolfScore(gs: BleGolfScore?) {
                super.onBleGolfScore(gs)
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

            // Goal updates for calories, distance and steps each pass a bare Int. Their read
            // counterparts, such as onReadCaloriesGoal and onReadStepGoal, are separate methods
            // with the same Int shape.
            override fun onCaloriesGoalUpdate(value: Int) {
                super.onCaloriesGoalUpdate(value)
            }

            // onCameraResponse brings a Boolean state plus an Int value, while onCameraStateChange
            // brings only an Int state. Both are passed to super as they are.
            override fun onCameraResponse(state: Boolean, value: Int) {
                super.onCameraResponse(state, value)
            }

            override fun onCameraStateChange(state: Int) {
                super.onCameraStateChange(state)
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

            override fun onClassicBluetoothStateChange(state: Int) {
                super.onClassicBluetoothStateChange(state)
            }

            // Replies and send timeouts name the command by a nullable BleKey and BleKeyFlag. Only
            // the reply carries a Boolean state, so telling a success, a failure and a timeout
            // apart on this screen would need both overrides.
            override fun onCommandReply(key: BleKey?, flag: BleKeyFlag?, state: Boolean) {
                super.onCommandReply(key, flag, state)
            }

            override fun onCommandSendTimeout(key: BleKey?, flag: BleKeyFlag?) {
                super.onCommandSendTimeout(key, flag)
            }

            override fun onContactUsStateChange(state: Int) {
                super.onContactUsStateChange(state)
            }

            // Takes no arguments at all. The plan read and update callbacks further down are the
            // ones that carry data.
            override fun onDeleteAICoachPlan() {
                super.onDeleteAICoachPlan()
            }

            override fun onDeleteFileResponse(state: Int) {
                super.onDeleteFileResponse(state)
            }

            // Connection events do not touch dataList, so the rows survive a disconnect and
            // reconnect. Only clearData or a new activity instance gives an empty list.
            override fun onDeviceConnected(device: BluetoothDevice?) {
                super.onDeviceConnected(device)
            }

            override fun onDeviceConnecting(state: Boolean) {
                super.onDeviceConnecting(state)
            }

            // BleDeviceFile arrives here as an update and through onReadDeviceFile as a read.
            // onReadDeviceFileV2 uses the separate type BleDeviceFile2.
            override fun onDeviceFileUpdate(deviceFile: BleDeviceFile?) {
                super.onDeviceFileUpdate(deviceFile)
            }

            override fun onDeviceLanguages2Update(languages2: BleDeviceLanguages2?) {
                super.onDeviceLanguages2Update(languages2)
            }

            override fun onDeviceOpUpdate(state: Int) {
                super.onDeviceOpUpdate(state)
            }

            // The date comes as a nullable String and is forwarded unchanged.
            override fun onDeviceRequestAGpsFile(date: String?) {
                super.onDeviceRequestAGpsFile(date)
            }

            override fun onDeviceSMSQuickReply(reply: BleSMSQuickReply?) {
                super.onDeviceSMSQuickReply(reply)
            }

            override fun onDeviceSportDataUpdate(deviceSportData: BleDeviceSportData?) {
                super.onDeviceSportDataUpdate(deviceSportData)
            }

            override fun onDistanceGoalUpdate(value: Int) {
                super.onDistanceGoalUpdate(value)
            }

            override fun onDoubleScreenSettingsUpdate(settings: BleDoubleScreenSettings?) {
                super.onDoubleScreenSettingsUpdate(settings)
            }

            override fun onDrinkWaterUpdate(drinkWaterSettings: BleDrinkWaterSettings?) {
                super.onDrinkWaterUpdate(drinkWaterSettings)
            }

            // The earphone callbacks come in update and read pairs: ANC settings, key, sound
            // effects and state each have an onRead twin further down. Call data is an exception:
            // its update passes a type and its read passes a call time.
            override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings?) {
                super.onEarphoneAncSettingsUpdate(settings)
            }

            override fun onEarphoneCallUpdate(type: Int) {
                super.onEarphoneCallUpdate(type)
            }

            override fun onEarphoneKeyUpdate(earphoneKey: BleEarphoneKey?) {
                super.onEarphoneKeyUpdate(earphoneKey)
            }

            override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings?) {
                super.onEarphoneSoundEffectsSettingsUpdate(settings)
            }

            override fun onEarphoneStateUpdate(earphoneState: BleEarphoneState?) {
                super.onEarphoneStateUpdate(earphoneState)
            }

            override fun onFactoryTestUpdate(factoryTest: BleFactoryTest?) {
                super.onFactoryTestUpdate(factoryTest)
            }

            override fun onFallSetUpdate(value: Int) {
                super.onFallSetUpdate(value)
            }

            override fun onFindEarphoneUpdate(findEarphone: BleFindEarphone?) {
                super.onFindEarphoneUpdate(findEarphone)
            }

            override fun onFindPhone(start: Boolean) {
                super.onFindPhone(start)
            }

            override fun onFindWatchUpdate(value: Int) {
                super.onFindWatchUpdate(value)
            }

            // These two follow-system callbacks take no parameters. onFollowSystemLanguage, just
            // below, adds a Boolean.
            override fun onFollowSystemDateFormat() {
                super.onFollowSystemDateFormat()
            }

            override fun onFollowSystemHour() {
                super.onFollowSystemHour()
            }

            override fun onFollowSystemLanguage(followSystem: Boolean) {
                super.onFollowSystemLanguage(followSystem)
            }

            override fun onGameControlUpdate(gameControl: BleGameControl?) {
                super.onGameControlUpdate(gameControl)
            }

            // Gesture wake has two versions with separate entity types, BleGestureWake and
            // BleGestureWake2, and each has its own update and read callbacks.
            override fun onGestureWake2Update(gestureWake: BleGestureWake2?) {
                super.onGestureWake2Update(gestureWake)
            }

            override fun onGestureWakeUpdate(gestureWake: BleGestureWake?) {
                super.onGestureWakeUpdate(gestureWake)
            }

            override fun onGoogleNaviInfoUpdate(info: BleGoogleNaviInfo?) {
                super.onGoogleNaviInfoUpdate(info)
            }

            // HID state and HID value changes are two separate Int callbacks.
            override fun onHIDState(state: Int) {
                super.onHIDState(state)
            }

            override fun onHIDValueChange(value: Int) {
                super.onHIDValueChange(value)
            }

            override fun onHRWarningSet(hr: BleHrWarningSettings?) {
                super.onHRWarningSet(hr)
            }

            override fun onHanBaoVibrationStateChange(state: Int) {
                super.onHanBaoVibrationStateChange(state)
            }

            override fun onHighAntiAssistChange(high: Int) {
                super.onHighAntiAssistChange(high)
            }

            override fun onHourSystemUpdate(hourSystem: Int) {
                super.onHourSystemUpdate(hourSystem)
            }

            override fun onHydrationUpdate(hydrationSettings: BleHydrationSettings?) {
                super.onHydrationUpdate(hydrationSettings)
            }

            // The IPC callbacks cover exceptions, OTA state, state, stores info and wifi info as
            // updates. State and stores info also have onRead twins further down, where they take
            // the same types.
            override fun onIPCExceptionUpdate(exception: BleIPCException?) {
                super.onIPCExceptionUpdate(exception)
            }

            override fun onIPCOTAStateUpdate(ota: BleIPCOTAState?) {
                super.onIPCOTAStateUpdate(ota)
            }

            override fun onIPCStateUpdate(state: BleIPCState?) {
                super.onIPCStateUpdate(state)
            }

            override fun onIPCStoresInfoUpdate(value: BleIPCStoresInfo?) {
                super.onIPCStoresInfoUpdate(value)
            }

            override fun onIPCWifiInfoUpdate(ipcWifiInfo: BleIPCWifiInfo?) {
                super.onIPCWifiInfoUpdate(ipcWifiInfo)
            }

            // onIdentityCreate pairs a Boolean state with a nullable BleDeviceInfo. The two delete
            // callbacks carry only a Boolean and are separate methods, so reacting to every
            // identity change needs all three overrides.
            override fun onIdentityCreate(state: Boolean, info: BleDeviceInfo?) {
                super.onIdentityCreate(state, info)
            }

            override fun onIdentityDelete(state: Boolean) {
                super.onIdentityDelete(state)
            }

            override fun onIdentityDeleteByDevice(state: Boolean) {
                super.onIdentityDeleteByDevice(state)
            }

            override fun onIncomingCallRingUpdate(value: Int) {
                super.onIncomingCallRingUpdate(value)
            }

            override fun onIncomingCallStatus(value : Int) {
                super.onIncomingCallStatus(value)
            }

            // Love-tap user removal passes only an index, while updates pass the full
            // BleLoveTapUser.
            override fun onLoveTapUpdate(tap: BleLoveTap?) {
                super.onLoveTapUpdate(tap)
            }

            override fun onLoveTapUserDelete(index: Int) {
                super.onLoveTapUserDelete(index)
            }

            override fun onLoveTapUserUpdate(user: BleLoveTapUser?) {
                super.onLoveTapUserUpdate(user)
            }

            override fun onMeasurementUpdate(measurement: BleMeasurement?) {
                super.onMeasurementUpdate(measurement)
            }

            // Medication alarms, medication reminders and meeting reminders each follow the same
            // pattern: an entity for add or update and a bare Int for delete. Medication reminders
            // have an update and a delete but no add.
            override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm?) {
                super.onMedicationAlarmAdd(alarm)
            }

            override fun onMedicationAlarmDelete(id: Int) {
                super.onMedicationAlarmDelete(id)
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

            // Multi-file transfer reports a file id to read and a response state as two Int
            // callbacks. The file list itself arrives later through onReadMultiFileTransfer as a
            // BleMapFileList.
            override fun onMultiFileTransferReadFile(id: Int) {
                super.onMultiFileTransferReadFile(id)
            }

            override fun onMultiFileTransferResponse(state: Int) {
                super.onMultiFileTransferResponse(state)
            }

            override fun onNaviInfoUpdate(naviInfo: BleNaviInfo?) {
                super.onNaviInfoUpdate(naviInfo)
            }

            override fun onNoDisturbUpdate(noDisturbSettings: BleNoDisturbSettings?) {
                super.onNoDisturbUpdate(noDisturbSettings)
            }

            override fun onNotificationLightScreenSetUpdate(value: Int) {
                super.onNotificationLightScreenSetUpdate(value)
            }

            override fun onNotificationSettings2Update(settings: BleNotificationSettings2?) {
                super.onNotificationSettings2Update(settings)
            }

            // The OTA callback carries only a Boolean.
            override fun onOTA(state: Boolean) {
                super.onOTA(state)
            }

            override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick?) {
                super.onPersonalizedReminderClick(click)
            }

            // Power-save mode has both a state callback and a state-change callback, each with an
            // Int.
            override fun onPowerSaveModeState(state: Int) {
                super.onPowerSaveModeState(state)
            }

            override fun onPowerSaveModeStateChange(state: Int) {
                super.onPowerSaveModeStateChange(state)
            }

            override fun onQiblaSettingsUpdate() {
                super.onQiblaSettingsUpdate()
            }

            // The plan-before info and the plan itself come in a plain and a V2 form, through
            // separate callbacks with separate types. Code added for one form does not run for the
            // other.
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

            // Many onRead callbacks from here on deliver a nullable MutableList of entities. Code
            // added to them has to cope both with null and with an empty list before taking
            // elements.
            override fun onReadActivity(activity: MutableList<BleActivity>?) {
                super.onReadActivity(activity)
            }

            override fun onReadActivityDetail(detail: BleActivityDetail?) {
                super.onReadActivityDetail(detail)
            }

            override fun onReadAddressBook(book: BleAddressBook?) {
                super.onReadAddressBook(book)
            }

            override fun onReadAlarm(alarm: MutableList<BleAlarm>?) {
                super.onReadAlarm(alarm)
            }

            override fun onReadAlipayBindInfo(info: MutableList<BleAlipayBindInfo>?) {
                super.onReadAlipayBindInfo(info)
            }

            override fun onReadAlipaySettings(settings: BleAlipaySettings?) {
                super.onReadAlipaySettings(settings)
            }

            override fun onReadAppApiVersion(version: String?) {
                super.onReadAppApiVersion(version)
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

            // The only read callback here that pairs its entity with a BleKeyFlag. Both values go
            // to super in the same order.
            override fun onReadBacCalibration(
                bacCalibration: BleBacCalibration?,
                state: BleKeyFlag?
            ) {
                super.onReadBacCalibration(bacCalibration, state)
            }

            override fun onReadBacklight(backlight: Int) {
                super.onReadBacklight(backlight)
            }

            override fun onReadBatteryUsage(usage: BleBatteryUsage?) {
                super.onReadBatteryUsage(usage)
            }

            // Addresses and version strings arrive as nullable Strings and are forwarded
            // untouched.
            override fun onReadBleAddress(address: String?) {
                super.onReadBleAddress(address)
            }

            override fun onReadBleGolfMapCacheInfo(mapCacheInfo: BleGolfMapCacheInfo?) {
                super.onReadBleGolfMapCacheInfo(mapCacheInfo)
            }

            override fun onReadBleGolfSportSwitch(bgss: BleGolfSportSwitch?) {
                super.onReadBleGolfSportSwitch(bgss)
            }

            override fun onReadBleGolfWatchMapInfo(watchMapInfo: BleGolfWatchMapInfo?) {
                super.onReadBleGolfWatchMapInfo(watchMapInfo)
            }

            override fun onReadBleGolfWatchVersionInfo(watchVersionInfo: BleGolfWatchVersionInfo?) {
                super.onReadBleGolfWatchVersionInfo(watchVersionInfo)
            }

            // HRV readings come as a list here; the HRV baseline and the HRV monitoring settings
            // come later as single entities.
            override fun onReadBleHrv(hrv: MutableList<BleHrv>?) {
                super.onReadBleHrv(hrv)
            }

            // These BleLogText entries are a different type from the BleRealtimeLog that dataList
            // holds. Nothing from this callback is added to the rows on this screen.
            override fun onReadBleLogText(logText: MutableList<BleLogText>?) {
                super.onReadBleLogText(logText)
            }

            override fun onReadBloodGlucose(bloodGlucose: MutableList<BleBloodGlucose>?) {
                super.onReadBloodGlucose(bloodGlucose)
            }

            override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings?) {
                super.onReadBloodOxyGenSettings(settings)
            }

            override fun onReadBloodOxygen(bloodOxygen: MutableList<BleBloodOxygen>?) {
                super.onReadBloodOxygen(bloodOxygen)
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

            override fun onReadCalibrationData(data: BleCalibrationData?) {
                super.onReadCalibrationData(data)
            }

            override fun onReadCalorieIntake(calorieIntake: MutableList<BleCalorieIntake>?) {
                super.onReadCalorieIntake(calorieIntake)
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

            override fun onReadClassicBluetoothState(state: Int) {
                super.onReadClassicBluetoothState(state)
            }

            override fun onReadCoachingIds(coachingIds: BleCoachingIds?) {
                super.onReadCoachingIds(coachingIds)
            }

            override fun onReadCyWeeAlgorithm(algorithm: BleCyWeeAlgorithm?) {
                super.onReadCyWeeAlgorithm(algorithm)
            }

            // Daily power arrives as a list of BlePhysicalPower, while onReadPower and
            // onReadPower2 further down pass an Int and a BlePower2.
            override fun onReadDailyPower(list: MutableList<BlePhysicalPower>?) {
                super.onReadDailyPower(list)
            }

            override fun onReadDateFormat(format: Int) {
                super.onReadDateFormat(format)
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

            override fun onReadDeviceInfo2(info: BleDeviceInfo2?) {
                super.onReadDeviceInfo2(info)
            }

            override fun onReadDeviceLanguages(languages: BleDeviceLanguages?) {
                super.onReadDeviceLanguages(languages)
            }

            override fun onReadDeviceLanguages2(languages2: BleDeviceLanguages2?) {
                super.onReadDeviceLanguages2(languages2)
            }

            override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings?) {
                super.onReadDeviceUniqueDataSettings(settings)
            }

            override fun onReadDistanceGoal(value: Int) {
                super.onReadDistanceGoal(value)
            }

            override fun onReadDoubleScreenSettings(doubleScreenSettings: BleDoubleScreenSettings?) {
                super.onReadDoubleScreenSettings(doubleScreenSettings)
            }

            override fun onReadDrinkWater(drinkWater: BleDrinkWaterSettings?) {
                super.onReadDrinkWater(drinkWater)
            }

            // This ECG callback passes a single BleECGRealtime to super. It does not add anything
            // to dataList; only onReceiveRealtimeLog does.
            override fun onReadECGRealtime(ecg: BleECGRealtime?) {
                super.onReadECGRealtime(ecg)
            }

            override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) {
                super.onReadEarphoneAncSettings(settings)
            }

            override fun onReadEarphoneCall(callTime: Int) {
                super.onReadEarphoneCall(callTime)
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

            // Stored ECG records come as a list of BleEcg, separate from the single realtime ECG
            // entity above.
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

            override fun onReadFilePath(file: BleAppAudioBookList?) {
                super.onReadFilePath(file)
            }

            override fun onReadFirmwareVersion(version: String?) {
                super.onReadFirmwareVersion(version)
            }

            override fun onReadFoodBalance(foodBalance: MutableList<BleFoodBalance>?) {
                super.onReadFoodBalance(foodBalance)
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

            override fun onReadGoMoreSettings(settings: BleGoMoreSettings?) {
                super.onReadGoMoreSettings(settings)
            }

            override fun onReadGolfWatchScore(watchScore: BleGolfWatchScore?) {
                super.onReadGolfWatchScore(watchScore)
            }

            override fun onReadGpsFirmwareVersion(version: String?) {
                super.onReadGpsFirmwareVersion(version)
            }

            override fun onReadHanBaoSettings(settings: BleHanBaoSettings?) {
                super.onReadHanBaoSettings(settings)
            }

            override fun onReadHanBaoVibration(vibration: MutableList<BleHanBaoVibration>?) {
                super.onReadHanBaoVibration(vibration)
            }

            // The read form takes a list of BleHeartRate. onUpdateHeartRate further down takes a
            // single BleHeartRate.
            override fun onReadHeartRate(heartRate: MutableList<BleHeartRate>?) {
                super.onReadHeartRate(heartRate)
            }

            override fun onReadHeartRateZones(zones: BleHeartRateZones?) {
                super.onReadHeartRateZones(zones)
            }

            override fun onReadHourSystem(hourSystem: Int) {
                super.onReadHourSystem(hourSystem)
            }

            // Heart-rate monitoring settings have two reads: one with a BleHrMonitoringSettings
            // entity, and a V2 that passes only an Int.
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

            override fun onReadHydrationSettings(hydrationSettings: BleHydrationSettings?) {
                super.onReadHydrationSettings(hydrationSettings)
            }

            override fun onReadIPCInfo(info: BleIPCInfo?) {
                super.onReadIPCInfo(info)
            }

            override fun onReadIPCState(state: BleIPCState?) {
                super.onReadIPCState(state)
            }

            override fun onReadIPCStoresInfo(value: BleIPCStoresInfo?) {
                super.onReadIPCStoresInfo(value)
            }

            override fun onReadIPCVersion(version: String?) {
                super.onReadIPCVersion(version)
            }

            override fun onReadIncomingCallRing(ring: Int) {
                super.onReadIncomingCallRing(ring)
            }

            override fun onReadLactateThreshold(lactateThreshold: MutableList<BleLactateThreshold>?) {
                super.onReadLactateThreshold(lactateThreshold)
            }

            override fun onReadLanguage(tag: Int) {
                super.onReadLanguage(tag)
            }

            override fun onReadLanguagePackVersion(languagePackVersion: BleLanguagePackVersion?) {
                super.onReadLanguagePackVersion(languagePackVersion)
            }

            override fun onReadLocation(location: MutableList<BleLocation>?) {
                super.onReadLocation(location)
            }

            override fun onReadLoveTapUser(user: MutableList<BleLoveTapUser>?) {
                super.onReadLoveTapUser(user)
            }

            // Match records come in three list callbacks with three distinct entity types,
            // numbered plain, 2 and 3.
            override fun onReadMatchRecord(value: MutableList<BleMatchRecord>?) {
                super.onReadMatchRecord(value)
            }

            override fun onReadMatchRecord2(value: MutableList<BleMatchRecord2>?) {
                super.onReadMatchRecord2(value)
            }

            override fun onReadMatchRecord3(value: MutableList<BleMatchRecord3>?) {
                super.onReadMatchRecord3(value)
            }

            override fun onReadMedicationAlarm(alarm: MutableList<BleMedicationAlarm>?) {
                super.onReadMedicationAlarm(alarm)
            }

            override fun onReadMedicationReminder(reminder: MutableList<BleMedicationReminder>?) {
                super.onReadMedicationReminder(reminder)
            }

            override fun onReadMeetingReminder(reminder: MutableList<BleMeetingReminder>?) {
                super.onReadMeetingReminder(reminder)
            }

            override fun onReadMindStatus(status: MutableList<BleMindStatus>?) {
                super.onReadMindStatus(status)
            }

            // One of the few read callbacks with no parameter.
            override fun onReadMtkOtaMeta() {
                super.onReadMtkOtaMeta()
            }

            override fun onReadMultiFileTransfer(list: BleMapFileList?) {
                super.onReadMultiFileTransfer(list)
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

            // Forwards a bare Int, like the other Int-valued reads nearby.
            override fun onReadOngoingDialogue(value: Int) {
                super.onReadOngoingDialogue(value)
            }

            override fun onReadOptionalMapAuthInfo(info: BleOptionalMapAuthInfo?) {
                super.onReadOptionalMapAuthInfo(info)
            }

            override fun onReadPackageStatus(status: BlePackageStatus?) {
                super.onReadPackageStatus(status)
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

            override fun onReadQiblaSettings(settings: BleQiblaSettings?) {
                super.onReadQiblaSettings(settings)
            }

            override fun onReadRecordControl(control: BleRecordControl?) {
                super.onReadRecordControl(control)
            }

            override fun onReadRelaxReminder(reminder: BleRelaxReminder?) {
                super.onReadRelaxReminder(reminder)
            }

            override fun onReadRespiratoryRate(rate: MutableList<BleRespiratoryRate>?) {
                super.onReadRespiratoryRate(rate)
            }

            override fun onReadRestingHeartRate(value: Int) {
                super.onReadRestingHeartRate(value)
            }

            override fun onReadRingVibrationSet(vibrationSettings: BleRingVibrationSettings?) {
                super.onReadRingVibrationSet(vibrationSettings)
            }

            override fun onReadRri(rri: MutableList<BleRri>?) {
                super.onReadRri(rri)
            }

            // SD card info arrives as a read here and as an update further down, both with
            // BleSDCardInfo.
            override fun onReadSDCardInfo(info: BleSDCardInfo?) {
                super.onReadSDCardInfo(info)
            }

            // The SG reads cover camera, key, keyword-awake and general settings as entities. The
            // SG sleep setting is passed as an Int instead.
            override fun onReadSGCameraSet(set: BleSGCameraSet?) {
                super.onReadSGCameraSet(set)
            }

            override fun onReadSGKeySet(key: BleSGKeySet?) {
                super.onReadSGKeySet(key)
            }

            override fun onReadSGKeywordAwake(awake: BleSGKeywordAwake?) {
                super.onReadSGKeywordAwake(awake)
            }

            override fun onReadSGSet(set: BleSGSet?) {
                super.onReadSGSet(set)
            }

            override fun onReadSGSleepSet(set: Int) {
                super.onReadSGSleepSet(set)
            }

            // SOS settings, the SOS contact and the SOS call log are three separate reads. The
            // call log alone is a list.
            override fun onReadSOSSettings(settings: BleSOSSettings?) {
                super.onReadSOSSettings(settings)
            }

            override fun onReadScreenBrightnessSet(value: Int) {
                super.onReadScreenBrightnessSet(value)
            }

            override fun onReadSedentariness(sedentariness: BleSedentarinessSettings?) {
                super.onReadSedentariness(sedentariness)
            }

            // Sleep data reaches this object through several reads: records as a list, quality as
            // an entity, and goal, monitoring mode, quality score, respiratory rate, risk level
            // and setting as Ints.
            override fun onReadSleep(sleep: MutableList<BleSleep>?) {
                super.onReadSleep(sleep)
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

            override fun onReadSleepQualityScore(score: Int) {
                super.onReadSleepQualityScore(score)
            }

            // The raw sleep bytes are handed to super exactly as received, with nothing here
            // reading them.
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

            override fun onReadSosCallLog(value: MutableList<BleSosCallLog>?) {
                super.onReadSosCallLog(value)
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

            // One of two onReadStock overloads. This one takes the stock list, and the one at the
            // end of the object takes a Boolean. Kotlin tells them apart by parameter type, so
            // each must keep its exact type to go on overriding the interface method.
            override fun onReadStock(stock: MutableList<BleStock>?) {
                super.onReadStock(stock)
            }

            override fun onReadTemperature(temperature: MutableList<BleTemperature>?) {
                super.onReadTemperature(temperature)
            }

            override fun onReadTemperatureDetecting(detecting: BleTemperatureDetecting?) {
                super.onReadTemperatureDetecting(detecting)
            }

            override fun onReadTemperatureUnit(unit: Int) {
                super.onReadTemperatureUnit(unit)
            }

            override fun onReadTrainingStatus(status: MutableList<BleTrainingStatus>?) {
                super.onReadTrainingStatus(status)
            }

            override fun onReadTuyaKey(key: BleTuyaKey?) {
                super.onReadTuyaKey(key)
            }

            override fun onReadUiPackVersion(version: String?) {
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

            override fun onReadVoiceControl(value: Int) {
                super.onReadVoiceControl(value)
            }

            // The watch-face id, index and max-size reads each use their own entity.
            // onReadWatchFaceSwitch passes an Int, while onUpdateWatchFaceSwitch further down
            // passes a Boolean.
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

            override fun onReadWatchPassword(value: BleSettingWatchPassword?) {
                super.onReadWatchPassword(value)
            }

            override fun onReadWearWayState(state: Int) {
                super.onReadWearWayState(state)
            }

            override fun onReadWeatherRealTime(value: Boolean) {
                super.onReadWeatherRealTime(value)
            }

            override fun onReadWechatPaySettings(settings: BleWechatPaySettings?) {
                super.onReadWechatPaySettings(settings)
            }

            // Workouts come in four list forms with distinct types, plus a single segmentation
            // entity for the fourth form.
            override fun onReadWorkout(workout: MutableList<BleWorkout>?) {
                super.onReadWorkout(workout)
            }

            override fun onReadWorkout2(value: MutableList<BleWorkout2>?) {
                super.onReadWorkout2(value)
            }

            override fun onReadWorkout3(value: MutableList<BleWorkout3>?) {
                super.onReadWorkout3(value)
            }

            override fun onReadWorkout4(value: MutableList<BleWorkout4>?) {
                super.onReadWorkout4(value)
            }

            override fun onReadWorkout4Segmentation(segmentation: BleWorkout4Segmentation?) {
                super.onReadWorkout4Segmentation(segmentation)
            }

            override fun onReadWorldClock(value: MutableList<BleWorldClock>?) {
                super.onReadWorldClock(value)
            }

            // Realtime measurement values are passed to super and never turned into rows here.
            override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement?) {
                super.onRealTimeMeasurement(measurement)
            }

            // needAck goes to super together with the bytes. If this override stops calling super,
            // whatever the interface implementation does with that flag stops happening, so keep
            // the super call when adding handling here.
            override fun onReceiveCmTrace(bytes: ByteArray?, needAck: Boolean) {
                super.onReceiveCmTrace(bytes, needAck)
            }

            override fun onReceiveFilePacket(packet: BleReceiveFilePacket?) {
                super.onReceiveFilePacket(packet)
            }

            // Sensor streams (G-sensor motion, raw and SHSY data, HR raw, PPG SHSY) all arrive as
            // nullable lists. The location data is split into one GGA entity and a GSV list.
            override fun onReceiveGSensorMotion(gSensorMotion: MutableList<BleGSensorMotion>?) {
                super.onReceiveGSensorMotion(gSensorMotion)
            }

            override fun onReceiveGSensorRaw(GSensorRaw: MutableList<BleGSensorRaw>?) {
                super.onReceiveGSensorRaw(GSensorRaw)
            }

            override fun onReceiveGSensorSHSY(gSensorData: MutableList<BleGSensorSHSY>?) {
                super.onReceiveGSensorSHSY(gSensorData)
            }

            override fun onReceiveHRRaw(HRRaw: MutableList<BleHRRaw>?) {
                super.onReceiveHRRaw(HRRaw)
            }

            override fun onReceiveLocationGga(gga: BleLocationGga?) {
                super.onReceiveLocationGga(gga)
            }

            override fun onReceiveLocationGsv(gsv: MutableList<BleLocationGsv>?) {
                super.onReceiveLocationGsv(gsv)
            }

            override fun onReceiveMusicCommand(command: MusicCommand?) {
                super.onReceiveMusicCommand(command)
            }

            override fun onReceivePpgSHSY(ppgData: MutableList<BlePpgSHSY>?) {
                super.onReceivePpgSHSY(ppgData)
            }

            // Appends the log at the end of dataList and refreshes the adapter, so rows stay in
            // arrival order. With two rows shown, a third log becomes index 2 and the count goes
            // to 3. Unlike the other overrides it does not call super, and its parameter is
            // non-null, so mContent can be bound without a null check. No limit is applied here,
            // so the list only shrinks through clearData.
            override fun onReceiveRealtimeLog(realtimeLog: BleRealtimeLog) {
                dataList.add(realtimeLog)
                // Tells the adapter to rebind the whole list for each log, rather than reporting a
                // single inserted item.
                mListAdapter.notifyDataSetChanged()
            }

            override fun onReceiveRecordPacket(packet: BleRecordPacket?) {
                super.onReceiveRecordPacket(packet)
            }

            override fun onRecordControlUpdate(control: BleRecordControl?) {
                super.onRecordControlUpdate(control)
            }

            // Neither request carries any payload beyond the Int bandId of onRequestLocation.
            override fun onRequestAgpsPrerequisite() {
                super.onRequestAgpsPrerequisite()
            }

            override fun onRequestLocation(bandId: Int) {
                super.onRequestLocation(bandId)
            }

            override fun onRingVibrationSetUpdate(ringVibrationSettings: BleRingVibrationSettings?) {
                super.onRingVibrationSetUpdate(ringVibrationSettings)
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

            override fun onSOSSettingsUpdate(sosSettings: BleSOSSettings?) {
                super.onSOSSettingsUpdate(sosSettings)
            }

            override fun onScreenBrightnessSetUpdate(value: Int) {
                super.onScreenBrightnessSetUpdate(value)
            }

            // A session dropping does not clear the rows either.
            override fun onSessionStateChange(connected: Boolean) {
                super.onSessionStateChange(connected)
            }

            override fun onSleepNotifyUpdate(sleep: BleSleepNotify?) {
                super.onSleepNotifyUpdate(sleep)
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

            // All five values, the BleKey included, go to super unchanged. Progress and total are
            // not turned into a row here.
            override fun onStreamProgress(
                state: Boolean,
                progress: Int,
                total: Int,
                value: Int,
                key: BleKey?
            ) {
                super.onStreamProgress(state, progress, total, value, key)
            }

            // The second parameter is named flag but typed BleKey, unlike onCommandReply where
            // flag is a BleKeyFlag.
            override fun onSyncData(state: Int, flag: BleKey?) {
                super.onSyncData(state, flag)
            }

            override fun onTeamSportDataUpdate(data: BleTeamSportData?) {
                super.onTeamSportDataUpdate(data)
            }

            override fun onTeamSportStateUpdate(state: BleTeamSportState?) {
                super.onTeamSportStateUpdate(state)
            }

            override fun onTimeUpdate() {
                super.onTimeUpdate()
            }

            // The onUpdate callbacks take a single entity where the matching reads take lists. For
            // example, onUpdateBAC gets one BleBAC and onReadBAC a MutableList of them.
            override fun onUpdateAICoachGenerateBeforeInfoV2(info: BleAICoachBeforePlanV2?) {
                super.onUpdateAICoachGenerateBeforeInfoV2(info)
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

            override fun onUpdateHeartRate(heartRate: BleHeartRate?) {
                super.onUpdateHeartRate(heartRate)
            }

            override fun onUpdateTemperature(temperature: BleTemperature?) {
                super.onUpdateTemperature(temperature)
            }

            override fun onUpdateWatchFaceSwitch(watchFaceSwitch: Boolean) {
                super.onUpdateWatchFaceSwitch(watchFaceSwitch)
            }

            override fun onUserProfileUpdate(profile: BleUserProfile?) {
                super.onUserProfileUpdate(profile)
            }

            // Vibration updates have a plain and a V2 callback, both passing an Int.
            override fun onVibrationUpdate(value: Int) {
                super.onVibrationUpdate(value)
            }

            override fun onVibrationUpdateV2(value: Int) {
                super.onVibrationUpdateV2(value)
            }

            // Watch-face id updates report a Boolean, index creation reports a Boolean, and index
            // updates pass a BleWatchFaceIndex.
            override fun onWatchFaceIdUpdate(flag: Boolean) {
                super.onWatchFaceIdUpdate(flag)
            }

            override fun onWatchFaceIndexCreate(state: Boolean) {
                super.onWatchFaceIndexCreate(state)
            }

            override fun onWatchFaceIndexUpdate(watchFaceIndexes: BleWatchFaceIndex?) {
                super.onWatchFaceIndexUpdate(watchFaceIndexes)
            }

            override fun onWatchPasswordUpdate(value: BleSettingWatchPassword?) {
                super.onWatchPasswordUpdate(value)
            }

            override fun onWearWayUpdate(wearWay: Int) {
                super.onWearWayUpdate(wearWay)
            }

            override fun onWorldClockDelete(value: Int) {
                super.onWorldClockDelete(value)
            }

            override fun onXMLYBandSetUpdate(set: BleXMLYBandSet?) {
                super.onXMLYBandSetUpdate(set)
            }

            // The single control Byte is forwarded as it is.
            override fun onXModem(controlMsg: Byte) {
                super.onXModem(controlMsg)
            }

            // The Boolean overload of onReadStock, distinct from the list form above only by its
            // parameter type.
            override fun onReadStock(state: Boolean) {
                super.onReadStock(state)
            }

    }
}
