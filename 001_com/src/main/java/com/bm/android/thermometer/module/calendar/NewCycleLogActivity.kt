/*
 * Hosts the cycle log page. onCreate inflates activity_new_cycle_log through data binding and
 * stores the binding. Because the field is lateinit, it must not be read before onCreate runs.
 */
package com.bm.android.thermometer.module.calendar

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityNewCycleLogBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class NewCycleLogActivity: BaseStatisticsActivity() {

    lateinit var binding: ActivityNewCycleLogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_cycle_log)
    }

    /**
     * The page name reported to the statistics base class.
     */
    override fun getPageName() = "周期记录页"
}
