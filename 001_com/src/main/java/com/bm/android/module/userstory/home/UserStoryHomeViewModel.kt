package com.bm.android.module.userstory.home

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.module.userstory.UserStoryUtil

import javax.inject.Inject

class UserStoryHomeViewModel @Inject constructor() : ViewModel() {
    private val _error: MutableLiveData<Boolean> = MutableLiveData()
    val error: LiveData<Boolean> = _error

    private val _empty: MutableLiveData<Boolean> = MutableLiveData()
    val empty: LiveData<Boolean> = _empty

    private val _isTribeVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isTribeVisible: LiveData<Boolean> = _isTribeVisible

    /**
     * Starts true, so the upload entry shows until updateUploadStory(false) is called.
     */
    private val _showUploadStory: MutableLiveData<Boolean> = MutableLiveData(true)
    val showUploadStory: LiveData<Boolean> = _showUploadStory

    private val _noNetwork: MutableLiveData<Boolean> = MutableLiveData()
    val noNetwork: LiveData<Boolean> = _noNetwork
    var selectedTag: String = ""
    /**
     * Matches the "New" entry that the topic adapter always puts first.
     */
    var currentTopic: String = "New"

    fun initNetWorkState(hasNetwork: Boolean) {
        _noNetwork.value = hasNetwork
    }

    fun setTribeVisible(b: Boolean) {
        _isTribeVisible.value = b
    }

    fun uploadYourStory(view: View) {
        // The click is tracked with the current topic before navigating.
        UserStoryUtil.clickPostIcon(currentTopic)
        val postcard = ARouter.getInstance().build("/tribe/upload")
        val tags: ArrayList<String> = ArrayList<String>()
        // The tag list extra is attached only when a tag is selected; otherwise no "content" extra
        // is sent.
        if (!TextUtils.isEmpty(selectedTag)) {
            tags.add(selectedTag)
            postcard.withStringArrayList("content", tags)
        }
        // navigation() runs last, after every extra has been set on the postcard.
        postcard.withInt("extra_source", ClientSaNames.UploadPostSource.PostIcon.value).navigation()
    }

    fun gotoCenter(view: View) {
        ARouter.getInstance().build("/tribe/tribeUserCenter").withBoolean("from", true).navigation()
    }

    fun updateUploadStory(b: Boolean) {
        _showUploadStory.value = b
    }

    fun setNoNetwork(b: Boolean) {
        _noNetwork.value = b
    }
}
