package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Composable

/**
 * Hours run 0H–11H and minutes 0M–59M, with index 5 and index 30 selected at the start.
 */
internal val twoWheelDialogPreview: @Composable () -> Unit = {
    val firstWheelList = MutableList(12) {
        "${it}H"
    }
    val secondWheelList = MutableList(60) {
        "${it}M"
    }
    TwoWheelDialogContent(
        firstWheelList = firstWheelList,
        secondWheelList = secondWheelList,
        defaultFirstSelect = 5,
        defaultSecondSelect = 30,
        {},
        divider = null,
        onValueCommitted = { _, _ -> },
    )
}
