/*
 * Maps each mood type to its chart color, localized name, explanation drawable, illustration
 * drawable and a positive/negative flag. Any type not listed falls back to the happiness entry.
 * The fixed arrays and getAllMoodTypes share one order: happiness, calm, driven, sadness, anger,
 * anxiety. It also works out which cycle phase today falls in, from the real or demo current
 * period. It builds second-based phase boundaries and returns the phase index, which matches the
 * order of getAllPhase, together with the number of days since the period started.
 */
package com.bm.android.thermometer.analysis.mood

import android.content.Context
import android.icu.util.Calendar
import com.base.libs.R
import com.basic.application.BaseApplication
import com.basic.controller.LanguageManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import kotlin.math.roundToInt
import com.bm.android.thermometer.analysis.R as AnalysisR
import com.base.strings.femometer.R as StringsR

object CommonMoodValues {

    //心情类型的色值资源
    val barColors = intArrayOf(
        R.color.analysis_happiness_color,
        R.color.analysis_calm_color,
        R.color.analysis_driven_color,
        R.color.analysis_sadness_color,
        R.color.analysis_angry_color,
        R.color.analysis_anxiety_color
    )

    /**
     * Explanation drawables in the same order as barColors, so index i in both arrays refers to
     * the same mood.
     */
    val moodArray = arrayOf(
        AnalysisR.drawable.analysis_mood_explain_happiness,
        AnalysisR.drawable.analysis_mood_explain_calm,
        AnalysisR.drawable.analysis_mood_explain_driven,
        AnalysisR.drawable.analysis_mood_explain_sadness,
        AnalysisR.drawable.analysis_mood_explain_anger,
        AnalysisR.drawable.analysis_mood_explain_anxiety,
    )

    /**
     * 根据心情类型，获取主色色值
     */
    fun getMoodMainTypeColor(context: Context, type: cn.belvatix.be.model.bodystatus.Emotions.MoodType): Int {
        // Any mood type not matched below, including values added later to MoodType, gets the
        // happiness color.
        return when (type) {
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.HAPPINESS -> context.getColor(
                R.color.analysis_happiness_color
            )

            cn.belvatix.be.model.bodystatus.Emotions.MoodType.CALM -> context.getColor(
                R.color.analysis_calm_color
            )

            cn.belvatix.be.model.bodystatus.Emotions.MoodType.DRIVEN -> context.getColor(
                R.color.analysis_driven_color
            )

            cn.belvatix.be.model.bodystatus.Emotions.MoodType.SADNESS -> context.getColor(
                R.color.analysis_sadness_color
            )

            cn.belvatix.be.model.bodystatus.Emotions.MoodType.ANGER -> context.getColor(
                R.color.analysis_angry_color
            )

            cn.belvatix.be.model.bodystatus.Emotions.MoodType.ANXIETY -> context.getColor(
                R.color.analysis_anxiety_color
            )

            else -> context.getColor(R.color.analysis_happiness_color)
        }
    }


    /**
     * 根据心情类型，获取名称
     */
    fun getMoodMainTypeName(context: Context, type: cn.belvatix.be.model.bodystatus.Emotions.MoodType): String {
        // The string resource numbers do not follow the mood order: type2 is sadness and type3 is
        // driven. This mapping must stay in step with getAllMoodTypes.
        return when (type) {
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.HAPPINESS -> context.getString(StringsR.string.logging_mood_type1)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.CALM -> context.getString(StringsR.string.moodtype_text_calm)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.DRIVEN -> context.getString(StringsR.string.logging_mood_type3)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.SADNESS -> context.getString(StringsR.string.logging_mood_type2)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.ANGER -> context.getString(StringsR.string.logging_mood_type4)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.ANXIETY -> context.getString(StringsR.string.logging_mood_type6)
            else -> context.getString(StringsR.string.logging_mood_type1)
        }
    }

    /**
     * 根据心情类型，获取图片资源说明id
     */
    fun getMoodMainTypeExplainImageRes(type: cn.belvatix.be.model.bodystatus.Emotions.MoodType): Int {
        return when (type) {
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.HAPPINESS -> (AnalysisR.drawable.analysis_mood_explain_happiness)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.CALM -> (AnalysisR.drawable.analysis_mood_explain_calm)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.DRIVEN -> (AnalysisR.drawable.analysis_mood_explain_driven)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.SADNESS -> (AnalysisR.drawable.analysis_mood_explain_sadness)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.ANGER -> (AnalysisR.drawable.analysis_mood_explain_anger)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.ANXIETY -> (AnalysisR.drawable.analysis_mood_explain_anxiety)
            else -> (AnalysisR.drawable.analysis_mood_explain_happiness)
        }
    }

    /**
     * 根据心情类型，获取图片资源id
     */
    fun getMoodMainTypeImageRes(type: cn.belvatix.be.model.bodystatus.Emotions.MoodType): Int {
        return when (type) {
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.HAPPINESS -> (AnalysisR.drawable.analysis_mood_illustrate_happiness)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.CALM -> (AnalysisR.drawable.analysis_mood_illustrate_calm)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.DRIVEN -> (AnalysisR.drawable.analysis_mood_illustrate_driven)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.SADNESS -> (AnalysisR.drawable.analysis_mood_illustrate_sadness)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.ANGER -> (AnalysisR.drawable.analysis_mood_illustrate_anger)
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.ANXIETY -> (AnalysisR.drawable.analysis_mood_illustrate_anxiety)
            else -> (AnalysisR.drawable.analysis_mood_illustrate_happiness)
        }
    }

    /**
     * 判断是否为正向心情
     */
    fun isPositiveMood(type: cn.belvatix.be.model.bodystatus.Emotions.MoodType): Boolean {
        // Only happiness, calm and driven count as positive. Sadness, anger, anxiety and any
        // unlisted type return false.
        return when (type) {
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.HAPPINESS,
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.CALM,
            cn.belvatix.be.model.bodystatus.Emotions.MoodType.DRIVEN -> true

            else -> false
        }
    }


    /**
     * 获取所有心情
     */
    fun getAllMoodTypes(context: Context): Array<String> {
        // Same order as barColors and moodArray, so a list index selects matching name, color and
        // image.
        return arrayOf(
            context.getString(StringsR.string.logging_mood_type1),
            context.getString(StringsR.string.moodtype_text_calm),
            context.getString(StringsR.string.logging_mood_type3),
            context.getString(StringsR.string.logging_mood_type2),
            context.getString(StringsR.string.logging_mood_type4),
            context.getString(StringsR.string.logging_mood_type6)
        )
    }

    fun getAllPhase(context: Context) = arrayOf(
        context.getString(StringsR.string.mood_analysis_current_period_phase),
        context.getString(StringsR.string.mood_analysis_current_follicular_phase),
        context.getString(StringsR.string.mood_analysis_current_early_luteal_phase),
        context.getString(StringsR.string.mood_analysis_current_late_luteal_phase)
    )

    /**
     * The ordinal is meant to be the phase returned by checkTodayPhase (0 to 3). Any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    fun getPhaseName(ordinal: Int, context: Context) = getAllPhase(context)[ordinal]

    /**
     * Returns (phase, days since menstruation start) for today. It reads the demo period and demo
     * "today" when isDemo is true, otherwise the real current period and the device clock.
     */
    suspend fun checkTodayPhase(
        isDemo: Boolean = false,
        userStorage: UserStorage? = null
    ): Pair<Int, Int> {
        val application = BaseApplication.instance
        val period = if (!isDemo) {
            PeriodInfoManager.getInstance().currentPeriod
        } else {
            // Demo mode needs userStorage because the demo data set is chosen by the user's type.
            if (userStorage == null) throw RuntimeException("isDemo=true时userStorage不能为空")
            // Demo data for the user type and current language is loaded first, then the demo
            // current period is read from DemoDataUtil.
            DemoDataUtil.getDemoDataSuspend(userStorage.type.toInt(), LanguageManager.instance.language)
            DemoDataUtil.getDemoCurrentPeriod()
        }
        if (period != null) {
            // All boundaries are in seconds, matching today, which is derived from milliseconds
            // divided by 1000. Adding one day to the end time makes the last menstruation day part
            // of phase 0.
            val period1 = period.menstruationStartTime
            val period2 = period.menstruationEndTime + 24 * 3600
            // The follicular phase (index 1) runs up to the day after ovulation, and early luteal
            // (index 2) starts there.
            val follicular = period.ovulationTime + 24 * 3600
            // Early luteal lasts half the luteal duration, rounded. For example, lutealDuration 13
            // gives 6.5, and roundToInt makes it 7 days after the follicular boundary.
            val early =
                follicular + (period.lutealDuration.toFloat() / 2).roundToInt() * 24 * 3600
            // Late luteal ends periodDuration days after the menstruation start, i.e. at the
            // expected next period.
            val late = period.menstruationStartTime + period.periodDuration * 24 * 3600

            val today = if (isDemo) DemoDataUtil.getDemoToday() else
                (Calendar.getInstance().timeInMillis / 1000).toInt()
            // Integer division truncates. Today 1.5 days after the start gives 1, and 0.5 days
            // before the start gives 0.
            val periodStartDays = (today - period1) / (24 * 3600)
            // If today lies outside every range (before the start or after late), phase stays 0.
            var phase = 0
            // The first three ranges exclude their upper bound and the last includes it. Example:
            // start S and end S+4d give period2 = S+5d, so today = S+4d+1s is phase 0 and S+5d is
            // phase 1.
            when (today) {
                in period1 until period2 -> {
                    phase = 0
                }

                in period2 until follicular -> {
                    phase = 1
                }

                in follicular until early -> {
                    phase = 2
                }

                in early..late -> {
                    phase = 3
                }

                else -> {
                }
            }
            // Days since start can be larger than the cycle length when today is after late,
            // because the phase then defaults to 0.
            return Pair(phase, periodStartDays)
        }
        // With no current period the result is (0, 0). Callers cannot tell this apart from day 0
        // of the period phase.
        return Pair(0, 0)
    }
}
