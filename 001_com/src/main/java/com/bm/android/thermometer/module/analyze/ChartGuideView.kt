/*
 * Shows a guide overlay that dims the whole window and cuts a pill-shaped hole over a target
 * rectangle given in pixels. Below the hole it floats a bobbing tooltip. showChartPositionGuide
 * attaches AnalyzeGuideView to the activity's decor view through showComposeFromTrandition, which
 * supplies an onClose callback. A transparent clickable box sits exactly over the hole, and
 * tapping it closes the overlay and then runs the caller's action.
 */
package com.bm.android.thermometer.module.analyze

import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.fragment.app.FragmentActivity
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.Triangle
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.common_ui.showComposeFromTrandition
import com.bm.android.base.compose.theme.TextMainLight
import com.bm.android.thermometer.R

/**
 * Preview with a sample hole at x=100, y=300 that is 300 by 100 pixels.
 */
@PreviewDayNight
@Composable
private fun PreAnalyzeGuide() {
  ImmersePage(true) {
    AnalyzeGuideView(IntSize(100, 300), IntSize(300, 100)) {}
  }
}

/**
 * startPosition carries the hole's x in width and y in height, and startSize its width and height,
 * all in raw pixels; dp values are derived by dividing by density.
 */
@Composable
  private fun AnalyzeGuideView(
    startPosition: IntSize,
    startSize: IntSize,
    closeCallback: () -> Unit,
  ) {
    val density = LocalDensity.current.density
    Box(Modifier.fillMaxSize().nonInteractClick {}, Alignment.TopStart) {
      // Dim the screen and cut a rounded hole over the target area
      Canvas(Modifier.fillMaxSize().graphicsLayer {
        // An offscreen layer makes the BlendMode.Clear draw below erase only this layer's dim
        // rect, leaving a see-through hole onto the content underneath.
        compositingStrategy = CompositingStrategy.Offscreen
      }) {
        drawRect(Color.Black.copy(alpha = 0.7f))
        // A corner radius of half the height gives a pill shape; a 100 px tall hole gets a 50 px
        // radius.
        drawRoundRect(
          Color.White,
          Offset(startPosition.width.toFloat(), startPosition.height.toFloat()),
          startSize.toSize(), CornerRadius((startSize.height / 2).toFloat()),
          blendMode = BlendMode.Clear
        )
        // A stroke width equal to density pixels draws a 1 dp outline around the hole.
        drawRoundRect(
          Color.White.copy(alpha = 0.4f),
          Offset(startPosition.width.toFloat(), startPosition.height.toFloat()),
          startSize.toSize(), CornerRadius((startSize.height / 2).toFloat()),
          style = Stroke(
            width = density,
          )
        )
      }
      // Pixel size is turned into dp so the box matches the hole exactly; at density 2, 300 px
      // becomes 150 dp.
      Box(
        Modifier
          .offset {
            IntOffset(startPosition.width, startPosition.height)
          }
          .size(
            (startSize.width / density).dp,
            (startSize.height / density).dp
          ).clickable {
            closeCallback()
          })
      // Flipping state after the first composition gives animateDpAsState a new target, so it
      // starts moving from 10 dp toward 25 dp; with Reverse repeat it then bobs between them every
      // 1000 ms each way.
      var state by remember { mutableStateOf(false) }
      LaunchedEffect(Unit) {
        state = true
      }
      val offsetY by animateDpAsState(
        targetValue = if (state) 25.dp else 10.dp,
        animationSpec = infiniteRepeatable(
          animation = tween(durationMillis = 1000, easing = LinearEasing),
          repeatMode = RepeatMode.Reverse
        )
      )
      Column(
        Modifier.offset {
          // The y offset is the hole's bottom edge plus the bob offset in pixels; in the preview
          // at density 2 it starts at 300 + 100 + 10 × 2 = 420.
          IntOffset(
            startPosition.width,
            (startPosition.height + startSize.height + offsetY.value * density).toInt()
          )
        },
        Arrangement.Top,
        Alignment.Start
      ) {
        // The arrow is centred under the hole by subtracting half its 14 dp width; a 300 px hole
        // at density 2 gives 75 − 7 = 68 dp.
        Triangle(
          width = 14, height = 8, Color(0xFFDFD0F8),
          Modifier.offset(x = (startSize.width / 2 / density - 7).dp)
        )
        Box(
          Modifier.background(Color(0xFFDFD0F8), RoundedCornerShape(10.dp))
            .widthIn(max = 185.dp),
          Alignment.CenterStart
        ) {
          // The ball icon is pinned to the bubble's bottom-right corner, under the padded text.
          Image(
            painter = painterResource(R.drawable.analyze_curve_tips_icon_ball),
            contentDescription = null,
            Modifier.size(28.dp, 24.dp).align(Alignment.BottomEnd)
          )
          Text(
            stringResource(com.base.strings.femometer.R.string.analysistocharts_switch),
            Modifier.padding(horizontal = 13.dp, vertical = 8.dp),
            TextMainLight, fontSize = 14.sp
          )
        }
      }
    }
  }

  fun showChartPositionGuide(
    hostActivity: FragmentActivity,
    startPosition: IntSize,
    startSize: IntSize,
    targetClick: () -> Unit
  ) {
    (hostActivity.window.decorView as ViewGroup).showComposeFromTrandition(
      "new_postion_guide"
    ) { onClose ->
      AnalyzeGuideView(startPosition, startSize) {
        // The overlay is removed before the caller's action runs.
        onClose()
        targetClick()
      }
    }
  }
