/*
 * Implements TemperatureModelDao with Room, turning TemperatureModel objects into rows of the
 * BasalBodyTemperatureModel table and rows back into objects. The constructor builds one insert
 * adapter, one update adapter and three reusable delete statements, all bound to the same
 * RoomDatabase. Every write method runs its helper between beginTransaction and endTransaction, so
 * a failure partway through rolls back every row that call touched. Every read method binds its
 * arguments into a pooled RoomSQLiteQuery and runs it through DBUtil.query. It then looks up the
 * column indexes by name, copies each column into a fresh model through its setter, and closes the
 * cursor and releases the query in a finally block. Nullable columns round-trip as null, the
 * upload flag is stored as 0 or 1, and several queries treat the status column as a bit mask.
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
 * Apart from the database handle and the prepared helpers, the class keeps no state. All of its
 * fields are final and assigned once in the constructor, so a single instance serves every call
 * and carries nothing from one call to the next except the reusable compiled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemperatureModelDao_Impl implements TemperatureModelDao {
  // Every adapter and shared statement is bound to this database. Each method also uses it to
  // check the calling context, to open and close transactions, and to run queries, so all work in
  // this class goes to one database.
  private final RoomDatabase __db;

  // Holds the 23-column INSERT and the code that binds one model into it. It is built once and
  // shared by both insert overloads, so a change to the column list or the binding order affects
  // both of them.
  private final EntityInsertionAdapter<TemperatureModel> __insertionAdapterOfTemperatureModel;

  // Holds the UPDATE that rewrites all 23 columns of the row whose Id matches the model's Id. Both
  // update overloads use it, the single-object one through handle and the array one through
  // handleMultiple.
  private final EntityDeletionOrUpdateAdapter<TemperatureModel> __updateAdapterOfTemperatureModel;

  // Compiled once and reused. acquire hands it out and release must follow, so that the next
  // deleteAll call gets the same compiled statement instead of preparing the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete keyed by family member. It has one positional parameter, which must be bound
  // after acquire and before the statement runs, because a shared statement keeps whatever was
  // bound on an earlier call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFamilyId;

  // Reusable delete that removes repeated readings and keeps one row per group. It has no
  // parameters, so acquire and execute is all a caller needs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicateData;

  // Only wires the helpers to the given database; no SQL runs here. Each helper asks for its query
  // text through createQuery when it first needs a compiled statement, so a typo in a query string
  // only shows up when that operation is first used.
  public TemperatureModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This anonymous adapter has two parts: createQuery, which gives the statement text, and bind,
    // which fills its parameters from one model. The adapter's insert methods call bind once for
    // each object they write.
    this.__insertionAdapterOfTemperatureModel = new EntityInsertionAdapter<TemperatureModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means that a constraint conflict, such as an Id that already exists, makes this
        // statement fail with an exception instead of replacing the row or ignoring the insert.
        // The order of this column list fixes the positions 1 to 23 that bind uses; for example,
        // timestamp is the fourth column, so it is bound at position 4.
        return "INSERT OR ABORT INTO `BasalBodyTemperatureModel` (`temperatureId`,`userId`,`familyMemberId`,`timestamp`,`specialDayStatus`,`estimatedResult`,`accurateResult`,`realResult`,`rapidEstimatedResult`,`isUpload`,`originalResult`,`sampleIntervalMs`,`status`,`timeZone`,`insertTime`,`appFlag`,`tipsZh`,`tipsEn`,`tipsTr`,`unit`,`displayTime`,`fromDevice`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureModel value) {
        // Position 1 is temperatureId. Like every field here, it is stored as given; this method
        // creates no identifiers.
        if (value.getTemperatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTemperatureId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        // familyMemberId, at position 3, is the key that most of the read and delete queries in
        // this class filter on. If it is null here, the row can never match an equality test on
        // that column.
        if (value.getFamilyMemberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFamilyMemberId());
        }
        // timestamp goes to position 4. The range queries, the ordering clauses and the
        // duplicate-removal grouping all use this column, and getUnUploadedDays reads it as Unix
        // seconds.
        if (value.getTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTimestamp());
        }
        if (value.getSpecialDayStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSpecialDayStatus());
        }
        if (value.getEstimatedResult() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEstimatedResult());
        }
        if (value.getAccurateResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccurateResult());
        }
        if (value.getRealResult() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRealResult());
        }
        if (value.getRapidEstimatedResult() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRapidEstimatedResult());
        }
        final Integer _tmp;
        // Upload is a nullable Boolean, and SQLite has no boolean type, so it is folded into a
        // nullable Integer first: null stays null, true becomes 1 and false becomes 0. Writing 1
        // or 0 here is what lets the isUpload = 0 and isUpload = 1 queries find the row.
        _tmp = value.getUpload() == null ? null : (value.getUpload() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getOriginalResult() == null) {
          stmt.bindNull(11);
        } else {
          // originalResult is a byte array and is stored as a BLOB without any conversion. The
          // readers get it back with getBlob, so the bytes come back in the same order they were
          // written.
          stmt.bindBlob(11, value.getOriginalResult());
        }
        if (value.getSampleIntervalMs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSampleIntervalMs());
        }
        // The model's flag property goes into the column named status at position 13. Queries in
        // this class treat that column as a bit mask with the & operator, so the Java name and the
        // column name differ.
        if (value.getFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFlag());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTimeZone());
        }
        // The model's createTime property is written to the column named insertTime. The names
        // differ, so a search for one of them will not find the other.
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreateTime());
        }
        if (value.getAppFlag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAppFlag());
        }
        // The three tips strings take positions 17, 18 and 19 and are bound as TEXT. A null string
        // becomes SQL NULL, not an empty string.
        if (value.getTipsZh() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTipsZh());
        }
        if (value.getTipsEn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTipsEn());
        }
        if (value.getTipsTr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTipsTr());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUnit());
        }
        if (value.getDisplayTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDisplayTime());
        }
        if (value.getFromDevice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFromDevice());
        }
        // Id is listed last, at position 23, and is written explicitly, not left out. A null Id is
        // bound as SQL NULL, which makes the table's own definition decide what happens.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
      }
    };
    // The update adapter's statement has 24 parameters: 23 for the SET list and one for the WHERE
    // key. Both are filled from the same model.
    this.__updateAdapterOfTemperatureModel = new EntityDeletionOrUpdateAdapter<TemperatureModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict raise an exception, as it does on insert. The SET
        // list repeats the insert's column order, so positions 1 to 23 match the insert binding
        // and position 24 is the key in the WHERE clause.
        return "UPDATE OR ABORT `BasalBodyTemperatureModel` SET `temperatureId` = ?,`userId` = ?,`familyMemberId` = ?,`timestamp` = ?,`specialDayStatus` = ?,`estimatedResult` = ?,`accurateResult` = ?,`realResult` = ?,`rapidEstimatedResult` = ?,`isUpload` = ?,`originalResult` = ?,`sampleIntervalMs` = ?,`status` = ?,`timeZone` = ?,`insertTime` = ?,`appFlag` = ?,`tipsZh` = ?,`tipsEn` = ?,`tipsTr` = ?,`unit` = ?,`displayTime` = ?,`fromDevice` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureModel value) {
        if (value.getTemperatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTemperatureId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getFamilyMemberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFamilyMemberId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTimestamp());
        }
        if (value.getSpecialDayStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSpecialDayStatus());
        }
        if (value.getEstimatedResult() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEstimatedResult());
        }
        if (value.getAccurateResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccurateResult());
        }
        if (value.getRealResult() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRealResult());
        }
        if (value.getRapidEstimatedResult() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRapidEstimatedResult());
        }
        final Integer _tmp;
        // Uses the same Boolean-to-0/1 folding as the insert binding, so an updated row still
        // matches the isUpload = 0 and isUpload = 1 queries in the same way.
        _tmp = value.getUpload() == null ? null : (value.getUpload() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getOriginalResult() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindBlob(11, value.getOriginalResult());
        }
        if (value.getSampleIntervalMs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSampleIntervalMs());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFlag());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTimeZone());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreateTime());
        }
        if (value.getAppFlag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAppFlag());
        }
        if (value.getTipsZh() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTipsZh());
        }
        if (value.getTipsEn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTipsEn());
        }
        if (value.getTipsTr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTipsTr());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUnit());
        }
        if (value.getDisplayTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDisplayTime());
        }
        if (value.getFromDevice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFromDevice());
        }
        if (value.getId() == null) {
          // In the SET list, Id is assigned its own current value, because the same getId result
          // also feeds the WHERE key. An update therefore never moves a row to another Id.
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
        // Position 24 is the WHERE key. When getId returns null, the condition Id = NULL is never
        // true in SQL, so the update matches no row and changes nothing, and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getId());
        }
      }
    };
    // Deletes the rows that are already marked as uploaded. The statement takes no parameters, so
    // it runs exactly the same way on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose isUpload equals 1 are removed. Rows with 0 or NULL survive. For example,
        // with rows flagged 1, 0 and NULL, only the first one is deleted, so readings that still
        // wait for upload are kept.
        final String _query = "delete from basalbodytemperaturemodel where isUpload = 1";
        return _query;
      }
    };
    // Removes every row that belongs to one family member, whatever its upload flag or status.
    this.__preparedStmtOfDeleteByFamilyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has a single placeholder, which deleteByFamilyId fills. A family member id that matches
        // no row deletes nothing and raises no error.
        final String _query = "delete from basalbodytemperaturemodel where familyMemberId = ?";
        return _query;
      }
    };
    // Removes repeated readings and keeps exactly one row from each set of rows that share the
    // same timestamp, realResult and status values.
    this.__preparedStmtOfDeleteDuplicateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery keeps the lowest rowid in each group of equal timestamp, realResult and
        // status, and every other row is deleted. For example, rows with rowids 5, 8 and 9 that
        // share those three values leave only 5. GROUP BY puts NULLs together, so rows that are
        // NULL in the same columns also count as duplicates.
        final String _query = "delete from basalbodytemperaturemodel where basalbodytemperaturemodel.rowid not in (select MIN(basalbodytemperaturemodel.rowid) from basalbodytemperaturemodel group by timestamp, realResult, status)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TemperatureModel temperatureModel) {
    // Throws if it is called from inside a suspending (coroutine) transaction on this database.
    // That keeps this blocking method from starting a nested transaction on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The steps run in a fixed order: begin, insert, mark successful, end. endTransaction commits
    // only if setTransactionSuccessful was reached, so an exception from the insert skips the mark
    // and the finally block rolls the work back.
    try {
      __insertionAdapterOfTemperatureModel.insert(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TemperatureModel[] temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds each element into the same compiled statement and runs it once per
      // element, in array order.
      __insertionAdapterOfTemperatureModel.insert(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TemperatureModel temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just before it, so a constraint failure here rolls back
      // and the exception reaches the caller.
      __updateAdapterOfTemperatureModel.handle(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TemperatureModel[] temperatureModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses a single compiled statement and binds each element in turn, so the
      // elements are updated in array order.
      __updateAdapterOfTemperatureModel.handleMultiple(temperatureModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after the
    // transaction ends. Releasing it earlier would let another caller take the same statement
    // while this one is still using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were deleted, and this method drops that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs in finally, so the statement is returned even when the delete throws. Otherwise the
      // shared instance would stay marked as in use, and every later call would have to build a
      // new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByFamilyId(final int familyMemberId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFamilyId.acquire();
    int _argIndex = 1;
    // The binding is set on the shared statement before the transaction opens. Each call binds
    // again, because the value bound by the previous caller is still on the statement.
    _stmt.bindLong(_argIndex, familyMemberId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement, with its bindings, back to the shared holder after commit or
      // rollback.
      __preparedStmtOfDeleteByFamilyId.release(_stmt);
    }
  }

  @Override
  public void deleteDuplicateData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicateData.acquire();
    __db.beginTransaction();
    try {
      // The delete and its rowid subquery are a single SQL statement, so the rows kept and the
      // rows removed are decided against one consistent snapshot of the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDuplicateData.release(_stmt);
    }
  }

  @Override
  public TemperatureModel get(final int id) {
    final String _sql = "select * from basalbodytemperaturemodel where Id = ?";
    // Takes a query object from Room's pool, with room for one bound argument. The matching
    // release in finally returns it to the pool for the next lookup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Performs the same suspending-transaction check as the write methods, before any database
    // access happens.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, and null means there is
    // no cancellation signal. The cursor is therefore live and must be closed, which the finally
    // block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query is select *, so the position of each column depends on the table definition.
      // Every index is therefore resolved by name, once, before any row is read; a missing column
      // makes the call throw instead of silently reading the wrong data.
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      // The status column fills the model's flag property. The index variable takes the Java name,
      // not the column name.
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      // The insertTime column fills createTime, the reverse of the mapping used by the insert
      // binding.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      // moveToFirst returns false on an empty result, and the method then returns null. Callers
      // must therefore check for null before they use the model.
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        // Every read checks isNull first because getInt cannot return null. Without this check, a
        // stored NULL would come back as a number and could not be told apart from a real value.
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          // The timestamp is read with getInt into an Integer. The readers in this class follow
          // this pattern for every numeric column.
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        // Reads isUpload as a nullable Integer first, then maps it below.
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        // The Boolean is rebuilt from the stored Integer: NULL gives null, 0 gives false, and any
        // other value gives true. For example, a stored 2 reads back as true, even though the
        // insert binding only ever writes 0 or 1.
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          // getBlob returns the stored bytes as a new array for this model.
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          // String columns are read as TEXT. Stored NULL gives null, while an empty string stays
          // empty, so the two cases remain distinct.
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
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
  public TemperatureModel get(final int familyMemberId, final int timestamp) {
    // There is no ORDER BY, so if several rows share this member and timestamp, which one LIMIT 1
    // returns is left to SQLite. A caller that needs a specific row must not depend on this
    // choice.
    final String _sql = "select * from basalbodytemperaturemodel where familyMemberId = ? and timestamp = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The two placeholders are filled in the order they appear in the SQL: member first, timestamp
    // second. Swapping the two binds would quietly search for the wrong row.
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      // With LIMIT 1 there is at most one row, so moveToFirst decides between returning a model
      // and returning null.
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        // Uses the same rule for the upload flag as the lookup by Id: nonzero means true and NULL
        // stays null.
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // No row for this member at this timestamp gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TemperatureModel> findNormal(final int startDate, final int endDate,
      final int familyMemberId, final int status) {
    // The window is half-open: timestamp >= start and timestamp < end. Back-to-back windows such
    // as [0,86400) and [86400,172800) therefore never count the same row twice. A row passes the
    // mask when (status & mask) = 0. With mask 4, status 3 passes and status 6 is dropped; a mask
    // of 0 lets every row through.
    final String _sql = "select * from basalbodytemperaturemodel where timestamp >= ? and timestamp < ? and familyMemberId = ? and (status & ?) = 0 order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The four values are bound in the same order as the placeholders: start, end, member, mask.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // The query can return many rows. The cursor is read one row at a time, and each row becomes
    // its own new model object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // getCount gives the exact number of rows, so the list is sized once and never has to grow.
      // An empty result produces an empty list, never null.
      final List<TemperatureModel> _result = new ArrayList<TemperatureModel>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext both moves to each row and ends
      // the loop after the last one. The SQL ORDER BY sets the order, which the list keeps.
      while (_cursor.moveToNext()) {
        final TemperatureModel _item;
        // A fresh model is made for each row, so the list never holds two references to the same
        // object.
        _item = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _item.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _item.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _item.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _item.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _item.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _item.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _item.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _item.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        // sampleIntervalMs is copied as an Integer. Null stays null, so a caller can tell a
        // missing interval from an interval of zero.
        _item.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _item.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _item.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _item.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _item.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _item.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _item.setFromDevice(_tmpFromDevice);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Each model is added only after all 23 columns are copied, so a column that fails to read
        // throws before a half-filled model can appear in the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TemperatureModel getDayTemperatureByStatus(final int familyMemberId, final int status,
      final int startTimestamp, final int endTimestamp) {
    // In SQLite, & binds more tightly than =, so the test is (status & mask) = mask: every bit of
    // the mask must be set. For example, with mask 6, status 7 matches, while status 2 does not,
    // because 2 & 6 is 2. The window is half-open, start inclusive and end exclusive, and there is
    // no ORDER BY, so which match is returned is not fixed.
    final String _sql = "select * from basalbodytemperaturemodel where familyMemberId = ? and status & ? = ? and timestamp >= ? and timestamp < ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    // The same mask is bound twice, once as the operand of & and once as the value it is compared
    // to. Both positions must carry the same number for the all-bits test to work.
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    _statement.bindLong(_argIndex, status);
    _argIndex = 4;
    // The window bounds take positions 4 and 5, after the member and the two copies of the mask.
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        // This model's flag holds the full status value, so the caller can inspect bits beyond the
        // ones used in the mask.
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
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
  public int count(final int timestamp) {
    final String _sql = "select count(*) from basalbodytemperaturemodel where timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is widened to a long for binding. An exact-equality match counts readings at
    // that precise instant, not the whole day around it.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY always returns one row, so the else branch, which returns 0,
      // only covers an empty cursor. Zero matches already come back as a count of 0.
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

  @Override
  public TemperatureModel getNeedUploadData() {
    // Rows whose isUpload is NULL fail the test = 0 and are never offered for upload. Ordering by
    // timestamp descending picks the latest reading. For example, with pending timestamps 100 and
    // 200, the row at 200 is returned.
    final String _sql = "select * from basalbodytemperaturemodel where isUpload = 0 order by timestamp desc limit 1";
    // The query has no placeholders, so the pooled query is acquired with zero argument slots and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      // A null result means nothing is waiting to be uploaded.
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        // Because of the WHERE clause, any row returned here has upload set to false.
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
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
  public List<TemperatureModel> findNeedUploadData() {
    // This has the same filter as the single-row version but no LIMIT, so the first element of
    // this list is the same row that getNeedUploadData returns.
    final String _sql = "select * from basalbodytemperaturemodel where isUpload = 0 order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The list is sized to the number of pending rows. Memory therefore grows with the number of
      // readings still to upload.
      final List<TemperatureModel> _result = new ArrayList<TemperatureModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemperatureModel _item;
        _item = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _item.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _item.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _item.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _item.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _item.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _item.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        // In this list, upload is false for every element, because the SQL only selects rows with
        // isUpload equal to 0.
        _item.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _item.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _item.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _item.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _item.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _item.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _item.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _item.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _item.setFromDevice(_tmpFromDevice);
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

  @Override
  public List<TemperatureModel> getAllByTimezone(final int userId, final int timezone) {
    // This filters on userId, not familyMemberId. A row whose timeZone is NULL is left out,
    // because NULL != value gives NULL rather than true in SQL. For example, with argument 8, rows
    // stored with 8 or NULL are excluded, and a row with 0 is included.
    final String _sql = "select * from basalbodytemperaturemodel where userId = ? and timeZone != ? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds the user first and the time zone to exclude second, matching the placeholder order.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timezone);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<TemperatureModel> _result = new ArrayList<TemperatureModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemperatureModel _item;
        _item = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _item.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _item.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _item.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _item.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _item.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _item.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _item.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _item.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _item.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        // This is the row's stored time zone, which the WHERE clause guarantees is not equal to
        // the argument.
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _item.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _item.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _item.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _item.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _item.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _item.setFromDevice(_tmpFromDevice);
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

  @Override
  public List<TemperatureModel> findAllData(final int userId) {
    // There is no status or upload filter, so rows flagged by any status bit and rows already
    // uploaded are all included.
    final String _sql = "select * from basalbodytemperaturemodel where userId = ? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // A user with no readings gets an empty list, not null.
      final List<TemperatureModel> _result = new ArrayList<TemperatureModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemperatureModel _item;
        _item = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _item.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _item.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _item.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _item.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _item.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _item.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _item.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _item.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _item.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _item.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _item.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _item.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _item.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _item.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _item.setFromDevice(_tmpFromDevice);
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

  @Override
  public List<TemperatureModel> findAllByFamilyId(final int familyMemberId) {
    // The descending order puts the latest reading at index 0 of the result.
    final String _sql = "select * from basalbodytemperaturemodel where familyMemberId = ? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The list holds every row of this member, so its size grows with that member's full
      // history.
      final List<TemperatureModel> _result = new ArrayList<TemperatureModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemperatureModel _item;
        _item = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _item.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _item.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _item.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _item.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _item.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _item.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _item.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _item.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _item.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _item.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _item.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _item.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _item.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _item.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _item.setFromDevice(_tmpFromDevice);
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

  @Override
  public List<TemperatureModel> findAllByFamilyIdAsc(final int familyMemberId) {
    // The only difference from findAllByFamilyId is asc instead of desc. If several rows share a
    // timestamp, SQL leaves their relative order open in both methods.
    final String _sql = "select * from basalbodytemperaturemodel where familyMemberId = ? order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Index 0 holds the earliest reading of this member.
      final List<TemperatureModel> _result = new ArrayList<TemperatureModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemperatureModel _item;
        _item = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _item.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _item.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _item.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _item.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _item.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _item.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _item.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _item.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _item.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _item.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _item.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _item.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _item.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _item.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _item.setFromDevice(_tmpFromDevice);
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

  @Override
  public TemperatureModel getLast(final int familyMemberId, final int timestamp) {
    // The bound is inclusive: with readings at 100, 200 and 300, the argument 200 returns the
    // reading at 200, and the argument 99 returns null. There is no status filter, so rows with
    // any status bits can be returned.
    final String _sql = "select * from basalbodytemperaturemodel where familyMemberId = ? and timestamp <= ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds the member first and the upper time bound second.
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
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
  public TemperatureModel getLast(final int timestamp) {
    // With no member filter, the newest reading at or before the timestamp is returned whoever
    // owns it.
    final String _sql = "select * from basalbodytemperaturemodel where timestamp <= ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // This query has only one placeholder, so only the timestamp is bound.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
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
  public int getUnUploadedDays(final int familyMemberId) {
    // date(timestamp, 'unixepoch') reads the timestamp as Unix seconds and gives a UTC date
    // string. Timestamps 0 and 86399 both give 1970-01-01, and 86400 gives the next day, so three
    // pending readings at those times count as 2. A NULL timestamp gives a NULL date, which
    // count(distinct) ignores.
    final String _sql = "select count(distinct(date(timestamp, 'unixepoch'))) from BasalBodyTemperatureModel where familyMemberId = ? and isUpload = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count query always returns one row, so the result is 0 when nothing is pending.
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

  @Override
  public int getTemperatureCount(final int userId) {
    // count(*) counts rows, including rows whose other columns are NULL.
    final String _sql = "select count(*) from basalbodytemperaturemodel where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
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

  @Override
  public int getCountDeleteManual(final int userId, final int delete, final int manual) {
    // & binds more tightly than !=, so each test reads (status & mask) != mask. With delete mask 4
    // and manual mask 8, status 1 is counted, while status 4, status 8 and status 12 are not. With
    // a mask of 0, the test becomes 0 != 0, which is false, so nothing is counted.
    final String _sql = "select count(*) from basalbodytemperaturemodel where userId = ? and status&? != ? and status&? != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Each mask is bound twice, once for & and once for the comparison, in the order delete,
    // delete, manual, manual.
    _statement.bindLong(_argIndex, delete);
    _argIndex = 3;
    _statement.bindLong(_argIndex, delete);
    _argIndex = 4;
    _statement.bindLong(_argIndex, manual);
    _argIndex = 5;
    _statement.bindLong(_argIndex, manual);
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

  @Override
  public int getCountDelete(final int userId, final int delete) {
    // A row is counted when (status & mask) != mask. With mask 4, statuses 0, 1 and 2 count and
    // statuses 4 and 5 do not. A NULL status makes the comparison NULL, so such rows are not
    // counted.
    final String _sql = "select count(*) from basalbodytemperaturemodel where userId = ? and status&? != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The same mask fills both placeholders; binding different values would turn the test into a
    // different condition.
    _statement.bindLong(_argIndex, delete);
    _argIndex = 3;
    _statement.bindLong(_argIndex, delete);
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

  @Override
  public TemperatureModel getCountManualToday(final int memberId, final int timestamp,
      final int manual) {
    // The test status&mask = mask requires every manual bit. For example, with mask 8, status 9
    // matches and status 1 does not. The timestamp must match exactly, and there is no ORDER BY,
    // so if several rows match, which one is returned is not fixed.
    final String _sql = "select * from basalbodytemperaturemodel where familyMemberId = ? and status&? = ? and timestamp = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    // The bind order follows the SQL, not the parameter list: member, manual, manual, then
    // timestamp. The timestamp is the second parameter but the fourth placeholder.
    _statement.bindLong(_argIndex, manual);
    _argIndex = 3;
    _statement.bindLong(_argIndex, manual);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      // A null result means no manual reading exists for this member at this timestamp.
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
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
  public TemperatureModel getTodayLastTemperature(final int memberId, final int start, final int end,
      final int delete) {
    // This window is open at the start and closed at the end: timestamp > start and timestamp <=
    // end. A reading exactly at start is left out, and a reading exactly at end is included. For
    // example, with start 100 and end 200, a reading at 100 is skipped and one at 200 can be
    // returned. A row passes when (status & mask) = 0.
    final String _sql = "select * from basalbodytemperaturemodel where familyMemberId = ? and timestamp > ? and timestamp <= ? and (status&?)=0 order by timestamp DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    // start and end take positions 2 and 3. The mask is last, at position 4.
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4;
    _statement.bindLong(_argIndex, delete);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      // Among the rows that pass, the descending order and LIMIT 1 make this the newest one, or
      // null when the window has none.
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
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
  public TemperatureModel getLastTemperature(final int memberId, final int delete) {
    // With mask 4, a newer row with status 4 is skipped and an older row with status 0 is returned
    // instead. A mask of 0 makes every row pass, so the method then simply returns the member's
    // latest reading.
    final String _sql = "select * from basalbodytemperaturemodel where familyMemberId = ?  and (status&?)=0 order by timestamp DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds the member first and the excluding mask second.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, delete);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final TemperatureModel _result;
      // A null result means the member has no readings, or every reading has at least one of the
      // mask bits set.
      if (_cursor.moveToFirst()) {
        _result = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _result.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _result.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _result.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _result.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _result.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _result.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _result.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _result.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _result.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _result.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _result.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _result.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _result.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _result.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _result.setFromDevice(_tmpFromDevice);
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
  public List<TemperatureModel> getAllByTimestamp(final int startDate, final int endDate,
      final int familyMemberId) {
    // This is findNormal without the status mask. The window includes start and excludes end, so a
    // reading at exactly the end value belongs to the next window.
    final String _sql = "select * from basalbodytemperaturemodel where timestamp >= ? and timestamp < ? and familyMemberId = ? order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bound in placeholder order: start, end, member.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSpecialDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayStatus");
      final int _cursorIndexOfEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedResult");
      final int _cursorIndexOfAccurateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateResult");
      final int _cursorIndexOfRealResult = CursorUtil.getColumnIndexOrThrow(_cursor, "realResult");
      final int _cursorIndexOfRapidEstimatedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "rapidEstimatedResult");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfOriginalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "originalResult");
      final int _cursorIndexOfSampleIntervalMs = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleIntervalMs");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
      final int _cursorIndexOfFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDevice");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // An empty window gives an empty list.
      final List<TemperatureModel> _result = new ArrayList<TemperatureModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemperatureModel _item;
        _item = new TemperatureModel();
        final Integer _tmpTemperatureId;
        if (_cursor.isNull(_cursorIndexOfTemperatureId)) {
          _tmpTemperatureId = null;
        } else {
          _tmpTemperatureId = _cursor.getInt(_cursorIndexOfTemperatureId);
        }
        _item.setTemperatureId(_tmpTemperatureId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpSpecialDayStatus;
        if (_cursor.isNull(_cursorIndexOfSpecialDayStatus)) {
          _tmpSpecialDayStatus = null;
        } else {
          _tmpSpecialDayStatus = _cursor.getInt(_cursorIndexOfSpecialDayStatus);
        }
        _item.setSpecialDayStatus(_tmpSpecialDayStatus);
        final Integer _tmpEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfEstimatedResult)) {
          _tmpEstimatedResult = null;
        } else {
          _tmpEstimatedResult = _cursor.getInt(_cursorIndexOfEstimatedResult);
        }
        _item.setEstimatedResult(_tmpEstimatedResult);
        final Integer _tmpAccurateResult;
        if (_cursor.isNull(_cursorIndexOfAccurateResult)) {
          _tmpAccurateResult = null;
        } else {
          _tmpAccurateResult = _cursor.getInt(_cursorIndexOfAccurateResult);
        }
        _item.setAccurateResult(_tmpAccurateResult);
        final Integer _tmpRealResult;
        if (_cursor.isNull(_cursorIndexOfRealResult)) {
          _tmpRealResult = null;
        } else {
          _tmpRealResult = _cursor.getInt(_cursorIndexOfRealResult);
        }
        _item.setRealResult(_tmpRealResult);
        final Integer _tmpRapidEstimatedResult;
        if (_cursor.isNull(_cursorIndexOfRapidEstimatedResult)) {
          _tmpRapidEstimatedResult = null;
        } else {
          _tmpRapidEstimatedResult = _cursor.getInt(_cursorIndexOfRapidEstimatedResult);
        }
        _item.setRapidEstimatedResult(_tmpRapidEstimatedResult);
        final Boolean _tmpUpload;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUpload)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUpload);
        }
        _tmpUpload = _tmp == null ? null : _tmp != 0;
        _item.setUpload(_tmpUpload);
        final byte[] _tmpOriginalResult;
        if (_cursor.isNull(_cursorIndexOfOriginalResult)) {
          _tmpOriginalResult = null;
        } else {
          _tmpOriginalResult = _cursor.getBlob(_cursorIndexOfOriginalResult);
        }
        _item.setOriginalResult(_tmpOriginalResult);
        final Integer _tmpSampleIntervalMs;
        if (_cursor.isNull(_cursorIndexOfSampleIntervalMs)) {
          _tmpSampleIntervalMs = null;
        } else {
          _tmpSampleIntervalMs = _cursor.getInt(_cursorIndexOfSampleIntervalMs);
        }
        _item.setSampleIntervalMs(_tmpSampleIntervalMs);
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Integer _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Integer _tmpAppFlag;
        if (_cursor.isNull(_cursorIndexOfAppFlag)) {
          _tmpAppFlag = null;
        } else {
          _tmpAppFlag = _cursor.getInt(_cursorIndexOfAppFlag);
        }
        _item.setAppFlag(_tmpAppFlag);
        final String _tmpTipsZh;
        if (_cursor.isNull(_cursorIndexOfTipsZh)) {
          _tmpTipsZh = null;
        } else {
          _tmpTipsZh = _cursor.getString(_cursorIndexOfTipsZh);
        }
        _item.setTipsZh(_tmpTipsZh);
        final String _tmpTipsEn;
        if (_cursor.isNull(_cursorIndexOfTipsEn)) {
          _tmpTipsEn = null;
        } else {
          _tmpTipsEn = _cursor.getString(_cursorIndexOfTipsEn);
        }
        _item.setTipsEn(_tmpTipsEn);
        final String _tmpTipsTr;
        if (_cursor.isNull(_cursorIndexOfTipsTr)) {
          _tmpTipsTr = null;
        } else {
          _tmpTipsTr = _cursor.getString(_cursorIndexOfTipsTr);
        }
        _item.setTipsTr(_tmpTipsTr);
        final Integer _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final Integer _tmpDisplayTime;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplayTime = null;
        } else {
          _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
        }
        _item.setDisplayTime(_tmpDisplayTime);
        final Integer _tmpFromDevice;
        if (_cursor.isNull(_cursorIndexOfFromDevice)) {
          _tmpFromDevice = null;
        } else {
          _tmpFromDevice = _cursor.getInt(_cursorIndexOfFromDevice);
        }
        _item.setFromDevice(_tmpFromDevice);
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

  @Override
  public Integer getMinTemperatureTimestamp(final int familyMemberId, final int status) {
    // min ignores NULL timestamps. If no row passes the filter, the aggregate still returns one
    // row, holding NULL, which becomes a null result rather than 0. For example, with mask 4 and
    // rows at 50 with status 4 and at 80 with status 0, the result is 80.
    final String _sql = "select min(timestamp) from basalbodytemperaturemodel where familyMemberId = ? and (status & ?) = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    // The mask is bound once because this test compares the masked value with the literal 0.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // This checks the aggregate value, not whether a row exists, because an empty filter still
        // produces one row that holds NULL.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // The cursor of an aggregate query always has one row, so this branch returns null only if
        // it does not.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list of type converters is empty, because the only non-native type, Boolean, is converted
  // to 0 or 1 directly in the bind and read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
