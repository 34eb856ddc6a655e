/*
 * Fills one row of the all-comments list from a CommentsInfo and wires its interactions. The
 * author, official, own-comment and anonymous flags come from the view model's story and user
 * storage; they are pushed into data-binding variables and also steer the avatar, reply label and
 * highlight logic. Clicks go back to the view model (reply, delete, complain) or to UserStoryUtil
 * (like, profile jump). If the row is the view model's target comment, it flashes once.
 * executePendingBindings runs last so the bound values apply at once.
 */
package com.bm.android.module.userstory.commentAll

import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.SelectEmoji
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.UriUtil
import com.basic.util.click
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentAllBinding
import com.bm.android.module.userstory.event.CommentLikeChangedEvent
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import org.greenrobot.eventbus.EventBus

class CommentAllViewHolder(val binding: ItemUserStoryCommentAllBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: CommentAllViewModel, body: CommentsInfoBody, item: CommentsInfo, position: Int) {
        binding.body = body
        binding.item = item
        // With no story loaded the author id falls back to 0, so only a comment whose userId is 0
        // would count as the author's.
        binding.isAuthor = (viewModel.userStory?.userId ?: 0) == item.userId
        val isOfficial = item.userRole == User.Role.TRIBE_FEMOMETER_MANAGER.value
        binding.isOfficial = isOfficial
        // True only when the replied-to user is the story author and the reply targets a nested
        // comment rather than the parent comment itself.
        binding.replyIsAuthor = (viewModel.userStory?.userId
                ?: 0) == item.replyCommentUserId && item.parentCommentId != item.replyCommentId
        binding.isMy = (viewModel.activity.userStorage.userId == item.userId)

        binding.isAnonymous = viewModel.userStory?.isAnonymous ?: false
        // the item at position 1 uses horizontal padding only
        if (position == 1) {
            binding.llContent.setPadding(
                    CommonUtil.dpToPx(16f),
                    CommonUtil.dpToPx(0f),
                    CommonUtil.dpToPx(16f),
                    CommonUtil.dpToPx(0f)
            )
        }
        // An anonymous story hides its author's real avatar behind a fixed drawable, even when an
        // avatar path exists. Other users get their avatar loaded from the full URL, or the
        // default portrait when the path is empty.
        if (binding.isAnonymous && binding.isAuthor) {
            binding.ivUserAvator.setImageDrawable(
                    SkinUtil.getDrawable(
                            binding.root.context,
                            R.drawable.post_pic_anonymously
                    )
            )
        } else if (!TextUtils.isEmpty(item.userAvatar)) {
            val url = UriUtil.getFullUrl(
                    UploadInfo.Type.AVATAR,
                    item.userAvatar
            )
            BelvatixImageUtils.loadAsRoundImage(
                    binding.root.context,
                    url,
                    binding.ivUserAvator
            )
        } else {
            binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
        }

        if (!TextUtils.isEmpty(item.content)) {
            binding.tvContent.visibility = View.VISIBLE
        } else {
            binding.tvContent.visibility = View.GONE
        }
        if (item.isLiked) {
            binding.ivLike.setImageResource(R.drawable.expression_pic_love)
        } else {
            binding.ivLike.setImageResource(R.drawable.tribe_btn_like_default)
        }
        // Sums num over emoji entries whose emoji code is above 0. For example, entries (1,3),
        // (0,5) and (2,2) give 5.
        var emotionCount = 0
        item.emojiInfos.forEach {
            if (it.emoji > 0) {
                emotionCount += it.num
            }
        }

        // The lambda captures emotionCount by reference, so the callback's new total is what the
        // next click passes to likeOrUnlikeComment.
        binding.ivLike.click {
            val callback = Callback { _, result ->
                emotionCount = result as Int
                EventBus.getDefault().post(CommentLikeChangedEvent(item, SelectEmoji.HEART.value))
                UserStoryUtil.setCountNum(binding.tvLikeNum, emotionCount)
                UserStoryUtil.checkNotification(false, false, "Like")
            }
            UserStoryUtil.likeOrUnlikeComment(
                    viewModel.activity.userStorage.userId,
                    item,
                    binding.ivLike,
                    emotionCount,
                    viewModel.repository,
                    callback
            )
        }
        binding.commentMore.setButtonType(binding.isMy)
        // One button serves both cases: it deletes the user's own comment and reports anyone
        // else's, then closes the popup.
        binding.commentMore.btnDelete.setOnClickListener {
            if (binding.isMy) {
                viewModel.showDeleteDialog(body, item)
            } else {
                viewModel.complainComment(item)
            }
            binding.commentMore.popupWindow.dismiss()
        }

        UserStoryUtil.setCountNum(binding.tvLikeNum, emotionCount)
        binding.tvContent.text = item.content

        // The reply label appears only for a nonempty reply name on a nested reply. In anonymous
        // stories the name is replaced by the default user name.
        if (!TextUtils.isEmpty(item.replyCommentUserName) && item.parentCommentId != item.replyCommentId) {
            binding.tvRelpyUser.visibility = View.VISIBLE
            binding.tvRelpyUser.text = if (binding.isAnonymous) {
                "@" + binding.root.context.getString(R.string.default_user_name)
            } else {
                "@" + item.replyCommentUserName
            }
        } else {
            binding.tvRelpyUser.visibility = View.GONE
        }
        // The image grid receives a list of zero or one URL.
        val data = mutableListOf<String>()
        item.imageUrl?.let {
            data.add(it)
        }
        binding.imageGridView.setInComment(data)
        binding.ivUserAvator.setOnClickListener {
            UserStoryUtil.jump2TribeCenter(
                    item.userId,
                    item.userName,
                    item.userAvatar,
                    item.isUserPrimeStatus,
                    isOfficial,
                    isOfficial && !binding.isAnonymous
            )
        }
        binding.root.setOnClickListener {
            // Repeated taps inside the fast-double-click window are ignored, so the reply editor
            // opens once.
            if (CommonUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            viewModel.editReply2levelComment(body, item, position)
        }
        // Reset first, because a recycled holder may still carry the highlight colour from an
        // earlier bind.
        binding.background.setBackgroundResource(R.color.white)
        if (item.id == viewModel.targetCommentId) {
            // Clearing the target id makes the flash play once; later rebinds of this row stay
            // white.
            viewModel.targetCommentId = 0
            binding.background.setBackgroundResource(R.color.main_focus)
            // The overlay fades from 0.15 alpha to transparent over 1500 ms, and onAnimationEnd
            // restores white.
            val alphaAnim = AlphaAnimation(0.15f, 0f)
            alphaAnim.duration = 1500
            binding.background.startAnimation(alphaAnim)
            alphaAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    binding.background.setBackgroundResource(R.color.white)
                }

                override fun onAnimationStart(animation: Animation) {
                    // The background is stretched to the content's measured height so the
                    // highlight covers the whole row.
                    val params = binding.background.layoutParams
                    params.height = binding.llContent.height
                    binding.background.layoutParams = params
                }
            })
        }

        // Applies the binding variables set above now rather than on the next frame.
        binding.executePendingBindings()
    }
}
