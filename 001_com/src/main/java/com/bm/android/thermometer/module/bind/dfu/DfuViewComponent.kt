/*
 * Composables for a firmware update screen, all driven by one progress value: below 0 means the
 * update failed, exactly 0 means not started, between 0 and 1 means running, and 1 or more means
 * finished. DfuProgressComponent draws either a full tinted ring with a failure icon and text, or
 * hosts a WaveProgress view whose value tracks the progress. DfuButtonAction picks its buttons
 * from the same ranges, so passing the same value to both keeps the ring and the buttons in step.
 * BorderButton is the outlined secondary button used for failure choices.
 */
package com.bm.android.thermometer.module.bind.dfu

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.base.libs.R as LibsR
import com.base.strings.femometer.R
import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.thermometer.sys.widgets.loading.WaveProgress

@Composable
fun DfuProgressComponent(progress: Float) {
    // A negative progress is the failure signal; the wave view is dropped and a static ring is
    // shown instead.
    if (progress < 0) {
        //升级失败
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Progress is fixed at 1F so the whole circle is drawn in the failure tint over the
            // light track.
            CircularProgressIndicator(
                progress = 1F,
                modifier = Modifier.fillMaxSize(),
                color = Color(0x99FF5C5C),
                strokeWidth = 6.5.dp,
                backgroundColor = Color(0xFFF2F4F8),
                strokeCap = StrokeCap.Round
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(id = LibsR.drawable.ring_upate_icon_failed),
                    contentDescription = null
                )
                HeightSpace(5.5.dp)
                Text(
                    text = stringResource(id = R.string.update_failed_desc),
                    color = Color(0xFFE75959),
                    fontSize = 16.sp
                )
            }
        }
    } else {
        // Read on each composition, but only the factory below uses it, and the factory runs once
        // per view, so later theme changes do not reach an existing view.
        val colorOffset = ThemeColor.copy(alpha = 0.6f)
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The factory builds the view once and seeds it with progress scaled to a percentage,
            // for example 0.42 becomes 42; later changes arrive only through update.
            AndroidView(
                factory = {
                    WaveProgress(it).also {
                        it.initParam(
                            3000,
                            3000,
                            0f,
                            progress * 100,
                            CommonUtil.dpToPxFloat(35f),
                            0,
                            CommonUtil.dpToPxFloat(8f),
                            -854792,
                            CommonUtil.dpToPxFloat(20f),
                            CommonUtil.dpToPxFloat(20f),
                            0,
                            colorOffset.toArgb(),
                            colorOffset.toArgb(),
                            600L
                        )
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = {
                    if (it.value != progress * it.maxValue) {
                        // Update scales by the view's own maxValue rather than by 100, so 0.5 sets
                        // half of maxValue; the comparison skips the set when recomposition
                        // repeats an unchanged progress.
                        it.value = progress * it.maxValue
                    }
                }
            )
        }
    }
}

@Composable
fun DfuButtonAction(
    progress: Float,
    start: () -> Unit,
    tryAgain: () -> Unit,
    forceUpgrade: (() -> Unit)? = null,
    skipClick: () -> Unit,
    needHelp: () -> Unit,
    doneClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Branches are checked in order: negative for failure, exactly 0 for start, the open range
        // for running, then 1 or more for done. A NaN progress matches none of them and leaves the
        // column empty.
        if (progress < 0) {
            //升级失败
            MainButton(
                modifier = Modifier,
                text = stringResource(R.string.ring_offlinepopup_try),
                onClick = tryAgain
            )
            // The force option appears only when the caller passes a callback; the default null
            // hides it.
            if (forceUpgrade != null) {
                BorderButton(
                    content = stringResource(R.string.ring_updatefail_forceup),
                    click = forceUpgrade
                )
            }
            BorderButton(
                content = stringResource(id = R.string.skip_this_version_update),
                click = skipClick
            )
            // The help text is underlined to look like a link; the tap is handled by the modifier
            // on the Text below, not by the annotation.
            val linkStr = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(id = R.string.ivy103_updatefail_help))
                }
            }
            Text(
                text = linkStr,
                modifier = Modifier.nonInteractClick(onClick = needHelp),
                color = MyColorTheme.textSub,
                fontSize = 16.sp
            )
        } else if (progress == 0f) {
            MainButton(
                modifier = Modifier,
                text = stringResource(R.string.firmware_update_ivy201),
                onClick = start
            )
        } else if (progress > 0f && progress < 1f) {
            // While the transfer runs the button is disabled with an empty handler, so start
            // cannot be triggered twice.
            MainButton(modifier = Modifier, text = stringResource(R.string.common_download), onClick = {}, enabled = false)
        } else if (progress >= 1f) {
            // Done is offered for any value of 1 or above, so progress that overshoots still ends
            // here.
            MainButton(modifier = Modifier, text = stringResource(id = R.string.picker_done), onClick = doneClick)
        }
    }
}

@Composable
private fun BorderButton(
    content: String,
    click: () -> Unit
) {
    // RoundedCornerShape(50) rounds corners by 50 percent, giving a pill outline around a row at
    // least 50dp tall that is clickable over its full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .border(
                0.5.dp,
                MyColorTheme.buttonBorderColor,
                RoundedCornerShape(50)
            )
            .clickable(onClick = click),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = content,
            color = ThemeRed,
            fontSize = 16.sp
        )
    }
}

@Composable
private fun DfuOtaTips() {
    // A centered hint padded 20dp on each side, followed by a fixed 40dp gap before whatever comes
    // next.
    Text(
        text = stringResource(R.string.ota_update_progress),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        color = MyColorTheme.textMain,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
    HeightSpace(40.dp)
}
