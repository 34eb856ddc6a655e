package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.base.strings.femometer.R
import com.bm.android.base.compose.theme.MyColorTheme

/**
 * Shows the pair-femometer title string from the shared strings module, in semi-bold 18 sp text in
 * the theme's main text colour. It sets no modifier or width, so the centring works only within
 * the width the caller gives it.
 */
@Composable
fun PairFemometerTitle() {
    Text(
        text = stringResource(id = R.string.pairfemometer_text_title),
        color = MyColorTheme.textMain,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}
