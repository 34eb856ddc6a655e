/*
 * Runs a training session screen. In onCreate it builds a TrainingViewModel with this activity,
 * loads its data and closes at once if no course info results. The rest of the screen shows a
 * countdown, three Lottie animations (relax, hold and success), a pause overlay and a reconnect
 * dialog. Methods such as playCountDown, startRelax, startHold, startSuccess, pause and
 * onDeviceDisconnect are public entry points for outside callers. viewModel.state is the shared
 * state: the countdown timers, onPause and onBackPressed all read it before acting.
 */
package com.bm.android.module.lilac.train

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieDrawable
import com.basic.DarkThemeManager
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.RGB
import com.bm.android.module.lilac.databinding.ActivityLilacTrainingBinding
import com.bm.android.module.lilac.dialog.LilacConnectingDialog
import com.bm.android.module.lilac.event.LilacTrainFinishEvent
import com.bm.android.module.lilac.sdk.LilacCourseManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Change Description: 训练页面
 */
@AndroidEntryPoint
class TrainingActivity : Hilt_TrainingActivity() {

    lateinit var binding: ActivityLilacTrainingBinding
    /**
     * Built by hand in onCreate rather than injected.
     */
    lateinit var viewModel: TrainingViewModel
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * One AnimatorSet is reused for every countdown tick. It shrinks the number and fades it out
     * over 100 ms.
     */
    val scaleDown = AnimatorSet()
    /**
     * Kept so that onDeviceConnect can dismiss the dialog that onDeviceDisconnect showed.
     */
    private var connectDialog: LilacConnectingDialog? = null
    /**
     * Both views are created lazily by pause and kept for resume. The extra view tints the status
     * bar strip.
     */
    private var decorView: ViewGroup? = null
    private var statusBarView: View? = null
    /**
     * Each time a tick ends, the countdown number goes down by one, for example "3" to "2". When
     * it reaches "0" the course starts and the countdown is hidden. The text must hold an integer,
     * or toInt throws.
     */
    private val animListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {}

        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationRepeat(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            binding.tvCountDown.text = (binding.tvCountDown.text.toString().toInt() - 1).toString()
            if (binding.tvCountDown.text == "0") {
                viewModel.startCourse()
                binding.countDownLayout.visibility = View.INVISIBLE
            } else {
                // Undoes the shrink and fade left by the last tick so the new number is fully
                // visible.
                binding.tvCountDown.scaleX = 1f
                binding.tvCountDown.scaleY = 1f
                binding.tvCountDown.alpha = 1f
                binding.tvCountDown.postDelayed({
                    // Checked after the 900 ms wait, so a pause or back press during the wait
                    // stops the next tick. Each tick thus lasts about one second: 900 ms of
                    // waiting plus 100 ms of animation.
                    if (viewModel.state == State.COUNTDOWN) {
                        scaleDown.start()
                    }
                }, 900)
            }
        }

    }

    override fun getPageName() = "盆底肌训练页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lilac_training)
        binding.lifecycleOwner = this
        // Must come after super.onCreate, where Hilt injects userStorage.
        viewModel = TrainingViewModel(this, userStorage)
        binding.viewModel = viewModel
        viewModel.loadData()
        if (!viewModel.isCourseInfoInitialized()) {
            // The return skips sound and animation setup for a page that is already closing.
            finish()
            return
        }
        setSoundEnable()
        loadAnim1()
        loadAnim21()
        loadAnim22()
        loadAnim23()
    }

    /**
     * Tints the first animation with the main color. The folder suffix is added with no separator,
     * giving for example "images/lilac/guide4_1pink".
     */
    private fun loadAnim1() {
        val isNightMode = DarkThemeManager.isNightMode(this)
        val resName = "lilac_guide4_1"
        val anim = LilacUtil.getLottieAnim(this, resName)
        val folder = "images/lilac/guide4_1" + if (isNightMode) "night" else "pink"
        binding.animView1.imageAssetsFolder = folder
        SkinUtil.setTintLottieAnimation(
            this,
            binding.animView1,
            anim,
            R.color.main,
            RGB
        )
        // This empty listener replaces Lottie's default failure listener, which throws, so a
        // failed load is ignored.
        binding.animView1.setFailureListener {
        }
    }

    /**
     * The relax loop repeats forever and starts playing at once. All three guide4_2-based views
     * share one image folder.
     */
    private fun loadAnim21() {
        val resName = "lilac_guide4_2"
        val anim = LilacUtil.getLottieAnim(this, resName)
        binding.animView21.imageAssetsFolder = "images/lilac/guide4_2"
        binding.animView21.repeatCount = LottieDrawable.INFINITE
        binding.animView21.setAnimation(anim)
        binding.animView21.setFailureListener {
        }
        binding.animView21.playAnimation()
    }

    /**
     * The hold loop is loaded here but does not play until startHold makes it visible.
     */
    private fun loadAnim22() {
        val resName = "lilac_guide4_3"
        val anim = LilacUtil.getLottieAnim(this, resName)
        binding.animView22.imageAssetsFolder = "images/lilac/guide4_2"
        binding.animView22.repeatCount = LottieDrawable.INFINITE
        binding.animView22.setFailureListener {
        }
        binding.animView22.setAnimation(anim)
    }

    /**
     * The success animation plays once; when it ends, the view hides itself and the relax loop
     * takes over again.
     */
    private fun loadAnim23() {
        val resName = "lilac_guide4_4"
        val anim = LilacUtil.getLottieAnim(this, resName)
        binding.animView23.imageAssetsFolder = "images/lilac/guide4_2"
        binding.animView23.setAnimation(anim)
        binding.animView23.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                binding.animView23.visibility = View.INVISIBLE
                binding.animView21.visibility = View.VISIBLE
                binding.animView21.playAnimation()
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
        binding.animView23.setFailureListener {
        }
    }

    /**
     * Shows the course name at 15 dp, with the level on a second line at 10 dp. startIndex is
     * taken before the newline, so for "Basic" the spans cover 0 to 5 and 5 to the end.
     */
    fun setTitle(courseName: String, level: Int) {
        val titleBar = SpannableStringBuilder()
        titleBar.append(courseName)
        titleBar.setSpan(
            AbsoluteSizeSpan(15, true), 0,
            courseName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val startIndex = titleBar.length
        titleBar.append('\n')
        titleBar.append(getString(R.string.lilac_course_level1, level))
        titleBar.setSpan(
            AbsoluteSizeSpan(10, true), startIndex,
            titleBar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without this, the title view would not show the newline as a line break.
        binding.titleBar.titleTextView.isSingleLine = false
        binding.titleBar.titleTextView.text = titleBar
    }

    override fun onPause() {
        super.onPause()
        // viewModel.play is called with the start button only while counting down or playing; in
        // any other state, leaving the page does nothing here.
        if (viewModel.state == State.COUNTDOWN || viewModel.state == State.PLAYING) {
            viewModel.play(binding.btnStart)
        }
    }

    /**
     * The music icon shows the current sound flag. A tap flips the flag, swaps the icon and shows
     * a toast matching the new setting.
     */
    private fun setSoundEnable() {
        if (LilacCourseManager.getSoundEnable()) {
            binding.titleBar.setRightIcon(R.drawable.train_icon_music)
        } else {
            binding.titleBar.setRightIcon(R.drawable.train_icon_music_disable)
        }
        LilacCourseManager.setSoundEnable(LilacCourseManager.getSoundEnable())
        binding.titleBar.setOnRightIconClickListener {
            LilacCourseManager.setSoundEnable(!LilacCourseManager.getSoundEnable())
            if (LilacCourseManager.getSoundEnable()) {
                binding.titleBar.setRightIcon(R.drawable.train_icon_music)
                ToastManager.showToastShort(this, R.string.lilac_turn_on_audio)
            } else {
                binding.titleBar.setRightIcon(R.drawable.train_icon_music_disable)
                ToastManager.showToastShort(this, R.string.lilac_turn_off_audio)
            }
        }
    }

    /**
     * Shows the countdown and builds the tick animation, a 100 ms scale to 0.83 combined with a
     * fade to zero. The first tick fires after 900 ms, and only if the state is still COUNTDOWN.
     */
    fun playCountDown() {
        binding.countDownLayout.visibility = View.VISIBLE
        val ds1 = ObjectAnimator.ofFloat(binding.tvCountDown, "scaleX", 1f, .83f)
        val ds2 = ObjectAnimator.ofFloat(binding.tvCountDown, "scaleY", 1f, .83f)
        val ds3 = ObjectAnimator.ofFloat(binding.tvCountDown, "alpha", 1f, 0f)
        ds1.duration = 100
        ds2.duration = 100
        ds3.duration = 100
        scaleDown.play(ds1).with(ds2).with(ds3)
        scaleDown.duration = 100
        scaleDown.addListener(animListener)
        binding.countDownLayout.postDelayed({
            if (viewModel.state == State.COUNTDOWN) {
                scaleDown.start()
            }
        }, 900)
    }

    /**
     * Only a running tick can be paused. During the 900 ms wait nothing is running, and the
     * delayed state check stops the countdown instead.
     */
    fun pauseCountDown() {
        if (scaleDown.isRunning) {
            scaleDown.pause()
        }
    }

    /**
     * When no tick was paused, for example after a pause during the wait, a new tick starts at
     * once and the rest of the wait is skipped.
     */
    fun resumeCountDown() {
        if (scaleDown.isPaused) {
            scaleDown.resume()
        } else {
            scaleDown.start()
        }
    }

    fun startRelax() {
        binding.animView22.visibility = View.INVISIBLE
        binding.animView21.visibility = View.VISIBLE
        binding.animView21.playAnimation()
    }

    fun startHold() {
        binding.animView21.visibility = View.INVISIBLE
        binding.animView22.visibility = View.VISIBLE
        binding.animView22.playAnimation()
    }

    /**
     * Success starts from 22% of the animation's progress, because resumeAnimation continues from
     * the current progress.
     */
    fun startSuccess() {
        binding.animView21.visibility = View.INVISIBLE
        binding.animView22.visibility = View.INVISIBLE
        binding.animView23.visibility = View.VISIBLE
        binding.animView23.progress = .22f
        binding.animView23.resumeAnimation()
    }

    /**
     * Shows the pause layout and adds a dim view the height of the status bar to the window's
     * decor view, so the dimming also covers the status bar.
     */
    fun pause() {
        if (decorView == null) {
            decorView = window.decorView as ViewGroup
        }
        if (statusBarView == null) {
            statusBarView = View(this)
        }
        binding.pauseLayout.visibility = View.VISIBLE
        statusBarView!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            CommonUtil.getStatusBarHeight(this)
        )
        statusBarView!!.setBackgroundColor(resources.getColor(R.color.black_transparent_66))
        decorView!!.addView(statusBarView)
    }

    /**
     * Must follow pause, because decorView is set only there and would be null otherwise.
     */
    fun resume() {
        binding.pauseLayout.visibility = View.GONE
        decorView!!.removeView(statusBarView)
    }

    override fun onDestroy() {
        // Releases the view model's callbacks before the activity is torn down.
        viewModel.unregisterCallback()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When nothing is running, the page closes directly: it posts the finish event and stops
        // the course first.
        if (viewModel.state != State.PLAYING && viewModel.state != State.COUNTDOWN) {
            EventBus.getDefault().post(LilacTrainFinishEvent())
            LilacCourseManager.stop()
            super.onBackPressed()
            return
        }

        // Otherwise the countdown or the course is frozen and the quit dialog is shown, and the
        // activity stays open.
        when (viewModel.state) {
            State.COUNTDOWN -> {
                viewModel.state = State.COUNTDOWNPAUSE
                pauseCountDown()
            }
            State.PLAYING -> {
                viewModel.state = State.PAUSE
                LilacCourseManager.pause()
            }
            else -> {
            }
        }
        viewModel.showQuitDialog()
    }

    /**
     * Shows the connecting dialog and tries one reconnect after 5 seconds, through a runnable
     * posted on the title bar.
     */
    fun onDeviceDisconnect() {
        connectDialog = LilacConnectingDialog(this).apply { show() }
        binding.titleBar.postDelayed({
            viewModel.connectDevice()
        }, 5000)
    }

    /**
     * Removes the pause overlay if it is showing. This does not change viewModel.state.
     */
    fun onDeviceConnect() {
        connectDialog?.dismiss()
        connectDialog = null
        if (binding.pauseLayout.visibility == View.VISIBLE) {
            resume()
        }
    }
}
