/*
 * Declares the HTTP endpoints behind AnalysisRepository as Retrofit suspend functions. @Path
 * values fill the braces in each route template, and @Query values become URL parameters. Most
 * calls return a model built by the configured converter, so a bad status throws in the caller's
 * coroutine. The two ring lookups that return Response<String> hand back the raw text and status
 * instead, and leave parsing to the repository. Several live routes have demo/{user_id} twins with
 * matching return types.
 */
package com.bm.android.thermometer.analysis.network

import cn.belvatix.be.model.BodyStatusSummary
import cn.belvatix.be.model.HormoneText
import cn.belvatix.be.model.InterpretationReadLog
import cn.belvatix.be.model.MoodInterpretationText
import cn.belvatix.be.model.TemperatureReport
import cn.belvatix.be.model.analysis.PregnancyGuidance
import cn.belvatix.be.model.analysis.PregnancyPrediction
import cn.belvatix.be.model.analysis.SimilarCurve
import cn.belvatix.be.model.bodystatus.MoodPredictionResult
import cn.belvatix.be.model.bodystatus.PMSComparison
import cn.belvatix.be.model.bodystatus.SymptomForecast
import cn.belvatix.be.model.ring.RingSleepTimeData
import cn.belvatix.be.model.ring.RingTemperatureData
import cn.belvatix.be.model.ring.RingUser

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AnalysisService {
    @GET("period_info/{user_id}/{family_member_id}/mood/{current_period}/{stage}")
    suspend fun getPeriodPhaseCopyWriting(
        @Path("user_id") userId: Int,
        @Path("family_member_id") familyMemberId: Int,
        @Path("current_period") currentPeriod: Int,
        @Path("stage") stage: Int
    ): MoodInterpretationText

    /**
     * Has the same route, parameters and result as getPeriodPhaseCopyWriting, so calling either
     * one issues an identical request.
     */
    @GET("period_info/{user_id}/{family_member_id}/mood/{current_period}/{stage}")
    suspend fun getPeriodPhaseCopyWritingSuspend(
        @Path("user_id") userId: Int,
        @Path("family_member_id") familyMemberId: Int,
        @Path("current_period") currentPeriod: Int,
        @Path("stage") stage: Int
    ): MoodInterpretationText

    @GET("analysis/similar_curve")
    suspend fun getSimilarCurves(
        @Query("user_id") userId: Int,
        @Query("curve_user_type") curveUserType: Int,
        @Query("curve_type") curveType: Int,
        @Query("ovulation_day") ovulationDay: Int,
        @Query("nfp_cover_line") nfpCoverLine: Int,
        @Query("low_ref_temp") lowRefTemp: Int,
        @Query("high_ref_temp") highRefTemp: Int,
        @Query("page_size") pageSize: Int,
        @Query("page_no") pageNo: Int,
        @Query("random_seed") randomSeed: Int,
        @Query("dark") dark: Boolean,
        @Query("check_prime") checkPrime: Int?
    ): List<SimilarCurve>

    /**
     * The demo route takes user_type instead of curve_user_type and accepts no paging, seed or
     * reference-temperature parameters.
     */
    @GET("demo/{user_id}/similar_curve")
    suspend fun getDemoSimilarCurves(
        @Path("user_id") userId: Int,
        @Query("user_type") userType: Int,
        @Query("dark") dark: Boolean
    ): List<SimilarCurve>

    @GET("analysis/{user_id}/pregnancy_guidance")
    suspend fun getPregnancyGuidance(@Path("user_id") userId: Int): PregnancyGuidance

    @GET("analysis/{user_id}/pregnancy_prediction")
    suspend fun getPregnancyPrediction(
        @Path("user_id") userId: Int,
        @Query("temperature_unit") temperatureUnit: Int
    ): PregnancyPrediction

    @GET("demo/{user_id}/pregnancy_guidance")
    suspend fun getDemoPregnancyGuidance(@Path("user_id") userId: Int): PregnancyGuidance

    /**
     * Mirrors the live prediction route, including the temperature_unit query.
     */
    @GET("demo/{user_id}/pregnancy_prediction")
    suspend fun getDemoPregnancyPrediction(
        @Path("user_id") userId: Int,
        @Query("temperature_unit") temperatureUnit: Int
    ): PregnancyPrediction

    @GET("body_status/{user_id}/symptom/likelihood")
    suspend fun getSymptomForecast(@Path("user_id") userId: Int): SymptomForecast

    @GET("body_status/{user_id}/pms")
    suspend fun getPMSComparison(@Path("user_id") userId: Int): List<PMSComparison>

    @GET("demo/{user_id}/symptom/likelihood")
    suspend fun getDemoSymptomForecast(@Path("user_id") userId: Int): SymptomForecast

    @GET("demo/{user_id}/pms")
    suspend fun getDemoPMSComparison(@Path("user_id") userId: Int): List<PMSComparison>

    @GET("body_status/{user_id}/{familyMember_id}/summary")
    suspend fun getBodyStatusSummary(
        @Path("user_id") userId: Int,
        @Path("familyMember_id") familyMemberId: Int,
        @Query("type") type: Int
    ): BodyStatusSummary

    @GET("period_info/{user_id}/{family_member_id}/hormone/text")
    suspend fun getHormoneLevelText(
        @Path("user_id") userId: Int,
        @Path("family_member_id") familyMemberId: Int
    ): HormoneText

    /**
     * readLog is serialized into the PUT body by the configured converter, and the reply comes
     * back as a String.
     */
    @PUT("period_info/{user_id}/{family_member_id}/interpretation_read_log")
    suspend fun updateReadTextStatus(
        @Path("user_id") userId: Int,
        @Path("family_member_id") familyMemberId: Int,
        @Body readLog: InterpretationReadLog
    ): String

    /**
     * Demo mode is passed as the is_demo query flag on the same route, not through a separate
     * demo/ path.
     */
    @GET("analysis/{user_id}/mood_prediction")
    suspend fun moodPrediction(@Path("user_id") userId: Int, @Query("is_demo") is_demo: Boolean): MoodPredictionResult

    /**
     * 获取（个人以及亲友）图表数据
     *
     * @param timestamp 时间段的起始时间，精确到秒
     * @param interval 时间区间
     * @param authUserId 当前登录者
     */
    @GET("temperature/{user_id}/{familyMember_id}/{timestamp}/report/{interval}")
    suspend fun getOtherAllReport(
        @Path("user_id") userId: Int,
        @Path("familyMember_id") familyMemberId: Int,
        @Path("timestamp") timestamp: Int,
        @Path("interval") interval: Int,
        @Query("auth_user_id") authUserId: Int
    ): TemperatureReport

    /**
     * 获取指定一段时间的睡眠数据
     *
     * @param startTime 起始时间（时间戳）
     * @param endTime   结束时间（时间戳）
     */
    @GET("ring/{user_id}/sleep_time_data")
    suspend fun getSleepTime(
        @Path("user_id") userId: Int,
        @Query("start_time") startTime: Int,
        @Query("end_time") endTime: Int
    ): List<RingSleepTimeData>

    /**
     * 获取首次睡眠时间
     */
    @GET("ring/{user_id}/first_sleep_time")
    suspend fun getFirstSleepTime(@Path("user_id") userId: Int): Response<String>


    /**
     * 获取用户信息
     */
    @GET("ring/{user_id}/user")
    suspend fun getRingUserInfo(@Path("user_id") userId: Int): Response<String>

    /**
     * 更新用户信息
     */
    @PUT("ring/{user_id}/user")
    suspend fun updateRingUserInfo(
        @Path("user_id") userId: Int,
        @Body info: RingUser
    )

    /**
     * 获取指定一段时间睡眠温度数据
     *
     * @param startTime 起始时间（时间戳）
     * @param endTime   结束时间（时间戳）
     */
    @GET("ring/{user_id}/sleep_temperature")
    suspend fun getSleepTemperature(
        @Path("user_id") userId: Int,
        @Query("start_time") startTime: Int,
        @Query("end_time") endTime: Int
    ): List<RingTemperatureData>
}
