/*
 * Binds the course card and chooses one of two variants by language. In Chinese it shows the micro
 * class title without a red dot and opens MicroClassActivity directly. Other languages show the
 * courses title and a red dot gated on new-user status and the COURSE red point, and they use the
 * shared CourseOnClickListener.
 */
package com.bm.android.thermometer.module.insight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.basic.controller.LanguageManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemInsightBinding
import com.bm.android.thermometer.module.discovery.activity.MicroClassActivity
import com.bm.android.thermometer.module.me.RedPointMe
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CourseViewHolder(val binding: ItemInsightBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(adapter: InsightAdapter) {
        binding.cardLayout.setDrawableResource(R.drawable.insight_card_course)

        // Number badges never appear on this card, so they are cleared on every bind of a possibly
        // recycled holder.
        binding.ivRedPointNum.visibility = View.GONE
        binding.ivRedPointMore.visibility = View.GONE

        if (LanguageManager.getInstance().isChinese(binding.root.context)) {
            binding.tvTitle.setText(R.string.micro_class)
            binding.ivRedPoint.visibility = View.GONE
            // This branch records no FeoStatisticManager event and touches no red point, unlike
            // CourseOnClickListener.
            binding.root.setOnClickListener {
                binding.root.context.startActivity(
                    Intent(
                        binding.root.context,
                        MicroClassActivity::class.java
                    )
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {

            binding.tvTitle.setText(R.string.optimized_me_courses)

            if (adapter.isNewRegisterUser || !RedPointMe.getInstance().getRedPointNotClicked(
                    RedPointMe.RedPointKey.COURSE.name
                )
            ) {
                binding.ivRedPoint.visibility = View.GONE
            } else {
                binding.ivRedPoint.visibility = View.VISIBLE
            }

            // Replaces any lambda that an earlier bind set on the root.
            binding.root.setOnClickListener(CourseOnClickListener)
        }
    }
}
