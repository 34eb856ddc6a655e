/*
 * A two-row wheel dialog for choosing the water volume unit. Row 0 is fluid ounces and row 1 is
 * millilitres. Saving hands the chosen row position, not a unit value, to the callback and then
 * closes the dialog.
 */
package com.bm.android.thermometer.module.bodylog.water

import android.content.Context
import cn.belvatix.be.model.bodystatus.Water
import com.bm.android.thermometer.R
import com.bm.android.thermometer.widgets.AlertV2BaseView
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo
import com.bm.android.thermometer.sys.widgets.wheel.WheelView

/**
 * 喝水容量单位
 */
class AlertWaterUnit : AlertV2BaseView<Int> {

    private val wheelUnit : WheelView

    constructor(context: Context) : super(context) {
        initTitleView(R.layout.alert_time_format, R.string.water_cup_capacity_unit)
        setCancelText(R.string.common_button_cancel)
        setConfirmText(R.string.common_button_save)
        wheelUnit = findViewById(R.id.wheel_time_format)

        val adapter =
            WheelTextAdapter(
                getContext()
            )
        wheelUnit.setAdapter(adapter)

        val list = ArrayList<WheelTextInfo>()
        list.add(WheelTextInfo(0, WaterSettingHelper.getWaterUnit(context, Water.Unit.FLOZ), false))
        list.add(WheelTextInfo(1, WaterSettingHelper.getWaterUnit(context, Water.Unit.ML), false))

        adapter.data = list
        // The wheel opens on the unit currently in use. Any unit other than ML falls back to row
        // 0, the FLOZ row.
        wheelUnit.setSelection(if (WaterSettingHelper.waterUnit == Water.Unit.ML) 1 else 0)
    }

    /**
     * The callback receives a plain position, so it must read 0 as FLOZ and 1 as ML, following the
     * order of the list built in the constructor.
     */
    override fun doConfirm() {
        callback?.let {
            callback.doCallback(wheelUnit.selectedItemPosition)
        }
        dismissByAnimation()
    }
}
