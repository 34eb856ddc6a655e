/*
 * Runs the story detail screen. It loads one story, either from the server by id or from JSON
 * passed in the intent, and then loads that story's first-level comments page by page into data,
 * which the activity's adapter shows. Counts and screen flags are exposed as LiveData. A comment
 * or reply goes out through one of three send methods. If an image is picked but not yet uploaded,
 * the send compresses and uploads it, stores the resulting URL in photoUrl and calls the same send
 * method again, which then posts the comment. Most methods dereference userStory with !!, so
 * initData must have set the story first.
 */
package com.bm.android.module.userstory.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import cn.belvatix.be.model.comments.Complaints
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.tribe.VoteOption
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.comment.CommentEditInterface
import com.bm.android.module.userstory.commentAll.CommentAllActivity
import com.bm.android.module.userstory.complaint.ComplaintCommentActivity
import com.bm.android.module.userstory.complaint.ComplaintUserStoryActivity
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.event.TribeClickedEvent
import com.bm.android.module.userstory.event.UserStoryCommentDelete
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.event.UserStoryDetailReadEvent
import com.bm.android.module.userstory.newcomment.NewCommentActivity
import com.bm.android.module.userstory.widget.AlertChoosePhoto
import com.bm.android.module.userstory.widget.ImageFrom
import com.bm.android.module.userstory.widget.image.ImageCameraEvent
import com.bm.android.module.userstory.widget.image.REQUEST_PHOTO
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.sys.widgets.GetPhotoHelper
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * Keeps a direct reference to the activity and reads and writes its binding views, adapter and
 * intent. An instance is therefore tied to that one activity.
 */
class UserStoryDetailViewModel(
    @SuppressLint("StaticFieldLeak")
    val activity: UserStoryDetailActivity,
    private val userStorage: UserStorage
) : ViewModel(), CommentEditInterface {
    /**
     * Type codes passed through uploadPhoto to uploadToAWS. After the image upload they pick which
     * send method runs again.
     */
    companion object {
        const val SEND_1LEVEL_COMMENT = 2
        const val SEND_2LEVEL_COMMENT = 3
        const val SEND_STORY_COMMENT = 1
    }


    /**
     * Built from the activity and used for every network call here. Each result is handled in
     * subscribe callbacks that touch views and LiveData directly.
     */
    val repository: DefaultUserStoryRepository = DefaultUserStoryRepository(activity)
    /**
     * Stays null until initData parses the intent JSON or the server load succeeds.
     */
    var userStory: UserStory? = null


    /**
     * Set only when the first returned body carries an ad of type ONLY_LESSON. Bodies of that ad
     * type are then filtered out of data.
     */
    private val _ad = MutableLiveData<CommentsInfoBody>()
    val ad: LiveData<CommentsInfoBody> = _ad

    /**
     * Starts expanded. Only showComments(Boolean) changes it.
     */
    private val _showComments = MutableLiveData(true)
    val showComments: LiveData<Boolean> = _showComments           //展开闭合评论


    /**
     * Drives the photo icon in the edit bar. It is true only while no image is attached and the
     * edit field is focused, as set in refreshPhotoAndSendButton.
     */
    private val _showImgPostIcon = MutableLiveData<Boolean>(false)  //发图info按钮
    val showImgPostIcon: LiveData<Boolean> = _showImgPostIcon


    /**
     * Holds text formatted by UserStoryUtil.getCountNum, not a raw number. addCommentCount keeps
     * it in step with userStory.comments.
     */
    private val _commentCount = MutableLiveData<String>("0")        //评论总数
    val commentCount: LiveData<String> = _commentCount                //评论总数

    private val _likeCount = MutableLiveData("0")
    val likeCount: LiveData<String> = _likeCount  //点赞总数

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error   //网络异常

    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty    //空页面

    /**
     * Publicly mutable, and nothing in this class writes it.
     */
    val _showTop = MutableLiveData<Boolean>()
    val showTop: LiveData<Boolean> = _showTop

    /**
     * The sum of num over the story's emoji entries whose emoji code is above zero, recomputed by
     * initLikeNum.
     */
    var totalNum = 0  //点赞总数

    /**
     * Zero-based page index. loadComments resets it to 0, and loadMoreComments pre-increments it
     * and steps back on an empty page or an error.
     */
    var pageNo = 0
    val PAGE_SIZE = 10   //一级评论分页数
    /**
     * A first-level comment returned with more child replies than this has all of them moved into
     * cacheLevel2Comments, which leaves none inline.
     */
    val LEVEL2_PAGE_SIZE = 3    //二级评论分页数

    /**
     * First-level comment bodies in display order, read by the activity's adapter. Each page load
     * clears and refills it, while loadMoreComments appends to it.
     */
    val data: MutableList<CommentsInfoBody> = mutableListOf()
    /**
     * Keyed by first-level comment id and holding the full child list removed from that body. A
     * later load for the same id overwrites the entry.
     */
    private val cacheLevel2Comments = LinkedHashMap<Int, List<CommentsInfo>>()


    /**
     * Picks one of two entry forms. A "storyId" extra means fetch from the server, which also
     * records a click and may jump to a target comment. Otherwise a serialized story in "data" is
     * shown straight away and its first comment page is loaded.
     */
    fun initData() {
        if (activity.intent.hasExtra("storyId")) {
            // A missing string extra gives 0. A value that is not numeric makes toInt throw.
            val storyId = activity.intent.getStringExtra("storyId")?.toInt() ?: 0
            loadUserStoryFromServer(storyId)
            EventBus.getDefault().post(UserStoryDetailReadEvent(storyId))
        } else {
            val storyJson = activity.intent.getStringExtra("data")
            // Without either extra there is nothing to show, so the screen closes and the method
            // stops.
            storyJson ?: let {
                activity.finish()
                return
            }
            // The passed story is used as it is, with no server refresh and no click recorded.
            userStory = GsonUtil.customGson.fromJson(storyJson, UserStory::class.java)
            _commentCount.value = UserStoryUtil.getCountNum(userStory!!.comments)
            activity.showStory()
            EventBus.getDefault().post(UserStoryDetailReadEvent(userStory!!.id))
            initLikeNum(userStory!!)
            loadComments()
        }
    }

    /**
     * Recomputes the like total from scratch. For example, entries (emoji 1, num 3), (emoji 0, num
     * 5) and (emoji 2, num 4) give 3 + 4 = 7, because the zero-code entry is skipped.
     */
    private fun initLikeNum(userStory: UserStory) {
        totalNum = 0
        userStory.emojiInfos.forEach {
            if (it.emoji > 0) {
                totalNum += it.num
            }
        }
        _likeCount.value = (UserStoryUtil.getCountNum(totalNum))
    }

    private fun loadUserStoryFromServer(storyId: Int) {
        // The intent extra is overwritten with "0" right after it is read. Any later call that
        // reads this intent therefore will not jump to the same comment again.
        targetCommentId = activity.intent.getStringExtra("commentId")?.toInt() ?: 0
        activity.intent.putExtra("commentId", "0") //只定位一次目标评论
        repository.getUserStoryById(storyId, userStorage.userId)
            .subscribe({
                userStory = it
                // A returned story with id 0 is treated as deleted. The user sees a toast and the
                // screen closes before any counts or comments load.
                if (it.id == 0) {
                    ToastManager.showToastShort(activity, R.string.content_tribe_post_deleted)
                    activity.finish()
                    return@subscribe
                }
                _commentCount.value = (UserStoryUtil.getCountNum(it.comments))
                initLikeNum(it)
                activity.showStory()
                // Runs only on this server path, so opening from passed JSON records no click.
                clickStory()
                // A nonzero target loads the comments around that comment instead of the first
                // page.
                if (targetCommentId != 0) {
                    loadTargetComments(targetCommentId)
                } else {
                    loadComments()
                }
            }, {
                it.printStackTrace()
                Logger.e(it.message ?: "")
                ToastManager.showToastShort(activity, R.string.prime_status_unknow_no_network)
                activity.finish()
            })

    }


    /**
     * Asks the server to count a view. Only on success is the local count bumped by one and
     * broadcast with the story id, so other screens can update their copy.
     */
    fun clickStory() {
        repository.clickStoryItem(userStory!!.id, userStorage.userId)
            .subscribe({
                userStory!!.click = userStory!!.click + 1
                EventBus.getDefault().post(TribeClickedEvent(userStory!!.id, userStory!!.click))
            }, {
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
    }

    /**
     * 投诉tribe
     */
    fun dislikeUserStory() {
        // Does nothing while the story is not loaded. The complaint screen receives the story as
        // JSON together with the detail-page source code.
        userStory?.let {
            val intent = Intent(activity, ComplaintUserStoryActivity::class.java)
            intent.putExtra("content", GsonUtil.getGson().toJson(it))
            intent.putExtra("from", Complaints.Source.PostDetail.value)
            activity.startActivity(intent)
        }
    }

    /***
     * 屏蔽tribe
     */
    fun hideUserStory() {
        // On success the delete event is posted so other lists drop the story. The activity
        // finishes right after subscribing, without waiting for the result, and a failure is only
        // logged.
        userStory?.let {
            DialogHelper.showProgressDialog(activity)
            repository.hideStory(it.id, userStorage.userId, Complaints.Source.PostDetail.value)
                .subscribe({
                    DialogHelper.dismissProgressDialog()
                    EventBus.getDefault().post(UserStoryDeleteEvent(userStory!!))
                }, {
                    it.printStackTrace()
                    Logger.e(it.message ?: "")
                })
            activity.finish()
        }
    }

    /**
     * 刷新发图按钮
     */
    fun refreshPhotoAndSendButton() {
        // Sets the edit bar in stages. First the layout follows whether an image is attached, then
        // the keyboard focus state overrides it, then listeners are attached, and finally the send
        // button is set from the current text and image. Each call replaces the focus listener but
        // adds one more TextWatcher.
        if (activity.binding.imageGridView.preImages.size == 0) {
            _showImgPostIcon.value = true
            activity.binding.ivSendComment.visibility = View.GONE
            activity.binding.imageGridView.visibility = View.GONE
            activity.binding.llLike.visibility = View.VISIBLE
        } else {
            _showImgPostIcon.value = false
            activity.binding.ivSendComment.visibility = View.VISIBLE
            activity.binding.imageGridView.setAddable(false)
            activity.binding.imageGridView.visibility = View.VISIBLE
            activity.binding.llLike.visibility = View.GONE
        }

        // Focus wins over the image check. With the keyboard closed the like row shows and the
        // send icon hides, even when an image is attached.
        if (activity.binding.etComment.hasFocus()) {       //键盘弹起
            activity.binding.llLike.visibility = View.GONE      //点赞
            activity.binding.ivSendComment.visibility = View.VISIBLE
            _showImgPostIcon.value = activity.binding.imageGridView.preImages.size == 0
        } else {
            activity.binding.llLike.visibility = View.VISIBLE     //收起键盘
            activity.binding.ivSendComment.visibility = View.GONE
            _showImgPostIcon.value = false
        }

        //监听键盘弹起or收起
        activity.binding.etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {  //键盘弹起,隐藏点赞、展示发图标和发送按钮
                _showImgPostIcon.value = activity.binding.imageGridView.preImages.size == 0
                activity.binding.ivSendComment.visibility = View.VISIBLE
                activity.binding.llLike.visibility = View.GONE
                setSendButtonEnable(false)
            } else {        //键盘收起,展示点赞、隐藏发图标和发图按钮
                _showImgPostIcon.value = false
                activity.binding.llLike.visibility = View.VISIBLE
                activity.binding.ivSendComment.visibility = View.GONE
            }
            // An attached image always allows sending and hides the photo icon, whether the
            // keyboard opened or closed.
            if (activity.binding.imageGridView.preImages.size > 0) {//键盘弹起、收起，都要处理的公共逻辑，有图片时可发送，否则不可
                _showImgPostIcon.value = false
                setSendButtonEnable(true)
            }
        }

        //监听评论文字输入
        activity.binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                activity.binding.ivSendComment.visibility = View.VISIBLE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text made only of spaces and newlines counts as empty. For example, "  \n"
                // leaves sending disabled unless an image is attached, while a single letter
                // enables it.
                if (s?.length == 0 || !s.toString().any { it != ' ' && it != '\n' }) {
                    if (activity.binding.imageGridView.preImages.size > 0) {
                        setSendButtonEnable(true)
                    } else {
                        setSendButtonEnable(false)
                    }
                } else {
                    setSendButtonEnable(true)
                }
            }
        })


        // Applies the same empty-text rule once, straight away, so the button is correct before
        // any typing happens.
        if (activity.binding.etComment.text.length == 0 || !activity.binding.etComment.text.toString()
                .any { it != ' ' && it != '\n' }
        ) {
            if (activity.binding.imageGridView.preImages.size > 0) {
                setSendButtonEnable(true)
            } else {
                setSendButtonEnable(false)
            }
        } else {
            setSendButtonEnable(true)
        }
    }

    /**
     * 设置发送按钮是否有效；
     * 文字、图片任意一项有内容都要将发送按钮置为可用状态
     */
    fun setSendButtonEnable(enable: Boolean) {
        // Enabling also swaps the like row for the send icon. Disabling only greys the icon to 40%
        // opacity and leaves visibility unchanged.
        if (enable) {
            activity.binding.llLike.visibility = View.GONE
            activity.binding.ivSendComment.visibility = View.VISIBLE
            activity.binding.ivSendComment.isEnabled = true
            activity.binding.ivSendComment.alpha = 1f
        } else {
            activity.binding.ivSendComment.isEnabled = false
            activity.binding.ivSendComment.alpha = 0.4f
        }
    }

    /***
     * 开启评论编辑功能
     */
    fun editCommentsListener() {
        // Ignores a rapid second tap, so the bar is not set up twice in quick succession.
        if (CommonUtil.isFastDoubleClick()) {
            return
        }

        if (userStory == null) {
            return
        }

        //限制评论输入字数不能超过1000个
        activity.binding.etComment.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
        refreshPhotoAndSendButton()

        // A true "content" extra means the screen should open with the keyboard up. Position -1
        // tells commentEditGetFocus not to scroll the list.
        val scrollComment = activity.intent.getBooleanExtra("content", false)
        if (scrollComment) {
            commentEditGetFocus(-1)
            activity.binding.ivSendComment.visibility = View.VISIBLE
            _showImgPostIcon.value = true
            activity.binding.llLike.visibility = View.GONE
            setSendButtonEnable(false)
        }
    }

    /***
     * 重置发送按钮、图片和编辑内容
     */
    fun resetEditComment() {
        // Clearing photoUrl makes the next send with an image upload it again. Rebinding the send
        // button to sendComments undoes any reply target set by editReply1levelComment or
        // editReply2levelComment.
        photoUrl = null
        activity.binding.etComment.setText(null)
        activity.binding.imageGridView.removeImage(0)
        activity.binding.etComment.hint = activity.getString(R.string.content_tribe_write_a_comment)
        activity.binding.etComment.clearFocus()
        refreshPhotoAndSendButton()
        activity.binding.ivSendComment.setOnClickListener { v ->
            sendComments(v)
        }
    }

    /***
     * 发送1级评论回复
     */
    private fun send1levelReply(replyCommentParent: CommentsInfo) {
        // Replies to a first-level comment. Both the parent fields and the reply fields point at
        // that same comment, so the reply is shown directly under it.
        val commentsInfo = CommentsInfo()
        commentsInfo.resourceId = userStory!!.id
        commentsInfo.content = activity.binding.etComment.text.toString()
        commentsInfo.type = CommentsInfo.Type.USER_STORY.value
        commentsInfo.userId = userStorage.userId
        commentsInfo.parentCommentId = replyCommentParent.id
        commentsInfo.parentCommentUserId = replyCommentParent.userId
        commentsInfo.parentCommentUserName = replyCommentParent.userName
        commentsInfo.replyCommentId = replyCommentParent.id
        commentsInfo.replyCommentUserId = replyCommentParent.userId
        commentsInfo.replyCommentUserName = replyCommentParent.userName
        commentsInfo.appFlag = AppFlag.FEMOMETER.value
        commentsInfo.userPrimeStatus = userStorage.isPrime
        commentsInfo.imageUrl = photoUrl
        // The progress dialog is shown before the upload branch. On the upload path it stays up
        // until the upload or the post finishes or fails.
        DialogHelper.showProgressDialog(activity)
        // An attached image without an uploaded URL sends control to the upload first. After a
        // successful upload this method runs again, now with photoUrl set, and posts the comment.
        if (activity.binding.imageGridView.preImages.isNotEmpty() && photoUrl == null) {
            uploadPhoto(replyCommentParent, SEND_1LEVEL_COMMENT,activity.binding.imageGridView.preImages[0])
            return
        }
        repository.uploadComment(commentsInfo)
            .subscribe({
                DialogHelper.dismissProgressDialog()
                PointEarnManager.getInstance()
                    .checkPoints(activity, PointTransactionInfo.Type.COMMENT_ON_USER_STORIES)
                ToastManager.showToastShort(activity, R.string.content_tribe_reply_successfully)
                // A null response ends the callback after the success toast. In that case no
                // event, reset or local insert happens.
                it ?: return@subscribe
                it.userPrimeStatus = userStorage.isPrime
                // The names are copied from the request onto the returned comment before it is
                // inserted into the local list.
                it.parentCommentUserName = commentsInfo.parentCommentUserName
                it.replyCommentUserName = commentsInfo.replyCommentUserName
                EventBus.getDefault().post(UserStoryCommentsModify(userStory!!.id,1))
                CommonUtil.hideInputMethod(activity)  //收起键盘
                resetEditComment()
                refreshPhotoAndSendButton()
                // The reply is added locally under the replied comment's id instead of reloading
                // the page.
                insertComment(it, replyCommentParent.id)
                UserStoryUtil.checkNotification(false, false,  "Comment")
            }, {
                DialogHelper.dismissProgressDialog()
                ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
    }

    /***
     * 发送2级评论回复
     */
    private fun send2levelReply(replyCommentParent: CommentsInfo) {
        // Replies to a child comment. The parent fields come from that comment's own parent, and
        // the reply fields come from the comment itself. For example, replying to comment 42 under
        // parent 7 sends parentCommentId 7 and replyCommentId 42, and inserts the reply under 7.
        val commentsInfo = CommentsInfo()
        commentsInfo.resourceId = userStory!!.id
        commentsInfo.content = activity.binding.etComment.text.toString()
        commentsInfo.type = CommentsInfo.Type.USER_STORY.value
        commentsInfo.userId = userStorage.userId
        commentsInfo.parentCommentId = replyCommentParent.parentCommentId
        commentsInfo.parentCommentUserId = replyCommentParent.parentCommentUserId
        commentsInfo.parentCommentUserName = replyCommentParent.parentCommentUserName
        commentsInfo.replyCommentId = replyCommentParent.id
        commentsInfo.replyCommentUserId = replyCommentParent.userId
        commentsInfo.replyCommentUserName = replyCommentParent.userName
        commentsInfo.appFlag = AppFlag.FEMOMETER.value
        commentsInfo.userPrimeStatus = userStorage.isPrime
        commentsInfo.imageUrl = photoUrl
        DialogHelper.showProgressDialog(activity)
        if (activity.binding.imageGridView.preImages.isNotEmpty() && photoUrl == null) {
            uploadPhoto(replyCommentParent, SEND_2LEVEL_COMMENT,activity.binding.imageGridView.preImages[0])
            return
        }
        repository.uploadComment(commentsInfo)
            .subscribe({
                DialogHelper.dismissProgressDialog()
                PointEarnManager.getInstance()
                    .checkPoints(activity, PointTransactionInfo.Type.COMMENT_ON_USER_STORIES)
                ToastManager.showToastShort(activity, R.string.content_tribe_reply_successfully)
                it ?: return@subscribe
                it.userPrimeStatus = userStorage.isPrime
                it.parentCommentUserName = commentsInfo.parentCommentUserName
                it.replyCommentUserName = commentsInfo.replyCommentUserName
                EventBus.getDefault().post(UserStoryCommentsModify(userStory!!.id,1))
                CommonUtil.hideInputMethod(activity)
                resetEditComment()
                refreshPhotoAndSendButton()
                insertComment(it, replyCommentParent.parentCommentId)  //展示2级评论回复
                UserStoryUtil.checkNotification(false, false,  "Comment")
            }, {
                DialogHelper.dismissProgressDialog()
                ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
    }

    /**
     * 请求选择image
     */
    fun requestChoosePhoto(view: View) {
        // The keyboard is hidden before the chooser opens. Camera capture posts the photo URI as
        // an event, and the gallery is opened for one picture with REQUEST_PHOTO. Nothing in this
        // class consumes either result.
        CommonUtil.hideInputMethod(activity)
        AlertChoosePhoto(activity)
            .setOnPhotoChooseListener(object : AlertChoosePhoto.OnPhotoChooseListener {
                override fun onPhotoChoose(from: ImageFrom?) {
                    when (from) {
                        ImageFrom.CAMERA -> {
                            val photoUri = GetPhotoHelper.openCamera(activity)
                            EventBus.getDefault().post(ImageCameraEvent(photoUri))
                        }
                        ImageFrom.GALLERY -> {
                            PictureSelectorHelper.openGallery(activity, 1, REQUEST_PHOTO)
                        }
                        else -> {}
                    }
                }
            }).show(null)
    }

    /**
     * 上传后的图片地址
     */
    var photoUrl: String? = null

    /**
     * The picked image is compressed before it is uploaded. A compression failure closes the
     * progress dialog and shows the generic failure toast, so the comment is not sent.
     */
    private fun uploadPhoto(replyCommentParent: CommentsInfo, type:Int,sendPhoto:String) {
        BelvatixImageUtils.compressSingle(activity, sendPhoto, object : BelvatixImageUtils.CompressListener {
            override fun doCompressSuccess(file: File) {
                try {
                    uploadToAWS(replyCommentParent, type,file.absolutePath)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            override fun doCompressError(e: Throwable) {
                e.printStackTrace()
                DialogHelper.dismissProgressDialog()
                ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
            }
        })
    }

    /**
     * The storage key is built from the comment-image type, the user id and the local path. On
     * success the returned value replaces the first preview entry and is turned into a full URL.
     * Control then goes back to the send method chosen by type, and any unknown type falls through
     * to send2levelReply.
     */
    private fun uploadToAWS(replyCommentParent: CommentsInfo,type:Int,sendPhoto:String) {
        AWSStorage.uploadFile(activity,
            File(sendPhoto),
            AWSStorage.generateUploadKey(
                UploadInfo.Type.COMMENT_IMAGES,
                userStorage.userId,
                sendPhoto
            ),
            { succ, data ->
                if (succ) {
                    if (activity.binding.imageGridView.preImages.isNotEmpty()) {
                        activity.binding.imageGridView.preImages[0] = data as String
                    } else {
                        activity.binding.imageGridView.preImages.add(data as String)
                    }
                    photoUrl = UriUtil.getFullUrl(
                        UploadInfo.Type.COMMENT_IMAGES,
                        activity.binding.imageGridView.preImages[0]
                    )
                    when(type){
                        SEND_1LEVEL_COMMENT->send1levelReply(replyCommentParent)
                        SEND_2LEVEL_COMMENT->send2levelReply(replyCommentParent)
                        // For a story comment the passed CommentsInfo is not reused. sendComments
                        // builds a fresh one, which now picks up photoUrl.
                        SEND_STORY_COMMENT-> sendComments(activity.binding.ivSendComment)
                        else->send2levelReply(replyCommentParent)
                    }
                } else {
                    ToastManager.showToastShort(
                        activity,
                        activity.getString(R.string.remind_network_not_connected)
                    )
                    DialogHelper.dismissProgressDialog()
                }
            }
        )
    }

    /**
     * 发送Story评论
     */
    fun sendComments(view: View) {
        // Posts a top-level comment with no parent or reply fields. On success it reloads the
        // first page from page 0 instead of inserting the comment locally.
        val commentsInfo = CommentsInfo()
        commentsInfo.resourceId = userStory!!.id
        commentsInfo.content = activity.binding.etComment.text.toString()
        commentsInfo.type = CommentsInfo.Type.USER_STORY.value
        commentsInfo.userId = userStorage.userId
        commentsInfo.appFlag = AppFlag.FEMOMETER.value
        commentsInfo.userPrimeStatus = userStorage.isPrime
        commentsInfo.imageUrl = photoUrl
        DialogHelper.showProgressDialog(activity)

        if (activity.binding.imageGridView.preImages.isNotEmpty() && photoUrl == null) {
            uploadPhoto(commentsInfo, SEND_STORY_COMMENT,activity.binding.imageGridView.preImages[0])
            return
        }
        repository.uploadComment(commentsInfo)
            .subscribe({
                DialogHelper.dismissProgressDialog()
                PointEarnManager.getInstance()
                    .checkPoints(activity, PointTransactionInfo.Type.COMMENT_ON_USER_STORIES)
                ToastManager.showToastShort(activity, R.string.content_tribe_reply_successfully)
                it ?: return@subscribe
                it.userPrimeStatus = userStorage.isPrime
                it.parentCommentUserName = commentsInfo.parentCommentUserName
                it.replyCommentUserName = commentsInfo.replyCommentUserName
                EventBus.getDefault().post(UserStoryCommentsModify(userStory!!.id,1))
                loadComments()
                activity.binding.etComment.setText(null)
                CommonUtil.hideInputMethod(activity)
                activity.binding.etComment.clearFocus()
                activity.binding.imageGridView.removeImage(0)
                resetEditComment()
                refreshPhotoAndSendButton()
                UserStoryUtil.checkNotification(false, false,  "Comment")
            }, {
                DialogHelper.dismissProgressDialog()
                ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
    }


    /**
     * 展开or收起评论
     */
    fun showComments(show: Boolean) {
        // Recomputes the empty flag from data. Load-more is then allowed only when there is at
        // least one comment.
        _showComments.value = show
        activity.adapter.notifyDataSetChanged()
        _empty.value = (data.size == 0)
        activity.binding.swipeRefreshLayout.setEnableLoadmore(_empty.value != true)
    }

    /**
     * 加载评论
     */
    fun loadComments() {
        // Always restarts at page 0. A refresh therefore replaces data rather than appending to
        // it.
        pageNo = 0
        loadFirstPageComments()
    }

    /**
     * Comes from the intent's "commentId" extra. 0 means no comment to jump to.
     */
    var targetCommentId = 0
    /**
     * Loads the comments around a single target comment. An empty result means the comment is
     * gone, so a toast shows and the normal first page loads instead.
     */
    private fun loadTargetComments(commentId: Int) {
        repository.getTargetComments(commentId, userStorage.userId)
            .subscribe({ commentsInfoBodyList ->
                if (commentsInfoBodyList.isEmpty()) {
                    ToastManager.showToastShort(activity, R.string.content_tribe_comment_replied_deleted)
                    loadComments()
                    return@subscribe
                }
                // A first body without a parent comment is taken to mean the target sits inside a
                // reply thread. The full-thread screen is opened with the target id and the story
                // JSON, and this screen closes.
                if (commentsInfoBodyList[0].parentCommentsInfos == null) {
                    val intent =
                        Intent(activity, CommentAllActivity::class.java)
                    val iterator =
                        commentsInfoBodyList.iterator()
                    // Every body that has children overwrites the "commentId" extra, so the parent
                    // id from the last such body is the one passed on.
                    while (iterator.hasNext()) {
                        val commentsBody = iterator.next()
                        if (commentsBody.childCommentsInfos != null) {
                            intent.putExtra(
                                "commentId",
                                commentsBody.childCommentsInfos[0].parentCommentId
                            )
                        }
                    }
                    intent.putExtra("target_comment_id", commentId)
                    intent.putExtra("data", GsonUtil.getGson().toJson(userStory))
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    // Otherwise the list is rebuilt the same way as the first page: the ad is
                    // picked out, long child lists are moved to the cache and ad bodies are
                    // filtered out.
                    activity.binding.swipeRefreshLayout.finishRefresh()
                    data.clear()
                    if (commentsInfoBodyList.size > 0) {
                        if (commentsInfoBodyList[0].hasAd && commentsInfoBodyList[0].parentCommentsInfos.adType == CommentsInfo.AdType.ONLY_LESSON.value) {
                            _ad.value = commentsInfoBodyList[0]
                        }
                    }
                    for (body in commentsInfoBodyList) {
                        if (body.childCommentsInfos.size > LEVEL2_PAGE_SIZE) {
                            val level2s = mutableListOf<CommentsInfo>()
                            level2s.addAll(body.childCommentsInfos)
                            cacheLevel2Comments[body.parentCommentsInfos.id] = level2s
                            body.childCommentsInfos.clear()
                        }
                    }
                    val commentList = commentsInfoBodyList.filter { it.parentCommentsInfos.adType != CommentsInfo.AdType.ONLY_LESSON.value }
                    data.addAll(commentList)
                    activity.adapter.notifyDataSetChanged()
                    // The 500 ms delay gives the adapter time to lay out the new rows before
                    // scrolling. The running child count includes the target's own children
                    // because they are added before the id check. For example, a target at index 2
                    // after bodies with 2 and 1 children, and with none of its own, gives
                    // childcount 3. That means a smooth scroll to 6, then
                    // scrollToPositionWithOffset(5, 300).
                    var childcount = 0
                    activity.binding.root.postDelayed(Runnable {
                        data.forEachIndexed { index, any ->
                            if (any.childCommentsInfos.size > 0) {
                                childcount += any.childCommentsInfos.size
                            }
                            if (any.parentCommentsInfos.id == commentId) {
                                activity.binding.recyclerView.smoothScrollToPosition(index + childcount + 1)
                                val localLayoutManager =
                                    activity.binding.recyclerView.layoutManager as LinearLayoutManager?
                                localLayoutManager!!.scrollToPositionWithOffset(index + childcount, 300)
                                childcount = 0
                            }
                        }
                    }, 500)
                }
            }, {
                activity.binding.swipeRefreshLayout.finishRefresh()
                _error.value = (true)
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
    }

    /**
     * 加载评论-第一页
     */
    private fun loadFirstPageComments() {
        // The loading animation shows only when the list is empty and not already known to be
        // empty. In practice that is the first load, not a pull-to-refresh over existing comments.
        val dialog = BelvatixProgressDialog(activity)
        dialog.setRes("belvatix_loading_pink.json")
        dialog.setMessage(" ")
        dialog.setBackgroundFullTransparent()
        if (data.isEmpty() && _empty.value != true) {
            dialog.show()
        }

        repository.getComments(
            PAGE_SIZE, pageNo, CommentsInfo.Type.USER_STORY, userStory!!.id, userStorage.userId,
            0, 0
        ).subscribe({
            dialog.dismiss()
            activity.binding.swipeRefreshLayout.finishRefresh()

            _error.value = (false)
            // The empty flag is taken from the raw response, before ad bodies are filtered out.
            _empty.value = (it.isEmpty())

            data.clear()
            if (it.size > 0) {
                if (it[0].hasAd && it[0].parentCommentsInfos.adType == CommentsInfo.AdType.ONLY_LESSON.value) {
                    _ad.value = it[0]
                }
            }
            // Bodies with more than three children are cut to none inline, and the full list is
            // kept in the cache under the parent id.
            for (body in it) {
                if (body.childCommentsInfos.size > LEVEL2_PAGE_SIZE) {
                    val level2s = mutableListOf<CommentsInfo>()
                    level2s.addAll(body.childCommentsInfos)
                    cacheLevel2Comments[body.parentCommentsInfos.id] = level2s
                    body.childCommentsInfos.clear()
                }
            }
            val commentList = it.filter { it.parentCommentsInfos.adType != CommentsInfo.AdType.ONLY_LESSON.value }
            data.addAll(commentList)
            activity.adapter.notifyDataSetChanged()
        }, {
            // A failure keeps the current data and raises the error flag for the view.
            dialog.dismiss()
            activity.binding.swipeRefreshLayout.finishRefresh()
            _error.value = (true)

            it.printStackTrace()
            Logger.e(it.message ?: "")
        })
    }

    /**
     * The page index is pre-incremented for the request and stepped back when the page is empty or
     * the call fails. Requesting again after a failure therefore asks for the same page.
     */
    fun loadMoreComments() {
        repository.getComments(
            PAGE_SIZE, ++pageNo, CommentsInfo.Type.USER_STORY, userStory!!.id, userStorage.userId,
            0, 0
        ).subscribe({
            if (it.isEmpty()) {
                pageNo--
                activity.binding.swipeRefreshLayout.setEnableLoadmore(false)
                activity.binding.swipeRefreshLayout.finishLoadmore()
            } else {
                for (body in it) {
                    if (body.childCommentsInfos.size > LEVEL2_PAGE_SIZE) {
                        val level2s = mutableListOf<CommentsInfo>()
                        level2s.addAll(body.childCommentsInfos)
                        cacheLevel2Comments[body.parentCommentsInfos.id] = level2s
                        body.childCommentsInfos.clear()
                    }
                }
                data.addAll(it)
                // Removes duplicates by first-level id, keeping the first occurrence. Rows already
                // on screen win over copies that return on a shifted later page.
                data.distinctBy { it.parentCommentsInfos.id }.let {
                    data.clear()
                    data.addAll(it)
                }
                // Refreshes every row from position 1 to the end, not only the new ones.
                activity.adapter.notifyItemRangeChanged(1, activity.adapter.itemCount - 1)
                activity.binding.swipeRefreshLayout.finishLoadmore()
            }
        }, {
            pageNo--
            activity.binding.swipeRefreshLayout.finishLoadmore()

            it.printStackTrace()
            Logger.e(it.message ?: "")
        })
    }

    /**
     * Pull-to-refresh reloads from the first page.
     */
    fun onRefresh(): Unit {
        loadComments()
    }

    /**
     * 发送一级评论回复
     */
    fun editReply1levelComment(body: CommentsInfoBody, comment: CommentsInfo, position: Int) {

        // Focuses the editor and asks the activity to lay out around the tapped row. The send
        // button stays bound to this reply until resetEditComment rebinds it.
        commentEditGetFocus(position)

        activity.binding.etComment.hint =
            activity.getString(R.string.reply_to_others, comment.userName)
        activity.binding.ivSendComment.setOnClickListener { v ->
            send1levelReply(comment)
        }
    }

    /**
     * 发送二级评论回复
     */
    fun editReply2levelComment(body: CommentsInfoBody, comment: CommentsInfo, position: Int) {

        // Same as the first-level case, except the send goes through send2levelReply, which files
        // the reply under the child's parent.
        commentEditGetFocus(position)

        activity.binding.etComment.hint =
            activity.getString(R.string.reply_to_others, comment.userName)
        activity.binding.ivSendComment.setOnClickListener { v ->
            send2levelReply(comment)
        }
    }


    /**
     * 发布按钮获取焦点弹出键盘
     */
    fun commentEditGetFocus(position: Int) {
        // Forces focus and opens the soft keyboard on the comment field. Position -1 skips the
        // activity's layout adjustment.
        activity.binding.etComment.isFocusable = true
        activity.binding.etComment.isFocusableInTouchMode = true
        activity.binding.etComment.requestFocus()
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activity.binding.etComment, 0)
        if (position != -1) {
            activity.layoutListener(position)
        }
    }


    /**
     * 回复评论
     */
    override fun replyComment(body: CommentsInfoBody, comment: CommentsInfo) {
        // Opens the separate reply screen with the story and its author. "content2" is added only
        // when the tapped comment is a child, which happens when its id differs from the body's
        // first-level comment.
        val intent = Intent(activity, NewCommentActivity::class.java)
        intent.putExtra("storyId", userStory!!.id)
        intent.putExtra("id", userStory!!.userId)
        intent.putExtra("content", GsonUtil.getGson().toJson(body.parentCommentsInfos))
        if (body.parentCommentsInfos.id != comment.id) {
            intent.putExtra("content2", GsonUtil.getGson().toJson(comment))
        }
        activity.startActivityForResult(intent, activity.REQUEST_REPLY_COMMENT)
    }

    /**
     * 删除帖子or一级、二级评论
     */
    fun showDeleteDialog(isStory: Boolean, body: CommentsInfoBody?, comment: CommentsInfo?) {
        // When isStory is true, body and comment are ignored. Otherwise both must be non-null, or
        // the !! throws when OK is pressed.
        FeoMessageDialog(activity).setAutoDismiss(true).setCancelable(true)
            .setTitle(R.string.content_tribe_delete_title)
            .setMessage(R.string.content_tribe_delete_content)
            .setNegativeButton(R.string.__picker_cancel) { dialog, which -> dialog.dismiss() }
            .setPositiveButton(R.string.btn_ok) { dialog, which ->
                if (isStory) {
                    deleteUserStory()
                } else {
                    deleteComment(body!!, comment!!)
                }
            }.show()
    }

    /*
    * 删除帖子
    * */
    private fun deleteUserStory() {
        // On success the delete event carries the whole story so other lists can drop it, and then
        // the screen closes. On failure the error flag is raised.
        DialogHelper.showProgressDialog(activity)
        repository.deleteStory(userStory!!.id, userStorage.userId)
            .subscribe({
                DialogHelper.dismissProgressDialog()
                EventBus.getDefault().post(UserStoryDeleteEvent(userStory!!))
                activity.finish()
            }, {
                DialogHelper.dismissProgressDialog()
                _error.value = (true)
                it.printStackTrace()
                Logger.e((it.message ?: ""))
            })
    }

    /**
     * The comment counts as first-level when its id matches the body's parent comment. Deleting it
     * removes the whole body and reports minus (childTotal + 1); for example, childTotal 4 reports
     * -5. Deleting a child decrements childTotal by one and reports -1.
     */
    override fun deleteComment(body: CommentsInfoBody, comment: CommentsInfo) {
        repository.deleteComment(comment.id, userStorage.userId)
            .subscribe({
                if (body.parentCommentsInfos.id == comment.id) {  //1级评论
                    data.remove(body)
                    checkEmpty()
                    EventBus.getDefault().post(UserStoryCommentDelete(comment))
                    EventBus.getDefault()
                        .post(UserStoryCommentsModify(userStory!!.id, -body.childTotal.toInt() - 1))
                } else {     //二级评论
                    body.childTotal = body.childTotal + (-1)
                    EventBus.getDefault().post(UserStoryCommentDelete(comment))
                    EventBus.getDefault().post(UserStoryCommentsModify(userStory!!.id, -1))
                    body.childCommentsInfos.remove(comment)
                }
                activity.adapter.notifyDataSetChanged()
                ToastUtil.showDefaultToast(R.string.rate_feedback_tips2)
            }, {
                ToastUtil.showDefaultToast(R.string.rate_feedback_tips3)
                Logger.e(it.message ?: "")
                it.printStackTrace()
            })
    }


    /**
     * 投诉评论
     */
    override fun complainComment(comment: CommentsInfo) {
        val intent = Intent(activity, ComplaintCommentActivity::class.java)
        intent.putExtra("content", GsonUtil.getGson().toJson(comment))
        activity.startActivity(intent)
    }

    /**
     * 评论成功后，在列表中检索对应的一级评论，并插入二级评论
     */
    private fun insertComment(newComment: CommentsInfo, parentCommentId: Int) {

        // Finds the first-level body by a linear scan. When the parent is not among the loaded
        // pages, the reply is not inserted locally at all.
        var body: CommentsInfoBody? = null
        vared@ for (b in data) {
            if (b.parentCommentsInfos.id == parentCommentId) {
                body = b
                break@vared
            }
        }
        if (body == null) {
            return
        }

        // The new reply goes at the front of the inline children, and the total count goes up by
        // one.
        body.childTotal = body.childTotal + 1
        body.childCommentsInfos.add(0, newComment)

        activity.adapter.notifyItemRangeChanged(1, activity.adapter.itemCount - 1)
    }

    /**
     * Used after a local removal so the empty page appears once the last first-level comment is
     * deleted.
     */
    fun checkEmpty() {
        _empty.value = (data.isEmpty())
    }

    /**
     * count may be negative, as in the delete events above. The stored total and its formatted
     * text are updated together.
     */
    fun addCommentCount(count: Int) {
        userStory!!.comments = userStory!!.comments + count
        _commentCount.value = (UserStoryUtil.getCountNum(userStory!!.comments))
    }


    /***
     * 投票
     */
    fun requestTribeVote(userId: Int, tribeId: Int, voteOption: VoteOption,
                         onNext:(text:String)->Unit, onError:(e:Throwable)->Unit) {
        // Passes the vote result text or the error straight to the caller's callbacks and does not
        // update any state here.
        repository.requestTribeVote(userId,tribeId,voteOption)
            .subscribe({onNext(it)},{onError(it)})
    }
}
