/*
 * Stores and loads chat-style message records in the `MicroClassMessageModel` table of a Room
 * database by implementing the `MicroClassMessageModelDao` interface. The constructor builds three
 * reusable statement holders: an insert adapter, an update adapter and a shared delete statement.
 * The write methods use these holders, and each write runs inside its own begin / mark-successful
 * / end transaction. The four read methods each acquire a pooled query, bind their filters, map
 * every cursor row column by column into a new model object, and release the cursor and query in a
 * finally block. Boolean fields are stored as 0/1 integers and read back as "non-zero means true",
 * and a null field maps to SQL NULL in both directions.
 */
package com.bm.android.thermometer.microclass.storage;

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
 * Every public method first calls `__db.assertNotSuspendingTransaction()` before touching the
 * database. Only the write methods open an explicit transaction; reads run a single query through
 * `DBUtil.query`.
 */
public final class MicroClassMessageModelDao_Impl implements MicroClassMessageModelDao {
    /**
     * Database that owns every statement below; all transactions are begun and ended on it.
     */
    private final RoomDatabase __db;
    /**
     * Holder for the 22-column INSERT OR IGNORE statement, shared by both `insert` overloads so
     * the SQL is prepared once per holder rather than per call.
     */
    private final EntityInsertionAdapter<MicroClassMessageModel> __insertionAdapterOfMicroClassMessageModel;
    /**
     * Holder for the single delete-by-`newUId`-and-`familyMemberId` statement; callers must
     * `acquire` it before binding and `release` it afterwards so it can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;
    /**
     * Holder for the UPDATE statement keyed on `Id`, used only by `update`.
     */
    private final EntityDeletionOrUpdateAdapter<MicroClassMessageModel> __updateAdapterOfMicroClassMessageModel;

    /**
     * Only stores the database and builds the holders; no SQL runs here. The query strings are
     * supplied through `createQuery` when the holders need them.
     */
    public MicroClassMessageModelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMicroClassMessageModel = new EntityInsertionAdapter<MicroClassMessageModel>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a table constraint, such as a primary-key
                // clash, is skipped without an exception. The column order here fixes the bind
                // positions 1 to 22 used in `bind` below, so adding or reordering a column means
                // changing both places together.
                return "INSERT OR IGNORE INTO `MicroClassMessageModel` (`targetId`,`messageId`,`senderUserId`,`receivedTime`,`content`,`extra`,`myUId`,`newUId`,`likeCount`,`like`,`read`,`viewType`,`area`,`familyMemberId`,`audioCache`,`messageType`,`voiceFilePath`,`messageSendingStatus`,`downloadState`,`hasUpload`,`timeDisplayState`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MicroClassMessageModel value) {
                if (value.getTargetId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTargetId());
                }
                if (value.getMessageId() == null) {
                    stmt.bindNull(2);
                } else {
                    // Integer fields are unboxed with `intValue()` and widened to long, because
                    // SQLite binding only offers a long overload for whole numbers; for example 7
                    // is bound as 7L.
                    stmt.bindLong(2, (long) value.getMessageId().intValue());
                }
                if (value.getSenderUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSenderUserId());
                }
                if (value.getReceivedTime() == null) {
                    stmt.bindNull(4);
                } else {
                    // `receivedTime` is the only Long field, so it is bound with `longValue()` and
                    // keeps its full 64-bit range.
                    stmt.bindLong(4, value.getReceivedTime().longValue());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent());
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExtra());
                }
                if (value.getMyUId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMyUId());
                }
                if (value.getNewUId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNewUId());
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, (long) value.getLikeCount().intValue());
                }
                // `_tmp` is declared here but filled only at the `hasUpload` step further down;
                // until then it stays null.
                Integer _tmp = null;
                Boolean bool = value.getLike();
                // Boolean to integer conversion used for `like`: TRUE becomes 1, FALSE becomes 0,
                // and null stays null so that the column gets NULL rather than 0.
                Integer _tmp2 = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (_tmp2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, (long) _tmp2.intValue());
                }
                Boolean bool2 = value.getRead();
                // The same three-way Boolean conversion for `read`, bound at position 11.
                Integer _tmp3 = bool2 == null ? null : Integer.valueOf(bool2.booleanValue() ? 1 : 0);
                if (_tmp3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, (long) _tmp3.intValue());
                }
                if (value.getViewType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, (long) value.getViewType().intValue());
                }
                if (value.getArea() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, (long) value.getArea().intValue());
                }
                if (value.getFamilyMemberId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, (long) value.getFamilyMemberId().intValue());
                }
                if (value.getAudioCache() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAudioCache());
                }
                if (value.getMessageType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, (long) value.getMessageType().intValue());
                }
                if (value.getVoiceFilePath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getVoiceFilePath());
                }
                if (value.getMessageSendingStatus() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, (long) value.getMessageSendingStatus().intValue());
                }
                if (value.getDownloadState() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, (long) value.getDownloadState().intValue());
                }
                // `hasUpload` reuses `_tmp` from above: it is set to 1 or 0 only when the Boolean
                // is non-null, so a null flag leaves `_tmp` null and position 20 is bound as NULL.
                Boolean bool3 = value.getHasUpload();
                if (bool3 != null) {
                    _tmp = Integer.valueOf(bool3.booleanValue() ? 1 : 0);
                }
                if (_tmp == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, (long) _tmp.intValue());
                }
                if (value.getTimeDisplayState() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, (long) value.getTimeDisplayState().intValue());
                }
                // `Id` is bound last, at position 22. A null `Id` is inserted as NULL, and whether
                // SQLite then assigns a key depends on how the table declares `Id`.
                if (value.getId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, (long) value.getId().intValue());
                }
            }
        };
        this.__updateAdapterOfMicroClassMessageModel = new EntityDeletionOrUpdateAdapter<MicroClassMessageModel>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 22 follow the insert order, and the extra placeholder 23 is
                // the WHERE key. OR ABORT makes a constraint violation undo this statement and
                // raise an exception, which then ends the caller's transaction without marking it
                // successful.
                return "UPDATE OR ABORT `MicroClassMessageModel` SET `targetId` = ?,`messageId` = ?,`senderUserId` = ?,`receivedTime` = ?,`content` = ?,`extra` = ?,`myUId` = ?,`newUId` = ?,`likeCount` = ?,`like` = ?,`read` = ?,`viewType` = ?,`area` = ?,`familyMemberId` = ?,`audioCache` = ?,`messageType` = ?,`voiceFilePath` = ?,`messageSendingStatus` = ?,`downloadState` = ?,`hasUpload` = ?,`timeDisplayState` = ?,`Id` = ? WHERE `Id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MicroClassMessageModel value) {
                if (value.getTargetId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTargetId());
                }
                if (value.getMessageId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long) value.getMessageId().intValue());
                }
                if (value.getSenderUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSenderUserId());
                }
                if (value.getReceivedTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getReceivedTime().longValue());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent());
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExtra());
                }
                if (value.getMyUId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMyUId());
                }
                if (value.getNewUId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNewUId());
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, (long) value.getLikeCount().intValue());
                }
                Integer _tmp = null;
                Boolean bool = value.getLike();
                Integer _tmp2 = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (_tmp2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, (long) _tmp2.intValue());
                }
                Boolean bool2 = value.getRead();
                Integer _tmp3 = bool2 == null ? null : Integer.valueOf(bool2.booleanValue() ? 1 : 0);
                if (_tmp3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, (long) _tmp3.intValue());
                }
                if (value.getViewType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, (long) value.getViewType().intValue());
                }
                if (value.getArea() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, (long) value.getArea().intValue());
                }
                if (value.getFamilyMemberId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, (long) value.getFamilyMemberId().intValue());
                }
                if (value.getAudioCache() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAudioCache());
                }
                if (value.getMessageType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, (long) value.getMessageType().intValue());
                }
                if (value.getVoiceFilePath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getVoiceFilePath());
                }
                if (value.getMessageSendingStatus() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, (long) value.getMessageSendingStatus().intValue());
                }
                if (value.getDownloadState() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, (long) value.getDownloadState().intValue());
                }
                Boolean bool3 = value.getHasUpload();
                if (bool3 != null) {
                    _tmp = Integer.valueOf(bool3.booleanValue() ? 1 : 0);
                }
                if (_tmp == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, (long) _tmp.intValue());
                }
                if (value.getTimeDisplayState() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, (long) value.getTimeDisplayState().intValue());
                }
                if (value.getId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, (long) value.getId().intValue());
                }
                // Second binding of `Id`, for the WHERE clause. If `Id` is null, `Id = NULL` is
                // never true in SQL, so the update matches zero rows and changes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, (long) value.getId().intValue());
                }
            }
        };
        this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The table name is written in lower case here, which still resolves because
                // SQLite table names are case-insensitive. A null `newUId` would compare `newUId =
                // NULL` and delete nothing.
                return "delete from microclassmessagemodel where newUId = ? and familyMemberId = ?";
            }
        };
    }

    @Override
    public long insert(MicroClassMessageModel model) {
        // Room's guard that this blocking call is not made from inside a coroutine-based
        // transaction; the call throws before any SQL runs if that check fails.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfMicroClassMessageModel.insertAndReturnId(model);
            // Must come after the insert and before `endTransaction`; if the insert throws, this
            // line is skipped and `endTransaction` rolls the work back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on exception alike, so the transaction opened above is always
            // closed and the connection is not left mid-transaction.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(MicroClassMessageModel[] arg) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMicroClassMessageModel.insert(arg);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(MicroClassMessageModel model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // `handle` reports how many rows changed, but that count is dropped here. A caller
            // cannot tell whether a matching `Id` existed.
            this.__updateAdapterOfMicroClassMessageModel.handle(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteMessage(String newUId, int familyMemberId) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement. The bindings below overwrite whatever a previous
        // caller left in positions 1 and 2.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteMessage.acquire();
        if (newUId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newUId);
        }
        // `familyMemberId` is a primitive int, so it is always bound as a number; only `newUId`
        // can be NULL.
        _stmt.bindLong(2, (long) familyMemberId);
        this.__db.beginTransaction();
        try {
            // Runs the DELETE. The affected-row count it returns is not passed back to the caller.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing after `endTransaction`, inside the same finally, hands the statement back
            // for reuse even when the delete throws.
            this.__preparedStmtOfDeleteMessage.release(_stmt);
        }
    }

    @Override
    public List<MicroClassMessageModel> getMessageList(long receivedTime, int limits, String targetId, int myFmId, int area) {
        // The second argument, 5, is the number of bind slots and must equal the number of
        // placeholders in the SQL. The query object comes from a pool and is returned by `release`
        // in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from microclassmessagemodel where receivedTime < ? and targetId = ? and familyMemberId = ? and area = ? order by receivedTime desc limit ?", 5);
        _statement.bindLong(1, receivedTime);
        if (targetId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, targetId);
        }
        // `myFmId` is compared with the `familyMemberId` column; the parameter and column names
        // differ but refer to the same value.
        _statement.bindLong(3, (long) myFmId);
        _statement.bindLong(4, (long) area);
        // LIMIT is the last placeholder. In SQLite a negative limit removes the upper bound, so -1
        // returns every older row, and 0 returns none.
        _statement.bindLong(5, (long) limits);
        this.__db.assertNotSuspendingTransaction();
        // The `false` flag asks `DBUtil.query` not to copy the result into memory first, and
        // `null` means the query cannot be cancelled; the cursor stays live until it is closed
        // below.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop, instead of once per row.
            // `getColumnIndexOrThrow` throws if the table lacks one of these columns, so a schema
            // rename fails here rather than silently reading the wrong data.
            int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
            int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            int _cursorIndexOfMyUId = CursorUtil.getColumnIndexOrThrow(_cursor, "myUId");
            int _cursorIndexOfNewUId = CursorUtil.getColumnIndexOrThrow(_cursor, "newUId");
            int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
            int _cursorIndexOfAudioCache = CursorUtil.getColumnIndexOrThrow(_cursor, "audioCache");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfVoiceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFilePath");
            int _cursorIndexOfMessageSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSendingStatus");
            int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
            int _cursorIndexOfTimeDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayState");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            // `getCount` sizes the list up front; an empty result gives an empty list, never null.
            List<MicroClassMessageModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Starts at false so that a stored 0 needs no assignment below; only a NULL or a
                // non-zero value changes it.
                Boolean _tmpHasUpload = false;
                MicroClassMessageModel _item = new MicroClassMessageModel();
                // String columns are read directly, because `Cursor.getString` yields null for a
                // NULL column and no separate null check is needed.
                String _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                _item.setTargetId(_tmpTargetId);
                Integer _tmpId = null;
                // Numeric columns are tested with `isNull` first, because `getInt` on a NULL
                // column returns 0 and would turn a missing value into a real 0.
                Integer _tmpMessageId = _cursor.isNull(_cursorIndexOfMessageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageId));
                _item.setMessageId(_tmpMessageId);
                String _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                _item.setSenderUserId(_tmpSenderUserId);
                Long _tmpReceivedTime = _cursor.isNull(_cursorIndexOfReceivedTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReceivedTime));
                _item.setReceivedTime(_tmpReceivedTime);
                String _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                String _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                _item.setExtra(_tmpExtra);
                String _tmpMyUId = _cursor.getString(_cursorIndexOfMyUId);
                _item.setMyUId(_tmpMyUId);
                String _tmpNewUId = _cursor.getString(_cursorIndexOfNewUId);
                _item.setNewUId(_tmpNewUId);
                Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                _item.setLikeCount(_tmpLikeCount);
                // Reverses the write-side conversion: any non-zero integer is true, 0 is false and
                // NULL stays null. For example, a stored 1 reads as TRUE.
                Integer _tmp = _cursor.isNull(_cursorIndexOfLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLike));
                _item.setLike(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                Integer _tmp2 = _cursor.isNull(_cursorIndexOfRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRead));
                _item.setRead(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                Integer _tmpViewType = _cursor.isNull(_cursorIndexOfViewType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewType));
                _item.setViewType(_tmpViewType);
                Integer _tmpArea = _cursor.isNull(_cursorIndexOfArea) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfArea));
                _item.setArea(_tmpArea);
                Integer _tmpFamilyMemberId = _cursor.isNull(_cursorIndexOfFamilyMemberId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFamilyMemberId));
                _item.setFamilyMemberId(_tmpFamilyMemberId);
                String _tmpAudioCache = _cursor.getString(_cursorIndexOfAudioCache);
                _item.setAudioCache(_tmpAudioCache);
                Integer _tmpMessageType = _cursor.isNull(_cursorIndexOfMessageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageType));
                _item.setMessageType(_tmpMessageType);
                String _tmpVoiceFilePath = _cursor.getString(_cursorIndexOfVoiceFilePath);
                _item.setVoiceFilePath(_tmpVoiceFilePath);
                Integer _tmpMessageSendingStatus = _cursor.isNull(_cursorIndexOfMessageSendingStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageSendingStatus));
                _item.setMessageSendingStatus(_tmpMessageSendingStatus);
                Integer _tmpDownloadState = _cursor.isNull(_cursorIndexOfDownloadState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDownloadState));
                _item.setDownloadState(_tmpDownloadState);
                // Three-way mapping for `hasUpload`: NULL becomes null, non-zero becomes true, and
                // 0 keeps the false set at the top of the loop. The result matches the direct
                // conversion used in `getMessage`.
                Integer _tmp3 = _cursor.isNull(_cursorIndexOfHasUpload) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHasUpload));
                if (_tmp3 == null) {
                    _tmpHasUpload = null;
                } else if (_tmp3.intValue() != 0) {
                    _tmpHasUpload = true;
                }
                _item.setHasUpload(_tmpHasUpload);
                Integer _tmpTimeDisplayState = _cursor.isNull(_cursorIndexOfTimeDisplayState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTimeDisplayState));
                _item.setTimeDisplayState(_tmpTimeDisplayState);
                // `Id` is read last and left null when the column is NULL; otherwise it is
                // narrowed to int like the other integer fields.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                }
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and returning the pooled query happen even if mapping throws, so
            // neither is leaked.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MicroClassMessageModel> getMessageListDown(long receivedTime, int limits, String targetId, int myFmId, int area) {
        // Differs from `getMessageList` only in `>` instead of `<` and in ascending order, so the
        // first element is the one closest after the boundary.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from microclassmessagemodel where receivedTime > ? and targetId = ? and familyMemberId = ? and area = ? order by receivedTime asc limit ?", 5);
        _statement.bindLong(1, receivedTime);
        if (targetId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, targetId);
        }
        _statement.bindLong(3, (long) myFmId);
        _statement.bindLong(4, (long) area);
        // Same LIMIT rule as above: a negative value means no upper bound.
        _statement.bindLong(5, (long) limits);
        this.__db.assertNotSuspendingTransaction();
        // Same uncopied, uncancellable query as in `getMessageList`; the mapping loop below
        // repeats its column-by-column conversion.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
            int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            int _cursorIndexOfMyUId = CursorUtil.getColumnIndexOrThrow(_cursor, "myUId");
            int _cursorIndexOfNewUId = CursorUtil.getColumnIndexOrThrow(_cursor, "newUId");
            int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
            int _cursorIndexOfAudioCache = CursorUtil.getColumnIndexOrThrow(_cursor, "audioCache");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfVoiceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFilePath");
            int _cursorIndexOfMessageSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSendingStatus");
            int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
            int _cursorIndexOfTimeDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayState");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            // Empty results give an empty list sized to zero.
            List<MicroClassMessageModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Boolean _tmpHasUpload = false;
                MicroClassMessageModel _item = new MicroClassMessageModel();
                String _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                _item.setTargetId(_tmpTargetId);
                Integer _tmpId = null;
                Integer _tmpMessageId = _cursor.isNull(_cursorIndexOfMessageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageId));
                _item.setMessageId(_tmpMessageId);
                String _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                _item.setSenderUserId(_tmpSenderUserId);
                Long _tmpReceivedTime = _cursor.isNull(_cursorIndexOfReceivedTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReceivedTime));
                _item.setReceivedTime(_tmpReceivedTime);
                String _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                String _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                _item.setExtra(_tmpExtra);
                String _tmpMyUId = _cursor.getString(_cursorIndexOfMyUId);
                _item.setMyUId(_tmpMyUId);
                String _tmpNewUId = _cursor.getString(_cursorIndexOfNewUId);
                _item.setNewUId(_tmpNewUId);
                Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                _item.setLikeCount(_tmpLikeCount);
                Integer _tmp = _cursor.isNull(_cursorIndexOfLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLike));
                _item.setLike(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                Integer _tmp2 = _cursor.isNull(_cursorIndexOfRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRead));
                _item.setRead(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                Integer _tmpViewType = _cursor.isNull(_cursorIndexOfViewType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewType));
                _item.setViewType(_tmpViewType);
                Integer _tmpArea = _cursor.isNull(_cursorIndexOfArea) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfArea));
                _item.setArea(_tmpArea);
                Integer _tmpFamilyMemberId = _cursor.isNull(_cursorIndexOfFamilyMemberId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFamilyMemberId));
                _item.setFamilyMemberId(_tmpFamilyMemberId);
                String _tmpAudioCache = _cursor.getString(_cursorIndexOfAudioCache);
                _item.setAudioCache(_tmpAudioCache);
                Integer _tmpMessageType = _cursor.isNull(_cursorIndexOfMessageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageType));
                _item.setMessageType(_tmpMessageType);
                String _tmpVoiceFilePath = _cursor.getString(_cursorIndexOfVoiceFilePath);
                _item.setVoiceFilePath(_tmpVoiceFilePath);
                Integer _tmpMessageSendingStatus = _cursor.isNull(_cursorIndexOfMessageSendingStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageSendingStatus));
                _item.setMessageSendingStatus(_tmpMessageSendingStatus);
                Integer _tmpDownloadState = _cursor.isNull(_cursorIndexOfDownloadState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDownloadState));
                _item.setDownloadState(_tmpDownloadState);
                // Same three-way `hasUpload` mapping as in `getMessageList`; 0 falls through to
                // the initial false.
                Integer _tmp3 = _cursor.isNull(_cursorIndexOfHasUpload) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHasUpload));
                if (_tmp3 == null) {
                    _tmpHasUpload = null;
                } else if (_tmp3.intValue() != 0) {
                    _tmpHasUpload = true;
                }
                _item.setHasUpload(_tmpHasUpload);
                Integer _tmpTimeDisplayState = _cursor.isNull(_cursorIndexOfTimeDisplayState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTimeDisplayState));
                _item.setTimeDisplayState(_tmpTimeDisplayState);
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                }
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled query are released whether or not mapping succeeded.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MicroClassMessageModel> getAllMessage(int messageType, String targetId, int myFmId, int area) {
        // Four bind slots, matching the four placeholders; unlike the two paging queries there is
        // no time bound and no LIMIT.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from microclassmessagemodel where messageType = ? and targetId = ? and familyMemberId = ? and area = ? order by receivedTime asc", 4);
        // `messageType` is the first placeholder here. The other filters keep the same relative
        // order as in the paging queries, but at positions one higher.
        _statement.bindLong(1, (long) messageType);
        if (targetId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, targetId);
        }
        _statement.bindLong(3, (long) myFmId);
        _statement.bindLong(4, (long) area);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
            int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            int _cursorIndexOfMyUId = CursorUtil.getColumnIndexOrThrow(_cursor, "myUId");
            int _cursorIndexOfNewUId = CursorUtil.getColumnIndexOrThrow(_cursor, "newUId");
            int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
            int _cursorIndexOfAudioCache = CursorUtil.getColumnIndexOrThrow(_cursor, "audioCache");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfVoiceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFilePath");
            int _cursorIndexOfMessageSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSendingStatus");
            int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
            int _cursorIndexOfTimeDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayState");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            // An empty match produces an empty list.
            List<MicroClassMessageModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Boolean _tmpHasUpload = false;
                MicroClassMessageModel _item = new MicroClassMessageModel();
                String _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                _item.setTargetId(_tmpTargetId);
                Integer _tmpId = null;
                Integer _tmpMessageId = _cursor.isNull(_cursorIndexOfMessageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageId));
                _item.setMessageId(_tmpMessageId);
                String _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                _item.setSenderUserId(_tmpSenderUserId);
                Long _tmpReceivedTime = _cursor.isNull(_cursorIndexOfReceivedTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReceivedTime));
                _item.setReceivedTime(_tmpReceivedTime);
                String _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                String _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                _item.setExtra(_tmpExtra);
                String _tmpMyUId = _cursor.getString(_cursorIndexOfMyUId);
                _item.setMyUId(_tmpMyUId);
                String _tmpNewUId = _cursor.getString(_cursorIndexOfNewUId);
                _item.setNewUId(_tmpNewUId);
                Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                _item.setLikeCount(_tmpLikeCount);
                Integer _tmp = _cursor.isNull(_cursorIndexOfLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLike));
                _item.setLike(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                Integer _tmp2 = _cursor.isNull(_cursorIndexOfRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRead));
                _item.setRead(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                Integer _tmpViewType = _cursor.isNull(_cursorIndexOfViewType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewType));
                _item.setViewType(_tmpViewType);
                Integer _tmpArea = _cursor.isNull(_cursorIndexOfArea) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfArea));
                _item.setArea(_tmpArea);
                Integer _tmpFamilyMemberId = _cursor.isNull(_cursorIndexOfFamilyMemberId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFamilyMemberId));
                _item.setFamilyMemberId(_tmpFamilyMemberId);
                String _tmpAudioCache = _cursor.getString(_cursorIndexOfAudioCache);
                _item.setAudioCache(_tmpAudioCache);
                Integer _tmpMessageType = _cursor.isNull(_cursorIndexOfMessageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageType));
                _item.setMessageType(_tmpMessageType);
                String _tmpVoiceFilePath = _cursor.getString(_cursorIndexOfVoiceFilePath);
                _item.setVoiceFilePath(_tmpVoiceFilePath);
                Integer _tmpMessageSendingStatus = _cursor.isNull(_cursorIndexOfMessageSendingStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageSendingStatus));
                _item.setMessageSendingStatus(_tmpMessageSendingStatus);
                Integer _tmpDownloadState = _cursor.isNull(_cursorIndexOfDownloadState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDownloadState));
                _item.setDownloadState(_tmpDownloadState);
                // `hasUpload` again uses the default-false pattern: NULL becomes null, non-zero
                // becomes true, and 0 stays false.
                Integer _tmp3 = _cursor.isNull(_cursorIndexOfHasUpload) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHasUpload));
                if (_tmp3 == null) {
                    _tmpHasUpload = null;
                } else if (_tmp3.intValue() != 0) {
                    _tmpHasUpload = true;
                }
                _item.setHasUpload(_tmpHasUpload);
                Integer _tmpTimeDisplayState = _cursor.isNull(_cursorIndexOfTimeDisplayState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTimeDisplayState));
                _item.setTimeDisplayState(_tmpTimeDisplayState);
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                }
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released in finally, as in the other reads.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MicroClassMessageModel getMessage(String newUId, int familyMemberId) {
        MicroClassMessageModel _result;
        // LIMIT 1 with no ORDER BY: if several rows share the same `newUId` and `familyMemberId`,
        // which one comes back is left to SQLite.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from microclassmessagemodel where newUId = ? and familyMemberId = ? limit 1", 2);
        if (newUId == null) {
            _statement.bindNull(1);
        } else {
            // A null `newUId` is bound as NULL, and `newUId = NULL` matches no row, so the method
            // then returns null.
            _statement.bindString(1, newUId);
        }
        _statement.bindLong(2, (long) familyMemberId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
            int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            int _cursorIndexOfMyUId = CursorUtil.getColumnIndexOrThrow(_cursor, "myUId");
            int _cursorIndexOfNewUId = CursorUtil.getColumnIndexOrThrow(_cursor, "newUId");
            int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            int _cursorIndexOfFamilyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyMemberId");
            int _cursorIndexOfAudioCache = CursorUtil.getColumnIndexOrThrow(_cursor, "audioCache");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfVoiceFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceFilePath");
            int _cursorIndexOfMessageSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSendingStatus");
            int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
            int _cursorIndexOfTimeDisplayState = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayState");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            // `moveToFirst` is false on an empty cursor, which selects the null branch instead of
            // building a model.
            if (_cursor.moveToFirst()) {
                MicroClassMessageModel _item = new MicroClassMessageModel();
                String _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                _item.setTargetId(_tmpTargetId);
                Integer _tmpMessageId = _cursor.isNull(_cursorIndexOfMessageId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageId));
                _item.setMessageId(_tmpMessageId);
                String _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                _item.setSenderUserId(_tmpSenderUserId);
                Long _tmpReceivedTime = _cursor.isNull(_cursorIndexOfReceivedTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReceivedTime));
                _item.setReceivedTime(_tmpReceivedTime);
                String _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                String _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                _item.setExtra(_tmpExtra);
                String _tmpMyUId = _cursor.getString(_cursorIndexOfMyUId);
                _item.setMyUId(_tmpMyUId);
                String _tmpNewUId = _cursor.getString(_cursorIndexOfNewUId);
                _item.setNewUId(_tmpNewUId);
                Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                _item.setLikeCount(_tmpLikeCount);
                Integer _tmp = _cursor.isNull(_cursorIndexOfLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLike));
                _item.setLike(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                Integer _tmp2 = _cursor.isNull(_cursorIndexOfRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRead));
                _item.setRead(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                Integer _tmpViewType = _cursor.isNull(_cursorIndexOfViewType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewType));
                _item.setViewType(_tmpViewType);
                Integer _tmpArea = _cursor.isNull(_cursorIndexOfArea) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfArea));
                _item.setArea(_tmpArea);
                Integer _tmpFamilyMemberId = _cursor.isNull(_cursorIndexOfFamilyMemberId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFamilyMemberId));
                _item.setFamilyMemberId(_tmpFamilyMemberId);
                String _tmpAudioCache = _cursor.getString(_cursorIndexOfAudioCache);
                _item.setAudioCache(_tmpAudioCache);
                Integer _tmpMessageType = _cursor.isNull(_cursorIndexOfMessageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageType));
                _item.setMessageType(_tmpMessageType);
                String _tmpVoiceFilePath = _cursor.getString(_cursorIndexOfVoiceFilePath);
                _item.setVoiceFilePath(_tmpVoiceFilePath);
                Integer _tmpMessageSendingStatus = _cursor.isNull(_cursorIndexOfMessageSendingStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMessageSendingStatus));
                _item.setMessageSendingStatus(_tmpMessageSendingStatus);
                Integer _tmpDownloadState = _cursor.isNull(_cursorIndexOfDownloadState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDownloadState));
                _item.setDownloadState(_tmpDownloadState);
                Integer _tmp3 = _cursor.isNull(_cursorIndexOfHasUpload) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHasUpload));
                // Direct form of the `hasUpload` conversion: the same null / non-zero / zero
                // outcomes as the loop-based reads, written as one expression.
                _item.setHasUpload(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                Integer _tmpTimeDisplayState = _cursor.isNull(_cursorIndexOfTimeDisplayState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTimeDisplayState));
                _item.setTimeDisplayState(_tmpTimeDisplayState);
                // `Id` is mapped inline with the same NULL check used for the other integer
                // columns.
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                _result = _item;
            } else {
                // No matching row: the caller receives null rather than an exception, so callers
                // must check before use.
                _result = null;
            }
            return _result;
        } finally {
            // Runs after the return value is computed, so the model is fully built before the
            // cursor closes and the query goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
