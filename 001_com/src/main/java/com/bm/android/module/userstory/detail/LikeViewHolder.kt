/*
 * Binds one like row in a story's detail list. It fills the data-bound fields, flags whether the
 * liker is the story's author and formats the like time. It then loads the avatar as a round
 * image, or shows the default portrait.
 */
package com.bm.android.module.userstory.detail

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserLikeInfo
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ItemUserStoryLikeBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils

class LikeViewHolder(val binding: ItemUserStoryLikeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: UserStoryDetailViewModel, item: UserLikeInfo) {
        binding.item = item
        // Requires viewModel.userStory to be non-null; the !! throws otherwise.
        binding.isAuthor = viewModel.userStory!!.userId == item.userId
        // Bindings are flushed here so the row shows the new item at once, before the date and
        // avatar below are set by hand.
        binding.executePendingBindings()
        binding.tvDate.text = TimeUtil.showYearMonthDayFormatTY(binding.root.context, item.handleTime)
        // A null or empty avatar address falls back to the default portrait, which also replaces
        // any image left over from a recycled row.
        if (!TextUtils.isEmpty(item.avatarAddress)) {
            BelvatixImageUtils.loadAsRoundImage(
                binding.root.context,
                UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.avatarAddress),
                binding.ivUserAvator,
                R.drawable.profile_default_portrait
            )
        } else {
            binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
        }
    }
}
