/*
 * Hosts the uploading layout: a loading section containing the progress bar, and a completion
 * section with an image. startCompleteAnimation asks the progress bar to finish and also schedules
 * loadingAnimationComplete 5 s later. The progress view calls loadingAnimationComplete itself when
 * its completion phase ends, if it was linked through setParent. Either call hides the loading
 * section, shows the completion section and plays a 20-frame tinted one-shot frame animation.
 */
package com.bm.android.thermometer.sys.widgets

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.basic.DarkThemeManager
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsUiTribeUploadingBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class WidgetsUploadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    val binding = WidgetsUiTribeUploadingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // In night mode, both sections get the dark background; otherwise they keep the layout's
        // own backgrounds.
        if (DarkThemeManager.isNightMode(context)) {
            binding.llLoading.setBackgroundResource(R.drawable.widgets_bg_tribe_uploading_dark)
            binding.llComplete.setBackgroundResource(R.drawable.widgets_bg_tribe_uploading_dark)
        }
    }

    fun startLoadingAnimation() {
        binding.progressView.startAnimation()
    }

    fun isAnimation() = binding.progressView.isAnimation()

    fun startCompleteAnimation() {
        binding.progressView.continueLoadingAnimationToComplete()
        // Timed fallback: after 5000 ms the completion section is shown regardless of where the
        // progress bar is.
        postDelayed({
            loadingAnimationComplete()
        }, 5000)
    }

    private fun playLoadingAnimation() {
        try {
            val animationDrawable = AnimationDrawable()
            for (i in 0 until 20) {
                // Frame names are formatted with two digits, e.g. i = 3 gives
                // "pic_record_done_03", then resolved by name among the app's mipmap resources.
                val id = resources.getIdentifier(String.format(FRAME_MIPMAP_ID, i), "mipmap", context.packageName)
                val drawable = SkinUtil.getTintDrawable(context, id)
                animationDrawable.addFrame(drawable, FRAME_DURATION)
            }
            // One-shot, so it stops on the last frame; 20 frames of 10 ms each give
            // FRAME_DURATION_TOTAL = 200 ms.
            animationDrawable.isOneShot = true
            binding.lavLoading.setImageDrawable(animationDrawable)
            animationDrawable.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadingAnimationComplete() {
        binding.llLoading.visibility = View.GONE
        binding.llComplete.visibility = View.VISIBLE
        playLoadingAnimation()
    }

    companion object {
        const val FRAME_DURATION = 10
        const val FRAME_DURATION_TOTAL = FRAME_DURATION * 20L
        const val FRAME_MIPMAP_ID = "pic_record_done_%02d"
    }
}
