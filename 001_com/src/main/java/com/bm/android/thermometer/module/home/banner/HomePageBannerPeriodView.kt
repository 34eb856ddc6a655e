/*
 * Shows a home-page banner around a HomePeriodView: text for the cycle day, the period day, a
 * conception-rate tip and the cycle phase, plus an edit button, all for the day the child view has
 * selected. Data comes from three places: the PeriodInfoManager singleton (the current period and
 * the period covering today), the child view's menstruationStartTime and clickIndex, and the
 * HomeViewModel's conceptionRateLiveData. init fills every text for the child's current selection
 * and registers the tap handler. setViewModel must run before the first day tap, because the tap
 * handler reads the lateinit viewModel. The edit button opens the calendar-edit route with extras
 * chosen from the selected day's edit state.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import java.util.Calendar
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.ConceptionRate
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.basic.util.click
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.UiHomePagePreiodBannerBinding
import com.bm.android.thermometer.module.home.HomeViewModel
import com.bm.android.thermometer.module.home.business.HomePeriodBusiness
import com.bm.android.thermometer.module.home.extend.HomeInPregnancyRateActivity
import com.bm.android.thermometer.module.home.widgets.homeperiod.EditPeriodState
import com.bm.android.thermometer.module.home.widgets.homeperiod.HomePeriodView
import com.bm.android.thermometer.module.home.widgets.homeperiod.HomePeriodViewHelper
import com.bm.android.thermometer.module.home.widgets.homeperiod.PeriodDate
import com.bm.android.thermometer.module.home.widgets.homeperiod.PeriodState
import com.bm.android.thermometer.module.period.edit.CalendarEditType
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class HomePageBannerPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_HomePageBannerPeriodView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this banner.
     */
    private val binding = UiHomePagePreiodBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * All selection state used here (clickIndex, todayIndex, menstruationStartTime, isPredictor,
     * periodState) is read from this child view. None of it is copied locally.
     */
    private val homePeriodView: HomePeriodView by lazy {
        binding.periodView
    }
    /**
     * Reading this in the tap handler before setViewModel has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * The getter reads the singleton again on every access. That is why the helpers below check it
     * for null once and then use !!.
     */
    private val currentPeriod: PeriodInfo?
        get() = PeriodInfoManager.getInstance().currentPeriod
    /**
     * After each day tap it receives isFutureDate() for the newly selected day.
     */
    private var onClickListener: ((Boolean) -> Unit)? = null

    @Inject
    lateinit var userStorage: UserStorage

    init {
        initView()
        initListener()
    }

    override fun getPriority(): Priority {
        return Priority.PREGNANCY
    }

    /**
     * Asks for conception rates from the current period's start and the user's menstruationPeriod,
     * using 0 when there is no user model. Each call also adds another observer to
     * conceptionRateLiveData.
     */
    fun setViewModel(viewModel: HomeViewModel) {
        this.viewModel = viewModel
        PeriodInfoManager.getInstance().currentPeriod?.let {
            viewModel.getConceptionRate(it.getMenstruationStartTime(),
                userStorage.userModel?.menstruationPeriod ?: 0)
        }

        viewModel.conceptionRateLiveData.observe(this) {
            // A null or empty list is ignored, so the tip set by initView stays as it is.
            if (!it.isNullOrEmpty()) {
                showPeriodViewTips(it, homePeriodView.clickIndex)
            }
        }
    }

    /**
     * The child refreshes first, so initView then reads its updated clickIndex and start time.
     */
    fun refreshData() {
        homePeriodView.refreshData();
        initView()
    }

    fun setClickCallback(onClickListener: ((Boolean) -> Unit)){
        this.onClickListener = onClickListener
    }

    /**
     * clickIndex is a day offset from the child's menstruation start. For example, a start on Mar
     * 1 with clickIndex 4 gives Mar 5.
     */
    fun getSelectedTime() : Calendar {
        val time: Calendar = TimeUtil.addDays(homePeriodView.menstruationStartTime, homePeriodView.clickIndex)
        return time
    }

    /**
     * Only days strictly after today count; selecting today returns false.
     */
    fun isFutureDate(): Boolean{
        return homePeriodView.clickIndex > homePeriodView.todayIndex
    }

    private fun initView() {
        val periodInfo = PeriodInfoManager.getInstance().getPeriodByDate(Date())
        // The blank state applies when no period covers today or when that period's stage is
        // BLANK. Only tvPeriodBlank is then visible, although the hidden texts below are still
        // filled.
        val isBlankUnLogged = periodInfo == null ||  periodInfo.metaInfo.stage == PeriodStageType.BLANK;
        ToolView.setVisibility(
            !isBlankUnLogged,
            binding.tvPeriodViewCycleDay,
            binding.tvPeriodViewPeriod,
            binding.tvPeriodViewDay,
            binding.tvPeriodViewTips,
            binding.tvPeriodViewCyclePhase,
        )

        ToolView.setVisibility(
            isBlankUnLogged,
            binding.tvPeriodBlank,
        )

        binding.tvPeriodViewCycleDay.text =
            context.getString(R.string.today_cyclering_cd, processCycleDay(homePeriodView.clickIndex))

        binding.tvPeriodViewPeriod.text = HomePeriodViewHelper.getPeriodDesc(
            userStorage,
            homePeriodView
        )
        binding.tvPeriodViewDay.text = HomePeriodViewHelper.getPeriodContent(
            userStorage,
            homePeriodView,
            processPeriodDay(homePeriodView.clickIndex)
        )

        binding.btnEdit.text = HomePeriodBusiness.getEditPeriodContent(
            PeriodDate.generalClickDayTime(
                homePeriodView.menstruationStartTime,
                homePeriodView.clickIndex
            )
        )

        // Passing null means that, outside predictor mode, the tip keeps its current text until
        // rates arrive through the observer.
        showPeriodViewTips(null, homePeriodView.clickIndex)
        binding.tvPeriodViewCyclePhase.text = HomePeriodBusiness.getPhase(context,
            PeriodDate.generalClickDayTime(
                homePeriodView.menstruationStartTime,
                homePeriodView.clickIndex))

    }

    private fun initListener() {
        homePeriodView.setOnClickEvent { periodView: HomePeriodView, clickedDay: Int, _: PeriodState ->
            binding.tvPeriodViewCycleDay.text =
                context.getString(R.string.today_cyclering_cd, processCycleDay(clickedDay))

            // These params are changed at the end of the handler to move the period text according
            // to whether the day is in the future.
            val layoutParams =
                binding.tvPeriodViewPeriod.layoutParams as ConstraintLayout.LayoutParams
            binding.tvPeriodViewPeriod.text =
                HomePeriodViewHelper.getPeriodDesc(
                    userStorage,
                    periodView
                )
            binding.tvPeriodViewDay.text =
                HomePeriodViewHelper.getPeriodContent(
                    userStorage,
                    periodView,
                    processPeriodDay(clickedDay)
                )

            // Uses the last delivered rate list, which is null if none has arrived yet.
            showPeriodViewTips(viewModel.conceptionRateLiveData.value, clickedDay)

            binding.btnEdit.text = HomePeriodBusiness.getEditPeriodContent(
                PeriodDate.generalClickDayTime(
                    periodView.menstruationStartTime,
                    clickedDay
                )
            )

            // The callback runs before the analytics event and before the phase, button and margin
            // updates below.
            onClickListener?.invoke(isFutureDate())

            // The analytics event is sent only when the status string for the tapped day is
            // non-empty.
            val periodStatus = HomePeriodBusiness.getPeriodByDate(periodView.menstruationStartTime, clickedDay)
            if (periodStatus.isNotEmpty()){
                SensorsDataManager.getInstance().sendEvent("ClickTodyaCircleDate") { json ->
                    json.put("status", periodStatus)
                }
            }

            binding.tvPeriodViewCyclePhase.text = HomePeriodBusiness.getPhase(context,
                PeriodDate.generalClickDayTime(
                    homePeriodView.menstruationStartTime,
                    homePeriodView.clickIndex))

            // Future days hide the edit button. The margin below then changes from 23dp to 35dp,
            // converted with the system density; at density 2.0 that is 46px and 70px.
            ToolView.setVisibility(
                !(isFutureDate()),
                binding.btnEdit
            )

            if (isFutureDate()) {
                layoutParams.topMargin = (35 * Resources.getSystem().displayMetrics.density).toInt()
            }else{
                layoutParams.topMargin = (23 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }

        // Opens the conception-rate screen with the home-page channel extra, then records the
        // click statistic.
        binding.tvPeriodViewTips.click {
            val intent = Intent(context, HomeInPregnancyRateActivity::class.java).apply {
                putExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.HomePageConceptionRate.value
                )
            }
            context.startActivity(intent)
            FeoStatisticManager.getInstance().clickConceptionRate()
        }

        binding.btnEdit.click {
            processBtnClick()
        }
    }

    /**
     * In predictor mode the text depends only on periodState: PREDICTION_PERIOD shows the low-rate
     * string and every other state shows the same conception-rate string. Otherwise
     * rateList[position] is used only when position is a valid index; if not, the text is left
     * unchanged.
     */
    private fun showPeriodViewTips(rateList: List<ConceptionRate>?, position: Int) {
        if (homePeriodView.isPredictor) {
            if(homePeriodView.periodState == PeriodState.PREDICTION_PERIOD) {
                binding.tvPeriodViewTips.text = context.getString(R.string.today_low_conception_rate)
            } else if(homePeriodView.periodState == PeriodState.PREDICTION_OVU){
                binding.tvPeriodViewTips.text =
                    context.getString(R.string.today_cyclering_conception_rate)
            } else {
                binding.tvPeriodViewTips.text =
                    context.getString(R.string.today_cyclering_conception_rate)
            }
        } else {
            if (!rateList.isNullOrEmpty() && rateList.size > position) {
                binding.tvPeriodViewTips.text = HomePeriodBusiness.showConceptionRate(rateList[position])
            }
        }
    }

    /**
     * Gives a 1-based cycle day counted from the current period's start to the selected day. The
     * selected time is divided by 1000 to seconds to match the start value. For example, a start
     * on Mar 1 and a selection on Mar 5 give daysBetween 4, so the result is 5. Without a current
     * period the result is 0.
     */
    private fun processCycleDay(position: Int): Int {
        if (currentPeriod == null) {
            return 0
        }
        return TimeUtil.daysBetween(
            currentPeriod!!.menstruationStartTime,
            (PeriodDate.generalClickDayTime(homePeriodView.menstruationStartTime,
                position) / 1000).toInt()
        ) + 1
    }

    /**
     * Unlike processCycleDay there is no +1, so the start day gives 0. Without a current period
     * the result is also 0.
     */
    private fun processPeriodDay(position: Int): Int {
        if (currentPeriod == null) {
            return 0
        }
        // once today reaches the expected start of the current period, count days from that date
        val procFirst = currentPeriod!!.metaInfo.expectedMenstruationStartTime
        val procSecond = currentPeriod!!.menstruationStartTime
        // A value of 0 means there is no expected start, so the code goes straight to the actual
        // start below.
        if (procFirst != 0) {
            // Both times are reduced to the start of their day, so the time of day cannot change
            // the comparison.
            val todayBegin = TimeUtil.getDateBeginTimestamp((System.currentTimeMillis() / 1000).toInt())
            val procFirstBegin =  TimeUtil.getDateBeginTimestamp(procFirst)
            if (todayBegin >= procFirstBegin) {
                // Only a period in the CURRENT position counts from the expected start. Any other
                // position falls through to the actual start.
                if (currentPeriod!!.metaInfo.position == PeriodInfo.PositionType.CURRENT) {
                    return TimeUtil.daysBetween(
                        procFirst,
                        (PeriodDate.generalClickDayTime(homePeriodView.menstruationStartTime, position) / 1000).toInt()
                    )
                }
            }
        }

        // For example, an actual start on Mar 1 and a selection on Mar 3 give 2.
        return TimeUtil.daysBetween(
            procSecond,
            (PeriodDate.generalClickDayTime(homePeriodView.menstruationStartTime, position) / 1000).toInt()
        )
    }

    /**
     * The blank check for today is repeated here on its own, rather than reusing what initView
     * saw.
     */
    private fun processBtnClick() {
        val periodInfo = PeriodInfoManager.getInstance().getPeriodByDate(Date())
        val isBlankUnLogged = periodInfo == null ||  periodInfo.metaInfo.stage == PeriodStageType.BLANK;
        if (isBlankUnLogged) {
            logBtnJump()
        }else{
            var editState = HomePeriodBusiness.getEditPeriodState(
                PeriodDate.generalClickDayTime(homePeriodView.menstruationStartTime, homePeriodView.clickIndex))

            // Each branch records its statistic before it navigates.
            when(editState) {
                EditPeriodState.PERIOD_START ->  {
                    FeoStatisticManager.getInstance().clickStartPeriod()
                    startPeriod()
                }
                EditPeriodState.PERIOD_END -> {
                    FeoStatisticManager.getInstance().clickEndPeriod()
                    endPeriod()
                }
                EditPeriodState.LOG_PERIOD -> {
                    FeoStatisticManager.getInstance().clickLogPeriod()
                    logBtnJump()
                }
                else -> {
                    // The general edit route carries only the source extra and no selected time.
                    FeoStatisticManager.getInstance().clickEditPeriod()
                    ARouter.getInstance().build("/bodystatus/calendaredit")
                        .withString("extra_source", "EditPeriod")
                        .navigation()
                }
            }
        }
    }

    /**
     * Passes the selected day in milliseconds, so the editor opens on that date.
     */
    private fun logBtnJump() {
        ARouter.getInstance().build("/bodystatus/calendaredit")
            .withLong("timeInMills", getSelectedTime().timeInMillis)
            .withString("extra_source", "LogPeriod")
            .navigation()
    }

    /**
     * The edit type is sent as an enum ordinal, so reordering CalendarEditType changes what the
     * receiving screen reads.
     */
    private fun startPeriod() {
        ARouter.getInstance().build("/bodystatus/calendaredit")
            .withInt("from", CalendarEditType.START_PERIOD.ordinal)
            .withString("extra_source", "StartPeriod")
            .withLong("timeInMills", getSelectedTime().timeInMillis)
            .navigation()
    }

    /**
     * Same route as startPeriod with the END_PERIOD ordinal; the order of the extras makes no
     * difference to the result.
     */
    private fun endPeriod() {
        ARouter.getInstance().build("/bodystatus/calendaredit")
            .withInt("from", CalendarEditType.END_PERIOD.ordinal)
            .withLong("timeInMills", getSelectedTime().timeInMillis)
            .withString("extra_source", "EndPeriod")
            .navigation()
    }
}
