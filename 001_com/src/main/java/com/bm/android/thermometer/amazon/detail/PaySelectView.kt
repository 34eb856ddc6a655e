/*
 * Renders a payment-method picker in Compose: a heading, a card option, an optional PayPal option
 * and a Google Pay option, each drawn as a row with a selected or unselected circle. The chosen
 * method lives in remembered state seeded from the caller's default, and every tap reports the new
 * method through the callback before updating that state. A remote config flag read once hides the
 * PayPal row, and when the default was PayPal under that flag the selection falls back to UNKNOWN
 * and the caller is told so.
 */
package com.bm.android.thermometer.amazon.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.basic.controller.AppConfigManager
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.amazon.R

/**
 * Preview with card payment preselected inside an immersive page; the selection callback does
 * nothing.
 */
@PreviewDayNight
@Composable
private fun Pre_PaymentMethodSelect() {
    ImmersePage(true) {
        PaymentMethodSelect(PayMethod.CardPay) {

        }
    }
}


@Composable
fun PaymentMethodSelect(
    defaultMethod: PayMethod,
    selectCallback: (PayMethod) -> Unit
) {
    // In preview mode the remote config is not read and PayPal stays available
    val isStripPayClose = if (isPreviewMode()) {
        false
    } else {
        // Wrapped in remember, so the flag is read once and a later config change won't show or
        // hide PayPal until this composable leaves and re-enters composition.
        remember { AppConfigManager.getInstance().stripPayClose }
    }
    // The initializer runs only when the state is first created, so the fallback below reports to
    // the caller once rather than on every recomposition.
    val state = remember {
        mutableStateOf(
            if (isStripPayClose && defaultMethod == PayMethod.PayPal) {
                selectCallback(PayMethod.UNKNOWN)
                PayMethod.UNKNOWN
            } else {
                defaultMethod
            }
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(com.base.strings.femometer.R.string.shop_cheakout_Payment),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 6.dp),
            color = MyColorTheme.textMain,
            fontSize = 15.sp
        )
        PaymentOption(
            painterResource(R.drawable.shop_payment_icon_credit),
            stringResource(com.base.strings.femometer.R.string.shop_order_card),
            state.value == PayMethod.CardPay
        ) {
            // The caller is notified before the local state changes, and the new value then drives
            // which row shows the selected circle on recomposition.
            selectCallback(PayMethod.CardPay)
            state.value = PayMethod.CardPay
        }
        Divider(color = MyColorTheme.dividerColor, thickness = 0.5.dp)

        // With the flag set, both the PayPal row and its divider are skipped, so card's divider
        // sits directly above Google Pay.
        if (!isStripPayClose) {
            PaymentOption(
                painterResource(R.drawable.ic_shop_payment_icon_paypal),
                stringResource(com.base.strings.femometer.R.string.shop_order_paypal),
                state.value == PayMethod.PayPal
            ) {
                selectCallback(PayMethod.PayPal)
                state.value = PayMethod.PayPal
            }
            Divider(color = MyColorTheme.dividerColor, thickness = 0.5.dp)
        }

        // Last option, so no divider follows it.
        PaymentOption(
            painterResource(R.drawable.googlepay_button_content),
            stringResource(com.base.strings.femometer.R.string.shop_order_Googlepay),
            state.value == PayMethod.GooglePay
        ) {
            selectCallback(PayMethod.GooglePay)
            state.value = PayMethod.GooglePay
        }
    }
}

@Composable
private fun PaymentOption(
    image: Painter,
    text: String,
    checked: Boolean,
    clickCallback: () -> Unit
) {
    // The click modifier comes before the padding, so the padded area around the row's content is
    // part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .nonInteractClick { clickCallback() }
            .padding(horizontal = 15.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(painter = image, contentDescription = null)
        Spacer(Modifier.width(10.dp))
        // weight(1f) takes the leftover width, pushing the selection circle to the right edge.
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = MyColorTheme.textMain,
            fontSize = 15.sp
        )
        Image(
            painter = if (checked) {
                painterResource(id = com.base.libs.R.drawable.btn_circle_select)
            } else {
                painterResource(id = com.base.libs.R.drawable.btn_circle_cannot)
            },
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}
