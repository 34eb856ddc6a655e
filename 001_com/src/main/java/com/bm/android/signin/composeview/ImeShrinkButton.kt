/*
 * Shows an action button that stretches across the available width with a text label while the
 * soft keyboard is hidden, and shrinks to a 50dp circle with an arrow icon while it is shown.
 * ImeShrinkButtonLayout reads the keyboard inset, turns it into a visible flag and passes that
 * flag to ShrinkActionButton. ShrinkActionButton measures its own row width, keeps it in dp and
 * animates the button width between 50dp and that width. A spacer under the button lifts it above
 * the keyboard or the navigation bar.
 */
package com.bm.android.signin.composeview

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.sys.widgets.R

/**
 * Preview of the enabled layout inside an immersive page, with a sample label.
 */
@PreviewDayNight
@Composable
private fun Pre_ImeShrinkButtonLayout() {
    ImmersePage(immerse = true) {
        ImeShrinkButtonLayout(modifier = Modifier.fillMaxSize(), true, "连接设备") { }
    }
}

@Composable
fun ImeShrinkButtonLayout(
    modifier: Modifier,
    enabled: Boolean,
    expandStr:String,
    onButtonClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        val imeInsets = WindowInsets.ime
        // Inset height in pixels, which is zero while the keyboard is hidden, so a positive value
        // marks the keyboard as visible.
        val bottom = imeInsets.getBottom(LocalDensity.current)
        val isImeVisible = remember {
            mutableStateOf(false)
        }
        val imeVisible = bottom > 0
        // The remembered flag is written only when the derived value differs, so an unchanged
        // keyboard state causes no state write.
        if (isImeVisible.value != imeVisible) {
            isImeVisible.value = imeVisible
        }
        ShrinkActionButton(
            Modifier.fillMaxWidth(),
            expandStr,
            enabled,
            isImeVisible.value,
            onButtonClick
        )
        HeightSpace(height = 45.dp)
        val density = LocalDensity.current
        val navHeight = WindowInsets.navigationBars
            .getBottom(density)
        // Uses the larger of the keyboard and navigation bar heights, converted from pixels to dp.
        // For example, keyboard 0 and navigation bar 96px at density 3 gives 32dp, while a 900px
        // keyboard gives 300dp.
        Spacer(modifier = Modifier.height((bottom.coerceAtLeast(navHeight) / density.density).dp))
    }
}

@Composable
fun ShrinkActionButton(
    modifier: Modifier,
    expandStr:String,
    enabled: Boolean,
    isImeVisible: Boolean,
    onButtonClick: () -> Unit
) {
    val density = LocalDensity.current
    // In preview mode the button starts 200dp wide. Otherwise it starts at 0 until the first
    // layout reports the row size.
    val defaultSize = if (isPreviewMode()) 200f else 0f
    // 初始宽度
    val defaultImeInvisibleWidth = remember { mutableFloatStateOf(defaultSize) }
    // The target is 50dp while the keyboard is visible and the measured row width otherwise. The
    // 100ms delay applies only to the shrinking direction.
    val width = animateDpAsState(
        targetValue = if (isImeVisible) 50.dp else defaultImeInvisibleWidth.floatValue.dp,
        animationSpec = tween(
            // 收起比展开过程稍微长一点点
            delayMillis = if (isImeVisible) 100 else 0
        ), label = "",
    ) {
    }
    // Onsizechanged reports the full row width in pixels, so 1080px at density 3.0 is stored as
    // 360dp, and later changes in size update the expanded target.
    val sizeModifier = modifier
        .onSizeChanged { size ->
            // 将其转换成dp再使用
            defaultImeInvisibleWidth.floatValue = size.width.toFloat() / density.density
        }
    // End arrangement keeps the shrunken circle pinned to the right edge of the row.
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
        modifier = sizeModifier
    ) {
        Box(
            modifier = Modifier
                .width(width.value)
                .height(50.dp)
                .background(
                    if (enabled) ThemeColor else MyColorTheme.buttonDisable,
                    RoundedCornerShape(50)
                )
                .clickable(enabled = enabled, onClick = {
                    onButtonClick()
                }),
            contentAlignment = Alignment.Center,
        ) {
            // Cross-fades between the arrow icon while the keyboard is visible and the label text
            // while it is hidden.
            AnimatedContent(targetState = isImeVisible, label = "buttonAnim") {
                if (it) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_right_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .width(15.dp)
                            .height(15.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                } else {
                    Text(
                        expandStr,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
