/*
 * Inflates one symptom cell, and bind() pushes the item and its selected flag into the data
 * binding before fixing the icon, enabled state, line count and edge paddings. Selection state is
 * held by the adapter, not the holder: multipleSelectItems in multi-select mode, selectedItem and
 * selectedPosition otherwise. In code, a disabled cell ignores taps, and a type -1 cell with
 * customAddFun set calls it before any intercept is checked. A tap ends by refreshing the changed
 * rows and calling notifyActivity.
 */
package com.bm.android.thermometer.module.home.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.UiSymptomItemBinding

/**
 * One symptom cell of SymptomItemAdapter. A tap goes to the adapter's intercept when one is set,
 * to customAddFun for the type -1 "add" cell, and otherwise toggles the item's selection.
 */
class SymptomItemViewHolder private constructor(
    val binding: UiSymptomItemBinding,
    val adapter: SymptomItemAdapter
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, adapter: SymptomItemAdapter): SymptomItemViewHolder {
            // attachToRoot is false because RecyclerView adds the cell to the parent itself.
            val binding = UiSymptomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SymptomItemViewHolder(binding, adapter)
        }
    }

    fun bind(
        item: SymptomInfo,
        position: Int,
        enabled: Boolean,
        noDefaultPadding: Boolean,
        defaultLines: Int,
        leftPadding: Float,
        rightPadding: Float
    ) {
        binding.symptomInfo = item
        binding.isSelected = item.select
        // Some maps (cramps, clots, test-tube embryo) carry a string id here: those cells have no image.
        if (binding.root.resources.getResourceTypeName(item.normalIcon) != "string") binding.clickImage.setImageResource(item.normalIcon)
        binding.root.isEnabled = enabled
        // A value of 0 or less keeps the line count the layout already has.
        if (defaultLines > 0) {
            binding.tvName.setLines(defaultLines)
        }
        // In a horizontal list the side paddings go to the first and the last cell only.
        val start = if (position == 0) leftPadding.toInt() else 0
        // With five items only position 4 gets rightPadding; a single item gets both paddings.
        val end = if (position == adapter.itemCount - 1) rightPadding.toInt() else 0
        // noDefaultPadding also zeroes top and bottom; otherwise the current vertical padding is
        // kept.
        if (noDefaultPadding) {
            binding.root.setPadding(start, 0, end, 0)
        } else {
            binding.root.setPadding(start, binding.root.paddingTop, end, binding.root.paddingBottom)
        }
        // Applies the bound values now rather than on the next frame, so a recycled cell does not
        // show its old item.
        binding.executePendingBindings()

        binding.root.setOnClickListener { view -> onItemClick(view, item, enabled) }
    }

    private fun onItemClick(view: View, item: SymptomInfo, enabled: Boolean) {
        if (!enabled) return
        // Without customAddFun, a type -1 cell falls through to the intercept or selection paths
        // like any other.
        if (item.type == -1 && adapter.customAddFun != null) {
            adapter.customAddFun!!.invoke()
            return
        }
        // An intercept takes over the rest of the tap; the return leaves onItemClick from inside
        // the inline let.
        adapter.onItemSelectIntercept?.let {
            it.onItemSelectIntercept(view, adapter, item)
            return
        }
        // The adapter looks up the position from the item, not from the position given to bind.
        val position = adapter.indexOfPosition(item)
        if (adapter.multipleSelect) {
            item.select = !item.select
            if (item.select) {
                adapter.multipleSelectItems.add(item)
            } else {
                adapter.multipleSelectItems.remove(item)
            }
        } else {
            // With item 2 selected, tapping 5 deselects 2, selects 5 and refreshes both rows.
            // Tapping 5 again clears it and sets selectedPosition to -1.
            val last = adapter.selectedPosition
            if (last == position) {
                item.select = false
                adapter.selectedItem = null
                adapter.selectedPosition = -1
            } else {
                adapter.selectedItem?.select = false
                item.select = true
                adapter.selectedItem = item
                adapter.selectedPosition = position
                if (last >= 0) adapter.notifyItemChanged(last)
            }
        }
        adapter.notifyItemChanged(position)
        adapter.notifyActivity(item)
    }
}
