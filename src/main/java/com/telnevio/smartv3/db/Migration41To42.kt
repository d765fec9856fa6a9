/*
 * Moves the schema from 41 to 42: it creates a translation session table, then a translation table
 * whose sessionId refers to it, then an index on that link column.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration41To42 : Migration(41, 42) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
CREATE TABLE IF NOT EXISTS `TranslateSessionEntity` (
    `sessionId` TEXT NOT NULL,
    `audioPath` TEXT NOT NULL,
    `duration` REAL NOT NULL,
    `createTime` INTEGER NOT NULL,
     PRIMARY KEY(`sessionId`) ) 
     """.trimIndent()
        )
        // Deleting a session removes its TranslateEntity rows through ON DELETE CASCADE, which
        // SQLite applies only while foreign key enforcement is switched on.
        db.execSQL(
            """ CREATE TABLE IF NOT EXISTS `TranslateEntity` (
     `requestId` TEXT NOT NULL,
      `text` TEXT NOT NULL,
     `translate` TEXT NOT NULL,
       `sessionId` TEXT NOT NULL,
         `duration` REAL NOT NULL,
         `isUpLoaded` INTEGER NOT NULL,
        `audioPath` TEXT NOT NULL,
       `fromLanguage` TEXT NOT NULL,
        `toLanguage` TEXT NOT NULL,
       `createTime` INTEGER NOT NULL,
        PRIMARY KEY(`requestId`),
FOREIGN KEY(`sessionId`) REFERENCES `TranslateSessionEntity`(`sessionId`) ON DELETE CASCADE )"""
        )
        // Indexes the foreign key column so cascades and per-session lookups avoid a full scan;
        // the name follows Room's index_<table>_<column> pattern, which its schema check looks
        // for.
        db.execSQL(
            """CREATE INDEX IF NOT EXISTS `index_TranslateEntity_sessionId` 
 ON `TranslateEntity` (`sessionId`)"""
        )
    }
}
