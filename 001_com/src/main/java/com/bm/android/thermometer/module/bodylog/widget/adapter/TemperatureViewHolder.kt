/*
 * Fills one temperature row with its time, a formatted value with unit suffix, an abnormal label,
 * a manual-input icon and a divider gap, and makes the row open the temperature edit route. Each
 * optional view's visibility is set in both branches because RecyclerView reuses holders.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiLogBbtRecordItemBinding
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TemperatureViewHolder(
    val binding: UiLogBbtRecordItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(temperatureModel: TemperatureModel, isEnd: Boolean, adapter: TemperatureAdapter) {
        binding.tvTime.text =
            TimeUtil.showHourMinuteSecFormat(binding.root.context, temperatureModel.sortTime)
        // Utils.showTemperatureByUnit receives the reading, its recorded unit and fromDevice, with
        // 2 as the fourth argument; its result is turned into a string and the unit text from
        // getTempUnit is appended. unit must be non-null here or the assertion throws.
        binding.tvDetail.text = Utils.showTemperatureByUnit(
            binding.root.context,
            temperatureModel.temperature,
            temperatureModel.unit!!,
            2,
            temperatureModel.fromDevice
        ).toString() + Utils.getTempUnit(binding.root.context)
        // The abnormal label text comes from a string resource rather than from the model.
        if (temperatureModel.isAbnormal) {
            binding.tvSpecial.visibility = View.VISIBLE
            binding.tvSpecial.text = binding.root.context.getString(R.string.curve_button_abnormal)
        } else {
            binding.tvSpecial.visibility = View.GONE
        }
        if (isEnd) {
            binding.gap.visibility = View.GONE
        } else {
            binding.gap.visibility = View.VISIBLE
        }
        if (temperatureModel.isManualInput) {
            binding.ivManual.visibility = View.VISIBLE
        } else {
            binding.ivManual.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            // Every row sends the same adapter-level timeInMills, not the row's own sortTime, so
            // all rows lead to the edit page for that one time.
            ARouter.getInstance().build("/bodystatus/bbt/edit").withLong("timeInMills", adapter.timeInMills).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    companion object {
        fun from(parent: ViewGroup): TemperatureViewHolder {
            val binding =
                UiLogBbtRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return TemperatureViewHolder(binding)
        }
    }
}
