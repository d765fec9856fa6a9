/*
 * Declares the Room database that holds play records and trace events at schema version 2, and
 * hands out one shared instance. getInstance builds it on the first call from BusinessSDK's
 * context. The build registers the version 1 to 2 migration, so existing databases gain the trace
 * table without losing play records, and it permits queries on the main thread. destroyInstance
 * only clears the stored reference, so the next getInstance builds a fresh database object.
 */
package com.galnevex.businesssdk.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.db.dao.PlayRecordDao
import com.galnevex.businesssdk.db.dao.TraceDao
import com.galnevex.businesssdk.db.entity.PlayRecordInfo
import com.galnevex.businesssdk.db.entity.TraceEntity
import kotlin.jvm.JvmStatic

@Database(
    entities = [PlayRecordInfo::class, TraceEntity::class],
    version = 2,
    exportSchema = false
)
abstract class SDKDatabase : RoomDatabase() {
    abstract fun playRecordDao(): PlayRecordDao
    abstract fun traceDao(): TraceDao // 埋点 DAO


    companion object {
        private const val DATABASE_NAME = "sdk_database"

        /**
         * Adds the trace_events table when upgrading a version 1 database. Its columns must match
         * what Room expects for TraceEntity, because Room validates the schema after migrating and
         * fails on a mismatch.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS `trace_events` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `eventJson` TEXT NOT NULL,
                        `eventType` TEXT NOT NULL,
                        `timestamp` INTEGER NOT NULL,
                        `retryCount` INTEGER NOT NULL DEFAULT 0
                    )
                """.trimIndent())
            }
        }

        @Volatile
        private var INSTANCE: SDKDatabase? = null

        @JvmStatic
        fun getInstance(): SDKDatabase {
            // Uses the same double-checked pattern as DatabaseManager; the volatile INSTANCE makes
            // the built database visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }
        }

        @JvmStatic
        fun destroyInstance() {
            INSTANCE = null
        }

        private fun buildDatabase(): SDKDatabase {
            return Room.databaseBuilder(
                BusinessSDK.getContext(),
                SDKDatabase::class.java,
                DATABASE_NAME
            )
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()
        }
    }
}
