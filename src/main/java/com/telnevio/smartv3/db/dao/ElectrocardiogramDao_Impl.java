package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.telnevio.smartv3.db.converter.IntListConverter;
import com.telnevio.smartv3.db.entity.Electrocardiogram;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ElectrocardiogramDao_Impl implements ElectrocardiogramDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Electrocardiogram> __insertAdapterOfElectrocardiogram;

  private final IntListConverter __intListConverter = new IntListConverter();

  private final EntityDeleteOrUpdateAdapter<Electrocardiogram> __updateAdapterOfElectrocardiogram;

  private final EntityDeleteOrUpdateAdapter<Electrocardiogram> __deleteAdapterOfElectrocardiogram;

  public ElectrocardiogramDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfElectrocardiogram = new EntityInsertAdapter<Electrocardiogram>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Electrocardiogram` (`mId`,`mTime`,`mLocalTime`,`mValue`,`mECGType`,`mECGData`,`mState`,`mDeviceState`,`mSymptom`,`mIsSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Electrocardiogram entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMValue());
        statement.bindLong(5, entity.getMECGType());
        final String _tmp = __intListConverter.fromList(entity.getMECGData());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindLong(7, entity.getMState());
        statement.bindLong(8, entity.getMDeviceState());
        if (entity.getMSymptom() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMSymptom());
        }
        statement.bindLong(10, entity.getMIsSync());
      }
    };
    this.__updateAdapterOfElectrocardiogram = new EntityDeleteOrUpdateAdapter<Electrocardiogram>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Electrocardiogram` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mValue` = ?,`mECGType` = ?,`mECGData` = ?,`mState` = ?,`mDeviceState` = ?,`mSymptom` = ?,`mIsSync` = ? WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Electrocardiogram entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        statement.bindLong(4, entity.getMValue());
        statement.bindLong(5, entity.getMECGType());
        final String _tmp = __intListConverter.fromList(entity.getMECGData());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindLong(7, entity.getMState());
        statement.bindLong(8, entity.getMDeviceState());
        if (entity.getMSymptom() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMSymptom());
        }
        statement.bindLong(10, entity.getMIsSync());
        statement.bindLong(11, entity.getMId());
      }
    };
    this.__deleteAdapterOfElectrocardiogram = new EntityDeleteOrUpdateAdapter<Electrocardiogram>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Electrocardiogram` WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Electrocardiogram entity) {
        statement.bindLong(1, entity.getMId());
      }
    };
  }

  @Override
  public int update(final Electrocardiogram row) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfElectrocardiogram.handle(_connection, row);
    });
  }

  @Override
  public void delete(final Electrocardiogram row) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfElectrocardiogram.handle(_connection, row);
      return null;
    });
  }

  @Override
  public void deleteByTimes(final List<Long> times) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Electrocardiogram WHERE mTime IN (");
    StringUtil.appendPlaceholders(_stringBuilder, times.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : times) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long[] insert(final List<Electrocardiogram> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfElectrocardiogram.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int update(final List<Electrocardiogram> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfElectrocardiogram.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public List<Electrocardiogram> getListASC() {
    final String _sql = "SELECT * FROM Electrocardiogram WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMECGType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGType");
        final int _columnIndexOfMECGData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGData");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMDeviceState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceState");
        final int _columnIndexOfMSymptom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSymptom");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<Electrocardiogram> _result = new ArrayList<Electrocardiogram>();
        while (_stmt.step()) {
          final Electrocardiogram _item;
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
          final int _tmpMECGType;
          _tmpMECGType = (int) (_stmt.getLong(_columnIndexOfMECGType));
          final List<Integer> _tmpMECGData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMECGData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMECGData);
          }
          _tmpMECGData = __intListConverter.toList(_tmp);
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMDeviceState;
          _tmpMDeviceState = (int) (_stmt.getLong(_columnIndexOfMDeviceState));
          final String _tmpMSymptom;
          if (_stmt.isNull(_columnIndexOfMSymptom)) {
            _tmpMSymptom = null;
          } else {
            _tmpMSymptom = _stmt.getText(_columnIndexOfMSymptom);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new Electrocardiogram(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMECGType,_tmpMECGData,_tmpMState,_tmpMDeviceState,_tmpMSymptom,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Electrocardiogram> getElectrocardiograms(final long start, final long end) {
    final String _sql = "SELECT * FROM Electrocardiogram WHERE mTime >= ? AND mTime < ? ORDER BY mTime ASC";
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
        final int _columnIndexOfMECGType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGType");
        final int _columnIndexOfMECGData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGData");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMDeviceState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceState");
        final int _columnIndexOfMSymptom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSymptom");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<Electrocardiogram> _result = new ArrayList<Electrocardiogram>();
        while (_stmt.step()) {
          final Electrocardiogram _item;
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
          final int _tmpMECGType;
          _tmpMECGType = (int) (_stmt.getLong(_columnIndexOfMECGType));
          final List<Integer> _tmpMECGData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMECGData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMECGData);
          }
          _tmpMECGData = __intListConverter.toList(_tmp);
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMDeviceState;
          _tmpMDeviceState = (int) (_stmt.getLong(_columnIndexOfMDeviceState));
          final String _tmpMSymptom;
          if (_stmt.isNull(_columnIndexOfMSymptom)) {
            _tmpMSymptom = null;
          } else {
            _tmpMSymptom = _stmt.getText(_columnIndexOfMSymptom);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new Electrocardiogram(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMECGType,_tmpMECGData,_tmpMState,_tmpMDeviceState,_tmpMSymptom,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Electrocardiogram getLastElectrocardiogram() {
    final String _sql = "SELECT * FROM Electrocardiogram ORDER BY mTime DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMECGType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGType");
        final int _columnIndexOfMECGData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGData");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMDeviceState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceState");
        final int _columnIndexOfMSymptom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSymptom");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final Electrocardiogram _result;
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
          final int _tmpMECGType;
          _tmpMECGType = (int) (_stmt.getLong(_columnIndexOfMECGType));
          final List<Integer> _tmpMECGData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMECGData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMECGData);
          }
          _tmpMECGData = __intListConverter.toList(_tmp);
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMDeviceState;
          _tmpMDeviceState = (int) (_stmt.getLong(_columnIndexOfMDeviceState));
          final String _tmpMSymptom;
          if (_stmt.isNull(_columnIndexOfMSymptom)) {
            _tmpMSymptom = null;
          } else {
            _tmpMSymptom = _stmt.getText(_columnIndexOfMSymptom);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _result = new Electrocardiogram(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMECGType,_tmpMECGData,_tmpMState,_tmpMDeviceState,_tmpMSymptom,_tmpMIsSync);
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
  public List<Electrocardiogram> getTestElectrocardiograms(final long start, final long end) {
    final String _sql = "SELECT * FROM Electrocardiogram WHERE mTime >= ? AND mTime < ? ORDER BY mTime ASC";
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
        final int _columnIndexOfMECGType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGType");
        final int _columnIndexOfMECGData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGData");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMDeviceState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceState");
        final int _columnIndexOfMSymptom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSymptom");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<Electrocardiogram> _result = new ArrayList<Electrocardiogram>();
        while (_stmt.step()) {
          final Electrocardiogram _item;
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
          final int _tmpMECGType;
          _tmpMECGType = (int) (_stmt.getLong(_columnIndexOfMECGType));
          final List<Integer> _tmpMECGData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMECGData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMECGData);
          }
          _tmpMECGData = __intListConverter.toList(_tmp);
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMDeviceState;
          _tmpMDeviceState = (int) (_stmt.getLong(_columnIndexOfMDeviceState));
          final String _tmpMSymptom;
          if (_stmt.isNull(_columnIndexOfMSymptom)) {
            _tmpMSymptom = null;
          } else {
            _tmpMSymptom = _stmt.getText(_columnIndexOfMSymptom);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new Electrocardiogram(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMECGType,_tmpMECGData,_tmpMState,_tmpMDeviceState,_tmpMSymptom,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Electrocardiogram> getAllElectrocardiograms() {
    final String _sql = "SELECT * FROM Electrocardiogram ORDER BY mTime ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMECGType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGType");
        final int _columnIndexOfMECGData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGData");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMDeviceState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceState");
        final int _columnIndexOfMSymptom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSymptom");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<Electrocardiogram> _result = new ArrayList<Electrocardiogram>();
        while (_stmt.step()) {
          final Electrocardiogram _item;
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
          final int _tmpMECGType;
          _tmpMECGType = (int) (_stmt.getLong(_columnIndexOfMECGType));
          final List<Integer> _tmpMECGData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMECGData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMECGData);
          }
          _tmpMECGData = __intListConverter.toList(_tmp);
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMDeviceState;
          _tmpMDeviceState = (int) (_stmt.getLong(_columnIndexOfMDeviceState));
          final String _tmpMSymptom;
          if (_stmt.isNull(_columnIndexOfMSymptom)) {
            _tmpMSymptom = null;
          } else {
            _tmpMSymptom = _stmt.getText(_columnIndexOfMSymptom);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new Electrocardiogram(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMECGType,_tmpMECGData,_tmpMState,_tmpMDeviceState,_tmpMSymptom,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Electrocardiogram> getElectrocardiogramsInRange(final long start, final long end) {
    final String _sql = "SELECT * FROM Electrocardiogram WHERE mTime >= ? AND mTime < ? ORDER BY mTime ASC";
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
        final int _columnIndexOfMECGType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGType");
        final int _columnIndexOfMECGData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGData");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMDeviceState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceState");
        final int _columnIndexOfMSymptom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSymptom");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<Electrocardiogram> _result = new ArrayList<Electrocardiogram>();
        while (_stmt.step()) {
          final Electrocardiogram _item;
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
          final int _tmpMECGType;
          _tmpMECGType = (int) (_stmt.getLong(_columnIndexOfMECGType));
          final List<Integer> _tmpMECGData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMECGData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMECGData);
          }
          _tmpMECGData = __intListConverter.toList(_tmp);
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMDeviceState;
          _tmpMDeviceState = (int) (_stmt.getLong(_columnIndexOfMDeviceState));
          final String _tmpMSymptom;
          if (_stmt.isNull(_columnIndexOfMSymptom)) {
            _tmpMSymptom = null;
          } else {
            _tmpMSymptom = _stmt.getText(_columnIndexOfMSymptom);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new Electrocardiogram(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMECGType,_tmpMECGData,_tmpMState,_tmpMDeviceState,_tmpMSymptom,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Electrocardiogram> getElectrocardiogramsBetween(final long start, final long end) {
    final String _sql = "SELECT * FROM Electrocardiogram WHERE mTime >= ? AND mTime <= ? ORDER BY mTime ASC";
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
        final int _columnIndexOfMECGType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGType");
        final int _columnIndexOfMECGData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGData");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMDeviceState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceState");
        final int _columnIndexOfMSymptom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSymptom");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final List<Electrocardiogram> _result = new ArrayList<Electrocardiogram>();
        while (_stmt.step()) {
          final Electrocardiogram _item;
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
          final int _tmpMECGType;
          _tmpMECGType = (int) (_stmt.getLong(_columnIndexOfMECGType));
          final List<Integer> _tmpMECGData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMECGData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMECGData);
          }
          _tmpMECGData = __intListConverter.toList(_tmp);
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMDeviceState;
          _tmpMDeviceState = (int) (_stmt.getLong(_columnIndexOfMDeviceState));
          final String _tmpMSymptom;
          if (_stmt.isNull(_columnIndexOfMSymptom)) {
            _tmpMSymptom = null;
          } else {
            _tmpMSymptom = _stmt.getText(_columnIndexOfMSymptom);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _item = new Electrocardiogram(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMECGType,_tmpMECGData,_tmpMState,_tmpMDeviceState,_tmpMSymptom,_tmpMIsSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Electrocardiogram getElectrocardiogramByTime(final long time) {
    final String _sql = "SELECT * FROM Electrocardiogram WHERE mTime = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mValue");
        final int _columnIndexOfMECGType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGType");
        final int _columnIndexOfMECGData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mECGData");
        final int _columnIndexOfMState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mState");
        final int _columnIndexOfMDeviceState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceState");
        final int _columnIndexOfMSymptom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSymptom");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final Electrocardiogram _result;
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
          final int _tmpMECGType;
          _tmpMECGType = (int) (_stmt.getLong(_columnIndexOfMECGType));
          final List<Integer> _tmpMECGData;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMECGData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMECGData);
          }
          _tmpMECGData = __intListConverter.toList(_tmp);
          final int _tmpMState;
          _tmpMState = (int) (_stmt.getLong(_columnIndexOfMState));
          final int _tmpMDeviceState;
          _tmpMDeviceState = (int) (_stmt.getLong(_columnIndexOfMDeviceState));
          final String _tmpMSymptom;
          if (_stmt.isNull(_columnIndexOfMSymptom)) {
            _tmpMSymptom = null;
          } else {
            _tmpMSymptom = _stmt.getText(_columnIndexOfMSymptom);
          }
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          _result = new Electrocardiogram(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMValue,_tmpMECGType,_tmpMECGData,_tmpMState,_tmpMDeviceState,_tmpMSymptom,_tmpMIsSync);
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
