/*
 * Moves the schema from version 40 to 41 by adding a non-null text column ttsVoiceName to
 * AIRecords.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration40To41 : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE AIRecords ADD COLUMN ttsVoiceName Text NOT NULL DEFAULT ''")

    }
}
