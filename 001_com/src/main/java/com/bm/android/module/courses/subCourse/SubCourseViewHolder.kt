/*
 * Binds one course row: a tinted cover background, the title, the cover image, and a lock for
 * prime courses when the user is not prime. A click either sends a locked user to the subscribe
 * page or routes to the course slides. The row's inflated background is saved once at
 * construction, so recycled rows can go back to it.
 */
package com.bm.android.module.courses.subCourse

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.util.GsonUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ItemSubCourseDetailBinding
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class SubCourseViewHolder(val binding: ItemSubCourseDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured before any bind changes the background. Rows recycled from a tinted course need
     * this to restore the plain background.
     */
    private val defaultCoverBackground = binding.flCover.background

    fun bind(
        course: Course,
        source: ClientSaNames.EnterPrimeCenterSource,
        channel: ClientSaNames.EnterPrimeCenterChannel,
        isPrime: Boolean
    ) {
        val context = binding.root.context
        // A null or empty coverBackground gives back the cover background it was inflated with.
        if (!course.coverBackground.isNullOrEmpty()) {
            val bgDrawable = context.getDrawable(R.drawable.bg_course_center)
            // Night mode uses the parsed colour as is, and day mode applies getColorWithAlpha with
            // 0.45. A non-empty but unparseable value makes Color.parseColor throw.
            val bgColor = if (DarkThemeManager.isNightMode())
                Color.parseColor(course.coverBackground)
            else
                ColorUtils.getColorWithAlpha(0.45f, Color.parseColor(course.coverBackground))
            binding.flCover.background = SkinUtil.getTintDrawable(bgDrawable, bgColor)
        } else {
            binding.flCover.background = defaultCoverBackground
        }

        // The lock shows only when the user is not prime and the course type equals the PRIME
        // value.
        binding.ivLock.isVisible = (!isPrime && course.type == Course.Type.PRIME.value)

        binding.tvTitle.text = course.title

        BelvatixImageUtils.load(context, course.coverImage, binding.ivCover)

        binding.root.setOnClickListener {
            // Repeats the lock test, so a locked row opens the subscription flow with the
            // adapter's source and channel instead of the course.
            if (!isPrime && course.type == Course.Type.PRIME.value) {
                KPrimeManager.goToSubscribeActivity(source, channel)
                return@setOnClickListener
            }

            // Passes the full course as JSON plus its id. The CoursePage source is sent as
            // "InsightPage", and any other source is sent by its enum name.
            ARouter.getInstance()
                .build("/course/slides")
                .withString("extra_course", GsonUtil.getGson().toJson(course))
                .withInt("data", course.id)
                .withString(
                    "extra_source",
                    if (source == ClientSaNames.EnterPrimeCenterSource.CoursePage) "InsightPage" else source.name
                )
                .navigation()
        }
    }
}
