/*
 * Shows a reward ad inside a coroutine. If the ad reports success, the activity leaves demo mode
 * and the view model reloads its data.
 */
package com.bm.android.thermometer.analysis.overlay

import com.basic.util.launchWithCatch
import com.bm.android.thermometer.storage.ad.RewardAdRecord
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope

internal class RewardAdLauncher(
    private val scope: CoroutineScope,
    private val activity: OverlayCurveComposeActivity
) : () -> Unit {
    override fun invoke() {
        val adManager = ProviderHelper.adManager
        scope.launchWithCatch(onResult = DismissProgressOnResult) {
            // The dialog opens inside the coroutine, and DismissProgressOnResult closes it when
            // the block finishes.
            DialogHelper.showProgressDialog(activity.activity)
            val result = adManager.showRewardAd(
                activity.activity,
                "HistoryPeriodOverlay",
                RewardAdRecord.TYPE.Analysis.value
            )
            if (result) {
                // This is set before initData so that the reload reads the new, non-demo flag.
                activity.isDemo.value = false
                activity.viewModel.initData(activity.isDemo.value)
            }
        }
    }
}
