/*
 * Reads and writes BodyStatusModel rows in the BodyStatus table for Room. Writes go through
 * insertion and update adapters built once in the constructor. Reads bind their arguments into a
 * pooled RoomSQLiteQuery and copy each cursor row into a new BodyStatusModel, one setter per
 * column. Fixed deletes reuse SharedSQLiteStatement objects, which are acquired before each call
 * and released after it. Every write runs in its own transaction, which rolls back if the
 * statement throws, and every read and write first checks that it is not inside a suspending
 * transaction.
 */
package com.bm.android.thermometer.storage.body;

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
 * Room DAO for BodyStatusModel, stored in the BodyStatus table that AppDatabase_Impl and Migrations
 * create. The queries are the ones declared on BodyStatusModelDao, with its table name body_status
 * replaced by BodyStatus, a member id matched against familyMemberId and the upload flags against
 * isUpload.
 */
public final class BodyStatusModelDao_Impl implements BodyStatusModelDao {
  /**
   * Database that every adapter, shared statement and query in this class is bound to. All
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all sixteen mapped columns with INSERT OR REPLACE. Both insert overloads use it, the
   * single-model one and the array one.
   */
  private final EntityInsertionAdapter<BodyStatusModel> __insertionAdapterOfBodyStatusModel;

  /**
   * Single-row update that resolves unique-key conflicts with OR REPLACE. Only
   * update(BodyStatusModel) uses it.
   */
  private final EntityDeletionOrUpdateAdapter<BodyStatusModel> __updateAdapterOfBodyStatusModel;

  /**
   * Statement behind deleteDuplicateData. A SharedSQLiteStatement compiles its SQL once and hands
   * the same compiled statement to whoever holds it between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicateData;

  /**
   * Has the same SET list as the single-row update adapter but uses OR ABORT. Only the array
   * overload of update uses it, so the two update paths handle unique-key collisions differently.
   */
  private final EntityDeletionOrUpdateAdapter<BodyStatusModel> __updateAdapterOfBodyStatusModel_1;

  /**
   * Unparameterised delete of the whole table, used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One-placeholder delete used by deleteByFamilyId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFamilyId;

  /**
   * Inclusive timestamp-range delete behind resetByType(type, familyMemberId, start, end).
   */
  private final SharedSQLiteStatement __preparedStmtOfResetByType;

  /**
   * Exact-timestamp delete restricted to tag 3 and lCal 1, used by clearPregnantStart.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPregnantStart;

  /**
   * Twin of the clearPregnantStart statement with tag 4, used by clearPregnantEnd.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPregnantEnd;

  /**
   * Exact-timestamp delete behind the three-argument resetByType. The _2 suffix only keeps it
   * apart from the range version.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetByType_2;

  public BodyStatusModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter's createQuery runs when its statement is first compiled. bind then runs for
    // every entity and fills the placeholders in the column order written in the SQL string.
    this.__insertionAdapterOfBodyStatusModel = new EntityInsertionAdapter<BodyStatusModel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders in column order, with Id last. Id is the key the update adapters
        // match on. Binding an Id that already exists makes OR REPLACE delete the old row and
        // write this one in its place.
        return "INSERT OR REPLACE INTO `BodyStatus` (`familyMemberId`,`userId`,`timestamp`,`type`,`value`,`description`,`detail`,`insertTime`,`timeZone`,`isUpload`,`appFlag`,`tipsZh`,`tipsEn`,`tipsTr`,`flag`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyStatusModel value) {
        // Every boxed getter is checked before binding because bindLong takes a primitive, and
        // unboxing a null would throw. A null property is stored as SQL NULL instead.
        if (value.getFamilyMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFamilyMemberId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValue());
        }
        // Text columns use bindString. The null check is still needed because a null String cannot
        // be passed to bindString.
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetail());
        }
        // The model's createTime property is stored in the insertTime column. The read mappers
        // reverse this by passing insertTime to setCreateTime.
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreateTime());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTimeZone());
        }
        // The Boolean upload flag is stored as 1 for true, 0 for false and NULL for null. The
        // reads below turn any nonzero value back into true.
        final Integer _tmp_10 = value.getUpload() == null ? null : (value.getUpload() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_10);
        }
        if (value.getAppFlag() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAppFlag());
        }
        // The three tip texts are independent nullable strings. Each one is stored or nulled on
        // its own.
        if (value.getTipsZh() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTipsZh());
        }
        if (value.getTipsEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipsEn());
        }
        if (value.getTipsTr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTipsTr());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFlag());
        }
        // Id is bound last to match its position in the column list. Moving a column in the SQL
        // means moving its bind in the same way.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    this.__updateAdapterOfBodyStatusModel = new EntityDeletionOrUpdateAdapter<BodyStatusModel>(__db) {
      @Override
      public String createQuery() {
        // Id appears in both SET and WHERE, so placeholders 16 and 17 receive the same value and
        // the row keeps its key. If the new values collide with another row's unique key, OR
        // REPLACE deletes that other row instead of failing.
        return "UPDATE OR REPLACE `BodyStatus` SET `familyMemberId` = ?,`userId` = ?,`timestamp` = ?,`type` = ?,`value` = ?,`description` = ?,`detail` = ?,`insertTime` = ?,`timeZone` = ?,`isUpload` = ?,`appFlag` = ?,`tipsZh` = ?,`tipsEn` = ?,`tipsTr` = ?,`flag` = ?,`Id` = ? WHERE `Id` = ?";
      }

      // Must stay in step with the insertion adapter's bind. Placeholders 1 to 16 name the same
      // columns in the same order, including the Boolean and insertTime conversions.
      @Override
      public void bind(SupportSQLiteStatement stmt, BodyStatusModel value) {
        if (value.getFamilyMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFamilyMemberId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValue());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetail());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreateTime());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTimeZone());
        }
        // Same three-way Boolean encoding as on insert, so an update never turns a null flag into
        // false.
        final Integer _tmp_10 = value.getUpload() == null ? null : (value.getUpload() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_10);
        }
        if (value.getAppFlag() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAppFlag());
        }
        if (value.getTipsZh() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTipsZh());
        }
        if (value.getTipsEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipsEn());
        }
        if (value.getTipsTr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTipsTr());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFlag());
        }
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
        // Placeholder 17 feeds WHERE Id = ?. A null Id binds NULL, and Id = NULL matches no row,
        // so such a model updates nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    // Removes rows from every familyId group that has more than one row with experiment = 0,
    // except rows whose Id is the smallest Id of some familyId group. Example: rows with Id 3, 7
    // and 9, all with familyId 5 and experiment 0, form a duplicate group. min(Id) for familyId 5
    // is 3, so rows 7 and 9 are deleted and row 3 stays.
    this.__preparedStmtOfDeleteDuplicateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The min(Id) subquery groups every row, not only experiment = 0 rows. The outer delete
        // does not check experiment either, so within a duplicate group any row other than the
        // group's smallest Id is removed whatever its experiment value.
        final String _query = "delete from BodyStatus where familyId in (select familyId from BodyStatus where experiment = 0 group by familyId having count(*) > 1) and Id not in (select min(Id) from BodyStatus group by familyId)";
        return _query;
      }
    };
    // Built the same way as the single-row update adapter. Only the conflict clause in its SQL
    // differs.
    this.__updateAdapterOfBodyStatusModel_1 = new EntityDeletionOrUpdateAdapter<BodyStatusModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a unique-key collision fail this statement instead of deleting the other
        // row. Inside update(BodyStatusModel[]) that failure also undoes the elements already
        // updated in the same batch.
        return "UPDATE OR ABORT `BodyStatus` SET `familyMemberId` = ?,`userId` = ?,`timestamp` = ?,`type` = ?,`value` = ?,`description` = ?,`detail` = ?,`insertTime` = ?,`timeZone` = ?,`isUpload` = ?,`appFlag` = ?,`tipsZh` = ?,`tipsEn` = ?,`tipsTr` = ?,`flag` = ?,`Id` = ? WHERE `Id` = ?";
      }

      // Third copy of the same bindings. Adding, removing or reordering a column means editing all
      // three bind methods together, or the values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, BodyStatusModel value) {
        if (value.getFamilyMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFamilyMemberId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValue());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetail());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreateTime());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTimeZone());
        }
        final Integer _tmp_10 = value.getUpload() == null ? null : (value.getUpload() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_10);
        }
        if (value.getAppFlag() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAppFlag());
        }
        if (value.getTipsZh() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTipsZh());
        }
        if (value.getTipsEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipsEn());
        }
        if (value.getTipsTr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTipsTr());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFlag());
        }
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
        // As in the other update adapter, placeholder 17 is the WHERE key, and a null Id turns the
        // update into a no-op for that element.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so deleteAll acquires and executes this statement without binding
        // anything.
        final String _query = "delete from BodyStatus";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFamilyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the familyMemberId column, so deleteByFamilyId removes all of one member's rows
        // whatever their familyId value is.
        final String _query = "delete from BodyStatus where familyMemberId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive: with start 100 and end 200, rows at 100 and at 200 are both
        // deleted. The placeholder order is start, end, type, member, and resetByType follows it
        // even though its parameters arrive as type, member, start, end.
        final String _query = "delete from BodyStatus where timestamp >= ? and timestamp <= ? and type = ? and familyMemberId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPregnantStart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact timestamp match plus the fixed filters tag = 3 and lCal = 1. Rows with any other
        // tag at the same timestamp survive.
        final String _query = "delete from BodyStatus where timestamp = ? and tag = 3 and lCal = 1 and type = ? and familyMemberId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPregnantEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Differs from the clearPregnantStart statement only in tag = 4, so each clear call
        // removes only rows carrying its own tag value.
        final String _query = "delete from BodyStatus where timestamp = ? and tag = 4 and lCal = 1 and type = ? and familyMemberId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetByType_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact-timestamp form of the range delete. A row goes only if its timestamp equals start
        // and its type and member both match.
        final String _query = "delete from BodyStatus where timestamp = ? and type = ? and familyMemberId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one model in its own transaction. An existing row with the same Id is replaced rather
   * than causing an error.
   */
  @Override
  public void insert(final BodyStatusModel bodyStatusModel) {
    // Room check that this blocking call is not made from inside a suspending transaction. It
    // comes before beginTransaction so that nothing is opened if it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles its INSERT OR REPLACE on first use, then binds all sixteen columns
      // from this model and executes it once.
      __insertionAdapterOfBodyStatusModel.insert(bodyStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw. If setTransactionSuccessful was never reached, this
      // rolls the insert back.
      __db.endTransaction();
    }
  }

  /**
   * Updates one row chosen by the model's Id and overwrites every mapped column, including columns
   * whose model property is null.
   */
  @Override
  public void update(final BodyStatusModel bodyStatusModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model and runs the OR REPLACE update once. A model whose Id matches no
      // row changes nothing and does not fail.
      __updateAdapterOfBodyStatusModel.handle(bodyStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one row by exact timestamp, type and member, and maps it to a model, or returns null
   * when there is none.
   */
  @Override
  public BodyStatusModel get(final int timestamp, final int type, final int familyMemberId) {
    // Matches an exact timestamp, not a day range. The four-argument get further down covers an
    // inclusive range.
    final String _sql = "select * from BodyStatus where timestamp = ? and type = ?  and familyMemberId = ?";
    // Takes a query object from Room's pool, sized for three arguments. The finally block must
    // release it so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    // Placeholders are 1-based and are bound in the order they appear in the SQL: timestamp, type,
    // then member.
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. If the result lacks a
      // column, getColumnIndexOrThrow throws and the exception leaves this method after the
      // cleanup in finally.
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      // Only the first row is mapped. If several rows share timestamp, type and member, the rest
      // are ignored, and SQLite's scan order decides which one comes first.
      if(_cursor.moveToFirst()) {
        // The model is created with its no-argument constructor and filled through setters, one
        // column at a time.
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        // Each nullable column is checked with isNull before getInt, so SQL NULL stays null in the
        // model instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          // timestamp is read with getInt. Only values within int range come back unchanged from
          // what the adapters wrote with bindLong.
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        // insertTime goes into the createTime property, mirroring the insertion adapter.
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        // Two-step conversion: the stored int becomes null, true for any nonzero value, or false
        // for 0. A stored 2 reads back as true and is written back as 1 on the next save.
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The Id is kept on the model so that passing it to update later targets this same row.
        _result.setId(_tmpId);
      } else {
        // No row means null, not an empty model.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on success and on a thrown
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given Id as a model, or null when no row has it.
   */
  @Override
  public BodyStatusModel getFromId(final int id) {
    // SQLite compares column names without regard to case, so id here refers to the same Id column
    // that the mapper reads.
    final String _sql = "select * from BodyStatus where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      // Id is the key the update adapters match on, so at most one row is expected. moveToFirst
      // alone decides between a model and null.
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Returns every row of one member in no defined order, with an empty list when there are none.
   */
  @Override
  public List<BodyStatusModel> getAll(final int familyMemberId) {
    // There is no ORDER BY, so rows come back in SQLite's scan order. getAllByFamilyId applies the
    // same filter and sorts by timestamp ascending.
    final String _sql = "select * from BodyStatus where familyMemberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The list is presized from getCount, which makes the cursor count its rows up front. An
      // empty result gives an empty list, never null.
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last one.
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        // A fresh model for every row, so the list elements share no state, and changing one does
        // not affect the others.
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Each element is added only after all sixteen setters have run, so every model in the
        // list is fully filled.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing happens even if a setter or a column read throws part way through the loop, and in
      // that case the partly built list is discarded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one member at exactly the given timestamp, across every type.
   */
  @Override
  public List<BodyStatusModel> getAll(final int timestamp, final int familyMemberId) {
    // Exact timestamp match. getOneDayAll takes an inclusive range for the same member and sorts
    // newest first.
    final String _sql = "select * from BodyStatus where timestamp = ? and familyMemberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    // The member id goes to placeholder 2 because it follows timestamp in the SQL, and that
    // happens to be the parameter order too.
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns one member's rows whose experiment column is 0, unsorted.
   */
  @Override
  public List<BodyStatusModel> getAllExperimentBodyStatus(final int familyMemberId) {
    // == is equality in SQLite. Rows where experiment is NULL fail the test and are left out. The
    // experiment column filters rows but is not copied into the model.
    final String _sql = "select * from BodyStatus where familyMemberId = ? AND experiment == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one placeholder, the member id. The experiment value 0 is fixed in the SQL.
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Lists one member's rows whose upload flag is stored as false, unsorted.
   */
  @Override
  public List<BodyStatusModel> getAllNeedUpload(final int familyMemberId) {
    // isUpload == 0 selects rows stored with false. A model saved with a null upload flag is
    // written as NULL, fails this test, and never shows up here, in getNeedUpload or in
    // getUnUploadedDays.
    final String _sql = "select * from BodyStatus where (isUpload == 0) AND familyMemberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The list is empty when every row of the member is either flagged uploaded or has a NULL
      // flag.
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        // Every model in this list has its upload flag set to false, because the WHERE clause
        // admits only stored 0 values.
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns one not-yet-uploaded row of the member, or null once none remain.
   */
  @Override
  public BodyStatusModel getNeedUpload(final int familyMemberId) {
    // Same filter as getAllNeedUpload, but limit 1 and no ORDER BY make it return one such row in
    // no defined order. Calling it repeatedly while marking each row uploaded walks through all of
    // them.
    final String _sql = "select * from BodyStatus where (isUpload == 0) AND familyMemberId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      // With limit 1 the cursor holds at most one row, so moveToFirst alone decides between a
      // model and null.
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Returns the member's rows of one type whose timestamps fall inside an inclusive range,
   * unsorted.
   */
  @Override
  public List<BodyStatusModel> getAll(final int type, final int start, final int end, final int familyMemberId) {
    // Inclusive on both ends, unlike getAll(start, end, familyMemberId), which excludes both. With
    // start 100 and end 200, a row at 200 is returned here but not there.
    final String _sql = "select * from BodyStatus where type = ? and (timestamp >= ? AND timestamp <= ?) AND familyMemberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4;
    // Bound in SQL order: type, start, end, member. That is also this overload's parameter order,
    // so the arguments map across directly.
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns every row stored under one user with the given time zone value, whichever member they
   * belong to.
   */
  @Override
  public List<BodyStatusModel> getAllByTimezone(final int timezone, final int userId) {
    // timezone is matched without regard to case against the timeZone column. The filter is on
    // userId rather than familyMemberId, so rows of every member under that user are included.
    final String _sql = "select * from BodyStatus where timezone = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timezone);
    _argIndex = 2;
    // userId is the second placeholder. Both arguments are plain ints, so neither can be bound as
    // NULL.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns one member's rows of one type, newest first.
   */
  @Override
  public List<BodyStatusModel> getAllByType(final int type, final int familyMemberId) {
    // Sorted by timestamp, newest first. The SQL names familyMemberId before type, so the binds
    // below run in that order even though the parameters arrive as type, then member.
    final String _sql = "select * from BodyStatus where familyMemberId = ? and type = ?  ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 takes the member id, which is the second parameter, not the first.
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns one member's rows in an inclusive timestamp window, newest first, across all types.
   */
  @Override
  public List<BodyStatusModel> getOneDayAll(final int dayStartTimestamp, final int dayEndTimestamp, final int familyMemberId) {
    // Passing a day's first and last timestamps yields that day's rows for the member, including
    // rows exactly at either end. If dayStartTimestamp is greater than dayEndTimestamp, no row can
    // match and the list is empty.
    final String _sql = "select * from BodyStatus where timestamp >= ? and timestamp <= ? and familyMemberId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 3;
    // Member id is bound last because it comes last in the WHERE clause.
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns the smallest timestamp among the member's type 116 rows whose inProgress equals
   * statusType and whose tag is not 0.
   */
  @Override
  public int getMinOvulationTestTimestamp(final int familyMemberId, final int statusType) {
    // type 116 is fixed in the SQL. statusType is compared with the inProgress column, and tag !=
    // 0 drops rows tagged 0. A row with a NULL tag also fails tag != 0, because the comparison
    // yields NULL.
    final String _sql = "select min(timestamp) from BodyStatus where  type = 116 and familyMemberId = ? and inProgress = ? and tag != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, statusType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An aggregate without GROUP BY always returns exactly one row, so moveToFirst succeeds.
      // When no row matches, that row holds NULL, and what getInt returns for NULL is left to the
      // Cursor implementation.
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no rows, which an ungrouped aggregate does not produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getMinOvulationTestTimestamp, but only rows tagged 1 or 2 are considered.
   */
  @Override
  public int getValidMinOvulationTestTimestamp(final int familyMemberId, final int statusType) {
    // Narrower than getMinOvulationTestTimestamp: tags 3 and above, and negative tags, count there
    // but not here. Example: a row tagged 2 at 500 and a row tagged 3 at 400 give 400 from that
    // method and 500 from this one.
    final String _sql = "select min(timestamp) from BodyStatus where type = 116 and familyMemberId = ? and inProgress = ? and (tag == 1 or tag == 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, statusType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
   * Returns rows of one type that have a positive tag, newest first, across all members.
   */
  @Override
  public List<BodyStatusModel> getAllBodyStatusModelWithCustomTag(final int statusType) {
    // There is no member filter, so rows of every member in the table come back. Rows with tag 0,
    // a negative tag or a NULL tag are skipped.
    final String _sql = "select * from BodyStatus where type = ? and tag > 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is the type. Every other condition is fixed in the SQL.
    _statement.bindLong(_argIndex, statusType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns one member's rows strictly between two timestamps, across all types and unsorted.
   */
  @Override
  public List<BodyStatusModel> getAll(final int start, final int end, final int familyMemberId) {
    // Both bounds are strict. With start 100 and end 200, only timestamps above 100 and below 200
    // qualify, so passing the same value for both always yields an empty list.
    final String _sql = "select * from BodyStatus where timestamp > ? and timestamp < ? and familyMemberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    // Bound in SQL order: start, end, member, which matches the parameters.
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns one member's rows of one type strictly before end, in no defined order.
   */
  @Override
  public List<BodyStatusModel> getAllByType(final int type, final int familyMemberId, final int end) {
    // getAllByTypeAsc runs the same filter sorted oldest first. A row exactly at end is excluded
    // by both.
    final String _sql = "select * from BodyStatus where type = ? and familyMemberId = ? and timestamp < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 3;
    // end binds the third placeholder, the strict upper bound. There is no lower bound, so every
    // earlier row of the type qualifies.
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Same rows as getAllByType(type, familyMemberId, end), returned oldest first.
   */
  @Override
  public List<BodyStatusModel> getAllByTypeAsc(final int type, final int familyMemberId, final int end) {
    // Ascending order in SQLite puts NULL timestamps before every dated row, though timestamp < ?
    // already excludes NULLs here.
    final String _sql = "select * from BodyStatus where type = ? and familyMemberId = ? and timestamp < ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns an aggregate over the familyId column of the member's type 1 rows, as an int.
   */
  @Override
  public int getMaxBodyStatusTimestamp(final int familyMemberId) {
    // The maximum is taken over familyId values. The timestamp column is not read by this query.
    final String _sql = "select max(familyId) from BodyStatus where familyMemberId = ? and type=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // One aggregate row always comes back. When the member has no type 1 rows, that row holds
        // NULL, which is then read through getInt.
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
   * Minimum counterpart of getMaxBodyStatusTimestamp over the same rows and the same familyId
   * column.
   */
  @Override
  public int getMinBodyStatusTimestamp(final int familyMemberId) {
    final String _sql = "select min(familyId) from BodyStatus where familyMemberId = ? and type=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the single aggregate row the same way as the max version, so the no-rows case is
        // handled the same way.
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
   * Returns the earliest row of one type across all members and users, or null when the type has
   * no rows.
   */
  @Override
  public BodyStatusModel getByType(final int type) {
    // limit 1 keeps only the first row after sorting. In SQLite, NULL sorts before every value in
    // ascending order, so a row with a NULL timestamp is returned ahead of dated rows if one
    // exists.
    final String _sql = "select * from BodyStatus where type = ? ORDER BY timestamp ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Returns the member's newest row of one type, or null when the member has no rows of that type.
   */
  @Override
  public BodyStatusModel getLastBodyStatus(final int familyMemberId, final int type) {
    // Descending order in SQLite puts NULL timestamps last, so such rows are returned only when no
    // dated row of the type exists.
    final String _sql = "select * from BodyStatus where familyMemberId = ? and type = ? order by timestamp DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Returns the member's latest matching row at or before the given timestamp, or null.
   */
  @Override
  public BodyStatusModel getLastBodyStatus(final int familyMemberId, final int statusType, final int timestamp) {
    // timestamp <= ? includes a row exactly at the argument. DESC with limit 1 keeps only the
    // closest row at or before it.
    final String _sql = "select * from BodyStatus where timestamp <= ? and familyMemberId = ? and type = ? and inProgress = ? order by timestamp DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, statusType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, statusType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Returns a row at the latest timestamp not after the argument, searching the whole table.
   */
  @Override
  public BodyStatusModel getLastBodyStatus(final int timestamp) {
    // There is no member or type filter. The subquery finds the greatest timestamp at or before
    // the argument, and the outer query takes every row with exactly that timestamp. Example:
    // stored timestamps 10, 20, 20 and 30 with argument 25 give a max of 20, so two rows match.
    final String _sql = "select * from BodyStatus where timestamp = (select max(timestamp) from BodyStatus where timestamp <= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      // Only the first of the rows sharing that timestamp is mapped. If nothing lies at or before
      // the argument, the subquery yields NULL, timestamp = NULL matches nothing, and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Returns every row stored under one user, oldest first, across all members and types.
   */
  @Override
  public List<BodyStatusModel> getAllByUserId(final int userId) {
    // Ascending order places rows with a NULL timestamp at the front of the list.
    final String _sql = "select * from BodyStatus where userId = ? order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Same rows as getAll(familyMemberId), sorted by timestamp, oldest first.
   */
  @Override
  public List<BodyStatusModel> getAllByFamilyId(final int familyMemberId) {
    // Matches the familyMemberId column, not the familyId column.
    final String _sql = "select * from BodyStatus where familyMemberId = ? order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns the oldest limit rows of one type for the member.
   */
  @Override
  public List<BodyStatusModel> getAllByTypeLimit(final int type, final int familyMemberId, final int limit) {
    // LIMIT takes a bound value here. In SQLite a negative limit means no upper bound and 0
    // returns nothing, so passing -1 returns every matching row.
    final String _sql = "select * from BodyStatus where type = ? and familyMemberId = ? order by timestamp asc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 3;
    // limit is the third placeholder and is bound like any other integer, so no SQL text is built
    // from it.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns the newest limit rows of one type for the member.
   */
  @Override
  public List<BodyStatusModel> getAllByTypeLimitDesc(final int type, final int familyMemberId, final int limit) {
    // Differs from getAllByTypeLimit only in sort direction. With limit 3 and six matching rows,
    // this returns the three latest rows, newest first, and getAllByTypeLimit returns the three
    // earliest, oldest first.
    final String _sql = "select * from BodyStatus where type = ? and familyMemberId = ? order by timestamp DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns up to two of the member's rows from a fixed set of types, newest first, from start
   * onward.
   */
  @Override
  public List<BodyStatusModel> getLastHeightWeightList(final int familyMemberId, final int start) {
    // Rows must have type 0, 10, 20, 80 or 89, a timestamp equal to their own familyId value, and
    // a timestamp at or after start. With limit 2 the caller gets the latest row and the one
    // before it, or fewer when fewer qualify.
    final String _sql = "select * from BodyStatus where familyMemberId = ? and type in (0,10,20,80,89) and timestamp = familyId and timestamp >= ? order by timestamp DESC limit 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    // start is an inclusive lower bound. There is no upper bound, so rows from the future also
    // qualify.
    _statement.bindLong(_argIndex, start);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns all of the member's type 0 rows in an inclusive timestamp window.
   */
  @Override
  public List<BodyStatusModel> getLastWeightValidInTime(final int familyMemberId, final int start, final int end) {
    // The result is every type 0 row in the window, unsorted, so choosing the latest one is left
    // to the caller.
    final String _sql = "select * from BodyStatus where familyMemberId = ? and type = 0 and timestamp >= ? and timestamp <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    // end is the third placeholder. Both bounds include rows exactly on them.
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Returns one row of the given type for the member with lCal 1, a positive tag and inProgress 1,
   * or null.
   */
  @Override
  public BodyStatusModel getInProgressTrue(final int type, final int familyMemberId) {
    // Without ORDER BY, SQLite's scan order decides which row is returned when several match.
    // getCountIvy301Result counts the same set of rows.
    final String _sql = "select * from BodyStatus where familyMemberId = ? and lCal = 1 and tag > 0  and inProgress = 1 and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Returns only the timestamps of the getInProgressTrue rows that lie strictly after time.
   */
  @Override
  public List<Integer> getInProgressTrueFuture(final int type, final int familyMemberId, final int time) {
    // timestamp > ? excludes a row exactly at time. The list has one entry per matching row and is
    // not deduplicated or sorted.
    final String _sql = "select timestamp from BodyStatus where familyMemberId = ? and lCal = 1 and tag > 0  and inProgress = 1 and type = ?  and timestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Values are read by position 0, the only selected column, so no column-name lookup is
      // needed.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL timestamp never passes timestamp > ?, so this null branch is not taken here, even
        // though the list type allows null elements.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row of the given type for the member with lCal 1, a positive tag and inProgress
   * 41, or null.
   */
  @Override
  public BodyStatusModel getLastingTrue(final int type, final int familyMemberId) {
    // Like getInProgressTrue, except that inProgress must be 41 and the type placeholder comes
    // before it. This is the second bind below.
    final String _sql = "select * from BodyStatus where familyMemberId = ? and lCal = 1 and tag > 0 and type = ? and inProgress = 41";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Counts the member's tag 1 rows of type 51 or type 63.
   */
  @Override
  public int getCountIvyResult(final int familyMemberId) {
    // count(timestamp) skips rows whose timestamp is NULL. count always yields a number, so the
    // result is 0 rather than NULL when nothing matches.
    final String _sql = "select count(timestamp) from BodyStatus where familyMemberId = ? and (type = 51 or type = 63) and tag = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count returns exactly one row, so this branch is always taken and the else branch is
      // unreachable in practice.
      if(_cursor.moveToFirst()) {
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
   * Counts the rows that getInProgressTrue chooses from: lCal 1, positive tag, the given type,
   * inProgress 1.
   */
  @Override
  public int getCountIvy301Result(final int familyMemberId, final int type) {
    // count(id) skips rows whose id is NULL. Like every count, it gives 0 when nothing matches.
    final String _sql = "select count(id) from BodyStatus where familyMemberId = ? and lCal = 1 and tag > 0 and type = ? and inProgress = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
   * Same count as getCountIvy301Result, except that inProgress must equal 31 instead of 1.
   */
  @Override
  public int getCountIvy2Result(final int familyMemberId, final int type) {
    // Binds member then type, the same order as the other count queries that filter on type.
    final String _sql = "select count(id) from BodyStatus where familyMemberId = ? and lCal = 1 and tag > 0 and type = ? and inProgress = 31";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
   * Counts the member's type 52 rows with push 1 that are still flagged as not uploaded.
   */
  @Override
  public int getCountExpectMenstruation(final int familyMemberId) {
    // As in the other upload queries, a row whose isUpload is NULL is not counted, because NULL =
    // 0 is not true.
    final String _sql = "select count(id) from BodyStatus where familyMemberId = ? and push = 1 and type = 52 and isUpload = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
   * Returns a list that holds at most one element, the member's newest type 0 row.
   */
  @Override
  public List<BodyStatusModel> getWeightLastest(final int familyMemberId) {
    // limit 1 caps the list at one element. The list is empty when the member has no type 0 rows.
    // Descending order leaves rows with a NULL timestamp last.
    final String _sql = "select * from BodyStatus where familyMemberId = ? and type = 0 order by timestamp DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BodyStatusModel> _result = new ArrayList<BodyStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusModel _item;
        _item = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _item.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _item.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _item.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _item.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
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
   * Counts the member's rows that are flagged as not uploaded.
   */
  @Override
  public int getUnUploadedDays(final int familyMemberId) {
    // count(*) counts each matching row once, whatever its timestamp. The value equals the size of
    // getAllNeedUpload's list for the same member at the same moment.
    final String _sql = "select count(*) from BodyStatus where (isUpload == 0) and familyMemberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
   * Runs the duplicate-removal delete once inside its own transaction.
   */
  @Override
  public void deleteDuplicateData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally after
    // it ends, so the next call can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicateData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release, so the statement is handed back only after the delete
      // has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteDuplicateData.release(_stmt);
    }
  }

  /**
   * Inserts every model of the array with INSERT OR REPLACE inside a single transaction.
   */
  @Override
  public void insert(final BodyStatusModel[] bodyStatusModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element throws, setTransactionSuccessful is skipped and none of the array is kept.
      // An empty array commits an empty transaction.
      __insertionAdapterOfBodyStatusModel.insert(bodyStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every model of the array, matching each by its Id, inside a single transaction.
   */
  @Override
  public void update(final BodyStatusModel[] bodyStatusModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the OR ABORT update once per element. A failure on any element skips
      // setTransactionSuccessful and undoes the earlier elements too. The single-model update uses
      // the OR REPLACE adapter instead.
      __updateAdapterOfBodyStatusModel_1.handleMultiple(bodyStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the BodyStatus table for every member and user.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // One statement removes every row. The transaction makes it all-or-nothing if the delete
      // throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes every row belonging to one member.
   */
  @Override
  public void deleteByFamilyId(final int familyMemberId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFamilyId.acquire();
    int _argIndex = 1;
    // Bound before beginTransaction, because binding needs only the acquired statement, not an
    // open transaction.
    _stmt.bindLong(_argIndex, familyMemberId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFamilyId.release(_stmt);
    }
  }

  /**
   * Returns one row of the type for the member inside an inclusive timestamp range, or null.
   */
  @Override
  public BodyStatusModel get(final int dayStartTimestamp, final int dayEndTimestamp, final int type, final int familyMemberId) {
    // Inclusive range version of get(timestamp, type, familyMemberId). A range can hold several
    // rows, but only the first is mapped, in no defined order.
    final String _sql = "select * from BodyStatus where timestamp >= ? and timestamp <= ? and type = ? and familyMemberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayStartTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayEndTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    // Binds follow the SQL: start, end, type, member. That matches this overload's parameter
    // order.
    _statement.bindLong(_argIndex, familyMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfAppFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "appFlag");
      final int _cursorIndexOfTipsZh = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsZh");
      final int _cursorIndexOfTipsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsEn");
      final int _cursorIndexOfTipsTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tipsTr");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BodyStatusModel _result;
      if(_cursor.moveToFirst()) {
        _result = new BodyStatusModel();
        final Integer _tmpFamilyMemberId;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberId)) {
          _tmpFamilyMemberId = null;
        } else {
          _tmpFamilyMemberId = _cursor.getInt(_cursorIndexOfFamilyMemberId);
        }
        _result.setFamilyMemberId(_tmpFamilyMemberId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final Integer _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        }
        _result.setCreateTime(_tmpInsertTime);
        final Integer _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpIsUpload;
        final Integer _tmp__tmpIsUpload;
        if (_cursor.isNull(_cursorIndexOfIsUpload)) {
          _tmp__tmpIsUpload = null;
        } else {
          _tmp__tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        }
        _tmpIsUpload = _tmp__tmpIsUpload == null ? null : _tmp__tmpIsUpload != 0;
        _result.setUpload(_tmpIsUpload);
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
        final Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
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
   * Deletes the member's rows of one type inside an inclusive timestamp range.
   */
  @Override
  public void resetByType(final int type, final int familyMemberId, final int start, final int end) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetByType.acquire();
    int _argIndex = 1;
    // Bound in SQL order, so start and end come first even though the caller passes them last.
    // Binding in parameter order would put type and member into the timestamp bounds and delete
    // the wrong rows.
    _stmt.bindLong(_argIndex, start);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, end);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, familyMemberId);
    __db.beginTransaction();
    try {
      // Matching rows are deleted outright and nothing is rewritten, so a caller that wants
      // replacement values must insert them afterward.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetByType.release(_stmt);
    }
  }

  /**
   * Deletes the member's rows of one type at exactly start, restricted to tag 3 and lCal 1.
   */
  @Override
  public void clearPregnantStart(final int type, final int familyMemberId, final int start) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPregnantStart.acquire();
    int _argIndex = 1;
    // start is the exact timestamp to match. It is bound first because timestamp leads the WHERE
    // clause, and type and member follow.
    _stmt.bindLong(_argIndex, start);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, familyMemberId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPregnantStart.release(_stmt);
    }
  }

  /**
   * Deletes the member's rows of one type at exactly start, restricted to tag 4 and lCal 1.
   */
  @Override
  public void clearPregnantEnd(final int type, final int familyMemberId, final int start) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPregnantEnd.acquire();
    int _argIndex = 1;
    // Same binding order as clearPregnantStart. Only the fixed tag value in the SQL differs.
    _stmt.bindLong(_argIndex, start);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, familyMemberId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPregnantEnd.release(_stmt);
    }
  }

  /**
   * Deletes the member's rows of one type at exactly one timestamp, whatever their tag.
   */
  @Override
  public void resetByType(final int type, final int familyMemberId, final int start) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetByType_2.acquire();
    int _argIndex = 1;
    // Uses the _2 statement, which takes an exact timestamp, then type, then member. No range is
    // involved in this overload.
    _stmt.bindLong(_argIndex, start);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, familyMemberId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetByType_2.release(_stmt);
    }
  }

  /**
   * Counts rows per type across the whole table and returns the counts, most frequent first.
   */
  @Override
  public List<BodyStatusTypeCount> getMostRecordBodyStatus() {
    // Example: five type 0 rows and three type 1 rows give [(0, 5), (1, 3)]. Types with equal
    // counts have no defined order between them.
    final String _sql = "select type, count(*) as c from BodyStatus GROUP BY type ORDER BY c DESC";
    // acquire is called with 0 arguments because the query binds nothing, but the query still has
    // to be released to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are fixed at 0 and 1 because they follow the select list order, type then c.
      // Reordering the select list means changing these two constants.
      final int _cursorIndexOfType = 0;
      final int _cursorIndexOfC = 1;
      final List<BodyStatusTypeCount> _result = new ArrayList<BodyStatusTypeCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyStatusTypeCount _item;
        final int _tmpType;
        // Read with getInt without an isNull check. Rows whose type is NULL form their own group,
        // and how getInt reads that NULL is left to the Cursor implementation.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpC;
        _tmpC = _cursor.getInt(_cursorIndexOfC);
        _item = new BodyStatusTypeCount(_tmpType,_tmpC);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because these mappings need no type converter classes. The Boolean flag is converted
   * inline in the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
