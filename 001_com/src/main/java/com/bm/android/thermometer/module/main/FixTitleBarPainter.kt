/*
 * Loads the gray close-button drawable from the shared base library as a Compose painter.
 */
package com.bm.android.thermometer.module.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.base.libs.R

@Composable
fun fixTitleBarPainter(): Painter {
    return painterResource(id = R.drawable.btn_close_gray)
}
