/*
 * Draws the popup that the LH chart shows for a highlighted entry. The chart owner first supplies
 * a map from x positions to LH model wrappers. For each highlighted entry, refreshContent looks up
 * the wrapper by the entry's x, fills in a tinted result symbol, the time, a value and an optional
 * unit, and re-applies the skinned backgrounds. It then hands over to the base mark view.
 */
package com.bm.android.thermometer.module.curve.special.lh.widgets

import android.content.Context
import android.util.LongSparseArray
import android.view.LayoutInflater

import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.PDGTestResult

import com.basic.util.DrawableTintUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil
import com.bm.android.thermometer.databinding.UiMarkViewVerticalLhBinding
import com.bm.android.thermometer.module.curve.parent.LhModelWrapper
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper
import com.bm.android.thermometer.utils.SkinUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import java.util.Date

class LhMarkView(context: Context) :
    LollyMarkView(
        context,
        R.layout.ui_mark_view_vertical_lh
    ) {

    private lateinit var binding: UiMarkViewVerticalLhBinding
    /**
     * Keyed by the chart x value as a long. It must be set through setRealXBeanShowXMapping before
     * the first refreshContent.
     */
    private var realXToLhModelWrapper: LongSparseArray<LhModelWrapper>? = null

    init {
        // Inflates with attachToParent true, so the views become children of this mark view.
        UiMarkViewVerticalLhBinding.inflate(LayoutInflater.from(context), this, true)
            .let {
                binding = it
            }
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Throws a NullPointerException if the mapping was never set.
        val realXToLhModelWrapper = realXToLhModelWrapper!!
        // The float x is cut to a long, so 12.0f and 12.7f both look up key 12.
        val modelWrapper = realXToLhModelWrapper.get(e.x.toLong())
        // With no wrapper at this x, the views keep whatever the previous entry put in them.
        if (modelWrapper != null) {
            val drawable =
                resources.getDrawable(LhDeviceDataConvertHelper.convertConcentrationToSymbol(modelWrapper.stripTestResult))
            binding.lhType.setImageDrawable(
                DrawableTintUtil.tintDrawable(
                    drawable,
                    SkinUtil.getPrimaryColor(context)
                )
            )
            binding.lhTime.text = TimeUtil.showHourMinuteSecFormat(
                context, Date(TimeUtil.getTimeInMillis(modelWrapper.timestamp))
            )
            binding.lhTime.setTextColor(SkinUtil.getPrimaryColor(context))

            val stripTestResult = modelWrapper.stripTestResult
            // An ovulation result shows its lh number as text, a PDG result shows the potency text
            // from the helper, and any other type shows an empty string.
            val value = when (stripTestResult) {
                is OvulationTestResult -> stripTestResult.lh.toString()

                is PDGTestResult -> Ivy301ServiceUtil.getShowPotency(context, stripTestResult)

                else -> ""
            }
            // The unit is shown only for PDG results; otherwise it is removed from the layout.
            if (stripTestResult is PDGTestResult) {
                binding.tvUnit.visibility = VISIBLE
                binding.tvUnit.text = Ivy301ServiceUtil.getShowUnit(context, stripTestResult)
            } else {
                binding.tvUnit.visibility = GONE
            }

            val showType = Ivy301ServiceUtil.getShowType(context, stripTestResult)
            // Falls back to "LH" when the helper returns null or an empty string.
            binding.tvType.text = if (showType.isNullOrEmpty()) "LH" else showType
            binding.lhDate.text = value
            // The backgrounds are fetched through SkinUtil on every refresh, so a skin change
            // shows the next time an entry is highlighted.
            binding.lhTop.background =
                SkinUtil.getDrawable(context, R.drawable.shape_vertical_curve_lh_top)
            binding.lhBottom.background =
                SkinUtil.getDrawable(context, R.drawable.shape_vertical_curve_lh_bottom)
        }
        // The base refresh runs whether or not a wrapper was found.
        super.refreshContent(e, highlight)
    }

    /**
     * The map is held by reference, so changes the caller later makes to it show up in later
     * lookups.
     */
    fun setRealXBeanShowXMapping(realXToLhModelWrapper: LongSparseArray<LhModelWrapper>) {
        this.realXToLhModelWrapper = realXToLhModelWrapper
    }

    companion object {
        const val TAG = "lhText"
    }
}
