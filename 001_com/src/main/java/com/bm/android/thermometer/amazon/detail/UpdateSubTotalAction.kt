/*
 * Applies a chosen coupon to the sheet, then asks the view model to recompute the subtotal from
 * count, prices, freight, discount and points.
 */
package com.bm.android.thermometer.amazon.detail

import com.bm.android.thermometer.amazon.widgets.AmazonUserCouponWrapper

internal class UpdateSubTotalAction(private val sheet: CommoditySheet) :
    (AmazonUserCouponWrapper) -> Unit {
    override fun invoke(item: AmazonUserCouponWrapper) {
        sheet.mCouponId = if (item.canUse) item.coupon.amazonCouponId else 0
        // The discount is cleared only for id -1. An unusable coupon keeps its reduceCount even
        // though its coupon id becomes 0.
        sheet.mReduceCount = if (item.coupon.id != -1) {
            item.reduceCount
        } else {
            0
        }
        sheet.viewModel.computedSubTotal(
            sheet.binding.countChangeView.number,
            sheet.data.startingPrice,
            sheet.data.freight,
            sheet.data.price,
            sheet.mReduceCount, sheet.myPoints, sheet.data.maxPoint, sheet.data.basePoint
        )
    }
}
