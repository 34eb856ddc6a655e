package com.bm.android.signin.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.theme.MyColorTheme

/**
 * The page title that switches between signing in and signing up: the text of [resId] in the
 * title style, in the main text colour while [isSignInMode]; a tap calls [onClick].
 */
@Composable
fun ModeSwitchButton(isSignInMode: Boolean, resId: Int, onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .padding(start = 28.dp)
            .clickable(onClick = onClick),
        text = stringResource(id = resId),
        color = if (isSignInMode) MyColorTheme.textMain else colorResource(id = com.base.libs.R.color.textSub),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )
}
