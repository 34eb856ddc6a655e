/*
 * Hosts the reward-detail screen: this Hilt entry point inflates its layout, then adds a new
 * RewardDetailsFragment into the fragment_container view.
 */
package com.bm.android.thermometer.module.recommend

import android.os.Bundle
import com.bm.android.thermometer.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardDetailActivity : Hilt_RewardDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_detail)
        val fragment = RewardDetailsFragment.newInstance()
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
    }

}
