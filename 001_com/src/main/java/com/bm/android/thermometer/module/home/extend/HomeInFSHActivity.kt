/*
 * Shows the FSH test-paper screen on top of HomeInTestPaperActivity, with the title and an outer
 * link text taken from string resources. It adds margin decoration and hides the add button, the
 * tab strip and the buy-hardware view, then loads the data. Tab clicks are ignored, and each
 * refresh groups results by period using flag.
 */
package com.bm.android.thermometer.module.home.extend

import android.os.Bundle
import android.view.View
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter

class HomeInFSHActivity : HomeInTestPaperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.addItemDecoration(ExpandableRecyclerAdapter.MarginDecoration())
        binding.titleBar.setTitle(R.string.femometer_fsh_introduction_content_1)
        binding.titleBar.setOuterLink(getString(R.string.calendar_text_fshtest_explantion))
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
