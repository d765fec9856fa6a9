/*
 * Moves the schema from 47 to 48 by creating the EnergyRating table with an auto-incrementing key,
 * then a unique index on mTime so that no two rows share a time.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration47To48 : Migration(47, 48) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE EnergyRating(mId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,mTime INTEGER NOT NULL,mLocalTime Text NOT NULL,mScore INTEGER NOT NULL,mGear INTEGER NOT NULL,mIsSync INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX index_EnergyRating_mTime ON EnergyRating(mTime)")
    }
}
