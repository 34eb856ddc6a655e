/*
 * Binds one tag row: shows the tag name, sets the switch from isSelect, and marks the first
 * adapter position as top. On a switch toggle it writes the journal status and update time into
 * the same UserStoryTag object, then passes that object to the listener.
 */
package com.bm.android.module.userstory.widget

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.databinding.ItemUserStorySettingTagBinding

class TagViewHolder(val binding: ItemUserStorySettingTagBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: UserStoryTag,
        status: UserStoryTagJournal.Status,
        isSelect: Boolean,
        listener: (item: UserStoryTag) -> Unit
    ) {
        // Only adapter position 0 counts as top, so NO_POSITION (-1) never does.
        binding.isTop = adapterPosition == 0

        binding.tvName.text = item.name

        if (isSelect) {
            binding.sbSwitch.setOn(false)
        } else {
            binding.sbSwitch.setOff(false)
        }

        // On, the row takes the given status and the current timestamp; off resets it to NORMAL
        // with time 0.
        binding.sbSwitch.setListener {
            if (it) {
                item.journalStatus = status.value
                item.journalUpdateTime =
                    TimeUtil.getTimestamp(System.currentTimeMillis())
                listener(item)
            } else {
                item.journalStatus = UserStoryTagJournal.Status.NORMAL.value
                item.journalUpdateTime = 0
                listener(item)
            }
        }

        binding.root.setOnClickListener {
            // The context must be an Activity, or this cast throws.
            CommonUtil.hideInputMethod(binding.root.context as Activity)
        }
        // Applies isTop and the other binding values at once, so a reused row does not keep stale
        // values until the next frame.
        binding.executePendingBindings()
    }

}
