/*
 * Wraps the LH chart view in a fragment. onCreateView inflates the binding and returns its chart
 * as the fragment's view. onViewCreated loads the curve once, and refresh lets the owner reload it
 * later. show reports a view event to the statistics manager, and hide does nothing.
 */
package com.bm.android.thermometer.module.curve.ivy301

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.FragmentVerticalLhIvy301ChartBinding
import com.bm.android.thermometer.module.BaseMainFragment

class VerticalLhIvy301ChartFragment : BaseMainFragment() {

    private lateinit var binding: FragmentVerticalLhIvy301ChartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerticalLhIvy301ChartBinding.inflate(inflater, container, false)
        return binding.chart
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first curve load happens here, after the view exists. Later loads go through
        // refresh.
        binding.chart.refreshLhCurve()
    }

    override fun show() {
        // This runs on every show, not just the first, and passes the activity's content view
        // along.
        FeoStatisticManager.getInstance().viewIvy301LhChart(requireActivity().findViewById(android.R.id.content))
    }

    override fun hide() {

    }

    /**
     * If this is called before onCreateView, it does nothing. The curve is then still loaded by
     * onViewCreated.
     */
    fun refresh() {
        // the view may not have been created yet
        if (::binding.isInitialized) {
            binding.chart.refreshLhCurve()
        }
    }
}
