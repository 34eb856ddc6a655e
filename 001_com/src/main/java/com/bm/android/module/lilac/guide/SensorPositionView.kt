/*
 * Runs a sensor-driven tutorial of seven stacked Lottie views, switching their visibility and
 * playback through a small state machine. The constructor inflates the layout and sets up every
 * animation. After 1.5 s it shows the hint, the tracking view animView1_3 and the looping idle
 * view animView1_4, and moves from HIDDEN to NORMAL. Each reading goes into onSensorDataReceived,
 * which maps it onto animView1_3's progress and may advance the state. Animator end listeners
 * finish the transitions: the fail animation restores NORMAL, and the success animation sets END
 * and calls callback.done().
 */
package com.bm.android.module.lilac.guide

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.belvatix.be.model.AppTheme
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.basic.DarkThemeManager
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.RGB
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

/**
 * Guide view that switches between lottie animations according to the sensor value.
 */
class SensorPositionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Notified through done() when the success animation ends; while null, the end goes
     * unreported.
     */
    var callback: Callback? = null
    /**
     * Starts HIDDEN, so readings are ignored until the delayed reveal in init sets NORMAL.
     */
    private var state: State = State.HIDDEN

    /**
     * Read only by loadAnim1_1 during construction, so changing it later has no effect.
     * setAnimView asks DarkThemeManager directly when it picks the asset folder.
     */
    var isDarkTheme: Boolean = DarkThemeManager.isNightMode()

    /**
     * All lateinit views are bound in init right after inflation, before any loader touches them.
     */
    private lateinit var tvHint: TextView
    private lateinit var animView1_1: LottieAnimationView
    private lateinit var animView1_2: LottieAnimationView
    private lateinit var animView1_3: LottieAnimationView
    private lateinit var animView1_4: LottieAnimationView
    private lateinit var animView1_5: LottieAnimationView
    private lateinit var animView1_6: LottieAnimationView
    private lateinit var animView1_7: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_lilac_sensor_position, this)

        tvHint = findViewById(R.id.tv_hint)
        animView1_1 = findViewById(R.id.anim_view1_1)
        animView1_2 = findViewById(R.id.anim_view1_2)
        animView1_3 = findViewById(R.id.anim_view1_3)
        animView1_4 = findViewById(R.id.anim_view1_4)
        animView1_5 = findViewById(R.id.anim_view1_5)
        animView1_6 = findViewById(R.id.anim_view1_6)
        animView1_7 = findViewById(R.id.anim_view1_7)

        // animView1_1 to animView1_3 go through setAnimView for theme folders and tinting, while
        // animView1_4 to animView1_7 load their JSON with setAnimation.
        loadAnim1_1()
        loadAnim1_2()
        loadAnim1_3()
        loadAnim1_4()
        loadAnim1_5()
        loadAnim1_6()
        loadAnim1_7()
        // Posted on animView1_3 with a 1500 ms delay; until it runs, the state stays HIDDEN and
        // sensor readings do nothing.
        animView1_3.postDelayed({
            tvHint.visibility = VISIBLE
            animView1_3.visibility = VISIBLE
            animView1_4.visibility = VISIBLE
            state = State.NORMAL
            animView1_4.playAnimation()
        }, 1500)
    }

    private fun loadAnim1_1() {
        val anim1_1 = LilacUtil.getLottieAnim("lilac_guide1_1")
        animView1_1.imageAssetsFolder = "images/lilac/guide1_1/"
        setAnimView(animView1_1, anim1_1)

        // In the light theme the intro starts at progress 0.5, so only its second half plays
        // before the end listener fires.
        if (!isDarkTheme) {
            animView1_1.setProgress(0.5f)
        }

        animView1_1.resumeAnimation()

        animView1_1.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // When the intro ends it hands over to animView1_2, which loops without end as set in
            // loadAnim1_2.
            override fun onAnimationEnd(animation: Animator) {
                animView1_1.visibility = GONE

                animView1_2.visibility = VISIBLE
                animView1_2.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animView1_1.setFailureListener {
            // Load failures are ignored
        }
    }

    private fun loadAnim1_2() {
        val anim1_2 = LilacUtil.getLottieAnim("lilac_guide1_2")
        animView1_2.imageAssetsFolder = "images/lilac/guide1_1/"
        setAnimView(animView1_2, anim1_2)

        animView1_2.repeatCount = LottieDrawable.INFINITE
        animView1_2.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animView1_2.setFailureListener {
            // Load failures are ignored
        }
    }

    private fun loadAnim1_3() {
        val anim1_3 = LilacUtil.getLottieAnim("lilac_guide4_1")
        animView1_3.imageAssetsFolder = "images/lilac/guide4_1/"
        setAnimView(animView1_3, anim1_3)

        animView1_3.setFailureListener {
            // Load failures are ignored
        }
    }

    private fun loadAnim1_4() {
        val anim1_4 = LilacUtil.getLottieAnim("lilac_guide4_2")
        // This view skips setAnimView, so no theme or night subfolder is appended and SkinUtil is
        // not called. It loops as the idle pose for NORMAL.
        animView1_4.imageAssetsFolder = "images/lilac/guide4_2"
        animView1_4.repeatCount = LottieDrawable.INFINITE
        animView1_4.setAnimation(anim1_4)

        animView1_4.setFailureListener {
            // Load failures are ignored
        }
    }

    private fun loadAnim1_5() {
        val anim1_5 = LilacUtil.getLottieAnim("lilac_guide4_3")
        animView1_5.imageAssetsFolder = "images/lilac/guide4_3"
        // Loops for as long as the state stays TIGHT.
        animView1_5.repeatCount = LottieDrawable.INFINITE
        animView1_5.setAnimation(anim1_5)

        animView1_5.setFailureListener {
            // Load failures are ignored
        }
    }

    private fun loadAnim1_6() {
        val anim1_6 = LilacUtil.getLottieAnim("lilac_guide4_4")
        animView1_6.imageAssetsFolder = "images/lilac/guide4_4"
        animView1_6.setAnimation(anim1_6)
        animView1_6.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // On the success path animView1_4 is shown again but not replayed, and the state
            // becomes END so later readings only move animView1_3.
            override fun onAnimationEnd(animation: Animator) {
                animView1_6.visibility = GONE
                animView1_4.visibility = VISIBLE
                state = State.END
                callback?.done()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        animView1_6.setFailureListener {
            // Load failures are ignored
        }
    }

    private fun loadAnim1_7() {
        val anim1_7 = LilacUtil.getLottieAnim("lilac_guide4_5")
        animView1_7.imageAssetsFolder = "images/lilac/guide4_5"
        animView1_7.setAnimation(anim1_7)
        animView1_7.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The fail animation plays once, then the tutorial returns to NORMAL, so the next
            // reading above 35 starts a new attempt.
            override fun onAnimationEnd(animation: Animator) {
                state = State.NORMAL
                animView1_7.visibility = INVISIBLE
                animView1_4.visibility = VISIBLE
                animView1_4.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        animView1_7.setFailureListener {
            // Load failures are ignored
        }
    }

    private fun setAnimView(animView: LottieAnimationView, jsonName: String) {
        // 主题色
        val assetManager = context.assets
        // A null or empty listing means there are no night assets, and night mode then falls back
        // to the theme colour folder.
        val assetsList = assetManager.list("${animView.imageAssetsFolder}night")
        val hasAssetsList = assetsList != null && assetsList.isNotEmpty()
        // Example: the folder "images/lilac/guide4_1/" in day mode with the Green theme becomes
        // "images/lilac/guide4_1/green". Any unmatched theme type picks "pink".
        val folderPath = "${animView.imageAssetsFolder}" + if (DarkThemeManager.isNightMode() && hasAssetsList) {
            "night"
        } else {
            when (SkinManager.getInstance().getAppTheme().themeType) {
                AppTheme.ThemeType.Green.value -> "green"
                AppTheme.ThemeType.Purple.value -> "purple"
                AppTheme.ThemeType.Orange.value -> "orange"
                AppTheme.ThemeType.PrimeColor.value -> "prime"
                else -> "pink"
            }
        }

        animView.imageAssetsFolder = folderPath
        // The folder must be set before this call, which gets the JSON name, the main colour
        // resource and RGB.
        SkinUtil.setTintLottieAnimation(context, animView, jsonName, com.base.libs.R.color.main, RGB)
    }

    /**
     * Most branches map percent to percent / 100 * LilacUtil.MIDTIME, so 50 gives half of MIDTIME.
     * HIDDEN and SUCCESS fall to the empty branch.
     */
    fun onSensorDataReceived(percent: Int) {
        when (state) {
            State.NORMAL -> {
                // The test is strictly greater, so exactly 35 stays NORMAL. The state changes at
                // once, so the next reading takes the TIGHT branch even before the posted view
                // swap runs.
                if (percent > 35) {
                    state = State.TIGHT
                    animView1_5.post {
                        animView1_4.visibility = INVISIBLE
                        animView1_5.visibility = VISIBLE
                        animView1_5.playAnimation()
                    }
                }

                animView1_3.setProgress(percent / 100f * LilacUtil.MIDTIME)
            }

            State.TIGHT -> {
                animView1_3.setProgress(percent / 100f * LilacUtil.MIDTIME)
                // A reading of 80 or more arms the release check; readings from 35 to 79 only move
                // the progress.
                if (percent >= 80) {
                    state = State.RELEASE
                } else if (percent < 35) {
                    // A reading below 35 counts as a failed attempt.
                    state = State.FAIL
                    animView1_5.visibility = INVISIBLE
                    animView1_7.visibility = VISIBLE
                    animView1_7.playAnimation()
                }
            }

            State.RELEASE -> {
                // Success means the reading fell below the last one. After 85 the progress is 0.85
                // * MIDTIME, so 84 maps lower and succeeds, while 85 or more keeps tracking.
                if (animView1_3.progress > percent / 100f * LilacUtil.MIDTIME) {
                    state = State.SUCCESS
                    animView1_3.post {
                        tvHint.text = context.getString(com.base.strings.femometer.R.string.lilac_tutorial_4)
                        // Playback continues from the current sensor-set progress, and the SUCCESS
                        // state ignores any further readings.
                        animView1_3.resumeAnimation()
                        animView1_5.visibility = INVISIBLE
                        animView1_6.visibility = VISIBLE
                        animView1_6.playAnimation()
                    }
                } else {
                    animView1_3.setProgress(percent / 100f * LilacUtil.MIDTIME)
                }
            }

            State.FAIL -> {
                // The view keeps tracking readings until the fail animation's end listener resets
                // the state.
                animView1_3.setProgress(percent / 100f * LilacUtil.MIDTIME)
            }

            State.END -> {
                animView1_3.setProgress(percent / 100f * LilacUtil.MIDTIME)
            }

            else -> {

            }
        }
    }
}
