package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.BloodPressure;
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
public final class BloodPressureDao_Impl implements BloodPressureDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BloodPressure> __insertAdapterOfBloodPressure;

  private final EntityDeleteOrUpdateAdapter<BloodPressure> __updateAdapterOfBloodPressure;

  public BloodPressureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBloodPressure = new EntityInsertAdapter<BloodPressure>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BloodPressure` (`mId`,`mTime`,`mLocalTime`,`mSystolic`,`mDiastolic`,`mIsSync`,`mDeviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BloodPressure entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMSystolic());
        statement.bindLong(5, entity.getMDiastolic());
        statement.bindLong(6, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMDeviceId());
        }
      }
    };
    this.__updateAdapterOfBloodPressure = new EntityDeleteOrUpdateAdapter<BloodPressure>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `BloodPressure` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mSystolic` = ?,`mDiastolic` = ?,`mIsSync` = ?,`mDeviceId` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BloodPressure entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMSystolic());
        statement.bindLong(5, entity.getMDiastolic());
        statement.bindLong(6, entity.getMIsSync());
        if (entity.getMDeviceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMDeviceId());
        }
        statement.bindLong(8, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<BloodPressure> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBloodPressure.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<BloodPressure> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfBloodPressure.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public List<BloodPressure> getListASC() {
    final String _sql = "SELECT * FROM BloodPressure WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMSystolic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSystolic");
        final int _columnIndexOfMDiastolic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDiastolic");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<BloodPressure> _result = new ArrayList<BloodPressure>();
        while (_stmt.step()) {
          final BloodPressure _item;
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
          final int _tmpMSystolic;
          _tmpMSystolic = (int) (_stmt.getLong(_columnIndexOfMSystolic));
          final int _tmpMDiastolic;
          _tmpMDiastolic = (int) (_stmt.getLong(_columnIndexOfMDiastolic));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new BloodPressure(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMSystolic,_tmpMDiastolic,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<BloodPressure> getBloodPressures(final long start, final long end) {
    final String _sql = "SELECT * FROM BloodPressure WHERE mTime >= ? AND mTime < ? ORDER BY mTime ASC";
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
        final int _columnIndexOfMSystolic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSystolic");
        final int _columnIndexOfMDiastolic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDiastolic");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final List<BloodPressure> _result = new ArrayList<BloodPressure>();
        while (_stmt.step()) {
          final BloodPressure _item;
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
          final int _tmpMSystolic;
          _tmpMSystolic = (int) (_stmt.getLong(_columnIndexOfMSystolic));
          final int _tmpMDiastolic;
          _tmpMDiastolic = (int) (_stmt.getLong(_columnIndexOfMDiastolic));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _item = new BloodPressure(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMSystolic,_tmpMDiastolic,_tmpMIsSync,_tmpMDeviceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public BloodPressure getLastBloodPressure() {
    final String _sql = "SELECT * FROM BloodPressure ORDER BY mTime DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMSystolic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSystolic");
        final int _columnIndexOfMDiastolic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDiastolic");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceId");
        final BloodPressure _result;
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
          final int _tmpMSystolic;
          _tmpMSystolic = (int) (_stmt.getLong(_columnIndexOfMSystolic));
          final int _tmpMDiastolic;
          _tmpMDiastolic = (int) (_stmt.getLong(_columnIndexOfMDiastolic));
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final String _tmpMDeviceId;
          if (_stmt.isNull(_columnIndexOfMDeviceId)) {
            _tmpMDeviceId = null;
          } else {
            _tmpMDeviceId = _stmt.getText(_columnIndexOfMDeviceId);
          }
          _result = new BloodPressure(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMSystolic,_tmpMDiastolic,_tmpMIsSync,_tmpMDeviceId);
        } else {
          _result = null;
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
