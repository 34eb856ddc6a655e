/*
 * Compose building blocks for ring device prompts: an unpair confirmation, a "device offline"
 * bottom sheet, and two airplane-mode notices. None of them holds dismissal state; each reports
 * the user's choice through the callback it is given, and the caller decides whether to close the
 * surrounding dialog. RingConnectFailedDialog is the only one that creates its own window. It
 * hosts ConnectedFailedContent in a full-screen Dialog, slides it up from the bottom edge, and
 * turns its boolean result into a call to either retry or cancel. Several buttons also record a
 * named analytics event through traceEvent right after invoking the callback.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.BorderButton
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.statistics.traceEvent

//解绑设备弹窗提示
@Composable
fun UnpairRingDialogContent(callback: (isConfirm: Boolean) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
            // The close icon reports false, the same result as the cancel button, but unlike that
            // button it records no analytics event.
            Image(painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.btn_close_round_gray),
                contentDescription = "close",
                modifier = Modifier.clickable {
                    callback.invoke(false)
                })
            HeightSpace(25.dp)
            Column(
                modifier = Modifier
                    .background(
                        color = MyColorTheme.whiteSurfaceBg,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 25.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.setting_unbind_femometer),
                    color = MyColorTheme.textMain,
                    fontSize = 14.sp,
                    lineHeight = 25.sp
                )
                HeightSpace(25.dp)
                // Cancel calls back with false first and only then records its event, so the event
                // is still sent even if the caller tears down the dialog in response.
                MainButton(
                    text = stringResource(id = R.string.common_button_cancel),
                    onClick = {
                        callback(false)
                        traceEvent("ClickUnPairPopupCancel")
                    })
                HeightSpace(10.dp)
                // The confirm action is built by hand instead of using a shared button.
                // RoundedCornerShape(50) means corners of 50 percent, so for any height of 50 dp
                // or more the ends become full semicircles, giving an outlined pill that reports
                // true.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                        .border(0.5.dp, MyColorTheme.buttonBorderColor, shape = RoundedCornerShape(50))
                        .clickable {
                            callback(true)
                            traceEvent("ClickUnPairPopupConfirm")
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.btn_yes),
                        color = MyColorTheme.textMain,
                        fontSize = 18.sp
                    )
                }
            }
        }
    }
}

@PreviewDayNight
@Composable
private fun Prev_ConnectedFailed() {
    ImmersePage(immerse = true) {

    }
}

//设备丢失连接弹框
@Composable
fun RingConnectFailedDialog(
    onDismissRequest: () -> Unit,
    retry: () -> Unit,
    cancel: () -> Unit
) {
    // usePlatformDefaultWidth = false drops the platform's default dialog width, so the
    // fillMaxSize column below can span the whole window width and the sheet reaches both screen
    // edges.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // With weight 1f this spacer takes all the vertical space the sheet does not use,
            // which pushes the animated content to the bottom of the window.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .nonInteractClick { })
            // The state starts invisible with its target already set to visible, so
            // AnimatedVisibility runs the enter transition on its first composition. remember
            // keeps the same state across recompositions, so the slide plays once each time the
            // dialog enters composition rather than on every redraw.
            val state = remember { MutableTransitionState(false).apply { targetState = true } }
            AnimatedVisibility(
                visibleState = state,
                enter = slideInVertically(
                    animationSpec = tween(durationMillis = 500),
                    initialOffsetY = { fullHeight -> fullHeight }
                ),
                label = "slideAnim"
            ) {
                ConnectedFailedContent {
                    // true comes only from the "try again" button and leads to retry. false comes
                    // from the close icon and leads to cancel, so closing the sheet is treated as
                    // a cancel.
                    if (it) retry.invoke() else cancel.invoke()
                }
            }
        }
    }
}

@Composable
internal fun ConnectedFailedContent(callback: (reTry: Boolean) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
        // The close icon passes false (do not retry) and logs the offline-popup close event after
        // the callback.
        Image(painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.btn_close_round_gray),
            contentDescription = "close",
            modifier = Modifier.clickable {
                callback.invoke(false)
                traceEvent("ClickDeviceOfflinePopupCloseIcon")
            })
        HeightSpace(10.dp)
        // Only the top corners are rounded because the sheet sits flush against the bottom of the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MyColorTheme.whiteSurfaceBg,
                    shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                )
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box takes the size of its largest child, the 90 dp ring image. Aligning the
            // disconnect badge to TopEnd with 10 dp of top padding overlays it on the ring's
            // upper-right corner.
            Box(contentAlignment = Alignment.TopStart) {
                Image(
                    painterResource(id = com.base.libs.R.drawable.fm_rings_img),
                    contentDescription = "icon",
                    modifier = Modifier.size(90.dp)
                )
                Image(
                    painterResource(id = com.base.libs.R.drawable.device_dislink_ico),
                    contentDescription = "icon",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 10.dp)
                )
            }
            HeightSpace(5.dp)
            Text(
                text = stringResource(id = R.string.ring_status_offline),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            HeightSpace(20.dp)
            // The explanatory text sits between the title and the button with 20 dp gaps and
            // centred alignment, matching the title above it.
            Text(
                text = stringResource(id = R.string.ring_offlinepopup_content),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            HeightSpace(20.dp)
            // fillMaxWidth(0.8f) makes the retry button 80 percent of the sheet's inner width; on
            // a 360 dp wide sheet with 16 dp side padding that is 0.8 × 328 = 262.4 dp.
            MainButton(
                modifier = Modifier.fillMaxWidth(0.8f),
                text = stringResource(id = R.string.try_again),
                onClick = {
                    callback.invoke(true)
                    traceEvent("ClickDeviceOfflinePopupTryAgain")
                }
            )
        }
    }
}

@Composable
private fun Prev_Unpair() {
    ImmersePage(immerse = true) {
        UnpairRingDialogContent() {

        }
    }
}

//飞行模式设备首次开启弹窗提示
@Composable
fun RingAirplaneFirstOpenTips(callback: (isConfirm: Boolean) -> Unit) {
    // The choice is two-way: OK reports true and the outlined cancel button reports false. There
    // is no close icon and no analytics event, so dismissing by any other route is up to the
    // caller.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .background(
                    color = MyColorTheme.whiteSurfaceBg,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.ring_more_airplane_tips),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                lineHeight = 25.sp
            )
            HeightSpace(25.dp)
            MainButton(
                text = stringResource(id = R.string.btn_ok),
                onClick = { callback.invoke(true) })
            HeightSpace(10.dp)
            BorderButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.cancel_btn),
                onClick = { callback.invoke(false) })
        }
    }
}

//飞行模式关闭提示
@Composable
fun RingAirplaneTurnOffTips(callback: () -> Unit) {
    // The turn-off notice offers only an acknowledgement, so its callback takes no argument and
    // fires only from the single OK button.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .background(
                    color = MyColorTheme.whiteSurfaceBg,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.ring_more_airplane_turnoff),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                lineHeight = 25.sp
            )
            HeightSpace(25.dp)
            MainButton(
                text = stringResource(id = R.string.btn_ok),
                onClick = { callback.invoke() })
        }
    }
}
