package com.bm.android.signin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Content shown inside an AnimatedVisibility on the sign-in screen. */
internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    // Right arrow icon, 15dp square, tinted white.
    Image(
        painter = painterResource(com.bm.android.thermometer.sys.widgets.R.drawable.icon_right_arrow),
        contentDescription = "",
        modifier = Modifier.width(15.dp).height(15.dp),
        colorFilter = ColorFilter.tint(colorResource(com.base.libs.R.color.white)),
    )
}
