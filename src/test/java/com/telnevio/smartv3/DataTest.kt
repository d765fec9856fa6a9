package com.telnevio.smartv3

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
import com.telnevio.smartv3.db.MyDb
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
        // The version 49 schema, less what versions 46 to 49 add, is the file of version 45.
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
        listOf(Migration45To46(), Migration46To47(), Migration47To48(), Migration48To49()).forEach { it.migrate(recorder) }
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
        assertEquals(49, migrated.openHelper.readableDatabase.version)
        migrated.close()
    }
}
