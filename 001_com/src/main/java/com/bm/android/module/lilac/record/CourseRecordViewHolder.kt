/*
 * Binds one TrainingRecord into an item row, and a tap on its score area opens
 * LilacTrainingDetailActivity with the record's report serialized as JSON under "data".
 */
package com.bm.android.module.lilac.record

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.GsonUtil
import com.bm.android.module.lilac.databinding.ItemLilacRecordBinding
import com.bm.android.module.lilac.detail.LilacTrainingDetailActivity

class CourseRecordViewHolder(val binding: ItemLilacRecordBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(record: TrainingRecord, isBottom : Boolean) {
        binding.record = record
        binding.isBottom = isBottom
        binding.scoreLayout.setOnClickListener{
            val data = Intent(binding.root.context, LilacTrainingDetailActivity::class.java)
            data.putExtra("data", GsonUtil.getGson().toJson(record.report))
            binding.root.context.startActivity(data)
        }
        // Applies bindings now so a recycled row does not briefly show the previous record's
        // values.
        binding.executePendingBindings()
    }
}
