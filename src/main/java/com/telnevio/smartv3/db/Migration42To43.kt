/*
 * Moves the schema from 42 to 43 by creating three time-keyed tables, Vitality, RespiratoryRate
 * and PhysicalPower. Each table has an auto-incrementing mId, a UNIQUE mTime and an mIsSync
 * column, and each is followed by a named unique index on mTime. Every statement uses IF NOT
 * EXISTS, so running it on a database that already holds these objects does not fail.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration42To43 : Migration(42, 43) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Only Vitality gives mIsSync a DEFAULT of 0; in RespiratoryRate and PhysicalPower every
        // insert must supply it.
        db.execSQL(
            """
CREATE TABLE IF NOT EXISTS 'Vitality' (
   'mId' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
   'mTime' INTEGER NOT NULL UNIQUE,
   'mLocalTime' TEXT NOT NULL,
   'mAllVitality'  INTEGER NOT NULL,
   'mLowIntensityTime' INTEGER NOT NULL,
   'mLowIntensityValue' INTEGER NOT NULL,
   'mMediumIntensityTime' INTEGER NOT NULL,
   'mMediumIntensityValue' INTEGER NOT NULL,
   'mHighIntensityTime' INTEGER NOT NULL,
   'mHighIntensityValue' INTEGER NOT NULL,
   'mIsSync' INTEGER NOT NULL DEFAULT 0
)""".trimIndent()
        )
        // The explicit index name lets Room's schema check find the index it expects; inserting a
        // second row with an existing mTime is rejected.
        db.execSQL(
            """CREATE UNIQUE INDEX IF NOT EXISTS `index_Vitality_mTime` 
 ON `Vitality` (`mTime`)""".trimIndent()
        )

        db.execSQL(
            """
CREATE TABLE IF NOT EXISTS 'RespiratoryRate' (
    'mId' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    'mTime' INTEGER NOT NULL UNIQUE,
     'mLocalTime' TEXT NOT NULL,
     'mValue' INTEGER NOT NULL,
     'mIsSync' INTEGER NOT NULL
)""".trimIndent()
        )
        db.execSQL(
            """CREATE UNIQUE INDEX IF NOT EXISTS `index_RespiratoryRate_mTime` 
 ON `RespiratoryRate` (`mTime`)""".trimIndent()
        )
        db.execSQL(
            """
CREATE TABLE IF NOT EXISTS 'PhysicalPower' (
    'mId' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    'mTime' INTEGER NOT NULL UNIQUE,
     'mLocalTime' TEXT NOT NULL,
     'mValue' INTEGER NOT NULL,
     'mIsSync' INTEGER NOT NULL
)""".trimIndent()
        )
        db.execSQL(
            """CREATE UNIQUE INDEX IF NOT EXISTS `index_PhysicalPower_mTime` 
 ON `PhysicalPower` (`mTime`)""".trimIndent()
        )
    }
}
