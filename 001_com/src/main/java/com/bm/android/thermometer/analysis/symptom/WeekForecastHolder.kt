/*
 * A RecyclerView holder whose item view is the binding's root; it keeps the binding so the adapter
 * can reach the views.
 */
package com.bm.android.thermometer.analysis.symptom

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.LayoutWeekForecastBinding

class WeekForecastHolder(val binding: LayoutWeekForecastBinding) :
    RecyclerView.ViewHolder(binding.root)
