/*
 * Room DAO for keyword rows: inserts replace any row whose id already exists, the read filters by
 * user, history flag and goal, and the bulk deletes clear a user's rows by flag, or by flag and
 * keyword.
 */
package com.bm.android.thermometer.storage.tribe

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TribeSearchTagItemDao {
    /*插入*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item:TribeSearchTagItem)

    /*删除*/
    @Delete
    fun delete(vararg item:TribeSearchTagItem)

    /**
     * A row stored with user_goal 0 matches every goal, so asking for goal 2 returns rows stored
     * with 0 or 2, lowest id first.
     */
    @Query("SELECT * FROM TribeSearchTagItem WHERE is_history=:isHistory AND user_id = :userId AND user_goal IN (0,:userGoal) ORDER BY id ASC ")
    fun getAllLocalSearchTag(userId:Int,isHistory:Int, userGoal: Int): MutableList<TribeSearchTagItem>?

    //修改数据
    @Update
    fun update(vararg item:TribeSearchTagItem)

    @Query("DELETE FROM TribeSearchTagItem WHERE user_id =:userId AND is_history =:isHistory")
    fun deleteAllSearch(userId:Int,isHistory:Int)

    @Query("DELETE FROM TribeSearchTagItem WHERE user_id =:userId AND is_history =:isHistory AND tag_key =:tagKey")
    fun deleteSearchTagGroup(userId:Int,isHistory:Int,tagKey:String)

}
