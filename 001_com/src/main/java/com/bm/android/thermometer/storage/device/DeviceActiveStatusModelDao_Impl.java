/*
 * Implements the per-user day-activity store on a Room database. One shared insert adapter writes
 * whole rows, replacing any row they conflict with, and one shared prepared statement deletes a
 * user's rows. Each read method builds its own query, copies every cursor row field by field into
 * a new DeviceActiveStatusModel, and closes the cursor and releases the query in a finally block.
 * Writes run in a transaction opened and closed on __db. Every method first checks that no
 * suspending transaction is open. Nullable fields map to SQL NULL in both directions, and the
 * upload flag is stored as the integer 1 or 0.
 */
package com.bm.android.thermometer.storage.device;

import android.database.Cursor;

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
 * Room DAO for DeviceActiveStatusModel (table DeviceActiveStatusModel). The queries are the ones
 * declared on DeviceActiveStatusModelDao, with device_active_status replaced by the table name and
 * dateTime by the activeTime column.
 */
public final class DeviceActiveStatusModelDao_Impl implements DeviceActiveStatusModelDao {
  /**
   * Every statement and transaction in this class runs against this database; the adapter and the
   * shared statement below are bound to it too.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, so its bind order must keep
   * matching the column list in its createQuery.
   */
  private final EntityInsertionAdapter<DeviceActiveStatusModel> __insertionAdapterOfDeviceActiveStatusModel;

  /**
   * Compiled once; deleteAll acquires it and releases it again on every call, so concurrent
   * callers don't share bound arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceActiveStatusModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceActiveStatusModel = new EntityInsertionAdapter<DeviceActiveStatusModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a key or unique column
        // replaces that row instead of raising an error.
        return "INSERT OR REPLACE INTO `DeviceActiveStatusModel` (`userId`,`activeTime`,`upload`,`Id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceActiveStatusModel value) {
        // Placeholders are 1-based and follow the column order above: userId is 1, activeTime 2,
        // upload 3 and Id 4. A null field binds SQL NULL instead of a number.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getActiveTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getActiveTime());
        }
        // Converts the Boolean for storage: true becomes 1, false becomes 0, and null stays null
        // so that NULL is bound. Unset, false and true stay three distinct stored states.
        final Integer _tmp_3 = value.getUpload() == null ? null : (value.getUpload() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the one bound user. deleteAll fills the single placeholder, and
        // other users' rows are left alone.
        final String _query = "DELETE FROM DeviceActiveStatusModel where userId=?";
        return _query;
      }
    };
  }

  /**
   * Returns every row of userId in whatever order SQLite yields them, since the query has no ORDER
   * BY. When nothing matches, the result is an empty list, never null.
   */
  @Override
  public List<DeviceActiveStatusModel> getList(final int userId) {
    final String _sql = "SELECT * FROM DeviceActiveStatusModel WHERE userId=?";
    // The argument count 1 sizes a pooled query object, which the finally block hands back through
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Throws when a suspending transaction is open, because a blocking query is not allowed there.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied into memory, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a column that is
      // absent throws instead of being read as empty.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "upload");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The cursor's row count sizes the list up front.
      final List<DeviceActiveStatusModel> _result = new ArrayList<DeviceActiveStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceActiveStatusModel _item;
        _item = new DeviceActiveStatusModel();
        final Integer _tmpUserId;
        // isNull is checked before getInt so that a NULL column comes back as null rather than as
        // a number.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getInt(_cursorIndexOfActiveTime);
        }
        _item.setActiveTime(_tmpActiveTime);
        final Boolean _tmpUpload;
        final Integer _tmp__tmpUpload;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp__tmpUpload = null;
        } else {
          _tmp__tmpUpload = _cursor.getInt(_cursorIndexOfUpload);
        }
        // Converts the stored integer back: any non-zero value is true, 0 is false and NULL is
        // null. For example, a stored 2 reads as true.
        _tmpUpload = _tmp__tmpUpload == null ? null : _tmp__tmpUpload != 0;
        _item.setUpload(_tmpUpload);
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
      // The finally block runs even when a column lookup throws, so the cursor is never left open
      // and the pooled query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both userId and activeTime must match exactly, so timestamp has to equal the stored value
   * itself, not just fall within the same day. Returns the first matching row, or null when none
   * matches. With several matches, the row returned is not chosen by any order.
   */
  @Override
  public DeviceActiveStatusModel getToday(final int userId, final int timestamp) {
    final String _sql = "SELECT * FROM DeviceActiveStatusModel WHERE userId=? and activeTime=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "upload");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final DeviceActiveStatusModel _result;
      // On an empty result, moveToFirst is false and the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new DeviceActiveStatusModel();
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getInt(_cursorIndexOfActiveTime);
        }
        _result.setActiveTime(_tmpActiveTime);
        final Boolean _tmpUpload;
        final Integer _tmp__tmpUpload;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp__tmpUpload = null;
        } else {
          _tmp__tmpUpload = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp__tmpUpload == null ? null : _tmp__tmpUpload != 0;
        _result.setUpload(_tmpUpload);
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
   * Runs the single insert in its own transaction. Marking it successful before endTransaction
   * commits it; if the insert throws, endTransaction runs without that mark and the change is
   * rolled back.
   */
  @Override
  public void insert(final DeviceActiveStatusModel deviceActiveStatusModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceActiveStatusModel.insert(deviceActiveStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sorts by activeTime in ascending order and keeps one row, so the user's earliest row comes
   * back: with rows at 1700 and 1600, the 1600 row is returned. SQLite sorts NULL first in
   * ascending order, so a row with a NULL activeTime would be returned ahead of both. Returns null
   * when the user has no rows.
   */
  @Override
  public DeviceActiveStatusModel getFirst(final int userId) {
    final String _sql = "SELECT * FROM DeviceActiveStatusModel WHERE userId=? order by activeTime limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "upload");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final DeviceActiveStatusModel _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceActiveStatusModel();
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getInt(_cursorIndexOfActiveTime);
        }
        _result.setActiveTime(_tmpActiveTime);
        final Boolean _tmpUpload;
        final Integer _tmp__tmpUpload;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp__tmpUpload = null;
        } else {
          _tmp__tmpUpload = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp__tmpUpload == null ? null : _tmp__tmpUpload != 0;
        _result.setUpload(_tmpUpload);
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
   * The user id is bound before the transaction begins. If nothing matches, the delete affects
   * zero rows without error, and release in finally returns the statement even when the delete
   * fails.
   */
  @Override
  public void deleteAll(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Every column maps to an integer directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
