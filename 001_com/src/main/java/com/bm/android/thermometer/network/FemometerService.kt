/*
 * Declares the Retrofit endpoints behind the home screen: tips, ads, recommended courses, goods
 * and activities, quotes and conception-rate data. Retrofit builds the implementation from the
 * annotations, putting @Path values into URL segments and @Query values into the query string.
 * Every method is a suspend function, so it must be called from a coroutine. Methods that return a
 * model throw on a non-2xx status, while those returning Response<String> hand back the status and
 * the raw body text.
 */
package com.bm.android.thermometer.network

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.ConceptionRate
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.course.HomeRecommendCourse
import cn.belvatix.be.model.device.DeviceRecruitingActivity
import cn.belvatix.be.model.web.AmazonGoodsInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FemometerService {
    /**
     * Returns Response<String> so the caller can check the status before using the body as plain
     * text, which needs a scalars converter on the Retrofit instance.
     */
    @GET("tip/random")
    suspend  fun getTipRandom(
        @Query("user_type") userType: Int,
        @Query("stage_type") stageType: Int
    ): Response<String>

    @GET("ad")
    suspend fun getHomeAd(@Query("userId") userId: Int, @Query("type") type: Int): List<Ad>

    @GET("ad/launching")
    suspend fun getScreenAd(
        @Query("userId") userId: Int,
        @Query("width") width: Int,
        @Query("height") height: Int
    ): List<Ad>

    /**
     * 今日推荐课程
     */
    @GET("course/{user_id}/today/recommend")
    suspend fun todayRecommendCourse(
        @Path("user_id") userId: Int,
        @Query("ab_param") abParam: String
    ): Course

    /**
     * 获取推荐课程列表
     */
    @GET("course/{user_id}/home/course/recommend")
    suspend fun getHomeRecommendCourse(@Path("user_id") userId: Int,@Query("user_type") userType:Int): HomeRecommendCourse

    /**
     * 获取推荐商品列表
     */
    @GET("amazon/{user_id}/mall/goods_info/recommend")
    suspend fun getHomeRecommendGoodsInfo(@Path("user_id") userId: Int): List<AmazonGoodsInfo>

    /**
     * 获取推广活动列表
     */
    @GET("amazon/{user_id}/mall/activity/recommend")
    suspend fun getHomeRecommendActivity(@Path("user_id") userId: Int): List<DeviceRecruitingActivity>

    /**
     * Returns the raw response, as getTipRandom does, rather than a parsed model.
     */
    @GET("quote/{user_id}")
    suspend fun getQuote(@Path("user_id") userId: Int): Response<String>

    /**
     * All four arguments become path segments, so userId 5, familyMemberId 0, timestamp 1000 and
     * interval 7 request period_info/5/0/conception_rate/1000/7.
     */
    @GET("period_info/{user_id}/{family_member_id}/conception_rate/{timestamp}/{interval}")
    suspend fun getConceptionRate(
        @Path("user_id") userId: Int,
        @Path("family_member_id") familyMemberId: Int,
        @Path("timestamp") timestamp: Int,
        @Path("interval") interval: Int
    ): List<ConceptionRate>
}
