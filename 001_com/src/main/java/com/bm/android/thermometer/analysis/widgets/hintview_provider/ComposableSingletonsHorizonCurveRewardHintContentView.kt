package com.bm.android.thermometer.analysis.widgets.hintview_provider

import androidx.compose.runtime.Composable

/**
 * A single shared instance that renders HorizonCurveRewardHintContentView with no-op watchAdCallback
 * and subscribeClick callbacks.
 */
object ComposableSingletonsHorizonCurveRewardHintContentView {
    @JvmField
    val lambda1: @Composable (() -> Unit) = @Composable { HorizonCurveRewardHintContentView(watchAdCallback = { }, subscribeClick = { })

    }
}
