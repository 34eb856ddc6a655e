/*
 * Shows a full-screen dimmed overlay with a circular hole cut over one on-screen control, and lets
 * the user dismiss it only by tapping that control. showFirmwareUpgradeGuide turns the control's
 * rectangle into a centred square and hosts HomePageFirmwareUpgradeGuideView in the container
 * under the "FirmwareUpgrade" key. dismissFirmwareUpgradeGuide removes that hosted view by a tag
 * built from the same key. Positions travel as IntSize values, with width holding x and height
 * holding y.
 */
package com.bm.android.thermometer.model.home

import android.graphics.Point
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.common_ui.showComposeFromTrandition
import com.bm.android.base.compose.theme.isPreviewMode
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 新手引导页
 * */

@Composable
private fun PreFirmwareUpgradeGuide() {
    ImmersePage(immerse = true) {
        Text("ddddddddd")
    }
}

/***
 * @param containerView 容器
 * @param position 需要提示的控件的位置
 * @param size 需要提示的空间的大小
 * @param targetClick 目标点击事件
 */
fun showFirmwareUpgradeGuide(containerView: CoordinatorLayout, position: Point, size: Point,
    targetClick: () -> Unit) {
    // Shrinks the rectangle to a square on its shorter side and shifts it to stay centred. For a
    // size of 100x60 at (200,400), targetSize is 60 and the position becomes (200-(60-100)/2, 400)
    // = (220,400).
    val targetSize = min(size.x, size.y)
    val newSize = IntSize(targetSize, targetSize)
    val newPosition = IntSize(position.x - (targetSize - size.x) / 2, position.y - (targetSize - size.y) / 2)
    containerView.showComposeFromTrandition("FirmwareUpgrade") { close ->
        HomePageFirmwareUpgradeGuideView(newPosition, newSize) {
            // Closes the overlay before running the caller's action.
            close()
            targetClick()
        }
    }

}

fun dismissFirmwareUpgradeGuide(containerView: CoordinatorLayout) {
    // The tag is the package name, a dot, and the same "FirmwareUpgrade" key used by
    // showFirmwareUpgradeGuide. If no view has that tag, nothing is removed.
    val exitView =
        containerView.findViewWithTag<View?>(containerView.context.packageName + "." + "FirmwareUpgrade")
    if (exitView != null) {
        containerView.removeView(exitView)
    }
}

/**
 * Receives pixel values. For a 60px square at (220,400), the hole is centred at (250,430) with
 * radius 30 × 1.2 = 36px.
 */
@Composable
private fun HomePageFirmwareUpgradeGuideView(targetPosition: IntSize, targetSize: IntSize, closeCallback: () -> Unit) {
    val pathEndCenterPosition = remember(targetPosition, targetSize) {
        mutableStateOf(
            IntSize(
                targetPosition.width + targetSize.width / 2, targetPosition.height + targetSize.height / 2
            )
        )
    }
    val targetItemRadius = remember(targetSize) { mutableStateOf(max(targetSize.width, targetSize.height) / 2f) }
    // The empty click handler covers the whole screen, so the only tap handler that does anything
    // sits on the target box below.
    Box(modifier = Modifier
        .fillMaxSize()
        .nonInteractClick {}, contentAlignment = Alignment.TopStart) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }) {
            drawRect(color = Color.Black.copy(alpha = 0.7f))
            drawCircle(
                color = Color.White,
                radius = targetItemRadius.value * 1.2f,
                center = Offset(pathEndCenterPosition.value.width.toFloat(), pathEndCenterPosition.value.height.toFloat()),
                blendMode = BlendMode.Clear
            )
        }
        val density = LocalDensity.current.density
        // Converts pixels to dp by dividing by density, so 60px at density 3 becomes 20.dp. The
        // box then lines up exactly with the target.
        Box(modifier = Modifier
            .offset { IntOffset(targetPosition.width, targetPosition.height) }
            .size((targetSize.width / density).dp, (targetSize.height / density).dp)
            .nonInteractClick { closeCallback() })
        val isPreviewMode = isPreviewMode()
        // In preview mode this starts as true, so the description shows at once. Otherwise it
        // appears after the 300 ms delay.
        val showGuideDescView = remember { mutableStateOf(isPreviewMode) }
        LaunchedEffect(Unit) {
            delay(300L)
            showGuideDescView.value = true
        }
        AnimatedVisibility(
            visible = showGuideDescView.value,
            modifier = Modifier.fillMaxWidth().offset(
                { IntOffset((pathEndCenterPosition.value.width - (10 * density).roundToInt()), (targetPosition.height + targetSize.height + (10 * density).roundToInt())) }
            ).padding(end = 16.dp),
            enter = fadeIn(animationSpec = tween(1000)) + slideInVertically(animationSpec = tween(1000)) { (density * 30).toInt() },
            content = {},
            label = "GuideDesc"
        )
    }
}
