/*
 * Holds one shared composable lambda that draws the pairing guide title as centred, semi-bold 18sp
 * text in the theme's main text colour.
 */
package com.bm.android.thermometer.module.bind

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R
import com.bm.android.base.compose.theme.MyColorTheme

internal object ComposableSingletons {
  internal object BindDeviceArrayActivityKt {
    /**
     * As a val in an object, one lambda instance is created and reused rather than rebuilt on each
     * use.
     */
    internal val lambda1: @Composable () -> Unit = {
      Text(text = stringResource(R.string.pairdevice_guidepage2_title), color = MyColorTheme.textMain, fontSize = 18 .sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
    }
  }
}
