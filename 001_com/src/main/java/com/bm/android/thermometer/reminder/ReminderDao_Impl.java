/*
 * Stores and loads Reminder objects in the SQLite table FeoReminder through the Room database
 * passed to the constructor. The constructor builds four reusable statements: an insert, a delete
 * by Id, a full-row update by Id, and a copy of one member's rows to another member. Each write
 * method wraps its statement in a transaction that commits only if no exception escapes. The read
 * methods bind their arguments into a pooled query, turn each cursor row into a new Reminder
 * column by column, and close the cursor and return the query to the pool in finally. Booleans are
 * stored as 1/0 integers, and null fields map to SQL NULL and back.
 */
package com.bm.android.thermometer.reminder;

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
 * Every method runs on the calling thread and blocks it until SQLite finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
  // The database that every statement runs against and whose transactions each write method opens
  // and ends.
  private final RoomDatabase __db;

  // Binds all sixteen columns, Id included, in the order of the INSERT column list.
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // Deletes by primary key alone, so every other field of the Reminder passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  // Rewrites every column of the row whose Id matches, Id included.
  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  // Holds the copy-to-member SQL. acquire hands out a compiled statement and release gives it
  // back, so each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfCopyToNewUser;

  // Builds the adapters once per instance, and each keeps the database so its statement can be
  // compiled and reused across calls.
  public ReminderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash abort the statement and raise an exception
        // rather than replace the row. The placeholder order must match the bind indexes below,
        // from 1 for memberId to 16 for Id.
        return "INSERT OR ABORT INTO `FeoReminder` (`memberId`,`isOpen`,`type`,`weekdays`,`hour`,`minute`,`second`,`triggerTime`,`title`,`messgae`,`uri`,`reminderTimeList`,`reminderTimeType`,`reminderRepeatRuleType`,`isDefault`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Each nullable field binds NULL when absent, otherwise its value at the placeholder that
        // matches its column position.
        if (value.getMemberId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMemberId());
        }
        final Integer _tmp;
        // The Boolean becomes 1 or 0, and null stays null so the column can hold NULL. For
        // example, getOpen() returning true binds 1 at placeholder 2.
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
          // Text fields bind with bindString. Every other non-null field binds with bindLong,
          // which widens the Integer values.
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
        // isDefault uses the same 1/0 encoding, at placeholder 15.
        _tmp_1 = value.getDefault() == null ? null : (value.getDefault() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        // Id comes last, at placeholder 16, to match its place in the column list.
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
        // Matches on Id alone. A null Id binds NULL, and `Id = NULL` is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `FeoReminder` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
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
        // Sets all sixteen columns and matches on Id, so the placeholders run to 17: 16 is the Id
        // written and 17 the Id searched for. Both come from getId(), so the row keeps its Id. A
        // null Id matches no row.
        return "UPDATE OR ABORT `FeoReminder` SET `memberId` = ?,`isOpen` = ?,`type` = ?,`weekdays` = ?,`hour` = ?,`minute` = ?,`second` = ?,`triggerTime` = ?,`title` = ?,`messgae` = ?,`uri` = ?,`reminderTimeList` = ?,`reminderTimeType` = ?,`reminderRepeatRuleType` = ?,`isDefault` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // Binding for placeholders 1 to 16 mirrors the insert adapter, so a change to the column
        // list has to be made in both.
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
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
        // Placeholder 17 fills the WHERE clause with the same getId() value, so an update never
        // moves a row to another Id.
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
        // The first placeholder is the memberId written into each copy, and the second picks the
        // source rows. Id is in neither column list, so copies do not take their Id from the
        // source rows. With equal from and to ids, the member's rows are duplicated under the same
        // member.
        final String _query = "insert into FeoReminder (memberId, isOpen, type, weekdays, hour, minute, second, triggerTime, title, messgae, uri, reminderTimeList, reminderTimeType, reminderRepeatRuleType, isDefault) select ?, isOpen, type, weekdays, hour, minute, second, triggerTime, title, messgae, uri, reminderTimeList, reminderTimeType, reminderRepeatRuleType, isDefault from FeoReminder where memberId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Reminder data) {
    // This Room check comes before every database access in this class and throws if the caller is
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id from SQLite. If the insert aborts, the exception skips
      // setTransactionSuccessful, so endTransaction rolls back.
      final long _result = __insertionAdapterOfReminder.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, and commits only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Reminder[] data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction. If any one aborts, none of the array's rows
      // are kept.
      __insertionAdapterOfReminder.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reminder data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows from handle is dropped, so a caller cannot tell whether any row
      // matched.
      __deletionAdapterOfReminder.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An Id with no matching row updates nothing and raises no error, and the transaction still
      // commits.
      __updateAdapterOfReminder.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder[] data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own Id inside one transaction, so a failure on any element
      // rolls back the earlier ones too.
      __updateAdapterOfReminder.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void copyToNewUser(final int fromUserId, final int toUserId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins. The finally block releases the statement
    // even if executeInsert throws, so it can be used again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCopyToNewUser.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the target member and placeholder 2 the source filter, which is the reverse
    // of the order of the method's parameters. For example, copyToNewUser(3, 8) copies member 3's
    // rows as rows of member 8.
    _stmt.bindLong(_argIndex, toUserId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromUserId);
    __db.beginTransaction();
    try {
      // The last inserted rowid that executeInsert returns is discarded. A source member with no
      // rows inserts nothing, and the transaction still commits.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCopyToNewUser.release(_stmt);
    }
  }

  @Override
  public Reminder get(final long id) {
    // The table name's casing differs from FeoReminder, which works because SQLite matches table
    // names without regard to case. limit 1 keeps at most one row.
    final String _sql = "select * from feoreminder where Id = ? limit 1";
    // A pooled query with one argument slot. It is released only after the cursor is closed, in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, so a column missing
      // from the result throws here and not partway through a row. The message field reads from
      // the column messgae, the name the writes use.
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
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
      // With no matching row the result stays null, so callers must handle a null return.
      if(_cursor.moveToFirst()) {
        _result = new Reminder();
        // Nullable numeric columns are checked with isNull first, because getInt returns a
        // primitive and cannot express NULL.
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _result.setMemberId(null);
        } else {
          _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        }
        // Any nonzero stored value reads as true. For example, 1 or 2 gives true, 0 gives false
        // and NULL gives null, so a write followed by a read keeps the value.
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
          // triggerTime is the only numeric column read with getLong, matching its Long field.
          _result.setTriggerTime(_cursor.getLong(_cursorIndexOfTriggerTime));
        }
        // Text columns skip the isNull check, because getString returns null for a NULL column.
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        _result.setReminderTimeList(_cursor.getString(_cursorIndexOfReminderTimeList));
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
        // isDefault decodes the same way as isOpen: nonzero is true, NULL stays null.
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
      // The cursor is closed before the query goes back to the pool, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reminder> get(final int memberId, final int type) {
    // There is no ORDER BY, so the list comes in whatever order SQLite returns. getAll, by
    // contrast, sorts by Id.
    final String _sql = "select * from feoreminder where memberId = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    // memberId and type fill placeholders 1 and 2 in the order the WHERE clause names them.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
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
      // The row count only sets the list's starting capacity. No matches give an empty list, never
      // null.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final Reminder _item;
        _item = new Reminder();
        final Integer _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        }
        // Same 1/0 decoding as in get(long): nonzero is true, zero is false, NULL is null.
        _item.setOpen(_tmp == null ? null : _tmp != 0);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpWeekdays;
        if (_cursor.isNull(_cursorIndexOfWeekdays)) {
          _tmpWeekdays = null;
        } else {
          _tmpWeekdays = _cursor.getInt(_cursorIndexOfWeekdays);
        }
        _item.setWeekdays(_tmpWeekdays);
        final Integer _tmpHour;
        if (_cursor.isNull(_cursorIndexOfHour)) {
          _tmpHour = null;
        } else {
          _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        }
        _item.setHour(_tmpHour);
        final Integer _tmpMinute;
        if (_cursor.isNull(_cursorIndexOfMinute)) {
          _tmpMinute = null;
        } else {
          _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        }
        _item.setMinute(_tmpMinute);
        final Integer _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getInt(_cursorIndexOfSecond);
        }
        _item.setSecond(_tmpSecond);
        final Long _tmpTriggerTime;
        if (_cursor.isNull(_cursorIndexOfTriggerTime)) {
          _tmpTriggerTime = null;
        } else {
          _tmpTriggerTime = _cursor.getLong(_cursorIndexOfTriggerTime);
        }
        _item.setTriggerTime(_tmpTriggerTime);
        final String _tmpTitle;
        // getString gives null for NULL here as well, so each text field can come back null.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final String _tmpReminderTimeList;
        _tmpReminderTimeList = _cursor.getString(_cursorIndexOfReminderTimeList);
        _item.setReminderTimeList(_tmpReminderTimeList);
        final Integer _tmpReminderTimeType;
        if (_cursor.isNull(_cursorIndexOfReminderTimeType)) {
          _tmpReminderTimeType = null;
        } else {
          _tmpReminderTimeType = _cursor.getInt(_cursorIndexOfReminderTimeType);
        }
        _item.setReminderTimeType(_tmpReminderTimeType);
        final Integer _tmpReminderRepeatRuleType;
        if (_cursor.isNull(_cursorIndexOfReminderRepeatRuleType)) {
          _tmpReminderRepeatRuleType = null;
        } else {
          _tmpReminderRepeatRuleType = _cursor.getInt(_cursorIndexOfReminderRepeatRuleType);
        }
        _item.setReminderRepeatRuleType(_tmpReminderRepeatRuleType);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        }
        final Boolean _tmpDefault;
        // isDefault decodes like isOpen, and NULL stays null rather than false.
        _tmpDefault = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDefault(_tmpDefault);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // A new Reminder is built for each row, so the list holds no shared instances.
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
    // Returns all of one member's reminders, whatever their type, sorted by ascending Id.
    final String _sql = "select * from feoreminder where memberId = ? order by Id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    // Like the other readers, runs outside a transaction, so the result is a single snapshot read
    // of the matching rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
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
      // Row mapping matches get(memberId, type). A column added to the table must be added to all
      // three readers and both binders.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reminder _item;
        _item = new Reminder();
        final Integer _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        }
        // Nonzero is true and NULL stays null, as in the other readers.
        _item.setOpen(_tmp == null ? null : _tmp != 0);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpWeekdays;
        if (_cursor.isNull(_cursorIndexOfWeekdays)) {
          _tmpWeekdays = null;
        } else {
          _tmpWeekdays = _cursor.getInt(_cursorIndexOfWeekdays);
        }
        _item.setWeekdays(_tmpWeekdays);
        final Integer _tmpHour;
        if (_cursor.isNull(_cursorIndexOfHour)) {
          _tmpHour = null;
        } else {
          _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        }
        _item.setHour(_tmpHour);
        final Integer _tmpMinute;
        if (_cursor.isNull(_cursorIndexOfMinute)) {
          _tmpMinute = null;
        } else {
          _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        }
        _item.setMinute(_tmpMinute);
        final Integer _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getInt(_cursorIndexOfSecond);
        }
        _item.setSecond(_tmpSecond);
        final Long _tmpTriggerTime;
        if (_cursor.isNull(_cursorIndexOfTriggerTime)) {
          _tmpTriggerTime = null;
        } else {
          _tmpTriggerTime = _cursor.getLong(_cursorIndexOfTriggerTime);
        }
        _item.setTriggerTime(_tmpTriggerTime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final String _tmpReminderTimeList;
        _tmpReminderTimeList = _cursor.getString(_cursorIndexOfReminderTimeList);
        _item.setReminderTimeList(_tmpReminderTimeList);
        final Integer _tmpReminderTimeType;
        if (_cursor.isNull(_cursorIndexOfReminderTimeType)) {
          _tmpReminderTimeType = null;
        } else {
          _tmpReminderTimeType = _cursor.getInt(_cursorIndexOfReminderTimeType);
        }
        _item.setReminderTimeType(_tmpReminderTimeType);
        final Integer _tmpReminderRepeatRuleType;
        if (_cursor.isNull(_cursorIndexOfReminderRepeatRuleType)) {
          _tmpReminderRepeatRuleType = null;
        } else {
          _tmpReminderRepeatRuleType = _cursor.getInt(_cursorIndexOfReminderRepeatRuleType);
        }
        _item.setReminderRepeatRuleType(_tmpReminderRepeatRuleType);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        }
        final Boolean _tmpDefault;
        _tmpDefault = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDefault(_tmpDefault);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Returns an empty list when the member has no reminders.
      return _result;
    } finally {
      // Same close-then-release cleanup as the other readers, which also runs when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
