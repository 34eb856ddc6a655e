/*
 * Shows the E1G test-paper screen on top of HomeInTestPaperActivity. It adds margin decoration,
 * sets a fixed title, and hides the add button, the tab strip and the buy-hardware view before
 * loading. Tab clicks do nothing, and refresh always groups results by period using flag.
 */
package com.bm.android.thermometer.module.home.extend

import android.os.Bundle
import android.view.View
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter

class HomeInE1GActivity : HomeInTestPaperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.addItemDecoration(ExpandableRecyclerAdapter.MarginDecoration())
        binding.titleBar.setTitle("E1G Test")
        binding.ivRightAdd.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.buyHardware.forceHidden()
        refresh()
    }

    override fun onTabItemClick(tabTitle: View, pos: Int) {}

    override fun refresh() {
        groupByPeriod(flag)
    }
}
