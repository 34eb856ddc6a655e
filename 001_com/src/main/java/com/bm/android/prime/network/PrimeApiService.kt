/*
 * Declares the Retrofit suspend endpoints for subscription status, activity plans, gift codes,
 * unlock-function records, integral tasks and related calls. Each call must run inside a
 * coroutine, and Retrofit builds the request from the path, query and body annotations. Calls that
 * return a plain model or Unit throw an HttpException on a non-2xx status. Calls that return
 * Response<...> leave the status check to the caller.
 */
package com.bm.android.prime.network

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.UserUnsubscribeReason
import cn.belvatix.be.model.gift.GiftExchangeCodeRecord
import cn.belvatix.be.model.kol.KolGoods
import cn.belvatix.be.model.mall.HardwareUserGiveMemberRecord
import cn.belvatix.be.model.mall.SaAbParam
import cn.belvatix.be.model.mall.UserUnlockFunctionRecord
import cn.belvatix.be.model.point.IntegralTaskInfo
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo
import cn.belvatix.be.model.stripe.subscription.StripeSubscriptionPay
import cn.belvatix.be.model.subscription.SubscriptionStatus
import cn.belvatix.be.model.web.AmazonGoodsInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PrimeApiService {

    /**
     * The user id is an Int here, while several endpoints below take it as a String; both format
     * into the URL path in the same way.
     */
    @POST("subscription/{user_id}")
    suspend fun checkPrimeStatus(
        @Path("user_id") userId: Int,
        @Body status: SubscriptionStatus
    ): ServerResponse

    //订阅礼品
    @PUT("subscription_gift/{userId}/record")
    suspend fun recordSubscriptionGift(
        @Path("userId") userId: String,
        @Query("source") source: Int,
        @Query("goods_id") goods_id: Int
    )

    /**
     * Returns the gift goods list parsed from the response body for the given source.
     */
    @GET("subscription_gift/goods_list")
    suspend fun getPrimeSubscribeHardwareGoodsInfo(@Query("source") source: Int): List<AmazonGoodsInfo>

    @GET("questionnaire/{userId}/{questionnaireId}/answers")
    suspend fun getQuestionnaire(
        @Path("userId") userId: Int,
        @Path("questionnaireId") questionnaireId: Int
    ): List<QuestionnaireAnswersInfo>

    @GET("subscription/{user_id}/status")
    suspend fun getPrimeStatus(@Path("user_id") userId: Int): SubscriptionStatus

    /**
     * Callers pass only the values that differ from the Kotlin defaults. store_type defaults to 2,
     * and Retrofit leaves a null source out of the query string.
     */
    @GET("subscription/activity_plans")
    suspend fun getActivityPlan(
        @Query("store_type") store: Int = 2,
        @Query("user_id") userId: Int,
        @Query("source") source: String? = null,
        @Query("expired_page") expiredPage: Boolean = false,
        @Query("cancel_activity") cancelActivity: Boolean = false,
        @Query("ab_param") abParam: String = "",
        @Query("ab_value") abValue: String = "",
        @Query("scene") scene: String = "",
        @Query("width") width: Int = 0,
        @Query("height") height: Int = 0
    ): SubscriptionActivityPlanInfo


    /**
     * Reads the exchange-code record for one type of the user.
     */
    @GET("gift_experience_code/{user_id}")
    suspend fun getExchangeCode(
        @Path("user_id") userId: Int,
        @Query("type") type: Int
    ): GiftExchangeCodeRecord

    /**
     * Returns the raw ResponseBody, which the caller must read and close.
     */
    @PUT("gift_experience_code/{user_id}/member")
    suspend fun extendPrimeDays(
        @Path("user_id") userId: Int,
        @Query("type") type: Int
    ): ResponseBody

    /** 退订理由上报 */
    @POST("user/{user_id}/report/unsubscribe_reason")
    suspend fun cancelRenewalReason(
        @Path("user_id") uid: String,
        @Body request: UserUnsubscribeReason
    ) : Response<Void>

    /**
     * app_flag defaults to AppFlag.FEMOMETER's value, as it does in the unlock-function calls
     * below.
     */
    @GET("sa_ab_param")
    suspend fun getPrimeAbTestParams(
        @Query("scene") scene : Int,
        @Query("store_type") storeType : Int = 2,
        @Query("app_flag") flag : Int = AppFlag.FEMOMETER.value
    ) : List<SaAbParam>

    @GET("kol/plans")
    suspend fun getKolPlan(@Query("type") type: Int): List<KolGoods>

    /**
     * Loads the user's integral task info, with the id passed as a String path segment.
     */
    @GET("point/task/{userId}/integral_task_list")
    suspend fun getIntegralTaskList(
        @Path("userId") uid: String,
    ):IntegralTaskInfo

    /**
     * Returns Response<Void>, so the caller judges success by the status code alone, since there
     * is no body.
     */
    @POST("point/task/{userId}/reward")
    suspend fun getIntegralTaskReward(
        @Path("userId") uid: String,
    ):Response<Void>

    /**
     * The three unlock-function calls default to the ANALYSIS type. This one claims a reward and
     * returns the resulting record.
     */
    @POST("user_unlock_function/{userId}/reward")
    suspend fun getUnlockFunctionReward(
        @Path("userId") uid: String,
        @Query("app_flag") flag : Int = AppFlag.FEMOMETER.value,
        @Query("type") type: Int = UserUnlockFunctionRecord.Type.ANALYSIS.value
    ) : UserUnlockFunctionRecord

    /**
     * Returns Response<String> so the caller can check the status first, because body() is null
     * for an error response.
     */
    @GET("user_unlock_function/{userId}/record")
    suspend fun getUnlockFunctionTime(
        @Path("userId") uid: String,
        @Query("app_flag") flag : Int = AppFlag.FEMOMETER.value,
        @Query("type") type: Int = UserUnlockFunctionRecord.Type.ANALYSIS.value
    ) : Response<String>

    /**
     * Uses PUT to consume an unlock and returns the updated record.
     */
    @PUT("user_unlock_function/{userId}/consume")
    suspend fun consumeUnlockFunction(
        @Path("userId") uid: String,
        @Query("app_flag") flag : Int = AppFlag.FEMOMETER.value,
        @Query("type") type: Int = UserUnlockFunctionRecord.Type.ANALYSIS.value
    ) : UserUnlockFunctionRecord

    /**
     * Has no return value, so success only means the call returned without throwing.
     */
    @PUT("hardware_user/{user_id}/member")
    suspend fun hardwareAwardPrime(
        @Path("user_id") uid: Int ,
        @Body request: HardwareUserGiveMemberRecord
    )

    /**
     * Sends a message of the given spec_type to the user and returns the body parsed as a String.
     */
    @PUT("user_message/{user_id}")
    suspend fun sendMail(
        @Path("user_id") uid: String ,
        @Query("spec_type") specType : String
    ) : String

    /**
     * 获取stripe订阅支付
     */
    @POST("stripe/subscription/pay")
    suspend fun stripePay(
        @Body request: StripeSubscriptionPay
    )
}
