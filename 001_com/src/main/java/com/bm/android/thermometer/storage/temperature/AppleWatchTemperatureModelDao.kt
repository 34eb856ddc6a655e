/*
 * Room queries over watch temperature rows, selected by user id and filtered by bit flags. Most
 * reads take a flag mask and keep only rows that have none of the masked bits set, and the default
 * mask 0 keeps every row. Day queries match an exact datetime value, period queries take a
 * timestamp range that includes its start and excludes its end, and single-row reads pick the
 * earliest or latest row by their ordering.
 */
package com.bm.android.thermometer.storage.temperature

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AppleWatchTemperatureModelDao {
    @Insert
    fun insert(temperatureModel: AppleWatchTemperatureModel)

    /**
     * Uses SQLite UPDATE OR REPLACE: if the new values collide with a unique constraint, the
     * conflicting row is removed so that the update can go through.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(temperatureModel: AppleWatchTemperatureModel)

    @Insert
    fun insert(temperatureModel: List<AppleWatchTemperatureModel>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(temperatureModel: List<AppleWatchTemperatureModel>)

    /**
     * Example: with mask 3, a row whose flag is 2 gives 2&3=2 and is dropped, while a row whose
     * flag is 4 gives 0 and is kept.
     */
    @Query("SELECT * FROM AppleWatchTemperatureModel WHERE datetime=:datetime AND user_id=:userId AND (flag&:flag) = 0 ORDER BY timestamp ASC")
    fun selectByDateTime(datetime: Int, userId: Int, flag: Int=0): List<AppleWatchTemperatureModel>

    /**
     * Ascending timestamp with LIMIT 1 returns the earliest reading of that day, or null if there
     * is none.
     */
    @Query("SELECT * FROM AppleWatchTemperatureModel WHERE datetime=:datetime AND user_id=:userId AND (flag&:flag) = 0 ORDER BY timestamp ASC LIMIT 1")
    fun selectFistByDateTime(datetime: Int, userId: Int, flag: Int=0): AppleWatchTemperatureModel?

    @Query("SELECT * FROM AppleWatchTemperatureModel WHERE (timestamp >= :startDate) AND (timestamp < :endDate) AND user_id=:userId AND (flag&:flag) = 0 ORDER BY timestamp ASC")
    fun selectByPeriod(startDate: Int, endDate: Int, userId: Int, flag: Int=0): List<AppleWatchTemperatureModel>

    /**
     * The mask is fixed to bit 1 here instead of being passed in, so only rows without that bit
     * come back, oldest first.
     */
    @Query("SELECT * FROM AppleWatchTemperatureModel WHERE user_id=:userId AND (flag&1) = 0 ORDER BY timestamp ASC")
    fun selectAllNoDateRecord(userId: Int): List<AppleWatchTemperatureModel>

    @Query("SELECT * FROM AppleWatchTemperatureModel WHERE temperatureId=:id LIMIT 1")
    fun selectById(id: Int): AppleWatchTemperatureModel

    @Query("SELECT COUNT(*) FROM AppleWatchTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0  ORDER BY timestamp DESC")
    fun getRecordCountByUserId(userId: Int, flag: Int=0): Int

    @Query("SELECT COUNT(1) FROM AppleWatchTemperatureModel WHERE datetime=:datetime AND (flag&:flag) = 0 AND user_id=:userId ")
    fun getRecordCountByDate(userId: Int, datetime: Int, flag: Int=0): Int

    /**
     * The id matched here is temperatureId, not the id field that the base Model class carries.
     */
    @Query("DELETE FROM AppleWatchTemperatureModel WHERE temperatureId=:id")
    fun deleteRecordById(id: Int)

    @Query(value = "SELECT * FROM AppleWatchTemperatureModel WHERE user_id=:userId AND temperatureId=:temperatureId")
    fun selectRecordByServerId(userId: Int, temperatureId: Long): List<AppleWatchTemperatureModel>

    /**
     * Rows with bit 4 set pass even when the mask would drop them. There is no LIMIT, so Room maps
     * only the first row, which is the one with the greatest datetime.
     */
    @Query(value = "SELECT * FROM AppleWatchTemperatureModel WHERE user_id=:userId AND datetime<=:datetime AND ((flag&:flag) = 0 OR (flag&4)) ORDER BY datetime DESC")
    fun selectLastRecordBeforeDate(userId: Int, datetime: Int, flag: Int=0): AppleWatchTemperatureModel?


    @Query(value = "SELECT * FROM AppleWatchTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0 ORDER BY datetime DESC LIMIT 1")
    fun selectLastRecord(userId: Int, flag: Int=0): AppleWatchTemperatureModel?

    @Query(value = "SELECT * FROM AppleWatchTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0 ORDER BY timestamp ASC LIMIT 1")
    fun selectOlderstRecord(userId: Int, flag: Int=0): AppleWatchTemperatureModel?

    @Query(value = "DELETE FROM AppleWatchTemperatureModel WHERE user_id=:userId")
    fun deleteUserRecord(userId: Int)

    /**
     * Newest day first; unlike the period and day queries, every row of the user that passes the
     * mask is returned.
     */
    @Query(value = "SELECT * FROM AppleWatchTemperatureModel WHERE user_id=:userId AND (flag&:flag) = 0 ORDER BY datetime DESC ")
    fun selectAllDataByUserId(userId: Int, flag: Int=0) : List<AppleWatchTemperatureModel>
}
