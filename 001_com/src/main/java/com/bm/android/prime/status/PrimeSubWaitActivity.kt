/*
 * Shows a waiting screen while a subscription payment is confirmed: it sets the PRIME_WAITING
 * mark, then a lifecycleScope coroutine asks PrimeRepository.checkPay through the view model until
 * it gets a final answer or runs out of tries. A Prime result opens PrimeSubSucActivity, UnPrime
 * just closes the screen, and every exit clears the mark first.
 */
package com.bm.android.prime.status

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.basic.util.launchWithCatch
import com.bm.android.prime.PrimeRepository
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.databinding.ActivityPrimeSubWaitBinding
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@AndroidEntryPoint
class PrimeSubWaitActivity : Hilt_PrimeSubWaitActivity<ActivityPrimeSubWaitBinding>() {

    @Inject
    lateinit var markManager: MarkManager

    val viewModel: PrimeViewModel by viewModels()

    override fun bindView() = ActivityPrimeSubWaitBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Set before the first check, so the mark is already true while any check is in flight.
        markManager.setBoolean(MarkEnum.PRIME_WAITING, true)
        // Poll the payment status every 2 seconds; give up after 5 unresolved checks.
        lifecycleScope.launchWithCatch {
            var sum = 0
            // finish() alone does not stop this loop; it ends when lifecycleScope is cancelled as
            // the activity is destroyed.
            while (isActive) {
                when (viewModel.primeRepository.checkPay()) {
                    PrimeRepository.PrimeCheckStatus.Prime -> {
                        markManager.setBoolean(MarkEnum.PRIME_WAITING, false)
                        startActivity(Intent(getActivity(), PrimeSubSucActivity::class.java))
                        finish()
                    }
                    PrimeRepository.PrimeCheckStatus.UnPrime -> {
                        markManager.setBoolean(MarkEnum.PRIME_WAITING, false)
                        finish()
                    }
                    else -> {
                        sum++
                        if (sum == 5) {
                            markManager.setBoolean(MarkEnum.PRIME_WAITING, false)
                            finish()
                        }
                    }
                }
                delay(2000)
            }
        }
    }
}
