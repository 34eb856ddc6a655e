/*
 * Reads and writes CourseLessonRecord rows in a Room database, one per course, lesson and user,
 * with progress, watch time and an Id. Insert and update bind a record's fields to a prepared
 * statement, each inside its own transaction. get binds the three key values, reads at most one
 * row and builds the record from it. Every method asserts that no suspending transaction is open
 * before using the database.
 */
package com.bm.android.thermometer.storage.course;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class CourseLessonRecordDao_Impl implements CourseLessonRecordDao {
  /**
   * Shared by both adapters and all methods; every statement and transaction in this DAO runs on
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CourseLessonRecord> __insertionAdapterOfCourseLessonRecord;

  private final EntityDeletionOrUpdateAdapter<CourseLessonRecord> __updateAdapterOfCourseLessonRecord;

  public CourseLessonRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds values in the column order of the INSERT, so bind positions must change together with
    // the column list.
    this.__insertionAdapterOfCourseLessonRecord = new EntityInsertionAdapter<CourseLessonRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CourseLessonRecord` (`courseId`,`lessonId`,`userId`,`progress`,`watchTime`,`Id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseLessonRecord value) {
        stmt.bindLong(1, value.getCourseId());
        stmt.bindLong(2, value.getLessonId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getProgress());
        stmt.bindLong(5, value.getWatchTime());
        // A null Id is bound as SQL NULL rather than 0.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    // Matches the row by Id and rewrites all six columns, Id included.
    this.__updateAdapterOfCourseLessonRecord = new EntityDeletionOrUpdateAdapter<CourseLessonRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CourseLessonRecord` SET `courseId` = ?,`lessonId` = ?,`userId` = ?,`progress` = ?,`watchTime` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseLessonRecord value) {
        stmt.bindLong(1, value.getCourseId());
        stmt.bindLong(2, value.getLessonId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getProgress());
        stmt.bindLong(5, value.getWatchTime());
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        // Id is bound a second time for the WHERE clause; with a null Id the condition Id = NULL
        // is never true in SQL, so no row changes.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  /**
   * Runs in its own transaction: if the insert throws, setTransactionSuccessful is skipped and
   * endTransaction in finally rolls back. With OR ABORT, a constraint conflict fails with an
   * exception instead of replacing the row.
   */
  @Override
  public void insert(final CourseLessonRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseLessonRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert; a record whose Id matches no row updates nothing.
   */
  @Override
  public void update(final CourseLessonRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCourseLessonRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CourseLessonRecord get(final int courseId, final int lessonId, final int userId) {
    // The bind calls below must follow the placeholder order: courseId, then lessonId, then
    // userId.
    final String _sql = "select * from CourseLessonRecord where courseId = ? and lessonId = ? and userId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; getColumnIndexOrThrow throws if the result
      // lacks a column.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watchTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final CourseLessonRecord _result;
      // When no row matches, the method returns null instead of throwing, so callers must check
      // the result.
      if(_cursor.moveToFirst()) {
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final int _tmpLessonId;
        _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpWatchTime;
        _tmpWatchTime = _cursor.getInt(_cursorIndexOfWatchTime);
        // The constructor takes five values; Id is set afterwards and stays null when the column
        // is NULL.
        _result = new CourseLessonRecord(_tmpCourseId,_tmpLessonId,_tmpUserId,_tmpProgress,_tmpWatchTime);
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
      // Both are released on every path, including when reading throws, so the query object can be
      // reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column is read as int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
