/*
 * Binds one UserStoryTag into a list row. The like icon follows the tag's journalStatus, and three
 * position flags fixed at construction choose the header visibility, background and top margin.
 * Tapping the like icon passes the tag to the view model's likeOrUnlikeTag and then reports the
 * click to Sensors Data.
 */
package com.bm.android.module.userstory.setting

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStoryTag
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ItemTagContentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TagHolder(
    val binding: ItemTagContentBinding,
    val viewModel: UserStorySettingViewModel,
    val isTop: Boolean,
    val isBottom: Boolean,
    val isSingle: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UserStoryTag) {
        binding.item = item
        // The cast requires tvType's parent to be a LinearLayout. The params are changed below and
        // assigned back so that the new margin takes effect.
        val params = binding.tvType.layoutParams as LinearLayout.LayoutParams
        // Zero or a negative status shows the unliked icon.
        if (item.journalStatus > 0) {
            binding.imgTagLike.setImageResource(R.drawable.tribe_manage_icon_liked)
        } else {
            binding.imgTagLike.setImageResource(R.drawable.tribe_manage_icon_like)
        }
        // The flags are checked in order, so isTop wins even if the others are also true. For
        // example, isSingle alone gives a visible header, the bottom background and a 16dp top
        // margin.
        if (isTop) {
            binding.tvType.visibility=View.VISIBLE
            binding.rlTag.setBackgroundResource(R.drawable.bg_tag_center)
            params.topMargin = CommonUtil.dpToPx(16.0f)
        } else if (isBottom) {
            params.topMargin = CommonUtil.dpToPx(0.0f)
            binding.tvType.visibility=View.GONE
            binding.rlTag.setBackgroundResource(R.drawable.bg_tag_bottom)
        } else {
            if (isSingle) {
                binding.tvType.visibility =View.VISIBLE
                binding.rlTag.setBackgroundResource(R.drawable.bg_tag_bottom)
                params.topMargin = CommonUtil.dpToPx(16.0f)
            } else {
                binding.tvType.visibility = View.GONE
                binding.rlTag.setBackgroundResource(R.drawable.bg_tag_center)
                params.topMargin = CommonUtil.dpToPx(0.0f)
            }
        }
        binding.tvType.layoutParams = params
        // The listener is set again on each bind, so it holds the current item.
        binding.imgTagLike.setOnClickListener {
            viewModel.likeOrUnlikeTag(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
