/*
 * Stores MarkData rows, each holding a mark id, a user id, a boolean value and a long timestamp,
 * in a Room database. insert and update go through shared adapters, each in its own transaction.
 * get reads the one row for a mark and user, and copy moves all of one user's rows to another user
 * id. markId, userId, value and timestamp are primitives and are bound without null checks; only
 * Id can be bound as NULL.
 */
package com.bm.android.thermometer.storage.mark;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for MarkData (table MarkData). Insert and update replace a conflicting row. The queries
 * are the ones declared on MarkDataDao, with mark_data, mark_id and user_id replaced by MarkData,
 * markId and userId.
 */
public final class MarkDataDao_Impl implements MarkDataDao {
  private final RoomDatabase __db;

  /**
   * Reused by every insert call; it replaces any row the new row conflicts with.
   */
  private final EntityInsertionAdapter<MarkData> __insertionAdapterOfMarkData;

  /**
   * Matches rows by Id. Unlike insert, it changes only a row that already exists.
   */
  private final EntityDeletionOrUpdateAdapter<MarkData> __updateAdapterOfMarkData;

  /**
   * The compiled statement behind copy, acquired and released on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfCopy;

  public MarkDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkData = new EntityInsertionAdapter<MarkData>(__db) {
      @Override
      public String createQuery() {
        // The boolean value is stored as the integer 1 or 0.
        return "INSERT OR REPLACE INTO `MarkData` (`markId`,`userId`,`value`,`timestamp`,`Id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkData value) {
        // Placeholders 1 to 5 follow the column list. The four primitive fields are bound
        // directly, and only Id is checked for null.
        stmt.bindLong(1, value.getMarkId());
        stmt.bindLong(2, value.getUserId());
        final int _tmp_3 = value.getValue() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        stmt.bindLong(4, value.getTimestamp());
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__updateAdapterOfMarkData = new EntityDeletionOrUpdateAdapter<MarkData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 is the WHERE Id, and placeholder 5 sets Id to the same value. If the new
        // values collide with another row's unique key, OR REPLACE removes that other row instead
        // of failing.
        return "UPDATE OR REPLACE `MarkData` SET `markId` = ?,`userId` = ?,`value` = ?,`timestamp` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkData value) {
        stmt.bindLong(1, value.getMarkId());
        stmt.bindLong(2, value.getUserId());
        final int _tmp_3 = value.getValue() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        stmt.bindLong(4, value.getTimestamp());
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        // With a null Id, the WHERE compares against NULL, which never matches, so no row is
        // updated.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfCopy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new owner in SET and the second is the old owner in WHERE.
        final String _query = "UPDATE MarkData SET userId = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  /**
   * Arguments are bound in SQL order, userId first and then markId, which is the reverse of the
   * parameter order. Returns the first matching row, or null when none matches.
   */
  @Override
  public MarkData get(final int markId, final int userId) {
    final String _sql = "SELECT * FROM MarkData WHERE userId = ? AND markId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, markId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final MarkData _result;
      if(_cursor.moveToFirst()) {
        final int _tmpMarkId;
        _tmpMarkId = _cursor.getInt(_cursorIndexOfMarkId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final boolean _tmpValue;
        final int _tmp__tmpValue;
        _tmp__tmpValue = _cursor.getInt(_cursorIndexOfValue);
        // Any non-zero stored value reads as true.
        _tmpValue = _tmp__tmpValue != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The constructor takes the four data columns; Id is set afterwards through its setter.
        _result = new MarkData(_tmpMarkId,_tmpUserId,_tmpValue,_tmpTimestamp);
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

  @Override
  public void insert(final MarkData mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarkData.insert(mark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MarkData mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has the model's Id, handle changes nothing and raises no error.
      __updateAdapterOfMarkData.handle(mark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rows are moved, not duplicated: every row with userId is given newUserId, so no rows remain
   * under userId afterwards. If userId has no rows, nothing changes.
   */
  @Override
  public void copy(final int userId, final int newUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCopy.acquire();
    int _argIndex = 1;
    // newUserId is bound first because it fills the SET placeholder.
    _stmt.bindLong(_argIndex, newUserId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement even when the update throws.
      __preparedStmtOfCopy.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
