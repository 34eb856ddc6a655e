/*
 * Loads the current user's tags from the repository, toggles a tag's journal status on the server
 * and wires the search box to the adapter. Loaded tags are flattened into one list held here. That
 * list is given to the adapter for display and is also the source for every search. Tag objects
 * are shared between this list and the adapter, so status changes made in place show up in both.
 * Any of these methods needs the activity's binding and adapter to exist before it is called.
 */
package com.bm.android.module.userstory.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal
import cn.belvatix.be.model.tribe.TribeTag
import com.basic.util.ToastManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger

class UserStorySettingViewModel(
        val activity: UserStorySettingActivity,
        private val repository: UserStoryRepository,
        private val userStorage: UserStorage
) : ViewModel() {

    private val _error = MutableLiveData<Boolean>()
    private val _empty = MutableLiveData<Boolean>()

    val error: LiveData<Boolean> = _error
    val empty: LiveData<Boolean> = _empty
    /**
     * This is the full, unfiltered list. Searching never changes it.
     */
    private var tagList: MutableList<UserStoryTag> = arrayListOf()


    fun loadTags() {
        DialogHelper.showProgressDialog(activity)
        _error.value = false
        // The non-null assertion throws if the user model is absent.
        repository.getUserStoryTagsNew(userStorage.userId, userStorage.userModel!!.type).subscribe({
            DialogHelper.dismissProgressDialog()
            tagList.clear()
            // Each tribe group's tags are added in order. The adapter compares neighbouring rows,
            // so this order decides the group edges.
            it.forEach { tag ->
                (tag as TribeTag).userStoryTags.forEach { userStoryTag ->
                    tagList.add(userStoryTag)
                }
            }
            activity.adapter.setData(tagList)
            activity.binding.recyclerView.notifyDataSetChanged()
        }, {
            DialogHelper.dismissProgressDialog()
            _error.value = true
            it.printStackTrace()
            Logger.e(it.message ?: "")
        })

    }

    fun likeOrUnlikeTag(item: UserStoryTag) {
        UserStoryTagJournal().apply {
            this.tagId = item.id
            this.userId = userStorage.userId
            // A status of 0 asks for 1, and any other value asks for 0.
            if (item.journalStatus == 0) {
                this.status = 1
            } else {
                this.status = 0
            }
            val previousStatus = item.journalStatus
            repository.putUserStoryTagStatus(userStorage.userId, this).subscribe({
                // The item itself is only flipped once the server has accepted the change. The
                // flip uses the same rule as the request.
                if (item.journalStatus == 0) {
                    item.journalStatus = 1
                } else {
                    item.journalStatus = 0
                }
                activity.adapter.refreshTag(item)


            }, {
                // On failure the status keeps the value it had before the request.
                item.journalStatus = previousStatus
                activity.adapter.refreshTag(item)
                ToastManager.showToastShort(activity, R.string.networkunavailable_text_title)
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
        }
    }

    /**
     * The listener runs on each text change in the search view.
     */
    fun searchTagListener() {
        activity.binding.searchView.onTextChangeListener = {
            val list = activity.adapter.filter(it, tagList)
            activity.adapter.setData(list)
            if (it.isEmpty()) {
                // When the text is empty, the full loaded list replaces whatever filter returned.
                activity.adapter.setData(tagList)
            }
            activity.binding.recyclerView.notifyDataSetChanged()
            _empty.value = list.isEmpty()
            if (it.isNotEmpty()) {
                // A white background is used while text is entered, and the normal background
                // otherwise.
                activity.binding.llContent.setBackgroundResource(R.color.white)
            } else {
                activity.binding.llContent.setBackgroundResource(R.color.background)
            }
            activity.binding.executePendingBindings()
        }
    }

    fun onRefresh() {
        loadTags()
    }
}
