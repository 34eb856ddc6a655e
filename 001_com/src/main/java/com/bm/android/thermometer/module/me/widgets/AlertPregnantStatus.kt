/*
 * Shows a titled wheel-picker dialog with one text row per list entry, and on confirm reports the
 * chosen row index through the base class callback.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context

import com.bm.android.thermometer.R
import com.bm.android.thermometer.widgets.AlertV2BaseView
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo
import com.bm.android.thermometer.sys.widgets.wheel.WheelView

class AlertPregnantStatus(context: Context, title: Int, list: List<String>) : AlertV2BaseView<Int>(context) {
    private var position = 0
    private val wheel: WheelView

    init {
        initTitleView(R.layout.alert_select_single_common, title)
        setConfirmText(R.string.common_button_save)
        setCancelText(R.string.common_button_cancel)
        wheel = findViewById(R.id.wheel)
        // Each string becomes a WheelTextInfo whose id is its list index, so a wheel position maps
        // straight back to the list.
        wheel.setAdapter(WheelTextAdapter(context))
        (wheel.adapter as WheelTextAdapter).setData(list.mapIndexed { index: Int, item: String ->
            WheelTextInfo(
            index, item, false
            )
        } as ArrayList<WheelTextInfo>)
        wheel.setSelection(position)
    }

    fun setSelect(position: Int) {
        wheel.setSelection(position)
    }

    override fun doConfirm() {
        dismissByAnimation()
        if (callback != null) {
            // Reads the wheel's live position at confirm time, so the callback gets whatever
            // setSelect or the user last chose.
            callback.doCallback(wheel.selectedItemPosition)
        }
    }
}
