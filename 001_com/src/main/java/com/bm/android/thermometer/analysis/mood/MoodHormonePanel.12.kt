package com.bm.android.thermometer.analysis.mood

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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.myTextStyleTheme
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.sys.widgets.R as WidgetsR
import com.base.strings.femometer.R as StringsR

@Composable
private fun HormonyMoodExplainDialog(isPositive: Boolean, fragment: ComposeBaseDialogFragment<*>?) {

    val context = LocalContext.current
    // Each pair holds a drawable id and its label. isPositive picks one of two fixed sets of three
    // moods. The same flag picks the title further down.
    val moodList = if (isPositive) listOf(
        R.drawable.analysis_mood_explain_happiness to context.getString(StringsR.string.moodtype_text_happy),
        R.drawable.analysis_mood_explain_calm to context.getString(StringsR.string.moodtype_text_calm),
        R.drawable.analysis_mood_explain_driven to context.getString(StringsR.string.calendar_factors_moodtype_type_11)
    ) else listOf(
        R.drawable.analysis_mood_explain_sadness to context.getString(StringsR.string.calendar_factors_moodtype_type_2),
        R.drawable.analysis_mood_explain_anger to context.getString(StringsR.string.moodtype_text_angry),
        R.drawable.analysis_mood_explain_anxiety to context.getString(StringsR.string.moodtype_text_anxious)
    )

    Box(contentAlignment = Alignment.Center) {
        // widthIn runs before fillMaxWidth, so the 80% share is taken of the width already capped
        // at 400dp. A 600dp parent gives 320dp, and a 360dp parent gives 288dp.
        Column(
            modifier = Modifier
                .widthIn(0.dp, 400.dp)
                .fillMaxWidth(0.8f)
                .wrapContentSize(),
            horizontalAlignment = Alignment.End
        ) {
            // The column aligns to End, so the close icon sits at the top-right edge above the
            // card.
            Image(
                painter = painterResource(id = WidgetsR.drawable.btn_close_round_gray),
                contentDescription = "explain_close",
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        // The fragment may be null. The close icon then does nothing, and so does
                        // the OK button.
                        fragment?.dismiss()
                    }
            )
            HeightSpace(height = 10.dp)
            // Bottom padding is 15dp instead of 20dp, which leaves less space under the button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .background(myColorTheme.whiteSurfaceBg, RoundedCornerShape(15.dp))
                    .padding(20.dp, 20.dp, 20.dp, 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(if (isPositive) StringsR.string.previous_cycle_interpretation_positive else  StringsR.string.previous_cycle_interpretation_negative),
                    style = myTextStyleTheme.h6
                )
                HeightSpace(height = 25.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each mood gets weight(1f), so the row splits into equal columns. With the
                    // three entries it always has, each takes a third of the width, whatever the
                    // label length.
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
                            Text(text = info.second, style = myTextStyleTheme.body2)
                        }
                    }
                }
                HeightSpace(height = 20.dp)
                MainButton(modifier = Modifier, heightDP = 36.dp, text = stringResource(StringsR.string.btn_ok)) { fragment?.dismiss() }
            }
        }
    }
}
