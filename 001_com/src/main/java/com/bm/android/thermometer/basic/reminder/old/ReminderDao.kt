/*
 * Room DAO over the default_reminder table: it inserts, updates and deletes Reminder rows, reads
 * them by member, by id, or by member and alarm_type, and copyToNewUser duplicates every row of
 * one member under a new member_id while letting the database assign fresh ids. None of the
 * methods suspend, so each call blocks its caller.
 */
package com.bm.android.thermometer.basic.reminder.old

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReminderDao {
    // --------------------------------------------- 插入 ---------------------------------------------
    @Insert
    fun insert(reminders: Reminder): Long

    /**
     * Unlike the single insert above, which returns the new row id, this batch form reports no
     * ids.
     */
    @Insert
    fun insert(vararg reminders: Reminder)


    // --------------------------------------------- 更新 ---------------------------------------------
    @Update
    fun update(reminders: Reminder)

    @Update
    fun update(vararg reminders: Reminder)


    // --------------------------------------------- 删除 ---------------------------------------------
    @Delete
    fun delete(reminder: Reminder)


    // --------------------------------------------- 查询 ---------------------------------------------
    @Query("SELECT * FROM default_reminder WHERE member_id = :memberId")
    fun getAll(memberId: Int): MutableList<Reminder>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM default_reminder WHERE id = :id")
    fun get(id: Long): Reminder?

    @Query("SELECT * FROM default_reminder WHERE member_id = :memberId AND alarm_type = :type")
    fun get(memberId: Int, type: Int): MutableList<Reminder>


    // --------------------------------------------- 拷贝 ---------------------------------------------
    @Query("INSERT INTO default_reminder(member_id,level,type,alarm_type,title,hour,minute,time,repeat,reminder_text,enable) SELECT :newMemberId,level,type,alarm_type,title,hour,minute,time,repeat,reminder_text,enable FROM default_reminder WHERE member_id = :memberId")
    fun copyToNewUser(memberId: Int, newMemberId: Int)
}
