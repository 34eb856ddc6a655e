/*
 * Backs a Room database with fifteen SQLite tables and hands out the DAO objects that read and
 * write them. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks the
 * tables, and forwards create, open and destructive-migration events to any registered callbacks.
 * onOpen stores the open connection in mDatabase and starts change tracking before those callbacks
 * run. createInvalidationTracker names the tables whose writes notify observers, and
 * clearAllTables deletes every row in one transaction before compacting the file. Most DAO getters
 * cache one DAO per database in a volatile field under a lock on the database itself, while two
 * build a new DAO on each call.
 */
package com.bm.android.thermometer.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bm.android.thermometer.basic.reminder.ReminderDataDao;
import com.bm.android.thermometer.basic.reminder.ReminderDataDao_Impl;
import com.bm.android.thermometer.basic.reminder.old.ReminderDao;
import com.bm.android.thermometer.basic.reminder.old.ReminderDao_Impl;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao_Impl;
import com.bm.android.thermometer.storage.amazon.UserCouponDao;
import com.bm.android.thermometer.storage.amazon.UserCouponDao_Impl;
import com.bm.android.thermometer.storage.body.BodyStatusModelDao;
import com.bm.android.thermometer.storage.body.BodyStatusModelDao_Impl;
import com.bm.android.thermometer.storage.course.CourseLessonRecordDao;
import com.bm.android.thermometer.storage.course.CourseLessonRecordDao_Impl;
import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao;
import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao_Impl;
import com.bm.android.thermometer.storage.device.DeviceActiveStatusModelDao;
import com.bm.android.thermometer.storage.device.DeviceActiveStatusModelDao_Impl;
import com.bm.android.thermometer.storage.lilac.LilacReportModelDao;
import com.bm.android.thermometer.storage.lilac.LilacReportModelDao_Impl;
import com.bm.android.thermometer.storage.mark.MarkDataDao;
import com.bm.android.thermometer.storage.mark.MarkDataDao_Impl;
import com.bm.android.thermometer.storage.point.PointTransactionModelDao;
import com.bm.android.thermometer.storage.point.PointTransactionModelDao_Impl;
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao;
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao_Impl;
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao;
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao_Impl;
import com.bm.android.thermometer.storage.temperature.TemperatureModelDao;
import com.bm.android.thermometer.storage.temperature.TemperatureModelDao_Impl;
import com.bm.android.thermometer.storage.tribe.TribeSearchTagItemDao;
import com.bm.android.thermometer.storage.tribe.TribeSearchTagItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database with thirteen entity tables on schema version 79. Each DAO is created lazily, once per
 * instance. The table set must agree in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table missing from any one of them is left out
 * of that step.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached ReminderDao_Impl, null until getReminderDao first runs. It is volatile so a thread
   * reading it outside the lock sees a fully built object, which the unlocked first check in every
   * caching getter relies on.
   */
  private volatile ReminderDao _reminderDao;

  /**
   * Filled once by getBodystatusModelDao with a BodyStatusModelDao_Impl bound to this database,
   * then returned to every later caller without taking the lock.
   */
  private volatile BodyStatusModelDao _bodyStatusModelDao;

  /**
   * Holds the TemperatureModelDao from getTemperatureModelDao. The validation message ties the
   * TemperatureModel entity to the BasalBodyTemperatureModel table, not to a table named after the
   * class.
   */
  private volatile TemperatureModelDao _temperatureModelDao;

  /**
   * Cached instance behind getDeviceDao, which returns the DeviceActiveStatusModelDao type stored
   * here.
   */
  private volatile DeviceActiveStatusModelDao _deviceActiveStatusModelDao;

  /**
   * Cached instance behind getPointDao. It is written only inside the synchronized block, but read
   * both with and without the lock.
   */
  private volatile PointTransactionModelDao _pointTransactionModelDao;

  /**
   * Cached LilacReportModelDao for getLilacReportDao. Once set it is never cleared, so it lives as
   * long as this database object.
   */
  private volatile LilacReportModelDao _lilacReportModelDao;

  /**
   * Lazily created MarkDataDao; getMarkDataDao builds it at most once per database instance.
   */
  private volatile MarkDataDao _markDataDao;

  /**
   * Cached ReminderDataDao. It is separate from _reminderDao, and the two getters create and cache
   * their DAOs independently.
   */
  private volatile ReminderDataDao _reminderDataDao;

  /**
   * Cached CourseLessonRecordDao, created on the first getCourseLessonRecordDao call.
   */
  private volatile CourseLessonRecordDao _courseLessonRecordDao;

  /**
   * Cached CourseSearchTagItemDao. The validation message ties its entity class,
   * CourseSearchTagItem, to the course_search table.
   */
  private volatile CourseSearchTagItemDao _courseSearchTagItemDao;

  /**
   * Cached ShopCartItemDao. The ShopCartItem entity is stored in the shop_cart table, as the
   * validation message shows.
   */
  private volatile ShopCartItemDao _shopCartItemDao;

  /**
   * Cached UserCouponDao. Its entity UserCoupon lives in user_coupon, keyed by the text column
   * uniqueKey.
   */
  private volatile UserCouponDao _userCouponDao;

  /**
   * Last cached DAO field. The ring and watch temperature DAOs have no such field, so nothing
   * holds them between calls.
   */
  private volatile TribeSearchTagItemDao _tribeSearchTagItemDao;

  /**
   * Called by the base class while the database is set up. It builds the helper that opens the
   * file named in configuration and runs the delegate's steps on it; the file itself is opened
   * through the returned helper, not in this method.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 79 is the schema version (AppDatabase.VERSION). If an existing file has a lower version, migrations or destructive
    // recreation run before onOpen. Any change to the tables below needs a higher version and a
    // matching migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(79) {
      // Runs when the file has no schema yet, and again after dropAllTables when the helper
      // rebuilds it. Every statement uses IF NOT EXISTS, so a table that is already present keeps
      // its old columns untouched, and a mismatch would surface only through onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except Id is NOT NULL, so an insert that binds null to any of them fails.
        // Id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves Id null gets a value
        // above any Id this table has ever used. For example, if rows 1 to 5 were inserted and
        // then all deleted, the next row gets 6, not 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LilacReport` (`userId` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `courseLevel` INTEGER NOT NULL, `controlPower` INTEGER NOT NULL, `duraMax` INTEGER NOT NULL, `duraMaxRange` TEXT NOT NULL, `maxGripPower` INTEGER NOT NULL, `relaxDegree` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `dateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // No column here is NOT NULL, so every field may be stored as null; onValidateSchema
        // expects exactly this, with notNull false for all sixteen columns. The column names must
        // match the keys put into _columnsFeoReminder letter for letter, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeoReminder` (`memberId` INTEGER, `isOpen` INTEGER, `type` INTEGER, `weekdays` INTEGER, `hour` INTEGER, `minute` INTEGER, `second` INTEGER, `triggerTime` INTEGER, `title` TEXT, `messgae` TEXT, `uri` TEXT, `reminderTimeList` TEXT, `reminderTimeType` INTEGER, `reminderRepeatRuleType` INTEGER, `isDefault` INTEGER, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // familyId, experiment, tag, lCal, inProgress and push are the columns the BodyStatusModelDao queries name beside the
        // entity's fields (its duplicate and calculated-day deletions); nothing writes them here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BodyStatus` (`familyMemberId` INTEGER, `userId` INTEGER, `timestamp` INTEGER, `type` INTEGER, `value` INTEGER, `description` TEXT, `detail` TEXT, `insertTime` INTEGER, `timeZone` INTEGER, `isUpload` INTEGER, `appFlag` INTEGER, `tipsZh` TEXT, `tipsEn` TEXT, `tipsTr` TEXT, `flag` INTEGER, `familyId` INTEGER, `experiment` INTEGER, `tag` INTEGER, `lCal` INTEGER, `inProgress` INTEGER, `push` INTEGER, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Holds the TemperatureModel entity, going by the validation message. originalResult is
        // declared BLOB, the only byte column in the schema, while every other column in this
        // table is a nullable INTEGER or TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasalBodyTemperatureModel` (`temperatureId` INTEGER, `userId` INTEGER, `familyMemberId` INTEGER, `timestamp` INTEGER, `specialDayStatus` INTEGER, `estimatedResult` INTEGER, `accurateResult` INTEGER, `realResult` INTEGER, `rapidEstimatedResult` INTEGER, `isUpload` INTEGER, `originalResult` BLOB, `sampleIntervalMs` INTEGER, `status` INTEGER, `timeZone` INTEGER, `insertTime` INTEGER, `appFlag` INTEGER, `tipsZh` TEXT, `tipsEn` TEXT, `tipsTr` TEXT, `unit` INTEGER, `displayTime` INTEGER, `fromDevice` INTEGER, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The smallest table: three nullable data columns plus the auto-increment Id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceActiveStatusModel` (`userId` INTEGER, `activeTime` INTEGER, `upload` INTEGER, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // All nine columns are nullable; title and extendInfo are the only TEXT columns, and the
        // rest are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointTransactionModel` (`userId` INTEGER, `title` TEXT, `points` INTEGER, `type` INTEGER, `timestamp` INTEGER, `language` INTEGER, `extendInfo` TEXT, `resourceId` INTEGER, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The four data columns are NOT NULL, matching notNull true in the validation map, while
        // Id keeps the nullable auto-increment key used by most tables here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MarkData` (`markId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // timestampList, note and customized are TEXT columns. Like every column here except Id,
        // they are NOT NULL, so a null bound to any of them makes the insert fail, and an empty
        // value has to be written as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderData` (`serverId` INTEGER NOT NULL, `reminderContent` TEXT NOT NULL, `truncatedTimestamp` INTEGER NOT NULL, `timestampList` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `note` TEXT NOT NULL, `timeZone` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `customized` TEXT NOT NULL, `appFlag` INTEGER NOT NULL, `active` INTEGER NOT NULL, `needUpload` INTEGER NOT NULL, `type` INTEGER NOT NULL, `repeatRuleType` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Five NOT NULL integers plus Id. No unique index is declared, so nothing in the schema
        // stops two rows from having the same courseId, lessonId and userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseLessonRecord` (`courseId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `watchTime` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Here the key is a lowercase id declared NOT NULL and placed first, unlike the trailing
        // Id of the tables above. All thirty columns are NOT NULL, and the prices, points and
        // counts are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `status` INTEGER NOT NULL, `productModel` TEXT NOT NULL, `url` TEXT NOT NULL, `price` INTEGER NOT NULL, `preferentialPrice` INTEGER NOT NULL, `freight` INTEGER NOT NULL, `startingPrice` INTEGER NOT NULL, `currency` TEXT NOT NULL, `productUrl` TEXT NOT NULL, `msku` TEXT NOT NULL, `priority` INTEGER NOT NULL, `stockNum` INTEGER NOT NULL, `images` TEXT NOT NULL, `priceUnit` TEXT NOT NULL, `showUrl` TEXT NOT NULL, `exhibit` INTEGER NOT NULL, `saleChanel` TEXT NOT NULL, `discount` INTEGER NOT NULL, `point` INTEGER NOT NULL, `pointDiscount` INTEGER NOT NULL, `addedTime` INTEGER NOT NULL, `basePoint` INTEGER NOT NULL, `maxPoint` INTEGER NOT NULL, `minPay` INTEGER NOT NULL)");
        // The primary key is the TEXT column uniqueKey rather than an integer, so there is no
        // AUTOINCREMENT here. Two rows cannot share a uniqueKey, and an insert that repeats one
        // conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_coupon` (`userId` INTEGER NOT NULL, `amazonCouponId` INTEGER NOT NULL, `indexId` INTEGER NOT NULL, `insertTimestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `validStartTimestamp` INTEGER NOT NULL, `validEndTimestamp` INTEGER NOT NULL, `detailUrl` TEXT NOT NULL, `status` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `minPrice` INTEGER NOT NULL, `subPrice` INTEGER NOT NULL, `productList` TEXT NOT NULL, `unitStr` TEXT NOT NULL, `uniqueKey` TEXT PRIMARY KEY NOT NULL)");
        // Uses the same lowercase NOT NULL id key as shop_cart. tagId appears here but not in
        // tribe_search, which otherwise has the same columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `tagKey` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `userGoal` INTEGER NOT NULL)");
        // Five columns, each NOT NULL. This is the last table that onValidateSchema checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tribe_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `tagKey` TEXT NOT NULL, `isHistory` INTEGER NOT NULL, `userGoal` INTEGER NOT NULL)");
        // All columns except Id are NOT NULL. This table is created, dropped, tracked and cleared
        // with the others, but onValidateSchema has no block for it, so a column mismatch here
        // does not fail the open-time check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RingTemperatureModel` (`temperatureId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `displayTime` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL, `temperature` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Same columns as RingTemperatureModel minus insertTime, updateTime and recordTime. Like
        // that table, it is absent from onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppleWatchTemperatureModel` (`temperatureId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `displayTime` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `temperature` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Room's bookkeeping table, holding one row with the schema's identity hash. Later opens
        // compare that row with the hash given to RoomOpenHelper to tell whether the file's schema
        // matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row however often this runs. The hash written here is
        // the same string passed as the first hash argument to RoomOpenHelper, so the two must
        // change together or the open-time hash check fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '628c2423acfbfbdec5bc2bc5187ef155')");
      }

      // Drops all fifteen tables, including the two that onValidateSchema skips, and their data is
      // lost. IF EXISTS keeps a partly built file from failing on a table that was never made.
      // room_master_table is not dropped here. Registered callbacks are told through
      // onDestructiveMigration only after every drop has run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LilacReport`");
        _db.execSQL("DROP TABLE IF EXISTS `FeoReminder`");
        _db.execSQL("DROP TABLE IF EXISTS `BodyStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `BasalBodyTemperatureModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceActiveStatusModel`");
        _db.execSQL("DROP TABLE IF EXISTS `PointTransactionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MarkData`");
        _db.execSQL("DROP TABLE IF EXISTS `ReminderData`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseLessonRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `shop_cart`");
        _db.execSQL("DROP TABLE IF EXISTS `user_coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `course_search`");
        _db.execSQL("DROP TABLE IF EXISTS `tribe_search`");
        _db.execSQL("DROP TABLE IF EXISTS `RingTemperatureModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AppleWatchTemperatureModel`");
        // The null check covers a database with no callback list. The loop reads the size once, so
        // a callback added during the loop is not called this time.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the connection whose entity tables have just been removed.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a brand-new file, after createAllTables has made the tables, so callbacks
      // here can seed data into existing tables. It is not called on later opens of the same file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, once any create or migration work is done. mDatabase is set first and
      // the invalidation tracker is set up on this connection before callbacks run, so a callback
      // that writes through Room already has change tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps run. The shadow-table map in createInvalidationTracker is
      // empty, so this schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, so a migration ends with no extra step from this delegate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares thirteen tables, in creation order, against TableInfo objects built from the
      // entity definitions. The first mismatch returns a failed result naming the table, its
      // entity class and the expected and found descriptions, and the tables after it are not
      // checked. A failed result makes the helper reject the file instead of opening it.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 15 equals the column count, 14 data columns plus Id, and only sizes the map.
        // The Column arguments are name, declared type, notNull, primary key position (0 for none,
        // 1 for the first key column), default value and origin. Id gets notNull false and
        // position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT with no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLilacReport = new HashMap<String, TableInfo.Column>(15);
        // notNull is true because the CREATE statement declares userId NOT NULL. Changing either
        // side alone makes the comparison below fail.
        _columnsLilacReport.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("courseLevel", new TableInfo.Column("courseLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("controlPower", new TableInfo.Column("controlPower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("duraMax", new TableInfo.Column("duraMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("duraMaxRange", new TableInfo.Column("duraMaxRange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("maxGripPower", new TableInfo.Column("maxGripPower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("relaxDegree", new TableInfo.Column("relaxDegree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("totalScore", new TableInfo.Column("totalScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLilacReport.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because the table declares neither foreign keys nor indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLilacReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLilacReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLilacReport = new TableInfo("LilacReport", _columnsLilacReport, _foreignKeysLilacReport, _indicesLilacReport);
        // TableInfo.read describes the table as it exists in the open file, so the comparison sees
        // the columns actually stored there, not the CREATE text above.
        final TableInfo _existingLilacReport = TableInfo.read(_db, "LilacReport");
        // On any difference the method returns at once, and the remaining tables stay unchecked
        // for this attempt.
        if (! _infoLilacReport.equals(_existingLilacReport)) {
          // The message puts the entity class beside the table name, here LilacReport with
          // LilacReportModel. Expected and Found print the two TableInfo descriptions so the
          // differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "LilacReport(com.bm.android.thermometer.storage.lilac.LilacReportModel).\n"
                  + " Expected:\n" + _infoLilacReport + "\n"
                  + " Found:\n" + _existingLilacReport);
        }
        // Sixteen entries, each with notNull false, mirroring the CREATE statement, where no
        // column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFeoReminder = new HashMap<String, TableInfo.Column>(16);
        _columnsFeoReminder.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("weekdays", new TableInfo.Column("weekdays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("minute", new TableInfo.Column("minute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("second", new TableInfo.Column("second", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("triggerTime", new TableInfo.Column("triggerTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("messgae", new TableInfo.Column("messgae", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("reminderTimeList", new TableInfo.Column("reminderTimeList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("reminderTimeType", new TableInfo.Column("reminderTimeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("reminderRepeatRuleType", new TableInfo.Column("reminderRepeatRuleType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeoReminder.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeoReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeoReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeoReminder = new TableInfo("FeoReminder", _columnsFeoReminder, _foreignKeysFeoReminder, _indicesFeoReminder);
        final TableInfo _existingFeoReminder = TableInfo.read(_db, "FeoReminder");
        if (! _infoFeoReminder.equals(_existingFeoReminder)) {
          // This message ties the FeoReminder table to the entity class Reminder in the
          // reminder.old package, not to the ReminderData table checked later.
          return new RoomOpenHelper.ValidationResult(false, "FeoReminder(com.bm.android.thermometer.basic.reminder.old.Reminder).\n"
                  + " Expected:\n" + _infoFeoReminder + "\n"
                  + " Found:\n" + _existingFeoReminder);
        }
        // Twenty-two entries: twenty-one nullable data columns plus Id. The six columns after flag
        // must be listed here as well, because the table is created with them.
        final HashMap<String, TableInfo.Column> _columnsBodyStatus = new HashMap<String, TableInfo.Column>(22);
        _columnsBodyStatus.put("familyMemberId", new TableInfo.Column("familyMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("timeZone", new TableInfo.Column("timeZone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("appFlag", new TableInfo.Column("appFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("tipsZh", new TableInfo.Column("tipsZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("tipsEn", new TableInfo.Column("tipsEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("tipsTr", new TableInfo.Column("tipsTr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("familyId", new TableInfo.Column("familyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("experiment", new TableInfo.Column("experiment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("tag", new TableInfo.Column("tag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("lCal", new TableInfo.Column("lCal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("inProgress", new TableInfo.Column("inProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("push", new TableInfo.Column("push", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyStatus.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBodyStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBodyStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBodyStatus = new TableInfo("BodyStatus", _columnsBodyStatus, _foreignKeysBodyStatus, _indicesBodyStatus);
        final TableInfo _existingBodyStatus = TableInfo.read(_db, "BodyStatus");
        if (! _infoBodyStatus.equals(_existingBodyStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "BodyStatus(com.bm.android.thermometer.storage.body.BodyStatusModel).\n"
                  + " Expected:\n" + _infoBodyStatus + "\n"
                  + " Found:\n" + _existingBodyStatus);
        }
        // Twenty-three entries, all nullable. originalResult is expected with declared type BLOB,
        // so a file where that column has a TEXT type would fail this check.
        final HashMap<String, TableInfo.Column> _columnsBasalBodyTemperatureModel = new HashMap<String, TableInfo.Column>(23);
        _columnsBasalBodyTemperatureModel.put("temperatureId", new TableInfo.Column("temperatureId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("familyMemberId", new TableInfo.Column("familyMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("specialDayStatus", new TableInfo.Column("specialDayStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("estimatedResult", new TableInfo.Column("estimatedResult", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("accurateResult", new TableInfo.Column("accurateResult", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("realResult", new TableInfo.Column("realResult", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("rapidEstimatedResult", new TableInfo.Column("rapidEstimatedResult", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("originalResult", new TableInfo.Column("originalResult", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("sampleIntervalMs", new TableInfo.Column("sampleIntervalMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("timeZone", new TableInfo.Column("timeZone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("appFlag", new TableInfo.Column("appFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("tipsZh", new TableInfo.Column("tipsZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("tipsEn", new TableInfo.Column("tipsEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("tipsTr", new TableInfo.Column("tipsTr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("unit", new TableInfo.Column("unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("displayTime", new TableInfo.Column("displayTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("fromDevice", new TableInfo.Column("fromDevice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasalBodyTemperatureModel.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasalBodyTemperatureModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasalBodyTemperatureModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasalBodyTemperatureModel = new TableInfo("BasalBodyTemperatureModel", _columnsBasalBodyTemperatureModel, _foreignKeysBasalBodyTemperatureModel, _indicesBasalBodyTemperatureModel);
        final TableInfo _existingBasalBodyTemperatureModel = TableInfo.read(_db, "BasalBodyTemperatureModel");
        if (! _infoBasalBodyTemperatureModel.equals(_existingBasalBodyTemperatureModel)) {
          // The table name BasalBodyTemperatureModel maps to the entity class TemperatureModel, so
          // the table name cannot be inferred from the class name.
          return new RoomOpenHelper.ValidationResult(false, "BasalBodyTemperatureModel(com.bm.android.thermometer.storage.temperature.TemperatureModel).\n"
                  + " Expected:\n" + _infoBasalBodyTemperatureModel + "\n"
                  + " Found:\n" + _existingBasalBodyTemperatureModel);
        }
        // Four entries: userId, activeTime, upload and Id, all nullable.
        final HashMap<String, TableInfo.Column> _columnsDeviceActiveStatusModel = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceActiveStatusModel.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceActiveStatusModel.put("activeTime", new TableInfo.Column("activeTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceActiveStatusModel.put("upload", new TableInfo.Column("upload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceActiveStatusModel.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceActiveStatusModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceActiveStatusModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceActiveStatusModel = new TableInfo("DeviceActiveStatusModel", _columnsDeviceActiveStatusModel, _foreignKeysDeviceActiveStatusModel, _indicesDeviceActiveStatusModel);
        final TableInfo _existingDeviceActiveStatusModel = TableInfo.read(_db, "DeviceActiveStatusModel");
        if (! _infoDeviceActiveStatusModel.equals(_existingDeviceActiveStatusModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceActiveStatusModel(com.bm.android.thermometer.storage.device.DeviceActiveStatusModel).\n"
                  + " Expected:\n" + _infoDeviceActiveStatusModel + "\n"
                  + " Found:\n" + _existingDeviceActiveStatusModel);
        }
        // Nine entries, matching the nine columns created for PointTransactionModel.
        final HashMap<String, TableInfo.Column> _columnsPointTransactionModel = new HashMap<String, TableInfo.Column>(9);
        _columnsPointTransactionModel.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTransactionModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTransactionModel.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTransactionModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTransactionModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTransactionModel.put("language", new TableInfo.Column("language", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTransactionModel.put("extendInfo", new TableInfo.Column("extendInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTransactionModel.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTransactionModel.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointTransactionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointTransactionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointTransactionModel = new TableInfo("PointTransactionModel", _columnsPointTransactionModel, _foreignKeysPointTransactionModel, _indicesPointTransactionModel);
        final TableInfo _existingPointTransactionModel = TableInfo.read(_db, "PointTransactionModel");
        if (! _infoPointTransactionModel.equals(_existingPointTransactionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PointTransactionModel(com.bm.android.thermometer.storage.point.PointTransactionModel).\n"
                  + " Expected:\n" + _infoPointTransactionModel + "\n"
                  + " Found:\n" + _existingPointTransactionModel);
        }
        // Five entries. The four data columns carry notNull true to match their NOT NULL
        // declarations, while Id stays nullable with key position 1.
        final HashMap<String, TableInfo.Column> _columnsMarkData = new HashMap<String, TableInfo.Column>(5);
        _columnsMarkData.put("markId", new TableInfo.Column("markId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkData.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkData.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkData = new TableInfo("MarkData", _columnsMarkData, _foreignKeysMarkData, _indicesMarkData);
        final TableInfo _existingMarkData = TableInfo.read(_db, "MarkData");
        if (! _infoMarkData.equals(_existingMarkData)) {
          return new RoomOpenHelper.ValidationResult(false, "MarkData(com.bm.android.thermometer.storage.mark.MarkData).\n"
                  + " Expected:\n" + _infoMarkData + "\n"
                  + " Found:\n" + _existingMarkData);
        }
        // Fifteen entries. Every data column has notNull true, including the TEXT ones such as
        // note and customized.
        final HashMap<String, TableInfo.Column> _columnsReminderData = new HashMap<String, TableInfo.Column>(15);
        _columnsReminderData.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("reminderContent", new TableInfo.Column("reminderContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("truncatedTimestamp", new TableInfo.Column("truncatedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("timestampList", new TableInfo.Column("timestampList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("timeZone", new TableInfo.Column("timeZone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("customized", new TableInfo.Column("customized", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("appFlag", new TableInfo.Column("appFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("needUpload", new TableInfo.Column("needUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("repeatRuleType", new TableInfo.Column("repeatRuleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderData.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderData = new TableInfo("ReminderData", _columnsReminderData, _foreignKeysReminderData, _indicesReminderData);
        final TableInfo _existingReminderData = TableInfo.read(_db, "ReminderData");
        if (! _infoReminderData.equals(_existingReminderData)) {
          // ReminderData maps to the entity of the same name in the basic.reminder package.
          return new RoomOpenHelper.ValidationResult(false, "ReminderData(com.bm.android.thermometer.basic.reminder.ReminderData).\n"
                  + " Expected:\n" + _infoReminderData + "\n"
                  + " Found:\n" + _existingReminderData);
        }
        // Six entries. Nothing here expresses uniqueness, which matches the absence of any index
        // on this table.
        final HashMap<String, TableInfo.Column> _columnsCourseLessonRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsCourseLessonRecord.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseLessonRecord.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseLessonRecord.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseLessonRecord.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseLessonRecord.put("watchTime", new TableInfo.Column("watchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseLessonRecord.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseLessonRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseLessonRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseLessonRecord = new TableInfo("CourseLessonRecord", _columnsCourseLessonRecord, _foreignKeysCourseLessonRecord, _indicesCourseLessonRecord);
        final TableInfo _existingCourseLessonRecord = TableInfo.read(_db, "CourseLessonRecord");
        if (! _infoCourseLessonRecord.equals(_existingCourseLessonRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseLessonRecord(com.bm.android.thermometer.storage.course.CourseLessonRecord).\n"
                  + " Expected:\n" + _infoCourseLessonRecord + "\n"
                  + " Found:\n" + _existingCourseLessonRecord);
        }
        // Thirty entries. Unlike the Id key of the earlier tables, this id has notNull true and
        // key position 1, matching its NOT NULL PRIMARY KEY declaration.
        final HashMap<String, TableInfo.Column> _columnsShopCart = new HashMap<String, TableInfo.Column>(30);
        _columnsShopCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("productModel", new TableInfo.Column("productModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("preferentialPrice", new TableInfo.Column("preferentialPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("freight", new TableInfo.Column("freight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("startingPrice", new TableInfo.Column("startingPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("productUrl", new TableInfo.Column("productUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("msku", new TableInfo.Column("msku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("stockNum", new TableInfo.Column("stockNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("showUrl", new TableInfo.Column("showUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("exhibit", new TableInfo.Column("exhibit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("saleChanel", new TableInfo.Column("saleChanel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("pointDiscount", new TableInfo.Column("pointDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("addedTime", new TableInfo.Column("addedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("basePoint", new TableInfo.Column("basePoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("maxPoint", new TableInfo.Column("maxPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("minPay", new TableInfo.Column("minPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopCart = new TableInfo("shop_cart", _columnsShopCart, _foreignKeysShopCart, _indicesShopCart);
        final TableInfo _existingShopCart = TableInfo.read(_db, "shop_cart");
        if (! _infoShopCart.equals(_existingShopCart)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_cart(com.bm.android.thermometer.storage.amazon.ShopCartItem).\n"
                  + " Expected:\n" + _infoShopCart + "\n"
                  + " Found:\n" + _existingShopCart);
        }
        // Sixteen entries. uniqueKey is the primary key, with position 1 and type TEXT, the only
        // non-integer key in the schema.
        final HashMap<String, TableInfo.Column> _columnsUserCoupon = new HashMap<String, TableInfo.Column>(16);
        _columnsUserCoupon.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("amazonCouponId", new TableInfo.Column("amazonCouponId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("insertTimestamp", new TableInfo.Column("insertTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("validStartTimestamp", new TableInfo.Column("validStartTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("validEndTimestamp", new TableInfo.Column("validEndTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("minPrice", new TableInfo.Column("minPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("subPrice", new TableInfo.Column("subPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("productList", new TableInfo.Column("productList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("unitStr", new TableInfo.Column("unitStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoupon.put("uniqueKey", new TableInfo.Column("uniqueKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCoupon = new TableInfo("user_coupon", _columnsUserCoupon, _foreignKeysUserCoupon, _indicesUserCoupon);
        final TableInfo _existingUserCoupon = TableInfo.read(_db, "user_coupon");
        if (! _infoUserCoupon.equals(_existingUserCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "user_coupon(com.bm.android.thermometer.storage.amazon.UserCoupon).\n"
                  + " Expected:\n" + _infoUserCoupon + "\n"
                  + " Found:\n" + _existingUserCoupon);
        }
        // Six entries; course_search differs from tribe_search only by tagId.
        final HashMap<String, TableInfo.Column> _columnsCourseSearch = new HashMap<String, TableInfo.Column>(6);
        _columnsCourseSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSearch.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSearch.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSearch.put("tagKey", new TableInfo.Column("tagKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSearch.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSearch.put("userGoal", new TableInfo.Column("userGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseSearch = new TableInfo("course_search", _columnsCourseSearch, _foreignKeysCourseSearch, _indicesCourseSearch);
        final TableInfo _existingCourseSearch = TableInfo.read(_db, "course_search");
        if (! _infoCourseSearch.equals(_existingCourseSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "course_search(com.bm.android.thermometer.storage.course.CourseSearchTagItem).\n"
                  + " Expected:\n" + _infoCourseSearch + "\n"
                  + " Found:\n" + _existingCourseSearch);
        }
        // Five entries for the final table checked.
        final HashMap<String, TableInfo.Column> _columnsTribeSearch = new HashMap<String, TableInfo.Column>(5);
        _columnsTribeSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTribeSearch.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTribeSearch.put("tagKey", new TableInfo.Column("tagKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTribeSearch.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTribeSearch.put("userGoal", new TableInfo.Column("userGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTribeSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTribeSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTribeSearch = new TableInfo("tribe_search", _columnsTribeSearch, _foreignKeysTribeSearch, _indicesTribeSearch);
        final TableInfo _existingTribeSearch = TableInfo.read(_db, "tribe_search");
        if (! _infoTribeSearch.equals(_existingTribeSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "tribe_search(com.bm.android.thermometer.storage.tribe.TribeSearchTagItem).\n"
                  + " Expected:\n" + _infoTribeSearch + "\n"
                  + " Found:\n" + _existingTribeSearch);
        }
        // Reached only when all thirteen tables match. No message is needed on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "628c2423acfbfbdec5bc2bc5187ef155", "dbfb0527a1fa0cac6b67ab51237f3677");
    // Passes the context, the file name from configuration and the RoomOpenHelper as callback; a
    // null name gives an in-memory database with no file. The two strings that close the
    // RoomOpenHelper constructor are its identity and legacy hashes, and the first must equal the
    // value written to room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete SQLite layer is chosen by whoever
    // built it; this method only returns what the factory makes.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers all fifteen table names, including the two temperature tables that validation skips,
   * so writes to them are reported to observers. A table left off this list would not be reported.
   * There are no FTS shadow tables and no views, so both maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LilacReport","FeoReminder","BodyStatus","BasalBodyTemperatureModel","DeviceActiveStatusModel","PointTransactionModel","MarkData","ReminderData","CourseLessonRecord","shop_cart","user_coupon","course_search","tribe_search","RingTemperatureModel","AppleWatchTemperatureModel");
  }

  /**
   * Empties every entity table in one transaction, so either all fifteen are cleared or none are.
   * Table definitions and the master row are kept.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below block the calling thread.
    super.assertNotMainThread();
    // Takes the writable connection. The deletes run on it inside the transaction, and the
    // checkpoint and VACUUM use it afterwards.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through the RoomDatabase methods, which pair with the
      // endTransaction call in the finally block.
      super.beginTransaction();
      // Fifteen deletes run in creation order. DELETE removes the rows but leaves the
      // sqlite_sequence counters of AUTOINCREMENT tables, so rows inserted after a clear keep
      // numbering above the largest Id used before it.
      _db.execSQL("DELETE FROM `LilacReport`");
      _db.execSQL("DELETE FROM `FeoReminder`");
      _db.execSQL("DELETE FROM `BodyStatus`");
      _db.execSQL("DELETE FROM `BasalBodyTemperatureModel`");
      _db.execSQL("DELETE FROM `DeviceActiveStatusModel`");
      _db.execSQL("DELETE FROM `PointTransactionModel`");
      _db.execSQL("DELETE FROM `MarkData`");
      _db.execSQL("DELETE FROM `ReminderData`");
      _db.execSQL("DELETE FROM `CourseLessonRecord`");
      _db.execSQL("DELETE FROM `shop_cart`");
      _db.execSQL("DELETE FROM `user_coupon`");
      _db.execSQL("DELETE FROM `course_search`");
      _db.execSQL("DELETE FROM `tribe_search`");
      _db.execSQL("DELETE FROM `RingTemperatureModel`");
      _db.execSQL("DELETE FROM `AppleWatchTemperatureModel`");
      // Without this mark, endTransaction rolls back every delete, so an exception from any DELETE
      // leaves all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. If this call is nested inside a caller's transaction,
      // ending here does not commit, and the outer transaction stays open.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the rebuild is skipped while an outer
      // transaction is still open, and the file then keeps its freed pages.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space of the deleted rows is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on most calls. Only
   * while the field is null does a thread take the lock, check again so that two racing threads
   * build just one ReminderDao_Impl, and store it.
   */
  @Override
  public ReminderDao getReminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      // Locks on the database object itself, so all thirteen caching getters share this one
      // monitor and never build DAOs in parallel.
      synchronized(this) {
        // Second null check, because another thread may have set the field while this one waited
        // for the lock.
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  /**
   * Same locked lazy creation as getReminderDao, here for the BodyStatusModelDao.
   */
  @Override
  public BodyStatusModelDao getBodystatusModelDao() {
    if (_bodyStatusModelDao != null) {
      return _bodyStatusModelDao;
    } else {
      synchronized(this) {
        if(_bodyStatusModelDao == null) {
          _bodyStatusModelDao = new BodyStatusModelDao_Impl(this);
        }
        return _bodyStatusModelDao;
      }
    }
  }

  /**
   * Returns the single TemperatureModelDao of this instance; a separate database instance builds
   * its own.
   */
  @Override
  public TemperatureModelDao getTemperatureModelDao() {
    if (_temperatureModelDao != null) {
      return _temperatureModelDao;
    } else {
      synchronized(this) {
        if(_temperatureModelDao == null) {
          _temperatureModelDao = new TemperatureModelDao_Impl(this);
        }
        return _temperatureModelDao;
      }
    }
  }

  /**
   * Lazy getter for DeviceActiveStatusModelDao. The first caller pays the construction cost while
   * holding the lock.
   */
  @Override
  public DeviceActiveStatusModelDao getDeviceDao() {
    if (_deviceActiveStatusModelDao != null) {
      return _deviceActiveStatusModelDao;
    } else {
      synchronized(this) {
        if(_deviceActiveStatusModelDao == null) {
          _deviceActiveStatusModelDao = new DeviceActiveStatusModelDao_Impl(this);
        }
        return _deviceActiveStatusModelDao;
      }
    }
  }

  /**
   * Lazy getter for the PointTransactionModelDao, built once with this database passed to its
   * constructor.
   */
  @Override
  public PointTransactionModelDao getPointDao() {
    if (_pointTransactionModelDao != null) {
      return _pointTransactionModelDao;
    } else {
      synchronized(this) {
        if(_pointTransactionModelDao == null) {
          _pointTransactionModelDao = new PointTransactionModelDao_Impl(this);
        }
        return _pointTransactionModelDao;
      }
    }
  }

  /**
   * Same pattern; the returned DAO is bound to this database through its constructor argument.
   */
  @Override
  public LilacReportModelDao getLilacReportDao() {
    if (_lilacReportModelDao != null) {
      return _lilacReportModelDao;
    } else {
      synchronized(this) {
        if(_lilacReportModelDao == null) {
          _lilacReportModelDao = new LilacReportModelDao_Impl(this);
        }
        return _lilacReportModelDao;
      }
    }
  }

  /**
   * Lazily builds the MarkDataDao once and returns that same object afterwards.
   */
  @Override
  public MarkDataDao getMarkDataDao() {
    if (_markDataDao != null) {
      return _markDataDao;
    } else {
      synchronized(this) {
        if(_markDataDao == null) {
          _markDataDao = new MarkDataDao_Impl(this);
        }
        return _markDataDao;
      }
    }
  }

  /**
   * Independent of getReminderDao: each getter has its own field, so calling one does not create
   * the other's DAO.
   */
  @Override
  public ReminderDataDao getReminderDataDao() {
    if (_reminderDataDao != null) {
      return _reminderDataDao;
    } else {
      synchronized(this) {
        if(_reminderDataDao == null) {
          _reminderDataDao = new ReminderDataDao_Impl(this);
        }
        return _reminderDataDao;
      }
    }
  }

  /**
   * Same locked lazy creation, for the course lesson record DAO.
   */
  @Override
  public CourseLessonRecordDao getCourseLessonRecordDao() {
    if (_courseLessonRecordDao != null) {
      return _courseLessonRecordDao;
    } else {
      synchronized(this) {
        if(_courseLessonRecordDao == null) {
          _courseLessonRecordDao = new CourseLessonRecordDao_Impl(this);
        }
        return _courseLessonRecordDao;
      }
    }
  }

  /**
   * Same pattern, for the course search tag DAO.
   */
  @Override
  public CourseSearchTagItemDao getCourseSearchTagItemDao() {
    if (_courseSearchTagItemDao != null) {
      return _courseSearchTagItemDao;
    } else {
      synchronized(this) {
        if(_courseSearchTagItemDao == null) {
          _courseSearchTagItemDao = new CourseSearchTagItemDao_Impl(this);
        }
        return _courseSearchTagItemDao;
      }
    }
  }

  /**
   * Same pattern, for the shop cart item DAO.
   */
  @Override
  public ShopCartItemDao getShopCartItemDao() {
    if (_shopCartItemDao != null) {
      return _shopCartItemDao;
    } else {
      synchronized(this) {
        if(_shopCartItemDao == null) {
          _shopCartItemDao = new ShopCartItemDao_Impl(this);
        }
        return _shopCartItemDao;
      }
    }
  }

  /**
   * Same pattern, for the user coupon DAO.
   */
  @Override
  public UserCouponDao getUserCouponDao() {
    if (_userCouponDao != null) {
      return _userCouponDao;
    } else {
      synchronized(this) {
        if(_userCouponDao == null) {
          _userCouponDao = new UserCouponDao_Impl(this);
        }
        return _userCouponDao;
      }
    }
  }

  /**
   * Last of the caching getters; the two getters after it do not cache.
   */
  @Override
  public TribeSearchTagItemDao getTribeSearchTagItemDao() {
    if (_tribeSearchTagItemDao != null) {
      return _tribeSearchTagItemDao;
    } else {
      synchronized(this) {
        if(_tribeSearchTagItemDao == null) {
          _tribeSearchTagItemDao = new TribeSearchTagItemDao_Impl(this);
        }
        return _tribeSearchTagItemDao;
      }
    }
  }

  /**
   * Builds a new RingTemperatureModelDao_Impl on every call, with no field and no lock, so two
   * calls return different objects bound to the same database.
   */
  @Override
  public RingTemperatureModelDao getRingTemperatureModelDao() {
    return new RingTemperatureModelDao_Impl(this);
  }

  /**
   * Like the ring getter, builds a fresh AppleWatchTemperatureModelDao_Impl on each call and never
   * stores it.
   */
  @Override
  public AppleWatchTemperatureModelDao getAppleWatchTemperatureModelDao() {
    return new AppleWatchTemperatureModelDao_Impl(this);
  }
}
