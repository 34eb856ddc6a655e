/*
 * Room DAO that looks up reward_ad rows by name and type and writes them.
 */
package com.bm.android.thermometer.storage.ad

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RewardAdDao {

    /**
     * Returns null when no row matches both values.
     */
    @Query("select * from reward_ad where name = :name and type = :type")
    fun queryByNameAndType(name: String, type: Int): RewardAdRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: RewardAdRecord)
}
