/*
 * Drives a screen that shows one top-level comment on a user story together with its replies, and
 * lets the user page through, post, reply to, delete and report those replies. initData reads the
 * intent extras and fetches the top comment. Only when that succeeds are the adapter, the send
 * button, the first page of replies and the load-more hook set up. Replies live in the
 * childCommentsInfos of data[0], and the top comment sits in topCommentsInfoBody/topCommentsInfo.
 * Sending with an attached image takes two passes: the image is compressed, uploaded and stored in
 * photoUrl, and then the same send method is called again to post the comment.
 */
package com.bm.android.module.userstory.commentAll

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
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.complaint.ComplaintCommentActivity
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.event.UserStoryCommentDelete
import com.bm.android.module.userstory.event.UserStoryCommentsInsert
import com.bm.android.module.userstory.event.UserStoryCommentsModify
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * Holds the Activity directly and works on its binding and adapter, so it must not outlive that
 * Activity. The subscribe callbacks set LiveData through value, which LiveData accepts only on the
 * main thread.
 */
class CommentAllViewModel(val activity: CommentAllActivity, private val userStorage: UserStorage) : ViewModel() {

    val repository = DefaultUserStoryRepository(activity)
    /**
     * Becomes true when the top comment fails to load and false when it loads; nothing else in
     * this class writes it.
     */
    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean>
        get() = _error

    /**
     * Written only by checkEmpty. While it is true, loadLevel2Comments skips the loading dialog.
     */
    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean>
        get() = _empty

    val PAGE_SIZE: Int = 10

    /**
     * Page size sent with both the first-page and the load-more reply queries.
     */
    val LEVEL2_PAGE_SIZE: Int = 10

    /**
     * Bodies returned by the reply queries. Index 0's childCommentsInfos is the reply list that
     * insertComment, checkEmpty and target scrolling read. Adapter updates start at position 1;
     * position 0 is refreshed separately when the count changes.
     */
    val data: MutableList<CommentsInfoBody> = mutableListOf()

    var userStory: UserStory? = null

    /**
     * Read from the "commentId" extra, defaulting to 0. It is used only to fetch the top comment;
     * reply queries use the id the server returns.
     */
    var parentCommentId = 0 // 一级评论的id
    /**
     * When nonzero, the first page of replies is scrolled to the reply with this id.
     */
    var targetCommentId = 0 // 目标评论的id
    /**
     * Sent only with the first reply query and never changed here; load-more sends 0 and pages by
     * nextInsertTime instead.
     */
    var pageNo: Int = 0
    /**
     * Paging cursor: the createTime of the last child in the most recently loaded page.
     */
    var nextInsertTime = 0

    /**
     * Set to true once the top comment loads, then recalculated from each page.
     * loadMoreLevel2Comments stops querying once it is false.
     */
    var hasMore = false

    /**
     * Stays null until an image upload succeeds. A non-null value tells the send methods that the
     * image is already uploaded, so they post directly. resetEditComment clears it.
     */
    var photoUrl: String? = null

    /**
     * Kept so that the previous watcher can be removed before a new one is added, leaving one
     * watcher on the editor.
     */
    private var commentWatcher: TextWatcher? = null

    /**
     * Both fields are filled when the top comment loads, and many handlers dereference them with
     * !!. Anything that uses them must therefore run after that load succeeds.
     */
    var topCommentsInfoBody: CommentsInfoBody? = null
    var topCommentsInfo: CommentsInfo? = null

    /**
     * Must be called before anything else. It fills the ids and the story from the intent, and the
     * story's id is later forced with !! in every query.
     */
    fun initData() {
        parentCommentId = activity.intent.getIntExtra("commentId", 0)
        targetCommentId = activity.intent.getIntExtra("target_comment_id", 0)
        val json = activity.intent.getStringExtra("data")
        userStory = GsonUtil.getGson().fromJson(json, UserStory::class.java)
        loadParentComment()
    }


    /**
     * Attaches the load-more callback for the given top comment id. It is called once the top
     * comment is known.
     */
    private fun loadMoreListener(parentCommentId: Int) {
        activity.binding.swipeRefreshLayout.setOnLoadmoreListener {
            loadMoreLevel2Comments(parentCommentId) // 二级子评论
        }
    }


    /**
     * The top-comment fields are stored before the adapter and listeners are set up, because those
     * read them. The reply queries then use the server's id rather than the intent's. On failure
     * the method only flags the error and logs it; it does not retry.
     */
    private fun loadParentComment() {
        repository.getSingleComment(parentCommentId, userStorage.userId)
                .subscribe({
                    hasMore = true
                    _error.value = false
                    topCommentsInfoBody = it
                    topCommentsInfo = it.parentCommentsInfos
                    activity.initAdapter()
                    editCommentsListener()
                    loadLevel2Comments(it.parentCommentsInfos.id)
                    loadMoreListener(it.parentCommentsInfos.id)
                }, {
                    _error.value = true
                    it.printStackTrace()
                    Logger.e(it.message ?: "")
                })
    }


    private fun loadLevel2Comments(parentCommentId: Int) {
        // The loading dialog is built each time but shown only when nothing is loaded yet and the
        // list is not known to be empty. It is dismissed on both success and failure.
        val dialog = BelvatixProgressDialog(activity)
        dialog.setRes("belvatix_loading_pink.json")
        dialog.setMessage(" ")
        dialog.setBackgroundFullTransparent()
        if (data.isEmpty() && _empty.value != true)
            dialog.show()
        // The first page uses the current time as its cursor, so it starts from the newest
        // replies.
        repository.getComments(LEVEL2_PAGE_SIZE, pageNo,
                CommentsInfo.Type.USER_STORY, userStory!!.id, userStorage.userId,
                parentCommentId, TimeUtil.getTimestamp(System.currentTimeMillis()))
                .subscribe({
                    dialog.dismiss()
                    if (it.isNotEmpty()) {
                        // Example: if data[0] comes back with 10 children, hasMore is true and
                        // nextInsertTime becomes the createTime of the 10th. If it comes back with
                        // no children, hasMore is false and the cursor stays as it was.
                        hasMore = it[0].childCommentsInfos.isNotEmpty()
                        if (hasMore)
                            nextInsertTime = it[0].childCommentsInfos[it[0].childCommentsInfos.size - 1].createTime
                        data.addAll(it)
                        // Refreshes every row after position 0 and leaves the top-comment row
                        // alone.
                        activity.adapter.notifyItemRangeChanged(1, activity.adapter.itemCount - 1)
                        if (targetCommentId != 0)
                            // The 300 ms delay lets the new rows lay out before scrolling. The
                            // code scans data[0]'s replies for targetCommentId and scrolls to that
                            // index, 300 pixels from the top.
                            activity.binding.root.postDelayed({
                                data[0].childCommentsInfos.forEachIndexed { index, commentsInfo ->
                                    if (commentsInfo.id == targetCommentId) {
                                        val linearLayoutManager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
                                        linearLayoutManager.scrollToPositionWithOffset(index, 300)
                                    }
                                }
                            }, 300)
                    }
                }, {
                    dialog.dismiss()
                    it.printStackTrace()
                    Logger.e(it.message ?: "")
                })
    }

    /**
     * Every branch ends with finishLoadmore so that the footer spinner stops, including when there
     * is nothing more to fetch. Each later page is requested as page 0 with nextInsertTime as the
     * cursor.
     */
    private fun loadMoreLevel2Comments(parentCommentId: Int) {
        if (hasMore) {
            repository.getComments(LEVEL2_PAGE_SIZE, 0,
                    CommentsInfo.Type.USER_STORY, userStory!!.id, userStorage.userId,
                    parentCommentId, nextInsertTime)
                    .subscribe({
                        if (it.isNotEmpty()) {
                            hasMore = it[0].childCommentsInfos.isNotEmpty()
                            if (hasMore)
                                nextInsertTime = it[0].childCommentsInfos[it[0].childCommentsInfos.size - 1].createTime
                            data.addAll(it)
                            activity.adapter.notifyItemRangeChanged(1, activity.adapter.itemCount - 1)
                        }
                        activity.binding.swipeRefreshLayout.finishLoadmore()
                    }, {
                        activity.binding.swipeRefreshLayout.finishLoadmore()
                        it.printStackTrace()
                        Logger.e(it.message ?: "")
                    })

        } else {
            activity.binding.swipeRefreshLayout.finishLoadmore()
        }
    }

    /**
     * If the deleted comment is not the body's top comment, the method only posts a delete event.
     * If it is the top comment, the body is removed and the empty state updated. A count change of
     * minus (childTotal + 1) is also posted, for example -5 when the body had 4 replies, and the
     * screen closes. Both paths refresh the adapter and show the success toast.
     */
    fun deleteComment(body: CommentsInfoBody, comment: CommentsInfo) {
        repository.deleteComment(comment.id, userStorage.userId)
                .subscribe({
                    if (null == body.parentCommentsInfos || body.parentCommentsInfos.id != comment.id) {
                        EventBus.getDefault().post(UserStoryCommentDelete(comment))
                    } else {
                        data.remove(body)
                        checkEmpty()
                        EventBus.getDefault().post(UserStoryCommentDelete(comment))
                        EventBus.getDefault().post(UserStoryCommentsModify(userStory!!.id,
                                -body.childTotal.toInt() - 1))
                        activity.finish()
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
     * Confirming forces both arguments with !!, so callers must pass non-null values even though
     * the types allow null. Cancelling only dismisses the dialog.
     */
    fun showDeleteDialog(body: CommentsInfoBody?, comment: CommentsInfo?) {
        FeoMessageDialog(activity).setAutoDismiss(true).setCancelable(true)
                .setTitle(R.string.content_tribe_delete_title)
                .setMessage(R.string.content_tribe_delete_content)
                .setNegativeButton(R.string.__picker_cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.btn_ok) { _, _ ->
                    deleteComment(body!!, comment!!)
                }.show()
    }


    /**
     * Passes the comment to the report screen as JSON under the "content" extra.
     */
    fun complainComment(comment: CommentsInfo) {
        val intent = Intent(activity, ComplaintCommentActivity::class.java)
        intent.putExtra("content", GsonUtil.getGson().toJson(comment))
        activity.startActivity(intent)
    }


    /**
     * The first tap on send does not post anything. It switches the editor into
     * reply-to-top-comment mode and rebinds the button. The editor is capped at 1000 characters.
     */
    private fun editCommentsListener() {
        activity.binding.ivSendComment.setOnClickListener {
            editReply1levelComment(topCommentsInfoBody!!, topCommentsInfo!!)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        activity.binding.etComment.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))

        refreshPhotoAndSendButton()
    }

    /**
     * Focuses the editor, resets the hint and rebinds send, so that the next tap posts a direct
     * reply to the top comment through send2levelComment.
     */
    fun editReply1levelComment(body: CommentsInfoBody, comment: CommentsInfo) {
        commentEditGetFocus(0)
        activity.binding.etComment.hint = activity.getString(R.string.content_tribe_write_a_comment)
        activity.binding.ivSendComment.setOnClickListener {
            send2levelComment(comment)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    /**
     * Like the direct-reply mode, but the hint names the user being answered and send is bound to
     * replyComment. The position is passed on for the layout adjustment.
     */
    fun editReply2levelComment(body: CommentsInfoBody, comment: CommentsInfo, position: Int) {
        commentEditGetFocus(position)
        activity.binding.etComment.hint = activity.getString(R.string.reply_to_others, comment.userName)

        activity.binding.ivSendComment.setOnClickListener {
            replyComment(comment)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    /**
     * Makes the editor focusable, requests focus and opens the soft keyboard, then lets the
     * activity adjust the layout for the given row.
     */
    fun commentEditGetFocus(position: Int) {
        activity.binding.etComment.isFocusable = true
        activity.binding.etComment.isFocusableInTouchMode = true
        activity.binding.etComment.requestFocus()
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(activity.binding.etComment, 0) // 弹出输入法
        activity.layoutListener(position)
    }


    /**
     * Raises data[0]'s reply total by one and puts the new reply first in its list, then refreshes
     * every row after the header.
     */
    private fun insertComment(newComment: CommentsInfo, parentCommentId: Int) {
        val body = data[0]
        body.childTotal = body.childTotal + 1
        data[0].childCommentsInfos.add(0, newComment)
        activity.adapter.notifyItemRangeChanged(1, activity.adapter.itemCount - 1)
    }

    //回复某条二级评论
    fun replyComment(comment: CommentsInfo) {
        // The parent fields always point at the top comment, while the reply fields point at the
        // reply being answered. imageUrl is whatever photoUrl holds at this moment.
        val info = CommentsInfo()
        info.resourceId = userStory!!.id
        info.content = activity.binding.etComment.text.toString()
        info.type = CommentsInfo.Type.USER_STORY.value
        info.userId = userStorage.userId
        info.parentCommentId = topCommentsInfo!!.id // 父评论id
        info.parentCommentUserId = topCommentsInfo!!.userId   // 上级评论用户ID
        info.parentCommentUserName = topCommentsInfo!!.userName  //上级评论用户名称
        info.replyCommentId = comment.id            //回复的评论ID
        info.replyCommentUserId = comment.userId    //回复的评论用户ID
        info.replyCommentUserName = comment.userName    //回复的评论用户名称
        info.appFlag = AppFlag.FEMOMETER.value

        //加上是否Prime 用户的标记
        info.userPrimeStatus = userStorage.isPrime
        info.imageUrl = photoUrl

        // This progress dialog is dismissed on success, on failure, and in every failure branch of
        // the image upload path.
        DialogHelper.showProgressDialog(activity)

        // First pass: an image is attached but not uploaded, so the method uploads it and returns.
        // uploadToAWS then calls replyComment again with photoUrl set, and that second pass posts
        // the comment and shows the dialog once more.
        if (activity.binding.imageGridView.preImages.isNotEmpty() && photoUrl == null) {
            uploadPhoto(comment, REPLY_1LEVEL_COMMENT, activity.binding.imageGridView.preImages[0])
        } else {
            repository.uploadComment(info)
                    .subscribe({
                        DialogHelper.dismissProgressDialog()
                        // The points check and the success toast run before the null check, so
                        // they happen even if the server returns nothing.
                        PointEarnManager.getInstance().checkPoints(activity, PointTransactionInfo.Type.COMMENT_ON_USER_STORIES);
                        ToastManager.showToastShort(activity, R.string.content_tribe_reply_successfully)
                        if (null == it) {
                            return@subscribe
                        }
                        // The prime flag and the user names are copied from the request into the
                        // response, so that the event and the list show them.
                        it.userPrimeStatus = userStorage.isPrime
                        it.parentCommentUserName = info.parentCommentUserName
                        it.replyCommentUserName = info.replyCommentUserName
                        EventBus.getDefault().post(UserStoryCommentsInsert(it))
                        refreshPhotoAndSendButton()
                        CommonUtil.hideInputMethod(activity)
                        // Besides clearing the input, this rebinds send to a plain reply to the
                        // top comment, so the next send leaves the reply-to mode.
                        resetEditComment()
                        // The reply count rises twice here, once inside insertComment and once in
                        // addCommentCount.
                        insertComment(it, comment.parentCommentId)
                        addCommentCount()
                        UserStoryUtil.checkNotification(false, false, "Comment")
                    }, {
                        DialogHelper.dismissProgressDialog()
                        ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                        it.printStackTrace()
                        Logger.e(it.message ?: "")
                    })
        }
    }

    //发表二级评论
    private fun send2levelComment(
            comment: CommentsInfo,
            ) {
        // Same request as replyComment but with no reply-to fields, so replyCommentUserName is
        // null and gets copied as null.
        val info = CommentsInfo()
        info.resourceId = userStory!!.id
        info.content = activity.binding.etComment.text.toString()
        info.type = CommentsInfo.Type.USER_STORY.value
        info.userId = userStorage.userId
        info.parentCommentId = topCommentsInfo!!.id
        info.parentCommentUserId = topCommentsInfo!!.userId
        info.parentCommentUserName = topCommentsInfo!!.userName
        info.appFlag = AppFlag.FEMOMETER.value
        info.userPrimeStatus = userStorage.isPrime
        info.imageUrl = photoUrl

        DialogHelper.showProgressDialog(activity)

        // Same two-pass upload as in replyComment. SEND_2LEVEL_COMMENT makes uploadToAWS call this
        // method again.
        if (activity.binding.imageGridView.preImages.isNotEmpty() && photoUrl == null) {
            uploadPhoto(comment, SEND_2LEVEL_COMMENT, activity.binding.imageGridView.preImages[0])
        } else {
            repository.uploadComment(info)
                    .subscribe({
                        DialogHelper.dismissProgressDialog()
                        PointEarnManager.getInstance().checkPoints(activity, PointTransactionInfo.Type.COMMENT_ON_USER_STORIES);
                        ToastManager.showToastShort(activity, R.string.content_tribe_reply_successfully)
                        if (null == it) return@subscribe

                        it.userPrimeStatus = userStorage.isPrime
                        it.parentCommentUserName = info.parentCommentUserName
                        it.replyCommentUserName = info.replyCommentUserName
                        EventBus.getDefault().post(UserStoryCommentsInsert(it))
                        CommonUtil.hideInputMethod(activity)
                        resetEditComment()
                        refreshPhotoAndSendButton()
                        insertComment(it, comment.parentCommentId)
                        addCommentCount()
                        UserStoryUtil.checkNotification(false, false, "Comment")
                    }, {
                        DialogHelper.dismissProgressDialog()
                        ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                        it.printStackTrace()
                        Logger.e(it.message ?: "")
                    })
        }
    }


    /**
     * photoUrl is cleared and the image removed before refreshPhotoAndSendButton runs, so the
     * buttons are recalculated for an empty editor. Send is then bound back to a plain reply to
     * the top comment.
     */
    fun resetEditComment() {
        photoUrl = null
        activity.binding.etComment.setText(null)
        activity.binding.imageGridView.removeImage(0)
        activity.binding.etComment.hint = activity.getString(R.string.content_tribe_write_a_comment)
        activity.binding.etComment.clearFocus()
        refreshPhotoAndSendButton()
        activity.binding.ivSendComment.setOnClickListener {
            send2levelComment(topCommentsInfo!!)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

    }

    /**
     * Reads data[0], so data must hold at least one body when this is called.
     */
    fun checkEmpty() {
        _empty.value = data[0].childCommentsInfos.isEmpty()
    }

    /**
     * Raises the top comment's total and redraws only the header row at position 0.
     */
    fun addCommentCount() {
        topCommentsInfoBody!!.childTotal += 1
        activity.adapter.notifyItemChanged(0);
    }

    /**
     * Lowers the top comment's total by one and redraws the header row.
     */
    fun reduceCommentCount() {
        topCommentsInfoBody!!.childTotal += -1
        activity.adapter.notifyItemChanged(0);
    }

    /**
     * 选择照片
     */
    fun requestChoosePhoto(view: View) {
        // Hides the keyboard before the chooser opens. Camera opens the camera and posts the
        // result as an ImageCameraEvent. Gallery asks for one image under REQUEST_PHOTO. Any other
        // choice, including null, does nothing.
        CommonUtil.hideInputMethod(activity)
        AlertChoosePhoto(activity).setOnPhotoChooseListener(object : AlertChoosePhoto.OnPhotoChooseListener {
            override fun onPhotoChoose(from: ImageFrom?) {
                when (from) {
                    ImageFrom.CAMERA -> {
                        val photo = GetPhotoHelper.openCamera(activity)
                        EventBus.getDefault().post(ImageCameraEvent(photo))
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
     * Compresses the image before it is uploaded. Compression errors and file errors dismiss the
     * progress dialog and show the failure toast, so the send ends there.
     */
    private fun uploadPhoto(comment: CommentsInfo, type: Int, path: String) {
        BelvatixImageUtils.compressSingle(activity, path, object : BelvatixImageUtils.CompressListener {
            override fun doCompressSuccess(file: File) {
                try {
                    uploadToAWS(comment, type, file.path)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    DialogHelper.dismissProgressDialog()
                    ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                } catch (e: IOException) {
                    e.printStackTrace()
                    DialogHelper.dismissProgressDialog()
                    ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                }
            }

            override fun doCompressError(e: Throwable) {
                e.printStackTrace()
                DialogHelper.dismissProgressDialog()
                ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
            }
        })
    }

    private fun uploadToAWS(
        comment: CommentsInfo, type: Int,
        path: String,
    ) {
        // The upload key is built from the comment-image type, the user id and the local path. On
        // success, the stored name replaces the local path in preImages[0] and is expanded into
        // photoUrl, and the type code chooses which send method to call again. On failure the
        // dialog is dismissed and a network toast is shown.
        AWSStorage.uploadFile(activity, File(path), AWSStorage.generateUploadKey(UploadInfo.Type.COMMENT_IMAGES, userStorage.userId, path), { succeed, response ->
            if (succeed) {
                activity.binding.imageGridView.preImages[0] = response as String
                photoUrl = UriUtil.getFullUrl(UploadInfo.Type.COMMENT_IMAGES, activity.binding.imageGridView.preImages[0])
                if (type == REPLY_1LEVEL_COMMENT) {
                    replyComment(comment)
                } else {
                    send2levelComment(comment)
                }
            } else {
                ToastManager.showToastShort(activity, activity.getString(R.string.remind_network_not_connected))
                DialogHelper.dismissProgressDialog()
            }
        })
    }

    /**
     * Called after every send and reset. setOnFocusChangeListener replaces its previous listener,
     * and the text watcher added by the previous call is removed before a new one is added.
     */
    fun refreshPhotoAndSendButton() {
        // Visibility is set from the image grid first, then the focus block below overrides the
        // send and picture icons.
        if (activity.binding.imageGridView.preImages.size == 0) {
            activity.binding.ivSendComment.visibility = View.GONE
            activity.binding.imageGridView.visibility = View.GONE
        } else {
            activity.binding.imgCommentPicture.visibility = View.GONE
            activity.binding.ivSendComment.visibility = View.VISIBLE
            activity.binding.imageGridView.setAddable(false)
            activity.binding.imageGridView.visibility = View.VISIBLE
        }

        // With focus, the picture icon shows only while no image is attached. Without focus, both
        // icons are hidden.
        if (activity.binding.etComment.hasFocus()) {
            activity.binding.ivSendComment.visibility = View.VISIBLE
            if (activity.binding.imageGridView.preImages.size == 0) activity.binding.imgCommentPicture.visibility = View.VISIBLE
            else activity.binding.imgCommentPicture.visibility = View.GONE
        } else {
            activity.binding.ivSendComment.visibility = View.GONE
            activity.binding.imgCommentPicture.visibility = View.GONE
        }
        activity.binding.etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (activity.binding.imageGridView.preImages.size == 0) activity.binding.imgCommentPicture.visibility = View.VISIBLE
                else activity.binding.imgCommentPicture.visibility = View.GONE
                activity.binding.ivSendComment.visibility = View.VISIBLE
                // Gaining focus enables send only when the text has characters other than spaces
                // and newlines, and the check below also enables it when an image is attached.
                setSendButtonEnable(activity.binding.etComment.text.any { c -> c != ' ' && c != '\n' })
            } else {
                activity.binding.ivSendComment.visibility = View.GONE
                activity.binding.imgCommentPicture.visibility = View.GONE
            }
            if (activity.binding.imageGridView.preImages.size > 0) setSendButtonEnable(true)
        }

        // Example: text of "  \n" with no image disables send, while the same text with one
        // attached image enables it.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.all { c -> c == ' ' || c == '\n' }) {
                    if (activity.binding.imageGridView.preImages.size <= 0) {
                        setSendButtonEnable(false)
                    } else {
                        setSendButtonEnable(true)
                    }
                } else {
                    setSendButtonEnable(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit shows the send button, even before afterTextChanged decides whether it
                // is enabled.
                activity.binding.ivSendComment.visibility = View.VISIBLE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        commentWatcher?.let { activity.binding.etComment.removeTextChangedListener(it) }
        commentWatcher = watcher
        activity.binding.etComment.addTextChangedListener(watcher)

        // Applies the enabled state to the current text right away, because the watcher only
        // reacts to later edits.
        val text: Editable = activity.binding.etComment.text
        if (text.isNullOrEmpty() || text.all { c -> c == ' ' || c == '\n' }) {
            if (activity.binding.imageGridView.preImages.size <= 0) {
                setSendButtonEnable(false)
            } else {
                setSendButtonEnable(true)
            }
        } else {
            setSendButtonEnable(true)
        }

    }

    /**
     * Enabling also makes the button visible. Disabling leaves the visibility as it is and only
     * dims the button to 0.4 alpha and blocks taps.
     */
    fun setSendButtonEnable(flag: Boolean) {
        if (flag) {
            activity.binding.ivSendComment.visibility = View.VISIBLE
            activity.binding.ivSendComment.isEnabled = true
            activity.binding.ivSendComment.alpha = 1f
        } else {
            activity.binding.ivSendComment.isEnabled = false
            activity.binding.ivSendComment.alpha = 0.4f
        }
    }

    companion object {
        /**
         * Passed through uploadPhoto to uploadToAWS, which uses it to decide whether to call
         * replyComment or send2levelComment after the upload.
         */
        const val REPLY_1LEVEL_COMMENT = 2
        const val SEND_2LEVEL_COMMENT = 3
    }
}
