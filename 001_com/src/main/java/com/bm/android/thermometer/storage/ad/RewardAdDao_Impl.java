/*
 * Stores and looks up reward-ad unlock records in the reward_ad table through Room. The
 * constructor builds one insertion adapter, and insert reuses it for every write.
 * queryByNameAndType binds its two filters into a pooled query and turns at most one row back into
 * a RewardAdRecord. Both methods refuse to run inside a suspending transaction, and both free
 * their statement or cursor in a finally block.
 */
package com.bm.android.thermometer.storage.ad;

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
 * Room DAO for RewardAdRecord (table reward_ad of AdDatabase). An id of 0 is written as NULL,
 * so SQLite assigns the next id.
 */
public final class RewardAdDao_Impl implements RewardAdDao {
  /**
   * Database the DAO was created with. The adapter's statement is compiled on it, and both methods
   * run their SQL and transactions through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RewardAdRecord> __insertionAdapterOfRewardAdRecord;

  public RewardAdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO. The adapter compiles the INSERT the first time it is needed and reuses
    // that statement for later insert calls.
    this.__insertionAdapterOfRewardAdRecord = new EntityInsertionAdapter<RewardAdRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row whose id already exists and writes the new values in its place.
        // Inserting a record with a known nonzero id therefore acts as an upsert.
        return "INSERT OR REPLACE INTO `reward_ad` (`id`,`name`,`type`,`unlock_count`,`expire_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardAdRecord value) {
        stmt.bindLong(1, value.getId());
        // name is the only column that can be null here. The int fields are bound directly with
        // bindLong, and a null name becomes SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getUnlockCount());
        stmt.bindLong(5, value.getExpireTime());
      }
    };
  }

  @Override
  public RewardAdRecord queryByNameAndType(final String name, final int type) {
    // Only the first matching row is mapped. If several rows share the same name and type, the
    // rest are ignored, and SQLite's scan order decides which row comes first.
    final String _sql = "select * from reward_ad where name = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL. In SQL, name = NULL is never true, so a null name always makes this
    // method return null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // Room check that this blocking call is not made from inside a suspending transaction. It runs
    // before the query so that nothing is opened if it fails.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the row is read. getColumnIndexOrThrow throws
      // if the result lacks any of the five columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_count");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_time");
      final RewardAdRecord _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final int _tmpExpireTime;
        _tmpExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
        _result = new RewardAdRecord(_tmpId,_tmpName,_tmpType,_tmpUnlockCount,_tmpExpireTime);
      } else {
        // When no row matches, the method returns null rather than a default record, so callers
        // must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final RewardAdRecord record) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardAdRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
