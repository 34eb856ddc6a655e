/*
 * Stores, changes and reads coupon rows of the `user_coupon` SQLite table through the Room
 * database passed to the constructor. The constructor prepares each SQL statement once. Three
 * adapters bind a whole coupon object to insert it, or to delete or update it by uniqueKey. Three
 * shared statements delete in bulk: by coupon id and user, all rows, or by user. Each write method
 * runs inside a transaction on that database, so one call either commits in full or rolls back.
 * Reads turn each cursor row into a new UserCoupon by column name; two return a Flow that re-runs
 * its query whenever the table changes, and one returns a plain list at once.
 */
package com.bm.android.thermometer.storage.amazon;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserCouponDao_Impl implements UserCouponDao {
  /**
   * The one database shared by every adapter, statement and query here; all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all sixteen columns; "OR REPLACE" means a row that clashes on a unique constraint is
   * replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter<UserCoupon> __insertionAdapterOfUserCoupon;

  /**
   * Matches rows only by uniqueKey; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserCoupon> __deletionAdapterOfUserCoupon;

  /**
   * Rewrites all sixteen columns of the row whose uniqueKey equals the object's uniqueKey.
   */
  private final EntityDeletionOrUpdateAdapter<UserCoupon> __updateAdapterOfUserCoupon;

  /**
   * Each shared statement is acquired, bound, run and then released, so later calls can reuse the
   * same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRaw;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCouponByUser;

  /**
   * All six helpers are tied to the same database and only hold SQL text at this point; nothing
   * runs until a method below uses them.
   */
  public UserCouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCoupon = new EntityInsertionAdapter<UserCoupon>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: 1 is userId, 5 is name, 9 is
        // detailUrl, 16 is uniqueKey.
        return "INSERT OR REPLACE INTO `user_coupon` (`userId`,`amazonCouponId`,`indexId`,`insertTimestamp`,`name`,`type`,`validStartTimestamp`,`validEndTimestamp`,`detailUrl`,`status`,`discount`,`minPrice`,`subPrice`,`productList`,`unitStr`,`uniqueKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCoupon value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getAmazonCouponId());
        stmt.bindLong(3, value.getIndexId());
        stmt.bindLong(4, value.getInsertTimestamp());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getValidStartTimestamp());
        stmt.bindLong(8, value.getValidEndTimestamp());
        if (value.getDetailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetailUrl());
        }
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getDiscount());
        stmt.bindLong(12, value.getMinPrice());
        stmt.bindLong(13, value.getSubPrice());
        if (value.getProductList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductList());
        }
        if (value.getUnitStr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnitStr());
        }
        if (value.getUniqueKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUniqueKey());
        }
      }
    };
    this.__deletionAdapterOfUserCoupon = new EntityDeletionOrUpdateAdapter<UserCoupon>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_coupon` WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCoupon value) {
        if (value.getUniqueKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueKey());
        }
      }
    };
    this.__updateAdapterOfUserCoupon = new EntityDeletionOrUpdateAdapter<UserCoupon>(__db) {
      @Override
      public String createQuery() {
        // "OR ABORT" makes a constraint clash throw, so setTransactionSuccessful is skipped and
        // the whole update call rolls back.
        return "UPDATE OR ABORT `user_coupon` SET `userId` = ?,`amazonCouponId` = ?,`indexId` = ?,`insertTimestamp` = ?,`name` = ?,`type` = ?,`validStartTimestamp` = ?,`validEndTimestamp` = ?,`detailUrl` = ?,`status` = ?,`discount` = ?,`minPrice` = ?,`subPrice` = ?,`productList` = ?,`unitStr` = ?,`uniqueKey` = ? WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCoupon value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getAmazonCouponId());
        stmt.bindLong(3, value.getIndexId());
        stmt.bindLong(4, value.getInsertTimestamp());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getValidStartTimestamp());
        stmt.bindLong(8, value.getValidEndTimestamp());
        if (value.getDetailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetailUrl());
        }
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getDiscount());
        stmt.bindLong(12, value.getMinPrice());
        stmt.bindLong(13, value.getSubPrice());
        if (value.getProductList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductList());
        }
        if (value.getUnitStr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnitStr());
        }
        if (value.getUniqueKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUniqueKey());
        }
        // The same uniqueKey is bound again at index 17 to find the row, so the key written by SET
        // always equals the key it was found by and an update cannot move a row to another key.
        if (value.getUniqueKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUniqueKey());
        }
      }
    };
    this.__preparedStmtOfDeleteRaw = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the coupon id and 2 the user id, the reverse of the order findTheCoupon
        // binds them in.
        final String _query = "DELETE FROM user_coupon WHERE amazonCouponId=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_coupon";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCouponByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_coupon WHERE userId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserCoupon... item) {
    // Room throws here if the caller is inside a suspending transaction, where blocking DAO calls
    // are not allowed; every blocking method below starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs items share one transaction: if the third of five fails, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the first two as well. An empty
      // array inserts nothing and commits an empty transaction.
      __insertionAdapterOfUserCoupon.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, endTransaction commits only when the transaction was marked successful and
      // otherwise rolls back, so the transaction is closed even when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserCoupon... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item and adds up the affected row counts; that
      // total is dropped here, so a caller cannot tell whether any row matched.
      __deletionAdapterOfUserCoupon.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserCoupon... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as delete: one run per item with the count dropped, so an item whose
      // uniqueKey matches no row changes nothing and raises no error.
      __updateAdapterOfUserCoupon.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRaw(final int amazonCouponId, final int userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released after endTransaction in
    // finally, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRaw.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, amazonCouponId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The number of removed rows is returned and ignored; it is 0 when that user has no such
      // coupon.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRaw.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind: the statement clears the table for every user at once.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteCouponByUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCouponByUser.acquire();
    int _argIndex = 1;
    // userId fills the only placeholder, so all of that user's coupons go in one statement; a user
    // with no rows leaves the table unchanged.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCouponByUser.release(_stmt);
    }
  }

  /**
   * Returns a cold Flow: nothing runs until it is collected, then the query runs once and again
   * after each change to the table.
   */
  @Override
  public Flow<List<UserCoupon>> getAllUserCoupons(final int userId) {
    // `SELECT *` is mapped by column name below, not by position, so the table's column order does
    // not matter.
    final String _sql = "SELECT * FROM user_coupon WHERE userId=?";
    // The query takes one bind slot from Room's pool and keeps it bound for the life of the Flow,
    // reusing it on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // false means the query is not wrapped in a transaction; the table list makes call() run again
    // and emit a fresh list after each committed change to `user_coupon`, including changes made
    // by this DAO's own write methods.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_coupon"}, new Callable<List<UserCoupon>>() {
      @Override
      public List<UserCoupon> call() throws Exception {
        // false means the cursor is not first copied into memory, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, not per row; getColumnIndexOrThrow throws
          // if a column is missing from the result, and that error then surfaces in the Flow.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAmazonCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonCouponId");
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfInsertTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTimestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValidStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "validStartTimestamp");
          final int _cursorIndexOfValidEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "validEndTimestamp");
          final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailUrl");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
          final int _cursorIndexOfSubPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subPrice");
          final int _cursorIndexOfProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "productList");
          final int _cursorIndexOfUnitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStr");
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          // Capacity is set to the row count so the list never regrows; with no rows the Flow
          // emits an empty list, not null.
          final List<UserCoupon> _result = new ArrayList<UserCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserCoupon _item;
            final int _tmpUserId;
            // Integer columns are read directly with getInt; only the five text columns go through
            // isNull, so SQL NULL there stays Java null.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpAmazonCouponId;
            _tmpAmazonCouponId = _cursor.getInt(_cursorIndexOfAmazonCouponId);
            final int _tmpIndexId;
            _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            final int _tmpInsertTimestamp;
            _tmpInsertTimestamp = _cursor.getInt(_cursorIndexOfInsertTimestamp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpValidStartTimestamp;
            _tmpValidStartTimestamp = _cursor.getInt(_cursorIndexOfValidStartTimestamp);
            final int _tmpValidEndTimestamp;
            _tmpValidEndTimestamp = _cursor.getInt(_cursorIndexOfValidEndTimestamp);
            final String _tmpDetailUrl;
            if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
              _tmpDetailUrl = null;
            } else {
              _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDiscount;
            _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            final int _tmpMinPrice;
            _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
            final int _tmpSubPrice;
            _tmpSubPrice = _cursor.getInt(_cursorIndexOfSubPrice);
            final String _tmpProductList;
            if (_cursor.isNull(_cursorIndexOfProductList)) {
              _tmpProductList = null;
            } else {
              _tmpProductList = _cursor.getString(_cursorIndexOfProductList);
            }
            final String _tmpUnitStr;
            if (_cursor.isNull(_cursorIndexOfUnitStr)) {
              _tmpUnitStr = null;
            } else {
              _tmpUnitStr = _cursor.getString(_cursorIndexOfUnitStr);
            }
            final String _tmpUniqueKey;
            if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
              _tmpUniqueKey = null;
            } else {
              _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
            }
            // Arguments follow the UserCoupon constructor order, the same order as the insert's
            // column list.
            _item = new UserCoupon(_tmpUserId,_tmpAmazonCouponId,_tmpIndexId,_tmpInsertTimestamp,_tmpName,_tmpType,_tmpValidStartTimestamp,_tmpValidEndTimestamp,_tmpDetailUrl,_tmpStatus,_tmpDiscount,_tmpMinPrice,_tmpSubPrice,_tmpProductList,_tmpUnitStr,_tmpUniqueKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is kept because the Flow may call
          // this callable again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserCoupon> getAllUserCouponsJustForData(final int userId) {
    final String _sql = "SELECT * FROM user_coupon WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAmazonCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonCouponId");
      final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      final int _cursorIndexOfInsertTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTimestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValidStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "validStartTimestamp");
      final int _cursorIndexOfValidEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "validEndTimestamp");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailUrl");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      final int _cursorIndexOfSubPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subPrice");
      final int _cursorIndexOfProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "productList");
      final int _cursorIndexOfUnitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStr");
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
      final List<UserCoupon> _result = new ArrayList<UserCoupon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserCoupon _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpAmazonCouponId;
        _tmpAmazonCouponId = _cursor.getInt(_cursorIndexOfAmazonCouponId);
        final int _tmpIndexId;
        _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
        final int _tmpInsertTimestamp;
        _tmpInsertTimestamp = _cursor.getInt(_cursorIndexOfInsertTimestamp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpValidStartTimestamp;
        _tmpValidStartTimestamp = _cursor.getInt(_cursorIndexOfValidStartTimestamp);
        final int _tmpValidEndTimestamp;
        _tmpValidEndTimestamp = _cursor.getInt(_cursorIndexOfValidEndTimestamp);
        final String _tmpDetailUrl;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetailUrl = null;
        } else {
          _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpDiscount;
        _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        final int _tmpMinPrice;
        _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
        final int _tmpSubPrice;
        _tmpSubPrice = _cursor.getInt(_cursorIndexOfSubPrice);
        final String _tmpProductList;
        if (_cursor.isNull(_cursorIndexOfProductList)) {
          _tmpProductList = null;
        } else {
          _tmpProductList = _cursor.getString(_cursorIndexOfProductList);
        }
        final String _tmpUnitStr;
        if (_cursor.isNull(_cursorIndexOfUnitStr)) {
          _tmpUnitStr = null;
        } else {
          _tmpUnitStr = _cursor.getString(_cursorIndexOfUnitStr);
        }
        final String _tmpUniqueKey;
        if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
          _tmpUniqueKey = null;
        } else {
          _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
        }
        _item = new UserCoupon(_tmpUserId,_tmpAmazonCouponId,_tmpIndexId,_tmpInsertTimestamp,_tmpName,_tmpType,_tmpValidStartTimestamp,_tmpValidEndTimestamp,_tmpDetailUrl,_tmpStatus,_tmpDiscount,_tmpMinPrice,_tmpSubPrice,_tmpProductList,_tmpUnitStr,_tmpUniqueKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released right after the cursor closes, since this query is used
      // only once.
      _statement.release();
    }
  }

  /**
   * Emits the matching coupon or null, and emits again after any change to the table, even one to
   * another row, so the same value can be emitted twice in a row.
   */
  @Override
  public Flow<UserCoupon> findTheCoupon(final int userId, final int amazonCouponId) {
    // LIMIT 1 keeps at most one row even if several rows share this user and coupon id.
    final String _sql = "SELECT * FROM user_coupon WHERE userId=? AND amazonCouponId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId is index 1 and the coupon id index 2, matching the WHERE order, unlike deleteRaw.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, amazonCouponId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_coupon"}, new Callable<UserCoupon>() {
      @Override
      public UserCoupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAmazonCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonCouponId");
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfInsertTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTimestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValidStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "validStartTimestamp");
          final int _cursorIndexOfValidEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "validEndTimestamp");
          final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailUrl");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
          final int _cursorIndexOfSubPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subPrice");
          final int _cursorIndexOfProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "productList");
          final int _cursorIndexOfUnitStr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitStr");
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          final UserCoupon _result;
          // moveToFirst is false on an empty cursor; _result is then null, so the Flow emits null
          // once the coupon is gone, for example right after deleteRaw removes it.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpAmazonCouponId;
            _tmpAmazonCouponId = _cursor.getInt(_cursorIndexOfAmazonCouponId);
            final int _tmpIndexId;
            _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            final int _tmpInsertTimestamp;
            _tmpInsertTimestamp = _cursor.getInt(_cursorIndexOfInsertTimestamp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpValidStartTimestamp;
            _tmpValidStartTimestamp = _cursor.getInt(_cursorIndexOfValidStartTimestamp);
            final int _tmpValidEndTimestamp;
            _tmpValidEndTimestamp = _cursor.getInt(_cursorIndexOfValidEndTimestamp);
            final String _tmpDetailUrl;
            if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
              _tmpDetailUrl = null;
            } else {
              _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDiscount;
            _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            final int _tmpMinPrice;
            _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
            final int _tmpSubPrice;
            _tmpSubPrice = _cursor.getInt(_cursorIndexOfSubPrice);
            final String _tmpProductList;
            if (_cursor.isNull(_cursorIndexOfProductList)) {
              _tmpProductList = null;
            } else {
              _tmpProductList = _cursor.getString(_cursorIndexOfProductList);
            }
            final String _tmpUnitStr;
            if (_cursor.isNull(_cursorIndexOfUnitStr)) {
              _tmpUnitStr = null;
            } else {
              _tmpUnitStr = _cursor.getString(_cursorIndexOfUnitStr);
            }
            final String _tmpUniqueKey;
            if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
              _tmpUniqueKey = null;
            } else {
              _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
            }
            _result = new UserCoupon(_tmpUserId,_tmpAmazonCouponId,_tmpIndexId,_tmpInsertTimestamp,_tmpName,_tmpType,_tmpValidStartTimestamp,_tmpValidEndTimestamp,_tmpDetailUrl,_tmpStatus,_tmpDiscount,_tmpMinPrice,_tmpSubPrice,_tmpProductList,_tmpUnitStr,_tmpUniqueKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // As in getAllUserCoupons, only the cursor is closed here; the statement lives until
          // finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<UserCoupon>> getAllUserCouponsDistinctUntilChanged(final int userId) {
    // Hands off to the interface's default body in DefaultImpls, passing this instance as the
    // receiver; any filtering happens there, not here.
    return UserCouponDao.DefaultImpls.getAllUserCouponsDistinctUntilChanged(UserCouponDao_Impl.this, userId);
  }

  @Override
  public Flow<UserCoupon> findTheCouponDistinctUntilChanged(final int userId,
      final int amazonCouponId) {
    // Same hand-off as above, with both ids passed through unchanged.
    return UserCouponDao.DefaultImpls.findTheCouponDistinctUntilChanged(UserCouponDao_Impl.this, userId, amazonCouponId);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to an int or a String, so no type converter is
    // needed.
    return Collections.emptyList();
  }
}
