package com.bm.android.thermometer.module.bind.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.theme.getMyColorTheme
import com.bm.android.base.compose.theme.getThemeColor

/**
 * Pill-shaped option button. When selected, the border, tint and text all take the theme colour.
 * Otherwise it uses the neutral border and main text colour. Clipping before clickable keeps the
 * ripple inside the rounded shape.
 */
@Composable
internal fun EvaluationBorderButton(
    select: Boolean, content: String, click: () -> Unit,
) =
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(45.dp)
            .clip(RoundedCornerShape(50))
            .border(
                0.5.dp, if (select) {
                    getThemeColor()
                } else {
                    getMyColorTheme().buttonBorderColor
                }, RoundedCornerShape(50)
            )
            .background(
                if (select) {
                    // A faint wash of the theme colour, so the selected state stays readable
                    // behind the text.
                    getThemeColor().copy(alpha = 0.076f)
                } else {
                    Color.Transparent
                }
            )
            .clickable { click() }
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            content, color = if (select) {
                getThemeColor()
            } else {
                getMyColorTheme().textMain
            }, fontSize = 14.sp
        )
    }
