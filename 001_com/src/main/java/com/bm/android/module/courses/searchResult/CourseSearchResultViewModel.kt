/*
 * Republishes the course search result held in the shared CourseStatistic through LiveData for
 * observers. Nothing changes until a caller invokes refreshSearchResult to pull the current value
 * in.
 */
package com.bm.android.module.courses.searchResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.course.CourseSearchResult

import com.bm.android.module.courses.CourseStatistic

class CourseSearchResultViewModel : ViewModel() {

    private val _searchResult = MutableLiveData<CourseSearchResult>()
    private val _error = MutableLiveData<Error>()

    val searchResult: LiveData<CourseSearchResult>
        get() = _searchResult
    val error: LiveData<Error>
        get() = _error

    fun refreshSearchResult() {
        // A null shared result leaves the last published value in place, so observers get no new
        // emission.
        CourseStatistic.searchResult?.let {
            _searchResult.value = it
        }
    }

}
