/*
 * Composable lambda with no parameters that draws the FSH history records title as centered 17sp
 * medium-weight text in MyColorTheme.textMain, held in a value rather than declared as a function.
 */
package com.bm.android.thermometer.module.home.extend

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.base.strings.femometer.R
import com.bm.android.base.compose.theme.MyColorTheme

val FSHHistoryActivityTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.history_records_fsh_title),
        color = MyColorTheme.textMain,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
}
