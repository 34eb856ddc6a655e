/*
 * Room data-access methods for the reminderData table. Every read is limited to one userId, while
 * deleteAll clears the rows of all users.
 */
package com.bm.android.thermometer.basic.reminder

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReminderDataDao {

    /**
     * If a row with the same id exists, the insert is skipped and Room returns -1 instead of a new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(data: ReminderData): Long

    /**
     * Update and delete match rows by primary key, so a row that is not found leaves the table
     * unchanged.
     */
    @Update
    fun update(data: ReminderData)

    @Delete
    fun delete(data: ReminderData)

    @Query("delete from reminderData")
    fun deleteAll()

    /**
     * Newest truncatedTimestamp first.
     */
    @Query("select * from reminderData where userId=:userId order by truncatedTimestamp desc")
    fun queryList(userId: Int): List<ReminderData>

    /**
     * Room stores Boolean as an integer, so 1 selects the rows with needUpload true.
     */
    @Query("select * from reminderData where userId=:userId and needUpload=1")
    fun queryNeedUpload(userId: Int): List<ReminderData>

    @Query("select * from reminderData where userId=:userId and truncatedTimestamp=:truncatedTimestamp order by id desc")
    fun queryListByTimestamp(userId: Int, truncatedTimestamp: Int): List<ReminderData>

    /**
     * Only timestamps strictly later than the argument are returned, and equal timestamps are
     * ordered by id, highest first.
     */
    @Query("select * from reminderData where userId=:userId and truncatedTimestamp>:truncatedTimestamp order by truncatedTimestamp desc,id desc")
    fun queryListAfterTimestamp(userId: Int, truncatedTimestamp: Int): List<ReminderData>

    /**
     * Returns null when this user has no row with this id.
     */
    @Query("select * from reminderData where id=:id and userId=:userId Limit 1")
    fun getById(id: Int, userId: Int): ReminderData?

    @Query("select * from reminderData where serverId=:serverId and userId=:userId Limit 1")
    fun get(serverId: Int, userId: Int): ReminderData?

    @Query("select * from reminderData where type=:type and userId=:userId")
    fun getByType(type: Int, userId: Int): List<ReminderData>
}
