/*
 * A standalone back icon that uses the same icon painter as TitleBar, drawn as an Image with a
 * ripple-free click that calls onClick.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 单独的返回按钮：返回图标，点击时调用 [onClick]
 */
@Composable
fun SingleBackBtn(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Image(
        painter = TitleBarIconPainter(),
        contentDescription = null,
        modifier = modifier.nonInteractClick(onClick = onClick)
    )
}
