/*
 * Shows the payment confirmation sheet: a title row with a close icon, the product price block, a
 * card entry form, a secure-payment note and a continue button. Two remembered states connect the
 * form and the button: the form's validity callback writes whether the card is valid and the
 * latest valid card parameters. The button reads both states. While the card is valid it is
 * enabled and drawn with a gradient, and a click turns the parameters into a CardInfo passed to
 * payAction. Small private extension functions read and write those two states.
 */
package com.bm.android.prime.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.stripe.CardInfo
import com.base.libs.R as IDR
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.statistics.traceEvent
import com.stripe.android.model.CardParams
import com.stripe.android.view.CardFormView
import com.stripe.android.view.CardValidCallback

// Confirmation screen of the third-party payment flow: the review title bar with
// its close button, the card entry form with its validity state, and the pay button.
/**
 * 第三方支付确认页面
 * @param skuDetails 商品详情
 * @param hasFreetrailChance 是否有免费试用机会
 * @param onCloseClick 关闭回调
 * @param payAction 支付回调
 */
@Composable
internal fun ThirdPayConfirm(
    skuDetails: FemometerSkuDetails,
    hasFreetrailChance: Boolean,
    onCloseClick: () -> Unit,
    payAction: (CardInfo) -> Unit,
){
    // Keyed on Unit, so the trace event is sent once when the sheet enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        traceEvent("ShowAlternateBillingReviewPage")
    }
    // The system back press goes to the same close callback as the close icon, so both ways of
    // leaving behave alike.
    BackHandler(onBack = onCloseClick)
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentSize()
        .background(
            color = MyColorTheme.milkSurfaceBg,
            shape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        )
        .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        //标题部分
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            // Title colors come from the LocalThirdPayConfig composition local, so the caller
            // decides them rather than this function.
            Text(text = stringResource(R.string.AlternateBilling_reviewpage_title),
                color = LocalThirdPayConfig.current.titleColor, fontSize = 18.sp)
            // The weighted spacer takes the free width in the row, pushing the close icon to the
            // far end.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = IDR.drawable.btn_close_grey),
                contentDescription = "close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onCloseClick)
            )
        }
        //展示商品详情
        ThirdpayPriceInfoUI(skuDetails, hasFreetrailChance)
        Text(text = stringResource(R.string.shop_order_card),
            modifier = Modifier.fillMaxWidth(),
            color = LocalThirdPayConfig.current.titleColor, fontSize = 16.sp,
            textAlign = TextAlign.Start)
        // Remembered so the value survives recomposition; it decides both the button styling and
        // whether the button can be clicked.
        val isCardValid = remember { mutableStateOf(false) }
        // Only written when the form reports a valid card, so it keeps the last valid parameters
        // after the card turns invalid; the button is disabled in that state, so the old value is
        // not read.
        val needCardParams = remember { mutableStateOf<CardParams?>(null) }
        Column {
            // 填写卡信息UI
            if(!isPreviewMode()) {
                // The card form is a classic Android view, so it is created only outside preview
                // mode; the factory runs once and the callback keeps writing into the remembered
                // states afterward.
                AndroidView(
                    factory = {
                        CardFormView(it).apply {
                            // 验证卡是否有效
                            setCardValidCallback { isValid: Boolean, invalidFields: Set<CardValidCallback.Fields> ->
                                isCardValid.setValue(isValid)
                                // Parameters are copied only on a valid report, so the button
                                // never builds a CardInfo from a half-filled form.
                                if (isValid) needCardParams.setValue(cardParams)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            HeightSpace(height = 7.dp)
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = com.bm.android.prime.R.drawable.prime_secure_ico),
                    contentDescription = null
                )
                WidthSpace(width = 7.dp)
                Text(
                    text = stringResource(R.string.shop_secure_payment), color = Color(0xFF53B836),
                    fontSize = 12.sp
                )
            }
        }
        // A valid card gets the pink-to-purple gradient; otherwise a flat grey, darker in dark
        // mode, marks the button as inactive.
        val orderTCModifier =
            if (isCardValid.getValue())
                Modifier.background(
                    brush = Brush.horizontalGradient(listOf(Color(0xFFFFACAC), Color(0xFF7724FF))), shape = RoundedCornerShape(4.dp))
            else
                Modifier.background(
                color = if (isDarkMode()) Color(0xFF363039) else Color(0xFFC5C6CC),
                shape = RoundedCornerShape(4.dp)
            )
        // The button spans 55% of the available width and is centered by the column's alignment.
        Box(modifier = Modifier
            .fillMaxWidth(0.55f).then(orderTCModifier)
            .clickable(enabled = isCardValid.getValue()) {
                // If no valid parameters have been stored yet, the click does nothing.
                needCardParams.getValue()?.also {
                    // Safe casts turn a missing key or a value of another type into null instead
                    // of throwing.
                    val cardNum = it.typeDataParams["number"] as? String
                    val expMonth = it.typeDataParams["exp_month"] as? Int
                    val expYear = it.typeDataParams["exp_year"] as? Int
                    val cvc = it.typeDataParams["cvc"] as? String
                    // Number, month and year are required; if any is null the click ends silently
                    // without calling payAction. The CVC alone may be missing and is then sent as
                    // an empty string.
                    if(cardNum != null && expMonth != null && expYear != null) {
                        val cardInfo = CardInfo().apply {
                            this.setNumber(cardNum)
                            this.setExpMonth(expMonth)
                            this.setExpYear(expYear)
                            this.setCvc(cvc ?: "")
                        }
                        payAction(cardInfo)
                    }
                }
            }.padding(8.dp),
            contentAlignment = Alignment.Center) {
            // At half alpha the label looks disabled, matching the grey background used while the
            // card is invalid.
            Text(text = stringResource(id = R.string.idfa_continue_button),
                color = if (isCardValid.getValue()) Color.White else Color.White.copy(0.5F),
                fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * 状态设置
 */
private fun MutableState<Boolean>.setValue(value: Boolean) = { this.value = value }()

/**
 * Both getValue extensions have a MutableState receiver and no parameters, so they would compile
 * to the same JVM signature; distinct JVM names avoid the clash.
 */
@JvmName("getBooleanValue")
private fun MutableState<Boolean>.getValue(): Boolean = this.value
/**
 * cardParams状态设置
 */
private fun MutableState<CardParams?>.setValue(value: CardParams?) = { this.value = value }()

/**
 * The JVM name is paired with the Boolean getter above and keeps the two signatures apart.
 */
@JvmName("getCardParamsValue")
private fun MutableState<CardParams?>.getValue(): CardParams? = this.value
