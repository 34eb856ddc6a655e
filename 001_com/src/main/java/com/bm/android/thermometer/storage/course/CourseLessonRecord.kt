/*
 * Stores one user's progress on one lesson of one course, as a whole percent, together with its
 * watch time.
 */
package com.bm.android.thermometer.storage.course

import androidx.room.Entity
import com.basic.storage.Model

@Entity(tableName = "course_lesson_record")
data class CourseLessonRecord(
    val courseId: Int,
    val lessonId: Int,
    val userId: Int,
    var progress: Int,
    var watchTime: Int
) : Model()
