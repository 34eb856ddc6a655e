/*
 * Holds the course-search screen's data as LiveData: popular and full tag lists from the remote
 * source, local history from the DAO, the current tag key and the result of a tag search.
 * getSearchResult shows a progress dialog and sends a course search request. On success it
 * publishes the result, saves the tag to history and posts an event. On both success and failure
 * it sends a SearchCourse analytics event. Only search subscriptions are kept in pendingSearches
 * and disposed in onCleared. The callbacks assign LiveData through value, which LiveData only
 * accepts on the main thread.
 */
package com.bm.android.module.courses.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.course.CourseSearchResult
import cn.belvatix.be.model.course.CourseTagInfo
import com.bm.android.module.courses.network.CourseRemoteSource
import com.bm.android.module.courses.searchResult.HistorySearchAddEvent
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.course.CourseSearchTagItem
import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CourseSearchViewModel @Inject constructor(private val repository: CourseRemoteSource, private val dao: CourseSearchTagItemDao, val userStorage: UserStorage) : ViewModel() {

    // 热门数据
    private val _popularData = MutableLiveData<List<CourseTagInfo>>()
    val popularData: LiveData<List<CourseTagInfo>> get() = _popularData

    // 历史数据
    private val _historyData = MutableLiveData<List<CourseSearchTagItem>>()
    val historyData: LiveData<List<CourseSearchTagItem>> get() = _historyData

    // 全部标签数据
    private val _allTagData = MutableLiveData<List<CourseTagInfo>>()
    val allTagData: LiveData<List<CourseTagInfo>> get() = _allTagData

    // 搜索结果页的数据
    private val _searchResult = MutableLiveData<CourseSearchResult>()
    val searchResult: LiveData<CourseSearchResult> get() = _searchResult

    // 当前搜索的标签
    private val _tagKey = MutableLiveData<String>()
    val tagKey: LiveData<String> get() = _tagKey

    // 未结束的搜索请求，在 ViewModel 清除时取消
    private val pendingSearches = CompositeDisposable()

    fun getTagResearch( context: Context , userId: Int , hot: Boolean ){

        repository.getPopularSearchCourse( context , userId , hot )
            .subscribe({

            // One response type serves both lists, and the hot flag decides which LiveData
            // receives it.
            if (hot) _popularData.value = it else _allTagData.value = it

            },{
                it.printStackTrace()
                Logger.e(it.message.toString())
            })
    }

    fun getHistoryResearch( userId: Int , userGoal: Int ){

        // Runs the DAO query on the calling thread. The 1 matches the isHistory value stored when
        // a tag is saved.
        _historyData.value = dao.getAllLocalSearchTag(userId, 1,userGoal)
    }

    // 将点击的标签存入历史记录
    private fun addHistorySearchTag(tag: CourseSearchTagItem,userType: Int){

        // 最多存5条
        val historySearchTags = dao.getAllLocalSearchTag(tag.userId, 1,userType)
        // When five or more entries exist, removes exactly one, the last in the DAO's order,
        // before inserting the new tag.
        if (historySearchTags.size >= 5){
            val lastTag = historySearchTags[historySearchTags.size - 1]
            dao.deleteSearchTagGroup(tag.userId,1,lastTag.tagKey)
        }
        dao.insert(tag)
        EventBus.getDefault().post(HistorySearchAddEvent(tag))
    }

    // 获取搜索结果数据
    fun getSearchResult(context: Context,userId: Int, tagId: Int?, tagKey: String,userGoal: Int){

        _tagKey.value = tagKey

        val progressDialog = BelvatixProgressDialog(context)
        progressDialog.show()

        // Stays -1 when no usable tag id is given, and that -1 is what the saved history item
        // records.
        var currentTagId = -1
        val searchRequest = SearchRequest()
        searchRequest.type = SearchRequest.Type.COURSE.value
        searchRequest.keywords = listOf(tagKey)
        // A null or -1 tagId leaves searchRequest.tagId unset, so the request carries only the
        // keyword.
        if (tagId != null && tagId != -1){
            searchRequest.tagId = tagId
            currentTagId = tagId
        }
        searchRequest.userId = userId

        pendingSearches.add(repository.searchTagRelatedCourse( searchRequest)
            .subscribe({

                // The dialog is closed before the result is published. Each call creates its own
                // dialog, and the callbacks close it.
                progressDialog.dismiss()
                _searchResult.value = it
                addHistorySearchTag(CourseSearchTagItem(userId = userId, tagId = currentTagId, tagKey = tagKey, isHistory = 1, userGoal = userGoal),userGoal)
                // hasResult is true only when searchCourse is non-null and non-empty.
                trackSearchResult( tagId , !it.searchCourse.isNullOrEmpty())
                },{
                progressDialog.dismiss()
                // A failed request is tracked as having no result, and nothing is added to
                // history.
                trackSearchResult( tagId , false )
                it.printStackTrace()
                Logger.e(it.message.toString())
            }))
    }

    override fun onCleared() {
        // Disposing cancels in-flight searches, so their callbacks no longer touch the dialog or
        // LiveData after the screen is gone.
        pendingSearches.dispose()
        super.onCleared()
    }

    private fun trackSearchResult(tagId: Int? , hasResult: Boolean){

        try {
            val jsonObject = JSONObject()

            // This receives the tagId as passed in. Null or -1 becomes NoTagSearch, and 0 or above
            // becomes TagSearch.
            val searchMethod = if ((tagId?:-1) >= 0) "TagSearch" else "NoTagSearch"
            jsonObject.put("searchMethod", searchMethod)
            jsonObject.put("searchResult",hasResult)
            SensorsDataManager.getInstance().track("SearchCourse", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
