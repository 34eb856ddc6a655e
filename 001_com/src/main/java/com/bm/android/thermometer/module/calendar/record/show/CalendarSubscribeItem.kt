/*
 * Builds a calendar banner card whose label and click target are chosen once, at construction,
 * from the app language, the injected user's prime status and type, the current period's dates and
 * remote A/B-test variants. The init block tries three tiers in order: a free-trial offer, then
 * banners timed to the period, then a fallback keyed on user type alone. A local flag stops later
 * tiers once an earlier one has claimed the banner. Each tier sets text on binding.tvAnalysis and
 * a click listener on binding.root, which either starts an activity with the
 * "enter_center_channel" extra or navigates to an ARouter path. Nothing is evaluated again after
 * construction, so new user or period data needs a new view.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiCalendarSubscribeItemBinding
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity
import com.bm.android.thermometer.period.PeriodInfoManager
import com.sensorsdata.abtest.SensorsABTest
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects fields through the generated Hilt_CalendarSubscribeItem superclass, whose
 * constructor runs before this class's property initializers and init block, so userStorage is
 * ready when init reads it.
 */
@AndroidEntryPoint
class CalendarSubscribeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CalendarSubscribeItem(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this card. It is
     * declared above init, and Kotlin runs initializers and init blocks in source order, so it
     * exists before init writes to it. Listeners go on binding.root, the inflated root, not on
     * this view itself.
     */
    val binding = UiCalendarSubscribeItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read all through init for isPrime and type, and every tier's choice depends on these two
     * values.
     */
    @Inject
    lateinit var userStorage: UserStorage

    init {
        // Set when an A/B-tested banner has been chosen; otherwise the default banner is shown
        var hasShow = false
        //calenbannerCTA
        if ((LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance().isEnglishUK(context)) && !userStorage.isPrime && userStorage.type == UserType.CONCEPTION.value && PrimeManager.getInstance().hasFreeTrailChance(userStorage) && !PrimeManager.getInstance().hasHistoryFreeTrial()) {
            // Tier one runs only for English or UK English users who are not prime, have the
            // conception type, have a free-trial chance and have no earlier free trial. The click
            // target is set before the variant is known, so it is the same for every variant.
            binding.root.setOnClickListener { v ->
                context.startActivity(
                    Intent(context, PregnancyGuidanceActivity::class.java)
                        .putExtra(
                            "enter_center_channel",
                            ClientSaNames.EnterPrimeCenterChannel.CalenderBanner.value
                        )
                )
                // Hands the clicked view to Sensors click tracking. The listeners set in tier two
                // do not make this call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // "Normal" is the default value passed for this experiment. Any value other than "A"
            // or "B", including that default, reaches the last branch and shows the
            // conception-guidance label.
            SensorsABTest.shareInstance().fastFetchABTest("calenbannerCTA", "Normal") {
                if (it == "A") {
                    binding.tvAnalysis.text = context.getString(R.string.calendar_ttc)
                } else if (it == "B") {
                    binding.tvAnalysis.text = context.getString(R.string.calendar_ttc_hasfreetrial)
                } else {
                    binding.tvAnalysis.text = context.getString(R.string.calendarbanner_ttc_conceptionguidance)
                }
            }
            // Set without waiting for the callback, so tiers two and three are skipped even before
            // the label is filled. Until the callback runs, tvAnalysis keeps whatever text the
            // layout gives it.
            hasShow = true
        }

        // Tier two applies the same language check but tests the user type only inside each time
        // window. A type with no banner there leaves hasShow false for the fallback.
        if (!hasShow && (LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance()
                .isEnglishUK(context))
        ) {
            if (!userStorage.isPrime) {
                // Wall-clock milliseconds. The period fields are in seconds and are multiplied by
                // 1000L before each comparison.
                val nowTime = System.currentTimeMillis()
                val period = PeriodInfoManager.getInstance().getCurrentPeriod(context)
                // With no current period, nothing in this tier runs and the fallback decides.
                period?.let { periodInfo ->
                    val nextPeriodTime = periodInfo.metaInfo?.expectedMenstruationStartTime
                    // The in-period window runs until one calendar day after menstruationEndTime.
                    // For example, an end of 1,000,000 s becomes 1,000,000,000 ms plus one local
                    // day. Calendar.add follows the local calendar day, not a fixed 86,400,000 ms.
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = periodInfo.menstruationEndTime * 1000L
                    cal.add(Calendar.DATE, 1)
                    val endDateTime = cal.timeInMillis
                    // Both bounds are inclusive. A non-conception user inside this window gets no
                    // banner here. Because the pre-period check is an else branch, it is not tried
                    // either, so the fallback runs.
                    if (nowTime >= periodInfo.menstruationStartTime * 1000L && nowTime <= endDateTime) {
                        if (userStorage.type == UserType.CONCEPTION.value) {
                            // Variant "A" opens the current-analysis route. Every other value,
                            // including "Normal", opens pregnancy guidance.
                            SensorsABTest.shareInstance().fastFetchABTest("ttcperiod", "Normal") {
                                if (it == "A") {
                                    binding.tvAnalysis.text = context.getString(R.string.calendarbanner_ttt_cycleinsights)
                                    binding.root.setOnClickListener {
                                        ARouter.getInstance().build("/main/analyze/current").navigation()
                                    }
                                } else {
                                    binding.tvAnalysis.text = context.getString(R.string.calendarbanner_ttc_conceptionguidance)
                                    binding.root.setOnClickListener { v ->
                                        context.startActivity(
                                            Intent(context, PregnancyGuidanceActivity::class.java)
                                                .putExtra(
                                                    "enter_center_channel",
                                                    ClientSaNames.EnterPrimeCenterChannel.CalenderBanner.value
                                                )
                                        )
                                    }
                                }
                            }
                            // As in tier one, this is set before the callback delivers a variant.
                            hasShow = true
                        }
                    } else if (nextPeriodTime != null) {
                        // A zero expected start counts as unknown and skips the pre-period
                        // banners.
                        if (nextPeriodTime != 0) {
                            // nextPeriodTime is in seconds. TimeUtil's result becomes the upper
                            // end of the window.
                            val nextTimeMillis =
                                TimeUtil.getDateBeginTimeInMillis(nextPeriodTime * 1000L)
                            // seven days before the expected period start
                            val startTimeMillis = nextTimeMillis - 7 * 86400000
                            // The window is [next − 604,800,000 ms, next], inclusive at both ends.
                            // For example, next = 1,000,000,000 gives a start of 395,200,000. The
                            // product 7 * 86400000 is computed as an Int and fits below
                            // Int.MAX_VALUE (2,147,483,647). A factor of 25 days or more would
                            // overflow before being widened to Long.
                            if (nowTime in startTimeMillis..nextTimeMillis) {
                                if (userStorage.type == UserType.CONCEPTION.value) {
                                    // For conception users, "A" opens the PMS statistics route and
                                    // "B" the symptom-forecast route. Anything else shows the
                                    // conception label and opens pregnancy guidance.
                                    SensorsABTest.shareInstance()
                                        .fastFetchABTest("ttcbeforeperiod7", "Normal") {
                                            if (it == "A") {
                                                binding.tvAnalysis.text = context.getString(R.string.calendar_pms)
                                                binding.root.setOnClickListener {
                                                    ARouter.getInstance().build("/statistic/pms")
                                                        .navigation()
                                                }
                                            } else if (it == "B") {
                                                binding.tvAnalysis.text =
                                                    context.getString(R.string.calendar_symptom)
                                                binding.root.setOnClickListener {
                                                    ARouter.getInstance()
                                                        .build("/statistic/symptom_forecast")
                                                        .navigation()
                                                }
                                            } else {
                                                binding.tvAnalysis.text =
                                                    context.getString(R.string.calendar_ttc)
                                                binding.root.setOnClickListener { v ->
                                                    context.startActivity(
                                                        Intent(
                                                            context,
                                                            PregnancyGuidanceActivity::class.java
                                                        )
                                                            .putExtra(
                                                                "enter_center_channel",
                                                                ClientSaNames.EnterPrimeCenterChannel.CalenderBanner.value
                                                            )
                                                    )
                                                }
                                            }
                                        }
                                    hasShow = true
                                } else if (userStorage.type == UserType.MENSTRUATION.value) {
                                    // Menstruation users have a separate experiment with the same
                                    // A and B targets. The remaining case opens
                                    // AnalyzeCurrentActivity instead of pregnancy guidance. Other
                                    // user types inside this window leave hasShow false.
                                    SensorsABTest.shareInstance()
                                        .fastFetchABTest("tttbeforeperiod7", "Normal") {
                                            if (it == "A") {
                                                binding.tvAnalysis.text = context.getString(R.string.calendar_pms)
                                                binding.root.setOnClickListener {
                                                    ARouter.getInstance().build("/statistic/pms")
                                                        .navigation()
                                                }
                                            } else if (it == "B") {
                                                binding.tvAnalysis.text =
                                                    context.getString(R.string.calendar_symptom)
                                                binding.root.setOnClickListener {
                                                    ARouter.getInstance()
                                                        .build("/statistic/symptom_forecast")
                                                        .navigation()
                                                }
                                            } else {
                                                binding.tvAnalysis.text =
                                                    context.getString(R.string.calendar_ttt)
                                                binding.root.setOnClickListener { v ->
                                                    context.startActivity(
                                                        Intent(
                                                            context,
                                                            AnalyzeCurrentActivity::class.java
                                                        )
                                                            .putExtra(
                                                                "enter_center_channel",
                                                                ClientSaNames.EnterPrimeCenterChannel.CalenderBanner.value
                                                            )
                                                    )
                                                }
                                            }
                                        }
                                    hasShow = true
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when no tier claimed the banner. That happens for a non-English language, any
        // prime user, no current period, a time outside both windows, or a user type not handled
        // in the window that applies.
        if (!hasShow) {
            // Conception users get the guidance banner. Every other type opens
            // AnalyzeCurrentActivity, with a label chosen by type.
            if (userStorage.type == UserType.CONCEPTION.value) {
                binding.tvAnalysis.text = context.getString(R.string.calendarbanner_ttc_conceptionguidance)
                binding.root.setOnClickListener { v ->
                    context.startActivity(
                        Intent(context, PregnancyGuidanceActivity::class.java)
                            .putExtra(
                                "enter_center_channel",
                                ClientSaNames.EnterPrimeCenterChannel.CalenderBanner.value
                            )
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            } else {
                binding.tvAnalysis.text = context.getString(
                    if (userStorage.type == UserType.MENSTRUATION.value) {
                        R.string.calendarbanner_ttt_cycleinsights
                    } else if (userStorage.type == UserType.PREGNANCY_DETECTION.value) {
                        R.string.calendarbanner_pregnancy_cycleinsights
                    } else {
                        // Any type other than conception, menstruation or pregnancy detection gets
                        // this generic label.
                        R.string.adv_321_calendar
                    }
                )
                // Every activity started from this view sends the same CalenderBanner channel
                // value under "enter_center_channel".
                binding.root.setOnClickListener { v ->
                    context.startActivity(
                        Intent(context, AnalyzeCurrentActivity::class.java)
                            .putExtra(
                                "enter_center_channel",
                                ClientSaNames.EnterPrimeCenterChannel.CalenderBanner.value
                            )
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }
}
