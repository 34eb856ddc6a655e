/*
 * Room queries over ring temperature rows, with the same shape as the watch DAO: rows are selected
 * by user id and filtered by a flag mask that drops rows having any masked bit, and a mask of 0
 * keeps all rows. Reads cover one day by exact datetime, a timestamp range that includes its start
 * and excludes its end, single rows by id, counts, and the earliest or latest row by ordering.
 */
package com.bm.android.thermometer.storage.temperature

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RingTemperatureModelDao {
    @Insert
    fun insert(temperatureModel: RingTemperatureModel)

    /**
     * Uses SQLite UPDATE OR REPLACE, so a unique-key collision caused by the update deletes the
     * other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(temperatureModel: RingTemperatureModel)

    @Insert
    fun insert(temperatureModel: List<RingTemperatureModel>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(temperatureModel: List<RingTemperatureModel>)

    @Query("SELECT * FROM RingTemperatureModel WHERE datetime=:datetime AND user_id=:userId AND (flag&:flag) = 0 ORDER BY timestamp ASC")
    fun selectByDateTime(datetime: Int, userId: Int, flag: Int=0): List<RingTemperatureModel>

    /**
     * Unlike the other mask queries, flag has no default here, so every caller must pass a mask
     * explicitly.
     */
    @Query("SELECT * FROM RingTemperatureModel WHERE datetime=:datetime AND user_id=:userId AND (flag&:flag) = 0 ORDER BY timestamp ASC LIMIT 1")
    fun selectFistByDateTime(datetime: Int, userId: Int, flag: Int): RingTemperatureModel?

    @Query("SELECT * FROM RingTemperatureModel WHERE (timestamp >= :startDate) AND (timestamp < :endDate) AND user_id=:userId AND (flag&:flag) = 0 ORDER BY timestamp ASC")
    fun selectByPeriod(startDate: Int, endDate: Int, userId: Int, flag: Int=0): List<RingTemperatureModel>

    /**
     * The fixed mask 1 drops every row that has bit 1 set, whatever mask other callers use.
     */
    @Query("SELECT * FROM RingTemperatureModel WHERE user_id=:userId AND (flag&1) = 0 ORDER BY timestamp ASC")
    fun selectAllNoDateRecord(userId: Int): List<RingTemperatureModel>

    @Query("SELECT * FROM RingTemperatureModel WHERE temperatureId=:id LIMIT 1")
    fun selectById(id: Int): RingTemperatureModel

    @Query("SELECT COUNT(*) FROM RingTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0  ORDER BY timestamp DESC")
    fun getRecordCountByUserId(userId: Int, flag: Int=0): Int

    @Query("SELECT COUNT(1) FROM RingTemperatureModel WHERE datetime=:datetime AND (flag&:flag) = 0 AND user_id=:userId ")
    fun getRecordCountByDate(userId: Int, datetime: Int, flag: Int=0): Int

    /**
     * Deletes by temperatureId, not by the base Model id, so every row sharing that temperatureId
     * is removed.
     */
    @Query("DELETE FROM RingTemperatureModel WHERE temperatureId=:id")
    fun deleteRecordById(id: Int)

    @Query(value = "SELECT * FROM RingTemperatureModel WHERE user_id=:userId AND temperatureId=:temperatureId")
    fun selectRecordByServerId(userId: Int, temperatureId: Long): List<RingTemperatureModel>

    /**
     * A row with bit 4 set is kept even if the mask would drop it. Room returns the first row of
     * the descending order, so the result is the latest row on or before the given datetime.
     */
    @Query(value = "SELECT * FROM RingTemperatureModel WHERE user_id=:userId AND datetime<=:datetime AND ((flag&:flag) = 0 OR (flag&4)) ORDER BY datetime DESC")
    fun selectLastRecordBeforeDate(userId: Int, datetime: Int, flag: Int=0): RingTemperatureModel?


    @Query(value = "SELECT * FROM RingTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0 ORDER BY datetime DESC LIMIT 1")
    fun selectLastRecord(userId: Int, flag: Int=0): RingTemperatureModel?

    @Query(value = "SELECT * FROM RingTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0 ORDER BY timestamp ASC LIMIT 1")
    fun selectOlderstRecord(userId: Int, flag: Int=0): RingTemperatureModel?

    @Query(value = "DELETE FROM RingTemperatureModel WHERE user_id=:userId")
    fun deleteUserRecord(userId: Int)

    /**
     * Returns all of the user's rows that pass the mask, newest datetime first.
     */
    @Query(value = "SELECT * FROM RingTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0 ORDER BY datetime DESC ")
    fun selectAllDataByUserId(userId: Int, flag: Int=0) : List<RingTemperatureModel>

    /**
     * Runs the same SQL as selectAllDataByUserId, so both return identical lists for the same
     * arguments.
     */
    @Query(value = "SELECT * FROM RingTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0 ORDER BY datetime DESC ")
    fun selectAllByUserId(userId: Int, flag: Int=0) : List<RingTemperatureModel>
}
