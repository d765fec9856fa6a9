/*
 * Moves the schema from 45 to 46 by adding a non-null integer mCountingTime to MatchLog, which is
 * 0 for existing rows.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration45To46 : Migration(45, 46) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE MatchLog ADD COLUMN mCountingTime INTEGER NOT NULL DEFAULT 0")
    }
}
