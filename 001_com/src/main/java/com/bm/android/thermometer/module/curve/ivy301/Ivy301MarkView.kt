/*
 * Fills the marker that pops up over a highlighted point on the LH chart. It uses the entry's x
 * value as a timestamp key into Ivy2DataHelper.map to find the stored test result. From that
 * result it draws the tinted symbol, the time, the potency and its unit, all in the skin's primary
 * colour.
 */
package com.bm.android.thermometer.module.curve.ivy301

import android.content.Context
import android.view.LayoutInflater
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.util.DrawableTintUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil
import com.bm.android.thermometer.databinding.UiMarkViewVerticalLhIvy301Binding
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataHelper
import com.bm.android.thermometer.module.curve.special.lh.widgets.LollyMarkView
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper
import com.bm.android.thermometer.utils.SkinUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.util.Date

class Ivy301MarkView(context: Context) : LollyMarkView(context, R.layout.ui_mark_view_vertical_lh_ivy301) {
    /**
     * Inflated with attachToParent true, so the binding's views become children of this marker
     * view.
     */
    private val binding: UiMarkViewVerticalLhIvy301Binding = UiMarkViewVerticalLhIvy301Binding.inflate(LayoutInflater.from(context), this, true)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val timestamp: Long = e.x.toLong()
        // If the map has no entry for this x, the views keep whatever content they showed before
        // and only the base refresh runs.
        val ivy2DataWrapper = Ivy2DataHelper.map[timestamp]
        ivy2DataWrapper?.let {
            // The casts here and below require the wrapped result to be a StripTestResult. Any
            // other subtype throws.
            val id = LhDeviceDataConvertHelper.convertConcentrationToSymbol(it.result as StripTestResult)
            val resource = resources.getDrawable(id)
            val drawable = DrawableTintUtil.tintDrawable(resource, SkinUtil.getPrimaryColor(context))
            binding.lhType.setImageDrawable(drawable)
            // The result's own timestamp is turned into milliseconds and shown as
            // hour:minute:second.
            binding.lhTime.text = TimeUtil.showHourMinuteSecFormat(context, Date(TimeUtil.getTimeInMillis(it.result.timestamp)))
            binding.lhTime.setTextColor(SkinUtil.getPrimaryColor(context))
            binding.tvType.text = context.getString(R.string.lh)
            val showPotency = Ivy301ServiceUtil.getShowPotency(context, it.result as StripTestResult)
            binding.tvData.text = showPotency
            binding.tvUnit.text = Ivy301ServiceUtil.getShowUnit(context, it.result as StripTestResult)
            binding.lhTop.background = SkinUtil.getDrawable(context, R.drawable.shape_vertical_curve_lh_top)
            binding.lhBottom.background = SkinUtil.getDrawable(context, R.drawable.shape_vertical_curve_lh_bottom)
        }
        // Called after the views are filled, so whatever the base class does with the layout sees
        // the new content.
        super.refreshContent(e, highlight)
    }

    companion object {
        const val TAG = "lhText"
    }
}
