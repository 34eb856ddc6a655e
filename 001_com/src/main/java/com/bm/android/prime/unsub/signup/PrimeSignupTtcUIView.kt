/*
 * Builds a Prime sign-up screen in Jetpack Compose: a stretched full-screen background, an
 * illustration that fills whatever height is left, and a bottom section with a brand row, title,
 * description and a main button. PrimeSignupUi_TTC lays out the frame and passes its click
 * callback to the private bottom section, which hands it unchanged to MainButton. PrimeSignupLogo
 * and PrimeLogo build the brand row from drawables and a gradient text badge. The button label
 * depends on the free-trial status reported by IPrimeStatusProvider.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.basic.arouter.provider.IPrimeStatusProvider
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.R
import com.base.strings.femometer.R as StringsR

/**
 * Full screen whose only interaction is the main button; clickCallback runs on each button click
 * and nothing else here calls it.
 */
@Composable
fun PrimeSignupUi_TTC(
    clickCallback: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // FillBounds stretches the background to the box on both axes, so its aspect ratio is not
        // kept on screens of other shapes.
        Image(
            painter = painterResource(id = R.drawable.prime_sign_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,

            )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
        ) {
            // weight(1f) lets the bottom section be measured at its own height first, so this box
            // takes the remaining height and the illustration shrinks on short screens instead of
            // pushing the button off.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ttc_sign_prime_bg_c),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
            // Called as a ColumnScope extension, so its spacers and button stack vertically in
            // this column beneath the weighted box.
            PrimeSignupUi_TTCBottom(MyColorTheme.textMain, clickCallback)

        }
    }

}

/**
 * A null colorFilter, the default, leaves the text logo in its drawable colors.
 */
@Composable
fun PrimeSignupLogo(colorFilter: ColorFilter? = null){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.prime_badge_feather_left),
            contentDescription = null,
        )

        WidthSpace(width = 15.dp)

        // Only this text logo takes the filter; the two feather images and the Prime badge keep
        // their own colors.
        Image(
            painter = painterResource(id = R.drawable.femometer_text_logo),
            contentDescription = null,
            colorFilter = colorFilter,
        )

        WidthSpace(width = 9.dp)
        PrimeLogo()
        WidthSpace(width = 9.dp)
        Image(
            painter = painterResource(id = R.drawable.prime_badge_feather_right),
            contentDescription = null,
        )
    }
}

/**
 * Background comes before padding in the modifier chain, so the gradient pill covers the 8dp by
 * 2dp padding around the text.
 */
@Composable
fun PrimeLogo(){
    Text(
        text = stringResource(id = StringsR.string.gold_prime),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(Color(0xFFF32782), Color(0xFFAA0AAA))
                ),
                shape = RoundedCornerShape(20.0.dp)
            )
            .padding(8.0.dp, 2.0.dp),
        color = Color.White,
    )
}

/**
 * fontColor tints the logo and colors both texts, with the description drawn at half its alpha.
 */
@Composable
private fun ColumnScope.PrimeSignupUi_TTCBottom(
    fontColor: Color, clickCallback: () -> Unit) {
    val context = LocalContext.current
    val previewMode = isPreviewMode()
    // remember has no keys, so the label is worked out once when this first enters composition and
    // kept across recompositions; a change in trial status is not picked up while the screen stays
    // shown. In preview mode a fixed literal is used and the provider is never queried.
    val mainButtonTxt = remember {
        mutableStateOf(
            if(previewMode) {
                "Tree it Free"
            } else if(IPrimeStatusProvider.hasFreeTrialChance()) { // 免费页面
                context.getString(StringsR.string.primepage_button_tryitfree)
            } else {
                context.getString(StringsR.string.primepage_button_letstry)
            }
        )
    }

    // Logo and texts are centered in their own column, while the button and spacers after it sit
    // in the caller's column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimeSignupLogo(colorFilter = ColorFilter.tint(fontColor))
        HeightSpace(height = 15.dp)

        Text(
            text = stringResource(id = StringsR.string.ttc_signup_partneraccount_test_title),
            fontSize = 21.sp,
            fontWeight = FontWeight.W500,
            color = fontColor,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )

        HeightSpace(height = 12.dp)
        Text(
            text = stringResource(id = StringsR.string.ttc_signup_partneraccount_test_desc),
            fontSize = 14.sp,
            color = fontColor.copy(alpha = 0.5F),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
    }
    // These spacers and the button are placed outside the padded inner column, so the 16dp
    // horizontal padding does not apply to the button.
    HeightSpace(height = 27.dp)
    MainButton(
        height = 50.dp,
        text = mainButtonTxt.value,
        onClick = clickCallback
    )
    HeightSpace(height = 20.dp)
}

/**
 * Renders the whole screen in the app theme with an empty click handler, so pressing the button
 * does nothing in preview.
 */
@PreviewDayNight
@Composable
private fun Preview_PrimeSignupUi_TTC() {
    FemometerComposeTheme(true) {
        PrimeSignupUi_TTC {}
    }
}
