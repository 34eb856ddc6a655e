/*
 * Tracks red-dot counts per analysis item in a map keyed by the item's enum name, kept as a JSON
 * string in shared preferences. Group getters sum the counts of a fixed item array. Each click
 * method drops those keys, saves the map and posts AnalyzeRedPointRefresh on the default EventBus
 * so views can refresh. loadFromLocal replaces the in-memory map from storage, and reload repeats
 * it. The bonus questionnaire guide uses a separate boolean preference.
 */
package com.bm.android.thermometer.redpoint

import cn.belvatix.be.model.reddot.RedDotInfo

import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh

import org.greenrobot.eventbus.EventBus

import java.util.HashMap

/**
 * Keeps one red-dot count per AnalyzeRedPointItem (keyed by the item's name) and saves the map as
 * JSON in the shared preferences, read back through AnalyzeRedPointImplLoadFromLocal1.
 */
class AnalyzeRedPointImpl : AnalyzeRedPoint {

    /**
     * A missing key counts as zero; clicking removes keys instead of storing 0.
     */
    private var counts: HashMap<String, Int> = HashMap()

    override fun loadFromLocal(): Boolean {
        // With nothing stored this returns false and keeps the current map, so earlier counts stay
        // in effect.
        val json = SharePrefsWithCacheUtil.getInstance().getString(KEY_ANALYZE_RED_POINT, null)
            ?: return false
        // The type from AnalyzeRedPointImplLoadFromLocal1 gives Gson the map's generic type; if
        // parsing yields null, an empty map is used.
        counts = GsonUtil.getGson().fromJson<HashMap<String, Int>>(
            json, AnalyzeRedPointImplLoadFromLocal1().type
        ) ?: HashMap()
        return true
    }

    override fun loadFromServer(redDot: RedDotInfo) {
        // Persists the map currently held in memory and then posts a refresh.
        save()
        EventBus.getDefault().post(AnalyzeRedPointRefresh())
    }

    override fun getAllAnalyzeCount(type: Int): Int {
        // Sums every stored count, e.g. {PMS=2, SexScoring=1} gives 3.
        return counts.values.sum()
    }

    override fun getCurrentCycleCount(): Int = countOf(*CURRENT_CYCLE)

    /**
     * With isInit the key is removed, so a later loadFromLocal returns false; otherwise "{}" is
     * written and loadFromLocal succeeds with no counts.
     */
    override fun clear(isInit: Boolean) {
        counts.clear()
        if (isInit) {
            SharePrefsWithCacheUtil.getInstance().remove(KEY_ANALYZE_RED_POINT)
        } else {
            save()
        }
    }

    override fun isItemLight(item: AnalyzeRedPointItem): Boolean = getSpecifiedItemCount(item) > 0

    override fun getSpecifiedItemCount(item: AnalyzeRedPointItem): Int = counts[item.name] ?: 0

    override fun reload() {
        loadFromLocal()
    }

    override fun getConceptionGuidanceCount(): Int = countOf(*CONCEPTION_GUIDANCE)

    override fun getConceptionPredictionCount(): Int = countOf(*CONCEPTION_PREDICTION)

    override fun getSymptomForecastCount(): Int = countOf(AnalyzeRedPointItem.SymptomForecast)

    override fun getPMSCount(): Int = countOf(AnalyzeRedPointItem.PMS)

    override fun getPeriodStatisticsCount(): Int = countOf(*PERIOD_STATISTICS)

    override fun getBBTScoringCount(): Int = countOf(AnalyzeRedPointItem.BBTMeasurementScoring)

    override fun getLHScoringCount(): Int = countOf(AnalyzeRedPointItem.LHTestResultScoring)

    override fun getCMScoringCount(): Int = countOf(AnalyzeRedPointItem.CMRecordingScoring)

    override fun getSexScoringCount(): Int = countOf(AnalyzeRedPointItem.SexScoring)

    override fun clickCurrentCycle() = clickItems(*CURRENT_CYCLE)

    override fun clickConceptionGuidance() = clickItems(*CONCEPTION_GUIDANCE)

    override fun clickConceptionPrediction() = clickItems(*CONCEPTION_PREDICTION)

    override fun clickSymptomForecast() = clickItems(AnalyzeRedPointItem.SymptomForecast)

    override fun clickPMS() = clickItems(AnalyzeRedPointItem.PMS)

    override fun clickPeriodStatistics() = clickItems(*PERIOD_STATISTICS)

    override fun clickBBTScoring() = clickItems(AnalyzeRedPointItem.BBTMeasurementScoring)

    override fun clickLHScoring() = clickItems(AnalyzeRedPointItem.LHTestResultScoring)

    override fun clickCMScoring() = clickItems(AnalyzeRedPointItem.CMRecordingScoring)

    override fun clickSexScoring() = clickItems(AnalyzeRedPointItem.SexScoring)

    /**
     * E.g. CONCEPTION_PREDICTION with CPEPSymptoms=1 and CPEPTestStrip=2 gives 3; items without a
     * key add 0.
     */
    private fun countOf(vararg items: AnalyzeRedPointItem): Int = items.sumOf { getSpecifiedItemCount(it) }

    /**
     * Removing the keys zeroes the whole group at once; saving before the post means listeners
     * that reload from storage already see the cleared counts.
     */
    private fun clickItems(vararg items: AnalyzeRedPointItem) {
        items.forEach { counts.remove(it.name) }
        save()
        EventBus.getDefault().post(AnalyzeRedPointRefresh())
    }

    /** The bonus questionnaire guide shows until it has been opened once or the questionnaire is done. */
    override fun needBonusQuestionnaireGuide(): Boolean =
        !SharePrefsWithCacheUtil.getInstance().getBoolean(KEY_BONUS_QUESTIONNAIRE_GUIDE_CLOSED, false)

    override fun closeBonusQuestionnaireGuide() {
        // Once set, needBonusQuestionnaireGuide returns false until the preference is removed.
        SharePrefsWithCacheUtil.getInstance().setBoolean(KEY_BONUS_QUESTIONNAIRE_GUIDE_CLOSED, true)
    }

    override fun completeBonusQuestionnaire() {
        // Hides the guide through the same flag; no count changes.
        closeBonusQuestionnaireGuide()
    }

    /** RedDotInfo carries no expired-product entry (see loadFromServer), so none is reported. */
    override fun hasBonusExpiredProduct(): Boolean = false

    override fun hasNewCouponRedPoint(item: AnalyzeRedPointItem): Boolean = isItemLight(item)

    /** The new-coupon red point of the bonus centre goes once a new coupon has been seen. */
    override fun exportNewCoupon() = clickItems(AnalyzeRedPointItem.SPEND_POINT)

    private fun save() {
        // Writes the whole map each time as a JSON object of item name to count, the form
        // loadFromLocal reads back.
        SharePrefsWithCacheUtil.getInstance().setString(KEY_ANALYZE_RED_POINT, GsonUtil.getGson().toJson(counts))
    }

    companion object {
        private const val KEY_ANALYZE_RED_POINT = "analyze_red_point"
        private const val KEY_BONUS_QUESTIONNAIRE_GUIDE_CLOSED = "bonus_questionnaire_guide_closed"

        /**
         * Groups summed by the group getters and cleared together by the matching click methods,
         * so adding an item here changes both.
         */
        private val CURRENT_CYCLE = arrayOf(
            AnalyzeRedPointItem.CCRCOvulationInformation,
            AnalyzeRedPointItem.CCRBBBT,
            AnalyzeRedPointItem.CurrentCycleLHTest,
            AnalyzeRedPointItem.CurrentCycleCM,
            AnalyzeRedPointItem.CCOSSymptomsCervical,
            AnalyzeRedPointItem.CCOSSymptomsSpotting,
            AnalyzeRedPointItem.CCOSSymptomsSex,
            AnalyzeRedPointItem.CCOSSymptomsBreast,
            AnalyzeRedPointItem.CurrentHormone
        )

        private val CONCEPTION_GUIDANCE = arrayOf(
            AnalyzeRedPointItem.CGSStartDateOfSex,
            AnalyzeRedPointItem.CGSEndDateOfSex,
            AnalyzeRedPointItem.CGSAdvise,
            AnalyzeRedPointItem.CGLHStartTesting,
            AnalyzeRedPointItem.CGLHEndTesting,
            AnalyzeRedPointItem.CGLHAdvise,
            AnalyzeRedPointItem.CGHCGStartTesting,
            AnalyzeRedPointItem.CGHCGAdvise,
            AnalyzeRedPointItem.CGPSAdvise
        )

        private val CONCEPTION_PREDICTION = arrayOf(
            AnalyzeRedPointItem.CPEPImplantationDip,
            AnalyzeRedPointItem.CPEPTriphasicPattern,
            AnalyzeRedPointItem.CPEPSymptoms,
            AnalyzeRedPointItem.CPEPTestStrip
        )

        private val PERIOD_STATISTICS = arrayOf(
            AnalyzeRedPointItem.PeriodStatisticsMenstrualFlow,
            AnalyzeRedPointItem.PeriodStatisticsMenstrualCrampsClots
        )
    }
}
