/*
 * Holds one course and its sub-courses for a screen, exposed as read-only LiveData. The course
 * comes either from a JSON string or from the repository by id. Both paths end in
 * doAfterLoadCourse, which mirrors the click count, then either signals finish when no course is
 * held or fetches the sub-course list. The error and noNetwork flags are always set together: both
 * true on a failed fetch, both false after a successful one.
 */
package com.bm.android.module.courses.subCourse

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.Course
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.module.courses.CourseStatistic
import com.bm.android.module.courses.data.CourseRepository
import javax.inject.Inject

class SubCourseViewModel @Inject constructor(private val repository: CourseRepository) :
    ViewModel() {

    private val _course = MutableLiveData<Course>()
    val course: LiveData<Course> = _course

    private val _subCourseList = MutableLiveData<List<Course>>()
    val subCourseList = _subCourseList

    private val _click = MutableLiveData<Int>()
    val click: LiveData<Int> = _click

    private val _error = MutableLiveData(false)
    val error: LiveData<Boolean> = _error

    private val _noNetwork = MutableLiveData(false)
    val noNetwork: LiveData<Boolean> = _noNetwork

    private val _finish = MutableLiveData<Boolean>()
    val finish: LiveData<Boolean> = _finish

    fun loadCourse(courseJson: String) {
        _course.value = GsonUtil.getGson().fromJson(courseJson, Course::class.java)
        doAfterLoadCourse()
    }

    fun loadCourseById(context: Context, id: String?) {
        // The interrupt callback also runs doAfterLoadCourse, so an interrupted request still
        // finishes or loads sub-courses with whatever course is held; it returns false.
        progressRequest.requestWithProgress(_course, interrupt = {
            doAfterLoadCourse()
            false
        }) {
            // A null id becomes -1; toInt throws on non-numeric text.
            _course.value = repository.getCourseById(id?.toInt() ?: -1)
            // Records the view with source "HomePage", reading the course just assigned.
            CourseStatistic.viewCourse(
                _course.value!!.id,
                _course.value!!.title,
                Course.ContentType.fromValue(_course.value!!.contentType),
                true,
                source = "HomePage"
            )
            doAfterLoadCourse()
        }

    }

    private fun doAfterLoadCourse() {
        // The click count is updated only when a course exists; otherwise it keeps its earlier
        // value.
        _course.value?.let { _click.value = course.value!!.click }
        if (_course.value == null) {
            _finish.value = true
            return
        }
        loadSubCourses()
    }

    private fun loadSubCourses() {
        course.value ?: return
        // The two failure flags cannot be told apart: any exception sets both.
        viewModelScope.launchWithCatch(onError = {
            _error.value = true
            _noNetwork.value = true
        }) {
            _subCourseList.value = repository.getSubCourseById(course.value!!.id)
            _error.value = false
            _noNetwork.value = false
        }
    }

    /**
     * Shares the finish signal emitted when no course could be loaded.
     */
    fun backClick() {
        _finish.value = true
    }

    fun gotoDoctorIntro() {
        // Does nothing until a course is held; otherwise opens the web view route with the
        // course's doctorUrl.
        if (course.value != null){
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL", course.value!!.doctorUrl)
                .navigation()
        }
    }

}
