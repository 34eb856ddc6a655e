/*
 * Success screen shown after a points redemption. The close button goes back, and the checkout
 * button opens the prime subscription route for a result. When that route returns with the
 * matching request code, the app navigates to the me page whatever the result code is.
 */
package com.bm.android.thermometer.bonus

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.thermometer.bonus.databinding.ActivityBonusRedeemSuccessBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class BonusRedeemSuccessActivity : BaseStatisticsActivity() {

    override fun getPageName(): String = "积分兑换成功页"

    val binding: ActivityBonusRedeemSuccessBinding by lazy {
        ActivityBonusRedeemSuccessBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        ActivityTool.setStatusBarColor(
            window,
            DarkThemeManager.isNightMode(),
            true
        )
        // Content is set after the status bar colour so the binding root replaces any earlier
        // content view.
        setContentView(binding.root)
        val statusBarHeight: Int = CommonUtil.getStatusBarHeight(this)
        val layoutParams = binding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        // The params object is changed in place, pushing the close icon below the status bar.
        layoutParams.topMargin = statusBarHeight

        initClick()
    }

    fun initClick() {
        binding.ivClose.click {
            onBackPressed()
        }

        binding.tvCheckout.click {
            val postcard = ARouter.getInstance().build("/prime/PrimeSubActivity")
            postcard.navigation(this@BonusRedeemSuccessActivity, REQUEST_CODE_PRIME_INFO)
        }
    }

    val REQUEST_CODE_PRIME_INFO = 1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so cancelling the prime page also leads to the me page.
        if (requestCode == REQUEST_CODE_PRIME_INFO) {
            ARouter.getInstance().build("/app/me").navigation()
        }
    }

}
