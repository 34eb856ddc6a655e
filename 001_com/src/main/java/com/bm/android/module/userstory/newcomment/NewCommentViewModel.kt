/*
 * Holds the state and actions of the comment editor. It reads the intent extras, which include
 * JSON-encoded parent and reply comments, and from them sets up the activity's views. A comment on
 * the story itself is limited to 1000 characters, and a reply to a comment to 500. `send` builds a
 * `CommentsInfo` and may redirect to profile editing instead of uploading. Otherwise it uploads
 * through the repository, and on success it either opens the story detail or sets a result, posts
 * a comment-count event and optionally finishes.
 */
package com.bm.android.module.userstory.newcomment

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.Layout
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.comment.CommentContentDetailActivity
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.profile.EditProfileActivity
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class NewCommentViewModel(
    val activity: NewCommentActivity,
    val userStorage: UserStorage
) : ViewModel() {
    private val repository = DefaultUserStoryRepository(activity)

    /**
     * Read by `send` as the comment text. No code in this class assigns it.
     */
    val content = MutableLiveData<String>()
    val currentLength = MutableLiveData<Int>()
    private val _maxLength = MutableLiveData<Int>()
    val maxLength: LiveData<Int>
        get()=this._maxLength

    // 父级评论
    var parentComment: CommentsInfo? = null

    // 回复的评论
    var replyComment: CommentsInfo? = null

    var userStoryId = 0
    var authorId = 0
    /**
     * Comes from the "boolean" extra. When false, a successful upload leaves the editor open.
     */
    var finishActivity: Boolean = true

    fun loadData() {
        // Missing extras fall back to 0, 0 and true.
        userStoryId = activity.intent.getIntExtra("storyId", 0)
        authorId = activity.intent.getIntExtra("id", 0)
        this.finishActivity = activity.intent.getBooleanExtra("boolean", true)

        if (activity.intent.hasExtra("content")) {
            parentComment = GsonUtil.getGson().fromJson(activity.intent.getStringExtra("content"), CommentsInfo::class.java)
        }
        // When "content2" is present, the header shows the reply comment even if a parent also
        // exists. The limit still follows `parentComment`.
        if (activity.intent.hasExtra("content2")) {
            replyComment = GsonUtil.getGson().fromJson(activity.intent.getStringExtra("content2"), CommentsInfo::class.java)
            setReplyContent(replyComment!!)
        } else if (parentComment != null) {
            setReplyContent(parentComment!!)
        }

        // 评论故事:1000字，回复评论:500字
        if (parentComment == null) {  // 回复故事内容
            _maxLength.value = 1000
        } else { // 回复评论
            _maxLength.value = 500
        }
        // The `LengthFilter` cuts off typed or pasted input beyond the limit. `_maxLength` was
        // just set, so `!!` cannot fail here.
        this.activity.binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength.value!!))
        // 初始化当前字数
        currentLength.value = 0
    }

    // 设置回复的评论
    private fun setReplyContent(reply: CommentsInfo) {
        activity.binding.titleBar.setTitle(R.string.user_story_reply)
        activity.binding.tvAt.text = "@" + reply.userName
        activity.binding.tvAt.visibility = View.VISIBLE
        activity.binding.tvReplyComment.visibility = View.VISIBLE
        activity.binding.tvReplyComment.text = reply.content
        // This listener runs on every global layout and is not removed. It only ever makes the
        // button visible and never hides it again.
        activity.binding.tvReplyComment.viewTreeObserver.addOnGlobalLayoutListener {
            //判断是否展示更多按钮
            val layout: Layout = activity.binding.tvReplyComment.layout ?: return@addOnGlobalLayoutListener
            val lines = layout.lineCount
            if (lines > 0) {
                // A non-zero ellipsis count on the last visible line means the quoted comment text
                // was truncated.
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    //最后一行是否还有省略的文字
                    activity.binding.btnReadAll.visibility = View.VISIBLE
                }
            }
        }
        activity.binding.btnReadAll.setOnClickListener {
            val intent = Intent(
                activity,
                CommentContentDetailActivity::class.java
            )
            // The full quoted comment is passed as JSON so the detail screen can show all of it.
            intent.putExtra("content", GsonUtil.getGson().toJson(reply))
            activity.startActivity(intent)
        }
        activity.binding.etContent.hint = activity.getString(R.string.reply_to_others, "@" + reply.userName)
    }

    fun cancel(view: View) {
        activity.onBackPressed()
    }

    fun send(view: View) {
        // 上传评论
        val commentsInfo = CommentsInfo()
        commentsInfo.resourceId = userStoryId
        commentsInfo.content = content.value
        commentsInfo.type = CommentsInfo.Type.USER_STORY.value
        commentsInfo.userId = userStorage.userId
        // Absent parent or reply fields are sent as 0 or "", which marks a top-level comment on
        // the story.
        commentsInfo.parentCommentId = parentComment?.id ?: 0
        commentsInfo.parentCommentUserId = parentComment?.userId ?: 0
        commentsInfo.parentCommentUserName=parentComment?.userName?:""
        commentsInfo.replyCommentId = replyComment?.id ?: 0
        commentsInfo.replyCommentUserId = replyComment?.userId ?: 0

        commentsInfo.replyCommentUserName=replyComment?.userName?:""

        commentsInfo.appFlag = AppFlag.FEMOMETER.value
        commentsInfo.userPrimeStatus = userStorage.isPrime

        // When this returns true, nothing is uploaded and the progress dialog is not shown.
        if (jumpToEditProfile(commentsInfo)) {
            return
        }
        DialogHelper.showProgressDialog(activity)
        repository.uploadComment(commentsInfo).subscribe({

            DialogHelper.dismissProgressDialog()
            PointEarnManager.getInstance().checkPoints(activity, PointTransactionInfo.Type.COMMENT_ON_USER_STORIES)


            ToastManager.showToastShort(activity, R.string.rate_feedback_tips2)

            // A null response only dismisses progress, awards points and shows the toast. No
            // navigation, event or finish follows.
            if (it != null) {
                it.userPrimeStatus = userStorage.isPrime

                // The locally known user names are copied onto the returned comment so that
                // receivers of the JSON below get them.
                it.parentCommentUserName=commentsInfo.parentCommentUserName
                it.replyCommentUserName=commentsInfo.replyCommentUserName
                // A top-level comment opens the story detail, passing the ids as strings. A reply
                // instead returns the new comment under "content" and its parent under "content2".
                if (parentComment == null) {
                    // 回复用户故事
                    val userStoryDetail = Intent(activity, UserStoryDetailActivity::class.java)
                    userStoryDetail.putExtra("storyId", userStoryId.toString())
                    userStoryDetail.putExtra("authorId", authorId.toString())
                    userStoryDetail.putExtra("commentId", it.id.toString())
                    userStoryDetail.putExtra("boolean",false)
                    activity.startActivity(userStoryDetail)
                } else {
                    val intent = Intent()
                    intent.putExtra("content", GsonUtil.getGson().toJson(it))
                    intent.putExtra("content2", GsonUtil.getGson().toJson(parentComment))
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                // 评论数量加1
                EventBus.getDefault().post(com.bm.android.module.userstory.event.UserStoryCommentsModify(userStoryId, 1))
                if (finishActivity) {
                    activity.finish()
                }
            }
        }) {
            DialogHelper.dismissProgressDialog()
            ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
            it.printStackTrace()
            Logger.e(it.message ?: "")
        }
    }

    // 判断是否跳转到编辑用户信息界面
    private fun jumpToEditProfile(commentsInfo: CommentsInfo): Boolean {
        // A missing user model also returns true, so `send` stops without uploading or navigating.
        val user = userStorage.userModel ?: return true
        // The user counts as having no profile name when the nickname equals the localized default
        // name.
        if (user.nickname == activity.getString(R.string.default_user_name)) {
            // 跳转到编辑用户信息界面
            val editProfile = Intent(activity, EditProfileActivity::class.java)
            editProfile.putExtra("storyId", userStoryId)
            editProfile.putExtra("id", authorId)
            editProfile.putExtra("content", GsonUtil.getGson().toJson(commentsInfo))
            if (parentComment != null) {
                editProfile.putExtra("content2", GsonUtil.getGson().toJson(parentComment))
            }
            // The edit screen receives the pending comment and the parent, but not `replyComment`.
            // Its OK result is handled by `NewCommentActivity.onActivityResult`, which forwards it
            // and finishes.
            activity.startActivityForResult(editProfile, 0)
            return true
        }
        return false
    }
}
