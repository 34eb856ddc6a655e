/*
 * Builds analytics events about the analysis tab and its per-feature red dots, and sends each one
 * through SensorsDataManager.track. Ten private helpers read counts from the shared
 * AnalyzeRedPoint; when a feature's count is positive, each returns an AnalyzeFeatureUpdateRed
 * holding the feature, the section names that have red dots and the count. updateAnalysisFeature
 * and analysisFeatureRedDotExpo call those helpers in the same fixed order and send one event per
 * result. clickAnalysisFeature also keeps a per-day record in user-bound preferences to flag the
 * first click of each day. Every public entry point returns silently without user storage, and all
 * but clickAnalysisFeature also stop unless the user type is MENSTRUATION or CONCEPTION.
 */
package com.bm.android.thermometer.analysis

import android.icu.text.SimpleDateFormat

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.arouter.provider.IHomeErrorHintProvider
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.thermometer.basic.hiltprovider.GlobalProviderHelper
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.statistics.ToolAdjust
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

import java.util.Date

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

object AnalyzeSensorHelper {

    /**
     * Built on first use and shared by reading and writing the record; the pattern keeps only the
     * day, so two calls on the same day format to equal strings.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    /**
     * Sends ClickAnalysisFeature and then calls ToolAdjust.doClickAnalysis; unlike the other entry
     * points it does not filter on user type.
     */
    @JvmStatic
    fun clickAnalysisFeature(
        feature: ClientSaNames.ClickAnalysisFeatureFeature,
        hasRedDot: Boolean,
    ) {
        // With no user storage nothing is tracked and the stored click date is left unchanged.
        val userStorage = UserInstance.userStorage ?: return
        try {
            val object1 = JSONObject()
            // Status depends only on isPrime, for example a prime user gives "ACTIVE".
            val status = if (userStorage.isPrime()) "ACTIVE" else "INACTIVE"
            // "dot" comes from IHomeErrorHintProvider and is separate from the caller's hasRedDot
            // flag, so both are sent.
            val dot = if (IHomeErrorHintProvider.hasIconHistoryError()) "Abnormal" else "None"
            object1.put("status", status)
            object1.put("feature", feature.name)
            object1.put("dot", dot)
            object1.put("goal", userStorage.userType2String)
            object1.put("hasRedDot", hasRedDot)
            // chanceLeft is always sent as 0.
            object1.put("chanceLeft", 0)
            // First click of the day: remember today's date
            object1.put("isTheFirstTimeClick", (dateFormat.format(Date()) != getRecord()).apply {
                // apply runs on the comparison result before it is put, so the date is saved only
                // when it differs; the first call of a day sends true and any later call that day
                // sends false. A missing record (null) never equals the formatted date, so the
                // very first call also sends true.
                if (this) saveRecord()
            })
            SensorsDataManager.getInstance().track("ClickAnalysisFeature", object1)
            // Runs only after track returns; a JSONException thrown earlier in the block skips it.
            ToolAdjust.doClickAnalysis()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when no date has been saved yet, and clickAnalysisFeature then treats the click
     * as the first of the day.
     */
    private fun getRecord(): String? = SharePrefsBindUserUtil.getInstance().getString(
        "analyze_click_feature_date",
        null
    )

    /**
     * Formats a new Date of its own instead of reusing the value compared in clickAnalysisFeature.
     */
    private fun saveRecord() {
        SharePrefsBindUserUtil.getInstance().setString(
            "analyze_click_feature_date",
            dateFormat.format(Date())
        )
    }

    /**
     * Sends UpdateAnalysisFeatureRedDot once per feature whose count is positive, with the section
     * names and the count.
     */
    @JvmStatic
    fun updateAnalysisFeature() {
        val userStorage = UserInstance.userStorage ?: return
        // Any other user type returns before AnalyzeRedPoint is read.
        if (userStorage.type != UserType.MENSTRUATION.value && userStorage.type != UserType.CONCEPTION.value) {
            return
        }
        val redPoint = GlobalProviderHelper.analyzeRedPoint
        // Features are appended in the order of the calls below, which is also the order the
        // events go out; with no positive counts the list stays empty and nothing is sent.
        val list = arrayListOf<AnalyzeFeatureUpdateRed>()
        getConceptionGuidanceUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getConceptionPredictionUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getSexScoringUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getLHScoringUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getPeriodStatisticsUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getSymptomForecastUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getPMSUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getCurrentCycleUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getBBTScoringUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getCMScoringUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        list.forEach {
            // The try is inside the loop, so a failure on one feature does not stop the events for
            // the others.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("feature", it.feature.name)
                jsonObject.put("redDotChart", it.positionList)
                jsonObject.put("redDotNumber", it.updateCount)
                SensorsDataManager.getInstance().track("UpdateAnalysisFeatureRedDot", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends AnalysisTabRedDotExpo with an empty property object, only for MENSTRUATION or
     * CONCEPTION users.
     */
    @JvmStatic
    fun analysisTabRedDotExpo() {
        val userStorage = UserInstance.userStorage ?: return
        if (userStorage.type != UserType.MENSTRUATION.value && userStorage.type != UserType.CONCEPTION.value) {
            return
        }
        try {
            val jsonObject = JSONObject()
            SensorsDataManager.getInstance().track("AnalysisTabRedDotExpo", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickAnalysis() {
        val userStorage = UserInstance.userStorage ?: return
        if (userStorage.type != UserType.MENSTRUATION.value && userStorage.type != UserType.CONCEPTION.value) {
            return
        }
        val analyzeRedPoint: AnalyzeRedPoint = GlobalProviderHelper.analyzeRedPoint
        // The total across all analysis items for this user type decides hasRedDot, for example 3
        // gives true and 0 gives false.
        val allAnalyzeCount = analyzeRedPoint.getAllAnalyzeCount(userStorage.type.toInt())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("hasRedDot", allAnalyzeCount > 0)
            SensorsDataManager.getInstance().track("ClickAnalysis", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collects features exactly as updateAnalysisFeature does, but sends AnalysisFeatureRedDotExpo
     * with only the feature and redDotNumber, without the section list.
     */
    @JvmStatic
    fun analysisFeatureRedDotExpo() {
        val userStorage = UserInstance.userStorage ?: return
        if (userStorage.type != UserType.MENSTRUATION.value && userStorage.type != UserType.CONCEPTION.value) {
            return
        }
        val redPoint = GlobalProviderHelper.analyzeRedPoint
        val list = arrayListOf<AnalyzeFeatureUpdateRed>()
        getConceptionGuidanceUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getConceptionPredictionUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getSexScoringUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getLHScoringUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getPeriodStatisticsUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getSymptomForecastUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getPMSUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getCurrentCycleUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getBBTScoringUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        getCMScoringUpdateInfo(redPoint)?.let {
            list.add(it)
        }
        // Each event has its own try, so one failing feature does not block the rest.
        list.forEach {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("feature", it.feature.name)
                jsonObject.put("redDotNumber", it.updateCount)
                SensorsDataManager.getInstance().track("AnalysisFeatureRedDotExpo", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each section check below is independent, so the list can hold from zero to four names in a
     * fixed order; with a positive total but none of the listed items counted, the entry is still
     * returned with an empty list.
     */
    private fun getConceptionGuidanceUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getConceptionGuidanceCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.ConceiveGuide
            val updateCount = redPoint.getConceptionGuidanceCount()
            val positionList = arrayListOf<String>()
            // Sums the four advice items, for example CGSAdvise at 1 and the others at 0 gives 1,
            // so "AdviceForToday" is added.
            if (redPoint.getRedItemCount(
                    AnalyzeRedPointItem.CGSAdvise,
                    AnalyzeRedPointItem.CGLHAdvise,
                    AnalyzeRedPointItem.CGHCGAdvise,
                    AnalyzeRedPointItem.CGPSAdvise
                ) > 0
            ) {
                positionList.add("AdviceForToday")
            }
            //sex
            if (redPoint.getRedItemCount(
                    AnalyzeRedPointItem.CGSStartDateOfSex,
                    AnalyzeRedPointItem.CGSEndDateOfSex
                ) > 0
            ) {
                positionList.add("Sex")
            }
            //LH Test
            if (redPoint.getRedItemCount(
                    AnalyzeRedPointItem.CGLHStartTesting,
                    AnalyzeRedPointItem.CGLHEndTesting
                ) > 0
            ) {
                positionList.add("LHTest")
            }
            //HCG test
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CGHCGStartTesting) > 0) {
                positionList.add("HCGTest")
            }
            // updateCount is the feature total from getConceptionGuidanceCount, not the sum of the
            // section counts checked above.
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }

    /**
     * Maps current-cycle items to up to six section names for the TodayAnalysisPage feature; a
     * positive total with no matching item yields an empty list.
     */
    private fun getCurrentCycleUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getCurrentCycleCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.TodayAnalysisPage
            val updateCount = redPoint.getCurrentCycleCount()
            val positionList = arrayListOf<String>()
            //LH test
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CurrentCycleLHTest) > 0) {
                positionList.add("LHTestInterpretation")
            }
            //CCOSSymptomsBreast、CCOSSymptomsCervical、CCOSSymptomsSex、CCOSSymptomsSpotting
            if (redPoint.getRedItemCount(
                    AnalyzeRedPointItem.CCOSSymptomsBreast,
                    AnalyzeRedPointItem.CCOSSymptomsCervical,
                    AnalyzeRedPointItem.CCOSSymptomsSex,
                    AnalyzeRedPointItem.CCOSSymptomsSpotting
                ) > 0
            ) {
                positionList.add("OvulationSymptomsAnalysis")
            }
            //hormone
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CurrentHormone) > 0) {
                positionList.add("HormoneLevels")
            }
            //CCRCOvulationInformation
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CCRCOvulationInformation) > 0) {
                positionList.add("CycleCalendar")
            }
            //CCRBBBT
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CCRBBBT) > 0) {
                positionList.add("RecentBBTCurve")
            }
            //CM
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CurrentCycleCM) > 0) {
                positionList.add("CMInterpretation")
            }
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }

    /**
     * Sums getSpecifiedItemCount over the given items, for example counts 2 and 0 give 2; with no
     * items it returns 0, so the caller's "> 0" check fails.
     */
    private fun AnalyzeRedPoint.getRedItemCount(vararg items: AnalyzeRedPointItem): Int {
        var sum = 0
        items.forEach {
            sum += this.getSpecifiedItemCount(it)
        }
        return sum
    }

    /**
     * Each of the four pregnancy-prediction items maps to its own section name, checked one at a
     * time in a fixed order.
     */
    private fun getConceptionPredictionUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getConceptionPredictionCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.PregnancyPrediction
            val updateCount = redPoint.getConceptionPredictionCount()
            val positionList = arrayListOf<String>()
            //implantation dip
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CPEPImplantationDip) > 0) {
                positionList.add("EarlyPregnancyChartAnalysis")
            }
            //triphasic pattern
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CPEPTriphasicPattern) > 0) {
                positionList.add("DueDatePrediction")
            }
            //symptom
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CPEPSymptoms) > 0) {
                positionList.add("EarlyPregnancySymptomsAnalysis")
            }
            // Test-strip results get a section of their own, separate from the symptoms section
            // above.
            if (redPoint.getRedItemCount(AnalyzeRedPointItem.CPEPTestStrip) > 0) {
                positionList.add("EarlyPregnancyTestStripAnalysis")
            }
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }


    /**
     * Whenever it returns an entry, the list holds exactly one fixed name; no item counts are
     * checked.
     */
    private fun getSexScoringUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getSexScoringCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.SexBehavior
            val updateCount = redPoint.getSexScoringCount()
            val positionList = arrayListOf<String>()
            positionList.add("SexScoringDetail")
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null

    }

    /**
     * Same single-name pattern as the sex scoring helper, keyed on getLHScoringCount.
     */
    private fun getLHScoringUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getLHScoringCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.LHTestBehavior
            val updateCount = redPoint.getLHScoringCount()
            val positionList = arrayListOf<String>()
            positionList.add("LHScoringDetail")
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }

    /**
     * Either menstrual item makes "PeriodStatistics" the only name; if both are 0 while the
     * feature count is positive, the entry is returned with an empty list.
     */
    private fun getPeriodStatisticsUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getPeriodStatisticsCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.PeriodCount
            val updateCount = redPoint.getPeriodStatisticsCount()
            val positionList = arrayListOf<String>()
            if (redPoint.getRedItemCount(
                    AnalyzeRedPointItem.PeriodStatisticsMenstrualFlow,
                    AnalyzeRedPointItem.PeriodStatisticsMenstrualCrampsClots
                ) > 0
            ) {
                positionList.add("PeriodStatistics")
            }
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }

    /**
     * Returns the SymptomPrediction feature with one fixed section whenever
     * getSymptomForecastCount is positive.
     */
    private fun getSymptomForecastUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getSymptomForecastCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.SymptomPrediction
            val updateCount = redPoint.getSymptomForecastCount()
            val positionList = arrayListOf<String>()
            positionList.add("SymptomsForecast")
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }


    /**
     * Returns the PMS feature with one fixed section whenever getPMSCount is positive.
     */
    private fun getPMSUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getPMSCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.PMS
            val updateCount = redPoint.getPMSCount()
            val positionList = arrayListOf<String>()
            positionList.add("PMS")
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }


    /**
     * Returns BBTBehavior with one fixed section whenever getBBTScoringCount is positive; the
     * count is read twice, once to test and once to store.
     */
    private fun getBBTScoringUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getBBTScoringCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.BBTBehavior
            val updateCount = redPoint.getBBTScoringCount()
            val positionList = arrayListOf<String>()
            positionList.add("BBTScoringDetail")
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }

    /**
     * Last in the collection order, so its event is sent after all the others.
     */
    private fun getCMScoringUpdateInfo(redPoint: AnalyzeRedPoint): AnalyzeFeatureUpdateRed? {
        if (redPoint.getCMScoringCount() > 0) {
            val feature = ClientSaNames.ClickAnalysisFeatureFeature.CMBehavior
            val updateCount = redPoint.getCMScoringCount()
            val positionList = arrayListOf<String>()
            positionList.add("CMScoringDetail")
            return AnalyzeFeatureUpdateRed(feature, positionList, updateCount)
        }
        return null
    }

    /**
     * A feature, the section names that have red dots and that feature's total count, read once
     * per entry when the event properties are built.
     */
    private data class AnalyzeFeatureUpdateRed(
        val feature: ClientSaNames.ClickAnalysisFeatureFeature,
        val positionList: List<String>,
        val updateCount: Int
    )
}
