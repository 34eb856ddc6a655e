/*
 * Shows a guide overlay that moves a chart icon from one screen rectangle to another and then
 * spotlights the target. showChartMoveGuide turns the caller's Point values into IntSize pairs
 * (width holds x, height holds y), squares the target rectangle and hosts
 * HomePageDisappearGuideView on the activity's decor view. That view dims the screen and cuts a
 * circular hole over the target. It runs HomeDisappearPathGuideAnimView until the icon reaches the
 * hole centre, then flips animateShake so the hole pulses and HomeDisappearShakeGuideAnimView puts
 * a tap area over it. A tap closes the overlay and then runs the caller's targetClick.
 */
package com.bm.android.thermometer.model.home

import android.graphics.Point
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.animateIntSize
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.common_ui.showComposeFromTrandition
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
private fun PreMaskAnim(){
    ImmersePage(immerse = true) {
    }
}

@Composable
private fun HomePageDisappearGuideView(
    startPosition: IntSize,
    startSize: IntSize,
    endPosition: IntSize,
    endSize: IntSize,
    closeCallback: () -> Unit
){
    // Flipped to true only by the path animation's completion callback; it switches the hole from
    // a fixed radius to a pulsing one and swaps the moving icon for the tap area.
    var animateShake by remember { mutableStateOf(false) }
    // Hole centre in pixels, with width as x and height as y: for a target at (100, 400) sized
    // 80x80 it is (140, 440).
    var pathEndCenterPosition by remember(endPosition, endSize) {
        mutableStateOf(IntSize(endPosition.width + endSize.width / 2, endPosition.height + endSize.height / 2))
    }
    // Half the larger side, so an 80x80 target gives a 40px hole that the pulse grows to 46px.
    var targetItemRadius by remember(endSize) { mutableStateOf(max(endSize.width, endSize.height) / 2f) }

    // 实际的缩放比例
    val scale = if (animateShake) {
        val infiniteTransition = rememberInfiniteTransition()
        // Starts 500 ms after the switch, then grows 1 → 1.15 over 1140 ms and shrinks back over
        // 1140 ms, forever.
        infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.15f,
            animationSpec =
            infiniteRepeatable(tween(1140, easing = LinearEasing), repeatMode = RepeatMode.Reverse, initialStartOffset = StartOffset(500)),
            label = "DisapperAnim",
        ).value
    } else 1f
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nonInteractClick {},
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // The dim rectangle and the cleared circle must share an offscreen layer, so
                    // BlendMode.Clear makes a see-through hole instead of clearing straight to the
                    // window.
                    compositingStrategy = CompositingStrategy.Offscreen
                }
        ) {
            drawRect( color = Color.Black.copy(alpha = 0.7f))
            drawCircle(
                color = Color.White,
                radius = targetItemRadius * scale ,
                center = Offset(x = pathEndCenterPosition.width.toFloat(), y = pathEndCenterPosition.height.toFloat()),
                blendMode = BlendMode.Clear
            )
        }

        if (!animateShake)
            HomeDisappearPathGuideAnimView(
                startPosition,
                startSize,
                endPosition,
                endSize
            ) {
                animateShake = true
            }
        else
            HomeDisappearShakeGuideAnimView(endPosition, endSize, closeCallback)
        // Pixels per dp, used to turn the 11 dp gap and the 30 dp slide into pixel offsets.
        val density = LocalDensity.current.density
        // 显示文案
        var state by remember { mutableStateOf(false) }
        var textSize by remember { mutableStateOf(IntSize.Zero) }
        // Runs on a fixed 3 s timer from first composition, not tied to the path animation, which
        // ends about 3.25 s in (1000 ms delay plus 2250 ms).
        LaunchedEffect(Unit) {
            delay(3000L)
            state = true
        }
        AnimatedVisibility(
            visible = state,
            modifier = Modifier.offset {
                // Centres the text horizontally on the hole and puts its bottom 11 dp above the
                // target's top edge; textSize stays zero until the first measure, so the first
                // frame is placed only approximately.
                IntOffset(
                    pathEndCenterPosition.width - textSize.width / 2,
                    endPosition.height - textSize.height - (11 * density).roundToInt()
                )
            },
            enter = fadeIn(animationSpec = tween(1000)) + slideInVertically(animationSpec = tween(1000), initialOffsetY = { (density * 30).toInt() }),
            label = "textAnim"
        ) {
            Text(text = stringResource(id = com.base.strings.femometer.R.string.charts_guide1),
                modifier = Modifier
                    .onSizeChanged { textSize = it },
                color = Color.White, fontSize = 14.sp, maxLines = 1)
        }
    }
}

@Composable
private fun HomeDisappearPathGuideAnimView(
    startPosition: IntSize,
    startSize: IntSize,
    endPosition: IntSize,
    endSize: IntSize,
    completeCallback: () -> Unit
){
    // Held false for 1 s so the icon first sits still at its start position before the transition
    // runs.
    var startMove by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(1000)
        startMove = true
    }
    val pathStartCenter = remember(startPosition, startSize) {
        IntSize(startPosition.width + startSize.width / 2, startPosition.height + startSize.height / 2)
    }
    val pathEndCenter = remember(endPosition, endSize) {
        IntSize(endPosition.width + endSize.width / 2, endPosition.height + endSize.height / 2)
    }
    // Both centre coordinates animate from one boolean transition, so they start and finish
    // together after 2250 ms.
    val move = updateTransition(targetState = startMove, label = "anim")
    // x rushes early and settles slowly, while y uses the tween's default easing, so the icon
    // follows a curved path instead of a straight line.
    val xEasing = remember { CubicBezierEasing(0f, 0.6f, 0f, 1f) }
    val xPathCenterPosition by move.animateInt(
        transitionSpec = { tween(2250, easing = xEasing) },
        label = ""
    ) {
        if (!it) pathStartCenter.width else pathEndCenter.width
    }
    val yPathCenterPosition by move.animateInt(
        transitionSpec = { tween(2250) },
        label = ""
    ) {
        if (!it) pathStartCenter.height else pathEndCenter.height
    }
    var pathCenterPosition by remember { mutableStateOf(pathStartCenter) }
    // Rewritten on each recomposition from the animated ints, so the equality check below compares
    // exact integers that match the end centre only once both animations have finished.
    pathCenterPosition = IntSize(xPathCenterPosition, yPathCenterPosition)

    // The start value and the target are both startSize, so the icon keeps its starting size for
    // the whole flight.
    val guideItemSize by move.animateIntSize(
        transitionSpec = {
            keyframes {
                startSize at 0
            }
        },
        label = ""
    ) { startSize }
    // Fades the icon from fully visible to invisible over the same 2250 ms as the move.
    val guideItemAlpha by move.animateFloat(
        transitionSpec = { tween(2250) },
        label = "",
        targetValueByState = { if (it) 0f else 1f }
    )

    // Once the icon sits on the end centre, the completion callback fires once. The parent then
    // removes this view, so the effect is not started again.
    if (pathCenterPosition == pathEndCenter)
        LaunchedEffect(Unit) {
            completeCallback()
        }
    val density = LocalDensity.current.density
    val painter = painterResource(id = com.bm.android.thermometer.R.drawable.home_guide_icon_chart)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .alpha(guideItemAlpha)
            .offset {
                // Offsets from the animated centre by half the icon size, so the centre, not the
                // top-left corner, follows the path.
                IntOffset(
                    pathCenterPosition.width - guideItemSize.width / 2,
                    pathCenterPosition.height - guideItemSize.height / 2
                )
            }
            .size(Dp((guideItemSize.width / density)), Dp((guideItemSize.height / density)))
            .clip(CircleShape)
    )
}

/**
 * 首页进入曲线页面的抖动效果
 */
@Composable
private fun HomeDisappearShakeGuideAnimView(
    endPosition: IntSize,
    endSize: IntSize,
    closeCallback: () -> Unit
){
    // The tap area covers the bounding square of the unscaled hole; the pulse's extra 15% of
    // radius sits outside it.
    val density = LocalDensity.current.density
    val center = remember(endPosition, endSize) { IntSize(endPosition.width + endSize.width / 2, endPosition.height + endSize.height / 2)}
    val radius = remember(endSize) { max(endSize.width, endSize.height) / 2f }
    Box(
        modifier = Modifier
            .offset(Dp((center.width - radius) / density), Dp((center.height - radius) / density))
            .size(Dp((radius * 2) / density))
            .clickable { closeCallback() }
    )
}

/**
 * Runs the check on the IO dispatcher and invokes callback back in lifecycleScope's context only
 * when it returns true. The work is tied to the activity's lifecycle, so destroying the activity
 * cancels it.
 */
fun checkCurveGuideAnimationIfNeeded(hostActivity: ComponentActivity, callback: () -> Unit){
    hostActivity.lifecycleScope.launchWithCatch {
        val result = withContext(Dispatchers.IO){
            checkCurveGuideAnimationResult()
        }
        if(result){
            callback()
        }
    }
}

/**
 * The HomePageCurveGuide mark is stored as false before anything is shown, so it is already
 * written even if the user never taps the target.
 */
fun showChartMoveGuide(hostActivity: FragmentActivity, startPosition: Point, startSize: Point, endPosition: Point, endSize: Point, targetClick: () -> Unit) {
    ProviderHelper.getMarkManager().setBoolean(MarkEnum.HomePageCurveGuide, false)
    // 处理移动动画
    //切换的位置
    val newWidth = min(endSize.x, endSize.y)
    // Squares the target on its shorter side and shifts it to keep the same centre: an endSize of
    // 120x80 at (10, 50) gives an 80x80 square at (30, 50).
    val targetSize = IntSize(newWidth, newWidth)
    val targetPosition = IntSize(
        endPosition.x - (newWidth - endSize.x) / 2,
        endPosition.y - (newWidth - endSize.y) / 2
    )
    // The decor view is cast to ViewGroup so showComposeFromTrandition can attach the overlay
    // above the whole window under the key "move_guide".
    val decorView = hostActivity.window.decorView as ViewGroup
    decorView.showComposeFromTrandition("move_guide") { onClose ->
        HomePageDisappearGuideView(IntSize(startPosition.x, startPosition.y), IntSize(startSize.x, startSize.y), targetPosition, targetSize){
            // The overlay is closed before targetClick runs, so the caller's action happens with
            // the guide already gone.
            onClose()
            targetClick()
        }
    }
}
