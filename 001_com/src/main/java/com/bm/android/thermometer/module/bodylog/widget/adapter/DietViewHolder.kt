/*
 * Binds one diet record row. Four detail texts come from EatingHabitsRecordHelper, and visibility
 * flags on the binding follow whether each text is empty. A tap opens the eating-habits route with
 * the entry serialized to JSON. The flags must be set after the texts, because they read the texts
 * back from the views.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.bm.android.thermometer.databinding.UiLogDietRecordItemBinding
import com.bm.android.thermometer.module.calendar.record.helper.EatingHabitsRecordHelper

class DietViewHolder(val binding: UiLogDietRecordItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(info: PregnantFoodInfo, isEnd: Boolean, timeInMills: Long) {
        binding.tvTime.text =
            EatingHabitsRecordHelper.getTimeStringByTimestamp(binding.root.context, info)
        binding.tvDetail1.text =
            EatingHabitsRecordHelper.getClassifyAndHealthyString(
                binding.root.context,
                info
            )
        binding.tvDetail2.text =
            EatingHabitsRecordHelper.getMadeFromString(binding.root.context, info)
        binding.tvDetail3.text =
            EatingHabitsRecordHelper.getReasonFromString(binding.root.context, info)
        binding.tvDetail4.text =
            EatingHabitsRecordHelper.getDietString(binding.root.context, info)
        // A null or empty helper result hides that detail line; for example, no reason text makes
        // showReason false.
        binding.showClassify = !(binding.tvDetail1.text.isNullOrEmpty())
        binding.showMade = !(binding.tvDetail2.text.isNullOrEmpty())
        binding.showReason = !(binding.tvDetail3.text.isNullOrEmpty())
        binding.showDiet = !(binding.tvDetail4.text.isNullOrEmpty())
        // Both branches are assigned so that a recycled holder that was last does not keep its gap
        // hidden.
        if (isEnd) {
            binding.gap.visibility = View.GONE
        } else {
            binding.gap.visibility = View.VISIBLE
        }

        // Gson serializes the whole entry into the data extra, next to the adapter's timeInMills,
        // so the target screen receives the record contents.
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/bodystatus/eatingHabits")
                .withLong("timeInMills", timeInMills)
                .withString("data", GsonUtil.getGson().toJson(info))
                .navigation()
        }
    }

    companion object {
        fun from(parent: ViewGroup): DietViewHolder =
            DietViewHolder(
                UiLogDietRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
