/*
 * Shows the pregnancy-mode Prime signup screen. A video from the app's raw resources fills the
 * background, and a column on top of it pushes a block of logo, title, description and button down
 * to the bottom edge. The button label is chosen once, when the block first composes. The caller's
 * click callback goes straight to the button.
 */
package com.bm.android.prime.unsub.signup

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.basic.arouter.provider.IPrimeStatusProvider
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.VideoComposeView
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.ThemeRed
import com.base.strings.femometer.R

@PreviewDayNight
@Composable
fun Preview_PrimeSignupUi_Pregnant() {
    FemometerComposeTheme(true) {
        PrimeSignupUi_Pregnant {

        }
    }
}

@Composable
fun PrimeSignupUi_Pregnant(
    clickCallback : () -> Unit
) {
    // Children of a Box are stacked, so the Column declared after the video is drawn on top of it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Background video bundled in the app's raw resources
        val context = LocalContext.current
        // The android.resource scheme joined with the package name and raw resource id lets
        // VideoComposeView open the packaged file without copying it.
        val uri = Uri.parse("android.resource://" + context.packageName + "/" + com.bm.android.prime.R.raw.pregnant_growhup)
        VideoComposeView(uri)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A weight of 1f takes all the free height, so the bottom block ends up at the lower
            // edge whatever the screen size.
            Spacer(modifier = Modifier.weight(1f))
            PrimeSignupUi_Pregnant_Bottom(
                textColor = Color.Black,
                buttonColor = ThemeRed,
                clickCallback = clickCallback
            )
        }
    }
}

/**
 * The ColumnScope receiver means this can only be called inside a Column, which stacks its
 * children from top to bottom.
 */
@Composable
fun ColumnScope.PrimeSignupUi_Pregnant_Bottom(
    textColor : Color,
    buttonColor : Color,
    clickCallback : () -> Unit
) {

    val context = LocalContext.current
    PrimeSignupLogo(
        colorFilter = ColorFilter.tint(textColor)
    )
    HeightSpace(15.dp)
    Text(
        text = stringResource(id = R.string.preg_signup_partneraccount_test_title),
        fontSize = 21.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        color = textColor,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp))
    HeightSpace(12.dp)
    // The description uses the caller's text colour at half alpha, so it looks lighter than the
    // title.
    Text(
        text = stringResource(id = R.string.preg_signup_partneraccount_test_desc),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        color = textColor.copy(alpha = 0.5f),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp))

    val previewMode = isPreviewMode()
    // With no keys, remember keeps the first label for as long as this stays in composition, so a
    // later change in free-trial status is not picked up. Preview shows a fixed literal. Otherwise
    // hasFreeTrialChance() selects tryitfree when true and letstry when false.
    val tryFreeTitleState = remember {
        mutableStateOf(
            if (previewMode) "Tree it Free" else if (IPrimeStatusProvider.hasFreeTrialChance()) context.getString(
                R.string.primepage_button_tryitfree
            ) else context.getString(R.string.primepage_button_letstry)
        )
    }

    HeightSpace(25.dp)
    // RoundedCornerShape(50) is a percentage, so at 50dp height the corner radius is 25dp, giving
    // a pill shape.
    MainButton(
        height = 50.dp,
        modifier = Modifier.background(buttonColor, RoundedCornerShape(50)),
        text = tryFreeTitleState.value,
        onClick = clickCallback
    )
    HeightSpace(20.dp)
    // The spacer is as tall as the navigation-bar inset, which keeps the button above the system
    // bar.
    Spacer(modifier = Modifier.navigationBarsPadding())
}
