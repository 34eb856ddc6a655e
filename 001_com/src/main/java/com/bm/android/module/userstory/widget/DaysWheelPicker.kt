/*
 * Dialog with a wheel of 1 to 30 days. On save it passes the chosen zero-based position to the
 * callback, then dismisses with an animation.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.TypedValue

import com.bm.android.module.userstory.R
import com.bm.android.thermometer.widgets.AlertV2BaseView
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo
import com.bm.android.thermometer.sys.widgets.wheel.WheelView

import java.util.ArrayList

import javax.inject.Inject

class DaysWheelPicker @Inject constructor(context: Context) : AlertV2BaseView<Int>(context) {

    init {
        initTitleView(R.layout.alert_period_days, R.string.femometer_tribe_poll_ends)
        setCancelText(R.string.common_button_cancel)
        setConfirmText(R.string.common_button_save)
    }

    /**
     * Declared after the first init block, so initTitleView has already run when this lookup
     * happens.
     */
    private val wheelTimeFormat: WheelView = findViewById(R.id.wheel_period_days)

    init {
        val adapter = WheelTextAdapter(this.context)
        adapter.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f, context.resources.displayMetrics
            ).toInt()
        )
        wheelTimeFormat.adapter = adapter
        val format12 = context.getString(R.string.common_unit_day1)
        val format24 = context.getString(R.string.common_unit_day2)
        val wheelData: MutableList<WheelTextInfo> = ArrayList()

        var index = 0
        while (index < 30) {
            // Item index 0 is labelled "1" with common_unit_day1, and every later item uses
            // common_unit_day2, so the labels run from 1 to 30.
            wheelData.add(WheelTextInfo(index, "${index + 1} ${if(index == 0) format12 else format24}", false))
            ++index
        }
        adapter.setData(wheelData)
        // Position 6 preselects the item labelled 7.
        wheelTimeFormat.setSelection(6)
    }

    override fun doConfirm() {
        if(callback != null){
            // Sends the position, not the label, so choosing 7 sends 6.
            callback.doCallback(wheelTimeFormat.selectedItemPosition)
        }

        dismissByAnimation()
    }
}
