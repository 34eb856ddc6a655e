/*
 * Two pill-shaped Compose buttons, each a clipped Box with centred semibold text and a click that
 * shows no ripple. MainButton chooses its fill from the enabled flag, an explicit colour or the
 * text colour, then layers buttonModifier over that fill before the click. BorderButton draws only
 * an outline in the theme border colour, at a fixed 44dp height.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor

/**
 * 主按钮：圆角背景（默认主题色，文字为主题色时无底色），居中文字（默认白色）；不可用时使用禁用色且不响应点击。
 * [buttonModifier] 画在背景之上（如描边、另一种背景），[textModifier] 加在文字上
 */
@Composable
fun MainButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    buttonModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    height: Dp = 44.dp,
    fontSize: TextUnit = 15.sp,
    textColor: Color = Color.White,
    color: Color? = null,
    onClick: () -> Unit
) {
    // A 50 percent corner radius turns any button size into a full pill; clip and background share
    // this shape.
    val shape = RoundedCornerShape(50)
    // Disabled wins first, then an explicit color. Otherwise text in the theme colour gets a
    // transparent fill, because it would not show on a same-coloured fill, and any other text
    // colour gets the theme colour. For example, enabled with color null and textColor ThemeColor
    // gives Transparent.
    val background = if (!enabled) MyColorTheme.buttonDisable else color ?: if (textColor == ThemeColor) Color.Transparent else ThemeColor
    // buttonModifier follows the background, so any border or fill it adds is drawn on top of it.
    Box(
        modifier = modifier
            .height(height)
            .clip(shape)
            .background(background, shape)
            .then(buttonModifier)
            .nonInteractClick(enabled, onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = textModifier,
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * 描边按钮：透明背景，边框色描边，主文字色
 */
@Composable
fun BorderButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(50)
    Box(
        modifier = modifier
            .height(44.dp)
            .clip(shape)
            .border(1.dp, MyColorTheme.buttonBorderColor, shape)
            .nonInteractClick(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MyColorTheme.textMain,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
