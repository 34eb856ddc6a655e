/*
 * Draws a date banner. In preview it shows fixed sample text. Otherwise it hosts a view-based
 * banner and calls its refresh() each time a PeriodDetailInfo event arrives.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.drake.channel.receiveTag

@Composable
fun ComposeHomePageBannerDate() {
    if (isPreviewMode()) {
        Column(horizontalAlignment = Alignment.Start) {
            HeightSpace(height = 35.dp)
            Text("Period", color = MyColorTheme.textMain, fontSize = 11.sp)
            HeightSpace(height = 3.5.dp)
            Text("CD 2", color = MyColorTheme.textMain, fontSize = 11.sp)
        }
    } else {
        // Bumped once per event. The update lambda reads it, so every change reruns update.
        var changeCount by remember { mutableStateOf(0) }
        val owner = LocalLifecycleOwner.current
        // Keyed on Unit, so one subscription lives as long as this composable and is cancelled
        // when it leaves.
        DisposableEffect(Unit) {
            val job = owner.receiveTag("PeriodDetailInfo") {
                changeCount++
            }
            onDispose { job.cancel() }
        }
        Box {
            // factory builds the view once. update also runs right after creation, so refresh() is
            // called at first display as well as after each event.
            AndroidView(
                factory = { HomePageBannerDate(it) }, update = {
                    // 读取计数器，计数变化时触发刷新
                    if (changeCount >= 0) it.refresh()
                })
        }
    }
}

