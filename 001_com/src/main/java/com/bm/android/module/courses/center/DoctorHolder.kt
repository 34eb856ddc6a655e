/*
 * Inflates and fills a doctor card. from builds the holder from a binding that is not attached to
 * the parent. bind sizes the card, loads the avatar and background images with fallback drawables,
 * shows the name, introduction and tags, and installs a click handler. That handler opens
 * DoctorCenterActivity with the doctor serialized as JSON under "data".
 */
package com.bm.android.module.courses.center

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Doctor
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.module.courses.databinding.ItemProfessionalChannelBinding
import com.bm.android.module.courses.doctor.DoctorCenterActivity
import com.bm.android.thermometer.module.calendar.record.page.TagAdapter
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DoctorHolder(val binding: ItemProfessionalChannelBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): DoctorHolder {
            val binding =
                ItemProfessionalChannelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return DoctorHolder(binding)
        }
    }

    /**
     * Card width is the display width less 37.5dp, and it is written on every bind, so a reused
     * holder gets the same width.
     */
    fun bind(doctor: Doctor, courseRepository: CourseRepository) {
        binding.root.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(37.5f)
            this.layoutParams = layoutParams
        }
        BelvatixImageUtils.load(
            binding.root.context,
            doctor.avatar,
            binding.ivDoctor,
            R.drawable.course_pic_doctor_default
        )
        BelvatixImageUtils.load(
            binding.root.context,
            doctor.doctorBackgroundImage,
            binding.ivBg,
            R.drawable.shape_default_doctor_
        )
        binding.tvName.text = doctor.name
        binding.tvDesc.text = doctor.introduction
        // The tag list is hidden when doctorTags is null or empty, yet a fresh TagAdapter is still
        // attached and given the tags on every bind.
        binding.tag.visibility =
            if (doctor.doctorTags == null || doctor.doctorTags.isEmpty()) View.GONE else View.VISIBLE
        val adapter = TagAdapter(binding.root.context)
        binding.tag.adapter = adapter
        adapter.setData(doctor.doctorTags)
        // 禁止连续点击
        binding.root.setOnClickListener {
            // A fast repeated tap is only tracked and does not open another DoctorCenterActivity.
            if (CommonUtil.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            val context = it.context
            context.startActivity(Intent(context, DoctorCenterActivity::class.java).apply {
                putExtra("data", GsonUtil.getGson().toJson(doctor))
            })
            // notifyContentPop runs after the activity is started and before the click is tracked.
            notifyContentPop()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
