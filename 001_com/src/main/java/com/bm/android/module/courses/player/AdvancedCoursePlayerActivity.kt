/*
 * Plays a video lesson with subtitles, swipe-to-seek, and controls that hide themselves in
 * landscape. onCreate wires data binding, the view model and the VideoView callbacks; once the
 * video is prepared, a Handler loop refreshes the progress text, the progress bar and the subtitle
 * every 200 ms while the video plays. Both a horizontal drag on the finger-control overlay and a
 * change on the progress bar seek the video, then set currentSubtitlePosition to -1 so the
 * subtitle index is searched again. onPause saves lesson progress and pauses, onResume resumes at
 * the saved position, and onDestroy unregisters the connectivity receiver and cancels the pending
 * auto-hide and the animation. Orientation switching and the show/hide animations all drive the
 * same translationY values on the shadow, control, like and title layouts.
 */
package com.bm.android.module.courses.player

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.FileUtils
import com.basic.util.TimeUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.DefaultCourseRepository
import com.bm.android.module.courses.databinding.ActivityAdvancedCoursePlayerBinding
import com.bm.android.module.courses.widget.VideoProgressBar
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

@AndroidEntryPoint
class AdvancedCoursePlayerActivity : Hilt_AdvancedCoursePlayerActivity(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    /**
     * Set by onCompletion; once true, onPause records full progress (1f) with the duration instead
     * of the current position.
     */
    private var isEnded = false
    /**
     * True only when onPause paused a video that was playing; onResume then seeks to
     * autoPausePosition, restarts playback and clears the flag, so a video the user paused stays
     * paused.
     */
    private var autoPause = false
    private var autoPausePosition = 0
    /**
     * Replaced by a new instance on every show or hide animation; starting with an instance lets
     * clickVideo and onDestroy cancel it without a null check.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Slide distance in px (64dp) that moves the shadows, control layout and title off screen;
     * isHidden compares shadowBottom against exactly this value.
     */
    var shadowHeight = 0f
    private var likeHeight = 0f
    /**
     * True from the start of the current show/hide animation until it ends or is cancelled;
     * clickVideo reads it to snap the controls back.
     */
    private var animating = false
    /**
     * Lets onDestroy unregister only when registerNetworkListener ran; it stays false when
     * onCreate finishes early because no course was loaded.
     */
    private var registed = false
    lateinit var binding: ActivityAdvancedCoursePlayerBinding
    lateinit var viewModel: AdvancedCoursePlayerViewModel

    @Inject
    lateinit var courseLessonRecordManager: CourseLessonRecordManager

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(
                window,
                DarkThemeManager.isNightMode(this),
                true
        )
        // Hilt injects userStorage during super.onCreate, so the field can be used from this point
        // on.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_course_player)
        shadowHeight = CommonUtil.dp2px(this, 64f).toFloat()
        likeHeight = CommonUtil.dp2px(this, 120f).toFloat()

        binding.lifecycleOwner = this
        viewModel = AdvancedCoursePlayerViewModel(this, DefaultCourseRepository(this), userStorage)
        binding.viewModel = viewModel
        binding.userStorage = userStorage

        binding.videoProgressBar.setListener(listener)

        // video player
        binding.videoView.setOnPreparedListener(this)
        binding.videoView.setOnErrorListener(this)
        binding.videoView.setOnCompletionListener(this)

        // loadData must run before the check below; if no course is initialized, the activity
        // finishes before the drag listener, receiver and points check are set up.
        viewModel.loadData()

        if (!viewModel.isCourseInitialized()) {
            finish()
            return
        }
        setDragListener()
        registerNetworkListener()
        PointEarnManager.getInstance().checkPoints(this, PointTransactionInfo.Type.BROWSE_COURSE)
    }

    /**
     * Minimum horizontal travel in px (10dp) before a move counts as a seek drag rather than a
     * tap.
     */
    private val DragStartLength = CommonUtil.dpToPx(10f)
    private var downX = 0f
    private var downY = 0f
    /**
     * Seek target in ms computed by setDragProgress and applied only when the finger lifts.
     */
    private var targetPosition = 0
    private var onDraging = false
    private fun setDragListener() {
        // DOWN records the origin and shows or refreshes the controls through clickVideo; MOVE
        // starts a drag only when horizontal travel beats vertical travel and exceeds
        // DragStartLength; any other action, such as up or cancel, commits a drag in progress.
        // Returning true consumes every event.
        binding.fingerControl.setOnTouchListener { v, event ->
            val duration = binding.videoView.duration
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    clickVideo(binding.videoView)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (onDraging) {
                        setDragProgress(event.x - downX)
                    } else if (Math.abs(downX - event.x) > Math.abs(downY - event.y)
                        && Math.abs(downX - event.x) > DragStartLength) {
                        onDraging = true
                        binding.llVideoDrag.visibility = View.VISIBLE
                        setDragProgress(event.x - downX)
                    }
                }
                else -> {
                    if (onDraging) {
                        onDraging = false
                        binding.llVideoDrag.visibility = View.GONE
                        binding.videoView.seekTo(targetPosition)
                        // After a jump the index cannot just step forward, so -1 makes
                        // updateVideoSubTitle run its linear search again.
                        currentSubtitlePosition = -1
                        updateVideoSubTitle(binding.videoView.currentPosition)
                        // Sends -1f once the drag is over, in contrast to the 0..1 fraction sent
                        // while dragging.
                        binding.videoProgressBar.setOuterDragProgress(-1f)
                    }
                }
            }
            true
        }
    }
    private fun setDragProgress(distance: Float) {
        if (distance > 0) {
            binding.ivVideoDrag.setImageResource(R.drawable.video_icon_fast)
        } else {
            binding.ivVideoDrag.setImageResource(R.drawable.video_icon_rewind)
        }
        // The offset from downX, taken as a share of the view width, maps onto the whole duration.
        // With a width of 1000 px, a duration of 600000 ms, a current position of 100000 and a
        // drag of +250 px, the target is 100000 + 150000 = 250000. The base is re-read on every
        // move, so it follows playback during the drag.
        targetPosition = binding.videoView.currentPosition + (distance / binding.videoView.width * binding.videoView.duration).toInt()
        // Clamped to [0, duration], so a long swipe lands at the end or the start instead of past
        // it.
        if (targetPosition > binding.videoView.duration) {
            targetPosition = binding.videoView.duration
        }
        if (targetPosition < 0) {
            targetPosition = 0
        }
        binding.tvVideoDrag.text = TimeUtil.getMinSecFormat(targetPosition) + "/" + TimeUtil.getMinSecFormat(binding.videoView.duration)
        binding.videoProgressBar.setOuterDragProgress(targetPosition.toFloat() / binding.videoView.duration)
    }
    private fun registerNetworkListener() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        this.registerReceiver(networkListener, intentFilter)
        registed = true
    }

    override fun onResume() {
        super.onResume()
        if (autoPause) {
            binding.videoView.seekTo(autoPausePosition)
            binding.videoView.start()

            autoPause = false
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.courseDetail.value?.courseDetail?.let { course ->
            val currentPosition = binding.videoView.currentPosition
            val duration = binding.videoView.duration
            // VideoView reports -1 before the player is prepared; no record is saved in that
            // state.
            if (duration == -1) return@let
            if (isEnded) {
                courseLessonRecordManager.saveRecord(course.courseId, course.id, 1f, duration)
            } else {
                // For example, position 30000 of 120000 saves ratio 0.25 and position 30000.
                courseLessonRecordManager.saveRecord(course.courseId, course.id, currentPosition * 1f / duration, currentPosition)
            }
        }
        // Only a playing video is marked for auto-resume.
        if (binding.videoView.isPlaying) {
            autoPausePosition = binding.videoView.currentPosition
            binding.videoView.pause()
            autoPause = true
        }
    }


    override fun onDestroy() {
        // trackLesson is also called from onCompletion, so a finished lesson reaches it twice.
        viewModel.trackLesson()
        EventBus.getDefault().post(NpsCheckEvent(true, Nps.Type.COURSE.value, Course.ContentType.Video.value))
        if (registed) {
            unregisterReceiver(networkListener)
        }
        // Drops a pending auto-hide so the runnable does not touch views after destroy.
        handler.removeCallbacks(runnable)
        animator.cancel()
        super.onDestroy()
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Records when playback became ready, with the video length in whole seconds on the next
        // line.
        viewModel.preparedTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        viewModel.videoMaxDuration = binding.videoView.duration / 1000
        // Starts the 200 ms refresh loop; the handler only reschedules while isPlaying is true.
        handler.sendEmptyMessage(0)
        binding.ivVideoThumb.setImageDrawable(null)
        binding.btnPlay.setImageResource(R.drawable.btn_video_suspend)

        viewModel.error.value = false
        DialogHelper.dismissProgressDialog()
    }

    private fun updateVideoProgress() {
        val currentPosition = binding.videoView.currentPosition
        val duration = binding.videoView.duration
        // A duration of -1 means not prepared, so placeholder text and zero progress are shown
        // instead of dividing by -1.
        if (duration == -1) {
            viewModel.setDuration("-:- / -:-")
            viewModel.setProgress(0f)
        } else {
            // Stores the current position in whole seconds, e.g. 61500 ms becomes 61.
            viewModel.videoDuration = currentPosition / 1000
            viewModel.setDuration(TimeUtil.getMinSecFormat(currentPosition) + " / " + TimeUtil.getMinSecFormat(duration))
            viewModel.setProgress(currentPosition * 1f / duration)
        }
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Logger.e("AdvancedCoursePlayerActivity mediaplayer " + what + " " + extra)
        viewModel.error.value = true
        DialogHelper.dismissProgressDialog()
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true
    }

    override fun onCompletion(mp: MediaPlayer) {
        viewModel.setProgress(1f)
        binding.btnPlay.setImageResource(R.drawable.btn_video_play)
        viewModel.trackLesson()
        isEnded = true
    }

    fun startVideo() {
        // Removes any queued message 0 first so only one refresh loop runs at a time.
        handler.removeMessages(0)
        handler.sendEmptyMessage(0)
    }

    val listener: VideoProgressBar.Listener = object : VideoProgressBar.Listener {
        override fun onChangeProgress(progress: Float) {
            // The bar reports a 0..1 fraction; e.g. 0.5 of 600000 ms seeks to 300000.
            binding.videoView.seekTo((progress * binding.videoView.duration).toInt())
            currentSubtitlePosition = -1
            updateVideoSubTitle(binding.videoView.currentPosition)
        }
    }

    fun setLikeStatus(like: Boolean) {
        if (like) {
            binding.ivLike.setImageDrawable(SkinUtil.getTintDrawable(this, R.drawable.btn_video_like_per))
        } else {
            binding.ivLike.setImageResource(R.drawable.btn_video_like_nor)
        }
    }

    /**
     * network listener
     */
    private val networkListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Analytics hook for the broadcast; the view model then rechecks whether the
            // connection is mobile data.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            viewModel.isMobileState()
        }
    }

    /***************************** layout setting  */
    fun switchOrientation() {
        // Cancels any pending auto-hide before the layout changes.
        handler.removeCallbacks(runnable)
        // Going to landscape: fullscreen, controls shown at translation 0, video filling the
        // height, title at the top edge, larger subtitles, and an auto-hide after 3 s.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // change to landscape
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.shadowTop.setTranslationY(0f)
            binding.shadowBottom.setTranslationY(0f)
            val params = binding.videoView.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.videoView.layoutParams = params
            (binding.titleLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
            binding.tvSubTitle.setTextSize(18f)
            binding.tvSubTitle.setPadding(0, 0, 0, CommonUtil.dpToPx(5f))
            handler.postDelayed(runnable, 3000)
        } else {
            // change to portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // In portrait the shadows are moved off by shadowHeight (which also makes isHidden
            // true), while the control, like and title layouts are put back at 0.
            binding.shadowTop.translationY = -shadowHeight
            binding.shadowBottom.translationY = shadowHeight
            binding.controlLayout.translationY = 0f
            binding.likeLayout.translationY = 0f
            binding.titleLayout.translationY = 0f
            val params = binding.videoView.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.videoView.layoutParams = params
            (binding.titleLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = CommonUtil.getStatusBarHeight(this)
            binding.tvSubTitle.setTextSize(12f)
            binding.tvSubTitle.setPadding(0, 0, 0, 0)
        }
    }

    fun clickVideo(view: View) {
        // Taps only matter in landscape; in portrait the controls stay fixed.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // landscape
            if (isHidden) {
                // hidden
                animShowTopBottom()
            } else {
                // Controls that are not fully hidden but still animating are mid-hide, so the
                // animation is cancelled and the controls snap back to the shown position.
                if (animating) {
                    // anim on going
                    animator.cancel()
                    binding.shadowTop.translationY = 0f
                    binding.shadowBottom.translationY = 0f
                    binding.controlLayout.translationY = 0f
                    binding.likeLayout.translationY = 0f
                    binding.titleLayout.translationY = 0f
                }
                // do nothing, wait 3s delay
            }
            // Every landscape tap restarts the 3 s countdown to hide the controls.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 3000)
        } else {
            // portrait
            // do nothing
        }
    }

    /**
     * Exact float comparison: true only when the hide animation has reached its end value or the
     * portrait layout has set it, and false part way through an animation.
     */
    private val isHidden: Boolean
        get() = binding.shadowBottom.translationY == shadowHeight

    private fun animShowTopBottom() {
        // Runs from 1 (hidden offsets) to 0 (shown) over 500 ms; the previous animator is
        // replaced, not cancelled here.
        animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 500
        animator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            override fun onAnimationRepeat(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                animating = false
            }
        })
        // Each frame scales every offset by the animated value; at 0.5, shadowTop sits at -32dp in
        // px and likeLayout at 60dp in px.
        animator.addUpdateListener { animation ->
            binding.shadowTop.translationY = -shadowHeight * (animation.animatedValue as Float)
            binding.shadowBottom.translationY = shadowHeight * (animation.animatedValue as Float)
            binding.controlLayout.translationY = shadowHeight * (animation.animatedValue as Float)
            binding.likeLayout.translationY = likeHeight * (animation.animatedValue as Float)
            binding.titleLayout.translationY = -shadowHeight * (animation.animatedValue as Float)
        }
        animator.start()
    }

    /**
     * Posted with a 3000 ms delay from switchOrientation and clickVideo to hide the controls.
     */
    private val runnable = Runnable { animHideTopBottom() }

    fun animHideTopBottom() {
        // Runs from 0 (shown) to 1 (fully off screen), the reverse of animShowTopBottom, using the
        // same per-frame offsets.
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 500
        animator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animator) { }
        })
        animator.addUpdateListener { animation ->
            binding.shadowTop.translationY = -shadowHeight * (animation.animatedValue as Float)
            binding.shadowBottom.translationY = shadowHeight * (animation.animatedValue as Float)
            binding.controlLayout.translationY = shadowHeight * (animation.animatedValue as Float)
            binding.likeLayout.translationY = likeHeight * (animation.animatedValue as Float)
            binding.titleLayout.translationY = -shadowHeight * (animation.animatedValue as Float)
        }
        animator.start()
    }

    /**
     * Expects a JSON array of objects with startTime, endTime and content, where times have four
     * colon-separated fields in hours, minutes, seconds and ms; "00:01:02:500" becomes 0 + 60000 +
     * 2000 + 500 = 62500 ms. Entries are appended to subTitleList without clearing it.
     */
    fun loadSubtitleFile(file: File) {
        try {
            val content = FileUtils.readFile(file.absolutePath)
            val jsonArray = JSONArray(content)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val beginTimeStr = jsonObject.getString("startTime")
                val split = beginTimeStr.split(":".toRegex()).toTypedArray()
                val beginTime = split[0].toInt() * 60 * 60 * 1000 + split[1].toInt() * 60 * 1000 + split[2].toInt() * 1000 + split[3].toInt()
                val endTimeStr = jsonObject.getString("endTime")
                val split1 = endTimeStr.split(":".toRegex()).toTypedArray()
                val endTime = split1[0].toInt() * 60 * 60 * 1000 + split1[1].toInt() * 60 * 1000 + split1[2].toInt() * 1000 + split1[3].toInt()
                val subtitle = jsonObject.getString("content")
                val subTitleStruct = SubTitleStruct(beginTime, endTime, subtitle)
                subTitleList.add(subTitleStruct)
            }
        } catch (e: Exception) {
            // Any failure (read, JSON, a missing key, or fewer than four time fields) deletes the
            // file, but entries parsed before the failure stay in subTitleList.
            FileUtils.delete(file)
        }
    }

    /***************************** sub title  */
    val subTitleList: MutableList<SubTitleStruct> = ArrayList()
    /**
     * Index of the cue being shown or waited for; -1 means a search is needed. It starts at 0,
     * which suits playback from the beginning.
     */
    var currentSubtitlePosition: Int = 0
    /**
     * Start and end times are in ms from the start of the video.
     */
    data class SubTitleStruct(val startTime: Int, val endTime: Int, val subtitle: String)

    // 更新字幕
    private fun updateVideoSubTitle(currentProgress: Int) {
        // 定位当前进度字幕
        if (currentSubtitlePosition == -1) {
            // The linear scan assumes cues are sorted by startTime. A position inside a cue gives
            // that index, and a position before a cue gives the previous index (-1 before the
            // first cue). If the position is past every cue, the index stays -1 and no cue is
            // touched.
            var preCalSubPosition = 0
            for (struct in subTitleList) {
                if (currentProgress >= struct.startTime && currentProgress <= struct.endTime) {
                    currentSubtitlePosition = preCalSubPosition
                    break
                } else if (currentProgress < struct.startTime) {
                    currentSubtitlePosition = preCalSubPosition - 1
                    break
                }
                preCalSubPosition++
            }
        }
        /**
         * With cues [1000-3000] and [5000-7000] and a position of 4000, the search gives index 0.
         * Because 4000 is past that cue's end, the text is cleared and the index moves to 1, which
         * then shows once 5000 is reached.
         */
        if (currentSubtitlePosition < subTitleList.size
                && currentSubtitlePosition >= 0) {
            if (currentProgress < subTitleList[currentSubtitlePosition].startTime) {
                binding.tvSubTitle.text = ""
            } else if (currentProgress <= subTitleList[currentSubtitlePosition].endTime) {
                binding.tvSubTitle.text = subTitleList[currentSubtitlePosition].subtitle
            } else {
                binding.tvSubTitle.text = ""
                // The index moves forward one cue per tick, so skipping several cues relies on the
                // next ticks or on a reset to -1.
                ++currentSubtitlePosition
            }
        }
    }
    /**
     * The no-argument Handler uses the looper of the thread that creates it. Each message
     * refreshes progress and subtitle and reschedules itself every 200 ms, but only while playing.
     * Once playback stops, the chain ends until onPrepared or startVideo sends message 0 again.
     */
    private val handler : Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (binding.videoView.isPlaying) {
                updateVideoProgress()
                updateVideoSubTitle(binding.videoView.currentPosition)
                sendEmptyMessageDelayed(0, 200)
            }
        }
    }
    override fun getPageName() = "视频课程播放页"
}
