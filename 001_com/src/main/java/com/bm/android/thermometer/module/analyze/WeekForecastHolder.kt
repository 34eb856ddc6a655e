/*
 * RecyclerView holder keeping the week-forecast layout binding; its item view is the binding root.
 */
package com.bm.android.thermometer.module.analyze

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.LayoutWeekForecastBinding

class WeekForecastHolder(val binding: LayoutWeekForecastBinding) :
    RecyclerView.ViewHolder(binding.root)
