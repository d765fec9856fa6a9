package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.converter.IntListConverter;
import com.telnevio.smartv3.db.entity.Workout;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class WorkoutDao_Impl implements WorkoutDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Workout> __insertAdapterOfWorkout;

  private final IntListConverter __intListConverter = new IntListConverter();

  private final EntityDeleteOrUpdateAdapter<Workout> __updateAdapterOfWorkout;

  public WorkoutDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWorkout = new EntityInsertAdapter<Workout>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Workout` (`mId`,`mStart`,`mEnd`,`mLocalTime`,`mDuration`,`mAltitude`,`mAirPressure`,`mSpm`,`mMode`,`mStep`,`mDistance`,`mCalorie`,`mSpeed`,`mPace`,`mAvgBpm`,`mMaxBpm`,`mMinBpm`,`mMaxSpm`,`mMinSpm`,`mMaxPace`,`mMinPace`,`mMaxAltitude`,`mMinAltitude`,`mIsSync`,`mFirmwareFlag`,`mPrototype`,`mBleName`,`mPlatform`,`mAGpsType`,`mPersonalZone`,`mGoalDistance`,`mGoalTime`,`mGoalCalorie`,`mPausedDuration`,`mCurBpm`,`mAscendAltitude`,`mDescendAltitude`,`mCurStress`,`mSwimType`,`mCntFore`,`mCntBack`,`mBackSwingTime`,`mDownSwingTime`,`mDribbleTime`,`mTripCount`,`mSessionCount`,`mVerticalOscillation`,`mRunPowerWatt`,`mStepLen`,`mTrainingStatus`,`mFitnessAge`,`mBestRunTime`,`mFitnessLevel`,`mTlTrend`,`mCalorieTotal`,`mPowerCount`,`mPowerInterval`,`mPowerPoints`,`realTimeAerobic`,`realTimeAnaerobic`,`mFatTotal`,`mCarboTotal`,`mNavigatorTargetTime`,`mNavigatorActualTime`,`mNavigatorDifferenceTime`,`mNavigatorStatusTime`,`mNavigatorTargetDistance`,`mNavigatorActualDistance`,`mNavigatorDifferenceDistance`,`mNavigatorStatusDistance`,`mNavigatorTargetPace`,`mNavigatorActualPace`,`mNavigatorDifferencePace`,`mNavigatorStatusPace`,`mNavigatorTargetSpeed`,`mNavigatorActualSpeed`,`mNavigatorDifferenceSpeed`,`mNavigatorStatusSpeed`,`mMaxOxygenPower`,`mTrendWeek`,`mCyclingIndex`,`mStaBalance`,`mSwimSwolf`,`mCntLap`,`mFrontCrawlPerc`,`mBreaststrokePerc`,`mBackstrokePerc`,`mButterflyPerc`,`mSpmPathPointsCount`,`mSpmPathPointsPoints`,`mStepLenCount`,`mStepLenPoints`,`mNavigatorTargetSpeedV2`,`mNavigatorActualSpeedV2`,`mEllipticalSteps`,`mChildSwimStartTime`,`mChildSwimDuration`,`mChildSwimDistance`,`mChildCyclingStartTime`,`mChildCyclingDuration`,`mChildCyclingDistance`,`mChildRunStartTime`,`mChildRunDuration`,`mChildRunDistance`,`mChildNumber`,`mChildSwimMode`,`mChildCyclingMode`,`mChildRunMode`,`mRunLactateAvg`,`mCyclingLactateAvg`,`mFlag`,`mRecoveryHrCount`,`mRecoveryHrPoints`,`mSwimPoolLength`,`mDeviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Workout entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMStart());
        statement.bindLong(3, entity.getMEnd());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMLocalTime());
        }
        statement.bindLong(5, entity.getMDuration());
        statement.bindLong(6, entity.getMAltitude());
        statement.bindLong(7, entity.getMAirPressure());
        statement.bindLong(8, entity.getMSpm());
        statement.bindLong(9, entity.getMMode());
        statement.bindLong(10, entity.getMStep());
        statement.bindLong(11, entity.getMDistance());
        statement.bindLong(12, entity.getMCalorie());
        statement.bindLong(13, entity.getMSpeed());
        statement.bindLong(14, entity.getMPace());
        statement.bindLong(15, entity.getMAvgBpm());
        statement.bindLong(16, entity.getMMaxBpm());
        statement.bindLong(17, entity.getMMinBpm());
        statement.bindLong(18, entity.getMMaxSpm());
        statement.bindLong(19, entity.getMMinSpm());
        statement.bindLong(20, entity.getMMaxPace());
        statement.bindLong(21, entity.getMMinPace());
        statement.bindLong(22, entity.getMMaxAltitude());
        statement.bindLong(23, entity.getMMinAltitude());
        statement.bindLong(24, entity.getMIsSync());
        if (entity.getMFirmwareFlag() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getMFirmwareFlag());
        }
        if (entity.getMPrototype() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getMPrototype());
        }
        if (entity.getMBleName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getMBleName());
        }
        if (entity.getMPlatform() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getMPlatform());
        }
        statement.bindLong(29, entity.getMAGpsType());
        final String _tmp = __intListConverter.fromList(entity.getMPersonalZone());
        if (_tmp == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp);
        }
        statement.bindLong(31, entity.getMGoalDistance());
        statement.bindLong(32, entity.getMGoalTime());
        statement.bindLong(33, entity.getMGoalCalorie());
        statement.bindLong(34, entity.getMPausedDuration());
        statement.bindLong(35, entity.getMCurBpm());
        statement.bindLong(36, entity.getMAscendAltitude());
        statement.bindLong(37, entity.getMDescendAltitude());
        statement.bindLong(38, entity.getMCurStress());
        statement.bindLong(39, entity.getMSwimType());
        statement.bindLong(40, entity.getMCntFore());
        statement.bindLong(41, entity.getMCntBack());
        statement.bindLong(42, entity.getMBackSwingTime());
        statement.bindLong(43, entity.getMDownSwingTime());
        statement.bindLong(44, entity.getMDribbleTime());
        statement.bindLong(45, entity.getMTripCount());
        statement.bindLong(46, entity.getMSessionCount());
        statement.bindLong(47, entity.getMVerticalOscillation());
        statement.bindLong(48, entity.getMRunPowerWatt());
        statement.bindDouble(49, entity.getMStepLen());
        statement.bindLong(50, entity.getMTrainingStatus());
        statement.bindLong(51, entity.getMFitnessAge());
        if (entity.getMBestRunTime() == null) {
          statement.bindNull(52);
        } else {
          statement.bindText(52, entity.getMBestRunTime());
        }
        if (entity.getMFitnessLevel() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getMFitnessLevel());
        }
        statement.bindDouble(54, entity.getMTlTrend());
        statement.bindLong(55, entity.getMCalorieTotal());
        statement.bindLong(56, entity.getMPowerCount());
        statement.bindLong(57, entity.getMPowerInterval());
        if (entity.getMPowerPoints() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getMPowerPoints());
        }
        statement.bindDouble(59, entity.getRealTimeAerobic());
        statement.bindDouble(60, entity.getRealTimeAnaerobic());
        statement.bindDouble(61, entity.getMFatTotal());
        statement.bindDouble(62, entity.getMCarboTotal());
        statement.bindLong(63, entity.getMNavigatorTargetTime());
        statement.bindLong(64, entity.getMNavigatorActualTime());
        statement.bindLong(65, entity.getMNavigatorDifferenceTime());
        statement.bindLong(66, entity.getMNavigatorStatusTime());
        statement.bindLong(67, entity.getMNavigatorTargetDistance());
        statement.bindLong(68, entity.getMNavigatorActualDistance());
        statement.bindLong(69, entity.getMNavigatorDifferenceDistance());
        statement.bindLong(70, entity.getMNavigatorStatusDistance());
        statement.bindLong(71, entity.getMNavigatorTargetPace());
        statement.bindLong(72, entity.getMNavigatorActualPace());
        statement.bindLong(73, entity.getMNavigatorDifferencePace());
        statement.bindLong(74, entity.getMNavigatorStatusPace());
        statement.bindLong(75, entity.getMNavigatorTargetSpeed());
        statement.bindLong(76, entity.getMNavigatorActualSpeed());
        statement.bindLong(77, entity.getMNavigatorDifferenceSpeed());
        statement.bindLong(78, entity.getMNavigatorStatusSpeed());
        statement.bindDouble(79, entity.getMMaxOxygenPower());
        if (entity.getMTrendWeek() == null) {
          statement.bindNull(80);
        } else {
          statement.bindText(80, entity.getMTrendWeek());
        }
        if (entity.getMCyclingIndex() == null) {
          statement.bindNull(81);
        } else {
          statement.bindText(81, entity.getMCyclingIndex());
        }
        statement.bindLong(82, entity.getMStaBalance());
        statement.bindLong(83, entity.getMSwimSwolf());
        statement.bindLong(84, entity.getMCntLap());
        statement.bindLong(85, entity.getMFrontCrawlPerc());
        statement.bindLong(86, entity.getMBreaststrokePerc());
        statement.bindLong(87, entity.getMBackstrokePerc());
        statement.bindLong(88, entity.getMButterflyPerc());
        statement.bindLong(89, entity.getMSpmPathPointsCount());
        if (entity.getMSpmPathPointsPoints() == null) {
          statement.bindNull(90);
        } else {
          statement.bindText(90, entity.getMSpmPathPointsPoints());
        }
        statement.bindLong(91, entity.getMStepLenCount());
        if (entity.getMStepLenPoints() == null) {
          statement.bindNull(92);
        } else {
          statement.bindText(92, entity.getMStepLenPoints());
        }
        statement.bindDouble(93, entity.getMNavigatorTargetSpeedV2());
        statement.bindDouble(94, entity.getMNavigatorActualSpeedV2());
        statement.bindLong(95, entity.getMEllipticalSteps());
        statement.bindLong(96, entity.getMChildSwimStartTime());
        statement.bindLong(97, entity.getMChildSwimDuration());
        statement.bindLong(98, entity.getMChildSwimDistance());
        statement.bindLong(99, entity.getMChildCyclingStartTime());
        statement.bindLong(100, entity.getMChildCyclingDuration());
        statement.bindLong(101, entity.getMChildCyclingDistance());
        statement.bindLong(102, entity.getMChildRunStartTime());
        statement.bindLong(103, entity.getMChildRunDuration());
        statement.bindLong(104, entity.getMChildRunDistance());
        statement.bindLong(105, entity.getMChildNumber());
        statement.bindLong(106, entity.getMChildSwimMode());
        statement.bindLong(107, entity.getMChildCyclingMode());
        statement.bindLong(108, entity.getMChildRunMode());
        statement.bindDouble(109, entity.getMRunLactateAvg());
        statement.bindDouble(110, entity.getMCyclingLactateAvg());
        statement.bindLong(111, entity.getMFlag());
        statement.bindLong(112, entity.getMRecoveryHrCount());
        if (entity.getMRecoveryHrPoints() == null) {
          statement.bindNull(113);
        } else {
          statement.bindText(113, entity.getMRecoveryHrPoints());
        }
        statement.bindLong(114, entity.getMSwimPoolLength());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(115);
        } else {
          statement.bindText(115, entity.getMDeviceId());
        }
      }
    };
    this.__updateAdapterOfWorkout = new EntityDeleteOrUpdateAdapter<Workout>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Workout` SET `mId` = ?,`mStart` = ?,`mEnd` = ?,`mLocalTime` = ?,`mDuration` = ?,`mAltitude` = ?,`mAirPressure` = ?,`mSpm` = ?,`mMode` = ?,`mStep` = ?,`mDistance` = ?,`mCalorie` = ?,`mSpeed` = ?,`mPace` = ?,`mAvgBpm` = ?,`mMaxBpm` = ?,`mMinBpm` = ?,`mMaxSpm` = ?,`mMinSpm` = ?,`mMaxPace` = ?,`mMinPace` = ?,`mMaxAltitude` = ?,`mMinAltitude` = ?,`mIsSync` = ?,`mFirmwareFlag` = ?,`mPrototype` = ?,`mBleName` = ?,`mPlatform` = ?,`mAGpsType` = ?,`mPersonalZone` = ?,`mGoalDistance` = ?,`mGoalTime` = ?,`mGoalCalorie` = ?,`mPausedDuration` = ?,`mCurBpm` = ?,`mAscendAltitude` = ?,`mDescendAltitude` = ?,`mCurStress` = ?,`mSwimType` = ?,`mCntFore` = ?,`mCntBack` = ?,`mBackSwingTime` = ?,`mDownSwingTime` = ?,`mDribbleTime` = ?,`mTripCount` = ?,`mSessionCount` = ?,`mVerticalOscillation` = ?,`mRunPowerWatt` = ?,`mStepLen` = ?,`mTrainingStatus` = ?,`mFitnessAge` = ?,`mBestRunTime` = ?,`mFitnessLevel` = ?,`mTlTrend` = ?,`mCalorieTotal` = ?,`mPowerCount` = ?,`mPowerInterval` = ?,`mPowerPoints` = ?,`realTimeAerobic` = ?,`realTimeAnaerobic` = ?,`mFatTotal` = ?,`mCarboTotal` = ?,`mNavigatorTargetTime` = ?,`mNavigatorActualTime` = ?,`mNavigatorDifferenceTime` = ?,`mNavigatorStatusTime` = ?,`mNavigatorTargetDistance` = ?,`mNavigatorActualDistance` = ?,`mNavigatorDifferenceDistance` = ?,`mNavigatorStatusDistance` = ?,`mNavigatorTargetPace` = ?,`mNavigatorActualPace` = ?,`mNavigatorDifferencePace` = ?,`mNavigatorStatusPace` = ?,`mNavigatorTargetSpeed` = ?,`mNavigatorActualSpeed` = ?,`mNavigatorDifferenceSpeed` = ?,`mNavigatorStatusSpeed` = ?,`mMaxOxygenPower` = ?,`mTrendWeek` = ?,`mCyclingIndex` = ?,`mStaBalance` = ?,`mSwimSwolf` = ?,`mCntLap` = ?,`mFrontCrawlPerc` = ?,`mBreaststrokePerc` = ?,`mBackstrokePerc` = ?,`mButterflyPerc` = ?,`mSpmPathPointsCount` = ?,`mSpmPathPointsPoints` = ?,`mStepLenCount` = ?,`mStepLenPoints` = ?,`mNavigatorTargetSpeedV2` = ?,`mNavigatorActualSpeedV2` = ?,`mEllipticalSteps` = ?,`mChildSwimStartTime` = ?,`mChildSwimDuration` = ?,`mChildSwimDistance` = ?,`mChildCyclingStartTime` = ?,`mChildCyclingDuration` = ?,`mChildCyclingDistance` = ?,`mChildRunStartTime` = ?,`mChildRunDuration` = ?,`mChildRunDistance` = ?,`mChildNumber` = ?,`mChildSwimMode` = ?,`mChildCyclingMode` = ?,`mChildRunMode` = ?,`mRunLactateAvg` = ?,`mCyclingLactateAvg` = ?,`mFlag` = ?,`mRecoveryHrCount` = ?,`mRecoveryHrPoints` = ?,`mSwimPoolLength` = ?,`mDeviceId` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Workout entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMStart());
        statement.bindLong(3, entity.getMEnd());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMLocalTime());
        }
        statement.bindLong(5, entity.getMDuration());
        statement.bindLong(6, entity.getMAltitude());
        statement.bindLong(7, entity.getMAirPressure());
        statement.bindLong(8, entity.getMSpm());
        statement.bindLong(9, entity.getMMode());
        statement.bindLong(10, entity.getMStep());
        statement.bindLong(11, entity.getMDistance());
        statement.bindLong(12, entity.getMCalorie());
        statement.bindLong(13, entity.getMSpeed());
        statement.bindLong(14, entity.getMPace());
        statement.bindLong(15, entity.getMAvgBpm());
        statement.bindLong(16, entity.getMMaxBpm());
        statement.bindLong(17, entity.getMMinBpm());
        statement.bindLong(18, entity.getMMaxSpm());
        statement.bindLong(19, entity.getMMinSpm());
        statement.bindLong(20, entity.getMMaxPace());
        statement.bindLong(21, entity.getMMinPace());
        statement.bindLong(22, entity.getMMaxAltitude());
        statement.bindLong(23, entity.getMMinAltitude());
        statement.bindLong(24, entity.getMIsSync());
        if (entity.getMFirmwareFlag() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getMFirmwareFlag());
        }
        if (entity.getMPrototype() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getMPrototype());
        }
        if (entity.getMBleName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getMBleName());
        }
        if (entity.getMPlatform() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getMPlatform());
        }
        statement.bindLong(29, entity.getMAGpsType());
        final String _tmp = __intListConverter.fromList(entity.getMPersonalZone());
        if (_tmp == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp);
        }
        statement.bindLong(31, entity.getMGoalDistance());
        statement.bindLong(32, entity.getMGoalTime());
        statement.bindLong(33, entity.getMGoalCalorie());
        statement.bindLong(34, entity.getMPausedDuration());
        statement.bindLong(35, entity.getMCurBpm());
        statement.bindLong(36, entity.getMAscendAltitude());
        statement.bindLong(37, entity.getMDescendAltitude());
        statement.bindLong(38, entity.getMCurStress());
        statement.bindLong(39, entity.getMSwimType());
        statement.bindLong(40, entity.getMCntFore());
        statement.bindLong(41, entity.getMCntBack());
        statement.bindLong(42, entity.getMBackSwingTime());
        statement.bindLong(43, entity.getMDownSwingTime());
        statement.bindLong(44, entity.getMDribbleTime());
        statement.bindLong(45, entity.getMTripCount());
        statement.bindLong(46, entity.getMSessionCount());
        statement.bindLong(47, entity.getMVerticalOscillation());
        statement.bindLong(48, entity.getMRunPowerWatt());
        statement.bindDouble(49, entity.getMStepLen());
        statement.bindLong(50, entity.getMTrainingStatus());
        statement.bindLong(51, entity.getMFitnessAge());
        if (entity.getMBestRunTime() == null) {
          statement.bindNull(52);
        } else {
          statement.bindText(52, entity.getMBestRunTime());
        }
        if (entity.getMFitnessLevel() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getMFitnessLevel());
        }
        statement.bindDouble(54, entity.getMTlTrend());
        statement.bindLong(55, entity.getMCalorieTotal());
        statement.bindLong(56, entity.getMPowerCount());
        statement.bindLong(57, entity.getMPowerInterval());
        if (entity.getMPowerPoints() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getMPowerPoints());
        }
        statement.bindDouble(59, entity.getRealTimeAerobic());
        statement.bindDouble(60, entity.getRealTimeAnaerobic());
        statement.bindDouble(61, entity.getMFatTotal());
        statement.bindDouble(62, entity.getMCarboTotal());
        statement.bindLong(63, entity.getMNavigatorTargetTime());
        statement.bindLong(64, entity.getMNavigatorActualTime());
        statement.bindLong(65, entity.getMNavigatorDifferenceTime());
        statement.bindLong(66, entity.getMNavigatorStatusTime());
        statement.bindLong(67, entity.getMNavigatorTargetDistance());
        statement.bindLong(68, entity.getMNavigatorActualDistance());
        statement.bindLong(69, entity.getMNavigatorDifferenceDistance());
        statement.bindLong(70, entity.getMNavigatorStatusDistance());
        statement.bindLong(71, entity.getMNavigatorTargetPace());
        statement.bindLong(72, entity.getMNavigatorActualPace());
        statement.bindLong(73, entity.getMNavigatorDifferencePace());
        statement.bindLong(74, entity.getMNavigatorStatusPace());
        statement.bindLong(75, entity.getMNavigatorTargetSpeed());
        statement.bindLong(76, entity.getMNavigatorActualSpeed());
        statement.bindLong(77, entity.getMNavigatorDifferenceSpeed());
        statement.bindLong(78, entity.getMNavigatorStatusSpeed());
        statement.bindDouble(79, entity.getMMaxOxygenPower());
        if (entity.getMTrendWeek() == null) {
          statement.bindNull(80);
        } else {
          statement.bindText(80, entity.getMTrendWeek());
        }
        if (entity.getMCyclingIndex() == null) {
          statement.bindNull(81);
        } else {
          statement.bindText(81, entity.getMCyclingIndex());
        }
        statement.bindLong(82, entity.getMStaBalance());
        statement.bindLong(83, entity.getMSwimSwolf());
        statement.bindLong(84, entity.getMCntLap());
        statement.bindLong(85, entity.getMFrontCrawlPerc());
        statement.bindLong(86, entity.getMBreaststrokePerc());
        statement.bindLong(87, entity.getMBackstrokePerc());
        statement.bindLong(88, entity.getMButterflyPerc());
        statement.bindLong(89, entity.getMSpmPathPointsCount());
        if (entity.getMSpmPathPointsPoints() == null) {
          statement.bindNull(90);
        } else {
          statement.bindText(90, entity.getMSpmPathPointsPoints());
        }
        statement.bindLong(91, entity.getMStepLenCount());
        if (entity.getMStepLenPoints() == null) {
          statement.bindNull(92);
        } else {
          statement.bindText(92, entity.getMStepLenPoints());
        }
        statement.bindDouble(93, entity.getMNavigatorTargetSpeedV2());
        statement.bindDouble(94, entity.getMNavigatorActualSpeedV2());
        statement.bindLong(95, entity.getMEllipticalSteps());
        statement.bindLong(96, entity.getMChildSwimStartTime());
        statement.bindLong(97, entity.getMChildSwimDuration());
        statement.bindLong(98, entity.getMChildSwimDistance());
        statement.bindLong(99, entity.getMChildCyclingStartTime());
        statement.bindLong(100, entity.getMChildCyclingDuration());
        statement.bindLong(101, entity.getMChildCyclingDistance());
        statement.bindLong(102, entity.getMChildRunStartTime());
        statement.bindLong(103, entity.getMChildRunDuration());
        statement.bindLong(104, entity.getMChildRunDistance());
        statement.bindLong(105, entity.getMChildNumber());
        statement.bindLong(106, entity.getMChildSwimMode());
        statement.bindLong(107, entity.getMChildCyclingMode());
        statement.bindLong(108, entity.getMChildRunMode());
        statement.bindDouble(109, entity.getMRunLactateAvg());
        statement.bindDouble(110, entity.getMCyclingLactateAvg());
        statement.bindLong(111, entity.getMFlag());
        statement.bindLong(112, entity.getMRecoveryHrCount());
        if (entity.getMRecoveryHrPoints() == null) {
          statement.bindNull(113);
        } else {
          statement.bindText(113, entity.getMRecoveryHrPoints());
        }
        statement.bindLong(114, entity.getMSwimPoolLength());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(115);
        } else {
          statement.bindText(115, entity.getMDeviceId());
        }
        statement.bindLong(116, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<Workout> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfWorkout.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<Workout> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfWorkout.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public List<Workout> getListASC() {
    final String _sql = "SELECT * FROM Workout WHERE mIsSync = 0 AND mStart > 0 ORDER BY mStart ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStart");
        final int _columnIndexOfMEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEnd");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAltitude");
        final int _columnIndexOfMAirPressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAirPressure");
        final int _columnIndexOfMSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpm");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpeed");
        final int _columnIndexOfMPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPace");
        final int _columnIndexOfMAvgBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAvgBpm");
        final int _columnIndexOfMMaxBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxBpm");
        final int _columnIndexOfMMinBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinBpm");
        final int _columnIndexOfMMaxSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxSpm");
        final int _columnIndexOfMMinSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinSpm");
        final int _columnIndexOfMMaxPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxPace");
        final int _columnIndexOfMMinPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinPace");
        final int _columnIndexOfMMaxAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxAltitude");
        final int _columnIndexOfMMinAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinAltitude");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMFirmwareFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFirmwareFlag");
        final int _columnIndexOfMPrototype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPrototype");
        final int _columnIndexOfMBleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBleName");
        final int _columnIndexOfMPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPlatform");
        final int _columnIndexOfMAGpsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAGpsType");
        final int _columnIndexOfMPersonalZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPersonalZone");
        final int _columnIndexOfMGoalDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalDistance");
        final int _columnIndexOfMGoalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalTime");
        final int _columnIndexOfMGoalCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalCalorie");
        final int _columnIndexOfMPausedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPausedDuration");
        final int _columnIndexOfMCurBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurBpm");
        final int _columnIndexOfMAscendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAscendAltitude");
        final int _columnIndexOfMDescendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDescendAltitude");
        final int _columnIndexOfMCurStress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurStress");
        final int _columnIndexOfMSwimType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimType");
        final int _columnIndexOfMCntFore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntFore");
        final int _columnIndexOfMCntBack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntBack");
        final int _columnIndexOfMBackSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackSwingTime");
        final int _columnIndexOfMDownSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDownSwingTime");
        final int _columnIndexOfMDribbleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDribbleTime");
        final int _columnIndexOfMTripCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTripCount");
        final int _columnIndexOfMSessionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSessionCount");
        final int _columnIndexOfMVerticalOscillation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVerticalOscillation");
        final int _columnIndexOfMRunPowerWatt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunPowerWatt");
        final int _columnIndexOfMStepLen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLen");
        final int _columnIndexOfMTrainingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrainingStatus");
        final int _columnIndexOfMFitnessAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessAge");
        final int _columnIndexOfMBestRunTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBestRunTime");
        final int _columnIndexOfMFitnessLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessLevel");
        final int _columnIndexOfMTlTrend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTlTrend");
        final int _columnIndexOfMCalorieTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorieTotal");
        final int _columnIndexOfMPowerCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerCount");
        final int _columnIndexOfMPowerInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerInterval");
        final int _columnIndexOfMPowerPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerPoints");
        final int _columnIndexOfRealTimeAerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAerobic");
        final int _columnIndexOfRealTimeAnaerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAnaerobic");
        final int _columnIndexOfMFatTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFatTotal");
        final int _columnIndexOfMCarboTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCarboTotal");
        final int _columnIndexOfMNavigatorTargetTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetTime");
        final int _columnIndexOfMNavigatorActualTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualTime");
        final int _columnIndexOfMNavigatorDifferenceTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceTime");
        final int _columnIndexOfMNavigatorStatusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusTime");
        final int _columnIndexOfMNavigatorTargetDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetDistance");
        final int _columnIndexOfMNavigatorActualDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualDistance");
        final int _columnIndexOfMNavigatorDifferenceDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceDistance");
        final int _columnIndexOfMNavigatorStatusDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusDistance");
        final int _columnIndexOfMNavigatorTargetPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetPace");
        final int _columnIndexOfMNavigatorActualPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualPace");
        final int _columnIndexOfMNavigatorDifferencePace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferencePace");
        final int _columnIndexOfMNavigatorStatusPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusPace");
        final int _columnIndexOfMNavigatorTargetSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeed");
        final int _columnIndexOfMNavigatorActualSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeed");
        final int _columnIndexOfMNavigatorDifferenceSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceSpeed");
        final int _columnIndexOfMNavigatorStatusSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusSpeed");
        final int _columnIndexOfMMaxOxygenPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxOxygenPower");
        final int _columnIndexOfMTrendWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrendWeek");
        final int _columnIndexOfMCyclingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingIndex");
        final int _columnIndexOfMStaBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStaBalance");
        final int _columnIndexOfMSwimSwolf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimSwolf");
        final int _columnIndexOfMCntLap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntLap");
        final int _columnIndexOfMFrontCrawlPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFrontCrawlPerc");
        final int _columnIndexOfMBreaststrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBreaststrokePerc");
        final int _columnIndexOfMBackstrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackstrokePerc");
        final int _columnIndexOfMButterflyPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mButterflyPerc");
        final int _columnIndexOfMSpmPathPointsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsCount");
        final int _columnIndexOfMSpmPathPointsPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsPoints");
        final int _columnIndexOfMStepLenCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenCount");
        final int _columnIndexOfMStepLenPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenPoints");
        final int _columnIndexOfMNavigatorTargetSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeedV2");
        final int _columnIndexOfMNavigatorActualSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeedV2");
        final int _columnIndexOfMEllipticalSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEllipticalSteps");
        final int _columnIndexOfMChildSwimStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimStartTime");
        final int _columnIndexOfMChildSwimDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDuration");
        final int _columnIndexOfMChildSwimDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDistance");
        final int _columnIndexOfMChildCyclingStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingStartTime");
        final int _columnIndexOfMChildCyclingDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDuration");
        final int _columnIndexOfMChildCyclingDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDistance");
        final int _columnIndexOfMChildRunStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunStartTime");
        final int _columnIndexOfMChildRunDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDuration");
        final int _columnIndexOfMChildRunDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDistance");
        final int _columnIndexOfMChildNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildNumber");
        final int _columnIndexOfMChildSwimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimMode");
        final int _columnIndexOfMChildCyclingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingMode");
        final int _columnIndexOfMChildRunMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunMode");
        final int _columnIndexOfMRunLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunLactateAvg");
        final int _columnIndexOfMCyclingLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingLactateAvg");
        final int _columnIndexOfMFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFlag");
        final int _columnIndexOfMRecoveryHrCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrCount");
        final int _columnIndexOfMRecoveryHrPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrPoints");
        final int _columnIndexOfMSwimPoolLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimPoolLength");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Workout> _result = new ArrayList<Workout>();
        while (_stmt.step()) {
          final Workout _item;
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMStart;
          _tmpMStart = _stmt.getLong(_columnIndexOfMStart);
          final long _tmpMEnd;
          _tmpMEnd = _stmt.getLong(_columnIndexOfMEnd);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMDuration;
          _tmpMDuration = (int) (_stmt.getLong(_columnIndexOfMDuration));
          final int _tmpMAltitude;
          _tmpMAltitude = (int) (_stmt.getLong(_columnIndexOfMAltitude));
          final int _tmpMAirPressure;
          _tmpMAirPressure = (int) (_stmt.getLong(_columnIndexOfMAirPressure));
          final int _tmpMSpm;
          _tmpMSpm = (int) (_stmt.getLong(_columnIndexOfMSpm));
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMSpeed;
          _tmpMSpeed = (int) (_stmt.getLong(_columnIndexOfMSpeed));
          final int _tmpMPace;
          _tmpMPace = (int) (_stmt.getLong(_columnIndexOfMPace));
          final int _tmpMAvgBpm;
          _tmpMAvgBpm = (int) (_stmt.getLong(_columnIndexOfMAvgBpm));
          final int _tmpMMaxBpm;
          _tmpMMaxBpm = (int) (_stmt.getLong(_columnIndexOfMMaxBpm));
          final int _tmpMMinBpm;
          _tmpMMinBpm = (int) (_stmt.getLong(_columnIndexOfMMinBpm));
          final int _tmpMMaxSpm;
          _tmpMMaxSpm = (int) (_stmt.getLong(_columnIndexOfMMaxSpm));
          final int _tmpMMinSpm;
          _tmpMMinSpm = (int) (_stmt.getLong(_columnIndexOfMMinSpm));
          final int _tmpMMaxPace;
          _tmpMMaxPace = (int) (_stmt.getLong(_columnIndexOfMMaxPace));
          final int _tmpMMinPace;
          _tmpMMinPace = (int) (_stmt.getLong(_columnIndexOfMMinPace));
          final int _tmpMMaxAltitude;
          _tmpMMaxAltitude = (int) (_stmt.getLong(_columnIndexOfMMaxAltitude));
          final int _tmpMMinAltitude;
          _tmpMMinAltitude = (int) (_stmt.getLong(_columnIndexOfMMinAltitude));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMFirmwareFlag;
          if (_stmt.isNull(_columnIndexOfMFirmwareFlag)) {
            _tmpMFirmwareFlag = null;
          } else {
            _tmpMFirmwareFlag = _stmt.getText(_columnIndexOfMFirmwareFlag);
          }
          final String _tmpMPrototype;
          if (_stmt.isNull(_columnIndexOfMPrototype)) {
            _tmpMPrototype = null;
          } else {
            _tmpMPrototype = _stmt.getText(_columnIndexOfMPrototype);
          }
          final String _tmpMBleName;
          if (_stmt.isNull(_columnIndexOfMBleName)) {
            _tmpMBleName = null;
          } else {
            _tmpMBleName = _stmt.getText(_columnIndexOfMBleName);
          }
          final String _tmpMPlatform;
          if (_stmt.isNull(_columnIndexOfMPlatform)) {
            _tmpMPlatform = null;
          } else {
            _tmpMPlatform = _stmt.getText(_columnIndexOfMPlatform);
          }
          final int _tmpMAGpsType;
          _tmpMAGpsType = (int) (_stmt.getLong(_columnIndexOfMAGpsType));
          final List<Integer> _tmpMPersonalZone;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMPersonalZone)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMPersonalZone);
          }
          _tmpMPersonalZone = __intListConverter.toList(_tmp);
          final int _tmpMGoalDistance;
          _tmpMGoalDistance = (int) (_stmt.getLong(_columnIndexOfMGoalDistance));
          final int _tmpMGoalTime;
          _tmpMGoalTime = (int) (_stmt.getLong(_columnIndexOfMGoalTime));
          final int _tmpMGoalCalorie;
          _tmpMGoalCalorie = (int) (_stmt.getLong(_columnIndexOfMGoalCalorie));
          final int _tmpMPausedDuration;
          _tmpMPausedDuration = (int) (_stmt.getLong(_columnIndexOfMPausedDuration));
          final int _tmpMCurBpm;
          _tmpMCurBpm = (int) (_stmt.getLong(_columnIndexOfMCurBpm));
          final int _tmpMAscendAltitude;
          _tmpMAscendAltitude = (int) (_stmt.getLong(_columnIndexOfMAscendAltitude));
          final int _tmpMDescendAltitude;
          _tmpMDescendAltitude = (int) (_stmt.getLong(_columnIndexOfMDescendAltitude));
          final int _tmpMCurStress;
          _tmpMCurStress = (int) (_stmt.getLong(_columnIndexOfMCurStress));
          final int _tmpMSwimType;
          _tmpMSwimType = (int) (_stmt.getLong(_columnIndexOfMSwimType));
          final int _tmpMCntFore;
          _tmpMCntFore = (int) (_stmt.getLong(_columnIndexOfMCntFore));
          final int _tmpMCntBack;
          _tmpMCntBack = (int) (_stmt.getLong(_columnIndexOfMCntBack));
          final int _tmpMBackSwingTime;
          _tmpMBackSwingTime = (int) (_stmt.getLong(_columnIndexOfMBackSwingTime));
          final int _tmpMDownSwingTime;
          _tmpMDownSwingTime = (int) (_stmt.getLong(_columnIndexOfMDownSwingTime));
          final int _tmpMDribbleTime;
          _tmpMDribbleTime = (int) (_stmt.getLong(_columnIndexOfMDribbleTime));
          final int _tmpMTripCount;
          _tmpMTripCount = (int) (_stmt.getLong(_columnIndexOfMTripCount));
          final int _tmpMSessionCount;
          _tmpMSessionCount = (int) (_stmt.getLong(_columnIndexOfMSessionCount));
          final int _tmpMVerticalOscillation;
          _tmpMVerticalOscillation = (int) (_stmt.getLong(_columnIndexOfMVerticalOscillation));
          final int _tmpMRunPowerWatt;
          _tmpMRunPowerWatt = (int) (_stmt.getLong(_columnIndexOfMRunPowerWatt));
          final float _tmpMStepLen;
          _tmpMStepLen = (float) (_stmt.getDouble(_columnIndexOfMStepLen));
          final int _tmpMTrainingStatus;
          _tmpMTrainingStatus = (int) (_stmt.getLong(_columnIndexOfMTrainingStatus));
          final int _tmpMFitnessAge;
          _tmpMFitnessAge = (int) (_stmt.getLong(_columnIndexOfMFitnessAge));
          final String _tmpMBestRunTime;
          if (_stmt.isNull(_columnIndexOfMBestRunTime)) {
            _tmpMBestRunTime = null;
          } else {
            _tmpMBestRunTime = _stmt.getText(_columnIndexOfMBestRunTime);
          }
          final String _tmpMFitnessLevel;
          if (_stmt.isNull(_columnIndexOfMFitnessLevel)) {
            _tmpMFitnessLevel = null;
          } else {
            _tmpMFitnessLevel = _stmt.getText(_columnIndexOfMFitnessLevel);
          }
          final float _tmpMTlTrend;
          _tmpMTlTrend = (float) (_stmt.getDouble(_columnIndexOfMTlTrend));
          final int _tmpMCalorieTotal;
          _tmpMCalorieTotal = (int) (_stmt.getLong(_columnIndexOfMCalorieTotal));
          final int _tmpMPowerCount;
          _tmpMPowerCount = (int) (_stmt.getLong(_columnIndexOfMPowerCount));
          final int _tmpMPowerInterval;
          _tmpMPowerInterval = (int) (_stmt.getLong(_columnIndexOfMPowerInterval));
          final String _tmpMPowerPoints;
          if (_stmt.isNull(_columnIndexOfMPowerPoints)) {
            _tmpMPowerPoints = null;
          } else {
            _tmpMPowerPoints = _stmt.getText(_columnIndexOfMPowerPoints);
          }
          final float _tmpRealTimeAerobic;
          _tmpRealTimeAerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAerobic));
          final float _tmpRealTimeAnaerobic;
          _tmpRealTimeAnaerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAnaerobic));
          final float _tmpMFatTotal;
          _tmpMFatTotal = (float) (_stmt.getDouble(_columnIndexOfMFatTotal));
          final float _tmpMCarboTotal;
          _tmpMCarboTotal = (float) (_stmt.getDouble(_columnIndexOfMCarboTotal));
          final int _tmpMNavigatorTargetTime;
          _tmpMNavigatorTargetTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetTime));
          final int _tmpMNavigatorActualTime;
          _tmpMNavigatorActualTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualTime));
          final int _tmpMNavigatorDifferenceTime;
          _tmpMNavigatorDifferenceTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceTime));
          final int _tmpMNavigatorStatusTime;
          _tmpMNavigatorStatusTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusTime));
          final int _tmpMNavigatorTargetDistance;
          _tmpMNavigatorTargetDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetDistance));
          final int _tmpMNavigatorActualDistance;
          _tmpMNavigatorActualDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualDistance));
          final int _tmpMNavigatorDifferenceDistance;
          _tmpMNavigatorDifferenceDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceDistance));
          final int _tmpMNavigatorStatusDistance;
          _tmpMNavigatorStatusDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusDistance));
          final int _tmpMNavigatorTargetPace;
          _tmpMNavigatorTargetPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetPace));
          final int _tmpMNavigatorActualPace;
          _tmpMNavigatorActualPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualPace));
          final int _tmpMNavigatorDifferencePace;
          _tmpMNavigatorDifferencePace = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferencePace));
          final int _tmpMNavigatorStatusPace;
          _tmpMNavigatorStatusPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusPace));
          final int _tmpMNavigatorTargetSpeed;
          _tmpMNavigatorTargetSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetSpeed));
          final int _tmpMNavigatorActualSpeed;
          _tmpMNavigatorActualSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualSpeed));
          final int _tmpMNavigatorDifferenceSpeed;
          _tmpMNavigatorDifferenceSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceSpeed));
          final int _tmpMNavigatorStatusSpeed;
          _tmpMNavigatorStatusSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusSpeed));
          final float _tmpMMaxOxygenPower;
          _tmpMMaxOxygenPower = (float) (_stmt.getDouble(_columnIndexOfMMaxOxygenPower));
          final String _tmpMTrendWeek;
          if (_stmt.isNull(_columnIndexOfMTrendWeek)) {
            _tmpMTrendWeek = null;
          } else {
            _tmpMTrendWeek = _stmt.getText(_columnIndexOfMTrendWeek);
          }
          final String _tmpMCyclingIndex;
          if (_stmt.isNull(_columnIndexOfMCyclingIndex)) {
            _tmpMCyclingIndex = null;
          } else {
            _tmpMCyclingIndex = _stmt.getText(_columnIndexOfMCyclingIndex);
          }
          final int _tmpMStaBalance;
          _tmpMStaBalance = (int) (_stmt.getLong(_columnIndexOfMStaBalance));
          final int _tmpMSwimSwolf;
          _tmpMSwimSwolf = (int) (_stmt.getLong(_columnIndexOfMSwimSwolf));
          final int _tmpMCntLap;
          _tmpMCntLap = (int) (_stmt.getLong(_columnIndexOfMCntLap));
          final int _tmpMFrontCrawlPerc;
          _tmpMFrontCrawlPerc = (int) (_stmt.getLong(_columnIndexOfMFrontCrawlPerc));
          final int _tmpMBreaststrokePerc;
          _tmpMBreaststrokePerc = (int) (_stmt.getLong(_columnIndexOfMBreaststrokePerc));
          final int _tmpMBackstrokePerc;
          _tmpMBackstrokePerc = (int) (_stmt.getLong(_columnIndexOfMBackstrokePerc));
          final int _tmpMButterflyPerc;
          _tmpMButterflyPerc = (int) (_stmt.getLong(_columnIndexOfMButterflyPerc));
          final int _tmpMSpmPathPointsCount;
          _tmpMSpmPathPointsCount = (int) (_stmt.getLong(_columnIndexOfMSpmPathPointsCount));
          final String _tmpMSpmPathPointsPoints;
          if (_stmt.isNull(_columnIndexOfMSpmPathPointsPoints)) {
            _tmpMSpmPathPointsPoints = null;
          } else {
            _tmpMSpmPathPointsPoints = _stmt.getText(_columnIndexOfMSpmPathPointsPoints);
          }
          final int _tmpMStepLenCount;
          _tmpMStepLenCount = (int) (_stmt.getLong(_columnIndexOfMStepLenCount));
          final String _tmpMStepLenPoints;
          if (_stmt.isNull(_columnIndexOfMStepLenPoints)) {
            _tmpMStepLenPoints = null;
          } else {
            _tmpMStepLenPoints = _stmt.getText(_columnIndexOfMStepLenPoints);
          }
          final float _tmpMNavigatorTargetSpeedV2;
          _tmpMNavigatorTargetSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorTargetSpeedV2));
          final float _tmpMNavigatorActualSpeedV2;
          _tmpMNavigatorActualSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorActualSpeedV2));
          final int _tmpMEllipticalSteps;
          _tmpMEllipticalSteps = (int) (_stmt.getLong(_columnIndexOfMEllipticalSteps));
          final int _tmpMChildSwimStartTime;
          _tmpMChildSwimStartTime = (int) (_stmt.getLong(_columnIndexOfMChildSwimStartTime));
          final int _tmpMChildSwimDuration;
          _tmpMChildSwimDuration = (int) (_stmt.getLong(_columnIndexOfMChildSwimDuration));
          final int _tmpMChildSwimDistance;
          _tmpMChildSwimDistance = (int) (_stmt.getLong(_columnIndexOfMChildSwimDistance));
          final int _tmpMChildCyclingStartTime;
          _tmpMChildCyclingStartTime = (int) (_stmt.getLong(_columnIndexOfMChildCyclingStartTime));
          final int _tmpMChildCyclingDuration;
          _tmpMChildCyclingDuration = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDuration));
          final int _tmpMChildCyclingDistance;
          _tmpMChildCyclingDistance = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDistance));
          final int _tmpMChildRunStartTime;
          _tmpMChildRunStartTime = (int) (_stmt.getLong(_columnIndexOfMChildRunStartTime));
          final int _tmpMChildRunDuration;
          _tmpMChildRunDuration = (int) (_stmt.getLong(_columnIndexOfMChildRunDuration));
          final int _tmpMChildRunDistance;
          _tmpMChildRunDistance = (int) (_stmt.getLong(_columnIndexOfMChildRunDistance));
          final int _tmpMChildNumber;
          _tmpMChildNumber = (int) (_stmt.getLong(_columnIndexOfMChildNumber));
          final int _tmpMChildSwimMode;
          _tmpMChildSwimMode = (int) (_stmt.getLong(_columnIndexOfMChildSwimMode));
          final int _tmpMChildCyclingMode;
          _tmpMChildCyclingMode = (int) (_stmt.getLong(_columnIndexOfMChildCyclingMode));
          final int _tmpMChildRunMode;
          _tmpMChildRunMode = (int) (_stmt.getLong(_columnIndexOfMChildRunMode));
          final float _tmpMRunLactateAvg;
          _tmpMRunLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMRunLactateAvg));
          final float _tmpMCyclingLactateAvg;
          _tmpMCyclingLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMCyclingLactateAvg));
          final int _tmpMFlag;
          _tmpMFlag = (int) (_stmt.getLong(_columnIndexOfMFlag));
          final int _tmpMRecoveryHrCount;
          _tmpMRecoveryHrCount = (int) (_stmt.getLong(_columnIndexOfMRecoveryHrCount));
          final String _tmpMRecoveryHrPoints;
          if (_stmt.isNull(_columnIndexOfMRecoveryHrPoints)) {
            _tmpMRecoveryHrPoints = null;
          } else {
            _tmpMRecoveryHrPoints = _stmt.getText(_columnIndexOfMRecoveryHrPoints);
          }
          final int _tmpMSwimPoolLength;
          _tmpMSwimPoolLength = (int) (_stmt.getLong(_columnIndexOfMSwimPoolLength));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Workout(_tmpMId,_tmpMStart,_tmpMEnd,_tmpMLocalTime,_tmpMDuration,_tmpMAltitude,_tmpMAirPressure,_tmpMSpm,_tmpMMode,_tmpMStep,_tmpMDistance,_tmpMCalorie,_tmpMSpeed,_tmpMPace,_tmpMAvgBpm,_tmpMMaxBpm,_tmpMMinBpm,_tmpMMaxSpm,_tmpMMinSpm,_tmpMMaxPace,_tmpMMinPace,_tmpMMaxAltitude,_tmpMMinAltitude,_tmpMIsSync,_tmpMFirmwareFlag,_tmpMPrototype,_tmpMBleName,_tmpMPlatform,_tmpMAGpsType,_tmpMPersonalZone,_tmpMGoalDistance,_tmpMGoalTime,_tmpMGoalCalorie,_tmpMPausedDuration,_tmpMCurBpm,_tmpMAscendAltitude,_tmpMDescendAltitude,_tmpMCurStress,_tmpMSwimType,_tmpMCntFore,_tmpMCntBack,_tmpMBackSwingTime,_tmpMDownSwingTime,_tmpMDribbleTime,_tmpMTripCount,_tmpMSessionCount,_tmpMVerticalOscillation,_tmpMRunPowerWatt,_tmpMStepLen,_tmpMTrainingStatus,_tmpMFitnessAge,_tmpMBestRunTime,_tmpMFitnessLevel,_tmpMTlTrend,_tmpMCalorieTotal,_tmpMPowerCount,_tmpMPowerInterval,_tmpMPowerPoints,_tmpRealTimeAerobic,_tmpRealTimeAnaerobic,_tmpMFatTotal,_tmpMCarboTotal,_tmpMNavigatorTargetTime,_tmpMNavigatorActualTime,_tmpMNavigatorDifferenceTime,_tmpMNavigatorStatusTime,_tmpMNavigatorTargetDistance,_tmpMNavigatorActualDistance,_tmpMNavigatorDifferenceDistance,_tmpMNavigatorStatusDistance,_tmpMNavigatorTargetPace,_tmpMNavigatorActualPace,_tmpMNavigatorDifferencePace,_tmpMNavigatorStatusPace,_tmpMNavigatorTargetSpeed,_tmpMNavigatorActualSpeed,_tmpMNavigatorDifferenceSpeed,_tmpMNavigatorStatusSpeed,_tmpMMaxOxygenPower,_tmpMTrendWeek,_tmpMCyclingIndex,_tmpMStaBalance,_tmpMSwimSwolf,_tmpMCntLap,_tmpMFrontCrawlPerc,_tmpMBreaststrokePerc,_tmpMBackstrokePerc,_tmpMButterflyPerc,_tmpMSpmPathPointsCount,_tmpMSpmPathPointsPoints,_tmpMStepLenCount,_tmpMStepLenPoints,_tmpMNavigatorTargetSpeedV2,_tmpMNavigatorActualSpeedV2,_tmpMEllipticalSteps,_tmpMChildSwimStartTime,_tmpMChildSwimDuration,_tmpMChildSwimDistance,_tmpMChildCyclingStartTime,_tmpMChildCyclingDuration,_tmpMChildCyclingDistance,_tmpMChildRunStartTime,_tmpMChildRunDuration,_tmpMChildRunDistance,_tmpMChildNumber,_tmpMChildSwimMode,_tmpMChildCyclingMode,_tmpMChildRunMode,_tmpMRunLactateAvg,_tmpMCyclingLactateAvg,_tmpMFlag,_tmpMRecoveryHrCount,_tmpMRecoveryHrPoints,_tmpMSwimPoolLength,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Workout> getList() {
    final String _sql = "SELECT * FROM Workout ORDER BY mStart ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStart");
        final int _columnIndexOfMEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEnd");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAltitude");
        final int _columnIndexOfMAirPressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAirPressure");
        final int _columnIndexOfMSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpm");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpeed");
        final int _columnIndexOfMPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPace");
        final int _columnIndexOfMAvgBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAvgBpm");
        final int _columnIndexOfMMaxBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxBpm");
        final int _columnIndexOfMMinBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinBpm");
        final int _columnIndexOfMMaxSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxSpm");
        final int _columnIndexOfMMinSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinSpm");
        final int _columnIndexOfMMaxPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxPace");
        final int _columnIndexOfMMinPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinPace");
        final int _columnIndexOfMMaxAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxAltitude");
        final int _columnIndexOfMMinAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinAltitude");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMFirmwareFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFirmwareFlag");
        final int _columnIndexOfMPrototype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPrototype");
        final int _columnIndexOfMBleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBleName");
        final int _columnIndexOfMPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPlatform");
        final int _columnIndexOfMAGpsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAGpsType");
        final int _columnIndexOfMPersonalZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPersonalZone");
        final int _columnIndexOfMGoalDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalDistance");
        final int _columnIndexOfMGoalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalTime");
        final int _columnIndexOfMGoalCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalCalorie");
        final int _columnIndexOfMPausedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPausedDuration");
        final int _columnIndexOfMCurBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurBpm");
        final int _columnIndexOfMAscendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAscendAltitude");
        final int _columnIndexOfMDescendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDescendAltitude");
        final int _columnIndexOfMCurStress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurStress");
        final int _columnIndexOfMSwimType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimType");
        final int _columnIndexOfMCntFore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntFore");
        final int _columnIndexOfMCntBack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntBack");
        final int _columnIndexOfMBackSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackSwingTime");
        final int _columnIndexOfMDownSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDownSwingTime");
        final int _columnIndexOfMDribbleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDribbleTime");
        final int _columnIndexOfMTripCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTripCount");
        final int _columnIndexOfMSessionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSessionCount");
        final int _columnIndexOfMVerticalOscillation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVerticalOscillation");
        final int _columnIndexOfMRunPowerWatt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunPowerWatt");
        final int _columnIndexOfMStepLen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLen");
        final int _columnIndexOfMTrainingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrainingStatus");
        final int _columnIndexOfMFitnessAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessAge");
        final int _columnIndexOfMBestRunTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBestRunTime");
        final int _columnIndexOfMFitnessLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessLevel");
        final int _columnIndexOfMTlTrend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTlTrend");
        final int _columnIndexOfMCalorieTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorieTotal");
        final int _columnIndexOfMPowerCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerCount");
        final int _columnIndexOfMPowerInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerInterval");
        final int _columnIndexOfMPowerPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerPoints");
        final int _columnIndexOfRealTimeAerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAerobic");
        final int _columnIndexOfRealTimeAnaerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAnaerobic");
        final int _columnIndexOfMFatTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFatTotal");
        final int _columnIndexOfMCarboTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCarboTotal");
        final int _columnIndexOfMNavigatorTargetTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetTime");
        final int _columnIndexOfMNavigatorActualTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualTime");
        final int _columnIndexOfMNavigatorDifferenceTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceTime");
        final int _columnIndexOfMNavigatorStatusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusTime");
        final int _columnIndexOfMNavigatorTargetDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetDistance");
        final int _columnIndexOfMNavigatorActualDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualDistance");
        final int _columnIndexOfMNavigatorDifferenceDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceDistance");
        final int _columnIndexOfMNavigatorStatusDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusDistance");
        final int _columnIndexOfMNavigatorTargetPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetPace");
        final int _columnIndexOfMNavigatorActualPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualPace");
        final int _columnIndexOfMNavigatorDifferencePace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferencePace");
        final int _columnIndexOfMNavigatorStatusPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusPace");
        final int _columnIndexOfMNavigatorTargetSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeed");
        final int _columnIndexOfMNavigatorActualSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeed");
        final int _columnIndexOfMNavigatorDifferenceSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceSpeed");
        final int _columnIndexOfMNavigatorStatusSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusSpeed");
        final int _columnIndexOfMMaxOxygenPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxOxygenPower");
        final int _columnIndexOfMTrendWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrendWeek");
        final int _columnIndexOfMCyclingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingIndex");
        final int _columnIndexOfMStaBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStaBalance");
        final int _columnIndexOfMSwimSwolf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimSwolf");
        final int _columnIndexOfMCntLap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntLap");
        final int _columnIndexOfMFrontCrawlPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFrontCrawlPerc");
        final int _columnIndexOfMBreaststrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBreaststrokePerc");
        final int _columnIndexOfMBackstrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackstrokePerc");
        final int _columnIndexOfMButterflyPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mButterflyPerc");
        final int _columnIndexOfMSpmPathPointsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsCount");
        final int _columnIndexOfMSpmPathPointsPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsPoints");
        final int _columnIndexOfMStepLenCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenCount");
        final int _columnIndexOfMStepLenPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenPoints");
        final int _columnIndexOfMNavigatorTargetSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeedV2");
        final int _columnIndexOfMNavigatorActualSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeedV2");
        final int _columnIndexOfMEllipticalSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEllipticalSteps");
        final int _columnIndexOfMChildSwimStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimStartTime");
        final int _columnIndexOfMChildSwimDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDuration");
        final int _columnIndexOfMChildSwimDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDistance");
        final int _columnIndexOfMChildCyclingStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingStartTime");
        final int _columnIndexOfMChildCyclingDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDuration");
        final int _columnIndexOfMChildCyclingDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDistance");
        final int _columnIndexOfMChildRunStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunStartTime");
        final int _columnIndexOfMChildRunDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDuration");
        final int _columnIndexOfMChildRunDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDistance");
        final int _columnIndexOfMChildNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildNumber");
        final int _columnIndexOfMChildSwimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimMode");
        final int _columnIndexOfMChildCyclingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingMode");
        final int _columnIndexOfMChildRunMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunMode");
        final int _columnIndexOfMRunLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunLactateAvg");
        final int _columnIndexOfMCyclingLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingLactateAvg");
        final int _columnIndexOfMFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFlag");
        final int _columnIndexOfMRecoveryHrCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrCount");
        final int _columnIndexOfMRecoveryHrPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrPoints");
        final int _columnIndexOfMSwimPoolLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimPoolLength");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Workout> _result = new ArrayList<Workout>();
        while (_stmt.step()) {
          final Workout _item;
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMStart;
          _tmpMStart = _stmt.getLong(_columnIndexOfMStart);
          final long _tmpMEnd;
          _tmpMEnd = _stmt.getLong(_columnIndexOfMEnd);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMDuration;
          _tmpMDuration = (int) (_stmt.getLong(_columnIndexOfMDuration));
          final int _tmpMAltitude;
          _tmpMAltitude = (int) (_stmt.getLong(_columnIndexOfMAltitude));
          final int _tmpMAirPressure;
          _tmpMAirPressure = (int) (_stmt.getLong(_columnIndexOfMAirPressure));
          final int _tmpMSpm;
          _tmpMSpm = (int) (_stmt.getLong(_columnIndexOfMSpm));
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMSpeed;
          _tmpMSpeed = (int) (_stmt.getLong(_columnIndexOfMSpeed));
          final int _tmpMPace;
          _tmpMPace = (int) (_stmt.getLong(_columnIndexOfMPace));
          final int _tmpMAvgBpm;
          _tmpMAvgBpm = (int) (_stmt.getLong(_columnIndexOfMAvgBpm));
          final int _tmpMMaxBpm;
          _tmpMMaxBpm = (int) (_stmt.getLong(_columnIndexOfMMaxBpm));
          final int _tmpMMinBpm;
          _tmpMMinBpm = (int) (_stmt.getLong(_columnIndexOfMMinBpm));
          final int _tmpMMaxSpm;
          _tmpMMaxSpm = (int) (_stmt.getLong(_columnIndexOfMMaxSpm));
          final int _tmpMMinSpm;
          _tmpMMinSpm = (int) (_stmt.getLong(_columnIndexOfMMinSpm));
          final int _tmpMMaxPace;
          _tmpMMaxPace = (int) (_stmt.getLong(_columnIndexOfMMaxPace));
          final int _tmpMMinPace;
          _tmpMMinPace = (int) (_stmt.getLong(_columnIndexOfMMinPace));
          final int _tmpMMaxAltitude;
          _tmpMMaxAltitude = (int) (_stmt.getLong(_columnIndexOfMMaxAltitude));
          final int _tmpMMinAltitude;
          _tmpMMinAltitude = (int) (_stmt.getLong(_columnIndexOfMMinAltitude));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMFirmwareFlag;
          if (_stmt.isNull(_columnIndexOfMFirmwareFlag)) {
            _tmpMFirmwareFlag = null;
          } else {
            _tmpMFirmwareFlag = _stmt.getText(_columnIndexOfMFirmwareFlag);
          }
          final String _tmpMPrototype;
          if (_stmt.isNull(_columnIndexOfMPrototype)) {
            _tmpMPrototype = null;
          } else {
            _tmpMPrototype = _stmt.getText(_columnIndexOfMPrototype);
          }
          final String _tmpMBleName;
          if (_stmt.isNull(_columnIndexOfMBleName)) {
            _tmpMBleName = null;
          } else {
            _tmpMBleName = _stmt.getText(_columnIndexOfMBleName);
          }
          final String _tmpMPlatform;
          if (_stmt.isNull(_columnIndexOfMPlatform)) {
            _tmpMPlatform = null;
          } else {
            _tmpMPlatform = _stmt.getText(_columnIndexOfMPlatform);
          }
          final int _tmpMAGpsType;
          _tmpMAGpsType = (int) (_stmt.getLong(_columnIndexOfMAGpsType));
          final List<Integer> _tmpMPersonalZone;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMPersonalZone)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMPersonalZone);
          }
          _tmpMPersonalZone = __intListConverter.toList(_tmp);
          final int _tmpMGoalDistance;
          _tmpMGoalDistance = (int) (_stmt.getLong(_columnIndexOfMGoalDistance));
          final int _tmpMGoalTime;
          _tmpMGoalTime = (int) (_stmt.getLong(_columnIndexOfMGoalTime));
          final int _tmpMGoalCalorie;
          _tmpMGoalCalorie = (int) (_stmt.getLong(_columnIndexOfMGoalCalorie));
          final int _tmpMPausedDuration;
          _tmpMPausedDuration = (int) (_stmt.getLong(_columnIndexOfMPausedDuration));
          final int _tmpMCurBpm;
          _tmpMCurBpm = (int) (_stmt.getLong(_columnIndexOfMCurBpm));
          final int _tmpMAscendAltitude;
          _tmpMAscendAltitude = (int) (_stmt.getLong(_columnIndexOfMAscendAltitude));
          final int _tmpMDescendAltitude;
          _tmpMDescendAltitude = (int) (_stmt.getLong(_columnIndexOfMDescendAltitude));
          final int _tmpMCurStress;
          _tmpMCurStress = (int) (_stmt.getLong(_columnIndexOfMCurStress));
          final int _tmpMSwimType;
          _tmpMSwimType = (int) (_stmt.getLong(_columnIndexOfMSwimType));
          final int _tmpMCntFore;
          _tmpMCntFore = (int) (_stmt.getLong(_columnIndexOfMCntFore));
          final int _tmpMCntBack;
          _tmpMCntBack = (int) (_stmt.getLong(_columnIndexOfMCntBack));
          final int _tmpMBackSwingTime;
          _tmpMBackSwingTime = (int) (_stmt.getLong(_columnIndexOfMBackSwingTime));
          final int _tmpMDownSwingTime;
          _tmpMDownSwingTime = (int) (_stmt.getLong(_columnIndexOfMDownSwingTime));
          final int _tmpMDribbleTime;
          _tmpMDribbleTime = (int) (_stmt.getLong(_columnIndexOfMDribbleTime));
          final int _tmpMTripCount;
          _tmpMTripCount = (int) (_stmt.getLong(_columnIndexOfMTripCount));
          final int _tmpMSessionCount;
          _tmpMSessionCount = (int) (_stmt.getLong(_columnIndexOfMSessionCount));
          final int _tmpMVerticalOscillation;
          _tmpMVerticalOscillation = (int) (_stmt.getLong(_columnIndexOfMVerticalOscillation));
          final int _tmpMRunPowerWatt;
          _tmpMRunPowerWatt = (int) (_stmt.getLong(_columnIndexOfMRunPowerWatt));
          final float _tmpMStepLen;
          _tmpMStepLen = (float) (_stmt.getDouble(_columnIndexOfMStepLen));
          final int _tmpMTrainingStatus;
          _tmpMTrainingStatus = (int) (_stmt.getLong(_columnIndexOfMTrainingStatus));
          final int _tmpMFitnessAge;
          _tmpMFitnessAge = (int) (_stmt.getLong(_columnIndexOfMFitnessAge));
          final String _tmpMBestRunTime;
          if (_stmt.isNull(_columnIndexOfMBestRunTime)) {
            _tmpMBestRunTime = null;
          } else {
            _tmpMBestRunTime = _stmt.getText(_columnIndexOfMBestRunTime);
          }
          final String _tmpMFitnessLevel;
          if (_stmt.isNull(_columnIndexOfMFitnessLevel)) {
            _tmpMFitnessLevel = null;
          } else {
            _tmpMFitnessLevel = _stmt.getText(_columnIndexOfMFitnessLevel);
          }
          final float _tmpMTlTrend;
          _tmpMTlTrend = (float) (_stmt.getDouble(_columnIndexOfMTlTrend));
          final int _tmpMCalorieTotal;
          _tmpMCalorieTotal = (int) (_stmt.getLong(_columnIndexOfMCalorieTotal));
          final int _tmpMPowerCount;
          _tmpMPowerCount = (int) (_stmt.getLong(_columnIndexOfMPowerCount));
          final int _tmpMPowerInterval;
          _tmpMPowerInterval = (int) (_stmt.getLong(_columnIndexOfMPowerInterval));
          final String _tmpMPowerPoints;
          if (_stmt.isNull(_columnIndexOfMPowerPoints)) {
            _tmpMPowerPoints = null;
          } else {
            _tmpMPowerPoints = _stmt.getText(_columnIndexOfMPowerPoints);
          }
          final float _tmpRealTimeAerobic;
          _tmpRealTimeAerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAerobic));
          final float _tmpRealTimeAnaerobic;
          _tmpRealTimeAnaerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAnaerobic));
          final float _tmpMFatTotal;
          _tmpMFatTotal = (float) (_stmt.getDouble(_columnIndexOfMFatTotal));
          final float _tmpMCarboTotal;
          _tmpMCarboTotal = (float) (_stmt.getDouble(_columnIndexOfMCarboTotal));
          final int _tmpMNavigatorTargetTime;
          _tmpMNavigatorTargetTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetTime));
          final int _tmpMNavigatorActualTime;
          _tmpMNavigatorActualTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualTime));
          final int _tmpMNavigatorDifferenceTime;
          _tmpMNavigatorDifferenceTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceTime));
          final int _tmpMNavigatorStatusTime;
          _tmpMNavigatorStatusTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusTime));
          final int _tmpMNavigatorTargetDistance;
          _tmpMNavigatorTargetDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetDistance));
          final int _tmpMNavigatorActualDistance;
          _tmpMNavigatorActualDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualDistance));
          final int _tmpMNavigatorDifferenceDistance;
          _tmpMNavigatorDifferenceDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceDistance));
          final int _tmpMNavigatorStatusDistance;
          _tmpMNavigatorStatusDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusDistance));
          final int _tmpMNavigatorTargetPace;
          _tmpMNavigatorTargetPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetPace));
          final int _tmpMNavigatorActualPace;
          _tmpMNavigatorActualPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualPace));
          final int _tmpMNavigatorDifferencePace;
          _tmpMNavigatorDifferencePace = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferencePace));
          final int _tmpMNavigatorStatusPace;
          _tmpMNavigatorStatusPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusPace));
          final int _tmpMNavigatorTargetSpeed;
          _tmpMNavigatorTargetSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetSpeed));
          final int _tmpMNavigatorActualSpeed;
          _tmpMNavigatorActualSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualSpeed));
          final int _tmpMNavigatorDifferenceSpeed;
          _tmpMNavigatorDifferenceSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceSpeed));
          final int _tmpMNavigatorStatusSpeed;
          _tmpMNavigatorStatusSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusSpeed));
          final float _tmpMMaxOxygenPower;
          _tmpMMaxOxygenPower = (float) (_stmt.getDouble(_columnIndexOfMMaxOxygenPower));
          final String _tmpMTrendWeek;
          if (_stmt.isNull(_columnIndexOfMTrendWeek)) {
            _tmpMTrendWeek = null;
          } else {
            _tmpMTrendWeek = _stmt.getText(_columnIndexOfMTrendWeek);
          }
          final String _tmpMCyclingIndex;
          if (_stmt.isNull(_columnIndexOfMCyclingIndex)) {
            _tmpMCyclingIndex = null;
          } else {
            _tmpMCyclingIndex = _stmt.getText(_columnIndexOfMCyclingIndex);
          }
          final int _tmpMStaBalance;
          _tmpMStaBalance = (int) (_stmt.getLong(_columnIndexOfMStaBalance));
          final int _tmpMSwimSwolf;
          _tmpMSwimSwolf = (int) (_stmt.getLong(_columnIndexOfMSwimSwolf));
          final int _tmpMCntLap;
          _tmpMCntLap = (int) (_stmt.getLong(_columnIndexOfMCntLap));
          final int _tmpMFrontCrawlPerc;
          _tmpMFrontCrawlPerc = (int) (_stmt.getLong(_columnIndexOfMFrontCrawlPerc));
          final int _tmpMBreaststrokePerc;
          _tmpMBreaststrokePerc = (int) (_stmt.getLong(_columnIndexOfMBreaststrokePerc));
          final int _tmpMBackstrokePerc;
          _tmpMBackstrokePerc = (int) (_stmt.getLong(_columnIndexOfMBackstrokePerc));
          final int _tmpMButterflyPerc;
          _tmpMButterflyPerc = (int) (_stmt.getLong(_columnIndexOfMButterflyPerc));
          final int _tmpMSpmPathPointsCount;
          _tmpMSpmPathPointsCount = (int) (_stmt.getLong(_columnIndexOfMSpmPathPointsCount));
          final String _tmpMSpmPathPointsPoints;
          if (_stmt.isNull(_columnIndexOfMSpmPathPointsPoints)) {
            _tmpMSpmPathPointsPoints = null;
          } else {
            _tmpMSpmPathPointsPoints = _stmt.getText(_columnIndexOfMSpmPathPointsPoints);
          }
          final int _tmpMStepLenCount;
          _tmpMStepLenCount = (int) (_stmt.getLong(_columnIndexOfMStepLenCount));
          final String _tmpMStepLenPoints;
          if (_stmt.isNull(_columnIndexOfMStepLenPoints)) {
            _tmpMStepLenPoints = null;
          } else {
            _tmpMStepLenPoints = _stmt.getText(_columnIndexOfMStepLenPoints);
          }
          final float _tmpMNavigatorTargetSpeedV2;
          _tmpMNavigatorTargetSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorTargetSpeedV2));
          final float _tmpMNavigatorActualSpeedV2;
          _tmpMNavigatorActualSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorActualSpeedV2));
          final int _tmpMEllipticalSteps;
          _tmpMEllipticalSteps = (int) (_stmt.getLong(_columnIndexOfMEllipticalSteps));
          final int _tmpMChildSwimStartTime;
          _tmpMChildSwimStartTime = (int) (_stmt.getLong(_columnIndexOfMChildSwimStartTime));
          final int _tmpMChildSwimDuration;
          _tmpMChildSwimDuration = (int) (_stmt.getLong(_columnIndexOfMChildSwimDuration));
          final int _tmpMChildSwimDistance;
          _tmpMChildSwimDistance = (int) (_stmt.getLong(_columnIndexOfMChildSwimDistance));
          final int _tmpMChildCyclingStartTime;
          _tmpMChildCyclingStartTime = (int) (_stmt.getLong(_columnIndexOfMChildCyclingStartTime));
          final int _tmpMChildCyclingDuration;
          _tmpMChildCyclingDuration = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDuration));
          final int _tmpMChildCyclingDistance;
          _tmpMChildCyclingDistance = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDistance));
          final int _tmpMChildRunStartTime;
          _tmpMChildRunStartTime = (int) (_stmt.getLong(_columnIndexOfMChildRunStartTime));
          final int _tmpMChildRunDuration;
          _tmpMChildRunDuration = (int) (_stmt.getLong(_columnIndexOfMChildRunDuration));
          final int _tmpMChildRunDistance;
          _tmpMChildRunDistance = (int) (_stmt.getLong(_columnIndexOfMChildRunDistance));
          final int _tmpMChildNumber;
          _tmpMChildNumber = (int) (_stmt.getLong(_columnIndexOfMChildNumber));
          final int _tmpMChildSwimMode;
          _tmpMChildSwimMode = (int) (_stmt.getLong(_columnIndexOfMChildSwimMode));
          final int _tmpMChildCyclingMode;
          _tmpMChildCyclingMode = (int) (_stmt.getLong(_columnIndexOfMChildCyclingMode));
          final int _tmpMChildRunMode;
          _tmpMChildRunMode = (int) (_stmt.getLong(_columnIndexOfMChildRunMode));
          final float _tmpMRunLactateAvg;
          _tmpMRunLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMRunLactateAvg));
          final float _tmpMCyclingLactateAvg;
          _tmpMCyclingLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMCyclingLactateAvg));
          final int _tmpMFlag;
          _tmpMFlag = (int) (_stmt.getLong(_columnIndexOfMFlag));
          final int _tmpMRecoveryHrCount;
          _tmpMRecoveryHrCount = (int) (_stmt.getLong(_columnIndexOfMRecoveryHrCount));
          final String _tmpMRecoveryHrPoints;
          if (_stmt.isNull(_columnIndexOfMRecoveryHrPoints)) {
            _tmpMRecoveryHrPoints = null;
          } else {
            _tmpMRecoveryHrPoints = _stmt.getText(_columnIndexOfMRecoveryHrPoints);
          }
          final int _tmpMSwimPoolLength;
          _tmpMSwimPoolLength = (int) (_stmt.getLong(_columnIndexOfMSwimPoolLength));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Workout(_tmpMId,_tmpMStart,_tmpMEnd,_tmpMLocalTime,_tmpMDuration,_tmpMAltitude,_tmpMAirPressure,_tmpMSpm,_tmpMMode,_tmpMStep,_tmpMDistance,_tmpMCalorie,_tmpMSpeed,_tmpMPace,_tmpMAvgBpm,_tmpMMaxBpm,_tmpMMinBpm,_tmpMMaxSpm,_tmpMMinSpm,_tmpMMaxPace,_tmpMMinPace,_tmpMMaxAltitude,_tmpMMinAltitude,_tmpMIsSync,_tmpMFirmwareFlag,_tmpMPrototype,_tmpMBleName,_tmpMPlatform,_tmpMAGpsType,_tmpMPersonalZone,_tmpMGoalDistance,_tmpMGoalTime,_tmpMGoalCalorie,_tmpMPausedDuration,_tmpMCurBpm,_tmpMAscendAltitude,_tmpMDescendAltitude,_tmpMCurStress,_tmpMSwimType,_tmpMCntFore,_tmpMCntBack,_tmpMBackSwingTime,_tmpMDownSwingTime,_tmpMDribbleTime,_tmpMTripCount,_tmpMSessionCount,_tmpMVerticalOscillation,_tmpMRunPowerWatt,_tmpMStepLen,_tmpMTrainingStatus,_tmpMFitnessAge,_tmpMBestRunTime,_tmpMFitnessLevel,_tmpMTlTrend,_tmpMCalorieTotal,_tmpMPowerCount,_tmpMPowerInterval,_tmpMPowerPoints,_tmpRealTimeAerobic,_tmpRealTimeAnaerobic,_tmpMFatTotal,_tmpMCarboTotal,_tmpMNavigatorTargetTime,_tmpMNavigatorActualTime,_tmpMNavigatorDifferenceTime,_tmpMNavigatorStatusTime,_tmpMNavigatorTargetDistance,_tmpMNavigatorActualDistance,_tmpMNavigatorDifferenceDistance,_tmpMNavigatorStatusDistance,_tmpMNavigatorTargetPace,_tmpMNavigatorActualPace,_tmpMNavigatorDifferencePace,_tmpMNavigatorStatusPace,_tmpMNavigatorTargetSpeed,_tmpMNavigatorActualSpeed,_tmpMNavigatorDifferenceSpeed,_tmpMNavigatorStatusSpeed,_tmpMMaxOxygenPower,_tmpMTrendWeek,_tmpMCyclingIndex,_tmpMStaBalance,_tmpMSwimSwolf,_tmpMCntLap,_tmpMFrontCrawlPerc,_tmpMBreaststrokePerc,_tmpMBackstrokePerc,_tmpMButterflyPerc,_tmpMSpmPathPointsCount,_tmpMSpmPathPointsPoints,_tmpMStepLenCount,_tmpMStepLenPoints,_tmpMNavigatorTargetSpeedV2,_tmpMNavigatorActualSpeedV2,_tmpMEllipticalSteps,_tmpMChildSwimStartTime,_tmpMChildSwimDuration,_tmpMChildSwimDistance,_tmpMChildCyclingStartTime,_tmpMChildCyclingDuration,_tmpMChildCyclingDistance,_tmpMChildRunStartTime,_tmpMChildRunDuration,_tmpMChildRunDistance,_tmpMChildNumber,_tmpMChildSwimMode,_tmpMChildCyclingMode,_tmpMChildRunMode,_tmpMRunLactateAvg,_tmpMCyclingLactateAvg,_tmpMFlag,_tmpMRecoveryHrCount,_tmpMRecoveryHrPoints,_tmpMSwimPoolLength,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Workout> getDescList() {
    final String _sql = "SELECT * FROM Workout ORDER BY mStart DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStart");
        final int _columnIndexOfMEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEnd");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAltitude");
        final int _columnIndexOfMAirPressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAirPressure");
        final int _columnIndexOfMSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpm");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpeed");
        final int _columnIndexOfMPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPace");
        final int _columnIndexOfMAvgBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAvgBpm");
        final int _columnIndexOfMMaxBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxBpm");
        final int _columnIndexOfMMinBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinBpm");
        final int _columnIndexOfMMaxSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxSpm");
        final int _columnIndexOfMMinSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinSpm");
        final int _columnIndexOfMMaxPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxPace");
        final int _columnIndexOfMMinPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinPace");
        final int _columnIndexOfMMaxAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxAltitude");
        final int _columnIndexOfMMinAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinAltitude");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMFirmwareFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFirmwareFlag");
        final int _columnIndexOfMPrototype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPrototype");
        final int _columnIndexOfMBleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBleName");
        final int _columnIndexOfMPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPlatform");
        final int _columnIndexOfMAGpsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAGpsType");
        final int _columnIndexOfMPersonalZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPersonalZone");
        final int _columnIndexOfMGoalDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalDistance");
        final int _columnIndexOfMGoalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalTime");
        final int _columnIndexOfMGoalCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalCalorie");
        final int _columnIndexOfMPausedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPausedDuration");
        final int _columnIndexOfMCurBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurBpm");
        final int _columnIndexOfMAscendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAscendAltitude");
        final int _columnIndexOfMDescendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDescendAltitude");
        final int _columnIndexOfMCurStress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurStress");
        final int _columnIndexOfMSwimType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimType");
        final int _columnIndexOfMCntFore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntFore");
        final int _columnIndexOfMCntBack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntBack");
        final int _columnIndexOfMBackSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackSwingTime");
        final int _columnIndexOfMDownSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDownSwingTime");
        final int _columnIndexOfMDribbleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDribbleTime");
        final int _columnIndexOfMTripCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTripCount");
        final int _columnIndexOfMSessionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSessionCount");
        final int _columnIndexOfMVerticalOscillation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVerticalOscillation");
        final int _columnIndexOfMRunPowerWatt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunPowerWatt");
        final int _columnIndexOfMStepLen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLen");
        final int _columnIndexOfMTrainingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrainingStatus");
        final int _columnIndexOfMFitnessAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessAge");
        final int _columnIndexOfMBestRunTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBestRunTime");
        final int _columnIndexOfMFitnessLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessLevel");
        final int _columnIndexOfMTlTrend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTlTrend");
        final int _columnIndexOfMCalorieTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorieTotal");
        final int _columnIndexOfMPowerCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerCount");
        final int _columnIndexOfMPowerInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerInterval");
        final int _columnIndexOfMPowerPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerPoints");
        final int _columnIndexOfRealTimeAerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAerobic");
        final int _columnIndexOfRealTimeAnaerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAnaerobic");
        final int _columnIndexOfMFatTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFatTotal");
        final int _columnIndexOfMCarboTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCarboTotal");
        final int _columnIndexOfMNavigatorTargetTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetTime");
        final int _columnIndexOfMNavigatorActualTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualTime");
        final int _columnIndexOfMNavigatorDifferenceTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceTime");
        final int _columnIndexOfMNavigatorStatusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusTime");
        final int _columnIndexOfMNavigatorTargetDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetDistance");
        final int _columnIndexOfMNavigatorActualDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualDistance");
        final int _columnIndexOfMNavigatorDifferenceDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceDistance");
        final int _columnIndexOfMNavigatorStatusDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusDistance");
        final int _columnIndexOfMNavigatorTargetPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetPace");
        final int _columnIndexOfMNavigatorActualPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualPace");
        final int _columnIndexOfMNavigatorDifferencePace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferencePace");
        final int _columnIndexOfMNavigatorStatusPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusPace");
        final int _columnIndexOfMNavigatorTargetSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeed");
        final int _columnIndexOfMNavigatorActualSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeed");
        final int _columnIndexOfMNavigatorDifferenceSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceSpeed");
        final int _columnIndexOfMNavigatorStatusSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusSpeed");
        final int _columnIndexOfMMaxOxygenPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxOxygenPower");
        final int _columnIndexOfMTrendWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrendWeek");
        final int _columnIndexOfMCyclingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingIndex");
        final int _columnIndexOfMStaBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStaBalance");
        final int _columnIndexOfMSwimSwolf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimSwolf");
        final int _columnIndexOfMCntLap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntLap");
        final int _columnIndexOfMFrontCrawlPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFrontCrawlPerc");
        final int _columnIndexOfMBreaststrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBreaststrokePerc");
        final int _columnIndexOfMBackstrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackstrokePerc");
        final int _columnIndexOfMButterflyPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mButterflyPerc");
        final int _columnIndexOfMSpmPathPointsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsCount");
        final int _columnIndexOfMSpmPathPointsPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsPoints");
        final int _columnIndexOfMStepLenCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenCount");
        final int _columnIndexOfMStepLenPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenPoints");
        final int _columnIndexOfMNavigatorTargetSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeedV2");
        final int _columnIndexOfMNavigatorActualSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeedV2");
        final int _columnIndexOfMEllipticalSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEllipticalSteps");
        final int _columnIndexOfMChildSwimStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimStartTime");
        final int _columnIndexOfMChildSwimDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDuration");
        final int _columnIndexOfMChildSwimDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDistance");
        final int _columnIndexOfMChildCyclingStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingStartTime");
        final int _columnIndexOfMChildCyclingDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDuration");
        final int _columnIndexOfMChildCyclingDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDistance");
        final int _columnIndexOfMChildRunStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunStartTime");
        final int _columnIndexOfMChildRunDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDuration");
        final int _columnIndexOfMChildRunDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDistance");
        final int _columnIndexOfMChildNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildNumber");
        final int _columnIndexOfMChildSwimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimMode");
        final int _columnIndexOfMChildCyclingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingMode");
        final int _columnIndexOfMChildRunMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunMode");
        final int _columnIndexOfMRunLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunLactateAvg");
        final int _columnIndexOfMCyclingLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingLactateAvg");
        final int _columnIndexOfMFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFlag");
        final int _columnIndexOfMRecoveryHrCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrCount");
        final int _columnIndexOfMRecoveryHrPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrPoints");
        final int _columnIndexOfMSwimPoolLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimPoolLength");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Workout> _result = new ArrayList<Workout>();
        while (_stmt.step()) {
          final Workout _item;
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMStart;
          _tmpMStart = _stmt.getLong(_columnIndexOfMStart);
          final long _tmpMEnd;
          _tmpMEnd = _stmt.getLong(_columnIndexOfMEnd);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMDuration;
          _tmpMDuration = (int) (_stmt.getLong(_columnIndexOfMDuration));
          final int _tmpMAltitude;
          _tmpMAltitude = (int) (_stmt.getLong(_columnIndexOfMAltitude));
          final int _tmpMAirPressure;
          _tmpMAirPressure = (int) (_stmt.getLong(_columnIndexOfMAirPressure));
          final int _tmpMSpm;
          _tmpMSpm = (int) (_stmt.getLong(_columnIndexOfMSpm));
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMSpeed;
          _tmpMSpeed = (int) (_stmt.getLong(_columnIndexOfMSpeed));
          final int _tmpMPace;
          _tmpMPace = (int) (_stmt.getLong(_columnIndexOfMPace));
          final int _tmpMAvgBpm;
          _tmpMAvgBpm = (int) (_stmt.getLong(_columnIndexOfMAvgBpm));
          final int _tmpMMaxBpm;
          _tmpMMaxBpm = (int) (_stmt.getLong(_columnIndexOfMMaxBpm));
          final int _tmpMMinBpm;
          _tmpMMinBpm = (int) (_stmt.getLong(_columnIndexOfMMinBpm));
          final int _tmpMMaxSpm;
          _tmpMMaxSpm = (int) (_stmt.getLong(_columnIndexOfMMaxSpm));
          final int _tmpMMinSpm;
          _tmpMMinSpm = (int) (_stmt.getLong(_columnIndexOfMMinSpm));
          final int _tmpMMaxPace;
          _tmpMMaxPace = (int) (_stmt.getLong(_columnIndexOfMMaxPace));
          final int _tmpMMinPace;
          _tmpMMinPace = (int) (_stmt.getLong(_columnIndexOfMMinPace));
          final int _tmpMMaxAltitude;
          _tmpMMaxAltitude = (int) (_stmt.getLong(_columnIndexOfMMaxAltitude));
          final int _tmpMMinAltitude;
          _tmpMMinAltitude = (int) (_stmt.getLong(_columnIndexOfMMinAltitude));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMFirmwareFlag;
          if (_stmt.isNull(_columnIndexOfMFirmwareFlag)) {
            _tmpMFirmwareFlag = null;
          } else {
            _tmpMFirmwareFlag = _stmt.getText(_columnIndexOfMFirmwareFlag);
          }
          final String _tmpMPrototype;
          if (_stmt.isNull(_columnIndexOfMPrototype)) {
            _tmpMPrototype = null;
          } else {
            _tmpMPrototype = _stmt.getText(_columnIndexOfMPrototype);
          }
          final String _tmpMBleName;
          if (_stmt.isNull(_columnIndexOfMBleName)) {
            _tmpMBleName = null;
          } else {
            _tmpMBleName = _stmt.getText(_columnIndexOfMBleName);
          }
          final String _tmpMPlatform;
          if (_stmt.isNull(_columnIndexOfMPlatform)) {
            _tmpMPlatform = null;
          } else {
            _tmpMPlatform = _stmt.getText(_columnIndexOfMPlatform);
          }
          final int _tmpMAGpsType;
          _tmpMAGpsType = (int) (_stmt.getLong(_columnIndexOfMAGpsType));
          final List<Integer> _tmpMPersonalZone;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMPersonalZone)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMPersonalZone);
          }
          _tmpMPersonalZone = __intListConverter.toList(_tmp);
          final int _tmpMGoalDistance;
          _tmpMGoalDistance = (int) (_stmt.getLong(_columnIndexOfMGoalDistance));
          final int _tmpMGoalTime;
          _tmpMGoalTime = (int) (_stmt.getLong(_columnIndexOfMGoalTime));
          final int _tmpMGoalCalorie;
          _tmpMGoalCalorie = (int) (_stmt.getLong(_columnIndexOfMGoalCalorie));
          final int _tmpMPausedDuration;
          _tmpMPausedDuration = (int) (_stmt.getLong(_columnIndexOfMPausedDuration));
          final int _tmpMCurBpm;
          _tmpMCurBpm = (int) (_stmt.getLong(_columnIndexOfMCurBpm));
          final int _tmpMAscendAltitude;
          _tmpMAscendAltitude = (int) (_stmt.getLong(_columnIndexOfMAscendAltitude));
          final int _tmpMDescendAltitude;
          _tmpMDescendAltitude = (int) (_stmt.getLong(_columnIndexOfMDescendAltitude));
          final int _tmpMCurStress;
          _tmpMCurStress = (int) (_stmt.getLong(_columnIndexOfMCurStress));
          final int _tmpMSwimType;
          _tmpMSwimType = (int) (_stmt.getLong(_columnIndexOfMSwimType));
          final int _tmpMCntFore;
          _tmpMCntFore = (int) (_stmt.getLong(_columnIndexOfMCntFore));
          final int _tmpMCntBack;
          _tmpMCntBack = (int) (_stmt.getLong(_columnIndexOfMCntBack));
          final int _tmpMBackSwingTime;
          _tmpMBackSwingTime = (int) (_stmt.getLong(_columnIndexOfMBackSwingTime));
          final int _tmpMDownSwingTime;
          _tmpMDownSwingTime = (int) (_stmt.getLong(_columnIndexOfMDownSwingTime));
          final int _tmpMDribbleTime;
          _tmpMDribbleTime = (int) (_stmt.getLong(_columnIndexOfMDribbleTime));
          final int _tmpMTripCount;
          _tmpMTripCount = (int) (_stmt.getLong(_columnIndexOfMTripCount));
          final int _tmpMSessionCount;
          _tmpMSessionCount = (int) (_stmt.getLong(_columnIndexOfMSessionCount));
          final int _tmpMVerticalOscillation;
          _tmpMVerticalOscillation = (int) (_stmt.getLong(_columnIndexOfMVerticalOscillation));
          final int _tmpMRunPowerWatt;
          _tmpMRunPowerWatt = (int) (_stmt.getLong(_columnIndexOfMRunPowerWatt));
          final float _tmpMStepLen;
          _tmpMStepLen = (float) (_stmt.getDouble(_columnIndexOfMStepLen));
          final int _tmpMTrainingStatus;
          _tmpMTrainingStatus = (int) (_stmt.getLong(_columnIndexOfMTrainingStatus));
          final int _tmpMFitnessAge;
          _tmpMFitnessAge = (int) (_stmt.getLong(_columnIndexOfMFitnessAge));
          final String _tmpMBestRunTime;
          if (_stmt.isNull(_columnIndexOfMBestRunTime)) {
            _tmpMBestRunTime = null;
          } else {
            _tmpMBestRunTime = _stmt.getText(_columnIndexOfMBestRunTime);
          }
          final String _tmpMFitnessLevel;
          if (_stmt.isNull(_columnIndexOfMFitnessLevel)) {
            _tmpMFitnessLevel = null;
          } else {
            _tmpMFitnessLevel = _stmt.getText(_columnIndexOfMFitnessLevel);
          }
          final float _tmpMTlTrend;
          _tmpMTlTrend = (float) (_stmt.getDouble(_columnIndexOfMTlTrend));
          final int _tmpMCalorieTotal;
          _tmpMCalorieTotal = (int) (_stmt.getLong(_columnIndexOfMCalorieTotal));
          final int _tmpMPowerCount;
          _tmpMPowerCount = (int) (_stmt.getLong(_columnIndexOfMPowerCount));
          final int _tmpMPowerInterval;
          _tmpMPowerInterval = (int) (_stmt.getLong(_columnIndexOfMPowerInterval));
          final String _tmpMPowerPoints;
          if (_stmt.isNull(_columnIndexOfMPowerPoints)) {
            _tmpMPowerPoints = null;
          } else {
            _tmpMPowerPoints = _stmt.getText(_columnIndexOfMPowerPoints);
          }
          final float _tmpRealTimeAerobic;
          _tmpRealTimeAerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAerobic));
          final float _tmpRealTimeAnaerobic;
          _tmpRealTimeAnaerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAnaerobic));
          final float _tmpMFatTotal;
          _tmpMFatTotal = (float) (_stmt.getDouble(_columnIndexOfMFatTotal));
          final float _tmpMCarboTotal;
          _tmpMCarboTotal = (float) (_stmt.getDouble(_columnIndexOfMCarboTotal));
          final int _tmpMNavigatorTargetTime;
          _tmpMNavigatorTargetTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetTime));
          final int _tmpMNavigatorActualTime;
          _tmpMNavigatorActualTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualTime));
          final int _tmpMNavigatorDifferenceTime;
          _tmpMNavigatorDifferenceTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceTime));
          final int _tmpMNavigatorStatusTime;
          _tmpMNavigatorStatusTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusTime));
          final int _tmpMNavigatorTargetDistance;
          _tmpMNavigatorTargetDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetDistance));
          final int _tmpMNavigatorActualDistance;
          _tmpMNavigatorActualDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualDistance));
          final int _tmpMNavigatorDifferenceDistance;
          _tmpMNavigatorDifferenceDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceDistance));
          final int _tmpMNavigatorStatusDistance;
          _tmpMNavigatorStatusDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusDistance));
          final int _tmpMNavigatorTargetPace;
          _tmpMNavigatorTargetPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetPace));
          final int _tmpMNavigatorActualPace;
          _tmpMNavigatorActualPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualPace));
          final int _tmpMNavigatorDifferencePace;
          _tmpMNavigatorDifferencePace = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferencePace));
          final int _tmpMNavigatorStatusPace;
          _tmpMNavigatorStatusPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusPace));
          final int _tmpMNavigatorTargetSpeed;
          _tmpMNavigatorTargetSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetSpeed));
          final int _tmpMNavigatorActualSpeed;
          _tmpMNavigatorActualSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualSpeed));
          final int _tmpMNavigatorDifferenceSpeed;
          _tmpMNavigatorDifferenceSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceSpeed));
          final int _tmpMNavigatorStatusSpeed;
          _tmpMNavigatorStatusSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusSpeed));
          final float _tmpMMaxOxygenPower;
          _tmpMMaxOxygenPower = (float) (_stmt.getDouble(_columnIndexOfMMaxOxygenPower));
          final String _tmpMTrendWeek;
          if (_stmt.isNull(_columnIndexOfMTrendWeek)) {
            _tmpMTrendWeek = null;
          } else {
            _tmpMTrendWeek = _stmt.getText(_columnIndexOfMTrendWeek);
          }
          final String _tmpMCyclingIndex;
          if (_stmt.isNull(_columnIndexOfMCyclingIndex)) {
            _tmpMCyclingIndex = null;
          } else {
            _tmpMCyclingIndex = _stmt.getText(_columnIndexOfMCyclingIndex);
          }
          final int _tmpMStaBalance;
          _tmpMStaBalance = (int) (_stmt.getLong(_columnIndexOfMStaBalance));
          final int _tmpMSwimSwolf;
          _tmpMSwimSwolf = (int) (_stmt.getLong(_columnIndexOfMSwimSwolf));
          final int _tmpMCntLap;
          _tmpMCntLap = (int) (_stmt.getLong(_columnIndexOfMCntLap));
          final int _tmpMFrontCrawlPerc;
          _tmpMFrontCrawlPerc = (int) (_stmt.getLong(_columnIndexOfMFrontCrawlPerc));
          final int _tmpMBreaststrokePerc;
          _tmpMBreaststrokePerc = (int) (_stmt.getLong(_columnIndexOfMBreaststrokePerc));
          final int _tmpMBackstrokePerc;
          _tmpMBackstrokePerc = (int) (_stmt.getLong(_columnIndexOfMBackstrokePerc));
          final int _tmpMButterflyPerc;
          _tmpMButterflyPerc = (int) (_stmt.getLong(_columnIndexOfMButterflyPerc));
          final int _tmpMSpmPathPointsCount;
          _tmpMSpmPathPointsCount = (int) (_stmt.getLong(_columnIndexOfMSpmPathPointsCount));
          final String _tmpMSpmPathPointsPoints;
          if (_stmt.isNull(_columnIndexOfMSpmPathPointsPoints)) {
            _tmpMSpmPathPointsPoints = null;
          } else {
            _tmpMSpmPathPointsPoints = _stmt.getText(_columnIndexOfMSpmPathPointsPoints);
          }
          final int _tmpMStepLenCount;
          _tmpMStepLenCount = (int) (_stmt.getLong(_columnIndexOfMStepLenCount));
          final String _tmpMStepLenPoints;
          if (_stmt.isNull(_columnIndexOfMStepLenPoints)) {
            _tmpMStepLenPoints = null;
          } else {
            _tmpMStepLenPoints = _stmt.getText(_columnIndexOfMStepLenPoints);
          }
          final float _tmpMNavigatorTargetSpeedV2;
          _tmpMNavigatorTargetSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorTargetSpeedV2));
          final float _tmpMNavigatorActualSpeedV2;
          _tmpMNavigatorActualSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorActualSpeedV2));
          final int _tmpMEllipticalSteps;
          _tmpMEllipticalSteps = (int) (_stmt.getLong(_columnIndexOfMEllipticalSteps));
          final int _tmpMChildSwimStartTime;
          _tmpMChildSwimStartTime = (int) (_stmt.getLong(_columnIndexOfMChildSwimStartTime));
          final int _tmpMChildSwimDuration;
          _tmpMChildSwimDuration = (int) (_stmt.getLong(_columnIndexOfMChildSwimDuration));
          final int _tmpMChildSwimDistance;
          _tmpMChildSwimDistance = (int) (_stmt.getLong(_columnIndexOfMChildSwimDistance));
          final int _tmpMChildCyclingStartTime;
          _tmpMChildCyclingStartTime = (int) (_stmt.getLong(_columnIndexOfMChildCyclingStartTime));
          final int _tmpMChildCyclingDuration;
          _tmpMChildCyclingDuration = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDuration));
          final int _tmpMChildCyclingDistance;
          _tmpMChildCyclingDistance = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDistance));
          final int _tmpMChildRunStartTime;
          _tmpMChildRunStartTime = (int) (_stmt.getLong(_columnIndexOfMChildRunStartTime));
          final int _tmpMChildRunDuration;
          _tmpMChildRunDuration = (int) (_stmt.getLong(_columnIndexOfMChildRunDuration));
          final int _tmpMChildRunDistance;
          _tmpMChildRunDistance = (int) (_stmt.getLong(_columnIndexOfMChildRunDistance));
          final int _tmpMChildNumber;
          _tmpMChildNumber = (int) (_stmt.getLong(_columnIndexOfMChildNumber));
          final int _tmpMChildSwimMode;
          _tmpMChildSwimMode = (int) (_stmt.getLong(_columnIndexOfMChildSwimMode));
          final int _tmpMChildCyclingMode;
          _tmpMChildCyclingMode = (int) (_stmt.getLong(_columnIndexOfMChildCyclingMode));
          final int _tmpMChildRunMode;
          _tmpMChildRunMode = (int) (_stmt.getLong(_columnIndexOfMChildRunMode));
          final float _tmpMRunLactateAvg;
          _tmpMRunLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMRunLactateAvg));
          final float _tmpMCyclingLactateAvg;
          _tmpMCyclingLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMCyclingLactateAvg));
          final int _tmpMFlag;
          _tmpMFlag = (int) (_stmt.getLong(_columnIndexOfMFlag));
          final int _tmpMRecoveryHrCount;
          _tmpMRecoveryHrCount = (int) (_stmt.getLong(_columnIndexOfMRecoveryHrCount));
          final String _tmpMRecoveryHrPoints;
          if (_stmt.isNull(_columnIndexOfMRecoveryHrPoints)) {
            _tmpMRecoveryHrPoints = null;
          } else {
            _tmpMRecoveryHrPoints = _stmt.getText(_columnIndexOfMRecoveryHrPoints);
          }
          final int _tmpMSwimPoolLength;
          _tmpMSwimPoolLength = (int) (_stmt.getLong(_columnIndexOfMSwimPoolLength));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Workout(_tmpMId,_tmpMStart,_tmpMEnd,_tmpMLocalTime,_tmpMDuration,_tmpMAltitude,_tmpMAirPressure,_tmpMSpm,_tmpMMode,_tmpMStep,_tmpMDistance,_tmpMCalorie,_tmpMSpeed,_tmpMPace,_tmpMAvgBpm,_tmpMMaxBpm,_tmpMMinBpm,_tmpMMaxSpm,_tmpMMinSpm,_tmpMMaxPace,_tmpMMinPace,_tmpMMaxAltitude,_tmpMMinAltitude,_tmpMIsSync,_tmpMFirmwareFlag,_tmpMPrototype,_tmpMBleName,_tmpMPlatform,_tmpMAGpsType,_tmpMPersonalZone,_tmpMGoalDistance,_tmpMGoalTime,_tmpMGoalCalorie,_tmpMPausedDuration,_tmpMCurBpm,_tmpMAscendAltitude,_tmpMDescendAltitude,_tmpMCurStress,_tmpMSwimType,_tmpMCntFore,_tmpMCntBack,_tmpMBackSwingTime,_tmpMDownSwingTime,_tmpMDribbleTime,_tmpMTripCount,_tmpMSessionCount,_tmpMVerticalOscillation,_tmpMRunPowerWatt,_tmpMStepLen,_tmpMTrainingStatus,_tmpMFitnessAge,_tmpMBestRunTime,_tmpMFitnessLevel,_tmpMTlTrend,_tmpMCalorieTotal,_tmpMPowerCount,_tmpMPowerInterval,_tmpMPowerPoints,_tmpRealTimeAerobic,_tmpRealTimeAnaerobic,_tmpMFatTotal,_tmpMCarboTotal,_tmpMNavigatorTargetTime,_tmpMNavigatorActualTime,_tmpMNavigatorDifferenceTime,_tmpMNavigatorStatusTime,_tmpMNavigatorTargetDistance,_tmpMNavigatorActualDistance,_tmpMNavigatorDifferenceDistance,_tmpMNavigatorStatusDistance,_tmpMNavigatorTargetPace,_tmpMNavigatorActualPace,_tmpMNavigatorDifferencePace,_tmpMNavigatorStatusPace,_tmpMNavigatorTargetSpeed,_tmpMNavigatorActualSpeed,_tmpMNavigatorDifferenceSpeed,_tmpMNavigatorStatusSpeed,_tmpMMaxOxygenPower,_tmpMTrendWeek,_tmpMCyclingIndex,_tmpMStaBalance,_tmpMSwimSwolf,_tmpMCntLap,_tmpMFrontCrawlPerc,_tmpMBreaststrokePerc,_tmpMBackstrokePerc,_tmpMButterflyPerc,_tmpMSpmPathPointsCount,_tmpMSpmPathPointsPoints,_tmpMStepLenCount,_tmpMStepLenPoints,_tmpMNavigatorTargetSpeedV2,_tmpMNavigatorActualSpeedV2,_tmpMEllipticalSteps,_tmpMChildSwimStartTime,_tmpMChildSwimDuration,_tmpMChildSwimDistance,_tmpMChildCyclingStartTime,_tmpMChildCyclingDuration,_tmpMChildCyclingDistance,_tmpMChildRunStartTime,_tmpMChildRunDuration,_tmpMChildRunDistance,_tmpMChildNumber,_tmpMChildSwimMode,_tmpMChildCyclingMode,_tmpMChildRunMode,_tmpMRunLactateAvg,_tmpMCyclingLactateAvg,_tmpMFlag,_tmpMRecoveryHrCount,_tmpMRecoveryHrPoints,_tmpMSwimPoolLength,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Workout> getListByMode(final int mode) {
    final String _sql = "SELECT * FROM Workout WHERE mMode = ? ORDER BY mStart DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mode);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStart");
        final int _columnIndexOfMEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEnd");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAltitude");
        final int _columnIndexOfMAirPressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAirPressure");
        final int _columnIndexOfMSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpm");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpeed");
        final int _columnIndexOfMPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPace");
        final int _columnIndexOfMAvgBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAvgBpm");
        final int _columnIndexOfMMaxBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxBpm");
        final int _columnIndexOfMMinBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinBpm");
        final int _columnIndexOfMMaxSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxSpm");
        final int _columnIndexOfMMinSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinSpm");
        final int _columnIndexOfMMaxPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxPace");
        final int _columnIndexOfMMinPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinPace");
        final int _columnIndexOfMMaxAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxAltitude");
        final int _columnIndexOfMMinAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinAltitude");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMFirmwareFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFirmwareFlag");
        final int _columnIndexOfMPrototype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPrototype");
        final int _columnIndexOfMBleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBleName");
        final int _columnIndexOfMPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPlatform");
        final int _columnIndexOfMAGpsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAGpsType");
        final int _columnIndexOfMPersonalZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPersonalZone");
        final int _columnIndexOfMGoalDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalDistance");
        final int _columnIndexOfMGoalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalTime");
        final int _columnIndexOfMGoalCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalCalorie");
        final int _columnIndexOfMPausedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPausedDuration");
        final int _columnIndexOfMCurBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurBpm");
        final int _columnIndexOfMAscendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAscendAltitude");
        final int _columnIndexOfMDescendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDescendAltitude");
        final int _columnIndexOfMCurStress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurStress");
        final int _columnIndexOfMSwimType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimType");
        final int _columnIndexOfMCntFore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntFore");
        final int _columnIndexOfMCntBack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntBack");
        final int _columnIndexOfMBackSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackSwingTime");
        final int _columnIndexOfMDownSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDownSwingTime");
        final int _columnIndexOfMDribbleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDribbleTime");
        final int _columnIndexOfMTripCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTripCount");
        final int _columnIndexOfMSessionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSessionCount");
        final int _columnIndexOfMVerticalOscillation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVerticalOscillation");
        final int _columnIndexOfMRunPowerWatt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunPowerWatt");
        final int _columnIndexOfMStepLen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLen");
        final int _columnIndexOfMTrainingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrainingStatus");
        final int _columnIndexOfMFitnessAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessAge");
        final int _columnIndexOfMBestRunTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBestRunTime");
        final int _columnIndexOfMFitnessLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessLevel");
        final int _columnIndexOfMTlTrend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTlTrend");
        final int _columnIndexOfMCalorieTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorieTotal");
        final int _columnIndexOfMPowerCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerCount");
        final int _columnIndexOfMPowerInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerInterval");
        final int _columnIndexOfMPowerPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerPoints");
        final int _columnIndexOfRealTimeAerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAerobic");
        final int _columnIndexOfRealTimeAnaerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAnaerobic");
        final int _columnIndexOfMFatTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFatTotal");
        final int _columnIndexOfMCarboTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCarboTotal");
        final int _columnIndexOfMNavigatorTargetTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetTime");
        final int _columnIndexOfMNavigatorActualTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualTime");
        final int _columnIndexOfMNavigatorDifferenceTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceTime");
        final int _columnIndexOfMNavigatorStatusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusTime");
        final int _columnIndexOfMNavigatorTargetDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetDistance");
        final int _columnIndexOfMNavigatorActualDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualDistance");
        final int _columnIndexOfMNavigatorDifferenceDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceDistance");
        final int _columnIndexOfMNavigatorStatusDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusDistance");
        final int _columnIndexOfMNavigatorTargetPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetPace");
        final int _columnIndexOfMNavigatorActualPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualPace");
        final int _columnIndexOfMNavigatorDifferencePace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferencePace");
        final int _columnIndexOfMNavigatorStatusPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusPace");
        final int _columnIndexOfMNavigatorTargetSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeed");
        final int _columnIndexOfMNavigatorActualSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeed");
        final int _columnIndexOfMNavigatorDifferenceSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceSpeed");
        final int _columnIndexOfMNavigatorStatusSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusSpeed");
        final int _columnIndexOfMMaxOxygenPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxOxygenPower");
        final int _columnIndexOfMTrendWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrendWeek");
        final int _columnIndexOfMCyclingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingIndex");
        final int _columnIndexOfMStaBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStaBalance");
        final int _columnIndexOfMSwimSwolf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimSwolf");
        final int _columnIndexOfMCntLap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntLap");
        final int _columnIndexOfMFrontCrawlPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFrontCrawlPerc");
        final int _columnIndexOfMBreaststrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBreaststrokePerc");
        final int _columnIndexOfMBackstrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackstrokePerc");
        final int _columnIndexOfMButterflyPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mButterflyPerc");
        final int _columnIndexOfMSpmPathPointsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsCount");
        final int _columnIndexOfMSpmPathPointsPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsPoints");
        final int _columnIndexOfMStepLenCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenCount");
        final int _columnIndexOfMStepLenPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenPoints");
        final int _columnIndexOfMNavigatorTargetSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeedV2");
        final int _columnIndexOfMNavigatorActualSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeedV2");
        final int _columnIndexOfMEllipticalSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEllipticalSteps");
        final int _columnIndexOfMChildSwimStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimStartTime");
        final int _columnIndexOfMChildSwimDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDuration");
        final int _columnIndexOfMChildSwimDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDistance");
        final int _columnIndexOfMChildCyclingStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingStartTime");
        final int _columnIndexOfMChildCyclingDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDuration");
        final int _columnIndexOfMChildCyclingDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDistance");
        final int _columnIndexOfMChildRunStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunStartTime");
        final int _columnIndexOfMChildRunDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDuration");
        final int _columnIndexOfMChildRunDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDistance");
        final int _columnIndexOfMChildNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildNumber");
        final int _columnIndexOfMChildSwimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimMode");
        final int _columnIndexOfMChildCyclingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingMode");
        final int _columnIndexOfMChildRunMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunMode");
        final int _columnIndexOfMRunLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunLactateAvg");
        final int _columnIndexOfMCyclingLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingLactateAvg");
        final int _columnIndexOfMFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFlag");
        final int _columnIndexOfMRecoveryHrCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrCount");
        final int _columnIndexOfMRecoveryHrPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrPoints");
        final int _columnIndexOfMSwimPoolLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimPoolLength");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Workout> _result = new ArrayList<Workout>();
        while (_stmt.step()) {
          final Workout _item;
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMStart;
          _tmpMStart = _stmt.getLong(_columnIndexOfMStart);
          final long _tmpMEnd;
          _tmpMEnd = _stmt.getLong(_columnIndexOfMEnd);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMDuration;
          _tmpMDuration = (int) (_stmt.getLong(_columnIndexOfMDuration));
          final int _tmpMAltitude;
          _tmpMAltitude = (int) (_stmt.getLong(_columnIndexOfMAltitude));
          final int _tmpMAirPressure;
          _tmpMAirPressure = (int) (_stmt.getLong(_columnIndexOfMAirPressure));
          final int _tmpMSpm;
          _tmpMSpm = (int) (_stmt.getLong(_columnIndexOfMSpm));
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMSpeed;
          _tmpMSpeed = (int) (_stmt.getLong(_columnIndexOfMSpeed));
          final int _tmpMPace;
          _tmpMPace = (int) (_stmt.getLong(_columnIndexOfMPace));
          final int _tmpMAvgBpm;
          _tmpMAvgBpm = (int) (_stmt.getLong(_columnIndexOfMAvgBpm));
          final int _tmpMMaxBpm;
          _tmpMMaxBpm = (int) (_stmt.getLong(_columnIndexOfMMaxBpm));
          final int _tmpMMinBpm;
          _tmpMMinBpm = (int) (_stmt.getLong(_columnIndexOfMMinBpm));
          final int _tmpMMaxSpm;
          _tmpMMaxSpm = (int) (_stmt.getLong(_columnIndexOfMMaxSpm));
          final int _tmpMMinSpm;
          _tmpMMinSpm = (int) (_stmt.getLong(_columnIndexOfMMinSpm));
          final int _tmpMMaxPace;
          _tmpMMaxPace = (int) (_stmt.getLong(_columnIndexOfMMaxPace));
          final int _tmpMMinPace;
          _tmpMMinPace = (int) (_stmt.getLong(_columnIndexOfMMinPace));
          final int _tmpMMaxAltitude;
          _tmpMMaxAltitude = (int) (_stmt.getLong(_columnIndexOfMMaxAltitude));
          final int _tmpMMinAltitude;
          _tmpMMinAltitude = (int) (_stmt.getLong(_columnIndexOfMMinAltitude));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMFirmwareFlag;
          if (_stmt.isNull(_columnIndexOfMFirmwareFlag)) {
            _tmpMFirmwareFlag = null;
          } else {
            _tmpMFirmwareFlag = _stmt.getText(_columnIndexOfMFirmwareFlag);
          }
          final String _tmpMPrototype;
          if (_stmt.isNull(_columnIndexOfMPrototype)) {
            _tmpMPrototype = null;
          } else {
            _tmpMPrototype = _stmt.getText(_columnIndexOfMPrototype);
          }
          final String _tmpMBleName;
          if (_stmt.isNull(_columnIndexOfMBleName)) {
            _tmpMBleName = null;
          } else {
            _tmpMBleName = _stmt.getText(_columnIndexOfMBleName);
          }
          final String _tmpMPlatform;
          if (_stmt.isNull(_columnIndexOfMPlatform)) {
            _tmpMPlatform = null;
          } else {
            _tmpMPlatform = _stmt.getText(_columnIndexOfMPlatform);
          }
          final int _tmpMAGpsType;
          _tmpMAGpsType = (int) (_stmt.getLong(_columnIndexOfMAGpsType));
          final List<Integer> _tmpMPersonalZone;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMPersonalZone)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMPersonalZone);
          }
          _tmpMPersonalZone = __intListConverter.toList(_tmp);
          final int _tmpMGoalDistance;
          _tmpMGoalDistance = (int) (_stmt.getLong(_columnIndexOfMGoalDistance));
          final int _tmpMGoalTime;
          _tmpMGoalTime = (int) (_stmt.getLong(_columnIndexOfMGoalTime));
          final int _tmpMGoalCalorie;
          _tmpMGoalCalorie = (int) (_stmt.getLong(_columnIndexOfMGoalCalorie));
          final int _tmpMPausedDuration;
          _tmpMPausedDuration = (int) (_stmt.getLong(_columnIndexOfMPausedDuration));
          final int _tmpMCurBpm;
          _tmpMCurBpm = (int) (_stmt.getLong(_columnIndexOfMCurBpm));
          final int _tmpMAscendAltitude;
          _tmpMAscendAltitude = (int) (_stmt.getLong(_columnIndexOfMAscendAltitude));
          final int _tmpMDescendAltitude;
          _tmpMDescendAltitude = (int) (_stmt.getLong(_columnIndexOfMDescendAltitude));
          final int _tmpMCurStress;
          _tmpMCurStress = (int) (_stmt.getLong(_columnIndexOfMCurStress));
          final int _tmpMSwimType;
          _tmpMSwimType = (int) (_stmt.getLong(_columnIndexOfMSwimType));
          final int _tmpMCntFore;
          _tmpMCntFore = (int) (_stmt.getLong(_columnIndexOfMCntFore));
          final int _tmpMCntBack;
          _tmpMCntBack = (int) (_stmt.getLong(_columnIndexOfMCntBack));
          final int _tmpMBackSwingTime;
          _tmpMBackSwingTime = (int) (_stmt.getLong(_columnIndexOfMBackSwingTime));
          final int _tmpMDownSwingTime;
          _tmpMDownSwingTime = (int) (_stmt.getLong(_columnIndexOfMDownSwingTime));
          final int _tmpMDribbleTime;
          _tmpMDribbleTime = (int) (_stmt.getLong(_columnIndexOfMDribbleTime));
          final int _tmpMTripCount;
          _tmpMTripCount = (int) (_stmt.getLong(_columnIndexOfMTripCount));
          final int _tmpMSessionCount;
          _tmpMSessionCount = (int) (_stmt.getLong(_columnIndexOfMSessionCount));
          final int _tmpMVerticalOscillation;
          _tmpMVerticalOscillation = (int) (_stmt.getLong(_columnIndexOfMVerticalOscillation));
          final int _tmpMRunPowerWatt;
          _tmpMRunPowerWatt = (int) (_stmt.getLong(_columnIndexOfMRunPowerWatt));
          final float _tmpMStepLen;
          _tmpMStepLen = (float) (_stmt.getDouble(_columnIndexOfMStepLen));
          final int _tmpMTrainingStatus;
          _tmpMTrainingStatus = (int) (_stmt.getLong(_columnIndexOfMTrainingStatus));
          final int _tmpMFitnessAge;
          _tmpMFitnessAge = (int) (_stmt.getLong(_columnIndexOfMFitnessAge));
          final String _tmpMBestRunTime;
          if (_stmt.isNull(_columnIndexOfMBestRunTime)) {
            _tmpMBestRunTime = null;
          } else {
            _tmpMBestRunTime = _stmt.getText(_columnIndexOfMBestRunTime);
          }
          final String _tmpMFitnessLevel;
          if (_stmt.isNull(_columnIndexOfMFitnessLevel)) {
            _tmpMFitnessLevel = null;
          } else {
            _tmpMFitnessLevel = _stmt.getText(_columnIndexOfMFitnessLevel);
          }
          final float _tmpMTlTrend;
          _tmpMTlTrend = (float) (_stmt.getDouble(_columnIndexOfMTlTrend));
          final int _tmpMCalorieTotal;
          _tmpMCalorieTotal = (int) (_stmt.getLong(_columnIndexOfMCalorieTotal));
          final int _tmpMPowerCount;
          _tmpMPowerCount = (int) (_stmt.getLong(_columnIndexOfMPowerCount));
          final int _tmpMPowerInterval;
          _tmpMPowerInterval = (int) (_stmt.getLong(_columnIndexOfMPowerInterval));
          final String _tmpMPowerPoints;
          if (_stmt.isNull(_columnIndexOfMPowerPoints)) {
            _tmpMPowerPoints = null;
          } else {
            _tmpMPowerPoints = _stmt.getText(_columnIndexOfMPowerPoints);
          }
          final float _tmpRealTimeAerobic;
          _tmpRealTimeAerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAerobic));
          final float _tmpRealTimeAnaerobic;
          _tmpRealTimeAnaerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAnaerobic));
          final float _tmpMFatTotal;
          _tmpMFatTotal = (float) (_stmt.getDouble(_columnIndexOfMFatTotal));
          final float _tmpMCarboTotal;
          _tmpMCarboTotal = (float) (_stmt.getDouble(_columnIndexOfMCarboTotal));
          final int _tmpMNavigatorTargetTime;
          _tmpMNavigatorTargetTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetTime));
          final int _tmpMNavigatorActualTime;
          _tmpMNavigatorActualTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualTime));
          final int _tmpMNavigatorDifferenceTime;
          _tmpMNavigatorDifferenceTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceTime));
          final int _tmpMNavigatorStatusTime;
          _tmpMNavigatorStatusTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusTime));
          final int _tmpMNavigatorTargetDistance;
          _tmpMNavigatorTargetDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetDistance));
          final int _tmpMNavigatorActualDistance;
          _tmpMNavigatorActualDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualDistance));
          final int _tmpMNavigatorDifferenceDistance;
          _tmpMNavigatorDifferenceDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceDistance));
          final int _tmpMNavigatorStatusDistance;
          _tmpMNavigatorStatusDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusDistance));
          final int _tmpMNavigatorTargetPace;
          _tmpMNavigatorTargetPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetPace));
          final int _tmpMNavigatorActualPace;
          _tmpMNavigatorActualPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualPace));
          final int _tmpMNavigatorDifferencePace;
          _tmpMNavigatorDifferencePace = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferencePace));
          final int _tmpMNavigatorStatusPace;
          _tmpMNavigatorStatusPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusPace));
          final int _tmpMNavigatorTargetSpeed;
          _tmpMNavigatorTargetSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetSpeed));
          final int _tmpMNavigatorActualSpeed;
          _tmpMNavigatorActualSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualSpeed));
          final int _tmpMNavigatorDifferenceSpeed;
          _tmpMNavigatorDifferenceSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceSpeed));
          final int _tmpMNavigatorStatusSpeed;
          _tmpMNavigatorStatusSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusSpeed));
          final float _tmpMMaxOxygenPower;
          _tmpMMaxOxygenPower = (float) (_stmt.getDouble(_columnIndexOfMMaxOxygenPower));
          final String _tmpMTrendWeek;
          if (_stmt.isNull(_columnIndexOfMTrendWeek)) {
            _tmpMTrendWeek = null;
          } else {
            _tmpMTrendWeek = _stmt.getText(_columnIndexOfMTrendWeek);
          }
          final String _tmpMCyclingIndex;
          if (_stmt.isNull(_columnIndexOfMCyclingIndex)) {
            _tmpMCyclingIndex = null;
          } else {
            _tmpMCyclingIndex = _stmt.getText(_columnIndexOfMCyclingIndex);
          }
          final int _tmpMStaBalance;
          _tmpMStaBalance = (int) (_stmt.getLong(_columnIndexOfMStaBalance));
          final int _tmpMSwimSwolf;
          _tmpMSwimSwolf = (int) (_stmt.getLong(_columnIndexOfMSwimSwolf));
          final int _tmpMCntLap;
          _tmpMCntLap = (int) (_stmt.getLong(_columnIndexOfMCntLap));
          final int _tmpMFrontCrawlPerc;
          _tmpMFrontCrawlPerc = (int) (_stmt.getLong(_columnIndexOfMFrontCrawlPerc));
          final int _tmpMBreaststrokePerc;
          _tmpMBreaststrokePerc = (int) (_stmt.getLong(_columnIndexOfMBreaststrokePerc));
          final int _tmpMBackstrokePerc;
          _tmpMBackstrokePerc = (int) (_stmt.getLong(_columnIndexOfMBackstrokePerc));
          final int _tmpMButterflyPerc;
          _tmpMButterflyPerc = (int) (_stmt.getLong(_columnIndexOfMButterflyPerc));
          final int _tmpMSpmPathPointsCount;
          _tmpMSpmPathPointsCount = (int) (_stmt.getLong(_columnIndexOfMSpmPathPointsCount));
          final String _tmpMSpmPathPointsPoints;
          if (_stmt.isNull(_columnIndexOfMSpmPathPointsPoints)) {
            _tmpMSpmPathPointsPoints = null;
          } else {
            _tmpMSpmPathPointsPoints = _stmt.getText(_columnIndexOfMSpmPathPointsPoints);
          }
          final int _tmpMStepLenCount;
          _tmpMStepLenCount = (int) (_stmt.getLong(_columnIndexOfMStepLenCount));
          final String _tmpMStepLenPoints;
          if (_stmt.isNull(_columnIndexOfMStepLenPoints)) {
            _tmpMStepLenPoints = null;
          } else {
            _tmpMStepLenPoints = _stmt.getText(_columnIndexOfMStepLenPoints);
          }
          final float _tmpMNavigatorTargetSpeedV2;
          _tmpMNavigatorTargetSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorTargetSpeedV2));
          final float _tmpMNavigatorActualSpeedV2;
          _tmpMNavigatorActualSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorActualSpeedV2));
          final int _tmpMEllipticalSteps;
          _tmpMEllipticalSteps = (int) (_stmt.getLong(_columnIndexOfMEllipticalSteps));
          final int _tmpMChildSwimStartTime;
          _tmpMChildSwimStartTime = (int) (_stmt.getLong(_columnIndexOfMChildSwimStartTime));
          final int _tmpMChildSwimDuration;
          _tmpMChildSwimDuration = (int) (_stmt.getLong(_columnIndexOfMChildSwimDuration));
          final int _tmpMChildSwimDistance;
          _tmpMChildSwimDistance = (int) (_stmt.getLong(_columnIndexOfMChildSwimDistance));
          final int _tmpMChildCyclingStartTime;
          _tmpMChildCyclingStartTime = (int) (_stmt.getLong(_columnIndexOfMChildCyclingStartTime));
          final int _tmpMChildCyclingDuration;
          _tmpMChildCyclingDuration = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDuration));
          final int _tmpMChildCyclingDistance;
          _tmpMChildCyclingDistance = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDistance));
          final int _tmpMChildRunStartTime;
          _tmpMChildRunStartTime = (int) (_stmt.getLong(_columnIndexOfMChildRunStartTime));
          final int _tmpMChildRunDuration;
          _tmpMChildRunDuration = (int) (_stmt.getLong(_columnIndexOfMChildRunDuration));
          final int _tmpMChildRunDistance;
          _tmpMChildRunDistance = (int) (_stmt.getLong(_columnIndexOfMChildRunDistance));
          final int _tmpMChildNumber;
          _tmpMChildNumber = (int) (_stmt.getLong(_columnIndexOfMChildNumber));
          final int _tmpMChildSwimMode;
          _tmpMChildSwimMode = (int) (_stmt.getLong(_columnIndexOfMChildSwimMode));
          final int _tmpMChildCyclingMode;
          _tmpMChildCyclingMode = (int) (_stmt.getLong(_columnIndexOfMChildCyclingMode));
          final int _tmpMChildRunMode;
          _tmpMChildRunMode = (int) (_stmt.getLong(_columnIndexOfMChildRunMode));
          final float _tmpMRunLactateAvg;
          _tmpMRunLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMRunLactateAvg));
          final float _tmpMCyclingLactateAvg;
          _tmpMCyclingLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMCyclingLactateAvg));
          final int _tmpMFlag;
          _tmpMFlag = (int) (_stmt.getLong(_columnIndexOfMFlag));
          final int _tmpMRecoveryHrCount;
          _tmpMRecoveryHrCount = (int) (_stmt.getLong(_columnIndexOfMRecoveryHrCount));
          final String _tmpMRecoveryHrPoints;
          if (_stmt.isNull(_columnIndexOfMRecoveryHrPoints)) {
            _tmpMRecoveryHrPoints = null;
          } else {
            _tmpMRecoveryHrPoints = _stmt.getText(_columnIndexOfMRecoveryHrPoints);
          }
          final int _tmpMSwimPoolLength;
          _tmpMSwimPoolLength = (int) (_stmt.getLong(_columnIndexOfMSwimPoolLength));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Workout(_tmpMId,_tmpMStart,_tmpMEnd,_tmpMLocalTime,_tmpMDuration,_tmpMAltitude,_tmpMAirPressure,_tmpMSpm,_tmpMMode,_tmpMStep,_tmpMDistance,_tmpMCalorie,_tmpMSpeed,_tmpMPace,_tmpMAvgBpm,_tmpMMaxBpm,_tmpMMinBpm,_tmpMMaxSpm,_tmpMMinSpm,_tmpMMaxPace,_tmpMMinPace,_tmpMMaxAltitude,_tmpMMinAltitude,_tmpMIsSync,_tmpMFirmwareFlag,_tmpMPrototype,_tmpMBleName,_tmpMPlatform,_tmpMAGpsType,_tmpMPersonalZone,_tmpMGoalDistance,_tmpMGoalTime,_tmpMGoalCalorie,_tmpMPausedDuration,_tmpMCurBpm,_tmpMAscendAltitude,_tmpMDescendAltitude,_tmpMCurStress,_tmpMSwimType,_tmpMCntFore,_tmpMCntBack,_tmpMBackSwingTime,_tmpMDownSwingTime,_tmpMDribbleTime,_tmpMTripCount,_tmpMSessionCount,_tmpMVerticalOscillation,_tmpMRunPowerWatt,_tmpMStepLen,_tmpMTrainingStatus,_tmpMFitnessAge,_tmpMBestRunTime,_tmpMFitnessLevel,_tmpMTlTrend,_tmpMCalorieTotal,_tmpMPowerCount,_tmpMPowerInterval,_tmpMPowerPoints,_tmpRealTimeAerobic,_tmpRealTimeAnaerobic,_tmpMFatTotal,_tmpMCarboTotal,_tmpMNavigatorTargetTime,_tmpMNavigatorActualTime,_tmpMNavigatorDifferenceTime,_tmpMNavigatorStatusTime,_tmpMNavigatorTargetDistance,_tmpMNavigatorActualDistance,_tmpMNavigatorDifferenceDistance,_tmpMNavigatorStatusDistance,_tmpMNavigatorTargetPace,_tmpMNavigatorActualPace,_tmpMNavigatorDifferencePace,_tmpMNavigatorStatusPace,_tmpMNavigatorTargetSpeed,_tmpMNavigatorActualSpeed,_tmpMNavigatorDifferenceSpeed,_tmpMNavigatorStatusSpeed,_tmpMMaxOxygenPower,_tmpMTrendWeek,_tmpMCyclingIndex,_tmpMStaBalance,_tmpMSwimSwolf,_tmpMCntLap,_tmpMFrontCrawlPerc,_tmpMBreaststrokePerc,_tmpMBackstrokePerc,_tmpMButterflyPerc,_tmpMSpmPathPointsCount,_tmpMSpmPathPointsPoints,_tmpMStepLenCount,_tmpMStepLenPoints,_tmpMNavigatorTargetSpeedV2,_tmpMNavigatorActualSpeedV2,_tmpMEllipticalSteps,_tmpMChildSwimStartTime,_tmpMChildSwimDuration,_tmpMChildSwimDistance,_tmpMChildCyclingStartTime,_tmpMChildCyclingDuration,_tmpMChildCyclingDistance,_tmpMChildRunStartTime,_tmpMChildRunDuration,_tmpMChildRunDistance,_tmpMChildNumber,_tmpMChildSwimMode,_tmpMChildCyclingMode,_tmpMChildRunMode,_tmpMRunLactateAvg,_tmpMCyclingLactateAvg,_tmpMFlag,_tmpMRecoveryHrCount,_tmpMRecoveryHrPoints,_tmpMSwimPoolLength,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Workout> getWorkouts(final long start, final long end) {
    final String _sql = "SELECT * FROM Workout WHERE mStart >= ? AND mStart < ? ORDER BY mStart ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, start);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStart");
        final int _columnIndexOfMEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEnd");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAltitude");
        final int _columnIndexOfMAirPressure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAirPressure");
        final int _columnIndexOfMSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpm");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpeed");
        final int _columnIndexOfMPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPace");
        final int _columnIndexOfMAvgBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAvgBpm");
        final int _columnIndexOfMMaxBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxBpm");
        final int _columnIndexOfMMinBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinBpm");
        final int _columnIndexOfMMaxSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxSpm");
        final int _columnIndexOfMMinSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinSpm");
        final int _columnIndexOfMMaxPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxPace");
        final int _columnIndexOfMMinPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinPace");
        final int _columnIndexOfMMaxAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxAltitude");
        final int _columnIndexOfMMinAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMinAltitude");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMFirmwareFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFirmwareFlag");
        final int _columnIndexOfMPrototype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPrototype");
        final int _columnIndexOfMBleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBleName");
        final int _columnIndexOfMPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPlatform");
        final int _columnIndexOfMAGpsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAGpsType");
        final int _columnIndexOfMPersonalZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPersonalZone");
        final int _columnIndexOfMGoalDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalDistance");
        final int _columnIndexOfMGoalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalTime");
        final int _columnIndexOfMGoalCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGoalCalorie");
        final int _columnIndexOfMPausedDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPausedDuration");
        final int _columnIndexOfMCurBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurBpm");
        final int _columnIndexOfMAscendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAscendAltitude");
        final int _columnIndexOfMDescendAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDescendAltitude");
        final int _columnIndexOfMCurStress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCurStress");
        final int _columnIndexOfMSwimType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimType");
        final int _columnIndexOfMCntFore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntFore");
        final int _columnIndexOfMCntBack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntBack");
        final int _columnIndexOfMBackSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackSwingTime");
        final int _columnIndexOfMDownSwingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDownSwingTime");
        final int _columnIndexOfMDribbleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDribbleTime");
        final int _columnIndexOfMTripCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTripCount");
        final int _columnIndexOfMSessionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSessionCount");
        final int _columnIndexOfMVerticalOscillation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVerticalOscillation");
        final int _columnIndexOfMRunPowerWatt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunPowerWatt");
        final int _columnIndexOfMStepLen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLen");
        final int _columnIndexOfMTrainingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrainingStatus");
        final int _columnIndexOfMFitnessAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessAge");
        final int _columnIndexOfMBestRunTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBestRunTime");
        final int _columnIndexOfMFitnessLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFitnessLevel");
        final int _columnIndexOfMTlTrend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTlTrend");
        final int _columnIndexOfMCalorieTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorieTotal");
        final int _columnIndexOfMPowerCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerCount");
        final int _columnIndexOfMPowerInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerInterval");
        final int _columnIndexOfMPowerPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPowerPoints");
        final int _columnIndexOfRealTimeAerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAerobic");
        final int _columnIndexOfRealTimeAnaerobic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTimeAnaerobic");
        final int _columnIndexOfMFatTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFatTotal");
        final int _columnIndexOfMCarboTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCarboTotal");
        final int _columnIndexOfMNavigatorTargetTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetTime");
        final int _columnIndexOfMNavigatorActualTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualTime");
        final int _columnIndexOfMNavigatorDifferenceTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceTime");
        final int _columnIndexOfMNavigatorStatusTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusTime");
        final int _columnIndexOfMNavigatorTargetDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetDistance");
        final int _columnIndexOfMNavigatorActualDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualDistance");
        final int _columnIndexOfMNavigatorDifferenceDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceDistance");
        final int _columnIndexOfMNavigatorStatusDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusDistance");
        final int _columnIndexOfMNavigatorTargetPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetPace");
        final int _columnIndexOfMNavigatorActualPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualPace");
        final int _columnIndexOfMNavigatorDifferencePace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferencePace");
        final int _columnIndexOfMNavigatorStatusPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusPace");
        final int _columnIndexOfMNavigatorTargetSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeed");
        final int _columnIndexOfMNavigatorActualSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeed");
        final int _columnIndexOfMNavigatorDifferenceSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorDifferenceSpeed");
        final int _columnIndexOfMNavigatorStatusSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorStatusSpeed");
        final int _columnIndexOfMMaxOxygenPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMaxOxygenPower");
        final int _columnIndexOfMTrendWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTrendWeek");
        final int _columnIndexOfMCyclingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingIndex");
        final int _columnIndexOfMStaBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStaBalance");
        final int _columnIndexOfMSwimSwolf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimSwolf");
        final int _columnIndexOfMCntLap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCntLap");
        final int _columnIndexOfMFrontCrawlPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFrontCrawlPerc");
        final int _columnIndexOfMBreaststrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBreaststrokePerc");
        final int _columnIndexOfMBackstrokePerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBackstrokePerc");
        final int _columnIndexOfMButterflyPerc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mButterflyPerc");
        final int _columnIndexOfMSpmPathPointsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsCount");
        final int _columnIndexOfMSpmPathPointsPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpmPathPointsPoints");
        final int _columnIndexOfMStepLenCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenCount");
        final int _columnIndexOfMStepLenPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStepLenPoints");
        final int _columnIndexOfMNavigatorTargetSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorTargetSpeedV2");
        final int _columnIndexOfMNavigatorActualSpeedV2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mNavigatorActualSpeedV2");
        final int _columnIndexOfMEllipticalSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEllipticalSteps");
        final int _columnIndexOfMChildSwimStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimStartTime");
        final int _columnIndexOfMChildSwimDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDuration");
        final int _columnIndexOfMChildSwimDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimDistance");
        final int _columnIndexOfMChildCyclingStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingStartTime");
        final int _columnIndexOfMChildCyclingDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDuration");
        final int _columnIndexOfMChildCyclingDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingDistance");
        final int _columnIndexOfMChildRunStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunStartTime");
        final int _columnIndexOfMChildRunDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDuration");
        final int _columnIndexOfMChildRunDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunDistance");
        final int _columnIndexOfMChildNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildNumber");
        final int _columnIndexOfMChildSwimMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildSwimMode");
        final int _columnIndexOfMChildCyclingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildCyclingMode");
        final int _columnIndexOfMChildRunMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mChildRunMode");
        final int _columnIndexOfMRunLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRunLactateAvg");
        final int _columnIndexOfMCyclingLactateAvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCyclingLactateAvg");
        final int _columnIndexOfMFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFlag");
        final int _columnIndexOfMRecoveryHrCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrCount");
        final int _columnIndexOfMRecoveryHrPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRecoveryHrPoints");
        final int _columnIndexOfMSwimPoolLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSwimPoolLength");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Workout> _result = new ArrayList<Workout>();
        while (_stmt.step()) {
          final Workout _item;
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMStart;
          _tmpMStart = _stmt.getLong(_columnIndexOfMStart);
          final long _tmpMEnd;
          _tmpMEnd = _stmt.getLong(_columnIndexOfMEnd);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMDuration;
          _tmpMDuration = (int) (_stmt.getLong(_columnIndexOfMDuration));
          final int _tmpMAltitude;
          _tmpMAltitude = (int) (_stmt.getLong(_columnIndexOfMAltitude));
          final int _tmpMAirPressure;
          _tmpMAirPressure = (int) (_stmt.getLong(_columnIndexOfMAirPressure));
          final int _tmpMSpm;
          _tmpMSpm = (int) (_stmt.getLong(_columnIndexOfMSpm));
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMSpeed;
          _tmpMSpeed = (int) (_stmt.getLong(_columnIndexOfMSpeed));
          final int _tmpMPace;
          _tmpMPace = (int) (_stmt.getLong(_columnIndexOfMPace));
          final int _tmpMAvgBpm;
          _tmpMAvgBpm = (int) (_stmt.getLong(_columnIndexOfMAvgBpm));
          final int _tmpMMaxBpm;
          _tmpMMaxBpm = (int) (_stmt.getLong(_columnIndexOfMMaxBpm));
          final int _tmpMMinBpm;
          _tmpMMinBpm = (int) (_stmt.getLong(_columnIndexOfMMinBpm));
          final int _tmpMMaxSpm;
          _tmpMMaxSpm = (int) (_stmt.getLong(_columnIndexOfMMaxSpm));
          final int _tmpMMinSpm;
          _tmpMMinSpm = (int) (_stmt.getLong(_columnIndexOfMMinSpm));
          final int _tmpMMaxPace;
          _tmpMMaxPace = (int) (_stmt.getLong(_columnIndexOfMMaxPace));
          final int _tmpMMinPace;
          _tmpMMinPace = (int) (_stmt.getLong(_columnIndexOfMMinPace));
          final int _tmpMMaxAltitude;
          _tmpMMaxAltitude = (int) (_stmt.getLong(_columnIndexOfMMaxAltitude));
          final int _tmpMMinAltitude;
          _tmpMMinAltitude = (int) (_stmt.getLong(_columnIndexOfMMinAltitude));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMFirmwareFlag;
          if (_stmt.isNull(_columnIndexOfMFirmwareFlag)) {
            _tmpMFirmwareFlag = null;
          } else {
            _tmpMFirmwareFlag = _stmt.getText(_columnIndexOfMFirmwareFlag);
          }
          final String _tmpMPrototype;
          if (_stmt.isNull(_columnIndexOfMPrototype)) {
            _tmpMPrototype = null;
          } else {
            _tmpMPrototype = _stmt.getText(_columnIndexOfMPrototype);
          }
          final String _tmpMBleName;
          if (_stmt.isNull(_columnIndexOfMBleName)) {
            _tmpMBleName = null;
          } else {
            _tmpMBleName = _stmt.getText(_columnIndexOfMBleName);
          }
          final String _tmpMPlatform;
          if (_stmt.isNull(_columnIndexOfMPlatform)) {
            _tmpMPlatform = null;
          } else {
            _tmpMPlatform = _stmt.getText(_columnIndexOfMPlatform);
          }
          final int _tmpMAGpsType;
          _tmpMAGpsType = (int) (_stmt.getLong(_columnIndexOfMAGpsType));
          final List<Integer> _tmpMPersonalZone;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMPersonalZone)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMPersonalZone);
          }
          _tmpMPersonalZone = __intListConverter.toList(_tmp);
          final int _tmpMGoalDistance;
          _tmpMGoalDistance = (int) (_stmt.getLong(_columnIndexOfMGoalDistance));
          final int _tmpMGoalTime;
          _tmpMGoalTime = (int) (_stmt.getLong(_columnIndexOfMGoalTime));
          final int _tmpMGoalCalorie;
          _tmpMGoalCalorie = (int) (_stmt.getLong(_columnIndexOfMGoalCalorie));
          final int _tmpMPausedDuration;
          _tmpMPausedDuration = (int) (_stmt.getLong(_columnIndexOfMPausedDuration));
          final int _tmpMCurBpm;
          _tmpMCurBpm = (int) (_stmt.getLong(_columnIndexOfMCurBpm));
          final int _tmpMAscendAltitude;
          _tmpMAscendAltitude = (int) (_stmt.getLong(_columnIndexOfMAscendAltitude));
          final int _tmpMDescendAltitude;
          _tmpMDescendAltitude = (int) (_stmt.getLong(_columnIndexOfMDescendAltitude));
          final int _tmpMCurStress;
          _tmpMCurStress = (int) (_stmt.getLong(_columnIndexOfMCurStress));
          final int _tmpMSwimType;
          _tmpMSwimType = (int) (_stmt.getLong(_columnIndexOfMSwimType));
          final int _tmpMCntFore;
          _tmpMCntFore = (int) (_stmt.getLong(_columnIndexOfMCntFore));
          final int _tmpMCntBack;
          _tmpMCntBack = (int) (_stmt.getLong(_columnIndexOfMCntBack));
          final int _tmpMBackSwingTime;
          _tmpMBackSwingTime = (int) (_stmt.getLong(_columnIndexOfMBackSwingTime));
          final int _tmpMDownSwingTime;
          _tmpMDownSwingTime = (int) (_stmt.getLong(_columnIndexOfMDownSwingTime));
          final int _tmpMDribbleTime;
          _tmpMDribbleTime = (int) (_stmt.getLong(_columnIndexOfMDribbleTime));
          final int _tmpMTripCount;
          _tmpMTripCount = (int) (_stmt.getLong(_columnIndexOfMTripCount));
          final int _tmpMSessionCount;
          _tmpMSessionCount = (int) (_stmt.getLong(_columnIndexOfMSessionCount));
          final int _tmpMVerticalOscillation;
          _tmpMVerticalOscillation = (int) (_stmt.getLong(_columnIndexOfMVerticalOscillation));
          final int _tmpMRunPowerWatt;
          _tmpMRunPowerWatt = (int) (_stmt.getLong(_columnIndexOfMRunPowerWatt));
          final float _tmpMStepLen;
          _tmpMStepLen = (float) (_stmt.getDouble(_columnIndexOfMStepLen));
          final int _tmpMTrainingStatus;
          _tmpMTrainingStatus = (int) (_stmt.getLong(_columnIndexOfMTrainingStatus));
          final int _tmpMFitnessAge;
          _tmpMFitnessAge = (int) (_stmt.getLong(_columnIndexOfMFitnessAge));
          final String _tmpMBestRunTime;
          if (_stmt.isNull(_columnIndexOfMBestRunTime)) {
            _tmpMBestRunTime = null;
          } else {
            _tmpMBestRunTime = _stmt.getText(_columnIndexOfMBestRunTime);
          }
          final String _tmpMFitnessLevel;
          if (_stmt.isNull(_columnIndexOfMFitnessLevel)) {
            _tmpMFitnessLevel = null;
          } else {
            _tmpMFitnessLevel = _stmt.getText(_columnIndexOfMFitnessLevel);
          }
          final float _tmpMTlTrend;
          _tmpMTlTrend = (float) (_stmt.getDouble(_columnIndexOfMTlTrend));
          final int _tmpMCalorieTotal;
          _tmpMCalorieTotal = (int) (_stmt.getLong(_columnIndexOfMCalorieTotal));
          final int _tmpMPowerCount;
          _tmpMPowerCount = (int) (_stmt.getLong(_columnIndexOfMPowerCount));
          final int _tmpMPowerInterval;
          _tmpMPowerInterval = (int) (_stmt.getLong(_columnIndexOfMPowerInterval));
          final String _tmpMPowerPoints;
          if (_stmt.isNull(_columnIndexOfMPowerPoints)) {
            _tmpMPowerPoints = null;
          } else {
            _tmpMPowerPoints = _stmt.getText(_columnIndexOfMPowerPoints);
          }
          final float _tmpRealTimeAerobic;
          _tmpRealTimeAerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAerobic));
          final float _tmpRealTimeAnaerobic;
          _tmpRealTimeAnaerobic = (float) (_stmt.getDouble(_columnIndexOfRealTimeAnaerobic));
          final float _tmpMFatTotal;
          _tmpMFatTotal = (float) (_stmt.getDouble(_columnIndexOfMFatTotal));
          final float _tmpMCarboTotal;
          _tmpMCarboTotal = (float) (_stmt.getDouble(_columnIndexOfMCarboTotal));
          final int _tmpMNavigatorTargetTime;
          _tmpMNavigatorTargetTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetTime));
          final int _tmpMNavigatorActualTime;
          _tmpMNavigatorActualTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualTime));
          final int _tmpMNavigatorDifferenceTime;
          _tmpMNavigatorDifferenceTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceTime));
          final int _tmpMNavigatorStatusTime;
          _tmpMNavigatorStatusTime = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusTime));
          final int _tmpMNavigatorTargetDistance;
          _tmpMNavigatorTargetDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetDistance));
          final int _tmpMNavigatorActualDistance;
          _tmpMNavigatorActualDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualDistance));
          final int _tmpMNavigatorDifferenceDistance;
          _tmpMNavigatorDifferenceDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceDistance));
          final int _tmpMNavigatorStatusDistance;
          _tmpMNavigatorStatusDistance = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusDistance));
          final int _tmpMNavigatorTargetPace;
          _tmpMNavigatorTargetPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetPace));
          final int _tmpMNavigatorActualPace;
          _tmpMNavigatorActualPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualPace));
          final int _tmpMNavigatorDifferencePace;
          _tmpMNavigatorDifferencePace = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferencePace));
          final int _tmpMNavigatorStatusPace;
          _tmpMNavigatorStatusPace = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusPace));
          final int _tmpMNavigatorTargetSpeed;
          _tmpMNavigatorTargetSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorTargetSpeed));
          final int _tmpMNavigatorActualSpeed;
          _tmpMNavigatorActualSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorActualSpeed));
          final int _tmpMNavigatorDifferenceSpeed;
          _tmpMNavigatorDifferenceSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorDifferenceSpeed));
          final int _tmpMNavigatorStatusSpeed;
          _tmpMNavigatorStatusSpeed = (int) (_stmt.getLong(_columnIndexOfMNavigatorStatusSpeed));
          final float _tmpMMaxOxygenPower;
          _tmpMMaxOxygenPower = (float) (_stmt.getDouble(_columnIndexOfMMaxOxygenPower));
          final String _tmpMTrendWeek;
          if (_stmt.isNull(_columnIndexOfMTrendWeek)) {
            _tmpMTrendWeek = null;
          } else {
            _tmpMTrendWeek = _stmt.getText(_columnIndexOfMTrendWeek);
          }
          final String _tmpMCyclingIndex;
          if (_stmt.isNull(_columnIndexOfMCyclingIndex)) {
            _tmpMCyclingIndex = null;
          } else {
            _tmpMCyclingIndex = _stmt.getText(_columnIndexOfMCyclingIndex);
          }
          final int _tmpMStaBalance;
          _tmpMStaBalance = (int) (_stmt.getLong(_columnIndexOfMStaBalance));
          final int _tmpMSwimSwolf;
          _tmpMSwimSwolf = (int) (_stmt.getLong(_columnIndexOfMSwimSwolf));
          final int _tmpMCntLap;
          _tmpMCntLap = (int) (_stmt.getLong(_columnIndexOfMCntLap));
          final int _tmpMFrontCrawlPerc;
          _tmpMFrontCrawlPerc = (int) (_stmt.getLong(_columnIndexOfMFrontCrawlPerc));
          final int _tmpMBreaststrokePerc;
          _tmpMBreaststrokePerc = (int) (_stmt.getLong(_columnIndexOfMBreaststrokePerc));
          final int _tmpMBackstrokePerc;
          _tmpMBackstrokePerc = (int) (_stmt.getLong(_columnIndexOfMBackstrokePerc));
          final int _tmpMButterflyPerc;
          _tmpMButterflyPerc = (int) (_stmt.getLong(_columnIndexOfMButterflyPerc));
          final int _tmpMSpmPathPointsCount;
          _tmpMSpmPathPointsCount = (int) (_stmt.getLong(_columnIndexOfMSpmPathPointsCount));
          final String _tmpMSpmPathPointsPoints;
          if (_stmt.isNull(_columnIndexOfMSpmPathPointsPoints)) {
            _tmpMSpmPathPointsPoints = null;
          } else {
            _tmpMSpmPathPointsPoints = _stmt.getText(_columnIndexOfMSpmPathPointsPoints);
          }
          final int _tmpMStepLenCount;
          _tmpMStepLenCount = (int) (_stmt.getLong(_columnIndexOfMStepLenCount));
          final String _tmpMStepLenPoints;
          if (_stmt.isNull(_columnIndexOfMStepLenPoints)) {
            _tmpMStepLenPoints = null;
          } else {
            _tmpMStepLenPoints = _stmt.getText(_columnIndexOfMStepLenPoints);
          }
          final float _tmpMNavigatorTargetSpeedV2;
          _tmpMNavigatorTargetSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorTargetSpeedV2));
          final float _tmpMNavigatorActualSpeedV2;
          _tmpMNavigatorActualSpeedV2 = (float) (_stmt.getDouble(_columnIndexOfMNavigatorActualSpeedV2));
          final int _tmpMEllipticalSteps;
          _tmpMEllipticalSteps = (int) (_stmt.getLong(_columnIndexOfMEllipticalSteps));
          final int _tmpMChildSwimStartTime;
          _tmpMChildSwimStartTime = (int) (_stmt.getLong(_columnIndexOfMChildSwimStartTime));
          final int _tmpMChildSwimDuration;
          _tmpMChildSwimDuration = (int) (_stmt.getLong(_columnIndexOfMChildSwimDuration));
          final int _tmpMChildSwimDistance;
          _tmpMChildSwimDistance = (int) (_stmt.getLong(_columnIndexOfMChildSwimDistance));
          final int _tmpMChildCyclingStartTime;
          _tmpMChildCyclingStartTime = (int) (_stmt.getLong(_columnIndexOfMChildCyclingStartTime));
          final int _tmpMChildCyclingDuration;
          _tmpMChildCyclingDuration = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDuration));
          final int _tmpMChildCyclingDistance;
          _tmpMChildCyclingDistance = (int) (_stmt.getLong(_columnIndexOfMChildCyclingDistance));
          final int _tmpMChildRunStartTime;
          _tmpMChildRunStartTime = (int) (_stmt.getLong(_columnIndexOfMChildRunStartTime));
          final int _tmpMChildRunDuration;
          _tmpMChildRunDuration = (int) (_stmt.getLong(_columnIndexOfMChildRunDuration));
          final int _tmpMChildRunDistance;
          _tmpMChildRunDistance = (int) (_stmt.getLong(_columnIndexOfMChildRunDistance));
          final int _tmpMChildNumber;
          _tmpMChildNumber = (int) (_stmt.getLong(_columnIndexOfMChildNumber));
          final int _tmpMChildSwimMode;
          _tmpMChildSwimMode = (int) (_stmt.getLong(_columnIndexOfMChildSwimMode));
          final int _tmpMChildCyclingMode;
          _tmpMChildCyclingMode = (int) (_stmt.getLong(_columnIndexOfMChildCyclingMode));
          final int _tmpMChildRunMode;
          _tmpMChildRunMode = (int) (_stmt.getLong(_columnIndexOfMChildRunMode));
          final float _tmpMRunLactateAvg;
          _tmpMRunLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMRunLactateAvg));
          final float _tmpMCyclingLactateAvg;
          _tmpMCyclingLactateAvg = (float) (_stmt.getDouble(_columnIndexOfMCyclingLactateAvg));
          final int _tmpMFlag;
          _tmpMFlag = (int) (_stmt.getLong(_columnIndexOfMFlag));
          final int _tmpMRecoveryHrCount;
          _tmpMRecoveryHrCount = (int) (_stmt.getLong(_columnIndexOfMRecoveryHrCount));
          final String _tmpMRecoveryHrPoints;
          if (_stmt.isNull(_columnIndexOfMRecoveryHrPoints)) {
            _tmpMRecoveryHrPoints = null;
          } else {
            _tmpMRecoveryHrPoints = _stmt.getText(_columnIndexOfMRecoveryHrPoints);
          }
          final int _tmpMSwimPoolLength;
          _tmpMSwimPoolLength = (int) (_stmt.getLong(_columnIndexOfMSwimPoolLength));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Workout(_tmpMId,_tmpMStart,_tmpMEnd,_tmpMLocalTime,_tmpMDuration,_tmpMAltitude,_tmpMAirPressure,_tmpMSpm,_tmpMMode,_tmpMStep,_tmpMDistance,_tmpMCalorie,_tmpMSpeed,_tmpMPace,_tmpMAvgBpm,_tmpMMaxBpm,_tmpMMinBpm,_tmpMMaxSpm,_tmpMMinSpm,_tmpMMaxPace,_tmpMMinPace,_tmpMMaxAltitude,_tmpMMinAltitude,_tmpMIsSync,_tmpMFirmwareFlag,_tmpMPrototype,_tmpMBleName,_tmpMPlatform,_tmpMAGpsType,_tmpMPersonalZone,_tmpMGoalDistance,_tmpMGoalTime,_tmpMGoalCalorie,_tmpMPausedDuration,_tmpMCurBpm,_tmpMAscendAltitude,_tmpMDescendAltitude,_tmpMCurStress,_tmpMSwimType,_tmpMCntFore,_tmpMCntBack,_tmpMBackSwingTime,_tmpMDownSwingTime,_tmpMDribbleTime,_tmpMTripCount,_tmpMSessionCount,_tmpMVerticalOscillation,_tmpMRunPowerWatt,_tmpMStepLen,_tmpMTrainingStatus,_tmpMFitnessAge,_tmpMBestRunTime,_tmpMFitnessLevel,_tmpMTlTrend,_tmpMCalorieTotal,_tmpMPowerCount,_tmpMPowerInterval,_tmpMPowerPoints,_tmpRealTimeAerobic,_tmpRealTimeAnaerobic,_tmpMFatTotal,_tmpMCarboTotal,_tmpMNavigatorTargetTime,_tmpMNavigatorActualTime,_tmpMNavigatorDifferenceTime,_tmpMNavigatorStatusTime,_tmpMNavigatorTargetDistance,_tmpMNavigatorActualDistance,_tmpMNavigatorDifferenceDistance,_tmpMNavigatorStatusDistance,_tmpMNavigatorTargetPace,_tmpMNavigatorActualPace,_tmpMNavigatorDifferencePace,_tmpMNavigatorStatusPace,_tmpMNavigatorTargetSpeed,_tmpMNavigatorActualSpeed,_tmpMNavigatorDifferenceSpeed,_tmpMNavigatorStatusSpeed,_tmpMMaxOxygenPower,_tmpMTrendWeek,_tmpMCyclingIndex,_tmpMStaBalance,_tmpMSwimSwolf,_tmpMCntLap,_tmpMFrontCrawlPerc,_tmpMBreaststrokePerc,_tmpMBackstrokePerc,_tmpMButterflyPerc,_tmpMSpmPathPointsCount,_tmpMSpmPathPointsPoints,_tmpMStepLenCount,_tmpMStepLenPoints,_tmpMNavigatorTargetSpeedV2,_tmpMNavigatorActualSpeedV2,_tmpMEllipticalSteps,_tmpMChildSwimStartTime,_tmpMChildSwimDuration,_tmpMChildSwimDistance,_tmpMChildCyclingStartTime,_tmpMChildCyclingDuration,_tmpMChildCyclingDistance,_tmpMChildRunStartTime,_tmpMChildRunDuration,_tmpMChildRunDistance,_tmpMChildNumber,_tmpMChildSwimMode,_tmpMChildCyclingMode,_tmpMChildRunMode,_tmpMRunLactateAvg,_tmpMCyclingLactateAvg,_tmpMFlag,_tmpMRecoveryHrCount,_tmpMRecoveryHrPoints,_tmpMSwimPoolLength,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
