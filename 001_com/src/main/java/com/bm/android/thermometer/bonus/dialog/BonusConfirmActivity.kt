/*
 * Shows a confirmation sheet for redeeming a goods item with points, then turns the same screen
 * into a redemption-details view once the redemption succeeds. The item arrives as a JSON string
 * in the intent and is parsed into goodsInfo in initData. initView and the listeners read that
 * field afterwards, so parsing has to happen first. Pressing confirm asks BonusConfirmViewModel
 * for a gift card, and its LiveData result drives processRedeemSuccess, which swaps the before and
 * after layouts and takes one of three paths: Google coupon code, mall coupon, or a card opened by
 * URL.
 */
package com.bm.android.thermometer.bonus.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.viewModels
import cn.belvatix.be.model.GiftCard
import cn.belvatix.be.model.mall.GoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.ChannelEventTag
import com.basic.DarkThemeManager
import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.getFormatStringSafe
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bonus.center.BonusCenterHelper
import com.bm.android.thermometer.bonus.databinding.ActivityBonusRedeemConfirmBinding
import com.bumptech.glide.Glide
import com.belvatix.android.tool.ToolView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class BonusConfirmActivity : Hilt_BonusConfirmActivity<ActivityBonusRedeemConfirmBinding>() {

    /**
     * Obtained through the viewModels delegate, so giftCardLiveData outlives configuration changes
     * and a late result still reaches the observer set up in registerObserver.
     */
    private val viewModel by viewModels<BonusConfirmViewModel>()
    /**
     * Created on first use; its mall-coupon check picks the layout both before and after
     * redemption.
     */
    private val helper by lazy { BonusCenterHelper() }

    /**
     * Assigned only in initData; every later method reads it, so any access before a successful
     * parse throws UninitializedPropertyAccessException.
     */
    private lateinit var goodsInfo: GoodsInfo

    @Inject
    lateinit var userStorage: UserStorage

    override fun bindView(): ActivityBonusRedeemConfirmBinding {
        return ActivityBonusRedeemConfirmBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The goods item is passed as a JSON string under the key "string"; a missing or empty
        // extra closes the screen instead of parsing.
        val mallGoods = intent.getStringExtra("string")
        if (mallGoods.isNullOrEmpty()) {
            finish()
            return
        }
        goodsInfo = GsonUtil.getGson().fromJson(mallGoods, GoodsInfo::class.java)
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tapping the backdrop dismisses the sheet; processRedeemSuccess removes this listener
        // after redemption so a stray tap cannot hide the shown code.
        binding.background.click { finish() }

        showProduct(goodsInfo)
        binding.tvProductName.text = goodsInfo.title

        // Confirm is disabled only when the price exceeds the balance; with no user model the
        // balance counts as 0, so a 500-point item is disabled while a 0-point item stays enabled.
        if (goodsInfo.points > (userStorage.userModel?.availablePoints ?: 0)) {
            binding.btnConfirm.isEnabled = false
        }

        showSpendPoint(goodsInfo)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.btnConfirm.click {
            sensorConfirm()
            // The result is not handled here; it comes back through giftCardLiveData.
            viewModel.getRedeemGiftCard(this@BonusConfirmActivity, goodsInfo.id)
        }
    }


    override fun registerObserver(savedInstanceState: Bundle?) {
        viewModel.giftCardLiveData.observe(this) {
            processRedeemSuccess(it)
        }
    }

    /**
     * 处理兑换结果
     */
    private fun processRedeemSuccess(giftCard: GiftCard?) {
        // A null card leaves the confirm view unchanged.
        if (giftCard == null) return
        // 兑换成功后，点击背景不再关闭页面
        binding.background.apply {
            setOnClickListener(null)
        }

        // 标题
        binding.tvTitle.text = getString(R.string.bonuspoints_redemptiondetails)

        // 视图
        binding.apply {
            // 兑换前
            clBefore.visibility = View.GONE

            // 兑换后
            clAfter.visibility = View.VISIBLE

            // 兑换商品名称
            tvProductRedeemName.text = goodsInfo.title

            // 兑换码
            tvProductCode.text = giftCard.code
            // Copies the code to the clipboard as plain text and shows a toast; processCouponUse
            // reuses this handler through performClick.
            tvProductCode.click {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                    it.setPrimaryClip(ClipData.newPlainText("label", giftCard.code))
                }
                ToastManager.showToastLong(this@BonusConfirmActivity, R.string.feedback_toast_copied)
            }

            // Google码
            if (goodsInfo.terminalType == GoodsInfo.TerminalType.GoogleCouponCode.value) {

                // 有效期
                tvValidRange.text = TimeUtil.showYearMonthDayRange(
                        TimeUtil.getTimestamp(System.currentTimeMillis()),
                        TimeUtil.getTimestamp(System.currentTimeMillis()) + 7 * 24 * 60 * 60
                )

                // 提示
                tvHint2.text = getString(R.string.bonuspoints_redemptiondetails_guidance_and, goodsInfo.title)
            } else if (helper.isMallCoupon(goodsInfo)) {            // 商城
                // Mall coupons show no code; the name line shows the coupon rule with prices
                // divided by 100, so minPrice 1500 and subPrice 300 become 15.0 and 3.0. Validity
                // adds 86400 times dayCount to the current timestamp.
                tvProductCode.visibility = View.GONE

                // 提示语
                tvProductRedeemName.text = getString(R.string.bonuspoints_gifts_shopcoupon_rules, (goodsInfo.amazonCoupon.minPrice / 100.0).toString(), (goodsInfo.amazonCoupon.subPrice / 100.0).toString())
                tvValidRange.text = TimeUtil.showYearMonthDayRange(
                    TimeUtil.getTimestamp(System.currentTimeMillis()), TimeUtil.getTimestamp(System.currentTimeMillis()) + 24 * 60 * 60 * goodsInfo.amazonCoupon.dayCount
                )
            } else {
                // Other goods types have no validity period or extra hint, so those rows are
                // hidden.
                tvValidRangeTitle.visibility = View.GONE
                tvValidRange.visibility = View.GONE
                tvHint2.visibility = View.GONE
            }

            // 暂不使用
            btnLater.click {
                // RESULT_OK still tells the caller that a redemption happened, even though the
                // card was not used yet.
                setResult(RESULT_OK)
                finish()
            }

            // 立即使用
            btnUse.click {
                processCouponUse(goodsInfo, giftCard)
            }

            // Sends the BONUS_REFRESH channel tag once the redemption view is in place.
            ChannelEventTag.sendTag("BONUS_REFRESH")
        }
    }

    /**
     * 显示兑换积分
     */
    private fun showSpendPoint(info: GoodsInfo) {
        // The spent-points row is visible only for mall coupons; its text is the point count
        // followed by the lowercased bonus string.
        ToolView.setVisibility(helper.isMallCoupon(info), binding.tvSpendPointTitle, binding.tvSpendPoint)
        binding.tvSpendPoint.text = "${info.points} ${getString(R.string.bonus).lowercase()}"
    }

    /**
     * 显示兑换商品
     */
    private fun showProduct(mallGoods: GoodsInfo) {
        val isMallCoupon = helper.isMallCoupon(mallGoods)
        ToolView.setVisibility(!isMallCoupon, binding.ivProduct)
        ToolView.setVisibility(isMallCoupon, binding.clMallCoupon)

        if (isMallCoupon) {
            // Both prices use the same unit formatting; the rule string takes the minimum spend
            // first and the discount second, which is why ms comes before su.
            val su = helper.formatCouponPrice(mallGoods.amazonCoupon.unitStr, mallGoods.amazonCoupon.subPrice)
            val ms = helper.formatCouponPrice(mallGoods.amazonCoupon.unitStr, mallGoods.amazonCoupon.minPrice)
            getFormatStringSafe(this@BonusConfirmActivity, R.string.bonuspoints_gifts_shopcoupon_rules, arrayOf(ms, su)) {
                binding.tvRedeemMallCouponValue.text = it
            }
        } else {
            // 商品图片圆角裁剪
            binding.ivProduct.setOutlineProvider(object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Corner radius is 8dp converted to pixels, for example 24 px at density 3.0;
                    // clipToOutline below makes the image actually follow this outline.
                    outline.setRoundRect(0, 0, view.width, view.height, 8 * view.resources.displayMetrics.density)
                }
            })
            binding.ivProduct.clipToOutline = true
            Glide.with(this)
                .load(mallGoods.multilingualImgUrl)
                .into(binding.ivProduct)
        }
    }

    /**
     * 处理礼品卡的使用功能
     */
    private fun processCouponUse(info: GoodsInfo, giftCard: GiftCard) {
        // Tracked before branching, so every use tap is reported, including a card without a URL
        // that returns early.
        sensorUse(info.id)

        // 打开谷歌兑换码
        if (info.terminalType == GoodsInfo.TerminalType.GoogleCouponCode.value) {
            // Copies the code first by reusing the code's click handler, then opens the redeem
            // page in a browser or the Play app.
            binding.tvProductCode.performClick()

            val uri = Uri.parse("https://play.google.com/redeem?code=")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

            // 页面恢复时检查购买凭证
            IPrimeStatusProvider.checkPurchaseTokenWhenActivityResume(2)
        } else if (helper.isMallCoupon(info)) {
            // 跳转到商城
            ARouter.getInstance().build("/app/main")
                .withBoolean("is_go_to_shop", true)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        } else {
            // Without a URL the method returns before setResult and finish, so the sheet stays
            // open.
            if (TextUtils.isEmpty(giftCard.url)) return
            val url = giftCard.url

            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_TITLE", getString(R.string.mecard_text_bonus))
                .withString("WEBVIEW_URL", url)
                .navigation()
        }
        // Reached by the Google and mall branches and by a card with a URL; the caller gets
        // RESULT_OK and the sheet closes.
        setResult(RESULT_OK)
        finish()
    }


    private fun sensorConfirm() {
        SensorsDataAPI.sharedInstance().track("ClickConfirmRedemptionButton")
    }

    /**
     * Reports the use tap with source RedemptionDetails and the goods id as event properties.
     */
    private fun sensorUse(goodsId: Int) {
        val properties = JSONObject()
        properties.put("source", "RedemptionDetails")
        properties.put("goodsId", goodsId)
        SensorsDataAPI.sharedInstance().track("ActivatePrimeCode", properties)
    }

}
