/*
 * Renders a check-in dialog whose body alternates between two content pages every 15 seconds, with
 * a monthly grid of check-in days and a prompt to watch an ad to make up a missed day.
 * CheckInDialog owns the dim backdrop, the page rotation and the ad flow. It hands two mutable
 * states, showAdToast and reSigninInfo, to checkInDialogContent, and when showAdToast turns true
 * it shows CheckinWatchAdToast, plays the ad and then calls supplementCardByAD for the stored day.
 * MonthCheckPage draws the title and a rotated weekday header, MonthCheckContent cuts the log list
 * into rows of seven, and MonthCheckItem classifies each day against today and the signup day
 * through dayOffset.
 */
package com.bm.android.thermometer.module.me

import android.icu.util.Calendar
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.mall.TimeLimitedChallengeLog
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.ComposeDialogVerticalButtonLayout
import com.bm.android.base.compose.common_ui.ComposeRoundCutShape
import com.bm.android.base.compose.common_ui.FmAlertDialog
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.PreviewDay
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.TextMainLight
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.thermometer.R as AppR
import com.bm.android.thermometer.statistics.traceEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Preview only: it casts LocalContext to FragmentActivity, so it fails with a ClassCastException
 * wherever the preview context is not one, and it uses a fixed epoch time for today.
 */
@PreviewDay
@Composable
private fun Pre_CheckInDialog() {
    FemometerComposeDialogTheme(true) {
        CheckInDialog(
            firstDayOfWeek = 1,
            today = Calendar.getInstance().apply { timeInMillis = 1636097661000 },
            signupDay = Calendar.getInstance(),
            MeViewModel(),
            LocalContext.current as FragmentActivity
        ) {

        }
    }
}

/**
 * today and signupDay reach dayOffset through the grid, which sets their time fields to midnight
 * in place, so these objects lose their time of day once the grid composes.
 */
@Composable
fun CheckInDialog(
    firstDayOfWeek: Int,
    today: Calendar,
    signupDay: Calendar,
    viewmodel: MeViewModel,
    hostActivity: FragmentActivity,
    onCloseClick: () -> Unit
) {
    // 广告
    var showAdToast = remember {
        // Handed to checkInDialogContent as mutable state; true shows the ad prompt below, and
        // either prompt button sets it back to false.
        mutableStateOf(false)
    }
    // Read after a successful ad: its missDay and missTaskType are sent to supplementCardByAD, and
    // while it is null the ad completes without making up any day.
    var reSigninInfo = remember { mutableStateOf<TimeLimitedChallengeLog?>(null) }
    // usePlatformDefaultWidth = false lets the Column cover the whole window with a 50% black
    // scrim, and the weighted Spacer fills the height above the content, so a tap on the empty
    // area closes the dialog the same way a dismiss request does.
    Dialog(
        onDismissRequest = { onCloseClick() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.5F))) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .nonInteractClick { onCloseClick() })
            // Index of the content page being shown, either 0 or 1.
            var dialogContentState = remember {
                mutableStateOf(0)
            }
            // Keyed on Unit, so the rotation loop starts once when this content enters composition
            // and is cancelled along with the effect's scope, which also owns the async child,
            // when the dialog leaves.
            LaunchedEffect(key1 = Unit, block = {

                async {
                    while (true) {
                        delay(15_000L)
                        val itemCount = 2
                        val currentPoint = dialogContentState.value
                        // Wraps around: with itemCount 2, page 0 becomes 1 after 15 s and returns
                        // to 0 after 30 s, so the two pages alternate.
                        val nextItem = if (currentPoint >= itemCount - 1) 0 else currentPoint + 1
                        dialogContentState.value = nextItem
                    }
                }
            })
            // Every index change slides the new page in from the right edge and the old one out to
            // the left, with a fade, including the wrap from 1 back to 0.
            AnimatedContent(targetState = dialogContentState.value, transitionSpec = {
                (slideInHorizontally { width -> width } + fadeIn()) togetherWith
                    (slideOutHorizontally { width -> -width }) + fadeOut()
            }, label = "") {
                // it is the page index for this slot, so during a transition the outgoing and the
                // incoming page are composed at the same time.
                checkInDialogContent(
                    viewmodel,
                    firstDayOfWeek,
                    today,
                    signupDay,
                    onCloseClick,
                    hostActivity,
                    showAdToast,
                    reSigninInfo,
                    it
                )
            }
        }
    }

    // Scope that lives as long as this composable; playAd receives it together with the host
    // activity.
    val dialogScope = rememberCoroutineScope()
    if (showAdToast.value) {
        // The effect enters composition again each time showAdToast turns true, so the impression
        // is logged once per appearance of the prompt.
        LaunchedEffect(key1 = Unit, block = {
            traceEvent("ShowCheckInMakeUpPopUp")
        })
        // The prompt is hidden before the ad starts. A response with errcode 0 makes up the stored
        // day, while a null response, any other code or a null reSigninInfo changes nothing.
        var playAd = {
            traceEvent("AcceptCheckInMakeUpAd")
            showAdToast.value = false
            viewmodel.playAd(dialogScope, hostActivity) { response ->
                if (response?.errcode == 0) {
                    if (reSigninInfo.value != null) {
                        // The 0L and empty-string fallbacks matter only if reSigninInfo turns null
                        // between the check and these reads, since the state is read again each
                        // time.
                        viewmodel.supplementCardByAD(
                            reSigninInfo.value?.missDay ?: 0L,
                            reSigninInfo.value?.missTaskType ?: ""
                        )

                    }

                }
            }
        }
        // Cancel only closes the prompt and traces no event.
        CheckinWatchAdToast(playAd) {
            showAdToast.value = false
        }

    }
}


/**
 * A card with rounded top corners holding a title row with a close button at the top end, a
 * weekday header that starts at firstDayOfWeek, and the day grid. Header labels and grid cells
 * both use weight(1F), so each label lines up over its column.
 */
@Composable
private fun MonthCheckPage(
    firstDayOfWeek: Int,
    today: Calendar,
    signupDay: Calendar,
    checkInfo: List<TimeLimitedChallengeLog>,
    showTodayAnimation: Boolean,
    onTodayAnimationComplete: () -> Unit,
    onItemClick: (TimeLimitedChallengeLog, Boolean, Boolean) -> Unit,
    onCloseClick: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(
                color = Color(0xFFFFEEE6),
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (tvTitleRef, ivCloseRef) = createRefs()
            Text(
                modifier = Modifier.constrainAs(tvTitleRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                text = stringResource(id = R.string.mepage_checkin),
                fontSize = 22.sp,
                color = TextMainLight,
                fontWeight = FontWeight.Bold
            )
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.btn_close_grey_force),
                modifier = Modifier
                    .constrainAs(ivCloseRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .clickable { onCloseClick() },
                contentDescription = "close"
            )
        }


        val weekOfDate = remember(firstDayOfWeek) {
            val all = listOf(
                context.getString(R.string.week_0),
                context.getString(R.string.week_1),
                context.getString(R.string.week_2),
                context.getString(R.string.week_3),
                context.getString(R.string.week_4),
                context.getString(R.string.week_5),
                context.getString(R.string.week_6)
            )
            // 1 keeps resource order, week_0 first; the else branch would also compute offset 0
            // for it.
            if (firstDayOfWeek == 1) {
                all
            } else {
                // Worked example: firstDayOfWeek 2 gives offset 1, so the row reads week_1 through
                // week_6 and then week_0; 7 gives offset 6 and starts at week_6. Adding 7 keeps
                // the index non-negative when offset is -1, which happens for firstDayOfWeek 0.
                val offset = (firstDayOfWeek % 7) - 1
                // rotate so that the row starts at firstDayOfWeek
                List(all.size) { index ->
                    all[(index + offset + 7) % 7]
                }
            }
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            weekOfDate.forEach {
                Text(
                    modifier = Modifier.weight(1F),
                    text = it,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = TextMainLight
                )
            }
        }
        MonthCheckContent(
            today,
            signupDay,
            checkInfo,
            showTodayAnimation,
            onTodayAnimationComplete,
            onItemClick
        )
    }
}

/**
 * windowed(7, 7) drops a trailing partial window, so 30 logs give four rows and the last two logs
 * are not drawn, while an empty list draws nothing. No blank cells are inserted, so the columns
 * match the header only if the first log falls on firstDayOfWeek.
 */
@Composable
private fun MonthCheckContent(
    today: Calendar,
    signupDay: Calendar,
    checkInfo: List<TimeLimitedChallengeLog>,
    showTodayAnimation: Boolean,
    onTodayAnimationComplete: () -> Unit,
    onItemClick: (TimeLimitedChallengeLog, Boolean, Boolean) -> Unit
) {
    checkInfo.windowed(size = 7, step = 7).let { weeksItem ->
        weeksItem.forEach { week ->

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(5.5.dp),
                verticalAlignment = Alignment.Top
            ) {

                week.forEach { checkItem ->
                    MonthCheckItem(
                        modifier = Modifier.weight(1F),
                        today,
                        signupDay,
                        checkItem,
                        showTodayAnimation,
                        onTodayAnimationComplete,
                        onItemClick
                    )
                }
            }

        }
    }
}

/**
 * Whole days from day2 to day1, positive when day1 is later: day1 on the 6th and day2 on the 5th
 * give 1, and the reverse gives -1. Both calendars are truncated to midnight in place, not copied.
 */
private fun dayOffset(day1: Calendar, day2: Calendar): Int {
    day1.set(Calendar.HOUR_OF_DAY, 0)
    day1.set(Calendar.MINUTE, 0)
    day1.set(Calendar.SECOND, 0)
    day1.set(Calendar.MILLISECOND, 0)
    day2.set(Calendar.HOUR_OF_DAY, 0)
    day2.set(Calendar.MINUTE, 0)
    day2.set(Calendar.SECOND, 0)
    day2.set(Calendar.MILLISECOND, 0)
    // rounded so that days shortened or lengthened by daylight saving still count as whole days
    return ((day1.timeInMillis - day2.timeInMillis).toDouble() / (1000 * 60 * 60 * 24L)).roundToInt()
}

/**
 * One day cell. Days from signup through today are fully opaque and all others are drawn at half
 * alpha. A past unchecked day on or after signup counts as missed and gets a cut shape and a red
 * dot, and today gets a red border and the today label. A click reports the log, whether the day
 * is missed or can still be checked in, and whether it is today.
 */
@Composable
private fun MonthCheckItem(
    modifier: Modifier,
    today: Calendar,
    signupDay: Calendar,
    checkItem: TimeLimitedChallengeLog,
    showTodayAnimation: Boolean,
    onTodayAnimationComplete: () -> Unit,
    onItemClick: (TimeLimitedChallengeLog, Boolean, Boolean) -> Unit
) {
    // dayTime is in seconds, hence the * 1000. Using today's time zone places this day and today
    // on the same day boundaries for dayOffset.
    val calendar = remember(checkItem.dayTime) {
        val ret = Calendar.getInstance(today.timeZone)
        ret.timeInMillis = checkItem.dayTime * 1000L
        ret
    }
    // Reward label by weekday using the Calendar constants: 1 (Sunday) shows +8, 7 (Saturday)
    // shows +10, and every other day shows +5.
    val pointString = remember(calendar) {
        mutableStateOf(
            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                1 -> "+8"
                7 -> "+10"
                else -> "+5"
            }
        )
    }
    val isChecked =
        checkItem.recordTime > 0
    // Positive for a cell after today, 0 for today and negative before it, so yesterday gives -1.
    // It is recomputed only when calendar or today changes.
    val todayOffset = remember(calendar, today) {
        mutableStateOf(dayOffset(calendar, today))
    }
    // Non-negative when the cell falls on or after the signup day, 0 exactly on it.
    val signupOffeset = remember(calendar, signupDay) {
        mutableStateOf(dayOffset(calendar, signupDay))
    }

    Column(
        modifier = modifier.alpha(if (signupOffeset.value >= 0 && todayOffset.value <= 0) 1F else 0.5F),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 未签到 今天的是进行中 以前的是未签到 未来以的是未解锁
        // 遗漏签到 以前的才是
        val isUnsigned = (isChecked == false && signupOffeset.value >= 0 && todayOffset.value < 0)
        // 未签到
        val canCheckIn = (todayOffset.value == 0 && isChecked == false)
        // Sent as the second click argument: true for a missed past day or for today while it is
        // unchecked, and false for checked, future or pre-signup days.
        val missCheckIn = isUnsigned || canCheckIn
        val density = LocalDensity.current.density
        Box(contentAlignment = Alignment.TopEnd) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .let {
                        // The clip comes before the background, so the white fill takes the cut
                        // shape. Sizes are pixels from dp times density, so at density 3 the
                        // radius is 18 px.
                        if (isUnsigned) {
                            it.clip(
                                ComposeRoundCutShape(
                                    borderRadius = 6 * density,
                                    size = Size(0F, 1.5F * density)
                                )
                            )
                        } else {
                            it
                        }
                    }
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(7.5.dp)
                    )
                    .let {
                        // Today's cell is outlined whether or not it has been checked.
                        if (todayOffset.value == 0) {
                            it.border(1.dp, ThemeRed, shape = RoundedCornerShape(7.5.dp))
                        } else {
                            it
                        }
                    }
                    .clickable { onItemClick(checkItem, missCheckIn, todayOffset.value == 0) },
            ) {
                // 2 plays the success animation, 1 shows the check mark and 0 shows the coin
                // reward. The animation is chosen only while today is unchecked and
                // showTodayAnimation is set, and once recordTime turns positive the cell shows 1.
                val status = if (canCheckIn && showTodayAnimation && !isChecked) {
                    2
                } else if (isChecked) {
                    1
                } else {
                    0
                }
                // A change of status animates between the coin, check mark and animation views.
                AnimatedContent(targetState = status) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        when (it) {
                            0 -> {
                                // 金钱
                                HeightSpace(height = 5.dp)
                                Image(
                                    painter = painterResource(id = AppR.drawable.checkin_coins_ico),
                                    contentDescription = null
                                )
                                HeightSpace(height = 6.dp)
                                Text(
                                    text = pointString.value,
                                    fontSize = 12.sp,
                                    color = TextMainLight,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                            1 -> {
                                // 已签到打钩
                                Image(
                                    modifier = Modifier.size(20.dp),
                                    painter = painterResource(id = AppR.drawable.checkin_checkmark_ico),
                                    contentDescription = null
                                )
                            }
                            else -> {
                                // Plays once, and its end is reported through
                                // onTodayAnimationComplete.
                                LottieFromAssert(
                                    "checkin_success.json",
                                    iterations = 1,
                                    modifier = Modifier.size(20.dp),
                                    onAnimationEnd = onTodayAnimationComplete
                                )
                            }
                        }
                    }

                }
                // Signup-day badge, drawn after the content so it sits on top of it; the inner Box
                // sets no alignment, so the badge lands in the top-start corner.
                if (signupOffeset.value == 0) {
                    Image(
                        modifier = Modifier,
                        painter = painterResource(id = AppR.drawable.checkin_signin_date_ico),
                        contentDescription = null
                    )
                }

            }

            // Red dot for missed days. The outer Box aligns it to the top-end corner, and the
            // offset moves it 3.5 dp right and 2 dp up so it overhangs the cell edge.
            if (isUnsigned) {
                Spacer(
                    modifier = Modifier
                        .offset(3.5.dp, y = (-2).dp)
                        .clip(shape = RoundedCornerShape(50))
                        .size(7.dp)
                        .background(color = Color(0xFFFF6666))
                )
            }
        }

        // 天数
        HeightSpace(height = 5.dp)
        // Today shows the localized today string in red; any other day shows month.day, so the 5th
        // of the 11th month prints 11.5.
        Text(
            text = if (todayOffset.value == 0) stringResource(id = R.string.home_today) else getDayDisplayString(
                calendar
            ),
            fontSize = 9.sp,
            color = if (todayOffset.value == 0) ThemeRed else TextMainLight,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Calendar months count from 0, hence the + 1, and there is no zero padding, so 3 January prints
 * 1.3.
 */
private fun getDayDisplayString(calendar: Calendar): String {
    return "${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
}

/**
 * Preview of the ad prompt with no-op actions.
 */
@PreviewDay
@Composable
private fun pre_CheckinWatchAdToast() {
    FemometerComposeTheme(isPreview = true) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .background(color = Color.White)
        ) {
            CheckinWatchAdToast({}, {})
        }
    }
}

/**
 * Prompt to make up a missed check-in: the first button runs playAd, the second runs onCancel, and
 * the middle slot is null. Back press and outside taps are passed as disabled and the dismiss
 * callback is empty, so only the two buttons reach the caller.
 */
@Composable
private fun CheckinWatchAdToast(playAd: () -> Unit, onCancel: () -> Unit) {

    FmAlertDialog(
        title = stringResource(id = R.string.commercial_ad_cta03),
        content = {
            ComposeDialogVerticalButtonLayout(
                stringResource(id = R.string.idfa_continue_button) to { playAd() },
                null,
                stringResource(id = R.string.common_button_cancel) to { onCancel() },
            )
        },
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        onDismissRequest = {

        }
    )

}
