package com.telnevio.smartv3.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.telnevio.smartv3.db.dao.ActivityDao;
import com.telnevio.smartv3.db.dao.ActivityDao_Impl;
import com.telnevio.smartv3.db.dao.AlipayBindInfoDao;
import com.telnevio.smartv3.db.dao.AlipayBindInfoDao_Impl;
import com.telnevio.smartv3.db.dao.BloodGlucoseDao;
import com.telnevio.smartv3.db.dao.BloodGlucoseDao_Impl;
import com.telnevio.smartv3.db.dao.BloodOxygenDao;
import com.telnevio.smartv3.db.dao.BloodOxygenDao_Impl;
import com.telnevio.smartv3.db.dao.BloodPressureDao;
import com.telnevio.smartv3.db.dao.BloodPressureDao_Impl;
import com.telnevio.smartv3.db.dao.ChatVoiceMsgDao;
import com.telnevio.smartv3.db.dao.ChatVoiceMsgDao_Impl;
import com.telnevio.smartv3.db.dao.DeviceInfoDao;
import com.telnevio.smartv3.db.dao.DeviceInfoDao_Impl;
import com.telnevio.smartv3.db.dao.ElectrocardiogramDao;
import com.telnevio.smartv3.db.dao.ElectrocardiogramDao_Impl;
import com.telnevio.smartv3.db.dao.EnergyRatingDao;
import com.telnevio.smartv3.db.dao.EnergyRatingDao_Impl;
import com.telnevio.smartv3.db.dao.HeartRateDao;
import com.telnevio.smartv3.db.dao.HeartRateDao_Impl;
import com.telnevio.smartv3.db.dao.HrvDao;
import com.telnevio.smartv3.db.dao.HrvDao_Impl;
import com.telnevio.smartv3.db.dao.LocationDao;
import com.telnevio.smartv3.db.dao.LocationDao_Impl;
import com.telnevio.smartv3.db.dao.MatchRecordDao;
import com.telnevio.smartv3.db.dao.MatchRecordDao_Impl;
import com.telnevio.smartv3.db.dao.PhysicalPowerDao;
import com.telnevio.smartv3.db.dao.PhysicalPowerDao_Impl;
import com.telnevio.smartv3.db.dao.PressureDao;
import com.telnevio.smartv3.db.dao.PressureDao_Impl;
import com.telnevio.smartv3.db.dao.RecordDeviceFileDao;
import com.telnevio.smartv3.db.dao.RecordDeviceFileDao_Impl;
import com.telnevio.smartv3.db.dao.RecordDeviceFileManageDao;
import com.telnevio.smartv3.db.dao.RecordDeviceFileManageDao_Impl;
import com.telnevio.smartv3.db.dao.RecordScheduleDao;
import com.telnevio.smartv3.db.dao.RecordScheduleDao_Impl;
import com.telnevio.smartv3.db.dao.RespiratoryRateDao;
import com.telnevio.smartv3.db.dao.RespiratoryRateDao_Impl;
import com.telnevio.smartv3.db.dao.RestingHeartRateDao;
import com.telnevio.smartv3.db.dao.RestingHeartRateDao_Impl;
import com.telnevio.smartv3.db.dao.SleepDao;
import com.telnevio.smartv3.db.dao.SleepDao_Impl;
import com.telnevio.smartv3.db.dao.SportDataDao;
import com.telnevio.smartv3.db.dao.SportDataDao_Impl;
import com.telnevio.smartv3.db.dao.TemperatureDao;
import com.telnevio.smartv3.db.dao.TemperatureDao_Impl;
import com.telnevio.smartv3.db.dao.TranslateDao;
import com.telnevio.smartv3.db.dao.TranslateDao_Impl;
import com.telnevio.smartv3.db.dao.TranslateSessionDao;
import com.telnevio.smartv3.db.dao.TranslateSessionDao_Impl;
import com.telnevio.smartv3.db.dao.VitalityDao;
import com.telnevio.smartv3.db.dao.VitalityDao_Impl;
import com.telnevio.smartv3.db.dao.WorkoutDao;
import com.telnevio.smartv3.db.dao.WorkoutDao_Impl;
import com.telnevio.smartv3.db.dao.WorkoutIndexDao;
import com.telnevio.smartv3.db.dao.WorkoutIndexDao_Impl;
import com.telnevio.smartv3.db.dao.ZonesHeartRateDao;
import com.telnevio.smartv3.db.dao.ZonesHeartRateDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MyDb_Impl extends MyDb {
  private volatile ActivityDao _activityDao;

  private volatile HeartRateDao _heartRateDao;

  private volatile BloodPressureDao _bloodPressureDao;

  private volatile BloodOxygenDao _bloodOxygenDao;

  private volatile TemperatureDao _temperatureDao;

  private volatile SleepDao _sleepDao;

  private volatile LocationDao _locationDao;

  private volatile HrvDao _hrvDao;

  private volatile ElectrocardiogramDao _electrocardiogramDao;

  private volatile WorkoutDao _workoutDao;

  private volatile WorkoutIndexDao _workoutIndexDao;

  private volatile MatchRecordDao _matchRecordDao;

  private volatile AlipayBindInfoDao _alipayBindInfoDao;

  private volatile BloodGlucoseDao _bloodGlucoseDao;

  private volatile PressureDao _pressureDao;

  private volatile EnergyRatingDao _energyRatingDao;

  private volatile PhysicalPowerDao _physicalPowerDao;

  private volatile RespiratoryRateDao _respiratoryRateDao;

  private volatile RestingHeartRateDao _restingHeartRateDao;

  private volatile VitalityDao _vitalityDao;

  private volatile ZonesHeartRateDao _zonesHeartRateDao;

  private volatile DeviceInfoDao _deviceInfoDao;

  private volatile RecordDeviceFileDao _recordDeviceFileDao;

  private volatile RecordDeviceFileManageDao _recordDeviceFileManageDao;

  private volatile RecordScheduleDao _recordScheduleDao;

  private volatile TranslateSessionDao _translateSessionDao;

  private volatile TranslateDao _translateDao;

  private volatile ChatVoiceMsgDao _chatVoiceMsgDao;

  private volatile SportDataDao _sportDataDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(50, "b577e8b16bacfe69d470954afea1c477", "4021cec61ac3894f16cd6b0b8ee22495") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Activity` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mMode` INTEGER NOT NULL, `mState` INTEGER NOT NULL, `mStep` INTEGER NOT NULL, `mCalorie` INTEGER NOT NULL, `mDistance` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Activity_mTime` ON `Activity` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HeartRate` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mBpm` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_HeartRate_mTime` ON `HeartRate` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BloodPressure` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mSystolic` INTEGER NOT NULL, `mDiastolic` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BloodPressure_mTime` ON `BloodPressure` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BloodOxygen` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mValue` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BloodOxygen_mTime` ON `BloodOxygen` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Temperature` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mTemperature` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Temperature_mTime` ON `Temperature` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Sleep` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mMode` INTEGER NOT NULL, `mSoft` INTEGER NOT NULL, `mStrong` INTEGER NOT NULL, `mAlgorithmType` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Sleep_mTime` ON `Sleep` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Location` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mActivityMode` INTEGER NOT NULL, `mAltitude` INTEGER NOT NULL, `mLongitude` REAL NOT NULL, `mLatitude` REAL NOT NULL, `mIsSync` INTEGER NOT NULL, `mSource` INTEGER NOT NULL DEFAULT 0)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Location_mTime` ON `Location` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Hrv` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mValue` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Hrv_mTime` ON `Hrv` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Electrocardiogram` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mValue` INTEGER NOT NULL, `mECGType` INTEGER NOT NULL, `mECGData` TEXT, `mState` INTEGER NOT NULL, `mDeviceState` INTEGER NOT NULL, `mSymptom` TEXT NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Electrocardiogram_mTime` ON `Electrocardiogram` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Workout` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mStart` INTEGER NOT NULL, `mEnd` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mDuration` INTEGER NOT NULL, `mAltitude` INTEGER NOT NULL, `mAirPressure` INTEGER NOT NULL, `mSpm` INTEGER NOT NULL, `mMode` INTEGER NOT NULL, `mStep` INTEGER NOT NULL, `mDistance` INTEGER NOT NULL, `mCalorie` INTEGER NOT NULL, `mSpeed` INTEGER NOT NULL, `mPace` INTEGER NOT NULL, `mAvgBpm` INTEGER NOT NULL, `mMaxBpm` INTEGER NOT NULL, `mMinBpm` INTEGER NOT NULL, `mMaxSpm` INTEGER NOT NULL, `mMinSpm` INTEGER NOT NULL, `mMaxPace` INTEGER NOT NULL, `mMinPace` INTEGER NOT NULL, `mMaxAltitude` INTEGER NOT NULL, `mMinAltitude` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mFirmwareFlag` TEXT NOT NULL, `mPrototype` TEXT NOT NULL, `mBleName` TEXT NOT NULL, `mPlatform` TEXT NOT NULL, `mAGpsType` INTEGER NOT NULL, `mPersonalZone` TEXT, `mGoalDistance` INTEGER NOT NULL DEFAULT 0, `mGoalTime` INTEGER NOT NULL DEFAULT 0, `mGoalCalorie` INTEGER NOT NULL DEFAULT 0, `mPausedDuration` INTEGER NOT NULL DEFAULT 0, `mCurBpm` INTEGER NOT NULL DEFAULT 0, `mAscendAltitude` INTEGER NOT NULL DEFAULT 0, `mDescendAltitude` INTEGER NOT NULL DEFAULT 0, `mCurStress` INTEGER NOT NULL DEFAULT 0, `mSwimType` INTEGER NOT NULL DEFAULT 0, `mCntFore` INTEGER NOT NULL DEFAULT 0, `mCntBack` INTEGER NOT NULL DEFAULT 0, `mBackSwingTime` INTEGER NOT NULL DEFAULT 0, `mDownSwingTime` INTEGER NOT NULL DEFAULT 0, `mDribbleTime` INTEGER NOT NULL DEFAULT 0, `mTripCount` INTEGER NOT NULL DEFAULT 0, `mSessionCount` INTEGER NOT NULL DEFAULT 0, `mVerticalOscillation` INTEGER NOT NULL DEFAULT 0, `mRunPowerWatt` INTEGER NOT NULL DEFAULT 0, `mStepLen` REAL NOT NULL DEFAULT 0, `mTrainingStatus` INTEGER NOT NULL DEFAULT 0, `mFitnessAge` INTEGER NOT NULL DEFAULT 0, `mBestRunTime` TEXT DEFAULT '', `mFitnessLevel` TEXT DEFAULT '', `mTlTrend` REAL NOT NULL DEFAULT 0, `mCalorieTotal` INTEGER NOT NULL DEFAULT 0, `mPowerCount` INTEGER NOT NULL DEFAULT 0, `mPowerInterval` INTEGER NOT NULL DEFAULT 0, `mPowerPoints` TEXT DEFAULT '', `realTimeAerobic` REAL NOT NULL DEFAULT 0, `realTimeAnaerobic` REAL NOT NULL DEFAULT 0, `mFatTotal` REAL NOT NULL DEFAULT 0, `mCarboTotal` REAL NOT NULL DEFAULT 0, `mNavigatorTargetTime` INTEGER NOT NULL DEFAULT 0, `mNavigatorActualTime` INTEGER NOT NULL DEFAULT 0, `mNavigatorDifferenceTime` INTEGER NOT NULL DEFAULT 0, `mNavigatorStatusTime` INTEGER NOT NULL DEFAULT -1, `mNavigatorTargetDistance` INTEGER NOT NULL DEFAULT 0, `mNavigatorActualDistance` INTEGER NOT NULL DEFAULT 0, `mNavigatorDifferenceDistance` INTEGER NOT NULL DEFAULT 0, `mNavigatorStatusDistance` INTEGER NOT NULL DEFAULT -1, `mNavigatorTargetPace` INTEGER NOT NULL DEFAULT 0, `mNavigatorActualPace` INTEGER NOT NULL DEFAULT 0, `mNavigatorDifferencePace` INTEGER NOT NULL DEFAULT 0, `mNavigatorStatusPace` INTEGER NOT NULL DEFAULT -1, `mNavigatorTargetSpeed` INTEGER NOT NULL DEFAULT 0, `mNavigatorActualSpeed` INTEGER NOT NULL DEFAULT 0, `mNavigatorDifferenceSpeed` INTEGER NOT NULL DEFAULT 0, `mNavigatorStatusSpeed` INTEGER NOT NULL DEFAULT -1, `mMaxOxygenPower` REAL NOT NULL DEFAULT 0, `mTrendWeek` TEXT DEFAULT '', `mCyclingIndex` TEXT DEFAULT '', `mStaBalance` INTEGER NOT NULL DEFAULT 0, `mSwimSwolf` INTEGER NOT NULL DEFAULT 0, `mCntLap` INTEGER NOT NULL DEFAULT 0, `mFrontCrawlPerc` INTEGER NOT NULL DEFAULT 0, `mBreaststrokePerc` INTEGER NOT NULL DEFAULT 0, `mBackstrokePerc` INTEGER NOT NULL DEFAULT 0, `mButterflyPerc` INTEGER NOT NULL DEFAULT 0, `mSpmPathPointsCount` INTEGER NOT NULL DEFAULT 0, `mSpmPathPointsPoints` TEXT DEFAULT '', `mStepLenCount` INTEGER NOT NULL DEFAULT 0, `mStepLenPoints` TEXT DEFAULT '', `mNavigatorTargetSpeedV2` REAL NOT NULL DEFAULT 0, `mNavigatorActualSpeedV2` REAL NOT NULL DEFAULT 0, `mEllipticalSteps` INTEGER NOT NULL DEFAULT 0, `mChildSwimStartTime` INTEGER NOT NULL DEFAULT 0, `mChildSwimDuration` INTEGER NOT NULL DEFAULT 0, `mChildSwimDistance` INTEGER NOT NULL DEFAULT 0, `mChildCyclingStartTime` INTEGER NOT NULL DEFAULT 0, `mChildCyclingDuration` INTEGER NOT NULL DEFAULT 0, `mChildCyclingDistance` INTEGER NOT NULL DEFAULT 0, `mChildRunStartTime` INTEGER NOT NULL DEFAULT 0, `mChildRunDuration` INTEGER NOT NULL DEFAULT 0, `mChildRunDistance` INTEGER NOT NULL DEFAULT 0, `mChildNumber` INTEGER NOT NULL DEFAULT 0, `mChildSwimMode` INTEGER NOT NULL DEFAULT 0, `mChildCyclingMode` INTEGER NOT NULL DEFAULT 0, `mChildRunMode` INTEGER NOT NULL DEFAULT 0, `mRunLactateAvg` REAL NOT NULL DEFAULT 0, `mCyclingLactateAvg` REAL NOT NULL DEFAULT 0, `mFlag` INTEGER NOT NULL DEFAULT 0, `mRecoveryHrCount` INTEGER NOT NULL DEFAULT 0, `mRecoveryHrPoints` TEXT DEFAULT '', `mSwimPoolLength` INTEGER NOT NULL DEFAULT 0, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Workout_mStart` ON `Workout` (`mStart`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WorkoutIndex` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mType` INTEGER NOT NULL, `mTime` INTEGER NOT NULL, `mMode` INTEGER NOT NULL, `mSyncStatus` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_WorkoutIndex_mType_mTime_mMode` ON `WorkoutIndex` (`mType`, `mTime`, `mMode`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MatchLog` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mStart` INTEGER NOT NULL, `mEnd` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mIsSync` INTEGER NOT NULL, `mCountingTime` INTEGER NOT NULL DEFAULT 0)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_MatchLog_mStart` ON `MatchLog` (`mStart`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AlipayBindInfo` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mBleName` TEXT NOT NULL, `mFirmwareFlag` TEXT NOT NULL, `mFirmwareVersion` TEXT NOT NULL, `mMacAddress` TEXT NOT NULL, `mAppVersion` TEXT NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AlipayBindInfo_mTime` ON `AlipayBindInfo` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BloodGlucose` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mValue` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BloodGlucose_mTime` ON `BloodGlucose` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Pressure` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mValue` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Pressure_mTime` ON `Pressure` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EnergyRating` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mScore` INTEGER NOT NULL, `mGear` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_EnergyRating_mTime` ON `EnergyRating` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PhysicalPower` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mValue` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_PhysicalPower_mTime` ON `PhysicalPower` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RespiratoryRate` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mValue` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_RespiratoryRate_mTime` ON `RespiratoryRate` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RestingHeartRate` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mBpm` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_RestingHeartRate_mTime` ON `RestingHeartRate` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Vitality` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mAllVitality` INTEGER NOT NULL, `mLowIntensityTime` INTEGER NOT NULL, `mLowIntensityValue` INTEGER NOT NULL, `mMediumIntensityTime` INTEGER NOT NULL, `mMediumIntensityValue` INTEGER NOT NULL, `mHighIntensityTime` INTEGER NOT NULL, `mHighIntensityValue` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Vitality_mTime` ON `Vitality` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ZonesHeartRate` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mWarmUpTime` INTEGER NOT NULL, `mFatBurning` INTEGER NOT NULL, `mAerobicTime` INTEGER NOT NULL, `mAnaerobicTime` INTEGER NOT NULL, `mLimitTime` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mDeviceId` TEXT DEFAULT '')");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ZonesHeartRate_mTime` ON `ZonesHeartRate` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecordDeviceInfo` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mMac` TEXT NOT NULL, `mName` TEXT NOT NULL, `mVersion` TEXT NOT NULL, `mBattery` INTEGER NOT NULL, `mTotalStorage` INTEGER NOT NULL, `mAvailableStorage` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `mVoltage` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_RecordDeviceInfo_mMac` ON `RecordDeviceInfo` (`mMac`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecordDeviceFile` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mName` TEXT NOT NULL, `mPath` TEXT NOT NULL, `mSize` INTEGER NOT NULL, `mWidth` INTEGER NOT NULL, `mHeight` INTEGER NOT NULL, `mDuration` INTEGER NOT NULL, `mThumbnail` TEXT NOT NULL, `mFileType` INTEGER NOT NULL, `mIsFavority` INTEGER NOT NULL, `mContent` TEXT NOT NULL, `mIsSync` INTEGER NOT NULL, `mIsDelete` INTEGER NOT NULL, `mProcessType` INTEGER NOT NULL, `mProcessStatus` INTEGER NOT NULL, `mProcessPath` TEXT NOT NULL, `mIsRead` INTEGER NOT NULL, `mIsConversion` INTEGER NOT NULL, `mReservedTextType` INTEGER NOT NULL, `mReservedText` TEXT NOT NULL, `mIsSummaryReport` INTEGER NOT NULL, `mSummaryReportText` TEXT NOT NULL, `mFileName` TEXT NOT NULL, `mTaskId` TEXT NOT NULL, `mModel` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_RecordDeviceFile_mTime` ON `RecordDeviceFile` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecordDeviceManage` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mFileName` TEXT NOT NULL, `mName` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecordSchedule` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mTitle` TEXT NOT NULL, `mContent` TEXT NOT NULL, `mIsRemindEnabled` INTEGER NOT NULL, `mRepeatType` INTEGER NOT NULL, `mRemindTime` INTEGER NOT NULL, `mLastRemindTime` INTEGER NOT NULL, `mStatus` INTEGER NOT NULL, `mCalendarEventId` INTEGER NOT NULL, `mIsSync` INTEGER NOT NULL, `mIsDelete` INTEGER NOT NULL, `mDeviceFileId` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TranslateSessionEntity` (`sessionId` TEXT NOT NULL, `audioPath` TEXT NOT NULL, `duration` REAL NOT NULL, `createTime` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TranslateEntity` (`requestId` TEXT NOT NULL, `text` TEXT NOT NULL, `translate` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `duration` REAL NOT NULL, `isUpLoaded` INTEGER NOT NULL, `audioPath` TEXT NOT NULL, `fromLanguage` TEXT NOT NULL, `toLanguage` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `showType` INTEGER NOT NULL, PRIMARY KEY(`requestId`), FOREIGN KEY(`sessionId`) REFERENCES `TranslateSessionEntity`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_TranslateEntity_sessionId` ON `TranslateEntity` (`sessionId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatVoiceAssistantMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL, `type` TEXT NOT NULL, `aiMode` TEXT NOT NULL, `ended` INTEGER NOT NULL, `showType` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ChatVoiceAssistantMessage_type` ON `ChatVoiceAssistantMessage` (`type`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AIRecords` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mMainFunction` INTEGER NOT NULL, `mFunctionType` INTEGER NOT NULL, `mAITitle` TEXT NOT NULL, `mContent` TEXT NOT NULL, `mExtraInfo` TEXT NOT NULL, `mAudioPath` TEXT NOT NULL, `fromLan` TEXT NOT NULL, `toLan` TEXT NOT NULL, `text` TEXT NOT NULL, `translation` TEXT NOT NULL, `ttsVoiceName` TEXT NOT NULL DEFAULT '')");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SportData` (`mTime` INTEGER NOT NULL, `mLocalTime` TEXT NOT NULL, `mStep` INTEGER NOT NULL, `mDistance` INTEGER NOT NULL, `mDuration` INTEGER NOT NULL, `mCalorie` INTEGER NOT NULL, `mSpm` INTEGER NOT NULL, `mPace` INTEGER NOT NULL, `mSpeed` REAL NOT NULL, `mAltitude` INTEGER NOT NULL, `mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SportData_mTime` ON `SportData` (`mTime`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b577e8b16bacfe69d470954afea1c477')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Activity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HeartRate`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BloodPressure`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BloodOxygen`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Temperature`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Sleep`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Location`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Hrv`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Electrocardiogram`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Workout`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WorkoutIndex`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MatchLog`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AlipayBindInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BloodGlucose`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Pressure`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EnergyRating`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PhysicalPower`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RespiratoryRate`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RestingHeartRate`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Vitality`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ZonesHeartRate`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecordDeviceInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecordDeviceFile`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecordDeviceManage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecordSchedule`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TranslateSessionEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TranslateEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatVoiceAssistantMessage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AIRecords`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SportData`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(10);
        _columnsActivity.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mMode", new TableInfo.Column("mMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mState", new TableInfo.Column("mState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mStep", new TableInfo.Column("mStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mCalorie", new TableInfo.Column("mCalorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mDistance", new TableInfo.Column("mDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(1);
        _indicesActivity.add(new TableInfo.Index("index_Activity_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoActivity = new TableInfo("Activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(connection, "Activity");
        if (!_infoActivity.equals(_existingActivity)) {
          return new RoomOpenDelegate.ValidationResult(false, "Activity(com.telnevio.smartv3.db.entity.Activity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        final Map<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(6);
        _columnsHeartRate.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("mBpm", new TableInfo.Column("mBpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHeartRate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHeartRate = new HashSet<TableInfo.Index>(1);
        _indicesHeartRate.add(new TableInfo.Index("index_HeartRate_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoHeartRate = new TableInfo("HeartRate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final TableInfo _existingHeartRate = TableInfo.read(connection, "HeartRate");
        if (!_infoHeartRate.equals(_existingHeartRate)) {
          return new RoomOpenDelegate.ValidationResult(false, "HeartRate(com.telnevio.smartv3.db.entity.HeartRate).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate);
        }
        final Map<String, TableInfo.Column> _columnsBloodPressure = new HashMap<String, TableInfo.Column>(7);
        _columnsBloodPressure.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("mSystolic", new TableInfo.Column("mSystolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("mDiastolic", new TableInfo.Column("mDiastolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBloodPressure = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBloodPressure = new HashSet<TableInfo.Index>(1);
        _indicesBloodPressure.add(new TableInfo.Index("index_BloodPressure_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoBloodPressure = new TableInfo("BloodPressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        final TableInfo _existingBloodPressure = TableInfo.read(connection, "BloodPressure");
        if (!_infoBloodPressure.equals(_existingBloodPressure)) {
          return new RoomOpenDelegate.ValidationResult(false, "BloodPressure(com.telnevio.smartv3.db.entity.BloodPressure).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        final Map<String, TableInfo.Column> _columnsBloodOxygen = new HashMap<String, TableInfo.Column>(6);
        _columnsBloodOxygen.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("mValue", new TableInfo.Column("mValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBloodOxygen = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBloodOxygen = new HashSet<TableInfo.Index>(1);
        _indicesBloodOxygen.add(new TableInfo.Index("index_BloodOxygen_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoBloodOxygen = new TableInfo("BloodOxygen", _columnsBloodOxygen, _foreignKeysBloodOxygen, _indicesBloodOxygen);
        final TableInfo _existingBloodOxygen = TableInfo.read(connection, "BloodOxygen");
        if (!_infoBloodOxygen.equals(_existingBloodOxygen)) {
          return new RoomOpenDelegate.ValidationResult(false, "BloodOxygen(com.telnevio.smartv3.db.entity.BloodOxygen).\n"
                  + " Expected:\n" + _infoBloodOxygen + "\n"
                  + " Found:\n" + _existingBloodOxygen);
        }
        final Map<String, TableInfo.Column> _columnsTemperature = new HashMap<String, TableInfo.Column>(6);
        _columnsTemperature.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperature.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperature.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperature.put("mTemperature", new TableInfo.Column("mTemperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperature.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperature.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTemperature = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTemperature = new HashSet<TableInfo.Index>(1);
        _indicesTemperature.add(new TableInfo.Index("index_Temperature_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoTemperature = new TableInfo("Temperature", _columnsTemperature, _foreignKeysTemperature, _indicesTemperature);
        final TableInfo _existingTemperature = TableInfo.read(connection, "Temperature");
        if (!_infoTemperature.equals(_existingTemperature)) {
          return new RoomOpenDelegate.ValidationResult(false, "Temperature(com.telnevio.smartv3.db.entity.Temperature).\n"
                  + " Expected:\n" + _infoTemperature + "\n"
                  + " Found:\n" + _existingTemperature);
        }
        final Map<String, TableInfo.Column> _columnsSleep = new HashMap<String, TableInfo.Column>(9);
        _columnsSleep.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("mMode", new TableInfo.Column("mMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("mSoft", new TableInfo.Column("mSoft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("mStrong", new TableInfo.Column("mStrong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("mAlgorithmType", new TableInfo.Column("mAlgorithmType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSleep = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSleep = new HashSet<TableInfo.Index>(1);
        _indicesSleep.add(new TableInfo.Index("index_Sleep_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoSleep = new TableInfo("Sleep", _columnsSleep, _foreignKeysSleep, _indicesSleep);
        final TableInfo _existingSleep = TableInfo.read(connection, "Sleep");
        if (!_infoSleep.equals(_existingSleep)) {
          return new RoomOpenDelegate.ValidationResult(false, "Sleep(com.telnevio.smartv3.db.entity.Sleep).\n"
                  + " Expected:\n" + _infoSleep + "\n"
                  + " Found:\n" + _existingSleep);
        }
        final Map<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(9);
        _columnsLocation.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("mActivityMode", new TableInfo.Column("mActivityMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("mAltitude", new TableInfo.Column("mAltitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("mLongitude", new TableInfo.Column("mLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("mLatitude", new TableInfo.Column("mLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("mSource", new TableInfo.Column("mSource", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(1);
        _indicesLocation.add(new TableInfo.Index("index_Location_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(connection, "Location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "Location(com.telnevio.smartv3.db.entity.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final Map<String, TableInfo.Column> _columnsHrv = new HashMap<String, TableInfo.Column>(5);
        _columnsHrv.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrv.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrv.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrv.put("mValue", new TableInfo.Column("mValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrv.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHrv = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHrv = new HashSet<TableInfo.Index>(1);
        _indicesHrv.add(new TableInfo.Index("index_Hrv_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoHrv = new TableInfo("Hrv", _columnsHrv, _foreignKeysHrv, _indicesHrv);
        final TableInfo _existingHrv = TableInfo.read(connection, "Hrv");
        if (!_infoHrv.equals(_existingHrv)) {
          return new RoomOpenDelegate.ValidationResult(false, "Hrv(com.telnevio.smartv3.db.entity.Hrv).\n"
                  + " Expected:\n" + _infoHrv + "\n"
                  + " Found:\n" + _existingHrv);
        }
        final Map<String, TableInfo.Column> _columnsElectrocardiogram = new HashMap<String, TableInfo.Column>(10);
        _columnsElectrocardiogram.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mValue", new TableInfo.Column("mValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mECGType", new TableInfo.Column("mECGType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mECGData", new TableInfo.Column("mECGData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mState", new TableInfo.Column("mState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mDeviceState", new TableInfo.Column("mDeviceState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mSymptom", new TableInfo.Column("mSymptom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectrocardiogram.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysElectrocardiogram = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesElectrocardiogram = new HashSet<TableInfo.Index>(1);
        _indicesElectrocardiogram.add(new TableInfo.Index("index_Electrocardiogram_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoElectrocardiogram = new TableInfo("Electrocardiogram", _columnsElectrocardiogram, _foreignKeysElectrocardiogram, _indicesElectrocardiogram);
        final TableInfo _existingElectrocardiogram = TableInfo.read(connection, "Electrocardiogram");
        if (!_infoElectrocardiogram.equals(_existingElectrocardiogram)) {
          return new RoomOpenDelegate.ValidationResult(false, "Electrocardiogram(com.telnevio.smartv3.db.entity.Electrocardiogram).\n"
                  + " Expected:\n" + _infoElectrocardiogram + "\n"
                  + " Found:\n" + _existingElectrocardiogram);
        }
        final Map<String, TableInfo.Column> _columnsWorkout = new HashMap<String, TableInfo.Column>(115);
        _columnsWorkout.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mStart", new TableInfo.Column("mStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mEnd", new TableInfo.Column("mEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mDuration", new TableInfo.Column("mDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mAltitude", new TableInfo.Column("mAltitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mAirPressure", new TableInfo.Column("mAirPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mSpm", new TableInfo.Column("mSpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMode", new TableInfo.Column("mMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mStep", new TableInfo.Column("mStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mDistance", new TableInfo.Column("mDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCalorie", new TableInfo.Column("mCalorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mSpeed", new TableInfo.Column("mSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mPace", new TableInfo.Column("mPace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mAvgBpm", new TableInfo.Column("mAvgBpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMaxBpm", new TableInfo.Column("mMaxBpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMinBpm", new TableInfo.Column("mMinBpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMaxSpm", new TableInfo.Column("mMaxSpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMinSpm", new TableInfo.Column("mMinSpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMaxPace", new TableInfo.Column("mMaxPace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMinPace", new TableInfo.Column("mMinPace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMaxAltitude", new TableInfo.Column("mMaxAltitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMinAltitude", new TableInfo.Column("mMinAltitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mFirmwareFlag", new TableInfo.Column("mFirmwareFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mPrototype", new TableInfo.Column("mPrototype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mBleName", new TableInfo.Column("mBleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mPlatform", new TableInfo.Column("mPlatform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mAGpsType", new TableInfo.Column("mAGpsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mPersonalZone", new TableInfo.Column("mPersonalZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mGoalDistance", new TableInfo.Column("mGoalDistance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mGoalTime", new TableInfo.Column("mGoalTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mGoalCalorie", new TableInfo.Column("mGoalCalorie", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mPausedDuration", new TableInfo.Column("mPausedDuration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCurBpm", new TableInfo.Column("mCurBpm", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mAscendAltitude", new TableInfo.Column("mAscendAltitude", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mDescendAltitude", new TableInfo.Column("mDescendAltitude", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCurStress", new TableInfo.Column("mCurStress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mSwimType", new TableInfo.Column("mSwimType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCntFore", new TableInfo.Column("mCntFore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCntBack", new TableInfo.Column("mCntBack", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mBackSwingTime", new TableInfo.Column("mBackSwingTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mDownSwingTime", new TableInfo.Column("mDownSwingTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mDribbleTime", new TableInfo.Column("mDribbleTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mTripCount", new TableInfo.Column("mTripCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mSessionCount", new TableInfo.Column("mSessionCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mVerticalOscillation", new TableInfo.Column("mVerticalOscillation", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mRunPowerWatt", new TableInfo.Column("mRunPowerWatt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mStepLen", new TableInfo.Column("mStepLen", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mTrainingStatus", new TableInfo.Column("mTrainingStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mFitnessAge", new TableInfo.Column("mFitnessAge", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mBestRunTime", new TableInfo.Column("mBestRunTime", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mFitnessLevel", new TableInfo.Column("mFitnessLevel", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mTlTrend", new TableInfo.Column("mTlTrend", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCalorieTotal", new TableInfo.Column("mCalorieTotal", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mPowerCount", new TableInfo.Column("mPowerCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mPowerInterval", new TableInfo.Column("mPowerInterval", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mPowerPoints", new TableInfo.Column("mPowerPoints", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("realTimeAerobic", new TableInfo.Column("realTimeAerobic", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("realTimeAnaerobic", new TableInfo.Column("realTimeAnaerobic", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mFatTotal", new TableInfo.Column("mFatTotal", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCarboTotal", new TableInfo.Column("mCarboTotal", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorTargetTime", new TableInfo.Column("mNavigatorTargetTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorActualTime", new TableInfo.Column("mNavigatorActualTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorDifferenceTime", new TableInfo.Column("mNavigatorDifferenceTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorStatusTime", new TableInfo.Column("mNavigatorStatusTime", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorTargetDistance", new TableInfo.Column("mNavigatorTargetDistance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorActualDistance", new TableInfo.Column("mNavigatorActualDistance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorDifferenceDistance", new TableInfo.Column("mNavigatorDifferenceDistance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorStatusDistance", new TableInfo.Column("mNavigatorStatusDistance", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorTargetPace", new TableInfo.Column("mNavigatorTargetPace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorActualPace", new TableInfo.Column("mNavigatorActualPace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorDifferencePace", new TableInfo.Column("mNavigatorDifferencePace", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorStatusPace", new TableInfo.Column("mNavigatorStatusPace", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorTargetSpeed", new TableInfo.Column("mNavigatorTargetSpeed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorActualSpeed", new TableInfo.Column("mNavigatorActualSpeed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorDifferenceSpeed", new TableInfo.Column("mNavigatorDifferenceSpeed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorStatusSpeed", new TableInfo.Column("mNavigatorStatusSpeed", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mMaxOxygenPower", new TableInfo.Column("mMaxOxygenPower", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mTrendWeek", new TableInfo.Column("mTrendWeek", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCyclingIndex", new TableInfo.Column("mCyclingIndex", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mStaBalance", new TableInfo.Column("mStaBalance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mSwimSwolf", new TableInfo.Column("mSwimSwolf", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCntLap", new TableInfo.Column("mCntLap", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mFrontCrawlPerc", new TableInfo.Column("mFrontCrawlPerc", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mBreaststrokePerc", new TableInfo.Column("mBreaststrokePerc", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mBackstrokePerc", new TableInfo.Column("mBackstrokePerc", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mButterflyPerc", new TableInfo.Column("mButterflyPerc", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mSpmPathPointsCount", new TableInfo.Column("mSpmPathPointsCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mSpmPathPointsPoints", new TableInfo.Column("mSpmPathPointsPoints", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mStepLenCount", new TableInfo.Column("mStepLenCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mStepLenPoints", new TableInfo.Column("mStepLenPoints", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorTargetSpeedV2", new TableInfo.Column("mNavigatorTargetSpeedV2", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mNavigatorActualSpeedV2", new TableInfo.Column("mNavigatorActualSpeedV2", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mEllipticalSteps", new TableInfo.Column("mEllipticalSteps", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildSwimStartTime", new TableInfo.Column("mChildSwimStartTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildSwimDuration", new TableInfo.Column("mChildSwimDuration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildSwimDistance", new TableInfo.Column("mChildSwimDistance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildCyclingStartTime", new TableInfo.Column("mChildCyclingStartTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildCyclingDuration", new TableInfo.Column("mChildCyclingDuration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildCyclingDistance", new TableInfo.Column("mChildCyclingDistance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildRunStartTime", new TableInfo.Column("mChildRunStartTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildRunDuration", new TableInfo.Column("mChildRunDuration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildRunDistance", new TableInfo.Column("mChildRunDistance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildNumber", new TableInfo.Column("mChildNumber", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildSwimMode", new TableInfo.Column("mChildSwimMode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildCyclingMode", new TableInfo.Column("mChildCyclingMode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mChildRunMode", new TableInfo.Column("mChildRunMode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mRunLactateAvg", new TableInfo.Column("mRunLactateAvg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mCyclingLactateAvg", new TableInfo.Column("mCyclingLactateAvg", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mFlag", new TableInfo.Column("mFlag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mRecoveryHrCount", new TableInfo.Column("mRecoveryHrCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mRecoveryHrPoints", new TableInfo.Column("mRecoveryHrPoints", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mSwimPoolLength", new TableInfo.Column("mSwimPoolLength", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkout.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWorkout = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWorkout = new HashSet<TableInfo.Index>(1);
        _indicesWorkout.add(new TableInfo.Index("index_Workout_mStart", true, Arrays.asList("mStart"), Arrays.asList("ASC")));
        final TableInfo _infoWorkout = new TableInfo("Workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
        final TableInfo _existingWorkout = TableInfo.read(connection, "Workout");
        if (!_infoWorkout.equals(_existingWorkout)) {
          return new RoomOpenDelegate.ValidationResult(false, "Workout(com.telnevio.smartv3.db.entity.Workout).\n"
                  + " Expected:\n" + _infoWorkout + "\n"
                  + " Found:\n" + _existingWorkout);
        }
        final Map<String, TableInfo.Column> _columnsWorkoutIndex = new HashMap<String, TableInfo.Column>(5);
        _columnsWorkoutIndex.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutIndex.put("mType", new TableInfo.Column("mType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutIndex.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutIndex.put("mMode", new TableInfo.Column("mMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutIndex.put("mSyncStatus", new TableInfo.Column("mSyncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWorkoutIndex = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWorkoutIndex = new HashSet<TableInfo.Index>(1);
        _indicesWorkoutIndex.add(new TableInfo.Index("index_WorkoutIndex_mType_mTime_mMode", true, Arrays.asList("mType", "mTime", "mMode"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoWorkoutIndex = new TableInfo("WorkoutIndex", _columnsWorkoutIndex, _foreignKeysWorkoutIndex, _indicesWorkoutIndex);
        final TableInfo _existingWorkoutIndex = TableInfo.read(connection, "WorkoutIndex");
        if (!_infoWorkoutIndex.equals(_existingWorkoutIndex)) {
          return new RoomOpenDelegate.ValidationResult(false, "WorkoutIndex(com.telnevio.smartv3.db.entity.WorkoutIndex).\n"
                  + " Expected:\n" + _infoWorkoutIndex + "\n"
                  + " Found:\n" + _existingWorkoutIndex);
        }
        final Map<String, TableInfo.Column> _columnsMatchLog = new HashMap<String, TableInfo.Column>(6);
        _columnsMatchLog.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchLog.put("mStart", new TableInfo.Column("mStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchLog.put("mEnd", new TableInfo.Column("mEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchLog.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchLog.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchLog.put("mCountingTime", new TableInfo.Column("mCountingTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMatchLog = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMatchLog = new HashSet<TableInfo.Index>(1);
        _indicesMatchLog.add(new TableInfo.Index("index_MatchLog_mStart", true, Arrays.asList("mStart"), Arrays.asList("ASC")));
        final TableInfo _infoMatchLog = new TableInfo("MatchLog", _columnsMatchLog, _foreignKeysMatchLog, _indicesMatchLog);
        final TableInfo _existingMatchLog = TableInfo.read(connection, "MatchLog");
        if (!_infoMatchLog.equals(_existingMatchLog)) {
          return new RoomOpenDelegate.ValidationResult(false, "MatchLog(com.telnevio.smartv3.db.entity.MatchRecord).\n"
                  + " Expected:\n" + _infoMatchLog + "\n"
                  + " Found:\n" + _existingMatchLog);
        }
        final Map<String, TableInfo.Column> _columnsAlipayBindInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsAlipayBindInfo.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlipayBindInfo.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlipayBindInfo.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlipayBindInfo.put("mBleName", new TableInfo.Column("mBleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlipayBindInfo.put("mFirmwareFlag", new TableInfo.Column("mFirmwareFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlipayBindInfo.put("mFirmwareVersion", new TableInfo.Column("mFirmwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlipayBindInfo.put("mMacAddress", new TableInfo.Column("mMacAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlipayBindInfo.put("mAppVersion", new TableInfo.Column("mAppVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlipayBindInfo.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAlipayBindInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAlipayBindInfo = new HashSet<TableInfo.Index>(1);
        _indicesAlipayBindInfo.add(new TableInfo.Index("index_AlipayBindInfo_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoAlipayBindInfo = new TableInfo("AlipayBindInfo", _columnsAlipayBindInfo, _foreignKeysAlipayBindInfo, _indicesAlipayBindInfo);
        final TableInfo _existingAlipayBindInfo = TableInfo.read(connection, "AlipayBindInfo");
        if (!_infoAlipayBindInfo.equals(_existingAlipayBindInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "AlipayBindInfo(com.telnevio.smartv3.db.entity.AlipayBindInfo).\n"
                  + " Expected:\n" + _infoAlipayBindInfo + "\n"
                  + " Found:\n" + _existingAlipayBindInfo);
        }
        final Map<String, TableInfo.Column> _columnsBloodGlucose = new HashMap<String, TableInfo.Column>(5);
        _columnsBloodGlucose.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucose.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucose.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucose.put("mValue", new TableInfo.Column("mValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucose.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBloodGlucose = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBloodGlucose = new HashSet<TableInfo.Index>(1);
        _indicesBloodGlucose.add(new TableInfo.Index("index_BloodGlucose_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoBloodGlucose = new TableInfo("BloodGlucose", _columnsBloodGlucose, _foreignKeysBloodGlucose, _indicesBloodGlucose);
        final TableInfo _existingBloodGlucose = TableInfo.read(connection, "BloodGlucose");
        if (!_infoBloodGlucose.equals(_existingBloodGlucose)) {
          return new RoomOpenDelegate.ValidationResult(false, "BloodGlucose(com.telnevio.smartv3.db.entity.BloodGlucose).\n"
                  + " Expected:\n" + _infoBloodGlucose + "\n"
                  + " Found:\n" + _existingBloodGlucose);
        }
        final Map<String, TableInfo.Column> _columnsPressure = new HashMap<String, TableInfo.Column>(5);
        _columnsPressure.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressure.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressure.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressure.put("mValue", new TableInfo.Column("mValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressure.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPressure = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPressure = new HashSet<TableInfo.Index>(1);
        _indicesPressure.add(new TableInfo.Index("index_Pressure_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoPressure = new TableInfo("Pressure", _columnsPressure, _foreignKeysPressure, _indicesPressure);
        final TableInfo _existingPressure = TableInfo.read(connection, "Pressure");
        if (!_infoPressure.equals(_existingPressure)) {
          return new RoomOpenDelegate.ValidationResult(false, "Pressure(com.telnevio.smartv3.db.entity.Pressure).\n"
                  + " Expected:\n" + _infoPressure + "\n"
                  + " Found:\n" + _existingPressure);
        }
        final Map<String, TableInfo.Column> _columnsEnergyRating = new HashMap<String, TableInfo.Column>(6);
        _columnsEnergyRating.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyRating.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyRating.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyRating.put("mScore", new TableInfo.Column("mScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyRating.put("mGear", new TableInfo.Column("mGear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyRating.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEnergyRating = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEnergyRating = new HashSet<TableInfo.Index>(1);
        _indicesEnergyRating.add(new TableInfo.Index("index_EnergyRating_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoEnergyRating = new TableInfo("EnergyRating", _columnsEnergyRating, _foreignKeysEnergyRating, _indicesEnergyRating);
        final TableInfo _existingEnergyRating = TableInfo.read(connection, "EnergyRating");
        if (!_infoEnergyRating.equals(_existingEnergyRating)) {
          return new RoomOpenDelegate.ValidationResult(false, "EnergyRating(com.telnevio.smartv3.db.entity.EnergyRating).\n"
                  + " Expected:\n" + _infoEnergyRating + "\n"
                  + " Found:\n" + _existingEnergyRating);
        }
        final Map<String, TableInfo.Column> _columnsPhysicalPower = new HashMap<String, TableInfo.Column>(5);
        _columnsPhysicalPower.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalPower.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalPower.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalPower.put("mValue", new TableInfo.Column("mValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysicalPower.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPhysicalPower = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPhysicalPower = new HashSet<TableInfo.Index>(1);
        _indicesPhysicalPower.add(new TableInfo.Index("index_PhysicalPower_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoPhysicalPower = new TableInfo("PhysicalPower", _columnsPhysicalPower, _foreignKeysPhysicalPower, _indicesPhysicalPower);
        final TableInfo _existingPhysicalPower = TableInfo.read(connection, "PhysicalPower");
        if (!_infoPhysicalPower.equals(_existingPhysicalPower)) {
          return new RoomOpenDelegate.ValidationResult(false, "PhysicalPower(com.telnevio.smartv3.db.entity.PhysicalPower).\n"
                  + " Expected:\n" + _infoPhysicalPower + "\n"
                  + " Found:\n" + _existingPhysicalPower);
        }
        final Map<String, TableInfo.Column> _columnsRespiratoryRate = new HashMap<String, TableInfo.Column>(5);
        _columnsRespiratoryRate.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRespiratoryRate.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRespiratoryRate.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRespiratoryRate.put("mValue", new TableInfo.Column("mValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRespiratoryRate.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRespiratoryRate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRespiratoryRate = new HashSet<TableInfo.Index>(1);
        _indicesRespiratoryRate.add(new TableInfo.Index("index_RespiratoryRate_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoRespiratoryRate = new TableInfo("RespiratoryRate", _columnsRespiratoryRate, _foreignKeysRespiratoryRate, _indicesRespiratoryRate);
        final TableInfo _existingRespiratoryRate = TableInfo.read(connection, "RespiratoryRate");
        if (!_infoRespiratoryRate.equals(_existingRespiratoryRate)) {
          return new RoomOpenDelegate.ValidationResult(false, "RespiratoryRate(com.telnevio.smartv3.db.entity.RespiratoryRate).\n"
                  + " Expected:\n" + _infoRespiratoryRate + "\n"
                  + " Found:\n" + _existingRespiratoryRate);
        }
        final Map<String, TableInfo.Column> _columnsRestingHeartRate = new HashMap<String, TableInfo.Column>(6);
        _columnsRestingHeartRate.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingHeartRate.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingHeartRate.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingHeartRate.put("mBpm", new TableInfo.Column("mBpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingHeartRate.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingHeartRate.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRestingHeartRate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRestingHeartRate = new HashSet<TableInfo.Index>(1);
        _indicesRestingHeartRate.add(new TableInfo.Index("index_RestingHeartRate_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoRestingHeartRate = new TableInfo("RestingHeartRate", _columnsRestingHeartRate, _foreignKeysRestingHeartRate, _indicesRestingHeartRate);
        final TableInfo _existingRestingHeartRate = TableInfo.read(connection, "RestingHeartRate");
        if (!_infoRestingHeartRate.equals(_existingRestingHeartRate)) {
          return new RoomOpenDelegate.ValidationResult(false, "RestingHeartRate(com.telnevio.smartv3.db.entity.RestingHeartRate).\n"
                  + " Expected:\n" + _infoRestingHeartRate + "\n"
                  + " Found:\n" + _existingRestingHeartRate);
        }
        final Map<String, TableInfo.Column> _columnsVitality = new HashMap<String, TableInfo.Column>(11);
        _columnsVitality.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mAllVitality", new TableInfo.Column("mAllVitality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mLowIntensityTime", new TableInfo.Column("mLowIntensityTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mLowIntensityValue", new TableInfo.Column("mLowIntensityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mMediumIntensityTime", new TableInfo.Column("mMediumIntensityTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mMediumIntensityValue", new TableInfo.Column("mMediumIntensityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mHighIntensityTime", new TableInfo.Column("mHighIntensityTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mHighIntensityValue", new TableInfo.Column("mHighIntensityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitality.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVitality = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVitality = new HashSet<TableInfo.Index>(1);
        _indicesVitality.add(new TableInfo.Index("index_Vitality_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoVitality = new TableInfo("Vitality", _columnsVitality, _foreignKeysVitality, _indicesVitality);
        final TableInfo _existingVitality = TableInfo.read(connection, "Vitality");
        if (!_infoVitality.equals(_existingVitality)) {
          return new RoomOpenDelegate.ValidationResult(false, "Vitality(com.telnevio.smartv3.db.entity.Vitality).\n"
                  + " Expected:\n" + _infoVitality + "\n"
                  + " Found:\n" + _existingVitality);
        }
        final Map<String, TableInfo.Column> _columnsZonesHeartRate = new HashMap<String, TableInfo.Column>(10);
        _columnsZonesHeartRate.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mWarmUpTime", new TableInfo.Column("mWarmUpTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mFatBurning", new TableInfo.Column("mFatBurning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mAerobicTime", new TableInfo.Column("mAerobicTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mAnaerobicTime", new TableInfo.Column("mAnaerobicTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mLimitTime", new TableInfo.Column("mLimitTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonesHeartRate.put("mDeviceId", new TableInfo.Column("mDeviceId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysZonesHeartRate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesZonesHeartRate = new HashSet<TableInfo.Index>(1);
        _indicesZonesHeartRate.add(new TableInfo.Index("index_ZonesHeartRate_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoZonesHeartRate = new TableInfo("ZonesHeartRate", _columnsZonesHeartRate, _foreignKeysZonesHeartRate, _indicesZonesHeartRate);
        final TableInfo _existingZonesHeartRate = TableInfo.read(connection, "ZonesHeartRate");
        if (!_infoZonesHeartRate.equals(_existingZonesHeartRate)) {
          return new RoomOpenDelegate.ValidationResult(false, "ZonesHeartRate(com.telnevio.smartv3.db.entity.ZonesHeartRate).\n"
                  + " Expected:\n" + _infoZonesHeartRate + "\n"
                  + " Found:\n" + _existingZonesHeartRate);
        }
        final Map<String, TableInfo.Column> _columnsRecordDeviceInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsRecordDeviceInfo.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mMac", new TableInfo.Column("mMac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mName", new TableInfo.Column("mName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mVersion", new TableInfo.Column("mVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mBattery", new TableInfo.Column("mBattery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mTotalStorage", new TableInfo.Column("mTotalStorage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mAvailableStorage", new TableInfo.Column("mAvailableStorage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceInfo.put("mVoltage", new TableInfo.Column("mVoltage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecordDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecordDeviceInfo = new HashSet<TableInfo.Index>(1);
        _indicesRecordDeviceInfo.add(new TableInfo.Index("index_RecordDeviceInfo_mMac", true, Arrays.asList("mMac"), Arrays.asList("ASC")));
        final TableInfo _infoRecordDeviceInfo = new TableInfo("RecordDeviceInfo", _columnsRecordDeviceInfo, _foreignKeysRecordDeviceInfo, _indicesRecordDeviceInfo);
        final TableInfo _existingRecordDeviceInfo = TableInfo.read(connection, "RecordDeviceInfo");
        if (!_infoRecordDeviceInfo.equals(_existingRecordDeviceInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "RecordDeviceInfo(com.telnevio.smartv3.db.entity.RecordDeviceInfo).\n"
                  + " Expected:\n" + _infoRecordDeviceInfo + "\n"
                  + " Found:\n" + _existingRecordDeviceInfo);
        }
        final Map<String, TableInfo.Column> _columnsRecordDeviceFile = new HashMap<String, TableInfo.Column>(27);
        _columnsRecordDeviceFile.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mName", new TableInfo.Column("mName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mPath", new TableInfo.Column("mPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mSize", new TableInfo.Column("mSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mWidth", new TableInfo.Column("mWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mHeight", new TableInfo.Column("mHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mDuration", new TableInfo.Column("mDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mThumbnail", new TableInfo.Column("mThumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mFileType", new TableInfo.Column("mFileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mIsFavority", new TableInfo.Column("mIsFavority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mContent", new TableInfo.Column("mContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mIsDelete", new TableInfo.Column("mIsDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mProcessType", new TableInfo.Column("mProcessType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mProcessStatus", new TableInfo.Column("mProcessStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mProcessPath", new TableInfo.Column("mProcessPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mIsRead", new TableInfo.Column("mIsRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mIsConversion", new TableInfo.Column("mIsConversion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mReservedTextType", new TableInfo.Column("mReservedTextType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mReservedText", new TableInfo.Column("mReservedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mIsSummaryReport", new TableInfo.Column("mIsSummaryReport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mSummaryReportText", new TableInfo.Column("mSummaryReportText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mFileName", new TableInfo.Column("mFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mTaskId", new TableInfo.Column("mTaskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceFile.put("mModel", new TableInfo.Column("mModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecordDeviceFile = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecordDeviceFile = new HashSet<TableInfo.Index>(1);
        _indicesRecordDeviceFile.add(new TableInfo.Index("index_RecordDeviceFile_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoRecordDeviceFile = new TableInfo("RecordDeviceFile", _columnsRecordDeviceFile, _foreignKeysRecordDeviceFile, _indicesRecordDeviceFile);
        final TableInfo _existingRecordDeviceFile = TableInfo.read(connection, "RecordDeviceFile");
        if (!_infoRecordDeviceFile.equals(_existingRecordDeviceFile)) {
          return new RoomOpenDelegate.ValidationResult(false, "RecordDeviceFile(com.telnevio.smartv3.db.entity.RecordDeviceFile).\n"
                  + " Expected:\n" + _infoRecordDeviceFile + "\n"
                  + " Found:\n" + _existingRecordDeviceFile);
        }
        final Map<String, TableInfo.Column> _columnsRecordDeviceManage = new HashMap<String, TableInfo.Column>(5);
        _columnsRecordDeviceManage.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceManage.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceManage.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceManage.put("mFileName", new TableInfo.Column("mFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDeviceManage.put("mName", new TableInfo.Column("mName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecordDeviceManage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecordDeviceManage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordDeviceManage = new TableInfo("RecordDeviceManage", _columnsRecordDeviceManage, _foreignKeysRecordDeviceManage, _indicesRecordDeviceManage);
        final TableInfo _existingRecordDeviceManage = TableInfo.read(connection, "RecordDeviceManage");
        if (!_infoRecordDeviceManage.equals(_existingRecordDeviceManage)) {
          return new RoomOpenDelegate.ValidationResult(false, "RecordDeviceManage(com.telnevio.smartv3.db.entity.RecordDeviceManage).\n"
                  + " Expected:\n" + _infoRecordDeviceManage + "\n"
                  + " Found:\n" + _existingRecordDeviceManage);
        }
        final Map<String, TableInfo.Column> _columnsRecordSchedule = new HashMap<String, TableInfo.Column>(14);
        _columnsRecordSchedule.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mTitle", new TableInfo.Column("mTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mContent", new TableInfo.Column("mContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mIsRemindEnabled", new TableInfo.Column("mIsRemindEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mRepeatType", new TableInfo.Column("mRepeatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mRemindTime", new TableInfo.Column("mRemindTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mLastRemindTime", new TableInfo.Column("mLastRemindTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mStatus", new TableInfo.Column("mStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mCalendarEventId", new TableInfo.Column("mCalendarEventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mIsSync", new TableInfo.Column("mIsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mIsDelete", new TableInfo.Column("mIsDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordSchedule.put("mDeviceFileId", new TableInfo.Column("mDeviceFileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecordSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecordSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordSchedule = new TableInfo("RecordSchedule", _columnsRecordSchedule, _foreignKeysRecordSchedule, _indicesRecordSchedule);
        final TableInfo _existingRecordSchedule = TableInfo.read(connection, "RecordSchedule");
        if (!_infoRecordSchedule.equals(_existingRecordSchedule)) {
          return new RoomOpenDelegate.ValidationResult(false, "RecordSchedule(com.telnevio.smartv3.db.entity.RecordSchedule).\n"
                  + " Expected:\n" + _infoRecordSchedule + "\n"
                  + " Found:\n" + _existingRecordSchedule);
        }
        final Map<String, TableInfo.Column> _columnsTranslateSessionEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsTranslateSessionEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateSessionEntity.put("audioPath", new TableInfo.Column("audioPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateSessionEntity.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateSessionEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateSessionEntity.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTranslateSessionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTranslateSessionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslateSessionEntity = new TableInfo("TranslateSessionEntity", _columnsTranslateSessionEntity, _foreignKeysTranslateSessionEntity, _indicesTranslateSessionEntity);
        final TableInfo _existingTranslateSessionEntity = TableInfo.read(connection, "TranslateSessionEntity");
        if (!_infoTranslateSessionEntity.equals(_existingTranslateSessionEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TranslateSessionEntity(com.telnevio.smartv3.db.entity.TranslateSessionEntity).\n"
                  + " Expected:\n" + _infoTranslateSessionEntity + "\n"
                  + " Found:\n" + _existingTranslateSessionEntity);
        }
        final Map<String, TableInfo.Column> _columnsTranslateEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsTranslateEntity.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("translate", new TableInfo.Column("translate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("isUpLoaded", new TableInfo.Column("isUpLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("audioPath", new TableInfo.Column("audioPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("fromLanguage", new TableInfo.Column("fromLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("toLanguage", new TableInfo.Column("toLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateEntity.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTranslateEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTranslateEntity.add(new TableInfo.ForeignKey("TranslateSessionEntity", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
        final Set<TableInfo.Index> _indicesTranslateEntity = new HashSet<TableInfo.Index>(1);
        _indicesTranslateEntity.add(new TableInfo.Index("index_TranslateEntity_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        final TableInfo _infoTranslateEntity = new TableInfo("TranslateEntity", _columnsTranslateEntity, _foreignKeysTranslateEntity, _indicesTranslateEntity);
        final TableInfo _existingTranslateEntity = TableInfo.read(connection, "TranslateEntity");
        if (!_infoTranslateEntity.equals(_existingTranslateEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TranslateEntity(com.telnevio.smartv3.db.entity.TranslateEntity).\n"
                  + " Expected:\n" + _infoTranslateEntity + "\n"
                  + " Found:\n" + _existingTranslateEntity);
        }
        final Map<String, TableInfo.Column> _columnsChatVoiceAssistantMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsChatVoiceAssistantMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatVoiceAssistantMessage.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatVoiceAssistantMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatVoiceAssistantMessage.put("aiMode", new TableInfo.Column("aiMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatVoiceAssistantMessage.put("ended", new TableInfo.Column("ended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatVoiceAssistantMessage.put("showType", new TableInfo.Column("showType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatVoiceAssistantMessage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatVoiceAssistantMessage = new HashSet<TableInfo.Index>(1);
        _indicesChatVoiceAssistantMessage.add(new TableInfo.Index("index_ChatVoiceAssistantMessage_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoChatVoiceAssistantMessage = new TableInfo("ChatVoiceAssistantMessage", _columnsChatVoiceAssistantMessage, _foreignKeysChatVoiceAssistantMessage, _indicesChatVoiceAssistantMessage);
        final TableInfo _existingChatVoiceAssistantMessage = TableInfo.read(connection, "ChatVoiceAssistantMessage");
        if (!_infoChatVoiceAssistantMessage.equals(_existingChatVoiceAssistantMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "ChatVoiceAssistantMessage(com.telnevio.smartv3.db.entity.ChatVoiceAssistantMessage).\n"
                  + " Expected:\n" + _infoChatVoiceAssistantMessage + "\n"
                  + " Found:\n" + _existingChatVoiceAssistantMessage);
        }
        final Map<String, TableInfo.Column> _columnsAIRecords = new HashMap<String, TableInfo.Column>(14);
        _columnsAIRecords.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("mMainFunction", new TableInfo.Column("mMainFunction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("mFunctionType", new TableInfo.Column("mFunctionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("mAITitle", new TableInfo.Column("mAITitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("mContent", new TableInfo.Column("mContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("mExtraInfo", new TableInfo.Column("mExtraInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("mAudioPath", new TableInfo.Column("mAudioPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("fromLan", new TableInfo.Column("fromLan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("toLan", new TableInfo.Column("toLan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAIRecords.put("ttsVoiceName", new TableInfo.Column("ttsVoiceName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAIRecords = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAIRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAIRecords = new TableInfo("AIRecords", _columnsAIRecords, _foreignKeysAIRecords, _indicesAIRecords);
        final TableInfo _existingAIRecords = TableInfo.read(connection, "AIRecords");
        if (!_infoAIRecords.equals(_existingAIRecords)) {
          return new RoomOpenDelegate.ValidationResult(false, "AIRecords(com.telnevio.smartv3.db.entity.AIRecords).\n"
                  + " Expected:\n" + _infoAIRecords + "\n"
                  + " Found:\n" + _existingAIRecords);
        }
        final Map<String, TableInfo.Column> _columnsSportData = new HashMap<String, TableInfo.Column>(11);
        _columnsSportData.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mLocalTime", new TableInfo.Column("mLocalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mStep", new TableInfo.Column("mStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mDistance", new TableInfo.Column("mDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mDuration", new TableInfo.Column("mDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mCalorie", new TableInfo.Column("mCalorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mSpm", new TableInfo.Column("mSpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mPace", new TableInfo.Column("mPace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mSpeed", new TableInfo.Column("mSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mAltitude", new TableInfo.Column("mAltitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportData.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSportData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSportData = new HashSet<TableInfo.Index>(1);
        _indicesSportData.add(new TableInfo.Index("index_SportData_mTime", true, Arrays.asList("mTime"), Arrays.asList("ASC")));
        final TableInfo _infoSportData = new TableInfo("SportData", _columnsSportData, _foreignKeysSportData, _indicesSportData);
        final TableInfo _existingSportData = TableInfo.read(connection, "SportData");
        if (!_infoSportData.equals(_existingSportData)) {
          return new RoomOpenDelegate.ValidationResult(false, "SportData(com.telnevio.smartv3.db.entity.SportData).\n"
                  + " Expected:\n" + _infoSportData + "\n"
                  + " Found:\n" + _existingSportData);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Activity", "HeartRate", "BloodPressure", "BloodOxygen", "Temperature", "Sleep", "Location", "Hrv", "Electrocardiogram", "Workout", "WorkoutIndex", "MatchLog", "AlipayBindInfo", "BloodGlucose", "Pressure", "EnergyRating", "PhysicalPower", "RespiratoryRate", "RestingHeartRate", "Vitality", "ZonesHeartRate", "RecordDeviceInfo", "RecordDeviceFile", "RecordDeviceManage", "RecordSchedule", "TranslateSessionEntity", "TranslateEntity", "ChatVoiceAssistantMessage", "AIRecords", "SportData");
  }

  @Override
  public void clearAllTables() {
    super.performClear(true, "Activity", "HeartRate", "BloodPressure", "BloodOxygen", "Temperature", "Sleep", "Location", "Hrv", "Electrocardiogram", "Workout", "WorkoutIndex", "MatchLog", "AlipayBindInfo", "BloodGlucose", "Pressure", "EnergyRating", "PhysicalPower", "RespiratoryRate", "RestingHeartRate", "Vitality", "ZonesHeartRate", "RecordDeviceInfo", "RecordDeviceFile", "RecordDeviceManage", "RecordSchedule", "TranslateSessionEntity", "TranslateEntity", "ChatVoiceAssistantMessage", "AIRecords", "SportData");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodOxygenDao.class, BloodOxygenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemperatureDao.class, TemperatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDao.class, SleepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HrvDao.class, HrvDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElectrocardiogramDao.class, ElectrocardiogramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkoutDao.class, WorkoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkoutIndexDao.class, WorkoutIndexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatchRecordDao.class, MatchRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlipayBindInfoDao.class, AlipayBindInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodGlucoseDao.class, BloodGlucoseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PressureDao.class, PressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnergyRatingDao.class, EnergyRatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhysicalPowerDao.class, PhysicalPowerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RespiratoryRateDao.class, RespiratoryRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestingHeartRateDao.class, RestingHeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VitalityDao.class, VitalityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZonesHeartRateDao.class, ZonesHeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordDeviceFileDao.class, RecordDeviceFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordDeviceFileManageDao.class, RecordDeviceFileManageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordScheduleDao.class, RecordScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslateSessionDao.class, TranslateSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslateDao.class, TranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatVoiceMsgDao.class, ChatVoiceMsgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDataDao.class, SportDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  @Override
  public BloodOxygenDao bloodOxygenDao() {
    if (_bloodOxygenDao != null) {
      return _bloodOxygenDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDao == null) {
          _bloodOxygenDao = new BloodOxygenDao_Impl(this);
        }
        return _bloodOxygenDao;
      }
    }
  }

  @Override
  public TemperatureDao temperatureDao() {
    if (_temperatureDao != null) {
      return _temperatureDao;
    } else {
      synchronized(this) {
        if(_temperatureDao == null) {
          _temperatureDao = new TemperatureDao_Impl(this);
        }
        return _temperatureDao;
      }
    }
  }

  @Override
  public SleepDao sleepDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    } else {
      synchronized(this) {
        if(_sleepDao == null) {
          _sleepDao = new SleepDao_Impl(this);
        }
        return _sleepDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public HrvDao hrvDao() {
    if (_hrvDao != null) {
      return _hrvDao;
    } else {
      synchronized(this) {
        if(_hrvDao == null) {
          _hrvDao = new HrvDao_Impl(this);
        }
        return _hrvDao;
      }
    }
  }

  @Override
  public ElectrocardiogramDao electrocardiogramDao() {
    if (_electrocardiogramDao != null) {
      return _electrocardiogramDao;
    } else {
      synchronized(this) {
        if(_electrocardiogramDao == null) {
          _electrocardiogramDao = new ElectrocardiogramDao_Impl(this);
        }
        return _electrocardiogramDao;
      }
    }
  }

  @Override
  public WorkoutDao workoutDao() {
    if (_workoutDao != null) {
      return _workoutDao;
    } else {
      synchronized(this) {
        if(_workoutDao == null) {
          _workoutDao = new WorkoutDao_Impl(this);
        }
        return _workoutDao;
      }
    }
  }

  @Override
  public WorkoutIndexDao workoutIndexDao() {
    if (_workoutIndexDao != null) {
      return _workoutIndexDao;
    } else {
      synchronized(this) {
        if(_workoutIndexDao == null) {
          _workoutIndexDao = new WorkoutIndexDao_Impl(this);
        }
        return _workoutIndexDao;
      }
    }
  }

  @Override
  public MatchRecordDao matchRecordDao() {
    if (_matchRecordDao != null) {
      return _matchRecordDao;
    } else {
      synchronized(this) {
        if(_matchRecordDao == null) {
          _matchRecordDao = new MatchRecordDao_Impl(this);
        }
        return _matchRecordDao;
      }
    }
  }

  @Override
  public AlipayBindInfoDao alipayBindInfoDao() {
    if (_alipayBindInfoDao != null) {
      return _alipayBindInfoDao;
    } else {
      synchronized(this) {
        if(_alipayBindInfoDao == null) {
          _alipayBindInfoDao = new AlipayBindInfoDao_Impl(this);
        }
        return _alipayBindInfoDao;
      }
    }
  }

  @Override
  public BloodGlucoseDao bloodGlucoseDao() {
    if (_bloodGlucoseDao != null) {
      return _bloodGlucoseDao;
    } else {
      synchronized(this) {
        if(_bloodGlucoseDao == null) {
          _bloodGlucoseDao = new BloodGlucoseDao_Impl(this);
        }
        return _bloodGlucoseDao;
      }
    }
  }

  @Override
  public PressureDao pressureDao() {
    if (_pressureDao != null) {
      return _pressureDao;
    } else {
      synchronized(this) {
        if(_pressureDao == null) {
          _pressureDao = new PressureDao_Impl(this);
        }
        return _pressureDao;
      }
    }
  }

  @Override
  public EnergyRatingDao energyRating() {
    if (_energyRatingDao != null) {
      return _energyRatingDao;
    } else {
      synchronized(this) {
        if(_energyRatingDao == null) {
          _energyRatingDao = new EnergyRatingDao_Impl(this);
        }
        return _energyRatingDao;
      }
    }
  }

  @Override
  public PhysicalPowerDao physicalPowerDao() {
    if (_physicalPowerDao != null) {
      return _physicalPowerDao;
    } else {
      synchronized(this) {
        if(_physicalPowerDao == null) {
          _physicalPowerDao = new PhysicalPowerDao_Impl(this);
        }
        return _physicalPowerDao;
      }
    }
  }

  @Override
  public RespiratoryRateDao respiratoryRateDao() {
    if (_respiratoryRateDao != null) {
      return _respiratoryRateDao;
    } else {
      synchronized(this) {
        if(_respiratoryRateDao == null) {
          _respiratoryRateDao = new RespiratoryRateDao_Impl(this);
        }
        return _respiratoryRateDao;
      }
    }
  }

  @Override
  public RestingHeartRateDao restingHeartRateDao() {
    if (_restingHeartRateDao != null) {
      return _restingHeartRateDao;
    } else {
      synchronized(this) {
        if(_restingHeartRateDao == null) {
          _restingHeartRateDao = new RestingHeartRateDao_Impl(this);
        }
        return _restingHeartRateDao;
      }
    }
  }

  @Override
  public VitalityDao vitalityDao() {
    if (_vitalityDao != null) {
      return _vitalityDao;
    } else {
      synchronized(this) {
        if(_vitalityDao == null) {
          _vitalityDao = new VitalityDao_Impl(this);
        }
        return _vitalityDao;
      }
    }
  }

  @Override
  public ZonesHeartRateDao zonesHeartRateDao() {
    if (_zonesHeartRateDao != null) {
      return _zonesHeartRateDao;
    } else {
      synchronized(this) {
        if(_zonesHeartRateDao == null) {
          _zonesHeartRateDao = new ZonesHeartRateDao_Impl(this);
        }
        return _zonesHeartRateDao;
      }
    }
  }

  @Override
  public DeviceInfoDao deviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public RecordDeviceFileDao recordDeviceFileDao() {
    if (_recordDeviceFileDao != null) {
      return _recordDeviceFileDao;
    } else {
      synchronized(this) {
        if(_recordDeviceFileDao == null) {
          _recordDeviceFileDao = new RecordDeviceFileDao_Impl(this);
        }
        return _recordDeviceFileDao;
      }
    }
  }

  @Override
  public RecordDeviceFileManageDao recordDeviceFileManageDao() {
    if (_recordDeviceFileManageDao != null) {
      return _recordDeviceFileManageDao;
    } else {
      synchronized(this) {
        if(_recordDeviceFileManageDao == null) {
          _recordDeviceFileManageDao = new RecordDeviceFileManageDao_Impl(this);
        }
        return _recordDeviceFileManageDao;
      }
    }
  }

  @Override
  public RecordScheduleDao recordScheduleDao() {
    if (_recordScheduleDao != null) {
      return _recordScheduleDao;
    } else {
      synchronized(this) {
        if(_recordScheduleDao == null) {
          _recordScheduleDao = new RecordScheduleDao_Impl(this);
        }
        return _recordScheduleDao;
      }
    }
  }

  @Override
  public TranslateSessionDao translateSessionDao() {
    if (_translateSessionDao != null) {
      return _translateSessionDao;
    } else {
      synchronized(this) {
        if(_translateSessionDao == null) {
          _translateSessionDao = new TranslateSessionDao_Impl(this);
        }
        return _translateSessionDao;
      }
    }
  }

  @Override
  public TranslateDao translateDao() {
    if (_translateDao != null) {
      return _translateDao;
    } else {
      synchronized(this) {
        if(_translateDao == null) {
          _translateDao = new TranslateDao_Impl(this);
        }
        return _translateDao;
      }
    }
  }

  @Override
  public ChatVoiceMsgDao chatVoiceMsgDao() {
    if (_chatVoiceMsgDao != null) {
      return _chatVoiceMsgDao;
    } else {
      synchronized(this) {
        if(_chatVoiceMsgDao == null) {
          _chatVoiceMsgDao = new ChatVoiceMsgDao_Impl(this);
        }
        return _chatVoiceMsgDao;
      }
    }
  }

  @Override
  public SportDataDao sportDataDao() {
    if (_sportDataDao != null) {
      return _sportDataDao;
    } else {
      synchronized(this) {
        if(_sportDataDao == null) {
          _sportDataDao = new SportDataDao_Impl(this);
        }
        return _sportDataDao;
      }
    }
  }
}
