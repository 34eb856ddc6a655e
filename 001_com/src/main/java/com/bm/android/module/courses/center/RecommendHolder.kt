/*
 * Binds a CourseCover to a recommendation card. It sizes the card to the screen width less 37.5dp
 * and tints the content frame from the cover's background colour, or else restores that frame's
 * original background. It then loads the cover image and sets the title. Clicks go to
 * CourseCover.openCourse with the isPrime flag before they are tracked.
 */
package com.bm.android.module.courses.center

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.basic.DarkThemeManager
import com.basic.util.CommonUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ItemRecommendBinding
import com.bm.android.module.courses.homepage.CourseCover
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RecommendHolder(val binding: ItemRecommendBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once when the holder is created, so a theme change reaches only holders inflated
     * afterwards.
     */
    val isDarkTheme: Boolean =
        DarkThemeManager.isNightMode(binding.root.context)

    /**
     * Captured before any bind changes it, so a reused holder whose new cover has no colour drops
     * the earlier tint.
     */
    private val defaultContentBackground = binding.flContent.background

    companion object {
        fun from(parent: ViewGroup): RecommendHolder {
            val binding =
                ItemRecommendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return RecommendHolder(binding)
        }
    }

    fun bind(courseCover: CourseCover, isPrime: Boolean) {
        binding.root.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width =
                CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(37.5f)
            this.layoutParams = layoutParams
        }
        // Tinted only when coverBackground is non-empty. Otherwise flContent gets back the
        // background it was inflated with. Color.parseColor throws on an unparseable string.
        if (courseCover.coverBackground?.isNotEmpty() == true) {
            // In dark theme the parsed colour tints bg_course_center directly; otherwise the
            // colour first goes through ColorUtils.getColorWithAlpha with 0.45f.
            binding.flContent.background = SkinUtil.getTintDrawable(
                binding.root.context.getDrawable(R.drawable.bg_course_center),
                if (isDarkTheme)
                    Color.parseColor(courseCover.coverBackground)
                else
                    ColorUtils.getColorWithAlpha(
                        0.45f, Color.parseColor(
                            courseCover.coverBackground
                        )
                    )
            )
        } else {
            binding.flContent.background = defaultContentBackground
        }
        BelvatixImageUtils.load(
            binding.root.context,
            courseCover.imageCover,
            binding.ivBackground
        )
        binding.tvTitle.text =
            courseCover.title

        // The listener is replaced on every bind, so a recycled card opens the cover it currently
        // shows.
        binding.root.setOnClickListener {
            courseCover.openCourse(it, isPrime)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
