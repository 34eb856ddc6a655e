/*
 * Shows the marker for a tapped point on an LH chart: it looks up the stored record for the
 * point's x value and fills the marker's icon, time and result text from it. The icon is the
 * result's concentration symbol tinted with the skin's primary color. The time text uses the same
 * color. If no record matches the x value, the marker keeps whatever it showed last, and the
 * parent's refresh still runs.
 */
package com.bm.android.thermometer.module.curve.ivy2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import cn.belvatix.be.model.bodystatus.StripTestResult

import com.basic.util.DrawableTintUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiMarkViewVerticalLhBinding
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper
import com.bm.android.thermometer.module.curve.special.lh.widgets.LollyMarkView
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper
import com.bm.android.thermometer.utils.SkinUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import java.util.Date

@SuppressLint("ViewConstructor")
class LhIvy2MarkView(context: Context) : LollyMarkView(context, R.layout.ui_mark_view_vertical_lh) {

    companion object {
        const val TAG = "lhText"
    }

    /**
     * Inflated straight into this view in init, so it is ready before any refreshContent call.
     */
    private lateinit var binding: UiMarkViewVerticalLhBinding

    init {
        binding = UiMarkViewVerticalLhBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The chart's x value is converted to Long to use as the map key, so any fractional part
        // is dropped; a missing key gives null and skips all the updates below.
        val dataW = Ivy2DataHelper.map[e.x.toLong()]
        dataW?.let {
            // Assumes every stored result is a StripTestResult; any other type would fail this
            // cast.
            val icon = resources.getDrawable(
                LhDeviceDataConvertHelper.convertConcentrationToSymbol(
                    it.result as StripTestResult
                )
            )
            val drawable = DrawableTintUtil.tintDrawable(icon, SkinUtil.getPrimaryColor(context))
            binding.lhType.setImageDrawable(drawable)

            binding.lhTime.text = TimeUtil.showHourMinuteSecFormat(
                context, Date(TimeUtil.getTimeInMillis(it.result.timestamp))
            )
            binding.lhTime.setTextColor(SkinUtil.getPrimaryColor(context))
            // The view named as a date receives the formatted test result, not a date.
            binding.lhDate.text = TestPaperRecordHelper.getTestPaperResult(context, it.result)

            binding.lhTop.background =
                SkinUtil.getDrawable(context, R.drawable.shape_vertical_curve_lh_top)
            binding.lhBottom.background =
                SkinUtil.getDrawable(context, R.drawable.shape_vertical_curve_lh_bottom)
        }
        // Runs last and outside the null check, so the base marker's own handling happens whether
        // or not a record was found.
        super.refreshContent(e, highlight)
    }


}
