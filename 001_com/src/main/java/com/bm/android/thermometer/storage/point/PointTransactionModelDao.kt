/*
 * Room access to the point_transaction table: inserts replace rows with the same key, rows still
 * marked uploaded = 0 are read per user, and rows are deleted one at a time.
 */
package com.bm.android.thermometer.storage.point

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PointTransactionModelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pointTransactionModel: PointTransactionModel)

    @Query("select * from point_transaction where uploaded = 0 and uid = :userId")
    fun getLocalModels(userId: Int): List<PointTransactionModel>?

    @Delete
    fun deleteModel(pointTransactionModel: PointTransactionModel)
}
