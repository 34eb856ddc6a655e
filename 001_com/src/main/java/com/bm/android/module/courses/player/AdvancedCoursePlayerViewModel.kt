/*
 * Drives a lesson video player screen: it reads a course and its lessons from the launching
 * intent, plays the lesson at the current position in the activity's video view, and keeps the
 * previous and next buttons, like state, read count, saved progress and subtitles in step with
 * that lesson. Every lesson switch goes through loadCourseDetail, which resets the timing fields,
 * publishes the lesson on courseDetail and starts the server calls before playback begins.
 * courseDetailList and position are the shared state: playNext and playPrevious move the index,
 * and the button helpers use it to decide whether moving is allowed. The activity feeds progress,
 * time text and timing fields back in, and trackLesson reports them as an analytics event before
 * each switch.
 */
package com.bm.android.module.courses.player

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.CourseProgress
import cn.belvatix.be.model.ServerResponse
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.module.courses.lesson.CourseDetailExtend
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.File

/**
 * Works through the activity's binding and methods directly, not only through LiveData, so most
 * calls here change the visible screen at once.
 */
class AdvancedCoursePlayerViewModel(
    val activity: AdvancedCoursePlayerActivity,
    private val repository: CourseRepository,
    private val userStorage: UserStorage
) : ViewModel() {

    /**
     * Set only by loadData from the intent; loadData returns early when the course extra is
     * missing, which is why trackLesson checks isCourseInitialized before reading it.
     */
    private lateinit var course: Course
    /**
     * Last like state reported by the server; like sends its negation and flips this only after
     * the request succeeds.
     */
    private var likeStatus: Boolean = false
    /**
     * Index into courseDetailList of the lesson being played.
     */
    private var position: Int = 0
    /**
     * Timestamps from TimeUtil.getTimestamp; trackLesson reports loadTime as preparedTime minus
     * startVideoTime, or 0 while preparedTime is still 0, so values 1003 and 1000 give 3.
     */
    var preparedTime = 0
    var startVideoTime = 0
    /**
     * Lesson cover from setThumb; it is put into ivVideoThumb only if the video is not playing
     * when the image arrives.
     */
    var thumb: Drawable? = null
    /**
     * Reported as maxPlayDuration and lessonDuration; both are reset to 0 on each lesson load.
     */
    var videoDuration: Int = 0
    var videoMaxDuration: Int = 0

    private val _courseDetail = MutableLiveData<CourseDetailExtend>()
    val courseDetail: LiveData<CourseDetailExtend> = _courseDetail

    private val _progress = MutableLiveData<Float>()
    val progress: LiveData<Float> = _progress

    private val _timeStr = MutableLiveData<String>()
    val timeStr: LiveData<String> = _timeStr

    /**
     * Set to true when a lesson load finds no network connection.
     */
    val error: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Either the full list passed in the intent, or at first a single lesson that
     * loadCourseDetails later replaces with the server's section list.
     */
    private val courseDetailList = mutableListOf<CourseDetailExtend>()
    /**
     * Defaults to true when the intent lacks the flag; while true the next button stays disabled
     * at any position.
     */
    private var locked: Boolean = true
    /**
     * Sent as the source property of the analytics event; empty when the intent gives none.
     */
    var source: String = ""

    fun setProgress(progress: Float) {
        _progress.value = progress
    }

    fun setDuration(timeText: String) {
        _timeStr.value = timeText
    }

    fun onBack(view: View) {
        activity.finish()
    }

    fun loadData() {
        val gson = GsonUtil.getGson()
        // Without the course extra nothing loads and course stays uninitialized.
        val course = activity.intent.getStringExtra("extra_course") ?: return
        this.course = gson.fromJson(course, Course::class.java)

        locked = activity.intent.getBooleanExtra("extra_course_locked", true)
        source = activity.intent.getStringExtra("extra_source") ?: ""

        // Two launch modes: with a lesson list the intent's position is used as given; otherwise
        // the single lesson plays at position 0 and the full list is fetched afterwards.
        if (activity.intent.hasExtra("extra_course_details")) {
            val courseDetailEx = GsonUtil.getGson().fromJson(activity.intent.getStringExtra("extra_course_detail"),
                CourseDetailExtend::class.java)
            val courseDetailExList = GsonUtil.fromJsonArray(activity.intent.getStringExtra("extra_course_details"),
                CourseDetailExtend::class.java)
            courseDetailList.addAll(courseDetailExList)
            position = activity.intent.getIntExtra("extra_course_position", 0)
            loadCourseDetail(courseDetailEx)
        } else {
            val courseDetail: CourseDetail = GsonUtil.getGson().fromJson(activity.intent.getStringExtra("extra_course_detail"),
                CourseDetail::class.java)
            courseDetailList.add(CourseDetailExtend(courseDetail))
            position = 0
            // Must run before loadCourseDetails, which reads the course id from
            // _courseDetail.value.
            loadCourseDetail(courseDetailList[0])
            loadCourseDetails()
        }

        // Only warns with a toast when on mobile data; playback is not held back.
        isMobileState()
    }

    /**
     * Fetches every lesson of the course, finds the playing lesson by id and sets position to its
     * index, then swaps in the full list and reloads that lesson so the buttons reflect it; if the
     * playing lesson is third in the response, position becomes 2.
     */
    private fun loadCourseDetails() {
        activity.let { context ->
            val courseDetailId = _courseDetail.value!!.courseDetail.courseId
            repository.getCourseSectionList(context, courseDetailId)
                .subscribe({ response ->
                    if (response != null && response.isNotEmpty()) {
                        // Replace the single lesson with the whole section list, keeping the current lesson selected
                        var pos = 0
                        for (it in response) if (it.id == courseDetailList[0].courseDetail.id) {
                            position = pos
                            break
                        } else pos++

                        courseDetailList.clear()
                        val courseDetails = response.map { CourseDetailExtend(it) }
                        courseDetailList.addAll(courseDetails)
                        loadCourseDetail(courseDetailList[position])
                    } else {
                        Logger.d("Response not successful")
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * Position must already point at the given lesson, since the like, read and button helpers
     * index courseDetailList by it. The network check comes after those steps; without a
     * connection it flags error, closes the dialog and stops before any video path is set.
     */
    private fun loadCourseDetail(courseDetail: CourseDetailExtend) {
        startVideoTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        preparedTime = 0
        videoDuration = 0
        videoMaxDuration = 0

        DialogHelper.showProgressDialog(activity, false)
        _courseDetail.value = courseDetail
        getLikeStatus()
        courseRead()
        setPrevious()
        setNext()
        setThumb(courseDetail)
        if (!CommonUtil.isNetworkConnect(activity)) {
            ToastUtil.showDefaultToast(R.string.prime_status_unknow_no_network)
            error.value = true
            DialogHelper.dismissProgressDialog()
            return
        }
        // Lessons with a word-video URL play that stream and load subtitles from wordUrl; others
        // play the plain url with no subtitles.
        if (TextUtils.isEmpty(courseDetail.courseDetail.wordVideoUrl)) {
            activity.binding.videoView.setVideoPath(courseDetail.courseDetail.url) //JUST URL
        } else {
            activity.binding.videoView.setVideoPath(courseDetail.courseDetail.wordVideoUrl)
            loadSubTitle(courseDetail.courseDetail.courseId,
                courseDetail.courseDetail.id,
                courseDetail.courseDetail.wordUrl)
        }
        // Resumes at the stored watch time for this course and lesson; 0 means start from the
        // beginning.
        val lastTime = activity.courseLessonRecordManager
            .getWatchTime(courseDetail.courseDetail.courseId, courseDetail.courseDetail.id)
        if (lastTime != 0) {
            activity.binding.videoView.seekTo(lastTime)
        }

        activity.binding.videoView.start()
        activity.binding.videoView.requestFocus()
    }

    private fun setThumb(courseDetail: CourseDetailExtend) {
        Glide.with(activity)
            .asDrawable()
            .load(courseDetail.courseDetail.videoImage)
            .into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    thumb = resource
                    if (!activity.binding.videoView.isPlaying) activity.binding.ivVideoThumb.setImageDrawable(resource)
                }
            })
    }

    /**
     * Reads activeNetworkInfo and only shows a toast when the connected network is mobile.
     */
    fun isMobileState() {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
            ToastUtil.showDefaultToast(R.string.data_usage)


        }
    }

    private fun setPrevious() {
        val binding = activity.binding
        // At the first lesson the previous button is disabled, dimmed to half opacity and has its
        // listener removed.
        if (position == 0) {
            binding.btnPrevious.apply {
                isEnabled = false
                this.alpha = 0.5f
                setOnClickListener(null)
            }
        } else {
            binding.btnPrevious.apply {
                isEnabled = true
                this.alpha = 1.0f
                setOnClickListener {
                    playPrevious(it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    private fun setNext() {
        val binding = activity.binding
        // Next is disabled at the last lesson or while locked; this keeps the ++position in
        // playNext inside the list.
        if (position == courseDetailList.size - 1 || locked) {
            binding.btnNext.apply {
                isEnabled = false
                this.alpha = 0.5f
                setOnClickListener(null)
            }
        } else {
            binding.btnNext.apply {
                isEnabled = true
                this.alpha = 1.0f
                setOnClickListener {
                    playNext(it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    fun switchOrientation(view: View) {
        // isFastDoubleClick drops rapid repeated taps, here and in the other click handlers.
        if (CommonUtil.isFastDoubleClick()) return
        activity.switchOrientation()
    }

    fun playOrPause(view: View) {
        if (CommonUtil.isFastDoubleClick()) return
        activity.binding.run {
            if (videoView.isPlaying) {
                videoView.pause()
                btnPlay.setImageResource(R.drawable.btn_video_play)
            } else {
                videoView.start()
                btnPlay.setImageResource(R.drawable.btn_video_suspend)
                // Only the resume path tells the activity that playback started.
                activity.startVideo()
            }
        }

    }

    fun playNext(view: View) {
        if (CommonUtil.isFastDoubleClick()) return
        // Runs before the index changes so the event describes the lesson being left.
        trackLesson()
        loadCourseDetail(courseDetailList[++position])
    }

    fun playPrevious(view: View) {
        if (CommonUtil.isFastDoubleClick()) return
        trackLesson()
        loadCourseDetail(courseDetailList[--position])
    }

    fun like(view: View) {
        if (CommonUtil.isFastDoubleClick()) return
        val id = courseDetailList[position].courseDetail.id
        // Requests the opposite of the current state; the local state flips only in the success
        // callback, and a failure is just printed.
        repository.likeOrUnlikeCourse(id, userStorage.userId, likeStatus.not())
            .subscribe({ response: ResponseBody? ->
                likeStatus = likeStatus.not()
                activity.setLikeStatus(likeStatus)
            }, { it.printStackTrace() })
    }

    fun getLikeStatus() {
        repository.getLikeStatus(courseDetailList[position].courseDetail.id, userStorage.userId)
            .subscribe({ serverResponse: ServerResponse ->
                likeStatus = serverResponse.booleanResponse
                activity.setLikeStatus(serverResponse.booleanResponse)
                if (!serverResponse.booleanResponse) {
                    Logger.d("Response not successful")
                }
            }, {
                Logger.d("Response not successful")
            })
    }

    fun onRefresh(view: View) {
        // Reloads the current lesson from scratch, such as after the no-network error; does
        // nothing if no lesson was published yet.
        courseDetail.value?.let { loadCourseDetail(it) }
    }

    /**
     * For the free first lesson of a prime course the early return skips both the read count and
     * the progress save. Otherwise the read count is sent and a CourseProgress marked as video
     * content is saved; the two requests do not wait for each other and errors are only printed.
     */
    private fun courseRead() {
        // The free first lesson of a prime course is not counted as read
        if (course.type == Course.Type.PRIME.value && position == 0 && courseDetailList[position].courseDetail.type == CourseDetail.Type.FREE.value) {
            return
        } else {
            val courseDetailId = courseDetailList[position].courseDetail.id
            repository.addLessonReadNum(activity, userStorage.userId, courseDetailId)
                .subscribe({}, { it.printStackTrace() })
        }

        val courseProgress = CourseProgress()
        courseProgress.courseId = courseDetailList[position].courseDetail.courseId
        courseProgress.courseDetailId = courseDetailList[position].courseDetail.id
        courseProgress.userId = userStorage.userId
        courseProgress.contentType = Course.ContentType.Video.value
        repository.saveCourseProgress(courseProgress).subscribe({}, {
            it.printStackTrace()
        })
    }

    fun trackLesson() {
        // Returns silently if the course was never set or the list is empty.
        if (!isCourseInitialized()) return
        if(courseDetailList.isEmpty()) return
        val json = JSONObject()
        json.put("courseId", course.id)
        json.put("courseTitle", course.title)
        json.put("lessonTitle", courseDetailList[position].courseDetail.title)
        json.put("lessonId", courseDetailList[position].courseDetail.id)
        json.put("loadTime", if (preparedTime != 0) preparedTime - startVideoTime else 0)
        // Time since the lesson load started, in TimeUtil.getTimestamp units.
        json.put("viewDuration", TimeUtil.getTimestamp(System.currentTimeMillis()) - startVideoTime)
        json.put("maxPlayDuration", videoDuration)
        json.put("lessonDuration", videoMaxDuration)
        json.put("source", source)
        // Progress fraction as a truncated percent, so 0.456 gives 45; a missing value counts as
        // 0.
        json.put("completionRate", ((progress.value ?: 0f) * 100).toInt())
        SensorsDataManager.getInstance().track("PlayVideoLesson", json)
    }

    fun isCourseInitialized(): Boolean {
        return this::course.isInitialized
    }

    /**
     * The cache file name holds course id, lesson id and current app language, so each language's
     * subtitles are cached apart; an existing file loads directly, otherwise it is downloaded on a
     * new thread.
     */
    private fun loadSubTitle(courseId: Int, lessonId: Int, url: String?) {
        if (TextUtils.isEmpty(url)) return
        val cacheDir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        val cachedFile =
            File(cacheDir, "course-$courseId-$lessonId-${LanguageManager.getInstance().getLanguage(activity)}.json")
        if (cachedFile.exists()) {
            activity.loadSubtitleFile(cachedFile)
        } else {
            Thread { downloadSubtitle(cacheDir!!, cachedFile, url!!) }.start()
        }
    }

    /**
     * task.execute runs the download synchronously on the calling thread, so loadSubtitleFile is
     * called from that background thread on completion.
     */
    private fun downloadSubtitle(cacheDir: File, cachedFile: File, url: String) {
        val task: DownloadTask = DownloadTask.Builder(url, cacheDir.absolutePath, cachedFile.name).build()
        task.execute(object : DownloadListener2() {
            override fun taskStart(task: DownloadTask) {
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                if (cause == EndCause.COMPLETED) {
                    activity.loadSubtitleFile(cachedFile)
                } else if (cause != EndCause.FILE_BUSY && cause != EndCause.SAME_TASK_BUSY) {
                    // An incomplete file is removed so a later play downloads it again.
                    cachedFile.delete()
                }
            }
        })
    }
}
