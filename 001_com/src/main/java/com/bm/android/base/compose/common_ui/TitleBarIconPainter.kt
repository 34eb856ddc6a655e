package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * 返回-图标
 */
internal val TitleBarIconPainter: @Composable () -> Painter = {
    painterResource(id = com.base.libs.R.drawable.btn_back_grey)
}
