/*
 * Moves the schema from 4 to 5 by adding a non-null integer mSource to Location, which is 0 for
 * existing rows.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4To5 :Migration(4,5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Location ADD COLUMN mSource INTEGER NOT NULL DEFAULT 0")
    }
}
