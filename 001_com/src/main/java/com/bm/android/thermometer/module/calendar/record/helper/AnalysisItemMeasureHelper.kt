/*
 * Measures the widest time text and the widest cycle-day text across analysis list items, using
 * one shared Paint at a 14dp text size, so that columns can be sized alike. Each measure method
 * fills the same two cached widths and returns them as [timeWidth, periodWidth]. Once both widths
 * are non-zero, every measure method returns the cache without measuring. The cycle-day width is
 * capped at 75dp. Because the cache is shared by all list kinds, reset() must be called before
 * measuring a different list.
 */
package com.bm.android.thermometer.module.calendar.record.helper

import android.content.Context
import android.graphics.Paint

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.PDGTestResult
import cn.belvatix.be.model.bodystatus.PregnancyTestResult

import com.basic.util.CommonUtil
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting
import com.bm.android.thermometer.module.calendar.record.analysis.PeriodAnalysisItem
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import com.bm.android.thermometer.widgets.adapter.LollyExpandedAdapter

import kotlin.math.max
import kotlin.math.min

/**
 * 计算每一项里文本的最大宽度
 *
 */
object AnalysisItemMeasureHelper {

    /**
     * These cached results are shared by all four measure methods and stay set until reset().
     */
    private var maxTimeWidth = 0
    private var maxPeriodWidth = 0
    private var defaultMaxPeriodWidth = CommonUtil.dpToPx(75f)

    private val paint = Paint()
    private var textSize = CommonUtil.dpToPx(14f)

    /**
     * 获取最大文本宽度
     */
    fun measureMaxWidth(context: Context, setting: IAnalysisItemSetting, itemList: List<ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView>>): IntArray {
        // This is a cache hit: both widths were set by an earlier call, possibly from a different
        // measure method.
        if(maxTimeWidth != 0 && maxPeriodWidth != 0) return intArrayOf(maxTimeWidth, maxPeriodWidth)
        // The flag becomes true once the capped period width reaches the 75dp cap; after that only
        // the time width can still grow. For example, at density 2 the cap is 150px, so a 180px
        // cycle-day text gives min(180,150)=150, which equals the cap, and later items skip the
        // period comparison.
        var maxPeriodWidthWithoutLeft = false
        paint.textSize = textSize.toFloat()
        itemList.forEach {
            it.childList.forEach { bodyStatusModelWithView ->
                val bodyStatusModel = bodyStatusModelWithView.bodyStatusModel
                val itemTime: Int = bodyStatusModel.timestamp
                val timeWidth = paint.measureText(setting.getTime(context, itemTime)).toFloat()
                val periodWidth = paint.measureText(setting.getCycleDays(context, itemTime))
                if(maxPeriodWidthWithoutLeft) {
                    // Float widths are truncated to Int here, so 87.6 becomes 87.
                    maxTimeWidth = max(maxTimeWidth.toFloat(), timeWidth).toInt()
                } else {//算最后一列 &左边文字的最大宽度
                    maxTimeWidth = max(maxTimeWidth.toFloat(), timeWidth).toInt()
                    maxPeriodWidth = max(maxPeriodWidth.toFloat(), periodWidth).toInt()
                    maxPeriodWidth = limitPeriodWidth(maxPeriodWidth)
                    maxPeriodWidthWithoutLeft = maxPeriodWidth == defaultMaxPeriodWidth
                }
            }
        }
        return intArrayOf(maxTimeWidth, maxPeriodWidth)
    }

    /**
     * 经期左侧宽度
     */
    fun measurePeriodWidth(context: Context, itemList: List<ExpandableRecyclerAdapter.Item<String, PeriodInfo>>): IntArray{
        if(maxTimeWidth != 0 && maxPeriodWidth != 0) return intArrayOf(maxTimeWidth, maxPeriodWidth)

        paint.textSize = textSize.toFloat()
        itemList.forEach {
            it.childList.forEach { period ->
                val timeWidth = paint.measureText(PeriodAnalysisItem.getTime(context, period.menstruationStartTime, period.periodDuration)).toFloat()
                maxTimeWidth = max(maxTimeWidth.toFloat(), timeWidth).toInt()
                // Period rows have no cycle-day column, so the period width stays 0. That also
                // leaves the cache check above unmet, so a later call measures again.
                maxPeriodWidth = 0
            }
        }
        return intArrayOf(maxTimeWidth, maxPeriodWidth)
    }

    /**
     * 阴转阳左侧宽度
     */
    fun measurePDGTestWidth(context: Context, setting: IAnalysisItemSetting, itemList: List<List<PDGTestResult>>): IntArray{
        if(maxTimeWidth != 0 && maxPeriodWidth != 0) return intArrayOf(maxTimeWidth, maxPeriodWidth)
        var maxPeriodWidthWithoutLeft = false
        paint.textSize = textSize.toFloat()
        itemList.forEach {
            // Only the first result of each group is measured, so every inner list must be
            // non-empty or the indexing throws.
            val itemTime = it[0].timestamp
            val timeWidth = paint.measureText(setting.getTime(context, itemTime)).toFloat()
            val periodWidth = paint.measureText(setting.getCycleDays(context, itemTime))
            if(maxPeriodWidthWithoutLeft) {
                maxTimeWidth = max(maxTimeWidth.toFloat(), timeWidth).toInt()
            } else {//算最后一列 &左边文字的最大宽度
                maxTimeWidth = max(maxTimeWidth.toFloat(), timeWidth).toInt()
                maxPeriodWidth = max(maxPeriodWidth.toFloat(), periodWidth).toInt()
                maxPeriodWidth = limitPeriodWidth(maxPeriodWidth)
                maxPeriodWidthWithoutLeft = maxPeriodWidth == defaultMaxPeriodWidth
            }
        }
        return intArrayOf(maxTimeWidth, maxPeriodWidth)
    }

    /**
     * 试纸左侧宽度
     */
    fun measureStripTestWidth(context: Context, setting: IAnalysisItemSetting, itemList: List<List<PregnancyTestResult>>): IntArray{
        if(maxTimeWidth != 0 && maxPeriodWidth != 0) return intArrayOf(maxTimeWidth, maxPeriodWidth)
        var maxPeriodWidthWithoutLeft = false
        paint.textSize = textSize.toFloat()
        itemList.forEach {
            // As with the PDG groups, each group is measured by its first result and must hold at
            // least one.
            val itemTime = it[0].timestamp
            val timeWidth = paint.measureText(setting.getTime(context, itemTime)).toFloat()
            val periodWidth = paint.measureText(setting.getCycleDays(context, itemTime))
            if(maxPeriodWidthWithoutLeft) {
                maxTimeWidth = max(maxTimeWidth.toFloat(), timeWidth).toInt()
            } else {//算最后一列 &左边文字的最大宽度
                maxTimeWidth = max(maxTimeWidth.toFloat(), timeWidth).toInt()
                maxPeriodWidth = max(maxPeriodWidth.toFloat(), periodWidth).toInt()
                maxPeriodWidth = limitPeriodWidth(maxPeriodWidth)
                maxPeriodWidthWithoutLeft = maxPeriodWidth == defaultMaxPeriodWidth
            }
        }
        return intArrayOf(maxTimeWidth, maxPeriodWidth)
    }



    /**
     * Clamps a width to the cap; a result equal to the cap is what sets the skip flag in the
     * callers.
     */
    private fun limitPeriodWidth(maxPeriodWidth: Int): Int {
        return min(maxPeriodWidth, defaultMaxPeriodWidth)
    }

    /**
     * Clears the cache so the next measure call recomputes; this is needed whenever the data or
     * the list type changes.
     */
    fun reset() {
        maxTimeWidth = 0
        maxPeriodWidth = 0
    }
}
