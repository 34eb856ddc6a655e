package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Composable

/**
 * Draws nothing; fits any slot that needs a composable content lambda.
 */
internal val composeBaseActivityEmptyContent: @Composable () -> Unit = {}
