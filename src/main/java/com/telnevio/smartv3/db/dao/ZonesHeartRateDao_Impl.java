/*
 * Stores and reads heart-rate zone records in a Room database table. The constructor builds one
 * insert adapter and one update adapter, each holding its SQL and a bind step that copies an
 * entity's ten fields into positional parameters. The two query methods prepare a SELECT, find
 * columns by name and build one entity per row. Every method runs on the calling thread through
 * DBUtil.performBlocking: reads open a read-only connection outside a transaction, while insert
 * and update run inside a transaction.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.ZonesHeartRate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZonesHeartRateDao_Impl implements ZonesHeartRateDao {
  // Every method gets its connection from this database.
  private final RoomDatabase db;

  // Built once in the constructor and reused by insert, so its SQL text and binding stay fixed.
  private final EntityInsertAdapter<ZonesHeartRate> __insertAdapterOfZonesHeartRate;

  // Built once in the constructor and reused by update to apply the same UPDATE to each entity in
  // a list.
  private final EntityDeleteOrUpdateAdapter<ZonesHeartRate> __updateAdapterOfZonesHeartRate;

  // Only wires the two adapters; no SQL runs until a DAO method is called.
  public ZonesHeartRateDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertAdapterOfZonesHeartRate = new EntityInsertAdapter<ZonesHeartRate>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE overwrites any row that already has the same mId. nullif turns an mId of 0
        // into NULL, so the row is written without a fixed key. For example, mId 5 replaces row 5,
        // while mId 0 inserts a new row.
        return "INSERT OR REPLACE INTO `ZonesHeartRate` (`mId`,`mTime`,`mLocalTime`,`mWarmUpTime`,`mFatBurning`,`mAerobicTime`,`mAnaerobicTime`,`mLimitTime`,`mIsSync`,`mDeviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ZonesHeartRate entity) {
        // Parameter positions are 1-based and must follow the column order in the INSERT list
        // above; swapping two binds would silently store values in the wrong columns.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        // Local time and device id are the only nullable text fields, so a null is bound as SQL
        // NULL instead of being passed to bindText.
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMWarmUpTime());
        statement.bindLong(5, entity.getMFatBurning());
        statement.bindLong(6, entity.getMAerobicTime());
        statement.bindLong(7, entity.getMAnaerobicTime());
        statement.bindLong(8, entity.getMLimitTime());
        statement.bindLong(9, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMDeviceId());
        }
      }
    };
    this.__updateAdapterOfZonesHeartRate = new EntityDeleteOrUpdateAdapter<ZonesHeartRate>() {
      @Override
      @NonNull
      public String createQuery() {
        // The row is chosen by the entity's own mId. If a constraint is violated, OR ABORT aborts
        // the statement with an error instead of replacing or skipping the row.
        return "UPDATE OR ABORT `ZonesHeartRate` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mWarmUpTime` = ?,`mFatBurning` = ?,`mAerobicTime` = ?,`mAnaerobicTime` = ?,`mLimitTime` = ?,`mIsSync` = ?,`mDeviceId` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ZonesHeartRate entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMWarmUpTime());
        statement.bindLong(5, entity.getMFatBurning());
        statement.bindLong(6, entity.getMAerobicTime());
        statement.bindLong(7, entity.getMAnaerobicTime());
        statement.bindLong(8, entity.getMLimitTime());
        statement.bindLong(9, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMDeviceId());
        }
        // The eleventh parameter fills the WHERE clause with the same mId bound to SET, so the key
        // is rewritten to itself. An entity whose mId has no row changes nothing.
        statement.bindLong(11, entity.getMId());
      }
    };
  }

  @Override
  public List<ZonesHeartRate> geZonesHeartRateList(final long start, final long end) {
    // The range is half-open: start is included and end is excluded. For example, start 1000 and
    // end 2000 match mTime values 1000 through 1999, and end <= start returns an empty list.
    final String _sql = "SELECT * FROM ZonesHeartRate WHERE mTime >= ? AND mTime < ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, start);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        // Columns are found by name once, before the loop, so the column order of SELECT * does
        // not matter. A missing column throws here, before any row is read.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMWarmUpTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mWarmUpTime");
        final int _columnIndexOfMFatBurning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFatBurning");
        final int _columnIndexOfMAerobicTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAerobicTime");
        final int _columnIndexOfMAnaerobicTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAnaerobicTime");
        final int _columnIndexOfMLimitTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLimitTime");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<ZonesHeartRate> _result = new ArrayList<ZonesHeartRate>();
        // Each step moves to the next row and returns false after the last one. A query with no
        // matching rows skips the loop and returns an empty list, not null.
        while (_stmt.step()) {
          final ZonesHeartRate _item;
          final int _tmpMId;
          // The integer columns are read as long and cast to int. A stored value outside the int
          // range would wrap instead of failing.
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          // The null check has to come before getText, so a NULL column becomes a Java null.
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMWarmUpTime;
          _tmpMWarmUpTime = (int) (_stmt.getLong(_columnIndexOfMWarmUpTime));
          final int _tmpMFatBurning;
          _tmpMFatBurning = (int) (_stmt.getLong(_columnIndexOfMFatBurning));
          final int _tmpMAerobicTime;
          _tmpMAerobicTime = (int) (_stmt.getLong(_columnIndexOfMAerobicTime));
          final int _tmpMAnaerobicTime;
          _tmpMAnaerobicTime = (int) (_stmt.getLong(_columnIndexOfMAnaerobicTime));
          final int _tmpMLimitTime;
          _tmpMLimitTime = (int) (_stmt.getLong(_columnIndexOfMLimitTime));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          // The arguments follow the constructor's parameter order. They must stay aligned with
          // the ten columns, because several of them share the int type and a swap would still
          // compile.
          _item = new ZonesHeartRate(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMWarmUpTime,_tmpMFatBurning,_tmpMAerobicTime,_tmpMAnaerobicTime,_tmpMLimitTime,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even if reading a row throws, so the prepared
        // statement is always released.
        _stmt.close();
      }
    });
  }

  @Override
  public List<ZonesHeartRate> getList() {
    // Returns at most 150 rows, newest mId first. For example, with ids 1 to 200 stored, the list
    // runs from 200 down to 51.
    final String _sql = "SELECT * FROM ZonesHeartRate ORDER BY mId DESC LIMIT 150";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The row-to-entity mapping matches the range query; a change to one should be made to
        // both.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMWarmUpTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mWarmUpTime");
        final int _columnIndexOfMFatBurning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFatBurning");
        final int _columnIndexOfMAerobicTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAerobicTime");
        final int _columnIndexOfMAnaerobicTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAnaerobicTime");
        final int _columnIndexOfMLimitTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLimitTime");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<ZonesHeartRate> _result = new ArrayList<ZonesHeartRate>();
        while (_stmt.step()) {
          final ZonesHeartRate _item;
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
          final int _tmpMWarmUpTime;
          _tmpMWarmUpTime = (int) (_stmt.getLong(_columnIndexOfMWarmUpTime));
          final int _tmpMFatBurning;
          _tmpMFatBurning = (int) (_stmt.getLong(_columnIndexOfMFatBurning));
          final int _tmpMAerobicTime;
          _tmpMAerobicTime = (int) (_stmt.getLong(_columnIndexOfMAerobicTime));
          final int _tmpMAnaerobicTime;
          _tmpMAnaerobicTime = (int) (_stmt.getLong(_columnIndexOfMAnaerobicTime));
          final int _tmpMLimitTime;
          _tmpMLimitTime = (int) (_stmt.getLong(_columnIndexOfMLimitTime));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new ZonesHeartRate(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMWarmUpTime,_tmpMFatBurning,_tmpMAerobicTime,_tmpMAnaerobicTime,_tmpMLimitTime,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long insert(final ZonesHeartRate item) {
    // Returns the row id of the row written. For an entity with mId 0, that is the key the table
    // assigned.
    return DBUtil.performBlocking(db, false, true, (_connection) -> {
      return __insertAdapterOfZonesHeartRate.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public int update(final List<ZonesHeartRate> lists) {
    // The adapter runs the UPDATE once per item and adds up the rows changed. For example, 3 items
    // of which 2 exist return 2, and an empty list returns 0. Because it all runs in one
    // transaction, an aborting item stops the whole batch.
    return DBUtil.performBlocking(db, false, true, (_connection) -> {
      return __updateAdapterOfZonesHeartRate.handleMultiple(_connection, lists);
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
