/*
 * Room DAO that splits lilac_report rows by is_upload: rows at 0 form the pending-upload queue,
 * and rows at 1 feed the per-user history and count queries. It also reads maximum levels from
 * lilac_course. Single and list inserts replace rows with a clashing key.
 */
package com.bm.android.thermometer.storage.lilac

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 肌童下载报告
 */
@Dao
interface LilacReportModelDao {
    /**
     * Returns every pending row, oldest first by createTime.
     */
    @Query("SELECT * FROM lilac_report WHERE is_upload != 1 ORDER BY createTime")
    fun getAllNeedUploads(): List<LilacReportModel>

    /**
     * Unlike getAllNeedUploads, returns only the newest pending row by highest id, or null when
     * none is pending.
     */
    @Query("SELECT * FROM lilac_report WHERE is_upload = 0 order by id desc limit 1")
    fun getNeedUpload(): LilacReportModel?

    @Query("SELECT * FROM lilac_report WHERE userId = :userId AND courseId = :courseId and is_upload = 1 order by id desc")
    fun getAllByCourseId(userId: Int,courseId: Int): List<LilacReportModel>?


    @Query("SELECT * FROM lilac_report WHERE userId = :userId AND is_upload = 1 order by id desc")
    fun getAll(userId: Int): List<LilacReportModel>?

    @Query("SELECT * FROM lilac_report WHERE userId = :userId AND is_upload = 1 and :startTime < dateTime AND dateTime < :endTime")
    fun getAllByDateTime(userId: Int, startTime: Int, endTime: Int): List<LilacReportModel>?

    @Query("SELECT max(level) FROM lilac_course WHERE userId = :userId  AND id = :courseId AND is_passed = 1")
    fun getMaxCourseLevel(userId: Int,courseId: Int): Int

    /**
     * Takes the highest level over all of the user's lilac_course rows, whatever the course or
     * pass state.
     */
    @Query("SELECT max(level) FROM lilac_course WHERE userId = :userId")
    fun getMaxCourseId(userId: Int): Int

    /**
     * Counts uploaded reports at this course and level whose duraMax is above 4000.
     */
    @Query("SELECT Count(*) FROM lilac_report WHERE userId = :userId AND courseId = :courseId AND courseLevel = :level AND duraMax >4000 AND is_upload = 1 and is_upload = 1")
    fun getFixTargetScoreCount(userId: Int,courseId: Int,level: Int,targetScore: Int): Int

    /**
     * Counts every uploaded report at this course and level, with no score filter.
     */
    @Query("SELECT Count(*) FROM lilac_report WHERE userId = :userId AND courseId = :courseId AND courseLevel = :level AND is_upload = 1")
    fun getTrainingCount(userId: Int,courseId: Int,level: Int): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(lilacReport: LilacReportModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(lilacReport: List<LilacReportModel>)

    /**
     * Room's update matches by primary key, so a report not yet stored is left unwritten rather
     * than inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(lilacReport: LilacReportModel)

    /**
     * Clears reports of every user, uploaded or not, unlike the per-user queries above.
     */
    @Query("DELETE FROM lilac_report")
    fun deleteAll()

}
