/*
 * Binds a section header row in the settings list: the title, a fixed parenthesised subtitle from
 * a string resource, and a flag that picks between a flush, plain-background style and an indented
 * white top-rounded card with a 15dp start margin.
 */
package com.bm.android.thermometer.module.bodylog.setting

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingHeaderBinding

class HeadViewHolder(val binding: ItemBodyStatusSettingHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: String, isQuickTitle: Boolean) {
        val params = binding.tvTitle.layoutParams as LinearLayout.LayoutParams
        if (!isQuickTitle) {
            binding.root.setBackgroundResource(R.drawable.bg_round_corner_top_white_15)
            params.marginStart = CommonUtil.dpToPx(15f)
        } else {
            binding.root.setBackgroundResource(R.color.background)
            params.marginStart = CommonUtil.dpToPx(0f)
        }
        binding.title = title
        // The params object is edited in place and then reassigned so that the view requests a new
        // layout with the changed margin.
        binding.tvTitle.layoutParams = params
        binding.tvSubTitle.text =
            "(" + binding.root.context.getString(R.string.calendar_customize_drag_guide1) + ")"
        binding.isQuickTitle = isQuickTitle
        binding.executePendingBindings()
    }
}
