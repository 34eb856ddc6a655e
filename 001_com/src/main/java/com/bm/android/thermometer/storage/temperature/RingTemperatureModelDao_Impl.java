/*
 * Stores and reads RingTemperatureModel rows through Room. Each object's thirteen columns become
 * SQL parameters on write and are copied back from cursor columns on read. The constructor builds
 * the insert and update adapters and two shared delete statements once, all tied to the same
 * RoomDatabase. Every write method wraps its work in begin, mark-successful and end steps, so a
 * failure rolls the change back. Read methods acquire a pooled query, bind arguments by 1-based
 * position, copy rows into new model objects, and release the cursor and query in a finally block.
 * All reads but one filter by userId, and most also apply a bitmask test to the flag column.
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
 * Implements RingTemperatureModelDao with blocking calls on the caller's thread. Each overridden
 * method starts with assertNotSuspendingTransaction, which makes Room reject the call when it is
 * made from inside a suspending transaction.
 */
public final class RingTemperatureModelDao_Impl implements RingTemperatureModelDao {
  /**
   * The single database that every adapter and shared statement below is bound to. The write
   * methods open and close their transactions on it, and the read methods run their queries
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many models with INSERT OR ABORT. A constraint conflict therefore throws instead
   * of replacing the existing row, and the transaction opened by the calling method is then rolled
   * back.
   */
  private final EntityInsertionAdapter<RingTemperatureModel> __insertionAdapterOfRingTemperatureModel;

  /**
   * Rewrites every column of the row whose Id equals the model's Id. Rows are matched only by Id;
   * no other column takes part in finding the row to change.
   */
  private final EntityDeletionOrUpdateAdapter<RingTemperatureModel> __updateAdapterOfRingTemperatureModel;

  /**
   * Compiled once and reused across calls. Each use must acquire it, bind it, execute it and
   * release it, in that order, so that a later caller can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserRecord;

  /**
   * Follows the same acquire, bind, execute and release cycle as the statement above, but keys on
   * the Id column instead of userId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;

  /**
   * Sets up all four statement helpers against the same database. In each helper, the column order
   * returned by createQuery must match the order in which its bind method fills the placeholders.
   */
  public RingTemperatureModelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRingTemperatureModel = new EntityInsertionAdapter<RingTemperatureModel>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the placeholders must stay aligned: thirteen names and thirteen
        // question marks, filled 1 to 13 by bind below. Adding a field means extending both the
        // SQL and bind.
        return "INSERT OR ABORT INTO `RingTemperatureModel` (`temperatureId`,`userId`,`timestamp`,`displayTime`,`datetime`,`flag`,`timeZone`,`unit`,`insertTime`,`updateTime`,`recordTime`,`temperature`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final RingTemperatureModel value) {
        // Positions 1 to 12 receive the model's numeric fields in the same order as the columns in
        // createQuery. Swapping two lines here without changing the SQL silently stores values in
        // the wrong columns.
        stmt.bindLong(1, value.getTemperatureId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getDisplayTime());
        stmt.bindLong(5, value.getDatetime());
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getTimeZone());
        stmt.bindLong(8, value.getUnit());
        stmt.bindLong(9, value.getInsertTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getRecordTime());
        stmt.bindLong(12, value.getTemperature());
        // Id is the one field checked for null. A null is bound as SQL NULL, because unboxing a
        // null Integer into bindLong would throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    this.__updateAdapterOfRingTemperatureModel = new EntityDeletionOrUpdateAdapter<RingTemperatureModel>(__db) {
      @Override
      protected String createQuery() {
        // Fourteen placeholders: thirteen for the SET list plus the WHERE key. The model's Id
        // fills both the Id assignment and the row selector, so the Id column itself keeps its
        // value.
        return "UPDATE OR ABORT `RingTemperatureModel` SET `temperatureId` = ?,`userId` = ?,`timestamp` = ?,`displayTime` = ?,`datetime` = ?,`flag` = ?,`timeZone` = ?,`unit` = ?,`insertTime` = ?,`updateTime` = ?,`recordTime` = ?,`temperature` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final RingTemperatureModel value) {
        // Positions 1 to 12 mirror the insert binding exactly. Keep both bind methods in step
        // whenever a column is added or reordered.
        stmt.bindLong(1, value.getTemperatureId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getDisplayTime());
        stmt.bindLong(5, value.getDatetime());
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getTimeZone());
        stmt.bindLong(8, value.getUnit());
        stmt.bindLong(9, value.getInsertTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getRecordTime());
        stmt.bindLong(12, value.getTemperature());
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
        // The WHERE key is bound separately from the SET value. For example, a model with Id 7
        // binds 7 at positions 13 and 14, giving SET ... Id = 7 WHERE Id = 7. With a null Id both
        // positions become NULL, and since NULL never compares equal in SQL, no row is changed.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteUserRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row belonging to the given user. A user with no rows is not an error; the
        // statement simply affects zero rows.
        final String _query = "delete from  RingTemperatureModel where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose Id equals the bound value. Rows are matched only by Id, not by
        // user or flag.
        final String _query = "delete from RingTemperatureModel where Id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one model in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped, endTransaction rolls back, and the exception reaches the caller.
   */
  @Override
  public void insert(final RingTemperatureModel temperatureModel) {
    __db.assertNotSuspendingTransaction();
    // beginTransaction runs before the try, so the finally block only calls endTransaction once a
    // transaction was actually opened.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingTemperatureModel.insert(temperatureModel);
      // Must run after the insert and before endTransaction. Without it, endTransaction rolls the
      // insert back even when nothing failed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction. For example, a conflict on the third of five
   * models also undoes the first two, so the list is stored completely or not at all. An empty
   * list just opens and commits an empty transaction.
   */
  @Override
  public void insert(final List<RingTemperatureModel> temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingTemperatureModel.insert(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one model by its Id. The row count that handle returns is discarded, so a model whose
   * Id matches no row completes without any signal to the caller.
   */
  @Override
  public void update(final RingTemperatureModel temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRingTemperatureModel.handle(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update to each element in turn inside one transaction. Any exception midway leaves
   * none of the list's updates in the database.
   */
  @Override
  public void update(final List<RingTemperatureModel> temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRingTemperatureModel.handleMultiple(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all of one user's rows. The user id is bound before the transaction opens, and the
   * outer finally returns the shared statement even if execution or the transaction throws.
   */
  @Override
  public void deleteUserRecord(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserRecord.acquire();
    // Statement arguments are numbered from 1, so the single placeholder in the DELETE is index 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed, but the value is discarded, so
        // callers cannot tell whether anything was deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is released only after the transaction has ended. Skipping this release
      // would keep the shared statement locked, and the next acquire could not reuse it.
      __preparedStmtOfDeleteUserRecord.release(_stmt);
    }
  }

  /**
   * Deletes by Id with the same acquire, bind, transaction and release structure as
   * deleteUserRecord. No user or flag filter is applied.
   */
  @Override
  public void deleteRecordById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
   * Looks up a row by Id alone, without any user or flag filter. It returns null when no row
   * matches, and if several rows matched, only the first one the cursor yields would be built.
   */
  @Override
  public RingTemperatureModel selectById(final int Id) {
    final String _sql = "select * from RingTemperatureModel where Id = ?";
    // Takes a pooled query object sized for one argument. The release in the finally block returns
    // it to the pool, so the statement must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Id);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the current thread with no cancellation signal. The cursor must be closed,
    // which the finally block below guarantees.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved by name once, before any row is read.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result.
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RingTemperatureModel _result;
      // moveToFirst is false on an empty result, which leads to a null return. Callers must check
      // for null before use.
      if(_cursor.moveToFirst()) {
        _result = new RingTemperatureModel();
        // temperatureId is the one column read with getLong. It is the same column that
        // selectRecordByServerId matches against a long argument.
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
        _result.setTemperature(_cursor.getInt(_cursorIndexOfTemperature));
        final Integer _tmpId;
        // getInt cannot return null, so the isNull check is what keeps a NULL Id as null instead
        // of turning it into a number.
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
   * Returns one user's rows whose datetime lies between startTime and endTime, both ends included,
   * in ascending datetime order. For example, bounds 10 and 20 return rows with datetime 10
   * through 20. If startTime is greater than endTime, the list is empty.
   */
  @Override
  public List<RingTemperatureModel> selectByPeriod(final int startTime, final int endTime,
      final int userId, final int flag) {
    // (flag & ?) = ? keeps only rows whose flag has every bit of the mask set. For example, with
    // mask 3, a row flag of 7 passes (7 & 3 = 3) but a row flag of 1 fails (1 & 3 = 1). A mask of
    // 0 matches every row, because anything & 0 is 0.
    final String _sql = "select * from RingTemperatureModel where datetime >= ? and datetime <= ? and userId = ? and (flag & ?) = ? order by datetime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // The same flag value fills two placeholders, once as the mask and once as the required
    // result. Both must be bound or the query runs with a missing argument.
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<RingTemperatureModel> _result = new ArrayList<RingTemperatureModel>(_cursor.getCount());
      // moveToNext starts before the first row and stops after the last. An empty result therefore
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final RingTemperatureModel _item;
        _item = new RingTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Returns one user's rows whose datetime equals dateTime exactly and that pass the flag mask
   * test. Every returned row shares the same datetime, so the ORDER BY key is constant and does
   * not decide their order.
   */
  @Override
  public List<RingTemperatureModel> selectByDateTime(final int dateTime, final int userId,
      final int flag) {
    final String _sql = "select * from RingTemperatureModel where datetime = ? and userId = ? and (flag & ?) = ? order by datetime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Arguments are bound in SQL order: the datetime first, then the user id, then the flag twice.
    _statement.bindLong(_argIndex, dateTime);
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<RingTemperatureModel> _result = new ArrayList<RingTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingTemperatureModel _item;
        _item = new RingTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Returns the row with the largest timestamp among one user's rows for the given datetime that
   * pass the flag mask, or null if none match. When two rows share the top timestamp, the SQL does
   * not decide which one is returned.
   */
  @Override
  public RingTemperatureModel selectFistByDateTime(final int dateTime, final int userId,
      final int flag) {
    // Written without parentheses, but SQLite binds & more tightly than =, so this condition is
    // the same mask test as (flag & ?) = ? in selectByPeriod.
    final String _sql = "select * from RingTemperatureModel where datetime = ? and userId = ? and flag & ? = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateTime);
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RingTemperatureModel _result;
      if(_cursor.moveToFirst()) {
        _result = new RingTemperatureModel();
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Counts one user's rows for a single datetime that pass the flag mask. The parameter order here
   * is userId then date, the reverse of selectByDateTime, and the binding below follows this
   * order.
   */
  @Override
  public int getRecordCountByDate(final int userId, final int date, final int flag) {
    final String _sql = "select count(*) from RingTemperatureModel where userId = ? and datetime = ? and flag & ? = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flag);
    _argIndex = 4;
    _statement.bindLong(_argIndex, flag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, even when nothing matches, so the fallback of 0
      // only applies if the cursor comes back empty.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single count column, so no lookup by name is needed.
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
   * Counts all of one user's rows that pass the flag mask, across every datetime. With a mask of 0
   * it counts every row the user has.
   */
  @Override
  public int getRecordCountByUserId(final int userId, final int flag) {
    final String _sql = "select count(*) from RingTemperatureModel where userId = ? and flag & ? = ?";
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
   * Returns all of one user's rows that pass the flag mask, newest datetime first. Its SQL matches
   * selectAllByUserId word for word, so both methods return the same rows in the same order.
   */
  @Override
  public List<RingTemperatureModel> selectAllDataByUserId(final int userId, final int flag) {
    final String _sql = "select * from RingTemperatureModel where userId = ? and flag & ? = ? order by datetime desc";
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Capacity comes from the cursor's row count, so a user with thousands of rows gets one
      // allocation.
      final List<RingTemperatureModel> _result = new ArrayList<RingTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingTemperatureModel _item;
        _item = new RingTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Same query and mapping as selectAllDataByUserId. A change to either method's filter or
   * ordering needs to be repeated in the other if the two are to keep matching.
   */
  @Override
  public List<RingTemperatureModel> selectAllByUserId(final int userId, final int flag) {
    final String _sql = "select * from RingTemperatureModel where userId = ? and flag & ? = ? order by datetime desc";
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<RingTemperatureModel> _result = new ArrayList<RingTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingTemperatureModel _item;
        _item = new RingTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Filters one user's flagged rows to datetime at most endDate, inclusive. It then picks the row
   * with the largest timestamp, not the largest datetime. For example, a row with datetime 5 and
   * timestamp 900 wins over one with datetime 8 and timestamp 100. Returns null when nothing
   * qualifies.
   */
  @Override
  public RingTemperatureModel selectLastRecordBeforeDate(final int userId, final int endDate,
      final int flag) {
    final String _sql = "select * from RingTemperatureModel where userId = ? and datetime <= ? and flag & ? = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RingTemperatureModel _result;
      // Only the first row of the single-row result is read. An empty result leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new RingTemperatureModel();
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Returns the user's row with the largest timestamp among those passing the flag mask, or null
   * when the user has no such row.
   */
  @Override
  public RingTemperatureModel selectLastRecord(final int userId, final int flag) {
    final String _sql = "select * from RingTemperatureModel where userId = ? and flag & ? = ? order by timestamp desc limit 1";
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RingTemperatureModel _result;
      if(_cursor.moveToFirst()) {
        _result = new RingTemperatureModel();
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Mirror of selectLastRecord, sorting by timestamp ascending so that the smallest timestamp is
   * returned. It also returns null when nothing matches.
   */
  @Override
  public RingTemperatureModel selectOlderstRecord(final int userId, final int flag) {
    // The only difference from selectLastRecord's SQL is asc in place of desc. Both keep limit 1,
    // so at most one row is read.
    final String _sql = "select * from RingTemperatureModel where userId = ? and flag & ? = ? order by timestamp asc limit 1";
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RingTemperatureModel _result;
      if(_cursor.moveToFirst()) {
        _result = new RingTemperatureModel();
        _result.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _result.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _result.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Returns one user's rows whose datetime is exactly 0. No flag filter is applied and there is no
   * ORDER BY, so the row order is whatever SQLite produces.
   */
  @Override
  public List<RingTemperatureModel> selectAllNoDateRecord(final int userId) {
    final String _sql = "select * from RingTemperatureModel where userId = ? and datetime = 0";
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Sizing the list from getCount means an empty result allocates an empty list, which is
      // returned as is.
      final List<RingTemperatureModel> _result = new ArrayList<RingTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingTemperatureModel _item;
        _item = new RingTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Returns one user's rows whose temperatureId equals recordServerId. The result is a list
   * because this query does not limit matches to one, and there is no ORDER BY. It is empty when
   * nothing matches.
   */
  @Override
  public List<RingTemperatureModel> selectRecordByServerId(final int userId,
      final long recordServerId) {
    final String _sql = "select * from RingTemperatureModel where userId = ? and temperatureId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // recordServerId is bound as a full long, matching the getLong read used for temperatureId.
    _statement.bindLong(_argIndex, recordServerId);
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
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<RingTemperatureModel> _result = new ArrayList<RingTemperatureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RingTemperatureModel _item;
        _item = new RingTemperatureModel();
        _item.setTemperatureId(_cursor.getLong(_cursorIndexOfTemperatureId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setTimestamp(_cursor.getInt(_cursorIndexOfTimestamp));
        _item.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
        _item.setDatetime(_cursor.getInt(_cursorIndexOfDatetime));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
        _item.setTimeZone(_cursor.getInt(_cursorIndexOfTimeZone));
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setInsertTime(_cursor.getInt(_cursorIndexOfInsertTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setRecordTime(_cursor.getInt(_cursorIndexOfRecordTime));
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
   * Returns an empty list: every column is bound and read as a plain integer or a nullable
   * Integer, so no TypeConverter classes are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
