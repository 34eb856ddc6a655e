/*
 * Turns a JSON array string into a list of CourseSearchInfo and publishes it through data. A null
 * string or any exception from parsing is reported through error instead, and data is left as it
 * was.
 */
package com.bm.android.module.courses.searchResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.course.CourseSearchInfo
import com.basic.util.GsonUtil

class CourseSearchNoResultViewModel : ViewModel() {
    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error> get() = _error

    private val _data = MutableLiveData<List<CourseSearchInfo>>()
    val data: LiveData<List<CourseSearchInfo>> = _data

    /**
     * The values are assigned with .value, so this must be called on the main thread.
     */
    fun setMayLikeInfo(json: String?) {
        if (json == null) {
            _error.value = Error("json string can't be null")
            return
        }
        try {
            val course = GsonUtil.fromJsonArray(json, CourseSearchInfo::class.java)
            _data.value = course
        } catch (e: Exception) {
            _error.value = Error(e.message)
        }
    }
}
