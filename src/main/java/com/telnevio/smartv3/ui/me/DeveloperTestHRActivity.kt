/*
 * Runs a repeated heart-rate read test against the connected device and records each result.
 * startTest sends the first HEART_RATE read. Replies reach onReadHeartRate, which, while isTesting
 * is set, puts the converted entries at the top of dataList for the list view and appends them as
 * text lines to testDataFile. Each time onSyncData reports flag -2, -1 or 0, another read is
 * posted on mHandler after interval seconds, so the loop runs until stopTest clears isTesting. The
 * callback object is registered in init and removed in onDestroy. exportData zips
 * PathUtils2.appDir() for sharing, and clearData stops the test and deletes that directory.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.LogService
import com.android.mltcode.paycertificationapi.StorageDirs
import com.brinomex.androidbase.io.Location
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.HeartRate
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
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * List screen over HeartRate entries. The base class draws the list returned by initList, using
 * itemLayoutId rows filled by initItem. This class owns the test state and the device callback
 * that feeds the list.
 */
class DeveloperTestHRActivity : BaseListActivity<HeartRate>() {
    /**
     * Resolved on first access, which is initView here, so the view must exist by then. Holds the
     * seconds between reads as text, which setReadDataInterval reads back.
     */
    private val etReadHrInterval: EditText by lazy { findViewById(R.id.et_read_hr_interval) }
    /**
     * Seconds to wait after a sync end before the next read. It starts at 2, so the first
     * follow-up read waits 2 × 1000 = 2000 ms.
     */
    private var interval = 2
    /**
     * Backing list for the rows, with the newest entries at index 0. Only onReadHeartRate adds to
     * it, and only while a test runs; clearData empties it.
     */
    private val dataList = mutableListOf<HeartRate>()
    /**
     * Checked when heart rate replies arrive and again when a posted read fires. Stopping only
     * flips it, so a read already posted still runs but sends nothing.
     */
    private var isTesting = false
    /**
     * Per-session log file, null between sessions. startTest creates it only when null, so
     * pressing start twice keeps writing to the same file. stopTest drops it, so the next start
     * opens a new one.
     */
    private var testDataFile: File? = null
    /**
     * The next read is posted here, so a read still waiting can be dropped before another is
     * posted.
     */
    private val mHandler = Handler()

    /**
     * Timestamp of month, day, hour, minute and second with no year. It is computed fresh on each
     * read of the property and keeps export zip names apart.
     */
    private val mNow: String
        get() = SimpleDateFormat("MMdd_HHmmss", Locale.getDefault()).format(Date())

    override fun layoutId(): Int = R.layout.activity_developer_test_hr

    /**
     * android.R.layout.simple_list_item_2 supplies the text1 and text2 views that initItem fills.
     */
    override fun itemLayoutId(): Int = android.R.layout.simple_list_item_2

    /**
     * Returns dataList itself, not a copy. The changes onReadHeartRate and clearData make to this
     * object are what the list shows once mListAdapter is notified.
     */
    override fun initList(): MutableList<HeartRate> {
        return dataList
    }

    /**
     * super runs first so the base setup is done before the field is filled with the starting
     * interval of 2.
     */
    override fun initView() {
        super.initView()
        etReadHrInterval.setText(interval.toString())
    }

    /**
     * Registers the device callback. onDestroy removes this same instance, so the two calls must
     * stay paired.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Unregisters the callback first, then lets the base class finish its teardown.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    /**
     * Builds a file with the given name in the share subdirectory of external storage, as
     * LogService and StorageDirs resolve it. exportData uses it as the zip target.
     */
    private fun getShareFile(name: String): File {
        return LogService.getFile(Location.EXTERNAL, StorageDirs.getInstance().getSubDir("share"), name)
    }

    /**
     * Empty or non-numeric text leaves interval unchanged. The new value takes effect from the
     * next read that onSyncData schedules.
     */
    fun setReadDataInterval(view: View) {
        // toIntOrNull returns null for text such as "abc" or "2.5". The elvis return then leaves
        // interval as it was and shows no toast. Text such as "0" or "-3" parses and is stored as
        // is.
        interval = etReadHrInterval.text.toString().toIntOrNull() ?: return
        // Reached only after a successful parse, so the toast confirms that the stored value
        // changed.
        ToastUtils.showLong("done")
    }

    /**
     * Starts or resumes a session. Only the first read is sent here; later reads are posted from
     * onSyncData.
     */
    fun startTest(view: View) {
        // Set before the send so that a reply arriving quickly is already recorded.
        isTesting = true
        if (testDataFile == null) {
            // Stamp down to the second with the year included, so sessions started at different
            // seconds get different file names.
            val date = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
            testDataFile = PathUtils2.appFile(date + ".txt")
        }
        // When not connected, isTesting and the file still stay set but nothing is sent. Nothing
        // in this class then posts a read until a sync end arrives or start is pressed again while
        // connected.
        if (BleConnector.isAvailable()) {
            BleConnector.sendData(BleKey.HEART_RATE, BleKeyFlag.READ)
        } else {
            ToastUtils.showShort(R.string.not_connected)
        }
    }

    /**
     * Does not cancel a read already posted on mHandler. That read fires and is skipped by its
     * isTesting check. Clearing the file reference means the next startTest opens a new file.
     */
    fun stopTest(view: View) {
        testDataFile = null
        isTesting = false
    }

    /**
     * Stops first, so replies handled after this call add no rows or lines. It then empties and
     * redraws the list, and finally deletes the directory that exportData zips.
     */
    fun clearData(view: View) {
        stopTest(view)
        dataList.clear()
        mListAdapter.notifyDataSetChanged()
        // Removes the whole PathUtils2.appDir() directory; FileUtils.delete handles directories as
        // well as single files.
        FileUtils.delete(PathUtils2.appDir())
        ToastUtils.showLong("Stop and delete All data")
    }

    /**
     * ZipUtils.zipFile can throw IOException. Nothing in this method catches it, so a failed zip
     * propagates out of the click handler.
     */
    @Throws(IOException::class)
    fun exportData(view: View) {
        // mNow is evaluated once here, so the zip gets one timestamp. Two exports within the same
        // second produce the same name.
        val zipFile = getShareFile("test-data-$mNow.zip")
        // Makes sure the file and its parent directories exist before zipping into it. If a file
        // of that name already exists it is kept, and the zip then writes over it.
        FileUtils.createOrExistsFile(zipFile)
        // Packs the whole PathUtils2.appDir() tree, so every file in it goes into one archive.
        ZipUtils.zipFile(PathUtils2.appDir(), zipFile)
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, "Share test data")
            // The stream extra carries the Uri that PathUtils2.getUri gives for the zip. The type
            // marks the content as a zip archive for the apps offered in the chooser.
            putExtra(Intent.EXTRA_STREAM, PathUtils2.getUri(zipFile))
            type = "application/zip"
        }.let { startActivity(Intent.createChooser(it, "Share test data")) }
    }

    /**
     * Each row shows the formatted local time in text1 and the bpm as plain digits in text2; a
     * reading of 72 bpm shows as 72.
     */
    override fun initItem(holder: ListViewHolder, item: HeartRate, position: Int) {
        holder.setText(android.R.id.text1, item.mLocalTime)
        holder.setText(android.R.id.text2, item.mBpm.toString())
    }

    /**
     * Callback object handed to BleConnector in init. Of its overrides, only onSyncData and
     * onReadHeartRate add behaviour; every other one just calls the BleHandleCallback default.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onAppOpUpdate(op: BleAppOp) {
            super.onAppOpUpdate(op)
        }

        override fun onAppSportDataResponse(flag: Boolean) {
            super.onAppSportDataResponse(flag)
        }

        override fun onCameraStateChange(value: Int) {
            super.onCameraStateChange(value)
        }

        // Classic Bluetooth state does not gate reads; startTest checks only
        // BleConnector.isAvailable().
        override fun onClassicBluetoothStateChange(value: Int) {
            super.onClassicBluetoothStateChange(value)
        }

        override fun onContactUsStateChange(value: Int) {
            super.onContactUsStateChange(value)
        }

        override fun onDeviceOpUpdate(value: Int) {
            super.onDeviceOpUpdate(value)
        }

        override fun onDeviceRequestAGpsFile(url: String) {
            super.onDeviceRequestAGpsFile(url)
        }

        override fun onDeviceSportDataUpdate(data: BleDeviceSportData) {
            super.onDeviceSportDataUpdate(data)
        }

        override fun onDoubleScreenSettingsUpdate(settings: BleDoubleScreenSettings) {
            super.onDoubleScreenSettingsUpdate(settings)
        }

        override fun onEarphoneKeyUpdate(key: BleEarphoneKey) {
            super.onEarphoneKeyUpdate(key)
        }

        override fun onEarphoneStateUpdate(state: BleEarphoneState) {
            super.onEarphoneStateUpdate(state)
        }

        override fun onFactoryTestUpdate(test: BleFactoryTest) {
            super.onFactoryTestUpdate(test)
        }

        override fun onFindEarphoneUpdate(earphone: BleFindEarphone) {
            super.onFindEarphoneUpdate(earphone)
        }

        override fun onFindPhone(onoff: Boolean) {
            super.onFindPhone(onoff)
        }

        override fun onGestureWakeUpdate(wake: BleGestureWake) {
            super.onGestureWakeUpdate(wake)
        }

        override fun onGestureWake2Update(wake: BleGestureWake2) {
            super.onGestureWake2Update(wake)
        }

        override fun onHanBaoVibrationStateChange(value: Int) {
            super.onHanBaoVibrationStateChange(value)
        }

        // Heart rate warning settings from the device change neither interval nor isTesting. The
        // test reads on its own timer whatever these settings say.
        override fun onHRWarningSet(settings: BleHrWarningSettings) {
            super.onHRWarningSet(settings)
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

        override fun onIPCStoresInfoUpdate(info: BleIPCStoresInfo) {
            super.onIPCStoresInfoUpdate(info)
        }

        override fun onIPCWifiInfoUpdate(info: BleIPCWifiInfo) {
            super.onIPCWifiInfoUpdate(info)
        }

        override fun onIncomingCallRingUpdate(value: Int) {
            super.onIncomingCallRingUpdate(value)
        }

        override fun onIncomingCallStatus(value: Int) {
            super.onIncomingCallStatus(value)
        }

        override fun onMultiFileTransferResponse(reply: Int) {
            super.onMultiFileTransferResponse(reply)
        }

        override fun onMultiFileTransferReadFile(value: Int) {
            super.onMultiFileTransferReadFile(value)
        }

        override fun onNotificationLightScreenSetUpdate(value: Int) {
            super.onNotificationLightScreenSetUpdate(value)
        }

        override fun onPowerSaveModeState(value: Int) {
            super.onPowerSaveModeState(value)
        }

        override fun onPowerSaveModeStateChange(value: Int) {
            super.onPowerSaveModeStateChange(value)
        }

        override fun onReadAppSportState(state: BleAppSportState) {
            super.onReadAppSportState(state)
        }

        override fun onReadBloodOxyGenSettings(onoff: BleBloodOxyGenSettings) {
            super.onReadBloodOxyGenSettings(onoff)
        }

        override fun onReadCheckInEveryDay(day: BleCheckInEveryDay) {
            super.onReadCheckInEveryDay(day)
        }

        override fun onReadCyWeeAlgorithm(algorithm: BleCyWeeAlgorithm) {
            super.onReadCyWeeAlgorithm(algorithm)
        }

        override fun onReadDeviceInfo2(info: BleDeviceInfo2) {
            super.onReadDeviceInfo2(info)
        }

        override fun onReadDeviceLanguages(languages: BleDeviceLanguages) {
            super.onReadDeviceLanguages(languages)
        }

        override fun onReadDeviceLanguages2(languages: BleDeviceLanguages2) {
            super.onReadDeviceLanguages2(languages)
        }

        override fun onReadEarphoneCall(value: Int) {
            super.onReadEarphoneCall(value)
        }

        override fun onReadEarphoneKey(key: BleEarphoneKey) {
            super.onReadEarphoneKey(key)
        }

        override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEcgSettings(settings: BleEcgSettings) {
            super.onReadEcgSettings(settings)
        }

        override fun onReadFilePath(path: BleAppAudioBookList) {
            super.onReadFilePath(path)
        }

        override fun onReadGestureWake(wake: BleGestureWake) {
            super.onReadGestureWake(wake)
        }

        override fun onReadGestureWake2(wake: BleGestureWake2) {
            super.onReadGestureWake2(wake)
        }

        override fun onReadGoMoreSettings(settings: BleGoMoreSettings) {
            super.onReadGoMoreSettings(settings)
        }

        override fun onReadHanBaoSettings(settings: BleHanBaoSettings) {
            super.onReadHanBaoSettings(settings)
        }

        override fun onReadHanBaoVibration(list: MutableList<BleHanBaoVibration>) {
            super.onReadHanBaoVibration(list)
        }

        // Zone data is neither stored nor shown; only entries delivered to onReadHeartRate become
        // rows.
        override fun onReadHeartRateZones(zones: BleHeartRateZones) {
            super.onReadHeartRateZones(zones)
        }

        override fun onReadIPCInfo(info: BleIPCInfo) {
            super.onReadIPCInfo(info)
        }

        override fun onReadIPCState(state: BleIPCState) {
            super.onReadIPCState(state)
        }

        override fun onReadIPCStoresInfo(info: BleIPCStoresInfo) {
            super.onReadIPCStoresInfo(info)
        }

        override fun onReadIncomingCallRing(value: Int) {
            super.onReadIncomingCallRing(value)
        }

        // Measurement updates add no rows and post no reads; the test timer ignores them.
        override fun onMeasurementUpdate(measurement: BleMeasurement) {
            super.onMeasurementUpdate(measurement)
        }

        override fun onReadMultiFileTransfer(mapList: BleMapFileList) {
            super.onReadMultiFileTransfer(mapList)
        }

        override fun onReadNotificationLightScreenSet(value: Int) {
            super.onReadNotificationLightScreenSet(value)
        }

        override fun onReadPackageStatus(status: BlePackageStatus) {
            super.onReadPackageStatus(status)
        }

        override fun onReadPressureTimingMeasurement(measurement: BlePressureTimingMeasurement) {
            super.onReadPressureTimingMeasurement(measurement)
        }

        override fun onReadRecordControl(control: BleRecordControl) {
            super.onReadRecordControl(control)
        }

        override fun onReadRelaxReminder(reminder: BleRelaxReminder) {
            super.onReadRelaxReminder(reminder)
        }

        override fun onReadRingVibrationSet(state: BleRingVibrationSettings) {
            super.onReadRingVibrationSet(state)
        }

        override fun onReadSGKeySet(function: BleSGKeySet) {
            super.onReadSGKeySet(function)
        }

        override fun onReadSGSet(set: BleSGSet) {
            super.onReadSGSet(set)
        }

        override fun onReadSOSSettings(settings: BleSOSSettings) {
            super.onReadSOSSettings(settings)
        }

        override fun onReadSedentariness(settings: BleSedentarinessSettings) {
            super.onReadSedentariness(settings)
        }

        override fun onReadSleepQualityScore(score: Int) {
            super.onReadSleepQualityScore(score)
        }

        override fun onReadSosCallLog(logs: MutableList<BleSosCallLog>) {
            super.onReadSosCallLog(logs)
        }

        override fun onReadSosContact(contact: BleSosContact) {
            super.onReadSosContact(contact)
        }

        override fun onReadStandbyWatchFaceSet(set: BleStandbyWatchFaceSet) {
            super.onReadStandbyWatchFaceSet(set)
        }

        override fun onRecordControlUpdate(control: BleRecordControl) {
            super.onRecordControlUpdate(control)
        }

        override fun onReceiveRecordPacket(packet: BleRecordPacket) {
            super.onReceiveRecordPacket(packet)
        }

        override fun onRequestLocation(reply: Int) {
            super.onRequestLocation(reply)
        }

        override fun onRingVibrationSetUpdate(settings: BleRingVibrationSettings) {
            super.onRingVibrationSetUpdate(settings)
        }

        override fun onSOSSettingsUpdate(settings: BleSOSSettings) {
            super.onSOSSettingsUpdate(settings)
        }

        override fun onScreenBrightnessSetUpdate(value: Int) {
            super.onScreenBrightnessSetUpdate(value)
        }

        override fun onSportEndNotifyUpdate(value: Int) {
            super.onSportEndNotifyUpdate(value)
        }

        // Stream progress is not tracked and schedules nothing. Of all the overrides here, only
        // onSyncData posts reads.
        override fun onStreamProgress(
            onoff: Boolean,
            type: Int,
            index: Int,
            number: Int,
            code: BleKey
        ) {
            super.onStreamProgress(onoff, type, index, number, code)
        }

        // Once a sync finishes, schedule the next heart rate read while the test is running
        override fun onSyncData(flag: Int, code: BleKey) {
            // The code argument is not checked. A sync end with one of these flags for any key,
            // not only HEART_RATE, therefore schedules a heart rate read. Any other flag value
            // schedules nothing.
            when (flag) {
                -2,
                -1,
                0 -> {
                    // A read still waiting is dropped first, so a second start, or a stop and a
                    // start within the interval, leaves one loop and not two beside each other.
                    mHandler.removeCallbacksAndMessages(null)
                    // Posted whether or not a test runs; isTesting is checked only when the delay
                    // expires, so with interval 2 that check happens 2000 ms later. interval is
                    // read at post time. interval * 1000L multiplies as Long, so 3,000,000 seconds
                    // gives 3,000,000,000 ms without Int overflow.
                    mHandler.postDelayed({
                        if (isTesting) BleConnector.sendData(
                            BleKey.HEART_RATE,
                            BleKeyFlag.READ
                        )
                    }, interval * 1000L)
                }
            }
        }

        override fun onTeamSportDataUpdate(data: BleTeamSportData) {
            super.onTeamSportDataUpdate(data)
        }

        override fun onTeamSportStateUpdate(state: BleTeamSportState) {
            super.onTeamSportStateUpdate(state)
        }

        override fun onUpdateAICoachLeaveDay(leaveDay: BleLeaveDay) {
            super.onUpdateAICoachLeaveDay(leaveDay)
        }

        override fun onWatchFaceIdUpdate(flag: Boolean) {
            super.onWatchFaceIdUpdate(flag)
        }

        override fun onAICoachGeneratePlanUpdate(value: Int) {
            super.onAICoachGeneratePlanUpdate(value)
        }

        override fun onAICommandUpdate(command: BleAICommand) {
            super.onAICommandUpdate(command)
        }

        override fun onActivityRecognitionUpdate(state: Int) {
            super.onActivityRecognitionUpdate(state)
        }

        override fun onAlarmAdd(alarm: BleAlarm) {
            super.onAlarmAdd(alarm)
        }

        override fun onAlarmDelete(position: Int) {
            super.onAlarmDelete(position)
        }

        override fun onAlarmUpdate(alarm: BleAlarm) {
            super.onAlarmUpdate(alarm)
        }

        override fun onBWNaviInfoUpdate(info: BleBWNaviInfo) {
            super.onBWNaviInfoUpdate(info)
        }

        override fun onBacklightUpdate(state: Int) {
            super.onBacklightUpdate(state)
        }

        override fun onBandKeyUpdate(key: BleBandKey) {
            super.onBandKeyUpdate(key)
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

        override fun onCPGiftsInfoUpdate(giftsInfo: BleCPGiftsInfo) {
            super.onCPGiftsInfoUpdate(giftsInfo)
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

        override fun onCaloriesGoalUpdate(count: Int) {
            super.onCaloriesGoalUpdate(count)
        }

        override fun onCameraResponse(reply: Boolean, state: Int) {
            super.onCameraResponse(reply, state)
        }

        override fun onChatAppUpdate(app: BleChatApp) {
            super.onChatAppUpdate(app)
        }

        override fun onChatMessageUpdate(message: BleChatMessage) {
            super.onChatMessageUpdate(message)
        }

        override fun onChatVoiceUpdate(info: BleChatVoice) {
            super.onChatVoiceUpdate(info)
        }

        override fun onCheckInEveryDayUpdate(day: BleCheckInEveryDay) {
            super.onCheckInEveryDayUpdate(day)
        }

        // A reply to the HEART_RATE read, successful or not, is not used here. The next read is
        // timed from onSyncData, so a failed read by itself neither stops nor restarts the loop.
        override fun onCommandReply(
            code: BleKey,
            flag: BleKeyFlag,
            success: Boolean
        ) {
            super.onCommandReply(code, flag, success)
        }

        // A timed-out HEART_RATE read is not retried here. If no sync end with flag -2, -1 or 0
        // follows, nothing in this class posts another read until startTest is pressed again.
        override fun onCommandSendTimeout(code: BleKey, flag: BleKeyFlag) {
            super.onCommandSendTimeout(code, flag)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        override fun onDeleteFileResponse(id: Int) {
            super.onDeleteFileResponse(id)
        }

        // A new connection does not resume a session by itself. isTesting stays as it was, and no
        // read is sent until startTest runs or an already posted read fires.
        override fun onDeviceConnected(device: BluetoothDevice) {
            super.onDeviceConnected(device)
        }

        // Connection progress leaves isTesting and testDataFile alone, so a session started while
        // disconnected stays marked as running.
        override fun onDeviceConnecting(flag: Boolean) {
            super.onDeviceConnecting(flag)
        }

        override fun onDeviceFileUpdate(file: BleDeviceFile) {
            super.onDeviceFileUpdate(file)
        }

        override fun onDeviceLanguages2Update(languages: BleDeviceLanguages2) {
            super.onDeviceLanguages2Update(languages)
        }

        override fun onDeviceSMSQuickReply(reply: BleSMSQuickReply) {
            super.onDeviceSMSQuickReply(reply)
        }

        override fun onDistanceGoalUpdate(distance: Int) {
            super.onDistanceGoalUpdate(distance)
        }

        override fun onDrinkWaterUpdate(drinkWaterSettings: BleDrinkWaterSettings) {
            super.onDrinkWaterUpdate(drinkWaterSettings)
        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings) {
            super.onEarphoneAncSettingsUpdate(settings)
        }

        override fun onEarphoneCallUpdate(call: Int) {
            super.onEarphoneCallUpdate(call)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onFallSetUpdate(state: Int) {
            super.onFallSetUpdate(state)
        }

        override fun onFindWatchUpdate(reply: Int) {
            super.onFindWatchUpdate(reply)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onFollowSystemLanguage(flag: Boolean) {
            super.onFollowSystemLanguage(flag)
        }

        override fun onGameControlUpdate(control: BleGameControl) {
            super.onGameControlUpdate(control)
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

        override fun onHighAntiAssistChange(state: Int) {
            super.onHighAntiAssistChange(state)
        }

        override fun onHourSystemUpdate(hour: Int) {
            super.onHourSystemUpdate(hour)
        }

        override fun onHydrationUpdate(settings: BleHydrationSettings) {
            super.onHydrationUpdate(settings)
        }

        // Binding events do not end a session; isTesting stays set until stopTest or clearData
        // clears it.
        override fun onIdentityCreate(status: Boolean, deviceInfo: BleDeviceInfo) {
            super.onIdentityCreate(status, deviceInfo)
        }

        override fun onIdentityDelete(status: Boolean) {
            super.onIdentityDelete(status)
        }

        override fun onIdentityDeleteByDevice(isDevice: Boolean) {
            super.onIdentityDeleteByDevice(isDevice)
        }

        override fun onLoveTapUpdate(loveTap: BleLoveTap) {
            super.onLoveTapUpdate(loveTap)
        }

        override fun onLoveTapUserDelete(id: Int) {
            super.onLoveTapUserDelete(id)
        }

        override fun onLoveTapUserUpdate(user: BleLoveTapUser) {
            super.onLoveTapUserUpdate(user)
        }

        override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm) {
            super.onMedicationAlarmAdd(alarm)
        }

        override fun onMedicationAlarmDelete(id: Int) {
            super.onMedicationAlarmDelete(id)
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

        override fun onMeetingReminderAdd(reminder: BleMeetingReminder) {
            super.onMeetingReminderAdd(reminder)
        }

        override fun onMeetingReminderDelete(id: Int) {
            super.onMeetingReminderDelete(id)
        }

        override fun onMeetingReminderUpdate(reminder: BleMeetingReminder) {
            super.onMeetingReminderUpdate(reminder)
        }

        override fun onNaviInfoUpdate(info: BleNaviInfo) {
            super.onNaviInfoUpdate(info)
        }

        override fun onNoDisturbUpdate(settings: BleNoDisturbSettings) {
            super.onNoDisturbUpdate(settings)
        }

        override fun onNotificationSettings2Update(settings: BleNotificationSettings2) {
            super.onNotificationSettings2Update(settings)
        }

        override fun onOTA(reply: Boolean) {
            super.onOTA(reply)
        }

        override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick) {
            super.onPersonalizedReminderClick(click)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        override fun onReadAICoachGenerateBeforeInfo(info: BleAICoachBeforePlan) {
            super.onReadAICoachGenerateBeforeInfo(info)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(info: BleAICoachBeforePlanV2) {
            super.onReadAICoachGenerateBeforeInfoV2(info)
        }

        override fun onReadAICoachPlan(plan: BleAICoachGeneratePlan) {
            super.onReadAICoachPlan(plan)
        }

        override fun onReadAICoachPlanV2(plan: BleAICoachGeneratePlanV2) {
            super.onReadAICoachPlanV2(plan)
        }

        override fun onReadActivity(list: MutableList<BleActivity>) {
            super.onReadActivity(list)
        }

        override fun onReadActivityDetail(detail: BleActivityDetail) {
            super.onReadActivityDetail(detail)
        }

        override fun onReadAddressBook(book: BleAddressBook) {
            super.onReadAddressBook(book)
        }

        override fun onReadAlarm(alarms: MutableList<BleAlarm>) {
            super.onReadAlarm(alarms)
        }

        override fun onReadAlipayBindInfo(list: MutableList<BleAlipayBindInfo>) {
            super.onReadAlipayBindInfo(list)
        }

        override fun onReadAlipaySettings(settings: BleAlipaySettings) {
            super.onReadAlipaySettings(settings)
        }

        override fun onReadAppApiVersion(value: String) {
            super.onReadAppApiVersion(value)
        }

        override fun onReadAppInfoList(list: BleAppInfoList) {
            super.onReadAppInfoList(list)
        }

        // Average heart rate batches do not reach dataList or testDataFile; only individual
        // readings from onReadHeartRate are logged.
        override fun onReadAvgHeartRate(avgHeartRates: MutableList<BleAvgHeartRate>) {
            super.onReadAvgHeartRate(avgHeartRates)
        }

        override fun onReadBAC(bacs: MutableList<BleBAC>) {
            super.onReadBAC(bacs)
        }

        override fun onReadBacCalibration(calibration: BleBacCalibration, flag: BleKeyFlag) {
            super.onReadBacCalibration(calibration, flag)
        }

        override fun onReadBacklight(value: Int) {
            super.onReadBacklight(value)
        }

        override fun onReadBatteryUsage(usage: BleBatteryUsage) {
            super.onReadBatteryUsage(usage)
        }

        override fun onReadBleAddress(address: String) {
            super.onReadBleAddress(address)
        }

        override fun onReadBleGolfMapCacheInfo(info: BleGolfMapCacheInfo) {
            super.onReadBleGolfMapCacheInfo(info)
        }

        override fun onReadBleGolfSportSwitch(data: BleGolfSportSwitch) {
            super.onReadBleGolfSportSwitch(data)
        }

        override fun onReadBleGolfWatchMapInfo(watchMapInfo: BleGolfWatchMapInfo) {
            super.onReadBleGolfWatchMapInfo(watchMapInfo)
        }

        override fun onReadBleGolfWatchVersionInfo(license: BleGolfWatchVersionInfo) {
            super.onReadBleGolfWatchVersionInfo(license)
        }

        // HRV data is not logged; the session file holds only HeartRate lines.
        override fun onReadBleHrv(hrVs: MutableList<BleHrv>) {
            super.onReadBleHrv(hrVs)
        }

        override fun onReadBleLogText(logs: MutableList<BleLogText>) {
            super.onReadBleLogText(logs)
        }

        override fun onReadBloodGlucose(glucoses: MutableList<BleBloodGlucose>) {
            super.onReadBloodGlucose(glucoses)
        }

        override fun onReadBloodOxygen(bloodOxygens: MutableList<BleBloodOxygen>) {
            super.onReadBloodOxygen(bloodOxygens)
        }

        override fun onReadBloodPressure(pressures: MutableList<BleBloodPressure>) {
            super.onReadBloodPressure(pressures)
        }

        override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration) {
            super.onReadBloodPressureCalibration(calibration)
        }

        override fun onReadBodyStatus(bodyStatuses: MutableList<BleBodyStatus>) {
            super.onReadBodyStatus(bodyStatuses)
        }

        override fun onReadCPUserInfo(info: BleCPUserInfo) {
            super.onReadCPUserInfo(info)
        }

        override fun onReadCalibrationData(data: BleCalibrationData) {
            super.onReadCalibrationData(data)
        }

        override fun onReadCalorieIntake(intakes: MutableList<BleCalorieIntake>) {
            super.onReadCalorieIntake(intakes)
        }

        override fun onReadCaloriesGoal(count: Int) {
            super.onReadCaloriesGoal(count)
        }

        override fun onReadChatApp(app: BleChatApp) {
            super.onReadChatApp(app)
        }

        override fun onReadClassicBluetoothState(state: Int) {
            super.onReadClassicBluetoothState(state)
        }

        override fun onReadCoachingIds(ids: BleCoachingIds) {
            super.onReadCoachingIds(ids)
        }

        override fun onReadDailyPower(physicalPowers: MutableList<BlePhysicalPower>) {
            super.onReadDailyPower(physicalPowers)
        }

        // The device's date format plays no part in row text; onReadHeartRate formats with
        // DefaultSettings2.dateFormat() instead.
        override fun onReadDateFormat(state: Int) {
            super.onReadDateFormat(state)
        }

        override fun onReadDeviceFile(file: BleDeviceFile) {
            super.onReadDeviceFile(file)
        }

        override fun onReadDeviceFileV2(file: BleDeviceFile2) {
            super.onReadDeviceFileV2(file)
        }

        override fun onReadDeviceInfo(deviceInfo: BleDeviceInfo) {
            super.onReadDeviceInfo(deviceInfo)
        }

        override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings) {
            super.onReadDeviceUniqueDataSettings(settings)
        }

        override fun onReadDistanceGoal(distance: Int) {
            super.onReadDistanceGoal(distance)
        }

        override fun onReadDoubleScreenSettings(settings: BleDoubleScreenSettings) {
            super.onReadDoubleScreenSettings(settings)
        }

        override fun onReadDrinkWater(drinkWaterSettings: BleDrinkWaterSettings) {
            super.onReadDrinkWater(drinkWaterSettings)
        }

        override fun onReadECGRealtime(ecgRealtime: BleECGRealtime) {
            super.onReadECGRealtime(ecgRealtime)
        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings) {
            super.onReadEarphoneAncSettings(settings)
        }

        override fun onReadEarphoneInfo(info: BleEarphoneInfo) {
            super.onReadEarphoneInfo(info)
        }

        override fun onReadEarphonePower(power: BleEarphonePower) {
            super.onReadEarphonePower(power)
        }

        override fun onReadEarphoneState(state: BleEarphoneState) {
            super.onReadEarphoneState(state)
        }

        override fun onReadEcg(bleEcgs: MutableList<BleEcg>) {
            super.onReadEcg(bleEcgs)
        }

        override fun onReadEnergyRating(energyRatings: MutableList<BleEnergyRating>) {
            super.onReadEnergyRating(energyRatings)
        }

        override fun onReadFallSet(state: Int) {
            super.onReadFallSet(state)
        }

        override fun onReadFirmwareVersion(firmwareVersion: String) {
            super.onReadFirmwareVersion(firmwareVersion)
        }

        override fun onReadFoodBalance(balances: MutableList<BleFoodBalance>) {
            super.onReadFoodBalance(balances)
        }

        override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly) {
            super.onReadGirlCareMonthly(monthly)
        }

        override fun onReadGirlCareSettings(settings: BleGirlCareSettings) {
            super.onReadGirlCareSettings(settings)
        }

        override fun onReadGolfWatchScore(score: BleGolfWatchScore) {
            super.onReadGolfWatchScore(score)
        }

        override fun onReadGpsFirmwareVersion(value: String) {
            super.onReadGpsFirmwareVersion(value)
        }

        // Every entry is converted before isTesting is checked, so with no test running the
        // converted list is built and then dropped.
        override fun onReadHeartRate(heartRates: MutableList<BleHeartRate>) {
            super.onReadHeartRate(heartRates)
            // One formatter and one Date are reused for the whole batch. Each entry sets date.time
            // to its own mTime before formatting, so the Date always holds only the entry being
            // formatted.
            val dateFormat = DefaultSettings2.dateFormat()
            val date = Date()
            // Offset of the phone's default time zone at this moment, in milliseconds, with
            // daylight saving included; a zone at UTC+8 gives 8 × 3,600,000 = 28,800,000. The same
            // offset is applied to every entry in the batch.
            val zoneOffset =
                TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()
            val list = heartRates.map {
                // Each HeartRate is built from the device entry and the offset. Its mTime is then
                // formatted into mLocalTime, the text that initItem shows.
                HeartRate(it, zoneOffset).apply {
                    date.time = mTime
                    mLocalTime = dateFormat.format(date)
                }
            }
            // Rows and file lines are kept only during a test; replies that arrive after stopTest
            // are converted but not recorded.
            if (isTesting) {
                for (item in list) {
                    // Each entry is inserted at index 0, so a batch [a, b, c] shows as c, b, a
                    // above older rows. The file receives them in the order a, b, c.
                    dataList.add(0, item)
                    // Writes one line per entry using HeartRate.toString. The safe call skips the
                    // write when no file is set.
                    testDataFile?.appendText(item.toString() + "\n")
                    // Notifies once per entry, so a batch of n entries redraws the list n times.
                    mListAdapter.notifyDataSetChanged()
                }
            }
        }

        override fun onReadHourSystem(state: Int) {
            super.onReadHourSystem(state)
        }

        // Device-side monitoring settings are separate from interval, which is purely the phone's
        // delay between a sync end and the next read.
        override fun onReadHrMonitoringSettings(settings: BleHrMonitoringSettings) {
            super.onReadHrMonitoringSettings(settings)
        }

        // The numeric form of the monitoring settings is ignored as well and has no effect on
        // interval.
        override fun onReadHrMonitoringSettingsV2(settings: Int) {
            super.onReadHrMonitoringSettingsV2(settings)
        }

        override fun onReadHrvBaseLine(hrvBaseLine: BleHrvBaseLine) {
            super.onReadHrvBaseLine(hrvBaseLine)
        }

        override fun onReadHrvMonitoringSettings(settings: BleHrvMonitoringSettings) {
            super.onReadHrvMonitoringSettings(settings)
        }

        override fun onReadHydrationSettings(settings: BleHydrationSettings) {
            super.onReadHydrationSettings(settings)
        }

        override fun onReadIPCVersion(value: String) {
            super.onReadIPCVersion(value)
        }

        override fun onReadLactateThreshold(lactates: MutableList<BleLactateThreshold>) {
            super.onReadLactateThreshold(lactates)
        }

        override fun onReadLanguage(state: Int) {
            super.onReadLanguage(state)
        }

        override fun onReadLanguagePackVersion(languagePackVersion: BleLanguagePackVersion) {
            super.onReadLanguagePackVersion(languagePackVersion)
        }

        override fun onReadLocation(gpsList: MutableList<BleLocation>) {
            super.onReadLocation(gpsList)
        }

        override fun onReadLoveTapUser(users: MutableList<BleLoveTapUser>) {
            super.onReadLoveTapUser(users)
        }

        override fun onReadMatchRecord(matches: MutableList<BleMatchRecord>) {
            super.onReadMatchRecord(matches)
        }

        override fun onReadMatchRecord2(matches: MutableList<BleMatchRecord2>) {
            super.onReadMatchRecord2(matches)
        }

        override fun onReadMatchRecord3(matches: MutableList<BleMatchRecord3>) {
            super.onReadMatchRecord3(matches)
        }

        override fun onReadMedicationAlarm(alarms: MutableList<BleMedicationAlarm>) {
            super.onReadMedicationAlarm(alarms)
        }

        override fun onReadMedicationReminder(reminders: MutableList<BleMedicationReminder>) {
            super.onReadMedicationReminder(reminders)
        }

        override fun onReadMeetingReminder(meetingReminders: MutableList<BleMeetingReminder>) {
            super.onReadMeetingReminder(meetingReminders)
        }

        override fun onReadMindStatus(mindStatuses: MutableList<BleMindStatus>) {
            super.onReadMindStatus(mindStatuses)
        }

        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadNetworkFirmwareVersion(value: String) {
            super.onReadNetworkFirmwareVersion(value)
        }

        override fun onReadNoDisturb(settings: BleNoDisturbSettings) {
            super.onReadNoDisturb(settings)
        }

        override fun onReadNotificationSettings2(settings: BleNotificationSettings2) {
            super.onReadNotificationSettings2(settings)
        }

        override fun onReadOfflineAsrSettings(settings: BleOfflineAsrSettings) {
            super.onReadOfflineAsrSettings(settings)
        }

        override fun onReadOngoingDialogue(state: Int) {
            super.onReadOngoingDialogue(state)
        }

        override fun onReadOptionalMapAuthInfo(info: BleOptionalMapAuthInfo) {
            super.onReadOptionalMapAuthInfo(info)
        }

        override fun onReadPower(power: Int) {
            super.onReadPower(power)
        }

        override fun onReadPower2(power: BlePower2) {
            super.onReadPower2(power)
        }

        override fun onReadPressure(pressures: MutableList<BlePressure>) {
            super.onReadPressure(pressures)
        }

        override fun onReadQiblaSettings(settings: BleQiblaSettings) {
            super.onReadQiblaSettings(settings)
        }

        override fun onReadRespiratoryRate(respiratoryRates: MutableList<BleRespiratoryRate>) {
            super.onReadRespiratoryRate(respiratoryRates)
        }

        // Resting heart rate is not logged or shown.
        override fun onReadRestingHeartRate(hr: Int) {
            super.onReadRestingHeartRate(hr)
        }

        // RR interval data is not written to testDataFile.
        override fun onReadRri(rris: MutableList<BleRri>) {
            super.onReadRri(rris)
        }

        override fun onReadSDCardInfo(info: BleSDCardInfo) {
            super.onReadSDCardInfo(info)
        }

        override fun onReadSGCameraSet(cameraSet: BleSGCameraSet) {
            super.onReadSGCameraSet(cameraSet)
        }

        override fun onReadSGKeywordAwake(sgKeywordAwake: BleSGKeywordAwake) {
            super.onReadSGKeywordAwake(sgKeywordAwake)
        }

        override fun onReadSGSleepSet(state: Int) {
            super.onReadSGSleepSet(state)
        }

        override fun onReadScreenBrightnessSet(state: Int) {
            super.onReadScreenBrightnessSet(state)
        }

        override fun onReadSleep(sleeps: MutableList<BleSleep>) {
            super.onReadSleep(sleeps)
        }

        override fun onReadSleepGoal(goal: Int) {
            super.onReadSleepGoal(goal)
        }

        override fun onReadSleepMonitoringMode(mode: Int) {
            super.onReadSleepMonitoringMode(mode)
        }

        override fun onReadSleepQuality(quality: BleSleepQuality) {
            super.onReadSleepQuality(quality)
        }

        override fun onReadSleepRaw(sleepRaw: ByteArray) {
            super.onReadSleepRaw(sleepRaw)
        }

        override fun onReadSleepRespiratoryRate(respiratoryRate: Int) {
            super.onReadSleepRespiratoryRate(respiratoryRate)
        }

        override fun onReadSleepRiskLevel(sleepRiskLevel: Int) {
            super.onReadSleepRiskLevel(sleepRiskLevel)
        }

        override fun onReadSleepSet(state: Int) {
            super.onReadSleepSet(state)
        }

        override fun onReadSportDurationGoal(duration: Int) {
            super.onReadSportDurationGoal(duration)
        }

        override fun onReadStepGoal(count: Int) {
            super.onReadStepGoal(count)
        }

        override fun onReadStock(stocks: MutableList<BleStock>) {
            super.onReadStock(stocks)
        }

        override fun onReadStock(flag: Boolean) {
            super.onReadStock(flag)
        }

        override fun onReadTemperature(temperatures: MutableList<BleTemperature>) {
            super.onReadTemperature(temperatures)
        }

        override fun onReadTemperatureDetecting(detecting: BleTemperatureDetecting) {
            super.onReadTemperatureDetecting(detecting)
        }

        override fun onReadTemperatureUnit(state: Int) {
            super.onReadTemperatureUnit(state)
        }

        override fun onReadTrainingStatus(trainingStatuses: MutableList<BleTrainingStatus>) {
            super.onReadTrainingStatus(trainingStatuses)
        }

        override fun onReadTuyaKey(key: BleTuyaKey) {
            super.onReadTuyaKey(key)
        }

        override fun onReadUiPackVersion(value: String) {
            super.onReadUiPackVersion(value)
        }

        override fun onReadUnit(state: Int) {
            super.onReadUnit(state)
        }

        override fun onReadUserProfile(profile: BleUserProfile) {
            super.onReadUserProfile(profile)
        }

        override fun onReadVitalityValue(vitalities: MutableList<BleVitality>) {
            super.onReadVitalityValue(vitalities)
        }

        override fun onReadVoiceControl(state: Int) {
            super.onReadVoiceControl(state)
        }

        override fun onReadWatchFaceId(id: BleWatchFaceId) {
            super.onReadWatchFaceId(id)
        }

        override fun onReadWatchFaceIndex(index: BleWatchFaceIndex) {
            super.onReadWatchFaceIndex(index)
        }

        override fun onReadWatchFaceMaxSize(size: BleWatchFaceMaxSize) {
            super.onReadWatchFaceMaxSize(size)
        }

        override fun onReadWatchFaceSwitch(state: Int) {
            super.onReadWatchFaceSwitch(state)
        }

        override fun onReadWatchPassword(password: BleSettingWatchPassword) {
            super.onReadWatchPassword(password)
        }

        override fun onReadWearWayState(state: Int) {
            super.onReadWearWayState(state)
        }

        override fun onReadWeatherRealTime(flag: Boolean) {
            super.onReadWeatherRealTime(flag)
        }

        override fun onReadWechatPaySettings(wxPaySettings: BleWechatPaySettings) {
            super.onReadWechatPaySettings(wxPaySettings)
        }

        override fun onReadWorkout(workouts: MutableList<BleWorkout>) {
            super.onReadWorkout(workouts)
        }

        override fun onReadWorkout2(workouts: MutableList<BleWorkout2>) {
            super.onReadWorkout2(workouts)
        }

        override fun onReadWorkout3(workouts: MutableList<BleWorkout3>) {
            super.onReadWorkout3(workouts)
        }

        override fun onReadWorkout4(workout4List: MutableList<BleWorkout4>) {
            super.onReadWorkout4(workout4List)
        }

        override fun onReadWorkout4Segmentation(segmentation: BleWorkout4Segmentation) {
            super.onReadWorkout4Segmentation(segmentation)
        }

        override fun onReadWorldClock(clocks: MutableList<BleWorldClock>) {
            super.onReadWorldClock(clocks)
        }

        // Real-time measurement results add no rows and do not affect when the next read is
        // posted.
        override fun onRealTimeMeasurement(realTimeMeasurement: BleRealTimeMeasurement) {
            super.onRealTimeMeasurement(realTimeMeasurement)
        }

        override fun onReceiveCmTrace(traceData: ByteArray, keepTrace: Boolean) {
            super.onReceiveCmTrace(traceData, keepTrace)
        }

        // Incoming file packets are not saved by this class.
        override fun onReceiveFilePacket(packet: BleReceiveFilePacket) {
            super.onReceiveFilePacket(packet)
        }

        override fun onReceiveGSensorMotion(motions: MutableList<BleGSensorMotion>) {
            super.onReceiveGSensorMotion(motions)
        }

        override fun onReceiveGSensorRaw(gSensors: MutableList<BleGSensorRaw>) {
            super.onReceiveGSensorRaw(gSensors)
        }

        override fun onReceiveGSensorSHSY(gSensorSHSYS: MutableList<BleGSensorSHSY>) {
            super.onReceiveGSensorSHSY(gSensorSHSYS)
        }

        // Raw heart rate samples are not recorded; the test keeps only the entries read through
        // HEART_RATE READ.
        override fun onReceiveHRRaw(hrRaws: MutableList<BleHRRaw>) {
            super.onReceiveHRRaw(hrRaws)
        }

        override fun onReceiveLocationGga(gga: BleLocationGga) {
            super.onReceiveLocationGga(gga)
        }

        override fun onReceiveLocationGsv(list: MutableList<BleLocationGsv>) {
            super.onReceiveLocationGsv(list)
        }

        override fun onReceiveMusicCommand(command: MusicCommand) {
            super.onReceiveMusicCommand(command)
        }

        override fun onReceivePpgSHSY(ppgs: MutableList<BlePpgSHSY>) {
            super.onReceivePpgSHSY(ppgs)
        }

        // Device log lines are not appended to testDataFile, which holds only converted HeartRate
        // entries.
        override fun onReceiveRealtimeLog(log: BleRealtimeLog) {
            super.onReceiveRealtimeLog(log)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onSDCardInfoUpdate(info: BleSDCardInfo) {
            super.onSDCardInfoUpdate(info)
        }

        override fun onSGTestUpdate(test: BleSGTest) {
            super.onSGTestUpdate(test)
        }

        override fun onSGTtsUpdate(tts: BleSGTts) {
            super.onSGTtsUpdate(tts)
        }

        // A session state change leaves isTesting, testDataFile and any posted read as they are.
        override fun onSessionStateChange(status: Boolean) {
            super.onSessionStateChange(status)
        }

        override fun onSleepNotifyUpdate(notify: BleSleepNotify) {
            super.onSleepNotifyUpdate(notify)
        }

        override fun onSosContactUpdate(contact: BleSosContact) {
            super.onSosContactUpdate(contact)
        }

        override fun onStandbyWatchFaceSetUpdate(set: BleStandbyWatchFaceSet) {
            super.onStandbyWatchFaceSetUpdate(set)
        }

        override fun onStepGoalUpdate(count: Int) {
            super.onStepGoalUpdate(count)
        }

        override fun onStockDelete(id: Int) {
            super.onStockDelete(id)
        }

        // A device time update does not reformat rows already in dataList, because each mLocalTime
        // was fixed when its entry arrived.
        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(info: BleAICoachBeforePlanV2) {
            super.onUpdateAICoachGenerateBeforeInfoV2(info)
        }

        override fun onUpdateWatchFaceSwitch(flag: Boolean) {
            super.onUpdateWatchFaceSwitch(flag)
        }

        override fun onUpdateAppSportState(state: BleAppSportState) {
            super.onUpdateAppSportState(state)
        }

        override fun onUpdateBAC(bac: BleBAC) {
            super.onUpdateBAC(bac)
        }

        override fun onUpdateBloodPressure(bloodPressure: BleBloodPressure) {
            super.onUpdateBloodPressure(bloodPressure)
        }

        // Pushed single heart rate updates reach neither dataList nor the session file; only
        // batches passed to onReadHeartRate do.
        override fun onUpdateHeartRate(heartRate: BleHeartRate) {
            super.onUpdateHeartRate(heartRate)
        }

        override fun onUpdateTemperature(temperature: BleTemperature) {
            super.onUpdateTemperature(temperature)
        }

        override fun onUserProfileUpdate(profile: BleUserProfile) {
            super.onUserProfileUpdate(profile)
        }

        override fun onVibrationUpdate(vibration: Int) {
            super.onVibrationUpdate(vibration)
        }

        override fun onVibrationUpdateV2(vibration: Int) {
            super.onVibrationUpdateV2(vibration)
        }

        override fun onWatchFaceIndexCreate(flag: Boolean) {
            super.onWatchFaceIndexCreate(flag)
        }

        override fun onWatchFaceIndexUpdate(index: BleWatchFaceIndex) {
            super.onWatchFaceIndexUpdate(index)
        }

        override fun onWatchPasswordUpdate(password: BleSettingWatchPassword) {
            super.onWatchPasswordUpdate(password)
        }

        override fun onWearWayUpdate(wearWay: Int) {
            super.onWearWayUpdate(wearWay)
        }

        override fun onWorldClockDelete(position: Int) {
            super.onWorldClockDelete(position)
        }

        override fun onXMLYBandSetUpdate(xmlyBandSet: BleXMLYBandSet) {
            super.onXMLYBandSetUpdate(xmlyBandSet)
        }

        // Last of the pass-through overrides. Like the others, it leaves dataList, testDataFile
        // and any posted reads untouched.
        override fun onXModem(reply: Byte) {
            super.onXModem(reply)
        }
    }
}
