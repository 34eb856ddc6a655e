/*
 * A no-network state for Compose. A Column on the theme's white background puts the caller's
 * header on top and gives the remaining height to a centred stack: picture, hint text and an
 * outlined refresh button. Tapping the button calls onRetry directly.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

/**
 * The no-network page: picture, hint and a refresh button that calls onRetry. header is drawn
 * above it (nothing by default).
 */
@Composable
fun NetworkErrorContent(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    onRetry: () -> Unit
) {
    // The caller's modifier receives the background, so its size constraints apply to the whole
    // page, header included.
    Column(modifier = modifier.background(MyColorTheme.whiteBg)) {
        header()
        // weight(1f) gives this column all the height the header leaves, so the picture, text and
        // button are centred in that space rather than on the whole page.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.empty_pic_no_internet),
                contentDescription = ""
            )
            // 50dp of side padding keeps the hint narrower than the page, so longer text wraps.
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.prime_status_unknow_no_network),
                modifier = Modifier.padding(start = 50.dp, top = 7.5.dp, end = 50.dp, bottom = 0.dp),
                color = colorResource(id = com.base.libs.R.color.textSub),
                fontSize = 14.sp
            )
            // The clickable comes after the padding, so only the 150x36dp box responds to taps,
            // not the 20dp gap above it. Unlike the ripple-free clicks elsewhere in this package,
            // it shows the default press indication.
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .width(150.dp)
                    .height(36.dp)
                    .border(
                        0.5.dp,
                        colorResource(id = com.base.libs.R.color.border),
                        RoundedCornerShape(24.dp)
                    )
                    .clickable(onClick = onRetry),
                contentAlignment = Alignment.Center
            ) {
                // This colour comes through SkinUtil with the current context rather than through
                // colorResource, and its int is wrapped into a Compose Color.
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.prime_refresh),
                    color = Color(SkinUtil.getColor(LocalContext.current, com.base.libs.R.color.main)),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
