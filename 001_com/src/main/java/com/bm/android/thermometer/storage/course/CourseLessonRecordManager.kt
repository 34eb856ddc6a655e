/*
 * Saves and reads lesson progress as a fraction; init must hand over the DAO before any other
 * call.
 */
package com.bm.android.thermometer.storage.course

interface CourseLessonRecordManager {
    fun init(dao: CourseLessonRecordDao)
    fun saveRecord(courseId: Int, lessonId: Int, progress: Float, watchTime: Int)
    fun getProgress(courseId: Int, lessonId: Int): Float
    fun getWatchTime(courseId: Int, lessonId: Int): Int
}
