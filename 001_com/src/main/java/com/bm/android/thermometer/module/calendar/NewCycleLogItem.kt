/*
 * Shows one cycle log row that inflates its own binding and fills its icon, title and divider from
 * NewCycleLogItem styleable attributes. Tapping the row opens PeriodAnalysisActivity with the
 * title and bodyStatusType.
 */
package com.bm.android.thermometer.module.calendar

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemNewCycleLogBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewCycleLogItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sent as the "data" extra. It is read when the row is tapped, so it can be set after
     * construction.
     */
    var bodyStatusType: String = "TEMPERATURE"

    init {
        val binding = ItemNewCycleLogBinding.inflate(LayoutInflater.from(context), this, true)

        context.obtainStyledAttributes(attrs, R.styleable.NewCycleLogItem).apply {
            // Attributes are read by index: 0 is the icon (0 if missing), 2 is the title, and 1
            // shows the divider, defaulting to false.
            binding.ivIcon.setImgId(getResourceId(0, 0))
            binding.tvTitle.text = getText(2)
            // INVISIBLE keeps the divider's space in the layout when it is hidden.
            binding.divider.visibility = if (getBoolean(1, false)) View.VISIBLE else View.INVISIBLE
            recycle()
        }

        binding.root.setOnClickListener {
            context.startActivity(Intent(context, PeriodAnalysisActivity::class.java).apply {
                putExtra("title", binding.tvTitle.text)
                putExtra("data", bodyStatusType)
            })
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
