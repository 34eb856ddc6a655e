/*
 * Keeps points transactions for later sending in a Room database. insert writes a whole row
 * through a shared adapter, getLocalModels reads back every row of one user, and deleteModel
 * removes one row by its Id. Each write runs in its own transaction on __db, and each read closes
 * its cursor and releases its query in a finally block. Every field is nullable: NULL maps both
 * ways, strings are bound as text and numbers as integers.
 */
package com.bm.android.thermometer.storage.point;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for PointTransactionModel (table PointTransactionModel). Deletion matches a row by its Id.
 * The query is the one declared on PointTransactionModelDao, with point_transaction replaced by the
 * table name and uid by the userId column; its uploaded = 0 is left out, as the entity keeps no
 * upload flag (every stored row is a failed upload, deleted once resent).
 */
public final class PointTransactionModelDao_Impl implements PointTransactionModelDao {
  /**
   * Every statement and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Reused by every insert call, with replace-on-conflict.
   */
  private final EntityInsertionAdapter<PointTransactionModel> __insertionAdapterOfPointTransactionModel;

  /**
   * Used only for deleting, never for updating.
   */
  private final EntityDeletionOrUpdateAdapter<PointTransactionModel> __deletionAdapterOfPointTransactionModel;

  public PointTransactionModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointTransactionModel = new EntityInsertionAdapter<PointTransactionModel>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders, one per listed column, and a conflicting row is replaced
        // rather than causing an error.
        return "INSERT OR REPLACE INTO `PointTransactionModel` (`userId`,`title`,`points`,`type`,`timestamp`,`language`,`extendInfo`,`resourceId`,`Id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointTransactionModel value) {
        // Placeholders follow the column order: userId 1, title 2, points 3, type 4, timestamp 5,
        // language 6, extendInfo 7, resourceId 8 and Id 9. title and extendInfo bind as strings
        // and the rest as longs.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPoints());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimestamp());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLanguage());
        }
        if (value.getExtendInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtendInfo());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getResourceId());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__deletionAdapterOfPointTransactionModel = new EntityDeletionOrUpdateAdapter<PointTransactionModel>(__db) {
      @Override
      public String createQuery() {
        // Only Id is compared, so the other fields of the model passed in play no part in the
        // delete.
        return "DELETE FROM `PointTransactionModel` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointTransactionModel value) {
        // With a null Id the WHERE compares against NULL, which never matches, so nothing is
        // deleted and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  /**
   * Runs the single insert in its own transaction, which rolls back if the insert throws.
   */
  @Override
  public void insert(final PointTransactionModel pointTransactionModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPointTransactionModel.insert(pointTransactionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of userId without ordering, and an empty list when there are none. Each item
   * is a new object, so changing one does not touch the database until it is written again.
   */
  @Override
  public List<PointTransactionModel> getLocalModels(final int userId) {
    final String _sql = "select * from PointTransactionModel where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in select * does not matter; a missing column
      // throws.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfExtendInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extendInfo");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<PointTransactionModel> _result = new ArrayList<PointTransactionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointTransactionModel _item;
        _item = new PointTransactionModel();
        final Integer _tmpUserId;
        // Each column is checked with isNull first, so NULL reads back as null instead of 0 or an
        // empty value.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        _item.setPoints(_tmpPoints);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Integer _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpExtendInfo;
        if (_cursor.isNull(_cursorIndexOfExtendInfo)) {
          _tmpExtendInfo = null;
        } else {
          _tmpExtendInfo = _cursor.getString(_cursorIndexOfExtendInfo);
        }
        _item.setExtendInfo(_tmpExtendInfo);
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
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
      // Runs even when a column lookup throws, so the cursor is always closed and the pooled query
      // is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A model read back by getLocalModels carries its Id, so passing that model here deletes exactly
   * its row.
   */
  @Override
  public void deleteModel(final PointTransactionModel pointTransactionModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPointTransactionModel.handle(pointTransactionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Strings and integers map directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
