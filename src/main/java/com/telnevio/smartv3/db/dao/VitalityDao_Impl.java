/*
 * Stores and reads Vitality rows through Room. Two statement adapters are built once in the
 * constructor: one inserts a batch with insert-or-replace, the other updates rows by id. Three
 * read methods each run one fixed SELECT, look up column positions by name, and map each row into
 * a new Vitality through the same eleven-argument constructor. Every call goes through
 * DBUtil.performBlocking on the shared database, so it blocks the calling thread until the
 * statement finishes. Every read keeps only rows whose mAllVitality is between 50 and 220
 * inclusive; the two writes apply no such filter.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.Vitality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VitalityDao_Impl implements VitalityDao {
  // Database that every query and adapter call runs against; it is supplied by the caller and
  // never replaced.
  private final RoomDatabase __db;

  // Built once and reused for each insert call; its statement text and bind order must stay in
  // step with the Vitality columns.
  private final EntityInsertAdapter<Vitality> __insertAdapterOfVitality;

  // Built once and reused for each update call; it binds twelve parameters, the eleven columns
  // plus the id again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<Vitality> __updateAdapterOfVitality;

  public VitalityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVitality = new EntityInsertAdapter<Vitality>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has no id yet is never stored
        // under key 0. INSERT OR REPLACE resolves a key conflict by replacing the row already
        // there.
        return "INSERT OR REPLACE INTO `Vitality` (`mId`,`mTime`,`mLocalTime`,`mAllVitality`,`mLowIntensityTime`,`mLowIntensityValue`,`mMediumIntensityTime`,`mMediumIntensityValue`,`mHighIntensityTime`,`mHighIntensityValue`,`mIsSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Vitality entity) {
        // Parameter positions follow the column list above: 1 is the id that goes through nullif,
        // 3 is the only nullable text column, and the rest are integers.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        // mLocalTime may be null, so it is bound as SQL NULL rather than as text.
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMAllVitality());
        statement.bindLong(5, entity.getMLowIntensityTime());
        statement.bindLong(6, entity.getMLowIntensityValue());
        statement.bindLong(7, entity.getMMediumIntensityTime());
        statement.bindLong(8, entity.getMMediumIntensityValue());
        statement.bindLong(9, entity.getMHighIntensityTime());
        statement.bindLong(10, entity.getMHighIntensityValue());
        statement.bindLong(11, entity.getMIsSync());
      }
    };
    this.__updateAdapterOfVitality = new EntityDeleteOrUpdateAdapter<Vitality>() {
      @Override
      @NonNull
      public String createQuery() {
        // mId is both set and matched. Parameter 1 writes the entity's id back and parameter 12
        // finds the row by that same id, so the key never changes. An entity whose id has no row
        // updates nothing. OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `Vitality` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mAllVitality` = ?,`mLowIntensityTime` = ?,`mLowIntensityValue` = ?,`mMediumIntensityTime` = ?,`mMediumIntensityValue` = ?,`mHighIntensityTime` = ?,`mHighIntensityValue` = ?,`mIsSync` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Vitality entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMAllVitality());
        statement.bindLong(5, entity.getMLowIntensityTime());
        statement.bindLong(6, entity.getMLowIntensityValue());
        statement.bindLong(7, entity.getMMediumIntensityTime());
        statement.bindLong(8, entity.getMMediumIntensityValue());
        statement.bindLong(9, entity.getMHighIntensityTime());
        statement.bindLong(10, entity.getMHighIntensityValue());
        statement.bindLong(11, entity.getMIsSync());
        // Same id as parameter 1; this is what picks the row to overwrite.
        statement.bindLong(12, entity.getMId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a long, an int or a String.
    return Collections.emptyList();
  }

  @Override
  public Vitality getLastVitality() {
    // Returns the row with the largest mTime among those whose mAllVitality is 50 to 220. When
    // several rows share that mTime, SQLite may return any one of them.
    final String _sql = "SELECT * FROM Vitality WHERE mAllVitality >= 50 AND mAllVitality<= 220 ORDER BY mTime DESC LIMIT 1";
    // Runs read-only and outside a transaction. Returns null when no row passes the filter.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per query; a missing column throws before
        // any row is read.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMAllVitality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAllVitality");
        final int _columnIndexOfMLowIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLowIntensityTime");
        final int _columnIndexOfMLowIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLowIntensityValue");
        final int _columnIndexOfMMediumIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMediumIntensityTime");
        final int _columnIndexOfMMediumIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMediumIntensityValue");
        final int _columnIndexOfMHighIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHighIntensityTime");
        final int _columnIndexOfMHighIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHighIntensityValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final Vitality _result;
        // LIMIT 1 allows at most one row, so step is called once; false means the result is empty.
        if (_stmt.step()) {
          final int _tmpMId;
          // Integer columns are read as long and narrowed to int, which keeps only the low 32
          // bits; mTime alone stays long.
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMAllVitality;
          _tmpMAllVitality = (int) (_stmt.getLong(_columnIndexOfMAllVitality));
          final int _tmpMLowIntensityTime;
          _tmpMLowIntensityTime = (int) (_stmt.getLong(_columnIndexOfMLowIntensityTime));
          final int _tmpMLowIntensityValue;
          _tmpMLowIntensityValue = (int) (_stmt.getLong(_columnIndexOfMLowIntensityValue));
          final int _tmpMMediumIntensityTime;
          _tmpMMediumIntensityTime = (int) (_stmt.getLong(_columnIndexOfMMediumIntensityTime));
          final int _tmpMMediumIntensityValue;
          _tmpMMediumIntensityValue = (int) (_stmt.getLong(_columnIndexOfMMediumIntensityValue));
          final int _tmpMHighIntensityTime;
          _tmpMHighIntensityTime = (int) (_stmt.getLong(_columnIndexOfMHighIntensityTime));
          final int _tmpMHighIntensityValue;
          _tmpMHighIntensityValue = (int) (_stmt.getLong(_columnIndexOfMHighIntensityValue));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _result = new Vitality(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMAllVitality,_tmpMLowIntensityTime,_tmpMLowIntensityValue,_tmpMMediumIntensityTime,_tmpMMediumIntensityValue,_tmpMHighIntensityTime,_tmpMHighIntensityValue,_tmpMIsSync);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally so the statement is released even when mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<Vitality> getListASC() {
    // Returns the oldest unsynced rows first: mIsSync = 0, a positive mTime and mAllVitality in
    // 50..220, capped at 150. For example, 400 qualifying rows yield the 150 with the smallest
    // mTime. A later call returns the same rows again until they are updated to a nonzero mIsSync.
    final String _sql = "SELECT * FROM Vitality WHERE  mIsSync = 0  AND mTime > 0 AND mAllVitality >= 50 AND mAllVitality<= 220 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMAllVitality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAllVitality");
        final int _columnIndexOfMLowIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLowIntensityTime");
        final int _columnIndexOfMLowIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLowIntensityValue");
        final int _columnIndexOfMMediumIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMediumIntensityTime");
        final int _columnIndexOfMMediumIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMediumIntensityValue");
        final int _columnIndexOfMHighIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHighIntensityTime");
        final int _columnIndexOfMHighIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHighIntensityValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        // The result is an empty list, never null, when nothing matches.
        final List<Vitality> _result = new ArrayList<Vitality>();
        while (_stmt.step()) {
          final Vitality _item;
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
          final int _tmpMAllVitality;
          _tmpMAllVitality = (int) (_stmt.getLong(_columnIndexOfMAllVitality));
          final int _tmpMLowIntensityTime;
          _tmpMLowIntensityTime = (int) (_stmt.getLong(_columnIndexOfMLowIntensityTime));
          final int _tmpMLowIntensityValue;
          _tmpMLowIntensityValue = (int) (_stmt.getLong(_columnIndexOfMLowIntensityValue));
          final int _tmpMMediumIntensityTime;
          _tmpMMediumIntensityTime = (int) (_stmt.getLong(_columnIndexOfMMediumIntensityTime));
          final int _tmpMMediumIntensityValue;
          _tmpMMediumIntensityValue = (int) (_stmt.getLong(_columnIndexOfMMediumIntensityValue));
          final int _tmpMHighIntensityTime;
          _tmpMHighIntensityTime = (int) (_stmt.getLong(_columnIndexOfMHighIntensityTime));
          final int _tmpMHighIntensityValue;
          _tmpMHighIntensityValue = (int) (_stmt.getLong(_columnIndexOfMHighIntensityValue));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new Vitality(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMAllVitality,_tmpMLowIntensityTime,_tmpMLowIntensityValue,_tmpMMediumIntensityTime,_tmpMMediumIntensityValue,_tmpMHighIntensityTime,_tmpMHighIntensityValue,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Vitality> getVitalityList(final long time1, final long time2) {
    // Uses the half-open window [time1, time2). With time1 = 1000 and time2 = 2000, a row at 1000
    // is kept and a row at 2000 is left out. If time2 <= time1 the result is empty. There is no
    // ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Vitality WHERE mTime >= ? AND mTime < ? AND mAllVitality >= 50 AND mAllVitality<= 220";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions 1 and 2 match the two ? placeholders in order.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time1);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, time2);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMAllVitality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAllVitality");
        final int _columnIndexOfMLowIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLowIntensityTime");
        final int _columnIndexOfMLowIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLowIntensityValue");
        final int _columnIndexOfMMediumIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMediumIntensityTime");
        final int _columnIndexOfMMediumIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMediumIntensityValue");
        final int _columnIndexOfMHighIntensityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHighIntensityTime");
        final int _columnIndexOfMHighIntensityValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHighIntensityValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<Vitality> _result = new ArrayList<Vitality>();
        while (_stmt.step()) {
          final Vitality _item;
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
          final int _tmpMAllVitality;
          _tmpMAllVitality = (int) (_stmt.getLong(_columnIndexOfMAllVitality));
          final int _tmpMLowIntensityTime;
          _tmpMLowIntensityTime = (int) (_stmt.getLong(_columnIndexOfMLowIntensityTime));
          final int _tmpMLowIntensityValue;
          _tmpMLowIntensityValue = (int) (_stmt.getLong(_columnIndexOfMLowIntensityValue));
          final int _tmpMMediumIntensityTime;
          _tmpMMediumIntensityTime = (int) (_stmt.getLong(_columnIndexOfMMediumIntensityTime));
          final int _tmpMMediumIntensityValue;
          _tmpMMediumIntensityValue = (int) (_stmt.getLong(_columnIndexOfMMediumIntensityValue));
          final int _tmpMHighIntensityTime;
          _tmpMHighIntensityTime = (int) (_stmt.getLong(_columnIndexOfMHighIntensityTime));
          final int _tmpMHighIntensityValue;
          _tmpMHighIntensityValue = (int) (_stmt.getLong(_columnIndexOfMHighIntensityValue));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new Vitality(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMAllVitality,_tmpMLowIntensityTime,_tmpMLowIntensityValue,_tmpMMediumIntensityTime,_tmpMMediumIntensityValue,_tmpMHighIntensityTime,_tmpMHighIntensityValue,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long[] insert(final List<Vitality> vitality) {
    // Throws NullPointerException at once on a null list, before any database work.
    vitality.getClass();
    // Uses a write connection inside a transaction, so a failure on any row rolls back the whole
    // batch.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one row id per entity, in list order; an empty list yields an empty array.
      return __insertAdapterOfVitality.insertAndReturnIdsArray(_connection, vitality);
    });
  }

  @Override
  public int update(final List<Vitality> vitality) {
    vitality.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple runs the UPDATE once per entity and returns the total number of rows
      // changed. For example, three entities where one id has no row give 2.
      _result += __updateAdapterOfVitality.handleMultiple(_connection, vitality);
      return _result;
    });
  }
}
