package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.prime.PrimeViewModel
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper

/**
 * 激励广告入口
 */
class RewardHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NewBasePrimeHintView(context, attrs, defStyleAttr) {

    init {
        PrimeViewModel.checkGeneralFreeTrial()
        val composeView = ComposeView(context)
        addView(composeView)
        composeView.setContent {
            FemometerComposeDialogTheme {
                // Both callbacks report the click before acting. If onAdRequest is unset,
                // requesting an ad only reports.
                RewardHintContentView(requestAd = {
                    reportClickMotivationAd(false)
                    onAdRequest?.invoke()
                }, subscribe = {
                    reportClickMotivationAd(true)
                    gotoUnSubPrime()
                })
            }
        }
    }

    /**
     * This entry ignores subscription activity plan info.
     */
    override fun onActivityLoaded(info: SubscriptionActivityPlanInfo?) {}

    /**
     * 请求展示激励广告
     */
    var onAdRequest: (() -> Unit)? = null

    // Reported only once; the mark prevents repeated reports
    private fun reportClickMotivationAd(isSubscribe: Boolean) {
        // Once the mark is set, no further click is traced.
        if (ProviderHelper.markManager.getBoolean(MarkEnum.ReportAnalysisClickMotivationAd)) return
        LoginScope.launchWithCatch {
            traceEvent(
                "ClickMotivationAd",
                "type" to if (isSubscribe) "Subscribe" else "1hourfree",
                "source" to "Analysis"
            )
            // Set only after traceEvent returns. If it throws, the mark stays unset and a later
            // click reports again.
            ProviderHelper.markManager.setBoolean(
                MarkEnum.ReportAnalysisClickMotivationAd, true
            )
        }
    }
}
