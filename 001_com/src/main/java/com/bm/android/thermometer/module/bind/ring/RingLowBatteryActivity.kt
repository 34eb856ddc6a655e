/*
 * Shows the ring's low-battery notice as a full-screen modal: a dimmed backdrop fades in a centred
 * card with a title, a message and an OK button. All visible content comes from the GetBackground
 * override, while the title bar and page content overrides emit nothing. Back presses are
 * consumed, so the OK button, which calls finish, is the only way to close the page from the UI.
 * finish turns off the exit animation, and onDestroy then passes the activity to
 * RingAlertPageCacheUtil.showCachePage.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RingLowBatteryActivity : Hilt_RingLowBatteryActivity(){

    /**
     * Emits nothing, so this page draws no fixed title bar.
     */
    @Composable
    override fun GetFixTitleBar() {

    }

    @Composable
    override fun GetBackground() {
        // Swallow back presses so the dialog can only be closed by its button
        BackHandler { }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center
        ) {
            // Starting the state at false with a target of true makes AnimatedVisibility run the
            // 300 ms fade-in on first composition, and remember keeps the fade from replaying on
            // recomposition.
            val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(animationSpec = tween(durationMillis = 300)),
                label = "anim"
            ) {
                PageContent()
            }
        }
    }

    /**
     * Emits nothing, because the card is already drawn inside GetBackground.
     */
    @Composable
    override fun LoadPageContent() {

    }

    /**
     * Preview entry that renders the same card inside ImmersePage for day and night themes.
     */
    @PreviewDayNight
    @Composable
    private fun PreContent(){
        ImmersePage(true) {
            PageContent()
        }
    }

    @Composable
    private fun PageContent(){
        // The card spans three quarters of the available width, for example 270 dp on a 360 dp
        // wide screen.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .background(
                    color = MyColorTheme.whiteSurfaceBg,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 20.dp, vertical = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.test_account_reminder),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            HeightSpace(18.dp)

            Text(
                text = stringResource(R.string.ring_low_battery_toast),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

            HeightSpace(20.dp)

            // This is the only way out of the page, because the BackHandler above consumes back
            // presses.
            MainButton(modifier = Modifier, fontSize = 16.sp, text = stringResource(R.string.common_ok)){
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition, so the overlay disappears
        // immediately.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy on every destroy, not only after OK is tapped.
        RingAlertPageCacheUtil.showCachePage(getActivity())
    }
}
