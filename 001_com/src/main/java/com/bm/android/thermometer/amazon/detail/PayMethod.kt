/*
 * Names the payment methods checkout code can refer to, plus UNKNOWN.
 */
package com.bm.android.thermometer.amazon.detail

enum class PayMethod {
    CardPay,
    PayPal,
    GooglePay,
    UNKNOWN
}
