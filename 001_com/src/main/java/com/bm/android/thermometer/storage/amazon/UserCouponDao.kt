/*
 * Room data-access interface for stored user coupons. UserCoupon's primary key is userId alone, so
 * the table keeps at most one row per user, and insert with REPLACE overwrites any row that user
 * already has. Flow methods are observed queries that re-emit on table changes, while
 * getAllUserCouponsJustForData runs once, synchronously.
 */
package com.bm.android.thermometer.storage.amazon

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface UserCouponDao {

    /**
     * 删除某个用户的所有优惠券
     */
    @Query("delete  from UserCoupon where userId = :userId")
    fun deleteCouponByUser(userId: Int)

    /**
     * 根据amazonCouponId userId 删除
     */
    @Query("delete  from UserCoupon where amazonCouponId = :amazonCouponId and userId = :userId")
    fun deleteRaw(amazonCouponId: Int, userId: Int)

    /**
     * 添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: UserCoupon)

    /**
     * 更新
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg item: UserCoupon)

    /**
     * 删除
     */
    @Delete
    fun delete(vararg item: UserCoupon)

    /**
     * 删除所有用户的全部优惠券
     */
    @Query("delete  from UserCoupon")
    fun deleteAll()

    /**
     * 获取用户所有优惠券
     */
    @Query("select * from UserCoupon where userId = :userId")
    fun getAllUserCoupons(userId: Int): Flow<List<UserCoupon>>

    /**
     * 查找用户的某张优惠券
     */
    @Query("select * from UserCoupon where userId = :userId and amazonCouponId = :amazonCouponId limit 1")
    fun findTheCoupon(userId: Int, amazonCouponId: Int): Flow<UserCoupon?>

    /**
     * 一次性查询，不监听变化
     */
    @Query("select * from UserCoupon where userId = :userId")
    fun getAllUserCouponsJustForData(userId: Int): List<UserCoupon>

    /**
     * findTheCoupon emits null while the user has no coupon with that amazonCouponId, and
     * distinctUntilChanged suppresses repeated nulls and any value equal (by equals()) to the
     * previous one.
     */
    fun findTheCouponDistinctUntilChanged(userId: Int, amazonCouponId: Int): Flow<UserCoupon?> = findTheCoupon(userId, amazonCouponId).distinctUntilChanged()
    /**
     * Wraps the observed list query so that an unchanged result (by equals()) is not passed to
     * collectors twice.
     */
    fun getAllUserCouponsDistinctUntilChanged(userId: Int): Flow<List<UserCoupon>> = getAllUserCoupons(userId).distinctUntilChanged()
}
