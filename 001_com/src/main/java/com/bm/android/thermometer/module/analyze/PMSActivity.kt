/*
 * Shows the PMS screen. onCreate binds the layout, attaches four list adapters for current,
 * top-three, last-six-cycles and comparison data, and builds a PMSModel from the activity and user
 * storage. The page name and activity label choose between two strings by prime status. The title
 * bar's right icon opens a web view whose URL comes from a string resource, while the info click
 * only records a tracking event. If the PMS red point is lit, it is drawn on the current-section
 * title and clickPMS is called. onDestroy resets the NPS cached-data mark for the analysis type.
 */
package com.bm.android.thermometer.module.analyze

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.Nps

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.databinding.ActivityPmsBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PMSActivity : Hilt_PMSActivity() {

    override fun getPageName(): String = if (userStorage.isPrime()) "经前综合症页" else "上锁经前综合症页"
    override fun getActivityLabel(): String? = if (userStorage.isPrime()) "经前综合症页" else "上锁经前综合症页"

    @Inject
    lateinit var markManager: MarkManager

    lateinit var binding: ActivityPmsBinding

    lateinit var model: PMSModel

    lateinit var topThreePMSAdapter: TopThreePMSAdapter
    lateinit var lastSixCyclesPMSAdapter: LastSixCyclesPMSAdapter
    lateinit var currentPMSAdapter: CurrentPMSAdapter
    lateinit var pmsCompareAdapter: PMSCompareAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityPmsBinding>(this, R.layout.activity_pms)
        binding.lifecycleOwner = this
        // Each click handler also reports its view to SensorsDataAutoTrackHelper after doing its
        // own work.
        binding.titleBar.setOnRightIconClickListener(View.OnClickListener { view: View? ->
            ARouter.getInstance()
                .build("/base/feoWebView")
                .withString(
                    "WEBVIEW_URL",
                    getString(R.string.pms_description)
                )
                .navigation(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })

        // All four adapters are created with this activity as their context and attached before
        // the model is built.
        currentPMSAdapter = CurrentPMSAdapter(this)
        binding.rvCurrent.setAdapter(currentPMSAdapter)
        topThreePMSAdapter = TopThreePMSAdapter(this)
        binding.rvHistoryTopThree.setAdapter(topThreePMSAdapter)
        lastSixCyclesPMSAdapter = LastSixCyclesPMSAdapter(this)
        binding.rvHistory.setAdapter(lastSixCyclesPMSAdapter)
        pmsCompareAdapter = PMSCompareAdapter(this)
        binding.rvCompare.setAdapter(pmsCompareAdapter)

        binding.titleBar.setInfoClickListener(View.OnClickListener { view: View ->
            SensorsDataManager.getInstance().track("ClickPMSHyperlink", null)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })

        model = PMSModel(this, userStorage)

        //经前综合症的标题红点
        if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.PMS)) {
            val drawable = resources.getDrawable(R.drawable.shape_special_reminder_red_point)
            // setCompoundDrawables draws nothing for a drawable without bounds, so the dot is
            // sized to its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            binding.tvCurrentTitle.setCompoundDrawables(null, null, drawable, null)
            // Called only on the branch where the item was lit, right after the dot is drawn on
            // the title.
            analyzeRedPoint.clickPMS()
        }
    }


    override fun onDestroy() {
        // Runs before super.onDestroy and stores false, with the ANALYSIS NPS type's value passed
        // as a Long in the third argument.
        markManager.setBooleanAndTimestamp(
            MarkEnum.NPS_MODULE_CACHED_DATA,
            false,
            Nps.Type.ANALYSIS.value.toLong()
        )
        super.onDestroy()
    }
}
