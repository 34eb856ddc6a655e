/*
 * Fills one list row from an interactive message: its date, a comment line chosen by message type,
 * the replying user's avatar, the commented content, its images and the bottom divider. A click
 * either follows the message's link or, for a non-zero resourceId, passes the message to the
 * shared view model's judgeUserStoryDeletedOrNot.
 */
package com.bm.android.module.userstory.center

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.UploadInfo

import com.basic.controller.BMLinkManager
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ItemTribeUserCenterActivityBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils

class TribeUserCenterInteractiveHolder(
    val binding: ItemTribeUserCenterActivityBinding,
    val viewModel: TribeUserCenterInteractiveViewModel,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: InteractiveMessage,
        end: Boolean,
        isPrime: Boolean,
        isOfficial: Boolean,
    ) {
        binding.apply {
            this.item = item
            // executePendingBindings runs right after item is set but before isOfficial and
            // isPrime. Those two flags therefore reach the layout only on the next scheduled
            // binding pass.
            executePendingBindings()

            this.isOfficial = isOfficial
            this.isPrime = isPrime

            tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(
                root.context, item.insertTime
            )

            // Types other than these three leave tvComment untouched, so a recycled row keeps
            // whatever text it showed before.
            when (item.type) {
                InteractiveMessage.Type.COMMENT_USER_STORY.value -> {
                    tvComment.text = item.comments
                }
                InteractiveMessage.Type.COMMENT_COMMENT.value -> {
                    tvComment.text = item.replyComment
                }
                InteractiveMessage.Type.VOTE_POLL.value -> {
                    // If several options are selected, the last one wins. With no vote info or no
                    // selection, the line is the label followed by a single space.
                    var submit = ""
                    if (item.voteInfo != null) {
                        item.voteInfo.voteOptions.forEach {
                            if (it.isSelected) {
                                submit = it.content
                            }
                        }
                    }
                    tvComment.text = root.resources.getString(R.string.notification_user_story_5) + " " +
                            submit
                }
            }

            val content: String = item.content
            if (!TextUtils.isEmpty(item.replyUserAvatar)) {
                // The same avatar is loaded into both ivAvatar and ivPrime. An empty avatar path
                // puts the default portrait on both instead.
                val avatarUrl =
                    UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.replyUserAvatar)
                BelvatixImageUtils.loadAsRoundImage(
                    root.context, UriUtil
                        .getFullUrl(UploadInfo.Type.AVATAR, avatarUrl),
                    ivAvatar,
                    R.drawable.profile_default_portrait
                )
                BelvatixImageUtils.loadAsRoundImage(
                    root.context, UriUtil
                        .getFullUrl(UploadInfo.Type.AVATAR, avatarUrl),
                    ivPrime,
                    R.drawable.profile_default_portrait
                )
            } else {
                ivAvatar.setImageResource(R.drawable.profile_default_portrait)
                ivPrime.setImageResource(R.drawable.profile_default_portrait)
            }

            tvBeCommentedContent.text = content

            imageGridView.setInComment(item.imageUrls)

            // Non-final rows set the line to GONE explicitly, so a recycled view that was once
            // last does not keep showing it.
            if (end) {
                bottomLine.visibility = View.VISIBLE
            } else {
                bottomLine.visibility = View.GONE
            }

            // The listener is replaced on every bind, so it always acts on the item currently
            // bound to this row.
            root.setOnClickListener {
                if (item.resourceId == 0) {
                    BMLinkManager.getInstance().handleLink(root.context, item.link)
                } else {
                    viewModel.judgeUserStoryDeletedOrNot(root.context, item)
                }
            }
        }
    }

}
