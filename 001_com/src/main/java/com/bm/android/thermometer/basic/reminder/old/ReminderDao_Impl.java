/*
 * Stores and loads Reminder objects in the FeoReminder table through Room. The constructor builds
 * three statement adapters (insert, delete by Id, update by Id) and one shared insert-select
 * statement, and every method reuses them for the lifetime of this object. Each write method
 * checks it is not inside a suspending transaction, opens a transaction, marks it successful only
 * after the statement returns, and ends it in a finally block, so a thrown error rolls the write
 * back. Each read method binds its arguments into a pooled query, resolves column indexes by name,
 * and copies every column of each row into a new Reminder. SQL NULL becomes a null field, and 0/1
 * integers become Boolean values.
 */
package com.bm.android.thermometer.basic.reminder.old;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
  // The single database that every adapter, shared statement and query in this class runs against.
  // Transactions opened here wrap each write.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement used by both insert overloads. Room compiles it once and
  // reuses it for each entity passed in.
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // Deletes rows by matching only the Id column. Every other field of the passed Reminder is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  // Rewrites every column of the row whose Id matches the passed Reminder's Id, including Id
  // itself.
  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  // A single compiled statement shared across calls to copyToNewUser. It must be acquired before
  // binding and released afterwards, so concurrent callers do not bind into the same statement
  // object.
  private final SharedSQLiteStatement __preparedStmtOfCopyToNewUser;

  public ReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 16 in bind() below, and Id is last
        // at position 16. OR ABORT means a constraint conflict, such as a duplicate Id, raises an
        // error instead of replacing the existing row.
        return "INSERT OR ABORT INTO `FeoReminder` (`memberId`,`isOpen`,`type`,`weekdays`,`hour`,`minute`,`second`,`triggerTime`,`title`,`messgae`,`uri`,`reminderTimeList`,`reminderTimeType`,`reminderRepeatRuleType`,`isDefault`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Every boxed field follows the same pattern: a null getter result binds SQL NULL, and any
        // other value binds as a long or a string at its fixed position.
        if (value.getMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMemberId());
        }
        final Integer _tmp;
        // A Boolean is stored as an integer: true binds 1, false binds 0, and null stays NULL. The
        // read methods reverse this mapping.
        _tmp = value.getOpen() == null ? null : (value.getOpen() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getWeekdays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWeekdays());
        }
        if (value.getHour() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHour());
        }
        if (value.getMinute() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMinute());
        }
        if (value.getSecond() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSecond());
        }
        if (value.getTriggerTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTriggerTime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          // Text fields are bound with bindString, so they are stored as SQLite TEXT.
          stmt.bindString(9, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getUri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUri());
        }
        if (value.getReminderTimeList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReminderTimeList());
        }
        if (value.getReminderTimeType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getReminderTimeType());
        }
        if (value.getReminderRepeatRuleType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getReminderRepeatRuleType());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getDefault() == null ? null : (value.getDefault() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        // Binding a null Id writes NULL into the Id column. What SQLite then stores depends on how
        // the table declares that column.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on Id alone. With a null Id, the comparison Id = NULL is never true
        // in SQL, so no row is deleted.
        return "DELETE FROM `FeoReminder` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Position 1 is the only placeholder in the DELETE statement and receives the entity's Id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // The statement has 17 placeholders: 16 for the SET list, in the same column order as the
        // insert, and a 17th for the WHERE Id.
        return "UPDATE OR ABORT `FeoReminder` SET `memberId` = ?,`isOpen` = ?,`type` = ?,`weekdays` = ?,`hour` = ?,`minute` = ?,`second` = ?,`triggerTime` = ?,`title` = ?,`messgae` = ?,`uri` = ?,`reminderTimeList` = ?,`reminderTimeType` = ?,`reminderRepeatRuleType` = ?,`isDefault` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Positions 1 to 16 are bound exactly as in the insertion adapter, so any column change
        // must be made in both places.
        if (value.getMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMemberId());
        }
        final Integer _tmp;
        _tmp = value.getOpen() == null ? null : (value.getOpen() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getWeekdays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWeekdays());
        }
        if (value.getHour() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHour());
        }
        if (value.getMinute() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMinute());
        }
        if (value.getSecond() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSecond());
        }
        if (value.getTriggerTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTriggerTime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getUri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUri());
        }
        if (value.getReminderTimeList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReminderTimeList());
        }
        if (value.getReminderTimeType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getReminderTimeType());
        }
        if (value.getReminderRepeatRuleType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getReminderRepeatRuleType());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getDefault() == null ? null : (value.getDefault() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        // Position 16 sets the Id column to the entity's current Id, so the row keeps its key. For
        // example, Id 5 produces SET ... Id = 5.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
        // Position 17 selects the row to update by the same Id, so for Id 5 the statement ends
        // WHERE Id = 5. A null Id matches no row, and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfCopyToNewUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This insert-select duplicates every row owned by one member under another member. The
        // first placeholder is the new memberId, inserted as a constant in each copied row. The
        // second placeholder selects the source rows by memberId. Id is left out of the column
        // list, so the copies do not reuse the source rows' Id values. For example, binding 7 and
        // 3 copies every memberId 3 row as a new memberId 7 row and leaves the originals in place.
        final String _query = "insert into FeoReminder (memberId, isOpen, type, weekdays, hour, minute, second, triggerTime, title, messgae, uri, reminderTimeList, reminderTimeType, reminderRepeatRuleType, isDefault) select ?, isOpen, type, weekdays, hour, minute, second, triggerTime, title, messgae, uri, reminderTimeList, reminderTimeType, reminderRepeatRuleType, isDefault from FeoReminder where memberId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Reminder reminders) {
    // Room requires that blocking DAO calls not run inside a suspending (coroutine) transaction,
    // and this check throws if one is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the new row. The value is captured before
      // the commit and returned after the finally block ends the transaction.
      final long _result = __insertionAdapterOfReminder.insertAndReturnId(reminders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Reminder[] reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All array elements are inserted in one transaction. If any element fails,
      // setTransactionSuccessful is skipped, and endTransaction rolls back every row of the array,
      // including those already inserted.
      __insertionAdapterOfReminder.insert(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reminder reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity. It returns the count of affected rows, which
      // is discarded here, so deleting a missing Id completes silently.
      __deletionAdapterOfReminder.handle(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Reminder whose Id matches no row changes nothing and raises no error.
      __updateAdapterOfReminder.handle(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder[] reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per array element inside this single transaction. A
      // failure on any element rolls back the updates already applied to the others.
      __updateAdapterOfReminder.handleMultiple(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void copyToNewUser(final int oldId, final int memberId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction. It is released in the finally
    // block below, whether or not the insert throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCopyToNewUser.acquire();
    int _argIndex = 1;
    // The new owner goes to placeholder 1 and the source owner to placeholder 2, matching the SQL.
    // Swapping these arguments would copy rows in the wrong direction.
    _stmt.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldId);
    __db.beginTransaction();
    try {
      // executeInsert runs the whole insert-select, which may copy zero, one or many rows. If
      // oldId owns no reminders, nothing is inserted and no error is raised.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCopyToNewUser.release(_stmt);
    }
  }

  @Override
  public Reminder get(final long id) {
    // The table name is written in lower case here. SQLite resolves table names without regard to
    // case, so this still reads FeoReminder. LIMIT 1 stops the query after the first row.
    final String _sql = "select * from feoreminder where Id = ? limit 1";
    // The query object comes from Room's pool sized for one argument. It is returned to the pool
    // by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, so rows are read straight
    // from the database cursor, which must stay open until mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. getColumnIndexOrThrow
      // fails fast if the result set lacks a column the entity expects.
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfTriggerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "messgae");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfReminderTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeList");
      final int _cursorIndexOfReminderTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeType");
      final int _cursorIndexOfReminderRepeatRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRepeatRuleType");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final Reminder _result;
      // If no row has the given Id, moveToFirst returns false and the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        _result = new Reminder();
        // Each column is checked with isNull first, because getInt on a NULL column returns 0 and
        // would make an absent value look like a real zero.
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _result.setMemberId(null);
        } else {
          _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOpen);
        }
        // Any nonzero integer reads as true. A stored 2 becomes true, 0 becomes false, and NULL
        // stays null.
        _result.setOpen(_tmp == null ? null : _tmp != 0);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getInt(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfWeekdays)) {
          _result.setWeekdays(null);
        } else {
          _result.setWeekdays(_cursor.getInt(_cursorIndexOfWeekdays));
        }
        if (_cursor.isNull(_cursorIndexOfHour)) {
          _result.setHour(null);
        } else {
          _result.setHour(_cursor.getInt(_cursorIndexOfHour));
        }
        if (_cursor.isNull(_cursorIndexOfMinute)) {
          _result.setMinute(null);
        } else {
          _result.setMinute(_cursor.getInt(_cursorIndexOfMinute));
        }
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _result.setSecond(null);
        } else {
          _result.setSecond(_cursor.getInt(_cursorIndexOfSecond));
        }
        if (_cursor.isNull(_cursorIndexOfTriggerTime)) {
          _result.setTriggerTime(null);
        } else {
          // triggerTime is the only numeric column read with getLong. All the other numeric fields
          // are read with getInt and would be truncated if a stored value exceeded the int range.
          _result.setTriggerTime(_cursor.getLong(_cursorIndexOfTriggerTime));
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.setTitle(null);
        } else {
          _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.setMessage(null);
        } else {
          _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        }
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _result.setUri(null);
        } else {
          _result.setUri(_cursor.getString(_cursorIndexOfUri));
        }
        if (_cursor.isNull(_cursorIndexOfReminderTimeList)) {
          _result.setReminderTimeList(null);
        } else {
          _result.setReminderTimeList(_cursor.getString(_cursorIndexOfReminderTimeList));
        }
        if (_cursor.isNull(_cursorIndexOfReminderTimeType)) {
          _result.setReminderTimeType(null);
        } else {
          _result.setReminderTimeType(_cursor.getInt(_cursorIndexOfReminderTimeType));
        }
        if (_cursor.isNull(_cursorIndexOfReminderRepeatRuleType)) {
          _result.setReminderRepeatRuleType(null);
        } else {
          _result.setReminderRepeatRuleType(_cursor.getInt(_cursorIndexOfReminderRepeatRuleType));
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        }
        _result.setDefault(_tmp_1 == null ? null : _tmp_1 != 0);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getInt(_cursorIndexOfId));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reminder> get(final int memberId, final int type) {
    // There is no ORDER BY clause, so the order of the returned reminders is whatever SQLite
    // produces and should not be relied on.
    final String _sql = "select * from feoreminder where memberId = ? and type = ?";
    // The pooled query is sized for two arguments: memberId at position 1 and type at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfTriggerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "messgae");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfReminderTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeList");
      final int _cursorIndexOfReminderTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeType");
      final int _cursorIndexOfReminderRepeatRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRepeatRuleType");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // The list is sized to the cursor's row count up front, so adding each mapped row does not
      // trigger a resize.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      // Each row becomes its own new Reminder. When no rows match, the loop does not run, and an
      // empty list is returned, never null.
      while(_cursor.moveToNext()) {
        final Reminder _item;
        _item = new Reminder();
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _item.setMemberId(null);
        } else {
          _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOpen);
        }
        // The stored integer turns into a Boolean the same way as in get(long): nonzero reads as
        // true, and NULL reads as null.
        _item.setOpen(_tmp == null ? null : _tmp != 0);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getInt(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfWeekdays)) {
          _item.setWeekdays(null);
        } else {
          _item.setWeekdays(_cursor.getInt(_cursorIndexOfWeekdays));
        }
        if (_cursor.isNull(_cursorIndexOfHour)) {
          _item.setHour(null);
        } else {
          _item.setHour(_cursor.getInt(_cursorIndexOfHour));
        }
        if (_cursor.isNull(_cursorIndexOfMinute)) {
          _item.setMinute(null);
        } else {
          _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
        }
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _item.setSecond(null);
        } else {
          _item.setSecond(_cursor.getInt(_cursorIndexOfSecond));
        }
        if (_cursor.isNull(_cursorIndexOfTriggerTime)) {
          _item.setTriggerTime(null);
        } else {
          _item.setTriggerTime(_cursor.getLong(_cursorIndexOfTriggerTime));
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.setMessage(null);
        } else {
          _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        }
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item.setUri(null);
        } else {
          _item.setUri(_cursor.getString(_cursorIndexOfUri));
        }
        if (_cursor.isNull(_cursorIndexOfReminderTimeList)) {
          _item.setReminderTimeList(null);
        } else {
          _item.setReminderTimeList(_cursor.getString(_cursorIndexOfReminderTimeList));
        }
        if (_cursor.isNull(_cursorIndexOfReminderTimeType)) {
          _item.setReminderTimeType(null);
        } else {
          _item.setReminderTimeType(_cursor.getInt(_cursorIndexOfReminderTimeType));
        }
        if (_cursor.isNull(_cursorIndexOfReminderRepeatRuleType)) {
          _item.setReminderRepeatRuleType(null);
        } else {
          _item.setReminderRepeatRuleType(_cursor.getInt(_cursorIndexOfReminderRepeatRuleType));
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        }
        _item.setDefault(_tmp_1 == null ? null : _tmp_1 != 0);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        // Items are added in cursor order, so the list follows the order in which SQLite returned
        // the rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reminder> getAll(final int memberId) {
    // Unlike get(int, int), this query sorts by Id ascending, so reminders come back in order of
    // their Id values.
    final String _sql = "select * from feoreminder where memberId = ? order by Id ASC";
    // One placeholder binds the member whose reminders are listed. Other members' rows are never
    // returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfTriggerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "messgae");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfReminderTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeList");
      final int _cursorIndexOfReminderTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeType");
      final int _cursorIndexOfReminderRepeatRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRepeatRuleType");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      // The row mapping here matches get(int, int) field for field, so a new column must be added
      // to all three read methods and to both bind methods.
      while(_cursor.moveToNext()) {
        final Reminder _item;
        _item = new Reminder();
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _item.setMemberId(null);
        } else {
          _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOpen);
        }
        _item.setOpen(_tmp == null ? null : _tmp != 0);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getInt(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfWeekdays)) {
          _item.setWeekdays(null);
        } else {
          _item.setWeekdays(_cursor.getInt(_cursorIndexOfWeekdays));
        }
        if (_cursor.isNull(_cursorIndexOfHour)) {
          _item.setHour(null);
        } else {
          _item.setHour(_cursor.getInt(_cursorIndexOfHour));
        }
        if (_cursor.isNull(_cursorIndexOfMinute)) {
          _item.setMinute(null);
        } else {
          _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
        }
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _item.setSecond(null);
        } else {
          _item.setSecond(_cursor.getInt(_cursorIndexOfSecond));
        }
        if (_cursor.isNull(_cursorIndexOfTriggerTime)) {
          _item.setTriggerTime(null);
        } else {
          _item.setTriggerTime(_cursor.getLong(_cursorIndexOfTriggerTime));
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.setMessage(null);
        } else {
          _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        }
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item.setUri(null);
        } else {
          _item.setUri(_cursor.getString(_cursorIndexOfUri));
        }
        if (_cursor.isNull(_cursorIndexOfReminderTimeList)) {
          _item.setReminderTimeList(null);
        } else {
          _item.setReminderTimeList(_cursor.getString(_cursorIndexOfReminderTimeList));
        }
        if (_cursor.isNull(_cursorIndexOfReminderTimeType)) {
          _item.setReminderTimeType(null);
        } else {
          _item.setReminderTimeType(_cursor.getInt(_cursorIndexOfReminderTimeType));
        }
        if (_cursor.isNull(_cursorIndexOfReminderRepeatRuleType)) {
          _item.setReminderRepeatRuleType(null);
        } else {
          _item.setReminderRepeatRuleType(_cursor.getInt(_cursorIndexOfReminderRepeatRuleType));
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        }
        _item.setDefault(_tmp_1 == null ? null : _tmp_1 != 0);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        _result.add(_item);
      }
      // Returns an empty list when the member has no reminders.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the DAO needs. It returns an empty list because
  // every column is read and written directly as an integer, a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
