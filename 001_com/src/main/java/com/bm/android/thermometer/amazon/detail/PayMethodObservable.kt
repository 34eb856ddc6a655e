/*
 * Starts the payment flow that matches each newly set pay method. As an ObservableProperty,
 * afterChange runs after every assignment, including one that repeats the current value, so each
 * set starts a new payment attempt. Card and Google Pay both pass the order's total, price unit
 * and number from serviceOrderRequest to the view model's getPaymentIntent. PayPal builds a
 * capture order from the same order info and starts the PayPal checkout. Cancel and error are both
 * reported to the view model as the same payment-failed error.
 */
package com.bm.android.thermometer.amazon.detail

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.basic.util.ToastManager
import com.basic.util.roundDouble
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.OrderIntent
import com.paypal.checkout.createorder.UserAction
import com.paypal.checkout.error.OnError
import com.paypal.checkout.order.Amount
import com.paypal.checkout.order.AppContext
import com.paypal.checkout.order.Order
import com.paypal.checkout.order.PurchaseUnit
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PayMethodObservable(
    initialValue: PayMethod,
    private val sheet: CommoditySheet
) : ObservableProperty<PayMethod>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PayMethod,
        newValue: PayMethod
    ) {
        Log.d(sheet. TAG, "payMethod == $newValue")
        when (newValue) {
            PayMethod.CardPay,
            PayMethod.GooglePay -> {
                // Google Pay is refused when the view model says it is not ready. The user gets a
                // toast and is sent to the order list instead. googlePayIsReady must already hold
                // a value, since !! throws on null.
                if (newValue == PayMethod.GooglePay &&
                    sheet.viewModel.googlePayIsReady.value!!.not()
                ) {
                    ToastManager.showToastShort(
                        sheet.requireContext(),
                        sheet.requireContext().getString(R.string.alert_payment_google)
                    )
                    (sheet.requireActivity() as? LolliDetailActivity)?.navToOrderList(1)
                    return
                }
                try {
                    // Its result is not returned here. Any exception thrown while making the
                    // request is only printed, so the user sees nothing for it.
                    sheet.viewModel.getPaymentIntent(
                        totalPrice = sheet.serviceOrderRequest.orderInfo.totalPrice,
                        pricePayUnit = sheet.serviceOrderRequest.orderInfo.pricePayUnit,
                        orderNo = sheet.serviceOrderRequest.orderInfo.orderNo,
                        testEnv = BelvatixNetwork.getInstance().isTestEnv
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            PayMethod.PayPal -> {
                // The amount divides totalPrice by 100 and rounds with roundDouble, so 1999
                // becomes 19.99. The currency comes from switchCurrencyCode on pricePayUnit, and
                // orderNo serves as the referenceId.
                PayPalCheckout.start(
                    createOrder = CreateOrder { createOrderActions ->
                        val order = Order(
                            intent = OrderIntent.CAPTURE,
                            appContext = AppContext(userAction = UserAction.PAY_NOW),
                            purchaseUnitList = listOf(
                                PurchaseUnit(
                                    amount = Amount(
                                        currencyCode = switchCurrencyCode(sheet.serviceOrderRequest.orderInfo.pricePayUnit),
                                        value = (sheet.serviceOrderRequest.orderInfo.totalPrice.toDouble() / 100).roundDouble()
                                    ),
                                    referenceId = sheet.serviceOrderRequest.orderInfo.orderNo,
                                )
                            )
                        )
                        // The order is created only when PayPal calls back into createOrder, not
                        // when start is called.
                        createOrderActions.create(order = order)
                    },
                    onApprove = OnApprove { approval ->
                        (sheet.requireActivity() as LolliDetailActivity).loadingView.show()
                        // The loading view is shown through a hard cast on the host activity. This
                        // callback only logs the capture result and does not hide that view.
                        approval.orderActions.capture { captureOrderResult ->
                            Log.d(sheet.TAG, "PayPal OnApprove: CaptureOrderResult: $captureOrderResult")
                        }
                    },
                    onCancel = OnCancel {
                        Log.d(sheet.TAG, "PayPal OnCancel:Buyer canceled the PayPal experience.")
                        // Cancelling is reported as the same payment-failed error as a PayPal
                        // error.
                        sheet.viewModel.setError(Error(sheet.getString(R.string.prime_pay_failed)))
                    },
                    onError = OnError { errorInfo ->
                        Log.d(sheet.TAG, "PayPal OnError:Error: $errorInfo")
                        sheet.lifecycleScope.launch {
                            // The error is posted after one second in the sheet's lifecycle scope.
                            // It is dropped if the sheet is destroyed before then.
                            delay(1000)
                            sheet.viewModel.setError(Error(sheet.getString(R.string.prime_pay_failed)))
                        }
                    }
                )
            }
        }
    }
}
