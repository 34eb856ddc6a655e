/*
 * Builds a buy button from the shared filter-mode layout and decides where a tap goes. A tap opens
 * the main screen's shop when isAmazonUser is true. Otherwise it opens the mall page with the HCG
 * URL when statusType is PREGNANCY_TEST, or the LH URL for any other type, and then reports the
 * click for tracking. Visibility follows the app language, checked on attach and by
 * refreshVisibility, until forceHidden hides the view for good.
 */
package com.bm.android.thermometer.module.home.extend.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.belvatix.be.model.MallUrl
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.bmtools.mall.MallUrlManager
import com.bm.android.thermometer.databinding.UiFilterModeImageBinding
import com.bm.android.thermometer.utils.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * LH、HCG购买套装button层
 */
class BuyHardwareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val btnBuy: View
    /**
     * Computed once in init from the install channel and the stored user's country flag, so later
     * changes are not picked up.
     */
    private var isAmazonUser = false

    /**
     * Set only by forceHidden and never cleared, so once it is true refreshVisibility keeps the
     * view GONE.
     */
    private var forceHidden = false
    /**
     * Defaults to OVULATION_TEST, which makes a tap open the LH mall URL until setStatusType says
     * otherwise.
     */
    private var statusType = BodyStatus.StatusType.OVULATION_TEST

    init {
        val binding = UiFilterModeImageBinding
            .inflate(LayoutInflater.from(context), this, true)
        binding.ivIcon.setImageResource(R.drawable.hcg_btn_buy)
        btnBuy = binding.root

        binding.ivRedBg.setImageDrawable(
            SkinUtil.getTintDrawable(
                context,
                R.drawable.bg_filter_round,
                R.color.aux
            )
        )
        binding.tvDesc.text = resources.getString(R.string.strips_buy)
        /*
        Google Play 渠道且为亚马逊白名单国家的用户，跳转到应用内商店。
         */
        isAmazonUser =
            CommonUtil.isGooglePlayChannel(
                context
            ) && UserInstance.getUserStorage().isAmazonWhiteListCountry

        // Runs after layout, when lineCount is known; for example, if px2sp gives 14 the text
        // drops to 12, since the textSize setter takes sp.
        binding.tvDesc.post {
            if (binding.tvDesc.lineCount > 1) {
                //多行时缩小字号
                binding.tvDesc.textSize =
                    (CommonUtil.px2sp(context, binding.tvDesc.textSize) - 2).toFloat()
            }
        }

        // The description is hidden in any case, so only the icon shows.
        binding.tvDesc.visibility = GONE

        btnBuy.setOnClickListener { view: View? ->
            if (isAmazonUser) {
                // Clears the activities above the main screen and asks it to open its shop.
                ARouter.getInstance()
                    .build("/app/main")
                    .withBoolean("is_go_to_shop", true)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            } else {
                //根据状态类型打开对应试纸的商城页面
                val hwUrl: String? = if (statusType == BodyStatus.StatusType.PREGNANCY_TEST) {
                    MallUrlManager.getMallUrl(context, MallUrl.UrlType.HCG)
                } else {
                    MallUrlManager.getMallUrl(context, MallUrl.UrlType.LH)
                }
                ARouter.getInstance().build(
                    "/mall/main"
                )
                    .withString(
                        "url",
                        hwUrl
                    )
                    .navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshVisibility()
    }

    fun refreshVisibility() {
        if (forceHidden) {
            this.visibility = GONE
            return
        }
        // Shown only when LanguageManager reports English, German or English UK; any other
        // language hides it.
        this.visibility = if (LanguageManager.getInstance()
                .isEnglish(context) || LanguageManager.getInstance().isGerman(context) || LanguageManager.getInstance().isEnglishUK(context)
        )
            VISIBLE
        else
            GONE
    }

    /**
     * 强制隐藏购买入口
     */
    fun forceHidden() {
        forceHidden = true
        visibility = GONE
    }

    fun setStatusType(statusType: BodyStatus.StatusType) {
        this.statusType = statusType
    }
}
