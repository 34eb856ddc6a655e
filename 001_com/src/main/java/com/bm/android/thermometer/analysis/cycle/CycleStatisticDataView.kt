/*
 * Shows a day count inside a caller-supplied format string and renders it as rich text, with a
 * description line below it. Setting either the format or the count re-renders, so the text stays
 * right whichever is set last. A count of -1 is shown as "-" and gets its own styling and top
 * margin.
 */
package com.bm.android.thermometer.analysis.cycle

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.base.strings.femometer.R
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.databinding.UiCycleStatisticDataBinding
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.span.VerticalAlignTextSpan

class CycleStatisticDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = UiCycleStatisticDataBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * An empty format renders as empty text until setDaysFormat is called.
     */
    private var format = ""
    /**
     * -1 means no value yet and is shown as "-".
     */
    private var dayCount = -1

    public fun setDaysFormat(format: String) {
        // 如 <font color='#71D1B4'><strong>%1\$s</strong></font>天
        this.format = format
        showDays()
    }

    fun setDaysCount(count: Int) {
        this.dayCount = count
        showDays()
    }

    private fun showDays() {

        val daysStr = if (dayCount == -1) {
            "-"
        } else {
            dayCount.toString()
        }


        // A format with a second argument also gets a unit: common_unit_day2 for counts above
        // zero, otherwise common_unit_day1, which includes zero and the "-" case.
        if (format.contains("%2\$s")) {
            val dayUnit = if (dayCount > 0) {
                context.getString(R.string.common_unit_day2)
            } else {
                context.getString(R.string.common_unit_day1)
            }
            binding.tvDays.text = RichTextManager.getInstance()
                .getSpannableString(
                    context,
                    String.format(
                        format,
                        daysStr,
                        dayUnit
                    )
                )
        } else {
            binding.tvDays.text = RichTextManager.getInstance()
                .getSpannableString(context, String.format(format, daysStr))
        }


        // For the "-" placeholder, the top margin is 25dp instead of 15dp. Each size span is also
        // overlaid with a VerticalAlignTextSpan of the same size in the textMain color.
        if (dayCount == -1) {
            (binding.tvDays.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                CommonUtil.dpToPx(25f)

            // SpannableString copies the spans of the rendered text, so the extra spans can be
            // added without changing the TextView's current text.
            val spannableString = SpannableString(binding.tvDays.text)

            val spans =
                spannableString.getSpans(0, spannableString.length, AbsoluteSizeSpan::class.java)
            for (span in spans) {
                spannableString.setSpan(
                    VerticalAlignTextSpan(
                        span.size,
                        context.resources.getColor(com.base.libs.R.color.textMain)
                    ),
                    spannableString.getSpanStart(span),
                    spannableString.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvDays.text = spannableString
        } else {
            (binding.tvDays.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                CommonUtil.dpToPx(15f)
        }
    }

    public fun setDataDesc(desc: String) {
        binding.tvDesc.text = desc
    }

}
