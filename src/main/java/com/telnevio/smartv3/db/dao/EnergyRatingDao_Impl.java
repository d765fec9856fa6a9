/*
 * Implements EnergyRatingDao on a Room database. Two queries read EnergyRating rows into new
 * objects, and batch insert and update write them through statement adapters that the constructor
 * builds once. Every method hands its work to DBUtil.performBlocking: reads run read-only without
 * a transaction, and writes run inside one transaction. The insert and update adapters bind the
 * same six columns in the same order, so the column lists in both SQL strings and the bind indices
 * must change together.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.EnergyRating;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnergyRatingDao_Impl implements EnergyRatingDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EnergyRating> __insertAdapterOfEnergyRating;

  private final EntityDeleteOrUpdateAdapter<EnergyRating> __updateAdapterOfEnergyRating;

  public EnergyRatingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEnergyRating = new EntityInsertAdapter<EnergyRating>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an mId of 0 as NULL, so 0 means the entity has no id yet. OR REPLACE
        // deletes any row that conflicts on a unique constraint and inserts this one in its place.
        return "INSERT OR REPLACE INTO `EnergyRating` (`mId`,`mTime`,`mLocalTime`,`mScore`,`mGear`,`mIsSync`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EnergyRating entity) {
        // Bind indices 1 to 6 follow the column order in the INSERT above, and mLocalTime is the
        // only column bound as NULL when empty.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMScore());
        statement.bindLong(5, entity.getMGear());
        statement.bindLong(6, entity.getMIsSync());
      }
    };
    this.__updateAdapterOfEnergyRating = new EntityDeleteOrUpdateAdapter<EnergyRating>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The WHERE clause matches on
        // mId, so an entity whose mId has no row changes nothing and counts as 0.
        return "UPDATE OR ABORT `EnergyRating` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mScore` = ?,`mGear` = ?,`mIsSync` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EnergyRating entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMScore());
        statement.bindLong(5, entity.getMGear());
        statement.bindLong(6, entity.getMIsSync());
        // Parameter 7 is the WHERE key and reuses the entity's own mId, so the SET of mId never
        // moves a row to a different id.
        statement.bindLong(7, entity.getMId());
      }
    };
  }

  @Override
  public List<EnergyRating> getEnergyRating(final long startTime, final long endTime) {
    // The time range is half-open: with startTime 1000 and endTime 2000, a row at 1000 is returned
    // and a row at 2000 is not. Rows with an mScore of 0 or less are skipped, and at most 150 rows
    // come back, oldest first.
    final String _sql = "SELECT * FROM EnergyRating WHERE mTime >= ? AND mTime < ? AND mScore > 0 ORDER BY mTime ASC LIMIT 150";
    // The two flags make this read-only and run it outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        // Column positions are looked up once, before stepping through rows. A missing column
        // throws here rather than reading the wrong field.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mScore");
        final int _columnIndexOfMGear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGear");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<EnergyRating> _result = new ArrayList<EnergyRating>();
        while (_stmt.step()) {
          final EnergyRating _item;
          final int _tmpMId;
          // The cast keeps only the low 32 bits of the stored long.
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final int _tmpMScore;
          _tmpMScore = (int) (_stmt.getLong(_columnIndexOfMScore));
          final int _tmpMGear;
          _tmpMGear = (int) (_stmt.getLong(_columnIndexOfMGear));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new EnergyRating(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMScore,_tmpMGear,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<EnergyRating> getListASC() {
    // Selects rows not yet synced (mIsSync = 0) that have a positive time and score, oldest first,
    // capped at 150. Repeated calls return the same rows until their mIsSync changes.
    final String _sql = "SELECT * FROM EnergyRating WHERE  mIsSync = 0  AND mTime > 0 AND mScore > 0 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mScore");
        final int _columnIndexOfMGear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mGear");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<EnergyRating> _result = new ArrayList<EnergyRating>();
        while (_stmt.step()) {
          final EnergyRating _item;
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
          final int _tmpMScore;
          _tmpMScore = (int) (_stmt.getLong(_columnIndexOfMScore));
          final int _tmpMGear;
          _tmpMGear = (int) (_stmt.getLong(_columnIndexOfMGear));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new EnergyRating(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMScore,_tmpMGear,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long[] insert(final List<EnergyRating> energyRatingList) {
    // The flags mark a write inside one transaction, so a failure part way through rolls back the
    // whole list.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one row id per entity, in list order.
      return __insertAdapterOfEnergyRating.insertAndReturnIdsArray(_connection, energyRatingList);
    });
  }

  @Override
  public int update(final List<EnergyRating> energyRatingList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple updates each entity in turn and returns the total number of rows changed.
      _result += __updateAdapterOfEnergyRating.handleMultiple(_connection, energyRatingList);
      return _result;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // EnergyRating needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
