/*
 * Drives a guided exercise screen from sensor readings, switching Lottie animations and subtitle
 * texts as a reading rises past 35, reaches 80 and then drops. The init block inflates the layout,
 * binds the views and prepares all five animations, but only the idle loop starts playing.
 * onSensorDataReceived then moves the shared state through NORMAL, TIGHT, RELEASE and SUCCESS, or
 * from TIGHT to FAIL. Listeners on the end of the fail and success animations finish each path:
 * FAIL returns to NORMAL, and SUCCESS becomes END and calls callback.done(). Throughout,
 * animView1's progress follows the sensor value.
 */
package com.bm.android.module.lilac.guide

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.basic.DarkThemeManager
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.RGB
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class TestDeviceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var animView1: LottieAnimationView
    private lateinit var animView2_1: LottieAnimationView
    private lateinit var animView2_2: LottieAnimationView
    private lateinit var animView2_3: LottieAnimationView
    private lateinit var animView2_4: LottieAnimationView

    private lateinit var tvSubtitle1: TextView
    private lateinit var tvSubtitle2: TextView

    /**
     * Called once each time the success animation ends.
     */
    var callback: Callback? = null
    /**
     * Written both by onSensorDataReceived and by the animation-end listeners, so a step only
     * completes once its animation finishes.
     */
    private var state = State.NORMAL

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_lilac_test_device, this)
        animView1 = findViewById(R.id.anim_view1)
        animView2_1 = findViewById(R.id.anim_view2_1)
        animView2_2 = findViewById(R.id.anim_view2_2)
        animView2_3 = findViewById(R.id.anim_view2_3)
        animView2_4 = findViewById(R.id.anim_view2_4)
        tvSubtitle1 = findViewById(R.id.tv_subtitle1)
        tvSubtitle2 = findViewById(R.id.tv_subtitle2)
        loadAnim1()
        loadAnim2_1()
        loadAnim2_2()
        loadAnim2_3()
        loadAnim2_4()
    }

    /**
     * The image folder is chosen by night mode, and the composition is tinted with R.color.main;
     * this view is never played here, because its progress is set from sensor readings.
     */
    private fun loadAnim1() {
        val isNightMode = DarkThemeManager.isNightMode(context)
        val composition = LilacUtil.getLottieAnim(context, "lilac_guide4_1")
        animView1.imageAssetsFolder = "images/lilac/guide4_1${if (isNightMode) "night" else "pink"}"
        SkinUtil.setTintLottieAnimation(context, animView1, composition, R.color.main, RGB)
        // An empty listener replaces Lottie's default failure listener, which throws, so a failed
        // load leaves the view blank instead.
        animView1.setFailureListener {}
    }

    /**
     * The idle loop plays at once and is restarted after the fail animation ends.
     */
    private fun loadAnim2_1() {
        val composition = LilacUtil.getLottieAnim(context, "lilac_guide4_2")
        animView2_1.imageAssetsFolder = "images/lilac/guide4_2"
        animView2_1.repeatCount = LottieDrawable.INFINITE
        animView2_1.setAnimation(composition)
        animView2_1.setFailureListener {}
        animView2_1.playAnimation()
    }

    /**
     * Loops forever, but only starts when the state becomes TIGHT.
     */
    private fun loadAnim2_2() {
        val composition = LilacUtil.getLottieAnim(context, "lilac_guide4_3")
        animView2_2.imageAssetsFolder = "images/lilac/guide4_2"
        animView2_2.repeatCount = LottieDrawable.INFINITE
        animView2_2.setAnimation(composition)
        animView2_2.setFailureListener {}
    }

    private fun loadAnim2_3() {
        val composition = LilacUtil.getLottieAnim(context, "lilac_guide4_4")
        animView2_3.imageAssetsFolder = "images/lilac/guide4_2"
        animView2_3.setAnimation(composition)
        animView2_3.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {}
            // The success animation has ended, so the final texts are shown, the state becomes END
            // and the callback fires.
            override fun onAnimationEnd(p0: Animator?) {
                animView2_3.visibility = View.GONE
                animView2_1.visibility = View.VISIBLE

                tvSubtitle1.text = context.getString(R.string.lilac_tutorial_16)
                tvSubtitle2.text = context.getString(R.string.lilac_tutorial_17)

                state = State.END

                callback?.done()
            }

            override fun onAnimationCancel(p0: Animator?) {}
            override fun onAnimationStart(p0: Animator?) {}
        })
        animView2_3.setFailureListener {}
    }

    private fun loadAnim2_4() {
        val composition = LilacUtil.getLottieAnim(context, "lilac_guide4_5")
        animView2_4.imageAssetsFolder = "images/lilac/guide4_5"
        animView2_4.setAnimation(composition)
        animView2_4.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {}
            // The fail animation has ended, so the state goes back to NORMAL and the idle loop
            // replays, letting the user try again.
            override fun onAnimationEnd(p0: Animator?) {
                state = State.NORMAL

                animView2_4.visibility = View.INVISIBLE
                animView2_1.visibility = View.VISIBLE
                animView2_1.playAnimation()
            }

            override fun onAnimationCancel(p0: Animator?) {}
            override fun onAnimationStart(p0: Animator?) {}
        })
        animView2_4.setFailureListener {}
    }

    /**
     * Progress maps a reading to sensor / 100 × MIDTIME; for example, a reading of 80 gives 0.8 ×
     * MIDTIME.
     */
    fun onSensorDataReceived(sensor: Int) {
        when (state) {
            State.NORMAL -> {
                // The threshold is strict, so a reading of exactly 35 stays NORMAL; the view swap
                // is queued with post, while the state changes at once.
                if (sensor > 35) {
                    state = State.TIGHT
                    animView2_2.post {
                        animView2_1.visibility = View.INVISIBLE
                        animView2_2.visibility = View.VISIBLE
                        animView2_2.playAnimation()

                        tvSubtitle1.text = context.getString(R.string.lilac_tutorial_12)
                        tvSubtitle2.text = context.getString(R.string.lilac_tutorial_13)
                    }
                }
                // Runs for every NORMAL reading, including the one that switches to TIGHT.
                animView1.progress = sensor / 100f * LilacUtil.MIDTIME
            }
            State.TIGHT -> {
                animView1.progress = sensor / 100f * LilacUtil.MIDTIME
                // Readings from 35 to 79 keep TIGHT; 80 or more moves to RELEASE without any
                // visible change, and below 35 plays the fail animation.
                if (sensor >= 80) {
                    state = State.RELEASE
                } else if (sensor < 35) {
                    state = State.FAIL
                    animView2_2.visibility = View.INVISIBLE
                    animView2_4.visibility = View.VISIBLE
                    animView2_4.playAnimation()
                }
            }
            State.RELEASE -> {
                // Success happens when a reading falls below the shown level: with progress at 0.9
                // × MIDTIME, a reading of 85 gives 0.85 × MIDTIME, which is lower, so the state
                // turns to SUCCESS. Equal or higher readings only move progress.
                if (animView1.progress > sensor / 100f * LilacUtil.MIDTIME) {
                    state = State.SUCCESS
                    animView1.post {
                        // Plays animView1 onward from its current progress, instead of following
                        // readings.
                        animView1.resumeAnimation()
                        animView2_2.visibility = View.INVISIBLE
                        animView2_3.visibility = View.VISIBLE
                        animView2_3.playAnimation()

                        tvSubtitle1.text = context.getString(R.string.lilac_tutorial_14)
                        tvSubtitle2.text = context.getString(R.string.lilac_tutorial_15)
                    }
                } else {
                    animView1.progress = sensor / 100f * LilacUtil.MIDTIME
                }
            }
            // SUCCESS falls to the else branch, so readings are ignored until the success
            // animation ends and sets END.
            State.FAIL, State.END -> animView1.progress = sensor / 100f * LilacUtil.MIDTIME
            else -> {
                // Do nothing
            }
        }
    }

    enum class State {
        NORMAL,
        TIGHT,
        RELEASE,
        SUCCESS,
        FAIL,
        END
    }

    interface Callback {

        fun done()

    }

}
