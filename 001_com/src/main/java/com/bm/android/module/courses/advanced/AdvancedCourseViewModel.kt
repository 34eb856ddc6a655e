/*
 * The view model runs a course screen. start reads the launching intent and gets a Course, either
 * by parsing the "data" extra or by fetching it by id. doAfterLoadCourse then closes the screen if
 * no course was obtained; otherwise it applies the lock state and fills the section list. Sections
 * come from the "content" extra when the screen was opened from search, or else from the
 * repository, and each fill then requests progress so learned sections can be marked. Results go
 * out through LiveData fields, while the held activity's adapter, binding and skeleton are changed
 * directly.
 */
package com.bm.android.module.courses.advanced

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View

import androidx.core.util.keyIterator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.ActivityStackManager
import com.basic.util.GsonUtil
import com.bm.android.module.courses.CourseStatistic
import com.bm.android.module.courses.data.DefaultCourseRepository
import com.bm.android.module.courses.lesson.CourseDetailExtend
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AdvancedCourseViewModel(
    val activity: AdvancedCourseActivity,
    val repository: DefaultCourseRepository,
    private val userStorage: UserStorage
) : ViewModel() {

    private val _course = MutableLiveData<Course>()
    val course: LiveData<Course>
        get() = _course

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = _refreshing

    private val _locked = MutableLiveData<Boolean>()
    val locked: LiveData<Boolean>
        get() = _locked

    private val _click = MutableLiveData<Int>()
    val click: LiveData<Int>
        get() = _click

    /**
     * The error and noNetwork flags are both set true when a section request fails, and both are
     * cleared when one succeeds.
     */
    private val _error = MutableLiveData<Boolean>(false)
    val error: LiveData<Boolean>
        get() = _error

    private val _noNetwork = MutableLiveData<Boolean>(false)
    val noNetwork: LiveData<Boolean>
        get() = _noNetwork

    private val _showNps = MutableLiveData<Boolean>()
    val showNps: LiveData<Boolean>
        get() = _showNps

    /**
     * Lets callers overwrite the flag that checkNpsHit publishes.
     */
    fun setShowNpsState(show: Boolean) {
        _showNps.value = show
    }

    /**
     * Set by start when the "content" extra is non-empty; doAfterLoadCourse uses it to choose
     * where sections come from.
     */
    private var isFromSearch = false

    /**
     * Together with isLoading, this gates onLoadMoreListener: once either is true, later load-more
     * callbacks return at once.
     */
    private var hasLoadOver = false

    private var isLoading = false

    /**
     * Pull-to-refresh shows the indicator and refetches sections; both result branches of
     * loadCoursesDetailFromServer clear the indicator.
     */
    val onRefreshListener = OnRefreshListener {
        _refreshing.value = true
        loadCoursesDetailFromServer()
    }

    /**
     * A plain Kotlin lambda with the same behaviour, for callers that take a function rather than
     * OnRefreshListener.
     */
    val onErrorRefreshListener = {
        _refreshing.value = true
        loadCoursesDetailFromServer()
    }

    val onLoadMoreListener = LoadMoreRecyclerView.OnLoadMoreListener {
        if (isLoading || hasLoadOver) {
            return@OnLoadMoreListener
        }
        isLoading = true
    }

    /**
     * A non-empty "id" extra wins: id "12" leads to loadCourseById("12") and a fetch of course 12.
     * Otherwise the course is parsed from "data".
     */
    fun start() {
        val id = activity.intent.getStringExtra("id")
        val content = activity.intent.getStringExtra("content")
        if (!content.isNullOrEmpty()) {
            isFromSearch = true
        }
        if (TextUtils.isEmpty(id)) {
            loadCourse()
        } else {
            loadCourseById(id)
        }
    }

    /**
     * Pushes the lock state to both the LiveData and the adapter, then redraws the whole list,
     * since every row may change.
     */
    fun refreshPrime() {
        _locked.value = isLocked()
        activity.adapter.locked = isLocked()
        activity.binding.recyclerView.notifyDataSetChanged()
    }

    /**
     * A prime user is never locked. A non-prime user is locked when the course type is PRIME, and
     * also while no course is loaded, because the elvis branch gives !isPrime = true.
     */
    private fun isLocked(): Boolean {
        return userStorage.isPrime.let { isPrime ->
            course.value?.let {
                !isPrime && it.type == Course.Type.PRIME.value
            } ?: !isPrime
        }
    }

    private fun loadCourse() {
        val courseStr = activity.intent.getStringExtra("data")
        // Gson returns null for a missing extra, so doAfterLoadCourse then finishes the activity.
        _course.value = GsonUtil.getGson().fromJson(courseStr, Course::class.java)
        doAfterLoadCourse()
    }

    private fun loadCourseById(courseId: String?) {
        try {
            // This dialog is dismissed in doAfterLoadCourse, which runs on success, on request
            // failure and on a parse failure.
            ActivityStackManager.showCurrentActivityDialog()
            ClientSaNames.EnterPrimeCenterSource.fromValue(
                activity.intent.getIntExtra(
                    "enter_center_source",
                    ClientSaNames.EnterPrimeCenterSource.CoursePage.value
                )
            )
            // A null id becomes -1. A non-numeric id such as "abc" makes toInt throw before any
            // request starts, and the catch below handles it.
            repository.getCourseById(activity, courseId?.toInt() ?: -1)
                .subscribe({ course ->
                    _course.value = course
                    CourseStatistic.viewCourse(
                        course.id,
                        course.title,
                        Course.ContentType.fromValue(course.contentType),
                        true,
                        "HomePage"
                    )
                    doAfterLoadCourse()
                }, {
                    Logger.e("get course by id($courseId) failed.")
                    // The course stays as it was, so on a first load it is still null and the
                    // activity finishes.
                    doAfterLoadCourse()
                })
        } catch (e: NumberFormatException) {
            doAfterLoadCourse()
            Logger.e("get course by id($courseId) failed.")
        }
    }

    /**
     * The steps run in order: dismiss the dialog, show the click count and avatar, finish if there
     * is no course, apply the lock, then load sections only if the adapter is still empty, so a
     * repeat call does not reload them.
     */
    private fun doAfterLoadCourse() {
        ActivityStackManager.dismissCurrentActivityDialog()
        course.value?.let {
            _click.value = it.click
            BelvatixImageUtils.load(activity, it.doctorImage, activity.binding.ivAvator)
        }
        if (course.value == null) {
            activity.finish()
            return
        }
        refreshPrime()
        if (activity.adapter.data.isNullOrEmpty()) {
            if (isFromSearch) {
                loadCoursesDetailFromSearch()
            } else {
                loadCoursesDetailFromServer()
            }
        }
    }

    /**
     * Replaces the adapter's contents with sections decoded from the "content" JSON array, without
     * a network call.
     */
    private fun loadCoursesDetailFromSearch() {
        if (course.value == null) {
            return
        }
        if (isFromSearch) {
            val jsonStr = activity.intent.getStringExtra("content")
            GsonUtil.fromJsonArray(jsonStr, CourseDetail::class.java).let { courseDetails ->
                val courseDetailExtends = courseDetails.map { CourseDetailExtend(it) }
                activity.adapter.data.clear()
                activity.adapter.data.addAll(courseDetailExtends)
                activity.binding.recyclerView.notifyDataSetChanged()
                loadCourseProgress()
                activity.skeleton.hide()
            }
        }
    }

    /**
     * When the request succeeds, a null or empty list leaves the current rows and the skeleton
     * untouched. When it fails, the error flags are raised and the retry button runs this method
     * again.
     */
    internal fun loadCoursesDetailFromServer() {
        course.value ?: return
        repository.getCourseSectionList(activity, course.value!!.id)
            .subscribe({ courseDetails ->
                _refreshing.value = false
                _error.value = false
                _noNetwork.value = false
                courseDetails?.takeIf { it.isNotEmpty() }?.let {
                    activity.adapter.data.clear()
                    activity.adapter.course = _course.value
                    activity.adapter.data.addAll(it.map { data -> CourseDetailExtend(data) })
                    activity.binding.recyclerView.notifyDataSetChanged()
                    loadCourseProgress()
                    activity.skeleton.hide()
                } ?: run {
                    Logger.d("Response not successful")
                }
            }, {
                DialogHelper.dismissProgressDialog()
                _refreshing.value = false
                _error.value = true
                _noNetwork.value = true
                activity.binding.noNetwork.setOnRefreshClickListener {
                    loadCoursesDetailFromServer()
                }
            })
    }

    private fun loadCourseProgress() {
        if (activity.adapter.data.isNullOrEmpty()) {
            return
        }
        // course.value!! depends on the callers, which only reach here after a course check;
        // progress is keyed by the user id and the course id.
        repository.getCourseProgress(activity, userStorage.userId, course.value!!.id)
            .subscribe({ progresses ->
                progresses?.takeIf { it.isNotEmpty() }?.let {
                    // Only the section ids are passed, and the adapter marks those rows as
                    // learned.
                    activity.adapter.setLearned(it.map { data -> data.courseDetailId })
                } ?: run {
                    // An empty result or a failure only redraws the list, leaving learned state as
                    // it was.
                    activity.binding.recyclerView.notifyDataSetChanged()
                }
            }, { throwable ->
                activity.binding.recyclerView.notifyDataSetChanged()
                Logger.e(Log.getStackTraceString(throwable))
            })
    }

    fun backClick(view: View) {
        activity.finish()
    }

    /**
     * Both extras are JSON-encoded SparseArrays keyed by adapter position. For clicks {-1: 30, 2:
     * 5}, the course and the click LiveData become 30 and row 2 becomes 5.
     */
    fun addClickAndLike(data: Intent) {
        if (activity.adapter.data.isNullOrEmpty() || _course.value == null) {
            return
        }
        // The values are read as Number and cut to Int by toInt below.
        val courseClickArray = GsonUtil.getGson().fromJson<SparseArray<Number>>(data.getStringExtra("extra_course_click"), SparseArray::class.java)
        val courseLikeArray = GsonUtil.getGson().fromJson<SparseArray<Number>>(data.getStringExtra("extra_course_like"), SparseArray::class.java)

        for (key in courseClickArray.keyIterator()) {
            // Key -1 carries the click count of the course itself
            if (key == -1) {
                _course.value!!.click = courseClickArray.get(key).toInt()
                _click.value = courseClickArray.get(key).toInt()
            } else {
                activity.adapter.data[key].courseDetail.click = courseClickArray.get(key).toInt()
            }
        }
        // Likes have no -1 entry, so every key is used as a row index.
        for (key in courseLikeArray.keyIterator()) {
            activity.adapter.data[key].courseDetail.like = courseLikeArray.get(key).toInt()
        }

    }

    /**
     * Opens the web view route with the course's doctorUrl; it does nothing while no course is
     * loaded.
     */
    fun gotoDoctorIntro(view: View) {
        course.value?.let {
            ARouter.getInstance().build("/base/feoWebView")
                .withString("WEBVIEW_URL", it.doctorUrl)
                .navigation()
        }
    }

    /**
     * Publishes whether the user hit the NPS check and caches that answer in MarkManager with the
     * COURSE NPS type value; on failure it only logs, so showNps keeps its old value.
     */
    fun checkNpsHit(context: Context, userId: Int, type: Int, markManager: MarkManager) {
        val npsServer = NpsCheckServer.getInstance(context)
        npsServer.checkHitNps(userId, type)
            .subscribe({ response ->
                _showNps.value = response.booleanResponse
                markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, response.booleanResponse, Nps.Type.COURSE.value.toLong())
            }, {
                Logger.e(it.message ?: "")
            })
    }
}
