/*
 * Defines the "add more" row of the body log, with a fixed item type and a title from resources.
 * Its view holder inflates the data-bound layout and hands the item to it. The item's click
 * handler only reports the click to the analytics tracker.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiBodystatusLogAddMoreBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddMoreLogItem(val context: Context, userData: UserStorage) : BaseBodyLogItem(userData) {

    init {
        itemType = 40
        title = context.getString(R.string.medicationtype_text_customtag)
    }

    fun onClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    class ViewHolder(val context: Context, val binding: UiBodystatusLogAddMoreBinding) : BaseBodyLogItem.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = UiBodystatusLogAddMoreBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(parent.context, binding)
            }
        }

        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            // The cast relies on the adapter routing only AddMoreLogItem instances to this holder;
            // any other item throws here.
            val logItem = item as AddMoreLogItem
            binding.item = logItem

            // Applies the binding at once, so a recycled view shows this item before the next
            // frame is drawn.
            binding.executePendingBindings()
        }
    }
}
