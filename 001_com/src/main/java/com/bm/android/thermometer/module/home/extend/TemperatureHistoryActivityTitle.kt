/*
 * Composable lambda with no parameters that shows the temperature history title as centered 18sp
 * semibold text in MyColorTheme.textMain; it differs from the FSH title only in string, size and
 * weight.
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

val TemperatureHistoryActivityTitle: @Composable () -> Unit = {

    Text(
        text = stringResource(id = R.string.temperature_history_title),
        color = MyColorTheme.textMain,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
}
