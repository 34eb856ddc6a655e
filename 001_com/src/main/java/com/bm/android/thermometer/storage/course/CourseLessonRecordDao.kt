/*
 * Reads and writes course_lesson_record rows found by course, lesson and user. Both writes use
 * ABORT, so a constraint clash throws instead of overwriting, and callers look up the row before
 * choosing insert or update.
 */
package com.bm.android.thermometer.storage.course

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CourseLessonRecordDao {
    /**
     * Returns null when this user has no record for that lesson.
     */
    @Query("select * from course_lesson_record WHERE courseId = :courseId AND lessonId = :lessonId AND userId = :userId")
    fun get(courseId: Int, lessonId: Int, userId: Int): CourseLessonRecord?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(record: CourseLessonRecord)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(record: CourseLessonRecord)
}
