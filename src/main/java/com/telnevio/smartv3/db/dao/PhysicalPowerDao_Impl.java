package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.PhysicalPower;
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
public final class PhysicalPowerDao_Impl implements PhysicalPowerDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PhysicalPower> __insertAdapterOfPhysicalPower;

  private final EntityDeleteOrUpdateAdapter<PhysicalPower> __updateAdapterOfPhysicalPower;

  public PhysicalPowerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPhysicalPower = new EntityInsertAdapter<PhysicalPower>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PhysicalPower` (`mId`,`mTime`,`mLocalTime`,`mValue`,`mIsSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PhysicalPower entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMValue());
        statement.bindLong(5, entity.getMIsSync());
      }
    };
    this.__updateAdapterOfPhysicalPower = new EntityDeleteOrUpdateAdapter<PhysicalPower>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `PhysicalPower` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mValue` = ?,`mIsSync` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PhysicalPower entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMValue());
        statement.bindLong(5, entity.getMIsSync());
        statement.bindLong(6, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<PhysicalPower> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPhysicalPower.insertAndReturnIdsArray(_connection, items);
    });
  }

  @Override
  public int update(final List<PhysicalPower> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfPhysicalPower.handleMultiple(_connection, items);
      return _result;
    });
  }

  @Override
  public List<PhysicalPower> getDailyPower(final long start, final long end) {
    final String _sql = "SELECT * FROM PhysicalPower WHERE mTime >= ? AND mTime < ? AND mValue >= 0 AND mValue<= 100";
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
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<PhysicalPower> _result = new ArrayList<PhysicalPower>();
        while (_stmt.step()) {
          final PhysicalPower _item;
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
          _item = new PhysicalPower(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMIsSync);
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
