/*
 * Shows sleep data for one menstrual period at a time: the user steps between periods with arrow
 * buttons or picks one from a dialog, and sees the sleep score, condition, status and temperature
 * for the day selected on a sleep curve. LoadPageContent first asks the view model for the first
 * sleep record time. On success, LoadPeriodInfo loads the period list for that time and keeps the
 * selected period index in its own remembered state. SleepInfo hands the selected period to
 * PeriodMainSleep, whose callback supplies the chosen day's data state, and SleepInfoSuccess turns
 * that data into the sections and starts a temperature request. With no period it shows
 * ComposeNoCycleView and reloads the list once the screen is resumed again.
 */
package com.bm.android.thermometer.analysis.sleep

import android.app.Activity
import android.icu.util.Calendar

import androidx.compose.runtime.mutableStateOf

import cn.belvatix.be.model.PeriodInfo

import com.basic.arouter.go
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.period.PeriodInfoManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.icu.text.SimpleDateFormat
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.base.strings.femometer.R.string as FeStrings
import com.bm.android.base.compose.common_ui.ComposeLottieColorFilter
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.NetworkErrorContent
import com.bm.android.base.compose.common_ui.SpannableText
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.provider.ISleepCurveProvider
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.exceptionhandler.NetWorkException
import com.bm.android.thermometer.sys.widgets.RichTextManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.util.startActivityWithResult
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.TextSubLight
import com.bm.android.thermometer.sys.widgets.R as WidgetsR

/**
 * The activity class keeps a second set of selection state in its fields, separate from the
 * remembered locals inside LoadPeriodInfo; the composables shown read only the local set.
 */
@AndroidEntryPoint
class PeriodSleepActivity : Hilt_PeriodSleepActivity() {
    /**
     * Index into PeriodList, which is held newest first; -1 means nothing is selected.
     */
    private var SelectPeriodIndex = mutableStateOf(-1)
    /**
     * Zero-based day within the selected period; -1 means no specific day is requested.
     */
    private var SelectPeriodDayIndex = mutableStateOf(-1)
    /**
     * Set to false only after loadPeriodInfo finishes its work on the IO dispatcher.
     */
    private var Loading = mutableStateOf(true)
    /**
     * Set to true by periodChangedLauncher when the non-future period list is not empty.
     */
    private var PeriodChanged = mutableStateOf(false)
    /**
     * Holds the periods reversed from PeriodInfoManager's order, so index 0 is the last element of
     * the manager's list.
     */
    private var PeriodList = mutableStateOf<List<PeriodInfo>>(
        listOf()
    )
    /**
     * This scope runs on the main dispatcher, is not tied to the activity lifecycle, and is never
     * cancelled in the code shown.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Wraps navigation to the "/app/qa" route as a function object so the title bar's support icon
     * can invoke it.
     */
    private inner class QaNavigation(private val activity: PeriodSleepActivity) :
        () -> Unit {
        override fun invoke() {
            activity.go("/app/qa")
        }
    }

    /**
     * A positive firstRecordTime selects the virtual period list built from that time; zero or
     * less falls back to the manager's periods without future ones.
     */
    private fun loadPeriodInfo(firstRecordTime: Int) {
        scope.launchWithCatch {
            withContext(Dispatchers.IO) {
                // The list is read on the IO dispatcher, and the state fields below are also
                // written from that dispatcher.
                val periodList = if (firstRecordTime > 0)
                    PeriodInfoManager.getInstance().getVirtualPeriodInfList(firstRecordTime)
                else
                    PeriodInfoManager.getInstance().periodsNoFuture
                // 指定日期
                val appointDate =
                    intent?.getIntExtra("select_date", -1)?.takeIf { it != -1 }
                        ?: (System.currentTimeMillis() / 1000).toInt()
                // Both indices stay -1 when the date is not positive or the list is empty, which
                // leads to the fallback branch further down.
                var periodIndex = -1
                var dayIndex = -1
                // appointDate is in seconds, like menstruationStartTime, and comes from the
                // "select_date" extra or the current time.
                if (appointDate > 0 && periodList.isNotEmpty()) {
                    val calendar = Calendar.getInstance()
                    // Period end is worked out by adding periodDuration calendar days to the
                    // start, so the end is exclusive: a start of June 1 with duration 5 ends at
                    // June 6, 00:00 local time.
                    val lastStartTime = periodList.last().menstruationStartTime
                    val firstItem = periodList.first()
                    calendar.timeInMillis = 1000L * firstItem.menstruationStartTime
                    calendar.add(Calendar.DAY_OF_YEAR, firstItem.periodDuration)
                    val endTime = (calendar.timeInMillis / 1000).toInt()
                    // A date before the last item's start, or on or after the first item's end,
                    // selects the last index at day 0 with no search.
                    if (appointDate < lastStartTime || appointDate >= endTime) {
                        periodIndex = periodList.size - 1
                        dayIndex = 0
                    } else
                        run loop@{
                            periodList.forEachIndexed { index, it ->
                                calendar.timeInMillis = 1000L * it.menstruationStartTime
                                calendar.add(Calendar.DAY_OF_YEAR, it.periodDuration)
                                val endT = (calendar.timeInMillis / 1000).toInt()
                                // The check is half-open, [start, end), so the day on which a
                                // period ends belongs to the next period.
                                if (appointDate >= it.menstruationStartTime && appointDate < endT) {
                                    periodIndex = index
                                    // Day offset from the period start; for example, a date three
                                    // days after the start gives dayIndex 3 if daysBetween counts
                                    // whole days.
                                    dayIndex =
                                        TimeUtil.daysBetween(it.menstruationStartTime, appointDate)
                                    return@loop
                                }
                            }
                        }
                }
                // Reversing the list means a found periodIndex must be mirrored; with 5 periods,
                // periodIndex 1 becomes 4 - 1 = 3.
                PeriodList.value = periodList.reversed()
                if (periodIndex >= 0) {
                    SelectPeriodIndex.value = periodList.lastIndex - periodIndex
                    SelectPeriodDayIndex.value = dayIndex
                } else {
                    // When no period was found, the selection moves to the last reversed entry and
                    // to its final day (periodDuration - 1); an empty list gives index -1 and day
                    // -1.
                    SelectPeriodIndex.value = periodList.lastIndex
                    SelectPeriodDayIndex.value =
                        (PeriodList.value.getOrNull(SelectPeriodIndex.value)?.periodDuration
                            ?: 0) - 1
                }
                // changePositionAction resets SelectPeriodDayIndex to -1 whenever the index is
                // valid, so it replaces the day index worked out above.
                changePositionAction(SelectPeriodIndex.value)
            }
            // Runs on the main dispatcher after withContext returns, so Loading turns false only
            // once the list and selection are written.
            Loading.value = false
        }
    }

    /**
     * A suspend function type that ignores its String argument and starts a separate job on scope,
     * so the caller does not wait for the check.
     */
    private val periodChangedLauncher: suspend CoroutineScope.(String) -> Unit = {
        scope.launchWithCatch {
            withContext(Dispatchers.IO) {
                if (PeriodInfoManager.getInstance().periodsNoFuture.isNotEmpty()) {
                    PeriodChanged.value = true
                }
            }
        }
    }

    /**
     * Out-of-range indices are ignored, which keeps the arrow steps from moving past either end of
     * PeriodList.
     */
    private val changePositionAction = { it: Int ->
        if (it in PeriodList.value.indices) {
            SelectPeriodIndex.value = it
            SelectPeriodDayIndex.value = -1
        }
    }

    /**
     * Maps a chosen PeriodInfo back to its index by equality; items not in the list, or the one
     * already selected, cause no change.
     */
    private inner class PeriodIndexChanged : (PeriodInfo) -> Unit {
        override fun invoke(it: PeriodInfo) {
            PeriodList.value.indexOf(it).takeIf { it >= 0 }?.let {
                if (SelectPeriodIndex.value != it) {
                    changePositionAction(it)
                    SelectPeriodDayIndex.value = -1
                }
            }
        }

    }

    /**
     * true steps to the next index and false to the previous one; the day index is cleared even
     * when the step falls outside the list and is ignored.
     */
    private val stepPositionAction = { n: Boolean ->
        changePositionAction((if (n) SelectPeriodIndex.value + 1 else SelectPeriodIndex.value - 1))
        SelectPeriodDayIndex.value = -1
    }

    /**
     * Shared by the composables below; SleepInfoFailed and SleepInfoSuccess use this property
     * directly rather than the viewModel parameter passed to SleepInfo.
     */
    private val viewModel: PeriodSleepViewModel by viewModels()

    @Composable
    override fun GetBackground() {
        Box(
            Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg)
        )
    }

    @Composable
    override fun GetFixTitleBar() {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title slot is empty; the end slot holds the support icon, which opens the QA
            // route.
            TitleBar(
                onBack = { finish() },
                endContent = {
                    Image(
                        painter = painterResource(com.base.libs.R.drawable.fm_support_ico),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { QaNavigation(this@PeriodSleepActivity)() }
                    )
                }
            ) {}
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MyColorTheme.dividerColor),
            )
        }
    }

    @Composable
    override fun LoadPageContent() {
        Column(
            Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading the state value during composition makes this page recompose when the first
            // sleep record state changes.
            val value = viewModel.firstSleepRecordInfo.value
            // The request is started only while the state is still in its initial form; the Unit
            // key keeps it from repeating on recomposition.
            if (value.isInit) {
                LaunchedEffect(Unit) {
                    viewModel.getFirstSleepRecordTime()
                }
            }
            when (value) {
                is DataLoad.DataLoadSuccess -> {
                    // The loaded value is converted with toInt() and passed as the time that
                    // LoadPeriodInfo uses to build the period list.
                    LoadPeriodInfo(value.value.toInt())
                }

                is DataLoad.DataLoadFailed -> {
                    // Retry calls the same view model request directly and does not go back
                    // through the isInit check.
                    NetworkErrorContent(Modifier, {}, onRetry = { viewModel.getFirstSleepRecordTime() })
                }

                else -> {
                    // Any state other than success or failure, including the initial state, shows
                    // a centred loading animation.
                    Box(
                        Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LottieFromAssert(
                            "belvatix_loading_white.json", modifier = Modifier
                                .size(40.dp), colorFilter = ComposeLottieColorFilter(ThemeColor.toArgb())
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun PreSleepInfo() {
        // Builds sample data for preview: one period that starts 150 days ago, lasts 100 days, has
        // day 90 preselected and has no view model.
        ImmersePage(true) {
            //传入测试数据
            val calendar = Calendar.getInstance()
            // Clears the hour, minute and second fields before moving back 150 days, so the sample
            // start time lands on a whole hour.
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar.add(Calendar.DAY_OF_YEAR, -150)
            val periodInfo = PeriodInfo()
            periodInfo.periodDuration = 100
            periodInfo.menstruationStartTime = (calendar.timeInMillis / 1000).toInt()
            SleepInfo(
                true,
                true,
                periodInfo,
                90,
                null,
                {},
                { _ -> }
            )
        }
    }

    @Composable
    private fun LoadPeriodInfo(firstRecordTime: Int) {
        // This selection state is local to the composable and is lost when the activity is
        // recreated; only the two button flags below are saveable.
        var periodList by remember {
            mutableStateOf(emptyList<PeriodInfo>())
        }
        var selectPeriodIndex by remember {
            mutableStateOf(-1)
        }
        var selectPeriodDayIndex by remember {
            mutableStateOf(-1)
        }

        // The explicit keys make each flag survive recreation under a fixed name instead of a
        // position-based key.
        val preButtonEnable = rememberSaveable(key = "preButtonEnable") { mutableStateOf(true) }
        val nextButtonEnable = rememberSaveable(key = "nextButtonEnable") { mutableStateOf(true) }

        // Remembered once, yet it reads the current list size because periodList is read through
        // its state holder; with 3 periods, position 2 disables "next" and position 0 disables
        // "previous".
        val changePositionAction: (Int) -> Unit = remember {
            { newPosition ->
                selectPeriodIndex = newPosition
                preButtonEnable.value = newPosition > 0
                nextButtonEnable.value = newPosition < periodList.size - 1
            }
        }

        // Null while the list is empty or the index is -1, which sends rendering to the empty or
        // waiting branch.
        val periodInfo = periodList.getOrNull(selectPeriodIndex)
        var loaded by remember {
            mutableStateOf(false)
        }

        val context = LocalContext.current
        var loading by remember {
            mutableStateOf(true)
        }
        // Keyed on loaded, so flipping that flag reloads the list; an index still in range after a
        // reload is kept as it is.
        LaunchedEffect(key1 = loaded, block = {
            loading = true
            val list = viewModel.getPeriodList(firstRecordTime)
            periodList = list
            if (list.isNotEmpty() && selectPeriodIndex !in list.indices) {
                // The last element of the view model's list is the default selection whenever the
                // current index is out of range, such as -1 on the first load.
                changePositionAction(list.size - 1)
                selectPeriodDayIndex = -1
            }
            loading = false
        })
        // A non-null period means the list has loaded and the index is valid.
        if (periodInfo != null) {
            // Each press moves one step; the button enable flags stop a step past either end,
            // because changePositionAction itself has no range check.
            val changePhaseAction: (Boolean) -> Unit = remember {
                { clickNext ->
                    changePositionAction(if (clickNext) selectPeriodIndex + 1 else selectPeriodIndex - 1)
                    selectPeriodDayIndex = -1
                }
            }
            SleepInfo(
                preButtonEnable.value,
                nextButtonEnable.value,
                periodInfo,
                selectPeriodDayIndex,
                viewModel,
                {
                    // The dialog gets the list and the current index; on selection the chosen item
                    // is located again by equality, and the index changes only if it differs from
                    // the current one and lies in range.
                    showPeriodSelectDialog(
                        this@PeriodSleepActivity,
                        periodList,
                        selectPeriodIndex
                    ) { selected ->
                        val position = periodList.indexOf(selected)
                        if (position != selectPeriodIndex && position in periodList.indices) {
                            changePositionAction(position)
                            selectPeriodDayIndex = -1
                        }
                    }
                },
                changePhaseAction
            )
        } else {
            // The empty view waits until the first load ends, so it does not flash while the list
            // is loading.
            if (!loading) {
                val coroutineScope = rememberCoroutineScope()
                val lifecycleOwner = LocalLifecycleOwner.current
                // Waits for the lifecycle to fall below RESUMED and then return to it, which
                // happens after another page such as the calendar editor is closed, and only then
                // triggers a reload.
                LaunchedEffect(key1 = Unit, block = {
                    // 从其他页面返回后重新加载周期列表
                    lifecycleOwner.lifecycle.currentStateFlow.first { !it.isAtLeast(Lifecycle.State.RESUMED) }
                    lifecycleOwner.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
                    coroutineScope.launch {
                        // Flipping the flag changes the key of the loading LaunchedEffect above,
                        // which restarts it.
                        loaded = !loaded
                    }
                })
                // The callback is empty here; reloading after an edit relies on the resume
                // observer above.
                ComposeNoCycleView {}
            }
        }
    }

    /**
     * Lays out the period title row and the sleep curve, then shows one of three bodies depending
     * on the data state reported for the selected day.
     */
    @Composable
    private fun SleepInfo(
        preButtonEnable: Boolean,
        nextButtonEnable: Boolean,
        periodInfo: PeriodInfo,
        defaultSelectItem: Int,
        viewModel: PeriodSleepViewModel?,
        onSelectPeriod: () -> Unit,
        changePhaseAction: (Boolean) -> Unit // 参数代表是否点击了下一个
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            SleepTitleInfo(
                preButtonEnable,
                nextButtonEnable,
                periodInfo,
                changePhaseAction,
                onSelectPeriod
            )
            HeightSpace(15.dp)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                // Keyed on periodInfo, so switching periods drops the previous day's data until
                // PeriodMainSleep reports again.
                val sleepTimeDataInfo =
                    remember(periodInfo) {
                        mutableStateOf<ISleepCurveProvider.SleepDaySelectInfo?>(null)
                    }
                // Wraps the start time and duration in the curve provider's type, rebuilt only
                // when the period object changes.
                val periodInfoState = remember(periodInfo){
                    mutableStateOf(ISleepCurveProvider.SleepCurvePeriodInfo(periodInfo.menstruationStartTime, periodInfo.periodDuration))
                }
                // defaultSelectItem is the day index to preselect, -1 when none is requested; the
                // lambda stores whatever day info the curve reports.
                PeriodMainSleep(periodInfoState.value, defaultSelectItem, viewModel = viewModel) {
                    sleepTimeDataInfo.value = it
                }
                val timeInfo = sleepTimeDataInfo.value
                // Nothing is drawn under the curve until the first report arrives.
                timeInfo?.let { sleepTimeData ->
                    when (val data = sleepTimeData.dataState) {
                        is DataLoad.DataLoadSuccess -> {
                            SleepInfoSuccess(data.value)
                        }

                        is DataLoad.DataLoadFailed -> {
                            SleepInfoFailed()
                        }

                        is DataLoad.DataLoading -> {
                            SleepInfoLoading()
                        }

                        else -> {
                            //初始状态，不显示内容
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun SleepInfoFailed() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeightSpace(20.dp)
            Box(
                modifier = Modifier
                    .widthIn(min = 150.dp)
                    .border(
                        0.5.dp,
                        colorResource(id = com.base.libs.R.color.border),
                        RoundedCornerShape(50)
                    )
                    .clip(RoundedCornerShape(50))
                    .clickable {
                        // Asks the view model to retry the failed load; the new state is expected
                        // to reach this screen through the curve callback.
                        viewModel.refreshFailedState()
                    }
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(FeStrings.prime_refresh),
                    color = ThemeColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @Composable
    private fun SleepInfoLoading() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeightSpace(20.dp)
            LottieFromAssert(
                "belvatix_loading_white.json",
                modifier = Modifier.size(40.dp),
                colorFilter = ComposeLottieColorFilter(
                    ThemeColor.toArgb()
                )
            )
        }
    }

    @Composable
    private fun SleepInfoSuccess(data: RingSleepTimeData?) {
        // A score is shown only when the data is marked as main sleep; otherwise the score row
        // shows "--".
        val sleepScore = if (data != null && data.mainSleepTimeFlag) {
            data.sleepScore
        } else {
            null
        }
        // The same main-sleep flag check is applied; a flagged record without mainSleepTime also
        // yields null.
        val mainSleepTime = remember(data) {
            if (data != null && data.mainSleepTimeFlag && data.mainSleepTime != null) {
                data.mainSleepTime
            } else {
                null
            }
        }

        // A non-zero bedTimeDuration is used as given; otherwise the span is endTime minus
        // startTime, so a start of 1000 and an end of 28000 give 27000 in the same units.
        val sleepTime = if (mainSleepTime == null) {
            0
        } else {
            if (mainSleepTime.bedTimeDuration != 0) {
                mainSleepTime.bedTimeDuration
            } else {
                (mainSleepTime.endTime - mainSleepTime.startTime)
            }
        }

        // remember is used to run a side effect once per distinct mainSleepTime during
        // composition: the old temperature is cleared, then a new request is launched.
        remember(mainSleepTime) {
            viewModel.sleepTemperature.value = null
            if (mainSleepTime != null) {
                // Uses the activity's lifecycleScope, so the request is cancelled when the
                // activity is destroyed; errors become a toast with the wrapped network message or
                // the plain exception message.
                lifecycleScope.launchWithCatch(
                    onError = {
                        val netException = NetWorkException.wrapperException(it)
                        if (netException is NetWorkException) {
                            this@PeriodSleepActivity.toast(netException.errorMsg)
                        } else {
                            this@PeriodSleepActivity.toast(netException.message)
                        }
                    }
                ) {
                    viewModel.getSleepTemperature(
                        mainSleepTime.startTime,
                        mainSleepTime.endTime
                    )
                }
            }
            // A throwaway value, because remember must return something.
            Any()
        }
        // Observing the LiveData recomposes the temperature section when the request finishes; it
        // stays null until then.
        val temperatureInfoState = viewModel.sleepTemperature.observeAsState()
        val temperatureInfoValue = temperatureInfoState.value


        //睡眠状况
        HeightSpace(15.dp)
        SleepScoreContent(sleepScore)

        HeightSpace(15.dp)
        SleepConditionView(data, mainSleepTime, sleepTime)

        HeightSpace(15.dp)

        //睡眠状态
        SleepStatusView(mainSleepTime, sleepTime)

        HeightSpace(15.dp)

        //睡眠温度
        SleepTemperatureView(mainSleepTime, sleepTime, temperatureInfoValue)

        HeightSpace(15.dp)
        val context1 = LocalContext.current
        // Built once with the composition's context and converted to styled text by
        // RichTextManager; the strings do not update while this composable stays in the
        // composition.
        val lists = remember {
            listOf(
                context1.getString(FeStrings.sleep_cycle_introduction_totalresttime),
                context1.getString(FeStrings.sleep_cycle_introduction_inbedtime),
                context1.getString(FeStrings.sleep_cycle_introduction_awaketime),
                context1.getString(FeStrings.sleep_cycle_introduction_sleeptime),
                context1.getString(FeStrings.sleep_cycle_introduction_lightsleep),
                context1.getString(FeStrings.sleep_cycle_introduction_deepsleep),
                context1.getString(FeStrings.sleep_cycle_introduction_nap),
            ).map {
                RichTextManager.getInstance().getSpannableString(context1, it)
            }
        }
        // Draws the explanatory paragraphs in order, with spacing placed only between them.
        lists.forEachIndexed { index, spannable ->
            SpannableText(
                text = spannable,
                textColor = colorResource(id = com.base.libs.R.color.textSub).toArgb(),
                textSize = 12f,
                modifier = Modifier.fillMaxWidth(),
                isAutoLink = false,
                maxLines = 3
            )
            // The check skips a spacer after the seventh, last paragraph.
            if (index != lists.size - 1) {
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }

    @Composable
    private fun SleepScoreContent(
        sleepScore: Int?
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
                .padding(horizontal = 15.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(FeStrings.sleep_cycle_sleep_condition),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null score shows "--" with no rating label.
            if (sleepScore == null) {
                Text(
                    text = "--",
                    color = MyColorTheme.textMain,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.SemiBold
                )
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = sleepScore.toString(),
                        color = MyColorTheme.textMain,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        stringResource(
                            when {
                                // Bands are checked from low to high: below 60 uses evaluation1,
                                // 60–79 evaluation2, 80–89 evaluation3, and 90 or more
                                // evaluation4; for example, 85 selects evaluation3.
                                sleepScore < 60 -> {
                                    FeStrings.sleep_cycle_evaluation1
                                }

                                sleepScore < 80 -> {
                                    FeStrings.sleep_cycle_evaluation2
                                }

                                sleepScore < 90 -> {
                                    FeStrings.sleep_cycle_evaluation3
                                }

                                else -> {
                                    FeStrings.sleep_cycle_evaluation4
                                }
                            }
                        ),
                        color = MyColorTheme.subButtonText,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    @Composable
    private fun SleepTitleInfo(
        preButtonEnable: Boolean,
        nextButtonEnable: Boolean,
        info: PeriodInfo,
        changePhaseAction: (Boolean) -> Unit, // 参数代表是否点击了下一个
        onItemClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(43.dp)
                .background(MyColorTheme.milkSurfaceBg),
            horizontalArrangement = Arrangement.spacedBy(7.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val format = remember {
                SimpleDateFormat("yyyy/M/d", Locale.getDefault())
            }
            // Preview mode shows a fixed range, because building the real range needs a real
            // PeriodInfo.
            val timeDesc = if (isPreviewMode()) {
                "2023/6/20～2023/7/20"
            } else {
                // Recomputed only when the period object changes; the format object is remembered
                // too, so it is not rebuilt on each recomposition.
                remember(info) {
                    Calendar.getInstance().run {
                        timeInMillis = info.menstruationStartTime * 1000L
                        val start = format.format(time)
                        // The end is the last day inside the period, so a start of 2023/6/1 with a
                        // duration of 30 shows 2023/6/1～2023/6/30.
                        add(Calendar.DAY_OF_YEAR, info.periodDuration - 1)
                        val end = format.format(time)
                        "$start～$end"
                    }
                }
            }
            // A disabled arrow is half transparent and does not react to clicks.
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.btn_left_press),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (preButtonEnable) 1f else 0.5f)
                    .clickable(preButtonEnable) { changePhaseAction(false) }
            )
            // Tapping the date range opens the period selection dialog through onItemClick.
            Text(
                text = timeDesc,
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                modifier = Modifier.nonInteractClick {
                    onItemClick()
                }
            )

            // The "next" arrow passes true to changePhaseAction; its enabled state comes from
            // LoadPeriodInfo's index check.
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.btn_right_press),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (nextButtonEnable) 1f else 0.5f)
                    .clickable(nextButtonEnable) { changePhaseAction(true) }
            )
        }
    }
}

/**
 * Previews the empty state in both day and night themes with a no-op callback.
 */
@Composable
@PreviewDayNight
private fun PreNoCycleView() {
    ImmersePage(true) {
        ComposeNoCycleView {}
    }
}

/**
 * Shown when there is no period to display; its button opens the period calendar editor and calls
 * onLogClick when that editor returns a result.
 */
@Composable
fun ComposeNoCycleView(onLogClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.milkWhiteBg)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = WidgetsR.drawable.empty_pic_no_cycle),
            contentDescription = null
        )
        HeightSpace(8.dp)
        Text(
            text = stringResource(R.string.blank_smart_tips1),
            color = TextSubLight,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.blank_smart_tips_learnmore_title),
            modifier = Modifier.fillMaxWidth(),
            color = MyColorTheme.textMain,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(R.string.blank_smart_tips_learnmore_content1),
            modifier = Modifier.fillMaxWidth(),
            color = MyColorTheme.textMain.copy(alpha = 0.5f),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.blank_smart_tips_learnmore_content2),
            modifier = Modifier.fillMaxWidth(),
            color = MyColorTheme.textMain.copy(alpha = 0.5f),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(20.dp))
        val context = LocalContext.current
        // If the composition context is not a FragmentActivity, the tap does nothing; the result
        // callback ignores its arguments, so onLogClick runs for any returned result.
        Box(
            modifier = Modifier
                .border(0.5.dp, MyColorTheme.buttonBorderColor, RoundedCornerShape(50))
                .widthIn(min = 150.dp)
                .padding(horizontal = 15.dp, vertical = 8.dp)
                .nonInteractClick {
                    // Open the period calendar editor and notify the caller once it returns
                    val postcard = ARouter.getInstance()
                        .build("/bodystatus/calendaredit")
                        .withString("extra_source", "RecordSymptom")
                    (context as? FragmentActivity)?.startActivityWithResult(postcard) { _, _ ->
                        onLogClick()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.today_edit_period),
                color = ThemeColor,
                fontSize = 16.sp
            )
        }
    }
}
