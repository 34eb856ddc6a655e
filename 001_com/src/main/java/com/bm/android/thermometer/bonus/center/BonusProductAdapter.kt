/*
 * Shows reward items as product cards in a RecyclerView and sends taps to a detail screen or a
 * confirm screen. setDataList swaps in the whole list. onBindViewHolder then reads the item at the
 * bound position and passes it through private helpers for the badge, cover, coupon value, name,
 * cost, redeemed count, sold-out overlay and prime marker. Items that the shared BonusCenterHelper
 * classifies as mall coupons get a fixed cover, a formatted coupon value and no visible title.
 * Other items load their image through Glide. A tapped item is handed to the next screen as Gson
 * JSON in the "string" extra.
 */
package com.bm.android.thermometer.bonus.center

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.mall.GoodsInfo
import com.basic.util.click
import com.basic.util.GsonUtil
import com.bm.android.thermometer.bonus.R
import com.bm.android.thermometer.bonus.databinding.LayoutBonusProductItemBinding
import com.bm.android.thermometer.bonus.dialog.BonusConfirmActivity
import com.bm.android.thermometer.bonus.prime.BonusPrimeDetailActivity
import com.bumptech.glide.Glide
import com.belvatix.android.tool.ToolView

class BonusProductAdapter : RecyclerView.Adapter<BonusProductViewHolder>() {

    /**
     * Created on first bind; every row uses this one instance to classify items and format coupon
     * prices.
     */
    private val helper by lazy { BonusCenterHelper() }

    /**
     * Starts empty, so getItemCount is 0 until data arrives; assigning this property directly does
     * not notify the RecyclerView, which is why setDataList exists.
     */
    var datas: List<GoodsInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusProductViewHolder {
        val binding = LayoutBonusProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BonusProductViewHolder(binding)
    }

    fun setDataList(datas: List<GoodsInfo>) {
        this.datas = datas
        // Redraws every row with no diffing, so callers can pass a completely new list each time.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BonusProductViewHolder, position: Int) {
        val binding = holder.binding

        showBadge(position, holder)
        val ivProductImage = binding.ivProductImage
        showProductCover(ivProductImage, position)
        showMallCouponValue(binding, position)
        showProductName(binding, position)
        // For example, points 500 gives "500 " followed by the localized bonus word.
        binding.tvProductCost.text =
            "${datas[position].points}" + " " + binding.root.context.getString(com.base.strings.femometer.R.string.bonus)

        // The redeemed label appears only when the item asks for it; redeemedNum is filled into
        // the string resource's format argument.
        if (datas[position].isShowRedeemed) {
            binding.tvProductRedeemed.visibility = View.VISIBLE
            binding.tvProductRedeemed.text = binding.root.context.getString(
                com.base.strings.femometer.R.string.bonus_points_prime_membership_redeemed,
                datas[position].redeemedNum
            )
        } else {
            binding.tvProductRedeemed.visibility = View.GONE
        }

        // Stock of zero or less shows both sold-out views; the click handler below uses the same
        // stock field to decide whether the confirm screen may open.
        if (datas[position].storedNum <= 0) {
            binding.bgSoldOut.visibility = View.VISIBLE
            binding.ivSoldOut.visibility = View.VISIBLE
        } else {
            binding.bgSoldOut.visibility = View.GONE
            binding.ivSoldOut.visibility = View.GONE
        }


        // Google coupon code items and mall coupons always open the detail screen, even when sold
        // out; any other item opens the confirm screen only while storedNum > 0, otherwise the tap
        // does nothing.
        holder.binding.root.click {
            val info = datas[position]
            if (info.terminalType == GoodsInfo.TerminalType.GoogleCouponCode.value
                || helper.isMallCoupon(info)
            ) {
                Intent(it.context, BonusPrimeDetailActivity::class.java).also { intent ->
                    intent.putExtra(
                        "string",
                        GsonUtil.getGson().toJson(info)
                    )
                    // Only Google coupon code items get the "boolean" extra; it reads the hot
                    // badge visibility that showBadge set earlier in this same bind, so showBadge
                    // must keep running first.
                    if (!helper.isMallCoupon(info)) {
                        intent.putExtra(
                            "boolean", binding.ivProductHot.visibility == View.VISIBLE
                        )
                    }
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (it.context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    it.context.startActivity(intent)
                }
            } else if (info.storedNum > 0) {
                Intent(it.context, BonusConfirmActivity::class.java).also { intent ->
                    intent.putExtra(
                        "string", GsonUtil.getGson().toJson(info)
                    )
                    it.context.startActivity(intent)
                }
            }
        }

        // The prime marker follows primeFlag directly, for every kind of item.
        showLeftPrime(holder, position)
    }

    private fun showProductName(
        binding: LayoutBonusProductItemBinding,
        position: Int
    ) {
        val info = datas[position]
        // The title text is still assigned when hidden, so a recycled row that later shows a
        // normal item never shows a previous title.
        ToolView.setVisibility(!helper.isMallCoupon(info), binding.tvProductName)
        binding.tvProductName.text = info.title

    }

    private fun showMallCouponValue(
        binding: LayoutBonusProductItemBinding, position: Int
    ) {
        val info = datas[position]
        // The value text comes from the coupon's unit string and subPrice, formatted by the
        // helper.
        if (helper.isMallCoupon(info)) {
            ToolView.setVisibility(
                true,
                binding.tvPointCenterMallCoupon, binding.tvPointCenterMallCouponValue
            )
            binding.tvPointCenterMallCouponValue.text = helper.formatCouponPrice(
                info.amazonCoupon.unitStr, info.amazonCoupon.subPrice
            )
        } else {
            ToolView.setVisibility(
                false,
                binding.tvPointCenterMallCoupon, binding.tvPointCenterMallCouponValue
            )
        }
    }

    private fun showProductCover(ivProductImage: ImageView, position: Int) {
        val info = datas[position]
        if (helper.isMallCoupon(info)) {
            // Mall coupons skip the network load and use the bundled card cover.
            ivProductImage.setImageResource(R.drawable.ic_point_center_card_cover)
        } else {
            Glide.with(ivProductImage).load(info.multilingualImgUrl).into(ivProductImage)
        }
    }

    private fun showLeftPrime(
        holder: BonusProductViewHolder,
        position: Int
    ) {
        ToolView.setVisibility(
            datas[position].primeFlag, holder.binding.ivMallPrimeCoupon
        )
    }

    /**
     * Mall coupons show the corner "new" drawable when newFlag is set. Otherwise the rule depends
     * on the first item in the list, not on this row. For example, if datas[0] is a Google coupon
     * code with salePrice 14 and priceUnit 5, only row 0 shows the badge and every other row hides
     * it.
     */
    private fun showBadge(position: Int, holder: BonusProductViewHolder) {
        val info = datas[position]
        if (helper.isMallCoupon(info)) {
            ToolView.setVisibility(info.newFlag, holder.binding.ivProductHot)
            holder.binding.ivProductHot
                .setImageResource(R.drawable.point_center_new_badge_corner)
        } else if (datas[0].terminalType == GoodsInfo.TerminalType.GoogleCouponCode.value) {
            // Only the first Google coupon with this price and unit shows the hot badge
            if (position == 0
                && datas[0].salePrice == 14 && datas[0].priceUnit == 5
            ) {
                holder.binding.ivProductHot.visibility = View.VISIBLE
            } else {
                holder.binding.ivProductHot.visibility = View.GONE
            }
        } else {
            // Lists led by any other kind of item never show the hot badge on non-mall rows.
            holder.binding.ivProductHot.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
