/*
 * Shows a prompt pinned to the bottom of a full-screen backdrop, with two equal-width actions side
 * by side: watching an ad on the left and subscribing directly on the right. The composable keeps
 * no state of its own. Each tap is passed straight to the matching callback from the caller. The
 * only outside value it reads is PrimeViewModel.hasFreeTrial, which decides whether a badge is
 * laid over the subscribe button.
 */
package com.bm.android.thermometer.analysis.widgets.hintview_provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.PrimeViewModel

/**
 * Renders the content inside ImmersePage with no-op lambdas, so both buttons draw but taps do
 * nothing.
 */
@Composable
private fun preRewardHintView(){
    ImmersePage (true){
        HorizonCurveRewardHintContentView({}){}
    }
}

@Composable
fun HorizonCurveRewardHintContentView(watchAdCallback: () -> Unit, subscribeClick: () -> Unit){

    Column(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = com.bm.android.thermometer.analysis.R.color.prime_hint_shadow))) {
        // The weight(1f) spacer takes all height the card does not need, which pushes the card to
        // the bottom edge of the column.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
        // Only the top corners are rounded, so the card sits flush against the bottom. There is no
        // top padding, so each child column sets its own distance from the top edge (18dp on the
        // left, 42dp on the right).
        Box(modifier = Modifier
            .background(
                color = MyColorTheme.whiteBg,
                shape = RoundedCornerShape(
                    topStart = 8.5.dp, topEnd = 8.5.dp
                )
            )
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
        ) {
            // Both children get weight(1f), so they split whatever width is left after the fixed
            // 37dp gap equally.
            Row (verticalAlignment = Alignment.Top){
                Column (modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally){
                    HeightSpace(18.dp)
                    Row (verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(id = com.base.libs.R.drawable.video_ads_ico), contentDescription = "", modifier = Modifier
                            .width(19.dp)
                            .height(14.dp))
                        WidthSpace(7.5.dp)
                        Text(text = stringResource(id = com.base.strings.femometer.R.string.commercial_ad_cta01), color = MyColorTheme.textMain, fontSize = 12.5.sp)
                    }
                    HeightSpace(10.dp)
                    // The whole 50dp gradient box is the tap target for watchAdCallback. Its
                    // colors carry an alpha byte of 0x34, so the card background shows through.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color(0x34FF7CD4),
                                    Color(0x34B93CF6)
                                )
                            ),
                            shape = RoundedCornerShape(10.dp)
                        ).clickable { watchAdCallback() }
                    ) {
                        // The string resource is formatted with "1" as its argument and then
                        // uppercased using the device's default locale.
                        Text(
                            text = stringResource(id = com.base.strings.femometer.R.string.commercial_ad_validduration, "1").uppercase(java.util.Locale.getDefault()),
                            Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 14.sp)
                    }
                }

                WidthSpace(37.dp)
                Box(modifier = Modifier.weight(1f)){

                    // Padding comes before height, background and clickable. The column is
                    // therefore 92dp tall (42dp gap plus the 50dp button), but the gradient and
                    // the tap area cover only the lower 50dp.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 42.dp)
                            .height(50.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFF7599C),
                                        Color(0xFFFFADAD)
                                    )
                                ),
                                shape = RoundedCornerShape(10.dp)
                            ).clickable { subscribeClick() },
                        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally

                    ) {
                        Text(
                            text = stringResource(id = com.base.strings.femometer.R.string.primepage_button_subscribedirectly),
                            color = Color.White,
                            fontSize = 14.sp)
                    }
                    // The flag is read during composition. When it is true, the badge is added to
                    // the same Box after the button, so it draws on top of it.
                    if (PrimeViewModel.hasFreeTrial.value) {
                        // With a 29.5dp top padding and a 25dp height, the pill spans 29.5dp to
                        // 54.5dp from the top. The button starts at 42dp, so the pill straddles
                        // the button's top edge. A 12.5dp corner radius is half the height, which
                        // gives fully rounded ends, and TopCenter centers the content-width pill
                        // horizontally.
                        Box(modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 29.5.dp)
                            .height(25.dp)
                            .background(
                                color = Color(0xFFA146E4), shape = RoundedCornerShape(12.5.dp)
                            ).align(Alignment.TopCenter)
                        ) {
                            // The string is formatted with the integer 7. The 6dp horizontal
                            // padding keeps the text off the pill's rounded ends.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 6.dp),
                                text = stringResource(
                                    id = com.base.strings.femometer.R.string.two_plan_1, 7
                                ), color = Color(0xFFFFEB99), fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
