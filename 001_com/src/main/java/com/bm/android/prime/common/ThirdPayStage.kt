/*
 * Lists, in order, the stages of a third-party payment flow, from option description to checkout
 * and confirmation.
 */
package com.bm.android.prime.common

private enum class ThirdPayStage {
    OptionDesc, // 第三方支付选项说明
    ChooseCheckout, // 选择第三方支付渠道
    ThirdPayConfirm // 向第三方支付渠道确认支付
}
