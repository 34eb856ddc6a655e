/*
 * Shows a modal sync-failure dialog over a dimmed full-screen backdrop, drawn entirely in
 * GetBackground while the title bar and page content slots stay empty. The dialog fades in once,
 * and its Boolean callback decides the outcome: true sets RESULT_OK, finishes and broadcasts the
 * "Ring_Data_Sync_Request" tag, while false sets RESULT_CANCELED and finishes. Closing runs with
 * no transition animation, and destruction asks RingAlertPageCacheUtil to show its cached page.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil

import com.drake.channel.sendTag

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RingDataSyncFailedActivity: Hilt_RingDataSyncFailedActivity() {


    @Composable
    override fun GetFixTitleBar() {

    }

    @Composable
    override fun GetBackground() {
        // Back presses are swallowed while the dialog is shown
        BackHandler {

        }

        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
            // remember keeps this state across recompositions; starting at false with target true
            // makes AnimatedVisibility play the 300 ms fade-in on first composition instead of
            // appearing already visible.
            val visibleState = remember {
                MutableTransitionState(false)
                    .apply { targetState = true }
            }
            AnimatedVisibility(visibleState = visibleState, enter = fadeIn(animationSpec = tween(300)), label = "anim") {

                SyncErrorContent {
                    // setResult is called before finish so the caller receives the chosen code;
                    // sendTag still runs afterwards because finish only schedules the close.
                    setResult(if(it) RESULT_OK else RESULT_CANCELED)
                    finish()

                    if (it) {
                        sendTag("Ring_Data_Sync_Request")
                    }

                }

            }
        }

    }

    override fun finish() {

        super.finish()
        // Passing 0 for both animations makes the dialog disappear without the default exit
        // transition.
        overridePendingTransition(0,0)

    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destruction, whether the user retried, chose later or closed the
        // dialog.
        RingAlertPageCacheUtil.showCachePage(getActivity())
    }


    @Composable
    override fun LoadPageContent() {

    }

    /**
     * Preview only, with an empty callback, so its buttons do nothing.
     */
    @PreviewDayNight
    @Composable
    private fun PreRSyncError() {
        ImmersePage(true) {
            SyncErrorContent {

            }
        }
    }

    @Composable
    private fun SyncErrorContent(callback: (Boolean) -> Unit) {

        // Called in the composable body, so it fires on each composition of this content, not
        // strictly once per display.
        traceEvent("SyncFingerTempFailed")

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

            // The card takes 75% of the width, and End alignment places the close icon at its
            // top-right corner.
            Column(modifier = Modifier.fillMaxWidth(.75f), horizontalAlignment = Alignment.End) {

                Image(painter = painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.btn_close_round_gray ), contentDescription = "close", modifier = Modifier.clickable {
                    // Closing reports false just like the later button, but logs no trace event.
                    callback(false)
                })

                HeightSpace(20.dp)

                Column(modifier = Modifier
                    .background(MyColorTheme.whiteSurfaceBg, RoundedCornerShape(12.dp))
                    .padding(20.dp), horizontalAlignment = Alignment.Start) {

                    Text(text = stringResource(id = R.string.ringdata_sync_failed_popup_desc), color = MyColorTheme.textMain, fontSize = 14.sp, lineHeight = 25.sp)


                    HeightSpace(height = 18.dp)

                    MainButton(modifier = Modifier, fontSize = 16.sp, text = stringResource(id = R.string.try_again)) {
                        // Reports true first, then logs the retry event.
                        callback(true)
                        traceEvent("SyncFingerTempTryAgain")
                    }

                    HeightSpace(height = 10.dp)

                    // Secondary outlined button; RoundedCornerShape(50) means 50 percent corners,
                    // giving fully rounded pill ends at a minimum height of 50 dp.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                        .border(.5.dp, MyColorTheme.buttonBorderColor, RoundedCornerShape(50))
                        .clickable {
                            callback(false)
                            traceEvent("SygnFingerTempLater")
                        }, contentAlignment = Alignment.Center) {

                        Text(text = stringResource(id = R.string.sync_later_btn), color = MyColorTheme.textMain, fontSize = 16.sp)

                    }

                }

            }

        }


    }



}
