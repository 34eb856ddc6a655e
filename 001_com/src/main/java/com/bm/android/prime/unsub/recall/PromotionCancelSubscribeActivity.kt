/*
 * Shows the cancel-subscription recall screen: its Compose background reports a prime-center entry
 * once and renders CancelSubscribeNormal with the shared view model, while observeData waits for a
 * "PrimeSuccess" message to complete the subscription.
 */
package com.bm.android.prime.unsub.recall

import com.bm.android.thermometer.module.prime.PrimeBaseActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import com.basic.util.launchWithCatch
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.drake.channel.receiveTagLive
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * 取消订阅促销召回页
 */
@AndroidEntryPoint
class PromotionCancelSubscribeActivity : Hilt_PromotionCancelSubscribeActivity() {
    private var withUITest: Boolean = false
    override fun initArgs() {
        super.initArgs()
        // Only the exact string "true" sets the flag; a missing extra leaves it false.
        withUITest = intent?.getStringExtra("fromFreeTrialRecall") == "true"
    }

    override fun checkPrimeStatus(): Boolean {
        return false
    }

    override fun initData() {
        lifecycleScope.launchWithCatch(
            onError = {
                viewModel.pageLoadError.value = true
            },
        ) {
        }
    }


    @Composable
    override fun GetBackground() {
        // Keyed on Unit, so the report fires once on first composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            PrimeSensorReportHelper.reportEnterPrimeCenter(
                0,
                getPrimeEnterSource(intent),
                getPrimeEnterChannel(intent)
            )
        }
        CancelSubscribeNormal(getActivity(), viewModel)
    }


    override fun observeData() {
        super.observeData()
        // The reference lets the callback cancel its own job, which only exists after
        // receiveTagLive returns; once the job is stored, cancelling stops later PrimeSuccess
        // messages from completing again.
        val receiveLiveJob = AtomicReference<Job>()
        receiveLiveJob.set(receiveTagLive("PrimeSuccess") {
            receiveLiveJob.get()?.cancel()
            subscribeComplete(PrimeViewModel.SUCCESS)
        })
    }

}
