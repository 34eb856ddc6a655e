/*
 * Shows and edits a ring user's sleep schedule: the sleep goal, bedtime, wake-up time and two
 * reminder switches. LoadPageContent watches the view model's DataLoad state, starts the first
 * fetch, and draws the page only once data has loaded. Every edit goes to the view model: schedule
 * changes send an edited copy of the RingUser through updateRingUserInfo, and the switches change
 * a ReminderData and pass it to updateRemindAndSendSensor. All times are minutes from midnight,
 * from 0 to 1439, and a wake-up time earlier than the bedtime means the next morning. An intent
 * extra can set a one-shot view-model flag that DisplayTime reads and clears to open the time
 * dialog once.
 */
package com.bm.android.thermometer.analysis.sleep

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.toArgb
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.CustomReminder
import cn.belvatix.be.model.ring.RingUser
import com.bm.android.base.compose.common_ui.ComposeLottieColorFilter
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.NetworkErrorContent
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.TwoWheelDialog
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.widgets.FeoTimeUtil
import androidx.compose.material.Switch
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.ui.toast
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import java.util.Locale
import java.util.regex.Pattern
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bm.android.base.compose.common_ui.HourMinutePicker

@AndroidEntryPoint
class SleepScheduleActivity : Hilt_SleepScheduleActivity() {

    @Inject
    lateinit var reminderStorage: ReminderStorage

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * The viewModels delegate creates the view model lazily on first access and keeps it across
     * configuration changes. Every composable here reads and writes this one instance.
     */
    private val viewModel by viewModels<SleepScheduleViewModel>()

    /**
     * The "00" pattern pads to at least two digits, so 7 formats as "07" and 12 as "12".
     */
    private val decimalFormat = DecimalFormat("00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent may ask to open the time selection right away.
        intent?.let {
            // If the extra is missing, getBooleanExtra returns false, so a plain launch never
            // opens the dialog.
            val autoStart = it.getBooleanExtra("boolean", false)
            if (autoStart) {
                // DisplayTime copies this flag into its dialog state once and then clears it.
                // Because of that, the dialog opens once and not on later visits to the page
                // content.
                viewModel.autoShowTimeSelect.value = true
            }
        }

        // Both registrations get the same view model that the page later drives, and they run
        // after super.onCreate so the base activity is set up first.
        registerDialogProgress(viewModel)

        registerProgressErrorHandler(viewModel)
    }

    @Composable
    override fun GetFixTitleBar() {
        Column(
            modifier = Modifier.fillMaxWidth().background(MyColorTheme.milkSurfaceBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Back simply finishes the activity, and any change already handed to the view model
            // stays sent.
            TitleBar(onBack = {
                finish()
            }) {
                Text(
                    text = "设置睡眠计划",
                    style = MaterialTheme.typography.h4,
                    color = MyColorTheme.textColorOnMilk
                )
            }
            Divider(
                modifier = Modifier.fillMaxWidth().height(0.5.dp).background(MyColorTheme.dividerColor)
            )
        }
    }

    /**
     * The strip at the top is as tall as the status bar inset and uses the title bar's colour, so
     * the area behind the status bar matches the title bar. The previews below reuse this
     * background.
     */
    @Composable
    override fun GetBackground() {
        Column(
            modifier = Modifier.fillMaxSize().background(MyColorTheme.milkWhiteBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .background(MyColorTheme.milkSurfaceBg)
            )
        }
    }

    @Composable
    override fun LoadPageContent() {
        // Reading .value here ties this composable to the state, so each new DataLoad from the
        // view model recomposes the page.
        val scheduleInfoState = viewModel.scheduleInfo.value

        // 首次初始化请求数据
        if (scheduleInfoState.isInit) {
            // Keyed on Unit, the effect runs once while the state stays in its initial form, and
            // not on every recomposition.
            LaunchedEffect(Unit) { viewModel.getRingUserInfo() }
        }

        val infoObj = scheduleInfoState
        // Only success draws the page. Failure shows a retry that calls the same loader. Every
        // other state, the initial one included, shows the loading animation.
        when (infoObj) {
            is DataLoad.DataLoadSuccess -> {
                PageContent(infoObj.value)
            }
            is DataLoad.DataLoadFailed -> {
                NetworkErrorContent { viewModel.getRingUserInfo() }
            }
            else -> {
                // Loading indicator while the schedule is being fetched
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    LottieFromAssert(
                        "belvatix_loading_white.json",
                        colorFilter = ComposeLottieColorFilter(ThemeColor.toArgb()),
                        modifier = Modifier.size(40.dp)
                    )
                }
            }
        }
    }

    @PreviewDayNight
    @Composable
    private fun PreContent() {
        // Preview only: it builds fixed sample data by hand, so PageContent can render without the
        // view model's loaded data.
        ImmersePage(true, background = {
            GetBackground()
        }) {
            val ringUser = RingUser()
            ringUser.bedTimeType = 0
            // Bedtime 22 * 60 = 1320 minutes, which is 22:00. The wake-up time below is 480
            // minutes, which is 08:00.
            ringUser.bedTimeMinutes = 22 * 60
            // This type agrees with the rule in onTimeChange: the wake-up time 480 is less than
            // the bedtime 1320, so the wake-up falls on the next day and the type is 1.
            ringUser.wakeUpTimeType = 1
            ringUser.wakeUpTimeMinutes = 8*60
            ringUser.sleepGoalMinutes = 8*60
            val goToBedData = ReminderData(
                0, "GoToBed",
                (System.currentTimeMillis()/1000).toInt(),
                "[2200]", CustomReminder.Repeat.EveryDay.value,
                "GoToBed Content", 3, 3,
                "", AppFlag.FEMOMETER.value,
                CustomReminder.Active.ON.value, false,
                ReminderType.RingWearing.value, 0
            )

            val wakeupData = ReminderData(
                0, "Wakeup",
                (System.currentTimeMillis()/1000).toInt(),
                "[800]", CustomReminder.Repeat.EveryDay.value,
                "Wakeup Content", 3, 3,
                "", AppFlag.FEMOMETER.value,
                CustomReminder.Active.ON.value, false,
                ReminderType.RingSyncing.value, 0
            )
            PageContent(SleepScheduleViewModel.RingScheduleInfo(
                ringInfo = ringUser,
                inBedRemind = goToBedData,
                wakeupRemind = wakeupData
            ))
        }
    }

    // Page layout: sleep goal row, schedule texts, reminders and tips.
    @Composable
    private fun PageContent(info: SleepScheduleViewModel.RingScheduleInfo) {
        // The context is captured once and used for the unit strings inside remembered label lists
        // and displayGoalTime, which run outside composable scope.
        val context = LocalContext.current
        val scrollState = rememberScrollState()

        // 页面仅能纵向滚动，水平不可见溢出
        Column(Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
            Arrangement.Top,
            Alignment.Start) {
            // 睡眠目标信息项
            Column(Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg),
                Arrangement.Top,
                Alignment.Start) {
                // 睡眠目标展示dialog
                var goalDialog by remember(info) { mutableStateOf(false) }
                val goalTitle = stringResource(R.string.sleep_goal_title)
                // Tapping the row opens the goal dialog. The flag above is remembered with info as
                // its key, so when a new info arrives after an update the flag resets and the
                // dialog closes.
                ItemInfo(goalTitle, { goalDialog = true }) {
                    // The goal is formatted by displayGoalTime. For example, 450 minutes shows as
                    // 7 hours 30 minutes, and 480 shows as 8 hours with no minute part.
                    Text(
                        text = displayGoalTime(context,info.ringInfo.sleepGoalMinutes),
                        fontSize = 14.sp,
                        color = MyColorTheme.textMain
                    )
                }
                if (goalDialog) {
                    // The hour labels cover 4 to 12 hours, nine entries in all, so wheel index i
                    // means i + 4 hours.
                    val sleepHourArray = remember {
                        (4..12).map { "$it${context.getString(R.string.common_unit_hour)}" }
                    }
                    // The minute wheel has two entries: index 0 is 00 minutes and index 1 is 30
                    // minutes.
                    val sleepMinArray = remember {
                        listOf(
                            "00${context.getString(R.string.common_unit_minute)}",
                            "30${context.getString(R.string.common_unit_minute)}"
                        )
                    }
                    // 页面仅可观测用户睡眠目标时长时才能更新初始数据
                    val initHour = remember(info) {
                        ((info.ringInfo.sleepGoalMinutes / 60).let { hour ->
                            if (hour in 4..12) hour - 4
                            else 0
                        })
                    }
                    // Only a remainder of exactly 30 picks index 1. Any other remainder, such as
                    // 15, opens on 00.
                    val initMin = remember(info) { if ((info.ringInfo.sleepGoalMinutes % 60) == 30) 1 else 0 }
                    // The callback gets the two wheel indices. For h = 3 and m = 1, the goal is (3
                    // + 4) * 60 + 1 * 30 = 450 minutes. The copy keeps the RingUser held in info
                    // unchanged until the view model sends new data.
                    TwoWheelDialog(sleepHourArray, sleepMinArray, initHour, initMin, { goalDialog = false }) { h, m ->
                        viewModel.updateRingUserInfo(info.ringInfo.copy().apply { sleepGoalMinutes = (h + 4) * 60 + m * 30 })

                        // The goal is recorded in hours as a float: for h = 3 and m = 1 that is 3
                        // + 4.0 + 0.5 = 7.5.
                        SensorsDataManager.getInstance().setUserProperty("sleepGoal",h + 4.0f + m * 0.5f)
                    }
                }
            }

            // 您的睡眠安排
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 15.dp),
                text = stringResource(R.string.your_sleep_schedule_title),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = MyColorTheme.textMain
            )
            // The schedule block holds local state tied to this info, so it resets whenever a new
            // info arrives.
            DisplayTime(info)

            // 设置提醒
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 15.dp),
                text = stringResource(R.string.set_reminder_remind_btn),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = MyColorTheme.textMain
            )

            // Each switch below edits the ReminderData object it is given, which is the same
            // object held in info.
            DisplayRemind(info.inBedRemind, info.wakeupRemind)

            TipContent()
        }
    }

    // Draws the sleep schedule rows: bedtime, wake-up time, the goal and the edit action.
    @Composable
    private fun DisplayTime(ringScheduleInfo: SleepScheduleViewModel.RingScheduleInfo) {
        // The context is needed to read the device's 24-hour setting and to format the goal text.
        val context = LocalContext.current
        // All three states are remembered with ringScheduleInfo as their key. When a different
        // info arrives, the dialog closes and the rows show the new times. A save that changes the
        // times does not close the dialog itself; it relies on this reset.
        val showTimeSelect = remember(ringScheduleInfo) { mutableStateOf(false) }
        val inBedRemindTime = remember(ringScheduleInfo) { mutableStateOf(ringScheduleInfo.ringInfo.bedTimeMinutes) }
        val wakeupRemindTime = remember(ringScheduleInfo) { mutableStateOf(ringScheduleInfo.ringInfo.wakeUpTimeMinutes) }

        // Previews always use the 12-hour format. On a device, the 24-hour setting is read once
        // and kept for as long as this composable stays in composition.
        val is24Hour = if (isPreviewMode()) false else remember { FeoTimeUtil.is24HourView(context) }
        if (!isPreviewMode()) {
            LaunchedEffect(Unit) {
                // The one-shot flag becomes this dialog's initial state. Clearing it right away
                // means a later return of DisplayTime to composition does not reopen the dialog.
                showTimeSelect.value = viewModel.autoShowTimeSelect.value
                if (showTimeSelect.value) {
                    viewModel.autoShowTimeSelect.value = false
                }
            }
        }

        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp)) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.calendar_conditions_sleep_bedtime),
                        color = MyColorTheme.subButtonText,
                        fontSize = 15.sp
                    )

                    HeightSpace(height = 6.dp)
                    val currentTime = inBedRemindTime.value
                    // The formatted text is rebuilt only when the minute value changes. For
                    // example, 1320 in 12-hour mode gives "10:00 PM" in an English locale, with
                    // "10:00" drawn large and bold.
                    val timeString = remember(currentTime) {
                        mutableStateOf(getTimeString(is24Hour, currentTime))
                    }

                    Text(
                        text = timeString.value,
                        color = MyColorTheme.textMain,
                        fontSize = 15.sp,
                    )
                }

                // Despite its name, goalHour holds minutes. The value wraps past midnight: with
                // wake-up 480 and bedtime 1320, 480 − 1320 = −840, and adding 1440 gives 600,
                // shown as 10 hours.
                var goalHour = wakeupRemindTime.value - inBedRemindTime.value
                if (goalHour < 0) {
                    goalHour += 24 * 60
                }
                val sleepGoal = displayGoalTime(context, goalHour)
                // Weight 1 lets the duration fill the gap between the bedtime and wake-up columns,
                // centred between them.
                Text(
                    text = sleepGoal,
                    modifier = Modifier.weight(1f),
                    color = MyColorTheme.subButtonText,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.sleep_text_wakeup),
                        color = MyColorTheme.subButtonText,
                        fontSize = 15.sp
                    )
                    HeightSpace(height = 6.dp)
                    val currentTime = wakeupRemindTime.value
                    val timeString = remember(currentTime) {
                        mutableStateOf(getTimeString(is24Hour, currentTime))
                    }

                    Text(
                        text = timeString.value,
                        color = MyColorTheme.textMain,
                        fontSize = 15.sp,
                    )
                }
            }
            ItemDivider()

            // Remembering the lambda with the state object as its key passes the same click
            // handler on each recomposition.
            val editClick = remember(showTimeSelect) { { showTimeSelect.value = true } }
            Text(text = stringResource(id = R.string.common_button_edit),
                color = ThemeColor,
                fontSize = 15.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
                    .nonInteractClick(onClick = editClick))
        }

        // The dialog exists in composition only while the flag is true, so closing it also drops
        // its temporary picks.
        if (showTimeSelect.value) {
            val bedTime = inBedRemindTime.value
            val wakeTime = wakeupRemindTime.value

            // Cancel closes the dialog without calling onTimeChange, so the shown times stay as
            // they were.
            val dismissAction = remember(showTimeSelect) { { showTimeSelect.value = false } }
            SelectTimeDialog(
                is24Hour, bedTime, wakeTime, dismissAction
            ) { bedMinutes, wakeUpMinutes ->
                if (inBedRemindTime.value == bedMinutes && wakeupRemindTime.value == wakeUpMinutes) {
                    showTimeSelect.value = false
                } else {
                    // This decides which single time property onTimeChange records. If both times
                    // changed, only the bedtime is recorded.
                    val isBedMinutesChanged = inBedRemindTime.value != bedMinutes
                    onTimeChange(
                        isBedMinutesChanged,
                        bedMinutes,
                        wakeUpMinutes,
                        ringScheduleInfo.ringInfo
                    )
                }
            }
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp, vertical = 10.dp
            ), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // This is worked out from the loaded ringScheduleInfo, not the local states. For
            // example, bedtime 1380 and wake-up 360 give 360 − 1380 + 1440 = 420, which is less
            // than a goal of 480, so the message says the goal is not met.
            val meetsGoal = remember(ringScheduleInfo) {
                mutableStateOf(ringScheduleInfo.run {
                    var metGoal = ringInfo.wakeUpTimeMinutes - ringInfo.bedTimeMinutes
                    if (metGoal < 0) {
                        metGoal += 24 * 60
                    }
                    metGoal >= ringInfo.sleepGoalMinutes
                })
            }

            // The red reminder icon appears only when the goal is not met, followed by a 3 dp gap
            // before the text.
            if (meetsGoal.value.not()) {
                Image(painter = painterResource(id = com.base.libs.R.drawable.icon_reminder_red), contentDescription = null)
                WidthSpace(width = 3.dp)
            }

            Text(text = stringResource(id = if (meetsGoal.value) R.string.schedule_sleep_meets_goal else R.string.schedule_sleep_not_meets_goal),
                color = MyColorTheme.textSub,
                fontSize = 12.sp)
        }
    }

    @Composable
    private fun DisplayRemind(
        inbedRemind: ReminderData,
        wakeupRemind: ReminderData,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg),
        ) {
            // This is read once here so both switch handlers can skip the update call while
            // rendering in a preview.
            val isPreview = isPreviewMode()
            // Coroutines started from this scope are cancelled when this block leaves composition,
            // which can cut short an update that is still running.
            val coroutineScope = rememberCoroutineScope()

            // 睡眠开始提醒
            // sleep start reminder
            var isOpenState by remember(inbedRemind) {
                // The checked state is remembered with the reminder as its key, so a new
                // ReminderData from the view model resets the switch to that reminder's saved
                // state.
                mutableStateOf(inbedRemind.isOpen)
            }
            // Flipping the switch updates the shown state at once, before the update is sent. The
            // update then changes the reminder's active value.
            ItemInfo(title = stringResource(id = R.string.wearring_switch_desc), content = {
                Switch(
                    checked = isOpenState,
                    onCheckedChange = {
                        isOpenState = it
                        if (!isPreview) coroutineScope.launch { changeRemindRemindActiveState(inbedRemind, it) }
                    },
                )
            })

            ItemDivider()

            // 起床提醒
            // wake-up reminder
            var isOpenWakeUpState by remember(wakeupRemind) {
                mutableStateOf(wakeupRemind.isOpen)
            }
            // This is the wake-up reminder, and it works the same way as the bedtime switch above.
            ItemInfo(
                title = stringResource(id = R.string.syncdata_switch_desc),
                content = {
                    Switch(
                        checked = isOpenWakeUpState,
                        onCheckedChange = {
                            isOpenWakeUpState = it
                            if (!isPreview) coroutineScope.launch { changeRemindRemindActiveState(wakeupRemind, it) }
                        },
                    )
                },
            )
        }
    }

    @Composable
    private fun TipContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 20.dp)
        ) {
            Text(
                text = stringResource(id = R.string.tips),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )

            HeightSpace(height = 15.dp)

            // The tip numbers are added in code before each localized text, which gives 1., 2. and
            // 3. in that order.
            Text(
                text = "1." + stringResource(id = R.string.ring_reminder_tips1),
                color = MyColorTheme.textSub,
                fontSize = 15.sp,
                lineHeight = 20.sp,
            )

            HeightSpace(height = 8.dp)

            Text(
                text = "2." + stringResource(id = R.string.ring_reminder_tips2),
                color = MyColorTheme.textSub,
                fontSize = 15.sp,
                lineHeight = 20.sp,
            )

            HeightSpace(height = 8.dp)

            Text(
                text = "3." + stringResource(id = R.string.ring_reminder_tips3),
                color = MyColorTheme.textSub,
                fontSize = 15.sp,
                lineHeight = 20.sp,
            )
        }
    }

    /**
     * This validates the new times, sends an edited RingUser to the view model, and records the
     * changed time and the new duration as user properties. If the rule fails, it returns early
     * and the dialog stays open.
     */
    private fun onTimeChange(
        isChangedInbedTime: Boolean,
        inbedTimeInDay: Int,
        wakeUpTimeInDay: Int,
        originalRingUser: RingUser,
    ) {


        val duration = wakeUpTimeInDay - inbedTimeInDay
        // The difference is folded into the range 0 to 1439. For wake-up 480 and bedtime 1320, the
        // duration is −840; −840 % 1440 = −840, then −840 + 1440 = 600, and 600 % 1440 = 600,
        // which is 10 hours.
        val durationNormalized = (((duration % 1440) + 1440) % 1440)

        // Equal times give 0, so they are refused here too. The toast is the only feedback, and
        // the dialog keeps the user's picks.
        if (durationNormalized < 2 * 60) {
            // 睡眠时长不得小于2小时
            // The sleep duration must not be less than 2 hours.
            toast(textRes = R.string.sleep_duration_2hlimit_toast)
            return
        }

        // A copy is edited so that the RingUser held in the current schedule info stays as it was.
        val ringUserInfo = originalRingUser.copy().apply {
            this.bedTimeMinutes = inbedTimeInDay
            this.wakeUpTimeMinutes = wakeUpTimeInDay
            // Type 1 marks a wake-up that falls on the next day, when its minute value is below
            // the bedtime's. Equal values never get here.
            this.wakeUpTimeType = if (wakeUpTimeInDay < inbedTimeInDay) 1 else 0
        }

        viewModel.updateRingUserInfo(ringUserInfo)

        // 神策 update bedTime or wakeUpTime XX:XX
        if(isChangedInbedTime) {
            // The time is stored as an HHMM integer: 1350 minutes gives 22 * 100 + 30 = 2230.
            SensorsDataManager.getInstance().setUserProperty("bedTime", (inbedTimeInDay/60*100 + inbedTimeInDay%60))
        } else {
            // Only the time that changed is recorded. This branch handles the case where only the
            // wake-up time differs.
            SensorsDataManager.getInstance().setUserProperty("wakeUpTime", (wakeUpTimeInDay/60*100 + wakeUpTimeInDay%60))
        }
        // 神策 update sleepScheduleDuration X.X
        val sleepScheduleDurationSensors = (((duration % 1440) + 1440) % 1440)
        // The duration is converted to hours and rounded to one decimal. 600 / 6 = 100 gives 10.0;
        // 450 gives 75, which is 7.5; 455 gives 75.83, rounded to 76, which is 7.6.
        SensorsDataManager.getInstance().setUserProperty("sleepScheduleDuration", ((Math.round(sleepScheduleDurationSensors.toFloat() / 6) / 10f)))

    }

    /**
     * This builds a new RingUser and moves over just the five schedule fields, so changes to the
     * result do not touch the receiver.
     */
    private fun RingUser.copy(): RingUser = RingUser().let {
        it.bedTimeMinutes = bedTimeMinutes
        it.wakeUpTimeMinutes = wakeUpTimeMinutes
        it.bedTimeType = bedTimeType
        it.wakeUpTimeType = wakeUpTimeType
        it.sleepGoalMinutes = sleepGoalMinutes
        it
    }

    //region Components

    @Composable
    private fun ItemInfo(
        title: String,
        click: (() -> Unit)? = null,
        content: @Composable RowScope.() -> Unit = {}
    ) {
        // Keeps the row's click handler pointing at the latest callback across recompositions
        val currentClick by rememberUpdatedState(click)
        // The row responds to taps even when click is null, in which case a tap does nothing.
        // rememberUpdatedState means a tap always calls the latest callback.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    currentClick?.invoke()
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = MyColorTheme.textMain,
                fontSize = 15.sp
            )
            // Weight 1 pushes the trailing content to the row's end, with 10 dp between its items.
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }
    }

    @Composable
    private fun ItemDivider(startPadding: Dp = 16.dp) {
        // The padding is applied before the background, so the coloured line starts startPadding
        // in from the left edge.
        Divider(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .padding(start = startPadding)
                .background(MyColorTheme.dividerColor)
        )
    }

    //endregion

    //region Utils

    private fun displayGoalTime(context: Context, goalTime: Int): String {
        // This splits the minutes into hours and a remainder. It has three output forms: 480 gives
        // 8 hours, 30 gives 30 minutes, and 450 gives 7 hours 30 minutes with spaces around the
        // hour unit. A value of 0 takes the hour-only form.
        val hour = goalTime / 60
        val minute = goalTime % 60

        if (minute == 0) {
            return "$hour${context.getString(R.string.common_unit_hour)}"
        }

        if (hour == 0) {
            return "$minute${context.getString(R.string.common_unit_minute)}"
        }

        return "$hour ${context.getString(R.string.common_unit_hour)} $minute${context.getString(R.string.common_unit_minute)}"
    }

    private fun getTimeString(is24Hour: Boolean, currentTime: Int): AnnotatedString {
        val hour = currentTime / 60
        val minute = currentTime % 60
        // Today's date with the given hour and minute set is only used for formatting. The date
        // part never appears in the output.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        // The AM/PM marker and its position come from the default locale, which is why the text is
        // split around the digits and not at fixed positions.
        val dateFormat = SimpleDateFormat(if (is24Hour) "HH:mm" else "hh:mm a", Locale.getDefault())
        val time = dateFormat.format(calendar.time)

        val builder = AnnotatedString.Builder()
        // Pattern to match numbers followed by ":" and another number
        val pattern = Pattern.compile("((\\d+):(\\d+))")
        val matcher = pattern.matcher(time)
        // Only the first digits:digits match is enlarged. A marker before it, as some locales
        // place it, goes into the plain prefix. Without a match, the text is shown as is.
        if (matcher.find()) {
            val prefix = time.substring(0, matcher.start())
            val suffix = time.substring(matcher.end())
            val matchedGroup = time.substring(matcher.start(), matcher.end())
            builder.append(prefix)
            builder.withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)) {
                append(matchedGroup)
            }
            builder.append(suffix)
        } else {
            builder.append(time)
        }

        return builder.toAnnotatedString()
    }

    /**
     * This changes the passed ReminderData in place before sending it, so the object held in the
     * loaded schedule info shows the new active value at once.
     */
    suspend fun changeRemindRemindActiveState(remindData: ReminderData, active: Boolean) {
        remindData.active = if (active) CustomReminder.Active.ON.value else CustomReminder.Active.OFF.value
        viewModel.updateRemindAndSendSensor(remindData, true)
    }

    //endregion

    @PreviewDayNight
    @Composable
    private fun PreTimeSelectDialog() {
        // Preview only: 12-hour mode with bedtime 22:00 (1320) and wake-up 08:00 (480), with
        // callbacks that do nothing.
        val is24Hours = false
        val bedtimeInMinute = 22 * 60
        val wakeupTimeInMinute = 8 * 60

        ImmersePage(immerse = true,
            background = { GetBackground() }) {

            SelectTimeDialogContent(is24Hours, bedtimeInMinute, wakeupTimeInMinute, {}, { _, _ -> })
        }
    }

    @Composable
    private fun SelectTimeDialog(is24Hour: Boolean, inbedTimeInMinute: Int, wakeupTimeInMinute: Int, onCancelClick: () -> Unit, onSave: (bedtime: Int, wakeupTime: Int) -> Unit) {
        // The empty dismiss handler means back presses and outside taps do not close the dialog.
        // Only cancel and save, through the caller's callbacks, can close it.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false)) {

            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

                // Fills the space above the sheet and swallows its clicks
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f).nonInteractClick {})

                // Starts hidden and targets visible, so the sheet slides in on first composition
                val slideAnimState = remember { MutableTransitionState(false).apply { targetState = true } }

                // The sheet starts one full height below its place and slides up over 500 ms.
                AnimatedVisibility(visibleState = slideAnimState,
                    enter = slideInVertically(initialOffsetY = { it }, animationSpec = tween<IntOffset>(500)), label = "slideAnim") {

                    SelectTimeDialogContent(is24Hour, inbedTimeInMinute, wakeupTimeInMinute, onCancelClick, onSave)
                }
            }
        }
    }

    /**
     * Content of the time selection dialog: a header with cancel, a bedtime / wake-up
     * switch and save, followed by a pager holding the time picker of each page.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun SelectTimeDialogContent(
        is24Hour: Boolean,
        inbedTimeInMinute: Int,
        wakeupTimeInMinute: Int,
        onCancelClick: () -> Unit,
        onSave: (Int, Int) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MyColorTheme.milkSurfaceBg,
                    RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                )
                .padding(horizontal = 15.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This only controls which tab is highlighted. The pager page is changed separately by
            // the same clicks.
            var isSelectedBedtime by remember {
                mutableStateOf(true)
            }
            // These temporary picks start from the caller's values and are reset if those values
            // change. The pickers write into them, and save reads them.
            val tempInbedTimeInMinute = remember(inbedTimeInMinute) {
                mutableStateOf(inbedTimeInMinute)
            }
            val tempWakeupTimeInMinute = remember(wakeupTimeInMinute) {
                mutableStateOf(wakeupTimeInMinute)
            }
            // One page for the bedtime picker, one for the wake-up picker
            val pageState = rememberPagerState {
                2
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.common_button_cancel),
                    modifier = Modifier.nonInteractClick(onClick = remember(onCancelClick) {
                        { onCancelClick() }
                    }),
                    color = ThemeColor,
                    fontSize = 17.sp,
                    maxLines = 1
                )
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .background(MyColorTheme.dividerColor, RoundedCornerShape(10.dp))
                        .padding(2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val selectedIndicatorMod = Modifier
                        .background(
                            MyColorTheme.milkSurfaceBg,
                            RoundedCornerShape(8.dp)
                        )
                        .padding(5.dp)

                    // This scope runs the page animations started by the two tab clicks.
                    val coroutineScope = rememberCoroutineScope()
                    Text(
                        text = stringResource(R.string.calendar_conditions_sleep_bedtime),
                        modifier = Modifier.widthIn(min = 100.dp)
                            .then(
                                if (isSelectedBedtime) selectedIndicatorMod
                                else Modifier.padding(5.dp)
                            )
                            .nonInteractClick(
                                onClick = {
                                    isSelectedBedtime = true
                                    coroutineScope.launch {
                                        // User swiping is turned off on the pager, so the tab
                                        // clicks are the only way to change pages.
                                        pageState.animateScrollToPage(0)
                                    }
                                },
                            ),
                        color = MyColorTheme.textMain,
                        fontSize = 13.sp,
                        fontWeight =
                            if (isSelectedBedtime) FontWeight.Bold
                            else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                    Text(
                        text = stringResource(R.string.sleep_text_wakeup),
                        modifier = Modifier.widthIn(min = 100.dp)
                            .then(
                                if (!isSelectedBedtime) selectedIndicatorMod
                                else Modifier.padding(5.dp)
                            )
                            .nonInteractClick(
                                onClick = {
                                    isSelectedBedtime = false
                                    coroutineScope.launch {
                                        pageState.animateScrollToPage(1)
                                    }
                                },
                            ),
                        color = MyColorTheme.textMain,
                        fontSize = 13.sp,
                        fontWeight =
                            if (!isSelectedBedtime) FontWeight.Bold
                            else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.common_button_save),
                    modifier = Modifier.nonInteractClick(
                        onClick = remember(tempInbedTimeInMinute, onSave, tempWakeupTimeInMinute) {
                            {
                                onSave(tempInbedTimeInMinute.value, tempWakeupTimeInMinute.value)
                            }
                        }
                    ),
                    color = ThemeColor,
                    fontSize = 17.sp,
                    maxLines = 1
                )
            }
            // Start of the current day
            val nowCalendar = remember {
                // This is remembered once, so it stays fixed while the dialog content stays in
                // composition, even across midnight.
                android.icu.util.Calendar.getInstance().apply {
                    set(android.icu.util.Calendar.HOUR_OF_DAY, 0)
                    set(android.icu.util.Calendar.MINUTE, 0)
                    set(android.icu.util.Calendar.SECOND, 0)
                }.timeInMillis
            }
            // Each page gets the shared temporary states, so a pick made on one page is kept when
            // switching to the other.
            HorizontalPager(
                state = pageState,
                userScrollEnabled = false,
                pageContent = { page ->
                    PagerContent(
                        page = page,
                        timeZero = nowCalendar,
                        activity = this@SleepScheduleActivity,
                        is24Hour = is24Hour,
                        localInBedTimeInMinute = tempInbedTimeInMinute,
                        localWakeupTimeInMinute = tempWakeupTimeInMinute
                    )
                }
            )
        }

    }

    private fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

    private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun readHourValue(state: MutableState<Int>): Int = state.value

    private fun writeHourValue(state: MutableState<Int>, value: Int) {
        state.value = value
    }

    private fun readClickAction(state: State<() -> Unit>): () -> Unit = state.value

    private fun readMinuteValue(state: MutableState<Int>): Int = state.value

    private fun writeMinuteValue(state: MutableState<Int>, value: Int) {
        state.value = value
    }

    /**
     * Both picker callbacks are one lambda wrapped in remember keyed on onTimeChanged. This keeps the same
     * lambda instance across recompositions and rebuilds it only when a new onTimeChanged is
     * passed in. In 12-hour mode the picker's third argument (1 for PM) turns its 0-11 hour into
     * the hour of the day the caller takes.
     */
    @Composable
    fun HourMinuteSelectContent(
        is24Hour: Boolean,
        initialTimeInMillis: Long,
        onTimeChanged: (hour: Int, minute: Int) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This adds 20 dp of space between the dialog header and the picker.
            HeightSpace(height = 20.dp)

            // Both picker callbacks forward the selected hour and minute.
            val onPicked: (Int, Int, Int) -> Unit = remember(onTimeChanged) {
                { hour, minute, ampm -> onTimeChanged(if (ampm == 1) hour + 12 else hour, minute) }
            }
            // The same handler is used for both callbacks. For example, in 12-hour mode a pick of
            // hour 10 with the third value 1 reaches onTimeChanged as 22, and with 0 it stays 10.
            HourMinutePicker(
                is24Hour = is24Hour,
                initialTimeInMillis = initialTimeInMillis,
                onDefaultTimeSelect = onPicked,
                onTimeChanged = onPicked
            )
        }
    }
}
