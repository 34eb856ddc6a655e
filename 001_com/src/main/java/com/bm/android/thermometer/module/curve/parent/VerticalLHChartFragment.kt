/*
 * Hosts the LH curve chart in a fragment. The view is inflated once and its binding is kept for
 * onViewCreated and refresh. Only refresh redraws the curve, and show and hide do nothing here.
 */
package com.bm.android.thermometer.module.curve.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bm.android.thermometer.databinding.FragmentVerticalLhChartBinding
import com.bm.android.thermometer.module.BaseMainFragment

class VerticalLHChartFragment : BaseMainFragment() {

    private lateinit var binding: FragmentVerticalLhChartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentVerticalLhChartBinding.inflate(inflater, container, false)
        .let {
            // The binding is stored first so later calls can reach the chart; the chart view is
            // what the fragment shows.
            binding = it
            it.chart
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chart.initOnViewCreated()
    }

    fun refresh(){
        // A refresh that comes before the view exists is dropped, not queued.
        if (::binding.isInitialized){
            binding.chart.refreshLhCurve()
        }
    }

    /**
     * Nothing is done on hide or show; the chart keeps its state.
     */
    override fun hide() {
    }

    override fun show() {
    }
}
