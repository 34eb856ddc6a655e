/*
 * Room DAO over f_lilac_report: per-user reads by date or course, counts for training progress,
 * and an upload queue that reads rows with isUpload = 0 and marks them through update.
 */
package com.bm.android.module.lilac.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface LilacReportModelDao {
    @Query("SELECT * FROM f_lilac_report where userId = :userId")
    fun getAll(userId: Int): List<LilacReportModel>

    @Query("SELECT * FROM f_lilac_report where isUpload = 0")
    fun getAllNeedUploads(): List<LilacReportModel>

    /**
     * Both bounds are strict, so rows whose dateTime equals startTime or endTime are left out.
     */
    @Query("SELECT * FROM f_lilac_report where userId = :userId and dateTime > :startTime and dateTime < :endTime")
    fun getAllByDateTime(userId: Int, startTime: Int, endTime: Int): List<LilacReportModel>

    /**
     * Returns at most the 90 newest sessions of one course, with the highest sessionId first.
     */
    @Query("SELECT * FROM f_lilac_report where userId = :userId and courseId = :courseId order by sessionId desc limit 90")
    fun getAllByCourseId(userId: Int, courseId: Int): List<LilacReportModel>

    /**
     * Despite its name this returns the largest sessionId of the user; SQL MAX gives NULL when the
     * user has no rows.
     */
    @Query(" select MAX(sessionId) from f_lilac_report where userId = :userId")
    fun getMaxCourseId(userId: Int): Int

    /**
     * courseId <= :courseId also counts sessions of every lower course id at the same level, e.g.
     * courseId 3 counts courses 1, 2 and 3.
     */
    @Query("SELECT count() FROM f_lilac_report where userId = :userId and courseId <= :courseId and courseLevel = :level")
    fun getTrainingCount(userId: Int, courseId: Int, level: Int): Int

    @Query("SELECT count() FROM f_lilac_report where userId = :userId and courseId = :courseId and courseLevel = :level and totalScore >= :targetScore")
    fun getFixTargetScoreCount(userId: Int, courseId: Int, level: Int, targetScore: Int): Int

    /**
     * Takes the pending row with the smallest sessionId, so uploads go oldest first, one at a
     * time; null once nothing is pending.
     */
    @Query("SELECT * FROM f_lilac_report where isUpload = 0 order by sessionId limit 1")
    fun getNeedUpload(): LilacReportModel?

    @Query(" select MAX(courseLevel) from f_lilac_report where userId = :userId and courseId = :courseId")
    fun getMaxCourseLevel(userId: Int, courseId: Int): Int

    @Insert
    fun insert(lilacReport: LilacReportModel)

    @Insert
    fun insert(lilacReport: MutableList<LilacReportModel>)

    @Update
    fun update(lilacReport: LilacReportModel)

    @Transaction
    fun deleteAll(){

    }
}
