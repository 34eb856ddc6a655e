/*
 * Draws a home-page card for one tip: a header row with an icon and a fixed notification string,
 * then the tip's title and content as one text block. A null tip draws nothing. The combined text
 * is built once per tip and cached in remembered state.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.belvatix.be.model.Tip

import com.base.libs.R
import com.base.strings.femometer.R as BR
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme

@PreviewDayNight
@Composable
private fun Pre_NewHomePageTips() {
    // The preview shows only an empty immersive page, so the tip card itself is not previewed
    // here.
    ImmersePage(true) {
    }
}


@Composable
 fun NewHomePageTips(tip: Tip?) {
    // Returning before the spacer means a null tip adds no top gap either.
    if (tip == null) {
        return
    }
    HeightSpace(20.dp)
    // The first horizontal padding insets the card from the screen edges before the background is
    // drawn; the second padding sits inside the rounded background.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .background(MyColorTheme.milkSurfaceBg, shape = RoundedCornerShape(10.dp))
        .padding(horizontal = 16.dp, vertical = 20.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.home_icon_tips),
                contentDescription = "",
                modifier = Modifier.size(20.dp, 19.5.dp)
            )
            WidthSpace(6.dp)
            Text(
                text = stringResource(id = BR.string.shipping_text_notification),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }


        // Title on its own line (if present), followed by the tip content
        val content by remember(tip) {
            // For example, title "A" with null content gives "A\n", and an empty title with
            // content "B" gives just "B".
            val title = if (tip.title.isNullOrEmpty().not()) {
                "${tip.title}\n"
            } else {
                ""
            }

            val content = tip.content ?: ""

            // The state is never written, so it changes only when remember's tip key differs and
            // the block runs again.
            mutableStateOf(title + content)
        }
        HeightSpace(10.dp)
        Text(
            text = content,
            color = MyColorTheme.textMain,
            fontSize = 15.sp,
            lineHeight = 22.sp,
        )
    }
}
