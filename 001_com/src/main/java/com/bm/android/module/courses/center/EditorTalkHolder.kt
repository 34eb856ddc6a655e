/*
 * Fills an editor-talk row from a Course. The cover gets a tinted background or the default one,
 * then the cover image, title and description. A "new" badge shows while the course has not
 * expired, and a click handler is set for the row.
 */
package com.bm.android.module.courses.center

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Course
import com.basic.util.TimeUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ItemEditorTalkBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class EditorTalkHolder(val binding: ItemEditorTalkBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once at creation so a row recycled from a tinted course can return to the layout's
     * own background.
     */
    private val defaultCoverBackground = binding.ivCover.background

    fun bind(course: Course) {
        val ctx = binding.root.context
        if (!course.coverBackground.isNullOrEmpty()) {
            val background = ctx.getDrawable(R.drawable.bg_course_cover_with_corner)
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for any other string.
            val color = Color.parseColor(course.coverBackground)
            binding.ivCover.background = SkinUtil.getTintDrawable(background, color)
        } else {
            binding.ivCover.background = defaultCoverBackground
        }
        BelvatixImageUtils.load(binding.root.context, course.coverImage, binding.ivCover)
        binding.tvTitle.text = course.title
        binding.tvDesc.text = course.description

        // The !! throws if expiredTimestamp is null. The badge shows only while the converted
        // current time is below that value.
        val isNew = TimeUtil.getTimestamp(System.currentTimeMillis()) < course.expiredTimestamp!!

        binding.tvNew.visibility = if (isNew) View.VISIBLE else View.GONE

        // Each bind replaces the previous listener, so a recycled row's click always carries its
        // current course.
        binding.root.setOnClickListener {

            ItemClick.click(it, course)

        }

    }

    companion object {
        fun from(parent: ViewGroup): EditorTalkHolder {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding =
                ItemEditorTalkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditorTalkHolder(binding)
        }
    }
}
