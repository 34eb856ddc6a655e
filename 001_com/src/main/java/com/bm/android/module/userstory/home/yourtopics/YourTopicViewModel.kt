/*
 * Backs a paged feed of user stories filtered by tag names, plus the tag list, follow/unfollow and
 * follow-status calls for those tags. Each result goes out through a private MutableLiveData with
 * a read-only LiveData view. loadTribeList fetches page zero and resets the paging state.
 * loadMoreData then uses that state to fetch later pages. Because hasMore starts false,
 * loadMoreData fetches nothing until loadTribeList has returned a full page.
 */
package com.bm.android.module.userstory.home.yourtopics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.tribe.TribeRequest
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.drake.channel.sendTag
import javax.inject.Inject

class YourTopicViewModel @Inject constructor(
    val repository: DefaultUserStoryRepository
) : ViewModel() {

    private var pageNo = 0
    private val pageSize = 10
    /**
     * Set again by each loadTribeList call, and reused unchanged by loadMoreData, so every page of
     * one list is requested with the same timestamp.
     */
    private var firstLoadTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
    /**
     * Cursor taken from the id of the last story in the most recent non-empty page; loadMoreData
     * sends it as tribeId.
     */
    private var lastUserStoryId = 0
    private var isLoading = false
    private var hasMore = false

    private val _tribeTagList = MutableLiveData<List<UserStoryTag>>()
    val tribeTagList: LiveData<List<UserStoryTag>> = _tribeTagList
    private val _tribeList = MutableLiveData<List<UserStory>>()
    val tribeList: LiveData<List<UserStory>> = _tribeList
    private val _moreTribeList = MutableLiveData<List<UserStory>>()
    val moreTribeList:LiveData<List<UserStory>> = _moreTribeList

    private val _isShowPb:MutableLiveData<Boolean> = MutableLiveData()
    val isShowPb:LiveData<Boolean>
        get() = _isShowPb

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error
    fun loadFailed() {
        _error.value = true
    }

    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty
    /**
     * A successful load also clears any earlier error flag.
     */
    fun loadSuccess(empty: Boolean) {
        _empty.value = empty
        _error.value = false
    }

    private val _isTagFollowStatus:MutableLiveData<Boolean> = MutableLiveData()
    val isTagFollowStatus:LiveData<Boolean> = _isTagFollowStatus

    fun loadTribeList(userId: Int, tagNames: List<String>) {
        // With no tags, nothing is requested, and the current list and paging state stay as they
        // were.
        if (tagNames.isEmpty()) return
        pageNo = 0
        firstLoadTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        val request = TribeRequest().apply {
            this.userId = userId
            this.timestamp = firstLoadTimestamp
            if (tagNames.isNotEmpty()){
                this.tagNames = tagNames
            }
            this.tab = TribeRequest.Tab.YOUR_TOPIC.value
            this.pageNo = this@YourTopicViewModel.pageNo
            this.pageSize = this@YourTopicViewModel.pageSize
        }
        // On failure the first-page list is posted as null and the error flag is raised.
        progressRequest.requestWithProgress(_tribeList, false, {
        _tribeList.value = null
            loadFailed()
            false
        }) {
            val list = repository.getTribeList(request)
            // With pageSize 10, a page of 10 items sets hasMore to true, while a page of 7 sets it
            // to false and stops loadMoreData.
            hasMore = list.size >= pageSize
            list.lastOrNull()?.let {
                lastUserStoryId = it.id
            }
            loadSuccess(list.isEmpty())
            _tribeList.value = list
        }
    }

    fun loadMoreData(userId: Int, currentTagNameList: List<String>) {

        // Observers of moreTribeList receive null when no further page is fetched.
        if (isLoading || !hasMore) {
            _moreTribeList.value = null
            return
        }

        // 已有加载更多请求进行中时不再重复请求
        if (progressRequest.isRequesting(_moreTribeList)) return

        val request = TribeRequest().apply {
            this.userId = userId
            this.timestamp = firstLoadTimestamp
            this.pageNo = this@YourTopicViewModel.pageNo + 1
            this.pageSize = this@YourTopicViewModel.pageSize
            this.tribeId = lastUserStoryId
            this.tagNames = currentTagNameList
            this.tab = TribeRequest.Tab.YOUR_TOPIC.value
        }
        progressRequest.requestWithProgress(_moreTribeList, false, {
            _moreTribeList.value = null
            // Clearing isLoading on failure lets a later loadMoreData try again.
            isLoading = false
            false
        }) {
            isLoading = true
            val list = repository.getTribeList(request)
            hasMore = list.size >= pageSize // 如果返回数量 >= pageSize 认为有更多数据
            list.lastOrNull()?.let {
                lastUserStoryId = it.id // 记录游标位置的最后一个 Id
            }
            // An empty page leaves pageNo and the cursor unchanged; hasMore has already become
            // false for it.
            if(list.isNotEmpty()) pageNo += 1
            _moreTribeList.value = list
            isLoading = false
        }

    }

    fun loadTribeTag(userId:Int, isRecommend:Boolean = false) {
        // A new Any() is passed on each call, not a LiveData as in the list loads.
        progressRequest.requestWithProgress(Any(), false, {
            _tribeTagList.value = null
            false
        }){
            val tribeTag = repository.getTribeTag(userId, isRecommend)
            _tribeTagList.value = tribeTag
        }

    }

    fun followTopic(userId: Int, tagId: Int, isFollow: Boolean) {
        progressRequest.requestWithProgress(Any(), false, {
            _isShowPb.value = false
            false
        }) {
            // The progress flag is shown for the call and reset on both success and failure.
            _isShowPb.value = true
            repository.followTribeTag(userId, tagId, isFollow)
            "refresh_tribe_topic".sendTag()
            _isShowPb.value = false
        }
    }

    fun getTagFollowStatus(userId: Int,tagId: Int){
        progressRequest.requestWithProgress(Any(), false, {
            _isShowPb.value = false
            false
        }){
            _isShowPb.value = true
            val res = repository.getTagFollowStatus(userId, tagId)
            _isTagFollowStatus.value = res.booleanResponse
            _isShowPb.value = false
        }
    }
}
