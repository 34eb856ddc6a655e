/*
 * Draws the partner landing screen: a back arrow, a partner picture, a title with instructions,
 * and a bottom block with a start button and a log-in link. Back and start taps go to the caller's
 * onBack and onSignup lambdas. The log-in link instead calls LoginManager and ARouterFunction
 * directly, so the host never sees that tap. All four parts are placed by one ConstraintLayout,
 * which supplies the whole layout.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemePartner
import com.basic.ARouterFunction
import com.bm.android.signup.LoginManager

@PreviewDayNight
@Composable
private fun Pre_PartnerIndexComposePage() {
    // The preview passes empty lambdas, so back and start taps do nothing here.
    FemometerComposeTheme(true) {
        PartnerIndexComposePage({}, {})
    }
}

@Composable
fun PartnerIndexComposePage(onBack: () -> Unit, onSignup: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MyColorTheme.whiteBg)
            .systemBarsPadding()
    ) {
        // Each of these four references is handed to exactly one child's constrainAs below.
        val (backRef, logoRef, textRef, buttonRef) = createRefs()
        Image(
            painter = painterResource(id = com.base.libs.R.drawable.btn_back_grey),
            contentDescription = "logo",
            modifier = Modifier
                .nonInteractClick {
                    // The click modifier comes before padding, so the 10dp padding is part of the
                    // tap area.
                    onBack.invoke()
                }
                .constrainAs(backRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .padding(10.dp)
        )
        // Partner picture is centred on a guideline at 30% of the height
        val guideline = createGuidelineFromTop(0.3f)
        Image(
            painter = painterResource(id = com.bm.android.thermometer.R.drawable.landing_pic_partner),
            contentDescription = "logo",
            modifier = Modifier.constrainAs(logoRef) {
                linkTo(start = parent.start, end = parent.end)
                // Tying both top and bottom to the same guideline, with the default bias, centres
                // the image on it; on an 800px-tall layout that line sits at 240px.
                linkTo(top = guideline, bottom = guideline)
                // The width is 80% of the parent; FillWidth then scales the height to keep the
                // picture's aspect ratio.
                width = Dimension.percent(0.8f)
            },
            contentScale = ContentScale.FillWidth,
        )
        Column(
            modifier = Modifier.constrainAs(textRef) {
                linkTo(start = parent.start, end = parent.end)
                // The text has no bottom constraint, so a taller picture pushes the text further
                // down the screen.
                top.linkTo(logoRef.bottom, margin = 20.dp)
                // At 70% width, the centred text block stays narrower than the 80% picture above
                // it.
                width = Dimension.percent(0.7f)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.optimized_me_partner_account),
                color = MyColorTheme.textMain,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            HeightSpace(height = 10.dp)
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.partner_sign_up_instruction),
                color = MyColorTheme.textSub,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
        Column(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(parent.bottom, margin = 20.dp)
                    // The block spans the full width, and the 30dp horizontal padding then insets
                    // its contents on both sides.
                    width = Dimension.matchParent
                }
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // RoundedCornerShape(50) means 50 percent corners, which gives the button a pill
            // shape.
            MainButton(
                text = stringResource(id = com.base.strings.femometer.R.string.onboarding_get_started),
                buttonModifier = Modifier.background(
                    color = ThemePartner,
                    shape = RoundedCornerShape(50)
                ),
                onClick = onSignup,
            )
            // Because the column uses Alignment.End, any child narrower than the column, such as
            // the log-in text, sits at its right edge.
            HeightSpace(height = 20.dp)
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.common_log_in),
                modifier = Modifier
                    .nonInteractClick {
                        // This path skips onSignup and onBack, and preparePartner is called before
                        // the sign page is requested.
                        LoginManager.instance.preparePartner()
                        ARouterFunction.goToSignPage()
                    },
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
