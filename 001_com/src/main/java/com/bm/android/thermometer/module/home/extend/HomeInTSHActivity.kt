/*
 * Shows TSH test records through the shared test-paper list screen. It has no add button, no tabs
 * and no hardware banner, and refresh regroups the records by the current flag.
 */
package com.bm.android.thermometer.module.home.extend

import android.os.Bundle
import android.view.View

import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter

class HomeInTSHActivity : HomeInTestPaperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.addItemDecoration(ExpandableRecyclerAdapter.MarginDecoration())

        binding.titleBar.setTitle("TSH Test")
        binding.ivRightAdd.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.buyHardware.forceHidden()
        refresh()
    }

    public override fun refresh() {
        groupByPeriod(flag)
    }

    /**
     * The tab bar is hidden here, so tab clicks are ignored.
     */
    override fun onTabItemClick(view: View, position: Int) {}
}
