/*
 * Holds one row of the temperature delete list. bind fills in the time, the temperature with its
 * unit and a type label. It then ties the checkbox to the adapter's selectDeleteItems and tells
 * the adapter's listener whether anything is selected.
 */
package com.bm.android.thermometer.module.calendar.record.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemDeleteTemperatureBinding
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DeleteTemperatureViewHolder(val binding: ItemDeleteTemperatureBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): DeleteTemperatureViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = ItemDeleteTemperatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DeleteTemperatureViewHolder(binding)
        }
    }

    fun bind(model: TemperatureModel, adapter:DeleteTemperatureAdapter) {
        binding.tvTime.text =
            TimeUtil.showHourMinuteSecFormat(binding.root.context, model.showTimeStamp)
        val textBuilder = StringBuilder()
        textBuilder.append(
            Utils.showTemperatureByUnit(
                binding.root.context,
                model.getTemperature(),
                model.unit, 2, model.fromDevice
            )
        )
            .append(Utils.getTempUnit(binding.root.context))
        binding.tvTemperature.text = textBuilder.toString()

        // The builder is reused for the type label, so it is cleared first.
        textBuilder.clear()
        if (model.isManualInput)
            textBuilder.append(binding.root.context.getString(R.string.curve_text_manualbbt))
        // Example: a manual, abnormal record shows the manual label, a comma, then the abnormal
        // label, while a record that is neither shows an empty label.
        if (model.isAbnormal()) {
            if (model.isManualInput)
                textBuilder.append(binding.root.context.getString(R.string.recore_comma))
            textBuilder.append(binding.root.context.getString(R.string.temperature_history_abnormal))
        }
        binding.tvType.text = textBuilder.toString()

        // Clearing the listener before setting the state keeps a recycled checkbox from changing
        // the selection for its previous record.
        binding.cbDeleteChoose.setOnCheckedChangeListener(null)
        // contains and remove match records by TemperatureModel's equals.
        binding.cbDeleteChoose.isChecked = adapter.selectDeleteItems.contains(model)
        binding.cbDeleteChoose.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked)
                adapter.selectDeleteItems.add(model)
            else
                adapter.selectDeleteItems.remove(model)

            adapter.onCheckChangedListener?.checkChanged(adapter.selectDeleteItems.size > 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
