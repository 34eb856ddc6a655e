/*
 * Binds one share-record row: the title comes from BodyLogItemFactory for the item name, and a
 * click on the switch passes that same name to the optional callback, if one is given.
 */
package com.bm.android.thermometer.module.me.partner

import androidx.recyclerview.widget.RecyclerView
import com.basic.util.click
import com.bm.android.thermometer.databinding.ItemRecyclerViewRecordBinding
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory

class ShareRecordsViewHolder(
    val binding: ItemRecyclerViewRecordBinding,
    val adapter: ShareDataAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(name: String, switchOffCallback: ((name: String) -> Unit)?) {
        binding.tvTitle.text = BodyLogItemFactory.getTitle(binding.root.context, name)
        binding.sbSwitch.click {
            switchOffCallback?.invoke(name)
        }
    }
}
