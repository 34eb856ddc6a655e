/*
 * Stores shopping-cart rows in the SQLite table shop_cart through Room and converts each row to
 * and from a 30-field ShopCartItem. Writes go through adapters and shared statements built once in
 * the constructor, and each of the five write methods runs inside its own database transaction, so
 * a batch commits or rolls back as a whole. Reads come in two forms: blocking methods that query
 * once and release their pooled query object at the end, and Flow methods whose query object is
 * held by a Callable that Room re-runs whenever a write invalidates shop_cart. The four entity
 * mappers find columns by name, so table column order does not matter, but the ShopCartItem
 * constructor argument order does. The DistinctUntilChanged variants hand this DAO to the
 * interface's DefaultImpls.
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

/**
 * The unchecked and deprecation warnings are silenced for the whole class because the anonymous
 * adapter and Callable subclasses and the finalize overrides would otherwise flag them. Each
 * instance is bound to one RoomDatabase, and every statement it prepares belongs to that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopCartItemDao_Impl implements ShopCartItemDao {
  // The database every adapter, shared statement and query in this class runs against; it also
  // supplies the transaction calls that wrap each write and the invalidation tracking that drives
  // the Flow methods.
  private final RoomDatabase __db;

  // Insert adapter shared by every insert call; it compiles its INSERT statement once and rebinds
  // it for each item, so concurrent inserts depend on Room's own statement locking rather than on
  // anything here.
  private final EntityInsertionAdapter<ShopCartItem> __insertionAdapterOfShopCartItem;

  // Delete adapter keyed only by the id column; the other 29 fields of the item passed in are
  // ignored when matching rows.
  private final EntityDeletionOrUpdateAdapter<ShopCartItem> __deletionAdapterOfShopCartItem;

  // Update adapter that rewrites all 30 columns of the row whose id matches the item, so a field
  // left at its default in the object overwrites whatever was stored.
  private final EntityDeletionOrUpdateAdapter<ShopCartItem> __updateAdapterOfShopCartItem;

  // Reusable DELETE statement for one user's copies of one item; it is acquired and released
  // around each deleteRaw call so the compiled SQL is kept between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRaw;

  // Reusable statement that empties the whole table for every user at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every write adapter and shared statement up front against the given database; the SQL
  // itself is compiled by Room only when an adapter or statement is first used, so construction
  // does no database work.
  public ShopCartItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopCartItem = new EntityInsertionAdapter<ShopCartItem>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 30 placeholders must stay in the same order as the bind calls
        // below, since binding is by position. nullif(?, 0) turns an id of 0 into NULL, so an item
        // built with id 0 gets a key chosen by SQLite when id is the integer primary key; a
        // nonzero id is kept as given. OR REPLACE means an existing row with the same key is
        // removed and replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `shop_cart` (`id`,`userId`,`itemId`,`categoryId`,`title`,`subTitle`,`status`,`productModel`,`url`,`price`,`preferentialPrice`,`freight`,`startingPrice`,`currency`,`productUrl`,`msku`,`priority`,`stockNum`,`images`,`priceUnit`,`showUrl`,`exhibit`,`saleChanel`,`discount`,`point`,`pointDiscount`,`addedTime`,`basePoint`,`maxPoint`,`minPay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCartItem value) {
        // Positions 1 to 30 follow the column order of the INSERT text exactly; adding or moving a
        // column means shifting every later index here by the same amount.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getItemId());
        stmt.bindLong(4, value.getCategoryId());
        // Each text field is checked for null because bindString does not accept null; a null
        // field is stored as SQL NULL and comes back as null from the read mappers below.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubTitle());
        }
        stmt.bindLong(7, value.getStatus());
        if (value.getProductModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductModel());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        // Prices, freight and the other numeric fields are bound with bindLong; an int getter
        // widens without loss, so for example a price of 1999 is stored as 1999.
        stmt.bindLong(10, value.getPrice());
        stmt.bindLong(11, value.getPreferentialPrice());
        stmt.bindLong(12, value.getFreight());
        stmt.bindLong(13, value.getStartingPrice());
        if (value.getCurrency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrency());
        }
        if (value.getProductUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductUrl());
        }
        if (value.getMsku() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMsku());
        }
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getStockNum());
        if (value.getImages() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImages());
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPriceUnit());
        }
        if (value.getShowUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShowUrl());
        }
        stmt.bindLong(22, value.getExhibit());
        if (value.getSaleChanel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSaleChanel());
        }
        stmt.bindLong(24, value.getDiscount());
        stmt.bindLong(25, value.getPoint());
        stmt.bindLong(26, value.getPointDiscount());
        // addedTime is the sort key for the user cart queries below, so the value bound here
        // decides the order those queries return rows in: the larger the value, the earlier the
        // row appears.
        stmt.bindLong(27, value.getAddedTime());
        stmt.bindLong(28, value.getBasePoint());
        stmt.bindLong(29, value.getMaxPoint());
        stmt.bindLong(30, value.getMinPay());
      }
    };
    this.__deletionAdapterOfShopCartItem = new EntityDeletionOrUpdateAdapter<ShopCartItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; an item whose id is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `shop_cart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCartItem value) {
        // Only the id is bound, so a caller can delete with an object that carries just the right
        // id and any other field values.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShopCartItem = new EntityDeletionOrUpdateAdapter<ShopCartItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which stops the surrounding transaction in
        // update before it is marked successful and rolls back every item of that call. The SET
        // clause lists all 30 columns in the same order as the INSERT text, followed by the id for
        // the WHERE clause.
        return "UPDATE OR ABORT `shop_cart` SET `id` = ?,`userId` = ?,`itemId` = ?,`categoryId` = ?,`title` = ?,`subTitle` = ?,`status` = ?,`productModel` = ?,`url` = ?,`price` = ?,`preferentialPrice` = ?,`freight` = ?,`startingPrice` = ?,`currency` = ?,`productUrl` = ?,`msku` = ?,`priority` = ?,`stockNum` = ?,`images` = ?,`priceUnit` = ?,`showUrl` = ?,`exhibit` = ?,`saleChanel` = ?,`discount` = ?,`point` = ?,`pointDiscount` = ?,`addedTime` = ?,`basePoint` = ?,`maxPoint` = ?,`minPay` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCartItem value) {
        // Positions 1 to 30 mirror the insert binding; id is written into SET as well as WHERE, so
        // an update can never move a row to a different id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getItemId());
        stmt.bindLong(4, value.getCategoryId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubTitle());
        }
        stmt.bindLong(7, value.getStatus());
        if (value.getProductModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductModel());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        stmt.bindLong(10, value.getPrice());
        stmt.bindLong(11, value.getPreferentialPrice());
        stmt.bindLong(12, value.getFreight());
        stmt.bindLong(13, value.getStartingPrice());
        if (value.getCurrency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrency());
        }
        if (value.getProductUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductUrl());
        }
        if (value.getMsku() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMsku());
        }
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getStockNum());
        if (value.getImages() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImages());
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPriceUnit());
        }
        if (value.getShowUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShowUrl());
        }
        stmt.bindLong(22, value.getExhibit());
        if (value.getSaleChanel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSaleChanel());
        }
        stmt.bindLong(24, value.getDiscount());
        stmt.bindLong(25, value.getPoint());
        stmt.bindLong(26, value.getPointDiscount());
        stmt.bindLong(27, value.getAddedTime());
        stmt.bindLong(28, value.getBasePoint());
        stmt.bindLong(29, value.getMaxPoint());
        stmt.bindLong(30, value.getMinPay());
        // Position 31 feeds WHERE `id` = ?, using the same getId value as position 1, so the row
        // is located by its current id; if a column is added to SET, this index must move up by
        // one.
        stmt.bindLong(31, value.getId());
      }
    };
    this.__preparedStmtOfDeleteRaw = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is itemId and placeholder 2 is userId, matching the parameter order of
        // deleteRaw; every row for that pair is removed, not just the first one found.
        final String _query = "DELETE FROM shop_cart WHERE itemId=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears the cart of every user, not only the signed-in one.
        final String _query = "DELETE FROM shop_cart";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShopCartItem... item) {
    // Room throws here if this blocking call is made while a suspending transaction is open on
    // this database, rather than letting the call block on a connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole vararg array: if inserting the third of five items throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled statement once per element; an empty array
      // inserts nothing and the empty transaction still commits.
      __insertionAdapterOfShopCartItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception, committing only if setTransactionSuccessful
      // was reached and otherwise rolling back, so the database is never left inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShopCartItem... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item within the same transaction; it also counts
      // affected rows, a count this void method does not pass on.
      __deletionAdapterOfShopCartItem.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShopCartItem... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is updated in turn inside one transaction, so a failure on any item undoes the
      // updates already made for earlier items in the same call.
      __updateAdapterOfShopCartItem.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRaw(final int itemId, final int userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is in use elsewhere, so
    // it must be matched by release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRaw.acquire();
    int _argIndex = 1;
    // The bind order follows the SQL text, itemId before userId; swapping them would silently
    // delete another user's rows or none at all, since both are plain ints.
    _stmt.bindLong(_argIndex, itemId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is dropped here; deleting a
      // pair with no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to its shared slot only once the
      // transaction is closed, so the next deleteRaw call can reuse it.
      __preparedStmtOfDeleteRaw.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound because the statement has no placeholders; the same compiled
    // statement is reused across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The delete runs inside a transaction so that other connections see either the full table
      // or an empty one, never a partly cleared table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<ShopCartItem>> getUserAllCartItems(final int userId) {
    // DESC puts the largest addedTime first: rows with addedTime 300, 100 and 200 are returned as
    // 300, 200, 100. Rows with equal addedTime come back in an order SQLite does not fix.
    final String _sql = "SELECT * FROM shop_cart WHERE userId=? ORDER BY addedTime DESC";
    // The query object is acquired from Room's pool with one argument slot and stays bound to
    // userId for the whole life of the returned Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Room re-runs the Callable each time shop_cart is invalidated by a write, so collectors
    // receive a fresh list after every insert, update or delete, even a change to another user's
    // rows. The false argument means the query is not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shop_cart"}, new Callable<List<ShopCartItem>>() {
      @Override
      public List<ShopCartItem> call() throws Exception {
        // No cancellation signal is passed, so a query that has started runs to completion even if
        // the collector has gone away.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop, and an
          // exception is thrown if the table lacks any of these 30 columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productModel");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPreferentialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "preferentialPrice");
          final int _cursorIndexOfFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "freight");
          final int _cursorIndexOfStartingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPrice");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productUrl");
          final int _cursorIndexOfMsku = CursorUtil.getColumnIndexOrThrow(_cursor, "msku");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfStockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNum");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
          final int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
          final int _cursorIndexOfExhibit = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibit");
          final int _cursorIndexOfSaleChanel = CursorUtil.getColumnIndexOrThrow(_cursor, "saleChanel");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfPointDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "pointDiscount");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfBasePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "basePoint");
          final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
          final int _cursorIndexOfMinPay = CursorUtil.getColumnIndexOrThrow(_cursor, "minPay");
          // The list is sized from the row count up front; an empty result gives an empty list,
          // not null.
          final List<ShopCartItem> _result = new ArrayList<ShopCartItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopCartItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            // Text columns are null-checked per row so SQL NULL maps back to a Java null rather
            // than going through getString.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpProductModel;
            if (_cursor.isNull(_cursorIndexOfProductModel)) {
              _tmpProductModel = null;
            } else {
              _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpPreferentialPrice;
            _tmpPreferentialPrice = _cursor.getInt(_cursorIndexOfPreferentialPrice);
            final int _tmpFreight;
            _tmpFreight = _cursor.getInt(_cursorIndexOfFreight);
            final int _tmpStartingPrice;
            _tmpStartingPrice = _cursor.getInt(_cursorIndexOfStartingPrice);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpProductUrl;
            if (_cursor.isNull(_cursorIndexOfProductUrl)) {
              _tmpProductUrl = null;
            } else {
              _tmpProductUrl = _cursor.getString(_cursorIndexOfProductUrl);
            }
            final String _tmpMsku;
            if (_cursor.isNull(_cursorIndexOfMsku)) {
              _tmpMsku = null;
            } else {
              _tmpMsku = _cursor.getString(_cursorIndexOfMsku);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpStockNum;
            _tmpStockNum = _cursor.getInt(_cursorIndexOfStockNum);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final String _tmpPriceUnit;
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _tmpPriceUnit = null;
            } else {
              _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            final String _tmpShowUrl;
            if (_cursor.isNull(_cursorIndexOfShowUrl)) {
              _tmpShowUrl = null;
            } else {
              _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
            }
            final int _tmpExhibit;
            _tmpExhibit = _cursor.getInt(_cursorIndexOfExhibit);
            final String _tmpSaleChanel;
            if (_cursor.isNull(_cursorIndexOfSaleChanel)) {
              _tmpSaleChanel = null;
            } else {
              _tmpSaleChanel = _cursor.getString(_cursorIndexOfSaleChanel);
            }
            final int _tmpDiscount;
            _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            final int _tmpPoint;
            _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            final int _tmpPointDiscount;
            _tmpPointDiscount = _cursor.getInt(_cursorIndexOfPointDiscount);
            // addedTime is the only column read with getLong; reading it with getInt would cut off
            // values beyond the int range, such as 5,000,000,000.
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final int _tmpBasePoint;
            _tmpBasePoint = _cursor.getInt(_cursorIndexOfBasePoint);
            final int _tmpMaxPoint;
            _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
            final int _tmpMinPay;
            _tmpMinPay = _cursor.getInt(_cursorIndexOfMinPay);
            // The 30 values are passed strictly by position, so the order here must match the
            // ShopCartItem constructor parameter order exactly; the compiler cannot catch two
            // swapped int fields such as price and freight.
            _item = new ShopCartItem(_tmpId,_tmpUserId,_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpSubTitle,_tmpStatus,_tmpProductModel,_tmpUrl,_tmpPrice,_tmpPreferentialPrice,_tmpFreight,_tmpStartingPrice,_tmpCurrency,_tmpProductUrl,_tmpMsku,_tmpPriority,_tmpStockNum,_tmpImages,_tmpPriceUnit,_tmpShowUrl,_tmpExhibit,_tmpSaleChanel,_tmpDiscount,_tmpPoint,_tmpPointDiscount,_tmpAddedTime,_tmpBasePoint,_tmpMaxPoint,_tmpMinPay);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including one that throws while mapping a row,
          // but the query object is kept for the next run.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the Callable itself is garbage collected, because
      // the Flow may re-run it any number of times while it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ShopCartItem> getUserAllCartItemsJustForData(final int userId) {
    // Same query and ordering as getUserAllCartItems, but it runs once on the calling thread and
    // returns a plain snapshot that does not follow later changes.
    final String _sql = "SELECT * FROM shop_cart WHERE userId=? ORDER BY addedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The check comes after binding but before the query runs, so a misuse throws without ever
    // opening a cursor.
    __db.assertNotSuspendingTransaction();
    // The query runs once, synchronously, on the caller's thread, which therefore must be one on
    // which Room allows database access.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productModel");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPreferentialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "preferentialPrice");
      final int _cursorIndexOfFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "freight");
      final int _cursorIndexOfStartingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productUrl");
      final int _cursorIndexOfMsku = CursorUtil.getColumnIndexOrThrow(_cursor, "msku");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNum");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
      final int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
      final int _cursorIndexOfExhibit = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibit");
      final int _cursorIndexOfSaleChanel = CursorUtil.getColumnIndexOrThrow(_cursor, "saleChanel");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfPointDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "pointDiscount");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfBasePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "basePoint");
      final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
      final int _cursorIndexOfMinPay = CursorUtil.getColumnIndexOrThrow(_cursor, "minPay");
      // A user with no cart rows gets an empty list, not null.
      final List<ShopCartItem> _result = new ArrayList<ShopCartItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopCartItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpProductModel;
        if (_cursor.isNull(_cursorIndexOfProductModel)) {
          _tmpProductModel = null;
        } else {
          _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpPreferentialPrice;
        _tmpPreferentialPrice = _cursor.getInt(_cursorIndexOfPreferentialPrice);
        final int _tmpFreight;
        _tmpFreight = _cursor.getInt(_cursorIndexOfFreight);
        final int _tmpStartingPrice;
        _tmpStartingPrice = _cursor.getInt(_cursorIndexOfStartingPrice);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpProductUrl;
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _tmpProductUrl = null;
        } else {
          _tmpProductUrl = _cursor.getString(_cursorIndexOfProductUrl);
        }
        final String _tmpMsku;
        if (_cursor.isNull(_cursorIndexOfMsku)) {
          _tmpMsku = null;
        } else {
          _tmpMsku = _cursor.getString(_cursorIndexOfMsku);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpStockNum;
        _tmpStockNum = _cursor.getInt(_cursorIndexOfStockNum);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        final String _tmpPriceUnit;
        if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
          _tmpPriceUnit = null;
        } else {
          _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
        }
        final String _tmpShowUrl;
        if (_cursor.isNull(_cursorIndexOfShowUrl)) {
          _tmpShowUrl = null;
        } else {
          _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
        }
        final int _tmpExhibit;
        _tmpExhibit = _cursor.getInt(_cursorIndexOfExhibit);
        final String _tmpSaleChanel;
        if (_cursor.isNull(_cursorIndexOfSaleChanel)) {
          _tmpSaleChanel = null;
        } else {
          _tmpSaleChanel = _cursor.getString(_cursorIndexOfSaleChanel);
        }
        final int _tmpDiscount;
        _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        final int _tmpPointDiscount;
        _tmpPointDiscount = _cursor.getInt(_cursorIndexOfPointDiscount);
        final long _tmpAddedTime;
        _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
        final int _tmpBasePoint;
        _tmpBasePoint = _cursor.getInt(_cursorIndexOfBasePoint);
        final int _tmpMaxPoint;
        _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
        final int _tmpMinPay;
        _tmpMinPay = _cursor.getInt(_cursorIndexOfMinPay);
        _item = new ShopCartItem(_tmpId,_tmpUserId,_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpSubTitle,_tmpStatus,_tmpProductModel,_tmpUrl,_tmpPrice,_tmpPreferentialPrice,_tmpFreight,_tmpStartingPrice,_tmpCurrency,_tmpProductUrl,_tmpMsku,_tmpPriority,_tmpStockNum,_tmpImages,_tmpPriceUnit,_tmpShowUrl,_tmpExhibit,_tmpSaleChanel,_tmpDiscount,_tmpPoint,_tmpPointDiscount,_tmpAddedTime,_tmpBasePoint,_tmpMaxPoint,_tmpMinPay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow methods, this query object is released as soon as the cursor closes, since
      // it will not be run again.
      _statement.release();
    }
  }

  @Override
  public Flow<List<ShopCartItem>> getCartItem(final int userId, final int itemId) {
    // There is no ORDER BY here, unlike getCartItemJustForData, so the order of several matching
    // rows is whatever SQLite returns. Note the parameter order userId then itemId, the reverse of
    // deleteRaw.
    final String _sql = "SELECT * FROM shop_cart WHERE userId=? AND itemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    // This Flow also re-emits on any change to shop_cart, so collectors may receive an identical
    // list when another item or another user's row changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shop_cart"}, new Callable<List<ShopCartItem>>() {
      @Override
      public List<ShopCartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productModel");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPreferentialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "preferentialPrice");
          final int _cursorIndexOfFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "freight");
          final int _cursorIndexOfStartingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPrice");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productUrl");
          final int _cursorIndexOfMsku = CursorUtil.getColumnIndexOrThrow(_cursor, "msku");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfStockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNum");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
          final int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
          final int _cursorIndexOfExhibit = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibit");
          final int _cursorIndexOfSaleChanel = CursorUtil.getColumnIndexOrThrow(_cursor, "saleChanel");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfPointDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "pointDiscount");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfBasePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "basePoint");
          final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
          final int _cursorIndexOfMinPay = CursorUtil.getColumnIndexOrThrow(_cursor, "minPay");
          // Several rows can match one user and item pair, so the result is a list; no match gives
          // an empty list.
          final List<ShopCartItem> _result = new ArrayList<ShopCartItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopCartItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpProductModel;
            if (_cursor.isNull(_cursorIndexOfProductModel)) {
              _tmpProductModel = null;
            } else {
              _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpPreferentialPrice;
            _tmpPreferentialPrice = _cursor.getInt(_cursorIndexOfPreferentialPrice);
            final int _tmpFreight;
            _tmpFreight = _cursor.getInt(_cursorIndexOfFreight);
            final int _tmpStartingPrice;
            _tmpStartingPrice = _cursor.getInt(_cursorIndexOfStartingPrice);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpProductUrl;
            if (_cursor.isNull(_cursorIndexOfProductUrl)) {
              _tmpProductUrl = null;
            } else {
              _tmpProductUrl = _cursor.getString(_cursorIndexOfProductUrl);
            }
            final String _tmpMsku;
            if (_cursor.isNull(_cursorIndexOfMsku)) {
              _tmpMsku = null;
            } else {
              _tmpMsku = _cursor.getString(_cursorIndexOfMsku);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpStockNum;
            _tmpStockNum = _cursor.getInt(_cursorIndexOfStockNum);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final String _tmpPriceUnit;
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _tmpPriceUnit = null;
            } else {
              _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            final String _tmpShowUrl;
            if (_cursor.isNull(_cursorIndexOfShowUrl)) {
              _tmpShowUrl = null;
            } else {
              _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
            }
            final int _tmpExhibit;
            _tmpExhibit = _cursor.getInt(_cursorIndexOfExhibit);
            final String _tmpSaleChanel;
            if (_cursor.isNull(_cursorIndexOfSaleChanel)) {
              _tmpSaleChanel = null;
            } else {
              _tmpSaleChanel = _cursor.getString(_cursorIndexOfSaleChanel);
            }
            final int _tmpDiscount;
            _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            final int _tmpPoint;
            _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            final int _tmpPointDiscount;
            _tmpPointDiscount = _cursor.getInt(_cursorIndexOfPointDiscount);
            final long _tmpAddedTime;
            _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
            final int _tmpBasePoint;
            _tmpBasePoint = _cursor.getInt(_cursorIndexOfBasePoint);
            final int _tmpMaxPoint;
            _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
            final int _tmpMinPay;
            _tmpMinPay = _cursor.getInt(_cursorIndexOfMinPay);
            _item = new ShopCartItem(_tmpId,_tmpUserId,_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpSubTitle,_tmpStatus,_tmpProductModel,_tmpUrl,_tmpPrice,_tmpPreferentialPrice,_tmpFreight,_tmpStartingPrice,_tmpCurrency,_tmpProductUrl,_tmpMsku,_tmpPriority,_tmpStockNum,_tmpImages,_tmpPriceUnit,_tmpShowUrl,_tmpExhibit,_tmpSaleChanel,_tmpDiscount,_tmpPoint,_tmpPointDiscount,_tmpAddedTime,_tmpBasePoint,_tmpMaxPoint,_tmpMinPay);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<ShopCartItem> getCartItemJustForData(final int userId, final int itemId) {
    // This query adds ORDER BY addedTime DESC, so the first element is the most recently added row
    // for the pair, for example the row with addedTime 500 before the one with 200.
    final String _sql = "SELECT * FROM shop_cart WHERE userId=? AND itemId=? ORDER BY addedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    // The check runs after binding both arguments, so a misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productModel");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPreferentialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "preferentialPrice");
      final int _cursorIndexOfFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "freight");
      final int _cursorIndexOfStartingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productUrl");
      final int _cursorIndexOfMsku = CursorUtil.getColumnIndexOrThrow(_cursor, "msku");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNum");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
      final int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
      final int _cursorIndexOfExhibit = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibit");
      final int _cursorIndexOfSaleChanel = CursorUtil.getColumnIndexOrThrow(_cursor, "saleChanel");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfPointDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "pointDiscount");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfBasePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "basePoint");
      final int _cursorIndexOfMaxPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoint");
      final int _cursorIndexOfMinPay = CursorUtil.getColumnIndexOrThrow(_cursor, "minPay");
      // The result is presized from the cursor's row count, and an empty cursor yields an empty
      // list.
      final List<ShopCartItem> _result = new ArrayList<ShopCartItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopCartItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpProductModel;
        if (_cursor.isNull(_cursorIndexOfProductModel)) {
          _tmpProductModel = null;
        } else {
          _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpPreferentialPrice;
        _tmpPreferentialPrice = _cursor.getInt(_cursorIndexOfPreferentialPrice);
        final int _tmpFreight;
        _tmpFreight = _cursor.getInt(_cursorIndexOfFreight);
        final int _tmpStartingPrice;
        _tmpStartingPrice = _cursor.getInt(_cursorIndexOfStartingPrice);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpProductUrl;
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _tmpProductUrl = null;
        } else {
          _tmpProductUrl = _cursor.getString(_cursorIndexOfProductUrl);
        }
        final String _tmpMsku;
        if (_cursor.isNull(_cursorIndexOfMsku)) {
          _tmpMsku = null;
        } else {
          _tmpMsku = _cursor.getString(_cursorIndexOfMsku);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpStockNum;
        _tmpStockNum = _cursor.getInt(_cursorIndexOfStockNum);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        final String _tmpPriceUnit;
        if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
          _tmpPriceUnit = null;
        } else {
          _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
        }
        final String _tmpShowUrl;
        if (_cursor.isNull(_cursorIndexOfShowUrl)) {
          _tmpShowUrl = null;
        } else {
          _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
        }
        final int _tmpExhibit;
        _tmpExhibit = _cursor.getInt(_cursorIndexOfExhibit);
        final String _tmpSaleChanel;
        if (_cursor.isNull(_cursorIndexOfSaleChanel)) {
          _tmpSaleChanel = null;
        } else {
          _tmpSaleChanel = _cursor.getString(_cursorIndexOfSaleChanel);
        }
        final int _tmpDiscount;
        _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        final int _tmpPointDiscount;
        _tmpPointDiscount = _cursor.getInt(_cursorIndexOfPointDiscount);
        final long _tmpAddedTime;
        _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
        final int _tmpBasePoint;
        _tmpBasePoint = _cursor.getInt(_cursorIndexOfBasePoint);
        final int _tmpMaxPoint;
        _tmpMaxPoint = _cursor.getInt(_cursorIndexOfMaxPoint);
        final int _tmpMinPay;
        _tmpMinPay = _cursor.getInt(_cursorIndexOfMinPay);
        _item = new ShopCartItem(_tmpId,_tmpUserId,_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpSubTitle,_tmpStatus,_tmpProductModel,_tmpUrl,_tmpPrice,_tmpPreferentialPrice,_tmpFreight,_tmpStartingPrice,_tmpCurrency,_tmpProductUrl,_tmpMsku,_tmpPriority,_tmpStockNum,_tmpImages,_tmpPriceUnit,_tmpShowUrl,_tmpExhibit,_tmpSaleChanel,_tmpDiscount,_tmpPoint,_tmpPointDiscount,_tmpAddedTime,_tmpBasePoint,_tmpMaxPoint,_tmpMinPay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right after the cursor is closed, even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public int queryItemCount(final int itemId) {
    // COUNT(id) counts non-null ids across every user, not one user's cart: item 7 held by three
    // users returns 3.
    final String _sql = "SELECT COUNT(id) FROM shop_cart WHERE itemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback of 0 applies only when the cursor has no first row; an aggregate query
      // without GROUP BY returns one row, so an unused itemId gives 0 from the count itself.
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

  @Override
  public Flow<Integer> queryUserAllCartItemsCount(final int userId) {
    // COUNT(*) counts all of one user's rows, so an empty cart yields 0.
    final String _sql = "SELECT COUNT(*) FROM shop_cart WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shop_cart"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single aggregate row is read as a nullable Integer and emitted anew each time
          // shop_cart changes.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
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
  public Flow<List<Integer>> queryUserCartItemCategoryIds(final int userId) {
    // DISTINCT collapses repeats: rows with categoryId 4, 4 and 9 give [4, 9], in an order SQL
    // does not fix because there is no ORDER BY.
    final String _sql = "SELECT DISTINCT categoryId FROM shop_cart WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shop_cart"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the number of distinct values; a user with no rows gets an
          // empty list.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is the only column selected, and a NULL in it is kept in the list as a null
            // element rather than skipped.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ShopCartItem>> getCartItemDistinctUntilChanged(final int userId, final int itemId) {
    // The logic is in ShopCartItemDao.DefaultImpls, which receives this DAO as its first argument
    // along with the user and item ids.
    return ShopCartItemDao.DefaultImpls.getCartItemDistinctUntilChanged(this, userId, itemId);
  }

  @Override
  public Flow<List<ShopCartItem>> getUserAllCartItemsDistinctUntilChanged(final int userId) {
    // Delegates to the matching DefaultImpls method, passing this DAO and the user id unchanged.
    return ShopCartItemDao.DefaultImpls.getUserAllCartItemsDistinctUntilChanged(this, userId);
  }

  @Override
  public Flow<Integer> queryUserAllCartItemsCountDistinctUntilChanged(final int userId) {
    // Delegates to the matching DefaultImpls method, passing this DAO and the user id.
    return ShopCartItemDao.DefaultImpls.queryUserAllCartItemsCountDistinctUntilChanged(this, userId);
  }

  @Override
  public Flow<List<Integer>> queryUserCartItemCategoryIdsDistinctUntilChanged(final int userId) {
    // Delegates to the matching DefaultImpls method, passing this DAO and the user id.
    return ShopCartItemDao.DefaultImpls.queryUserCartItemCategoryIdsDistinctUntilChanged(this, userId);
  }

  // Returns an empty list because every field is bound and read directly as an int, long or
  // String, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
