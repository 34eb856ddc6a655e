/*
 * Shows the forecast for one symptom: its likelihood, a comparison with peers drawn as ten figure
 * icons, yes/no feedback buttons, a web-based description, and bars counting how often the symptom
 * was logged in each cycle stage. `init` must run first, because it sets `userStorage`, which
 * every private method reads. Each feedback click stores a mark and then calls
 * `refreshForecastInteractive`, which hides the buttons once an answer or a record for today
 * exists. In demo display, period and record data come from `PrimeAnalysisDataManager` instead of
 * `PeriodInfoManager` and `BodyStatusManager`, and the feedback row is left as it is.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.SymptomForecastBase

import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.LayoutSymptomViewBinding
import com.bm.android.thermometer.module.calendar.record.SymptomCustomOptionsHelper
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlin.math.max
import kotlin.math.min

class SymptomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view at construction, so the child views exist before `init`
     * is called.
     */
    val binding = LayoutSymptomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reading this before `init` throws `UninitializedPropertyAccessException`.
     */
    lateinit var userStorage: UserStorage

    fun init(userStorage: UserStorage, data: SymptomForecastBase) {
        this.userStorage = userStorage

        // The feedback row is shown only when `PrimePartnerManager` reports `isMaster`.
        binding.rlForecastInteractive.visibility = if (PrimePartnerManager.getInstance().isMaster) View.VISIBLE else View.GONE                                                  // 标记/取消标记

        binding.ivPeriod.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.bg_logged_times_percent, R.color.colorPeriod)) // 经期统计条颜色
        binding.ivFollicular.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.bg_logged_times_percent, R.color.colorFollicular)) // 卵泡期统计条颜色
        binding.ivLuteal.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.bg_logged_times_percent, R.color.colorPregnancy)) // 黄体期统计条颜色

        // 可能性
        binding.tvPercent.text = "${data.likelihood}%"

        val item = SymptomForecastHelper.getSymptomData(context, data.symptomType)

        // 你们有这个症状的可能性比同龄女孩高12%
        binding.tvForecastTip.text = RichTextManager.getInstance().getSpannableString(context, resources.getString(R.string.analysis_sf_compare, data.probabilityOfOthers.toString(), resources.getString(item.name)))
        // Posted so the container has been measured, since its width is still 0 before layout.
        binding.llForecastGirl.post {
            // Adding 2.5 before dividing rounds to the nearest ten. For 47, (47 + 2.5) / 10 = 4.95
            // gives 4 full icons, and remainder 7 adds a half icon. For 48, 5.05 gives 5 full
            // icons, and remainder 8 adds no half.
            val fullCount = ((data.probabilityOfOthers + 2.5) / 10).toInt()                                                           // 完整图标的个数
            val remainder = data.probabilityOfOthers % 10
            // A half icon follows the full ones when the remainder is 3 to 7. When there are no
            // full icons, a remainder below 8 also gives a half, so 2 shows one half icon.
            val isHalf = (fullCount == 0 && remainder < 8) || remainder in 3 until 8   // 是否在完整图标后显示半个图标

            // Clearing first keeps a repeated call from adding a second row of icons.
            binding.llForecastGirl.removeAllViews()
            // Ten icons and nine 10dp gaps share the measured width evenly.
            val width = (binding.llForecastGirl.width - CommonUtil.dpToPx(10F) * 9) / 10

            for (i in 0..9) {
                val iv = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
                if (i != 0) {
                    layoutParams.leftMargin = CommonUtil.dpToPx(10F)
                }
                iv.layoutParams = layoutParams

                // Icons before `fullCount` are full, the one at `fullCount` is half only if
                // `isHalf`, and the rest are empty.
                when {
                    i < fullCount -> iv.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.symptom_icon_girl_full, R.color.aux))
                    i == fullCount && isHalf -> iv.setImageDrawable(SkinUtil.getDrawable(context, R.drawable.symptom_icon_girl_half))
                    else -> iv.setImageResource(R.drawable.symptom_icon_girl_empty)
                }

                binding.llForecastGirl.addView(iv)
            }
        }

        // "Yes" adds the symptom to the self member's physical-symptom record, uploads it, adds it
        // to the custom symptom options, and stores a positive mark before refreshing the feedback
        // row.
        binding.btnYes.setOnClickListener {
            // 加入日历
            var physicalSymptoms = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, StatusType.PHYSICAL_SYMPTOMS) as PhysicalSymptoms?
            if (physicalSymptoms == null) {
                // With no record yet, a fresh `PhysicalSymptoms` is built to hold this symptom.
                physicalSymptoms = PhysicalSymptoms()
            }
            if (physicalSymptoms.theNewSymptoms == null) {
                physicalSymptoms.theNewSymptoms = listOf(data.symptomType)
            } else {
                physicalSymptoms.theNewSymptoms.add(data.symptomType)
            }
            // The modified record is uploaded under the self member id.
            BodyStatusUtil.uploadBodyStatus(context, userStorage.userId, physicalSymptoms, userStorage.selfMemberId, StatusType.PHYSICAL_SYMPTOMS)
            // 加入症状列表
            SymptomCustomOptionsHelper.addSelectedSymptomProgram(context, userStorage.userId, data.symptomType)
            // 存一个标记
            SymptomForecastHelper.markForecastClick(data.symptomType, true)

            ToastManager.showToastShort(context, R.string.analysis_sf_feedback_toast)

            // A "yes" passes the likelihood twice, while "no" passes `100 - likelihood` as the
            // last value. For likelihood 70 that is 70 for yes and 30 for no.
            FeoStatisticManager.getInstance().recordSymptoms(data.symptomType, true, data.likelihood, data.likelihood)

            // 刷新标记栏
            refreshForecastInteractive(data)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // "No" only stores a negative mark; no record is uploaded.
        binding.btnNo.setOnClickListener {
            // 存一个标记
            SymptomForecastHelper.markForecastClick(data.symptomType, false)

            ToastManager.showToastShort(context, R.string.analysis_sf_feedback_toast)

            FeoStatisticManager.getInstance().recordSymptoms(data.symptomType, false, data.likelihood, 100 - data.likelihood)

            // 刷新标记栏
            refreshForecastInteractive(data)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.isScrollContainer = false
        // The page reports its content height through this listener. After 250 ms the value is
        // read as dp and converted to px as the web view's height, so the view fits the page
        // without scrolling.
        binding.webView.setOnJsEvent2Listener { jsonString ->
            binding.webView.postDelayed({
                val params = binding.webView.layoutParams as MarginLayoutParams
                params.height = CommonUtil.dpToPx(jsonString.toFloat())
                binding.webView.layoutParams = params
            }, 250)
        }

        // The URL is the `forecast_description` string formatted with the symptom type. `apply`
        // loads it into the web view, and the same string is then passed to
        // `SensorsDataAutoTrackHelper.loadUrl2`.
        SensorsDataAutoTrackHelper.loadUrl2(binding.webView, context.getString(R.string.forecast_description, data.symptomType).apply { binding.webView.loadUrl(this@apply) })

        // 刷新标记栏
        refreshForecastInteractive(data)

        // In demo display, the virtual data must be prepared before the bars can be counted. On
        // failure a toast shows the message and the bars are not filled in.
        if (userStorage.isDemoDisplay) {
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(
                    context,
                    userStorage.userModel
            ) { success, _, msg ->
                if (success) {
                    refreshLoggedTimes(data)
                } else {
                    ToastManager.showToastShort(context, msg)
                }
            }
        } else {
            refreshLoggedTimes(data)
        }
    }

    /**
     * The three stage buckets used as keys of the count map.
     */
    enum class Stage {
        PERIOD, FOLLICULAR, LUTEAL
    }

    /**
     * Counts the symptom over the six most recent usable cycles and sizes the three bars against a
     * shared maximum.
     */
    private fun refreshLoggedTimes(data: SymptomForecastBase) {
        // 取最近六个周期，统计每个阶段记录该症状的次数
        val listHistoryPeriod =
            if (userStorage.isDemoDisplay) {
                PrimeAnalysisDataManager.getInstance().demoHistoryPeriod
            } else {
                PeriodInfoManager.getInstance().getHistoryPeriods(context).toMutableList()
            }

        if (listHistoryPeriod.size > 1) {
            // Negating the start time sorts newest first, so the later `subList` keeps the most
            // recent cycles.
            listHistoryPeriod.sortBy { -it.menstruationStartTime }
        }

        // 已有数据时间周期
        val listValidPeriod = listHistoryPeriod
            .filter { !it.metaInfo.isPregnancy && it.metaInfo.stage != PeriodStageType.BLANK }

        // `min` lets fewer than six cycles through without going out of range.
        val listHistoryPeriod2 = listValidPeriod.subList(0, min(listValidPeriod.size, 6))

        // Every stage starts at zero, so each later `map[...]` lookup finds an entry.
        val map = mutableMapOf<Stage, Int>()
        Stage.values().forEach {
            map[it] = 0
        }

        listHistoryPeriod2.forEach {
            // 统计经期、卵泡期、黄体期打卡额次数
            calLoggedTimes(data, StatusType.PHYSICAL_SYMPTOMS, Stage.PERIOD, it.menstruationStartTime, it.menstruationEndTime, map)

            // 当前周期且排卵日未确认时，卵泡期和黄体期都截止到周期末
            val isCurrentUnconfirmed = it.metaInfo.position == PeriodInfo.PositionType.CURRENT && !PeriodInfoManager.getInstance().isOvulationDayConfirmTag(it.ovulationTimeTag)
            // `periodEnd` is the cycle's last day. A cycle starting on day 1 with `periodDuration`
            // 28 ends on day 28.
            val periodEnd = TimeUtil.addDaysTimestamp(it.menstruationStartTime, it.periodDuration - 1)
            val follicularStart = TimeUtil.addDaysTimestamp(it.menstruationEndTime, 1)
            // The follicular window runs from the day after menstruation ends up to ovulation. For
            // the current cycle with an unconfirmed ovulation day it runs to `periodEnd` instead.
            calLoggedTimes(data, StatusType.PHYSICAL_SYMPTOMS, Stage.FOLLICULAR, follicularStart, if (isCurrentUnconfirmed) periodEnd else it.ovulationTime, map)

            val lutealStart = TimeUtil.addDaysTimestamp(it.ovulationTime, 1)
            // The luteal window covers `lutealDuration` days after ovulation. With ovulation on
            // day 14 and a duration of 14 that is days 15 to 28, unless the cycle is current and
            // unconfirmed.
            calLoggedTimes(data, StatusType.PHYSICAL_SYMPTOMS, Stage.LUTEAL, lutealStart,
                if (isCurrentUnconfirmed) periodEnd else TimeUtil.addDaysTimestamp(lutealStart, it.lutealDuration - 1), map)
        }

        // 计算总额
        var totalCount = 0
        for (entry in map) {
            totalCount += entry.value
        }

        // 计算最多的期次
        var maxCount = 0
        for (entry in map) {
            maxCount = max(maxCount, entry.value)
        }

        // 向上取整到5的倍数
        maxCount = if (maxCount % 5 == 0) maxCount else (maxCount / 5 + 1) * 5

        binding.tvLoggedTimes.text = context.getString(R.string.Forecast_solution_logged_times, totalCount)
        // Delayed so the background bar has a width to scale against.
        binding.ivPeriodBg.postDelayed({
            setTimes(binding.ivPeriod, binding.tvPeriodTimes, maxCount, map[Stage.PERIOD] ?: 0)
            setTimes(binding.ivFollicular, binding.tvFollicularTimes, maxCount, map[Stage.FOLLICULAR] ?: 0)
            setTimes(binding.ivLuteal, binding.tvLutealTimes, maxCount, map[Stage.LUTEAL] ?: 0)
        }, 100)
    }

    /**
     * Adds one to the stage for each record in the range whose `theNewSymptoms` contains this
     * symptom. Demo display reads `PrimeAnalysisDataManager`; otherwise the family's records come
     * from `BodyStatusManager`.
     */
    private fun calLoggedTimes(data: SymptomForecastBase, statusTypeValue: StatusType, stage: Stage, start: Int, end: Int, map: MutableMap<Stage, Int>) {
        if (userStorage.isDemoDisplay) {
            PrimeAnalysisDataManager.getInstance().getAll(
                statusTypeValue.value,
                start,
                end
            ).forEach {
                    // The record is cast as non-null, so a null result would throw here.
                    val record = RecordHelper.getInstance().getRecord(it.detail, statusTypeValue) as PhysicalSymptoms
                    val count = map[stage] ?: 0
                    if (record.theNewSymptoms?.contains(data.symptomType) == true) {
                        map[stage] = count + 1
                    }
                }
        } else {
            BodyStatusManager.getInstance()
                .getAll(statusTypeValue.value, start, end, userStorage.informationFamilyId)
                .forEach {
                    val record = RecordHelper.getInstance().getRecord(it.detail, statusTypeValue) as PhysicalSymptoms
                    val count = map[stage] ?: 0
                    if (record.theNewSymptoms?.contains(data.symptomType) == true) {
                        map[stage] = count + 1
                    }
                }
        }
    }

    /**
     * Sets the bar width as `times / maxCount` of the background width and labels it like "3x".
     * With 3 of 5 over 500 px the bar is 300 px. With `maxCount` 0, 0f / 0 is NaN, which `toInt`
     * turns into a 0 width.
     */
    private fun setTimes(iv: ImageView, tv: TextView, maxCount: Int, times: Int) {
        val fullWidth = binding.ivPeriodBg.width
        val params = iv.layoutParams as MarginLayoutParams
        params.width = (times.toFloat() / maxCount * fullWidth).toInt()
        iv.layoutParams = params
        tv.text = "${times}x"
    }

    /**
     * Demo display leaves the feedback row untouched.
     */
    private fun refreshForecastInteractive(data: SymptomForecastBase) {
        if (userStorage.isDemoDisplay) {
            return
        }

        // 今天的记录中已有该症状
        var has = false
        // If today's record already contains the symptom, any stored click mark is cleared and the
        // symptom counts as confirmed.
        val physicalSymptoms = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, System.currentTimeMillis(), StatusType.PHYSICAL_SYMPTOMS) as PhysicalSymptoms?
        if (physicalSymptoms != null && physicalSymptoms.theNewSymptoms != null && physicalSymptoms.theNewSymptoms.contains(data.symptomType)) {
            // 作废这个标记
            has = true
            SymptomForecastHelper.clearForecastMark(data.symptomType)
        }

        val item = SymptomForecastHelper.getSymptomData(context, data.symptomType)
        val name = resources.getString(item.name)

        val clickYes = SymptomForecastHelper.isForecastClick(data.symptomType, true)
        val clickNo = SymptomForecastHelper.isForecastClick(data.symptomType, false)
        // The buttons stay visible only while the symptom is not in today's record and neither
        // mark is stored.
        binding.llForecastInteractive.visibility = if (!has && !clickYes && !clickNo) View.VISIBLE else View.GONE

        // The tip text follows the same three cases: recorded or answered yes, answered no, or not
        // yet answered.
        if (has || clickYes) { // 用户标记有这个症状
            binding.tvForecastInteractiveTip.text = resources.getString(R.string.analysis_sf_record_yes, name.capitalize())
        } else if (clickNo) { // 用户标记没这个症状
            binding.tvForecastInteractiveTip.text = resources.getString(R.string.analysis_sf_record_no, name.lowercase())
        } else { // 用户未标记
            binding.tvForecastInteractiveTip.text = resources.getString(R.string.analysis_sf_record_title)
        }
    }
}
