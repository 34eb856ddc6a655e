/*
 * Fills one interactive-message row from an InteractiveMessage, then wires its tap. Bound layout
 * expressions run first. The code then sets the date, avatar, name override, divider, image grid
 * and a caller-chosen emoji directly. A tap posts ClearInteractiveEvent, then opens the message
 * link when resourceId is 0, or otherwise hands the item to the view model's
 * judgeUserStoryDeletedOrNot.
 */
package com.bm.android.thermometer.module.me.message

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import com.basic.controller.BMLinkManager
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemInteractiveCommentLikeBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * for message of comment, like, reply etc
 */
class CommentLikeViewHolder(val binding: ItemInteractiveCommentLikeBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item : InteractiveMessage, end: Boolean, emoji: Int) {
        // Flushing the bindings first means the direct view writes below come after the layout's
        // own expressions.
        binding.item = item
        binding.executePendingBindings()
        binding.isOfficial = item.replyUserRole == User.Role.TRIBE_FEMOMETER_MANAGER.value

        binding.ivEmoji.setImageResource(emoji)
        binding.tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(binding.root.context, item.insertTime)

        // Anonymous messages get the placeholder picture and default name. Otherwise the name is
        // left to the layout binding, and an empty avatar path falls back to the default portrait.
        if (item.isAnonymous) {
            binding.ivUserAvator.setImageResource(R.drawable.post_pic_anonymously)
            binding.tvUserName.text = binding.root.context.getString(R.string.default_user_name)
        } else {
            if (!TextUtils.isEmpty(item.replyUserAvatar)) {
                val avatarUrl = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.replyUserAvatar)
                BelvatixImageUtils.loadAsRoundImage(binding.root.context, avatarUrl, binding.ivUserAvator, R.drawable.profile_default_portrait)
            } else {
                binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
            }
        }

        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }

        // Holds zero or one URL; setInComment is called even when the list is empty, so each bind
        // sets the grid.
        val urls = ArrayList<String>()
        if (item.replyImageUrl != null) {
            urls.add(item.replyImageUrl)
        }
        binding.imageGridView.setInComment(urls)


        binding.root.setOnClickListener {
            //点击了消息，清通知
            EventBus.getDefault().post(ClearInteractiveEvent())
            if(item.resourceId == 0) {
                BMLinkManager.getInstance().handleLink(binding.root.context, item.link)
            } else {
                viewModel.judgeUserStoryDeletedOrNot(item)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
