/*
 * Shows PDG test records through the shared test-paper list screen, using a single list with no
 * tabs. The hardware banner is forced hidden, the add button opens the PDG entry route with the
 * current statusType value, and refresh simply regroups the records by the current flag.
 */
package com.bm.android.thermometer.module.home.extend

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeInPDGActivity : HomeInTestPaperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.addItemDecoration(ExpandableRecyclerAdapter.MarginDecoration())

        binding.titleBar.setTitle(R.string.page_title_pdg_test)
        binding.titleBar.setOuterLink(this.getString(R.string.calendar_text_pdgtest_explantion))
        binding.ivRightAdd.setOnClickListener { view ->
            ARouter.getInstance().build("/bodystatus/pdgtest")
                .withInt("STATUS_TYPE", statusType.value)
                .navigation()
            // The listener is set by hand, so the click is reported to Sensors analytics
            // explicitly.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tabLayout.visibility = View.GONE
        binding.buyHardware.forceHidden()
        refresh()
    }

    public override fun refresh() {
        groupByPeriod(flag)
    }

    /**
     * The tab bar is hidden, so tab clicks need no handling.
     */
    override fun onTabItemClick(view: View, position: Int) {}
}
