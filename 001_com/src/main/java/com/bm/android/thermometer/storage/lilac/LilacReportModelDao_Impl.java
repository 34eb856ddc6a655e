/*
 * Stores and queries LilacReport rows in a Room database by turning LilacReportModel objects into
 * bound SQLite parameters and turning cursor rows back into new model objects. Writes go through
 * one insertion adapter, one update adapter and one shared delete statement, and each write runs
 * in its own database transaction so a failure rolls the change back. Reads bind their filters
 * into a pooled query and map each row column by column, found by name. Each read then closes the
 * cursor and returns the query to the pool in a finally block. Of the fifteen columns,
 * duraMaxRange and Id are the only ones a read can return as null.
 */
package com.bm.android.thermometer.storage.lilac;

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
 * Implements the DAO interface against one RoomDatabase instance given at construction. The
 * statement holders built there are reused for the life of the object, and no method here keeps
 * other state between calls.
 */
public final class LilacReportModelDao_Impl implements LilacReportModelDao {
  /**
   * Database that every statement and query in this class runs against; it also supplies the
   * transaction calls that bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and binds one model per row; both insert overloads use it.
   */
  private final EntityInsertionAdapter<LilacReportModel> __insertionAdapterOfLilacReportModel;

  /**
   * Holds the UPDATE statement keyed on Id; handle() binds it for one model and runs it.
   */
  private final EntityDeletionOrUpdateAdapter<LilacReportModel> __updateAdapterOfLilacReportModel;

  /**
   * Compiled DELETE kept for reuse; it must be acquired before use and released afterwards so the
   * next deleteAll call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the statement holders; no SQL runs until a DAO method is called.
   */
  public LilacReportModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass tied to this database; its SQL comes from createQuery and its parameters
    // from bind for each model inserted.
    this.__insertionAdapterOfLilacReportModel = new EntityInsertionAdapter<LilacReportModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind() uses, so adding or
        // moving a column means renumbering every bind index to match. OR ABORT makes a constraint
        // conflict fail the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `LilacReport` (`userId`,`courseId`,`courseLevel`,`controlPower`,`duraMax`,`duraMaxRange`,`maxGripPower`,`relaxDegree`,`totalScore`,`totalTime`,`dateTime`,`createTime`,`isUpload`,`sessionId`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LilacReportModel value) {
        // Placeholders are 1-based: position 1 is userId and position 15 is Id, matching the
        // column list in createQuery.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getCourseLevel());
        stmt.bindLong(4, value.getControlPower());
        stmt.bindLong(5, value.getDuraMax());
        // duraMaxRange is the only String column; a null value is bound as SQL NULL explicitly,
        // and the reads below turn that NULL back into null.
        if (value.getDuraMaxRange() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDuraMaxRange());
        }
        stmt.bindLong(7, value.getMaxGripPower());
        stmt.bindLong(8, value.getRelaxDegree());
        stmt.bindLong(9, value.getTotalScore());
        stmt.bindLong(10, value.getTotalTime());
        stmt.bindLong(11, value.getDateTime());
        stmt.bindLong(12, value.getCreateTime());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // reads convert back with a nonzero test, and getAllNeedUploads relies on 0 meaning not
        // uploaded.
        final int _tmp;
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getSessionId());
        // A null Id is bound as SQL NULL rather than unboxed, which would throw; what the table
        // then stores for Id depends on its column definition.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Binds the same fifteen positions as the insertion adapter, plus a sixteenth for the WHERE
    // clause.
    this.__updateAdapterOfLilacReportModel = new EntityDeletionOrUpdateAdapter<LilacReportModel>(__db) {
      @Override
      public String createQuery() {
        // Every column, Id included, is rewritten. The row is matched by the model's current Id,
        // and Id is set back to that same value. Any other field left at a default in the model
        // overwrites what was stored.
        return "UPDATE OR ABORT `LilacReport` SET `userId` = ?,`courseId` = ?,`courseLevel` = ?,`controlPower` = ?,`duraMax` = ?,`duraMaxRange` = ?,`maxGripPower` = ?,`relaxDegree` = ?,`totalScore` = ?,`totalTime` = ?,`dateTime` = ?,`createTime` = ?,`isUpload` = ?,`sessionId` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LilacReportModel value) {
        // Positions 1 to 15 follow the SET list in createQuery, in the same order as the insert.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getCourseLevel());
        stmt.bindLong(4, value.getControlPower());
        stmt.bindLong(5, value.getDuraMax());
        if (value.getDuraMaxRange() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDuraMaxRange());
        }
        stmt.bindLong(7, value.getMaxGripPower());
        stmt.bindLong(8, value.getRelaxDegree());
        stmt.bindLong(9, value.getTotalScore());
        stmt.bindLong(10, value.getTotalTime());
        stmt.bindLong(11, value.getDateTime());
        stmt.bindLong(12, value.getCreateTime());
        final int _tmp;
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getSessionId());
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
        // Position 16 is the WHERE Id value. When Id is null it is bound as NULL, and since `Id =
        // NULL` is never true in SQL, such an update matches no row and changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // One statement with no parameters, so it can be shared and re-executed as is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table for every user, not only the rows of one userId.
        final String _query = "delete from lilacreport";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert inside a transaction. If the insert throws, setTransactionSuccessful is
   * skipped, and endTransaction rolls the work back before the exception leaves this method.
   */
  @Override
  public void insert(final LilacReportModel lilacReport) {
    // Room's check that this blocking call is not made while a suspending transaction is active;
    // it throws otherwise.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id that the adapter's insert produces is not returned to the caller or set on
      // the model.
      __insertionAdapterOfLilacReportModel.insert(lilacReport);
      // Marks the transaction for commit; it is reached only when the insert did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; it runs on
      // every exit path.
      __db.endTransaction();
    }
  }

  /**
   * All rows are written in one transaction, so one conflict aborts the whole list and none of its
   * earlier rows remain; an empty list commits with nothing written.
   */
  @Override
  public void insert(final List<LilacReportModel> lilacReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLilacReportModel.insert(lilacReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle() returns the number of rows changed, which is dropped here, so callers cannot tell
   * whether a row with that Id existed.
   */
  @Override
  public void update(final LilacReportModel lilacReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The model must already carry the Id of the row to change, since the WHERE clause matches
      // on nothing else.
      __updateAdapterOfLilacReportModel.handle(lilacReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is taken from the shared holder before the transaction starts and handed back in
   * finally after the transaction ends, whether or not the delete succeeded.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, which is ignored, so deleting from
      // an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in the finally block, so a failed delete still returns the statement for the
      // next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns one user's reports whose dateTime falls in the half-open range from startTime up to
   * but not including endTime, newest first.
   */
  @Override
  public List<LilacReportModel> getAllByDateTime(final int userId, final int startTime,
      final int endTime) {
    // Example: startTime 100 and endTime 200 include rows with dateTime 100 and 199 but not 200,
    // so back-to-back ranges such as 100 to 200 and 200 to 300 never return the same row twice.
    final String _sql = "select * from lilacreport where userId = ? and dateTime >= ? and dateTime < ? order by dateTime desc";
    // Takes a pooled query sized for three arguments; it goes back to the pool in the finally
    // block and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments bind in the order the ? marks appear in the SQL: userId, then startTime, then
    // endTime.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready; no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, because select * returns them in
      // table order; a renamed or missing column throws here before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLevel");
      final int _cursorIndexOfControlPower = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPower");
      final int _cursorIndexOfDuraMax = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMax");
      final int _cursorIndexOfDuraMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMaxRange");
      final int _cursorIndexOfMaxGripPower = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGripPower");
      final int _cursorIndexOfRelaxDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxDegree");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The list is presized to the row count; a query with no matches returns an empty list,
      // never null.
      final List<LilacReportModel> _result = new ArrayList<LilacReportModel>(_cursor.getCount());
      // Each row becomes a fresh model filled through its setters, in the same column order the
      // insert binds.
      while(_cursor.moveToNext()) {
        final LilacReportModel _item;
        _item = new LilacReportModel();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final int _tmpCourseLevel;
        _tmpCourseLevel = _cursor.getInt(_cursorIndexOfCourseLevel);
        _item.setCourseLevel(_tmpCourseLevel);
        final int _tmpControlPower;
        _tmpControlPower = _cursor.getInt(_cursorIndexOfControlPower);
        _item.setControlPower(_tmpControlPower);
        final int _tmpDuraMax;
        _tmpDuraMax = _cursor.getInt(_cursorIndexOfDuraMax);
        _item.setDuraMax(_tmpDuraMax);
        final String _tmpDuraMaxRange;
        // NULL is checked first, so a stored NULL stays null instead of being read through
        // getString.
        if (_cursor.isNull(_cursorIndexOfDuraMaxRange)) {
          _tmpDuraMaxRange = null;
        } else {
          _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
        }
        _item.setDuraMaxRange(_tmpDuraMaxRange);
        final int _tmpMaxGripPower;
        _tmpMaxGripPower = _cursor.getInt(_cursorIndexOfMaxGripPower);
        _item.setMaxGripPower(_tmpMaxGripPower);
        final int _tmpRelaxDegree;
        _tmpRelaxDegree = _cursor.getInt(_cursorIndexOfRelaxDegree);
        _item.setRelaxDegree(_tmpRelaxDegree);
        final int _tmpTotalScore;
        _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
        _item.setTotalScore(_tmpTotalScore);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _item.setTotalTime(_tmpTotalTime);
        final int _tmpDateTime;
        _tmpDateTime = _cursor.getInt(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        // Any nonzero stored value reads as true; only 0 reads as false.
        _tmpIsUpload = _tmp != 0;
        _item.setUpload(_tmpIsUpload);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final Integer _tmpId;
        // Id is read as a nullable Integer, so a NULL in the column reaches the model as null
        // rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Rows are appended in cursor order, so the list keeps the SQL's newest-first ordering.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, both on success and on any exception
      // thrown while mapping.
      _cursor.close();
      // Returns the query to the pool so a later acquire can reuse it.
      _statement.release();
    }
  }

  /**
   * Returns every report one user has on one course, across all levels, newest dateTime first;
   * rows are mapped as in getAllByDateTime.
   */
  @Override
  public List<LilacReportModel> getAllByCourseId(final int userId, final int courseId) {
    // Two arguments, bound as userId and then courseId.
    final String _sql = "select * from lilacreport where userId = ? and courseId = ? order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLevel");
      final int _cursorIndexOfControlPower = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPower");
      final int _cursorIndexOfDuraMax = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMax");
      final int _cursorIndexOfDuraMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMaxRange");
      final int _cursorIndexOfMaxGripPower = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGripPower");
      final int _cursorIndexOfRelaxDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxDegree");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<LilacReportModel> _result = new ArrayList<LilacReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LilacReportModel _item;
        _item = new LilacReportModel();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final int _tmpCourseLevel;
        _tmpCourseLevel = _cursor.getInt(_cursorIndexOfCourseLevel);
        _item.setCourseLevel(_tmpCourseLevel);
        final int _tmpControlPower;
        _tmpControlPower = _cursor.getInt(_cursorIndexOfControlPower);
        _item.setControlPower(_tmpControlPower);
        final int _tmpDuraMax;
        _tmpDuraMax = _cursor.getInt(_cursorIndexOfDuraMax);
        _item.setDuraMax(_tmpDuraMax);
        final String _tmpDuraMaxRange;
        if (_cursor.isNull(_cursorIndexOfDuraMaxRange)) {
          _tmpDuraMaxRange = null;
        } else {
          _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
        }
        _item.setDuraMaxRange(_tmpDuraMaxRange);
        final int _tmpMaxGripPower;
        _tmpMaxGripPower = _cursor.getInt(_cursorIndexOfMaxGripPower);
        _item.setMaxGripPower(_tmpMaxGripPower);
        final int _tmpRelaxDegree;
        _tmpRelaxDegree = _cursor.getInt(_cursorIndexOfRelaxDegree);
        _item.setRelaxDegree(_tmpRelaxDegree);
        final int _tmpTotalScore;
        _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
        _item.setTotalScore(_tmpTotalScore);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _item.setTotalTime(_tmpTotalTime);
        final int _tmpDateTime;
        _tmpDateTime = _cursor.getInt(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        _tmpIsUpload = _tmp != 0;
        _item.setUpload(_tmpIsUpload);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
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
   * Returns all of one user's reports with no date or course filter, newest first, mapped the same
   * way as the other list queries.
   */
  @Override
  public List<LilacReportModel> getAll(final int userId) {
    // The full result is held in memory, so the list grows with the user's whole history.
    final String _sql = "select * from lilacreport where userId = ? order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLevel");
      final int _cursorIndexOfControlPower = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPower");
      final int _cursorIndexOfDuraMax = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMax");
      final int _cursorIndexOfDuraMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMaxRange");
      final int _cursorIndexOfMaxGripPower = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGripPower");
      final int _cursorIndexOfRelaxDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxDegree");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<LilacReportModel> _result = new ArrayList<LilacReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LilacReportModel _item;
        _item = new LilacReportModel();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final int _tmpCourseLevel;
        _tmpCourseLevel = _cursor.getInt(_cursorIndexOfCourseLevel);
        _item.setCourseLevel(_tmpCourseLevel);
        final int _tmpControlPower;
        _tmpControlPower = _cursor.getInt(_cursorIndexOfControlPower);
        _item.setControlPower(_tmpControlPower);
        final int _tmpDuraMax;
        _tmpDuraMax = _cursor.getInt(_cursorIndexOfDuraMax);
        _item.setDuraMax(_tmpDuraMax);
        final String _tmpDuraMaxRange;
        if (_cursor.isNull(_cursorIndexOfDuraMaxRange)) {
          _tmpDuraMaxRange = null;
        } else {
          _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
        }
        _item.setDuraMaxRange(_tmpDuraMaxRange);
        final int _tmpMaxGripPower;
        _tmpMaxGripPower = _cursor.getInt(_cursorIndexOfMaxGripPower);
        _item.setMaxGripPower(_tmpMaxGripPower);
        final int _tmpRelaxDegree;
        _tmpRelaxDegree = _cursor.getInt(_cursorIndexOfRelaxDegree);
        _item.setRelaxDegree(_tmpRelaxDegree);
        final int _tmpTotalScore;
        _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
        _item.setTotalScore(_tmpTotalScore);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _item.setTotalTime(_tmpTotalTime);
        final int _tmpDateTime;
        _tmpDateTime = _cursor.getInt(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        _tmpIsUpload = _tmp != 0;
        _item.setUpload(_tmpIsUpload);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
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
   * Lists every report not yet marked uploaded, for all users, newest first.
   */
  @Override
  public List<LilacReportModel> getAllNeedUploads() {
    // Matches only rows stored as 0; a model saved with isUpload true is written as 1 and is
    // excluded, and changing the flag on a stored row goes through update.
    final String _sql = "select * from lilacreport where isUpload = 0 order by dateTime desc";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLevel");
      final int _cursorIndexOfControlPower = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPower");
      final int _cursorIndexOfDuraMax = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMax");
      final int _cursorIndexOfDuraMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMaxRange");
      final int _cursorIndexOfMaxGripPower = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGripPower");
      final int _cursorIndexOfRelaxDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxDegree");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<LilacReportModel> _result = new ArrayList<LilacReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LilacReportModel _item;
        _item = new LilacReportModel();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final int _tmpCourseLevel;
        _tmpCourseLevel = _cursor.getInt(_cursorIndexOfCourseLevel);
        _item.setCourseLevel(_tmpCourseLevel);
        final int _tmpControlPower;
        _tmpControlPower = _cursor.getInt(_cursorIndexOfControlPower);
        _item.setControlPower(_tmpControlPower);
        final int _tmpDuraMax;
        _tmpDuraMax = _cursor.getInt(_cursorIndexOfDuraMax);
        _item.setDuraMax(_tmpDuraMax);
        final String _tmpDuraMaxRange;
        if (_cursor.isNull(_cursorIndexOfDuraMaxRange)) {
          _tmpDuraMaxRange = null;
        } else {
          _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
        }
        _item.setDuraMaxRange(_tmpDuraMaxRange);
        final int _tmpMaxGripPower;
        _tmpMaxGripPower = _cursor.getInt(_cursorIndexOfMaxGripPower);
        _item.setMaxGripPower(_tmpMaxGripPower);
        final int _tmpRelaxDegree;
        _tmpRelaxDegree = _cursor.getInt(_cursorIndexOfRelaxDegree);
        _item.setRelaxDegree(_tmpRelaxDegree);
        final int _tmpTotalScore;
        _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
        _item.setTotalScore(_tmpTotalScore);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _item.setTotalTime(_tmpTotalTime);
        final int _tmpDateTime;
        _tmpDateTime = _cursor.getInt(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        _tmpIsUpload = _tmp != 0;
        _item.setUpload(_tmpIsUpload);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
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
   * Returns the newest report not yet marked uploaded, across all users, or null when there is
   * none.
   */
  @Override
  public LilacReportModel getNeedUpload() {
    // limit 1 after order by dateTime desc picks the row with the largest dateTime; among rows
    // tied on dateTime, SQLite decides which one comes first.
    final String _sql = "select * from lilacreport where isUpload = 0 order by dateTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLevel");
      final int _cursorIndexOfControlPower = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPower");
      final int _cursorIndexOfDuraMax = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMax");
      final int _cursorIndexOfDuraMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duraMaxRange");
      final int _cursorIndexOfMaxGripPower = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGripPower");
      final int _cursorIndexOfRelaxDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxDegree");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Declared without a value so each branch below assigns it exactly once.
      final LilacReportModel _result;
      // moveToFirst fails on an empty cursor, and that is the path to the null result below.
      if (_cursor.moveToFirst()) {
        _result = new LilacReportModel();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        _result.setCourseId(_tmpCourseId);
        final int _tmpCourseLevel;
        _tmpCourseLevel = _cursor.getInt(_cursorIndexOfCourseLevel);
        _result.setCourseLevel(_tmpCourseLevel);
        final int _tmpControlPower;
        _tmpControlPower = _cursor.getInt(_cursorIndexOfControlPower);
        _result.setControlPower(_tmpControlPower);
        final int _tmpDuraMax;
        _tmpDuraMax = _cursor.getInt(_cursorIndexOfDuraMax);
        _result.setDuraMax(_tmpDuraMax);
        final String _tmpDuraMaxRange;
        if (_cursor.isNull(_cursorIndexOfDuraMaxRange)) {
          _tmpDuraMaxRange = null;
        } else {
          _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
        }
        _result.setDuraMaxRange(_tmpDuraMaxRange);
        final int _tmpMaxGripPower;
        _tmpMaxGripPower = _cursor.getInt(_cursorIndexOfMaxGripPower);
        _result.setMaxGripPower(_tmpMaxGripPower);
        final int _tmpRelaxDegree;
        _tmpRelaxDegree = _cursor.getInt(_cursorIndexOfRelaxDegree);
        _result.setRelaxDegree(_tmpRelaxDegree);
        final int _tmpTotalScore;
        _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
        _result.setTotalScore(_tmpTotalScore);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _result.setTotalTime(_tmpTotalTime);
        final int _tmpDateTime;
        _tmpDateTime = _cursor.getInt(_cursorIndexOfDateTime);
        _result.setDateTime(_tmpDateTime);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        _tmpIsUpload = _tmp != 0;
        _result.setUpload(_tmpIsUpload);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // No unuploaded report exists, so callers receive null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts one user's reports on a given course and level whose totalScore is at least
   * targetScore.
   */
  @Override
  public int getFixTargetScoreCount(final int userId, final int courseId, final int level,
      final int targetScore) {
    // The comparison is inclusive: with targetScore 80, rows scoring 80 and 95 count and a row
    // scoring 79 does not.
    final String _sql = "select count(*) from lilacreport where userId = ? and courseId = ? and courseLevel = ? and totalScore >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, level);
    _argIndex = 4;
    _statement.bindLong(_argIndex, targetScore);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY always returns exactly one row, so the result is the first
      // column of that row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all; a count with no matches still gives a row
        // holding 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all reports for one user, course and level regardless of score. With the same
   * arguments, it is never smaller than getFixTargetScoreCount.
   */
  @Override
  public int getTrainingCount(final int userId, final int courseId, final int level) {
    // Same filter as the score count without the totalScore condition, so both counts cover the
    // same set of sessions.
    final String _sql = "select count(*) from lilacreport where userId = ? and courseId = ? and courseLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
   * Reads the largest courseId among this user's reports.
   */
  @Override
  public int getMaxCourseId(final int userId) {
    final String _sql = "select max(courseId) from lilacreport where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // max() over no matching rows still returns one row, holding NULL, so moveToFirst succeeds
      // even for a user with no reports and the 0 fallback below does not handle that case.
      if (_cursor.moveToFirst()) {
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
   * Reads the highest courseLevel that this user's stored reports show for one course.
   */
  @Override
  public int getMaxCourseLevel(final int userId, final int courseId) {
    // Filters on both userId and courseId, so levels from other courses do not count; as with
    // getMaxCourseId, no matching rows still yields one NULL row.
    final String _sql = "select max(courseLevel) from lilacreport where userId = ? and courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
   * Returns an empty list because every column maps to an int, a String, a boolean stored as 1 or
   * 0, or a nullable Integer, and none of these needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
