package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.RecordDeviceInfo;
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
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RecordDeviceInfo> __insertAdapterOfRecordDeviceInfo;

  public DeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecordDeviceInfo = new EntityInsertAdapter<RecordDeviceInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RecordDeviceInfo` (`mId`,`mTime`,`mLocalTime`,`mMac`,`mName`,`mVersion`,`mBattery`,`mTotalStorage`,`mAvailableStorage`,`isActive`,`mVoltage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordDeviceInfo entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMMac() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMMac());
        }
        if (entity.getMName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMName());
        }
        if (entity.getMVersion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMVersion());
        }
        statement.bindLong(7, entity.getMBattery());
        statement.bindLong(8, entity.getMTotalStorage());
        statement.bindLong(9, entity.getMAvailableStorage());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getMVoltage());
      }
    };
  }

  @Override
  public long insertOrUpdate(final RecordDeviceInfo deviceInfo) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRecordDeviceInfo.insertAndReturnId(_connection, deviceInfo);
    });
  }

  @Override
  public RecordDeviceInfo getActiveDevice() {
    final String _sql = "SELECT * FROM RecordDeviceInfo WHERE isActive = 1 LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMac");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVersion");
        final int _columnIndexOfMBattery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBattery");
        final int _columnIndexOfMTotalStorage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTotalStorage");
        final int _columnIndexOfMAvailableStorage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAvailableStorage");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfMVoltage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVoltage");
        final RecordDeviceInfo _result;
        if (_stmt.step()) {
          final long _tmpMId;
          _tmpMId = _stmt.getLong(_columnIndexOfMId);
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final String _tmpMMac;
          if (_stmt.isNull(_columnIndexOfMMac)) {
            _tmpMMac = null;
          } else {
            _tmpMMac = _stmt.getText(_columnIndexOfMMac);
          }
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          final String _tmpMVersion;
          if (_stmt.isNull(_columnIndexOfMVersion)) {
            _tmpMVersion = null;
          } else {
            _tmpMVersion = _stmt.getText(_columnIndexOfMVersion);
          }
          final int _tmpMBattery;
          _tmpMBattery = (int) (_stmt.getLong(_columnIndexOfMBattery));
          final long _tmpMTotalStorage;
          _tmpMTotalStorage = _stmt.getLong(_columnIndexOfMTotalStorage);
          final long _tmpMAvailableStorage;
          _tmpMAvailableStorage = _stmt.getLong(_columnIndexOfMAvailableStorage);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final int _tmpMVoltage;
          _tmpMVoltage = (int) (_stmt.getLong(_columnIndexOfMVoltage));
          _result = new RecordDeviceInfo(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMMac,_tmpMName,_tmpMVersion,_tmpMBattery,_tmpMTotalStorage,_tmpMAvailableStorage,_tmpIsActive,_tmpMVoltage);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public RecordDeviceInfo getDeviceByMac(final String mac) {
    final String _sql = "SELECT * FROM RecordDeviceInfo WHERE mMac = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMac");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVersion");
        final int _columnIndexOfMBattery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBattery");
        final int _columnIndexOfMTotalStorage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTotalStorage");
        final int _columnIndexOfMAvailableStorage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAvailableStorage");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfMVoltage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVoltage");
        final RecordDeviceInfo _result;
        if (_stmt.step()) {
          final long _tmpMId;
          _tmpMId = _stmt.getLong(_columnIndexOfMId);
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final String _tmpMMac;
          if (_stmt.isNull(_columnIndexOfMMac)) {
            _tmpMMac = null;
          } else {
            _tmpMMac = _stmt.getText(_columnIndexOfMMac);
          }
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          final String _tmpMVersion;
          if (_stmt.isNull(_columnIndexOfMVersion)) {
            _tmpMVersion = null;
          } else {
            _tmpMVersion = _stmt.getText(_columnIndexOfMVersion);
          }
          final int _tmpMBattery;
          _tmpMBattery = (int) (_stmt.getLong(_columnIndexOfMBattery));
          final long _tmpMTotalStorage;
          _tmpMTotalStorage = _stmt.getLong(_columnIndexOfMTotalStorage);
          final long _tmpMAvailableStorage;
          _tmpMAvailableStorage = _stmt.getLong(_columnIndexOfMAvailableStorage);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final int _tmpMVoltage;
          _tmpMVoltage = (int) (_stmt.getLong(_columnIndexOfMVoltage));
          _result = new RecordDeviceInfo(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMMac,_tmpMName,_tmpMVersion,_tmpMBattery,_tmpMTotalStorage,_tmpMAvailableStorage,_tmpIsActive,_tmpMVoltage);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<RecordDeviceInfo> getAllDevices() {
    final String _sql = "SELECT * FROM RecordDeviceInfo ORDER BY mTime DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMac");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVersion");
        final int _columnIndexOfMBattery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBattery");
        final int _columnIndexOfMTotalStorage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTotalStorage");
        final int _columnIndexOfMAvailableStorage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAvailableStorage");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfMVoltage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mVoltage");
        final List<RecordDeviceInfo> _result = new ArrayList<RecordDeviceInfo>();
        while (_stmt.step()) {
          final RecordDeviceInfo _item;
          final long _tmpMId;
          _tmpMId = _stmt.getLong(_columnIndexOfMId);
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final String _tmpMMac;
          if (_stmt.isNull(_columnIndexOfMMac)) {
            _tmpMMac = null;
          } else {
            _tmpMMac = _stmt.getText(_columnIndexOfMMac);
          }
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          final String _tmpMVersion;
          if (_stmt.isNull(_columnIndexOfMVersion)) {
            _tmpMVersion = null;
          } else {
            _tmpMVersion = _stmt.getText(_columnIndexOfMVersion);
          }
          final int _tmpMBattery;
          _tmpMBattery = (int) (_stmt.getLong(_columnIndexOfMBattery));
          final long _tmpMTotalStorage;
          _tmpMTotalStorage = _stmt.getLong(_columnIndexOfMTotalStorage);
          final long _tmpMAvailableStorage;
          _tmpMAvailableStorage = _stmt.getLong(_columnIndexOfMAvailableStorage);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final int _tmpMVoltage;
          _tmpMVoltage = (int) (_stmt.getLong(_columnIndexOfMVoltage));
          _item = new RecordDeviceInfo(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMMac,_tmpMName,_tmpMVersion,_tmpMBattery,_tmpMTotalStorage,_tmpMAvailableStorage,_tmpIsActive,_tmpMVoltage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void setActiveDevice(final String mac) {
    final String _sql = "UPDATE RecordDeviceInfo SET isActive = (mMac = ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByMac(final String mac) {
    final String _sql = "DELETE FROM RecordDeviceInfo WHERE mMac = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return null;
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
