/*
 * Stores course search tags per user in the course_search table, split by isHistory, each with a
 * tag key, tag id and user goal. Insert, update and delete take any number of items and apply them
 * in one transaction, so a failure rolls back the whole batch. Two shared prepared deletes remove
 * a user's rows for one key or for all keys. getAllLocalSearchTag returns the newest row per key.
 * Every method asserts that no suspending transaction is active before using the database.
 */
package com.bm.android.thermometer.storage.course;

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

public final class CourseSearchTagItemDao_Impl implements CourseSearchTagItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CourseSearchTagItem> __insertionAdapterOfCourseSearchTagItem;

  private final EntityDeletionOrUpdateAdapter<CourseSearchTagItem> __deletionAdapterOfCourseSearchTagItem;

  private final EntityDeletionOrUpdateAdapter<CourseSearchTagItem> __updateAdapterOfCourseSearchTagItem;

  /**
   * Shared statements are compiled once and reused; acquire hands one out and release must return
   * it, which both delete methods do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchTagGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearch;

  public CourseSearchTagItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseSearchTagItem = new EntityInsertionAdapter<CourseSearchTagItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved item gets a database-assigned key
        // instead of 0. With ABORT, a nonzero id that already exists aborts the insert.
        return "INSERT OR ABORT INTO `course_search` (`id`,`userId`,`tagId`,`tagKey`,`isHistory`,`userGoal`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseSearchTagItem value) {
        // An id of 0 is sent as 0 and becomes NULL through nullif in the SQL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTagId());
        // A null tagKey is stored as NULL.
        if (value.getTagKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagKey());
        }
        stmt.bindLong(5, value.isHistory());
        stmt.bindLong(6, value.getUserGoal());
      }
    };
    // Deletion matches on id only; the other fields of the passed item are ignored.
    this.__deletionAdapterOfCourseSearchTagItem = new EntityDeletionOrUpdateAdapter<CourseSearchTagItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `course_search` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseSearchTagItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCourseSearchTagItem = new EntityDeletionOrUpdateAdapter<CourseSearchTagItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `course_search` SET `id` = ?,`userId` = ?,`tagId` = ?,`tagKey` = ?,`isHistory` = ?,`userGoal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseSearchTagItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTagId());
        if (value.getTagKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagKey());
        }
        stmt.bindLong(5, value.isHistory());
        stmt.bindLong(6, value.getUserGoal());
        // id is bound again for WHERE; since SET writes the same id, the row keeps its key.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSearchTagGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all of this user's rows with the given isHistory whose key equals tagKey,
        // whatever their ids.
        final String _query = "DELETE FROM course_search WHERE userId=? AND isHistory=? AND tagKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ignores tagKey, so every row of the user with the given isHistory value is removed.
        final String _query = "DELETE FROM course_search WHERE userId=? AND isHistory=?";
        return _query;
      }
    };
  }

  /**
   * All items are inserted in one transaction; if one aborts, the exception skips
   * setTransactionSuccessful and endTransaction rolls back the items already inserted.
   */
  @Override
  public void insert(final CourseSearchTagItem... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseSearchTagItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CourseSearchTagItem... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item; ids that match no row delete nothing.
      __deletionAdapterOfCourseSearchTagItem.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CourseSearchTagItem... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item updates the row with its own id; an item with no matching row changes nothing.
      __updateAdapterOfCourseSearchTagItem.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearchTagGroup(final int userId, final int isHistory, final String tagKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchTagGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isHistory);
    _argIndex = 3;
    // A null key is bound as NULL, and tagKey=NULL is never true in SQL, so passing null deletes
    // nothing.
    if (tagKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagKey);
    }
    // The delete runs in its own transaction after binding and is rolled back if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on every path, so the next call can reuse the statement.
      __preparedStmtOfDeleteSearchTagGroup.release(_stmt);
    }
  }

  @Override
  public void deleteAllSearch(final int userId, final int isHistory) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearch.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isHistory);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearch.release(_stmt);
    }
  }

  @Override
  public List<CourseSearchTagItem> getAllLocalSearchTag(final int userId, final int isHistory,
      final int userGoal) {
    // The subquery is filtered by userId only, so it keeps the largest id per tagKey among this user's rows.
    // A key appears only if that newest row also matches userId, isHistory and userGoal. Example:
    // ids 3 and 7 share tagKey "a", so only id 7 can be returned. NULL keys form one group.
    // Results are newest first.
    final String _sql = "SELECT * FROM course_search WHERE userId=?1 AND isHistory=?2 AND userGoal=?3 AND id IN (SELECT max(id) from course_search WHERE userId=?1 GROUP BY [tagKey])ORDER BY id DESC";
    // ?1, ?2 and ?3 are numbered parameters, with ?1 used twice, so three bindings fill all four
    // places in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isHistory);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userGoal);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tagKey");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfUserGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "userGoal");
      // Sized from the row count; when nothing matches, the result is an empty list, never null.
      final List<CourseSearchTagItem> _result = new ArrayList<CourseSearchTagItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseSearchTagItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        final String _tmpTagKey;
        // tagKey can be NULL in the table, so it is checked before reading; the other columns are
        // read as int.
        if (_cursor.isNull(_cursorIndexOfTagKey)) {
          _tmpTagKey = null;
        } else {
          _tmpTagKey = _cursor.getString(_cursorIndexOfTagKey);
        }
        final int _tmpIsHistory;
        _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
        final int _tmpUserGoal;
        _tmpUserGoal = _cursor.getInt(_cursorIndexOfUserGoal);
        // Items are added in cursor order, so the list keeps the query's newest-id-first order.
        _item = new CourseSearchTagItem(_tmpId,_tmpUserId,_tmpTagId,_tmpTagKey,_tmpIsHistory,_tmpUserGoal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are freed on every path, including when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed; every column maps to int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
