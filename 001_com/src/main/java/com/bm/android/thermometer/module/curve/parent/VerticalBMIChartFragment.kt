/*
 * Hosts a BMI curve chart in a fragment. onCreateView inflates the layout and keeps its binding,
 * and onViewCreated runs the chart's setup steps. show re-applies the skin and refresh reloads the
 * chart's data, both only after the view exists.
 */
package com.bm.android.thermometer.module.curve.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bm.android.thermometer.databinding.FragmentVerticalBmiChartBinding
import com.bm.android.thermometer.module.BaseMainFragment

class VerticalBMIChartFragment : BaseMainFragment() {

    private lateinit var binding: FragmentVerticalBmiChartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentVerticalBmiChartBinding.inflate(inflater, container, false)
        .let {
            // The binding is kept before the chart view is returned, because onViewCreated, show
            // and refresh all reach the chart through it.
            binding = it
            it.bmiCurveChart
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // preInit gets the fragment's context and runs first; then the view-created setup, and
        // last the content check.
        binding.bmiCurveChart.preInit(context)
        binding.bmiCurveChart.initOnViewCreated()
        binding.bmiCurveChart.judgeContentUI()
    }

    override fun show() {
        // show can arrive before onCreateView has set the binding, so the skin refresh is skipped
        // until then.
        if (::binding.isInitialized) {
            binding.bmiCurveChart.refreshSkin()
        }
    }

    override fun hide() {
    }

    fun refresh() {
        // There is no binding guard here, so this must only be called after onCreateView; before
        // that, the lateinit read throws.
        binding.bmiCurveChart.initData()
        binding.bmiCurveChart.doNothingSelected()
    }
}
