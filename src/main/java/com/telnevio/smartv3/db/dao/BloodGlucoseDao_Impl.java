/*
 * Implements the blood glucose DAO over a RoomDatabase. Each query prepares its SQL on a
 * connection, reads every row column by column into a BloodGlucose, and closes the statement.
 * Reads run as blocking read-only calls without a transaction. Insert and update run as write
 * calls inside a transaction, through two adapters built once in the constructor that bind the
 * five entity fields in column order. All three queries map rows the same way, so a column change
 * must be made in each query and in both adapters.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.BloodGlucose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodGlucoseDao_Impl implements BloodGlucoseDao {
  // Database that every method runs its work against through DBUtil.performBlocking.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert for every list, so the INSERT text and
  // binding order live in one place.
  private final EntityInsertAdapter<BloodGlucose> __insertAdapterOfBloodGlucose;

  // Built once in the constructor and reused by update; it binds the same five columns as the
  // insert adapter plus the key for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<BloodGlucose> __updateAdapterOfBloodGlucose;

  public BloodGlucoseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBloodGlucose = new EntityInsertAdapter<BloodGlucose>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new record with mId 0 is stored with a NULL key
        // rather than 0. An existing row with the same key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `BloodGlucose` (`mId`,`mTime`,`mLocalTime`,`mValue`,`mIsSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BloodGlucose entity) {
        // The binding positions 1 to 5 must match the column list in createQuery exactly.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        // mLocalTime is the only nullable field, so it alone needs an explicit bindNull branch.
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMValue());
        statement.bindLong(5, entity.getMIsSync());
      }
    };
    this.__updateAdapterOfBloodGlucose = new EntityDeleteOrUpdateAdapter<BloodGlucose>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure stop the statement. The row is matched by its
        // current mId.
        return "UPDATE OR ABORT `BloodGlucose` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mValue` = ?,`mIsSync` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BloodGlucose entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMValue());
        statement.bindLong(5, entity.getMIsSync());
        // Position 6 fills the WHERE clause with the same mId as position 1. A record is therefore
        // matched by its id, and its id itself never changes.
        statement.bindLong(6, entity.getMId());
      }
    };
  }

  @Override
  public List<BloodGlucose> getLastData() {
    // The arguments read-only true and transaction false let this lookup run outside a write
    // transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM BloodGlucose WHERE mTime > 0 ORDER BY mTime DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the row loop. A missing column throws
        // here, before any row is read.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<BloodGlucose> _result = new ArrayList<BloodGlucose>();
        while (_stmt.step()) {
          final BloodGlucose _item;
          final int _tmpMId;
          // SQLite returns integers as long. Narrowing to int keeps only the low 32 bits, so a
          // stored id above Integer.MAX_VALUE would wrap to a negative number.
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          // A NULL mLocalTime is checked first and kept as null rather than read as text.
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMValue;
          _tmpMValue = (int) (_stmt.getLong(_columnIndexOfMValue));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new BloodGlucose(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMIsSync);
          _result.add(_item);
        }
        // The list has zero or one element, because of LIMIT 1. It is empty when no row has mTime
        // above 0.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even if a column lookup throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<BloodGlucose> getListASC() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Returns at most 150 unsynced rows with a positive mTime, oldest first. A caller that marks
      // them synced through update and calls again gets the next batch.
      final String _sql = "SELECT * FROM BloodGlucose WHERE  mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<BloodGlucose> _result = new ArrayList<BloodGlucose>();
        while (_stmt.step()) {
          final BloodGlucose _item;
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
          _item = new BloodGlucose(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public @NonNull List<BloodGlucose> getListDesc(final long start, final long end) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The range is half-open. For example, start 1000 and end 2000 includes a row at 1000 and
      // excludes one at 2000. If start is at or above end, the result is empty.
      final String _sql = "SELECT * FROM BloodGlucose WHERE mTime >= ? AND mTime < ? ORDER BY mTime DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments bind in placeholder order: 1 is the lower bound and 2 is the upper bound.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, start);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<BloodGlucose> _result = new ArrayList<BloodGlucose>();
        while (_stmt.step()) {
          final BloodGlucose _item;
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
          _item = new BloodGlucose(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long[] insert(@NonNull final List<BloodGlucose> list) {
    // A null list fails at once with NullPointerException, before any connection is taken.
    if (list == null) throw new NullPointerException();
    // The arguments read-only false and transaction true put all inserts of one call in a single
    // transaction. The returned array holds one row id per list element, in list order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBloodGlucose.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(@NonNull final List<BloodGlucose> list) {
    if (list == null) throw new NullPointerException();
    // handleMultiple runs the UPDATE once per element inside one transaction and returns the total
    // rows changed. An element whose mId matches no row adds 0.
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfBloodGlucose.handleMultiple(_connection, list);
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity's fields are all plain long, int or String columns, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
