/*
 * Room queries over the temperature table, keyed by user, family member, timestamp and an uploaded
 * flag. Reads serve uploading (rows with uploaded = 0), timestamp-ordered history, and per-day
 * lookups bounded by start timestamps. Writes insert, update and bulk-delete rows. Several reads
 * skip rows whose delete_flag is set, and two also limit status to the values 1 to 4.
 */
package com.bm.android.thermometer.storage.temperature

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TemperatureModelDao {
    /**
     * A row whose primary key is already stored is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(temperatureModel: TemperatureModel)

    /**
     * This batch form has no onConflict strategy, so Room's default of aborting applies to a key
     * clash, unlike the single-row insert above.
     */
    @Insert
    fun insert(temperatureModel: Array<TemperatureModel>)

    @Update
    fun update(temperatureModel: Array<TemperatureModel>)

    @Update
    fun update(temperatureModel: TemperatureModel)

    @Query("select * from temperature where userId = :userId order by timestamp")
    fun findAllData(userId: Int): List<TemperatureModel>?

    @Query("select * from temperature where userId = :userId and timezone = :timezone order by timestamp")
    fun getAllByTimezone(userId: Int, timezone: Int): List<TemperatureModel>

    @Query("select * from temperature where uploaded=0")
    fun findNeedUploadData(): List<TemperatureModel>

    /**
     * Returns the single oldest row still waiting for upload, so pending rows can be handled one
     * at a time in timestamp order.
     */
    @Query("select * from temperature where uploaded=0 order by timestamp asc limit 1")
    fun getNeedUploadData(): TemperatureModel

    /**
     * Counts rows, not distinct days, that are still waiting for upload for one member.
     */
    @Query("select count(*) from temperature where familyMemberId=:familyMemberId and uploaded=0")
    fun getUnUploadedDays(familyMemberId: Int): Int

    @Query("select * from temperature where familyMemberId=:familyMemberId order by timestamp DESC")
    fun findAllByFamilyId(familyMemberId: Int): List<TemperatureModel>?

    @Query("select * from temperature where familyMemberId=:familyMemberId order by timestamp asc")
    fun findAllByFamilyIdAsc(familyMemberId: Int): List<TemperatureModel>?

    @Query("select * from temperature where status = :status and startTimestamp >= :startTimestamp AND startTimestamp <= :endTimestamp  AND familyMemberId =:familyMemberId order by timestamp ASC")
    fun getDayTemperatureByStatus(familyMemberId: Int, status: Int, startTimestamp: Int, endTimestamp: Int): TemperatureModel?

    @Query("select * from temperature where timestamp <=:timestamp and delete_flag = 0 order by timestamp DESC limit 1")
    fun getLast(timestamp: Int): TemperatureModel

    /**
     * Gives the newest non-deleted reading at or before timestamp for this member, ignoring
     * temperature values of 3600 and above.
     */
    @Query("select * from temperature where timestamp <=:timestamp and familyMemberId =:familyMemberId and temperature < 3600  and delete_flag = 0 order by timestamp DESC limit 1")
    fun getLast(familyMemberId: Int, timestamp: Int): TemperatureModel

    @Query("select * from temperature where familyMemberId =:familyMemberId and timestamp =:timestamp")
    fun get(familyMemberId: Int, timestamp: Int): TemperatureModel

    @Query("select * from temperature where id =:id ")
    fun get(id: Int): TemperatureModel

    @Query(
        "select count(*) as count ,* from temperature where startTimestamp =:timestamp and delete_flag = 0 and status in (1,2,3,4)"
    )
    fun count(timestamp: Int): Int

    @Query("delete from temperature where familyMemberId =:familyMemberId")
    fun deleteByFamilyId(familyMemberId: Int)

    /**
     * Gives null when the member has no row with that status, because SQL min over no rows is
     * null.
     */
    @Query("select min(timestamp) from temperature  where familyMemberId =:familyMemberId and status=:status")
    fun getMinTemperatureTimestamp(familyMemberId: Int, status: Int): Int?

    @Query("select * from temperature  where familyMemberId =:memberId and timestamp = ( select max(timestamp) from temperature where familyMemberId =:memberId  and delete_flag = :delete)")
    fun getLastTemperature(memberId: Int, delete: Int): TemperatureModel

    /**
     * The delete filter sits only in the subquery; the outer select takes this member's row at
     * that latest timestamp, unless it lies within start..end.
     */
    @Query("select * from temperature  where familyMemberId =:memberId and timestamp = ( select max(timestamp) from temperature where familyMemberId =:memberId  and delete_flag = :delete) and timestamp NOT BETWEEN :start AND :end")
    fun getTodayLastTemperature(memberId: Int, start: Int, end: Int, delete: Int): TemperatureModel

    /**
     * The window is inclusive: timestamp 1000 covers rows from 1000 through 87399, and the latest
     * matching row with the given status wins.
     */
    @Query("select * from temperature  where familyMemberId =:memberId  and timestamp BETWEEN :timestamp AND :timestamp+86399 and delete_flag = 0 and status = :manual  ORDER BY timestamp DESC limit 1")
    fun getCountManualToday(memberId: Int, timestamp: Int, manual: Int): TemperatureModel

    /**
     * startTimestamp must lie inclusively between startDate and endDate; the member id is the last
     * parameter, not the first.
     */
    @Query("select * from temperature where familyMemberId=:familyMemberId  and  status in (1,2,3,4) and startTimestamp  between :startDate AND :endDate and delete_flag = 0 order by timestamp")
    fun getAllByTimestamp(startDate: Int, endDate: Int, familyMemberId: Int): List<TemperatureModel>

    /**
     * Unlike getAllByTimestamp, this does not exclude deleted rows, and it orders by
     * startTimestamp.
     */
    @Query("select * from temperature where familyMemberId = :familyMemberId and status = :status and startTimestamp between :startDate and :endDate order by startTimestamp")
    fun findNormal(startDate: Int, endDate: Int, familyMemberId: Int, status: Int): List<TemperatureModel>

    @Query("select count(*) from temperature where uid = :userId")
    fun getTemperatureCount(userId: Int): Int

    // Keeps one row per member, status and start time
    @Query("delete from temperature where id not in (select min(id) from temperature group by familyMemberId, status, startTimestamp)")
    fun deleteDuplicateData()

    /**
     * Clears the table for every user and member.
     */
    @Query("delete from temperature")
    fun deleteAll()

    /**
     * Counts a user's rows whose delete_flag equals delete, so passing 0 counts the rows not
     * marked deleted.
     */
    @Query("SELECT COUNT(id) FROM temperature WHERE uid=:userId  AND delete_flag=:delete")
    fun getCountDelete(userId: Int, delete: Int): Int

    @Query("SELECT COUNT(id) FROM temperature WHERE uid=:userId AND status = :manual  AND delete_flag=:delete")
    fun getCountDeleteManual(userId: Int, delete: Int, manual: Int): Int
}
