/*
 * Overlays Compose content on a classic ViewGroup. The extension builds a ComposeView tagged with
 * the package name plus the key, removes any earlier overlay with that tag, wraps the content in
 * the app theme and adds it at full size. The holder it hands to the content removes exactly that
 * view.
 */
package com.bm.android.base.compose.common_ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.bm.android.base.compose.theme.FemometerComposeTheme

/**
 * 传统 View 界面上弹出的 Compose 浮层，调用 [dismiss]（或直接调用）移除
 */
class TraditionComposeHolder internal constructor(
    private val container: ViewGroup,
    private val composeView: View
) {
    fun dismiss() {
        container.removeView(composeView)
    }

    /**
     * Lets the content call holder() as shorthand for dismiss().
     */
    operator fun invoke() = dismiss()
}

/**
 * 在传统 View 容器上铺满显示一个 Compose 浮层。浮层 View 的 tag 为 "包名.[key]"，
 * 同一个 key 只保留最新的一个。
 */
fun ViewGroup.showComposeFromTrandition(
    key: String,
    content: @Composable (TraditionComposeHolder) -> Unit
) {
    val viewTag = context.packageName + "." + key
    findViewWithTag<View?>(viewTag)?.let { removeView(it) }
    val composeView = ComposeView(context)
    composeView.tag = viewTag
    val holder = TraditionComposeHolder(this, composeView)
    composeView.setContent {
        FemometerComposeTheme {
            content(holder)
        }
    }
    addView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}
