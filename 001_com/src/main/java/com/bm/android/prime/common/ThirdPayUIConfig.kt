/*
 * Groups four Compose colors for the title, content, background and border of a third-party
 * payment UI.
 */
package com.bm.android.prime.common

import androidx.compose.ui.graphics.Color

data class ThirdPayUIConfig(
    val titleColor: Color,
    val contentColor: Color,
    val bgColor: Color,
    val borderColor: Color,
)
