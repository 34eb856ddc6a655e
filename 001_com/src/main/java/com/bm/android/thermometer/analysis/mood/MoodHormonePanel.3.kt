package com.bm.android.thermometer.analysis.mood

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.myTextStyleTheme
import com.bm.android.thermometer.analysis.R
import com.base.strings.femometer.R as StringsR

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
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each of the three rows takes weight 1f, so each gets an equal third of the width
            // whatever its caption length.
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
                    style = myTextStyleTheme.caption,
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
                    style = myTextStyleTheme.caption,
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
                    style = myTextStyleTheme.overline,
                )
            }
        }

        // Explanation for the selected phase; preview mode shows a fixed sample text
        val copyWriterStr: String?

        if (isPreviewMode()){
            // Previews cannot obtain a ViewModel here, so a fixed sample stands in for the loaded
            // text.
            copyWriterStr = "For Follicular Pahse, it begins when your hypothalamus (a region of your brain) signals to the pituitary gland (also located in your brain) to release the follicle-stimulation hormone. This leads to a surge in estrogen that thickens the lining of your uterus ."
        }else{
            // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
            // recomposition reuses it and keeps the loaded text.
            var vm = viewModel<CurrentCycleMoodViewModel>()
            // Keyed on selectPhase, so the text reloads whenever the phase changes. The load for
            // the previous phase is cancelled if it is still running.
            LaunchedEffect(selectPhase) {
                launchWithCatch {
                    vm.loadDescText(selectPhase)
                }
            }
            // observeAsState starts as null, so the first frames after a phase load render no
            // explanation until copyWriterStr emits.
            copyWriterStr = vm.copyWriterStr.observeAsState().value
        }

        // A null or empty text hides the spacer as well, so no gap is left under the hormone row.
        if (!copyWriterStr.isNullOrEmpty()) {
            HeightSpace(15.dp)
            // The text swaps when the phase changes, and animateContentSize eases the height
            // change over 300 ms instead of jumping.
            Text(
                text = copyWriterStr,
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(
                        animationSpec = tween(
                            durationMillis = 300
                        )
                    ),
                style = myTextStyleTheme.body2,
            )
        }

    }

}
