/*
 * Draws one row of a wheel picker: index 0 shows a dash, every other index shows one localized
 * string, and the row's fraction sets its text color.
 */
package com.bm.android.thermometer.module.bodylog.sex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.theme.MyColorTheme
import kotlin.ranges.coerceIn

@Composable
fun LazyItemScope.SexEditWheelItem(index: Int, fraction: Float) {
    // Any index other than 0, negatives included, takes the else branch.
    val itemText = when (index) {
        //根据不同的index，并赋不同的data显示内容
        0 -> {
            "—"
        }
        else -> {//默认感觉没意义
            stringResource(id = com.base.strings.femometer.R.string.I_forget_sex_time)
        }
    }

    // Ten times (1 - fraction), clamped to 0..1, is the blend weight: fraction 1 gives textMain,
    // 0.95 gives halfway, and 0.9 or lower gives textSub.
    val color = lerp(
        MyColorTheme.textMain, colorResource(
            id = com.base.libs.R.color.textSub
        ),
        (10 * (1 - fraction)).coerceIn(0f, 1f)
    )
    Text(text = itemText, color = color, fontSize = 17.sp, maxLines = 1)

}
