/*
 * Defines two stateless composable lambdas held as fields of an object: a centered 18sp semibold
 * text read from a string resource, and an image drawn from a drawable resource. Because they are
 * object fields, each lambda is created once and can be passed as the content slot of another
 * composable.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.bm.android.base.compose.theme.MyColorTheme

internal object `ComposableSingletons$SleepScheduleActivityKt` {

    /**
     * Button label. Its color comes from MyColorTheme, so it follows the active theme.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(com.base.strings.femometer.R.string.set_sleep_schedule_btn),
            color = MyColorTheme.textMain,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The RowScope receiver means this lambda can only be invoked inside a Row. contentDescription
     * is null, so accessibility services treat the image as decorative.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(com.bm.android.thermometer.sys.widgets.R.drawable.icon_right_gray),
            contentDescription = null
        )
    }
}
