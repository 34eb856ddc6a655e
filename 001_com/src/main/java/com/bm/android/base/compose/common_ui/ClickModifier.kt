/*
 * Click modifiers that show no press indication. Each use site remembers its own interaction
 * source and passes a null indication; cancelClickInteraction just forwards to nonInteractClick.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * 点击，没有按压水波纹效果
 */
fun Modifier.nonInteractClick(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // Wrapping in composed lets remember run separately at each use site.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * 取消点击交互效果：[enabled] 为 false 时不响应点击
 */
fun Modifier.cancelClickInteraction(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    nonInteractClick(enabled, onClick)
