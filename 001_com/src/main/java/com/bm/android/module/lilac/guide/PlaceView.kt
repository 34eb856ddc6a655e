/*
 * Guide page that shows a looping Lottie animation and a bobbing hint label. At construction it
 * chooses a night or day animation file and an image folder based on the theme. It then rewrites
 * one default color triple in the animation JSON to the current theme's triple and prepares the
 * hint translation. Neither animation starts until playAnim is called.
 */
package com.bm.android.module.lilac.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import cn.belvatix.be.model.AppTheme
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.basic.DarkThemeManager
import com.basic.util.CommonUtil
import com.bm.android.module.lilac.R
import com.bm.android.thermometer.bmtools.skin.SkinManager

class PlaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Default color components exactly as they appear in the animation JSON; these strings are the
     * search keys replaced below, so they must match the asset text literally.
     */
    private val RGB = arrayOf(
        "0.917647118662",
        "0.61568627451",
        "0.61568627451"
    )
    private lateinit var animView: LottieAnimationView
    private lateinit var hintAnimation: TranslateAnimation
    private lateinit var tvHint: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_lilac_place, this)
        animView = findViewById(R.id.anim_view)
        tvHint = findViewById(R.id.tv_hint)
        loadAnim()
        loadHintAnim()
    }

    private fun loadAnim() {
        var nightMode = DarkThemeManager.isNightMode(context)
        val assetFileName = if (nightMode) "lilac_guide3_night.json"
        else "lilac_guide3.json"
        // Night mode uses a single image folder whatever the theme; otherwise the folder follows
        // the theme, with pink for any unlisted theme.
        val imagePath = if (nightMode) "images/lilac/guide3/night" else {
            when (SkinManager.getInstance().appTheme.themeType) {
                AppTheme.ThemeType.Green.value -> "images/lilac/guide3/green"
                AppTheme.ThemeType.Purple.value -> "images/lilac/guide3/purple"
                AppTheme.ThemeType.Orange.value -> "images/lilac/guide3/orange"
                AppTheme.ThemeType.PrimeColor.value -> "images/lilac/guide3/prime"
                else -> "images/lilac/guide3/pink"
            }
        }
        animView.setImageAssetsFolder(imagePath)

        var rgb: Array<String>
        // Unlike the folder choice, this ignores night mode, and PrimeColor falls to the default,
        // so for it the replacements leave the JSON unchanged.
        when (SkinManager.getInstance().appTheme.themeType) {
            AppTheme.ThemeType.Green.value -> rgb = arrayOf(
                "0.694117647058824",
                "0.898039215686275",
                "0.858823529411765"
            )
            AppTheme.ThemeType.Purple.value -> rgb = arrayOf(
                "0.835294117647059",
                "0.815686274509804",
                "0.956862745098039"
            )
            AppTheme.ThemeType.Orange.value -> rgb = arrayOf(
                "0.968627450980392",
                "0.847058823529412",
                "0.815686274509804"
            )
            else -> rgb = RGB
        }
        try {
            val open = context.resources.assets.open(assetFileName)
            // Reads the asset into a buffer sized by available() and closes the stream afterwards.
            val buffer = open.use { ByteArray(it.available()).also { b -> it.read(b) } }
            // Replacement is plain text, applied in order 0, 1, 2; because RGB[1] and RGB[2] are
            // the same string, the second replace rewrites every such occurrence to rgb[1] and the
            // third has nothing left to match.
            val json = String(buffer)
                .replace(RGB[0], rgb[0])
                .replace(RGB[1], rgb[1])
                .replace(RGB[2], rgb[2])

            animView.setAnimationFromJson(json, assetFileName)
        } catch (e: Exception) {
            e.printStackTrace()
            // If reading or parsing fails, the file is loaded unmodified by name, so theme colors
            // are not applied.
            animView.setAnimation(assetFileName)
        }
        animView.speed
        // Loops indefinitely once playback starts.
        animView.repeatCount = LottieDrawable.INFINITE
        animView.setFailureListener {
        }
    }

    private fun loadHintAnim() {
        // Moves the hint down 20dp over 1000 ms and back again, repeating forever; it is attached
        // to tvHint here but only started in playAnim.
        hintAnimation = TranslateAnimation(0f, 0f, 0f, CommonUtil.dpToPx(20f).toFloat())
        hintAnimation.duration = 1000
        hintAnimation.interpolator = AccelerateDecelerateInterpolator()
        hintAnimation.repeatMode = Animation.REVERSE
        hintAnimation.repeatCount = Animation.INFINITE
        tvHint.animation = hintAnimation
    }

    /**
     * GuideViewModel calls this when page 2 is shown; it starts both the Lottie animation and the
     * hint motion.
     */
    fun playAnim() {
        animView.playAnimation()
        hintAnimation.startNow()
    }
}
