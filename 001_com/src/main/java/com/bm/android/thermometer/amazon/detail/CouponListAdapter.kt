/*
 * Binds each coupon wrapper to a data-bound list row. Each row's binding is created once, when its
 * view holder is made, and convert fetches that binding to fill the row. Usable coupons show their
 * reduction at full opacity. Unusable ones show the spend-threshold description and are dimmed.
 */
package com.bm.android.thermometer.amazon.detail

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.basic.util.roundDouble
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.CouponListItemBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUserCouponWrapper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CouponListAdapter: BaseQuickAdapter<AmazonUserCouponWrapper, BaseViewHolder>(R.layout.coupon_list_item, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding to the row view so convert's getBinding finds it; without this the
        // !! there would throw.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AmazonUserCouponWrapper) {

        DataBindingUtil.getBinding<CouponListItemBinding>(holder.itemView)!!.apply {
            val coupon = item.coupon
            if (item.canUse) {
                tvDesc.visibility = View.GONE
                tvReduceValue.visibility = View.VISIBLE
                holder.itemView.alpha = 1f
            } else {
                tvDesc.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the reduction's space in the row layout.
                tvReduceValue.visibility = View.INVISIBLE
                holder.itemView.alpha = 0.7f
            }

            tvTitle.text = coupon.name
            // subPrice and minPrice are divided by 100, so a subPrice of 500 shows as 5.0.
            tvDesc.text = coupon.unitStr + (coupon.subPrice / 100f) + " off " + coupon.unitStr + (coupon.minPrice / 100f) + " " + context.getString(R.string.shop_coupon_not_effect)

            // reduceCount is divided by 100 before rounding, so 250 yields 2.5 behind the minus
            // sign.
            tvReduceValue.text = "-" + roundDouble(item.reduceCount.toDouble() / 100)
            if (item.isChecked) checkbox.setImageResource(R.drawable.btn_circle_select) else checkbox.setImageResource(R.drawable.btn_circle_cannot)
        }


    }
}
