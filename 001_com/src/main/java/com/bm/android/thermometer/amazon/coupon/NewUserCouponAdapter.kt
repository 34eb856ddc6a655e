/*
 * Lays out the coupon list. Position 0 is a background header, each coupon gets a row, and a rules
 * footer comes last. getItemViewType picks the type from the position, onCreateViewHolder inflates
 * the matching binding, and only coupon rows receive data in onBindViewHolder. addData swaps the
 * whole list and redraws everything.
 */
package com.bm.android.thermometer.amazon.coupon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.AmazonUserCoupon

import com.bm.android.thermometer.amazon.databinding.ItemCouponBgBinding
import com.bm.android.thermometer.amazon.databinding.ItemCouponRulesBinding
import com.bm.android.thermometer.amazon.databinding.ItemNewUserCouponBinding

class NewUserCouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val couponList = mutableListOf<AmazonUserCoupon>()

    /**
     * These view-type values must match between getItemViewType and onCreateViewHolder.
     */
    val ITEM_BG = 0
    val ITEM_COUPON = 1
    val ITEM_RULE = 2


    /**
     * Replaces the previous contents rather than appending, then triggers a full redraw.
     */
    fun addData(data:List<AmazonUserCoupon>){
        couponList.clear()
        couponList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == ITEM_COUPON) {
            val binding = ItemNewUserCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = CouponViewHolder(binding)
        } else if (viewType == ITEM_BG) {
            val binding = ItemCouponBgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = BgViewHolder(binding)
        } else {
            val binding = ItemCouponRulesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = RuleViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            // The header takes position 0, so position 1 binds index 0. Header and footer holders
            // get no data.
            holder.bind(couponList[position - 1])
        }
    }

    override fun getItemCount(): Int {
        // The list size plus one header and one footer, so an empty list still shows two rows.
        return couponList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return ITEM_BG
        }
        // With 3 coupons: 0 is the header, 1–3 are coupons and 4 is the rules footer. With none,
        // position 1 is the footer.
        if (position == couponList.size + 1) {
            return ITEM_RULE
        }
        return ITEM_COUPON
    }
}
