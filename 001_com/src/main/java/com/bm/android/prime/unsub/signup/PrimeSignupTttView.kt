/*
 * Builds the Compose Prime signup screen: a cropped header image, a logo, a bold title and a
 * bottom block with an optional price line, a subscribe button, a declaration view and a
 * navigation-bar spacer. PrimeSignupUi_TTT is the public entry and passes its three arguments
 * unchanged to NormalTTTView, which lays out the page and hands the same values on to
 * PrimeSignupTttPlanBottomView. showFreeTrail and clickCallback reach the subscribe button.
 * priceText only decides whether a price line is drawn. The two previews render the screen with
 * and without a trial and price.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.base.strings.femometer.R as BR
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.prime.R
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.PrimeSignupSubscribeView

@Composable
private fun Preview_SignupUiTTTTrail() {
    FemometerComposeTheme(isPreview = true) {
        PrimeSignupUi_TTT(
            showFreeTrail = true, priceText = AnnotatedString("price String used in Google"),
            clickCallback = {})
    }
}

@PreviewDayNight
@Composable
private fun Preview_SignupUiTTTNoTrail() {
    FemometerComposeTheme(isPreview = true) {
        PrimeSignupUi_TTT(showFreeTrail = false, priceText = null, clickCallback = {})
    }
}

/**
 * @param priceText: 价格文本。 null 表示不展示
 */
@Composable
fun PrimeSignupUi_TTT(
    showFreeTrail: Boolean,
    priceText: AnnotatedString?,
    clickCallback: () -> Unit
) {
    NormalTTTView(showFreeTrail, priceText, clickCallback)
}


@Composable
private fun NormalTTTView(
    showFreeTrail: Boolean,
    priceText: AnnotatedString?,
    clickCallback: () -> Unit
) {
    // The outer column fills the screen and centers its children horizontally, so the logo and
    // title sit in the middle of the width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // weight(1f) gives this column whatever height is left after the logo, title, spacers and
        // bottom block are measured. The header image therefore shrinks or grows with screen
        // height, while the controls below keep their size.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ttt_sign_prime_bg_d),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }

        // When isDarkMode() is true the logo is tinted white. A null filter draws the drawable in
        // its own colors.
        PrimeSignupLogo(
            colorFilter =
        if (isDarkMode()){ ColorFilter.tint(Color.White)}
            else{null}
        )

        HeightSpace(27.dp)

        Text(
            text = stringResource(id = BR.string.register_ttt_prime_text02),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp), textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold, fontSize = 19.sp,
            color = MyColorTheme.textMain,
        )

        HeightSpace(27.dp)

        PrimeSignupTttPlanBottomView(
            showFreeTrail = showFreeTrail,
            priceText = priceText, clickCallback = clickCallback
        )
    }
}


/**
 * This function emits its children with no container of its own, so they stack in the caller's
 * Column and take that Column's centering.
 */
@Composable
fun PrimeSignupTttPlanBottomView(
    showFreeTrail: Boolean,
    priceText: AnnotatedString?,
    clickCallback: () -> Unit
) {
    // With a null priceText, both the text and its 8.dp gap are skipped, so the button follows
    // directly after whatever came before.
    if (priceText != null) {
        Text(
            text = priceText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            textAlign = TextAlign.Center,
            style = MyTextStyleTheme.body1,
        )
        HeightSpace(8.dp)
    }

    // The callback is wrapped in a new lambda that only calls clickCallback, so clicks reach the
    // caller unchanged.
    PrimeSignupSubscribeView(

        showFreeTrail = showFreeTrail,

        text = stringResource(id = BR.string.idfa_continue_button), clickCallback = { clickCallback() }
    )

    PrimePageDeclareView()

    // The spacer's height equals the bottom navigation-bar inset, which keeps the declaration view
    // above the system navigation bar when content is drawn edge to edge.
    Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}
