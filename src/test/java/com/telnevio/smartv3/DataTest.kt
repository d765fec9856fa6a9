package com.telnevio.smartv3

import android.os.Looper
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import org.robolectric.Shadows.shadowOf
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import com.android.mltcode.paycertificationapi.AppPreferences
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telnevio.smartv3.db.Migration45To46
import com.telnevio.smartv3.db.Migration46To47
import com.telnevio.smartv3.db.Migration47To48
import com.telnevio.smartv3.db.Migration48To49
import com.telnevio.smartv3.db.Migration49To50
import com.telnevio.smartv3.db.entity.SportData
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.initializer.WorkInitializer
import com.telnevio.smartv3.work.DataWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telnevio.smartv3.model.AppUser
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.telnevio.smartv3.initializer.ActivityInsertTask
import com.telnevio.smartv3.initializer.AlipayBindInfoInsertTask
import com.telnevio.smartv3.initializer.BloodOxygenInsertTask
import com.telnevio.smartv3.initializer.BloodPressureListInsertTask
import com.telnevio.smartv3.initializer.EcgInsertTask
import com.telnevio.smartv3.initializer.EnergyRatingInsertTask
import com.telnevio.smartv3.initializer.MatchRecord2InsertTask
import com.telnevio.smartv3.initializer.MatchRecord3InsertTask
import com.telnevio.smartv3.initializer.SaveHeartRatesTask
import com.telnevio.smartv3.initializer.SaveLocationsTask
import com.telnevio.smartv3.initializer.SaveMatchRecordsTask
import com.telnevio.smartv3.initializer.SavePressureTask
import com.telnevio.smartv3.initializer.SaveRespiratoryRatesTask
import com.telnevio.smartv3.initializer.SaveSingleHeartRateTask
import com.telnevio.smartv3.initializer.SingleBloodPressureInsertTask
import com.telnevio.smartv3.initializer.SleepSaveTask
import com.telnevio.smartv3.initializer.TemperatureInsertTask
import com.telnevio.smartv3.initializer.Workout3InsertTask
import com.telnevio.smartv3.initializer.WorkoutInsertTask
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleAlipayBindInfo
import com.valrevia.smable3.entity.BleBloodOxygen
import com.valrevia.smable3.entity.BleBloodPressure
import com.valrevia.smable3.entity.BleEcg
import com.valrevia.smable3.entity.BleEnergyRating
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleLocation
import com.valrevia.smable3.entity.BleMatchRecord
import com.valrevia.smable3.entity.BleMatchRecord2
import com.valrevia.smable3.entity.BleMatchRecord3
import com.valrevia.smable3.entity.BlePressure
import com.valrevia.smable3.entity.BleRespiratoryRate
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleWorkout
import com.valrevia.smable3.entity.BleWorkout3
import java.util.Date
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The utility library keeps the first test's app and its open files; bind it to this one. */
    @Before
    fun bindToThisApp() {
        Utils.init(app)
        SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** A preferences object made anew from the file on disk, as after a restart of the app. */
    private fun reloaded(name: String): SharedPreferences {
        val file = File(app.dataDir, "shared_prefs/$name.xml")
        val impl = Class.forName("android.app.SharedPreferencesImpl")
            .getDeclaredConstructor(File::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(file, Context.MODE_PRIVATE)
        return impl as SharedPreferences
    }

    @Test
    fun settingsWrittenUnderOneNameAreReadUnderAnotherAndSurviveARestart() {
        val user = AppUser(identity = "u-42", unit = 1)
        AppPreferences.userPrefs().put(AppUser::class.java.name, Gson().toJson(user), true)
        AppPreferences.instance.preferences().put("AGPS_SYNC_TIME", 1234L, true)

        assertEquals(user, Gson().fromJson(AppPreferences.spUtils.getString(AppUser::class.java.name), AppUser::class.java))
        val prefs = reloaded("spUtils")
        assertEquals(user, Gson().fromJson(prefs.getString(AppUser::class.java.name, null), AppUser::class.java))
        assertEquals(1234L, prefs.getLong("AGPS_SYNC_TIME", 0))
    }

    @Test
    fun databaseMigratesFromVersion45AsTheMigrationsSay() {
        // The version 50 schema, less what versions 46 to 50 add, is the file of version 45.
        val current = MyDb.create(app, "schema.db")
        val schema = current.openHelper.readableDatabase.query("SELECT name, sql FROM sqlite_master WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'room_%' AND name NOT LIKE 'android_%'").use {
            generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toList()
        }
        current.close()
        val sql = mutableListOf<String>()
        val recorder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SupportSQLiteDatabase::class.java)) { _, method, args ->
            if (method.name == "execSQL") sql += args[0] as String
            null
        } as SupportSQLiteDatabase
        listOf(Migration45To46(), Migration46To47(), Migration47To48(), Migration48To49(), Migration49To50()).forEach { it.migrate(recorder) }
        val added = sql.mapNotNull { Regex("ALTER TABLE (\\w+) ADD COLUMN (\\w+)").find(it)?.destructured?.let { (t, c) -> t to c } }
        val created = sql.mapNotNull { Regex("CREATE TABLE (\\w+)").find(it)?.groupValues?.get(1) }
        val file = app.getDatabasePath("old.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            schema.filter { (name, _) -> created.none { name.contains(it) } }.forEach { db.execSQL(it.second) }
            added.forEach { (table, column) -> db.execSQL("ALTER TABLE $table DROP COLUMN $column") }
            db.execSQL("INSERT INTO Workout (mStart, mEnd, mLocalTime, mDuration, mAltitude, mAirPressure, mSpm, mMode, mStep, mDistance, mCalorie, mSpeed, mPace, mAvgBpm, mMaxBpm, mMinBpm, mMaxSpm, mMinSpm, mMaxPace, mMinPace, mMaxAltitude, mMinAltitude, mIsSync, mFirmwareFlag, mPrototype, mBleName, mPlatform, mAGpsType) VALUES (1000, 2000, '', 60, 0, 0, 0, 7, 100, 80, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, '', '', '', '', 0)")
            db.version = 45
        }

        val migrated = MyDb.create(app, "old.db")
        val workout = migrated.workoutDao().getList().single()
        assertEquals(7, workout.mMode)
        assertEquals(0, workout.mGoalTime)
        assertEquals(-1, workout.mNavigatorStatusTime)
        assertEquals("", workout.mDeviceId)
        assertTrue(migrated.openHelper.readableDatabase.query("SELECT * FROM EnergyRating").use { it.columnCount == 6 })
        assertEquals(50, migrated.openHelper.readableDatabase.version)
        // The per-minute sport records that version 50 adds are kept and read back in time order, one a minute.
        migrated.sportDataDao().insert(listOf(SportData(mTime = 180_000, mStep = 160), SportData(mTime = 60_000, mStep = 150),
            SportData(mTime = 180_000, mStep = 170), SportData(mTime = 300_000, mStep = 90)))
        assertEquals(listOf(150, 170), migrated.sportDataDao().getSportDataASC(60_000, 180_000).map { it.mStep })
        migrated.close()
    }

    @Test
    fun workInitializerSchedulesTheUploadWorkOnce() {
        WorkInitializer.init(app)
        WorkInitializer.init(app)
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkInitializer.WORK_NAME).get()
        assertEquals(1, infos.size)
        assertTrue(DataWorker::class.java.name in infos.single().tags)
        assertEquals(WorkInfo.State.ENQUEUED, infos.single().state)
    }

    @Test
    fun eachSyncTaskSavesTheRecordsItIsHandedInItsTable() {
        val format = DefaultSettings2.createDateFormat()
        val date = Date()
        val t = 800_000_000
        val ms = (t + 946684800L) * 1000L
        ActivityInsertTask(listOf(BleActivity(mTime = t, mMode = 1, mStep = 4321)), 0, date, format).doInBackground()
        SaveHeartRatesTask(listOf(BleHeartRate(t, 71)), 0, date, format).doInBackground()
        SaveSingleHeartRateTask(BleHeartRate(t + 60, 72), 0, date, format).doInBackground()
        BloodPressureListInsertTask(listOf(BleBloodPressure(t, 121, 81)), 0, date, format).doInBackground()
        SingleBloodPressureInsertTask(BleBloodPressure(t + 60, 122, 82), 0, date, format).doInBackground()
        BloodOxygenInsertTask(listOf(BleBloodOxygen(t, 97)), 0, date, format).doInBackground()
        TemperatureInsertTask(listOf(BleTemperature(t, 365)), 0, date, format).doInBackground()
        SavePressureTask(listOf(BlePressure(t, 33)), 0, date, format).doInBackground()
        SaveRespiratoryRatesTask(listOf(BleRespiratoryRate(t, 16)), 0, date, format).doInBackground()
        SaveLocationsTask(listOf(BleLocation(mTime = t, mLongitude = 113.9f, mLatitude = 22.5f)), 0, date, format).doInBackground()
        SleepSaveTask(listOf(BleSleep(t, 2, 1, 0)), 0, date, format, 9).doInBackground()
        EnergyRatingInsertTask(listOf(BleEnergyRating(t, 88)), 0, date, format).doInBackground()
        AlipayBindInfoInsertTask(listOf(BleAlipayBindInfo(t)), 0, date, format).doInBackground()
        EcgInsertTask(listOf(BleEcg(t, 75), BleEcg(t + 1, 80))).doInBackground()
        WorkoutInsertTask(listOf(BleWorkout(mStart = t, mEnd = t + 600, mMode = 7, mStep = 900)), 0, date, format).doInBackground()
        Workout3InsertTask(listOf(BleWorkout3(mStart = t + 1000, mEnd = t + 1600, mMode = 8)), 0, date, format).doInBackground()
        SaveMatchRecordsTask(listOf(BleMatchRecord(t, t + 60)), 0, date, format).doInBackground()
        MatchRecord2InsertTask(listOf(BleMatchRecord2(t + 100, t + 160)), 0, date, format).doInBackground()
        MatchRecord3InsertTask(listOf(BleMatchRecord3(t + 200, t + 260, 45)), 0, date, format).doInBackground()

        val db = MyDb.mDatabase
        val day = ms to ms + 3_600_000
        assertEquals(4321, db.activityDao().getListASC(day.first, day.second).single().mStep)
        assertEquals(format.format(ms), db.activityDao().getListASC(day.first, day.second).single().mLocalTime)
        assertEquals(listOf(71, 72), db.heartRateDao().getHeartRates(day.first, day.second).map { it.mBpm })
        assertEquals(listOf(121 to 81, 122 to 82), db.bloodPressureDao().getBloodPressures(day.first, day.second).map { it.mSystolic to it.mDiastolic })
        assertEquals(97, db.bloodOxygenDao().getLastBloodOxygen()!!.mValue)
        assertEquals(365, db.temperatureDao().getLastData().single().mTemperature)
        assertEquals(33, db.pressureDao().getLastData().single().mValue)
        assertEquals(16, db.respiratoryRateDao().getListASC().single { it.mTime == ms }.mValue)
        assertEquals(113.9, db.locationDao().getLocation(day.first, day.second).single().mLongitude, 0.001)
        assertEquals(9, db.sleepDao().getSleeps(day.first, day.second).single().mAlgorithmType)
        assertEquals(88, db.energyRating().getEnergyRating(day.first, day.second).single().mScore)
        assertEquals(ms, db.alipayBindInfoDao().getListASC().single().mTime)
        assertTrue(db.electrocardiogramDao().getElectrocardiograms(day.first, day.second).map { it.mValue }.containsAll(listOf(75, 80)))
        assertEquals(listOf(7, 8), db.workoutDao().getWorkouts(day.first, day.second).map { it.mMode })
        assertEquals(900, db.workoutDao().getListByMode(7).single().mStep)
        assertEquals(listOf(0, 0, 45), db.matchRecordDao().getMatchRecords(day.first, day.second).map { it.mCountingTime })
    }

    @Test
    fun workoutsSyncedFromTheWatchAreSaved() {
        // As the app starts it: the initializer builds the connector and reads the records of a newly bound watch
        StandInBackend.start() // the session signs in to the offline map service: here, not at its own address
        StandInWatch.start()
        BleInitializer.init(app)
        val found = mutableListOf<BleDevice>()
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found += result }
            override fun onConnected() {}
        }).setScanning(true)
        BleConnector.setBleDevice(found[0]).connect(true)
        shadowOf(Looper.getMainLooper()).idle()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        val deadline = System.currentTimeMillis() + 10_000
        // The run (mode 9) and the ride (mode 10, a WORKOUT4 record) are saved on the IO threads, in either order
        while ((MyDb.mDatabase.workoutDao().getListByMode(9).isEmpty() || MyDb.mDatabase.workoutDao().getListByMode(10).isEmpty())
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The watch's run, which ended an hour ago, at the phone's own clock
        val run = MyDb.mDatabase.workoutDao().getListByMode(9).single()
        assertEquals(listOf(9, 1800, 4200, 4500), listOf(run.mMode, run.mDuration, run.mDistance, run.mStep))
        assertEquals(3_600_000.0, (System.currentTimeMillis() - run.mEnd).toDouble(), 60_000.0)
        assertEquals(run.mStart + 1_800_000, run.mEnd)
        assertEquals("StandIn", run.mPrototype)
        // The ride, 45 minutes over 15 km (410 kcal, 131 bpm on average) that ended two hours ago, and its index by end time and mode
        val ride = MyDb.mDatabase.workoutDao().getListByMode(10).single()
        assertEquals(listOf(2700, 15_000, 410_000, 131), listOf(ride.mDuration, ride.mDistance, ride.mCalorie, ride.mAvgBpm))
        assertEquals(7_200_000.0, (System.currentTimeMillis() - ride.mEnd).toDouble(), 60_000.0)
        val index = MyDb.mDatabase.query("SELECT mTime FROM WorkoutIndex WHERE mType = ? AND mMode = ?", arrayOf<Any?>(2, 10))
            .use { c -> List(c.count) { c.moveToPosition(it); c.getLong(0) } }
        assertEquals(listOf(ride.mEnd), index)
    }
}
