/*
 * Binds one course card in a RecyclerView list. from() inflates and wraps the item layout, and
 * bind() fills it again each time the holder is reused. bind() tints the background from the cover
 * colour, picks a content-type icon, loads the cover image into ivBackground, sets the title and
 * the new badge, and installs a click listener that opens the course. The channel and source given
 * at construction go with every openCourse call, and the pending Glide target is the only state
 * kept between binds.
 */
package com.bm.android.module.courses.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource

import com.basic.DarkThemeManager
import com.basic.util.TimeUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ItemCourseBinding
import com.bm.android.module.courses.homepage.CourseCover
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CourseHolder(
        val binding: ItemCourseBinding,
        val channel: EnterPrimeCenterChannel = EnterPrimeCenterChannel.Course,
        val source: EnterPrimeCenterSource = EnterPrimeCenterSource.CoursePage,
    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once when the holder is created, so a later theme change shows only on holders created
     * afterwards.
     */
    val isDarkTheme: Boolean = DarkThemeManager.isNightMode(binding.root.context)

    /**
     * Holds the Glide request of the last bind so the next bind can cancel it; without that, a
     * slow earlier load could put the previous course's bitmap on a reused view.
     */
    private var coverTarget: SimpleTarget<Bitmap?>? = null

    companion object {
        fun from(parent: ViewGroup,channel: EnterPrimeCenterChannel = EnterPrimeCenterChannel.Course,
                 source: EnterPrimeCenterSource = EnterPrimeCenterSource.CoursePage): CourseHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CourseHolder(binding,channel,source)
        }
    }

    fun bind(
        courseCover: CourseCover,
        course: Course,
        isPrime: Boolean,
        isSearchResult: Boolean,
        courseDetail: List<CourseDetail>? = null
    ) {
        with(binding) {
            val context = root.context
            val backgroundColor = courseCover.coverBackground
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the
            // string must be a valid colour such as #RRGGBB. In dark theme the colour is used as
            // is; otherwise it first goes through ColorUtils.getColorWithAlpha with 0.45f.
            if (!backgroundColor.isNullOrEmpty()) {
                val backgroundDrawable: Drawable? =
                    context.getDrawable(R.drawable.bg_course_center)
                flContent.background = SkinUtil.getTintDrawable(
                    backgroundDrawable, if(isDarkTheme) {
                        Color.parseColor(courseCover.coverBackground)
                    }else{
                        ColorUtils.getColorWithAlpha(0.45f,
                            Color.parseColor(courseCover.coverBackground)
                        )
                    }
                )
            }
            // A contentType matching none of Text, Slide or Video yields 0, which makes ivType
            // invisible while keeping its layout space.
            val typeIcon = when (course.contentType) {
                Course.ContentType.Text.value -> {
                    R.drawable.course_icon_article
                }
                Course.ContentType.Slide.value -> {
                    R.drawable.course_icon_slides
                }
                Course.ContentType.Video.value -> {
                    R.drawable.course_icon_video
                }
                else -> 0
            }
            ivType.isInvisible = typeIcon == 0
            if (typeIcon != 0) {
                ivType.setImageResource(typeIcon)
            }

            coverTarget?.let { Glide.with(context).clear(it) }
            coverTarget = Glide.with(context)
                .asBitmap()
                .load(courseCover.imageCover)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        ivBackground.setImageBitmap(resource)
                    }
                })
            BelvatixImageUtils.load(context, courseCover.imageCover, ivBackground)
            tvTitle.text = courseCover.title
            // The badge shows while the current time, as converted by TimeUtil.getTimestamp, is
            // below expiredTimestamp.
            val isNew = TimeUtil.getTimestamp(System.currentTimeMillis()) < course.expiredTimestamp
            flNew.isVisible = isNew
            // Set again on every bind, so the lambda always uses this bind's cover, flags and
            // course detail.
            root.setOnClickListener {
                courseCover.openCourse(it ,isPrime,channel,source,isSearchResult,courseDetail)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
