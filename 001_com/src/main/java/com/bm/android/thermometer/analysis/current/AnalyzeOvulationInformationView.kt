package com.bm.android.thermometer.analysis.current

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.databinding.UiOvulationInformationBinding
import com.bm.android.thermometer.sys.widgets.RichTextManager

/**
 * The ovulation row of an intelligent-interaction item (ui_ovulation_information): the ovulation
 * date, its message and a red point.
 */
class AnalyzeOvulationInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UiOvulationInformationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(time: String, message: String) {
        binding.tvOvulationDate.text = time
        RichTextManager.getInstance().setSpanText(binding.tvOvulationInformationMessage, message)
    }

    fun checkShowRedPoint(show: Boolean) {
        binding.ivRedPoint.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The view gets no confirmed/predicted state, so it shows the ovulation-day icon. */
    fun setOvulationIcon() = binding.ivOvulationData.setImageResource(R.drawable.analysis_icon_ovulationday)
}
