/*
 * Shows the screen after a successful Prime subscription and fires the follow-up reporting from
 * initData. It sends the PrimeSuccess channel tag and stores an A/B test result as a home-tab
 * mark. It then loads the price of the subscribed product so ToolAdjust can report it together
 * with the prime status. Leaving the screen by the button or system back opens the main route.
 */
package com.bm.android.prime.status

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ChannelEventTag
import com.basic.util.click
import com.basic.util.launchWithCatch
import com.bm.android.prime.databinding.ActivityPrimeSubSucBinding
import com.bm.android.prime.di.PrimeProviderHelper
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.statistics.BaseNewStatisticsActivity
import com.bm.android.thermometer.statistics.ToolAdjust
import com.bm.android.thermometer.statistics.suspendPropertyFastFetchABTest
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper

class PrimeSubSucActivity : BaseNewStatisticsActivity<ActivityPrimeSubSucBinding>() {

    override fun bindView(): ActivityPrimeSubSucBinding {
        return ActivityPrimeSubSucBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.btnBack.click {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ChannelEventTag.sendTag("PrimeSuccess")
        // Failures in the A/B fetch are caught by launchWithCatch, so the mark stays unchanged
        // when the fetch fails.
        LoginScope.launchWithCatch {
            val isA = suspendPropertyFastFetchABTest("primefirstac01") == "A"

            // Group "A" stores "A", and any other result stores an empty string.
            ProviderHelper.getMarkManager().setExtraString(
                MarkEnum.Home_Prime_RedPoint_Tab_Test,
                if (isA) "A" else ""
            )
        }
        val primeStatus = UserInstance.getUserStorage().primeStatus
        // Nothing is loaded or reported when there is no prime status or no productId.
        primeStatus?.productId?.let { productId ->
            val product = SubscriptionPlans().apply {
                this.renewalFlag = true
                this.productId = productId
            }
            // Runs in lifecycleScope, so destroying the activity cancels a price load that is
            // still in flight and nothing is reported.
            lifecycleScope.launchWithCatch {
                PrimeProviderHelper.getPrimeRepository().loadPrimePrice(listOf(product))
                    ?.firstOrNull()?.let {
                        ToolAdjust.subscribeSuccess(primeStatus, it)
                    }
            }
        }
    }

    /**
     * super finishes this activity first, then the main route is opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ARouter.getInstance().build("/app/main").navigation()
    }
}
