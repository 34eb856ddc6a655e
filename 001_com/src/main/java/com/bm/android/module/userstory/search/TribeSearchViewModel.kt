/*
 * Drives a tag search screen: it loads a default tag and trending tags from the repository, reads
 * local search history from the DAO, and runs paged searches whose results reach the UI through
 * LiveData. getSearchResult resets paging to page 0, records the tag in history and publishes the
 * first page, after which getMoreSearchResult asks for the following pages through the shared
 * pageNum counter. hasNoMore turns true once a page comes back shorter than pageSize, and
 * hasNoResult reports an empty or failed first search. searchType, set by gotoResult, goes into
 * the tracking call of each first-page search.
 */
package com.bm.android.module.userstory.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.UserStory

import com.basic.util.launchWithCatch
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.tribe.TribeSearchTagItem
import com.bm.android.thermometer.storage.tribe.TribeSearchTagItemDao

import javax.inject.Inject

class TribeSearchViewModel @Inject constructor(
    private val repository: DefaultUserStoryRepository,
    private val dao: TribeSearchTagItemDao,
    var userStorage: UserStorage
) : ViewModel() {

    /**
     * Zero-based index of the last requested page, shared by getSearchResult, which resets it, and
     * getMoreSearchResult, which advances it.
     */
    private var pageNum = 0
    private val _popularData = MutableLiveData<List<String>>()
    val popularData: LiveData<List<String>> = _popularData

    private val _historyData = MutableLiveData<List<TribeSearchTagItem>>()
    val historyData: LiveData<List<TribeSearchTagItem>> = _historyData

    private val _searchResult = MutableLiveData<List<UserStory>>()
    val searchResult: LiveData<List<UserStory>> = _searchResult

    private val _moreSearchResult = MutableLiveData<List<UserStory>>()
    val moreSearchResult: LiveData<List<UserStory>> = _moreSearchResult

    private val _defaultTagKey = MutableLiveData<String>()
    val defaultTagKey: LiveData<String> = _defaultTagKey

    private val _hasNoResult = MutableLiveData<Boolean>()
    val hasNoResult: LiveData<Boolean> = _hasNoResult

    private val _hasNoMore = MutableLiveData<Boolean>()
    val hasNoMore: LiveData<Boolean> = _hasNoMore

    private val _clickTag = MutableLiveData<String>()
    val clickTag: LiveData<String> = _clickTag

    /**
     * A page shorter than this ends paging, so a page of 7 items sets hasNoMore while a page of 10
     * leaves it false.
     */
    private val pageSize = 10

    //搜索类型,用于埋点
    var searchType: String = ""


    //记录用户选择搜索的TAG
    fun gotoResult(tag: String, type: String) {
        searchType = type
        _clickTag.value = tag
    }

    fun getDefaultKeyAndHotResearch(userId: Int, userType: Int) {
        viewModelScope.launchWithCatch {
            val copyData = repository.getDefaultKeyAndHotResearch(userId, userType)
            _defaultTagKey.value = copyData.defaultTag
            _popularData.value = copyData.trendingTags
        }
    }

    fun getHistoryResearch(userId: Int, userGoal: Int) {
        // The history query runs on the calling thread, and the 1 is the same isHistory flag that
        // getSearchResult writes.
        _historyData.value = dao.getAllLocalSearchTag(userId, 1, userGoal)
    }

    // Keeps at most five history tags: drops the last one before inserting a new tag
    private fun addHistorySearchTag(entity: TribeSearchTagItem, userGoal: Int) {
        val group = dao.getAllLocalSearchTag(entity.userId, 1, userGoal).orEmpty()
        if (group.size >= 5) {
            // The delete uses the same user and history flag as the query, keyed by the tagKey of
            // the last entry returned.
            dao.deleteSearchTagGroup(entity.userId, 1, group[group.size - 1].tagKey)
        }
        dao.insert(entity)

    }

    fun getSearchResult(userId: Int, tagKey: String, userGoal: Int,tagName: String) {
        // Starting a new search resets paging, so the next getMoreSearchResult asks for page 1,
        // and clears hasNoMore so loading more works again.
        pageNum = 0
        _hasNoMore.value = false
        // The tag goes into history before the request is sent, so it is recorded even if the
        // search fails.
        addHistorySearchTag(
            TribeSearchTagItem(
                userId = userId,
                userGoal = userGoal,
                tagKey = tagKey,
                isHistory = 1
            ), userGoal
        )

        val request = SearchRequest().apply {
            pageNo = pageNum
            this.pageSize = this@TribeSearchViewModel.pageSize
            this.type = SearchRequest.Type.Tribe.value
            keywords = listOf(tagKey)
            this.userId = userId
        }
        // The request carries tagName only when it is non-empty, and tracking then reports it as
        // the source; otherwise the source is "TribeHomePage".
        val source = if (tagName.isNotEmpty()) {
            request.tagName = tagName
            tagName
        } else {
            "TribeHomePage"
        }
        // On a failed request, tracking reports no success and hasNoResult turns true, while
        // searchResult keeps its previous list.
        val checkFillingNetError = { _: Throwable ->
            UserStoryUtil.sensorSearchTribe(searchType,false,source)
            _hasNoResult.value = true
        }
        viewModelScope.launchWithCatch(
            onError = checkFillingNetError
        ) {
            val copyData = repository.searchTagRelatedPosts(request)
            // A null or empty result sets hasNoResult and leaves searchResult unchanged.
            _hasNoResult.value = copyData.isNullOrEmpty()
            UserStoryUtil.sensorSearchTribe(searchType,!copyData.isNullOrEmpty(),source)
            if (!copyData.isNullOrEmpty()) {
                if (copyData.size < this@TribeSearchViewModel.pageSize) {
                    _hasNoMore.value = true
                }
                _searchResult.value = copyData
            }
        }
    }


    fun getMoreSearchResult(userId: Int, tagKey: String) {
        val request = SearchRequest().apply {
            // Pre-increment, so the first "more" request asks for page 1, since getSearchResult
            // already fetched page 0. pageNum advances before the request and goes back when the
            // request fails.
            pageNo = ++pageNum
            pageSize = this@TribeSearchViewModel.pageSize
            type = SearchRequest.Type.Tribe.value
            keywords = listOf(tagKey)
            this.userId = userId
        }
        // Rolling the counter back on error makes a retry ask for the same page again.
        viewModelScope.launchWithCatch(onError = { pageNum-- }) {
            val copyData = repository.searchTagRelatedPosts(request)
            // An empty page is still posted to moreSearchResult, and since 0 is below pageSize it
            // also sets hasNoMore.
            if (copyData.size < this@TribeSearchViewModel.pageSize) {
                _hasNoMore.value = true
            }
            _moreSearchResult.value = copyData
        }
    }

}
