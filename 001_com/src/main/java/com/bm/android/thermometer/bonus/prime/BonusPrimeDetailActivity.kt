/*
 * Shows one redeemable item and decides whether it may be redeemed. initData reads the goods JSON
 * and the hot flag, or finishes the screen. initView asks BonusCenterHelper whether the item is a
 * mall coupon and switches between two layout variants: coupon value and threshold, or product
 * image and redeem steps. On redeem, initListener checks prime-only status first, then available
 * points. Only when both checks pass does it open BonusConfirmActivity with the goods serialized
 * back to JSON. The injected userStorage is read at tap time, so the checks use the stored user as
 * it is when tapped.
 */
package com.bm.android.thermometer.bonus.prime

import android.content.Intent
import android.os.Bundle
import cn.belvatix.be.model.mall.GoodsInfo
import com.basic.util.click
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bonus.R
import com.bm.android.thermometer.bonus.center.BonusCenterHelper
import com.bm.android.thermometer.bonus.databinding.ActivityBonusPrimeDetailBinding
import com.bm.android.thermometer.bonus.dialog.BonusConfirmActivity
import com.bm.android.thermometer.bonus.dialog.NoEnoughPointsDialog
import com.bm.android.thermometer.bonus.dialog.NoPrimeDialog
import com.bumptech.glide.Glide
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Details of a Google coupon code or mall coupon that BonusProductAdapter opens with the goods as
 * JSON under "string" and, for Google codes, the hot badge flag under "boolean". Redeem goes on to
 * BonusConfirmActivity once the user may spend the points.
 */
@AndroidEntryPoint
class BonusPrimeDetailActivity : Hilt_BonusPrimeDetailActivity<ActivityBonusPrimeDetailBinding>() {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Built on first use, in initView.
     */
    private val helper by lazy { BonusCenterHelper() }
    private lateinit var goodsInfo: GoodsInfo
    /**
     * Defaults to false when the boolean extra is absent; it only toggles the hot tip.
     */
    private var isHot = false

    override fun bindView(): ActivityBonusPrimeDetailBinding {
        return ActivityBonusPrimeDetailBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val json = intent.getStringExtra("string")
        if (json.isNullOrEmpty()) {
            finish()
            return
        }
        goodsInfo = GsonUtil.getGson().fromJson(json, GoodsInfo::class.java)
        isHot = intent.getBooleanExtra("boolean", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When initData finished without parsing, this skips setup that would otherwise read the
        // unset goodsInfo.
        if (!::goodsInfo.isInitialized) return
        val info = goodsInfo
        val isMallCoupon = helper.isMallCoupon(info)
        binding.titleBar.setTitle(info.title)
        // For example, 500 points gives the text "500 " followed by the localized bonus string.
        binding.tvPoints.text = "${info.points} ${getString(com.base.strings.femometer.R.string.bonus)}"
        // The redeemed count text is always set but is visible only when isShowRedeemed is true.
        ToolView.setVisibility(info.isShowRedeemed, binding.tvRedeemed)
        binding.tvRedeemed.text = getString(
            com.base.strings.femometer.R.string.bonus_points_prime_membership_redeemed, info.redeemedNum
        )
        ToolView.setVisibility(isHot, binding.tvTip)
        binding.tvTip.setText(R.string.s10_bonus_prime_detail_hot)

        // Mall coupons show their value and rule; Google codes show their image and redeem steps.
        ToolView.setVisibility(isMallCoupon, binding.clCondition2, binding.tvMallCouponPrice, binding.tvMallCouponQualification)
        // Needs both a mall coupon and primeFlag, so a Google code with primeFlag set still hides
        // this label.
        ToolView.setVisibility(isMallCoupon && info.primeFlag, binding.tvMallCouponPrimeOnly)
        ToolView.setVisibility(
            !isMallCoupon, binding.clCondition, binding.tvCondition, binding.step1, binding.step2,
            binding.circle1, binding.circle2, binding.circle3, binding.ivRedeemStepSecond,
            binding.ivRedeemStepThird, binding.tvRedeemStepSecondDesc, binding.tvRedeemStepThirdDesc
        )
        binding.tvInstructions.setText(R.string.s10_bonus_prime_detail_instructions)
        binding.tvTips.setText(R.string.s10_bonus_prime_detail_tips)
        if (isMallCoupon) {
            binding.ivProduct.setImageResource(R.drawable.ic_point_center_card_cover)
            // Both prices use the coupon's unit string; the rule text takes the minimum first and
            // the discount second.
            val sub = helper.formatCouponPrice(info.amazonCoupon.unitStr, info.amazonCoupon.subPrice)
            val min = helper.formatCouponPrice(info.amazonCoupon.unitStr, info.amazonCoupon.minPrice)
            binding.tvMallCouponPrice.text = sub
            binding.tvMallCouponQualification.text =
                getString(com.base.strings.femometer.R.string.bonuspoints_gifts_shopcoupon_rules, min, sub)
            binding.tvMallCouponPrimeOnly.setText(R.string.s10_bonus_prime_detail_prime_only)
        } else {
            Glide.with(this).load(info.multilingualImgUrl).into(binding.ivProduct)
            binding.tvCondition.setText(com.base.strings.femometer.R.string.bonuspoints_googleplay_text)
            binding.tvRedeemStepSecondDesc.setText(R.string.s10_bonus_prime_detail_step_copy)
            binding.tvRedeemStepThirdDesc.setText(R.string.s10_bonus_prime_detail_step_redeem)
        }
        binding.btnRedeem.setText(com.base.strings.femometer.R.string.bonus_text_redeem)
        // Sold-out goods cannot be redeemed, as on the product list.
        binding.btnRedeem.isEnabled = info.storedNum > 0
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Without goods, no click listener is attached, so the redeem button does nothing.
        if (!::goodsInfo.isInitialized) return
        binding.btnRedeem.click {
            // Checked first, so a non-prime user gets the prime dialog even if the points are also
            // too few.
            if (goodsInfo.primeFlag && !userStorage.isPrime) {
                NoPrimeDialog().show(supportFragmentManager, "NoPrimeDialog")
            } else if (goodsInfo.points > (userStorage.userModel?.availablePoints ?: 0)) {
                NoEnoughPointsDialog().show(supportFragmentManager, "NoEnoughPointsDialog")
            } else {
                // The goods go on under the same "string" key this screen read them from.
                startActivity(Intent(this, BonusConfirmActivity::class.java).putExtra("string", GsonUtil.getGson().toJson(goodsInfo)))
            }
        }
    }
}
