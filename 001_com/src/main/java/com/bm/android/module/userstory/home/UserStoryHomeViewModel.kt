package com.bm.android.module.userstory.home

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.orhanobut.logger.Logger

import javax.inject.Inject

/**
 * The story home (UserStoryHomeActivity or UserStoryHomeFragment) whose tag bar and story list the model loads into.
 */
interface UserStoryHomeHost {
    val tagAdapter: UserStoryTagAdapter
    val adapter: UserStoryAdapter
    val binding: ActivityUserStoryHomeBinding
}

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

    private var activity: UserStoryHomeHost? = null
    private lateinit var userStorage: UserStorage
    private lateinit var repository: UserStoryRepository

    /**
     * The tag whose stories the older story home shows: -1 For You, -2 Hot, else a server tag.
     */
    var tagId = -1
    var hot = false
    private var pageNo = 0
    private var nextInsertId = 0

    /**
     * For You's stories as last loaded, shown again at once when For You is picked while its page reloads.
     */
    private val recommand = mutableListOf<UserStory>()

    /**
     * The older story home (UserStoryHomeActivity) builds its model itself; the model loads into that
     * activity's tag bar and story list.
     */
    constructor(activity: UserStoryHomeActivity, userStorage: UserStorage) : this() {
        this.activity = activity
        this.userStorage = userStorage
        repository = DefaultUserStoryRepository(activity)
    }

    /**
     * The story home as a fragment (route /userstory/home) loads the same way into the fragment's views.
     */
    constructor(fragment: UserStoryHomeFragment, userStorage: UserStorage) : this() {
        this.activity = fragment
        this.userStorage = userStorage
        repository = DefaultUserStoryRepository(fragment.requireContext())
    }

    fun loadAll() {
        val activity = activity ?: return
        repository.getUserStoryTags(userStorage.type.toInt(), 10, userStorage.userId)
            .subscribe({
                activity.tagAdapter.reload(it)
                activity.tagAdapter.notifyDataSetChanged()
            }, {
                Logger.e("${it.message}")
            })
        loadTagData(tagId, hot)
    }

    /**
     * Loads a tag's first page. The built-in tags have no topic (0); Hot asks for the popular stories
     * instead of the newest.
     */
    fun loadTagData(tagId: Int, hot: Boolean = tagId == -2) {
        val activity = activity ?: return
        this.tagId = tagId
        this.hot = hot
        pageNo = 0
        nextInsertId = 0
        if (tagId == -1 && recommand.isNotEmpty()) {
            activity.adapter.setData(recommand)
            activity.binding.recyclerView.notifyDataSetChanged()
        }
        loadStories(0).subscribe({
            if (this.tagId != tagId || this.hot != hot) return@subscribe
            if (it.isNotEmpty()) nextInsertId = it.last().id
            if (tagId == -1) {
                recommand.clear()
                recommand.addAll(it)
            }
            activity.adapter.setData(it)
            activity.binding.recyclerView.notifyDataSetChanged()
            activity.binding.swipeRefreshLayout.finishRefresh()
            _empty.value = it.isEmpty()
            _error.value = false
        }, {
            Logger.e("${it.message}")
            if (this.tagId != tagId || this.hot != hot) return@subscribe
            activity.binding.swipeRefreshLayout.finishRefresh()
            _error.value = true
        })
    }

    fun loadMoreData() {
        val activity = activity ?: return
        loadStories(nextInsertId).subscribe({
            if (it.isNotEmpty()) nextInsertId = it.last().id
            if (tagId == -1) recommand.addAll(it)
            activity.adapter.addData(it)
            activity.binding.recyclerView.notifyDataSetChanged()
            activity.binding.swipeRefreshLayout.finishLoadmore()
        }, {
            Logger.e("${it.message}")
            activity.binding.swipeRefreshLayout.finishLoadmore()
        })
    }

    /**
     * Keeps For You's stories in step with a story whose comment count changed on screen.
     */
    fun notifyRecommand(story: UserStory) {
        recommand.find { it.id == story.id }?.comments = story.comments
    }

    /**
     * A page of the current tag's stories; storyId 0 asks for the first page, else the page after that story.
     */
    private fun loadStories(storyId: Int) = repository.getUserStories(
        10,
        if (storyId == 0) 0 else ++pageNo,
        userStorage.type.toInt(),
        userStorage.userId,
        if (tagId < 0) 0 else tagId,
        !hot,
        activity?.tagAdapter?.data?.find { tagId > 0 && it.id == tagId }?.name ?: "",
        storyId
    )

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
