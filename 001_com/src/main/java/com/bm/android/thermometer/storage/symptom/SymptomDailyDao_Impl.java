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
 * Room implementation of SymptomDailyDao over the symptom_daily table.
 */
public final class SymptomDailyDao_Impl implements SymptomDailyDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SymptomDailyItem> __insertionAdapterOfSymptomDailyItem;

  public SymptomDailyDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfSymptomDailyItem = new EntityInsertionAdapter<SymptomDailyItem>(db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new row id. OR REPLACE overwrites
        // a row whose key is already taken.
        return "INSERT OR REPLACE INTO `symptom_daily` (`id`,`userId`,`type`,`timestamp`,`isYes`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SymptomDailyItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getTimestamp());
        final int _tmp;
        // The boolean is stored as 1 or 0, and reading treats any non-zero value as true.
        _tmp = value.isYes() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public void insert(final SymptomDailyItem... item) {
    // Throws if called inside a suspending Room transaction on this thread.
    db.assertNotSuspendingTransaction();
    // All items are written in one transaction. If one fails, endTransaction runs without
    // setTransactionSuccessful and nothing is kept.
    db.beginTransaction();
    try {
      __insertionAdapterOfSymptomDailyItem.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public SymptomDailyItem getRecordByType(final int userId, final int type, final long timeStamp) {
    final String _sql = "SELECT * from symptom_daily where userId=? and type=? and timestamp=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timeStamp);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsYes = CursorUtil.getColumnIndexOrThrow(_cursor, "isYes");
      final SymptomDailyItem _result;
      // Only the first matching row is used. Any further matches are ignored, and the result is
      // null when nothing matches.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsYes;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsYes);
        _tmpIsYes = _tmp != 0;
        _result = new SymptomDailyItem(_tmpId,_tmpUserId,_tmpType,_tmpTimestamp,_tmpIsYes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
