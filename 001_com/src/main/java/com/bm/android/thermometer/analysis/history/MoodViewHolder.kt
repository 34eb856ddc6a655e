/*
 * RecyclerView holder keeping an ItemHistoryMoodBinding, whose root becomes the row's item view.
 */
package com.bm.android.thermometer.analysis.history

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemHistoryMoodBinding

class MoodViewHolder(val binding: ItemHistoryMoodBinding) : RecyclerView.ViewHolder(binding.root)
