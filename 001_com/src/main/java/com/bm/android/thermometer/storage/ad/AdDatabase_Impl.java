/*
 * Implements the Room database for reward ads. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, opens and validates the reward_ad table, then hands it to the
 * open-helper factory from the configuration. Room calls those hooks as the file is created,
 * migrated or opened. createInvalidationTracker registers reward_ad so observers of DAO queries
 * learn about writes. The DAO is made once and shared, and clearAllTables empties the table off
 * the main thread.
 */
package com.bm.android.thermometer.storage.ad;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database "ad.db" with the single table reward_ad on schema version 1 (see AdDatabase).
 */
@SuppressWarnings("unchecked")
public final class AdDatabase_Impl extends AdDatabase {
  /**
   * Lazily built by getRewardAdDao(). It is volatile so the unlocked read sees a fully constructed
   * DAO.
   */
  private volatile RewardAdDao _rewardAdDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. RoomOpenHelper compares the identity hash stored in
    // room_master_table with the first hash passed below, and also accepts the second as the
    // legacy form. So the hash inserted in createAllTables must match the first one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, so SQLite does not reuse ids of deleted rows; the other four
        // columns are NOT NULL without defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `unlock_count` INTEGER NOT NULL, `expire_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1510ba8b7273795c1bf4d2f7ccd841b6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `reward_ad`");
        // Reached on destructive migration. After the drop, each registered callback hears
        // onDestructiveMigration, and Room then calls createAllTables to rebuild the table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and the invalidation tracker are set before user callbacks run, so a
        // callback's onOpen can already query through Room with change tracking active.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRewardAd = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, not-null, position in the primary key, default
        // value and origin. id has position 1 and the other columns have 0, meaning they are
        // outside the key.
        _columnsRewardAd.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAd.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAd.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAd.put("unlock_count", new TableInfo.Column("unlock_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardAd.put("expire_time", new TableInfo.Column("expire_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardAd = new TableInfo("reward_ad", _columnsRewardAd, _foreignKeysRewardAd, _indicesRewardAd);
        final TableInfo _existingRewardAd = TableInfo.read(_db, "reward_ad");
        // Any difference from the live table, such as a missing column or a changed type, returns
        // false with an Expected and Found message. Room reports that as a failed migration
        // instead of opening the database.
        if (! _infoRewardAd.equals(_existingRewardAd)) {
          return new RoomOpenHelper.ValidationResult(false, "reward_ad(com.bm.android.thermometer.storage.ad.RewardAdRecord).\n"
                  + " Expected:\n" + _infoRewardAd + "\n"
                  + " Found:\n" + _existingRewardAd);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1510ba8b7273795c1bf4d2f7ccd841b6", "af690714461889e4f392c35606a8ed5a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the table has no FTS shadow table and no view depends on it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reward_ad");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reward_ad`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM shrink the file. VACUUM
      // is skipped while an outer transaction is still open, since SQLite refuses to run it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RewardAdDao getRewardAdDao() {
    // Fast path without locking once the DAO exists. The synchronized block rechecks, so
    // concurrent first calls share one RewardAdDao_Impl.
    if (_rewardAdDao != null) {
      return _rewardAdDao;
    } else {
      synchronized(this) {
        if(_rewardAdDao == null) {
          _rewardAdDao = new RewardAdDao_Impl(this);
        }
        return _rewardAdDao;
      }
    }
  }
}
