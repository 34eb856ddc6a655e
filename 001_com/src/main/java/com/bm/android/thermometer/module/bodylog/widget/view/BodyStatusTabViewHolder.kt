/*
 * Binds one tab label and its selected flag into the row's layout and handles taps on that row.
 */
package com.bm.android.thermometer.module.bodylog.widget.view

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemBodyStatusTabBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BodyStatusTabViewHolder(
    val binding: ItemBodyStatusTabBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(adapter: BodyStatusTabAdapter, position: Int, listener: (Int) -> Unit) {
        binding.title = adapter.data[position]
        binding.selected = adapter.seletedPosition == position
        binding.root.setOnClickListener {
            // The position is captured at bind time, and tapping the tab that is already selected
            // is only tracked, with no switch and no callback.
            if (adapter.seletedPosition == position) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            adapter.switchTab(position)
            listener(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Applies the new title and selection now rather than on the next frame.
        binding.executePendingBindings()
    }
}
