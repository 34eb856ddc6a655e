/*
 * A full-screen page scaffold. An outer Box holds the background and a Column of top bar, weighted
 * content and bottom area. The immerse flag decides which layer gets the status-bar padding: the
 * Column alone, or the whole page.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 沉浸式页面
 * [immerse] 为 true 时 [background] 铺满到状态栏下方，否则整页都从状态栏下方开始；
 * [topBar] 固定在顶部，[content] 占满其余空间，[foreground] 盖在内容上、标题栏下，
 * [bottomContent] 固定在底部
 */
@Composable
fun ImmersePage(
    immerse: Boolean = true,
    background: @Composable BoxScope.() -> Unit = {},
    foreground: @Composable BoxScope.() -> Unit = {},
    topBar: @Composable BoxScope.() -> Unit = {},
    bottomContent: @Composable BoxScope.() -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(if (immerse) Modifier else Modifier.statusBarsPadding())
    ) {
        // Drawn first and behind the Column, so it reaches under the status bar when immerse is
        // true.
        background()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(if (immerse) Modifier.statusBarsPadding() else Modifier)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                topBar()
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                content()
                // Composed after content in the same weighted Box, so it draws over the content
                // yet stays below the top bar.
                foreground()
            }
            Box(modifier = Modifier.fillMaxWidth()) {
                bottomContent()
            }
        }
    }
}
