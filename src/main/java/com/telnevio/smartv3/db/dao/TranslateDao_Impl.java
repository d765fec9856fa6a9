/*
 * Stores and reads translation records in one SQLite table through Room. The constructor builds
 * four statement adapters. Each adapter pairs a SQL text with a binder that copies an entity's
 * fields into its placeholders in a fixed column order. insert, insertAll, delete and update each
 * run one adapter inside a write transaction on the shared database. The two queries run read-only
 * without a transaction, map every result row back into an entity column by column, and close
 * their statement whether or not reading throws.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.TranslateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateDao_Impl implements TranslateDao {
  // Shared database; every method borrows a connection from it through DBUtil.performBlocking,
  // which blocks the calling thread until the work ends.
  private final RoomDatabase __db;

  // Writes all eleven columns; when the new row clashes with an existing one on a key or unique
  // constraint, SQLite's REPLACE removes the old row and inserts the new one, so a repeat
  // overwrites rather than fails.
  private final EntityInsertAdapter<TranslateEntity> __insertAdapter;

  // Same columns and binding as the replace adapter, but a clashing row is skipped and the stored
  // one kept; only insertAll uses it.
  private final EntityInsertAdapter<TranslateEntity> __insertOrIgnoreAdapter;

  // Matches on requestId alone; every other field of the passed entity is ignored.
  private final EntityDeleteOrUpdateAdapter<TranslateEntity> __deleteAdapter;

  // Rewrites every column of the row whose requestId matches; ABORT makes a constraint violation
  // throw and undo this statement.
  private final EntityDeleteOrUpdateAdapter<TranslateEntity> __updateAdapter;

  public TranslateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<TranslateEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TranslateEntity` (`requestId`,`text`,`translate`,`sessionId`,`duration`,`isUpLoaded`,`audioPath`,`fromLanguage`,`toLanguage`,`createTime`,`showType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslateEntity entity) {
        // Placeholders are 1-based and must follow the column list in createQuery; null strings
        // are bound as SQL NULL through bindNull.
        if (entity.getRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRequestId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getText());
        }
        if (entity.getTranslate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTranslate());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSessionId());
        }
        // Numeric fields are primitives, so they bind directly with no null branch; duration goes
        // in as a double.
        statement.bindDouble(5, entity.getDuration());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp = entity.isUpLoaded() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getAudioPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAudioPath());
        }
        if (entity.getFromLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFromLanguage());
        }
        if (entity.getToLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getToLanguage());
        }
        statement.bindLong(10, entity.getCreateTime());
        statement.bindLong(11, entity.getShowType());
      }
    };
    this.__insertOrIgnoreAdapter = new EntityInsertAdapter<TranslateEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TranslateEntity` (`requestId`,`text`,`translate`,`sessionId`,`duration`,`isUpLoaded`,`audioPath`,`fromLanguage`,`toLanguage`,`createTime`,`showType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslateEntity entity) {
        // Binding is identical to the replace adapter; only the conflict clause in the SQL
        // differs.
        if (entity.getRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRequestId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getText());
        }
        if (entity.getTranslate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTranslate());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSessionId());
        }
        statement.bindDouble(5, entity.getDuration());
        final int _tmp = entity.isUpLoaded() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getAudioPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAudioPath());
        }
        if (entity.getFromLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFromLanguage());
        }
        if (entity.getToLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getToLanguage());
        }
        statement.bindLong(10, entity.getCreateTime());
        statement.bindLong(11, entity.getShowType());
      }
    };
    this.__deleteAdapter = new EntityDeleteOrUpdateAdapter<TranslateEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `TranslateEntity` WHERE `requestId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslateEntity entity) {
        // A null requestId binds NULL, and `requestId = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        if (entity.getRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRequestId());
        }
      }
    };
    this.__updateAdapter = new EntityDeleteOrUpdateAdapter<TranslateEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `TranslateEntity` SET `requestId` = ?,`text` = ?,`translate` = ?,`sessionId` = ?,`duration` = ?,`isUpLoaded` = ?,`audioPath` = ?,`fromLanguage` = ?,`toLanguage` = ?,`createTime` = ?,`showType` = ? WHERE `requestId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslateEntity entity) {
        // Placeholders 1 to 11 fill the SET list in column order; placeholder 12 fills the WHERE
        // clause.
        if (entity.getRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRequestId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getText());
        }
        if (entity.getTranslate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTranslate());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSessionId());
        }
        statement.bindDouble(5, entity.getDuration());
        final int _tmp = entity.isUpLoaded() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getAudioPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAudioPath());
        }
        if (entity.getFromLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFromLanguage());
        }
        if (entity.getToLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getToLanguage());
        }
        statement.bindLong(10, entity.getCreateTime());
        statement.bindLong(11, entity.getShowType());
        // The same requestId is bound again as the match key, so an update never moves the entity
        // to another row; as with delete, a null id matches no row.
        if (entity.getRequestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getRequestId());
        }
      }
    };
  }

  @Override
  public long insert(final TranslateEntity translate) {
    // Null is rejected before any connection is taken.
    if (translate == null) throw new NullPointerException();
    // Arguments are database, read-only = false and in-transaction = true, so the write commits as
    // a unit or rolls back if it throws.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id of the inserted row; with REPLACE a clashing row is removed first, so
      // the id belongs to the replacement.
      return __insertAdapter.insertAndReturnId(_connection, translate);
    });
  }

  @Override
  public List<Long> insertAll(final List<TranslateEntity> translations) {
    if (translations == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one id per input in input order, all inside one transaction; Room reports -1 for
      // an entity that IGNORE skipped, so callers can tell which ones already existed.
      return __insertOrIgnoreAdapter.insertAndReturnIdsList(_connection, translations);
    });
  }

  @Override
  public void delete(final TranslateEntity translate) {
    if (translate == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the DELETE; null is returned only because the lambda must yield a value while
      // the method is void.
      __deleteAdapter.handle(_connection, translate);
      return null;
    });
  }

  @Override
  public void update(final TranslateEntity translate) {
    if (translate == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A missing row is not an error here: the UPDATE simply changes nothing.
      __updateAdapter.handle(_connection, translate);
      return null;
    });
  }

  @Override
  public List<TranslateEntity> getTranslateEntityWithSessionId(final String sessionId) {
    // Rows come back in whatever order SQLite yields them, since the query has no ORDER BY.
    final String _sql = "SELECT * from TranslateEntity where sessionId=?";
    // Read-only with no transaction, because a single SELECT has nothing to roll back.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null sessionId binds NULL, and `sessionId = NULL` matches nothing, so the result is an
        // empty list rather than the rows that have no session.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        // Column positions are resolved once by name before stepping, so SELECT * still maps
        // correctly if the table's column order differs; a missing column throws instead of
        // reading the wrong one.
        final int _columnIndexOfRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestId");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translate");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfIsUpLoaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpLoaded");
        final int _columnIndexOfAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioPath");
        final int _columnIndexOfFromLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromLanguage");
        final int _columnIndexOfToLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toLanguage");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfShowType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showType");
        final List<TranslateEntity> _result = new ArrayList<TranslateEntity>();
        // step returns false after the last row; with no match the loop never runs and an empty
        // list is returned.
        while (_stmt.step()) {
          final TranslateEntity _item;
          final String _tmpRequestId;
          if (_stmt.isNull(_columnIndexOfRequestId)) {
            _tmpRequestId = null;
          } else {
            _tmpRequestId = _stmt.getText(_columnIndexOfRequestId);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final String _tmpTranslate;
          if (_stmt.isNull(_columnIndexOfTranslate)) {
            _tmpTranslate = null;
          } else {
            _tmpTranslate = _stmt.getText(_columnIndexOfTranslate);
          }
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final float _tmpDuration;
          // Read as a double and narrowed to the entity's float, so precision beyond float is
          // lost.
          _tmpDuration = (float) (_stmt.getDouble(_columnIndexOfDuration));
          final boolean _tmpIsUpLoaded;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsUpLoaded));
          _tmpIsUpLoaded = _tmp != 0;
          final String _tmpAudioPath;
          if (_stmt.isNull(_columnIndexOfAudioPath)) {
            _tmpAudioPath = null;
          } else {
            _tmpAudioPath = _stmt.getText(_columnIndexOfAudioPath);
          }
          final String _tmpFromLanguage;
          if (_stmt.isNull(_columnIndexOfFromLanguage)) {
            _tmpFromLanguage = null;
          } else {
            _tmpFromLanguage = _stmt.getText(_columnIndexOfFromLanguage);
          }
          final String _tmpToLanguage;
          if (_stmt.isNull(_columnIndexOfToLanguage)) {
            _tmpToLanguage = null;
          } else {
            _tmpToLanguage = _stmt.getText(_columnIndexOfToLanguage);
          }
          final long _tmpCreateTime;
          // Numeric columns are read without an isNull check, so a NULL stored here arrives as 0.
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final int _tmpShowType;
          // Read as a long and cast to int; a stored value outside int range would wrap.
          _tmpShowType = (int) (_stmt.getLong(_columnIndexOfShowType));
          _item = new TranslateEntity(_tmpRequestId,_tmpText,_tmpTranslate,_tmpSessionId,_tmpDuration,_tmpIsUpLoaded,_tmpAudioPath,_tmpFromLanguage,_tmpToLanguage,_tmpCreateTime,_tmpShowType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the prepared statement is released even when a column lookup or
        // read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<TranslateEntity> getFirstTranslatePerSession() {
    // For each sessionId the inner query finds the smallest createTime, and the join keeps the
    // rows holding that time, oldest first. If two rows of one session share that minimum, both
    // are returned; for example, createTimes 3, 3 and 5 in session A yield two rows. Rows with a
    // NULL sessionId never join, because NULL = NULL is not true, so they are left out.
    final String _sql = "\n"
            + "        SELECT t.*\n"
            + "        FROM TranslateEntity t\n"
            + "        INNER JOIN (\n"
            + "            SELECT sessionId, MIN(createTime) AS firstTime\n"
            + "            FROM TranslateEntity\n"
            + "            GROUP BY sessionId\n"
            + "        ) grouped ON t.sessionId = grouped.sessionId AND t.createTime = grouped.firstTime\n"
            + "        ORDER BY t.createTime ASC\n"
            + "    ";
    // Same read-only access and row mapping as getTranslateEntityWithSessionId; t.* keeps the
    // plain column names, so the lookups below find them.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestId");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translate");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfIsUpLoaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUpLoaded");
        final int _columnIndexOfAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioPath");
        final int _columnIndexOfFromLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromLanguage");
        final int _columnIndexOfToLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toLanguage");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfShowType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showType");
        final List<TranslateEntity> _result = new ArrayList<TranslateEntity>();
        // An empty table gives an empty list.
        while (_stmt.step()) {
          final TranslateEntity _item;
          final String _tmpRequestId;
          if (_stmt.isNull(_columnIndexOfRequestId)) {
            _tmpRequestId = null;
          } else {
            _tmpRequestId = _stmt.getText(_columnIndexOfRequestId);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final String _tmpTranslate;
          if (_stmt.isNull(_columnIndexOfTranslate)) {
            _tmpTranslate = null;
          } else {
            _tmpTranslate = _stmt.getText(_columnIndexOfTranslate);
          }
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final float _tmpDuration;
          _tmpDuration = (float) (_stmt.getDouble(_columnIndexOfDuration));
          final boolean _tmpIsUpLoaded;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsUpLoaded));
          _tmpIsUpLoaded = _tmp != 0;
          final String _tmpAudioPath;
          if (_stmt.isNull(_columnIndexOfAudioPath)) {
            _tmpAudioPath = null;
          } else {
            _tmpAudioPath = _stmt.getText(_columnIndexOfAudioPath);
          }
          final String _tmpFromLanguage;
          if (_stmt.isNull(_columnIndexOfFromLanguage)) {
            _tmpFromLanguage = null;
          } else {
            _tmpFromLanguage = _stmt.getText(_columnIndexOfFromLanguage);
          }
          final String _tmpToLanguage;
          if (_stmt.isNull(_columnIndexOfToLanguage)) {
            _tmpToLanguage = null;
          } else {
            _tmpToLanguage = _stmt.getText(_columnIndexOfToLanguage);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final int _tmpShowType;
          _tmpShowType = (int) (_stmt.getLong(_columnIndexOfShowType));
          _item = new TranslateEntity(_tmpRequestId,_tmpText,_tmpTranslate,_tmpSessionId,_tmpDuration,_tmpIsUpLoaded,_tmpAudioPath,_tmpFromLanguage,_tmpToLanguage,_tmpCreateTime,_tmpShowType);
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
    // The list is empty because every field maps to a native SQLite type, with the boolean handled
    // inline as 0 or 1.
    return Collections.emptyList();
  }
}
