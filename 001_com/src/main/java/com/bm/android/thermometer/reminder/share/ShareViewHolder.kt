/*
 * Binds one row of the shared reminders list: its title, its time text from the adapter, and a
 * switch that calls the adapter's shareOffReminder.
 */
package com.bm.android.thermometer.reminder.share

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.click
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.reminder.databinding.ItemReminderShareBinding

class ShareViewHolder(
    val binding: ItemReminderShareBinding,
    val adapter: ReminderShareAdapter
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(context: Context, data: ReminderShareModel, pos:Int) {
        binding.tvReminderTitle.text = context.getString(data.type.title)

        if (data.type == SmartRemindType.LhTestMeasure) {
            adapter.setOvulationReminderTime(binding.tvReminderTime)
        } else {
            adapter.setReminderTime(binding.tvReminderTime, data.type, data.reminder)
        }

        // The switch is always clickable here. Unlike the share-all row, its visibility is not
        // tied to data.share.
        binding.ivSwitch.click { adapter.shareOffReminder?.invoke(data, pos) }
    }
}
