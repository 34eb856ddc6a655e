/*
 * Shows a no-network error screen for the Prime flow. Its refresh action reopens the subscription
 * screen with the same source and channel this screen received in its intent, then closes itself.
 */
package com.bm.android.prime.status

import android.os.Bundle

import com.bm.android.prime.common.KPrimeManager
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.databinding.ActivityPrimeErrorBinding
import com.bm.android.thermometer.statistics.BaseNewStatisticsActivity

class PrimeErrorActivity : BaseNewStatisticsActivity<ActivityPrimeErrorBinding>() {

    override fun bindView(): ActivityPrimeErrorBinding {
        return ActivityPrimeErrorBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Forwarding the original source and channel keeps the entry point in the subscription
        // analytics. finish() removes this screen, so back from the subscription screen skips it.
        binding.noNetwork.setOnRefreshClickListener {
            val channel = intent.getPrimeEnterChannel()
            val source = intent.getPrimeEnterSource()
            KPrimeManager.goToSubscribeActivity(source, channel)
            finish()
        }
    }

}
