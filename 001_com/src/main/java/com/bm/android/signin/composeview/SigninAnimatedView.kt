/*
 * Shows or hides its content by sliding it one full screen width sideways, using a 600 ms eased
 * slide whose start is held back in 60 ms steps set by delay. The direction flag picks the side:
 * content enters from one edge and leaves toward the opposite edge, so it keeps moving the same
 * way.
 */
package com.bm.android.signin.composeview

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun SigninAnimatedView(
    visible: Boolean,
    delay: Int,
    modifier: Modifier = Modifier,
    animationLTR: Boolean,
    content: @Composable () -> Unit
) {
    // Width in dp; the offsets below multiply it by the system display density because slide
    // offsets are in pixels.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInHorizontally(
            animationSpec = tween(ANIMATION_DURATION, ANIMATION_DELAY * delay, FastOutSlowInEasing),
            initialOffsetX = {
                if (animationLTR)
                    -(screenWidth * Resources.getSystem().displayMetrics.density).toInt()
                else
                    (screenWidth * Resources.getSystem().displayMetrics.density).toInt()
            }
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(ANIMATION_DURATION, ANIMATION_DELAY * delay, FastOutSlowInEasing),
            targetOffsetX = {
                if (animationLTR)
                    (screenWidth * Resources.getSystem().displayMetrics.density).toInt()
                else
                    -(screenWidth * Resources.getSystem().displayMetrics.density).toInt()
            }
        )
    ) { content() }
}

/**
 * Both values are in milliseconds, as tween expects.
 */
const val ANIMATION_DURATION = 600
const val ANIMATION_DELAY = 60
