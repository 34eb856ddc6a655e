/*
 * Wraps a retry and a cancel callback into a composable that shows the connect-failed content
 * inside an animated visibility scope.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Suppress("FunctionName")
internal class ConnectFailedDialogContent(
    private val retry: () -> Unit,
    private val cancel: () -> Unit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Keyed on both callbacks, so the handler is rebuilt only when either callback changes.
        ConnectedFailedContent(remember(retry, cancel) { RetryOrCancelHandler(retry, cancel) })
    }
}
