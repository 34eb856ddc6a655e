/*
 * Hosts the weight curve chart in a fragment. The binding made in onCreateView is kept so
 * onViewCreated can set up the chart and refresh can redraw the weight curve. show and hide do
 * nothing.
 */
package com.bm.android.thermometer.module.curve.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bm.android.thermometer.databinding.FragmentVerticalWeightChartBinding
import com.bm.android.thermometer.module.BaseMainFragment

class VerticalWeightChartFragment : BaseMainFragment() {

    private lateinit var binding: FragmentVerticalWeightChartBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentVerticalWeightChartBinding.inflate(inflater, container, false)
        .let {
            // The binding is kept for later calls; the chart view itself is returned as the
            // fragment's view.
            binding = it
            it.weightCurveChart
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.weightCurveChart.initOnViewCreated()
    }

    fun refresh() {
        // A refresh before the view exists is ignored.
        if (::binding.isInitialized) {
            binding.weightCurveChart.refreshWeightCurve()
        }
    }

    /**
     * show and hide do nothing, so the chart stays as it is while hidden.
     */
    override fun hide() {
    }

    override fun show() {
    }
}
