/*
 * Keeps two composable lambdas as single instances in an object, each calling ring tip composables
 * with callbacks that do nothing.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.common_ui.HeightSpace

object ComposableSingletonsRingTipHelpKt {
    internal val lambda_1: @Composable () -> Unit = {
        ConnectedFailedContent(
            onRefreshClick = {

            }
        )
    }

    /**
     * Emits UnpairRingDialogContent and both airplane tip composables in that order, with a 20 dp
     * HeightSpace between each neighbouring pair.
     */
    internal val lambda_2: @Composable () -> Unit = {
        UnpairRingDialogContent(
            confirm = {

            }
        )
        HeightSpace(height = 20.dp)
        RingAirplaneFirstOpenTips(
            back = {}
        )
        HeightSpace(height = 20.dp)
        RingAirplaneTurnOffTips(
            back = {}
        )
    }
}
