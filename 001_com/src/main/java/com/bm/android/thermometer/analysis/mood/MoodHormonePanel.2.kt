package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.myTextStyleTheme
import com.bm.android.thermometer.analysis.R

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
    // List order fixes the phase index (0 period to 3 late luteal) shared by the switcher,
    // HormoneChartPanel and HormoneCurveExplain.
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
    val selectPhase = remember {
        mutableStateOf(defaultPhase)
    }
    val preButtonEnable = rememberSaveable(key = "preButtonEnable") {
        mutableStateOf(false)
    }
    val nextButtonEnable = rememberSaveable(key = "nextButtonEnable") {
        mutableStateOf(false)
    }
    // Ignores any index outside phaseList, so callers, including the chart, may pass index - 1 or
    // index + 1 without checking bounds. With the four phases, index 0 disables previous and index
    // 3 disables next.
    val changePhaseAction:(Int)-> Unit = {
        if(it >= 0 && it < phaseList.value.size){
            preButtonEnable.value = it >0
            nextButtonEnable.value = it >=0 && it < phaseList.value.size -1

            selectPhase.value = it
        }
    }
    // The saved button flags start false, so this runs once on first composition to set them from
    // defaultPhase. If defaultPhase is out of range, both buttons stay disabled.
    LaunchedEffect(Unit) {
        changePhaseAction(defaultPhase)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = myColorTheme.milkSurfaceBg, shape = RoundedCornerShape(15.dp))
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
                style = myTextStyleTheme.subtitle2
            )
            Image(painter = painterResource(R.drawable.analysis_mood_btn_enlarge),
                contentDescription = "change_horizontal",
                modifier = Modifier.clickable {
                    // Passes the current phase so the horizontal view can open on the same phase.
                    changeHorizontal(selectPhase.value)
                })
        }
        //控制当前阶段
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.analysis_mood_phase_btn_previous),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (preButtonEnable.value) 1f else 0.5f)
                    .clickable(enabled = preButtonEnable.value) {
                        changePhaseAction(selectPhase.value -1)
                    })
            // Falls back to empty text if selectPhase holds an index outside phaseList, such as an
            // out-of-range defaultPhase.
            Text(
                text = phaseList.value.getOrNull(selectPhase.value) ?: "",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = myTextStyleTheme.body2
            )
            Image(painter = painterResource(R.drawable.analysis_mood_phase_btn_next),
                contentDescription = null, modifier = Modifier
                    .size(20.dp)
                    .alpha(if (nextButtonEnable.value) 1f else 0.5f)
                    .clickable(enabled = nextButtonEnable.value) {
                        changePhaseAction(selectPhase.value+1)
                    })
        }
        // Receives changePhaseAction so phase changes from the chart go through the same bounds
        // check and button-state update as the arrows.
        HormoneChartPanel(
            todayOffset = todayOffset,
            selectPhase = selectPhase.value,
            moodInfo=moodInfo,
            modifier = chartModifier,
            charConfig = charConfig,
            phaseList = phaseList.value,
            logCallback = logCallback,
            changePhaseAction = changePhaseAction,
            onPositiveExplainClick = onPositiveExplainClick,
            onNegativeExplainClick = onNegativeExplainClick,
            onPositiveItemClick = onPositiveItemClick,
            onNegativeItemClick = onNegativeItemClick
        )
        HeightSpace(0.dp)
        HormoneCurveExplain(selectPhase.value)
    }
}
