/*
 * Shows a forecast for one physical symptom: its likelihood, a row of ten figures for how common
 * it is among others, yes/no feedback buttons, a web page describing it, and bars that count how
 * often the symptom was logged in the period, follicular and luteal stages of recent cycles.
 * Callers must call init with the forecast. init fills the static parts and wires the buttons,
 * then calls refreshForecastInteractive and refreshLoggedTimes. When userStorage reports demo
 * display for "SymptomPrediction", cycle and record data come from DemoDataUtil, and the
 * interactive tip is never refreshed. Both injected fields must be ready before init runs, as
 * every step reads them.
 */
package com.bm.android.thermometer.analysis.symptom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.SymptomForecastBase
import com.base.libs.R
import com.base.strings.femometer.R as StringsR
import com.bm.android.thermometer.analysis.R as AnalysisR
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.analysis.SymptomForecastHelper
import com.bm.android.thermometer.analysis.databinding.LayoutSymptomViewBinding
import com.bm.android.thermometer.basic.ui.activity
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.ToolBodystatus
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.SymptomCustomOptionsHelper
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.period.isOvulationConfirmed
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.symptom.SymptomDailyDao
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SymptomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SymptomView(
    context, attrs, defStyleAttr
) {

    /**
     * Holds the per-user marks of which forecast answer was chosen; read and written only through
     * SymptomForecastHelper.
     */
    @Inject
    lateinit var symptomDailyDao: SymptomDailyDao
    // 依赖注入

    @Inject
    lateinit var userStorage: UserStorage


    /**
     * Inflated with attachToParent true during construction, so the child layout exists before
     * init is called.
     */
    val binding =
        LayoutSymptomViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Entry point for the view, and safe to call again: the figure row is cleared before it is
     * rebuilt, and each listener is replaced.
     */
    fun init(data: SymptomForecastBase) {
        // The forecast question row is shown only when PrimePartnerManager reports this user as
        // master; otherwise it stays hidden whatever refreshForecastInteractive decides for its
        // inner row.
        binding.rlForecastInteractive.visibility =
                if (PrimePartnerManager.getInstance().isMaster) VISIBLE else GONE

        binding.comparePeriod.lightColor = SkinUtil.getColor(context, R.color.colorPeriod)
        binding.compareLuteal.lightColor = SkinUtil.getColor(
                context, R.color.colorPregnancy
            )
        binding.compareFollicular.lightColor = SkinUtil.getColor(
                context, R.color.colorFollicular
            )

        binding.tvPercent.text = data.likelihood.toString() + "%"
        val symptomText =
            resources.getString(SymptomForecastHelper.getSymptomData(context, data.symptomType).name)
        binding.tvForecastTip.text = RichTextManager.getInstance()
                .getSpannableString(
                    context, resources.getString(
                        StringsR.string.analysis_sf_compare, data.probabilityOfOthers.toString(), symptomText
                    )
                )

        // Posted so the row already has its measured width; before layout the width would be 0 and
        // the figure width would come out negative.
        binding.llForecastGirl.post {
            // Full figures are the share rounded to tens, with the extra half shifted down to 2.5:
            // 37 gives 39.5/10 = 3, 48 gives 50.5/10 = 5, 100 gives 10.
            val fillGirl = ((data.probabilityOfOthers.toDouble() + 2.5) / 10).toInt()
            val fillHalfGirl = data.probabilityOfOthers % 10
            // && binds before ||, so a half figure appears when the last digit is 3 to 7, or when
            // no figure is full and the digit is below 8. For 37 that gives 3 full, a half at
            // index 3 and 6 empty. For 48 it gives 5 full and 5 empty, and for 1 it gives a half
            // at index 0.
            val floatHalfGirl = fillGirl == 0 && fillHalfGirl < 8 || fillHalfGirl in 3..7
            binding.llForecastGirl.removeAllViews()
            // Nine 10dp gaps sit between ten figures, so each figure gets a tenth of what is left.
            val girlWidth = (binding.llForecastGirl.width - CommonUtil.dpToPx(10f) * 9) / 10
            for (i in 0..9) {
                val girlView = ImageView(context);
                val girlParam = LinearLayout.LayoutParams(girlWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (i != 0) {
                    girlParam.leftMargin = CommonUtil.dpToPx(10f)
                }
                girlView.layoutParams = girlParam
                when {
                    i < fillGirl -> {
                        girlView.setImageResource(AnalysisR.drawable.symptom_icon_girl_full)
                    }
                    i == fillGirl && floatHalfGirl -> {
                        girlView.setImageResource(AnalysisR.drawable.symptom_icon_girl_half)
                    }
                    else -> {
                        girlView.setImageResource(AnalysisR.drawable.symptom_icon_girl_empty)
                    }
                }
                binding.llForecastGirl.addView(girlView)
            }
        }

        // Adds the forecast symptom to the self member's physical-symptom record, or to a new
        // record if there is none. It uploads that record stamped with the current time, then
        // stores the choice, marks the forecast as answered yes, and refreshes the question.
        binding.btnYes.setOnClickListener {
            var symptomRecord = RecordHelper.getInstance()
                    .getRecord(userStorage.selfMemberId, BodyStatus.StatusType.PHYSICAL_SYMPTOMS) as PhysicalSymptoms?
            if (symptomRecord == null) {
                symptomRecord = PhysicalSymptoms()
            }
            if (symptomRecord!!.theNewSymptoms == null) {
                symptomRecord!!.theNewSymptoms = listOf(data.symptomType)
            } else {
                symptomRecord!!.theNewSymptoms.add(data.symptomType)
            }
            val gson = GsonUtil.getGson()
            val symptomRecordJson = gson.toJson(symptomRecord!!)
            ToolBodystatus.uploadBodyStatus(
                context,
                userStorage.userId,
                symptomRecordJson,
                userStorage.selfMemberId,
                System.currentTimeMillis(),
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS
            )

            // Sends the analytics event with the record's whole symptom list, not only the
            // forecast symptom.
            recordPhysicalSymptoms(symptomRecord!!.theNewSymptoms, "SymptomForecast")

            //记录选择的症状程序
            addSelectedSymptomProgram(userStorage.userId, data.symptomType)
            SymptomForecastHelper.markForecastClick(
                symptomDailyDao, userStorage.userId, data.symptomType, true
            )
            ToastManager.showToastShort(context, StringsR.string.analysis_sf_feedback_toast)

            // For a yes answer the points equal the likelihood. For a no answer they are 100 minus
            // it, so a likelihood of 70 gives 70 or 30.
            recordSymptoms(data.symptomType, true, data.likelihood, data.likelihood)
            refreshForecastInteractive(data)
        }

        binding.btnNo.setOnClickListener {
            SymptomForecastHelper.markForecastClick(
                symptomDailyDao, userStorage.userId, data.symptomType, false
            )
            ToastManager.showToastShort(context, StringsR.string.analysis_sf_feedback_toast)

            recordSymptoms(data.symptomType, false, data.likelihood, 100 - data.likelihood)
            refreshForecastInteractive(data)
        }

        // The page reports its content height through setOnJsEvent2Listener; the value is treated
        // as dp and applied as the view's height after 250 ms.
        binding.webView.getSettings()?.javaScriptEnabled = true
        binding.webView.isScrollContainer = false
        binding.webView.setOnJsEvent2Listener {
            binding.webView.postDelayed({
                var lp = binding.webView.layoutParams as MarginLayoutParams
                lp.height = CommonUtil.dpToPx(it.toFloat())
                binding.webView.layoutParams = lp
            }, 250)
        }

        // The page address is a string resource with the symptom type filled in.
        binding.webView.loadUrl(
            context.getString(
                StringsR.string.forecast_description, data.symptomType
            )
        )

        refreshForecastInteractive(data)

        // In demo mode the counts are drawn only once the demo data has loaded. A null result, or
        // a context whose activity is not a FragmentActivity, leaves the bars untouched.
        if (userStorage.isDemoDisplay("SymptomPrediction")) {
            (context.activity() as? FragmentActivity)?.let {
                DemoDataUtil.getDemoDataAsync(
                    it, userStorage.type.toInt(), LanguageManager.instance.language
                ) { followBean ->
                    if (followBean == null) {
                        return@getDemoDataAsync
                    }
                    refreshLoggedTimes(data)
                }
            }
        } else {
            refreshLoggedTimes(data)
        }
    }

    /**
     * 刷新加入次数之类
     */
    private fun refreshLoggedTimes(data: SymptomForecastBase) {
        // Counts how often the forecast symptom was logged in each stage of up to six recent
        // cycles. It then sets the total text and scales the three bars.
        val periodList = (if (userStorage.isDemoDisplay(
                "SymptomPrediction"
            )
        ) {
            DemoDataUtil.getDemoHistoryPeriod().toMutableList()
        } else {
            PeriodInfoManager.getInstance().historyPeriods.toMutableList()
        })

        if (periodList.size > 1) {
            // Negating the start time sorts newest first, so the sublist below keeps the latest
            // cycles.
            periodList.sortBy { -it.menstruationStartTime }
        }

        // Pregnancy cycles and cycles in the BLANK stage are dropped before the six-cycle limit is
        // applied.
        val realPeriodList = periodList.filter { !(it.metaInfo.isPregnancy || it.metaInfo.stage == PeriodStageType.BLANK) }
        val historyPeriodList = realPeriodList.subList(0, Math.min(realPeriodList.size, 6))

        // Every stage is seeded with 0, so refreshCompare and the sums always see all three keys.
        val logTimes = mutableMapOf<Stage, Int>()
        Stage.values().forEach {
            logTimes[it] = 0
        }

        historyPeriodList.forEach { periodInfo ->
            val startTime = periodInfo.menstruationStartTime
            // The period stage runs from the menstruation start to its end time.
            val endTime = periodInfo.menstruationEndTime
            calLoggedTimes(data, BodyStatus.StatusType.PHYSICAL_SYMPTOMS, Stage.PERIOD, startTime, endTime, logTimes)

            // 排卵日可能预估
            val isOvulationMayBe =
                    periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT
                            && !periodInfo.isOvulationConfirmed()

            // 排卵日之前(含排卵日)都为卵泡期
            val follicularStartDay =
                    TimeUtil.addDaysTimestamp(startTime, periodInfo.periodDuration - 1)
            // The follicular stage starts the day after menstruation ends. It normally ends on the
            // ovulation day, but for the current, unconfirmed cycle it ends at start plus
            // periodDuration minus 1 day; with a 28-day period that is start + 27.
            val follicularEndDay =
                    TimeUtil.addDaysTimestamp(endTime, 1)
            val follicularEndDayForOvulationMayBe = follicularStartDay

            calLoggedTimes(
                    data,
                    BodyStatus.StatusType.PHYSICAL_SYMPTOMS, Stage.FOLLICULAR,
                    follicularEndDay,
                    if (isOvulationMayBe) follicularEndDayForOvulationMayBe else periodInfo.ovulationTime,
                    logTimes
            )

            // 排卵日之后
            val lutealStartDay = TimeUtil.addDaysTimestamp(periodInfo.ovulationTime, 1)
            // Counting from the day after ovulation, a lutealDuration of 14 gives ovulation + 1 to
            // ovulation + 14. For an unconfirmed current cycle the end is the same
            // start-plus-periodDuration day used above.
            val lutealEndDay =
                    TimeUtil.addDaysTimestamp(lutealStartDay, periodInfo.lutealDuration - 1)
            val lutealEndDayForOvulationMayBe = follicularEndDayForOvulationMayBe
            calLoggedTimes(
                    data,
                    BodyStatus.StatusType.PHYSICAL_SYMPTOMS, Stage.LUTEAL,
                    lutealStartDay,
                    if (isOvulationMayBe) lutealEndDayForOvulationMayBe else lutealEndDay,
                    logTimes
            )

        }
        // The total shown is the sum over all three stages.
        var loggedTime = 0
        logTimes.forEach { (t, u) ->
            loggedTime += u
        }

        var maxCount = 0
        logTimes.forEach { (t, u) ->
            maxCount = Math.max(maxCount, u)
        }

        // Rounds the largest stage count up to a multiple of 5 so the bars share one scale: 7
        // becomes 10, while 10 and 0 stay as they are.
        maxCount = if (maxCount % 5 != 0) {
            (maxCount / 5 + 1) * 5
        } else {
            maxCount
        }

        binding.tvLoggedTimes.text = context.getString(
            StringsR.string.Forecast_solution_logged_times, loggedTime
        )

        refreshCompare(maxCount, logTimes)

    }

    /**
     * Every bar gets the same maximum, so the bar lengths can be compared; invalidate makes each
     * bar redraw with its new values.
     */
    private fun refreshCompare(maxLoggedTimes: Int, logTimes: Map<Stage, Int>) {
        binding.comparePeriod.maxSize = maxLoggedTimes
        binding.comparePeriod.currSize = logTimes[Stage.PERIOD] ?: 0
        binding.comparePeriod.invalidate()
        binding.compareFollicular.maxSize = maxLoggedTimes
        binding.compareFollicular.currSize = logTimes[Stage.FOLLICULAR] ?: 0
        binding.compareFollicular.invalidate()
        binding.compareLuteal.maxSize = maxLoggedTimes
        binding.compareLuteal.currSize = logTimes[Stage.LUTEAL] ?: 0
        binding.compareLuteal.invalidate()
    }

    /**
     * Adds one to the stage's count for each record in the time range whose symptom list contains
     * the forecast type. A record adds at most one, and records with no symptom list add nothing.
     */
    private fun calLoggedTimes(
            data: SymptomForecastBase,
            statusType: BodyStatus.StatusType,
            stage: Stage,
            startTime: Int, endTime: Int,
            logTimes: MutableMap<Stage, Int>
    ) {
        // Demo records come from DemoDataUtil. Real records are read through BodyStatusManager for
        // the informationFamilyId, and a null result there counts nothing.
        if (userStorage.isDemoDisplay("SymptomPrediction")) {
            DemoDataUtil.getBodyStatusList(
                statusType.value,
                TimeUtil.getDateTime(startTime),
                TimeUtil.getDateTime(endTime)
            )
                    .forEach {
                        val symptomRecord =
                                RecordHelper.getInstance().getRecord(it.detail, statusType) as PhysicalSymptoms
                        val count = logTimes[stage] ?: 0
                        symptomRecord.theNewSymptoms?.let { symptoms ->
                            if (symptoms.contains(data.symptomType)) {
                                logTimes[stage] = count + 1
                            }
                        }
                    }
        } else {
            BodyStatusManager.getInstance().getAll(
                statusType.value,
                TimeUtil.getDateTime(startTime),
                TimeUtil.getDateTime(endTime),
                userStorage.informationFamilyId
            )?.forEach {
                val symptomRecord =
                        RecordHelper.getInstance().getRecord(it.detail, statusType) as PhysicalSymptoms
                val count = logTimes[stage] ?: 0
                symptomRecord.theNewSymptoms?.let { symptoms ->
                    if (symptoms.contains(data.symptomType)) {
                        logTimes[stage] = count + 1
                    }
                }
            }
        }

    }

    /**
     * 刷新预测互动
     */
    private fun refreshForecastInteractive(data: SymptomForecastBase) {

        // In demo mode the question row keeps whatever state the layout gives it.
        if (userStorage.isDemoDisplay("SymptomPrediction")) {
            return
        }

        // Reads the self member's record for the current time, so only a symptom logged for today
        // counts as already recorded.
        val symptomRecord = RecordHelper.getInstance()
                .getRecord(
                    userStorage.selfMemberId,
                    System.currentTimeMillis(),
                    BodyStatus.StatusType.PHYSICAL_SYMPTOMS
                ) as PhysicalSymptoms?
        val isOK = symptomRecord?.theNewSymptoms?.contains(data.symptomType) ?: false

        // When the symptom is already recorded for today, the stored forecast mark is cleared.
        if (isOK) {
            SymptomForecastHelper.clearForecastMark(data.symptomType)
        }
        val symptomText =
            resources.getString(SymptomForecastHelper.getSymptomData(context, data.symptomType).name)
        val userResult = SymptomForecastHelper.isForecastClick(symptomDailyDao, userStorage.userId, data.symptomType, true)
        val isMarkedOK = userResult == true
        // isMarkedNo holds when the lookup for a no answer returns exactly false, and isMarkedOK
        // when the lookup for a yes answer returns exactly true; null matches neither.
        val isMarkedNo = SymptomForecastHelper.isForecastClick(
            symptomDailyDao, userStorage.userId, data.symptomType, false
        ) == false

        // The yes/no row is hidden once any of the three conditions holds. The tip then gives the
        // yes wording, the no wording or, if neither applies, the question title.
        binding.llForecastInteractive.visibility =
                if (isOK || isMarkedOK || isMarkedNo) GONE else VISIBLE

        if (isOK || isMarkedOK) {
            binding.tvForecastInteractiveTip.text =
                resources.getString(StringsR.string.analysis_sf_record_yes, symptomText.capitalize())
        } else if (isMarkedNo) {
            binding.tvForecastInteractiveTip.text =
                resources.getString(StringsR.string.analysis_sf_record_no, symptomText.lowercase())
        } else {
            binding.tvForecastInteractiveTip.text = resources.getString(StringsR.string.analysis_sf_record_title)
        }
    }

    /**
     * The three cycle stages used as keys of the logged-count map.
     */
    enum class Stage {
        PERIOD, FOLLICULAR, LUTEAL
    }

    /**
     * Sends the "RecordSymptoms" analytics event. The symptom is sent as its enum name, a dash and
     * its number, and a JSONException is only printed.
     */
    fun recordSymptoms(symptoms: Int, answerType: Boolean, likehood: Int, points: Int) {
        try {
            val json = JSONObject()
            val name = PhysicalSymptoms.NewSymptomType.fromValue(symptoms).name + "-" + symptoms
            json.put("symptoms", name)
            json.put("answerType", answerType)
            json.put("likehood", likehood)
            json.put("points", points)

            SensorsDataManager.getInstance().track("RecordSymptoms", json)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

    }

    private fun addSelectedSymptomProgram(userId: Int, symptomType: Int) {
        SymptomCustomOptionsHelper.addSelectedSymptomProgram(context, userId, symptomType)
    }

    /**
     * Maps each number to its enum name by a linear scan, keeping the list's order. Numbers with
     * no matching enum value are left out.
     */
    fun recordPhysicalSymptoms(list: List<Int>, source: String) {
        val states = PhysicalSymptoms.NewSymptomType.values().toList()
        val symptoms: MutableList<String> = ArrayList()
        for (type in list) {
            for (i in states.indices) {
                if (states[i].value == type) {
                    symptoms.add(states.get(i).name)
                }
            }
        }
        val json = JSONObject()
        try {
            json.put("physicalSymptoms", symptoms)
            json.put("source", source)
            SensorsDataManager.getInstance().track("RecordPhysicalSymptoms", json)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
