/*
 * Declares the suspend operations that supply cycle-analysis data: temperature reports, ring user,
 * sleep and temperature records, body-status and cycle-phase texts, pages of similar curves, and
 * pregnancy, PMS, symptom and mood forecasts. Every member is suspend, so callers must run inside
 * a coroutine, and each implementation decides where the data comes from. Several queries come as
 * pairs of a real and a Demo method that take the same arguments, while moodPrediction picks demo
 * data through its isDemo flag instead.
 */
package com.bm.android.thermometer.basic.analyze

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

interface IAnalysisRepository {
    /**
     * The report type is non-null, so an implementation has to return a report or throw; it cannot
     * signal "no report" with null.
     */
    suspend fun getOtherAllReport(
        userId: Int,
        familyMemberId: Int,
        timestamp: Int,
        interval: Int,
        authUserId: Int
    ): TemperatureReport

    suspend fun updateRingUserInfo(userId: Int, info: RingUser)
    /**
     * Nullable result, so callers must handle the case where no RingUser exists for the user.
     */
    suspend fun getRingUserInfo(userId: Int): RingUser?

    suspend fun getSleepTime(userId: Int, startTime: Int, endTime: Int): List<RingSleepTimeData>
    /**
     * Shares the integer startTime/endTime window with getSleepTime, so sleep periods and their
     * temperatures can be requested for the same span.
     */
    suspend fun getSleepTemperature(
        userId: Int,
        startTime: Int,
        endTime: Int
    ): List<RingTemperatureData>

    suspend fun getFirstSleepTime(userId: Int): RingSleepTime?

    suspend fun getBodyStatusSummary(userId: Int, familyMemberId: Int, type: Int): BodyStatusSummary

    /**
     * Paged by pageSize and pageNo with a caller-supplied randomSeed; checkPrime defaults to true,
     * so callers that omit it get true.
     */
    suspend fun getSimilarCurves(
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
        checkPrime: Boolean = true
    ): List<SimilarCurve>

    /**
     * Takes the same arguments and result type as getPeriodPhaseCopyWriting below, and a null
     * result has to be handled by both callers.
     */
    suspend fun getPeriodPhaseCopyWritingSuspend(
        userId: Int,
        familyMemberId: Int,
        currentPeriod: Int,
        stage: Int
    ): MoodInterpretationText?

    suspend fun getPregnancyGuidance(userId: Int): PregnancyGuidance

    suspend fun getDemoPregnancyGuidance(userId: Int): PregnancyGuidance

    suspend fun getPMSComparison(userId: Int): List<PMSComparison>

    suspend fun getDemoPMSComparison(userId: Int): List<PMSComparison>

    suspend fun getPeriodPhaseCopyWriting(
        userId: Int,
        familyMemberId: Int,
        currentPeriod: Int,
        stage: Int
    ): MoodInterpretationText?

    suspend fun getHormoneLevelText(userId: Int, familyMemberId: Int): HormoneText

    suspend fun updateReadTextStatus(
        userId: Int,
        familyMemberId: Int,
        readLog: InterpretationReadLog
    ): String

    suspend fun getSymptomForecast(userId: Int): SymptomForecast

    suspend fun getDemoSymptomForecast(userId: Int): SymptomForecast

    suspend fun getPregnancyPrediction(userId: Int, temperatureUnit: Int): PregnancyPrediction

    suspend fun getDemoPregnancyPrediction(
        userId: Int, temperatureUnit: Int
    ): PregnancyPrediction

    suspend fun moodPrediction(userId: Int, isDemo: Boolean): MoodPredictionResult

    /**
     * Unlike getSimilarCurves it takes no paging, reference-temperature or seed arguments, only
     * the user type and dark flag.
     */
    suspend fun getDemoSimilarCurves(
        userId: Int,
        userType: Int,
        dark: Boolean
    ): List<SimilarCurve>
}
