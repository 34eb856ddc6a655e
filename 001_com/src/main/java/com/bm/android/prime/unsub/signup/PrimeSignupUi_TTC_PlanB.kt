/*
 * Builds a Compose sign-up screen showing a benefit comparison table with a free column and a
 * highlighted prime column. PrimeSignupUi_TTC_PlanB fills the screen and passes PrimeTTCTestB to
 * PrimeTTCContent as its center view, along with the click callback. PrimeTTCTestB draws a
 * gradient card behind the prime column. It then stacks a header row and five PrimeBenefit rows
 * over that card. The 90dp and 77dp column widths and the 28dp end inset appear in the header, in
 * every row and in the card's constraints, so they must change together to stay aligned.
 */
package com.bm.android.prime.unsub.signup

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.base.strings.femometer.R
import com.bm.android.prime.R as PrimeR
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme

@Preview(showBackground = true)
@Composable
private fun Preview_PrimeSignupUi_TTT_PlanB() {
    // Preview follows the system dark mode setting.
    FemometerComposeTheme(
        isPreview = true
    ) {
        // The preview passes an empty lambda, so clicks do nothing here.
        PrimeSignupUi_TTC_PlanB {

        }
    }
}

@Composable
fun PrimeSignupUi_TTC_PlanB(
    clickCallback: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The callback is forwarded unchanged; this composable attaches no click handling of its
        // own.
        PrimeTTCContent(
            centerView = { PrimeTTCTestB() },
            clickCallback = clickCallback
        )
    }
}


@Composable
internal fun PrimeTTCTestB() {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 20.dp)) {
        // This single reference is used only to place the background card.
        val primeMarkRef = createRef()

        // In dark mode the gradient colours drop to 30% alpha, so the dark background shows
        // through the card; light mode uses opaque pastel colours.
        val gradient = if (isDarkMode()) Brush.verticalGradient(
            colors = listOf(Color(0xFF8789FF).copy(alpha = 0.3f),
                Color(0xFFFF98FF).copy(alpha = 0.3f))
        ) else Brush.verticalGradient(
            colors = listOf(Color(0xFFE3E3FF),
                Color(0xFFFFDFFF))
        )

        // The card has no content and no fixed height. Because its top and bottom are linked to
        // the parent with fillToConstraints, it stretches over the whole layout height, which the
        // Column sets. Its 77dp width and 28dp end margin put it behind the prime column.
        Box(
            modifier = Modifier
                .width(77.dp)
                .background(brush = gradient,
                    shape = RoundedCornerShape(13.dp))
                .constrainAs(primeMarkRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, 28.dp)
                    height = Dimension.fillToConstraints
                }
        )
        // The Column has no constraints, so it sits at the parent's top-start. Since it comes
        // after the Box, it is drawn on top of the card.
        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                // The weighted Spacer pushes the two header cells to the right edge, matching the
                // weighted label in each PrimeBenefit row.
                Spacer(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.width(90.dp),
                    contentAlignment = Alignment.Center) {
                    Text(text = stringResource(id = R.string.prime_center_free),
                        color = MyColorTheme.textMain.copy(alpha = 0.5f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500)
                }

                // The gradient is applied to the text itself through TextStyle's brush, so the
                // title has no separate colour.
                val primeTitleGradient = Brush.horizontalGradient(
                    colors = listOf(Color(0xFFF12782), Color(0xFFAA0AA9))
                )
                Box(modifier = Modifier.width(77.dp),
                    contentAlignment = Alignment.Center) {
                    Text(text = stringResource(id = R.string.prime_center_prime),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        style = TextStyle(brush = primeTitleGradient)
                    )
                }
                // This trailing 28dp matches the card's end margin, keeping the header cell
                // centred over the card.
                WidthSpace(width = 28.dp)
            }
            // Benefit1
            PrimeBenefit(R.string.prime_center_benefit1)
            HeightSpace(20.dp)
            // Benefit2
            PrimeBenefit(R.string.prime_center_benefit2)
            HeightSpace(20.dp)
            // Pregnancy prediction
            PrimeBenefit(R.string.pregnancy_prediction)
            HeightSpace(20.dp)
            // Benefit3
            PrimeBenefit(R.string.prime_center_benefit3)
            HeightSpace(20.dp)

            // Benefit4
            PrimeBenefit(R.string.prime_center_benefit4,
                PrimeR.drawable.prime_icon_check, needTint = true)
            // The card fills to the layout's bottom, so this 15dp gap lets it extend slightly past
            // the last row.
            HeightSpace(15.dp)
        }
    }
}


/**
 * Each row has a label, a free-column icon and a prime-column check. The free icon defaults to
 * prime_icon_empty; only the last benefit passes the check icon with needTint.
 */
@Composable
private fun PrimeBenefit(nameRes: Int,
                         @DrawableRes iconRes: Int = PrimeR.drawable.prime_icon_empty,
                         needTint: Boolean = false) {
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 32dp start inset is not matched on the right, where the 90dp and 77dp columns take
        // the space.
        WidthSpace(width = 32.dp)
        Text(text = stringResource(id = nameRes),
            modifier = Modifier.weight(1f),
            color = MyColorTheme.textMain,
            fontSize = 15.sp)

        Box(modifier = Modifier.width(90.dp),
            contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(id = iconRes),
                contentDescription = "",
                tint = if (isDarkMode()) {
                    // There are four tint cases: dark with tint gives EBE8ED at 0.5 alpha, dark
                    // without tint gives solid EBE8ED, light with tint gives 8C828B, and light
                    // without tint gives Color.Unspecified, which keeps the drawable's own
                    // colours.
                    if (needTint) Color(0xFFEBE8ED).copy(alpha = 0.5f) else Color(0xFFEBE8ED)
                } else
                    if (needTint) Color(0xFF8C828B) else Color.Unspecified)
        }

        Box(modifier = Modifier.width(77.dp),
            contentAlignment = Alignment.Center) {
            // The prime column shows a check in every row, whatever the arguments.
            Icon(painter = painterResource(id = PrimeR.drawable.prime_icon_check),
                contentDescription = "",
                tint = if (isDarkMode()) Color(0xFFFFFFFF) else Color(0xFFB00DA6))
        }
        // This matches the card's 28dp end margin so the check stays centred in the card.
        WidthSpace(width = 28.dp)
    }
}
