package com.miratec.sensorsdata.ui

import androidx.recyclerview.widget.RecyclerView
import com.miratec.sensorsdata.databinding.UiSensorsDataEventBinding

/**
 * One event row of EventAdapter, holding its bound views.
 */
class EventViewHolder(val binding: UiSensorsDataEventBinding) : RecyclerView.ViewHolder(binding.root)
