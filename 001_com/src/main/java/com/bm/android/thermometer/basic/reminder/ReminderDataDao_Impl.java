/*
 * Stores ReminderData objects in a SQLite table named ReminderData through Room and reads them
 * back as objects. Writes go through four statements built in the constructor: an insert, a delete
 * and an update keyed by Id, and a bulk delete of rows whose needUpload flag is 0. Each write runs
 * in its own transaction, which is rolled back if the statement throws. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, find each column's position by name and build one ReminderData
 * per row. Every read filters by userId, while the bulk delete spans all users.
 */
package com.bm.android.thermometer.basic.reminder;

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

public final class ReminderDataDao_Impl implements ReminderDataDao {
    /**
     * Database that owns the connection and transactions, and that every adapter and statement
     * below is bound to.
     */
    private final RoomDatabase __db;
    /**
     * Inserts one entity per call; its placeholders are filled by the bind method defined in the
     * constructor.
     */
    private final EntityInsertionAdapter<ReminderData> __insertionAdapterOfReminderData;
    /**
     * Deletes by Id only; the other fields of the passed object are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<ReminderData> __deletionAdapterOfReminderData;
    /**
     * Rewrites every column of the row whose Id matches the object's Id.
     */
    private final EntityDeletionOrUpdateAdapter<ReminderData> __updateAdapterOfReminderData;
    /**
     * One compiled statement that deleteAll reuses by acquiring it and releasing it around each
     * run.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the adapters and the shared statement; no SQL runs until a DAO method is called.
     */
    public ReminderDataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfReminderData = new EntityInsertionAdapter<ReminderData>(database) {
            // Placeholder positions follow the column list in createQuery exactly, so adding,
            // removing or reordering a column means changing both places together.
            public void bind(SupportSQLiteStatement stmt, ReminderData value) {
                stmt.bindLong(1, (long)value.getServerId());
                // Nullable text fields get an explicit NULL, because bindString is not given a
                // null value here.
                if (value.getReminderContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getReminderContent());
                }

                // Primitive int getters are widened to long for bindLong; SQLite keeps them as
                // integers.
                stmt.bindLong(3, (long)value.getTruncatedTimestamp());
                if (value.getTimestampList() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTimestampList());
                }

                stmt.bindLong(5, (long)value.getRepeat());
                if (value.getNote() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNote());
                }

                stmt.bindLong(7, (long)value.getTimeZone());
                stmt.bindLong(8, (long)value.getUserId());
                if (value.getCustomized() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCustomized());
                }

                stmt.bindLong(10, (long)value.getAppFlag());
                stmt.bindLong(11, (long)value.getActive());
                // The boolean is stored as 1 or 0, and the reads turn any nonzero value back into
                // true.
                stmt.bindLong(12, (long)(value.getNeedUpload() ? 1 : 0));
                stmt.bindLong(13, (long)value.getType());
                stmt.bindLong(14, (long)value.getRepeatRuleType());
                // A null Id is written as NULL; if Id is the table's integer primary key, SQLite
                // then picks the row id, which insert returns.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getId().intValue());
                }
            }

            // OR ABORT makes a constraint violation, such as a duplicate key, throw instead of
            // replacing the row, so the surrounding transaction is rolled back.
            public String createQuery() {
                return "INSERT OR ABORT INTO `ReminderData` (`serverId`,`reminderContent`,`truncatedTimestamp`,`timestampList`,`repeat`,`note`,`timeZone`,`userId`,`customized`,`appFlag`,`active`,`needUpload`,`type`,`repeatRuleType`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfReminderData = new EntityDeletionOrUpdateAdapter<ReminderData>(database) {
            // Only the key is bound, matching the single placeholder in the DELETE.
            public void bind(SupportSQLiteStatement stmt, ReminderData value) {
                // With a null Id the WHERE compares with NULL, which is never true in SQL, so
                // nothing is deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().intValue());
                }

            }

            public String createQuery() {
                return "DELETE FROM `ReminderData` WHERE `Id` = ?";
            }
        };
        // The binder fills 16 placeholders: positions 1 to 14 are the SET columns in the same
        // order the insert uses, 15 sets Id and 16 is the WHERE key.
        this.__updateAdapterOfReminderData = new EntityDeletionOrUpdateAdapter<ReminderData>(database) {
            public void bind(SupportSQLiteStatement stmt, ReminderData value) {
                stmt.bindLong(1, (long)value.getServerId());
                if (value.getReminderContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getReminderContent());
                }

                stmt.bindLong(3, (long)value.getTruncatedTimestamp());
                if (value.getTimestampList() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTimestampList());
                }

                stmt.bindLong(5, (long)value.getRepeat());
                if (value.getNote() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNote());
                }

                stmt.bindLong(7, (long)value.getTimeZone());
                stmt.bindLong(8, (long)value.getUserId());
                if (value.getCustomized() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCustomized());
                }

                stmt.bindLong(10, (long)value.getAppFlag());
                stmt.bindLong(11, (long)value.getActive());
                stmt.bindLong(12, (long)(value.getNeedUpload() ? 1 : 0));
                stmt.bindLong(13, (long)value.getType());
                stmt.bindLong(14, (long)value.getRepeatRuleType());
                // Id is bound twice. For an object with Id 7, position 15 sets Id to 7 and
                // position 16 selects the row with Id 7, so the row keeps its key.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getId().intValue());
                }

                // If Id is null, the WHERE clause matches no row and the update changes nothing,
                // without any error.
                if (value.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getId().intValue());
                }

            }

            public String createQuery() {
                return "UPDATE OR ABORT `ReminderData` SET `serverId` = ?,`reminderContent` = ?,`truncatedTimestamp` = ?,`timestampList` = ?,`repeat` = ?,`note` = ?,`timeZone` = ?,`userId` = ?,`customized` = ?,`appFlag` = ?,`active` = ?,`needUpload` = ?,`type` = ?,`repeatRuleType` = ?,`Id` = ? WHERE `Id` = ?";
            }
        };
        // Unlike the adapters, this statement binds no values; it only carries the fixed SQL text.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // Deletes only rows whose needUpload is 0, across every user; rows still marked 1
                // stay in the table.
                return "delete from ReminderData where needUpload = 0";
            }
        };
    }

    /**
     * Returns the row id reported by SQLite for the new row; a constraint failure throws and
     * nothing is stored.
     */
    public long insert(final ReminderData data) {
        // Room's guard against running this blocking call inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The transaction must be ended on every path, which is why endTransaction sits in the
        // finally block.
        this.__db.beginTransaction();

        long insertedId;
        try {
            insertedId = this.__insertionAdapterOfReminderData.insertAndReturnId(data);
            // Marking success only after the insert returns means an exception skips this line,
            // and endTransaction then rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return insertedId;
    }

    /**
     * Deletes the row whose Id equals data's Id; the number of removed rows is not passed back to
     * the caller.
     */
    public void delete(final ReminderData data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle binds the Id and executes the DELETE, returning a count that is discarded
            // here.
            this.__deletionAdapterOfReminderData.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Overwrites all stored columns of the matching row with the object's current values; an
     * unmatched Id leaves the table unchanged.
     */
    public void update(final ReminderData data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle binds all 16 values and runs the UPDATE; the count of changed rows is
            // dropped.
            this.__updateAdapterOfReminderData.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Clears every user's rows that are not waiting for upload, inside one transaction.
     */
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts, and it is released in
        // finally only after the transaction has ended.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            // executeUpdateDelete returns the number of deleted rows, which is not used.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing hands the compiled statement back for the next call; skipping this would
            // leave it held.
            this.__preparedStmtOfDeleteAll.release(statement);
        }

    }

    /**
     * Finds one reminder by the pair serverId and userId, or returns null when none matches.
     */
    public ReminderData get(final int serverId, final int userId) {
        // limit 1 keeps the result to one row even if several rows share the same serverId and
        // userId.
        String sql = "select * from ReminderData where serverId = ? and userId = ? limit 1";
        // Takes a pooled query object with two argument slots; it must be released exactly once
        // and not used afterwards.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, (long)serverId);
        query.bindLong(2, (long)userId);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal; the returned cursor is closed in the finally
        // block.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            // Columns are found by name rather than by position, so the order of the columns
            // returned by select * does not matter; a missing column throws.
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int reminderContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderContent");
            int truncatedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "truncatedTimestamp");
            int timestampListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampList");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized");
            int appFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appFlag");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int needUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpload");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int repeatRuleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRuleType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            ReminderData data;
            // moveToFirst is false for an empty result, which is the only case that yields null.
            if (cursor.moveToFirst()) {
                // Arguments follow the ReminderData constructor's parameter order. Nullable text
                // columns are checked with isNull first, and needUpload becomes true for any
                // nonzero value.
                data = new ReminderData(cursor.getInt(serverIdIndex), cursor.isNull(reminderContentIndex) ? null : cursor.getString(reminderContentIndex), cursor.getInt(truncatedTimestampIndex), cursor.isNull(timestampListIndex) ? null : cursor.getString(timestampListIndex), cursor.getInt(repeatIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getInt(timeZoneIndex), cursor.getInt(userIdIndex), cursor.isNull(customizedIndex) ? null : cursor.getString(customizedIndex), cursor.getInt(appFlagIndex), cursor.getInt(activeIndex), cursor.getInt(needUploadIndex) != 0, cursor.getInt(typeIndex), cursor.getInt(repeatRuleTypeIndex));
                // Id is not a constructor argument, so it is set afterwards and stays null when
                // the column holds NULL.
                data.setId(cursor.isNull(idIndex) ? null : cursor.getInt(idIndex));
            } else {
                data = null;
            }

            return data;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Same mapping as get, but the row is selected by Id within one user, so an Id owned by
     * another user gives null.
     */
    public ReminderData getById(final int id, final int userId) {
        // SQLite matches column names without regard to case, so the lowercase id here refers to
        // the Id column.
        String sql = "select * from ReminderData where id = ? and userId = ? limit 1";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, (long)id);
        query.bindLong(2, (long)userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int reminderContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderContent");
            int truncatedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "truncatedTimestamp");
            int timestampListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampList");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized");
            int appFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appFlag");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int needUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpload");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int repeatRuleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRuleType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            ReminderData data;
            if (cursor.moveToFirst()) {
                data = new ReminderData(cursor.getInt(serverIdIndex), cursor.isNull(reminderContentIndex) ? null : cursor.getString(reminderContentIndex), cursor.getInt(truncatedTimestampIndex), cursor.isNull(timestampListIndex) ? null : cursor.getString(timestampListIndex), cursor.getInt(repeatIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getInt(timeZoneIndex), cursor.getInt(userIdIndex), cursor.isNull(customizedIndex) ? null : cursor.getString(customizedIndex), cursor.getInt(appFlagIndex), cursor.getInt(activeIndex), cursor.getInt(needUploadIndex) != 0, cursor.getInt(typeIndex), cursor.getInt(repeatRuleTypeIndex));
                data.setId(cursor.isNull(idIndex) ? null : cursor.getInt(idIndex));
            } else {
                data = null;
            }

            return data;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every reminder of one type for one user, in no order set by the SQL; the result is
     * an empty list, not null, when nothing matches.
     */
    public List<ReminderData> getByType(final int type, final int userId) {
        String sql = "select * from ReminderData where type = ? and userId = ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, (long)type);
        query.bindLong(2, (long)userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int reminderContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderContent");
            int truncatedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "truncatedTimestamp");
            int timestampListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampList");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized");
            int appFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appFlag");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int needUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpload");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int repeatRuleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRuleType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            // The list is sized from the row count up front, so adding the rows does not make it
            // grow.
            List<ReminderData> list = new ArrayList<>(cursor.getCount());

            // A new cursor starts before the first row, so moveToNext visits each row once,
            // starting with the first.
            while(cursor.moveToNext()) {
                ReminderData data = new ReminderData(cursor.getInt(serverIdIndex), cursor.isNull(reminderContentIndex) ? null : cursor.getString(reminderContentIndex), cursor.getInt(truncatedTimestampIndex), cursor.isNull(timestampListIndex) ? null : cursor.getString(timestampListIndex), cursor.getInt(repeatIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getInt(timeZoneIndex), cursor.getInt(userIdIndex), cursor.isNull(customizedIndex) ? null : cursor.getString(customizedIndex), cursor.getInt(appFlagIndex), cursor.getInt(activeIndex), cursor.getInt(needUploadIndex) != 0, cursor.getInt(typeIndex), cursor.getInt(repeatRuleTypeIndex));
                data.setId(cursor.isNull(idIndex) ? null : cursor.getInt(idIndex));
                list.add(data);
            }

            List<ReminderData> result = list;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns all of one user's reminders, with no filter on active, repeat or upload state.
     */
    public List<ReminderData> queryList(final int userId) {
        // There is no ORDER BY, so callers should not rely on the order of the rows.
        String sql = "select * from ReminderData where userId = ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, (long)userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int reminderContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderContent");
            int truncatedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "truncatedTimestamp");
            int timestampListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampList");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized");
            int appFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appFlag");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int needUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpload");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int repeatRuleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRuleType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            List<ReminderData> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                ReminderData data = new ReminderData(cursor.getInt(serverIdIndex), cursor.isNull(reminderContentIndex) ? null : cursor.getString(reminderContentIndex), cursor.getInt(truncatedTimestampIndex), cursor.isNull(timestampListIndex) ? null : cursor.getString(timestampListIndex), cursor.getInt(repeatIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getInt(timeZoneIndex), cursor.getInt(userIdIndex), cursor.isNull(customizedIndex) ? null : cursor.getString(customizedIndex), cursor.getInt(appFlagIndex), cursor.getInt(activeIndex), cursor.getInt(needUploadIndex) != 0, cursor.getInt(typeIndex), cursor.getInt(repeatRuleTypeIndex));
                data.setId(cursor.isNull(idIndex) ? null : cursor.getInt(idIndex));
                list.add(data);
            }

            List<ReminderData> result = list;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Picks one user's active reminders whose repeat is 1 and whose truncatedTimestamp equals the
     * argument exactly.
     */
    public List<ReminderData> queryListByTimestamp(final int userId, final int truncatedTimestamp) {
        // All four conditions must hold. A row with active 0, or with repeat set to anything other
        // than 1, is left out even when its timestamp matches.
        String sql = "select * from ReminderData where userId = ? and truncatedTimestamp = ? and active = 1 and repeat = 1";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, (long)userId);
        query.bindLong(2, (long)truncatedTimestamp);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int reminderContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderContent");
            int truncatedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "truncatedTimestamp");
            int timestampListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampList");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized");
            int appFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appFlag");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int needUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpload");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int repeatRuleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRuleType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            List<ReminderData> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                ReminderData data = new ReminderData(cursor.getInt(serverIdIndex), cursor.isNull(reminderContentIndex) ? null : cursor.getString(reminderContentIndex), cursor.getInt(truncatedTimestampIndex), cursor.isNull(timestampListIndex) ? null : cursor.getString(timestampListIndex), cursor.getInt(repeatIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getInt(timeZoneIndex), cursor.getInt(userIdIndex), cursor.isNull(customizedIndex) ? null : cursor.getString(customizedIndex), cursor.getInt(appFlagIndex), cursor.getInt(activeIndex), cursor.getInt(needUploadIndex) != 0, cursor.getInt(typeIndex), cursor.getInt(repeatRuleTypeIndex));
                data.setId(cursor.isNull(idIndex) ? null : cursor.getInt(idIndex));
                list.add(data);
            }

            List<ReminderData> result = list;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Picks one user's active reminders whose repeat is not 1 and whose truncatedTimestamp is at
     * or before the given value.
     */
    public List<ReminderData> queryListAfterTimestamp(final int userId, final int truncatedTimestamp) {
        // The comparison is <=, so a row whose timestamp equals the argument is included. For an
        // argument of 100, rows at 99 and at 100 match, but a row at 101 does not.
        String sql = "select * from ReminderData where userId = ? and truncatedTimestamp <= ? and active = 1 and repeat <> 1";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, (long)userId);
        query.bindLong(2, (long)truncatedTimestamp);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int reminderContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderContent");
            int truncatedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "truncatedTimestamp");
            int timestampListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampList");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized");
            int appFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appFlag");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int needUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpload");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int repeatRuleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRuleType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            List<ReminderData> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                ReminderData data = new ReminderData(cursor.getInt(serverIdIndex), cursor.isNull(reminderContentIndex) ? null : cursor.getString(reminderContentIndex), cursor.getInt(truncatedTimestampIndex), cursor.isNull(timestampListIndex) ? null : cursor.getString(timestampListIndex), cursor.getInt(repeatIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getInt(timeZoneIndex), cursor.getInt(userIdIndex), cursor.isNull(customizedIndex) ? null : cursor.getString(customizedIndex), cursor.getInt(appFlagIndex), cursor.getInt(activeIndex), cursor.getInt(needUploadIndex) != 0, cursor.getInt(typeIndex), cursor.getInt(repeatRuleTypeIndex));
                data.setId(cursor.isNull(idIndex) ? null : cursor.getInt(idIndex));
                list.add(data);
            }

            List<ReminderData> result = list;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Lists the user's rows still flagged for upload, which are exactly the rows that deleteAll
     * keeps.
     */
    public List<ReminderData> queryNeedUpload(final int userId) {
        // needUpload is stored as 1 or 0 by the binders, so comparing with 1 selects the rows
        // whose flag is true.
        String sql = "select * from ReminderData where userId = ? and needUpload = 1";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, (long)userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int reminderContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderContent");
            int truncatedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "truncatedTimestamp");
            int timestampListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampList");
            int repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customized");
            int appFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appFlag");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int needUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needUpload");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int repeatRuleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRuleType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            List<ReminderData> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                ReminderData data = new ReminderData(cursor.getInt(serverIdIndex), cursor.isNull(reminderContentIndex) ? null : cursor.getString(reminderContentIndex), cursor.getInt(truncatedTimestampIndex), cursor.isNull(timestampListIndex) ? null : cursor.getString(timestampListIndex), cursor.getInt(repeatIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.getInt(timeZoneIndex), cursor.getInt(userIdIndex), cursor.isNull(customizedIndex) ? null : cursor.getString(customizedIndex), cursor.getInt(appFlagIndex), cursor.getInt(activeIndex), cursor.getInt(needUploadIndex) != 0, cursor.getInt(typeIndex), cursor.getInt(repeatRuleTypeIndex));
                data.setId(cursor.isNull(idIndex) ? null : cursor.getInt(idIndex));
                list.add(data);
            }

            List<ReminderData> result = list;
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reports that this DAO needs no type converters, since every column it maps is an integer or
     * a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
