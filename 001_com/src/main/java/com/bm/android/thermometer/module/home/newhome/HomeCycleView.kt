/*
 * Draws a home-screen card that summarises the current menstrual cycle and up to two earlier ones.
 * HomeCycleView reads the user type from ProviderHelper and the cycle list from PeriodInfoManager.
 * It drops blank and pregnancy cycles and passes the list on only when its first entry is the
 * current cycle. HomeCycleViewInternal draws the header, one HomeCycleItemView per cycle (only the
 * first marked current) and dividers between them, and it adds a button to log earlier cycles when
 * fewer than three remain. Each item shows a date range, a day count, the period length and a
 * 28-cell strip coloured by day type.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.AppTheme
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.UserType
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.base.libs.R as LibsR
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.ComposeFont
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.skinState
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.ThemeOrange
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.thermometer.bmtools.helper.toIntTimestamp
import com.bm.android.thermometer.bmtools.helper.toLongTimestamp
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger

/**
 * periodInfoVersion is only logged, but a changed argument makes this composable recompose, so the
 * manager's lists and the user type are read again.
 */
@Composable
fun HomeCycleView(periodInfoVersion: Int) {
    // SideEffect runs after every successful composition, so each refresh leaves one log line.
    SideEffect {
        Logger.d("periodinfo refresh $periodInfoVersion")
    }
    //孕期检测模式下不显示
    if (ProviderHelper.userStorage.informationType == UserType.PREGNANCY_DETECTION.value) {
        // Returning here leaves out the whole card, including the 15dp top spacing added below.
        return
    }
    val infos = PeriodInfoManager.instance.historyAndCurrentPeriods
    // The filter keeps the order of historyAndCurrentPeriods, and later code treats index 0 as the
    // current cycle and indices 1 and 2 as earlier ones.
    val datas = infos.filter {
        it.metaInfo.stage != PeriodStageType.BLANK && !it.metaInfo.isPregnancy
    }
    //必须有月经周期数据
    if (datas.isEmpty()) {
        return
    }
    //必须找到了本次月经周期数据
    if (datas[0].metaInfo.position != PeriodInfo.PositionType.CURRENT) {
        return
    }

    // The spacing is emitted only once every check has passed, so a hidden card leaves no gap.
    HeightSpace(15.dp)
    HomeCycleViewInternal(datas)
}

@Preview
@Composable
private fun preview() {
    HomeCycleViewInternal(emptyList())
}

@Composable
private fun HomeCycleViewInternal(
    datas: List<PeriodInfo>
) {
    // Modifier order matters here: the first padding is an outer 16dp margin outside the rounded
    // background, and the second padding insets the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                MyColorTheme.milkSurfaceBg,
                RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 15.dp, vertical = 20.dp)
            .nonInteractClick {
                // A tap anywhere on the card records the event and then opens the cycle history
                // list.
                traceEvent("ClickMyCycleHistory")
                ARouter.getInstance()
                    .build("/Analysis/historylist")
                    .navigation()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.today_my_cycle_title),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = ComposeFont.Poppins
            )
            // The weighted spacer takes all free width, which pushes the history label and arrow
            // to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.today_my_cycle_history),
                color = MyColorTheme.subButtonText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = ComposeFont.Poppins
            )
            WidthSpace(2.dp)
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowForwardIos,
                contentDescription = "",
                modifier = Modifier.size(12.dp),
                tint = colorResource(LibsR.color.grayText),
            )
        }

        HeightSpace(20.dp)

        // HomeCycleView returns early on an empty list, so index 0 exists here and holds the
        // current cycle.
        HomeCycleItemView(datas[0], true)

        // The second and third cycles appear only when present, and any entries after the third
        // are not shown.
        if (datas.size > 1) {
            HeightSpace(15.dp)
            Divider(
                color = if (isDarkMode()) Color(0xFF363039) else Color(0xFFEBF0F7),
                thickness = 0.5.dp
            )
            HeightSpace(15.dp)

            HomeCycleItemView(datas[1], false)
        }
        if (datas.size > 2) {
            HeightSpace(15.dp)
            Divider(
                color = if (isDarkMode()) Color(0xFF363039) else Color(0xFFEBF0F7),
                thickness = 0.5.dp
            )
            HeightSpace(15.dp)

            HomeCycleItemView(datas[2], false)
        }

        // With fewer than three cycles a pill button is added to log a previous one. For example,
        // a size of 2 shows two items and then the button, while a size of 3 shows three items and
        // no button.
        if (datas.size < 3) {
            HeightSpace(15.dp)
            Divider(
                color = if (isDarkMode()) Color(0xFF363039) else Color(0xFFEBF0F7),
                thickness = 0.5.dp
            )
            HeightSpace(15.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,

                ) {
                Box(
                    modifier = Modifier
                        .border(
                            0.5.dp,
                            colorResource(LibsR.color.border),
                            RoundedCornerShape(50)
                        )
                        .padding(horizontal = 20.dp, vertical = 6.dp)
                        .nonInteractClick {
                            // The button's own click records a separate event and opens the
                            // calendar editor instead of the history list.
                            traceEvent("ClickLogPreviousCycle")
                            ARouter
                                .getInstance()
                                .build("/bodystatus/calendaredit")
                                .navigation()
                        },
                    contentAlignment = Alignment.Center
                ) {

                    Text(
                        text = stringResource(R.string.my_cycle_history_button),
                        color = ThemeColor,
                        fontSize = 15.sp
                    )
                }
            }

        }


    }
}

/**
 * The ColumnScope receiver lets the row, text and strip below stack directly in the caller's
 * column.
 */
@Composable
private fun ColumnScope.HomeCycleItemView(
    periodInfo: PeriodInfo,
    isCurrent: Boolean
) {
    val context = LocalContext.current
    // These timestamps are in the same int form as System.currentTimeMillis().toIntTimestamp().
    // The month-day formatter needs them converted back with toLongTimestamp.
    val startTime10 = periodInfo.menstruationStartTime
    // The end date is inclusive: a periodDuration of 28 starting on day X gives X plus 27 days.
    val endTime10 = TimeUtil.addDaysTimestamp(
        periodInfo.menstruationStartTime,
        periodInfo.periodDuration - 1
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The current cycle gets a fixed label. Other cycles get a month-day range when the start
        // falls in this year, otherwise a full year-month-day range. Only the start date is
        // compared with today's year.
        val startToEnd = if (isCurrent)
            stringResource(R.string.today_my_cycle_current)
        else if (TimeUtil.isTheSameYear(
                startTime10,
                System.currentTimeMillis().toIntTimestamp()
            )
        ) TimeUtil.showMonthDayFormat(
            context,
            startTime10.toLongTimestamp()
        ) +
                " - " + TimeUtil.showMonthDayFormat(
            context,
            endTime10.toLongTimestamp()
        )
        else TimeUtil.showYearMonthDayComplexFormat(
            context,
            startTime10
        ) +
                " - " + TimeUtil.showYearMonthDayComplexFormat(
            context,
            endTime10
        )
        // This label sits at the left of the row, and the weighted spacer after it pushes the day
        // count to the right edge.
        Text(
            text = startToEnd,
            color = MyColorTheme.textMain,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.weight(1f))

        // For the current cycle the count is inclusive of today. A start today gives the
        // single-day string, and a start three days ago gives daysBetween 3 plus 1, so 4. Past
        // cycles show their stored periodDuration.
        val cycleDays = if (isCurrent) {

            if (TimeUtil.isTheSameDay(
                    periodInfo.menstruationStartTime,
                    System.currentTimeMillis().toIntTimestamp()
                )
            ) {
                stringResource(R.string.today_my_cycle_day)
            } else {
                stringResource(
                    R.string.today_my_cycle_days, TimeUtil.daysBetween(
                        periodInfo.menstruationStartTime,
                        System.currentTimeMillis().toIntTimestamp()
                    ) + 1
                )
            }

        } else {
            stringResource(
                R.string.today_my_cycle_days,
                periodInfo.periodDuration.toString()
            )
        }
        Text(
            text = cycleDays,
            color = MyColorTheme.textMain,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
    // For the current cycle, a period whose end is before now counts start to end inclusive.
    // Otherwise it counts start to today, so the figure grows while the period lasts. For example,
    // a start on the 1st and an end on the 5th gives 5. Past cycles always use start to end.
    val text = if (isCurrent) {
        if (periodInfo.menstruationEndTime < System.currentTimeMillis().toIntTimestamp()) {
            stringResource(
                R.string.today_my_cycle_days_period,
                TimeUtil.daysBetween(
                    periodInfo.menstruationStartTime,
                    periodInfo.menstruationEndTime
                ) + 1
            )
        } else {
            stringResource(
                R.string.today_my_cycle_days_period, TimeUtil.daysBetween(
                    periodInfo.menstruationStartTime,
                    System.currentTimeMillis().toIntTimestamp()
                ) + 1
            )
        }
    } else {
        stringResource(
            R.string.today_my_cycle_days_period,
            TimeUtil.daysBetween(
                periodInfo.menstruationStartTime,
                periodInfo.menstruationEndTime
            ) + 1
        )
    }
    Text(
        text = text,
        color = MyColorTheme.textSub,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
    // This spacing separates the text lines from the day strip below.
    HeightSpace(12.dp)

    // ConstraintLayout lets the gradient mask overlap the right end of the strip instead of taking
    // room after it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Comparing with the start of today instead of now keeps today's own cell coloured,
            // while every later day is transparent.
            val firstTime10OfToday =
                TimeUtil.getDateBeginTimestamp(System.currentTimeMillis().toIntTimestamp())
            (0 until 28).forEach { i ->
                val dayTime10 =
                    TimeUtil.addDaysTimestamp(periodInfo.menstruationStartTime, i)
                val isAfterToday = dayTime10 > firstTime10OfToday
                val isOvulation = dayTime10 == periodInfo.ovulationTime
                // Only the upper bound is checked because every cell starts at
                // menstruationStartTime or later.
                val isPeriod = dayTime10 <= periodInfo.menstruationEndTime
                val isFertileWindow =
                    dayTime10 <= periodInfo.fertileWindowEndTime && periodInfo.fertileWindowStartTime <= dayTime10
                val modifier = Modifier
                    .weight(9f)
                    .aspectRatio(18f / 26)

                // Cells after today, or past the cycle length, stay transparent. For example, a
                // periodDuration of 25 leaves cells 25 to 27 empty. Other cells take the first
                // match of ovulation, period, fertile window, then the default colour.
                val backColor = if (isAfterToday || i > periodInfo.periodDuration - 1) {
                    Color.Transparent
                } else {
                    when {
                        isOvulation -> {
                            Color(0xFFF9C563)
                        }

                        isPeriod -> {
                            // The period colour follows the current skin, orange for the Orange
                            // theme and red for every other theme.
                            if (skinState.value == AppTheme.ThemeType.Orange) ThemeOrange
                            else ThemeRed
                        }

                        isFertileWindow -> {
                            Color(0xFF76D1DE)
                        }

                        else -> {
                            if (isDarkMode()) Color(0x66EBE8ED)
                            else Color(0x201A111F)
                        }

                    }
                }

                Spacer(
                    modifier = modifier
                        .background(backColor, RoundedCornerShape(50))
                )
                // The gap is skipped after the last cell so the strip ends flush with the right
                // edge.
                if (i != 27) Spacer(modifier = Modifier.weight(2f))
            }

        }
        //超过28天时右侧显示渐变遮罩
        if (isCurrent && TimeUtil.daysBetween(
                periodInfo.menstruationStartTime,
                System.currentTimeMillis().toIntTimestamp()
            ) + 1 > 28 || !isCurrent && periodInfo.periodDuration > 28
        ) {
            // The reference exists only inside this branch, because the mask is the only
            // constrained child.
            val mask = createRef()
            Spacer(
                modifier = Modifier
                    .width(25.dp)
                    .constrainAs(mask) {
                        this.end.linkTo(parent.end)
                        this.top.linkTo(parent.top)
                        this.bottom.linkTo(parent.bottom)
                        // fillToConstraints stretches the mask from the layout's top to its
                        // bottom, so it covers the strip's full height.
                        this.height = Dimension.fillToConstraints
                    }
                    .background(
                        Brush.linearGradient(
                            listOf(
                                MyColorTheme.whiteSurfaceBg.copy(alpha = 0f),
                                MyColorTheme.whiteSurfaceBg
                            )
                        )
                    )
            )
        }
    }
}
