/*
 * Builds the upgrade steps that Room applies to the app's local SQLite database, one Migration
 * object per version jump from 1 up to 79. When the database opens, Room reads each step's start
 * and end versions and chains steps from the stored version to the target. It then calls each
 * migrate method in ascending order on the same open database. Steps that change the schema run
 * raw SQL: ALTER TABLE ADD COLUMN on existing tables, CREATE TABLE IF NOT EXISTS for new ones, and
 * one unique index. The other steps have empty bodies and only move the version forward. No step
 * goes downward, so the array offers no path for a downgrade.
 */
package com.bm.android.thermometer.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Has no fields, and its one method is static, so code in this package gets the steps without
 * creating an instance.
 */
class Migrations {
    /**
     * Returns a new array on each call. A device can only upgrade across versions that these steps
     * link. For example, a database at 14 opened by a schema at 17 runs 14→15, 15→16 and 16→17 in
     * that order; one at 77 runs only 77→78. Room fails the open when no chain reaches the target,
     * unless destructive fallback is enabled on the builder. A schema version above 78 needs a new
     * entry appended here.
     */
    static Migration[] getMigrations() {
        // Each element is an anonymous subclass whose constructor sets its start and end versions.
        // Room keys the steps by those two numbers, not by array position, so their order in this
        // array does not change which steps run. The array holds 74 steps: one spanning 1 to 6,
        // then 73 single steps from 6 to 79.
        return new Migration[]{
                new Migration(1, 6) {
                    // This is the only step that spans several versions: a database stored at 1
                    // jumps straight to 6 with no SQL run. No step starts at 2, 3, 4 or 5, so a
                    // database stored at one of those versions has no chain to follow.
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(6, 7) {
                    // An empty step like this one changes no table but still links two versions.
                    // After the chain finishes, Room checks the tables against the schema its
                    // database class expects. If an entity changed and no step altered its table,
                    // the open fails at that check.
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(7, 8) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(8, 9) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(9, 10) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(10, 11) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(11, 12) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(12, 13) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(13, 14) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(14, 15) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // ADD COLUMN without NOT NULL or DEFAULT leaves every existing row with
                        // NULL in the new column, so fields mapped to it must accept null. The
                        // BLOB declaration gives originalResult BLOB affinity, so SQLite stores
                        // the bytes as given.
                        database.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN originalResult BLOB");
                        // SQLite's ALTER TABLE adds one column per statement, so a step that adds
                        // several columns issues one execSQL for each.
                        database.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN sampleIntervalMs INTEGER");
                    }
                },
                new Migration(15, 16) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN status INTEGER");
                    }
                },
                new Migration(16, 17) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // SQLite gives VARCHAR(1024) TEXT affinity and does not enforce the
                        // length, so longer strings are stored whole.
                        database.execSQL("ALTER TABLE BodyStatus ADD COLUMN detail VARCHAR(1024)");
                        database.execSQL("ALTER TABLE BodyStatus ADD COLUMN insertTime INTEGER");
                        database.execSQL("ALTER TABLE BodyStatus ADD COLUMN familyMemberId INTEGER");
                    }
                },
                new Migration(17, 18) {
                    // For example, a database at 16 opened at 21 runs 16→17 (three BodyStatus
                    // columns), then this step and the next two empty ones, then 20→21, which adds
                    // realResult.
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(18, 19) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(19, 20) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(20, 21) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // realResult is nullable with no default, so rows that existed before this
                        // step read back NULL for it.
                        database.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN realResult INTEGER");
                    }
                },
                new Migration(21, 22) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(22, 23) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(23, 24) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(24, 25) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(25, 26) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(26, 27) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(27, 28) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(28, 29) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(29, 30) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                },
                new Migration(30, 31) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // SQLite accepts any declared type name here and derives the column's
                        // affinity from the letters in the name rather than rejecting a name it
                        // does not know.
                        database.execSQL("ALTER TABLE MicroClassMessageModel ADD COLUMN newUId String");
                        database.execSQL("ALTER TABLE MicroClassMessageModel ADD COLUMN hasUpload Boolean");
                    }
                },
                new Migration(31, 32) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {

                    }
                },
                new Migration(32, 33) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // Both statements run within one upgrade transaction opened by the
                        // framework's open helper. If the second ALTER fails, the first is rolled
                        // back with it and the stored version stays where it was.
                        database.execSQL("ALTER TABLE BodyStatus ADD COLUMN timeZone INTEGER");
                        database.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN timeZone INTEGER");
                    }
                },
                new Migration(33, 34) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {

                    }
                },
                new Migration(34, 35) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // This insertTime goes to BasalBodyTemperatureModel. The column of the
                        // same name added in 16→17 belongs to BodyStatus, a separate table, so the
                        // two do not clash.
                        database.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN insertTime INTEGER");
                    }
                },
                new Migration(35, 36) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN appFlag INTEGER");
                        // appFlag is added to both tables in the same step, so after 35→36 both
                        // tables have the column, holding NULL for older rows.
                        database.execSQL("ALTER TABLE BodyStatus ADD COLUMN appFlag INTEGER");
                    }
                },
                new Migration(36, 37) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL("ALTER TABLE MicroClassMessageModel ADD COLUMN timeDisplayState INTEGER");
                    }
                },
                new Migration(37, 38) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // BodyStatus gains userId here; rows written before this step read it as
                        // NULL.
                        database.execSQL("ALTER TABLE BodyStatus ADD COLUMN userId INTEGER");
                    }
                },
                new Migration(38, 39) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(39, 40) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // tipsZh and tipsEn reach BasalBodyTemperatureModel here and reach
                        // BodyStatus three steps later, in 42→43. Step 44→45 then adds tipsTr to
                        // both tables at once.
                        db.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN tipsZh VARCHAR");
                        db.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN tipsEn VARCHAR");
                    }
                },
                new Migration(40, 41) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(41, 42) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(42, 43) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        db.execSQL("ALTER TABLE BodyStatus ADD COLUMN tipsZh VARCHAR");
                        db.execSQL("ALTER TABLE BodyStatus ADD COLUMN tipsEn VARCHAR");
                    }
                },
                new Migration(43, 44) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(44, 45) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        db.execSQL("ALTER TABLE BodyStatus ADD COLUMN tipsTr VARCHAR");
                        db.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN tipsTr VARCHAR");
                    }
                },
                new Migration(45, 46) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // flag is nullable with no default, so existing BodyStatus rows get NULL.
                        db.execSQL("ALTER TABLE BodyStatus ADD COLUMN flag INTEGER");
                    }
                },
                new Migration(46, 47) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(47, 48) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // Existing rows get NULL for unit. Any conversion that reads the column
                        // must handle rows saved before this step.
                        db.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN unit INTEGER");
                    }
                },
                new Migration(48, 49) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(49, 50) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // Creating the unique index fails if MicroClassMessageModel already holds
                        // two rows with the same newUId and familyMemberId, and that failure
                        // aborts the upgrade. SQLite treats NULLs in a unique index as distinct,
                        // so rows with NULL in either column never conflict. The index name
                        // follows Room's index_table_columns pattern, and Room compares index
                        // names when it checks the schema.
                        db.execSQL("create unique index index_MicroClassMessageModel_newUId_familyMemberId on MicroClassMessageModel(newUId, familyMemberId)");
                    }
                },
                new Migration(50, 51) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // IF NOT EXISTS makes this statement do nothing when a FeoReminder table
                        // is already present, even one with different columns; Room's schema check
                        // would then catch the mismatch. Id is an INTEGER PRIMARY KEY, so it
                        // aliases the rowid. Inserting NULL there makes SQLite assign the next id,
                        // and AUTOINCREMENT keeps ids of deleted rows from being reused.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `FeoReminder` (`memberId` INTEGER, `isOpen` INTEGER, `type` INTEGER, `weekdays` INTEGER, `hour` INTEGER, `minute` INTEGER, `second` INTEGER, `triggerTime` INTEGER, `title` TEXT, `messgae` TEXT, `uri` TEXT, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                    }
                },
                new Migration(51, 52) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // displayTime starts as NULL on every row stored before this step.
                        db.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN displayTime INTEGER");
                    }
                },
                new Migration(52, 53) {
                    // For example, a database at 52 opened at 60 runs seven empty steps, 52→53
                    // through 58→59, and only 59→60 changes a table.
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(53, 54) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(54, 55) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(55, 56) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(56, 57) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(57, 58) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(58, 59) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(59, 60) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // FeoReminder exists only once 50→51 has run. This works because Room
                        // applies steps in ascending order; run earlier, the ALTER would fail with
                        // no such table.
                        db.execSQL("ALTER TABLE FeoReminder ADD COLUMN reminderTimeList VARCHAR");
                    }
                },
                new Migration(60, 61) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // fromDevice is nullable with no default, so readings stored before this
                        // step hold NULL.
                        db.execSQL("ALTER TABLE BasalBodyTemperatureModel ADD COLUMN fromDevice INTEGER");
                    }
                },
                new Migration(61, 62) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(62, 63) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // All three new FeoReminder columns are nullable, so reminders created
                        // before this step read NULL for each one.
                        db.execSQL("ALTER TABLE FeoReminder ADD COLUMN reminderTimeType INTEGER");
                        db.execSQL("ALTER TABLE FeoReminder ADD COLUMN reminderRepeatRuleType INTEGER");
                        db.execSQL("ALTER TABLE FeoReminder ADD COLUMN isDefault INTEGER");
                    }
                },
                new Migration(63, 64) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // Every column except Id is NOT NULL with no DEFAULT. CREATE TABLE allows
                        // that because the table starts empty, but any later insert that omits one
                        // of those columns fails. The SQL is joined from parts with +, so each
                        // join must fall at a comma or a space between column definitions.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `LilacReport` (`userId` INTEGER NOT NULL, `courseId` INTEGER NOT NULL,`courseLevel` INTEGER NOT NULL,`controlPower` INTEGER NOT NULL," +
                                "`duraMax` INTEGER NOT NULL, `maxGripPower` INTEGER NOT NULL,`relaxDegree` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL,`totalTime` INTEGER NOT NULL,`dateTime` INTEGER NOT NULL," +
                                " `createTime` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                    }
                },
                new Migration(64, 65) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // SQLite rejects ADD COLUMN with NOT NULL unless it also has a non-null
                        // DEFAULT, because rows already in the table need a value. The default
                        // given here fills every existing LilacReport row.
                        db.execSQL("ALTER TABLE `LilacReport` ADD COLUMN duraMaxRange Text Not Null DEFAULT \"\"");
                    }
                },
                new Migration(65, 66) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {

                    }
                },
                new Migration(66, 67) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // MarkData starts empty, so its NOT NULL columns need no defaults; only Id
                        // is nullable, and a NULL there makes SQLite assign a new id.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `MarkData` (`markId` INTEGER NOT NULL, `userId` INTEGER NOT NULL,`value` INTEGER NOT NULL,`timestamp` INTEGER NOT NULL,`Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                    }
                },
                new Migration(67, 68) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // This statement is also joined with +. A missing comma where two parts
                        // meet would cause a syntax error when the step runs, and the open would
                        // fail at this version.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderData` (`serverId` INTEGER NOT NULL, `reminderContent` TEXT NOT NULL,`truncatedTimestamp` INTEGER NOT NULL," +
                                "`timestampList` TEXT NOT NULL,`repeat` INTEGER NOT NULL,`note` TEXT NOT NULL," +
                                "`timeZone` INTEGER NOT NULL,`userId` INTEGER NOT NULL,`customized` TEXT NOT NULL," +
                                "`appFlag` INTEGER NOT NULL,`active` INTEGER NOT NULL,`needUpload` INTEGER NOT NULL," +
                                "`Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                    }
                },
                new Migration(68, 69) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // Rows already in ReminderData get 0 in both type and repeatRuleType, so 0
                        // is the value any reminder created before this step holds.
                        db.execSQL("ALTER TABLE `ReminderData` ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                        db.execSQL("ALTER TABLE `ReminderData` ADD COLUMN repeatRuleType INTEGER NOT NULL DEFAULT 0");

                    }
                },
                new Migration(69, 70) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // CourseLessonRecord follows the same pattern as MarkData: all columns NOT
                        // NULL except the autoincrement Id.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseLessonRecord` (`courseId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL,`userId` INTEGER NOT NULL," +
                                "`progress` INTEGER NOT NULL,`watchTime` INTEGER NOT NULL," +
                                "`Id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                    }
                },
                new Migration(70, 71) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // Every column is NOT NULL, so an insert must supply all of them. For the
                        // same reason, the columns that 71→72, 73→74 and 75→76 later add to
                        // shop_cart each carry DEFAULT 0.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `shop_cart` (`userId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL,`categoryId` INTEGER NOT NULL,`title` TEXT NOT NULL," +
                                "`subTitle` TEXT NOT NULL,`status` INTEGER NOT NULL,`productModel` TEXT NOT NULL,`url` TEXT NOT NULL" +
                                ",`price` INTEGER NOT NULL,`preferentialPrice` INTEGER NOT NULL,`freight` INTEGER NOT NULL,`startingPrice` INTEGER NOT NULL" +
                                ",`currency` TEXT NOT NULL,`productUrl` TEXT NOT NULL,`msku` TEXT NOT NULL,`priority` INTEGER NOT NULL" +
                                ",`stockNum` INTEGER NOT NULL,`images` TEXT NOT NULL,`priceUnit` TEXT NOT NULL,`showUrl` TEXT NOT NULL" +
                                ",`exhibit` INTEGER NOT NULL,`saleChanel` TEXT NOT NULL,`discount` INTEGER NOT NULL,`point` INTEGER NOT NULL" +
                                ",`pointDiscount` INTEGER NOT NULL,`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                    }
                },
                new Migration(71, 72) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // Cart rows that existed before this step get 0 for addedTime, not the
                        // time they were actually added.
                        db.execSQL("ALTER TABLE `shop_cart` ADD COLUMN addedTime INTEGER NOT NULL DEFAULT 0");

                    }
                },
                new Migration(72, 73) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // The key is the text column uniqueKey rather than an integer id, so this
                        // table keeps its own rowid apart from the key. An insert whose uniqueKey
                        // already exists fails unless the insert names a conflict rule. NOT NULL
                        // is written out because SQLite otherwise allows NULL in a non-integer
                        // primary key.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `user_coupon` (`userId` INTEGER NOT NULL, `amazonCouponId` INTEGER NOT NULL,`indexId` INTEGER NOT NULL,`insertTimestamp` INTEGER NOT NULL," +
                                "`name` TEXT NOT NULL,`type` INTEGER NOT NULL,`validStartTimestamp` INTEGER NOT NULL,`validEndTimestamp` INTEGER NOT NULL" +
                                ",`detailUrl` TEXT NOT NULL,`status` INTEGER NOT NULL,`discount` INTEGER NOT NULL,`minPrice` INTEGER NOT NULL" +
                                ",`subPrice` INTEGER NOT NULL,`productList` TEXT NOT NULL,`unitStr` TEXT NOT NULL,`uniqueKey` TEXT PRIMARY KEY NOT NULL)");
                    }
                },
                new Migration(73, 74) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // Both point columns default to 0, so existing cart rows read 0 for each.
                        db.execSQL("ALTER TABLE `shop_cart` ADD COLUMN basePoint INTEGER NOT NULL DEFAULT 0");
                        db.execSQL("ALTER TABLE `shop_cart` ADD COLUMN maxPoint INTEGER NOT NULL DEFAULT 0");
                    }
                },
                new Migration(74, 75) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // The id column comes first here, unlike in earlier tables. SQLite matches
                        // columns by name, so their order in the definition does not affect later
                        // ALTER statements.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `course_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "`userId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL,`tagKey` TEXT NOT NULL,`isHistory` INTEGER NOT NULL)");
                    }
                },
                new Migration(75, 76) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        db.execSQL("ALTER TABLE `shop_cart` ADD COLUMN minPay INTEGER NOT NULL DEFAULT 0");

                    }
                },

                new Migration(76, 77) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // This targets course_search, which 74→75 created, so the step depends on
                        // that earlier one having run.
                        db.execSQL("ALTER TABLE `course_search` ADD COLUMN userGoal INTEGER NOT NULL DEFAULT 0");

                    }
                },
                new Migration(77, 78) {
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // tribe_search is created with userGoal already in place, so it needs no
                        // later ALTER for that column, unlike course_search.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tribe_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "`userId` INTEGER NOT NULL,`tagKey` TEXT NOT NULL,`isHistory` INTEGER NOT NULL,`userGoal` INTEGER NOT NULL)");
                    }
                },
                new Migration(78, 79) {
                    // A database already stored at 79 runs no step, because Room skips migration
                    // when the stored and target versions are equal.
                    @Override
                    public void migrate(SupportSQLiteDatabase db) {
                        // This is the last step, so the schema ends at version 79. The next change
                        // must add a Migration(79, 80) after this entry.
                        db.execSQL("ALTER TABLE `PointTransactionModel` ADD COLUMN extendInfo TEXT");
                        // extendInfo and resourceId are both nullable with no default, so every
                        // row already in PointTransactionModel holds NULL in each.
                        db.execSQL("ALTER TABLE `PointTransactionModel` ADD COLUMN resourceId INTEGER");
                    }
                }
        };
    }
}
