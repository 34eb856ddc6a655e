/*
 * Binds one selectable item row in a grouped list. The row's look depends on its position. It
 * shows a bottom divider only between rows, gets a rounded bottom on the last row of a group and
 * gets extra spacing on the list's last row. A click on its switch reports the item's name to the
 * caller. The owning adapter is kept so the row can check which names are already recorded.
 */
package com.bm.android.thermometer.module.me.partner

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingOtherBinding
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory
import com.bm.android.thermometer.sys.widgets.R

/**
 * 基础项
 */
class OtherViewHolder(val binding: ItemBodyStatusSettingOtherBinding, val adapter: ShareDataAdapter) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        name: String, isGroupBottom: Boolean, isBottom: Boolean, switchOnCallback: ((String) -> Unit)?
    ) {
        binding.title = BodyLogItemFactory.getTitle(binding.root.context, name)
        // For example, a row that ends its group but not the list gets no divider, and so does the
        // list's final row.
        binding.showBottomLine = !(isGroupBottom || isBottom)
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // The else branch resets to 0, so a recycled holder that was last before does not keep its
        // 15dp gap.
        if (isBottom) {
            params.bottomMargin = CommonUtil.dpToPx(15F)
        } else {
            params.bottomMargin = CommonUtil.dpToPx(0F)
        }
        binding.root.layoutParams = params
        if (isGroupBottom) {
            binding.root.setBackgroundResource(R.drawable.bg_round_corner_bottom_white_15)
        } else {
            binding.root.setBackgroundResource(com.base.libs.R.color.white)
        }
        // The switch is hidden for names already in the adapter's recordList, so an item can't be
        // added twice (through the binding, whose own pass sets the switch's visibility).
        binding.needShowButton = !adapter.recordList.contains(name)
        // The listener is replaced on every bind, so it always reports this bind's name. If the
        // callback is null, the click does nothing.
        binding.sbSwitch.click {
            switchOnCallback?.invoke(name)
        }
    }

}
