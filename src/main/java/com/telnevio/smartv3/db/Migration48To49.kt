/*
 * Moves the schema from 48 to 49 by widening the Workout table with many columns. SQLite's ALTER
 * TABLE adds a single column per statement, so there is one ALTER TABLE for each column. The
 * statements run in sequence on the same database; if one throws, for example because the column
 * already exists, the rest are not reached and the upgrade fails. Integer and FLOAT columns are
 * NOT NULL with a default, while text columns are nullable with an empty default.
 */
package com.telnevio.smartv3.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration48To49 : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing workout rows are backfilled with each column's DEFAULT, so old records read 0
        // for these metrics until they are rewritten.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mPausedDuration INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCurBpm INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mAscendAltitude INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mDescendAltitude INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCurStress INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mSwimType INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCntFore INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCntBack INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mBackSwingTime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mDownSwingTime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mDribbleTime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mTripCount INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mSessionCount INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mVerticalOscillation INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mRunPowerWatt INTEGER NOT NULL DEFAULT 0")
        // FLOAT takes REAL affinity in SQLite, so mStepLen stores floating-point values while the
        // columns around it store integers.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mStepLen FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mTrainingStatus INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mFitnessAge INTEGER NOT NULL DEFAULT 0")
        // Text columns here lack NOT NULL, so they may hold NULL, yet rows present at upgrade time
        // get '' rather than NULL; Room's schema check compares this nullability with the entity
        // field.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mBestRunTime Text DEFAULT ''")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mFitnessLevel Text DEFAULT ''")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mTlTrend FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCalorieTotal INTEGER NOT NULL DEFAULT 0")
        // mPowerCount and mPowerInterval are integers, while the matching mPowerPoints two lines
        // below is stored as text.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mPowerCount INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mPowerInterval INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mPowerPoints Text DEFAULT ''")
        // realTimeAerobic and realTimeAnaerobic lack the m prefix used elsewhere; these names must
        // match the entity's column names exactly for Room's check to pass.
        database.execSQL("ALTER TABLE Workout ADD COLUMN realTimeAerobic FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN realTimeAnaerobic FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mFatTotal FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCarboTotal FLOAT NOT NULL DEFAULT 0")
        // The navigator columns come in groups of four per measure, namely target, actual,
        // difference and status, for time, distance, pace and speed in that order.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorTargetTime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorActualTime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorDifferenceTime INTEGER NOT NULL DEFAULT 0")
        // Status columns default to -1 instead of 0, so upgraded rows hold -1 in
        // mNavigatorStatusTime and in the status columns for distance, pace and speed.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorStatusTime INTEGER NOT NULL DEFAULT -1")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorTargetDistance INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorActualDistance INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorDifferenceDistance INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorStatusDistance INTEGER NOT NULL DEFAULT -1")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorTargetPace INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorActualPace INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorDifferencePace INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorStatusPace INTEGER NOT NULL DEFAULT -1")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorTargetSpeed INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorActualSpeed INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorDifferenceSpeed INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorStatusSpeed INTEGER NOT NULL DEFAULT -1")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mMaxOxygenPower FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mTrendWeek Text DEFAULT ''")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCyclingIndex Text DEFAULT ''")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mStaBalance INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mSwimSwolf INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCntLap INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mFrontCrawlPerc INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mBreaststrokePerc INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mBackstrokePerc INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mButterflyPerc INTEGER NOT NULL DEFAULT 0")
        // This is a count/points pair, with an integer count column followed by a text points
        // column; mStepLenCount and mStepLenPoints follow the same layout.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mSpmPathPointsCount INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mSpmPathPointsPoints Text DEFAULT ''")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mStepLenCount INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mStepLenPoints Text DEFAULT ''")
        // The V2 speed columns are FLOAT, unlike the INTEGER mNavigatorTargetSpeed and
        // mNavigatorActualSpeed added above, so they keep fractional values.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorTargetSpeedV2 FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mNavigatorActualSpeedV2 FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mEllipticalSteps INTEGER NOT NULL DEFAULT 0")
        // The child columns repeat start time, duration and distance for swim, cycling and run;
        // mChildNumber and one mode column per sport follow.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildSwimStartTime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildSwimDuration INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildSwimDistance INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildCyclingStartTime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildCyclingDuration INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildCyclingDistance INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildRunStartTime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildRunDuration INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildRunDistance INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildNumber INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildSwimMode INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildCyclingMode INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mChildRunMode INTEGER NOT NULL DEFAULT 0")
        // The lactate averages use FLOAT, like the other fractional metrics in this migration.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mRunLactateAvg FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mCyclingLactateAvg FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mFlag INTEGER NOT NULL DEFAULT 0")
        // This is another integer count plus text points pair, laid out like the SPM path and step
        // length pairs.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mRecoveryHrCount INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mRecoveryHrPoints Text DEFAULT ''")
        database.execSQL("ALTER TABLE Workout ADD COLUMN mSwimPoolLength INTEGER NOT NULL DEFAULT 0")
        // mDeviceId is nullable text like the other text columns; workouts recorded before this
        // version get '' in place of a device id.
        database.execSQL("ALTER TABLE Workout ADD COLUMN mDeviceId Text DEFAULT ''")

    }
}
