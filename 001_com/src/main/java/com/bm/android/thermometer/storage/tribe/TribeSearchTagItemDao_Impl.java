/*
 * Stores a user's search tags in tribe_search, with each row marked by an isHistory kind and a
 * userGoal. Inserts, deletes and updates of whole items run through reusable adapters inside one
 * transaction per call. The two bulk deletes reuse shared compiled statements that are acquired
 * and released around each use. getAllLocalSearchTag returns one row per tag, newest id first.
 */
package com.bm.android.thermometer.storage.tribe;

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

public final class TribeSearchTagItemDao_Impl implements TribeSearchTagItemDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TribeSearchTagItem> __insertionAdapterOfTribeSearchTagItem;

  private final EntityDeletionOrUpdateAdapter<TribeSearchTagItem> __deletionAdapterOfTribeSearchTagItem;

  private final EntityDeletionOrUpdateAdapter<TribeSearchTagItem> __updateAdapterOfTribeSearchTagItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchTagGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearch;

  public TribeSearchTagItemDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfTribeSearchTagItem = new EntityInsertionAdapter<TribeSearchTagItem>(db) {
      @Override
      protected String createQuery() {
        // OR REPLACE swaps out any stored row that conflicts with the new one, such as a row with
        // the same id; nullif turns an id of 0 into NULL so a new item gets a generated key.
        return "INSERT OR REPLACE INTO `tribe_search` (`id`,`userId`,`tagKey`,`isHistory`,`userGoal`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TribeSearchTagItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindString(3, value.getTagKey());
        stmt.bindLong(4, value.isHistory());
        stmt.bindLong(5, value.getUserGoal());
      }
    };
    this.__deletionAdapterOfTribeSearchTagItem = new EntityDeletionOrUpdateAdapter<TribeSearchTagItem>(db) {
      @Override
      protected String createQuery() {
        // Only the id picks the row to delete; the item's other fields are ignored, and an id with
        // no row deletes nothing.
        return "DELETE FROM `tribe_search` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TribeSearchTagItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTribeSearchTagItem = new EntityDeletionOrUpdateAdapter<TribeSearchTagItem>(db) {
      @Override
      protected String createQuery() {
        // Every column, id included, is rewritten from the item, and the row is located by that
        // same id, so the id never changes. On a constraint conflict the statement fails, and the
        // thrown error rolls back the whole call's transaction.
        return "UPDATE OR ABORT `tribe_search` SET `id` = ?,`userId` = ?,`tagKey` = ?,`isHistory` = ?,`userGoal` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TribeSearchTagItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindString(3, value.getTagKey());
        stmt.bindLong(4, value.isHistory());
        stmt.bindLong(5, value.getUserGoal());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSearchTagGroup = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tribe_search WHERE userId=? AND isHistory=? AND tagKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSearch = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tribe_search WHERE userId=? AND isHistory=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TribeSearchTagItem... item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTribeSearchTagItem.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final TribeSearchTagItem... item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per item; a failure leaves the transaction
      // unmarked, so earlier deletions in the batch are undone.
      __deletionAdapterOfTribeSearchTagItem.handleMultiple(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final TribeSearchTagItem... item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfTribeSearchTagItem.handleMultiple(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteSearchTagGroup(final int userId, final int isHistory, final String tagKey) {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the try, and the outer finally hands it
    // back even when the delete throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchTagGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isHistory);
    _argIndex = 3;
    _stmt.bindString(_argIndex, tagKey);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSearchTagGroup.release(_stmt);
    }
  }

  @Override
  public void deleteAllSearch(final int userId, final int isHistory) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearch.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isHistory);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSearch.release(_stmt);
    }
  }

  @Override
  public List<TribeSearchTagItem> getAllLocalSearchTag(final int userId, final int isHistory,
      final int userGoal) {
    // The subquery takes the highest id per tagKey among this user's rows of the same record
    // kind. Rows come back newest id first.
    final String _sql = "SELECT * FROM tribe_search WHERE userId=?1 AND isHistory=?2 AND userGoal=?3 AND id IN (SELECT max(id) from tribe_search WHERE userId=?1 AND isHistory=?2 GROUP BY [tagKey]) ORDER BY id DESC";
    // The numbered placeholders ?1 to ?3 each appear twice in the query but are bound once, so
    // three arguments are enough.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isHistory);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userGoal);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfUserGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "userGoal");
      // The list is sized from the cursor's row count and stays empty, not null, when nothing
      // matches.
      final List<TribeSearchTagItem> _result = new ArrayList<TribeSearchTagItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TribeSearchTagItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpTagKey;
        _tmpTagKey = _cursor.getString(_cursorIndexOfTagKey);
        final int _tmpIsHistory;
        _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
        final int _tmpUserGoal;
        _tmpUserGoal = _cursor.getInt(_cursorIndexOfUserGoal);
        _item = new TribeSearchTagItem(_tmpId,_tmpUserId,_tmpTagKey,_tmpIsHistory,_tmpUserGoal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
