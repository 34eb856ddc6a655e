/*
 * Builds a mood-analysis card in Compose: a phase stepper above a horizontally scrollable chart
 * that draws three hormone curves, a day-number scale, per-day positive and negative mood bars and
 * optional phase labels. Under the card come a hormone legend and an explanation text loaded for
 * the selected phase. HormoneVerticalPanel owns the selected phase and passes it down to
 * HormoneChartPanel, and handleScrollState keeps the phase and the scroll offset in step both
 * ways: a drag reports a new phase, and a phase change from outside scrolls the chart to it. Every
 * chart position is derived from the day counts in PhaseDayMoodInfo. Tapping a bar or an explain
 * row can open a bottom dialog of mood types, whose list travels as JSON in the fragment
 * arguments, or a fixed explanation dialog; emulateHormoneData fills a sample PhaseDayMoodInfo
 * through addMotion.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.Emotions.InheritedEmotionType
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.PreviewDayNightLand
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.thermometer.analysis.R
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.base.strings.femometer.R as StringsR
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlin.ranges.IntRange
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.ContentScale
import com.base.strings.femometer.R as CommonR
import kotlin.math.max
import android.view.WindowManager
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.FragmentActivity
import com.basic.util.GsonUtil
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.google.gson.reflect.TypeToken
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.thermometer.sys.widgets.R as WidgetsR
import androidx.compose.runtime.State
import kotlin.Pair

/**
 * Design-time preview of the portrait card area, showing only a placeholder label inside
 * ImmersePage.
 */
@PreviewDayNight
@Composable
private fun Prev_HormonePanel()
{
    ImmersePage(true, topBar = {}) {
        Text("Hormones", Modifier.padding(16.dp))
    }
}

/**
 * Landscape preview, likewise a placeholder label.
 */
@PreviewDayNightLand
@Composable
private fun Prev_HormonePanelLand()
{
    ImmersePage(true, topBar = {}) {
        Text("Hormones Land Mode", Modifier.padding(16.dp))
    }
}

/**
 * Preview for the empty-data case, again a placeholder label.
 */
@PreviewDayNight
@Composable
private fun Prev_HormonePanelEmpty()
{
    ImmersePage(true, topBar = {}) {
        Text("Hormones Empty", Modifier.padding(16.dp))
    }
}

/**
 * Records one logged emotion on the day at offsetDay. The type is classified, and HAPPINESS, CALM
 * and DRIVEN count as positive while any other result counts as negative. The day's matching
 * counter goes up by one and the type's MoodCount in the matching list gains one. Six calls with
 * the same type on one day leave a single MoodCount with count 6 and raise the counter by 6.
 */
private fun PhaseDayMoodInfo.addMotion(offsetDay:Int, inheritedType: Emotions.InheritedEmotionType )
{
    // getOrNull turns a negative offset, or one past the end of the day list, into an early
    // return, so such calls change nothing.
    val dateInfo = moodList.getOrNull(offsetDay)?:return
    val logType = CurrentCycleMoodViewModel.classifyEmotions(inheritedType)
    // A null classification equals none of the three positive types, so it lands in the negative
    // branch.
    val isPositive = logType == Emotions.MoodType.HAPPINESS || logType == Emotions.MoodType.CALM || logType == Emotions.MoodType.DRIVEN

    // Bumps the count of the given emotion in the list, or adds it with a count of one.
    fun changeEmotionList(type: Emotions.InheritedEmotionType, moodList: MutableList<MoodCount>): Boolean
    {
        // find matches by type and takes the first entry, so each type keeps at most one entry in
        // a list built only through this helper.
        val inheritedMood = moodList.find { it.type == type }
        if (inheritedMood != null)
            inheritedMood.count++
        else
            moodList.add(MoodCount(type, 1))
        return true
    }

    // The day counter and the type list are updated together, so the counter equals the sum of the
    // counts in its list when the day starts empty.
    if(isPositive)
    {
        dateInfo.positiveCount++
        changeEmotionList(inheritedType, dateInfo.positiveList)
    }else
    {
        dateInfo.negativeCount++
        changeEmotionList(inheritedType, dateInfo.negativeList)
    }
}


/**
 * Builds a sample PhaseDayMoodInfo from four day counts and logs emotions on days 0, 1, 2, 8, 9,
 * 22 and 23. Any day index beyond the list that the constructor creates is ignored by addMotion.
 */
fun emulateHormoneData() :PhaseDayMoodInfo {
    val phaseDayMoodInfo = PhaseDayMoodInfo(7, 8, 8, 7)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.HAPPY)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.CONFIDENT)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.ENERGETIC)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.RELAXED)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.PEACEFUL)
    phaseDayMoodInfo.addMotion(0,InheritedEmotionType.FOCUSED)

    // Thirteen identical calls give day 1 a single SAD_ADD entry with count 13.
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)
    phaseDayMoodInfo.addMotion(1,InheritedEmotionType.SAD_ADD)

    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.ANXIOUS)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.ANXIOUS)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.ANXIOUS)
    phaseDayMoodInfo.addMotion(2,InheritedEmotionType.ANGRY)

    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.MOTIVATED)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.MOTIVATED)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.CREATIVE)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.COURAGEOUS)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.PEACEFUL)
    phaseDayMoodInfo.addMotion(8,InheritedEmotionType.GRATEFUL)

    phaseDayMoodInfo.addMotion(9,InheritedEmotionType.FRUSTRATED)
    phaseDayMoodInfo.addMotion(9,InheritedEmotionType.FRUSTRATED)

    // Fourteen ANGRY calls give day 22 one entry with count 14, the largest single entry in the
    // sample.
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(22,InheritedEmotionType.ANGRY)

    // The same fourteen types are logged twice on day 23, so each of that day's entries ends with
    // count 2.
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CALM)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.RELAXED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.PEACEFUL)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CONTENT)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.GRATEFUL)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.REFLECTIVE)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CRANKY)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.STRESSED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.FRUSTRATED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.IMPATIENT)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.FURIOUS)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.JEALOUS)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CALM)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.RELAXED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.PEACEFUL)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CONTENT)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.GRATEFUL)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.REFLECTIVE)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.ANGRY)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.IRRITABLE_ADD)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.CRANKY)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.STRESSED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.FRUSTRATED)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.IMPATIENT)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.FURIOUS)
    phaseDayMoodInfo.addMotion(23,InheritedEmotionType.JEALOUS)
    return phaseDayMoodInfo
}

/**
 * Card with a title and an enlarge button, a previous/next phase stepper, the hormone chart, and a
 * legend with the explanation for the selected phase. selectPhase is owned here, and
 * changePhaseAction is its only writer, used by the arrows, by the first-composition effect and by
 * the chart's scroll callback. changeHorizontal gets the phase that is shown when the enlarge
 * button is tapped.
 */
@Composable
fun HormoneVerticalPanel(
    todayOffset: Int,
    defaultPhase: Int = 0,
    moodInfo: PhaseDayMoodInfo,
    chartModifier: Modifier = Modifier,
    charConfig: HormoneChartConfig,
    changeHorizontal: (Int) -> Unit,
    logCallback: () -> Unit,
    onPositiveExplainClick: (() -> Unit)? = null,
    onNegativeExplainClick: (() -> Unit)? = null,
    onPositiveItemClick:(DayMoodInfo)->Unit,
    onNegativeItemClick:(DayMoodInfo)->Unit
) {
    val context = LocalContext.current
    // Four localized phase names, read once when the card enters composition; the stepper index
    // and the chart's label row both index into this list.
    val phaseList = remember {
        mutableStateOf(
            listOf(
                context.getString(com.base.strings.femometer.R.string.mood_analysis_current_period_phase),
                context.getString(com.base.strings.femometer.R.string.mood_analysis_current_follicular_phase),
                context.getString(com.base.strings.femometer.R.string.mood_analysis_current_early_luteal_phase),
                context.getString(com.base.strings.femometer.R.string.mood_analysis_current_late_luteal_phase),
            )
        )
    }
    // Plain remember with no key, so a later change of defaultPhase does not move the selection
    // once the card is on screen.
    val selectPhase = remember {
        mutableStateOf(defaultPhase)
    }
    // Both arrow states start false and get their real values only from changePhaseAction.
    val preButtonEnable = rememberSaveable(key = "preButtonEnable") {
        mutableStateOf(false)
    }
    val nextButtonEnable = rememberSaveable(key = "nextButtonEnable") {
        mutableStateOf(false)
    }
    // Ignores any index outside the four phases, so stepping past either end does nothing. For
    // index 0 the previous arrow is disabled and the next one enabled; for index 3 it is the other
    // way round; for 1 or 2 both are enabled.
    val changePhaseAction:(Int)-> Unit = {
        if(it >= 0 && it < phaseList.value.size){
            preButtonEnable.value = it >0
            nextButtonEnable.value = it >=0 && it < phaseList.value.size -1

            selectPhase.value = it
        }
    }
    // Runs once on entry to set the arrow states for defaultPhase; without it both arrows would
    // stay disabled, because they start false.
    LaunchedEffect(Unit) {
        changePhaseAction(defaultPhase)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MyColorTheme.milkSurfaceBg, shape = RoundedCornerShape(15.dp))
            .padding(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(com.base.strings.femometer.R.string.mood_analysis_current_chart1_title),
                modifier = Modifier
                    .weight(1f),
                fontWeight = FontWeight.Bold,
                style = MyTextStyleTheme.subtitle2
            )
            // Hands the phase that is shown now to the caller, which can open the landscape chart
            // at the same phase.
            Image(painter = painterResource(R.drawable.analysis_mood_btn_enlarge),
                contentDescription = "change_horizontal",
                modifier = Modifier.clickable {
                    changeHorizontal(selectPhase.value)
                })
        }
        //控制当前阶段
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A disabled arrow is drawn at half opacity, and its click is switched off, not just
            // ignored.
            Image(painter = painterResource(R.drawable.analysis_mood_phase_btn_previous),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (preButtonEnable.value) 1f else 0.5f)
                    .clickable(enabled = preButtonEnable.value) {
                        changePhaseAction(selectPhase.value -1)
                    })
            // getOrNull shows an empty title rather than throwing if the index ever falls outside
            // the names.
            Text(
                text = phaseList.value.getOrNull(selectPhase.value) ?: "",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = MyTextStyleTheme.body2
            )
            Image(painter = painterResource(R.drawable.analysis_mood_phase_btn_next),
                contentDescription = null, modifier = Modifier
                    .size(20.dp)
                    .alpha(if (nextButtonEnable.value) 1f else 0.5f)
                    .clickable(enabled = nextButtonEnable.value) {
                        changePhaseAction(selectPhase.value+1)
                    })
        }
        // The chart reports drag-derived phases through changePhaseAction, so they pass the same
        // range check and update the arrows just as taps do.
        HormoneChartPanel(
            todayOffset = todayOffset,
            selectPhase = selectPhase.value,
            moodInfo=moodInfo,
            modifier = chartModifier,
            charConfig = charConfig,
            phaseNameList = phaseList.value,
            logCallback = logCallback,
            onScrollPhaseChange = changePhaseAction,
            onPositiveExplainClick = onPositiveExplainClick,
            onNegativeExplainClick = onNegativeExplainClick,
            onPositiveItemClick = onPositiveItemClick,
            onNegativeItemClick = onNegativeItemClick
        )
        // This zero-height child still takes one spacedBy gap, so the legend sits 20dp below the
        // chart and not 10dp.
        HeightSpace(0.dp)
        // The legend and explanation follow selectPhase, so they change whether the phase came
        // from the arrows or from scrolling.
        HormoneCurveExplain(selectPhase.value)
    }
}

// Lays out the three hormone illustrations with their captions, then the explanation
// text for the selected phase.
@Composable
private fun HormoneCurveExplain(selectPhase: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // Three equal-weight cells put the three hormone captions at the same x positions whatever
        // their lengths.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.analysis_mood_illustrate_estrogen),
                    contentDescription = null
                )
                WidthSpace(8.dp)
                Text(
                    stringResource(StringsR.string.mood_analysis_current_hormone1),
                    style = MyTextStyleTheme.caption,
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.analysis_mood_illustrate_testosterone),
                    contentDescription = null
                )
                WidthSpace(8.dp)
                Text(
                    stringResource(StringsR.string.mood_analysis_current_hormone3),
                    style = MyTextStyleTheme.caption,
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.analysis_mood_illustrate_progesterone),
                    contentDescription = null
                )
                WidthSpace(8.dp)
                Text(
                    stringResource(StringsR.string.mood_analysis_current_hormone2),
                    style = MyTextStyleTheme.overline,
                )
            }
        }

        // Explanation for the selected phase; preview mode shows a fixed sample text
        val copyWriterStr: String?

        if (isPreviewMode()){
            // Fixed sample text for the preview, where no ViewModel is available.
            copyWriterStr = "For Follicular Pahse, it begins when your hypothalamus (a region of your brain) signals to the pituitary gland (also located in your brain) to release the follicle-stimulation hormone. This leads to a surge in estrogen that thickens the lining of your uterus ."
        }else{
            // The ViewModel belongs to the nearest ViewModelStoreOwner, so every composable that
            // asks for it there shares its copyWriterStr.
            var vm = viewModel<CurrentCycleMoodViewModel>()
            // Keyed on selectPhase, so each phase change cancels the previous request coroutine
            // and starts a new one for the new phase.
            LaunchedEffect(selectPhase) {
                launchWithCatch {
                    vm.getCopyWriter(selectPhase)
                }
            }
            // observeAsState yields null until the LiveData holds a value, and the check below
            // then skips the spacer and the text.
            copyWriterStr = vm.copyWriterStr.observeAsState().value
        }

        if (!copyWriterStr.isNullOrEmpty()) {
            HeightSpace(15.dp)
            // animateContentSize animates the height over 300ms when texts of different lengths
            // replace each other.
            Text(
                text = copyWriterStr,
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(
                        animationSpec = tween(
                            durationMillis = 300
                        )
                    ),
                style = MyTextStyleTheme.body2,
            )
        }

    }

}

// Hormone chart panel: lays out the phase bands, the scrollable curve and the phase labels.

@Composable
fun HormoneChartPanel(
    todayOffset: Int,
    selectPhase: Int,
    moodInfo: PhaseDayMoodInfo,
    modifier: Modifier,
    charConfig: HormoneChartConfig,
    phaseNameList: List<String>,
    logCallback: () -> Unit,
    onScrollPhaseChange: ((Int) -> Unit)? = null,
    onPositiveExplainClick: (() -> Unit)? = null,
    onNegativeExplainClick: (() -> Unit)? = null,
    onPositiveItemClick: (DayMoodInfo) -> Unit,
    onNegativeItemClick: (DayMoodInfo) -> Unit
) {
    // Returns before drawing anything when there are no days, which also keeps the divisions by
    // phaseCount below from seeing zero.
    val phaseCount = moodInfo.phaseCount
    if (phaseCount <= 0) {
        return
    }
    // Day ranges of the four phases, each one starting where the previous one ends
    val phaseRange = remember(moodInfo) {
        val menstruationPhaseCount = moodInfo.menstruationPhaseCount
        val follicularEnd = moodInfo.follicularPhaseCount + menstruationPhaseCount
        val luteal1End = moodInfo.luteal1PhaseCount + follicularEnd
        mutableStateOf(
            listOf(
                IntRange(0, moodInfo.menstruationPhaseCount),
                IntRange(menstruationPhaseCount, menstruationPhaseCount + moodInfo.follicularPhaseCount),
                IntRange(follicularEnd, moodInfo.luteal1PhaseCount + follicularEnd),
                IntRange(luteal1End, moodInfo.luteal2PhaseCount + luteal1End)
            )
        )
    }
    // The same ScrollState drives the scroll modifier and the phase sync, and its value also tells
    // the empty overlay how far to shift.
    val scrollState = rememberScrollState()
    // Called on every recomposition of the panel, so it can see each new selectPhase.
    handleScrollState(scrollState, selectPhase, moodInfo.phaseCount, phaseRange.value, onScrollPhaseChange)
    val density = LocalDensity.current.density
    val previewMode = isPreviewMode()
    // Outside the preview the chart width is 0 until the first size change reports the real width.
    val chartWidthDp = remember { mutableStateOf(if (previewMode) 945f else 0f) }
    val chartWidthPx = remember { mutableStateOf(0f) }
    // The measured height of the ovulation label above the curves, written by HormoneCurveView and
    // passed to the draw-behind step.
    val offsetTopHeight = remember { mutableStateOf(0f) }
    val offsetBottomHeight = remember { mutableStateOf(0f) }
    val dividerColor = MyColorTheme.dividerColor

    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged {
                // onSizeChanged comes before horizontalScroll in the chain, so it reports the
                // visible width and not the scrolled content. A 360px view with chartWidthScale
                // 2.5 gives a 900px chart, which is 450dp at density 2.
                chartWidthPx.value = it.width * charConfig.chartWidthScale
                chartWidthDp.value = chartWidthPx.value / density
            }
            .horizontalScroll(scrollState)
            .drawWithCache {
                // A selectPhase with no matching range gives IntRange.EMPTY (1..0). Its width
                // comes out negative, so HormoneChartPanelDrawBehind draws no highlight.
                val range = phaseRange.value.getOrNull(selectPhase) ?: IntRange.EMPTY
                // This modifier follows horizontalScroll, so size.width is the full chart width.
                // For the range 7..15 of 30 days on a 900px chart, startX is 210px and the width
                // is 240px.
                val startX = range.first.toFloat() / phaseCount * size.width
                val width = (range.last - range.first).toFloat() / phaseCount * size.width
                val lineWidthPx = Ref.FloatRef()
                // Half a dp turned into pixels, for the lines drawn behind the chart.
                lineWidthPx.element = density * 0.5f
                onDrawBehind(
                    HormoneChartPanelDrawBehind(
                        range,
                        dividerColor,
                        startX,
                        width,
                        phaseCount,
                        charConfig,
                        chartWidthDp,
                        offsetTopHeight,
                        offsetBottomHeight,
                        chartWidthPx,
                        phaseRange,
                        lineWidthPx,
                        density,
                        moodInfo
                    )
                )
            }
    ) {
        // The curve takes the hormoneCurveHeightRatio share of the free height and the mood bars
        // take the rest, so together the two weights always add up to 1. The label height it
        // reports goes into offsetTopHeight.
        HormoneCurveView(
            Modifier
                .width(chartWidthDp.value.dp)
                .weight(charConfig.hormoneCurveHeightRatio),
            chartWidthDp.value,
            todayOffset,
            moodInfo,
            offsetHeight = { offsetTopHeight.value = it.toFloat() }
        )
        HeightSpace(12.dp)
        // One numbered cell per day across the same chart width, so the numbers line up with the
        // curve and the bars.
        HormoneScale(phaseCount, chartWidthDp.value)
        HeightSpace(12.dp)
        // Passing scrollState.value recomposes the mood panel on each scroll change, so the empty
        // overlay can follow the offset.
        HormoneMoodChartPanel(
            Modifier
                .fillMaxWidth()
                .weight(1f - charConfig.hormoneCurveHeightRatio),
            moodInfo,
            chartWidthDp.value,
            charConfig.chartWidthScale,
            scrollState.value,
            onPositiveExplainClick,
            onNegativeExplainClick,
            onPositiveItemClick,
            onNegativeItemClick,
            logCallback
        )
        // The label row is only composed when charConfig asks for it, and offsetBottomHeight stays
        // 0 otherwise.
        if (charConfig.showPhaseSegmentText) {
            HeightSpace(9.dp)
            // The row's measured height feeds offsetBottomHeight, which HormoneChartPanelDrawBehind subtracts
            // from the chart height.
            Row(
                modifier = Modifier
                    .width(chartWidthDp.value.dp)
                    .onSizeChanged { offsetBottomHeight.value = it.height.toFloat() }
                    .padding(top = 3.dp)
            ) {
                // Each label's weight is its phase's day span, so with counts 7, 8, 8 and 7 the
                // labels take 7:8:8:7 of the chart width and sit under their bands; a phase with
                // no days gets no label.
                phaseRange.value.forEachIndexed { index, range ->
                    val dayCount = range.last - range.first
                    if (dayCount > 0) {
                        Text(
                            text = phaseNameList.getOrNull(index) ?: "",
                            modifier = Modifier.weight(dayCount.toFloat()),
                            color = MyColorTheme.textMain,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

// 同步图表滚动与相位：拖动时按滚动位置上报相位，外部切换相位时自动滚动定位
@Composable
private fun handleScrollState(
    state: ScrollState,
    selectPhase: Int,
    phaseCount: Int,
    phaseRange: List<IntRange>,
    onScrollPhaseChange: ((Int) -> Unit)? = null
) {
    // True from a drag start until its stop or cancel, that is, while a finger moves the chart.
    var isChartDragging by remember { mutableStateOf(false) }

    // 1. 监听图表的拖动交互
    LaunchedEffect(state) {
        state.interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> isChartDragging = true
                is DragInteraction.Stop, is DragInteraction.Cancel -> isChartDragging = false
            }
        }
    }

    // Marks a phase change that came from outside a drag and still needs an automatic scroll; it
    // stays set until that scroll ends or is interrupted.
    var needHandlePhaseChangeFromFeeling by remember { mutableStateOf(false) }
    // Counts as a user scroll while dragging, or while a scroll such as the fling after a drag is
    // running and no automatic scroll is pending. animateScrollTo also sets isScrollInProgress,
    // and the flag keeps that animation from counting, so the automatic scroll does not report
    // phases along its way.
    val isDraggingStage = remember {
        derivedStateOf {
            isChartDragging
                    || (state.isScrollInProgress && !needHandlePhaseChangeFromFeeling)
        }
    }

    // 2. 监听 selectPhase 的变化
    var lastPhase by remember { mutableStateOf(-1) }
    // Both values are snapshot state, so writing them here wakes the flow in 3b, which reads them.
    if (lastPhase != selectPhase) {
        lastPhase = selectPhase
        // 不在拖动阶段时，相位变化来自外部，需要自动滚动定位
        if (!isDraggingStage.value) {
            needHandlePhaseChangeFromFeeling = true
        }
    }

    // 3a. 拖动时根据滚动位置上报当前相位
    LaunchedEffect(Unit) {
        // The filter skips offsets reported before the viewport has been measured.
        snapshotFlow { state.value }
            .filter { state.viewportSize > 0 }
            .collect { offset ->
                if (isDraggingStage.value) {
                    // At the scroll end the last phase is chosen directly. When maxValue is 0, any
                    // offset takes this branch, so the division below never runs with a zero
                    // divisor.
                    val phase = if (offset >= state.maxValue) {
                        phaseRange.lastIndex
                    } else {
                        // The pixel offset is scaled to a day, the scroll end standing for the
                        // last day. This gives -1 when no range contains that day, and the check
                        // below drops it.
                        phaseRange.indexOfFirst { offset * phaseCount / state.maxValue in it }
                    }
                    if (phase in 0 until phaseCount) {
                        // This reaches changePhaseAction, which updates selectPhase. The next
                        // composition sees isDraggingStage true, so the change does not set the
                        // automatic-scroll flag and the chart is not pulled back.
                        onScrollPhaseChange?.invoke(phase)
                    }
                }
            }
    }

    // 3b. 触发自动定位
    LaunchedEffect(state) {
        snapshotFlow {
            // This re-emits whenever one of these states changes; null means no scroll is needed,
            // or none yet while the scroll range is unknown or 0 (before the chart has its width).
            if (needHandlePhaseChangeFromFeeling && !isDraggingStage.value && lastPhase in 0 until phaseCount
                && state.viewportSize > 0 && state.maxValue > 0) {
                // The phase's first day in pixels, the scroll end standing for the last day
                phaseRange.getOrNull(lastPhase)?.let { it.first * state.maxValue / phaseCount }
            } else {
                null
            }
        }
            .collect { target ->
                if (target != null) {
                    try {
                        // Suspends until the scroll reaches the target, for example lastPhase 2
                        // with range 15..23, maxValue 900 and 30 days gives 15 * 900 / 30 = 450px.
                        // A drag that starts meanwhile cancels the animation, and the finally
                        // block still clears the flag.
                        state.animateScrollTo(target)
                    } finally {
                        // 定位结束或被打断后都重置自动定位标记
                        needHandlePhaseChangeFromFeeling = false
                    }
                }
            }
    }
}

/**
 * Draws a bracket along the bottom of the drawing area: a horizontal line between two x positions
 * given as fractions of the width, with a short upright tick at each end. 0.25 and 0.5 on an 800px
 * width give a line from 200px to 400px. The default y lifts the line by its stroke width so the
 * stroke stays inside the bounds.
 */
internal fun DrawScope.drawPhaseBottomRange(
    dividerColor: Color,
    bottomLineStrokeWidth: Float,
    bottomVerticalLineHeight: Float,
    startXPosition: Float,
    endXPosition: Float,
    bottomLineStartY: Float = size.height - bottomLineStrokeWidth
) {
    val startX = size.width * startXPosition
    val endX = size.width * endXPosition

    // 1. 底部的横线
    drawLine(
        color = dividerColor,
        start = Offset(startX, bottomLineStartY),
        end = Offset(endX, bottomLineStartY),
        strokeWidth = bottomLineStrokeWidth
    )
    // 2. 左侧短线
    drawLine(
        color = dividerColor,
        start = Offset(startX, bottomLineStartY - bottomVerticalLineHeight),
        end = Offset(startX, bottomLineStartY),
        strokeWidth = bottomLineStrokeWidth
    )
    // 3. 右侧短线
    drawLine(
        color = dividerColor,
        start = Offset(endX, bottomLineStartY - bottomVerticalLineHeight),
        end = Offset(endX, bottomLineStartY),
        strokeWidth = bottomLineStrokeWidth
    )
}

// 转换成曲线
private fun covertToPath(size: Size, curveRatio: List<HormoneRatioInfo>?): Path {
    // Builds a smooth path through the key points, where position is the x fraction of the width
    // and ratio is the height fraction measured from the bottom; 1 - ratio turns that into a y
    // that grows downward. On 900x200px, the point (0.5, 0.8) maps to (450, 40). A null or empty
    // list gives an empty path, and a single point gives only a move.
    val path = Path()
    if (curveRatio.isNullOrEmpty()) return path

    // 获取第一个数据点作为路径的起点
    val firstPoint = curveRatio.first()
    var lastX = size.width * firstPoint.position
    var lastY = size.height * (1f - firstPoint.ratio)

    // 将曲线的起点移动到第一个点的位置
    path.moveTo(lastX, lastY)

    // 遍历数据点列表（从第 1 个开始，因为第 0 个已经是起点）
    for (i in 1 until curveRatio.size) {
        val currentPoint = curveRatio[i]
        val nextX = size.width * currentPoint.position
        val nextY = size.height * (1f - currentPoint.ratio)

        // 计算两个点之间的水平距离
        val dx = nextX - lastX

        // 控制点 1 位于起点右方约 1/3 处，y 坐标与起点的 y 坐标一致；控制点 2 位于约 2/3 处，y 坐标与终点一致
        val controlPoint1X = lastX + dx * 0.333f
        val controlPoint2X = lastX + dx * 0.667f

        // 使用 cubicTo 绘制从上一个点到当前点的贝塞尔曲线
        // 参数：cp1_x, cp1_y, cp2_x, cp2_y, end_x, end_y
        path.cubicTo(
            x1 = controlPoint1X,
            y1 = lastY,
            x2 = controlPoint2X,
            y2 = nextY,
            x3 = nextX,
            y3 = nextY
        )

        // 更新上一个点的坐标，作为下一次循环的起点
        lastX = nextX
        lastY = nextY
    }

    return path
}

/**
 * Draws the three hormone curves over a bottom baseline, fills the area under the estrogen curve,
 * places the ovulation label at the ovulation day, and places the today marker when today falls
 * inside the cycle. The x positions of the key points come from the phase day counts, and only the
 * y ratios are fixed.
 */
@Composable
fun HormoneCurveView(
    modifier: Modifier,
    widgetWidthDp: Float,
    todayOffset: Int,
    moodInfo: PhaseDayMoodInfo,
    offsetHeight: (height: Int) -> Unit
) {
    val progesteroneCurve by remember(moodInfo) {
        // With 7 menstruation days, 8 follicular days, 7 in the last phase and 30 in all, m is (7
        // + 8 - 3) / 30 = 0.4 and n is 23 / 30, about 0.767.
        val m = ((moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount - 3).toFloat()) / moodInfo.phaseCount
        val n = (moodInfo.phaseCount - moodInfo.luteal2PhaseCount).toFloat() / moodInfo.phaseCount
        mutableStateOf(
            listOf(
                HormoneRatioInfo(0f, 0.1328f),
                HormoneRatioInfo(m, 0.1452f),
                HormoneRatioInfo(n, 0.8f),
                HormoneRatioInfo(1f, 0.1369f),
            )
        )
    }
    val testosteroneCurve by remember(moodInfo) {
        // Using the same counts and 8 days in the third phase, m is 13 / 30, about 0.433, and n is
        // (15 + 8 * 0.4) / 30, about 0.607.
        val m = (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount - 2).toFloat() / moodInfo.phaseCount
        val n = (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount + moodInfo.luteal1PhaseCount * 0.4f) / moodInfo.phaseCount
        mutableStateOf(
            listOf(
                HormoneRatioInfo(0f, 0.1328f),
                HormoneRatioInfo(m, 0.2158f),
                HormoneRatioInfo(n, 0.1452f),
                HormoneRatioInfo(1f, 0.2075f),
            )
        )
    }
    val estrogenCurve by remember(moodInfo) {
        val m = (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount - 2).toFloat() / moodInfo.phaseCount
        val n = (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount + moodInfo.luteal1PhaseCount * 0.4f) / moodInfo.phaseCount
        // s is the start of the last phase as a fraction, 23 / 30 in the example above, and e pins
        // the last point to the right edge.
        val s = (moodInfo.phaseCount - moodInfo.luteal2PhaseCount).toFloat() / moodInfo.phaseCount
        val e = 1f

        mutableStateOf(
            listOf(
                HormoneRatioInfo(0f, 0.2697f),
                HormoneRatioInfo(m, 1f),
                HormoneRatioInfo(n, 0.3859f),
                HormoneRatioInfo(s, 0.5809f),
                HormoneRatioInfo(e, 0.2351f),
            )
        )
    }
    // Fraction of the width where ovulation is marked: (7 + 8) / 30 = 0.5 in the example.
    val ovulationDayPosition by remember(moodInfo) {
        mutableStateOf(
            (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount).toFloat() / moodInfo.phaseCount
        )
    }
    val density = LocalDensity.current
    // Both stroke widths are fixed when the view first enters composition: 2dp for the curves and
    // 0.5dp for the baseline, in pixels.
    val curveStrokeWidth by remember {
        mutableStateOf(2 * density.density)
    }
    val bottomLineStrokeWidth by remember {
        mutableStateOf(density.density * 0.5f)
    }

    // Horizontal offset of today's marker from the centre of the widget, in dp
    val todayOffsetDp by remember(todayOffset, moodInfo.phaseCount, widgetWidthDp) {
        // The marker column is centred by the Box, so its offset is measured from the centre. With
        // 900dp and 30 days, each day is 30dp; today 0 gives 0 + 15 - 450 = -435dp, and today 15
        // gives 15dp.
        val dayWidth = widgetWidthDp / moodInfo.phaseCount
        mutableStateOf(todayOffset * dayWidth + dayWidth / 2 - widgetWidthDp / 2)
    }
    Column(
        modifier = modifier
    ) {
        // Measured label width in pixels, halved below so that the label is centred on the
        // ovulation x.
        var ovulationTextWidth by remember {
            mutableStateOf(0f)
        }
        Text(
            text = stringResource(id = com.base.strings.femometer.R.string.mood_analysis_current_ovulation),
            fontSize = 10.sp,
            color = MyColorTheme.textMain,
            modifier = Modifier.offset {
                // In the example, 0.5 * 900dp * density minus half the label width puts the
                // label's centre over day 15's start. The offset uses pixels, so dp values are
                // multiplied by density.
                IntOffset(
                    (ovulationDayPosition * widgetWidthDp * density.density - ovulationTextWidth / 2).toInt(), 0
                )
            }.onSizeChanged {
                ovulationTextWidth = it.width.toFloat()
                // Reports the label's height upward, where it becomes offsetTopHeight for the
                // draw-behind step.
                offsetHeight(it.height)
            },
            maxLines = 1
        )
        val dividerColor = MyColorTheme.dividerColor
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .drawWithCache {
                    // The paths are rebuilt only when the cache is invalidated, for example when
                    // the box size changes; each draw reuses them.
                    val progesteroneCurvePath = covertToPath(size, progesteroneCurve)
                    val testosteroneCurvePath = covertToPath(size, testosteroneCurve)
                    val estrogenCurvePath = covertToPath(size, estrogenCurve)
                    onDrawBehind {
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = bottomLineStrokeWidth
                        )
                        // The three curves are stroked first, and the translucent estrogen fill is
                        // painted over them afterwards.
                        drawPath(
                            path = progesteroneCurvePath,
                            color = Color(0xFFFF8631),
                            style = Stroke(width = curveStrokeWidth),
                        )
                        drawPath(
                            path = testosteroneCurvePath,
                            color = Color(0xFF009EBD),
                            style = Stroke(width = curveStrokeWidth),
                        )
                        drawPath(
                            path = estrogenCurvePath,
                            color = Color(0xFFFB8FB3),
                            style = Stroke(width = curveStrokeWidth),
                        )
                        drawIntoCanvas {
                            // With no start or end given, the gradient runs over the whole shader
                            // height, from the top of the box to its bottom.
                            val fillBrush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFFFB8FB3).copy(alpha = 0.3f), Color(0xFFFFFACC).copy(alpha = 0.3f)
                                )
                            )
                            // Extends the estrogen curve down to the bottom corners and closes it,
                            // so the filled shape is the area under that curve.
                            estrogenCurvePath.lineTo(size.width, size.height)
                            estrogenCurvePath.lineTo(0f, size.height)
                            estrogenCurvePath.close()
                            it.drawPath(
                                path = estrogenCurvePath,
                                paint = Paint().apply {
                                    style = PaintingStyle.Fill
                                    // verticalGradient gives a LinearGradient, which is a
                                    // ShaderBrush, and its shader is sized to the box.
                                    shader = (fillBrush as ShaderBrush).createShader(Size(size.width, size.height))
                                })
                        }
                    }
                }, contentAlignment = Alignment.BottomCenter
        ) {
            // A negative today or one past the last day hides the marker.
            if (todayOffset >= 0 && todayOffset < moodInfo.phaseCount) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.offset {
                        IntOffset(
                            (todayOffsetDp * density.density).toInt(), 0
                        )
                    }) {
                    // A pill-shaped today label with a shadow, and a location icon below it
                    // pointing at the day.
                    Text(
                        text = stringResource(id = com.base.strings.femometer.R.string.analysis_today), color = Color(
                        0xFF9A79D2
                    ), fontSize = 10.sp, fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .shadow(5.dp, RoundedCornerShape(50))
                            .background(
                                color = MyColorTheme.whiteBg, shape = RoundedCornerShape(50)
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp)
                    )
                    HeightSpace(height = 3.dp)
                    Image(
                        modifier = Modifier.size(10.dp),
                        painter = painterResource(id = com.bm.android.thermometer.analysis.R.drawable.analysis_mood_icon_location),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

// State accessors for the hormone curve view, and the HormoneScale composable that draws a
// faded "CD" label with a row of numbered cells over it.

private fun readCdTextWidthOffset(state: MutableState<Int>): Int = state.value

/**
 * Stores half of the measured "CD" label width.
 */
private fun writeCdTextWidthOffset(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun readRatios(state: MutableState<List<HormoneRatioInfo>>): List<HormoneRatioInfo> = state.value

/**
 * Reads a Float state as it is now.
 */
private fun readCurveFloat(state: MutableState<Float>): Float = state.value

private fun writeCurveFloat(state: MutableState<Float>, value: Float) {
    state.value = value
}

/**
 * Stacks the faded "CD" label at the top start with a row of day numbers 1 to itemCount across
 * widgetWidthDp. Each number has weight 1, so 30 days across 900dp give 30dp cells that line up
 * with the day slots of the curve and the bars.
 */
@Composable
private fun HormoneScale(itemCount: Int, widgetWidthDp: Float) {
    val cdTextWidthOffset = remember { mutableStateOf(0) }
    Box(contentAlignment = Alignment.TopStart) {
        Text(
            text = "CD",
            color = MyColorTheme.textMain,
            fontSize = 10.sp,
            modifier = Modifier
                .alpha(0.5f)
                .onSizeChanged {
                    // Half of the label width, used to center the label
                    writeCdTextWidthOffset(cdTextWidthOffset, (it.width / 2f).toInt())
                },
            maxLines = 1,
            overflow = TextOverflow.Visible,
        )
        Row(
            modifier = Modifier.width(widgetWidthDp.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // itemCount is the chart's day count, so zero days compose no numbers.
            for (index in 0 until itemCount) {
                Text(
                    text = "${(index + 1)}",
                    color = MyColorTheme.textMain,
                    fontSize = 10.sp,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}

// Hormone mood chart panel: a positive and a negative explanation row around the bar chart,
// or an empty-log overlay when there is no mood data.
@Composable
private fun HormoneMoodChartPanel(
    modifier: Modifier,
    moodInfo: PhaseDayMoodInfo,
    widgetWidthDp: Float,
    widthScale: Float,
    scrollX: Int,
    onPositiveExplainClick: (() -> Unit)? = null,
    onNegativeExplainClick: (() -> Unit)? = null,
    onPositiveClick: (DayMoodInfo) -> Unit,
    onNegativeClick: (DayMoodInfo) -> Unit,
    logCallback: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The positive heading row; tapping anywhere on it calls the optional explain callback,
        // and a null callback makes the tap do nothing.
        Row(
            modifier = Modifier
                .clickable {
                    onPositiveExplainClick?.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(CommonR.string.previous_cycle_interpretation_positive),
                modifier = Modifier.alpha(0.4f),
                style = MyTextStyleTheme.caption,
                fontWeight = FontWeight.Medium,
            )
            WidthSpace(5.dp)
            Image(
                painter = painterResource(id = R.drawable.mood_question),
                contentDescription = "positive_mood",
            )
        }
        // Largest positive or negative count of any day, 0 when there is no mood data
        val maxState by remember(moodInfo) {
            mutableStateOf(
                moodInfo.moodList?.maxOfOrNull { max(it.positiveCount, it.negativeCount) } ?: 0
            )
        }
        // Bars are drawn only when some day has a count, which also keeps the division by max
        // inside the bars from dividing by zero.
        if (maxState > 0) {
            HormoneMoodBarView(
                modifier = Modifier
                    .width(widgetWidthDp.dp)
                    .weight(1f),
                max = maxState,
                widthDp = widgetWidthDp,
                info = moodInfo,
                onPositiveClick = onPositiveClick,
                onNegativeClick = onNegativeClick
            )
        } else {
            // The overlay is as wide as the visible area: the chart width divided by the scale,
            // such as 900dp / 2.5 = 360dp. Shifting it by the scroll offset in pixels holds it
            // still while the content under it scrolls.
            Box(
                modifier = Modifier
                    .width(if (widthScale <= 1f) widgetWidthDp.dp else (widgetWidthDp / widthScale).dp)
                    .weight(1f)
                    .offset { IntOffset(scrollX, 0) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.hm_mood_lock_overlay),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The empty-log view fills the overlay and passes the log action to logCallback.
                MoodEmptyLogView(modifier = Modifier.fillMaxSize(), logCallback = logCallback)
            }
        }

        // The negative heading row, which works like the positive one but calls the negative
        // explain callback.
        Row(
            modifier = Modifier
                .clickable {
                    onNegativeExplainClick?.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(CommonR.string.previous_cycle_interpretation_negative),
                modifier = Modifier.alpha(0.4f),
                style = MyTextStyleTheme.caption,
                fontWeight = FontWeight.Medium,
            )
            WidthSpace(5.dp)
            Image(
                painter = painterResource(id = R.drawable.mood_question),
                contentDescription = "negative_mood",
            )
        }
    }
}

/**
 * Day-by-day mood bars under the hormone curve, one slot per day of info.moodList across widthDp:
 * the day's positive count rises in the upper half and its negative count hangs in the lower half,
 * both as a share of max. Tapping a bar hands that day to the matching click callback.
 */
@Composable
private fun HormoneMoodBarView(
    modifier: Modifier,
    max: Int,
    widthDp: Float,
    info: PhaseDayMoodInfo,
    onPositiveClick: (DayMoodInfo) -> Unit,
    onNegativeClick: (DayMoodInfo) -> Unit,
) {
    val context = LocalContext.current
    // Each day's column is the chart width divided by the day count, such as 900dp / 30 = 30dp,
    // and each bar is half of that.
    val dayWidthDp = widthDp / info.phaseCount
    val positiveColor = Color(CommonMoodValues.getMoodMainTypeColor(context, Emotions.MoodType.HAPPINESS))
    val negativeColor = Color(CommonMoodValues.getMoodMainTypeColor(context, Emotions.MoodType.SADNESS))
    Row(modifier = modifier) {
        // Day columns are laid out in list order from the left, so list index i lines up with
        // scale number i + 1.
        info.moodList.forEach { day ->
            Column(
                modifier = Modifier
                    .width(dayWidthDp.dp)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The upper half holds the positive bar and the lower half the negative one, each
                // scaled by count / max; with max 14, a count of 7 gives a ratio of 0.5.
                MoodBar(Modifier.weight(1f), true, dayWidthDp / 2, day.positiveCount.toFloat() / max, positiveColor) { onPositiveClick(day) }
                MoodBar(Modifier.weight(1f), false, dayWidthDp / 2, day.negativeCount.toFloat() / max, negativeColor) { onNegativeClick(day) }
            }
        }
    }
}

/**
 * Draws one bar in its half of a day column. A positive bar sits at the bottom of its half with
 * its icon above it, and a negative bar sits at the top with its icon below, so both grow outward
 * from the middle. A ratio of zero or less gives an empty box that still takes its weight, so the
 * halves stay aligned.
 */
@Composable
private fun MoodBar(
    modifier: Modifier,
    isPositive: Boolean,
    barWidthDp: Float,
    barContentHeightRatio: Float,
    barColor: Color,
    itemClick: () -> Unit,
) {
    if (barContentHeightRatio > 0) {
        val vArrangement = if (isPositive) Arrangement.Bottom else Arrangement.Top
        val isPreviewMode = isPreviewMode()
        // The free height in pixels for the bar, 0 until the first measurement, so on the first
        // frame the bar is as tall as it is wide.
        var heightPx by remember { mutableStateOf(if (isPreviewMode) 100f else 0f) }
        val density = LocalDensity.current.density
        // The bar is never shorter than it is wide
        var barHeightDp by remember(heightPx, barContentHeightRatio) {
            // With a free height of 200px, ratio 0.5 and density 2, the bar is 200 * 0.5 / 2 =
            // 50dp tall, unless its width is larger.
            mutableStateOf(max(barWidthDp, heightPx * barContentHeightRatio / density))
        }
        // Full column height minus the 15dp icon and the 1dp spacing
        val heightChange = remember(density) {
            { size: IntSize ->
                heightPx = size.height - 16 * density
                Unit
            }
        }
        Column(
            verticalArrangement = vArrangement,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.onSizeChanged(heightChange)
        ) {
            if (isPositive) {
                Image(
                    painter = painterResource(R.drawable.analysis_mood_statistics_positive),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
                HeightSpace(1.dp)
            }
            // The percent radii round only the outer end: the top corners for a positive bar and
            // the bottom corners for a negative one, the ends that point away from the middle.
            val barRadius = if (isPositive) 50 else 0
            val negativeRadius = if (isPositive) 0 else 50
            val barSize = Modifier.size(barWidthDp.dp, barHeightDp.dp)
            // A tap on the bar itself is forwarded to itemClick, which hands over the whole day.
            Box(
                modifier = barSize.nonInteractClick { itemClick() }
                    .background(
                        color = barColor,
                        shape = RoundedCornerShape(
                            barRadius, barRadius, negativeRadius, negativeRadius
                        )
                    )
            )
            if (!isPositive) {
                HeightSpace(1.dp)
                Image(
                    painter = painterResource(R.drawable.analysis_mood_statistics_negative),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
            }
        }
    } else {
        Box(modifier = modifier)
    }
}

/**
 * Landscape preview of the mood-type dialog with an empty list and no fragment.
 */
@PreviewDayNightLand
@Composable
private fun Prev_HormoneDialog() {
    ImmersePage(
        immerse = true,
        topBar = { },
    ) {
        HormonyMoodDialog(true, emptyList(), null)
    }
}

/**
 * Opens the mood-type dialog for one day. The day's positive or negative list is turned into JSON
 * and passed with isPositive in the fragment arguments, so the content reads its data from the
 * arguments and not from live objects.
 */
fun showHarmonyDialog(
    dayMoodInfo: DayMoodInfo,
    isPositive: Boolean,
    activity: FragmentActivity,
) {
    val entity = if (isPositive) dayMoodInfo.positiveList else dayMoodInfo.negativeList
    val dataStr = GsonUtil.customGson.toJson(entity)
    ComposeBaseDialogFragment<Unit>()
        .withArgs {
            putBoolean("isPositive", isPositive)
            putString("data", dataStr)
        }
        .withDialogLayoutParams(HarmonyDialogWindowSetup)
        .withContent(MoodHormonePanelLambda12.content)
        .show(activity.supportFragmentManager)
}

/**
 * Bottom panel listing each classified mood type with a number, over a tap area that dismisses the
 * dialog. fragment is null in previews, so every dismiss call is null-safe.
 */
@Composable
fun HormonyMoodDialog(
    isPositive: Boolean,
    list: List<MoodCount>,
    fragment: ComposeBaseDialogFragment<*>?,
) {
    val context = LocalContext.current

    // Counts how many moods fall into each classified mood type
    val state = remember(isPositive, list) {
        // Each MoodCount adds one to its type, whatever its own count, so ANGRY with count 6 plus
        // FURIOUS with count 1, if both map to one type, give 2 and not 7. Entries that classify
        // to null are left out.
        val moodList = list.fold(mutableMapOf<Emotions.MoodType, Int>()) { acc, moodCount ->
            CurrentCycleMoodViewModel.classifyEmotions(moodCount.type)?.let { type ->
                acc[type] = (acc[type] ?: 0) + 1
            }
            acc
        }
        // mutableMapOf keeps insertion order, so the rows follow the order in which each type
        // first appears in the list.
        mutableStateOf(moodList.map { Pair(it.key, it.value) }.toList())
    }

    Column(
        Modifier
            .fillMaxSize(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // The weighted spacer pushes the panel to the bottom, and a tap on it dismisses the
        // dialog.
        Spacer(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .nonInteractClick { fragment?.dismiss() }
        )

        // The panel is at most 400dp wide and has only its top corners rounded.
        Column(
            Modifier
                .widthIn(0.dp, 400.dp)
                .fillMaxWidth()
                .wrapContentSize()
                .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(12.dp, 12.dp))
                .padding(start = 16.dp, end = 16.dp, top = 20.dp),
            Arrangement.Bottom,
            Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth(), Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(if (isPositive) com.base.strings.femometer.R.string.previous_cycle_interpretation_positive else com.base.strings.femometer.R.string.previous_cycle_interpretation_negative),
                    style = MyTextStyleTheme.h6
                )
                Image(
                    painter = painterResource(id = com.base.libs.R.drawable.btn_close_gray),
                    contentDescription = "",
                    modifier = Modifier
                        .size(15.dp)
                        .clickable { fragment?.dismiss() }
                )
            }

            HeightSpace(10.dp)

            // The list grows with its content up to 300dp and scrolls after that.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(0.dp, 300.dp)
            ) {
                itemsIndexed(items = state.value, itemContent = { _, it ->
                    Row(
                        Modifier.fillMaxWidth(), Arrangement.Start,
                        Alignment.CenterVertically
                    ) {
                        // The icon and name come from the mood type, and the number comes from the
                        // fold above.
                        Image(
                            painter = painterResource(id = CommonMoodValues.getMoodMainTypeImageRes(it.first)),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(24.dp),
                        )

                        Text(
                            modifier = Modifier.weight(1f),
                            text = CommonMoodValues.getMoodMainTypeName(context, it.first),
                            style = MyTextStyleTheme.body1
                        )

                        Text(
                            text = it.second.toString(),
                            style = MyTextStyleTheme.body2,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }
                })
            }
        }
    }
}

/**
 * Landscape preview of the explanation dialog for the positive side, with no fragment.
 */
@PreviewDayNightLand
@Composable
private fun Prev_HormoneExplainDialog() {
    ImmersePage(
        true,
        topBar = {}
    ) {
        HormonyMoodExplainDialog(true, null)
    }
}

/**
 * Opens the explanation dialog; only the isPositive flag is passed, because the content is fixed.
 */
fun showHarmonyExplainDialog(isPositive: Boolean, activity: FragmentActivity) {
    ComposeBaseDialogFragment<Unit>()
        .withArgs {
            // This key must match the one read back in the content, where true picks the positive
            // moods.
            putBoolean("isPositive", isPositive)
        }
        .withContent(MoodHormonePanelLambda4.content)
        .show(activity.supportFragmentManager)
}

/**
 * Shows three fixed mood types with icons for the positive or the negative side, plus a close
 * button and an OK button, both of which dismiss through the fragment.
 */
@Composable
internal fun HormonyMoodExplainDialog(isPositive: Boolean, fragment: ComposeBaseDialogFragment<*>?) {

    val context = LocalContext.current
    // Each pair holds a drawable and its localized name, and the row below shows the three pairs
    // in this order.
    val moodList = if (isPositive) listOf(
        R.drawable.analysis_mood_explain_happiness to context.getString(StringsR.string.moodtype_text_happy),
        R.drawable.analysis_mood_explain_calm to context.getString(StringsR.string.moodtype_text_calm),
        R.drawable.analysis_mood_explain_driven to context.getString(StringsR.string.calendar_factors_moodtype_type_11)
    ) else listOf(
        R.drawable.analysis_mood_explain_sadness to context.getString(StringsR.string.calendar_factors_moodtype_type_2),
        R.drawable.analysis_mood_explain_anger to context.getString(StringsR.string.moodtype_text_angry),
        R.drawable.analysis_mood_explain_anxiety to context.getString(StringsR.string.moodtype_text_anxious)
    )

    // The dialog is centred, 80% of the width and at most 400dp, with the close button
    // right-aligned above the white card.
    Box(contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .widthIn(0.dp, 400.dp)
                .fillMaxWidth(0.8f)
                .wrapContentSize(),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(id = WidgetsR.drawable.btn_close_round_gray),
                contentDescription = "explain_close",
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        fragment?.dismiss()
                    }
            )
            HeightSpace(height = 10.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .background(MyColorTheme.whiteSurfaceBg, RoundedCornerShape(15.dp))
                    .padding(20.dp, 20.dp, 20.dp, 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(if (isPositive) StringsR.string.previous_cycle_interpretation_positive else  StringsR.string.previous_cycle_interpretation_negative),
                    style = MyTextStyleTheme.h6
                )
                HeightSpace(height = 25.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    moodList.forEach { info ->
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = info.first),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(35.dp))
                            HeightSpace(height = 10.dp)
                            Text(text = info.second, style = MyTextStyleTheme.body2)
                        }
                    }
                }
                HeightSpace(height = 20.dp)
                MainButton(modifier = Modifier, height = 36.dp, text = stringResource(StringsR.string.btn_ok)) { fragment?.dismiss() }
            }
        }
    }
}

// Small helpers that write or read Compose state for the hormone and mood panels.
private fun hormonyMoodDialogSetList(target: MutableState<List<Pair<Emotions.MoodType, Int>>>,value: List<Pair<Emotions.MoodType, Int>>) {
    // Replaces the list in the given state, which recomposes the readers of that state.
    target.value = value
}

private fun hormoneVerticalPanelSetList(target: MutableState<List<String>>,value: List<String>) {
    target.value = value
}

private fun hormoneChartPanelSetRanges(state: MutableState<List<IntRange>>, ranges: List<IntRange>) {
    state.value = ranges
}

/**
 * Reads a Boolean state's value as it is now.
 */
internal fun handleScrollStateIsScrollInProgress(isScrollInProgress: State<Boolean>): Boolean {
    return isScrollInProgress.value
}
