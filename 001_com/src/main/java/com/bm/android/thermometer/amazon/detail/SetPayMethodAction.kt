/*
 * Writes the selected payment method into the sheet's payMethod property.
 */
package com.bm.android.thermometer.amazon.detail

internal class SetPayMethodAction(
    private val sheet: CommoditySheet
) : (PayMethod) -> Unit {
    override fun invoke(payMethod: PayMethod) {
        sheet.payMethod = payMethod
    }
}
