/*
 * Runs the course lesson screen: start() parses the course and an optional lesson list from the
 * activity's intent extras, and closes the activity when no course is parsed. If the intent
 * brought no lessons they are fetched through CourseRepository; otherwise the screen counts as
 * opened from search, which turns pull-to-refresh into a no-op. Either path then calls
 * loadCourseProgress, which fetches learn trails and rebuilds the items with learned flags. State
 * reaches the UI through LiveData fields, but several results go straight into the activity's
 * adapter, skeleton and bindings, so courseAdapter must exist before start() runs.
 */
package com.bm.android.module.courses.lesson

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.Nps

import com.basic.util.GsonUtil
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.HashMap

class CourseViewModel(
    private val activity: CoursesActivity,
    private val courseRepository: CourseRepository,
    private val userStorage: UserStorage,
) : ViewModel() {
    // 加载更多
    private var hasLoadOver = false
    /**
     * Set only when the lessons came from the intent; onRefreshListener then skips the server
     * fetch.
     */
    private var isFromSearch = false
    private var isLoading = false

    private val _course = MutableLiveData<Course>()
    val course: LiveData<Course> get() = _course

    private val _items = MutableLiveData<List<CourseDetailExtend>>(emptyList())
    val items: LiveData<List<CourseDetailExtend>> get() = _items

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> get() = _refreshing

    private val _locked = MutableLiveData<Boolean>()
    val locked: LiveData<Boolean> get() = _locked

    private val _click = MutableLiveData<Int>()
    val click: LiveData<Int> get() = _click

    private val _noNetwork = MutableLiveData<Boolean>()
    val noNetwork: LiveData<Boolean> get() = _noNetwork

    private val _showNps = MutableLiveData<Boolean>()
    val showNps: LiveData<Boolean> get() = _showNps

    fun setShowNpsState(show: Boolean) {
        _showNps.value = show
    }

    /**
     * 初始化
     */
    fun start() {
        // 初始化课程数据，课程为空时关闭页面
        loadCourse()
        // loadCourse has finished by this point, so a null course means the "data" extra gave no
        // course.
        if (course.value == null) {
            activity.finish()
        } else {
            // The adapter receives the LiveData itself rather than a snapshot of the course.
            activity.courseAdapter!!.course = course
            refreshPrime()

            // Items are non-empty here only when the "content" extra parsed into at least one
            // lesson.
            if (items.value.isNullOrEmpty()) {
                loadCoursesDetailFromServer()
            } else {
                isFromSearch = true
                loadCourseProgress()
                activity.skeleton.hide()
            }
        }
    }

    fun refreshPrime() {
        _locked.value = isLocked()
        activity.courseAdapter!!.locked = isLocked()
        activity.courseAdapter!!.notifyDataSetChanged()
    }

    private fun isLocked(): Boolean {
        // A PRIME course seen by a non-prime user is locked; prime users and other course types
        // never are.
        return !userStorage.isPrime() && course.value!!.type == Course.Type.PRIME.value
    }



    /**
     * 初始化做课数据
     */
    private fun loadCourse() {
        _course.value = GsonUtil.getGson()
            .fromJson(activity.intent.getStringExtra("data"), Course::class.java)
        if (course.value != null) {
            // Seeds the click count shown on screen; addClickAndLike updates it later.
            _click.value = course.value!!.click
            BelvatixImageUtils.load(
                activity,
                course.value!!.authorImage,
                activity.binding.ivAvator
            )

            // 解析传入的知识点列表
            try {
                // On a parse failure items keep their earlier value, initially the empty list, so
                // start() falls back to the server fetch.
                _items.value =
                    GsonUtil.fromJsonArray(activity.intent.getStringExtra("content"),
                        CourseDetail::class.java).map { CourseDetailExtend(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 请求课程下的知识点列表
     */
    fun loadCoursesDetailFromServer() {
        courseRepository.getCourseSectionList(activity, course.value!!.id)
            .subscribe({
                _refreshing.value = false
                _noNetwork.value = false
                // An empty response leaves the current items in place.
                if (!it.isNullOrEmpty()) {
                    // Fresh wrappers start with learned false; loadCourseProgress fills it in
                    // afterwards.
                    _items.value = it.map { CourseDetailExtend(it) }
                    loadCourseProgress()
                    activity.skeleton.hide()
                } else {
                    activity.skeleton.hide()
                    Logger.d("Response not successful")
                }
            }, {
                _refreshing.value = false
                _noNetwork.value = true
                // The no-network view's retry button reruns the same fetch.
                activity.binding.noNetwork.setOnRefreshClickListener {
                    loadCoursesDetailFromServer()
                }
            })
    }

    /**
     * 设置课程显示的完成进度
     */
    fun loadCourseProgress() {
        // With no items there is nothing to mark, so neither the request nor a redraw happens.
        if (!items.value.isNullOrEmpty()) {
            courseRepository.getCourseProgress(
                activity,
                userStorage.userId,
                course.value!!.id
            )
                .subscribe({ learnTrails ->
                    if (learnTrails.isNullOrEmpty()) {
                        // With no trails the items stay as they are and the list is only redrawn.
                        activity.courseAdapter!!.notifyDataSetChanged()
                        return@subscribe
                    }
                    val learnTrailIds = learnTrails.map { it.courseDetailId }

                    // Each item is rebuilt as a new wrapper, so the list emits new objects, and
                    // the copy constructor resets locked, isIntro and progress. For example,
                    // trails with course detail ids 3 and 7 mark the items with those ids learned
                    // and every other item not learned.
                    _items.value = items.value!!.map {
                        CourseDetailExtend(it).apply {
                            learned = learnTrailIds.contains(it.courseDetail.id)
                        }
                    }
                }, {
                    activity.courseAdapter!!.notifyDataSetChanged()
                    Logger.e(Log.getStackTraceString(it))
                })
        }
    }

    /**
     * 下拉刷新
     */
    val onRefreshListener = OnRefreshListener {
        if (isFromSearch) return@OnRefreshListener
        _refreshing.value = true
        loadCoursesDetailFromServer()
    }

    /**
     * 上拉加载
     */
    val onLoadMoreListener = LoadMoreRecyclerView.OnLoadMoreListener {
        if (isLoading || hasLoadOver) return@OnLoadMoreListener
        isLoading = true
    }

    /**
     * 返回键
     */
    fun backClick(view: View) {
        activity.finish()
    }

    /**
     * 更新点赞和点击数据
     */
    fun addClickAndLike(data: Intent) {
        if (items.value.isNullOrEmpty() || course.value == null) return
        // The TypeToken keeps the Int key and value types of the map, which a plain class literal
        // would lose to erasure.
        val type = object : TypeToken<HashMap<Int, Int>>() {}.type
        val clickMap = GsonUtil.getGson().fromJson<HashMap<Int, Int>>(
            data.getStringExtra("extra_course_click"),
            type
        )
        val likeMap = GsonUtil.getGson().fromJson<HashMap<Int, Int>>(
            data.getStringExtra("extra_course_like"),
            type
        )
        // Key -1 stands for the course itself; any other key is an index into items, not a course
        // id. For example {-1:120, 2:15} sets the course and the click LiveData to 120 and the
        // third lesson's click to 15.
        clickMap.forEach {
            if (it.key == -1) {
                course.value!!.click  = it.value
                _click.value = it.value
            } else {
                // The CourseDetail is changed in place and items does not emit, so list observers
                // are not notified.
                items.value!![it.key].courseDetail.click  = it.value
            }
        }
        likeMap.forEach {
            items.value!![it.key].courseDetail.like  = it.value
        }
    }

    fun checkNpsHit(context: Context, userId: Int, areaId: Int, markManager: MarkManager) {
        NpsCheckServer.getInstance(context)
            .checkHitNps(userId, areaId).subscribe({
                _showNps.value = it.booleanResponse
                // The hit result is shown and also stored through MarkManager under
                // NPS_MODULE_CACHED_DATA, with the course NPS type passed as the third argument.
                markManager.setBooleanAndTimestamp(
                    MarkEnum.NPS_MODULE_CACHED_DATA,
                    it.booleanResponse,
                    Nps.Type.COURSE.value.toLong()
                )
            }, {
                // On error the result is only logged, and showNps keeps its previous value.
                Logger.e(it.message ?: "")
            })
    }
}
