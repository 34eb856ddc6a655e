/*
 * Fills one coupon row from an AmazonUserCoupon. REDUCE coupons show the subtracted amount and a
 * minimum-spend line, both in whole units, and keep the unit label visible. Every other type shows
 * a percentage discount and hides the unit. Both kinds also get a name, a start–end validity range
 * and an info button that opens the coupon's detail URL through the web-view route.
 */
package com.bm.android.thermometer.amazon.coupon

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.AmazonCoupon
import cn.belvatix.be.model.AmazonUserCoupon

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemNewUserCouponBinding

class CouponViewHolder(binding: ItemNewUserCouponBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val binding = binding

    fun bind(coupon: AmazonUserCoupon) {
        if (coupon.type == AmazonCoupon.Type.REDUCE.value) {
            // Integer division drops the remainder, so a subPrice of 1550 shows "15"; minPrice is
            // cut the same way below.
            binding.tvAmount.text = String.format("%d", coupon.subPrice / 100)
            binding.tvMoneyOff.text =
                binding.root.context.getString(R.string.shop_coupons_off) + " " + coupon.unitStr +
                        String.format("%d", coupon.minPrice / 100)
            binding.tvUnit.visibility = View.VISIBLE
        } else {
            binding.tvAmount.text = coupon.discount.toString() + "%"
            binding.tvMoneyOff.text = binding.root.context.getString(R.string.shop_coupons_off)
            binding.tvUnit.visibility = View.GONE
        }

        binding.tvCouponName.text = coupon.name

        // The unit text is set for every coupon, even when the other branch has hidden the label.
        binding.tvUnit.text = coupon.unitStr
        binding.tvValid.text = binding.root.context.getString(R.string.shop_coupon_valid) +
                TimeUtil.showYearMonthDayFormat(
                    binding.root.context,
                    coupon.validStartTimestamp
                ) + "-" + TimeUtil.showYearMonthDayFormat(
            binding.root.context,
            coupon.validEndTimestamp
        )

        // The listener is replaced on each bind, so a recycled row opens the URL of the coupon it
        // now shows.
        binding.ivInfo.setOnClickListener {
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL", coupon.detailUrl).navigation()
        }
    }
}
