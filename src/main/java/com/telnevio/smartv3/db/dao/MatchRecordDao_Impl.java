package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.MatchRecord;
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
public final class MatchRecordDao_Impl implements MatchRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MatchRecord> __insertAdapterOfMatchRecord;

  private final EntityDeleteOrUpdateAdapter<MatchRecord> __updateAdapterOfMatchRecord;

  public MatchRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMatchRecord = new EntityInsertAdapter<MatchRecord>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MatchLog` (`mId`,`mStart`,`mEnd`,`mLocalTime`,`mIsSync`,`mCountingTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MatchRecord entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMStart());
        statement.bindLong(3, entity.getMEnd());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMLocalTime());
        }
        statement.bindLong(5, entity.getMIsSync());
        statement.bindLong(6, entity.getMCountingTime());
      }
    };
    this.__updateAdapterOfMatchRecord = new EntityDeleteOrUpdateAdapter<MatchRecord>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MatchLog` SET `mId` = ?,`mStart` = ?,`mEnd` = ?,`mLocalTime` = ?,`mIsSync` = ?,`mCountingTime` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MatchRecord entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMStart());
        statement.bindLong(3, entity.getMEnd());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMLocalTime());
        }
        statement.bindLong(5, entity.getMIsSync());
        statement.bindLong(6, entity.getMCountingTime());
        statement.bindLong(7, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<MatchRecord> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMatchRecord.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<MatchRecord> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfMatchRecord.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public List<MatchRecord> getListASC() {
    final String _sql = "SELECT * FROM MatchLog WHERE mIsSync = 0 AND mStart > 0 ORDER BY mStart ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStart");
        final int _columnIndexOfMEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mEnd");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMCountingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCountingTime");
        final List<MatchRecord> _result = new ArrayList<MatchRecord>();
        while (_stmt.step()) {
          final MatchRecord _item;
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
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMCountingTime;
          _tmpMCountingTime = (int) (_stmt.getLong(_columnIndexOfMCountingTime));
          _item = new MatchRecord(_tmpMId,_tmpMStart,_tmpMEnd,_tmpMLocalTime,_tmpMIsSync,_tmpMCountingTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MatchRecord> getMatchRecords(final long start, final long end) {
    final String _sql = "SELECT * FROM MatchLog WHERE mStart >= ? AND mStart < ? ORDER BY mStart ASC";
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
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMCountingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCountingTime");
        final List<MatchRecord> _result = new ArrayList<MatchRecord>();
        while (_stmt.step()) {
          final MatchRecord _item;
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
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMCountingTime;
          _tmpMCountingTime = (int) (_stmt.getLong(_columnIndexOfMCountingTime));
          _item = new MatchRecord(_tmpMId,_tmpMStart,_tmpMEnd,_tmpMLocalTime,_tmpMIsSync,_tmpMCountingTime);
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
