/*
 * Builds a Compose sign-up screen with a full-width picture on top, a scrollable block holding a
 * title, a logo and a description, and a fixed bottom view. The bottom view receives the
 * free-trial flag, the price text and the click callback unchanged. The public entry point only
 * swaps in a theme config, then hands off to the private layout. ConstraintLayout stacks a white
 * content column under the picture and raises it 60dp so it overlaps the picture's lower edge.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.LocalThemeConfig
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.specialMode

/**
 * Preview with the free trial shown, a sample price string, a no-op callback and the theme in
 * preview mode.
 */
@Preview
@Composable
private fun Preview_PrimeSignupUi_TTT_PlanB() {
    FemometerComposeTheme(isPreview = true) {
        PrimeSignupUi_TTT_PlanB(
            showFreeTrail = true,
            priceText = AnnotatedString("USD $49.99/1575 STP"),
            clickCallback = {}
        )
    }
}

@Composable
fun PrimeSignupUi_TTT_PlanB(
    showFreeTrail: Boolean, priceText: AnnotatedString?, clickCallback: () -> Unit
) {
    // Everything inside reads LocalThemeConfig as the caller's current config passed through
    // specialMode(false), not the caller's own value.
    CompositionLocalProvider(
        LocalThemeConfig provides LocalThemeConfig.current.specialMode(false)
    ) {
        SignupTTTPlanB(showFreeTrail, priceText, clickCallback)
    }
}

@Composable
private fun SignupTTTPlanB(
    showFreeTrail: Boolean, priceText: AnnotatedString?, clickCallback: () -> Unit
) {
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The column is anchored to the picture's bottom, so the picture's height decides where
        // the content starts.
        val (topPicRef, bottomRef) = createRefs()
        Box(Modifier.fillMaxWidth().constrainAs(topPicRef) {
            linkTo(parent.start, parent.end)
            top.linkTo(parent.top)
        }, contentAlignment = Alignment.BottomCenter) {
            // FillWidth scales the drawable to the screen width while keeping its aspect ratio, so
            // its height, and the column's start, vary by device.
            Image(
                painter = painterResource(com.base.libs.R.drawable.prime_ttt_pic2),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        Column(Modifier
            .constrainAs(bottomRef) {
                linkTo(parent.start, parent.end)
                // The -60dp margin moves the column's top 60dp above the picture's bottom; the
                // column is placed later and has a white background, so it hides that strip of the
                // picture.
                top.linkTo(topPicRef.bottom, (-60).dp)
                bottom.linkTo(parent.bottom)
                // fillToConstraints sizes the column from its raised top anchor down to the parent
                // bottom, which gives the weighted child below a bounded height to fill.
                height = Dimension.fillToConstraints
            }
            .background(Color.White), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            // weight(1f) gives this column whatever height is left after the spacer and bottom
            // view, so those two stay in place while this part scrolls if it is too tall.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    stringResource(com.base.strings.femometer.R.string.register_subpage_title_ttt),
                    modifier = Modifier.fillMaxWidth(),
                    color = MyColorTheme.textMain,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 36.sp
                )
                HeightSpace(5.dp)
                PrimeSignupLogo()
                HeightSpace(15.dp)
                PrimeTTTDesc()
            }
            HeightSpace(10.dp)
            // The price text may be null and is passed on as is.
            PrimeSignupTttPlanBottomView(showFreeTrail, priceText, clickCallback)
        }
    }
}
