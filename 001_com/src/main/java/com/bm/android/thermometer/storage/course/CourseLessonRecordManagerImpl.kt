/*
 * Keeps one record per course, lesson and current user, turning progress from a 0-to-1 fraction
 * into a whole percent on save and back on read. The DAO is lateinit, so any call before init
 * throws. Each method reads the current user from UserStorage at call time.
 */
package com.bm.android.thermometer.storage.course

import com.bm.android.thermometer.basic.user.UserStorage

import javax.inject.Inject

import kotlin.math.roundToInt

class CourseLessonRecordManagerImpl @Inject constructor(val userStorage: UserStorage) : CourseLessonRecordManager {
    private lateinit var dao: CourseLessonRecordDao

    override fun init(dao: CourseLessonRecordDao) {
        this.dao = dao
    }

    /**
     * An existing record changes only when the new watch time is larger: with 120 stored, a save
     * with 90 or 120 leaves the row as it is.
     */
    override fun saveRecord(courseId: Int, lessonId: Int, progress: Float, watchTime: Int) {
        val record = dao.get(courseId, lessonId, userStorage.userId)
        if (record == null) {
            dao.insert(CourseLessonRecord(
                courseId, lessonId, userStorage.userId, (progress * 100).roundToInt(), watchTime
            ))
        } else if (record.watchTime < watchTime) {
            record.progress = (100 * progress).roundToInt()
            record.watchTime = watchTime
            dao.update(record)
        }
    }

    override fun getProgress(courseId: Int, lessonId: Int): Float {
        val record = dao.get(courseId, lessonId, userStorage.userId)
        // A fraction of 0.426 is stored as 43 and reads back as 0.43; a missing record reads as 0.
        return (record?.progress ?: 0) / 100f
    }

    override fun getWatchTime(courseId: Int, lessonId: Int): Int {
        val record = dao.get(courseId, lessonId, userStorage.userId) ?: return 0
        // A lesson at progress 100 reports a watch time of 0 instead of the stored value.
        return if (record.progress == 100) {
            0
        } else {
            record.watchTime
        }
    }
}
