/*
 * Fills the popup shown when a point on an LH chart is highlighted. refreshContent looks up the
 * wrapper stored in Ivy2DataHelper.map under the entry's x value as a Long. If one is found, it
 * writes the LH percentage, the test time in the skin's primary color, the result text and the
 * skinned top and bottom backgrounds. With no match the views keep their previous content. The
 * base refreshContent runs in both cases.
 */
package com.bm.android.thermometer.module.curve.ivy103

import android.content.Context
import android.view.LayoutInflater
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bodystatus.helper.TestPaperRecordHelper
import com.bm.android.thermometer.databinding.UiMarkViewVertical201LhBinding
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataHelper
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataWrapper
import com.bm.android.thermometer.module.curve.special.lh.widgets.LollyMarkView
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.util.Date
import kotlin.math.roundToInt

class Ivy103MarkView(context: Context): LollyMarkView(context, R.layout.ui_mark_view_vertical_201_lh) {
    private val binding: UiMarkViewVertical201LhBinding = UiMarkViewVertical201LhBinding.inflate(
        LayoutInflater.from(context),
        this, true)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        val ivyWrapper: Ivy2DataWrapper? = Ivy2DataHelper.map[e.x.toLong()]
        if (ivyWrapper != null){
            // LH is scaled so that 25 reads as 100%: an lh of 10 gives 40%, and an lh of 50 gives
            // 200, which is shown as >200%.
            val percent = (ivyWrapper.result.lh * 100 / 25f).roundToInt()
            binding.lhPercent.text = if (percent >= 200) ">200%" else "$percent%"
            binding.lhTime.text = TimeUtil.showHourMinuteSecFormat(context, Date(TimeUtil.getTimeInMillis(ivyWrapper.result.timestamp)))
            binding.lhTime.setTextColor(SkinUtil.getPrimaryColor(context))
            binding.lhResult.text = TestPaperRecordHelper.getTestPaperResult(context, ivyWrapper.result as StripTestResult)
            binding.lhTop.background = SkinUtil.getDrawable(context, com.base.libs.R.drawable.shape_vertical_curve_lh_top)
            binding.lhBottom.background = SkinUtil.getDrawable(context, com.base.libs.R.drawable.shape_vertical_curve_lh_bottom)
        }

        super.refreshContent(e, highlight)
    }
}
