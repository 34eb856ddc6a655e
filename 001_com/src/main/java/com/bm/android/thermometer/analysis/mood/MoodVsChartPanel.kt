/*
 * Builds a mood-analysis card that compares the user's logged moods per cycle phase, with one
 * pager page per entry of phaseMoodList. The pager's current page drives everything else on the
 * card: the phase title between the arrows, whether each arrow is enabled, and the phase
 * description underneath. For each page, that phase's MoodInfo list becomes capped bar heights in
 * buildCard3Data, which the TwoBarChartCard view hosted through AndroidView then draws. A separate
 * empty-state view shows a prompt and a pill button that calls logCallback.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.widgets.TwoBarChartCard
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.base.strings.femometer.R as StringsR

/**
 * Preview of the empty state, with a no-op log callback and an empty top bar.
 */
@PreviewDayNight
@Composable
private fun Prev_EmotionalVsEmptyView() {
    ImmersePage(
        true,
        topBar = {},
    ) {
        MoodEmptyLogView {}
    }
}

@PreviewDayNight
@Composable
private fun Prev_EmotionalVsView() {
    ImmersePage(true) {
        // Four empty inner lists give four pages, one per phase label, and each chart receives no
        // bar entries.
        val list = List(4) { emptyList<MoodInfo>() }
        MoodVsPannel(phaseMoodList = list) {}
    }
}

/**
 * Only the sizes and contents of phaseMoodList matter for paging: index n of the outer list is
 * page n and is shown under the n-th label of phaseList.
 */
@Composable
fun MoodVsPannel(
    defaultPhase: Int = 0,
    modifier: Modifier = Modifier,
    phaseMoodList: List<List<MoodInfo>>,
    logCallback: () -> Unit
) {
    val context = LocalContext.current
    // Labels are ordered period, follicular, early luteal, late luteal, so page 0 is the period
    // phase; a page index beyond the fourth gets an empty title.
    val phaseList = remember {
        mutableStateOf(
            listOf(
                context.getString(StringsR.string.mood_analysis_current_period_phase),
                context.getString(StringsR.string.mood_analysis_current_follicular_phase),
                context.getString(StringsR.string.mood_analysis_current_early_luteal_phase),
                context.getString(StringsR.string.mood_analysis_current_late_luteal_phase),
            )
        )
    }
    val hasData by remember(phaseMoodList) {
        mutableStateOf(phaseMoodList.sumOf { item -> item.sumOf { moodInfo -> moodInfo.list.sumOf { pair -> pair.second } } })
    }

    // The page count is read from phaseMoodList each time, and defaultPhase is only the starting
    // page.
    val pagerState = rememberPagerState(initialPage = defaultPhase) { phaseMoodList.size }
    // Reading currentPage here recomposes the title and MoodVsBottom whenever the pager's current
    // page changes.
    val selectPhase = pagerState.currentPage
    val pageSize = phaseMoodList.size
    val scope = rememberCoroutineScope()
    // Both flags start false, so both arrows are dimmed and unclickable until the effect below
    // emits the first page.
    val preButtonEnable = rememberSaveable(key = "preButtonEnable") {
        mutableStateOf(false)
    }
    val nextButtonEnable = rememberSaveable(key = "nextButtonEnable") {
        mutableStateOf(false)
    }
    // snapshotFlow emits the current page at once and again on each change; with 4 pages, page 0
    // enables only next, pages 1 and 2 enable both, and page 3 enables only previous.
    LaunchedEffect(defaultPhase, pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            preButtonEnable.value = it > 0
            nextButtonEnable.value =
                it in 0 until pagerState.pageCount - 1
        }
    }

    // prefix is the step, -1 or +1; the launched animation is skipped when the target would fall
    // outside 0 until pageSize, so a tap on the first or last page does nothing.
    fun changePageAction(prefix: Int): Job {
        return scope.launch {
            val selectPhase = pagerState.currentPage + prefix
            if (selectPhase in 0 until pageSize)
                pagerState.animateScrollToPage(selectPhase)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = StringsR.string.mood_analysis_current_your_vs_common),
            style = MyTextStyleTheme.subtitle2,
            fontWeight = FontWeight.Bold,
        )

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Alpha and clickability both follow preButtonEnable, so a dimmed arrow also ignores
            // taps.
            Image(
                painter = painterResource(id = R.drawable.analysis_mood_phase_btn_previous),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (preButtonEnable.value) 1f else 0.5f)
                    .clickable(enabled = preButtonEnable.value) { changePageAction(-1) },
            )
            // getOrNull keeps the title blank instead of throwing when there are more pages than
            // labels.
            Text(
                modifier = Modifier.weight(1f),
                text = phaseList.value.getOrNull(selectPhase) ?: "",
                style = MyTextStyleTheme.body2,
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(id = R.drawable.analysis_mood_phase_btn_next),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (nextButtonEnable.value) 1f else 0.5f)
                    .clickable(enabled = nextButtonEnable.value) { changePageAction(1) },
            )
        }

        // Each page builds its own chart from its own phase list; a missing inner list falls back
        // to an empty chart.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            MoodVsChartView(
                Modifier.fillMaxWidth(),
                phase = it,
                moodInfoList = phaseMoodList.getOrNull(it) ?: emptyList()
            )
        }
        // The description follows the same page index as the title.
        MoodVsBottom(selectPhase)
    }
}

/***
 * 显示当前阶段的常见情绪描述
 */
@Composable
private fun MoodVsBottom(selectPhase: Int) {
    val context = LocalContext.current
    // remember is keyed on selectPhase, so the string is looked up again only when the phase
    // changes, and an index past the fourth gives an empty text.
    var sentenceText by remember(selectPhase) {
        val content = listOf(
            StringsR.string.mood_analysis_common_mood_period,
            StringsR.string.mood_analysis_common_mood_follicular,
            StringsR.string.mood_analysis_common_mood_early_luteal,
            StringsR.string.mood_analysis_common_mood_late_luteal
        ).getOrNull(selectPhase)?.let { context.getString(it) } ?: ""
        mutableStateOf(content)
    }
    // Descriptions differ in length, so animateContentSize eases the height change over 300 ms
    // when the phase switches.
    Text(
        text = sentenceText,
        style = MyTextStyleTheme.body2,
        modifier = Modifier.fillMaxWidth().animateContentSize(animationSpec = tween(300))
    )
}

/**
 * The chart view is created once by factory, and update hands it the freshly built entries along
 * with the phase index.
 */
@Composable
fun MoodVsChartView(modifier: Modifier, phase: Int, moodInfoList: List<MoodInfo>) {
    val context = LocalContext.current
    // The entries are rebuilt on every recomposition because the result is not remembered.
    val card3Data = buildCard3Data(moodInfoList)
    AndroidView(factory = {
        TwoBarChartCard(context)
    }, modifier = modifier, update = {
        it.setData(card3Data, phase)
    })
}

/**
 * One entry per MoodInfo, with the list index as the x position. For example, pair counts 3, 4 and
 * 5 sum to 12 and give 10f, counts 2 and 1 give 3f, and no counts give 0.2f, so an empty mood
 * still has a small non-zero bar.
 */
private fun buildCard3Data(moodList: List<MoodInfo>): MutableList<BarEntry> {
    return moodList.mapIndexed { index, moodInfo ->
        // 总数最多取10，为0时用0.2f
        val value = moodInfo.list.sumOf { it.second }.coerceAtMost(10).let { if (it == 0) 0.2f else it.toFloat() }
        MoodBarFloatEntry(
            xIndex = index,
            times = value,
            context = null,
        )
    }.toMutableList()
}

/**
 * The default modifier carries the card background and padding; passing any modifier replaces that
 * whole chain.
 */
@Composable
fun MoodEmptyLogView(
    modifier: Modifier = Modifier.fillMaxWidth()
        .background(MyColorTheme.onSurfaceBg, RoundedCornerShape(10.dp))
        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 6.dp),
    logCallback: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = StringsR.string.guidance_nodata_text01),
            style = MyTextStyleTheme.body2,
            fontWeight = FontWeight.Medium,
        )
        HeightSpace(8.dp)
        // Background comes before the click handler and padding after it, so the whole red pill,
        // padding included, triggers logCallback.
        Box(
            modifier = Modifier
                .background(ThemeRed, RoundedCornerShape(50))
                .nonInteractClick { logCallback() }
                .padding(horizontal = 15.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringsR.string.guidance_nodata_cta_lognow),
                style = MyTextStyleTheme.caption,
                color = Color.White
            )
        }
    }
}
