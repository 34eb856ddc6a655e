/*
 * Implements the temperature record data-access interface on top of a Room database, turning each
 * call into one SQL statement against the table whose columns are listed in the insert query
 * below. Writes run inside a database transaction that is marked successful only after the
 * statement returns, so any exception rolls the change back. Reads bind their arguments to a
 * pooled query, walk the resulting cursor, copy each row into a new model object and always close
 * the cursor and release the query in a finally block. The insertion and update adapters and the
 * two delete statements are built once in the constructor and then reused by every call. Most
 * reads filter with (flag & ?) = ?, binding the same flag value twice, so a row matches only when
 * every bit set in the argument is also set in the row's flag.
 */
package com.bm.android.thermometer.storage.temperature;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AppleWatchTemperatureModel数据操作实现
 */
@SuppressWarnings("unchecked")
public final class AppleWatchTemperatureModelDao_Impl implements AppleWatchTemperatureModelDao {
  /**
   * Database every adapter, statement and query in this class runs against; it supplies the
   * transaction calls used by each write method.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert adapter; it compiles the INSERT text once and binds a model's ten fields for
   * each row passed to it.
   */
  private final EntityInsertionAdapter<AppleWatchTemperatureModel> __insertionAdapterOfAppleWatchTemperatureModel;

  /**
   * Reusable update adapter that rewrites every column of the row whose Id equals the model's Id.
   */
  private final EntityDeletionOrUpdateAdapter<AppleWatchTemperatureModel> __updateAdapterOfAppleWatchTemperatureModel;

  /**
   * Shared DELETE statement for removing all rows of one user; it must be acquired before binding
   * and released afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserRecord;

  /**
   * Shared DELETE statement for removing a single row by its Id, used with the same acquire, bind
   * and release order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;

  /**
   * Builds all four reusable statement holders up front; none of them touches the database until a
   * method first uses it.
   */
  public AppleWatchTemperatureModelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppleWatchTemperatureModel = new EntityInsertionAdapter<AppleWatchTemperatureModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement; because the callers
        // have not yet marked the transaction successful, the surrounding transaction is also
        // rolled back.
        return "INSERT OR ABORT INTO `AppleWatchTemperatureModel` (`temperatureId`,`userId`,`timestamp`,`displayTime`,`datetime`,`flag`,`timeZone`,`unit`,`temperature`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final AppleWatchTemperatureModel value) {
        // Parameter positions 1 to 10 follow the column order in the INSERT text, so adding,
        // removing or reordering a column requires changing both the query and these bind calls
        // together.
        stmt.bindLong(1, value.getTemperatureId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getDisplayTime());
        stmt.bindLong(5, value.getDatetime());
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getTimeZone());
        stmt.bindLong(8, value.getUnit());
        stmt.bindLong(9, value.getTemperature());
        // Id is a boxed Integer, so a null is bound as SQL NULL instead of being unboxed, which
        // would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppleWatchTemperatureModel = new EntityDeletionOrUpdateAdapter<AppleWatchTemperatureModel>(__db) {
      @Override
      protected String createQuery() {
        // Position 11 is the WHERE key; it is the same Id as position 10, so the row keeps its Id
        // and only the other nine columns actually change.
        return "UPDATE OR ABORT `AppleWatchTemperatureModel` SET `temperatureId` = ?,`userId` = ?,`timestamp` = ?,`displayTime` = ?,`datetime` = ?,`flag` = ?,`timeZone` = ?,`unit` = ?,`temperature` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final AppleWatchTemperatureModel value) {
        stmt.bindLong(1, value.getTemperatureId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getDisplayTime());
        stmt.bindLong(5, value.getDatetime());
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getTimeZone());
        stmt.bindLong(8, value.getUnit());
        stmt.bindLong(9, value.getTemperature());
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        // When Id is null the WHERE clause becomes Id = NULL, which SQL never treats as true, so
        // the update matches no row and changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteUserRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from  AppleWatchTemperatureModel where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AppleWatchTemperatureModel where Id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one record inside its own transaction; a conflict throws out of the adapter and
   * endTransaction then rolls back.
   */
  @Override
  public void insert(final AppleWatchTemperatureModel temperatureModel) {
    // Room check that fails fast if this blocking call is made inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppleWatchTemperatureModel.insert(temperatureModel);
      // Only this call commits; if the insert throws, it is skipped and endTransaction in the
      // finally block discards the change.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so if any element fails, none of the list's rows
   * are kept; for example, a conflict on the third of five rows also undoes the first two.
   */
  @Override
  public void insert(final List<AppleWatchTemperatureModel> temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppleWatchTemperatureModel.insert(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row that matches the model's Id; a model with a null Id or an Id with no row
   * leaves the table as it was.
   */
  @Override
  public void update(final AppleWatchTemperatureModel temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns how many rows changed, but that count is discarded here, so callers
      // cannot tell whether a row matched.
      __updateAdapterOfAppleWatchTemperatureModel.handle(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every model in the list within one transaction, so an abort on any element undoes the
   * updates already made to the others.
   */
  @Override
  public void update(final List<AppleWatchTemperatureModel> temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppleWatchTemperatureModel.handleMultiple(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every record of the given user in one transaction; a user with no rows simply deletes
   * nothing.
   */
  @Override
  public void deleteUserRecord(final int userId) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands back the cached compiled statement; it is bound before the try block and
    // released in the outer finally so it is always returned, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserRecord.acquire();
    _stmt.bindLong(1, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next delete call reuse the same compiled statement instead of compiling
      // it again.
      __preparedStmtOfDeleteUserRecord.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, transaction and release sequence as the per-user delete, but keyed on the
   * row Id, so at most the row with that Id is removed.
   */
  @Override
  public void deleteRecordById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordById.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecordById.release(_stmt);
    }
  }

  /**
   * Looks up the record whose Id equals the argument and returns it, or null when no row has that
   * Id.
   */
  @Override
  public AppleWatchTemperatureModel selectById(final int id) {
    final String _sql = "select * from AppleWatchTemperatureModel where Id = ?";
    // The second argument is the number of ? placeholders and must match the SQL; the pooled query
    // is returned by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so this call blocks until SQLite finishes the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query instead of once per row;
      // getColumnIndexOrThrow throws if the table lacks a column the model expects.
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final AppleWatchTemperatureModel _result;
      // moveToFirst is false on an empty result, which leads to the null return below; if several
      // rows matched, only the first would be mapped.
      if(_cursor.moveToFirst()) {
        _result = new AppleWatchTemperatureModel();
        // temperatureId is read as a long, while the other numeric fields are read with getInt.
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        // A NULL Id stays null in the boxed field instead of being read by getInt, which would not
        // report a missing value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees the cursor's resources first; both
      // happen even if the mapping above throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one user's records with datetime between startDate and endDate, both ends included and
   * sorted oldest to newest by datetime; if startDate is greater than endDate the list is empty.
   */
  @Override
  public List<AppleWatchTemperatureModel> selectByPeriod(final int startDate, final int endDate,
      final int userId, final int flag) {
    // Example: startDate 10 and endDate 20 include rows with datetime 10 and 20; with flag 3, a
    // row with flag 7 passes because 7 & 3 = 3, while a row with flag 1 fails because 1 & 3 = 1.
    final String _sql = "select * from AppleWatchTemperatureModel where datetime >= ? and datetime <= ? and userId = ? and (flag & ?) = ? order by datetime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // The flag is bound at both positions 4 and 5 because the SQL compares the masked value with
    // the mask itself; a flag of 0 makes (x & 0) = 0 true for every row, so the filter then has no
    // effect.
    _statement.bindLong(_argIndex, flag);
    _argIndex = 5;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // getCount sizes the list to the result exactly; an empty result yields an empty list, never
      // null.
      final List<AppleWatchTemperatureModel> _result = new ArrayList<AppleWatchTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppleWatchTemperatureModel _item;
        _item = new AppleWatchTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the records of one user whose datetime equals the argument and whose flag bits include
   * the mask, as a possibly empty list.
   */
  @Override
  public List<AppleWatchTemperatureModel> selectByDateTime(final int datetime, final int userId,
      final int flag) {
    // Every returned row has the same datetime, so the ORDER BY leaves their relative order
    // unspecified.
    final String _sql = "select * from AppleWatchTemperatureModel where datetime = ? and userId = ? and (flag & ?) = ? order by datetime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, datetime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 4;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<AppleWatchTemperatureModel> _result = new ArrayList<AppleWatchTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppleWatchTemperatureModel _item;
        _item = new AppleWatchTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the record on the given datetime that has the greatest timestamp, or null when no row
   * matches the user, date and flag filter.
   */
  @Override
  public AppleWatchTemperatureModel selectFistByDateTime(final int datetime, final int userId,
      final int flag) {
    // Sorting by timestamp in descending order and keeping one row picks the latest entry of that
    // day; if rows tie on timestamp, which one is returned is unspecified.
    final String _sql = "select * from AppleWatchTemperatureModel where datetime = ? and userId = ?  and (flag & ?) = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, datetime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 4;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final AppleWatchTemperatureModel _result;
      if(_cursor.moveToFirst()) {
        _result = new AppleWatchTemperatureModel();
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts one user's rows for a single datetime that pass the flag mask; for example, with flag
   * 2, rows with flags 2, 3 and 6 count and a row with flag 4 does not.
   */
  @Override
  public int getRecordCountByDate(final int userId, final int datetime, final int flag) {
    final String _sql = "select count(*) from AppleWatchTemperatureModel where userId = ? and datetime = ?  and (flag & ?) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, datetime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 4;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so this branch is normally taken and the 0 below
      // is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Returned only if the cursor has no row; a plain count of zero comes through the branch
        // above.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all of one user's rows that pass the flag mask, regardless of datetime, using the same
   * single-row count read.
   */
  @Override
  public int getRecordCountByUserId(final int userId, final int flag) {
    // Parameter order here is userId, flag, flag; the bind calls below follow that order.
    final String _sql = "select count(*) from AppleWatchTemperatureModel where userId = ? and (flag & ?) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the user that passes the flag mask, sorted newest datetime first, as a
   * possibly empty list.
   */
  @Override
  public List<AppleWatchTemperatureModel> selectAllDataByUserId(final int userId, final int flag) {
    // Unlike the period query, this one sorts in descending order, so index 0 of the returned list
    // holds the greatest datetime.
    final String _sql = "select * from AppleWatchTemperatureModel where userId = ?  and (flag & ?) = ? order by datetime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<AppleWatchTemperatureModel> _result = new ArrayList<AppleWatchTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppleWatchTemperatureModel _item;
        _item = new AppleWatchTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the greatest timestamp among those of the user whose datetime is at or
   * before the bound, or null if there is none.
   */
  @Override
  public AppleWatchTemperatureModel selectLastRecordBeforeDate(final int userId, final int datetime,
      final int flag) {
    // The datetime bound is inclusive but the row is chosen by timestamp, so for bound 20 a row on
    // datetime 20 wins over one on datetime 19 only when its timestamp is larger.
    final String _sql = "select * from AppleWatchTemperatureModel where userId = ? and datetime <= ?  and (flag & ?) = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, datetime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 4;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final AppleWatchTemperatureModel _result;
      if(_cursor.moveToFirst()) {
        _result = new AppleWatchTemperatureModel();
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's row with the greatest timestamp that passes the flag mask, or null when the
   * user has no such row.
   */
  @Override
  public AppleWatchTemperatureModel selectLastRecord(final int userId, final int flag) {
    // Same filter as the per-user count, with ORDER BY timestamp DESC LIMIT 1 reducing the result
    // to at most one row.
    final String _sql = "select * from AppleWatchTemperatureModel where userId = ?  and (flag & ?) = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final AppleWatchTemperatureModel _result;
      if(_cursor.moveToFirst()) {
        _result = new AppleWatchTemperatureModel();
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's row with the smallest timestamp that passes the flag mask, or null; it
   * mirrors the latest-record query with ascending order.
   */
  @Override
  public AppleWatchTemperatureModel selectOlderstRecord(final int userId, final int flag) {
    // Ascending timestamp order with LIMIT 1 keeps the earliest row; ties on timestamp are
    // resolved in an unspecified order.
    final String _sql = "select * from AppleWatchTemperatureModel where userId = ?  and (flag & ?) = ? order by timestamp asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final AppleWatchTemperatureModel _result;
      if(_cursor.moveToFirst()) {
        _result = new AppleWatchTemperatureModel();
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the user whose datetime is 0, with no flag filter and no ORDER BY, so row
   * order is whatever SQLite produces.
   */
  @Override
  public List<AppleWatchTemperatureModel> selectAllNoDateRecord(final int userId) {
    // The 0 is a literal in the SQL, so only userId is bound and the query is created with a
    // single argument.
    final String _sql = "select * from AppleWatchTemperatureModel where userId = ? and datetime = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<AppleWatchTemperatureModel> _result = new ArrayList<AppleWatchTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppleWatchTemperatureModel _item;
        _item = new AppleWatchTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's rows whose temperatureId equals the argument; it returns a list because the
   * query does not limit the result to one row.
   */
  @Override
  public List<AppleWatchTemperatureModel> selectRecordByServerId(final int userId,
      final long temperatureId) {
    final String _sql = "select * from AppleWatchTemperatureModel where userId = ? and temperatureId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // temperatureId is bound as a long, matching the getLong read used for that column when rows
    // are mapped back.
    _statement.bindLong(_argIndex, temperatureId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<AppleWatchTemperatureModel> _result = new ArrayList<AppleWatchTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppleWatchTemperatureModel _item;
        _item = new AppleWatchTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every mapped column is read and bound as a plain number, so no
   * type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
