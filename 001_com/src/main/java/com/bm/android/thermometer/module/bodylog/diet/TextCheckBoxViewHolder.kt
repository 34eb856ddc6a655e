/*
 * Builds and binds one checkbox row. It sets the label and the selected state that the adapter
 * computed. On click, it updates the adapter and then flips the view's own state, so the row
 * changes without waiting for a rebind.
 */
package com.bm.android.thermometer.module.bodylog.diet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemBodystatusLogTextCheckboxBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TextCheckBoxViewHolder(val binding: ItemBodystatusLogTextCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @SuppressLint("ClickableViewAccessibility")
        fun from(inflater: LayoutInflater, parent: ViewGroup): TextCheckBoxViewHolder {
            val binding: ItemBodystatusLogTextCheckboxBinding = ItemBodystatusLogTextCheckboxBinding.inflate(inflater, parent, false)
            return TextCheckBoxViewHolder(binding)
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    fun bind(adapter: TextCheckBoxAdapter, data: TextCheckBoxData, isSelected: Boolean, listener: (() -> Unit)?) {
        binding.tvCheckbox.text = binding.root.context.getString(data.name)
        binding.tvCheckbox.isSelected = isSelected
        // The current isSelected value decides the call before it is toggled: a selected row
        // removes its type, and an unselected row adds it. The listener runs after the toggle, and
        // then the click goes to the analytics click tracker.
        binding.tvCheckbox.setOnClickListener {
            if (it.isSelected) {
                adapter.remove(data.type)
            } else {
                adapter.add(data.type)
            }
            it.isSelected = !it.isSelected
            listener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

    }
}
