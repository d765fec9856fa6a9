package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.Sleep;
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
public final class SleepDao_Impl implements SleepDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Sleep> __insertAdapterOfSleep;

  private final EntityDeleteOrUpdateAdapter<Sleep> __updateAdapterOfSleep;

  public SleepDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSleep = new EntityInsertAdapter<Sleep>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Sleep` (`mId`,`mTime`,`mLocalTime`,`mMode`,`mSoft`,`mStrong`,`mAlgorithmType`,`mIsSync`,`mDeviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Sleep entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMMode());
        statement.bindLong(5, entity.getMSoft());
        statement.bindLong(6, entity.getMStrong());
        statement.bindLong(7, entity.getMAlgorithmType());
        statement.bindLong(8, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMDeviceId());
        }
      }
    };
    this.__updateAdapterOfSleep = new EntityDeleteOrUpdateAdapter<Sleep>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Sleep` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mMode` = ?,`mSoft` = ?,`mStrong` = ?,`mAlgorithmType` = ?,`mIsSync` = ?,`mDeviceId` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Sleep entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMMode());
        statement.bindLong(5, entity.getMSoft());
        statement.bindLong(6, entity.getMStrong());
        statement.bindLong(7, entity.getMAlgorithmType());
        statement.bindLong(8, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMDeviceId());
        }
        statement.bindLong(10, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<Sleep> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSleep.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<Sleep> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfSleep.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public List<Sleep> getListASC() {
    final String _sql = "SELECT * FROM Sleep WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMode");
        final int _columnIndexOfMSoft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSoft");
        final int _columnIndexOfMStrong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStrong");
        final int _columnIndexOfMAlgorithmType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAlgorithmType");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Sleep> _result = new ArrayList<Sleep>();
        while (_stmt.step()) {
          final Sleep _item;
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
          final int _tmpMSoft;
          _tmpMSoft = (int) (_stmt.getLong(_columnIndexOfMSoft));
          final int _tmpMStrong;
          _tmpMStrong = (int) (_stmt.getLong(_columnIndexOfMStrong));
          final int _tmpMAlgorithmType;
          _tmpMAlgorithmType = (int) (_stmt.getLong(_columnIndexOfMAlgorithmType));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Sleep(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMMode,_tmpMSoft,_tmpMStrong,_tmpMAlgorithmType,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Sleep> getSleeps(final long start, final long end) {
    final String _sql = "SELECT * FROM Sleep WHERE mTime >= ? AND mTime < ? ORDER BY mTime ASC";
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
        final int _columnIndexOfMSoft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSoft");
        final int _columnIndexOfMStrong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStrong");
        final int _columnIndexOfMAlgorithmType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAlgorithmType");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<Sleep> _result = new ArrayList<Sleep>();
        while (_stmt.step()) {
          final Sleep _item;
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
          final int _tmpMSoft;
          _tmpMSoft = (int) (_stmt.getLong(_columnIndexOfMSoft));
          final int _tmpMStrong;
          _tmpMStrong = (int) (_stmt.getLong(_columnIndexOfMStrong));
          final int _tmpMAlgorithmType;
          _tmpMAlgorithmType = (int) (_stmt.getLong(_columnIndexOfMAlgorithmType));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new Sleep(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMMode,_tmpMSoft,_tmpMStrong,_tmpMAlgorithmType,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteSleeps(final String startLocalTime, final String endLocalTime) {
    final String _sql = "DELETE FROM Sleep WHERE mLocalTime >= ? AND mLocalTime <= ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (startLocalTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, startLocalTime);
        }
        _argIndex = 2;
        if (endLocalTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, endLocalTime);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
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
