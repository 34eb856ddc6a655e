/*
 * Shows the screen after a successful redemption, with a close button and a checkout button.
 * Checkout opens "/prime/PrimeSubActivity" for a result, and when that screen returns, the app
 * navigates to "/app/me". The layout is bound before the click handlers are attached.
 */
package com.bm.android.thermometer.module.me.bonus

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusRedeemSuccessBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class BonusRedeemSuccessActivity : BaseStatisticsActivity() {
    lateinit var binding: ActivityBonusRedeemSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        ActivityTool.setStatusBarColor(
            window,
            DarkThemeManager.isNightMode(this),
            true
        )
        binding = DataBindingUtil.setContentView<ActivityBonusRedeemSuccessBinding>(
            this,
            R.layout.activity_bonus_redeem_success
        )
        binding.apply {
            lifecycleOwner = this@BonusRedeemSuccessActivity
        }
        // Moves the close icon below the status bar: with a 24 px status bar, for example, its top
        // margin becomes 24.
        val padding=CommonUtil.getStatusBarHeight(this)
        //获取布局的params，并设置距离top的margin
        val layoutParams=binding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin=padding
        initClick()
    }
    /**
     * Any result for this request code leads to "/app/me", whatever resultCode is.
     */
    val REQUEST_CODE_PRIME_INFO = 1

    fun initClick() {
        binding.ivClose.click {
            onBackPressed()
        }
        binding.tvCheckout.click {
            val postcard = ARouter.getInstance().build("/prime/PrimeSubActivity")
            postcard.navigation(this, REQUEST_CODE_PRIME_INFO)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PRIME_INFO -> {
                ARouter.getInstance().build(
                    "/app/me"
                ).navigation()
            }
        }
    }

    override fun getPageName(): String {
        return "积分兑换成功页"
    }
}
