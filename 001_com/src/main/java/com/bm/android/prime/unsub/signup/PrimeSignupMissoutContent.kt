/*
 * Draws a bottom-sheet style discount offer that compares two subscription plans and sits on a 30%
 * black full-screen overlay. The panel shows the original plan's period and price struck through,
 * and beside it the new plan's period and price under a banner with a computed percentage saving.
 * Both period labels and, outside preview mode, both price texts come from PrimeDataUtil applied
 * to the two FemometerSkuDetails. The caller's onClose runs when the dimmed area above the panel
 * or the close icon is tapped, and onSubscribe runs when the subscribe button is tapped. A
 * day/night preview renders the view with free trial enabled and no-op callbacks.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R
import com.base.libs.R as LibsR
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimeSignupSubscribeView
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

/**
 * Renders inside ImmersePage with hasFreeTrail true, so the trial-days line and the trial variant
 * of the subscribe button show as well.
 */
@PreviewDayNight
@Composable
private fun PreMissoutPriceView() {
    // Two empty SKU details stand in for the prices in the preview.
    ImmersePage(true) {
        PrimeSignupMissoutPriceView(
            true, FemometerSkuDetails(),
            FemometerSkuDetails(),
            { },
            { })
    }
}

/**
 * orgPrice fills the struck-through left card and newPrice fills the highlighted right card. Both
 * must have a non-null plan, because the period lookups below use plan!! and throw otherwise.
 * hasFreeTrail only controls the trial text and what is passed to the subscribe button.
 */
@Composable
internal fun PrimeSignupMissoutPriceView(
    hasFreeTrail: Boolean,
    orgPrice: FemometerSkuDetails,
    newPrice: FemometerSkuDetails,
    onClose: () -> Unit,
    onSubscribe: () -> Unit
) {
    // LocalContext has to be read here in the composable body, because the calculation lambdas
    // passed to remember below are not composable and cannot read it themselves.
    val context = LocalContext.current
    val isPreviewMode = isPreviewMode()
    // The fillMaxSize column with translucent black is the dim layer behind the sheet. Its
    // children stack from the top, so the sheet ends up at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
    ) {
        // With weight(1f) this box takes all the height the sheet does not use, which pins the
        // sheet to the bottom. It makes the whole dimmed area a tap target for onClose.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clickable { onClose.invoke() })
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MyColorTheme.whiteBg, shape = RoundedCornerShape(
                        topStart = 15.dp,
                        topEnd = 15.dp
                    )
                )
                .padding(horizontal = 16.dp, vertical = 20.dp)

        ) {
            // Overlaying both children in one full-width Box keeps the title centred across the
            // sheet, whatever the icon width, while the close icon sits at the start edge.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(id = R.string.missout_discount_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = ThemeRed,
                    fontSize = 21.sp, fontWeight = FontWeight.Bold
                )
                Image(
                    painterResource(id = LibsR.drawable.btn_close_gray),
                    null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(24.dp)
                        .clickable { onClose.invoke() }
                )
            }
            HeightSpace(height = 16.dp)
            Text(
                text = stringResource(id = R.string.missout_title),
                color = MyColorTheme.textMain,
                fontSize = 21.sp, fontWeight = FontWeight.Bold
            )
            HeightSpace(height = 10.dp)
            Text(
                text = stringResource(id = R.string.missout_content),
                color = MyColorTheme.textMain.copy(0.6f),
                fontSize = 14.sp, fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // Holds the two price cards. The weighted Spacer between them takes all the free
            // width, so the cards end up at opposite edges rather than grouped by
            // Arrangement.Center.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 25.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically

            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .size(width = 126.dp, height = 125.dp)
                        .background(
                            MyColorTheme.whiteSurfaceBg,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(16.dp)
                ) {
                    // Keyed on orgPrice, so the period text is recomputed only when a different
                    // SKU is passed, not on every recomposition.
                    val planText = remember(orgPrice) { mutableStateOf(PrimeDataUtil.getPeriod(context, orgPrice.plan!!)) }
                    Text(
                        text = planText.value,
                        color = MyColorTheme.textMain,
                        fontSize = 16.sp,
                        modifier = Modifier.wrapContentWidth(),
                        textAlign = TextAlign.Center
                    )
                    HeightSpace(height = 15.dp)
                    // In preview mode the text is the raw currency code joined to the micros
                    // value, for example "USD" and 9990000 give "USD9990000". Otherwise
                    // PrimeDataUtil formats the total fee.
                    val priceText = remember(orgPrice) {
                        mutableStateOf(
                            if (isPreviewMode) {
                                orgPrice.priceCurrencyCode + orgPrice.priceAmountMicros
                            } else {
                                PrimeDataUtil.getTotalFee(orgPrice)
                            }
                        )
                    }
                    Text(
                        text = priceText.value,
                        color = MyColorTheme.textMain,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 5.dp),
                        textDecoration = TextDecoration.LineThrough
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // At 170dp this highlighted card is taller than the 125dp left card. The row
                // centres both vertically, so it overhangs the left card above and below.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .width(132.dp)
                        .height(170.dp)
                        .border(3.dp, color = ThemeRed, shape = RoundedCornerShape(10.dp))
                ) {
                    // Percentage saved on the daily price compared to the original plan
                    val discount = remember() {
                        // Worked example: a new day price of 0.5 and an original day price of 1.0
                        // give 100 - 0.5 * 100 / 1.0 = 50, shown as "50%". toInt truncates, so
                        // 33.3 becomes 33, and a dearer new plan gives a negative number. Any
                        // exception from the day-price lookups yields 0. Unlike the price texts,
                        // this remember has no key, so the value is kept even if either SKU
                        // changes later.
                        mutableStateOf(
                            try {
                                val p = 100f
                                val c = p - PrimeDataUtil.getDayPrice(newPrice) * p / PrimeDataUtil.getDayPrice(orgPrice)
                                c.toInt()
                            } catch (e: Exception) {
                                0
                            }
                        )
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(
                                ThemeRed, shape = RoundedCornerShape(
                                    topStart = 10.dp,
                                    topEnd = 10.dp
                                )
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The discount goes into the string as a formatted argument, for example
                        // "50%", with the percent sign added here rather than by the resource.
                        Text(
                            text = stringResource(
                                id = R.string.prime_label01,
                                "${discount.value}%"
                            ),
                            color = MyColorTheme.whiteBg,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // weight(1f) gives this column the card's 170dp minus the 45dp banner, and the
                    // period and price are centred in that space.
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.weight(1f)
                    ) {
                        // Same rule as the left card: recomputed only when newPrice changes, and
                        // it throws if newPrice.plan is null.
                        val planText = remember(newPrice) { mutableStateOf(PrimeDataUtil.getPeriod(context, newPrice.plan!!)) }
                        Text(
                            text = planText.value,
                            color = MyColorTheme.textMain,
                            fontSize = 16.sp,
                            modifier = Modifier.wrapContentWidth(),
                            textAlign = TextAlign.Center
                        )
                        // Mirrors the left card's price text, but for the new plan and without the
                        // strike-through.
                        val priceText = remember(newPrice) {
                            mutableStateOf(
                                if (isPreviewMode) {
                                    newPrice.priceCurrencyCode + newPrice.priceAmountMicros
                                } else {
                                    PrimeDataUtil.getTotalFee(newPrice)
                                }
                            )
                        }
                        HeightSpace(height = 15.dp)
                        Text(
                            text = priceText.value,
                            color = MyColorTheme.textMain,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(top = 5.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            // The trial line formats newPrice.freeTrialDays into the string, so it is the new
            // plan's trial that is described.
            if (hasFreeTrail) {
                HeightSpace(20.dp)
                Text(
                    text = stringResource(id = R.string.two_plan_1, newPrice.freeTrialDays),
                    color = MyColorTheme.textMain,
                    fontSize = 14.sp,
                    modifier = Modifier.wrapContentWidth(),
                    textAlign = TextAlign.Center
                )
            }
            HeightSpace(height = 15.dp)
            // The button's callback only forwards to onSubscribe. hasFreeTrail is passed through
            // so the button can choose its trial variant.
            PrimeSignupSubscribeView(
                modifier = Modifier,
                showFreeTrail = hasFreeTrail,
                text = stringResource(id = R.string.idfa_continue_button),
                clickCallback = { onSubscribe.invoke() }
            )
            // The spacer's height comes entirely from navigationBarsPadding, so it equals the
            // navigation bar inset and keeps the button clear of the system bar.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
