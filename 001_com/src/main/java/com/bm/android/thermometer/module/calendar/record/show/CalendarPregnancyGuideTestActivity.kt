/*
 * Shows a static pregnancy guide screen whose view binding is inflated lazily and attached in
 * onCreate, after which the back icon finishes the screen through onBackPressed and the prime
 * button opens the subscription page.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.os.Bundle
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.databinding.ActivityCalendarPregnancyGuideTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarPregnancyGuideTestActivity : Hilt_CalendarPregnancyGuideTestActivity() {

    private val binding: ActivityCalendarPregnancyGuideTestBinding by lazy {
        ActivityCalendarPregnancyGuideTestBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)

        binding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            btnPrime.setOnClickListener {
                gotoUnSubPrime()
            }
        }
    }

    private fun gotoUnSubPrime() {
        // The source is fixed to the conceive guide page, while the channel comes from the
        // launching intent's "enter_center_channel" extra and falls back to Analysis when that
        // extra is missing.
        KPrimeManager.goToSubscribeActivity(
            ClientSaNames.EnterPrimeCenterSource.ConceiveGuidePage,
            ClientSaNames.EnterPrimeCenterChannel.fromValue(
                intent.getIntExtra(
                    "enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                )
            )
        )
    }
}
