/*
 * Writes symptom answers into symptom_daily_item and fetches, for one user and symptom type, the
 * newest answer dated at or before a given time. Both methods run on the caller's thread against
 * the RoomDatabase passed to the constructor, and the insertion adapter is built once and reused
 * by every insert.
 */
package com.bm.android.thermometer.storage.symptom;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for SymptomDailyItem (table symptom_daily_item), with the insert and query declared on
 * SymptomDailyDao.
 */
public final class SymptomDailyDao_Impl implements SymptomDailyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SymptomDailyItem> __insertionAdapterOfSymptomDailyItem;

  public SymptomDailyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSymptomDailyItem = new EntityInsertionAdapter<SymptomDailyItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so a new item gets a generated key; OR IGNORE skips a
        // row that hits a constraint, leaving the stored row unchanged.
        return "INSERT OR IGNORE INTO `symptom_daily_item` (`id`,`user_id`,`symptom_type`,`date`,`is_yes`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SymptomDailyItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTypeValue());
        stmt.bindLong(4, value.getDate());
        // The boolean is stored as 1 or 0 and is read back as true for any nonzero value.
        final int _tmp = value.isYes() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public void insert(final SymptomDailyItem... item) {
    __db.assertNotSuspendingTransaction();
    // All items go in one transaction; if any insert throws, endTransaction runs without the
    // success mark and the whole batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSymptomDailyItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SymptomDailyItem getRecordByType(final int userId, final int type, final long timestamp) {
    // Example: with rows dated 100, 200 and 300 and a timestamp of 250, the 200 row is returned;
    // with no row at or before the timestamp the result is null.
    final String _sql = "SELECT * FROM symptom_daily_item WHERE user_id = ? AND symptom_type = ? AND date <= ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsYes = CursorUtil.getColumnIndexOrThrow(_cursor, "is_yes");
      final SymptomDailyItem _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpTypeValue;
        _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpIsYes;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsYes);
        _tmpIsYes = _tmp != 0;
        _result = new SymptomDailyItem(_tmpId,_tmpUserId,_tmpTypeValue,_tmpDate,_tmpIsYes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is released back to Room's pool even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to an int, long or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
