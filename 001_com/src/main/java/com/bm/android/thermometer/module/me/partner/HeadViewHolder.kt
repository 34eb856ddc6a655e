/*
 * Binds a section header row for the share-data list. The caller chooses between two styles: a
 * rounded white card top with an inset title, or a flat background with no title margins. When the
 * section is empty, the title text is hidden while the row stays bound.
 */
package com.bm.android.thermometer.module.me.partner

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.CommonUtil
import com.bm.android.thermometer.databinding.ItemShareDataRecordHeaderBinding
import com.bm.android.thermometer.sys.widgets.R

/**
 * 标题
 */
class HeadViewHolder(val binding: ItemShareDataRecordHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, isQuickTitle: Boolean, isEmpty: Boolean) {
        // The cast assumes the title sits inside a LinearLayout. Both branches set both margins
        // because recycled holders would otherwise keep the margins from an earlier bind.
        val params = binding.tvTitle.layoutParams as LinearLayout.LayoutParams
        if (!isQuickTitle) {
            binding.root.setBackgroundResource(R.drawable.bg_round_corner_top_white_15)
            params.marginStart = CommonUtil.dpToPx(15f)
            params.topMargin = CommonUtil.dpToPx(10F)
        } else {
            binding.root.setBackgroundResource(com.base.libs.R.color.background)
            params.marginStart = CommonUtil.dpToPx(0f)
            params.topMargin = CommonUtil.dpToPx(0F)
        }
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Reassigning the params makes the title lay out again with the changed margins.
        binding.tvTitle.layoutParams = params
    }

}
