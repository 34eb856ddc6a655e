/*
 * Room access for daily symptom rows. Inserts skip any row that conflicts on a key, and the lookup
 * returns the newest row for a user and symptom type dated on or before a timestamp.
 */
package com.bm.android.thermometer.storage.symptom

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SymptomDailyDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg item: SymptomDailyItem)

    @Query("SELECT * FROM symptom_daily_item WHERE user_id = :userId AND symptom_type = :type AND date <= :timestamp ORDER BY date DESC LIMIT 1")
    fun getRecordByType(userId: Int, type: Int, timestamp: Long): SymptomDailyItem?
}
