package com.bm.android.thermometer.module.curve.ivy2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.FragmentVerticalLhIvy2ChartBinding
import com.bm.android.thermometer.module.BaseMainFragment

class VerticalLhIvy2ChartFragment : BaseMainFragment() {

    private lateinit var binding: FragmentVerticalLhIvy2ChartBinding
    /**
     * Uses the chart itself as the fragment's root view, so the layout's root is not returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerticalLhIvy2ChartBinding.inflate(inflater, container, false)
        return binding.chart
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The curve is drawn as soon as the view exists, not only when refresh is called.
        binding.chart.refreshLhCurve()
    }

    /**
     * Records a chart-view statistic with the activity's content view; no chart update happens
     * here.
     */
    override fun show() {
        FeoStatisticManager.getInstance()
            .viewIvy102Chart(requireActivity().findViewById(android.R.id.content))
    }

    fun refresh() {
        // refresh may be called before onCreateView has run; in that case nothing happens, and
        // onViewCreated draws the curve later.
        if (this::binding.isInitialized) {
            binding.chart.refreshLhCurve()
        }
    }

    override fun hide() {}
}
