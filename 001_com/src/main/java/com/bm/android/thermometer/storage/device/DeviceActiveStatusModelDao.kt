/*
 * Room DAO over device_active_status where every query is filtered to one userId, and insert
 * replaces any row with the same primary key.
 */
package com.bm.android.thermometer.storage.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeviceActiveStatusModelDao {
    @Query("SELECT * FROM device_active_status WHERE userId=:userId")
    fun getList(userId: Int): List<DeviceActiveStatusModel>

    /**
     * Matches only rows whose dateTime equals timestamp exactly, returning null when none do.
     */
    @Query("SELECT * FROM device_active_status WHERE userId=:userId and dateTime=:timestamp")
    fun getToday(userId: Int, timestamp: Int): DeviceActiveStatusModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(deviceActiveStatusModel: DeviceActiveStatusModel)

    /**
     * Ascending dateTime with limit 1 yields the user's earliest row, or null if the user has
     * none.
     */
    @Query("SELECT * FROM device_active_status WHERE userId=:userId order by dateTime limit 1")
    fun getFirst(userId: Int): DeviceActiveStatusModel?

    @Query("DELETE FROM device_active_status where userId=:userId")
    fun deleteAll(userId: Int)
}
