/*
 * Keeps two shared composable lambdas as single instances in an object; both render nothing when
 * invoked.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.Composable

object ComposableSingletonsRingSettingLastTempOvulationInfoKt {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}
}
