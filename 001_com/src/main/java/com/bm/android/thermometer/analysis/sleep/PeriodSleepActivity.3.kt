package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.util.startActivityWithResult
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.textSubLight
import com.bm.android.base.compose.theme.themeColor
import com.bm.android.thermometer.sys.widgets.R as WidgetsR

/**
 * Preview only; the no-op click callback means the button does nothing here.
 */
@Composable
@PreviewDayNight
private fun PreNoCycleView() {
    ImmersePage(true) {
        ComposeNoCycleView {}
    }
}

/**
 * Empty-state screen. onLogClick fires after the calendar editor closes, whatever result code it
 * returns, so callers should reload rather than assume an edit was saved.
 */
@Composable
fun ComposeNoCycleView(onLogClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(myColorTheme.milkWhiteBg)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A null description marks the picture as decorative, so screen readers skip it.
        Image(
            painter = painterResource(id = WidgetsR.drawable.empty_pic_no_cycle),
            contentDescription = null
        )
        HeightSpace(8.dp)
        Text(
            text = stringResource(R.string.blank_smart_tips1),
            color = textSubLight,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(40.dp))
        // fillMaxWidth lets these paragraphs align to the start edge, while the short tip above
        // stays centred by the column.
        Text(
            text = stringResource(R.string.blank_smart_tips_learnmore_title),
            modifier = Modifier.fillMaxWidth(),
            color = myColorTheme.textMain,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(R.string.blank_smart_tips_learnmore_content1),
            modifier = Modifier.fillMaxWidth(),
            color = myColorTheme.textMain.copy(alpha = 0.5f),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.blank_smart_tips_learnmore_content2),
            modifier = Modifier.fillMaxWidth(),
            color = myColorTheme.textMain.copy(alpha = 0.5f),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Read here because LocalContext can only be accessed during composition, not inside the
        // click lambda.
        val context = LocalContext.current
        // RoundedCornerShape(50) means 50 percent corners, which gives a pill outline. If the
        // context is not a FragmentActivity, the click is silently ignored.
        Box(
            modifier = Modifier
                .border(0.5.dp, myColorTheme.buttonBorderColor, RoundedCornerShape(50))
                .widthIn(min = 150.dp)
                .padding(horizontal = 15.dp, vertical = 8.dp)
                .nonInteractClick {
                    // Open the period calendar editor and notify the caller once it returns
                    val postcard = ARouter.getInstance()
                        .build("/bodystatus/calendaredit")
                        .withString("extra_source", "RecordSymptom")
                    (context as? FragmentActivity)?.startActivityWithResult(postcard) { _, _ ->
                        onLogClick()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.today_edit_period),
                color = themeColor,
                fontSize = 16.sp
            )
        }
    }
}
