package com.bm.android.thermometer.storage.mark

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 状态标记操作
 */
@Dao
interface MarkDataDao {

    /**
     * 获取标记数据
     * @param userId 用户id
     * @param markId 标记id
     */
    @Query("SELECT * FROM mark_data WHERE user_id = :userId AND mark_id= :markId")
    fun get(markId: Int, userId: Int): MarkData?

    /** 插入数据 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mark: MarkData)

    /** 修改数据 */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(mark: MarkData)

    /** copy数据 */
    @Query("UPDATE mark_data SET user_id = :newUserId WHERE user_id = :userId")
    fun copy(userId: Int, newUserId: Int)
}
