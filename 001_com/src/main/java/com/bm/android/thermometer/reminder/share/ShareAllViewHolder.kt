/*
 * Binds one row of the share-all list, whose rows are grouped into a rounded card. The adapter
 * supplies the time text and the share callback. The isTop and isBottom flags from the caller pick
 * the row's background and whether its divider shows.
 */
package com.bm.android.thermometer.reminder.share

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.click
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.reminder.databinding.ItemReminderShareAllBinding

class ShareAllViewHolder(
    val binding: ItemReminderShareAllBinding,
    val adapter: ReminderShareAdapter
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(context: Context, data: ReminderShareModel, isTop: Boolean, isBottom: Boolean, pos: Int) {
        binding.tvReminderTitle.text = context.getString(data.type.title)

        // Rows of type LhTestMeasure take their time text from the adapter's ovulation helper
        // without passing row data. Other rows pass their type and reminder.
        if (data.type == SmartRemindType.LhTestMeasure) {
            adapter.setOvulationReminderTime(binding.tvReminderTime)
        } else {
            adapter.setReminderTime(binding.tvReminderTime, data.type, data.reminder)
        }

        // Example: a list with one row has isTop and isBottom both true, so it gets a fully
        // rounded card and no divider. A middle row has both false and gets a plain white
        // background with a divider.
        if (isTop && isBottom) {
            binding.root.setBackgroundResource(com.bm.android.thermometer.sys.widgets.R.drawable.bg_rec_white_round_corner_15)
            binding.bottomLine.visibility = View.GONE
        } else if (isTop && !isBottom) {
            binding.root.setBackgroundResource(com.bm.android.thermometer.sys.widgets.R.drawable.bg_round_corner_top_white_15)
            binding.bottomLine.visibility = View.VISIBLE
        } else if (!isTop && isBottom) {
            binding.root.setBackgroundResource(com.bm.android.thermometer.sys.widgets.R.drawable.bg_round_corner_bottom_white_15)
            binding.bottomLine.visibility = View.GONE
        } else {
            binding.root.setBackgroundResource(com.base.libs.R.color.white)
            binding.bottomLine.visibility = View.VISIBLE
        }

        // INVISIBLE rather than GONE keeps the row layout unchanged when a reminder is already
        // shared.
        binding.ivSwitch.visibility = if (data.share) View.INVISIBLE else View.VISIBLE
        // The position is passed along with the data so the adapter's handler knows which row was
        // tapped. If shareOnReminder is null, the tap does nothing.
        binding.ivSwitch.click { adapter.shareOnReminder?.invoke(data, pos) }
    }
}
