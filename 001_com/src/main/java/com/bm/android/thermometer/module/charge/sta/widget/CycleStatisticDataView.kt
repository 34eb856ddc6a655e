/*
 * Inflates a layout that shows a day count and a description line. setDaysFormat and setDaysCount
 * each store their value and then re-render through showDays, so they can be called in either
 * order. Until a count is set, the count is shown as "-". The formatted string goes through
 * RichTextManager to become styled text. When the count is the placeholder, the text is also moved
 * down and re-aligned vertically.
 */
package com.bm.android.thermometer.module.charge.sta.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.analysis.databinding.UiCycleStatisticDataBinding
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.span.VerticalAlignTextSpan

/**
 * description : 周期统计数据View
 */
class CycleStatisticDataView : LinearLayout {
    val binding = UiCycleStatisticDataBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var format: String = ""
    /**
     * -1 means no count has been set yet, and it is rendered as "-".
     */
    private var dayCount = -1

    fun setDaysFormat(format: String) {
        this.format = format
        showDays()
    }

    fun setDaysCount(days: Int) {
        this.dayCount = days
        showDays()
    }

    private fun showDays() {
        val days = if (dayCount == -1) {
            "-"
        } else {
            dayCount.toString()
        }
        // A format with a second positional argument also gets a unit. common_unit_day2 is used
        // when the count is above 0, and common_unit_day1 for 0 or the placeholder. Example: with
        // format "%1$s%2$s" and dayCount 5, the text is "5" followed by common_unit_day2.
        if (format.contains("%2\$s")) {
            val unit = if (dayCount > 0) {
                context.getString(R.string.common_unit_day2)
            } else {
                context.getString(R.string.common_unit_day1)
            }
            binding.tvDays.text = RichTextManager.getInstance().getSpannableString(
                context,
                String.format(format, days, unit)
            )
        } else {
            // A format with only one argument receives just the days text.
            binding.tvDays.text = RichTextManager.getInstance().getSpannableString(
                context,
                String.format(format, days)
            )
        }

        // The top margin switches between 25dp for the placeholder and 15dp for a real count, so
        // every call resets it to one or the other.
        if (dayCount == -1) {
            // 天数为占位值时需要居中
            (binding.tvDays.layoutParams as ViewGroup.MarginLayoutParams).topMargin = CommonUtil.dpToPx(25f)

            // 天数文本也需要调整字体的垂直对齐方式
            val spannable = SpannableString(binding.tvDays.text)

            // Collects every size span in the full text, as produced by RichTextManager.
            val sizeSpans = spannable.getSpans(
                0,
                spannable.length,
                AbsoluteSizeSpan::class.java
            )
            // Each size span gets a VerticalAlignTextSpan over the same range, using the same size
            // and the textMain color.
            for (sizeSpan in sizeSpans) {
                spannable.setSpan(
                    VerticalAlignTextSpan(
                        sizeSpan.size,
                        context.resources.getColor(R.color.textMain)
                    ),
                    spannable.getSpanStart(sizeSpan),
                    spannable.getSpanEnd(sizeSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The new spans were added to a new SpannableString built from the text, so it has to
            // be assigned back to be shown.
            binding.tvDays.text = spannable
        } else {
            // 天数正常时，布局要重置
            (binding.tvDays.layoutParams as ViewGroup.MarginLayoutParams).topMargin = CommonUtil.dpToPx(15f)
        }
    }

    /**
     * Sets the description directly; this does not touch the day text or the margins.
     */
    fun setDataDesc(desc: String) {
        binding.tvDesc.text = desc
    }
}
