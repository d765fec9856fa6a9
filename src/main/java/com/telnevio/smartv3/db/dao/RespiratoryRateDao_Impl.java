/*
 * Stores and reads respiratory-rate rows in the RespiratoryRate table through a Room database. The
 * constructor builds one insert adapter and one update adapter, each pairing a fixed SQL statement
 * with a bind step that copies an entity's five fields into numbered parameters. insert and update
 * hand whole lists to these adapters inside a single write transaction. The three queries run
 * read-only: they prepare their SQL on the connection, find column positions by name, turn each
 * result row into a new RespiratoryRate, and close the statement on every path. Every query keeps
 * only rows whose mValue lies from 0 to 220 inclusive.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.RespiratoryRate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RespiratoryRateDao_Impl implements RespiratoryRateDao {
  /**
   * Database that insert, update and the three queries run against through DBUtil.performBlocking.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused on every insert call; only insert uses it.
   */
  private final EntityInsertAdapter<RespiratoryRate> __insertAdapterOfRespiratoryRate;

  private final EntityDeleteOrUpdateAdapter<RespiratoryRate> __updateAdapterOfRespiratoryRate;

  public RespiratoryRateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRespiratoryRate = new EntityInsertAdapter<RespiratoryRate>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an mId of 0 into NULL, so an entity that has no id yet is not stored under
        // the literal key 0. With OR REPLACE, a row that clashes on an existing unique value, such
        // as an mId already stored, is deleted and replaced by the new one.
        return "INSERT OR REPLACE INTO `RespiratoryRate` (`mId`,`mTime`,`mLocalTime`,`mValue`,`mIsSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RespiratoryRate entity) {
        // Parameter positions follow the column list in the query: 1 mId, 2 mTime, 3 mLocalTime, 4
        // mValue, 5 mIsSync.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        // mLocalTime is the one field bound as text, and a null value is stored as SQL NULL
        // instead.
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMValue());
        statement.bindLong(5, entity.getMIsSync());
      }
    };
    this.__updateAdapterOfRespiratoryRate = new EntityDeleteOrUpdateAdapter<RespiratoryRate>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement's change and throw. SET writes
        // mId back with the same id that the WHERE clause matches, so the key itself does not
        // change.
        return "UPDATE OR ABORT `RespiratoryRate` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mValue` = ?,`mIsSync` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RespiratoryRate entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMValue());
        statement.bindLong(5, entity.getMIsSync());
        // Position 6 feeds the WHERE clause with the same id as position 1. An entity whose mId is
        // not in the table matches no row and adds 0 to the count.
        statement.bindLong(6, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<RespiratoryRate> list) {
    // getClass() on a null list throws NullPointerException before any transaction starts.
    list.getClass();
    // false, true asks for a writable connection inside one transaction, so if any element fails,
    // the whole batch is rolled back. insertAndReturnIdsArray gives one row id per element, in
    // list order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRespiratoryRate.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<RespiratoryRate> lists) {
    lists.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple runs the update once per entity and sums the rows changed; for example,
      // three entities of which one has an unknown mId give 2.
      _result += __updateAdapterOfRespiratoryRate.handleMultiple(_connection, lists);
      return _result;
    });
  }

  @Override
  public List<RespiratoryRate> getRespiratoryRates(final long start, final long end) {
    // The range is half-open: with start 1000 and end 2000, a row at mTime 1000 is included and
    // one at 2000 is not, so back-to-back ranges never return the same row twice.
    final String _sql = "SELECT * FROM RespiratoryRate WHERE mTime >= ? AND mTime < ? AND mValue >= 0 AND mValue<= 220";
    // true, false asks for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, start);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        // Columns are looked up by name in the SELECT * result, so their order in the table does
        // not matter; a missing column throws.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<RespiratoryRate> _result = new ArrayList<RespiratoryRate>();
        while (_stmt.step()) {
          final RespiratoryRate _item;
          final int _tmpMId;
          // Integer columns come back as long and are narrowed to int to fit the entity
          // constructor; only mTime stays long.
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMValue;
          _tmpMValue = (int) (_stmt.getLong(_columnIndexOfMValue));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new RespiratoryRate(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public RespiratoryRate getLastRespiratoryRate() {
    // Picks the newest row by mTime among those with mValue from 0 to 220, so an out-of-range row
    // is skipped even when it is newer.
    final String _sql = "SELECT * FROM RespiratoryRate WHERE mValue >= 0 AND mValue<= 220 ORDER BY mTime DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final RespiratoryRate _result;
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
          final int _tmpMValue;
          _tmpMValue = (int) (_stmt.getLong(_columnIndexOfMValue));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _result = new RespiratoryRate(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMIsSync);
        } else {
          // An empty table, or one with no row in range, gives null rather than an object.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<RespiratoryRate> getListASC() {
    // Selects unsynced rows (mIsSync = 0) with a positive mTime, oldest first, capped at 150: with
    // 400 such rows, one call returns the 150 earliest. The mTime > 0 test also drops rows stored
    // with time 0.
    final String _sql = "SELECT * FROM RespiratoryRate WHERE  mIsSync = 0  AND mTime > 0 AND mValue >= 0 AND mValue<= 220 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<RespiratoryRate> _result = new ArrayList<RespiratoryRate>();
        while (_stmt.step()) {
          final RespiratoryRate _item;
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
          final int _tmpMValue;
          _tmpMValue = (int) (_stmt.getLong(_columnIndexOfMValue));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new RespiratoryRate(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMIsSync);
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
    // RespiratoryRate's columns map straight to long and text binds, so no type converter class is
    // needed.
    return Collections.emptyList();
  }
}
