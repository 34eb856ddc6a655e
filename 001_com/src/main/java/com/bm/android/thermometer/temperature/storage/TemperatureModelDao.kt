/*
 * Room data-access interface for stored temperature readings, with inserts, updates, lookups by id
 * or by member and timestamp, and range, count and delete queries over temperatureModels, several
 * joined to familyMembers to scope rows by user. Single-row queries return null when nothing
 * matches. Duplicate handling pairs two queries: one returns the lowest-id row of each duplicated
 * member and timestamp pair, the other deletes every higher-id copy, so the first returns nothing
 * once the second has run.
 */
package com.bm.android.thermometer.temperature.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bm.android.thermometer.storage.temperature.TemperatureModel

@Dao
interface TemperatureModelDao {

    /**
     * Uses Room's default ABORT strategy, so inserting a row whose primary key already exists
     * throws.
     */
    @Insert
    fun insert(temperatureModel: TemperatureModel)

    @Insert
    fun insert(temperatureModel: Array<TemperatureModel>)

    /**
     * Room matches the row by the entity's primary key; a model with no stored match changes
     * nothing.
     */
    @Update
    fun update(temperatureModel: TemperatureModel)

    @Update
    fun update(temperatureModel: Array<TemperatureModel>)

    @Query("SELECT * FROM temperatureModels WHERE id=:id")
    operator fun get(id: Int): TemperatureModel?

    @Query("SELECT * FROM temperatureModels WHERE familyMemberId=:familyMemberId AND timestamp=:timestamp")
    operator fun get(familyMemberId: Int, timestamp: Int): TemperatureModel?

    @Query("SELECT * FROM temperatureModels WHERE timestamp<:timestamp ORDER BY timestamp DESC limit 1")
    fun getLast(timestamp: Int): TemperatureModel?

    @Query(
        """
        SELECT timestamp FROM temperatureModels WHERE familyMemberId=:familyMemberId AND motionStatus=:status
        ORDER BY temperature ASC limit 1
    """
    )
    /**
     * Returns the timestamp of this member's lowest reading with the given status, or null when
     * none match.
     */
    fun getMinTemperatureTimestamp(familyMemberId: Int, status: Int): Int?

    @Query(
        """
        SELECT * FROM temperatureModels WHERE familyMemberId=:familyMemberId AND motionStatus=:status
        and timestamp BETWEEN :startTimestamp AND :endTimestamp ORDER BY temperature DESC limit 1
    """
    )
    /**
     * Picks the highest reading with the status in the start to end range; BETWEEN includes both
     * bounds.
     */
    fun getDayTemperatureByStatus(
        familyMemberId: Int,
        status: Int,
        startTimestamp: Int,
        endTimestamp: Int
    ): TemperatureModel?

    @Query("SELECT * FROM temperatureModels where familyMemberId=:familyMemberId order by timestamp asc")
    fun findAllByFamilyIdAsc(familyMemberId: Int): List<TemperatureModel>

    @Query("DELETE FROM temperatureModels")
    fun deleteAll()

    @Query("DELETE FROM temperatureModels where familyMemberId=:familyMemberId")
    fun deleteByFamilyId(familyMemberId: Int)

    @Query(
        """
        SELECT * FROM temperatureModels where id IN (
        SELECT MIN(id) FROM temperatureModels GROUP BY timestamp,familyMemberId HAVING COUNT(*) > 1)
    """
    )
    /**
     * Example: ids 3, 5 and 9 sharing a member and timestamp give back only row 3; pairs with a
     * single row are not returned.
     */
    fun findNeedUploadData(): List<TemperatureModel>

    @Query(
        """
        DELETE FROM temperatureModels WHERE id IN (
        SELECT a.id from temperatureModels a,temperatureModels b
        WHERE a.id>b.id and a.timestamp=b.timestamp and a.familyMemberId=b.familyMemberId)
    """
    )
    /**
     * The self-join removes every row that has a lower-id twin with the same timestamp and member,
     * so ids 5 and 9 go and 3 stays.
     */
    fun deleteDuplicateData()

    @Query("SELECT * FROM temperatureModels WHERE startId>0 LIMIT 1")
    fun getNeedUploadData(): TemperatureModel?

    @Query(
        """
        SELECT COUNT(*) FROM temperatureModels WHERE familyMemberId=:familyMemberId AND delete_=0 AND
        startId<0
    """
    )
    fun getUnUploadedDays(familyMemberId: Int): Int

    @Query(
        """
        SELECT COUNT(*) FROM temperatureModels WHERE
        startId <0 and timestamp>=:timestamp
    """
    )
    /**
     * Not filtered by member, so it counts rows across every member.
     */
    fun count(timestamp: Int): Int

    @Query(
        """
        SELECT * FROM temperatureModels WHERE familyMemberId=:familyMemberId AND
        timestamp/1000 BETWEEN :startDate AND :endDate AND motionStatus==6
        ORDER BY timestamp ASC
    """
    )
    /**
     * The stored timestamp is divided by 1000 before the inclusive comparison, so the bounds use
     * that coarser scale; SQLite integer division drops the remainder, so 1999 becomes 1.
     */
    fun getAllByTimestamp(startDate: Int, endDate: Int, familyMemberId: Int): List<TemperatureModel>

    @Query("SELECT * FROM temperatureModels WHERE familyMemberId=:familyMemberId Order By timestamp DESC")
    fun findAllByFamilyId(familyMemberId: Int): List<TemperatureModel>

    @Query(
        """
        SELECT t.* FROM temperatureModels as t, familyMembers as f where t.familyMemberId = f.id and f.userId = :userId
    """
    )
    fun findAllData(userId: Int): List<TemperatureModel>?

    @Query(
        """
        SELECT t.* FROM temperatureModels as t, familyMembers as f where t.familyMemberId = f.id and f.userId = :userId and
        t.timestamp < (SELECT t1.timestamp from temperatureModels as t1 where t1.id = :timezone)
    """
    )
    /**
     * The timezone argument is matched against a row id; rows earlier than that row's timestamp
     * are returned, and an unknown id makes the subquery NULL so nothing matches.
     */
    fun getAllByTimezone(userId: Int, timezone: Int): List<TemperatureModel>?

    @Query(
        """
        SELECT count(*) FROM temperatureModels as t, familyMembers as f where t.familyMemberId = f.id and f.userId = :userId
    """
    )
    fun getTemperatureCount(userId: Int): Int


    @Query(
        """
        SELECT * FROM temperatureModels
        WHERE familyMemberId=:memberId AND timestamp BETWEEN :start AND :end AND delete_=:delete AND motionStatus != 6
        ORDER BY timestamp DESC LIMIT 1
    """
    )
    /**
     * Returns the newest row in the inclusive range with the given delete_ value, skipping
     * motionStatus 6.
     */
    fun getTodayLastTemperature(
        memberId: Int,
        start: Int,
        end: Int,
        delete: Int
    ): TemperatureModel?

    @Query(
        """
        SELECT count(*) FROM temperatureModels as t, familyMembers as f where t.familyMemberId = f.id and f.userId = :userId and delete_ = :delete
    """
    )
    fun getCountDelete(userId: Int, delete: Int): Int

    @Query(
        """
        SELECT count(*) FROM temperatureModels as t, familyMembers as f where t.familyMemberId = f.id and f.userId = :userId and delete_ = :delete and immediately = :manual
    """
    )
    /**
     * Same count as getCountDelete with an extra immediately = manual filter.
     */
    fun getCountDeleteManual(userId: Int, delete: Int, manual: Int): Int

    @Query(
        """
        SELECT * FROM temperatureModels
        WHERE familyMemberId=:memberId AND motionStatus != :manual AND timestamp>:timestamp ORDER BY timestamp DESC LIMIT 1
    """
    )
    /**
     * Returns the newest row after the timestamp, exclusive, whose motionStatus differs from
     * manual, not a count.
     */
    fun getCountManualToday(memberId: Int, timestamp: Int, manual: Int): TemperatureModel?

    @Query(
        """
        SELECT * FROM temperatureModels
        WHERE familyMemberId=:memberId AND delete_=:delete AND motionStatus !=6 ORDER BY timestamp DESC LIMIT 1, 1
    """
    )
    /**
     * LIMIT 1, 1 skips the newest matching row and returns the second newest, or null when fewer
     * than two exist.
     */
    fun getLastTemperature(memberId: Int, delete: Int): TemperatureModel?

    @Query(
        """
        SELECT * FROM temperatureModels WHERE familyMemberId=:familyMemberId AND
        timestamp/1000 BETWEEN :startDate AND :endDate AND motionStatus=:status
    """
    )
    /**
     * Same divided-timestamp range as getAllByTimestamp, but filters on the given status and
     * leaves the order unspecified.
     */
    fun findNormal(startDate: Int, endDate: Int, familyMemberId: Int, status: Int): List<TemperatureModel>?

    @Query("SELECT * FROM temperatureModels WHERE familyMemberId=:familyMemberId AND timestamp<=:timestamp AND motionStatus != 6 ORDER BY timestamp DESC LIMIT 1")
    fun getLast(familyMemberId: Int, timestamp: Int): TemperatureModel?
}
