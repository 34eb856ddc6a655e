/*
 * Builds a two-stage Compose offer screen: a gift stage that, when its button is tapped, animates
 * into a discount price stage and plays a one-time confetti animation. RetrieveContent forwards to
 * RetrievePageContent, which owns the stage flag and the confetti flag and swaps RetrieveGift for
 * RetrievePrice inside AnimatedContent, with a close button drawn over both stages. RetrievePrice
 * works out the saving percentage from per-day prices and a price label, then hands the percentage
 * to RetrievePriceDiscount. RetrievePriceDiscount lays out the number with a minus sign and tilts
 * two gift images by an angle measured from the number's size. Subscribe and close actions go back
 * to the caller only through the two callbacks.
 */
package com.bm.android.prime.unsub.signup

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bm.android.base.compose.common_ui.ComposeTriangleCutShape
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.base.compose.theme.TextMainLight
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimePageDeclareViewNew
import com.bm.android.prime.common.PrimeSignupSubscribeView
import com.bm.android.prime.common.PrimeSubscribeButton
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.statistics.trackViewScreen
import com.bm.android.thermometer.statistics.traceEvent
import com.base.libs.R as LibsR
import com.base.strings.femometer.R as StringsR
import kotlin.math.atan2

/* -------------------- Preview -------------------------*/
@Preview(showBackground = true, name = "Light Theme")
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark Theme")
@Composable
private fun Pre_RetrieveContent() = FemometerComposeTheme(true) {
    // Renders light and dark variants with default-constructed sku details and no-op callbacks.
    RetrieveContent(orgPrice = FemometerSkuDetails(), newPrice = FemometerSkuDetails(), freeTrailDay = 7, {}, {})
}

/**
 * 创建一个兑换内容
 */
@Composable
fun RetrieveContent(
    orgPrice: FemometerSkuDetails,
    newPrice: FemometerSkuDetails,
    freeTrailDay: Int,
    subCallback: () -> Unit,
    closeCallback: () -> Unit,
) {
    // defaultStageGift is not passed, so this public entry always opens on the gift stage.
    RetrievePageContent(
        orgPrice = orgPrice,
        newPrice = newPrice,
        freeTrailDay = freeTrailDay,
        subCallback = subCallback,
        closeCallback = closeCallback,
    )
}

/**
 * 召回页面
 * @param defaultStageGift true 从gift页面打开 false 从价格页面打开
 */
@Composable
private fun RetrievePageContent(
    defaultStageGift: Boolean = true,
    orgPrice: FemometerSkuDetails,
    newPrice: FemometerSkuDetails,
    freeTrailDay: Int,
    subCallback: () -> Unit,
    closeCallback: () -> Unit,
) {
    // Nothing in this file sets stateGift back to true once RetrieveGift clears it, so the move
    // from gift to price happens once per composition; remember has no key and does not outlive a
    // configuration change.
    var stateGift by remember { mutableStateOf(defaultStageGift) }
    var showLottie by remember { mutableStateOf(false) }
    // Children stack in declaration order: content column, then the close-button column, then the
    // confetti, which is drawn last and so sits on top.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = if (isDarkMode()) {
                        // Dark-mode gradient, top to bottom.
                        listOf(
                            Color(0xFF3D1D3E),
                            Color(0xFF120E1B),
                        )
                    } else {
                        // Light-mode gradient, top to bottom.
                        listOf(
                            Color(0xFFFFE3FF),
                            Color(0xFFFFECE6),
                        )
                    }
                )
            ), contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the animated stage all height left after the two bottom spacers; a
            // change of stateGift triggers the transition.
            AnimatedContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                targetState = stateGift,
                label = "content",
            ) { targetState ->
                if (targetState) {
                    // One tap both switches to the price stage and starts the confetti, so the two
                    // begin in the same frame.
                    RetrieveGift(
                        open = {
                            stateGift = false
                            showLottie = true
                        }
                    )
                } else {
                    // The price stage receives the caller's subscribe callback directly.
                    RetrievePrice(orgPrice, newPrice, freeTrailDay, subCallback)
                }
            }
            // Reserves a fixed 10dp gap above the navigation-bar inset.
            Spacer(
                Modifier
                    .height(10.dp)
                    .background(Color.Red)
            )
            // Takes the system navigation bar height so the stage content ends above it.
            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
            )
        }

        // A separate full-size column overlays the close button without affecting the stage layout
        // underneath.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pushes the close button below the status bar.
            Spacer(
                modifier = Modifier
                    .statusBarsPadding()
            )
            HeightSpace(10.dp)
            // The outer 10dp padding is not clickable; only the icon plus the inner 6dp padding
            // responds to taps.
            Image(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .clickable {
                        closeCallback()
                        // stateGift is read at click time, so the logged page name matches
                        // whichever stage is showing.
                        traceEvent(
                            "ClosePrimePage",
                            "pageName" to if (stateGift) "GiftDeliveryPage" else "FiftyPercentDiscountsPage"
                        )
                    }
                    .padding(horizontal = 6.dp),
                painter = painterResource(id = LibsR.drawable.btn_close_grey),
                contentDescription = "close button"
            )

        }
        // The confetti plays one iteration, then onAnimationEnd clears the flag and removes it
        // from composition.
        if (showLottie) {
            LottieFromAssert(
                "confetti_fullScreen.json",
                iterations = 1,
                onAnimationEnd = { showLottie = false },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

}

/**
 * gift 领取页面
 */
@Composable
private fun RetrieveGift(open: () -> Unit) {
    // Keyed on Unit, so the view is tracked once each time this stage enters composition.
    LaunchedEffect(Unit) { trackViewScreen("GiftDelivery页") }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // alpha(0f) hides the image but keeps its height, so the title starts at the same offset
        // as under the visible copy in RetrievePrice.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(0f),
            contentScale = ContentScale.FillWidth,
            painter = painterResource(id = LibsR.drawable.regcloseprice_bg_top),
            contentDescription = "bg"
        )
        // Gift-stage headline, centred.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            color = MyColorTheme.textMain,
            text = stringResource(id = StringsR.string.regsub_close_desc),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // Fixed gap between the headline and the gift picture.
        HeightSpace(height = 30.dp)

        // The gift picture is fitted into a fixed 132 by 129 dp box.
        Image(
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(132.dp, 129.dp),
            painter = painterResource(id = LibsR.drawable.regcloseprice_pic_gift),
            contentDescription = "gift",
        )
        //用于弹性占紧的空间
        Spacer(Modifier.weight(1f))
        //按钮
        HeightSpace(20.dp)
        // Button label, passed straight to the button below.
        val s1 = stringResource(id = StringsR.string.regsub_close_btn)
        // RoundedCornerShape(50) rounds the ends at 50 percent of the height, giving a red pill
        // behind the button.
        val modifier3 = Modifier.background(ThemeRed, RoundedCornerShape(50))
        // With sliding disabled, a tap only calls open, which switches the parent to the price
        // stage.
        PrimeSubscribeButton(
            modifier =
            modifier3, slideAnimEnable = false, text = s1, clickCallback = { open() },
        )

        // 107dp bottom gap, the same height as the cap on the declaration block in RetrievePrice.
        HeightSpace(height = 107.dp)
    }
}


/**
 * Price 领取页
 */
@Composable
private fun RetrievePrice(
    orgPrice: FemometerSkuDetails,
    newPrice: FemometerSkuDetails,
    freeTrailDay: Int,
    subCallback: () -> Unit,
) {
    // Logs this stage once each time it enters composition.
    LaunchedEffect(Unit) { trackViewScreen("FiftyPercentDiscounts页") }
    val context = LocalContext.current

    // Saving percent is 100 minus new per-day price times 100 over original per-day price,
    // truncated by toInt; for example 0.20 against 0.50 gives 100 minus 40, which is 60. Any
    // exception from getDayPrice yields 0, and the value is recomputed only when either price
    // changes.
    val state = remember(orgPrice, newPrice) {
        mutableIntStateOf(
            try {
                (100f - PrimeDataUtil.getDayPrice(newPrice) * 100f / PrimeDataUtil.getDayPrice(
                    orgPrice,
                )).toInt()
            } catch (e: Exception) {
                0
            }
        )
    }
    //预览刷新
    val previewMode = isPreviewMode()
    // Recomputed only when freeTrailDay or newPrice changes. In preview, priceAmountMicros is
    // divided by 100 and shown to two decimals, so 999 gives "9.99". Otherwise PrimeTestHelper
    // builds the label from the context, the trial days and the sku.
    val price by remember(freeTrailDay, newPrice) {
        mutableStateOf(
            if (previewMode) {
                String.format(
                    "%.2f",
                    (newPrice.priceAmountMicros * 1f) / 100
                )
            } else {
                PrimeTestHelper.getPriceWithTrialInfo(context, freeTrailDay, newPrice)
            }
        )
    }
    // The weighted spacers split the leftover height 2 : 0.7 : 4 : 2. For example, 87dp spare
    // gives 20, 7, 40 and 20 dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Visible top artwork, matched by the invisible copy on the gift stage.
        Image(
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            painter = painterResource(id = LibsR.drawable.regcloseprice_bg_top),
            contentDescription = "bg"
        )
        // Takes 2 of the 8.7 weight units above the title.
        Spacer(Modifier.weight(2f))
        // The subtitle text is painted with a horizontal pink-to-purple gradient brush instead of
        // a solid colour.
        Text(
            text = stringResource(id = StringsR.string.regsub_close_sub_title),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            style = TextStyle(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFF459A0),
                        Color(0xFF9554FC),
                    )
                )
            ),
        )
        //用于弹性占紧的空间

        Spacer(Modifier.weight(0.7f))
        // Only the integer percentage is passed; the discount view does no price maths.
        RetrievePriceDiscount(state.intValue)
        //用于弹性占紧的空间
        Spacer(Modifier.weight(4f))
        // Label from the price state computed above.
        Text(
            text = price,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = MyColorTheme.textMain
        )
        Spacer(Modifier.weight(2f))
        // The button and the declaration text stay grouped at the bottom, under the last weighted
        // spacer.
        Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
            //按钮
            val s1 = stringResource(id = StringsR.string.idfa_continue_button)
            // The caller's callback runs before the click is traced.
            PrimeSignupSubscribeView(text = s1, clickCallback = {
                subCallback()
                traceEvent("ClickDiscountPageContinue")
            })
            // The declaration block is capped at 107dp and scrolls inside itself when its text is
            // taller.
            PrimePageDeclareViewNew(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 107.dp)
                    .padding(horizontal = 6.dp)
                    .verticalScroll(rememberScrollState())
            )
        }
    }
}

/**
 * 折扣百分比
 * use constraintLayout
 */
@Composable
private fun RetrievePriceDiscount(savePercent: Int) {
    // wrapContentHeight makes the block as tall as its tallest constrained child.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 10.dp)
    ) {
        // One reference for each of the four children below.
        val (text, minus, giftShadow, giftPic) = createRefs()
        // Starts at 0 and is overwritten from the number's measured size during layout; both gift
        // images read it for their rotation.
        var degree by remember { mutableFloatStateOf(0f) }
        // The percentage digits, clipped by ComposeTriangleCutShape using 44dp and 57dp cut sizes.
        Text(
            text = savePercent.toString(),
            modifier = Modifier
                .clip(
                    ComposeTriangleCutShape(
                        widthCut = CornerSize(44.dp),
                        heightCut = CornerSize(57.dp),
                    )
                )
                .constrainAs(text) {
                    // The number anchors the layout; the minus sign and both images are positioned
                    // relative to it.
                    centerTo(parent)
                }
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // 按数字的宽高计算礼物图的倾斜角度
                    degree = Math.toDegrees(
                        atan2(placeable.height.toDouble(), placeable.width.toDouble())
                    ).toFloat()
                    // Keeps the measured size and position unchanged; the custom layout exists
                    // only to capture the angle, which is atan2(height, width), so a 200 by 150 px
                    // number gives about 36.87 degrees.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                },
            color = if (isDarkMode()) Color.White else TextMainLight,
            fontSize = 108.sp,
            fontWeight = FontWeight.SemiBold
        )

        // Placed just left of the number and centred on it vertically, at the same size and
        // colour.
        Text(
            text = "-",
            modifier = Modifier
                .constrainAs(minus) {
                    end.linkTo(text.start)
                    centerVerticallyTo(text)
                },
            color = if (isDarkMode()) Color.White else TextMainLight,
            fontSize = 108.sp,
            fontWeight = FontWeight.SemiBold
        )

        //拖尾动作
        Image(modifier = Modifier.constrainAs(giftShadow) {
            // The shadow's top edge lines up with the number's top, and it starts at the number's
            // right edge, rotated by degree.
            top.linkTo(text.top)
            start.linkTo(text.end)
            rotationZ = degree
        },
            painter = painterResource(id = LibsR.drawable.gift_pic_shadow),
            contentDescription = "show",
        )

        // The gift is centred horizontally over the shadow with the same top and rotation, so the
        // two move as one.
        Image(modifier = Modifier.constrainAs(giftPic) {
            top.linkTo(text.top)
            start.linkTo(giftShadow.start)
            end.linkTo(giftShadow.end)
            rotationZ = degree
        },
            painter = painterResource(id = LibsR.drawable.gift_pic_discont),
            contentDescription = "show",
        )

    }
}
