/*
 * Adapter for filter chips that draws the selected chip with a highlighted background and the main
 * colour. The adapter never flips isSelected itself. A tap on an unselected chip passes the item
 * id to the listener and logs a "ShopAll" click event. The highlight therefore changes only when
 * the item data is updated and rebound.
 */
package com.bm.android.thermometer.amazon.home

import com.basic.ui.BaseVBindingViewHolder
import com.basic.util.click
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemNewFilterBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.chad.library.adapter.base.BaseQuickAdapter

class NewFilterAdapter(id: Int = R.layout.item_new_filter) :
    BaseQuickAdapter<FilterItem, BaseVBindingViewHolder<ItemNewFilterBinding>>(id) {
    private var selectedListener: ((itemId: Int) -> Unit)? = null

    fun setOnSelectedListener(listener: (itemId: Int) -> Unit) {
        selectedListener = listener
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseVBindingViewHolder<ItemNewFilterBinding>,
        viewType: Int
    ) {
        // The binding is stored on the holder once here, so convert reuses it instead of binding
        // again on each bind.
        val binding = ItemNewFilterBinding.bind(viewHolder.itemView)
        viewHolder.setViewBinding(binding)
    }

    override fun convert(
        holder: BaseVBindingViewHolder<ItemNewFilterBinding>,
        item: FilterItem
    ) {
        val binding = holder.getViewBinding()
        binding.tvFilter.text = item.name
        if (item.isSelected) {
            binding.clContent.setBackgroundResource(R.drawable.bg_filter_item_selected)
            binding.tvFilter.setTextColor(context.getColor(com.base.libs.R.color.main))
        } else {
            binding.clContent.setBackgroundResource(R.drawable.bg_filter_item_unselected)
            binding.tvFilter.setTextColor(context.getColor(com.base.libs.R.color.textSub))
        }

        binding.root.click {
            // Tapping the chip that is already selected fires no callback and logs no event.
            if (item.isSelected) return@click
            selectedListener?.invoke(item.id)
            AmazonUtil.sendClickCategoryEvent(item.id,"ShopAll")
        }
    }
}
