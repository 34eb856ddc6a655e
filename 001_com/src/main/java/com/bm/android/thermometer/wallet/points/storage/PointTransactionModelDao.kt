/*
 * Room data-access interface for point transactions, inserting and deleting single rows and
 * listing one user's status-1 rows, oldest timestamp first.
 */
package com.bm.android.thermometer.wallet.points.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.bm.android.thermometer.storage.point.PointTransactionModel

@Dao
interface PointTransactionModelDao {
    @Insert
    fun insert(pointTransactionModel: PointTransactionModel)

    /**
     * Room deletes by primary key, ignoring the model's other fields.
     */
    @Delete
    fun deleteModel(pointTransactionModel: PointTransactionModel)

    @Query("SELECT * FROM pointTransactionModels WHERE status=1 and userId=:userId order by timestamp")
    fun getLocalModels(userId: Int): List<PointTransactionModel>
}
