/*
 * Stores and reads RecordDeviceManage rows, each with a long mId and mTime and the text fields
 * mLocalTime, mFileName and mName. The constructor builds three reusable statement adapters
 * (insert-or-replace, delete by mId and update by mId), and the list methods pass these to Room
 * inside a write transaction. The query methods prepare their SQL on a read-only connection, look
 * up the column positions once, and then turn each row into a new entity. SQL NULL in the three
 * text columns becomes Java null, and Java null is bound back as SQL NULL.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.RecordDeviceManage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class RecordDeviceFileManageDao_Impl implements RecordDeviceFileManageDao {
  // Every method runs its work against this database through DBUtil.performBlocking, which holds
  // the calling thread until the work returns.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RecordDeviceManage> __insertAdapterOfRecordDeviceManage;

  private final EntityDeleteOrUpdateAdapter<RecordDeviceManage> __deleteAdapterOfRecordDeviceManage;

  private final EntityDeleteOrUpdateAdapter<RecordDeviceManage> __updateAdapterOfRecordDeviceManage;

  public RecordDeviceFileManageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecordDeviceManage = new EntityInsertAdapter<RecordDeviceManage>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an mId of 0 into NULL, so 0 is treated as an unset key rather than stored
        // as key 0. Under OR REPLACE, a row that conflicts on a unique key is replaced instead of
        // causing an error.
        return "INSERT OR REPLACE INTO `RecordDeviceManage` (`mId`,`mTime`,`mLocalTime`,`mFileName`,`mName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordDeviceManage entity) {
        // Binding positions must follow the column list in the SQL: 1 mId, 2 mTime, 3 mLocalTime,
        // 4 mFileName, 5 mName.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMFileName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMFileName());
        }
        if (entity.getMName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMName());
        }
      }
    };
    this.__deleteAdapterOfRecordDeviceManage = new EntityDeleteOrUpdateAdapter<RecordDeviceManage>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only mId identifies the row to delete; the other fields of the entity play no part.
        return "DELETE FROM `RecordDeviceManage` WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordDeviceManage entity) {
        statement.bindLong(1, entity.getMId());
      }
    };
    this.__updateAdapterOfRecordDeviceManage = new EntityDeleteOrUpdateAdapter<RecordDeviceManage>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. Because update runs inside a transaction,
        // the whole batch then rolls back.
        return "UPDATE OR ABORT `RecordDeviceManage` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mFileName` = ?,`mName` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordDeviceManage entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMFileName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMFileName());
        }
        if (entity.getMName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMName());
        }
        // The sixth parameter is the WHERE key. It comes from the same getter as parameter 1, so
        // the update rewrites mId to its own value and never moves a row to a new key.
        statement.bindLong(6, entity.getMId());
      }
    };
  }

  @Override
  public long[] insert(final List<RecordDeviceManage> list) {
    // The flags mean not read-only and inside one transaction, so a failure part way through rolls
    // back the rows already written. It returns one row id per list element, in list order; an
    // empty list gives an empty array.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRecordDeviceManage.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public void delete(final List<RecordDeviceManage> list) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Entities that have no stored row are skipped without error. The count of deleted rows is
      // dropped, so callers cannot tell how many rows went.
      __deleteAdapterOfRecordDeviceManage.handleMultiple(_connection, list);
      return null;
    });
  }

  @Override
  public int update(final List<RecordDeviceManage> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the total number of rows changed. For example, three entities where one has no
      // stored row give 2.
      return __updateAdapterOfRecordDeviceManage.handleMultiple(_connection, list);
    });
  }

  @Override
  public List<RecordDeviceManage> getListAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite reads them.
    final String _sql = "SELECT * FROM RecordDeviceManage ";
    // The flags mean read-only and no explicit transaction, which is enough for a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are resolved by name once, before the loop. getColumnIndexOrThrow throws if
        // the result lacks a column, so a schema mismatch fails at once instead of reading the
        // wrong column.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final List<RecordDeviceManage> _result = new ArrayList<RecordDeviceManage>();
        // Each step moves to the next row and returns false after the last one. An empty table
        // yields an empty list, never null.
        while (_stmt.step()) {
          final RecordDeviceManage _item;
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
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _item = new RecordDeviceManage(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMFileName,_tmpMName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<RecordDeviceManage> getListByType(final String type) {
    // Exact match on mFileName, newest first by mTime. Rows with equal mTime have no set order.
    final String _sql = "SELECT * FROM RecordDeviceManage WHERE mFileName == ? ORDER BY mTime DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null type binds NULL, and mFileName == NULL is never true in SQL, so a null type
        // always returns an empty list.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final List<RecordDeviceManage> _result = new ArrayList<RecordDeviceManage>();
        while (_stmt.step()) {
          final RecordDeviceManage _item;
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
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _item = new RecordDeviceManage(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMFileName,_tmpMName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<RecordDeviceManage> searchByNameIgnoreCase(final String keyword) {
    // Both sides are lowered, and every '.aac' is removed from the name before matching. For
    // example, mName 'Meeting.AAC' becomes 'meeting', which matches keyword 'TING' through
    // '%ting%'. Rows whose mName is NULL never match.
    final String _sql = "SELECT * FROM RecordDeviceManage WHERE REPLACE(LOWER(mName), '.aac', '') LIKE '%' || LOWER(?) || '%' ORDER BY mTime DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null keyword makes the whole pattern NULL, so nothing matches. An empty keyword gives
        // '%%', which matches every non-null name. LIKE wildcards typed in the keyword (% and _)
        // keep their wildcard meaning.
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final List<RecordDeviceManage> _result = new ArrayList<RecordDeviceManage>();
        while (_stmt.step()) {
          final RecordDeviceManage _item;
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
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _item = new RecordDeviceManage(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMFileName,_tmpMName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public RecordDeviceManage getDeviceFiletById(final long mId) {
    final String _sql = "SELECT * FROM RecordDeviceManage WHERE mId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mId);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final RecordDeviceManage _result;
        // Only the first row is read; if no row has this mId, the method returns null.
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
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _result = new RecordDeviceManage(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMFileName,_tmpMName);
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
  public void deleteById(final long mId) {
    // Deleting an mId that is not stored changes nothing and raises no error.
    final String _sql = "DELETE FROM RecordDeviceManage WHERE mId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row in a write transaction and reports no count.
    final String _sql = "DELETE FROM RecordDeviceManage";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps straight to long or String, so no type converter
    // is needed.
    return Collections.emptyList();
  }
}
