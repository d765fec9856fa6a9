package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Adds the SportData table: the workouts' per-minute sport records, one row per mTime. */
class Migration49To50 : Migration(49, 50) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE SportData(mTime INTEGER NOT NULL,mLocalTime TEXT NOT NULL,mStep INTEGER NOT NULL,mDistance INTEGER NOT NULL,mDuration INTEGER NOT NULL,mCalorie INTEGER NOT NULL,mSpm INTEGER NOT NULL,mPace INTEGER NOT NULL,mSpeed REAL NOT NULL,mAltitude INTEGER NOT NULL,mId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT)")
        db.execSQL("CREATE UNIQUE INDEX index_SportData_mTime ON SportData(mTime)")
    }
}
