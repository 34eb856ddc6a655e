/*
 * Implements IAnalysisRepository by forwarding each call to the Retrofit AnalysisService. Most
 * methods are one-line delegations that return the service's deserialized result and let any
 * exception reach the caller. Two methods add logic of their own. getSimilarCurves turns the
 * checkPrime flag into an optional query value. The two ring lookups take the raw response body as
 * a string and parse it with Gson, giving null for empty bodies and for parse failures.
 */
package com.bm.android.thermometer.analysis.network

import android.content.Context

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
import cn.belvatix.be.model.ring.RingSleepTime
import cn.belvatix.be.model.ring.RingSleepTimeData
import cn.belvatix.be.model.ring.RingTemperatureData
import cn.belvatix.be.model.ring.RingUser

import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

/**
 * Holds the Context only to hand it to BaseRetrofitClient when the service is looked up.
 */
class AnalysisRepository(val context: Context) : IAnalysisRepository {
    /**
     * This is a getter, not a stored field: every read calls BaseRetrofitClient.getApiClass again,
     * so each repository method does its own lookup before its request.
     */
    private val analysisService: AnalysisService
        get() = BaseRetrofitClient.getApiClass(context, AnalysisService::class.java)


    override suspend fun getPeriodPhaseCopyWriting(
        userId: Int,
        familyMemberId: Int,
        currentPeriod: Int,
        stage: Int,
    ): MoodInterpretationText {
        // currentPeriod and stage are passed by name, but userId and familyMemberId go by
        // position. All four are Int, so reordering the service parameters would swap values
        // without a compile error.
        return analysisService.getPeriodPhaseCopyWriting(
            userId,
            familyMemberId,
            currentPeriod = currentPeriod,
            stage = stage
        )
    }

    override suspend fun getPeriodPhaseCopyWritingSuspend(
        userId: Int,
        familyMemberId: Int,
        currentPeriod: Int,
        stage: Int,
    ): MoodInterpretationText {
        // Calls the service method of the same name, which has the same GET route and return type
        // as getPeriodPhaseCopyWriting, so both repository methods send an identical request.
        return analysisService.getPeriodPhaseCopyWritingSuspend(
            userId,
            familyMemberId,
            currentPeriod = currentPeriod,
            stage = stage
        )
    }

    /**
     * Every argument except checkPrime is passed by position, and all of them are Int or Boolean,
     * so their order must stay matched to AnalysisService.getSimilarCurves. For example,
     * checkPrime = false sends check_prime=0, while true passes null, which Retrofit leaves out of
     * the query string.
     */
    override suspend fun getSimilarCurves(
        userId: Int,
        curveUserType: Int,
        curveType: Int,
        ovulationDay: Int,
        nfpCoverLine: Int,
        lowRefTemp: Int,
        highRefTemp: Int,
        pageSize: Int,
        pageNo: Int,
        randomSeed: Int,
        dark: Boolean,
        checkPrime: Boolean,
    ): List<SimilarCurve> = analysisService.getSimilarCurves(
        userId,
        curveUserType,
        curveType,
        ovulationDay,
        nfpCoverLine,
        lowRefTemp,
        highRefTemp,
        pageSize,
        pageNo,
        randomSeed,
        dark,
        // 不校验时传0，校验时不带该参数
        checkPrime = if (!checkPrime) 0 else null
    )

    override suspend fun getDemoSimilarCurves(
        userId: Int,
        userType: Int,
        dark: Boolean,
    ): List<SimilarCurve> = analysisService.getDemoSimilarCurves(userId, userType, dark)

    override suspend fun getPregnancyGuidance(userId: Int): PregnancyGuidance =
        analysisService.getPregnancyGuidance(userId)

    override suspend fun getPregnancyPrediction(
        userId: Int,
        temperatureUnit: Int,
    ): PregnancyPrediction = analysisService.getPregnancyPrediction(userId, temperatureUnit)


    /**
     * The demo counterparts use the demo/{user_id} routes and take the same arguments as the live
     * calls above.
     */
    override suspend fun getDemoPregnancyGuidance(userId: Int): PregnancyGuidance =
        analysisService.getDemoPregnancyGuidance(userId)

    override suspend fun getDemoPregnancyPrediction(
        userId: Int,
        temperatureUnit: Int,
    ): PregnancyPrediction = analysisService.getDemoPregnancyPrediction(userId, temperatureUnit)

    override suspend fun getSymptomForecast(userId: Int): SymptomForecast =
        analysisService.getSymptomForecast(userId)

    override suspend fun getPMSComparison(userId: Int): List<PMSComparison> =
        analysisService.getPMSComparison(userId)

    override suspend fun getDemoSymptomForecast(userId: Int): SymptomForecast =
        analysisService.getDemoSymptomForecast(userId)

    override suspend fun getDemoPMSComparison(userId: Int): List<PMSComparison> =
        analysisService.getDemoPMSComparison(userId)

    override suspend fun getBodyStatusSummary(
        userId: Int,
        familyMemberId: Int,
        type: Int,
    ): BodyStatusSummary = analysisService.getBodyStatusSummary(userId, familyMemberId, type)

    override suspend fun getHormoneLevelText(
        userId: Int,
        familyMemberId: Int,
    ): HormoneText = analysisService.getHormoneLevelText(userId, familyMemberId)

    override suspend fun updateReadTextStatus(
        userId: Int,
        familyMemberId: Int,
        readLog: InterpretationReadLog,
    ): String = analysisService.updateReadTextStatus(userId, familyMemberId, readLog)

    /**
     * isDemo is sent as the is_demo query flag instead of selecting a separate demo method.
     */
    override suspend fun moodPrediction(
        userId: Int,
        isDemo: Boolean,
    ): MoodPredictionResult = analysisService.moodPrediction(userId, isDemo)

    override suspend fun getOtherAllReport(
        userId: Int,
        familyMemberId: Int,
        timestamp: Int,
        interval: Int,
        authUserId: Int,
    ): TemperatureReport = analysisService.getOtherAllReport(userId, familyMemberId, timestamp, interval, authUserId)

    override suspend fun getSleepTime(
        userId: Int,
        startTime: Int,
        endTime: Int,
    ): List<RingSleepTimeData> = analysisService.getSleepTime(userId, startTime, endTime)

    override suspend fun getFirstSleepTime(userId: Int): RingSleepTime? {
        // Retrofit's body() is null for a non-2xx status, so an error response ends in null here
        // rather than an exception.
        val json = analysisService.getFirstSleepTime(userId).body()
        return if (json.isNullOrEmpty()) null else {
            try {
                GsonUtil.getGson().fromJson<RingSleepTime>(json, RingSleepTime::class.java)
            } catch (e: Exception) {
                // Malformed JSON is logged and swallowed, so callers cannot tell a parse failure
                // from a missing record.
                e.printStackTrace()
                null
            }
        }
    }

    override suspend fun getRingUserInfo(userId: Int): RingUser? {
        // Follows the same path as getFirstSleepTime: a null or empty body, an error status or
        // unparseable JSON all give null.
        val json = analysisService.getRingUserInfo(userId).body()
        return if (json.isNullOrEmpty()) null else {
            try {
                GsonUtil.getGson().fromJson<RingUser>(json, RingUser::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Unlike the two reads above, nothing is caught here, so a failed PUT reaches the caller as an
     * exception.
     */
    override suspend fun updateRingUserInfo(userId: Int, info: RingUser) = analysisService.updateRingUserInfo(userId, info)

    override suspend fun getSleepTemperature(
        userId: Int,
        startTime: Int,
        endTime: Int,
    ): List<RingTemperatureData> = analysisService.getSleepTemperature(userId, startTime, endTime)
}
