/*
 * Parses the reported user story from the intent and sends a complaint about it. loadData must run
 * first, because save reads the story's id. save collects the selected tags from the activity's
 * adapter and sends the complaint through the repository. On success it broadcasts a delete event
 * and closes the page with RESULT_OK.
 */
package com.bm.android.module.userstory.complaint

import android.app.Activity
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.comments.Complaints

import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus

class ComplaintUserStoryViewModel(
    val activity: ComplaintUserStoryActivity,
    val userStorage: UserStorage
) : ViewModel() {

    private val repository = DefaultUserStoryRepository(activity)
    private val _userStory = MutableLiveData<UserStory>()
    val userStory: LiveData<UserStory> = _userStory

    fun loadData() {
        val content = activity.intent.getStringExtra("content")
        // Without a "content" extra there is no story to report, so the page closes and userStory
        // is never set.
        if (null == content) {
            activity.finish()
            return
        }

        _userStory.value = GsonUtil.getGson().fromJson(content, UserStory::class.java)
    }

    fun cancel(view: View) {
        activity.finish()
    }

    fun save(view: View) {
        // Drops a tap that CommonUtil.isFastDoubleClick flags, so one quick double tap sends only
        // one complaint.
        if (CommonUtil.isFastDoubleClick()) return

        DialogHelper.showProgressDialog(activity)

        val complaint = Complaints()
        complaint.type = Complaints.Type.USER_STORY.value
        complaint.resourceId = userStory.value!!.id

        // Selected complaint types are combined by summing their values
        val selectedTag = activity.adapter.selectedTag
        // With no tags selected the sum is 0; for example, two tags with values 1 and 4 give 5.
        var type = 0
        for (t in selectedTag) {
            type += t.value
        }
        complaint.complaintsType = type

        complaint.userId = userStorage.userId
        complaint.appFlag = AppFlag.FEMOMETER.value
        complaint.source = activity.source

        repository.complaintComment(complaint, userStorage.userId)
            .subscribe(
                {
                    DialogHelper.dismissProgressDialog()
                    ToastManager.showToastShort(activity, R.string.content_tribe_report_successfully)
                    // Posts the reported story as a UserStoryDeleteEvent to any EventBus
                    // subscribers before the page closes.
                    EventBus.getDefault().post(UserStoryDeleteEvent(userStory.value!!))
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                },
                {
                    // On failure the page stays open with the selection kept, so the user can tap
                    // save again.
                    DialogHelper.dismissProgressDialog()
                    ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                    it.printStackTrace()
                    Logger.e(it?.message ?: "")
                }
            )
    }
}
