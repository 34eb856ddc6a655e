/*
 * Room DAO for the my_reminder table. It looks up reminders by member and type, by member alone or
 * by row id, and also inserts, updates and deletes them.
 */
package com.bm.android.thermometer.reminder

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReminderDao {
    @Query("SELECT * FROM my_reminder WHERE member_id=:memberId and reminder_type=:type")
    fun get(memberId: Int, type: Int): List<Reminder>?

    @Query("SELECT * FROM my_reminder WHERE member_id=:memberId")
    fun getAll(memberId: Int): List<Reminder>

    @Query("SELECT * FROM my_reminder WHERE id=:id")
    fun get(id: Long): Reminder?

    @Delete
    fun delete(reminder: Reminder)

    @Insert
    fun insert(reminders: Reminder): Long

    @Insert
    fun insert(vararg reminders: Reminder)

    @Update
    fun update(vararg reminders: Reminder)

    @Update
    fun update(reminders: Reminder)

    /**
     * Rewrites member_id in place, so every reminder of memberId moves to newMemberId and none
     * remain under the old id.
     */
    @Query("update my_reminder set member_id = :newMemberId where member_id = :memberId")
    fun copyToNewUser(memberId: Int, newMemberId: Int)
}
