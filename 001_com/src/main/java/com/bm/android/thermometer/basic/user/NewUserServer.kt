/*
 * Declares suspend Retrofit endpoints for user accounts, partner data, time-limited challenges,
 * points and ring or Apple Watch temperatures. A Retrofit proxy turns each call into one HTTP
 * request, and the call suspends until the response is converted, so callers must run inside a
 * coroutine. The user id usually fills a path segment, and query values are appended to the URL.
 * Functions with no return type ignore the response body. Those returning a nullable model leave
 * the empty case to the caller.
 */
package com.bm.android.thermometer.basic.user

import cn.belvatix.be.model.AppleWatchTemperature
import cn.belvatix.be.model.EmailVerifyRequest
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.LastVersion
import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAndPartnerInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.device.DeviceRecruitingActivity
import cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord
import cn.belvatix.be.model.mall.TimeLimitedChallengeHistory
import cn.belvatix.be.model.point.PointEarnInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.ring.RingData
import cn.belvatix.be.model.ring.RingDeviceLog
import cn.belvatix.be.model.ring.RingTemperature

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Descriptions:新版本的用户相关api，使用协程
 */
interface NewUserServer {

    /**
     * The server's list for the given user_type is returned as one LastVersion per entry.
     */
    @GET("last_version")
    suspend fun getAllRedPointTimeStamp(@Query("user_type") userType: Int): List<LastVersion>


    /**
     * 注销某个账号
     */
    @DELETE("user/{user_id}")
    suspend fun deleteAccount(@Path("user_id") userId: Int, @Query(value = "all") all: Boolean)

    /**
     * The user id picks the target account in the path, and the User object is serialized as the
     * request body.
     */
    @PUT("user/{id}")
    suspend fun updateUser(@Path("id") userId: Int, @Body user: User?)

    /**
     * The path id is fixed at 0, so the account is picked by the phone_no query instead of by id.
     */
    @PUT("user/0")
    suspend fun updateUserUnLoad(@Query("phone_no") phoneNo: Long, @Body user: User?)


    /**
     * Both the id and the flag are path segments, e.g. user 7 and flag 3 give
     * user/7/user_app_info/flag/3 with all appended as a query.
     */
    @PUT("user/{user_id}/user_app_info/flag/{flag}")
    suspend fun putUserAppInfoFlag(@Path("user_id") userId: Int, @Path("flag") flag: Int, @Query("all") all: Boolean)


    /**
     * The sync time travels as an Int path segment, so it is limited to what a 32-bit Int holds.
     */
    @PUT("user/{user_id}/user_app_info/ring_last_sync_time/{ring_last_sync_time}")
    suspend fun ringLastSyncTime(@Path("user_id") userId: Int, @Path("ring_last_sync_time") ringLastSyncTime: Int)


    /**
     * Sends the verification request as the PUT body, and nothing is read back.
     */
    @PUT("email")
    suspend fun sendValidateEmailLinked(@Body emailVerifyRequest: EmailVerifyRequest)


    /**
     * Every account identifier is a query parameter, and Retrofit leaves out any query whose value
     * is null, so only the identifiers that are set reach the URL. The noauth flag is sent as a
     * request header rather than a query.
     */
    @GET("user_location")
    suspend fun getUserLocation(@Query("country_code") country_code: Int, @Query("phone_no") phoneNo: Long, @Query("weixin_id") weixinId: String?, @Query("google_id") googleId: String?, @Query("weibo_id") weiboId: String?, @Query("qq_id") qqId: String?, @Query("email") email: String?, @Query("temporary_id") temporaryId: String?, @Header("noauth") noAuth: Boolean): GetUserLocationResult


    /*体温 创建、更新或获取账号的 Partner 信息*/
    @GET("user/{user_id}/partner")
    suspend fun getUserPartnerInfo(@Path("user_id") userId: Int): UserAndPartnerInfo?

    @PUT("partner/{user_id}")
    suspend fun updatePartnerInfo(@Path("user_id") userId: Int, @Body partner: Partner): Partner

    /**
     * Both type and period_type select which history comes back, and a null result is passed to
     * the caller.
     */
    @GET("time_limited_challenge/history/{user_id}")
    suspend fun monthlyTimeLimitedChallenge(@Path("user_id") userId: Int, @Query("type") type: Int, @Query("period_type") period_type: Int): TimeLimitedChallengeHistory?

    @PUT("time_limited_challenge/{user_id}/report")
    suspend fun checkin(@Path("user_id") userId: Int, @Query("type") type: Int)

    /**
     * The timestamp is sent as an Int query next to type, so one call covers one point in time.
     */
    @PUT("time_limited_challenge/{user_id}/supplement")
    suspend fun supplementChallenge(@Path("user_id") userId: Int, @Query("type") type: Int, @Query("timestamp") timestamp: Int)

    /**
     * May return null rather than an empty list, so callers must handle both.
     */
    @GET("device/activity/{user_id}/recruiting")
    suspend fun loadRecruiting(@Path("user_id") userId: Int, @Query("type") type: Int): List<DeviceRecruitingActivity>?


    @PUT("user/{user_id}/authorization")
    suspend fun userAuthorization(@Path("user_id") userId: Int)

    /**
     * Takes no parameters and returns nothing, so the request is made only for its round trip.
     */
    @GET("w/category")
    suspend fun getNetworkTimeCost()

    /**
     * timestamp and interval are Int queries that select which readings come back.
     */
    @GET("temperature/{user_id}/apple_watch")
    suspend fun getAppleWatchTemperature(@Path("user_id") userId: Int, @Query("timestamp") timestamp: Int, @Query("interval") interval: Int): List<AppleWatchTemperature>?


    @PUT("temperature/{user_id}/apple_watch/single")
    suspend fun updateAppleWatchTemperature(@Path("user_id") userId: Int, @Body appleWatchTemperature: AppleWatchTemperature)

    /**
     * Sends one reading per call as the body.
     */
    @PUT("ring/{user_id}/temperature")
    suspend fun updatetRingTemperature(@Path("user_id") userId: Int, @Body ringTemperature: RingTemperature)

    /*瓶子交易info*/
    @POST("point/transaction")
    suspend fun uploadPointInfo(@Body pointTransactionInfo: PointTransactionInfo, @Query("count") count: Int): PointEarnInfo

    /**
     * Declared non-null, unlike the Apple Watch query above.
     */
    @GET("ring/{user_id}/temperature")
    suspend fun getRingTemperature(@Path("user_id") userId: Int, @Query("timestamp") timestamp: Int, @Query("interval") interval: Int): List<RingTemperature>

    /**
     * One log object is sent per call as the body.
     */
    @PUT("ring/{user_id}/device_log")
    suspend fun putDeviceLog(@Path("user_id") userId: Int, @Body ringLogInfo: RingDeviceLog)

    /**
     * The whole list goes in one request body, and an empty list is still sent. Retrofit takes no wildcard types, so
     * the Kotlin list is declared without one.
     */
    @PUT("ring/{user_id}/ring_data")
    suspend fun uploadRingMeasureData(@Path("user_id") userId: Int, @Body recordList: List<@JvmSuppressWildcards RingData?>?)

    /**
     * Null means the server returned no record.
     */
    @GET("kol/{user_id}")
    suspend fun getKolGoods(@Path("user_id") userId: Int): KolExchangeExperienceCodeRecord?

    @POST("subscription/{user_id}/trigger")
    suspend fun triggerSubscription(@Path("user_id") userId: Int, @Query("source") source: Int)

    /**
     * Uses POST, unlike the PUT calls that update the user above.
     */
    @POST("user/{user_id}/user_app_info")
    suspend fun updateUserAppInfo(@Path("user_id") user_id: Int, @Body userAppInfo: UserAppInfo?)


}
