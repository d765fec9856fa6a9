/*
 * Stores RecordDeviceFile entities in the RecordDeviceFile table and reads them back, using Room's
 * connection helpers over SQLite. The constructor builds three reusable statement adapters, one
 * each for insert-or-replace, delete by key and full-row update, and the list-based write methods
 * hand whole batches to them. Every public method wraps its work in one DBUtil.performBlocking
 * call on the shared RoomDatabase, so each call blocks the calling thread until the statement
 * finishes. Writes ask for a writable connection inside a transaction, while reads ask for a
 * read-only connection without one. Each query resolves column positions by name, steps through
 * the rows, and copies all 27 columns into a new entity per row, keeping SQL NULL as Java null for
 * the text columns.
 */
package com.telnevio.smartv3.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telnevio.smartv3.db.entity.RecordDeviceFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RecordDeviceFileDao over one RoomDatabase, which is handed in once and shared by
 * every method. Adapters are fields so their SQL text and bind logic are written once and reused
 * on every batch call. Other queries build their SQL locally and prepare and close a statement on
 * each call, so no prepared statement outlives a single method call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDeviceFileDao_Impl implements RecordDeviceFileDao {
  // Database handle passed to every performBlocking call. It is supplied by the caller and is
  // never opened, closed or replaced here.
  private final RoomDatabase __db;

  // Adapter for insert(). It pairs the INSERT OR REPLACE text with a bind routine that fills all
  // 27 parameters from one entity.
  private final EntityInsertAdapter<RecordDeviceFile> __insertAdapterOfRecordDeviceFile;

  // Adapter for delete(). It binds only the primary key, so the other fields of the entities
  // passed in have no effect on which rows go.
  private final EntityDeleteOrUpdateAdapter<RecordDeviceFile> __deleteAdapterOfRecordDeviceFile;

  // Adapter for update(). It rewrites every column of the row whose mId matches the entity's id.
  private final EntityDeleteOrUpdateAdapter<RecordDeviceFile> __updateAdapterOfRecordDeviceFile;

  // Only stores the database and builds the adapters. No statement is prepared and no connection
  // is taken here, so SQL problems surface only when a method first runs.
  public RecordDeviceFileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. The order of bind calls must match the column list in createQuery position
    // by position. Moving one column in either place without the other would silently write values
    // into the wrong columns.
    this.__insertAdapterOfRecordDeviceFile = new EntityInsertAdapter<RecordDeviceFile>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row whose key already exists is replaced instead of raising a
        // conflict. nullif(?, 0) turns an id of 0 into NULL. For example, mId 0 is inserted with
        // no explicit key, while mId 7 overwrites the existing row 7 if there is one.
        return "INSERT OR REPLACE INTO `RecordDeviceFile` (`mId`,`mTime`,`mLocalTime`,`mName`,`mPath`,`mSize`,`mWidth`,`mHeight`,`mDuration`,`mThumbnail`,`mFileType`,`mIsFavority`,`mContent`,`mIsSync`,`mIsDelete`,`mProcessType`,`mProcessStatus`,`mProcessPath`,`mIsRead`,`mIsConversion`,`mReservedTextType`,`mReservedText`,`mIsSummaryReport`,`mSummaryReportText`,`mFileName`,`mTaskId`,`mModel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordDeviceFile entity) {
        // The raw id is bound here, and the nullif in the SQL decides whether it is used. Binding
        // 0 is therefore how a caller asks for an insert without a fixed key.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        // Text columns follow the same pattern throughout. A null getter result is bound as SQL
        // NULL and anything else as text, so null round-trips as null and never as the string
        // "null".
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMName());
        }
        if (entity.getMPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMPath());
        }
        // Size, width, height and duration fill positions 6 to 9 through bindLong directly, with
        // no null branch. The int values widen to long without loss.
        statement.bindLong(6, entity.getMSize());
        statement.bindLong(7, entity.getMWidth());
        statement.bindLong(8, entity.getMHeight());
        statement.bindLong(9, entity.getMDuration());
        if (entity.getMThumbnail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMThumbnail());
        }
        // Positions 11 and 12 carry the file type and favourite flag as integers. The query
        // methods below filter on exactly these two columns.
        statement.bindLong(11, entity.getMFileType());
        statement.bindLong(12, entity.getMIsFavority());
        if (entity.getMContent() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getMContent());
        }
        // Positions 14 to 17 are four integer columns bound back to back. Keep them in the same
        // order as mIsSync, mIsDelete, mProcessType and mProcessStatus in the INSERT column list.
        statement.bindLong(14, entity.getMIsSync());
        statement.bindLong(15, entity.getMIsDelete());
        statement.bindLong(16, entity.getMProcessType());
        statement.bindLong(17, entity.getMProcessStatus());
        if (entity.getMProcessPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getMProcessPath());
        }
        statement.bindLong(19, entity.getMIsRead());
        statement.bindLong(20, entity.getMIsConversion());
        statement.bindLong(21, entity.getMReservedTextType());
        if (entity.getMReservedText() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMReservedText());
        }
        statement.bindLong(23, entity.getMIsSummaryReport());
        if (entity.getMSummaryReportText() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getMSummaryReportText());
        }
        // Positions 25 and 26 are two nullable text columns that sit next to each other. A swap
        // here would not fail at runtime and would silently exchange file name and task id.
        if (entity.getMFileName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getMFileName());
        }
        if (entity.getMTaskId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getMTaskId());
        }
        // Position 27 is the last parameter and must equal the number of placeholders in the
        // query. A new column needs a name in the column list, a new ? in VALUES, and a bind call
        // at the next position.
        statement.bindLong(27, entity.getMModel());
      }
    };
    // Delete adapter. Only the key matters, so an entity whose other fields are stale or empty
    // still removes its row.
    this.__deleteAdapterOfRecordDeviceFile = new EntityDeleteOrUpdateAdapter<RecordDeviceFile>() {
      @Override
      @NonNull
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `RecordDeviceFile` WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordDeviceFile entity) {
        // The single parameter is the entity's mId. Position 1 is the only placeholder in the
        // DELETE.
        statement.bindLong(1, entity.getMId());
      }
    };
    // Update adapter. Its statement has 28 parameters: 27 for the SET list and one for the WHERE
    // key.
    this.__updateAdapterOfRecordDeviceFile = new EntityDeleteOrUpdateAdapter<RecordDeviceFile>() {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort this statement with an error instead
        // of skipping or replacing rows. mId appears both in SET and in WHERE, and both receive
        // the same value.
        return "UPDATE OR ABORT `RecordDeviceFile` SET `mId` = ?,`mTime` = ?,`mLocalTime` = ?,`mName` = ?,`mPath` = ?,`mSize` = ?,`mWidth` = ?,`mHeight` = ?,`mDuration` = ?,`mThumbnail` = ?,`mFileType` = ?,`mIsFavority` = ?,`mContent` = ?,`mIsSync` = ?,`mIsDelete` = ?,`mProcessType` = ?,`mProcessStatus` = ?,`mProcessPath` = ?,`mIsRead` = ?,`mIsConversion` = ?,`mReservedTextType` = ?,`mReservedText` = ?,`mIsSummaryReport` = ?,`mSummaryReportText` = ?,`mFileName` = ?,`mTaskId` = ?,`mModel` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecordDeviceFile entity) {
        // Positions 1 to 27 mirror the insert bind exactly. A change to the column set must be
        // made in both bind routines and both query strings.
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getMTime());
        if (entity.getMLocalTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMLocalTime());
        }
        if (entity.getMName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMName());
        }
        if (entity.getMPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMPath());
        }
        statement.bindLong(6, entity.getMSize());
        statement.bindLong(7, entity.getMWidth());
        statement.bindLong(8, entity.getMHeight());
        statement.bindLong(9, entity.getMDuration());
        if (entity.getMThumbnail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMThumbnail());
        }
        statement.bindLong(11, entity.getMFileType());
        statement.bindLong(12, entity.getMIsFavority());
        if (entity.getMContent() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getMContent());
        }
        statement.bindLong(14, entity.getMIsSync());
        statement.bindLong(15, entity.getMIsDelete());
        statement.bindLong(16, entity.getMProcessType());
        statement.bindLong(17, entity.getMProcessStatus());
        if (entity.getMProcessPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getMProcessPath());
        }
        statement.bindLong(19, entity.getMIsRead());
        statement.bindLong(20, entity.getMIsConversion());
        statement.bindLong(21, entity.getMReservedTextType());
        if (entity.getMReservedText() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMReservedText());
        }
        statement.bindLong(23, entity.getMIsSummaryReport());
        if (entity.getMSummaryReportText() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getMSummaryReportText());
        }
        if (entity.getMFileName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getMFileName());
        }
        if (entity.getMTaskId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getMTaskId());
        }
        statement.bindLong(27, entity.getMModel());
        // Position 28 feeds WHERE mId = ?. Because position 1 holds the same id, an update never
        // moves a row to a different key. An entity whose id is in no row changes nothing.
        statement.bindLong(28, entity.getMId());
      }
    };
  }

  // Returns an empty list because every column maps straight to a long or a String. No type
  // converter is involved in any bind or read here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list in one transaction and returns the row id for each entity, in list
  // order. For example, entities with mId 0, 0 and 12 might come back as [40, 41, 12]. An empty
  // list gives an empty array.
  @Override
  public long[] insert(final List<RecordDeviceFile> list) {
    // The flags false, true request a writable connection inside a transaction. An exception on
    // any entity therefore propagates out before the batch commits, so none of its rows are kept.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRecordDeviceFile.insertAndReturnIdsArray(_connection, list);
    });
  }

  // Deletes each entity's row by mId in a single transaction. Entities whose id is absent are
  // skipped silently, and how many rows went is not reported.
  @Override
  public void delete(final List<RecordDeviceFile> lists) {
    // The lambda must return a value for performBlocking, so it returns null after the adapter
    // finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRecordDeviceFile.handleMultiple(_connection, lists);
      return null;
    });
  }

  // Returns the total number of rows changed across the list. For example, three entities where
  // one id is missing from the table give 2.
  @Override
  public int update(final List<RecordDeviceFile> lists) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfRecordDeviceFile.handleMultiple(_connection, lists);
      return _result;
    });
  }

  // Looks up one row by mId and returns it, or returns null when no row has that id. Callers must
  // handle the null.
  @Override
  public RecordDeviceFile getDeviceFiletById(final long id) {
    final String _sql = "SELECT * FROM RecordDeviceFile WHERE mId = ?";
    // The flags true, false request a read-only connection with no transaction. A single SELECT
    // needs none.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement belongs to this lambda alone and is closed in the finally block, even if a
      // read or setter throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is the query's only parameter, at position 1.
        _stmt.bindLong(_argIndex, id);
        // Column positions are resolved by name once, before any row is read, rather than assuming
        // the order of SELECT *. A column that is missing from the table throws here, before any
        // entity is built.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfMSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSize");
        final int _columnIndexOfMWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mWidth");
        final int _columnIndexOfMHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHeight");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mThumbnail");
        final int _columnIndexOfMFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileType");
        final int _columnIndexOfMIsFavority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsFavority");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMProcessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessType");
        final int _columnIndexOfMProcessStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessStatus");
        final int _columnIndexOfMProcessPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessPath");
        final int _columnIndexOfMIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRead");
        final int _columnIndexOfMIsConversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsConversion");
        final int _columnIndexOfMReservedTextType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedTextType");
        final int _columnIndexOfMReservedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedText");
        final int _columnIndexOfMIsSummaryReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSummaryReport");
        final int _columnIndexOfMSummaryReportText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSummaryReportText");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTaskId");
        final int _columnIndexOfMModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mModel");
        final RecordDeviceFile _result;
        // step() is called once, so only the first matching row is read even if more than one row
        // shared the id.
        if (_stmt.step()) {
          _result = new RecordDeviceFile();
          // mId and mTime are read at full 64-bit width, matching the bindLong used when writing
          // them.
          _result.setMId(_stmt.getLong(_columnIndexOfMId));
          _result.setMTime(_stmt.getLong(_columnIndexOfMTime));
          // A NULL cell becomes a null String instead of going through getText. The same null
          // check is repeated for each text column below.
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          _result.setMLocalTime(_tmpMLocalTime);
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _result.setMName(_tmpMName);
          final String _tmpMPath;
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _tmpMPath = null;
          } else {
            _tmpMPath = _stmt.getText(_columnIndexOfMPath);
          }
          _result.setMPath(_tmpMPath);
          // Size and duration go to their setters as long values. Width, height and the flag
          // columns are read as long and cast to int.
          _result.setMSize(_stmt.getLong(_columnIndexOfMSize));
          // The (int) cast keeps only the low 32 bits of the stored value. A stored 4294967297
          // would read back as 1, while any value written through an int field reads back
          // unchanged.
          _result.setMWidth((int) (_stmt.getLong(_columnIndexOfMWidth)));
          _result.setMHeight((int) (_stmt.getLong(_columnIndexOfMHeight)));
          _result.setMDuration(_stmt.getLong(_columnIndexOfMDuration));
          final String _tmpMThumbnail;
          if (_stmt.isNull(_columnIndexOfMThumbnail)) {
            _tmpMThumbnail = null;
          } else {
            _tmpMThumbnail = _stmt.getText(_columnIndexOfMThumbnail);
          }
          _result.setMThumbnail(_tmpMThumbnail);
          // File type and favourite flag are cast to int like the other flag columns. The list
          // queries compare these same columns to fixed numbers.
          _result.setMFileType((int) (_stmt.getLong(_columnIndexOfMFileType)));
          _result.setMIsFavority((int) (_stmt.getLong(_columnIndexOfMIsFavority)));
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          _result.setMContent(_tmpMContent);
          _result.setMIsSync((int) (_stmt.getLong(_columnIndexOfMIsSync)));
          _result.setMIsDelete((int) (_stmt.getLong(_columnIndexOfMIsDelete)));
          _result.setMProcessType((int) (_stmt.getLong(_columnIndexOfMProcessType)));
          _result.setMProcessStatus((int) (_stmt.getLong(_columnIndexOfMProcessStatus)));
          final String _tmpMProcessPath;
          if (_stmt.isNull(_columnIndexOfMProcessPath)) {
            _tmpMProcessPath = null;
          } else {
            _tmpMProcessPath = _stmt.getText(_columnIndexOfMProcessPath);
          }
          _result.setMProcessPath(_tmpMProcessPath);
          _result.setMIsRead((int) (_stmt.getLong(_columnIndexOfMIsRead)));
          _result.setMIsConversion((int) (_stmt.getLong(_columnIndexOfMIsConversion)));
          _result.setMReservedTextType((int) (_stmt.getLong(_columnIndexOfMReservedTextType)));
          final String _tmpMReservedText;
          if (_stmt.isNull(_columnIndexOfMReservedText)) {
            _tmpMReservedText = null;
          } else {
            _tmpMReservedText = _stmt.getText(_columnIndexOfMReservedText);
          }
          _result.setMReservedText(_tmpMReservedText);
          _result.setMIsSummaryReport((int) (_stmt.getLong(_columnIndexOfMIsSummaryReport)));
          final String _tmpMSummaryReportText;
          if (_stmt.isNull(_columnIndexOfMSummaryReportText)) {
            _tmpMSummaryReportText = null;
          } else {
            _tmpMSummaryReportText = _stmt.getText(_columnIndexOfMSummaryReportText);
          }
          _result.setMSummaryReportText(_tmpMSummaryReportText);
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          _result.setMFileName(_tmpMFileName);
          final String _tmpMTaskId;
          if (_stmt.isNull(_columnIndexOfMTaskId)) {
            _tmpMTaskId = null;
          } else {
            _tmpMTaskId = _stmt.getText(_columnIndexOfMTaskId);
          }
          _result.setMTaskId(_tmpMTaskId);
          // mModel is the last of the 27 columns copied. A column added to the table needs its own
          // read and setter here, or it is dropped on every load.
          _result.setMModel((int) (_stmt.getLong(_columnIndexOfMModel)));
        } else {
          // No matching row yields null rather than an empty entity.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement whether the method returns a row,
        // returns null, or throws.
        _stmt.close();
      }
    });
  }

  // Returns every row whose mFileType is 0, 2, 4 or 5, newest mTime first. The filter values are
  // fixed in the SQL and take no parameter.
  @Override
  public List<RecordDeviceFile> getAlbumListAll() {
    // In SQLite, == is the same comparison as =. Rows with an equal mTime have no defined order
    // relative to each other.
    final String _sql = "SELECT * FROM RecordDeviceFile WHERE mFileType == 0 OR mFileType == 2  OR mFileType == 4 OR mFileType == 5 ORDER BY mTime DESC";
    // Read-only access with no transaction, like every query method in this class.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfMSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSize");
        final int _columnIndexOfMWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mWidth");
        final int _columnIndexOfMHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHeight");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mThumbnail");
        final int _columnIndexOfMFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileType");
        final int _columnIndexOfMIsFavority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsFavority");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMProcessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessType");
        final int _columnIndexOfMProcessStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessStatus");
        final int _columnIndexOfMProcessPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessPath");
        final int _columnIndexOfMIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRead");
        final int _columnIndexOfMIsConversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsConversion");
        final int _columnIndexOfMReservedTextType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedTextType");
        final int _columnIndexOfMReservedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedText");
        final int _columnIndexOfMIsSummaryReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSummaryReport");
        final int _columnIndexOfMSummaryReportText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSummaryReportText");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTaskId");
        final int _columnIndexOfMModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mModel");
        // The list starts empty and is returned as is when nothing matches, so callers get an
        // empty list and never null.
        final List<RecordDeviceFile> _result = new ArrayList<RecordDeviceFile>();
        // Each step() advances one row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final RecordDeviceFile _item;
          // A new entity is created per row, so no two list elements share an object.
          _item = new RecordDeviceFile();
          _item.setMId(_stmt.getLong(_columnIndexOfMId));
          _item.setMTime(_stmt.getLong(_columnIndexOfMTime));
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          _item.setMLocalTime(_tmpMLocalTime);
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _item.setMName(_tmpMName);
          final String _tmpMPath;
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _tmpMPath = null;
          } else {
            _tmpMPath = _stmt.getText(_columnIndexOfMPath);
          }
          _item.setMPath(_tmpMPath);
          _item.setMSize(_stmt.getLong(_columnIndexOfMSize));
          _item.setMWidth((int) (_stmt.getLong(_columnIndexOfMWidth)));
          _item.setMHeight((int) (_stmt.getLong(_columnIndexOfMHeight)));
          _item.setMDuration(_stmt.getLong(_columnIndexOfMDuration));
          final String _tmpMThumbnail;
          if (_stmt.isNull(_columnIndexOfMThumbnail)) {
            _tmpMThumbnail = null;
          } else {
            _tmpMThumbnail = _stmt.getText(_columnIndexOfMThumbnail);
          }
          _item.setMThumbnail(_tmpMThumbnail);
          _item.setMFileType((int) (_stmt.getLong(_columnIndexOfMFileType)));
          _item.setMIsFavority((int) (_stmt.getLong(_columnIndexOfMIsFavority)));
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          _item.setMContent(_tmpMContent);
          _item.setMIsSync((int) (_stmt.getLong(_columnIndexOfMIsSync)));
          _item.setMIsDelete((int) (_stmt.getLong(_columnIndexOfMIsDelete)));
          _item.setMProcessType((int) (_stmt.getLong(_columnIndexOfMProcessType)));
          _item.setMProcessStatus((int) (_stmt.getLong(_columnIndexOfMProcessStatus)));
          final String _tmpMProcessPath;
          if (_stmt.isNull(_columnIndexOfMProcessPath)) {
            _tmpMProcessPath = null;
          } else {
            _tmpMProcessPath = _stmt.getText(_columnIndexOfMProcessPath);
          }
          _item.setMProcessPath(_tmpMProcessPath);
          _item.setMIsRead((int) (_stmt.getLong(_columnIndexOfMIsRead)));
          _item.setMIsConversion((int) (_stmt.getLong(_columnIndexOfMIsConversion)));
          _item.setMReservedTextType((int) (_stmt.getLong(_columnIndexOfMReservedTextType)));
          final String _tmpMReservedText;
          if (_stmt.isNull(_columnIndexOfMReservedText)) {
            _tmpMReservedText = null;
          } else {
            _tmpMReservedText = _stmt.getText(_columnIndexOfMReservedText);
          }
          _item.setMReservedText(_tmpMReservedText);
          _item.setMIsSummaryReport((int) (_stmt.getLong(_columnIndexOfMIsSummaryReport)));
          final String _tmpMSummaryReportText;
          if (_stmt.isNull(_columnIndexOfMSummaryReportText)) {
            _tmpMSummaryReportText = null;
          } else {
            _tmpMSummaryReportText = _stmt.getText(_columnIndexOfMSummaryReportText);
          }
          _item.setMSummaryReportText(_tmpMSummaryReportText);
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          _item.setMFileName(_tmpMFileName);
          final String _tmpMTaskId;
          if (_stmt.isNull(_columnIndexOfMTaskId)) {
            _tmpMTaskId = null;
          } else {
            _tmpMTaskId = _stmt.getText(_columnIndexOfMTaskId);
          }
          _item.setMTaskId(_tmpMTaskId);
          _item.setMModel((int) (_stmt.getLong(_columnIndexOfMModel)));
          // Items are appended in the order SQLite returns them, which follows the ORDER BY mTime
          // DESC.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the statement is released even if mapping a row throws partway
        // through the list.
        _stmt.close();
      }
    });
  }

  // Returns the rows whose mFileType equals fileType, newest first. A type stored in no row gives
  // an empty list.
  @Override
  public List<RecordDeviceFile> getListByType(final int fileType) {
    // Unlike the fixed lists above, the type is supplied at call time through the single
    // placeholder.
    final String _sql = "SELECT * FROM RecordDeviceFile WHERE mFileType == ? ORDER BY mTime DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int argument widens to long for binding without any change in value.
        _stmt.bindLong(_argIndex, fileType);
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfMSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSize");
        final int _columnIndexOfMWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mWidth");
        final int _columnIndexOfMHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHeight");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mThumbnail");
        final int _columnIndexOfMFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileType");
        final int _columnIndexOfMIsFavority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsFavority");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMProcessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessType");
        final int _columnIndexOfMProcessStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessStatus");
        final int _columnIndexOfMProcessPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessPath");
        final int _columnIndexOfMIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRead");
        final int _columnIndexOfMIsConversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsConversion");
        final int _columnIndexOfMReservedTextType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedTextType");
        final int _columnIndexOfMReservedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedText");
        final int _columnIndexOfMIsSummaryReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSummaryReport");
        final int _columnIndexOfMSummaryReportText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSummaryReportText");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTaskId");
        final int _columnIndexOfMModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mModel");
        // Starts empty and stays empty when no row has the requested type.
        final List<RecordDeviceFile> _result = new ArrayList<RecordDeviceFile>();
        while (_stmt.step()) {
          final RecordDeviceFile _item;
          _item = new RecordDeviceFile();
          _item.setMId(_stmt.getLong(_columnIndexOfMId));
          _item.setMTime(_stmt.getLong(_columnIndexOfMTime));
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          _item.setMLocalTime(_tmpMLocalTime);
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _item.setMName(_tmpMName);
          final String _tmpMPath;
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _tmpMPath = null;
          } else {
            _tmpMPath = _stmt.getText(_columnIndexOfMPath);
          }
          _item.setMPath(_tmpMPath);
          _item.setMSize(_stmt.getLong(_columnIndexOfMSize));
          _item.setMWidth((int) (_stmt.getLong(_columnIndexOfMWidth)));
          _item.setMHeight((int) (_stmt.getLong(_columnIndexOfMHeight)));
          _item.setMDuration(_stmt.getLong(_columnIndexOfMDuration));
          final String _tmpMThumbnail;
          if (_stmt.isNull(_columnIndexOfMThumbnail)) {
            _tmpMThumbnail = null;
          } else {
            _tmpMThumbnail = _stmt.getText(_columnIndexOfMThumbnail);
          }
          _item.setMThumbnail(_tmpMThumbnail);
          // Every item in this result has mFileType equal to the fileType argument, because of the
          // WHERE clause.
          _item.setMFileType((int) (_stmt.getLong(_columnIndexOfMFileType)));
          _item.setMIsFavority((int) (_stmt.getLong(_columnIndexOfMIsFavority)));
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          _item.setMContent(_tmpMContent);
          _item.setMIsSync((int) (_stmt.getLong(_columnIndexOfMIsSync)));
          _item.setMIsDelete((int) (_stmt.getLong(_columnIndexOfMIsDelete)));
          _item.setMProcessType((int) (_stmt.getLong(_columnIndexOfMProcessType)));
          _item.setMProcessStatus((int) (_stmt.getLong(_columnIndexOfMProcessStatus)));
          final String _tmpMProcessPath;
          if (_stmt.isNull(_columnIndexOfMProcessPath)) {
            _tmpMProcessPath = null;
          } else {
            _tmpMProcessPath = _stmt.getText(_columnIndexOfMProcessPath);
          }
          _item.setMProcessPath(_tmpMProcessPath);
          _item.setMIsRead((int) (_stmt.getLong(_columnIndexOfMIsRead)));
          _item.setMIsConversion((int) (_stmt.getLong(_columnIndexOfMIsConversion)));
          _item.setMReservedTextType((int) (_stmt.getLong(_columnIndexOfMReservedTextType)));
          final String _tmpMReservedText;
          if (_stmt.isNull(_columnIndexOfMReservedText)) {
            _tmpMReservedText = null;
          } else {
            _tmpMReservedText = _stmt.getText(_columnIndexOfMReservedText);
          }
          _item.setMReservedText(_tmpMReservedText);
          _item.setMIsSummaryReport((int) (_stmt.getLong(_columnIndexOfMIsSummaryReport)));
          final String _tmpMSummaryReportText;
          if (_stmt.isNull(_columnIndexOfMSummaryReportText)) {
            _tmpMSummaryReportText = null;
          } else {
            _tmpMSummaryReportText = _stmt.getText(_columnIndexOfMSummaryReportText);
          }
          _item.setMSummaryReportText(_tmpMSummaryReportText);
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          _item.setMFileName(_tmpMFileName);
          final String _tmpMTaskId;
          if (_stmt.isNull(_columnIndexOfMTaskId)) {
            _tmpMTaskId = null;
          } else {
            _tmpMTaskId = _stmt.getText(_columnIndexOfMTaskId);
          }
          _item.setMTaskId(_tmpMTaskId);
          _item.setMModel((int) (_stmt.getLong(_columnIndexOfMModel)));
          // Added in descending mTime order, as the query sorts them.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose mIsFavority is exactly 1, newest first. A row holding any other value,
  // for example 2, is left out.
  @Override
  public List<RecordDeviceFile> getFavorityList() {
    // The comparison is with the literal 1, not with "non-zero".
    final String _sql = "SELECT * FROM RecordDeviceFile WHERE mIsFavority == 1 ORDER BY mTime DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfMSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSize");
        final int _columnIndexOfMWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mWidth");
        final int _columnIndexOfMHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHeight");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mThumbnail");
        final int _columnIndexOfMFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileType");
        final int _columnIndexOfMIsFavority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsFavority");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMProcessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessType");
        final int _columnIndexOfMProcessStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessStatus");
        final int _columnIndexOfMProcessPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessPath");
        final int _columnIndexOfMIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRead");
        final int _columnIndexOfMIsConversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsConversion");
        final int _columnIndexOfMReservedTextType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedTextType");
        final int _columnIndexOfMReservedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedText");
        final int _columnIndexOfMIsSummaryReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSummaryReport");
        final int _columnIndexOfMSummaryReportText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSummaryReportText");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTaskId");
        final int _columnIndexOfMModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mModel");
        // Empty, not null, when no row is marked with 1.
        final List<RecordDeviceFile> _result = new ArrayList<RecordDeviceFile>();
        while (_stmt.step()) {
          final RecordDeviceFile _item;
          _item = new RecordDeviceFile();
          _item.setMId(_stmt.getLong(_columnIndexOfMId));
          _item.setMTime(_stmt.getLong(_columnIndexOfMTime));
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          _item.setMLocalTime(_tmpMLocalTime);
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _item.setMName(_tmpMName);
          final String _tmpMPath;
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _tmpMPath = null;
          } else {
            _tmpMPath = _stmt.getText(_columnIndexOfMPath);
          }
          _item.setMPath(_tmpMPath);
          _item.setMSize(_stmt.getLong(_columnIndexOfMSize));
          _item.setMWidth((int) (_stmt.getLong(_columnIndexOfMWidth)));
          _item.setMHeight((int) (_stmt.getLong(_columnIndexOfMHeight)));
          _item.setMDuration(_stmt.getLong(_columnIndexOfMDuration));
          final String _tmpMThumbnail;
          if (_stmt.isNull(_columnIndexOfMThumbnail)) {
            _tmpMThumbnail = null;
          } else {
            _tmpMThumbnail = _stmt.getText(_columnIndexOfMThumbnail);
          }
          _item.setMThumbnail(_tmpMThumbnail);
          _item.setMFileType((int) (_stmt.getLong(_columnIndexOfMFileType)));
          // Every item here reads back mIsFavority as 1, because of the filter.
          _item.setMIsFavority((int) (_stmt.getLong(_columnIndexOfMIsFavority)));
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          _item.setMContent(_tmpMContent);
          _item.setMIsSync((int) (_stmt.getLong(_columnIndexOfMIsSync)));
          _item.setMIsDelete((int) (_stmt.getLong(_columnIndexOfMIsDelete)));
          _item.setMProcessType((int) (_stmt.getLong(_columnIndexOfMProcessType)));
          _item.setMProcessStatus((int) (_stmt.getLong(_columnIndexOfMProcessStatus)));
          final String _tmpMProcessPath;
          if (_stmt.isNull(_columnIndexOfMProcessPath)) {
            _tmpMProcessPath = null;
          } else {
            _tmpMProcessPath = _stmt.getText(_columnIndexOfMProcessPath);
          }
          _item.setMProcessPath(_tmpMProcessPath);
          _item.setMIsRead((int) (_stmt.getLong(_columnIndexOfMIsRead)));
          _item.setMIsConversion((int) (_stmt.getLong(_columnIndexOfMIsConversion)));
          _item.setMReservedTextType((int) (_stmt.getLong(_columnIndexOfMReservedTextType)));
          final String _tmpMReservedText;
          if (_stmt.isNull(_columnIndexOfMReservedText)) {
            _tmpMReservedText = null;
          } else {
            _tmpMReservedText = _stmt.getText(_columnIndexOfMReservedText);
          }
          _item.setMReservedText(_tmpMReservedText);
          _item.setMIsSummaryReport((int) (_stmt.getLong(_columnIndexOfMIsSummaryReport)));
          final String _tmpMSummaryReportText;
          if (_stmt.isNull(_columnIndexOfMSummaryReportText)) {
            _tmpMSummaryReportText = null;
          } else {
            _tmpMSummaryReportText = _stmt.getText(_columnIndexOfMSummaryReportText);
          }
          _item.setMSummaryReportText(_tmpMSummaryReportText);
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          _item.setMFileName(_tmpMFileName);
          final String _tmpMTaskId;
          if (_stmt.isNull(_columnIndexOfMTaskId)) {
            _tmpMTaskId = null;
          } else {
            _tmpMTaskId = _stmt.getText(_columnIndexOfMTaskId);
          }
          _item.setMTaskId(_tmpMTaskId);
          _item.setMModel((int) (_stmt.getLong(_columnIndexOfMModel)));
          // Appended in the query's mTime DESC order.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same as getAlbumListAll except that mFileType 4 is not included. A row with type 4 appears in
  // the album list but not in this one.
  @Override
  public List<RecordDeviceFile> getListAll() {
    // The filter lists 0, 2 and 5. Any change to one of these lists has no effect on the other.
    final String _sql = "SELECT * FROM RecordDeviceFile WHERE mFileType == 0 OR mFileType == 2  OR mFileType == 5 ORDER BY mTime DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfMSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSize");
        final int _columnIndexOfMWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mWidth");
        final int _columnIndexOfMHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHeight");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mThumbnail");
        final int _columnIndexOfMFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileType");
        final int _columnIndexOfMIsFavority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsFavority");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMProcessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessType");
        final int _columnIndexOfMProcessStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessStatus");
        final int _columnIndexOfMProcessPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessPath");
        final int _columnIndexOfMIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRead");
        final int _columnIndexOfMIsConversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsConversion");
        final int _columnIndexOfMReservedTextType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedTextType");
        final int _columnIndexOfMReservedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedText");
        final int _columnIndexOfMIsSummaryReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSummaryReport");
        final int _columnIndexOfMSummaryReportText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSummaryReportText");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTaskId");
        final int _columnIndexOfMModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mModel");
        // A fresh list per call, so callers may change it without touching any other result.
        final List<RecordDeviceFile> _result = new ArrayList<RecordDeviceFile>();
        // One loop pass per row of type 0, 2 or 5.
        while (_stmt.step()) {
          final RecordDeviceFile _item;
          _item = new RecordDeviceFile();
          _item.setMId(_stmt.getLong(_columnIndexOfMId));
          _item.setMTime(_stmt.getLong(_columnIndexOfMTime));
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          _item.setMLocalTime(_tmpMLocalTime);
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          _item.setMName(_tmpMName);
          final String _tmpMPath;
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _tmpMPath = null;
          } else {
            _tmpMPath = _stmt.getText(_columnIndexOfMPath);
          }
          _item.setMPath(_tmpMPath);
          _item.setMSize(_stmt.getLong(_columnIndexOfMSize));
          _item.setMWidth((int) (_stmt.getLong(_columnIndexOfMWidth)));
          _item.setMHeight((int) (_stmt.getLong(_columnIndexOfMHeight)));
          _item.setMDuration(_stmt.getLong(_columnIndexOfMDuration));
          final String _tmpMThumbnail;
          if (_stmt.isNull(_columnIndexOfMThumbnail)) {
            _tmpMThumbnail = null;
          } else {
            _tmpMThumbnail = _stmt.getText(_columnIndexOfMThumbnail);
          }
          _item.setMThumbnail(_tmpMThumbnail);
          _item.setMFileType((int) (_stmt.getLong(_columnIndexOfMFileType)));
          _item.setMIsFavority((int) (_stmt.getLong(_columnIndexOfMIsFavority)));
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          _item.setMContent(_tmpMContent);
          _item.setMIsSync((int) (_stmt.getLong(_columnIndexOfMIsSync)));
          _item.setMIsDelete((int) (_stmt.getLong(_columnIndexOfMIsDelete)));
          _item.setMProcessType((int) (_stmt.getLong(_columnIndexOfMProcessType)));
          _item.setMProcessStatus((int) (_stmt.getLong(_columnIndexOfMProcessStatus)));
          final String _tmpMProcessPath;
          if (_stmt.isNull(_columnIndexOfMProcessPath)) {
            _tmpMProcessPath = null;
          } else {
            _tmpMProcessPath = _stmt.getText(_columnIndexOfMProcessPath);
          }
          _item.setMProcessPath(_tmpMProcessPath);
          _item.setMIsRead((int) (_stmt.getLong(_columnIndexOfMIsRead)));
          _item.setMIsConversion((int) (_stmt.getLong(_columnIndexOfMIsConversion)));
          _item.setMReservedTextType((int) (_stmt.getLong(_columnIndexOfMReservedTextType)));
          final String _tmpMReservedText;
          if (_stmt.isNull(_columnIndexOfMReservedText)) {
            _tmpMReservedText = null;
          } else {
            _tmpMReservedText = _stmt.getText(_columnIndexOfMReservedText);
          }
          _item.setMReservedText(_tmpMReservedText);
          _item.setMIsSummaryReport((int) (_stmt.getLong(_columnIndexOfMIsSummaryReport)));
          final String _tmpMSummaryReportText;
          if (_stmt.isNull(_columnIndexOfMSummaryReportText)) {
            _tmpMSummaryReportText = null;
          } else {
            _tmpMSummaryReportText = _stmt.getText(_columnIndexOfMSummaryReportText);
          }
          _item.setMSummaryReportText(_tmpMSummaryReportText);
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          _item.setMFileName(_tmpMFileName);
          final String _tmpMTaskId;
          if (_stmt.isNull(_columnIndexOfMTaskId)) {
            _tmpMTaskId = null;
          } else {
            _tmpMTaskId = _stmt.getText(_columnIndexOfMTaskId);
          }
          _item.setMTaskId(_tmpMTaskId);
          _item.setMModel((int) (_stmt.getLong(_columnIndexOfMModel)));
          // Kept in the query's sort order.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Released in finally, as in every query method.
        _stmt.close();
      }
    });
  }

  // Deletes the row with the given mId inside a write transaction. A missing id is not an error,
  // and no count is returned.
  @Override
  public void deleteById(final long id) {
    // The entity adapter is not used here, so the caller needs only the id and no entity object.
    final String _sql = "DELETE FROM RecordDeviceFile WHERE mId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound as the only parameter, at position 1.
        _stmt.bindLong(_argIndex, id);
        // One step() runs the DELETE. A DELETE returns no rows, so the boolean result is not
        // needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // Returns null only because the performBlocking lambda has to produce a value. The method
      // itself is void.
      return null;
    });
  }

  // Removes every row from the table in one write transaction. The table itself is kept, so later
  // inserts work as before.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM RecordDeviceFile";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // With no WHERE clause, a single step() clears the whole table.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets only mIsRead on the row with the given id. Every other column is left untouched, unlike
  // update(), which rewrites all 27 columns from the entity.
  @Override
  public void markRead(final long id, final int isRead) {
    final String _sql = "UPDATE RecordDeviceFile SET mIsRead = ? WHERE mId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Position 1 is the SET value and position 2 the WHERE key, matching the order of the
        // placeholders. For example, markRead(5, 1) runs SET mIsRead = 1 WHERE mId = 5.
        _stmt.bindLong(_argIndex, isRead);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // An id that matches no row changes nothing and raises no error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // Null is returned to satisfy the lambda's return type. The method reports nothing back.
      return null;
    });
  }

  // Returns rows whose mName ends in .aac and whose name without that extension contains the
  // keyword, newest first. Rows with a NULL mName never match, because LOWER of NULL is NULL.
  @Override
  public List<RecordDeviceFile> searchByNameIgnoreCase(final String keyword) {
    // SUBSTR drops the last four characters, which is the ".aac" just checked, and LIKE looks for
    // the keyword anywhere in the rest. For example, "Meeting.AAC" with keyword "meet" passes both
    // tests. With keyword "aac", "Notes.aac" does not match, because the extension is stripped
    // first. A % or _ inside the keyword acts as a LIKE wildcard.
    final String _sql = "\n"
            + "        SELECT * FROM RecordDeviceFile \n"
            + "        WHERE LOWER(mName) LIKE '%.aac' \n"
            + "        AND SUBSTR(mName, 1, LENGTH(mName) - 4) LIKE '%' || ? || '%' COLLATE NOCASE \n"
            + "        ORDER BY mTime DESC\n"
            + "        ";
    // Read-only and without a transaction, like the other queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null keyword is bound as SQL NULL. '%' || NULL || '%' is then NULL and LIKE yields no
        // match, so the result is an empty list.
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        // Column positions are resolved by name before stepping, exactly as in the other queries.
        final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mId");
        final int _columnIndexOfMTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTime");
        final int _columnIndexOfMLocalTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mLocalTime");
        final int _columnIndexOfMName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfMSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSize");
        final int _columnIndexOfMWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mWidth");
        final int _columnIndexOfMHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mHeight");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDuration");
        final int _columnIndexOfMThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mThumbnail");
        final int _columnIndexOfMFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileType");
        final int _columnIndexOfMIsFavority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsFavority");
        final int _columnIndexOfMContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mContent");
        final int _columnIndexOfMIsSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSync");
        final int _columnIndexOfMIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsDelete");
        final int _columnIndexOfMProcessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessType");
        final int _columnIndexOfMProcessStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessStatus");
        final int _columnIndexOfMProcessPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mProcessPath");
        final int _columnIndexOfMIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsRead");
        final int _columnIndexOfMIsConversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsConversion");
        final int _columnIndexOfMReservedTextType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedTextType");
        final int _columnIndexOfMReservedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mReservedText");
        final int _columnIndexOfMIsSummaryReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mIsSummaryReport");
        final int _columnIndexOfMSummaryReportText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mSummaryReportText");
        final int _columnIndexOfMFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mFileName");
        final int _columnIndexOfMTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTaskId");
        final int _columnIndexOfMModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mModel");
        // Stays empty when nothing matches or the keyword is null.
        final List<RecordDeviceFile> _result = new ArrayList<RecordDeviceFile>();
        // One pass per matching name, in descending mTime order.
        while (_stmt.step()) {
          final RecordDeviceFile _item;
          _item = new RecordDeviceFile();
          _item.setMId(_stmt.getLong(_columnIndexOfMId));
          _item.setMTime(_stmt.getLong(_columnIndexOfMTime));
          final String _tmpMLocalTime;
          if (_stmt.isNull(_columnIndexOfMLocalTime)) {
            _tmpMLocalTime = null;
          } else {
            _tmpMLocalTime = _stmt.getText(_columnIndexOfMLocalTime);
          }
          _item.setMLocalTime(_tmpMLocalTime);
          final String _tmpMName;
          if (_stmt.isNull(_columnIndexOfMName)) {
            _tmpMName = null;
          } else {
            _tmpMName = _stmt.getText(_columnIndexOfMName);
          }
          // Every name in this result is non-null and ends in .aac in some letter case, because of
          // the WHERE clause.
          _item.setMName(_tmpMName);
          final String _tmpMPath;
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _tmpMPath = null;
          } else {
            _tmpMPath = _stmt.getText(_columnIndexOfMPath);
          }
          _item.setMPath(_tmpMPath);
          _item.setMSize(_stmt.getLong(_columnIndexOfMSize));
          _item.setMWidth((int) (_stmt.getLong(_columnIndexOfMWidth)));
          _item.setMHeight((int) (_stmt.getLong(_columnIndexOfMHeight)));
          _item.setMDuration(_stmt.getLong(_columnIndexOfMDuration));
          final String _tmpMThumbnail;
          if (_stmt.isNull(_columnIndexOfMThumbnail)) {
            _tmpMThumbnail = null;
          } else {
            _tmpMThumbnail = _stmt.getText(_columnIndexOfMThumbnail);
          }
          _item.setMThumbnail(_tmpMThumbnail);
          _item.setMFileType((int) (_stmt.getLong(_columnIndexOfMFileType)));
          _item.setMIsFavority((int) (_stmt.getLong(_columnIndexOfMIsFavority)));
          final String _tmpMContent;
          if (_stmt.isNull(_columnIndexOfMContent)) {
            _tmpMContent = null;
          } else {
            _tmpMContent = _stmt.getText(_columnIndexOfMContent);
          }
          _item.setMContent(_tmpMContent);
          _item.setMIsSync((int) (_stmt.getLong(_columnIndexOfMIsSync)));
          _item.setMIsDelete((int) (_stmt.getLong(_columnIndexOfMIsDelete)));
          _item.setMProcessType((int) (_stmt.getLong(_columnIndexOfMProcessType)));
          _item.setMProcessStatus((int) (_stmt.getLong(_columnIndexOfMProcessStatus)));
          final String _tmpMProcessPath;
          if (_stmt.isNull(_columnIndexOfMProcessPath)) {
            _tmpMProcessPath = null;
          } else {
            _tmpMProcessPath = _stmt.getText(_columnIndexOfMProcessPath);
          }
          _item.setMProcessPath(_tmpMProcessPath);
          _item.setMIsRead((int) (_stmt.getLong(_columnIndexOfMIsRead)));
          _item.setMIsConversion((int) (_stmt.getLong(_columnIndexOfMIsConversion)));
          _item.setMReservedTextType((int) (_stmt.getLong(_columnIndexOfMReservedTextType)));
          final String _tmpMReservedText;
          if (_stmt.isNull(_columnIndexOfMReservedText)) {
            _tmpMReservedText = null;
          } else {
            _tmpMReservedText = _stmt.getText(_columnIndexOfMReservedText);
          }
          _item.setMReservedText(_tmpMReservedText);
          _item.setMIsSummaryReport((int) (_stmt.getLong(_columnIndexOfMIsSummaryReport)));
          final String _tmpMSummaryReportText;
          if (_stmt.isNull(_columnIndexOfMSummaryReportText)) {
            _tmpMSummaryReportText = null;
          } else {
            _tmpMSummaryReportText = _stmt.getText(_columnIndexOfMSummaryReportText);
          }
          _item.setMSummaryReportText(_tmpMSummaryReportText);
          final String _tmpMFileName;
          if (_stmt.isNull(_columnIndexOfMFileName)) {
            _tmpMFileName = null;
          } else {
            _tmpMFileName = _stmt.getText(_columnIndexOfMFileName);
          }
          _item.setMFileName(_tmpMFileName);
          final String _tmpMTaskId;
          if (_stmt.isNull(_columnIndexOfMTaskId)) {
            _tmpMTaskId = null;
          } else {
            _tmpMTaskId = _stmt.getText(_columnIndexOfMTaskId);
          }
          _item.setMTaskId(_tmpMTaskId);
          _item.setMModel((int) (_stmt.getLong(_columnIndexOfMModel)));
          // Added in the order SQLite returns the rows.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the statement is released on every exit path.
        _stmt.close();
      }
    });
  }
}
