/*
 * Inserts, updates and deletes course_search_tag_item rows, grouped by user, isHistory and
 * userGoal. Both bulk deletes touch only rows with userGoal 0, so rows that carry a goal survive
 * them. The list query takes userGoal as an argument. Inserts use the default ABORT strategy, and
 * an id left at 0 is generated by Room.
 */
package com.bm.android.thermometer.storage.course

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CourseSearchTagItemDao {

    @Insert
    fun insert(vararg item: CourseSearchTagItem)

    @Update
    fun update(vararg item: CourseSearchTagItem)

    @Delete
    fun delete(vararg item: CourseSearchTagItem)

    @Query("DELETE FROM course_search_tag_item WHERE userId=:userId AND userGoal = 0 AND isHistory = :isHistory")
    fun deleteAllSearch(userId: Int, isHistory: Int)

    /**
     * Deletes every row with that tagKey in the group, not just a single item.
     */
    @Query("DELETE FROM course_search_tag_item WHERE userId=:userId AND userGoal = 0 AND tagKey = :tagKey AND isHistory = :isHistory")
    fun deleteSearchTagGroup(userId: Int, isHistory: Int, tagKey: String)

    @Query("SELECT * FROM course_search_tag_item WHERE userId=:userId AND isHistory = :isHistory AND userGoal = :userGoal")
    fun getAllLocalSearchTag(userId: Int, isHistory: Int, userGoal: Int): List<CourseSearchTagItem>
}
