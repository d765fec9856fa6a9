package com.telnevio.smartv3.initializer

import android.app.Application
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ApplicationListener
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceConfigManager
import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.StorageKeys
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.biz.WatchFaceManager
import com.telnevio.smartv3.biz.voice.v2.VoiceManagerV2
import com.telnevio.smartv3.biz.wx.WxManager
import com.telnevio.smartv3.biz.wa.WAManager
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.ui.device.BindSuccessService
import com.telnevio.smartv3.util.ensureLoginThenGetAuthInfo
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.component.ConnectorManage
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleBloodOxygen
import com.valrevia.smable3.entity.BleBloodPressure
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleLocation
import com.valrevia.smable3.entity.BleMatchRecord
import com.valrevia.smable3.entity.BleNotification
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo
import com.valrevia.smable3.entity.BleMatchRecord2
import com.valrevia.smable3.entity.BleMatchRecord3
import com.valrevia.smable3.entity.BlePressure
import com.valrevia.smable3.entity.BleRespiratoryRate
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleWorkout
import com.valrevia.smable3.entity.BleWorkout2
import com.valrevia.smable3.entity.BleWorkout3
import com.valrevia.smable3.entity.BleWorkout4
import com.valrevia.smable3.entity.BleRri
import com.valrevia.smable3.entity.BleGSensorSHSY
import com.valrevia.smable3.entity.BleGSensorMotion
import com.valrevia.smable3.entity.BleECGRealtime
import com.valrevia.smable3.entity.BleEcg
import com.telnevio.smartv3.db.entity.Electrocardiogram
import com.telnevio.smartv3.model.EcgMeasurement
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Starts the BLE connector with the app, reconnects the bound watch, and when a session opens reads
 * the watch's records one key after the other, handing each batch to the task that saves it.
 */
object BleInitializer : ApplicationListener {

    private val format get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private val dayFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** The data keys read on each sync, in order; only those the watch lists are asked for. */
    private val SYNC_KEYS = listOf(
        BleKey.HEART_RATE, BleKey.SLEEP, BleKey.BLOOD_PRESSURE, BleKey.BLOOD_OXYGEN, BleKey.TEMPERATURE, BleKey.PRESSURE,
        BleKey.RESPIRATORY_RATE, BleKey.LOCATION, BleKey.MATCH_RECORD, BleKey.MATCH_RECORD2, BleKey.MATCH_RECORD3, BleKey.RRI,
        BleKey.ECG, BleKey.ACTIVITY, BleKey.WORKOUT, BleKey.WORKOUT2, BleKey.WORKOUT3, BleKey.WORKOUT4
    )
    private val mPendingSync = ArrayDeque<BleKey>()

    private var mBusy = false
    private var mCommunicationBusy = false
    private var mSyncing = false
    private var mXmodemSet = false
    private var mAutoConnect = true

    var isSendMissedCall = false
    var gSensorStartTime = 0L

    /** The last SMS notification's time, and whether one came in shortly before. */
    var lastSmsTime = 0L
    var isSmsNotificationReceive = false

    /** The incoming call last noted from a call app's notification. */
    var incomingCallNotification: BleNotification? = null

    val heartRateDao get() = MyDb.mDatabase.heartRateDao()
    val sleepDao get() = MyDb.mDatabase.sleepDao()
    val activityDao get() = MyDb.mDatabase.activityDao()
    val bloodPressureDao get() = MyDb.mDatabase.bloodPressureDao()
    val bloodOxygenDao get() = MyDb.mDatabase.bloodOxygenDao()
    val temperatureDao get() = MyDb.mDatabase.temperatureDao()
    val locationDao get() = MyDb.mDatabase.locationDao()
    val electrocardiogramDao get() = MyDb.mDatabase.electrocardiogramDao()
    val workoutDao get() = MyDb.mDatabase.workoutDao()
    val workoutIndexDao get() = MyDb.mDatabase.workoutIndexDao()
    val matchRecordDao get() = MyDb.mDatabase.matchRecordDao()
    val alipayBindInfoDao get() = MyDb.mDatabase.alipayBindInfoDao()
    val pressureDao get() = MyDb.mDatabase.pressureDao()
    val energyRatingDao get() = MyDb.mDatabase.energyRating()
    val respiratoryRateDao get() = MyDb.mDatabase.respiratoryRateDao()
    val restingHeartRateDao get() = MyDb.mDatabase.restingHeartRateDao()
    val zonesHeartRateDao get() = MyDb.mDatabase.zonesHeartRateDao()

    /** Whether the camera screen is open for the watch's shutter. */
    var cameraMode = false

    /** The connection state, as the screens ask it. */
    val sdk: BleInitializer get() = this

    /** The sync state, as the screens ask it. */
    val syncManager: BleInitializer get() = this

    private lateinit var mApp: Application

    override fun init(@NonNull2 application: Application) {
        mApp = application
        ConnectorManage.init(application)
        BleConnector.Builder(application)
            .supportRealtekDfu(false)
            .supportMtkOta(false)
            .supportLauncher(true)
            .supportFilterEmpty(false)
            .build()
        BleConnector.addHandleCallback(mBleHandleCallback)
        AIWatchFaceManager.init(application)
        VoiceManagerV2.init(application)
        WxManager.init()
        WAManager.init()
        if (mAutoConnect) BleConnector.launch()
    }

    fun setBusy(busy: Boolean) {
        mBusy = busy
    }

    fun isBusy(): Boolean = mBusy

    fun setCommunicationBusy(busy: Boolean) {
        mCommunicationBusy = busy
    }

    fun setSyncing(syncing: Boolean) {
        mSyncing = syncing
    }

    fun isSyncing(): Boolean = mSyncing

    fun setXmodemSet(set: Boolean) {
        mXmodemSet = set
    }

    fun isUpdating(): Boolean = mXmodemSet || BleConnector.otaMode

    fun isFirmwareUpdating(): Boolean = BleConnector.otaMode

    fun setAutoConnect(autoConnect: Boolean) {
        mAutoConnect = autoConnect
    }

    /** A timeout popup would only get in the way while the link is busy or being updated. */
    fun shouldSuppressConnectTimeoutPopup(): Boolean = mBusy || mCommunicationBusy || isUpdating()

    /** Turns reconnecting to the bound watch on or off. */
    fun openScanAndAutoConnect(open: Boolean) {
        mAutoConnect = open
        if (open) BleConnector.launch()
    }

    /** The session's reads are queued: the records come next. */
    fun onReadCommandsSent() = sync()

    /** A newly bound watch has its settings: read its records. */
    fun onInitialCommandsSent() = sync()

    /** Reads the records the watch holds, one key at a time. */
    fun sync() {
        if (mSyncing || !BleConnector.isAvailable()) return
        val keys = BleCache.mDataKeys
        mPendingSync.clear()
        mPendingSync.addAll(SYNC_KEYS.filter { keys.isEmpty() || it.mKey in keys })
        mSyncing = true
        syncNext()
    }

    private fun syncNext() {
        val key = mPendingSync.removeFirstOrNull()
        if (key == null || !BleConnector.sendData(key, BleKeyFlag.READ)) {
            mSyncing = false
            mPendingSync.clear()
        }
    }

    /** Whether a live ECG measurement has saved its first packet; the next packet otherwise starts one. */
    private var mEcgRoundStarted = false
    private var mLastEcgTime = 0L

    /** The next live ECG packet starts a new measurement. */
    fun refreshEcgRealtimeState() {
        mEcgRoundStarted = false
    }

    private fun offset(): Long = TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onSessionStateChange(status: Boolean) {
            BaseBleLogger.debug("BleInitializer onSessionStateChange -> $status")
            if (status) {
                DeviceConfigManager.sendSessionCommands()
                sync()
            } else {
                mSyncing = false
                mPendingSync.clear()
            }
        }

        override fun onReadDeviceInfo(info: BleDeviceInfo?) {
            // The watch's online faces by category, which the watch-face row's route reads
            if (info != null) WatchFaceManager.getOnLineWatchFaceCategoryList()
        }

        override fun onReadOptionalMapAuthInfo(info: BleOptionalMapAuthInfo?) {
            // The session's read of the watch's id at the offline map service: the phone signs in there and sends the watch its code
            if (info != null) ensureLoginThenGetAuthInfo(info.mUuid)
        }

        // The battery the session reads, which the firmware upgrade checks
        override fun onReadPower(value: Int) = AppPreferences.devicePrefs().put(StorageKeys.DEVICE_POWER, value)

        override fun onIdentityCreate(ok: Boolean, info: BleDeviceInfo?) {
            // A new watch is bound: its first half hour of measurements, and its online faces by category (the bind reads no DEVICE_INFO)
            if (ok) BindSuccessService.start(mApp)
            if (ok) WatchFaceManager.getOnLineWatchFaceCategoryList()
        }

        override fun onReadHeartRate(list: MutableList<BleHeartRate>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(SaveHeartRatesTask(list, offset(), Date(), format))
        }

        override fun onUpdateHeartRate(rate: BleHeartRate?) {
            if (rate != null) ThreadUtils.executeByIo(SaveSingleHeartRateTask(rate, offset(), Date(), format))
        }

        override fun onUpdateBloodPressure(pressure: BleBloodPressure?) {
            if (pressure != null) ThreadUtils.executeByIo(SingleBloodPressureInsertTask(pressure, offset(), Date(), format))
        }

        override fun onReadBloodPressure(list: MutableList<BleBloodPressure>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(BloodPressureListInsertTask(list, offset(), Date(), format))
        }

        override fun onReadBloodOxygen(list: MutableList<BleBloodOxygen>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(BloodOxygenInsertTask(list, offset(), Date(), format))
        }

        override fun onReadTemperature(list: MutableList<BleTemperature>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(TemperatureInsertTask(list, offset(), Date(), format))
        }

        override fun onReadPressure(list: MutableList<BlePressure>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(SavePressureTask(list, offset(), Date(), format))
        }

        override fun onReadRespiratoryRate(list: MutableList<BleRespiratoryRate>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(SaveRespiratoryRatesTask(list, offset(), Date(), format))
        }

        override fun onReadLocation(list: MutableList<BleLocation>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(SaveLocationsTask(list, offset(), Date(), format))
        }

        override fun onReadMatchRecord(list: MutableList<BleMatchRecord>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(SaveMatchRecordsTask(list, offset(), Date(), format))
        }

        override fun onReadMatchRecord2(list: MutableList<BleMatchRecord2>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(MatchRecord2InsertTask(list, offset(), Date(), format))
        }

        override fun onReadMatchRecord3(list: MutableList<BleMatchRecord3>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(MatchRecord3InsertTask(list, offset(), Date(), format))
        }

        override fun onReadActivity(list: MutableList<BleActivity>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(ActivityInsertTask(list, offset(), Date(), format))
        }

        override fun onReadWorkout(list: MutableList<BleWorkout>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(WorkoutInsertTask(list, offset(), Date(), format))
        }

        override fun onReadWorkout2(list: MutableList<BleWorkout2>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(Workout2InsertTask(list, offset(), Date(), format))
        }

        override fun onReadWorkout3(list: MutableList<BleWorkout3>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(Workout3InsertTask(list, offset(), Date(), format))
        }

        override fun onReadWorkout4(list: MutableList<BleWorkout4>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(SaveWorkoutsTask(list, offset(), Date(), format))
        }

        override fun onReadSleep(list: MutableList<BleSleep>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(SleepSaveTask(list, offset(), Date(), format, BleCache.mSleepAlgorithmType))
        }

        override fun onReadRri(list: MutableList<BleRri>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(RriCsvWriteTask(list, Date(), offset(), dayFormat, format))
        }

        override fun onReadEcg(list: MutableList<BleEcg>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(EcgInsertTask(list))
        }

        /** Each live ECG packet is a row of its measurement: the first starts it, the watch's "done" ends it. */
        override fun onReadECGRealtime(data: BleECGRealtime?) {
            if (data == null) return
            val time = maxOf(System.currentTimeMillis(), mLastEcgTime + 1)
            mLastEcgTime = time
            val done = data.mDeviceState == EcgMeasurement.DEVICE_STATE_FINAL
            val state = when {
                done -> EcgMeasurement.STATE_END
                mEcgRoundStarted -> EcgMeasurement.STATE_MEASURING
                else -> EcgMeasurement.STATE_START
            }
            mEcgRoundStarted = !done
            val row = Electrocardiogram(mTime = time, mLocalTime = format.format(Date(time)), mValue = data.mHeartRate,
                mECGType = data.mECGType, mECGData = data.mECGData, mState = state, mDeviceState = data.mDeviceState)
            ThreadUtils.executeByIo(ElectrocardiogramInsertTask(listOf(row)))
        }

        override fun onReceiveGSensorSHSY(list: MutableList<BleGSensorSHSY>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(GSensorCsvWriteTask(list, Calendar.getInstance(), dayFormat, format))
        }

        override fun onReceiveGSensorMotion(list: MutableList<BleGSensorMotion>?) {
            if (!list.isNullOrEmpty()) ThreadUtils.executeByIo(ExportGSensorMotionTask(list, Date(), dayFormat, format))
        }

        override fun onSyncData(value: Int, key: BleKey?) {
            if (mSyncing) syncNext()
        }

        override fun onCommandSendTimeout(key: BleKey?, flag: BleKeyFlag?) {
            if (mSyncing && flag == BleKeyFlag.READ) syncNext()
        }
    }
}
