/*
 * Composable dialog body that hands the shop flag and selection callback, unchanged, to the survey
 * hardware binding content.
 */
package com.bm.android.thermometer.singup3.complete

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
internal fun AnimatedVisibilityScope.BindDeviceDialogContent(
    hasShop: Boolean,
    onSelect: (HardwareSelectResult) -> Unit,
) {
    SurveyHardwareBindDeviceContent(
        hasShop,
        onSelect
    )
}
