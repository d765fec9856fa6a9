/*
 * Implements TranslateSessionDao over a Room database by running SQL against the
 * TranslateSessionEntity table and, on two read paths, the TranslateEntity table. Writes go
 * through three statement adapters built once in the constructor. Each adapter pairs a SQL string
 * with a bind routine that copies entity fields into numbered placeholders. Reads prepare a
 * statement, look up column indexes by name, step through the rows and rebuild each entity field
 * by field. Every method runs its work as a lambda inside DBUtil.performBlocking on the shared
 * __db, blocking the calling thread until the work ends. queryBySessionId reads its rows twice,
 * collecting session keys first so one IN query can fill each session's translation list before
 * the results are built.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.TranslateEntity;
import com.telnevio.smartv3.db.entity.TranslateSessionEntity;
import com.telnevio.smartv3.db.entity.TranslateSessionWithFirstEntity;
import com.telnevio.smartv3.db.entity.TranslateSessionWithTranslation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateSessionDao_Impl implements TranslateSessionDao {
  // Database handle shared by every method; each call passes it to DBUtil.performBlocking, which
  // supplies the connection the lambda runs on.
  private final RoomDatabase __db;

  // Created once and reused for every insert; placeholders 1 through 5 map to sessionId,
  // audioPath, duration, createTime and isDelete, so the SQL and the bind order must change
  // together.
  private final EntityInsertAdapter<TranslateSessionEntity> __insertAdapterOfTranslateSessionEntity;

  // Deletes by sessionId alone, so only the key field of the passed entity matters and every other
  // field is ignored.
  private final EntityDeleteOrUpdateAdapter<TranslateSessionEntity> __deleteAdapterOfTranslateSessionEntity;

  // Rewrites all five columns of the row whose sessionId matches the entity's own sessionId.
  private final EntityDeleteOrUpdateAdapter<TranslateSessionEntity> __updateAdapterOfTranslateSessionEntity;

  public TranslateSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered from 1 in the order the columns appear in createQuery; moving a
    // column in the SQL without moving its bind call would store values in the wrong columns.
    this.__insertAdapterOfTranslateSessionEntity = new EntityInsertAdapter<TranslateSessionEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo just this statement and surface as an
        // exception from insert, rather than replacing or skipping the row.
        return "INSERT OR ABORT INTO `TranslateSessionEntity` (`sessionId`,`audioPath`,`duration`,`createTime`,`isDelete`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslateSessionEntity entity) {
        // A null sessionId or audioPath is stored as SQL NULL instead of passing null to bindText.
        if (entity.getSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSessionId());
        }
        if (entity.getAudioPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAudioPath());
        }
        // duration is bound as a double and read back with a cast to float, so a float widened
        // here comes back unchanged.
        statement.bindDouble(3, entity.getDuration());
        statement.bindLong(4, entity.getCreateTime());
        // isDelete is written as an integer flag; getAllSessionsWithFirstEntity keeps only rows
        // where it is 0, while the other readers return rows whatever its value.
        statement.bindLong(5, entity.isDelete());
      }
    };
    this.__deleteAdapterOfTranslateSessionEntity = new EntityDeleteOrUpdateAdapter<TranslateSessionEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // With a null sessionId the WHERE clause compares against NULL, which is never true in
        // SQL, so nothing is deleted.
        return "DELETE FROM `TranslateSessionEntity` WHERE `sessionId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslateSessionEntity entity) {
        if (entity.getSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSessionId());
        }
      }
    };
    this.__updateAdapterOfTranslateSessionEntity = new EntityDeleteOrUpdateAdapter<TranslateSessionEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // The same sessionId feeds both the SET list and the WHERE clause, so an update cannot
        // move a row to a new key; it only rewrites the other columns of the row already holding
        // that key.
        return "UPDATE OR ABORT `TranslateSessionEntity` SET `sessionId` = ?,`audioPath` = ?,`duration` = ?,`createTime` = ?,`isDelete` = ? WHERE `sessionId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslateSessionEntity entity) {
        if (entity.getSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSessionId());
        }
        if (entity.getAudioPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAudioPath());
        }
        statement.bindDouble(3, entity.getDuration());
        statement.bindLong(4, entity.getCreateTime());
        statement.bindLong(5, entity.isDelete());
        // Slot 6 is the WHERE key and reuses the entity's current sessionId; if no row has it,
        // handle reports 0 rows changed.
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSessionId());
        }
      }
    };
  }

  // Returns the row id SQLite assigns to the new row; the false and true flags ask performBlocking
  // for a writable connection inside a transaction.
  @Override
  public long insert(final TranslateSessionEntity translateSessionEntity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTranslateSessionEntity.insertAndReturnId(_connection, translateSessionEntity);
    });
  }

  // The deleted-row count from handle is dropped, so callers cannot tell whether a row matched;
  // the lambda returns null only because performBlocking needs a value.
  @Override
  public void delete(final TranslateSessionEntity sessionEntity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfTranslateSessionEntity.handle(_connection, sessionEntity);
      return null;
    });
  }

  // Returns the number of rows changed, 0 when no stored session has the entity's sessionId.
  @Override
  public int update(final TranslateSessionEntity sessionEntity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfTranslateSessionEntity.handle(_connection, sessionEntity);
    });
  }

  // The first pass over the rows records each non-null sessionId as a key with an empty list,
  // reset rewinds the statement, the helper fills those lists from TranslateEntity, and a second
  // step builds the result from the first row only. With no matching row, or a null sessionId (SQL
  // "= NULL" matches nothing), it returns null.
  @Override
  public TranslateSessionWithTranslation queryBySessionId(final String sessionId) {
    final String _sql = "select * from  translatesessionentity where sessionId = ?";
    // Reads pass true and false: a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        // getColumnIndexOrThrow fails at once if the result lacks a column the entity needs,
        // rather than reading from a wrong index.
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioPath");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        // Maps each session key to the list the helper appends to; one entry per key, so a key
        // seen on two rows still gets a single list.
        final ArrayMap<String, ArrayList<TranslateEntity>> _collectionTranslation = new ArrayMap<String, ArrayList<TranslateEntity>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfSessionId);
          }
          // Rows with a null key get no entry, so no translations are fetched for them.
          if (_tmpKey != null) {
            if (!_collectionTranslation.containsKey(_tmpKey)) {
              _collectionTranslation.put(_tmpKey, new ArrayList<TranslateEntity>());
            }
          }
        }
        // Rewinds to before the first row while keeping the bound argument, so the second pass
        // sees the same rows.
        _stmt.reset();
        // Must run after the key pass and before the result is built, since the lists it fills are
        // the ones attached below.
        __fetchRelationshipTranslateEntityAscomSmaSmartv3DbEntityTranslateEntity(_connection, _collectionTranslation);
        final TranslateSessionWithTranslation _result;
        // Only the first row becomes a result; any further rows are left unread.
        if (_stmt.step()) {
          final TranslateSessionEntity _tmpSession;
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final String _tmpAudioPath;
          if (_stmt.isNull(_columnIndexOfAudioPath)) {
            _tmpAudioPath = null;
          } else {
            _tmpAudioPath = _stmt.getText(_columnIndexOfAudioPath);
          }
          final float _tmpDuration;
          _tmpDuration = (float) (_stmt.getDouble(_columnIndexOfDuration));
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final int _tmpIsDelete;
          // isDelete comes back as a long and is narrowed to int for the constructor.
          _tmpIsDelete = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpSession = new TranslateSessionEntity(_tmpSessionId,_tmpAudioPath,_tmpDuration,_tmpCreateTime,_tmpIsDelete);
          final ArrayList<TranslateEntity> _tmpTranslationsCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfSessionId);
          }
          // A non-null key was put in the map during the first pass, so get returns that same
          // list, empty when the session has no translations; a null key gets a fresh empty list.
          if (_tmpKey_1 != null) {
            _tmpTranslationsCollection = _collectionTranslation.get(_tmpKey_1);
          } else {
            _tmpTranslationsCollection = new ArrayList<TranslateEntity>();
          }
          _result = new TranslateSessionWithTranslation(_tmpSession,_tmpTranslationsCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same lookup as queryBySessionId without the translation pass; returns null on no match or a
  // null argument, and only the first row when several match.
  @Override
  public TranslateSessionEntity querySessionById(final String sessionId) {
    final String _sql = "select * from  translatesessionentity where sessionId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioPath");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final TranslateSessionEntity _result;
        if (_stmt.step()) {
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final String _tmpAudioPath;
          if (_stmt.isNull(_columnIndexOfAudioPath)) {
            _tmpAudioPath = null;
          } else {
            _tmpAudioPath = _stmt.getText(_columnIndexOfAudioPath);
          }
          final float _tmpDuration;
          _tmpDuration = (float) (_stmt.getDouble(_columnIndexOfDuration));
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final int _tmpIsDelete;
          _tmpIsDelete = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _result = new TranslateSessionEntity(_tmpSessionId,_tmpAudioPath,_tmpDuration,_tmpCreateTime,_tmpIsDelete);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every session row in the order SQLite yields them, including rows with a nonzero
  // isDelete; an empty table gives an empty list, never null.
  @Override
  public List<TranslateSessionEntity> getAllTranslationList() {
    final String _sql = "select * from translatesessionentity";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioPath");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final List<TranslateSessionEntity> _result = new ArrayList<TranslateSessionEntity>();
        while (_stmt.step()) {
          final TranslateSessionEntity _item;
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final String _tmpAudioPath;
          if (_stmt.isNull(_columnIndexOfAudioPath)) {
            _tmpAudioPath = null;
          } else {
            _tmpAudioPath = _stmt.getText(_columnIndexOfAudioPath);
          }
          final float _tmpDuration;
          _tmpDuration = (float) (_stmt.getDouble(_columnIndexOfDuration));
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final int _tmpIsDelete;
          _tmpIsDelete = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _item = new TranslateSessionEntity(_tmpSessionId,_tmpAudioPath,_tmpDuration,_tmpCreateTime,_tmpIsDelete);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Picks the row with the largest createTime; for example rows created at 100, 300 and 200 yield
  // the one at 300. SQLite breaks ties, and an empty table returns null.
  @Override
  public TranslateSessionEntity getTranslateFirst() {
    final String _sql = "select * from translatesessionentity ORDER BY createTime DESC limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioPath");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final TranslateSessionEntity _result;
        if (_stmt.step()) {
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final String _tmpAudioPath;
          if (_stmt.isNull(_columnIndexOfAudioPath)) {
            _tmpAudioPath = null;
          } else {
            _tmpAudioPath = _stmt.getText(_columnIndexOfAudioPath);
          }
          final float _tmpDuration;
          _tmpDuration = (float) (_stmt.getDouble(_columnIndexOfDuration));
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final int _tmpIsDelete;
          _tmpIsDelete = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _result = new TranslateSessionEntity(_tmpSessionId,_tmpAudioPath,_tmpDuration,_tmpCreateTime,_tmpIsDelete);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns sessions with isDelete 0, newest createTime first, each paired with its earliest
  // translation.
  @Override
  public List<TranslateSessionWithFirstEntity> getAllSessionsWithFirstEntity() {
    // The subquery picks, for each session, the requestId of its TranslateEntity row with the
    // smallest createTime, and the LEFT JOIN attaches that row; a session with no translations
    // still appears, with every child column NULL. Child columns carry a child_ prefix so they do
    // not clash with parent columns of the same names such as sessionId, duration, createTime and
    // audioPath.
    final String _sql = "\n"
        + "    SELECT \n"
        + "        parent.*,\n"
        + "        child.sessionId AS child_sessionId,\n"
        + "        child.requestId AS child_requestId,\n"
        + "        child.text AS child_text,\n"
        + "        child.translate AS child_translate,\n"
        + "        child.duration AS child_duration,\n"
        + "        child.createTime AS child_createTime,\n"
        + "        child.audioPath AS child_audioPath,\n"
        + "        child.fromLanguage AS child_fromLanguage,\n"
        + "        child.toLanguage AS child_toLanguage,\n"
        + "        child.isUpLoaded AS child_isUpLoaded,\n"
        + "        child.showType as child_showType\n"
        + "        \n"
        + "    FROM TranslateSessionEntity AS parent\n"
        + "    LEFT JOIN TranslateEntity AS child\n"
        + "        ON child.requestId = (\n"
        + "            SELECT requestId\n"
        + "            FROM TranslateEntity\n"
        + "            WHERE sessionId = parent.sessionId\n"
        + "            ORDER BY createTime ASC\n"
        + "            LIMIT 1\n"
        + "        )\n"
        + "     WHERE parent.isDelete = 0\n"
        + "     ORDER BY parent.createTime DESC\n"
        + "     ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parent columns are found by their plain names from parent.*, child columns only by their
        // aliases.
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioPath");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfChildSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_sessionId");
        final int _columnIndexOfChildRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_requestId");
        final int _columnIndexOfChildText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_text");
        final int _columnIndexOfChildTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_translate");
        final int _columnIndexOfChildDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_duration");
        final int _columnIndexOfChildCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_createTime");
        final int _columnIndexOfChildAudioPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_audioPath");
        final int _columnIndexOfChildFromLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_fromLanguage");
        final int _columnIndexOfChildToLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_toLanguage");
        final int _columnIndexOfChildIsUpLoaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_isUpLoaded");
        final int _columnIndexOfChildShowType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child_showType");
        final List<TranslateSessionWithFirstEntity> _result = new ArrayList<TranslateSessionWithFirstEntity>();
        while (_stmt.step()) {
          final TranslateSessionEntity _item;
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final String _tmpAudioPath;
          if (_stmt.isNull(_columnIndexOfAudioPath)) {
            _tmpAudioPath = null;
          } else {
            _tmpAudioPath = _stmt.getText(_columnIndexOfAudioPath);
          }
          final float _tmpDuration;
          _tmpDuration = (float) (_stmt.getDouble(_columnIndexOfDuration));
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final int _tmpIsDelete;
          _tmpIsDelete = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _item = new TranslateSessionEntity(_tmpSessionId,_tmpAudioPath,_tmpDuration,_tmpCreateTime,_tmpIsDelete);
          // A TranslateEntity is built for every row, even when the join found no child: its text
          // fields are then null and its numeric fields 0, since SQLite reads NULL as 0 through
          // getLong and getDouble, so callers get an object rather than null.
          final TranslateEntity _tmpFirstEntity;
          final String _tmpRequestId;
          if (_stmt.isNull(_columnIndexOfChildRequestId)) {
            _tmpRequestId = null;
          } else {
            _tmpRequestId = _stmt.getText(_columnIndexOfChildRequestId);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfChildText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfChildText);
          }
          final String _tmpTranslate;
          if (_stmt.isNull(_columnIndexOfChildTranslate)) {
            _tmpTranslate = null;
          } else {
            _tmpTranslate = _stmt.getText(_columnIndexOfChildTranslate);
          }
          final String _tmpSessionId_1;
          if (_stmt.isNull(_columnIndexOfChildSessionId)) {
            _tmpSessionId_1 = null;
          } else {
            _tmpSessionId_1 = _stmt.getText(_columnIndexOfChildSessionId);
          }
          final float _tmpDuration_1;
          _tmpDuration_1 = (float) (_stmt.getDouble(_columnIndexOfChildDuration));
          final boolean _tmpIsUpLoaded;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfChildIsUpLoaded));
          // Any nonzero stored value reads as true; for example 0 gives false, and 1 or 2 give
          // true.
          _tmpIsUpLoaded = _tmp != 0;
          final String _tmpAudioPath_1;
          if (_stmt.isNull(_columnIndexOfChildAudioPath)) {
            _tmpAudioPath_1 = null;
          } else {
            _tmpAudioPath_1 = _stmt.getText(_columnIndexOfChildAudioPath);
          }
          final String _tmpFromLanguage;
          if (_stmt.isNull(_columnIndexOfChildFromLanguage)) {
            _tmpFromLanguage = null;
          } else {
            _tmpFromLanguage = _stmt.getText(_columnIndexOfChildFromLanguage);
          }
          final String _tmpToLanguage;
          if (_stmt.isNull(_columnIndexOfChildToLanguage)) {
            _tmpToLanguage = null;
          } else {
            _tmpToLanguage = _stmt.getText(_columnIndexOfChildToLanguage);
          }
          final long _tmpCreateTime_1;
          _tmpCreateTime_1 = _stmt.getLong(_columnIndexOfChildCreateTime);
          final int _tmpShowType;
          _tmpShowType = (int) (_stmt.getLong(_columnIndexOfChildShowType));
          _tmpFirstEntity = new TranslateEntity(_tmpRequestId,_tmpText,_tmpTranslate,_tmpSessionId_1,_tmpDuration_1,_tmpIsUpLoaded,_tmpAudioPath_1,_tmpFromLanguage,_tmpToLanguage,_tmpCreateTime_1,_tmpShowType);
          // One pair is added per joined row, keeping the newest-first order of the query.
          _result.add(new TranslateSessionWithFirstEntity(_item,_tmpFirstEntity));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fills the lists in _map with the TranslateEntity rows whose sessionId is one of the map's
  // keys, appending in the order SQLite returns them. It returns at once for an empty map, so no
  // "IN ()" statement is ever prepared.
  private void __fetchRelationshipTranslateEntityAscomSmaSmartv3DbEntityTranslateEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<TranslateEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches
    if (_map.size() > 999) {
      // recursiveFetchArrayMap splits the map into chunks of at most 999 keys, calls this method
      // on each and merges the filled lists back; for example 2500 keys run as chunks of 999, 999
      // and 502. This keeps each IN list within 999, the bound-parameter limit of older SQLite
      // builds.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipTranslateEntityAscomSmaSmartv3DbEntityTranslateEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `requestId`,`text`,`translate`,`sessionId`,`duration`,`isUpLoaded`,`audioPath`,`fromLanguage`,`toLanguage`,`createTime`,`showType` FROM `TranslateEntity` WHERE `sessionId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, comma-separated; for 3 keys the clause reads IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Binding walks the key set that appendPlaceholders counted, so each key lands in its own slot
    // starting at 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // sessionId is selected at position 3, so this lookup finds it; the -1 check only covers a
      // result lacking that column, in which case nothing is filled.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sessionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes mirror the column order of the SELECT above; reordering that list
      // without renumbering here would read fields into the wrong places.
      final int _columnIndexOfRequestId = 0;
      final int _columnIndexOfText = 1;
      final int _columnIndexOfTranslate = 2;
      final int _columnIndexOfSessionId = 3;
      final int _columnIndexOfDuration = 4;
      final int _columnIndexOfIsUpLoaded = 5;
      final int _columnIndexOfAudioPath = 6;
      final int _columnIndexOfFromLanguage = 7;
      final int _columnIndexOfToLanguage = 8;
      final int _columnIndexOfCreateTime = 9;
      final int _columnIndexOfShowType = 10;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Rows with a null key or a key not in the map are skipped.
        if (_tmpKey != null) {
          final ArrayList<TranslateEntity> _values = _map.get(_tmpKey);
          if (_values != null) {
            final TranslateEntity _item_1;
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
            _item_1 = new TranslateEntity(_tmpRequestId,_tmpText,_tmpTranslate,_tmpSessionId,_tmpDuration,_tmpIsUpLoaded,_tmpAudioPath,_tmpFromLanguage,_tmpToLanguage,_tmpCreateTime,_tmpShowType);
            _values.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Returns an empty list because no type converters are needed; every column is read directly as
  // text, a number or an integer flag.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
