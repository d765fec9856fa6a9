package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.entity.AlipayBindInfo;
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
public final class AlipayBindInfoDao_Impl implements AlipayBindInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AlipayBindInfo> __insertAdapterOfAlipayBindInfo;

  private final EntityDeleteOrUpdateAdapter<AlipayBindInfo> __updateAdapterOfAlipayBindInfo;

  public AlipayBindInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAlipayBindInfo = new EntityInsertAdapter<AlipayBindInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AlipayBindInfo` (`mId`,`mTime`,`mLocalTime`,`mBleName`,`mFirmwareFlag`,`mFirmwareVersion`,`mMacAddress`,`mAppVersion`,`mIsSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AlipayBindInfo entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMBleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMBleName());
        }
        if (entity.getMFirmwareFlag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMFirmwareFlag());
        }
        if (entity.getMFirmwareVersion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMFirmwareVersion());
        }
        if (entity.getMMacAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMMacAddress());
        }
        if (entity.getMAppVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMAppVersion());
        }
        statement.bindLong(9, entity.getMIsSync());
      }
    };
    this.__updateAdapterOfAlipayBindInfo = new EntityDeleteOrUpdateAdapter<AlipayBindInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `AlipayBindInfo` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mBleName` = ?,`mFirmwareFlag` = ?,`mFirmwareVersion` = ?,`mMacAddress` = ?,`mAppVersion` = ?,`mIsSync` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AlipayBindInfo entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMBleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMBleName());
        }
        if (entity.getMFirmwareFlag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMFirmwareFlag());
        }
        if (entity.getMFirmwareVersion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMFirmwareVersion());
        }
        if (entity.getMMacAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMMacAddress());
        }
        if (entity.getMAppVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMAppVersion());
        }
        statement.bindLong(9, entity.getMIsSync());
        statement.bindLong(10, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<AlipayBindInfo> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfAlipayBindInfo.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<AlipayBindInfo> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfAlipayBindInfo.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public List<AlipayBindInfo> getListASC() {
    final String _sql = "SELECT * FROM AlipayBindInfo WHERE  mIsSync = 0  AND mTime > 0 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMBleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mBleName");
        final int _columnIndexOfMFirmwareFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFirmwareFlag");
        final int _columnIndexOfMFirmwareVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFirmwareVersion");
        final int _columnIndexOfMMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mMacAddress");
        final int _columnIndexOfMAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mAppVersion");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<AlipayBindInfo> _result = new ArrayList<AlipayBindInfo>();
        while (_stmt.step()) {
          final AlipayBindInfo _item;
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
          final String _tmpMBleName;
          if (_stmt.isNull(_columnIndexOfMBleName)) {
            _tmpMBleName = null;
          } else {
            _tmpMBleName = _stmt.getText(_columnIndexOfMBleName);
          }
          final String _tmpMFirmwareFlag;
          if (_stmt.isNull(_columnIndexOfMFirmwareFlag)) {
            _tmpMFirmwareFlag = null;
          } else {
            _tmpMFirmwareFlag = _stmt.getText(_columnIndexOfMFirmwareFlag);
          }
          final String _tmpMFirmwareVersion;
          if (_stmt.isNull(_columnIndexOfMFirmwareVersion)) {
            _tmpMFirmwareVersion = null;
          } else {
            _tmpMFirmwareVersion = _stmt.getText(_columnIndexOfMFirmwareVersion);
          }
          final String _tmpMMacAddress;
          if (_stmt.isNull(_columnIndexOfMMacAddress)) {
            _tmpMMacAddress = null;
          } else {
            _tmpMMacAddress = _stmt.getText(_columnIndexOfMMacAddress);
          }
          final String _tmpMAppVersion;
          if (_stmt.isNull(_columnIndexOfMAppVersion)) {
            _tmpMAppVersion = null;
          } else {
            _tmpMAppVersion = _stmt.getText(_columnIndexOfMAppVersion);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new AlipayBindInfo(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMBleName,_tmpMFirmwareFlag,_tmpMFirmwareVersion,_tmpMMacAddress,_tmpMAppVersion,_tmpMIsSync);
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
