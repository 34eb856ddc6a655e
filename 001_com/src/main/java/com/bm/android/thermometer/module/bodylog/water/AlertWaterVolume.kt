/*
 * A wheel dialog that lists container volumes from the helper's minimum to its maximum in fixed
 * steps. It opens on the current cup volume, and saving returns the chosen volume as an Int before
 * closing the dialog.
 */
package com.bm.android.thermometer.module.bodylog.water

import android.content.Context
import com.bm.android.thermometer.R
import com.bm.android.thermometer.widgets.AlertV2BaseView
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo
import com.bm.android.thermometer.sys.widgets.wheel.WheelView

/**
 * 喝水容器容量
 */
class AlertWaterVolume : AlertV2BaseView<Int> {

    private val wheelVolume: WheelView

    constructor(context: Context) : super(context) {
        initTitleView(R.layout.alert_time_format, R.string.water_container_volume)
        setCancelText(R.string.common_button_cancel)
        setConfirmText(R.string.common_button_save)
        wheelVolume = findViewById(R.id.wheel_time_format)

        val adapter =
            WheelTextAdapter(
                getContext()
            )
        wheelVolume.setAdapter(adapter)

        val min = WaterSettingHelper.getVolumeMin()
        val max = WaterSettingHelper.getVolumeMax()
        val step = WaterSettingHelper.getVolumeInterval()

        // A zero or negative step would never reach max, so the loop below would not end.
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }

        var i = min
        // The list includes min and every step up to max. For example, min 100, max 500 and step
        // 50 give 100, 150 … 500, which is nine rows. A max that falls between steps is left out.
        while (i <= max) {
            volumeList.add(WheelTextInfo(0, i.toString(), false))
            i += step
        }

        adapter.data = volumeList

        // 选中当前杯子容量对应的项
        volumeList.forEachIndexed { index, wheelTextInfo ->
            if (wheelTextInfo.text == WaterSettingHelper.cupWaterVolume.toString()) {
                wheelVolume.setSelection(index)
            }
        }
    }

    /**
     * This initializer runs before the constructor body, so the list already exists when the
     * constructor fills it.
     */
    private val volumeList = ArrayList<WheelTextInfo>()

    override fun doConfirm() {
        callback?.let {
            // Each row's text is parsed back to an Int, which relies on every row holding the
            // plain number produced by `toString()` above.
            callback.doCallback(volumeList[wheelVolume.selectedItemPosition].text.toInt())
        }
        dismissByAnimation()
    }
}
