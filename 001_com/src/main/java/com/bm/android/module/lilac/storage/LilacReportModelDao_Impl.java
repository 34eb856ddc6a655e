/*
 * Stores and reads training report rows in the SQLite table LilacReport through Room, mapping each
 * row to and from a LilacReportModel across fifteen columns. Each write (single insert, batch
 * insert, update by Id, delete of every row) runs in its own transaction on the shared
 * RoomDatabase, so an exception skips setTransactionSuccessful and the write is rolled back. Each
 * list or single-row read binds its filters into a pooled RoomSQLiteQuery, resolves column indexes
 * once, copies every column of each row into a new model through its setters, and then closes the
 * cursor and releases the query in a finally block. The count and max reads take one integer from
 * the first column of the first row and fall back to 0.
 */
package com.bm.android.module.lilac.storage;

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
import java.util.List;

/**
 * Implements LilacReportModelDao on top of one RoomDatabase instance. Every method is blocking and
 * must run where Room allows blocking database work. The column order in the INSERT and UPDATE
 * strings must stay in step with the bind indexes below; a column added to the entity has to be
 * added to both strings, both bind methods and every read loop.
 */
@SuppressWarnings("unchecked")
public final class LilacReportModelDao_Impl implements LilacReportModelDao {
    /**
     * Database handle shared by all methods. It owns the transactions and the connection that the
     * adapters and cursors run against.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the INSERT statement once and binds a model into it; reused by both insert
     * overloads.
     */
    private final EntityInsertionAdapter<LilacReportModel> __insertionAdapterOfLilacReportModel;

    /**
     * Compiles the UPDATE ... WHERE Id = ? statement and binds a model into it; used only by
     * update().
     */
    private final EntityDeletionOrUpdateAdapter<LilacReportModel> __updateAdapterOfLilacReportModel;

    /**
     * Holds the compiled DELETE statement so repeated deleteAll calls can reuse it instead of
     * compiling it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the three write helpers up front; none of them touches the database until a DAO
     * method acquires its statement.
     */
    public LilacReportModelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLilacReportModel = new EntityInsertionAdapter<LilacReportModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint clash (for example a second row with an Id
                // already in the table) abort this statement and throw, which the enclosing
                // transaction in insert() then rolls back. The 15 placeholders map by position to
                // the bind calls below.
                return "INSERT OR ABORT INTO `LilacReport` (`userId`,`courseId`,`courseLevel`,`controlPower`,`duraMax`,`duraMaxRange`,`maxGripPower`,`relaxDegree`,`totalScore`,`totalTime`,`dateTime`,`createTime`,`isUpload`,`sessionId`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds fields by 1-based position matching the column list above: 1 userId through 14
            // sessionId, and 15 Id. Numeric fields go through bindLong, so int values widen
            // without loss.
            @Override
            public void bind(SupportSQLiteStatement stmt, LilacReportModel value) {
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getCourseId());
                stmt.bindLong(3, value.getCourseLevel());
                stmt.bindLong(4, value.getControlPower());
                stmt.bindLong(5, value.getDuraMax());
                // duraMaxRange is the only nullable text column; a null is written as SQL NULL
                // rather than an empty string, and the read loops give it back as null.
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
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                // getNeedUpload and getAllNeedUploads select on isUpload = 0, so rows are pending
                // until this is written as 1.
                final int _tmp;
                _tmp = value.isUpload() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                stmt.bindLong(14, value.getSessionId());
                // A null Id is written as SQL NULL, leaving the stored value to the table's own
                // column definition; a non-null Id is written as given.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getId());
                }
            }
        };
        this.__updateAdapterOfLilacReportModel = new EntityDeletionOrUpdateAdapter<LilacReportModel>(__db) {
            @Override
            public String createQuery() {
                // Sets every column, Id included, on the row whose Id equals the model's Id. The
                // WHERE placeholder is parameter 16, after the 15 SET values.
                return "UPDATE OR ABORT `LilacReport` SET `userId` = ?,`courseId` = ?,`courseLevel` = ?,`controlPower` = ?,`duraMax` = ?,`duraMaxRange` = ?,`maxGripPower` = ?,`relaxDegree` = ?,`totalScore` = ?,`totalTime` = ?,`dateTime` = ?,`createTime` = ?,`isUpload` = ?,`sessionId` = ?,`Id` = ? WHERE `Id` = ?";
            }

            // Binds the same 15 values as the insert adapter in the same order, then the model's
            // Id a second time as the WHERE key.
            @Override
            public void bind(SupportSQLiteStatement stmt, LilacReportModel value) {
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
                // Parameter 15 writes the Id back into the SET list; since it equals the WHERE
                // value, the row keeps its key.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getId());
                }
                // Parameter 16 is the lookup key. When the Id is null the clause becomes Id =
                // NULL, which SQL never treats as true, so such a model updates no row and no
                // error is raised.
                if (value.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getId());
                }
            }
        };
        // A single fixed statement with no parameters, shared across calls through acquire and
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause: every report of every user is removed, not only the current
                // user's.
                final String _query = "delete from lilacreport";
                return _query;
            }
        };
    }

    /**
     * Inserts one model. The adapter binds the model, runs the INSERT and returns the statement to
     * its cache; the transaction around it makes the write all-or-nothing.
     */
    @Override
    public void insert(LilacReportModel model) {
        // Room's guard against running this blocking call inside a coroutine-based transaction,
        // where it could deadlock on the connection.
        __db.assertNotSuspendingTransaction();
        // The transaction must begin before the insert so that setTransactionSuccessful and
        // endTransaction pair up with it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLilacReportModel.insert(model);
            // Marks the work to be kept; if insert threw, this line is skipped and endTransaction
            // rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, committing or rolling back and releasing the
            // transaction so later calls are not blocked.
            __db.endTransaction();
        }
    }

    /**
     * Inserts every model of the list inside one transaction: the adapter loops over the list with
     * one compiled statement, and if any row hits a constraint the exception ends the loop and all
     * rows already inserted by this call are rolled back. An empty list begins and commits a
     * transaction that changes nothing.
     */
    @Override
    public void insert(List<LilacReportModel> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes once per element in list order; an earlier element is already
            // written in the open transaction when a later one fails.
            __insertionAdapterOfLilacReportModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes all fields of the model onto its existing row, keyed by Id.
     */
    @Override
    public void update(LilacReportModel model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the model and runs the UPDATE; the number of rows changed (0 when no
            // row has that Id) is not passed back to the caller.
            __updateAdapterOfLilacReportModel.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row of the table in one transaction.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it stays reserved for this call for the whole delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction so the shared statement goes back to the holder
            // even when the delete threw; without it the next call would have to compile a new
            // statement.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns one user's reports whose dateTime lies in the half-open range from dateTimeStart up
     * to, but not including, dateTimeEnd, newest first. An empty range or no match gives an empty
     * list, never null.
     */
    @Override
    public List<LilacReportModel> getAllByDateTime(int userId, int dateTimeStart, int dateTimeEnd) {
        // The range is inclusive at the start and exclusive at the end, so adjacent windows do not
        // overlap: with start 100 and end 200, a row at 100 is returned and a row at 200 is not,
        // and it falls into the next window starting at 200.
        final String _sql = "select * from lilacreport where userId = ? and dateTime >= ? and dateTime < ? order by dateTime desc";
        // Takes a query object from Room's shared pool sized for three arguments; it must be
        // released in the finally block, or the pool entry is never reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Arguments are bound by 1-based position in the order the ? marks appear: userId, start,
        // end.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateTimeStart);
        _argIndex = 3;
        _statement.bindLong(_argIndex, dateTimeEnd);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the result into memory and without a cancellation signal,
        // so the returned cursor reads straight from the database window and must be closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is looked up once before the loop rather than per row. A missing column,
            // for example after a schema change, throws here before any row is read.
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
            // getCount sizes the list up front, so it holds exactly the matched rows without
            // growing.
            final List<LilacReportModel> _result = new ArrayList<LilacReportModel>(_cursor.getCount());
            // Each pass builds a fresh model and fills it from the current row; the loop ends once
            // moveToNext finds no further row.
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
                // getString returns null for a NULL column, so a row stored with no duraMaxRange
                // comes back with a null field.
                _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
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
                // Reads the stored integer and treats any non-zero value as uploaded; only an
                // exact 0 maps back to false, matching the 1 or 0 written by the adapters.
                _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
                _tmpIsUpload = _tmp != 0;
                _item.setUpload(_tmpIsUpload);
                final int _tmpSessionId;
                _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final Integer _tmpId;
                // Id is the only column checked for NULL before reading, since getInt on NULL
                // yields 0 and the model's Id is an Integer that can hold null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _result.add(_item);
            }
            // Returned before the finally block runs, but the model objects hold plain values
            // copied out of the cursor, so closing it does not affect them.
            return _result;
        } finally {
            // Closing the cursor frees its window; releasing the statement returns it to the pool.
            // Both run even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every report of one user for one course across all levels, newest first; no match
     * gives an empty list. Rows are mapped exactly as in getAllByDateTime.
     */
    @Override
    public List<LilacReportModel> getAllByCourseId(int userId, int courseId) {
        // Two filters bound as userId then courseId; the dateTime ordering puts the latest session
        // at index 0.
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
                _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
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
     * Returns all reports of one user, newest first, with the same row mapping as the methods
     * above; a user with no rows gets an empty list.
     */
    @Override
    public List<LilacReportModel> getAll(int userId) {
        // Only userId filters; ties on dateTime come back in whatever order SQLite yields them.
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
                _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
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
     * Returns every row not yet marked as uploaded, newest first. There is no userId filter, so
     * pending reports of all users are included.
     */
    @Override
    public List<LilacReportModel> getAllNeedUploads() {
        // Matches only an exact 0 in isUpload; the adapters only ever write 0 or 1.
        final String _sql = "select * from lilacreport where isUpload = 0 order by dateTime desc";
        // No arguments, so the pooled query is acquired with a count of 0 and nothing is bound.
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
                _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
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
     * Returns the newest pending row, or null when every row has been uploaded or the table is
     * empty. Like getAllNeedUploads it is not limited to one user.
     */
    @Override
    public LilacReportModel getNeedUpload() {
        // limit 1 after the descending sort picks the row with the largest dateTime; when several
        // share that value, which of them comes back is up to SQLite.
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
            final LilacReportModel _result;
            // moveToFirst is false when no row matched; that is the only case that yields null.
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
                _tmpDuraMaxRange = _cursor.getString(_cursorIndexOfDuraMaxRange);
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
                // A null return, not an empty model, signals that nothing is pending; callers need
                // to check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts one user's reports for a given course and level whose totalScore reached the target.
     * For scores 70, 80 and 90 with a target of 80 the result is 2, since the comparison is
     * inclusive.
     */
    @Override
    public int getFixTargetScoreCount(int userId, int courseId, int courseLevel, int targetScore) {
        // count(*) always yields exactly one row, even when nothing matches, so the result is read
        // from column 0 of that row.
        final String _sql = "select count(*) from lilacreport where userId = ? and courseId = ? and courseLevel = ? and totalScore >= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, courseId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, courseLevel);
        _argIndex = 4;
        _statement.bindLong(_argIndex, targetScore);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // With a count query the cursor always has a row, so the 0 fallback only guards
            // against an empty result.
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
     * Counts all of one user's reports for a given course and level, whatever their score; with no
     * such reports the count is 0.
     */
    @Override
    public int getTrainingCount(int userId, int courseId, int courseLevel) {
        // Same filters as getFixTargetScoreCount without the score condition, so for the same
        // arguments this count is never smaller than that one.
        final String _sql = "select count(*) from lilacreport where userId = ? and courseId = ? and courseLevel = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, courseId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, courseLevel);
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
     * Returns the highest courseId among the user's reports.
     */
    @Override
    public int getMaxCourseId(int userId) {
        // max over no rows yields one row holding SQL NULL rather than no row.
        final String _sql = "select max(courseId) from lilacreport where userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Android's SQLite cursor reads a NULL integer as 0, so a user with no reports
                // gets 0 here, the same value as a stored courseId of 0.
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
     * Returns the highest courseLevel the user has a report for within one course.
     */
    @Override
    public int getMaxCourseLevel(int userId, int courseId) {
        // Filters by user and course before taking the maximum, so levels from other courses never
        // count.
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
                // Reached only if the cursor had no row; a course with no reports instead gives a
                // row of NULL, which getInt above already reads as 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
