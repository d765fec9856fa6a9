/*
 * Stores and reads resting heart-rate rows in the RestingHeartRate table through a Room database;
 * each row carries a time, a local time, a bpm value, a sync flag and a device id. The constructor
 * prepares a replacing insert adapter and an update adapter that bind the same six fields in
 * column order. insert, update and updateItem pass entities to these adapters inside one write
 * transaction per call. The three reads share one row-mapping shape: prepare the SQL, find columns
 * by name, build a RestingHeartRate per row, and close the statement in finally. Every read drops
 * rows whose mBpm is below 1 or above 220, so a stored bpm of 0 never reaches a caller.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.RestingHeartRate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RestingHeartRateDao_Impl implements RestingHeartRateDao {
  /**
   * Room database whose connections all six DAO methods borrow through DBUtil.performBlocking.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RestingHeartRate> __insertAdapterOfRestingHeartRate;

  /**
   * Shared by update and updateItem; both bind the entity the same way and differ only in taking a
   * list or one entity.
   */
  private final EntityDeleteOrUpdateAdapter<RestingHeartRate> __updateAdapterOfRestingHeartRate;

  public RestingHeartRateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRestingHeartRate = new EntityInsertAdapter<RestingHeartRate>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif sends an mId of 0 as NULL, so a RestingHeartRate that has no id yet is not stored
        // under key 0. OR REPLACE lets a row that clashes on an existing unique value, such as a
        // known mId, be overwritten whole, including mDeviceId.
        return "INSERT OR REPLACE INTO `RestingHeartRate` (`mId`,`mTime`,`mLocalTime`,`mBpm`,`mIsSync`,`mDeviceId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RestingHeartRate entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMBpm());
        statement.bindLong(5, entity.getMIsSync());
        // mDeviceId, like mLocalTime, is bound as text and becomes SQL NULL when the entity has
        // none.
        if (entity.getMDeviceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMDeviceId());
        }
      }
    };
    this.__updateAdapterOfRestingHeartRate = new EntityDeleteOrUpdateAdapter<RestingHeartRate>() {
      @Override
      @NonNull
      public String createQuery() {
        // Every column, mId included, is rewritten for the row whose mId matches. OR ABORT throws
        // on a constraint failure and undoes only this statement.
        return "UPDATE OR ABORT `RestingHeartRate` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mBpm` = ?,`mIsSync` = ?,`mDeviceId` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RestingHeartRate entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMBpm());
        statement.bindLong(5, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMDeviceId());
        }
        // The seventh parameter is the WHERE id; it equals the first, so the row keeps its key.
        statement.bindLong(7, entity.getMId());
      }
    };
  }

  @Override
  public long insert(final RestingHeartRate data) {
    // Fails fast with NullPointerException on a null entity, before the database is touched.
    data.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id of the inserted or replacing row.
      return __insertAdapterOfRestingHeartRate.insertAndReturnId(_connection, data);
    });
  }

  @Override
  public int update(final List<RestingHeartRate> datas) {
    datas.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Counts the rows actually changed: a list of four entities in which one mId is absent from
      // the table gives 3.
      _result += __updateAdapterOfRestingHeartRate.handleMultiple(_connection, datas);
      return _result;
    });
  }

  @Override
  public int updateItem(final RestingHeartRate data) {
    data.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns 1 when a row with this mId exists and 0 otherwise, so a caller can detect
      // an update that hit nothing.
      _result += __updateAdapterOfRestingHeartRate.handle(_connection, data);
      return _result;
    });
  }

  @Override
  public List<RestingHeartRate> getRestingHeartRate(final long start, final long end) {
    // Uses a half-open window [start, end): start 0 and end 100 covers mTime 0 through 99.
    // Requiring mBpm of at least 1 drops zero readings.
    final String _sql = "SELECT * FROM RestingHeartRate WHERE mTime >= ? AND mTime < ? AND mBpm >= 1 AND mBpm<= 220";
    // Reads use a read-only connection and no transaction, unlike the writes.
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
        final int _columnIndexOfMBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBpm");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        // Column indices are found by name once, before the loop, and reused for every row.
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<RestingHeartRate> _result = new ArrayList<RestingHeartRate>();
        while (_stmt.step()) {
          final RestingHeartRate _item;
          final int _tmpMId;
          // SQLite integers are read as long; every column except mTime is narrowed to int for the
          // constructor.
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMBpm;
          _tmpMBpm = (int) (_stmt.getLong(_columnIndexOfMBpm));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          // Both text columns may hold NULL. isNull is checked first, so a missing value becomes a
          // null field instead of being read as text.
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new RestingHeartRate(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMBpm,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // finally closes the statement whether the loop ends normally or throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<RestingHeartRate> getLastData() {
    // LIMIT 1 with mTime descending picks the most recent valid row; when two rows share that
    // mTime, SQLite chooses between them. The loop still collects into a list, which holds zero or
    // one item.
    final String _sql = "SELECT * FROM RestingHeartRate WHERE mTime > 0 AND mBpm >= 1 AND mBpm<= 220 ORDER BY mTime DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBpm");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<RestingHeartRate> _result = new ArrayList<RestingHeartRate>();
        while (_stmt.step()) {
          final RestingHeartRate _item;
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
          final int _tmpMBpm;
          _tmpMBpm = (int) (_stmt.getLong(_columnIndexOfMBpm));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new RestingHeartRate(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMBpm,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<RestingHeartRate> getListASC() {
    // Returns up to 250 unsynced rows (mIsSync = 0), oldest mTime first. Rows with mTime of 0 or
    // less, or an out-of-range mBpm, are left out even when unsynced.
    final String _sql = "SELECT * FROM RestingHeartRate WHERE  mIsSync = 0  AND mTime > 0 AND mBpm >= 1 AND mBpm <= 220 ORDER BY mTime ASC LIMIT 250";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBpm");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<RestingHeartRate> _result = new ArrayList<RestingHeartRate>();
        while (_stmt.step()) {
          final RestingHeartRate _item;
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
          final int _tmpMBpm;
          _tmpMBpm = (int) (_stmt.getLong(_columnIndexOfMBpm));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new RestingHeartRate(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMBpm,_tmpMIsSync,_tmpMDeviceId);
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
    // No type converters are needed because every field binds as long or text.
    return Collections.emptyList();
  }
}
