/*
 * Dismisses the sheet, then calls navToOrderList(1) when its activity is a LolliDetailActivity.
 */
package com.bm.android.thermometer.amazon.detail

internal class DismissAndOrderListAction(
    private val sheet: CommoditySheet
) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
        (sheet.requireActivity() as? LolliDetailActivity)?.navToOrderList(1)
    }
}
