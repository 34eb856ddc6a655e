/*
 * Binds one top-level comment row in a story's comment list to its data-binding layout and wires
 * up its taps. bind first sets the binding variables, then works out the author, own-comment and
 * official flags by comparing user ids and role values. It then picks the avatar and like icon,
 * computes the like count, and attaches click handlers that call back into CommentAllViewModel and
 * UserStoryUtil. The like count sits in a local that the like callback overwrites, so repeated
 * taps on the same bound row pass on the latest count.
 */
package com.bm.android.module.userstory.commentAll

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.model.SelectEmoji
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import com.basic.util.CommonUtil
import com.basic.util.UriUtil
import com.basic.util.click
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentParentBinding
import com.bm.android.module.userstory.event.CommentLikeChangedEvent
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import org.greenrobot.eventbus.EventBus

class CommentParentViewHolder(val binding: ItemUserStoryCommentParentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CommentAllViewModel, body: CommentsInfoBody, item: CommentsInfo) {
        binding.body = body
        binding.item = item
        val hasStoryAuthorZhuanJia = User.Role.TRIBE_FEMOMETER_MANAGER.value

        // With no story loaded, the author id falls back to 0, so isAuthor is then true only for a
        // comment whose userId is also 0.
        val authorUserId = viewModel.userStory?.userId ?: 0
        val commentUserId = item.userId

        // A comment counts as official when its role equals TRIBE_FEMOMETER_MANAGER; the same flag
        // later decides what the avatar tap passes on.
        val authorLicensed = item.userRole == hasStoryAuthorZhuanJia

        binding.isAuthor = authorUserId == commentUserId
        binding.isMy = viewModel.activity.userStorage.userId == item.userId
        binding.isOfficial = authorLicensed
        binding.isAnonymous = viewModel.userStory?.isAnonymous?:false
        if(!TextUtils.isEmpty(item.content)){
            binding.tvContent.visibility = View.VISIBLE
        }else{
            binding.tvContent.visibility = View.GONE
        }
        // Only the story author's own comments get the anonymous picture in an anonymous story;
        // every other commenter keeps their avatar.
        if (binding.isAnonymous && binding.isAuthor) {
            binding.ivUserAvator.setImageDrawable(
                SkinUtil.getDrawable(
                    binding.root.context,
                    R.drawable.post_pic_anonymously
                )
            )
        } else {
            // A stored avatar path is expanded to a full URL before loading; an empty path shows
            // the default portrait instead.
            if (!TextUtils.isEmpty(item.userAvatar)) {
                val userAvatar = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.userAvatar)
                BelvatixImageUtils.loadAsRoundImage(
                    binding.root.context,
                    userAvatar,
                    binding.ivUserAvator
                )
            } else {
                binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
            }
        }

        // love icon
        if (item.isLiked) {
            binding.ivLike.setImageResource(R.drawable.expression_pic_love)
        } else {
            binding.ivLike.setImageResource(R.drawable.tribe_btn_like_default)
        }
        // Only reactions with emoji > 0 are counted: entries (emoji 1, num 3), (emoji 0, num 5)
        // and (emoji 2, num 2) give 5. It is a var because the like callback replaces it with
        // newNum, and the next tap sends that value.
        var totalNum = item.emojiInfos.filter { it.emoji > 0 }
            .sumOf { it.num }
        binding.ivLike.click {
            UserStoryUtil.likeOrUnlikeComment(
                viewModel.activity.userStorage.userId,
                item,
                binding.ivLike,
                totalNum,
                viewModel.repository
            ) { isSelect, newNum ->
                totalNum = newNum as Int
                UserStoryUtil.setCountNum(binding.tvLikeNum, totalNum)
                EventBus.getDefault().post(CommentLikeChangedEvent(item, SelectEmoji.HEART.value))

                UserStoryUtil.checkNotification(false, false, "Like")
            }
        }

        //more function button for comment
        binding.commentMore.setButtonType(binding.isMy)
        // One button serves both cases set by setButtonType just above: it deletes the user's own
        // comment and reports anyone else's, and the popup is closed either way.
        binding.commentMore.btnDelete.setOnClickListener {
            if (binding.isMy) {
                viewModel.showDeleteDialog(body, item)
            } else {
                viewModel.complainComment(item)
            }
            binding.commentMore.popupWindow.dismiss()
        }

        // A comment carries at most one image, so the grid receives a list of zero or one URL.
        val pics = ArrayList<String>()
        item.imageUrl?.let {
            pics.add(it)
        }
        binding.imageGridView.setInComment(pics)

        UserStoryUtil.setCountNum(binding.tvChildCommentNum, body.childTotal.toInt())
        UserStoryUtil.setCountNum(binding.tvLikeNum, totalNum)
        binding.tvContent.text = item.content
        binding.ivUserAvator.setOnClickListener {
            // The last flag is true only for an official commenter on a story that is not
            // anonymous.
            UserStoryUtil.jump2TribeCenter(
                item.userId,
                item.userName,
                item.userAvatar,
                item.isUserPrimeStatus(),
                authorLicensed,
                authorLicensed && !binding.isAnonymous
            )
        }

        binding.root.setOnClickListener {
            // Fast repeated taps are dropped, so the reply editor opens only once per burst.
            if (CommonUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            viewModel.editReply1levelComment(body, item)
        }
        // Flushes the binding variables now rather than on the next frame, so a recycled row never
        // briefly shows the previous item's data.
        binding.executePendingBindings()
    }
}
