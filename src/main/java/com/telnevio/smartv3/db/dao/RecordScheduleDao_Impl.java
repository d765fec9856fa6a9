/*
 * Maps RecordSchedule objects to and from the RecordSchedule SQLite table through Room. Every
 * public method wraps its work in DBUtil.performBlocking on the shared RoomDatabase. Writes run
 * writable and inside a transaction: insert, update and delete through three entity adapters built
 * once in the constructor, and the device-file delete through a statement prepared on the spot.
 * Reads run read-only without a transaction; each one prepares a SELECT *, resolves column indices
 * by name, then steps through the rows building RecordSchedule objects, and closes the statement
 * in a finally block. The column order in each adapter's bind must match the column list in its
 * SQL.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.RecordSchedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression only silences unchecked-generic and deprecation warnings for the class and
 * changes no runtime behavior.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordScheduleDao_Impl implements RecordScheduleDao {
  // Database handle passed to every DBUtil.performBlocking call; each method uses a connection
  // from it only inside its lambda, so no prepared statement is kept between calls.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert; its bind fills the 14 placeholders of its
  // query in the same order as the quoted column list.
  private final EntityInsertAdapter<RecordSchedule> __insertAdapterOfRecordSchedule;

  // Keyed only on mId, so every other field of the entity passed to delete is ignored.
  private final EntityDeleteOrUpdateAdapter<RecordSchedule> __deleteAdapterOfRecordSchedule;

  // Binds 15 values: the 14 columns of the SET clause followed by mId again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<RecordSchedule> __updateAdapterOfRecordSchedule;

  // Only stores the database and creates the three adapters; no SQL is prepared or run until a DAO
  // method is called, so construction itself does not touch the database.
  public RecordScheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the insert SQL with a bind method that copies the entity's getters into
    // positional parameters 1 to 14.
    this.__insertAdapterOfRecordSchedule = new EntityInsertAdapter<RecordSchedule>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an mId of 0 into NULL, so when mId is the table's integer primary key
        // SQLite assigns a fresh row id; any other id is written unchanged. OR REPLACE means a row
        // already holding that key is removed first and the new values take its place. Example: an
        // entity with mId 0 is stored under a newly chosen id that insert returns, while an entity
        // with mId 12 overwrites whatever row 12 held.
        return "INSERT OR REPLACE INTO `RecordSchedule` (`mId`,`mTime`,`mLocalTime`,`mTitle`,`mContent`,`mIsRemindEnabled`,`mRepeatType`,`mRemindTime`,`mLastRemindTime`,`mStatus`,`mCalendarEventId`,`mIsSync`,`mIsDelete`,`mDeviceFileId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordSchedule entity) {
        // Position 1 receives the raw mId; the special handling of 0 comes from nullif in the SQL,
        // not from this bind.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        // Nullable text fields bind SQL NULL explicitly instead of handing null to bindText; the
        // read methods reverse this with isNull, so a null field comes back as null rather than as
        // text.
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMTitle());
        }
        if (entity.getMContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMContent());
        }
        // The int getter is widened to long for bindLong, so the stored value is exactly the int
        // held by the entity, whatever number that is.
        final int _tmp = entity.getMIsRemindEnabled();
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getMRepeatType());
        statement.bindLong(8, entity.getMRemindTime());
        statement.bindLong(9, entity.getMLastRemindTime());
        statement.bindLong(10, entity.getMStatus());
        statement.bindLong(11, entity.getMCalendarEventId());
        final int _tmp_1 = entity.getMIsSync();
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.getMIsDelete();
        statement.bindLong(13, _tmp_2);
        // Position 14 is the last placeholder; a new column must be added to both the column list
        // and this bind at the same position, or every later value lands in the wrong column.
        statement.bindLong(14, entity.getMDeviceFileId());
      }
    };
    // The delete adapter's SQL and bind use only the key column.
    this.__deleteAdapterOfRecordSchedule = new EntityDeleteOrUpdateAdapter<RecordSchedule>() {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by mId alone; delete returns how many rows this statement removed,
        // which is 0 when no row has that id.
        return "DELETE FROM `RecordSchedule` WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordSchedule entity) {
        // Because only mId is bound, an entity whose other fields are unset still deletes the
        // right row.
        statement.bindLong(1, entity.getMId());
      }
    };
    // The update adapter rewrites every column of the row whose mId equals the entity's mId.
    this.__updateAdapterOfRecordSchedule = new EntityDeleteOrUpdateAdapter<RecordSchedule>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its changes,
        // surfacing as an exception rather than replacing another row as the insert's OR REPLACE
        // would. The key appears both in SET and in WHERE. Example: an entity with mId 12 rewrites
        // row 12; if no row 12 exists nothing is written and update returns 0.
        return "UPDATE OR ABORT `RecordSchedule` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mTitle` = ?,`mContent` = ?,`mIsRemindEnabled` = ?,`mRepeatType` = ?,`mRemindTime` = ?,`mLastRemindTime` = ?,`mStatus` = ?,`mCalendarEventId` = ?,`mIsSync` = ?,`mIsDelete` = ?,`mDeviceFileId` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordSchedule entity) {
        // Position 1 sets mId in the SET clause and position 15 selects the row; both read the
        // same getter, so the key is written back with the value it already has.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMTitle());
        }
        if (entity.getMContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMContent());
        }
        final int _tmp = entity.getMIsRemindEnabled();
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getMRepeatType());
        statement.bindLong(8, entity.getMRemindTime());
        statement.bindLong(9, entity.getMLastRemindTime());
        statement.bindLong(10, entity.getMStatus());
        statement.bindLong(11, entity.getMCalendarEventId());
        final int _tmp_1 = entity.getMIsSync();
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.getMIsDelete();
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getMDeviceFileId());
        // The WHERE parameter; update never creates a row, so a schedule must be inserted before
        // it can be updated.
        statement.bindLong(15, entity.getMId());
      }
    };
  }

  // Returns an empty list because every field binds directly as long, int or text, so no type
  // converter is involved in reading or writing this table.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the row whose mId matches the given schedule and returns the number of rows removed.
  @Override
  public int delete(final RecordSchedule schedule) {
    // The flags request a writable connection, not read-only, inside a transaction, so the delete
    // commits as one unit and the lambda's result is returned to the caller.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfRecordSchedule.handle(_connection, schedule);
    });
  }

  // Deletes the rows of one device file whose status differs from keepStatus, keeping only those
  // whose status equals it, and returns how many rows were removed.
  @Override
  public int deleteUnoperatedByDeviceFileId(final long deviceFileId, final int keepStatus) {
    // Example: with deviceFileId 7, keepStatus 2 and rows for file 7 having statuses 0, 1, 2 and
    // 2, the first two rows are deleted and the method returns 2; rows of other device files are
    // untouched.
    final String _sql = "DELETE FROM RecordSchedule WHERE mDeviceFileId = ? AND mStatus != ?";
    // Runs writable and in a transaction, like the adapter-based writes, so the delete and the
    // count read below use the same connection.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are bound by position: 1 is the device file id and 2 is the status to keep,
        // matching the order of the two placeholders in the SQL.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceFileId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, keepStatus);
        // A single step executes the DELETE; it produces no result rows, so the boolean that step
        // returns is not needed.
        _stmt.step();
        // The changed-row count is read from the same connection right after the DELETE and still
        // inside the lambda, so it counts the rows this statement removed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  // Returns every row, ordered by ascending mRemindTime; an empty table yields an empty list,
  // never null.
  @Override
  public List<RecordSchedule> getAllSchedules() {
    final String _sql = "SELECT * FROM RecordSchedule ORDER BY mRemindTime ASC";
    // Flags: read-only connection and no transaction, since the query only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up by name once before the loop; getColumnIndexOrThrow throws when a
        // name is missing, so a column renamed in the schema fails at once instead of reading the
        // wrong column.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsRemindEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRemindEnabled");
        final int _columnIndexOfMRepeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRepeatType");
        final int _columnIndexOfMRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRemindTime");
        final int _columnIndexOfMLastRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLastRemindTime");
        final int _columnIndexOfMStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStatus");
        final int _columnIndexOfMCalendarEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalendarEventId");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMDeviceFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceFileId");
        // The list starts empty and grows by one object per row stepped below.
        final List<RecordSchedule> _result = new ArrayList<RecordSchedule>();
        // step advances to the next result row and returns false after the last one, which ends
        // the loop.
        while (_stmt.step()) {
          final long _tmpMId;
          _tmpMId = _stmt.getLong(_columnIndexOfMId);
          final long _tmpMTime;
          _tmpMTime = _stmt.getLong(_columnIndexOfMTime);
          final String _tmpMLocalTime;
          // Text columns are checked with isNull first so that SQL NULL becomes Java null; the
          // integer columns are read with getLong directly, and SQLite reports a NULL integer
          // column as 0.
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          final String _tmpMTitle;
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _tmpMTitle = null;
          } else {
            _tmpMTitle = _stmt.getText(_columnIndexOfMTitle);
          }
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          final int _tmpMIsRemindEnabled;
          // The cast to int keeps only the low 32 bits of the stored value, so these int fields
          // round-trip unchanged only while the stored numbers fit in int range.
          _tmpMIsRemindEnabled = (int) (_stmt.getLong(_columnIndexOfMIsRemindEnabled));
          final int _tmpMRepeatType;
          _tmpMRepeatType = (int) (_stmt.getLong(_columnIndexOfMRepeatType));
          final long _tmpMRemindTime;
          _tmpMRemindTime = _stmt.getLong(_columnIndexOfMRemindTime);
          final long _tmpMLastRemindTime;
          _tmpMLastRemindTime = _stmt.getLong(_columnIndexOfMLastRemindTime);
          final int _tmpMStatus;
          _tmpMStatus = (int) (_stmt.getLong(_columnIndexOfMStatus));
          final long _tmpMCalendarEventId;
          _tmpMCalendarEventId = _stmt.getLong(_columnIndexOfMCalendarEventId);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMIsDelete;
          _tmpMIsDelete = (int) (_stmt.getLong(_columnIndexOfMIsDelete));
          final long _tmpMDeviceFileId;
          _tmpMDeviceFileId = _stmt.getLong(_columnIndexOfMDeviceFileId);
          // Values are passed positionally in the RecordSchedule constructor's order; swapping two
          // long or two int arguments would still compile, so this order must be kept in step with
          // the constructor.
          _result.add(new RecordSchedule(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMTitle,_tmpMContent,_tmpMIsRemindEnabled,_tmpMRepeatType,_tmpMRemindTime,_tmpMLastRemindTime,_tmpMStatus,_tmpMCalendarEventId,_tmpMIsSync,_tmpMIsDelete,_tmpMDeviceFileId));
        }
        // Returned after the loop, so the list holds every matching row in the order the query
        // produced them.
        return _result;
      } finally {
        // The statement is closed in finally whether mapping succeeds or throws.
        _stmt.close();
      }
    });
  }

  // Returns the rows whose mStatus is 2, earliest mLastRemindTime first.
  @Override
  public List<RecordSchedule> getCompletedSchedules() {
    // The status is a literal in the SQL rather than a bound parameter. Example: rows with
    // mLastRemindTime 300, 100 and 200 come back in the order 100, 200, 300; the order among rows
    // with equal times is not fixed by the query.
    final String _sql = "SELECT * FROM RecordSchedule WHERE mStatus = 2 ORDER BY mLastRemindTime ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsRemindEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRemindEnabled");
        final int _columnIndexOfMRepeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRepeatType");
        final int _columnIndexOfMRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRemindTime");
        final int _columnIndexOfMLastRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLastRemindTime");
        final int _columnIndexOfMStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStatus");
        final int _columnIndexOfMCalendarEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalendarEventId");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMDeviceFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceFileId");
        final List<RecordSchedule> _result = new ArrayList<RecordSchedule>();
        while (_stmt.step()) {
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
          final String _tmpMTitle;
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _tmpMTitle = null;
          } else {
            _tmpMTitle = _stmt.getText(_columnIndexOfMTitle);
          }
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          final int _tmpMIsRemindEnabled;
          _tmpMIsRemindEnabled = (int) (_stmt.getLong(_columnIndexOfMIsRemindEnabled));
          final int _tmpMRepeatType;
          _tmpMRepeatType = (int) (_stmt.getLong(_columnIndexOfMRepeatType));
          final long _tmpMRemindTime;
          _tmpMRemindTime = _stmt.getLong(_columnIndexOfMRemindTime);
          final long _tmpMLastRemindTime;
          _tmpMLastRemindTime = _stmt.getLong(_columnIndexOfMLastRemindTime);
          final int _tmpMStatus;
          _tmpMStatus = (int) (_stmt.getLong(_columnIndexOfMStatus));
          final long _tmpMCalendarEventId;
          _tmpMCalendarEventId = _stmt.getLong(_columnIndexOfMCalendarEventId);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMIsDelete;
          _tmpMIsDelete = (int) (_stmt.getLong(_columnIndexOfMIsDelete));
          final long _tmpMDeviceFileId;
          _tmpMDeviceFileId = _stmt.getLong(_columnIndexOfMDeviceFileId);
          _result.add(new RecordSchedule(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMTitle,_tmpMContent,_tmpMIsRemindEnabled,_tmpMRepeatType,_tmpMRemindTime,_tmpMLastRemindTime,_tmpMStatus,_tmpMCalendarEventId,_tmpMIsSync,_tmpMIsDelete,_tmpMDeviceFileId));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose mStatus is 1, earliest mLastRemindTime first, mapped exactly like the
  // other list queries.
  @Override
  public List<RecordSchedule> getExpiredSchedules() {
    // Same shape as the mStatus 2 query but with literal 1, so the two methods return disjoint
    // sets of rows.
    final String _sql = "SELECT * FROM RecordSchedule WHERE mStatus = 1 ORDER BY mLastRemindTime ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsRemindEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRemindEnabled");
        final int _columnIndexOfMRepeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRepeatType");
        final int _columnIndexOfMRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRemindTime");
        final int _columnIndexOfMLastRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLastRemindTime");
        final int _columnIndexOfMStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStatus");
        final int _columnIndexOfMCalendarEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalendarEventId");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMDeviceFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceFileId");
        final List<RecordSchedule> _result = new ArrayList<RecordSchedule>();
        while (_stmt.step()) {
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
          final String _tmpMTitle;
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _tmpMTitle = null;
          } else {
            _tmpMTitle = _stmt.getText(_columnIndexOfMTitle);
          }
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          final int _tmpMIsRemindEnabled;
          _tmpMIsRemindEnabled = (int) (_stmt.getLong(_columnIndexOfMIsRemindEnabled));
          final int _tmpMRepeatType;
          _tmpMRepeatType = (int) (_stmt.getLong(_columnIndexOfMRepeatType));
          final long _tmpMRemindTime;
          _tmpMRemindTime = _stmt.getLong(_columnIndexOfMRemindTime);
          final long _tmpMLastRemindTime;
          _tmpMLastRemindTime = _stmt.getLong(_columnIndexOfMLastRemindTime);
          final int _tmpMStatus;
          _tmpMStatus = (int) (_stmt.getLong(_columnIndexOfMStatus));
          final long _tmpMCalendarEventId;
          _tmpMCalendarEventId = _stmt.getLong(_columnIndexOfMCalendarEventId);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMIsDelete;
          _tmpMIsDelete = (int) (_stmt.getLong(_columnIndexOfMIsDelete));
          final long _tmpMDeviceFileId;
          _tmpMDeviceFileId = _stmt.getLong(_columnIndexOfMDeviceFileId);
          _result.add(new RecordSchedule(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMTitle,_tmpMContent,_tmpMIsRemindEnabled,_tmpMRepeatType,_tmpMRemindTime,_tmpMLastRemindTime,_tmpMStatus,_tmpMCalendarEventId,_tmpMIsSync,_tmpMIsDelete,_tmpMDeviceFileId));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose mStatus is 0, with rows having a higher mIsRemindEnabled value first.
  @Override
  public List<RecordSchedule> getPlannedSchedules() {
    // Sorting is by mIsRemindEnabled descending, then by mLastRemindTime ascending. Example: rows
    // (enabled 1, last 500), (enabled 0, last 100) and (enabled 1, last 200) come back as (1,
    // 200), (1, 500), (0, 100), so an enabled row always precedes a disabled one even when its
    // time is later.
    final String _sql = "SELECT * FROM RecordSchedule WHERE mStatus = 0 ORDER BY mIsRemindEnabled DESC, mLastRemindTime ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsRemindEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRemindEnabled");
        final int _columnIndexOfMRepeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRepeatType");
        final int _columnIndexOfMRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRemindTime");
        final int _columnIndexOfMLastRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLastRemindTime");
        final int _columnIndexOfMStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStatus");
        final int _columnIndexOfMCalendarEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalendarEventId");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMDeviceFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceFileId");
        final List<RecordSchedule> _result = new ArrayList<RecordSchedule>();
        while (_stmt.step()) {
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
          final String _tmpMTitle;
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _tmpMTitle = null;
          } else {
            _tmpMTitle = _stmt.getText(_columnIndexOfMTitle);
          }
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          final int _tmpMIsRemindEnabled;
          _tmpMIsRemindEnabled = (int) (_stmt.getLong(_columnIndexOfMIsRemindEnabled));
          final int _tmpMRepeatType;
          _tmpMRepeatType = (int) (_stmt.getLong(_columnIndexOfMRepeatType));
          final long _tmpMRemindTime;
          _tmpMRemindTime = _stmt.getLong(_columnIndexOfMRemindTime);
          final long _tmpMLastRemindTime;
          _tmpMLastRemindTime = _stmt.getLong(_columnIndexOfMLastRemindTime);
          final int _tmpMStatus;
          _tmpMStatus = (int) (_stmt.getLong(_columnIndexOfMStatus));
          final long _tmpMCalendarEventId;
          _tmpMCalendarEventId = _stmt.getLong(_columnIndexOfMCalendarEventId);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMIsDelete;
          _tmpMIsDelete = (int) (_stmt.getLong(_columnIndexOfMIsDelete));
          final long _tmpMDeviceFileId;
          _tmpMDeviceFileId = _stmt.getLong(_columnIndexOfMDeviceFileId);
          _result.add(new RecordSchedule(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMTitle,_tmpMContent,_tmpMIsRemindEnabled,_tmpMRepeatType,_tmpMRemindTime,_tmpMLastRemindTime,_tmpMStatus,_tmpMCalendarEventId,_tmpMIsSync,_tmpMIsDelete,_tmpMDeviceFileId));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up one schedule by mId and returns it, or null when no row has that id.
  @Override
  public RecordSchedule getScheduleById(final long id) {
    final String _sql = "SELECT * FROM RecordSchedule WHERE mId = ?";
    // Read-only and outside a transaction, like the list queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound before column indices are resolved; the indices depend only on the
        // SELECT * column set, not on the bound value.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsRemindEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRemindEnabled");
        final int _columnIndexOfMRepeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRepeatType");
        final int _columnIndexOfMRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRemindTime");
        final int _columnIndexOfMLastRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLastRemindTime");
        final int _columnIndexOfMStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStatus");
        final int _columnIndexOfMCalendarEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalendarEventId");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMDeviceFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceFileId");
        // Declared final and assigned on exactly one of the two branches below.
        final RecordSchedule _result;
        // A single step instead of a loop: only the first matching row is mapped, and any further
        // rows with the same mId would be ignored.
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
          final String _tmpMTitle;
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _tmpMTitle = null;
          } else {
            _tmpMTitle = _stmt.getText(_columnIndexOfMTitle);
          }
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          final int _tmpMIsRemindEnabled;
          _tmpMIsRemindEnabled = (int) (_stmt.getLong(_columnIndexOfMIsRemindEnabled));
          final int _tmpMRepeatType;
          _tmpMRepeatType = (int) (_stmt.getLong(_columnIndexOfMRepeatType));
          final long _tmpMRemindTime;
          _tmpMRemindTime = _stmt.getLong(_columnIndexOfMRemindTime);
          final long _tmpMLastRemindTime;
          _tmpMLastRemindTime = _stmt.getLong(_columnIndexOfMLastRemindTime);
          final int _tmpMStatus;
          _tmpMStatus = (int) (_stmt.getLong(_columnIndexOfMStatus));
          final long _tmpMCalendarEventId;
          _tmpMCalendarEventId = _stmt.getLong(_columnIndexOfMCalendarEventId);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMIsDelete;
          _tmpMIsDelete = (int) (_stmt.getLong(_columnIndexOfMIsDelete));
          final long _tmpMDeviceFileId;
          _tmpMDeviceFileId = _stmt.getLong(_columnIndexOfMDeviceFileId);
          _result = new RecordSchedule(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMTitle,_tmpMContent,_tmpMIsRemindEnabled,_tmpMRepeatType,_tmpMRemindTime,_tmpMLastRemindTime,_tmpMStatus,_tmpMCalendarEventId,_tmpMIsSync,_tmpMIsDelete,_tmpMDeviceFileId);
        } else {
          // No matching row gives null rather than an exception, so callers must check the result
          // before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every schedule attached to one device file; an unknown id gives an empty list.
  @Override
  public List<RecordSchedule> getSchedulesByDeviceFileId(final long deviceFileId) {
    // There is no ORDER BY, so the row order is whatever SQLite produces and callers should not
    // rely on it.
    final String _sql = "SELECT * FROM RecordSchedule WHERE mDeviceFileId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceFileId);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsRemindEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRemindEnabled");
        final int _columnIndexOfMRepeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRepeatType");
        final int _columnIndexOfMRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRemindTime");
        final int _columnIndexOfMLastRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLastRemindTime");
        final int _columnIndexOfMStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStatus");
        final int _columnIndexOfMCalendarEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalendarEventId");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMDeviceFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceFileId");
        final List<RecordSchedule> _result = new ArrayList<RecordSchedule>();
        // Rows are mapped with the same per-column logic as the other list queries.
        while (_stmt.step()) {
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
          final String _tmpMTitle;
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _tmpMTitle = null;
          } else {
            _tmpMTitle = _stmt.getText(_columnIndexOfMTitle);
          }
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          final int _tmpMIsRemindEnabled;
          _tmpMIsRemindEnabled = (int) (_stmt.getLong(_columnIndexOfMIsRemindEnabled));
          final int _tmpMRepeatType;
          _tmpMRepeatType = (int) (_stmt.getLong(_columnIndexOfMRepeatType));
          final long _tmpMRemindTime;
          _tmpMRemindTime = _stmt.getLong(_columnIndexOfMRemindTime);
          final long _tmpMLastRemindTime;
          _tmpMLastRemindTime = _stmt.getLong(_columnIndexOfMLastRemindTime);
          final int _tmpMStatus;
          _tmpMStatus = (int) (_stmt.getLong(_columnIndexOfMStatus));
          final long _tmpMCalendarEventId;
          _tmpMCalendarEventId = _stmt.getLong(_columnIndexOfMCalendarEventId);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMIsDelete;
          _tmpMIsDelete = (int) (_stmt.getLong(_columnIndexOfMIsDelete));
          final long _tmpMDeviceFileId;
          _tmpMDeviceFileId = _stmt.getLong(_columnIndexOfMDeviceFileId);
          _result.add(new RecordSchedule(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMTitle,_tmpMContent,_tmpMIsRemindEnabled,_tmpMRepeatType,_tmpMRemindTime,_tmpMLastRemindTime,_tmpMStatus,_tmpMCalendarEventId,_tmpMIsSync,_tmpMIsDelete,_tmpMDeviceFileId));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows with the given status, earliest mRemindTime first.
  @Override
  public List<RecordSchedule> getSchedulesByStatus(final int status) {
    // Unlike the fixed-status queries above, this one sorts by mRemindTime;
    // getSchedulesByStatus(0) therefore returns the same rows as getPlannedSchedules but in a
    // different order.
    final String _sql = "SELECT * FROM RecordSchedule WHERE mStatus = ? ORDER BY mRemindTime ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status is bound as a long parameter, so any int value can be queried, including ones
        // no row holds, which gives an empty list.
        _stmt.bindLong(_argIndex, status);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsRemindEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRemindEnabled");
        final int _columnIndexOfMRepeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRepeatType");
        final int _columnIndexOfMRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRemindTime");
        final int _columnIndexOfMLastRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLastRemindTime");
        final int _columnIndexOfMStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStatus");
        final int _columnIndexOfMCalendarEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalendarEventId");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMDeviceFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceFileId");
        final List<RecordSchedule> _result = new ArrayList<RecordSchedule>();
        while (_stmt.step()) {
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
          final String _tmpMTitle;
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _tmpMTitle = null;
          } else {
            _tmpMTitle = _stmt.getText(_columnIndexOfMTitle);
          }
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          final int _tmpMIsRemindEnabled;
          _tmpMIsRemindEnabled = (int) (_stmt.getLong(_columnIndexOfMIsRemindEnabled));
          final int _tmpMRepeatType;
          _tmpMRepeatType = (int) (_stmt.getLong(_columnIndexOfMRepeatType));
          final long _tmpMRemindTime;
          _tmpMRemindTime = _stmt.getLong(_columnIndexOfMRemindTime);
          final long _tmpMLastRemindTime;
          _tmpMLastRemindTime = _stmt.getLong(_columnIndexOfMLastRemindTime);
          final int _tmpMStatus;
          _tmpMStatus = (int) (_stmt.getLong(_columnIndexOfMStatus));
          final long _tmpMCalendarEventId;
          _tmpMCalendarEventId = _stmt.getLong(_columnIndexOfMCalendarEventId);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMIsDelete;
          _tmpMIsDelete = (int) (_stmt.getLong(_columnIndexOfMIsDelete));
          final long _tmpMDeviceFileId;
          _tmpMDeviceFileId = _stmt.getLong(_columnIndexOfMDeviceFileId);
          _result.add(new RecordSchedule(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMTitle,_tmpMContent,_tmpMIsRemindEnabled,_tmpMRepeatType,_tmpMRemindTime,_tmpMLastRemindTime,_tmpMStatus,_tmpMCalendarEventId,_tmpMIsSync,_tmpMIsDelete,_tmpMDeviceFileId));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows with mStatus 0 and mIsRemindEnabled exactly 1 whose mLastRemindTime falls on the
  // current day, earliest first.
  @Override
  public List<RecordSchedule> getTodySchedules() {
    // mLastRemindTime is divided by 1000, with integer division since both operands are integers,
    // turning milliseconds into seconds; 'unixepoch' reads that as seconds since the epoch, and
    // date() yields the calendar day. date('now') gives the current day with no time-zone
    // modifier, so both sides are UTC days. Example: 86,400,000 ms becomes 86,400 s, exactly one
    // UTC day after the epoch. An mIsRemindEnabled of 2 does not match the = 1 test.
    final String _sql = "SELECT * FROM RecordSchedule WHERE mStatus = 0 AND mIsRemindEnabled = 1 AND date(mLastRemindTime / 1000, 'unixepoch') = date('now') ORDER BY mLastRemindTime ASC";
    // Read-only and without a transaction, like the other SELECT methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsRemindEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRemindEnabled");
        final int _columnIndexOfMRepeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRepeatType");
        final int _columnIndexOfMRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mRemindTime");
        final int _columnIndexOfMLastRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLastRemindTime");
        final int _columnIndexOfMStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mStatus");
        final int _columnIndexOfMCalendarEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mCalendarEventId");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMDeviceFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDeviceFileId");
        final List<RecordSchedule> _result = new ArrayList<RecordSchedule>();
        while (_stmt.step()) {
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
          final String _tmpMTitle;
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _tmpMTitle = null;
          } else {
            _tmpMTitle = _stmt.getText(_columnIndexOfMTitle);
          }
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          final int _tmpMIsRemindEnabled;
          _tmpMIsRemindEnabled = (int) (_stmt.getLong(_columnIndexOfMIsRemindEnabled));
          final int _tmpMRepeatType;
          _tmpMRepeatType = (int) (_stmt.getLong(_columnIndexOfMRepeatType));
          final long _tmpMRemindTime;
          _tmpMRemindTime = _stmt.getLong(_columnIndexOfMRemindTime);
          final long _tmpMLastRemindTime;
          _tmpMLastRemindTime = _stmt.getLong(_columnIndexOfMLastRemindTime);
          final int _tmpMStatus;
          _tmpMStatus = (int) (_stmt.getLong(_columnIndexOfMStatus));
          final long _tmpMCalendarEventId;
          _tmpMCalendarEventId = _stmt.getLong(_columnIndexOfMCalendarEventId);
          final int _tmpMIsSync;
          _tmpMIsSync = (int) (_stmt.getLong(_columnIndexOfMIsSync));
          final int _tmpMIsDelete;
          _tmpMIsDelete = (int) (_stmt.getLong(_columnIndexOfMIsDelete));
          final long _tmpMDeviceFileId;
          _tmpMDeviceFileId = _stmt.getLong(_columnIndexOfMDeviceFileId);
          _result.add(new RecordSchedule(_tmpMId,_tmpMTime,_tmpMLocalTime,_tmpMTitle,_tmpMContent,_tmpMIsRemindEnabled,_tmpMRepeatType,_tmpMRemindTime,_tmpMLastRemindTime,_tmpMStatus,_tmpMCalendarEventId,_tmpMIsSync,_tmpMIsDelete,_tmpMDeviceFileId));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Inserts or replaces a schedule and returns the row id SQLite stored it under.
  @Override
  public long insert(final RecordSchedule schedule) {
    // Runs writable and in a transaction, so the replace step of OR REPLACE and the insert commit
    // together.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned value is the row id of the inserted row; for an entity with mId 0 it is the
      // only way this method reports the newly assigned id.
      return __insertAdapterOfRecordSchedule.insertAndReturnId(_connection, schedule);
    });
  }

  // Rewrites every column of the row whose mId matches and returns the number of rows changed.
  @Override
  public int update(final RecordSchedule schedule) {
    // Writable and in a transaction, so an aborted update leaves the row as it was.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the count of rows matched by mId, which is 0 when the schedule has not been
      // inserted yet.
      return __updateAdapterOfRecordSchedule.handle(_connection, schedule);
    });
  }
}
