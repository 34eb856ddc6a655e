/*
 * Builds a Compose signup screen from a shared template: a full-screen background image, a
 * headline, a tinted logo, a center slot, an explanatory line and a main button that calls the
 * supplied callback. PrimeSignupUi_TTC_PlanA passes its callback through SignupTTCPlanA into
 * PrimeTTCContent and fills the center slot with PrimeTTCTestA. PrimeTTCTestA draws a
 * ConstraintLayout illustration in which a rotated label and two colored text boxes are placed by
 * fixed offsets from one image. The preview renders only that illustration inside the theme.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.theme.ComposeFont
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.WhiteBgLight
import com.bm.android.prime.R

/**
 * Preview that shows the center illustration alone, without the background, texts or button of the
 * template.
 */
@Composable
@Preview
private fun Preview_PrimeSignupUi_TTC_PlanA() {
    FemometerComposeTheme(true) { PrimeTTCTestA() }
}

/**
 * Public entry point; clickCallback ends up as the onClick of the main button in PrimeTTCContent.
 */
@Composable
fun PrimeSignupUi_TTC_PlanA(
    clickCallback: () -> Unit
){
    SignupTTCPlanA(clickCallback)
}

/**
 * Wraps the template in a full-size column so the template's own fillMaxSize layout gets the whole
 * screen.
 */
@Composable
private fun SignupTTCPlanA(
    clickCallback: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The trailing callback is passed positionally after the named centerView argument, so it
        // binds to clickCallback.
        PrimeTTCContent(
            centerView = {
                PrimeTTCTestA()
            },
            clickCallback
        )
    }
}

/**
 * Lays out a 318dp wide band centered on the screen: a 268x219dp image at its right edge, a
 * vertical label in the 50dp left of the image, and two 100dp boxes anchored to points inside the
 * image, each 100dp box holding 90dp of text after its 5dp padding.
 */
@Composable
internal fun PrimeTTCTestA(
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Horizontal margin that centers the 318dp wide content on screen
        val marginHorizontal = ((LocalConfiguration.current.screenWidthDp - 318) / 2).dp
        // Every element is placed through these references; the Spacers referenced here have no
        // size and only serve as anchor points.
        val (PrimeImg, aboveDividerText, FooterImg, verticalDivider, verticalDivider2, box1, box2) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.prime_pic_pregnant_line),
            contentDescription = "",
            modifier = Modifier
                .width(268.dp)
                .height(219.dp)
                .constrainAs(PrimeImg) {
                    // For a 360dp wide screen the margin is (360 - 318) / 2 = 21dp, so the image
                    // ends 21dp from the right and starts 21 + 50 = 71dp from the left; integer
                    // division drops an odd remainder.
                    top.linkTo(parent.top, 46.dp)
                    end.linkTo(parent.end, marginHorizontal)
                }
        )

        Spacer(
            modifier = Modifier.constrainAs(aboveDividerText) {
                start.linkTo(parent.start, marginHorizontal)
                // The bottom margin lifts the anchor 110dp above the image bottom, which is 219 -
                // 110 = 109dp below the image top, near its vertical middle.
                bottom.linkTo(PrimeImg.bottom, 110.dp)
            }
        )
        // Layout uses the unrotated 219dp width, matching the image height; rotate only turns the
        // drawing about its center, so after centering on the anchor the text reads bottom to top
        // along the image's left side.
        Text(
            modifier = Modifier
                .width(219.dp)
                .rotate(-90f)
                .constrainAs(FooterImg) {
                    centerTo(aboveDividerText)
                },
            text = stringResource(id = com.base.strings.femometer.R.string.prime_center_curve_explain),
            color = MyColorTheme.subButtonText,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier
            .constrainAs(verticalDivider) {
                // Anchor 37.5dp inside the image's left edge; box1 is centered on it, so its 100dp
                // width reaches 12.5dp past the image start.
                start.linkTo(PrimeImg.start, 37.5.dp)
            }
        )
        Box(modifier = Modifier
            .width(100.dp)
            .background(
                Color(if (!isDarkMode()) 0xFFB9B6AF else 0xFF827885),
                shape = RoundedCornerShape(5.dp)
            )
            .padding(5.dp)
            .constrainAs(box1) {
                // Linking both start and end to the same zero-width anchor centers the box
                // horizontally on it.
                start.linkTo(verticalDivider.start)
                end.linkTo(verticalDivider.end)
                // 184dp below the image top puts this box low in the 219dp image, whereas box2 at
                // 78dp sits higher.
                top.linkTo(PrimeImg.top, 184.dp)
            },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.prime_center_without_fm),
                color = WhiteBgLight,
                fontSize = 12.5.sp,
                fontWeight = FontWeight.W700,
                fontFamily = ComposeFont.Poppins,
                textAlign = TextAlign.Center,
                lineHeight = 11.5.sp
            )
        }

        Spacer(modifier = Modifier
            .constrainAs(verticalDivider2) {
                // Anchor 45dp in from the image's right edge; box2 is centered on it the same way
                // as box1.
                end.linkTo(PrimeImg.end, 45.dp)
            }
        )
        Box(modifier = Modifier
            .width(100.dp)
            .background(ThemeColor, shape = RoundedCornerShape(5.dp))
            .padding(5.dp)
            .constrainAs(box2) {
                start.linkTo(verticalDivider2.start)
                end.linkTo(verticalDivider2.end)
                top.linkTo(PrimeImg.top, 78.dp)
            },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.prime_center_with_fm),
                color = WhiteBgLight,
                fontSize = 12.5.sp ,
                fontWeight = FontWeight.W700,
                fontFamily = ComposeFont.Poppins,
                textAlign = TextAlign.Center,
                lineHeight = 11.5.sp
            )
        }
    }
}

// region 共同基礎頁
/**
 *PrimeSignupUi 標準範本
 */
@Composable
fun PrimeTTCContent(
    /**中央圖片 */
    centerView: @Composable () -> Unit,
    /**點擊Button觸發 */
    clickCallback: () -> Unit,
) {
    // Children of the Box stack in order, so the stretched background image is drawn first and the
    // content column on top of it; FillBounds ignores the image's aspect ratio.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // 底部圖片
        Image(
            painter = painterResource(id = R.drawable.prime_ttc_pic_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // 內容
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // header space 狀態欄
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            // Fixed 85dp gap below the status-bar inset before the headline.
            HeightSpace(85.dp)
            // 文字說明
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.register_ttc_prime_text03),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MyColorTheme.textMain,
                fontSize = 22.sp,
                fontWeight = FontWeight.W700,
                fontFamily = ComposeFont.Poppins,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
            )

            HeightSpace(10.dp)

            // Logo圖片
            PrimeSignupLogo(
                colorFilter = ColorFilter.tint(MyColorTheme.textMain)
            )

            // The center box below is measured after the fixed items; weight bounds it to the
            // leftover height and fillMaxSize makes it take that height, which keeps the lower
            // text and button at the bottom.
            HeightSpace(10.dp)

            // 中央圖片
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, false),
                contentAlignment = Alignment.TopStart
            ) {
                // The slot content is drawn from the top-left of the leftover area; PrimeTTCTestA
                // fills it and positions itself by its own margins.
                centerView()
            }
            // 文字說明
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.register_ttc_prime_text04),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MyColorTheme.subButtonText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            // 20dp between the explanatory text and the button.
            HeightSpace(20.dp)
            // 主按鈕
            MainButton(
                text = stringResource(id = com.base.strings.femometer.R.string.primepage_button_tryitfree),
                height = 55.dp,
                modifier = Modifier.background(ThemeColor, RoundedCornerShape(50)),
                textColor = WhiteBgLight,
                onClick = clickCallback
            )
            // Keeps the button 75dp above the bottom of the screen.
            HeightSpace(75.dp)
        }
    }
}
// endregion
