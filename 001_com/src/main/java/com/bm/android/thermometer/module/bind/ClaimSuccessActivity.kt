/*
 * Shows a static layout under a fixed statistics page name, and closes the same way the Back key
 * does.
 */
package com.bm.android.thermometer.module.bind

import android.os.Bundle
import android.view.View

import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class ClaimSuccessActivity : BaseStatisticsActivity() {
    override fun getPageName(): String = "兑换码使用成功页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_claim_success)

    }

    /**
     * Takes a View so a layout click attribute can call it.
     */
    fun close(view: View) {
        onBackPressed()
    }
}
