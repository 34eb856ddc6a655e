/*
 * Binds a list of user coupons into coupon cards for a RecyclerView, showing either a fixed-amount
 * or a percentage discount, the validity range, and a state: expired, used, waiting to be claimed,
 * or claimed. convert fills each card and wires its clicks. The action button sends a ClickCoupons
 * analytics event and calls one of the two listener properties the host sets. The coupon name
 * opens a web page through ARouter, and the card itself only sends the event.
 * onItemViewHolderCreated records the layout's bottom margin so resetMarginBottom can give the
 * last card a 20 dp gap and restore the recorded margin on every other card.
 */
package com.bm.android.thermometer.amazon.shopcenter

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.AmazonCoupon
import cn.belvatix.be.model.AmazonUserCoupon
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ui.BaseVBindingViewHolder
import com.basic.util.TimeUtil
import com.basic.util.TrackHelper
import com.basic.util.click
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemNewUserCouponBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvatix.android.tool.ToolView

/**
 * source is copied into the "source" field of every ClickCoupons event this adapter sends.
 */
class ShopCenterCouponsAdapter(val source: String):
    BaseQuickAdapter<AmazonUserCoupon, BaseVBindingViewHolder<ItemNewUserCouponBinding>>(R.layout.item_new_user_coupon) {

    /**
     * Called with amazonCouponId when the button on a WAITING coupon is clicked.
     */
    var clickClaimCouponListener: ((Int) -> Unit)? = null

    /**
     * Called with the whole coupon when the button on a PENDING coupon is clicked; whether it is
     * null also decides whether claimed coupons show a plain claimed label or an outlined use
     * button, so set it before items are bound.
     */
    var clickClaimedCouponListener: ((AmazonUserCoupon) -> Unit)? = null

    /**
     * Starts at 0 and is overwritten whenever a created holder's layout params are
     * RecyclerView.LayoutParams.
     */
    private var defaultBottomMargin = 0

    override fun onItemViewHolderCreated(
        viewHolder: BaseVBindingViewHolder<ItemNewUserCouponBinding>,
        viewType: Int,
    ) {
        viewHolder.setViewBinding(ItemNewUserCouponBinding.bind(viewHolder.itemView))
        // Read at creation, before convert has ever changed this holder's margin, so it is the
        // layout's own value; the elvis keeps the earlier value when the params are of another
        // type.
        defaultBottomMargin = (viewHolder.itemView.layoutParams as? RecyclerView.LayoutParams)?.bottomMargin
            ?: defaultBottomMargin
    }

    override fun convert(holder: BaseVBindingViewHolder<ItemNewUserCouponBinding>, coupon: AmazonUserCoupon) {
        holder.getViewBinding().apply {
            // Runs first on every bind because a recycled holder keeps the margin it had at its
            // previous position.
            resetMarginBottom(this, holder.layoutPosition)
            if (coupon.type == AmazonCoupon.Type.REDUCE.value) { //直减券
                tvUnit.text = coupon.unitStr
                // Stored amounts are divided by 100 for display, and the same applies to minPrice
                // and useThreshold below.
                tvAmount.text = (coupon.subPrice / 100).toString()

                var sb = root.context.getString(com.base.strings.femometer.R.string.shop_coupons_off)
                tvMoneyOff.text = "$sb ${coupon.unitStr}${coupon.minPrice / 100 }"

                tvUnit.visibility = View.VISIBLE
                tvPercent.visibility = View.GONE
            } else {
                // Every type other than REDUCE lands here: rate is shown as given, with tvPercent
                // carrying the percent sign and the off text.
                tvAmount.text = coupon.rate.toString()

                tvPercent.text = "%" + root.context.getString(com.base.strings.femometer.R.string.shop_coupons_off)
                var sb = root.context.getString(com.base.strings.femometer.R.string.Store_promo_code_buy)
                // This branch's threshold comes from useThreshold, while the fixed-amount branch
                // uses minPrice.
                tvMoneyOff.text = "$sb ${coupon.unitStr}${coupon.useThreshold / 100}"

                tvUnit.visibility = View.GONE
                tvPercent.visibility = View.VISIBLE
            }
            tvCouponName.text = coupon.name
            // The subtitle view is hidden for null or empty text; the text is only replaced when
            // it is non-null.
            ToolView.setVisibility(coupon.subTitle.isNullOrEmpty().not(), tvSubCouponName)
            coupon.subTitle?.let {
                tvSubCouponName.text = it
            }

            tvValid.text = buildString {
                append(TimeUtil.showYearMonthDayFormat(root.context, coupon.validStartTimestamp))
                append("-")
                append(TimeUtil.showYearMonthDayFormat(root.context, coupon.validEndTimestamp))
            }

            // The used branch leaves this at "ToBeUsed", but clicks on used coupons send no event,
            // so that value is never reported.
            var couponState = "ToBeUsed"
            when {
                (TimeUtil.getTimeInMillis(coupon.validEndTimestamp) < System.currentTimeMillis()) -> {//过期
                    tvCouponName.alpha = 0.6f
                    tvSubCouponName.alpha = 0.6f
                    // INVISIBLE rather than GONE keeps the button's space, so faded cards keep the
                    // same layout as active ones.
                    ToolView.setVisibility(View.INVISIBLE, tvUse)
                    ToolView.setVisibility(true, tvStatus)
                    tvStatus.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.textMain))
                        alpha = 0.3f
                        text = root.context.getString(com.base.strings.femometer.R.string.bonuspoints_code_expired)
                    }

                    tvAmount.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.textMain))
                        alpha = 0.6f
                    }
                    tvPercent.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.textMain))
                        alpha = 0.6f
                    }
                    tvUnit.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.textMain))
                        alpha = 0.6f
                    }
                    couponState = "Expired"
                }
                coupon.status == AmazonUserCoupon.Status.USED.value -> {
                    tvCouponName.alpha = 0.6f
                    tvSubCouponName.alpha = 0.6f
                    ToolView.setVisibility(View.INVISIBLE, tvUse)
                    ToolView.setVisibility(true, tvStatus)
                    tvStatus.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.textMain))
                        alpha = 0.3f
                        text = root.context.getString(com.base.strings.femometer.R.string.bonuspoints_code_used)
                    }
                    tvAmount.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.textMain))
                        alpha = 0.6f
                    }
                    tvPercent.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.textMain))
                        alpha = 0.6f
                    }
                    tvUnit.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.textMain))
                        alpha = 0.6f
                    }

                }
                else -> {
                    // Every branch sets all alphas, colors and visibilities because holders are
                    // recycled; without this, an active coupon bound into a holder that last
                    // showed an expired one would stay faded.
                    tvCouponName.alpha = 1f
                    tvSubCouponName.alpha = 1f
                    ToolView.setVisibility(View.VISIBLE, tvUse)
                    ToolView.setVisibility(false, tvStatus)
                    tvAmount.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.save_extra_color))
                        alpha = 1f
                    }
                    tvPercent.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.save_extra_color))
                        alpha = 1f
                    }
                    tvUnit.apply {
                        setTextColor(root.context.getColor(com.base.libs.R.color.save_extra_color))
                        alpha = 1f
                    }

                    // A WAITING coupon gets the filled claim button and reports "ToBeReceived".
                    if (coupon.status == AmazonUserCoupon.Status.WAITING.value) {
                        tvUse.text = root.context.getString(com.base.strings.femometer.R.string.bonus_claim_short)
                        tvUse.setTextColor(context.getColor(com.base.libs.R.color.white_force))
                        tvUse.setBackgroundResource(com.base.libs.R.drawable.bg_main_button)
                        couponState = "ToBeReceived"

                    } else {
                        // With no claimed-coupon listener, the button is shown as a plain,
                        // backgroundless label, since clicking it would invoke nothing.
                        if (clickClaimedCouponListener == null) {
                            tvUse.text = root.context.getString(com.base.strings.femometer.R.string.bonus_claimed)
                            tvUse.background = null
                            tvUse.setTextColor(context.getColor(com.base.libs.R.color.textSub))

                        } else {
                            tvUse.text = root.context.getString(com.base.strings.femometer.R.string.shop_coupon_use)
                            tvUse.setBackgroundResource(com.base.libs.R.drawable.bg_stroke_main_button)
                            tvUse.setTextColor(context.getColor(com.base.libs.R.color.main))

                        }
                        couponState = "ToBeUsed"
                    }
                }
            }

            // The listener is replaced on every bind and captures this coupon and the couponState
            // worked out above.
            tvUse.click {
                //领取已使用的优惠券不打点
                if (coupon.status != AmazonUserCoupon.Status.USED.value){
                   SensorsDataManager.getInstance().sendEvent("ClickCoupons") { json ->
                       json.put("status", couponState).put("source", source)
                   }
                }

                // Only WAITING and PENDING statuses trigger a listener; any other status only
                // sends the event.
                if (coupon.status == AmazonUserCoupon.Status.WAITING.value) {
                    clickClaimCouponListener?.invoke(coupon.amazonCouponId)

                } else if (coupon.status == AmazonUserCoupon.Status.PENDING.value) {
                    // The order source is stored in TrackHelper before the listener runs.
                    TrackHelper.getInstance().putTrackProperty("payforproductorder_ordersource","CouponDetailsPage")
                    clickClaimedCouponListener?.invoke(coupon)
                }
            }

            tvCouponName.click {
                // The name opens the coupon's detailUrl in the "/base/feoWebView" route in every
                // state, including expired and used.
                ARouter.getInstance()
                    .build("/base/feoWebView")
                    .withString("WEBVIEW_URL", coupon.detailUrl)
                    .navigation()
            }
            
            // A tap on the card body only sends the event, under the same rule as the button: used
            // coupons are not reported.
            root.click {
                if (coupon.status != AmazonUserCoupon.Status.USED.value) {
                    SensorsDataManager.getInstance().sendEvent("ClickCoupons") { json ->
                        json.put("status", couponState).put("source", source)
                    }
                }
            }
        }
    }

    private fun resetMarginBottom(binding: ItemNewUserCouponBinding, position: Int) {
        // Only the last item gets a bottom margin of 20 dp in pixels; for example, a density of
        // 2.75 gives 55 px. Other positions get back the bottom margin from the item layout.
        if (position == data.size - 1) {
            // The same cast is used in both branches, so the item root must carry
            // RecyclerView.LayoutParams.
            val marginLayoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
            marginLayoutParams.bottomMargin =
                (Resources.getSystem().displayMetrics.density * 20).toInt()
            // Assigning layoutParams again makes the view request a new layout, so the changed
            // margin takes effect.
            binding.root.layoutParams = marginLayoutParams
        } else {
            val marginLayoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
            // Restores the recorded margin, so a holder that was last and is rebound elsewhere
            // loses its 20 dp gap.
            marginLayoutParams.bottomMargin = defaultBottomMargin
            binding.root.layoutParams = marginLayoutParams
        }
    }
}
