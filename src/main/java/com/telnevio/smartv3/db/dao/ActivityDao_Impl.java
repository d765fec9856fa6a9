package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.Activity;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ActivityDao_Impl implements ActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Activity> __insertAdapterOfActivity;

  private final EntityDeleteOrUpdateAdapter<Activity> __updateAdapterOfActivity;

  public ActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfActivity = new EntityInsertAdapter<Activity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Activity` (`mId`,`mTime`,`mLocalTime`,`mMode`,`mState`,`mStep`,`mCalorie`,`mDistance`,`mIsSync`,`mDeviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Activity entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMMode());
        statement.bindLong(5, entity.getMState());
        statement.bindLong(6, entity.getMStep());
        statement.bindLong(7, entity.getMCalorie());
        statement.bindLong(8, entity.getMDistance());
        statement.bindLong(9, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMDeviceId());
        }
      }
    };
    this.__updateAdapterOfActivity = new EntityDeleteOrUpdateAdapter<Activity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Activity` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mMode` = ?,`mState` = ?,`mStep` = ?,`mCalorie` = ?,`mDistance` = ?,`mIsSync` = ?,`mDeviceId` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Activity entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMMode());
        statement.bindLong(5, entity.getMState());
        statement.bindLong(6, entity.getMStep());
        statement.bindLong(7, entity.getMCalorie());
        statement.bindLong(8, entity.getMDistance());
        statement.bindLong(9, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMDeviceId());
        }
        statement.bindLong(11, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<Activity> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfActivity.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<Activity> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfActivity.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public List<Activity> getListASC() {
    final String _sql = "SELECT * FROM Activity WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Activity> _result = new ArrayList<Activity>();
        while (_stmt.step()) {
          final Activity _item;
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Activity(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMMode,_tmpMState,_tmpMStep,_tmpMCalorie,_tmpMDistance,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Activity> getListASC(final long start, final long end) {
    final String _sql = "SELECT * FROM Activity WHERE mTime >= ? AND mTime < ? ORDER BY mTime ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, start);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Activity> _result = new ArrayList<Activity>();
        while (_stmt.step()) {
          final Activity _item;
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Activity(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMMode,_tmpMState,_tmpMStep,_tmpMCalorie,_tmpMDistance,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Activity getPreviousItemByID(final int id) {
    final String _sql = "SELECT * FROM Activity WHERE mId < ? ORDER BY mId DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final Activity _result;
        if (_stmt.step()) {
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMMode;
          _tmpMMode = (int) (_stmt.getLong(_columnIndexOfMMode));
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _result = new Activity(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMMode,_tmpMState,_tmpMStep,_tmpMCalorie,_tmpMDistance,_tmpMIsSync,_tmpMDeviceId);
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
