package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.WorkoutIndex;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class WorkoutIndexDao_Impl implements WorkoutIndexDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<WorkoutIndex> __insertAdapterOfWorkoutIndex;

  private final EntityDeleteOrUpdateAdapter<WorkoutIndex> __updateAdapterOfWorkoutIndex;

  public WorkoutIndexDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWorkoutIndex = new EntityInsertAdapter<WorkoutIndex>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `WorkoutIndex` (`mId`,`mType`,`mTime`,`mMode`,`mSyncStatus`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WorkoutIndex entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMType());
        statement.bindLong(3, entity.getMTime());
        statement.bindLong(4, entity.getMMode());
        statement.bindLong(5, entity.getMSyncStatus());
      }
    };
    this.__updateAdapterOfWorkoutIndex = new EntityDeleteOrUpdateAdapter<WorkoutIndex>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `WorkoutIndex` SET `mId` = ?,`mType` = ?,`mTime` = ?,`mMode` = ?,`mSyncStatus` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WorkoutIndex entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMType());
        statement.bindLong(3, entity.getMTime());
        statement.bindLong(4, entity.getMMode());
        statement.bindLong(5, entity.getMSyncStatus());
        statement.bindLong(6, entity.getMId());
      }
    };
  }

  @Override
  public long insert(final WorkoutIndex workoutIndex) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfWorkoutIndex.insertAndReturnId(_connection, workoutIndex);
    });
  }

  @Override
  public void update(final WorkoutIndex workoutIndex) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfWorkoutIndex.handle(_connection, workoutIndex);
      return null;
    });
  }

  @Override
  public WorkoutIndex getNotSynced() {
    final String _sql = "SELECT * FROM WorkoutIndex WHERE mSyncStatus != 1 LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mType");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSyncStatus");
        final WorkoutIndex _result;
        if (_stmt.step()) {
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final int _tmpMType;
          _tmpMType = (int) (_stmt.getLong(_columnIndexOfMType));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMSyncStatus;
          _tmpMSyncStatus = (int) (_stmt.getLong(_columnIndexOfMSyncStatus));
          _result = new WorkoutIndex(_tmpMId,_tmpMType,_tmpMTime,_tmpMMode,_tmpMSyncStatus);
        } else {
          _result = null;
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
