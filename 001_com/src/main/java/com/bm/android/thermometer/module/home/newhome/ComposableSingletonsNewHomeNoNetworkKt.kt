/*
 * Stores one composable lambda that draws NewHomeNoNetwork with no arguments.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.Composable

/**
 * Composable lambda 实例缓存
 */
object ComposableSingletonsNewHomeNoNetworkKt {
    internal val lambda1: @Composable () -> Unit = { NewHomeNoNetwork() }
}
