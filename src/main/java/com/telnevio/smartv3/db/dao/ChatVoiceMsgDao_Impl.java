/*
 * Implements the chat message DAO on a RoomDatabase by running each operation as a blocking call
 * on a connection that DBUtil supplies. Inserts go through an insert adapter whose bind step maps
 * the entity's fields onto statement parameters, turning the three enum-like fields into text with
 * their converters. Delete and select bind the FunctionType as text through a private switch. The
 * select rebuilds each row into a message, using the same converter fields in reverse.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.converter.ChatAiModeConverter;
import com.telnevio.smartv3.db.converter.ChatShowTypeConverter;
import com.telnevio.smartv3.db.converter.FunctionTypeConverter;
import com.telnevio.smartv3.db.entity.ChatVoiceAssistantMessage;
import com.telnevio.smartv3.dto.ChatAiMode;
import com.telnevio.smartv3.dto.ChatShowType;
import com.telnevio.smartv3.dto.FunctionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class ChatVoiceMsgDao_Impl implements ChatVoiceMsgDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and binding logic, built once in the constructor; addChatVoice reuses it
  // for every insert.
  private final EntityInsertAdapter<ChatVoiceAssistantMessage> __insertAdapterOfChatVoiceAssistantMessage;

  private final FunctionTypeConverter __functionTypeConverter = new FunctionTypeConverter();

  private final ChatAiModeConverter __chatAiModeConverter = new ChatAiModeConverter();

  private final ChatShowTypeConverter __chatShowTypeConverter = new ChatShowTypeConverter();

  public ChatVoiceMsgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatVoiceAssistantMessage = new EntityInsertAdapter<ChatVoiceAssistantMessage>() {
      @Override
      public @NonNull String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next rowid: an unsaved message
        // with id 0 gets a fresh id, while id 7 is written as 7. OR ABORT makes a key clash fail
        // the insert with an error.
        return "INSERT OR ABORT INTO `ChatVoiceAssistantMessage` (`id`,`data`,`type`,`aiMode`,`ended`,`showType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatVoiceAssistantMessage entity) {
        // Parameter positions 1 to 6 follow the column list in createQuery; each nullable text
        // value binds NULL explicitly when it, or its converted form, is null.
        statement.bindLong(1, entity.getId());
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getData());
        }
        final String _tmp = __functionTypeConverter.fromFunctionType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __chatAiModeConverter.fromAiMode(entity.getAiMode());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindLong(5, entity.getEnded());
        final String _tmp_2 = __chatShowTypeConverter.fromShowType(entity.getShowType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
      }
    };
  }

  @Override
  public long addChatVoice(final ChatVoiceAssistantMessage item) {
    // Dereferences the message so a null argument throws NullPointerException before any database
    // work starts.
    item.getClass();
    // The false/true flags request a writable connection run inside a transaction; the returned
    // value is the rowid of the inserted row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfChatVoiceAssistantMessage.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public int deleteByType(final FunctionType functionType) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from chatvoiceassistantmessage where type =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Throws IllegalArgumentException for any FunctionType other than
        // THIRD_PARTY_AI_ASSISTANT, before the delete runs.
        final String _tmp = __FunctionType_enumToString(functionType);
        _stmt.bindText(_argIndex, _tmp);
        _stmt.step();
        // Reports how many rows the delete removed, read from the connection's change count; this
        // is 0 when no row has the given type.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ChatVoiceAssistantMessage> queryAllChatVoiceMessage(
      final FunctionType functionType) {
    // Uses a read-only connection without a transaction, since the select changes nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from chatvoiceassistantmessage where type = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __FunctionType_enumToString(functionType);
        _stmt.bindText(_argIndex, _tmp);
        // Column positions are looked up by name once, before stepping, and a missing column
        // throws rather than reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAiMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aiMode");
        final int _columnIndexOfEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ended");
        final int _columnIndexOfShowType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showType");
        final List<ChatVoiceAssistantMessage> _result = new ArrayList<ChatVoiceAssistantMessage>();
        // Each step moves to the next matching row; with no match the loop never runs and an empty
        // list is returned.
        while (_stmt.step()) {
          final ChatVoiceAssistantMessage _item;
          final int _tmpId;
          // The stored id is read as a long and narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpData;
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _stmt.getText(_columnIndexOfData);
          }
          final FunctionType _tmpType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __functionTypeConverter.toFunctionType(_tmp_1);
          final ChatAiMode _tmpAiMode;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAiMode)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAiMode);
          }
          _tmpAiMode = __chatAiModeConverter.toAiMode(_tmp_2);
          final int _tmpEnded;
          _tmpEnded = (int) (_stmt.getLong(_columnIndexOfEnded));
          final ChatShowType _tmpShowType;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfShowType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfShowType);
          }
          _tmpShowType = __chatShowTypeConverter.toShowType(_tmp_3);
          _item = new ChatVoiceAssistantMessage(_tmpId,_tmpData,_tmpType,_tmpAiMode,_tmpEnded,_tmpShowType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Maps the enum to the literal text bound in the where clause; only THIRD_PARTY_AI_ASSISTANT is
  // accepted, so any other value throws instead of matching nothing.
  private String __FunctionType_enumToString(@NonNull final FunctionType _value) {
    switch (_value) {
      case THIRD_PARTY_AI_ASSISTANT: return "THIRD_PARTY_AI_ASSISTANT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
