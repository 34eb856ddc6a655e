/*
 * Draws a full-width banner with the network-unavailable tip and a right-pointing icon at its end.
 * Tapping the banner opens NoNetworkActivity. The background picks one of two colors based on
 * isDarkMode, and the text color comes from MyColorTheme.
 */
package com.bm.android.thermometer.module.home.newhome

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.module.home.NoNetworkActivity
import com.base.strings.femometer.R as StringsR
import com.bm.android.thermometer.R

@PreviewDayNight
@Composable
private fun Pre_NewHomeNoNetwork() {
    ImmersePage(true) {

    }
}

@Composable
fun NewHomeNoNetwork() {
    val mContext = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(if (!isDarkMode()) 0xFFCCC5C6CC else 0xFFCC342B37))
            .nonInteractClick {
                mContext.startActivity(Intent(mContext, NoNetworkActivity::class.java).apply {
                    // Starting an activity from a context that is not an Activity needs this flag,
                    // and LocalContext is not guaranteed to be an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            },
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = stringResource(StringsR.string.tip_text_networkunavailable),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 15.dp),
            color = MyColorTheme.textMain,
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )

        // The Text already fills the width and centers its own content, so the Box's CenterEnd
        // alignment only places this Image. The icon sits 16 dp from the right edge, inside the
        // text's 40 dp horizontal padding, so the two do not collide.
        Image(painter = painterResource(id = R.drawable.icon_right_white), contentDescription = "",
            modifier = Modifier.padding(
                end = 16.dp
            ))
    }
}
