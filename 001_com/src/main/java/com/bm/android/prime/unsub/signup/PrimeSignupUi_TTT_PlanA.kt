/*
 * Draws a dark sign-up screen: a full-width header image sits at the top, and scrolling text is
 * laid over its lower part, above a bottom plan view that stays fixed. PrimeSignupUi_TTT_PlanA
 * swaps in a theme config for its subtree and passes its three arguments on to SignupTTTPlanA.
 * SignupTTTPlanA measures the image first. It stores the height in dp as state and builds the rest
 * of the layout only once that height is above zero. PrimeTTTDesc turns a multi-line string
 * resource into a list of check-marked rows.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.LocalThemeConfig
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.specialMode

@Preview
@Composable
private fun Preview_PrimeSignupUi_TTT_PlanA() {
    FemometerComposeTheme(true) {
        PrimeSignupUi_TTT_PlanA(
            true,
            AnnotatedString("\$9.99/month"),
        ) {

        }
    }
}

/**
 * Same screen with showFreeTrail set to false, so the bottom view can be checked without the trial
 * option.
 */
@Preview
@Composable
private fun Preview_PrimeSignupUi_TTT_PlanA_NoTrail() {
    FemometerComposeTheme(true) {
        PrimeSignupUi_TTT_PlanA(
            false,
            AnnotatedString("\$9.99/month"),
        ) {

        }
    }
}


/**
 * Public entry point: every descendant that reads LocalThemeConfig gets the config returned by
 * specialMode(true) on the current one, including the MyColorTheme colours used below.
 */
@Composable
fun PrimeSignupUi_TTT_PlanA(
    showFreeTrail: Boolean,
    priceText: AnnotatedString?,
    clickCallback:()->Unit){
    CompositionLocalProvider(
        LocalThemeConfig provides LocalThemeConfig.current.specialMode(true),
    ) {
        SignupTTTPlanA(showFreeTrail, priceText, clickCallback)
    }
}

@Composable
private fun SignupTTTPlanA(
    showFreeTrail: Boolean,
    priceText: AnnotatedString?,
    clickCallback:()->Unit){

    val previewMode = isPreviewMode()
    // Header image height in dp. At runtime it starts at 0, so the content waits for the first
    // measurement; in preview mode it starts at 300 so the content shows at once.
    val bgPicHeight = remember {
        mutableFloatStateOf(if(previewMode) 300f else 0f)
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFF1A1A1A))) {
        // Captured here so onSizeChanged can turn the measured pixel height into dp.
        val density = LocalDensity.current
        Image(
            painterResource(id = com.base.libs.R.drawable.prime_ttt_pic1),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    // measured height in px, stored as dp
                    bgPicHeight.floatValue = it.height / density.density
                },
            contentScale = ContentScale.FillWidth,
        )
        // Lays out the overlay only after the image has a height, so the spacer below is never
        // built from a zero height. Example: an image 1080 px tall at density 3 gives 360 dp, so
        // the spacer is 216 dp.
        if(bgPicHeight.floatValue > 0){
            Column(modifier = Modifier
                .fillMaxSize()){
                Spacer(modifier = Modifier
                    .windowInsetsTopHeight(
                        WindowInsets.statusBars
                    ))
                // weight(1f) gives this scrolling area whatever height the status-bar spacer and
                // the bottom view leave over, which keeps the bottom view on screen at all times.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Pushes the text down by 60% of the image height, so the text block covers
                    // only the image's lower 40%.
                    Spacer(modifier = Modifier.height((bgPicHeight.floatValue * 0.6f).dp))
                    // The gradient goes from transparent to the screen's background colour, so the
                    // image fades out behind the title and the description.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color(0x661A1A1A),
                                    Color(0xFF1A1A1A),
                                )
                            )
                        )
                        .padding(horizontal = 15.dp, vertical = 0.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally){
                        Text(text = stringResource(id = com.base.strings.femometer.R.string.register_subpage_title_ttt), modifier = Modifier
                            .fillMaxWidth(), color = MyColorTheme.textMain, fontSize = 26.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                            lineHeight = 36.sp)
                        HeightSpace(5.dp)
                        // In dark mode the logo is tinted white; otherwise it keeps its own
                        // colours.
                        PrimeSignupLogo(if (isDarkMode()) ColorFilter.tint(Color.White) else null)
                        HeightSpace(10.dp)
                        PrimeTTTDesc()
                    }
                }
                HeightSpace(10.dp)
                Column() {
                    // Kept outside the scrolling column, so the price and the button stay visible
                    // however long the description is.
                    PrimeSignupTttPlanBottomView(showFreeTrail, priceText, clickCallback)
                }
            }
        }
    }
}

/**
 * Builds one row per line of the description resource: a 20 dp checkmark, then the line's text.
 * The string is split on "\n" and remembered without keys, so the split runs once while this
 * composable stays in composition. An empty resource still gives one row with blank text, because
 * splitting "" returns a single empty element.
 */
@Composable
fun PrimeTTTDesc(){
    val ctx = LocalContext.current
    val desc = remember {
        ctx.getString(com.base.strings.femometer.R.string.register_subpage_content_ttt).split("\n").toList()
    }
    // Puts 10 dp between rows, not between the icon and the text; the WidthSpace handles that gap.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        desc.forEach {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(id = com.base.libs.R.drawable.fm_pink_checkmark_ico), contentDescription = null, modifier = Modifier.size(20.dp))
                WidthSpace(10.dp)
                Text(text = it, color = MyColorTheme.textMain, fontSize = 16.sp, lineHeight = 20.sp)
            }
        }

    }
}
