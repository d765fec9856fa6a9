package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.Location;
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
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Location> __insertAdapterOfLocation;

  private final EntityDeleteOrUpdateAdapter<Location> __updateAdapterOfLocation;

  public LocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocation = new EntityInsertAdapter<Location>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Location` (`mId`,`mTime`,`mLocalTime`,`mActivityMode`,`mAltitude`,`mLongitude`,`mLatitude`,`mIsSync`,`mSource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Location entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMActivityMode());
        statement.bindLong(5, entity.getMAltitude());
        statement.bindDouble(6, entity.getMLongitude());
        statement.bindDouble(7, entity.getMLatitude());
        statement.bindLong(8, entity.getMIsSync());
        statement.bindLong(9, entity.getMSource());
      }
    };
    this.__updateAdapterOfLocation = new EntityDeleteOrUpdateAdapter<Location>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Location` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mActivityMode` = ?,`mAltitude` = ?,`mLongitude` = ?,`mLatitude` = ?,`mIsSync` = ?,`mSource` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Location entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMActivityMode());
        statement.bindLong(5, entity.getMAltitude());
        statement.bindDouble(6, entity.getMLongitude());
        statement.bindDouble(7, entity.getMLatitude());
        statement.bindLong(8, entity.getMIsSync());
        statement.bindLong(9, entity.getMSource());
        statement.bindLong(10, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<Location> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfLocation.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<Location> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfLocation.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public List<Location> getListASC() {
    final String _sql = "SELECT * FROM Location WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMActivityMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mActivityMode");
        final int _columnIndexOfMAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAltitude");
        final int _columnIndexOfMLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLongitude");
        final int _columnIndexOfMLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLatitude");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSource");
        final List<Location> _result = new ArrayList<Location>();
        while (_stmt.step()) {
          final Location _item;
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
          final int _tmpMActivityMode;
          _tmpMActivityMode = (int) (_stmt.getLong(_columnIndexOfMActivityMode));
          final int _tmpMAltitude;
          _tmpMAltitude = (int) (_stmt.getLong(_columnIndexOfMAltitude));
          final double _tmpMLongitude;
          _tmpMLongitude = _stmt.getDouble(_columnIndexOfMLongitude);
          final double _tmpMLatitude;
          _tmpMLatitude = _stmt.getDouble(_columnIndexOfMLatitude);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMSource;
          _tmpMSource = (int) (_stmt.getLong(_columnIndexOfMSource));
          _item = new Location(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMActivityMode,_tmpMAltitude,_tmpMLongitude,_tmpMLatitude,_tmpMIsSync,_tmpMSource);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Location> getLocation(final long start, final long end) {
    final String _sql = "SELECT * FROM Location WHERE mTime >= ? AND mTime < ? ORDER BY mTime ASC";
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
        final int _columnIndexOfMActivityMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mActivityMode");
        final int _columnIndexOfMAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAltitude");
        final int _columnIndexOfMLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLongitude");
        final int _columnIndexOfMLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLatitude");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSource");
        final List<Location> _result = new ArrayList<Location>();
        while (_stmt.step()) {
          final Location _item;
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
          final int _tmpMActivityMode;
          _tmpMActivityMode = (int) (_stmt.getLong(_columnIndexOfMActivityMode));
          final int _tmpMAltitude;
          _tmpMAltitude = (int) (_stmt.getLong(_columnIndexOfMAltitude));
          final double _tmpMLongitude;
          _tmpMLongitude = _stmt.getDouble(_columnIndexOfMLongitude);
          final double _tmpMLatitude;
          _tmpMLatitude = _stmt.getDouble(_columnIndexOfMLatitude);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMSource;
          _tmpMSource = (int) (_stmt.getLong(_columnIndexOfMSource));
          _item = new Location(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMActivityMode,_tmpMAltitude,_tmpMLongitude,_tmpMLatitude,_tmpMIsSync,_tmpMSource);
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
