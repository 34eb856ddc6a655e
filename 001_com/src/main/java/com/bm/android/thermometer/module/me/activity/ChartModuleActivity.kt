/*
 * Shows a VerticalCurveFragment full screen with a back button. The launching intent's
 * is_go_to_bbt_curve flag, and its type if one was given, are copied into the fragment's
 * arguments.
 */
package com.bm.android.thermometer.module.me.activity

import android.os.Bundle
import com.bm.android.thermometer.databinding.ActivityChartModuleBinding
import com.bm.android.thermometer.module.curve.VerticalCurveFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChartModuleActivity : Hilt_ChartModuleActivity() {

    private val binding: ActivityChartModuleBinding by lazy {
        ActivityChartModuleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }

        val isGoToBbtCurve = intent.getBooleanExtra("is_go_to_bbt_curve", false)
        val timingType = intent.getIntExtra("type", 0)

        // Adds the fragment only on first creation. On recreation the FragmentManager restores it,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.chartContainer.id, VerticalCurveFragment().apply {
                val args = Bundle().apply {
                    putBoolean("is_go_to_bbt_curve", isGoToBbtCurve)
                    // Type is forwarded only when the caller set it, so the fragment can tell a
                    // missing type from the default 0.
                    if (intent.hasExtra("type")) {
                        putInt("type", timingType)
                    }
                }
                arguments = args
            })
        }.commit()
    }
}
