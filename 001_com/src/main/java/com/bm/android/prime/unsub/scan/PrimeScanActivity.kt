/*
 * Hosts PrimeScanFragment in a full-screen activity with the action bar hidden. The close button
 * finishes the activity without setting a result, so callers get the default canceled result.
 */
package com.bm.android.prime.unsub.scan

import android.os.Bundle
import android.view.LayoutInflater
import com.basic.util.click
import com.bm.android.prime.databinding.ActivityPrimeScanBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class PrimeScanActivity : BaseStatisticsActivity() {
    private lateinit var binding: ActivityPrimeScanBinding

    override fun getPageName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityPrimeScanBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.layoutContain.id, PrimeScanFragment())
                .commitAllowingStateLoss()
        }
        binding.btnClose.click {
            finish()
        }

    }
}
