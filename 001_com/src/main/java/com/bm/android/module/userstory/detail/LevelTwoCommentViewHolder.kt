/*
 * Binds one reply row (a second-level comment) in the user story detail list. It sets the
 * data-binding flags (author, own, anonymous, official), the buttonMode, the avatar, like state
 * and count, the reply target and the images. Click handlers send actions to
 * UserStoryDetailViewModel and UserStoryUtil, or open CommentAllActivity. A global layout listener
 * on tvContent watches for an ellipsized last line and moves buttonMode on. The holder keeps that
 * listener in a field so each rebind and each detach removes it before it can pile up.
 */
package com.bm.android.module.userstory.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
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
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentLevel2Binding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class LevelTwoCommentViewHolder(val binding: ItemUserStoryCommentLevel2Binding) : RecyclerView.ViewHolder(binding.root){

    /**
     * Holds the layout listener added by the latest bind, so bind and the detach hook can remove
     * exactly that instance.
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

    fun bind(viewModel: UserStoryDetailViewModel,body: CommentsInfoBody,item: CommentsInfo,position: Int) {
        binding.body = body
        binding.item = item
        binding.isAuthor = viewModel.userStory?.userId ?: 0  == item.userId
        // Only counts as replying to the author when the reply target differs from the parent
        // comment, the same condition that hides the reply tag below.
        binding.replyIsAuthor = ((viewModel.userStory?.userId ?: 0) == item.replyCommentUserId) && (item.parentCommentId != item.replyCommentId)
        binding.isMy = viewModel.activity.userStorage.userId == item.userId
        binding.isAnonymous = viewModel.userStory?.isAnonymous ?:false
        val isOfficial = item.userRole == User.Role.TRIBE_FEMOMETER_MANAGER.value
        binding.isOfficial = isOfficial
        // Mode 2 marks the last loaded reply when the parent has more replies than are loaded.
        // With childTotal 5 and 3 loaded, the item at index 2 gets 2 and the item at index 1 gets
        // 0.
        if(body.childTotal > body.childCommentsInfos.size && body.childCommentsInfos.indexOf(item) == body.childCommentsInfos.size - 1 ){
            binding.buttonMode = 2
        }else{
            binding.buttonMode = 0
        }
        // When the story is anonymous, the story author's replies show the anonymous picture
        // instead of their real avatar.
        if(binding.isAnonymous == true && binding.isAuthor == true){
            binding.ivUserAvator.setImageDrawable(SkinUtil.getDrawable(binding.root.context,R.drawable.post_pic_anonymously))
        }else{
            if(!TextUtils.isEmpty(item.userAvatar)){
                BelvatixImageUtils.loadAsRoundImage(binding.root.context,UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.userAvatar), binding.ivUserAvator)
            }else{
                binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
            }
        }

        if(!TextUtils.isEmpty(item.content)){
            binding.tvContent.visibility = View.VISIBLE
        }else{
            binding.tvContent.visibility = View.GONE
        }
        if(item.isLiked){
            binding.ivLike.setImageResource(R.drawable.expression_pic_love)
        }else{
            binding.ivLike.setImageResource(R.drawable.tribe_btn_like_default)
        }
        // Sums num over emoji entries with emoji > 0. Entries (1,3), (0,5) and (2,1) give 4. The
        // like closure captures this var, and the callback overwrites it, so the next tap starts
        // from the last returned count.
        var totalNum = 0
        item.emojiInfos.forEach{
            if(it.emoji > 0){
                totalNum+=it.num
            }
        }
        binding.ivUserAvator.setOnClickListener {
            UserStoryUtil.jump2TribeCenter(item.userId,item.userName,item.userAvatar,item.isUserPrimeStatus,isOfficial,isOfficial && !binding.isAnonymous)
        }
        binding.ivLike.click{
            // The callback's info is cast to Int and taken as the new total after the like
            // toggles.
            UserStoryUtil.likeOrUnlikeComment(viewModel.activity.userStorage.userId,item,binding.ivLike,totalNum,viewModel.repository,Callback{ resultCode,info ->
                totalNum = info as Int
                UserStoryUtil.setCountNum(binding.tvLikeNum,totalNum)
                UserStoryUtil.checkNotification(false,false,"Like")
            })


        }
        binding.commentMore.setButtonType(binding.isMy)
        // One button deletes the user's own reply or reports someone else's, then closes the popup
        // either way.
        binding.commentMore.btnDelete.setOnClickListener {
            if(binding.isMy == true){
                viewModel.showDeleteDialog(false,body,item)
            }else{
                viewModel.complainComment(item)
            }
            binding.commentMore.popupWindow.dismiss()
        }
        UserStoryUtil.setCountNum(binding.tvLikeNum,totalNum)
        binding.tvContent.text = item.content
        if(!TextUtils.isEmpty(item.replyCommentUserName) && item.parentCommentId != item.replyCommentId){  // 相同的不展示回复
            binding.tvRelpyUser.visibility = View.VISIBLE
            // On an anonymous story the target is shown as the default user name rather than the
            // real reply name.
            binding.tvRelpyUser.text = if(binding.isAnonymous == true){"@"+ binding.root.context.getString(R.string.default_user_name)} else{"@"+item.replyCommentUserName}
        }else{
            binding.tvRelpyUser.visibility = View.GONE
        }
        // Removes the listener from the previous bind before adding a new one, so a reused row
        // never runs stale listeners that hold old items.
        contentLayoutListener?.let { binding.tvContent.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Runs after every layout pass. An ellipsized last line moves mode 0 to 1 or 2 to 3. Modes
        // 1 and 3 match neither branch, so later passes leave them alone. executePendingBindings
        // applies the change at once.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener addOnGlobalLayoutListener@{
            val layout = binding.tvContent.layout
            if (layout != null) {
                val lines: Int = layout.lineCount
                if (lines > 0) {
                    /**
                     * Check whether the last line has ellipsis character.
                     * ellipsisCount > 0 means there is ellipsis character, otherwise not.
                     */
                    val ellipsisCount = layout.getEllipsisCount(lines - 1)
                    if (ellipsisCount > 0 ) {
                        if (binding.buttonMode == 0){
                            binding.buttonMode = 1
                            binding.executePendingBindings()
                            return@addOnGlobalLayoutListener
                        }else if (binding.buttonMode == 2){
                            binding.buttonMode = 3
                            binding.executePendingBindings()
                            return@addOnGlobalLayoutListener
                        }
                    }
                }
            }
        }
        contentLayoutListener = layoutListener
        binding.tvContent.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The image grid gets a list with at most one URL, empty when the comment has no image.
        val list = arrayListOf<String>()
        if( item.imageUrl!= null){
            list.add(item.imageUrl!!)
        }
        binding.imageGridView.setInComment(list)
        // 二级回复点击
        binding.root.setOnClickListener {
            // Taps that come too fast after the previous one are dropped, so the reply editor
            // opens only once.
            if (CommonUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            viewModel.editReply2levelComment(body,item,position)
        }
        // Both read handlers open CommentAllActivity with the parent comment id and the story
        // serialized to JSON by Gson.
        binding.setOnClickReadAll {
            val intent = Intent()
            intent.setClass(binding.root.context, CommentAllActivity::class.java)
            intent.putExtra("commentId", item.parentCommentId)
            intent.putExtra("data", GsonUtil.getGson().toJson(viewModel.userStory))
            binding.root.context.startActivity(intent)
        }
        binding.setOnClickReadComments {
            val intent = Intent()
            intent.setClass(binding.root.context, CommentAllActivity::class.java)
            intent.putExtra("commentId", item.parentCommentId)
            intent.putExtra("data", GsonUtil.getGson().toJson(viewModel.userStory))
            binding.root.context.startActivity(intent)
        }
        // Flushes the bound variables now, so the content text and mode are in place before the
        // next layout pass checks for ellipsis.
        binding.executePendingBindings()
    }
}
