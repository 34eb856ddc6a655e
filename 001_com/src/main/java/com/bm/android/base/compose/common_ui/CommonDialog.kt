/*
 * Shows a full-screen dialog whose content slides up from the bottom while the empty area above it
 * forwards taps to outSideClick. Back-press and outside-tap dismissal are switched off in the
 * dialog properties. The caller closes the dialog through its own callbacks.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun CommonBottomDialog(
    outSideClick: () -> Unit,
    onDismissRequest: () -> Unit,
    content: @Composable (AnimatedVisibilityScope.() -> Unit)
) {
    // Turning off the platform default width lets the Column fill the whole window, so the spacer
    // can cover everything above the content.
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        onDismissRequest = onDismissRequest
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A weight of 1f gives this spacer all the height the content leaves free, which
            // pushes the content to the bottom edge.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .nonInteractClick(onClick = outSideClick)
            )
            // Starting at false with a target of true makes AnimatedVisibility play the enter
            // animation on first composition. remember keeps it from replaying on recomposition.
            val state = remember {
                MutableTransitionState(false).apply {
                    targetState = true
                }
            }
            // An initial offset of "it" (the content's own height) starts the content just below
            // its final place, then slides it up over 500 ms.
            AnimatedVisibility(
                visibleState = state,
                enter = slideInVertically(tween(500)) { it },
                label = "slideAnim"
            ) {
                content()
            }

        }
    }
}
