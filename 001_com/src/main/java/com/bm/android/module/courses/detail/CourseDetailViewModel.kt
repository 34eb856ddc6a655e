/*
 * Backs a text-lesson detail screen: it reads a course and its lessons from the launching
 * activity's intent, exposes the current lesson, the neighbour-lesson buttons, the like state and
 * a network flag through LiveData, and reports changed read and like counts back as the activity
 * result. start() must run first, because every other method relies on the course,
 * courseDetailList and lessonPosition it fills in. Moving between lessons changes lessonPosition
 * and then re-runs showLessons and getLikeStatusInKt. clickMap and likeMap gather counts across
 * every lesson viewed, and setResultData serializes both maps again after each successful update.
 */
package com.bm.android.module.courses.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.CourseProgress
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.orhanobut.logger.Logger
import org.json.JSONObject

class CourseDetailViewModel(private val activity: CourseDetailActivity,
                            private val courseRepository: CourseRepository,
                            private val userStorage: UserStorage): ViewModel() {

    /**
     * WebView client that, when a load fails, shrinks the WebView to wrap its content and resets
     * scrollY to 0 so the observing screen scrolls back to the top.
     */
    class CourseClient(val activity: CourseDetailActivity, val viewModel: CourseDetailViewModel) : WebViewClient() {

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)

            // The params object is assigned back to the view instead of only being edited, so the
            // view picks up the new height.
            val layoutParams = view.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = layoutParams

            // LiveData.value may only be set on the main thread, so the reset goes through
            // runOnUiThread.
            activity.runOnUiThread {
                viewModel._scrollY.value = 0
            }
        }
    }

	private var course: Course? = null
	private var courseDetailList: List<CourseDetail>? = null
	/**
	 * Index into courseDetailList of the lesson on screen; the button labels show lesson numbers
	 * one higher than this index.
	 */
	var lessonPosition: Int = 0

    private val _hasNetWork = MutableLiveData<Boolean>()
    val hasNetWork: LiveData<Boolean>
        get() = _hasNetWork

    private val _courseDetail = MutableLiveData<CourseDetail>()
    val courseDetail: LiveData<CourseDetail>
        get() = _courseDetail

    private val _courseClient = MutableLiveData<CourseClient>()
    val courseClient: LiveData<CourseClient>
        get() = _courseClient

    private val _scrollY = MutableLiveData<Int>()
    val scrollY: LiveData<Int>
        get() = _scrollY

    private val _leftLessonStatus = MutableLiveData<RelatedLessonStatus>()
    val leftLessonStatus: LiveData<RelatedLessonStatus>
        get() = _leftLessonStatus

    private val _rightLessonStatus = MutableLiveData<RelatedLessonStatus>()
    val rightLessonStatus: LiveData<RelatedLessonStatus>
        get() = _rightLessonStatus

    private val _likeStatus = MutableLiveData<Boolean>(false)
    val likeStatus: LiveData<Boolean>
        get() = _likeStatus

    private val _buriedPoint = MutableLiveData<Boolean>(false)
    val buriedPoint: LiveData<Boolean>
        get() = _buriedPoint

    /**
     * Keyed by lesson index, with a course-wide entry under -1; likeMap uses the same lesson-index
     * keys.
     */
    private val clickMap = hashMapOf<Int, Int>()
    private val likeMap = hashMapOf<Int, Int>()

	/**
	 * Reset on each showLessons; trackLesson subtracts it to get viewDuration.
	 */
	private var startLessonTime = TimeUtil.getTimestamp(System.currentTimeMillis())
	private var source = ""

    /**
     * When false, showLessons blanks the title of each lesson it displays.
     */
    var hasNavButton = true

	fun start() {
        try {
            this@CourseDetailViewModel.course = GsonUtil.getGson().fromJson(activity.intent.getStringExtra("extra_course"), Course::class.java)

            // Either the caller passes the whole lesson list and a position, or only one lesson is
            // given and the full list is fetched afterwards by loadCourseDetails.
            if (activity.intent.hasExtra("extra_course_details")) {
                this@CourseDetailViewModel.courseDetailList = GsonUtil.fromJsonArray(activity.intent.getStringExtra("extra_course_details"), CourseDetail::class.java)
                this@CourseDetailViewModel.lessonPosition = activity.intent.getIntExtra("extra_course_position", 0)
                this@CourseDetailViewModel.hasNavButton = activity.intent.getBooleanExtra("extra_has_nav_button", true)

            } else {
                this@CourseDetailViewModel.courseDetailList = listOf(GsonUtil.getGson().fromJson(activity.intent.getStringExtra("extra_course_detail"), CourseDetail::class.java))
                this@CourseDetailViewModel.lessonPosition = 0
                loadCourseDetails()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            activity.finish()
        }

		this@CourseDetailViewModel.source = activity.intent.getStringExtra("extra_source") ?: ""

        _courseClient.value = CourseClient(activity,this)

        showLessons()
        getLikeStatusInKt()
    }

	/**
	 * Replaces the single passed lesson with the server's full section list, keeping the same
	 * lesson on screen.
	 */
	private fun loadCourseDetails() {
		courseRepository.getCourseSectionList(activity, course!!.id)
			.subscribe({ response ->
                if (!response.isNullOrEmpty()) {
                    for ((index, value) in response.withIndex()) {
                        // Finds the passed lesson in the fetched list; for example, if its id sits
                        // at index 3, lessonPosition becomes 3. If no id matches, the position
                        // stays 0.
                        if (value.id == courseDetailList!![0].id) {
                            lessonPosition = index
                            break
                        }
                    }
                    // Only the buttons are refreshed here; courseDetail is not re-emitted, because
                    // the lesson shown is the same one.
                    courseDetailList = response
                    refreshLeftAndRightButton()
                } else {
                    Logger.d("Response not successful")
                }
            }, { e ->
                e.printStackTrace()
            })
	}

	fun showLessons() {
        _hasNetWork.value = CommonUtil.hasNetwork(activity)
        // Without a network only hasNetWork is published, so the screen can show an offline state
        // while the lesson stays unchanged.
        if (_hasNetWork.value!! && courseDetailList != null) {
            startLessonTime = TimeUtil.getTimestamp(System.currentTimeMillis())

            // apply edits the list element itself, so the blanked title stays on that lesson.
            _courseDetail.value = courseDetailList!![lessonPosition].apply {
                if (!hasNavButton) {
                    this.title = ""
                }
            }

            refreshLeftAndRightButton()
            courseRead()
        }
    }

	fun getLikeStatusInKt() {
        if (courseDetailList.isNullOrEmpty()) return

        courseRepository.getLikeStatus(courseDetailList!![lessonPosition].id, userStorage.userId)
            .subscribe({ response ->
                _likeStatus.value = response.booleanResponse
                if (!response.booleanResponse) {
                    Logger.d("Response not successful")
                }
            }, {
                Logger.d("Response not successful")
            })
    }

	private fun refreshLeftAndRightButton() {
		val leftLessonStatus = RelatedLessonStatus()
		val rightLessonStatus = RelatedLessonStatus()
		// Position 0 is tested first, so a one-lesson list takes the first branch and both buttons
		// are hidden. At index 2 of 5, the left label gets 2 and the right gets 4, which are the
		// one-based numbers of the neighbouring lessons.
		when (lessonPosition) {
			0 -> {
				leftLessonStatus.visibility = false
				if (courseDetailList!!.size > 1) {
					rightLessonStatus.visibility = true
					rightLessonStatus.text = activity.resources.getString(R.string.optimized_me_lesson, (lessonPosition + 2))
				} else {
					rightLessonStatus.visibility = false
				}
			}
			courseDetailList!!.size - 1 -> {
				leftLessonStatus.text = activity.resources.getString(R.string.optimized_me_lesson, lessonPosition)
				leftLessonStatus.visibility = true
				rightLessonStatus.visibility = false
				leftLessonStatus.enable()
			}
			else -> {
				leftLessonStatus.text = activity.resources.getString(R.string.optimized_me_lesson, lessonPosition)
				rightLessonStatus.text = activity.resources.getString(R.string.optimized_me_lesson, lessonPosition + 2)
				leftLessonStatus.visibility = true
				rightLessonStatus.visibility = true
				leftLessonStatus.enable()
			}
		}
		// The next lesson exists whenever the right button is visible; it is disabled only when
		// that lesson is marked coming soon.
		if (courseDetailList!!.size > 1 && rightLessonStatus.visibility) {
			if (courseDetailList!![lessonPosition + 1].status == CourseDetail.Status.COMING_SOON.value) {
				rightLessonStatus.disable()
			} else {
				rightLessonStatus.enable()
			}
		}
		_leftLessonStatus.value = leftLessonStatus
		_rightLessonStatus.value = rightLessonStatus
	}

    private fun courseRead() {
        val id = courseDetailList!![lessonPosition].id
        // Captures the index so the async callback updates the lesson that was actually read, even
        // if the user has moved on by then.
        val position = lessonPosition
        courseRepository.addLessonReadNum(activity, userStorage.userId, id)
            .subscribe({
                // Counts are raised locally only after the server accepts the read, which keeps
                // the view and the returned result matching the server.
                courseDetailList!![position].let { it.click += 1 }
                course!!.let { it.click += 1 }
                _courseDetail.postValue(courseDetailList!![lessonPosition])

                // key -1 holds the click count of the whole course
                clickMap[-1] = course!!.click
                clickMap[position] = courseDetailList!![position].click
                setResultData()
            }, {
                it.printStackTrace()
            })
        // Progress is saved at once, apart from the read-count request and whether or not it
        // succeeds.
        val courseProgress = CourseProgress()
        courseProgress.courseId = course!!.id
        courseProgress.courseDetailId = courseDetailList!![lessonPosition].id
        courseProgress.userId = userStorage.userId
        courseProgress.contentType = Course.ContentType.Text.value
        courseRepository.saveCourseProgress(courseProgress)
            .subscribe({ }, { e -> e.printStackTrace() })
    }

    fun lastClick(view: View) {
        // Only a published previous lesson can be opened; trackLesson logs the lesson being left
        // before the index changes.
        if (lessonPosition < 1 || courseDetailList!![lessonPosition - 1].status != CourseDetail.Status.PUBLISHED.value) return

        this@CourseDetailViewModel.trackLesson(false)
        _buriedPoint.value = true

        --lessonPosition
        showLessons()
        getLikeStatusInKt()
    }

    fun nextClick(view: View) {
        // Same rule as lastClick, going forward: a next lesson must exist and be published.
        if (lessonPosition + 1 >= courseDetailList!!.size || courseDetailList!![lessonPosition + 1].status != CourseDetail.Status.PUBLISHED.value) return

        this@CourseDetailViewModel.trackLesson(false)
        _buriedPoint.value = true

        ++lessonPosition
        showLessons()
        getLikeStatusInKt()
    }

	fun likeClick(view: View) {
        // Debounces rapid taps so one gesture does not send two opposite like requests.
        if (CommonUtil.isFastDoubleClick() || courseDetailList == null) return

        val id = courseDetailList!![lessonPosition].id
        // Sends the opposite of the current state; the local flag and count flip only after
        // success.
        courseRepository.likeOrUnlikeCourse(id, userStorage.userId, !likeStatus.value!!)
            .subscribe({
                _likeStatus.value = !_likeStatus.value!!
                if (_likeStatus.value!!) {
                    courseDetail.value!!.like += 1
                } else {
                    courseDetail.value!!.like -= 1
                }
                _courseDetail.postValue(_courseDetail.value)

                // Stores the new like total for the current lesson so the caller can update its
                // list.
                likeMap[lessonPosition] = courseDetail.value!!.like
                setResultData()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Replaces the whole activity result each time with both maps serialized to JSON, so the
     * caller gets every change made so far.
     */
    private fun setResultData() {
        val data = Intent()
        data.putExtra("extra_course_click", GsonUtil.getGson().toJson(clickMap))
        data.putExtra("extra_course_like", GsonUtil.getGson().toJson(likeMap))
        activity.setResult(Activity.RESULT_OK, data)
    }

    /**
     * Sends a ViewTextLesson analytics event for the current lesson; isScrollToBottom marks
     * whether the lesson was read to the end.
     */
    fun trackLesson(isScrollToBottom: Boolean) {
        if (course == null || courseDetailList.isNullOrEmpty()) return

        val jObj = JSONObject().apply {
            put("courseId", course!!.id)
            put("finishReading", isScrollToBottom)
            put("courseTitle", course!!.title)
            put("lessonTitle", courseDetailList!![lessonPosition].title)
            put("lessonId", courseDetailList!![lessonPosition].id)
            // The time since the lesson was shown, as the difference of two TimeUtil timestamps.
            put("viewDuration", TimeUtil.getTimestamp(System.currentTimeMillis()) - startLessonTime)
            put("source", source)
        }
        SensorsDataManager.getInstance().track("ViewTextLesson", jObj)
    }

    fun back(view: View) {
        activity.finish()
    }
}
