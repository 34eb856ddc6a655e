/*
 * Applies a new period selection. It first switches to tag 2 if that tag is valid, then shows a
 * progress dialog. In the lifecycle scope it loads period data, replaces the selection, refreshes
 * the align tag and rebuilds the chart entries.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper

internal class PeriodSelectionHandler(
    private val activity: OverlayCurveComposeActivity
) : (List<PeriodInfo>) -> Unit {
    override fun invoke(periodInfoList: List<PeriodInfo>) {
        // 标签 2 可用且未选中时，切换到标签 2
        if (activity.viewModel.validPeriodTags[2] &&
            activity.viewModel.selectedPeriodTag.value != 2
        ) {
            activity.viewModel.selectedPeriodTag.value = 2
        }

        // The dialog opens before the launch, so DismissLoadPageProgressOnResult has a dialog to
        // close when the block ends.
        DialogHelper.showProgressDialog(activity)
        activity.lifecycleScope.launchWithCatch(
            onResult = DismissLoadPageProgressOnResult
        ) {
            DataLoadHelper.loadTPeriodData(activity)

            // Clearing first makes the new list replace the old selection instead of adding to it.
            activity.viewModel.selectedPeriods.clear()
            activity.viewModel.selectedPeriods.addAll(periodInfoList)
            activity.viewModel.refreshAlignTag()
            activity.viewModel.loadChartEntrys(activity.isDemo.value, activity.systemUnit)
        }
    }
}
