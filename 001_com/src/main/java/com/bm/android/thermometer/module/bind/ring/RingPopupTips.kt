/*
 * Shows a tips bubble in a full-screen dialog, placed just above or just below an anchor view
 * whose pixel size and position the caller supplies. PopupTipsWithTriangle reads the status bar
 * top inset, wraps the optional callbacks and opens an undimmed Dialog, then hands everything to
 * PopupTipsWithTriangleContent. That function turns the anchor's vertical edge into a top
 * guideline and pins a full-width Box to it. It also passes the anchor's horizontal center, in
 * pixels, to the content lambda so the caller can draw an arrow there. Taps that reach the
 * full-screen layout go to the click-outside callback.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight

@Composable
fun PopupTipsWithTriangle(
    anchorViewSize: IntSize, anchorViewPosition: Offset,
    displayOnTop: Boolean = false,
    dismissOnBackPress: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
    clickOutside: (() -> Unit)? = null,
    content: @Composable BoxScope.(arrow: Int) -> Unit
) {
    val density = LocalDensity.current
    // Status bar height in pixels, later subtracted from the anchor's y before it becomes a
    // guideline offset.
    val top = WindowInsets.statusBars.getTop(density)
    // 创建记忆化的回调函数
    val onDismiss: () -> Unit = remember(onDismissRequest) {
        { onDismissRequest?.invoke() }
    }

    // With usePlatformDefaultWidth off the content can span the whole window width; a null
    // onDismissRequest makes the dismiss request a no-op.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            usePlatformDefaultWidth = false
        )
    ) {
        // 创建记忆化的点击外部回调
        val onClickOutside: () -> Unit = remember(clickOutside) {
            { clickOutside?.invoke() }
        }
        PopupTipsWithTriangleContent(
            top, displayOnTop, anchorViewSize, anchorViewPosition,
            onClickOutside, content
        )
    }
}

@PreviewDayNight
@Composable
private fun Prev_PopupTipsWithTriangle() = ImmersePage(true) {
    // Anchor at x 50 with width 50 gives arrowCenter 50 + 25 = 75 px.
    PopupTipsWithTriangle(
        IntSize(50, 50),
        anchorViewPosition = Offset(50f, 50f),
        displayOnTop = true,
    ) { arrowCenter ->
        val arrowColor = Color(0xFF864458)
        Box(
            Modifier
                .matchParentSize()
                .drawWithContent {
                    drawRoundRect(
                        Color(0xFF484B54),
                        cornerRadius = CornerRadius(9.dp.toPx(), 9.dp.toPx())
                    )
                    // Shifts the origin right by arrowCenter, so the triangle's apex sits at the
                    // top edge over the anchor's center and points up, with a base 12dp wide and
                    // 6dp below the apex.
                    translate(arrowCenter.toFloat()) {
                        drawPath(Path().apply {
                            moveTo(0f, 0f)
                            lineTo(-6.dp.toPx(), 6.dp.toPx())
                            lineTo(6.dp.toPx(), 6.dp.toPx())
                            close()
                        }, arrowColor)
                    }
                }
        )
    }
}

/**
 * 1. 点击外部区域回调
 * 2. 背景色
 * 3. 直角边Position
 */
@Composable
private fun PopupTipsWithTriangleContent(
    statusBarHeight: Int,
    displayOnTop: Boolean = false,
    anchorViewSize: IntSize,
    anchorViewPosition: Offset,
    outSizeClick: () -> Unit,
    content: @Composable (BoxScope.(arrowCenter: Int) -> Unit),
) {
    // dismiss 背景色设置
    val view = LocalView.current
    (view.parent as? DialogWindowProvider)?.window?.setDimAmount(0f)
    // popup布局参考 constrained
    val density = LocalDensity.current.density
    // Any tap that reaches this full-screen detector calls outSizeClick.
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { outSizeClick() })
            }
    ) {
        val (target) = createRefs()
        // Remembered so the value survives recomposition; it is written below only when the
        // computed center differs, which avoids redundant state writes.
        val arrowCenter = remember {
            mutableIntStateOf(0)
        }
        (anchorViewPosition.x + anchorViewSize.width / 2f).coerceAtLeast(0f).toInt()
            .let {
                // The anchor's center x is clamped at 0 and truncated, e.g. x 50.0 with width 50
                // gives 75.
                if (arrowCenter.intValue != it) {
                    arrowCenter.intValue = it
                }
            }
        if (displayOnTop) {
            val topValue = remember {
                mutableFloatStateOf(0f)
            }
            (anchorViewPosition.y - statusBarHeight).coerceAtLeast(0f).let {
                if (topValue.floatValue != it) {
                    topValue.floatValue = it
                }
            }
            // Pixels divided by density give dp, since the guideline takes a Dp offset.
            val hT = createGuidelineFromTop((topValue.floatValue / density).dp)
            Box(
                Modifier.constrainAs(target) {
                    // Linking the Box's bottom to the guideline makes the bubble grow upward and
                    // end at the anchor's top.
                    bottom.linkTo(hT)// 隐藏的top线即原box的位置
                    linkTo(parent.start, parent.end)
                    // Spanning the parent's full width keeps the Box's x origin at the layout's
                    // left edge, so arrowCenter can serve as an x offset inside it.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }, contentAlignment = Alignment.TopStart
            ) {
                content(arrowCenter.intValue)
            }
        } else {
            val topValue = remember {
                mutableFloatStateOf(0f)
            }
            (anchorViewPosition.y + anchorViewSize.height - statusBarHeight).coerceAtLeast(
                0f
            ).let {
                // Below mode uses the anchor's bottom edge, e.g. y 50, height 50, status bar 24
                // gives 76 px.
                if (topValue.floatValue != it) {
                    topValue.floatValue = it
                }
            }
            val hT = createGuidelineFromTop((topValue.floatValue / density).dp)
            Box(
                Modifier.constrainAs(target) {
                    // Linking the top instead makes the bubble hang down from the anchor's bottom
                    // edge.
                    top.linkTo(hT)
                    linkTo(parent.start, parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }, contentAlignment = Alignment.TopStart
            ) {
                content(arrowCenter.intValue)
            }
        }
    }
}
