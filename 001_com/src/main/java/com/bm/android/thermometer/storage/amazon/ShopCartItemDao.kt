/*
 * Room data-access interface for the shopping-cart table. Methods returning Flow are observed
 * queries that emit again whenever the ShopCartItem table changes. The JustForData lists and
 * queryItemCount run once, synchronously, on the calling thread. The entity declares no unique
 * index on userId and itemId, so one user can hold several rows for the same item, which is why
 * the per-item lookups return lists and deleteRaw removes every matching row.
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
interface ShopCartItemDao {
    /**
     * 根据userId itemId 删除
     */
    @Query("delete  from ShopCartItem where  userId = :userId and itemId = :itemId")
    fun deleteRaw(itemId: Int, userId: Int)

    /**
     * 添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: ShopCartItem)

    /**
     * 更新
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg item: ShopCartItem)

    /**
     * 删除
     */
    @Delete
    fun delete(vararg item: ShopCartItem)

    /**
     * 删除所有用户的全部item
     */
    @Query("delete  from ShopCartItem")
    fun deleteAll()

    /**
     * 获取用户购物车里所有的item
     */
    @Query("select * from ShopCartItem where userId = :userId")
    fun getUserAllCartItems(userId: Int): Flow<List<ShopCartItem>>

    /**
     * 获取用户购物车里某个item
     */
    @Query("select * from ShopCartItem where userId = :userId and itemId = :itemId")
    fun getCartItem(userId: Int, itemId: Int): Flow<List<ShopCartItem>>

    /**
     * 一次性查询，不监听变化
     */
    @Query("select * from ShopCartItem where userId = :userId")
    fun getUserAllCartItemsJustForData(userId: Int): List<ShopCartItem>

    /**
     * 一次性查询，不监听变化
     */
    @Query("select * from ShopCartItem where userId = :userId and itemId = :itemId")
    fun getCartItemJustForData(userId: Int, itemId: Int): List<ShopCartItem>

    /**
     * 获取用户购物车item的数量
     */
    @Query("select count(*) from ShopCartItem where userId = :userId ")
    fun queryUserAllCartItemsCount(userId: Int): Flow<Int>

    /**
     * 获取某个item在购物车表中的数量
     */
    @Query("select count(*) from ShopCartItem where itemId = :itemId ")
    fun queryItemCount(itemId: Int): Int

    /**
     * Yields one categoryId per cart row, so a category repeats once for each of the user's rows
     * in it, and the list is empty when the cart is empty.
     */
    @Query("select categoryId from ShopCartItem where userId = :userId")
    fun queryUserCartItemCategoryIds(userId: Int): Flow<List<Int>>

    /**
     * These default methods wrap the observed queries, and distinctUntilChanged drops an emission
     * equal (by equals()) to the one before it.
     */
    fun getUserAllCartItemsDistinctUntilChanged(userId: Int): Flow<List<ShopCartItem>> = getUserAllCartItems(userId).distinctUntilChanged()
    fun getCartItemDistinctUntilChanged(userId: Int, itemId: Int): Flow<List<ShopCartItem>> = getCartItem(userId, itemId).distinctUntilChanged()
    /**
     * Returns the Room count flow directly, with no operator added.
     */
    fun queryUserAllCartItemsCountDistinctUntilChanged(userId: Int): Flow<Int> = queryUserAllCartItemsCount(userId)
    fun queryUserCartItemCategoryIdsDistinctUntilChanged(userId: Int): Flow<List<Int>> = queryUserCartItemCategoryIds(userId)
}
