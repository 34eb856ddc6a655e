/*
 * A 44dp title bar laid out with ConstraintLayout. The content Box takes the full-width title
 * constraints and centres its children; the optional back icon uses the left constraints and the
 * end Box the end constraints. The back icon and end Box are composed after the title, so they
 * draw above it and receive touches first where they overlap.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * 标题栏：左侧返回按钮（[showBackButton] 为 false 时不显示），中间为 [content]，右侧为 [endContent]
 */
@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    onBack: () -> Unit = {},
    endContent: @Composable BoxScope.() -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {}
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
    ) {
        val (back, title, end) = createRefs()
        Box(
            modifier = Modifier.constrainAs(title, TitleBarFullWidthConstraints),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
        if (showBackButton) {
            // The click is applied inside the 12dp horizontal padding, so only the icon itself
            // reacts; it calls onBack without a ripple.
            Image(
                painter = TitleBarIconPainter(),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(back, TitleBarLeftConstraints)
                    .padding(horizontal = 12.dp)
                    .nonInteractClick(onClick = onBack)
            )
        }
        Box(
            modifier = Modifier
                .constrainAs(end, TitleBarEndConstraints)
                .padding(end = 12.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            endContent()
        }
    }
}
