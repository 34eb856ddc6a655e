/*
 * Hosts the temperature curve chart in a fragment. The binding from onCreateView is kept, and
 * onViewCreated then runs two setup calls on the chart. show and hide both re-apply the skin once
 * the binding exists, and refresh hands straight to the chart.
 */
package com.bm.android.thermometer.module.curve.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bm.android.thermometer.databinding.FragmentVerticalTemChartBinding
import com.bm.android.thermometer.module.BaseMainFragment

class VerticalTemChartFragment : BaseMainFragment() {

    private lateinit var binding: FragmentVerticalTemChartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentVerticalTemChartBinding.inflate(inflater, container, false)
        .let {
            // The binding is stored so later lifecycle calls can reach the chart, whose view
            // becomes the fragment's view.
            binding = it
            it.temCurveChart
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chart's view-created setup runs before its host-specific setup.
        binding.temCurveChart.initOnViewCreated()
        binding.temCurveChart.initInHost()
    }

    override fun show() {
        // This is skipped when show comes before onCreateView.
        if (::binding.isInitialized) {
            binding.temCurveChart.refreshSkin()
        }
    }

    override fun hide() {
        // hide also re-applies the skin, exactly as show does.
        if (::binding.isInitialized) {
            binding.temCurveChart.refreshSkin()
        }
    }

    fun refresh() {
        // This is unguarded, so calling refresh before onCreateView throws on the lateinit
        // binding.
        binding.temCurveChart.refresh()
    }
}
