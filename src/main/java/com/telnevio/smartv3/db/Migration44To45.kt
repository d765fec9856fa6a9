/*
 * Moves the schema from 44 to 45 by creating the ChatVoiceAssistantMessage table and an index on
 * its type column.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration44To45 : Migration(44, 45) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Without IF NOT EXISTS this fails if the table is already present; aiMode has no default,
        // so every insert must set it.
        db.execSQL("""CREATE TABLE ChatVoiceAssistantMessage (
     id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
     data TEXT NOT NULL DEFAULT '',
     type TEXT NOT NULL DEFAULT 'THIRD_PARTY_AI_ASSISTANT',
     aiMode TEXT NOT NULL,
     ended INTEGER NOT NULL DEFAULT 0,
     showType TEXT NOT NULL DEFAULT 'FROM'
 )""")
        db.execSQL("""CREATE INDEX index_ChatVoiceAssistantMessage_type
  ON ChatVoiceAssistantMessage (type)""")
    }
}
