/*
 * Binds one top-level comment row of a story's detail list from the view model, the comment body
 * and the comment itself. It sets data-binding flags, picks the avatar and like icon, and wires
 * the like, menu, avatar, read-all and row clicks. The content view's global-layout listener is
 * kept in a field so each bind and each detach can remove it. If this comment is the view model's
 * target comment, the row flashes once and the target is cleared.
 */
package com.bm.android.module.userstory.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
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
import com.basic.util.GsonUtil
import com.basic.util.UriUtil
import com.basic.util.click
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.commentAll.CommentAllActivity
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentLevel1Binding
import com.bm.android.module.userstory.event.CommentLikeChangedEvent
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import org.greenrobot.eventbus.EventBus

class LevelOneCommentViewHolder(val binding: ItemUserStoryCommentLevel1Binding)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the listener added by the latest bind. Both the next bind and the detach callback use
     * it to remove that listener, so only one stays registered per holder.
     */
    private var contentLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // A recycled holder is rebound while detached, when the view's observer is no longer the one
    // holding the listener, so the listener leaves the window's observer at detach.
    init {
        binding.tvContent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                contentLayoutListener?.let { v.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            }
        })
    }

    fun bind(viewModel: UserStoryDetailViewModel, body: CommentsInfoBody, item: CommentsInfo, position: Int) {
        binding.body = body
        binding.item = item
        // Only adapter position 1 marks the row as top; position 0 does not.
        binding.isTop = position == 1
        val userStory = viewModel.userStory
        // With no story loaded, the author id falls back to 0, so the comparison is against 0.
        binding.isAuthor = (userStory?.userId ?: 0) == item.userId

        val isTribeOfficial = item.userRole == User.Role.TRIBE_FEMOMETER_MANAGER.value
        binding.isOfficial = isTribeOfficial
        binding.isMy = viewModel.activity.userStorage.userId == item.userId
        binding.isAnonymous = viewModel.userStory?.isAnonymous ?: false
        // Button modes: 0 none, 1 read all, 2 expand replies, 3 both
        if (body.childCommentsInfos.size == 0 && body.childTotal > 0) {
            binding.buttonMode = 2
        } else {
            binding.buttonMode = 0
        }


        // For an anonymous story, the author's own comments show the anonymous picture even when
        // an avatar URL exists.
        if (binding.isAnonymous && binding.isAuthor) {
            binding.ivUserAvator.setImageDrawable(SkinUtil.getDrawable(
                    binding.root.context, R.drawable.post_pic_anonymously))
        } else if (!TextUtils.isEmpty(item.userAvatar)) {
            val avatarUrl: String = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.userAvatar)
            BelvatixImageUtils.loadAsRoundImage(binding.root.context,
                    avatarUrl, binding.ivUserAvator,
                    R.drawable.profile_default_portrait)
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

        // Counts only entries whose emoji code is above 0. For example, (emoji 1, num 2), (emoji
        // 0, num 5) and (emoji 3, num 1) give 3. The variable is captured by the click lambda, so
        // a later click passes the total updated by the previous callback.
        var likeNum: Int = 0
        item.emojiInfos.forEach {
            if (it.emoji > 0) likeNum += it.num
        }
        binding.ivLike.click { view ->
            // The callback delivers the updated total like count
            val callback = Callback { b: Boolean, o: Any ->
                likeNum = o as Int
                UserStoryUtil.setCountNum(binding.tvLikeNum, likeNum)
                UserStoryUtil.checkNotification(false, false, "Like")
                EventBus.getDefault().post(CommentLikeChangedEvent(item, SelectEmoji.HEART.value))
            }
            // The current total goes in, and the callback writes back the new total, refreshes the
            // count label and posts a heart-emoji change event.
            UserStoryUtil.likeOrUnlikeComment(viewModel.activity.userStorage.userId, item, binding.ivLike, likeNum, viewModel.repository, callback)
        }

        binding.commentMore.setButtonType(binding.isMy)
        // The same button deletes the user's own comment and reports anyone else's. Either way the
        // popup is dismissed afterwards.
        binding.commentMore.btnDelete.setOnClickListener {
            if (binding.isMy) {
                // 删除评论
                viewModel.showDeleteDialog(false, body, item)
            } else {
                // 投诉评论
                viewModel.complainComment(item)
            }
            binding.commentMore.popupWindow.dismiss()
        }

        UserStoryUtil.setCountNum(binding.tvLikeNum, likeNum)

        // Removes the listener from the previous bind before adding the new one. Otherwise
        // listeners for earlier comments would keep changing this row's mode.
        contentLayoutListener?.let { binding.tvContent.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val layout = binding.tvContent.layout
            if (layout != null) {
                val lines = layout.lineCount
                // Ellipsis on the last line means the text is cut off. Mode 0 becomes 1 and mode 2
                // becomes 3. Modes 1 and 3 are left as they are, so repeated layout passes change
                // nothing more. executePendingBindings applies the change at once.
                if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                    if (binding.buttonMode == 0) {
                        binding.buttonMode = 1
                        binding.executePendingBindings()
                    } else if (binding.buttonMode == 2) {
                        binding.buttonMode = 3
                        binding.executePendingBindings()
                    }
                }
            }
        }
        contentLayoutListener = listener
        binding.tvContent.viewTreeObserver.addOnGlobalLayoutListener(listener)


        val userStoryImages = mutableListOf<String>()
        // A comment carries at most one image, so the grid gets a list of zero or one URL.
        if (item.imageUrl != null) {
            userStoryImages.add(item.imageUrl)
        }
        binding.imageGridView.setInComment(userStoryImages)
        binding.root.setOnClickListener { view ->
            if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
            // 点击评论
            viewModel.editReply1levelComment(body, item, position)
        }

        binding.ivUserAvator.setOnClickListener {
            UserStoryUtil.jump2TribeCenter(item.userId, item.userName, item.userAvatar, item.isUserPrimeStatus,
                    isTribeOfficial, isTribeOfficial && !binding.isAnonymous)
        }


        binding.setOnClickReadAll { view ->
            val context = binding.root.context
            // The target screen receives the comment id and the whole story serialized as JSON.
            val intent = Intent(context, CommentAllActivity::class.java)
            intent.putExtra("commentId", item.id)
            intent.putExtra("data", GsonUtil.getGson().toJson(viewModel.userStory))
            context.startActivity(intent)
        }

        // Resets the highlight colour that a recycled holder may still show from a flashed
        // comment.
        binding.background.setBackgroundResource(R.color.white)
        if (item.id == viewModel.targetCommentId) {
            // Clearing the target means the flash plays once, not on every rebind of this comment.
            viewModel.targetCommentId = 0
            binding.background.setBackgroundResource(R.color.main_focus)
            // Fades the focus colour from alpha 0.15 to 0 over 1500 ms.
            val animation = AlphaAnimation(0.15F, 0F).apply {
                duration = 1500
            }
            binding.background.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.background.setBackgroundResource(R.color.white)
                }

                override fun onAnimationStart(animation: Animation?) {
                    val layoutParams = binding.background.layoutParams
                    // Matches the background's height to the main content so the flash covers the
                    // whole row. The delayed reset also restores white after the same 1500 ms.
                    layoutParams.height = binding.llMain.height
                    binding.background.layoutParams = layoutParams
                    binding.root.postDelayed({ binding.background.setBackgroundResource(R.color.white) }, 1500)
                }
            })
        }

        // Applies all variables set above in this frame, before layout runs the ellipsis check.
        binding.executePendingBindings()
    }
}
