package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.SportData;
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
public final class SportDataDao_Impl implements SportDataDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SportData> __insertAdapterOfSportData;

  public SportDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSportData = new EntityInsertAdapter<SportData>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SportData` (`mTime`,`mLocalTime`,`mStep`,`mDistance`,`mDuration`,`mCalorie`,`mSpm`,`mPace`,`mSpeed`,`mAltitude`,`mId`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SportData entity) {
        statement.bindLong(1, entity.getMTime());
        statement.bindText(2, entity.getMLocalTime());
        statement.bindLong(3, entity.getMStep());
        statement.bindLong(4, entity.getMDistance());
        statement.bindLong(5, entity.getMDuration());
        statement.bindLong(6, entity.getMCalorie());
        statement.bindLong(7, entity.getMSpm());
        statement.bindLong(8, entity.getMPace());
        statement.bindDouble(9, entity.getMSpeed());
        statement.bindLong(10, entity.getMAltitude());
        statement.bindLong(11, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<SportData> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSportData.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public List<SportData> getSportDataASC(final long start, final long end) {
    final String _sql = "SELECT * FROM SportData WHERE mTime >= ? AND mTime <= ? ORDER BY mTime ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, start);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStep");
        final int _columnIndexOfMDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDistance");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMCalorie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalorie");
        final int _columnIndexOfMSpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpm");
        final int _columnIndexOfMPace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPace");
        final int _columnIndexOfMSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSpeed");
        final int _columnIndexOfMAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAltitude");
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final List<SportData> _result = new ArrayList<SportData>();
        while (_stmt.step()) {
          final SportData _item;
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          final int _tmpMStep;
          _tmpMStep = (int) (_stmt.getLong(_columnIndexOfMStep));
          final int _tmpMDistance;
          _tmpMDistance = (int) (_stmt.getLong(_columnIndexOfMDistance));
          final int _tmpMDuration;
          _tmpMDuration = (int) (_stmt.getLong(_columnIndexOfMDuration));
          final int _tmpMCalorie;
          _tmpMCalorie = (int) (_stmt.getLong(_columnIndexOfMCalorie));
          final int _tmpMSpm;
          _tmpMSpm = (int) (_stmt.getLong(_columnIndexOfMSpm));
          final int _tmpMPace;
          _tmpMPace = (int) (_stmt.getLong(_columnIndexOfMPace));
          final float _tmpMSpeed;
          _tmpMSpeed = (float) (_stmt.getDouble(_columnIndexOfMSpeed));
          final int _tmpMAltitude;
          _tmpMAltitude = (int) (_stmt.getLong(_columnIndexOfMAltitude));
          final int _tmpMId;
          _tmpMId = (int) (_stmt.getLong(_columnIndexOfMId));
          _item = new SportData(_tmpMTime,_tmpMLocalTime,_tmpMStep,_tmpMDistance,_tmpMDuration,_tmpMCalorie,_tmpMSpm,_tmpMPace,_tmpMSpeed,_tmpMAltitude,_tmpMId);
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
