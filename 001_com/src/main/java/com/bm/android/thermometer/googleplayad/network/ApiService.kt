/*
 * Declares Retrofit suspend endpoints for a user's unlock-function record: read it, grant a
 * reward, consume one use, and increase an ad unlock count. The first three default app_flag and
 * type, so callers pass only the user id. Reward and consume return the parsed record and throw on
 * HTTP errors, while the read returns a Response wrapping a raw string.
 */
package com.bm.android.thermometer.googleplayad.network

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.mall.UserUnlockFunctionRecord
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    // 获取用户解锁分析功能的时间
    @GET("user_unlock_function/{userId}/record")
    suspend fun getUnlockFunctionTime(
        @Path("userId") userId: String,
        @Query("app_flag") appFlag: Int = AppFlag.FEMOMETER.value,
        @Query("type") type: Int = UserUnlockFunctionRecord.Type.ANALYSIS.value
    ): Response<String>

    // 获取一次解锁分析功能的奖励
    @POST("user_unlock_function/{userId}/reward")
    suspend fun getUnlockFunctionReward(
        @Path("userId") userId: String,
        @Query("app_flag") appFlag: Int = AppFlag.FEMOMETER.value,
        @Query("type") type: Int = UserUnlockFunctionRecord.Type.ANALYSIS.value
    ): UserUnlockFunctionRecord

    // 使用一次分析功能，扣减次数
    @PUT("user_unlock_function/{userId}/consume")
    suspend fun consumeUnlockFunction(
        @Path("userId") userId: String,
        @Query("app_flag") appFlag: Int = AppFlag.FEMOMETER.value,
        @Query("type") type: Int = UserUnlockFunctionRecord.Type.ANALYSIS.value
    ): UserUnlockFunctionRecord

    /**
     * Unlike the others, userId is an Int and type has no default; the Unit return discards the
     * body.
     */
    @PUT("user/{user_id}/user_app_info/increase")
    suspend fun increaseAdUnlockTime(
        @Path("user_id") userId: Int,
        @Query("type") type: Int
    )

}
