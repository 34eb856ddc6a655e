/*
 * Declares the Room queries for the body_status table, where rows are found by userId (passed as
 * familyMemberId), a type code and an integer timestamp. Reads combine these with flag columns
 * such as tag, lCal, inProgress and experiment. Single-row and array inserts replace rows on
 * conflict. Three methods share one pending-upload predicate over uploaded, updateLocal and
 * uploadStatus: getAllNeedUpload, getNeedUpload and getUnUploadedDays. Editing that predicate in
 * one place without the others makes the count disagree with the lists. Several overloads share a
 * name and differ only in parameter order, so arguments must be matched by position.
 */
package com.bm.android.thermometer.storage.body

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room generates the implementation; none of these methods are suspend or observable, so callers
 * must run them off the main thread unless the database allows main-thread queries.
 */
@Dao
interface BodyStatusModelDao {
    /**
     * REPLACE removes any row that clashes on a unique constraint and inserts this one whole, so
     * no old column values are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bodyStatusModel: BodyStatusModel)

    /**
     * Update matches rows by primary key; if no row has that key, nothing is written and nothing
     * is inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bodyStatusModel: BodyStatusModel)

    /**
     * Matches an exact timestamp, type and user; returns null when nothing matches, and one of the
     * rows when several do.
     */
    @Query("select * from body_status where timestamp = :timestamp and type = :type  and userId = :familyMemberId")
    fun get(timestamp: Int, type: Int, familyMemberId: Int): BodyStatusModel?

    @Query("select * from body_status where id = :id")
    fun getFromId(id: Int): BodyStatusModel?

    @Query("select * from body_status where userId = :familyMemberId")
    fun getAll(familyMemberId: Int): List<BodyStatusModel>

    /**
     * Same name as the user-only overload, but narrowed to one exact timestamp across all types.
     */
    @Query("select * from body_status where timestamp = :timestamp and userId = :familyMemberId")
    fun getAll(timestamp: Int, familyMemberId: Int): List<BodyStatusModel>

    /**
     * Keeps only rows whose experiment column is 0.
     */
    @Query("select * from body_status where userId = :familyMemberId AND experiment == 0")
    fun getAllExperimentBodyStatus(familyMemberId: Int): List<BodyStatusModel>

    /**
     * A row is pending when any one flag says so: uploaded is 0, updateLocal is 1 or uploadStatus
     * is 0.
     */
    @Query("select * from body_status where (uploaded == 0 or updateLocal == 1 or uploadStatus == 0) AND userId = :familyMemberId")
    fun getAllNeedUpload(familyMemberId: Int): List<BodyStatusModel>

    /**
     * The limit 1 has no ORDER BY, so the query does not fix which pending row comes back.
     */
    @Query("select * from body_status where (uploaded == 0 or updateLocal == 1 or uploadStatus == 0) AND userId = :familyMemberId limit 1")
    fun getNeedUpload(familyMemberId: Int): BodyStatusModel?

    @Query("select * from body_status where type = :type and (timestamp >= :start AND timestamp <= :end) AND userId = :familyMemberId")
    fun getAll(type: Int, start: Int, end: Int, familyMemberId: Int): List<BodyStatusModel>

    /**
     * Filters on timezone and userId only; the parameter is named userId here for the same column
     * the other queries call familyMemberId.
     */
    @Query("select * from body_status where timezone = :timezone AND userId = :userId")
    fun getAllByTimezone(timezone: Int, userId: Int): List<BodyStatusModel>

    /**
     * Newest first.
     */
    @Query("select * from body_status where userId = :familyMemberId and type = :type  ORDER BY timestamp DESC")
    fun getAllByType(type: Int, familyMemberId: Int): List<BodyStatusModel>

    /**
     * Both bounds are inclusive, so with 1000 and 1999, rows at exactly 1000 and 1999 are
     * returned; newest first.
     */
    @Query("select * from body_status where timestamp >= :dayStartTimestamp and timestamp <= :dayEndTimestamp and userId = :familyMemberId ORDER BY timestamp DESC")
    fun getOneDayAll(dayStartTimestamp: Int, dayEndTimestamp: Int, familyMemberId: Int): List<BodyStatusModel>

    /**
     * Any non-zero tag counts here, including negative values, unlike the valid variant below.
     */
    @Query("select min(timestamp) from body_status where  type = 116 and userId = :familyMemberId and inProgress = :statusType and tag != 0")
    fun getMinOvulationTestTimestamp(familyMemberId: Int, statusType: Int): Int

    /**
     * Only tag 1 or 2 counts, so this minimum can be later than the one from
     * getMinOvulationTestTimestamp.
     */
    @Query("select min(timestamp) from body_status where type = 116 and userId = :familyMemberId and inProgress = :statusType and (tag == 1 or tag == 2)")
    fun getValidMinOvulationTestTimestamp(familyMemberId: Int, statusType: Int): Int

    /**
     * Not filtered by user, so rows of every family member come back; the tag must be positive.
     */
    @Query("select * from body_status where type = :statusType and tag > 0 ORDER BY timestamp DESC")
    fun getAllBodyStatusModelWithCustomTag(statusType: Int): List<BodyStatusModel>

    /**
     * Both bounds are exclusive here, unlike the type-range getAll: with start 1000, a row at 1001
     * is returned but one at 1000 is not.
     */
    @Query("select * from body_status where timestamp > :start and timestamp < :end and userId = :familyMemberId")
    fun getAll(start: Int, end: Int, familyMemberId: Int): List<BodyStatusModel>

    /**
     * Rows strictly before end, in no set order; getAllByTypeAsc is the sorted form.
     */
    @Query("select * from body_status where type = :type and userId = :familyMemberId and timestamp < :end")
    fun getAllByType(type: Int, familyMemberId: Int, end: Int): List<BodyStatusModel>

    @Query("select * from body_status where type = :type and userId = :familyMemberId and timestamp < :end ORDER BY timestamp ASC")
    fun getAllByTypeAsc(type: Int, familyMemberId: Int, end: Int): List<BodyStatusModel>

    /**
     * Aggregates the familyId column, not timestamp, over the user's type 1 rows.
     */
    @Query("select max(familyId) from body_status where userId = :familyMemberId and type=1")
    fun getMaxBodyStatusTimestamp(familyMemberId: Int): Int

    /**
     * Smallest familyId over the same type 1 rows.
     */
    @Query("select min(familyId) from body_status where userId = :familyMemberId and type=1")
    fun getMinBodyStatusTimestamp(familyMemberId: Int): Int

    /**
     * The oldest row of the type across all users.
     */
    @Query("select * from body_status where type = :type ORDER BY timestamp ASC limit 1")
    fun getByType(type: Int): BodyStatusModel?

    @Query("select * from body_status where userId = :familyMemberId and type = :type order by timestamp DESC limit 1")
    fun getLastBodyStatus(familyMemberId: Int, type: Int): BodyStatusModel

    /**
     * First finds the latest timestamp at or before the given one among rows where both type and
     * inProgress equal statusType. It then returns a row at that timestamp with the same filters;
     * if several share it, which one comes back is not fixed.
     */
    @Query("select * from body_status where timestamp = (select max(timestamp) from body_status where timestamp <= :timestamp and userId = :familyMemberId and type = :statusType and inProgress = :statusType) and userId = :familyMemberId and type = :statusType and inProgress = :statusType")
    fun getLastBodyStatus(familyMemberId: Int, statusType: Int, timestamp: Int): BodyStatusModel?

    @Query("select * from body_status where timestamp = (select max(timestamp) from body_status where timestamp <= :timestamp)")
    fun getLastBodyStatus(timestamp: Int): BodyStatusModel?

    @Query("select * from body_status where userId = :userId order by timestamp asc")
    fun getAllByUserId(userId: Int): List<BodyStatusModel>

    /**
     * Same SQL as getAllByUserId.
     */
    @Query("select * from body_status where userId = :familyMemberId order by timestamp asc")
    fun getAllByFamilyId(familyMemberId: Int): List<BodyStatusModel>

    /**
     * The earliest limit rows: for example, limit 3 gives the three oldest in ascending order.
     */
    @Query("select * from body_status where type = :type and userId = :familyMemberId order by timestamp asc limit :limit")
    fun getAllByTypeLimit(type: Int, familyMemberId: Int, limit: Int): List<BodyStatusModel>

    /**
     * The latest limit rows, newest first.
     */
    @Query("select * from body_status where type = :type and userId = :familyMemberId order by timestamp DESC limit :limit")
    fun getAllByTypeLimitDesc(type: Int, familyMemberId: Int, limit: Int): List<BodyStatusModel>

    // 查找最后2个体温、体重等数据
    @Query("select * from body_status where userId = :familyMemberId and type in (0,10,20,80,89) and timestamp = familyId and timestamp >= :start order by timestamp DESC limit 2")
    fun getLastHeightWeightList(familyMemberId: Int, start: Int): List<BodyStatusModel>

    /**
     * Type 0 rows of the user inside an inclusive window, unsorted.
     */
    @Query("select * from body_status where userId = :familyMemberId and type = 0 and timestamp >= :start and timestamp <= :end")
    fun getLastWeightValidInTime(familyMemberId: Int, start: Int, end: Int): List<BodyStatusModel>

    /**
     * Requires lCal 1, a positive tag and inProgress 1 together.
     */
    @Query("select * from body_status where userId = :familyMemberId and lCal = 1 and tag > 0  and inProgress = 1 and type = :type")
    fun getInProgressTrue(type: Int, familyMemberId: Int): BodyStatusModel

    /**
     * Returns timestamps only, strictly after time, under the same filters as getInProgressTrue.
     */
    @Query("select timestamp from body_status where userId = :familyMemberId and lCal = 1 and tag > 0  and inProgress = 1 and type = :type  and timestamp > :time")
    fun getInProgressTrueFuture(type: Int, familyMemberId: Int, time: Int): List<Int>

    /**
     * Same filters as getInProgressTrue, but with inProgress 41.
     */
    @Query("select * from body_status where userId = :familyMemberId and lCal = 1 and tag > 0 and type = :type and inProgress = 41")
    fun getLastingTrue(type: Int, familyMemberId: Int): BodyStatusModel


    /**
     * count(timestamp) skips rows whose timestamp is NULL.
     */
    @Query("select count(timestamp) from body_status where userId = :familyMemberId and (type = 51 or type = 63) and tag = 1")
    fun getCountIvyResult(familyMemberId: Int): Int

    /**
     * Differs from getCountIvy2Result only in requiring inProgress 1 rather than 31.
     */
    @Query("select count(id) from body_status where userId = :familyMemberId and lCal = 1 and tag > 0 and type = :type and inProgress = 1")
    fun getCountIvy301Result(familyMemberId: Int, type: Int): Int

    @Query("select count(id) from body_status where userId = :familyMemberId and lCal = 1 and tag > 0 and type = :type and inProgress = 31")
    fun getCountIvy2Result(familyMemberId: Int, type: Int): Int

    /**
     * Counts type 52 rows with push 1 that still have uploaded 0.
     */
    @Query("select count(id) from body_status where userId = :familyMemberId and push = 1 and type = 52 and uploaded = 0")
    fun getCountExpectMenstruation(familyMemberId: Int): Int

    /**
     * The list holds at most one element: the newest type 0 row, or nothing.
     */
    @Query("select * from body_status where userId = :familyMemberId and type = 0 order by timestamp DESC limit 1")
    fun getWeightLastest(familyMemberId: Int): List<BodyStatusModel>

    /**
     * Counts matching rows, one per record, using the same predicate as getAllNeedUpload.
     */
    @Query("select count(*) from body_status where (uploaded == 0 or updateLocal == 1 or uploadStatus == 0) and userId = :familyMemberId")
    fun getUnUploadedDays(familyMemberId: Int): Int

    /**
     * For a repeated familyId only the row with the lowest id is kept. Rows are deleted even when
     * their own experiment is not 0.
     */
    @Query("delete from body_status where familyId in (select familyId from body_status where experiment = 0 group by familyId having count(*) > 1) and id not in (select min(id) from body_status group by familyId)")
    fun deleteDuplicateData()

    /**
     * Conflicting rows are replaced the same way as in the single-row insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bodyStatusModel: Array<BodyStatusModel>)

    /**
     * No strategy is given here, so Room uses ABORT, and a constraint clash fails the call instead
     * of replacing.
     */
    @Update
    fun update(bodyStatusModel: Array<BodyStatusModel>)

    /**
     * Removes the rows of every user.
     */
    @Query("delete from body_status")
    fun deleteAll()

    /**
     * Removes every row of one user, of all types.
     */
    @Query("delete from body_status where userId = :familyMemberId")
    fun deleteByFamilyId(familyMemberId: Int)

    /**
     * Inclusive day window for one type; returns null when empty, and one of the rows when several
     * match.
     */
    @Query("select * from body_status where timestamp >= :dayStartTimestamp and timestamp <= :dayEndTimestamp and type = :type and userId = :familyMemberId")
    fun get(dayStartTimestamp: Int, dayEndTimestamp: Int, type: Int, familyMemberId: Int): BodyStatusModel?

    @Query("delete from body_status where timestamp >= :start and timestamp <= :end and type = :type and userId = :familyMemberId")
    fun resetByType(type: Int, familyMemberId: Int, start: Int, end: Int)

    /**
     * Deletes only rows at exactly start that have tag 3 and lCal 1.
     */
    @Query("delete from body_status where timestamp = :start and tag = 3 and lCal = 1 and type = :type and userId = :familyMemberId")
    fun clearPregnantStart(type: Int, familyMemberId: Int, start: Int)

    /**
     * Same as clearPregnantStart but for tag 4; the timestamp parameter is still named start.
     */
    @Query("delete from body_status where timestamp = :start and tag = 4 and lCal = 1 and type = :type and userId = :familyMemberId")
    fun clearPregnantEnd(type: Int, familyMemberId: Int, start: Int)

    /**
     * Overload that deletes at one exact timestamp instead of over a range.
     */
    @Query("delete from body_status where timestamp = :start and type = :type and userId = :familyMemberId")
    fun resetByType(type: Int, familyMemberId: Int, start: Int)


    /**
     * Counts rows per type across all users, most frequent first; the alias c fills
     * BodyStatusTypeCount.c by name.
     */
    @Query("select type, count(*) as c from body_status GROUP BY type ORDER BY c DESC")
    fun getMostRecordBodyStatus(): List<BodyStatusTypeCount>
}
