/*
 * Binds one row of the current quick log. Its switch passes the name to the adapter's switchOff,
 * and touching down on the drag handle or long-pressing the row asks the listener to start
 * dragging this holder.
 */
package com.bm.android.thermometer.module.bodylog.setting

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemBodyStatusSettingQuicklogBinding
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory
import com.bm.android.thermometer.sys.widgets.drag.OnStartDragListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class QuickLogViewHolder(val binding: ItemBodyStatusSettingQuicklogBinding, val adapter: SettingAdapter)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(name: String, dragStartListener: OnStartDragListener) {
        binding.title = BodyLogItemFactory.getTitle(binding.root.context, name)

        binding.sbSwitch.setOnClickListener {
            adapter.switchOff(name)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivDrag.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragStartListener.onStartDrag(this)
            }
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs after a drag is started on ACTION_DOWN.
            false
        }

        binding.root.setOnLongClickListener {
            dragStartListener.onStartDrag(this)
            true
        }
        binding.executePendingBindings()
    }

}
