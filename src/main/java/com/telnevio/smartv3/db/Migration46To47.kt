/*
 * Moves the schema from 46 to 47 by adding three non-null goal columns to Workout; SQLite accepts
 * NOT NULL on an added column only with a non-null default, so existing rows get 0.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration46To47 :Migration(46,47){
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Workout ADD COLUMN mGoalDistance INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE Workout ADD COLUMN mGoalTime INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE Workout ADD COLUMN mGoalCalorie INTEGER NOT NULL DEFAULT 0")
    }
}
