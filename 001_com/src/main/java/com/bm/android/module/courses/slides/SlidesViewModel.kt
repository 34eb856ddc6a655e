/*
 * Holds the state of the course slides screen as LiveData: the course parsed from a JSON string,
 * its section details fetched through CourseRepository, a loading flag and the last error. Set the
 * course first, since gotoDoctorIntro does nothing while it is absent. Load the details before
 * calling addClickAndLike, which returns early while the list is null. A failed parse, a failed
 * load and an empty result are all reported through error rather than thrown.
 */
package com.bm.android.module.courses.slides

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.bm.android.module.courses.data.CourseRepository
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SlidesViewModel @Inject constructor(
    val repo: CourseRepository
) : ViewModel() {
    private val _course = MutableLiveData<Course>()
    val course: LiveData<Course> = _course

    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error> = _error

    private val _courseDetail = MutableLiveData<List<CourseDetail>>()
    val courseDetails: LiveData<List<CourseDetail>> = _courseDetail

    private val _loadingState = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = _loadingState

    /**
     * Collects each detail-load subscription so that onCleared can cancel any load still running
     * when the ViewModel goes away.
     */
    private val pendingLoads = CompositeDisposable()

    override fun onCleared() {
        pendingLoads.dispose()
        super.onCleared()
    }


    fun setCourseInfo(json: String?) {
        if (json == null) {
            _error.value = Error("json string can't be null")
            return
        }
        try {
            Log.d("TAG", "setCourseInfo: $json")
            // A Gson parse failure is caught below and sent to error, and the previous course
            // value is kept.
            val course = GsonUtil.getGson().fromJson(json, Course::class.java)
            _course.value = course
        } catch (e: Exception) {
            _error.value = Error(e.message)
        }
    }

    fun gotoDoctorIntro() {
        val course = _course.value

        if (course != null) {
            ARouter.getInstance()
                .build("/base/feoWebView")
                .withString("WEBVIEW_URL", course.doctorUrl)
                .navigation()
        }
    }

    fun loadCoursesDetailFromServer(context: Context, courseId: Int) {
        // Results are written with setValue, which throws off the main thread, so the stream from
        // getCourseSectionList must emit on the main thread.
        pendingLoads.add(repo.getCourseSectionList(context, courseId)
            .subscribe(
                { responseBody ->
                    if (responseBody != null && responseBody.isNotEmpty()) {
                        _courseDetail.value = responseBody
                    } else {
                        // Handle unsuccessful response
                        _error.value = Error("courseDetails are null or empty")
                        Logger.d("Response not successful")
                    }
                },
                { error -> _error.value = Error(error.message) }))
    }

    fun addClickAndLike(data: Intent) {
        // Nothing to update until the course details have been loaded
        if (_courseDetail.value == null) return
        // Both extras are JSON maps from a section's index in the details list to its new count,
        // and the TypeToken keeps the keys and values as Int.
        val type = object : TypeToken<HashMap<Int, Int>>() {}.type
        val clickExtra: String? = data.getStringExtra("extra_course_click")
        val likeExtra: String? = data.getStringExtra("extra_course_like")
        val click = GsonUtil.getGson().fromJson<HashMap<Int, Int>>(clickExtra, type)
        val like = GsonUtil.getGson().fromJson<HashMap<Int, Int>>(likeExtra, type)
        for (entry in click.entries) {
            // A click entry keyed -1 is skipped rather than used as a list index.
            if (entry.key == -1) continue
            // Items are changed in place, so courseDetails observers get no new value; for
            // example, a click map of {2: 15} sets the third section's click to 15.
            _courseDetail.value!!.get(entry.key).click = entry.value
        }
        for (entry in like.entries) {
            _courseDetail.value!!.get(entry.key).like = entry.value
        }

    }

    fun setLoadingState(state: Boolean) {
        _loadingState.value = state
    }
}
