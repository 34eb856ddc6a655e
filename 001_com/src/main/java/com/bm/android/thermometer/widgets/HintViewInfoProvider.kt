/*
 * Loads prices for an analysis unlock prompt and draws that prompt with Compose.
 * HintViewInfoProvider maps an A/B test group to one monthly product and looks up its per-month
 * fee, and separately finds the monthly fee of the normal prime plan; both loads return null on
 * any exception. unlockView starts two price slots from a passed value, runs both loads
 * concurrently once, and replaces each slot with its result or an empty string. A blank slot hides
 * its price label with a scale animation. generateTopView wraps header content in a ComposeView
 * and appends it to a given group.
 */
package com.bm.android.thermometer.widgets

import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.basic.application.BaseApplication
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import android.content.Context
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import cn.belvatix.be.model.sa.ClientSaNames
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.TextMainLight
import com.bm.android.thermometer.R
import kotlinx.coroutines.async

object HintViewInfoProvider {
    /**
     * Exact, case-sensitive match: null, "a" or "F" all give false.
     */
    fun isValidABTest(abResult: String?): Boolean {
        return listOf("A", "B", "C", "D", "E").contains(abResult)
    }

    /**
     * Shows the price of the group's own product. Any failure yields null instead of throwing.
     */
    internal suspend fun loadAnalyzeUnlockPrice(abResult: String): String? {
        try {
            // Any value other than A to D falls into the last branch, so unknown groups still get
            // a product instead of failing.
            val productId = when (abResult) {
                "A" -> "com.btang.thermometer_099"
                "B" -> "com.btang.thermometer_199"
                "C" -> "com.btang.thermometer_299"
                "D" -> "com.btang.thermometer_499"
                else -> "com.btang.thermometer_599"
            }
            // One non-renewing monthly plan is built locally so the price lookup covers only this
            // group's product.
            val plan = SubscriptionPlans().apply {
                this.productId = productId
                this.period = SubscriptionPlans.Period.MONTHLY.ordinal
                this.renewalFlag = false
            }
            val info: SubscriptionActivityPlanInfo =
                PrimeViewModel.loadNormalActivityPlan()
            val details = PrimeViewModel.suspendLoadPrimePrice(listOf(plan))

            // Only the first details entry is used; a null or empty result returns null.
            val firstDetails = details?.firstOrNull() ?: return null
            return PrimeDataUtil.getPreMonthFee(
                BaseApplication.instance,
                firstDetails
            )
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Reads the plan list of the normal activity plan and prices the first entry whose type is
     * MONTHLY; with no monthly entry the result is null.
     */
    internal suspend fun loadNormalPrimeMonthlyPrice(): String? {
        try {
            val info: SubscriptionActivityPlanInfo =
                PrimeViewModel.loadNormalActivityPlan()
            // A null plan list throws here, and the catch below turns that into a null result.
            val list = PrimeViewModel.suspendLoadPrimePrice(info.subscriptionPlansList!!)
            return list?.firstOrNull {
                it.type == FemometerSkuDetails.TYPE.MONTHLY
            }?.let {
                PrimeDataUtil.getPreMonthFee(
                    BaseApplication.instance,
                    it
                )
            }
        } catch (ex: Exception) {
            return null
        }
    }
}

/**
 * 生成顶部控件并添加到 viewGroup
 */
fun generateTopView(context: Context, abResult: String, viewGroup: ViewGroup, source: ClientSaNames.EnterPrimeCenterSource) {
    // HeadViewContent(...) returns a function that is invoked at once inside the theme, so its
    // content takes on the theme.
    val composeView = ComposeView(context).apply {
        setContent {
            FemometerComposeTheme {
                HeadViewContent(abResult, source, context)()
            }
        }
    }
    // Appended as the last child with the group's default layout params.
    viewGroup.addView(composeView)
}

@Preview
@Composable
private fun previewUnlockView() {
    // Preview with group B and a sample price; both button callbacks do nothing.
    unlockView("B",
        "9,99",
        { },
        { })
}

@Composable
internal fun unlockView(analyzeTestResult: String,
               initPriceValue: String,
               demoClick: () -> Unit,
               subscribeClick: () -> Unit) {
    // Both slots start from the same initial price, so both labels show it until the loads finish.
    var priceOne = remember {
        mutableStateOf(initPriceValue)
    }

    var priceTwo = remember {
        mutableStateOf(initPriceValue)
    }

    // Keyed on Unit, the effect runs once when the view enters composition; recomposition does not
    // reload, and leaving composition cancels it.
    LaunchedEffect(key1 = Unit, block = {
        try {
            //获取销售金额
            val getUnlockViewOneDeferred = async { HintViewInfoProvider.loadAnalyzeUnlockPrice(analyzeTestResult) ?: "" }
            // Both async calls start before either await, so the two loads run concurrently. Null
            // becomes "", which hides that label: with initial "9,99" and a failed group load,
            // priceOne turns "" and the left label disappears, while a successful monthly load
            // still replaces the right one.
            val getUnlockViewTwoDeferred = async { HintViewInfoProvider.loadNormalPrimeMonthlyPrice() ?: "" }
            val priceOneValue = getUnlockViewOneDeferred.await()
            val priceTwoValue = getUnlockViewTwoDeferred.await()
            // Both slots are written only after both awaits return, so one slow load delays both
            // labels.
            priceOne.value = priceOneValue
            priceTwo.value = priceTwoValue
        } catch (e: Exception) {
            e.printStackTrace()
        }
    })

    // Children are positioned by the set from getConstraintLayout, matched through their layoutId
    // strings.
    ConstraintLayout(constraintSet = getConstraintLayout(), modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {
        // FillBounds stretches the background to whatever bounds the set gives it, ignoring its
        // aspect ratio.
        Image(painter = painterResource(id = R.drawable.analysis_unlock_btn), contentDescription = null, modifier = Modifier.layoutId("bottomBgRef"), contentScale = ContentScale.FillBounds)
        //底部文字
        Row(modifier =
        Modifier
            .fillMaxWidth()
            .layoutId("bottomRef"), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Equal weights split the row in half: the demo action on the left, subscribe on the
            // right.
            PriceButton(stringResource(id = com.base.strings.femometer.R.string.lock_btn), Modifier.weight(1f), demoClick)
            PriceButton(stringResource(id = com.base.strings.femometer.R.string.lock_btn_all), Modifier.weight(1f), subscribeClick)
        }
        // Empty box that carries only a layout id, so it acts purely as a reference point.
        Box(modifier = Modifier.layoutId("bottomCenterRef"))

        // Shown only while the price is non-blank; a whitespace-only price also hides it.
        AnimatedVisibility(
            visible = priceOne.value.isNotBlank(),
            modifier = Modifier.layoutId("leftRef"),
            enter = scaleIn(),
            exit = scaleOut()) {
            PriceLabel(priceOne.value, Modifier)
        }

        AnimatedVisibility(
            visible = priceTwo.value.isNotBlank(),
            modifier = Modifier.layoutId("rightRef"),
            enter = scaleIn(),
            exit = scaleOut()) {
            PriceLabel(priceTwo.value, Modifier)
        }

    }
}

/**
 * Builds a new set on each call, that is, on each recomposition of unlockView.
 */
private fun getConstraintLayout(): ConstraintSet = ConstraintSet {
    UnlockViewConstraintSet(this)
}

@Composable
private fun PriceButton(content: String, modifier: Modifier, click: () -> Unit) {
    val context = LocalContext.current
    // With indication set to null, taps give no ripple or press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Box(modifier = modifier
        .defaultMinSize(minHeight = 60.dp)
        .clickable(interactionSource, indication = null) {
            click()
        }
        .padding(10.dp), contentAlignment = Alignment.Center) {
        Text(
            text = content,
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun PriceLabel(labelString: String, modifier: Modifier) {
    // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape at any label
    // width.
    Text(
        text = labelString,
        modifier = modifier
            .background(
                color = Color.Yellow,
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = 11.dp, vertical = 3.dp),
        color = TextMainLight,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
