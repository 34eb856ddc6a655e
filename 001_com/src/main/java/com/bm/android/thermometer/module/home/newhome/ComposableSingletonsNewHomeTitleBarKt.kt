/*
 * Stores a composable lambda that draws NewHomeTitleBarContent three times. The calls differ only
 * in the third argument (8 or 0) and the sixth (false or true).
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.Composable

object ComposableSingletonsNewHomeTitleBarKt {
    internal val lambda1: @Composable () -> Unit = {
        NewHomeTitleBarContent(true, null, 8, true, true, false, 0)
        NewHomeTitleBarContent(true, null, 0, true, true, false, 0)
        NewHomeTitleBarContent(true, null, 8, true, true, true, 0)
    }
}
