/*
 * Backs the report screen. loadData reads the comment passed as JSON in the "content" intent extra
 * and fills the activity's views. save sends the chosen report tags to the repository. It writes
 * straight into the activity's binding and reads its adapter, so the activity's onCreate must have
 * set both first, and save relies on loadData having filled comment.
 */
package com.bm.android.module.userstory.complaint

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.Complaints
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.event.UserStoryCommentDelete
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class ComplaintCommentViewModel(
    val activity: ComplaintCommentActivity,
    val userStorage: UserStorage
) :
    ViewModel() {
    private val repository = DefaultUserStoryRepository(activity)

    private val _comment = MutableLiveData<CommentsInfo>()
    val comment: LiveData<CommentsInfo> = _comment

    lateinit var commentsInfo: CommentsInfo

    fun loadData() {
        val commentStr = activity.intent.getStringExtra("content")
        // A missing extra closes the screen at once, since there is no comment id to report.
        if (commentStr == null) {
            activity.finish()
            return
        }
        _comment.value = GsonUtil.getGson().fromJson(commentStr, CommentsInfo::class.java)

        // The same JSON is parsed a second time into a separate object used for the text and image
        // views; the LiveData copy feeds the layout and save.
        commentsInfo = GsonUtil.getGson().fromJson(commentStr, CommentsInfo::class.java)
        if(!TextUtils.isEmpty(commentsInfo.content)){
            activity.binding.tvComment.visibility = View.VISIBLE
        }else{
            activity.binding.tvComment.visibility = View.GONE
        }
        val list: MutableList<String> = ArrayList()
        if (commentsInfo.imageUrl != null) {
            list.add(commentsInfo.imageUrl)
        }
        activity.binding.imageGridView.setInComment(list)
        activity.binding.imageGridView.setExpandable(false)
    }

    fun cancel(view: View) {
        activity.finish()
    }

    fun save(view: View) {
        if (CommonUtil.isFastDoubleClick()) {
            return
        }
        DialogHelper.showProgressDialog(activity)
        val param = Complaints()
        param.type = Complaints.Type.USER_STORY_COMMENT.value
        param.resourceId = comment.value!!.id
        // Adds the values of all selected tags into one int: tags valued 1 and 4 give 5. With none
        // selected, reduceOrNull returns null and the field becomes 0.
        param.complaintsType =
            activity.adapter.selectedTag.map { it.value }.reduceOrNull { acc, item ->
                acc + item
            } ?: 0
        param.userId = userStorage.userId
        param.appFlag = AppFlag.FEMOMETER.value
        repository.complaintComment(param, userStorage.userId)
            .subscribe({
                DialogHelper.dismissProgressDialog()
                ToastManager.showToastShort(activity,R.string.content_tribe_report_successfully)
                // On success, the reported comment is posted as UserStoryCommentDelete before the
                // screen closes.
                EventBus.getDefault().post(UserStoryCommentDelete(comment.value!!))
                activity.finish()
            }, {
                // The progress dialog is dismissed on failure too, so it never stays up after
                // either outcome; a generic failure toast follows.
                DialogHelper.dismissProgressDialog()
                ToastManager.showToastShort(activity,R.string.rate_feedback_tips3)
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
    }

}
