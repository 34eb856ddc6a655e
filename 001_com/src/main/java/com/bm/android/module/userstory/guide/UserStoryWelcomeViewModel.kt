/*
 * Loads the tag list for the current user into the host's adapter. On confirm it sends the picked
 * tags back as interested entries. Results arrive through RxJava subscriptions that write straight
 * into the adapter and into LiveData the layout observes. That LiveData is error for a failed
 * load, and enabled for the confirm control, which the host sets. A successful confirm records the
 * tag names as an analytics user property, closes the guide and calls listener.
 */
package com.bm.android.module.userstory.guide

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger

/**
 * What the view model reads from the screen showing the tags: the welcome view, or the older welcome activity.
 */
interface UserStoryWelcomeHost {
    val adapter: UserStoryTagAdapter
    fun getContext(): Context
}

class UserStoryWelcomeViewModel(
        val view: UserStoryWelcomeHost,
        private val repository: UserStoryRepository,
        private val userStorage: UserStorage
) : ViewModel() {

    private val _error = MutableLiveData<Boolean>()

    val error: LiveData<Boolean> = _error

    val _enabled = MutableLiveData(false)

    val enabled: LiveData<Boolean> = _enabled

    var listener: (() -> Unit)? = null

    /**
     * Lambda that reloads the tags, for places that need a function value. The view's refresh()
     * calls the onRefresh function below instead.
     */
    val onRefresh = {
        loadTags()
    }

    fun loadTags() {
        // Clears any earlier error first. With no network the method returns here, leaving the
        // list and the error flag unchanged, so no error is shown.
        _error.value = false
        if (!CommonUtil.isNetworkConnect(view.getContext())) {
            return
        }
        // Both callbacks dismiss the progress dialog, although this method never shows one itself.
        repository.getUserStoryTags(userStorage.type.toInt(), 10, userStorage.userId)
                .subscribe({
                    DialogHelper.dismissProgressDialog()
                    view.adapter.data = it
                    view.adapter.notifyDataSetChanged()
                }, {
                    DialogHelper.dismissProgressDialog()
                    _error.value = true
                    it.printStackTrace()
                    Logger.e(it.message ?: "")
                })
    }

    /**
     * Shows a progress dialog while saving. On failure the dialog is only dismissed and the error
     * logged, so the guide stays open and listener is not called.
     */
    fun confirm(view: View) {
        DialogHelper.showProgressDialog(this.view.getContext())
        repository.putUserStoryTagsStatus(userStorage.userId, this.view.adapter.getSelectedTags(this.view.getContext()))
                .subscribe({
                    SensorsDataManager.getInstance().setUserProperty(
                            "femometerMagageTagList", this.view.adapter.getSelectedTagNames())
                    UserStoryUtil.closeGuide()
                    listener?.invoke()
                    DialogHelper.dismissProgressDialog()
                }, {
                    DialogHelper.dismissProgressDialog()
                    it.printStackTrace()
                    Logger.e(it.message ?: "")
                })
    }

    fun onRefresh() {
        loadTags()
    }
}
