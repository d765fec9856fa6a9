/*
 * Moves the schema from 43 to 44 by adding an isDelete flag to translation sessions and a showType
 * integer to translations, both 0 for existing rows.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration43To44 : Migration(43, 44) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE TranslateSessionEntity ADD COLUMN isDelete INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE TranslateEntity ADD COLUMN showType INTEGER NOT NULL DEFAULT 0")
    }
}
