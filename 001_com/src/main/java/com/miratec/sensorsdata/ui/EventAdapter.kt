/*
 * Binds tracked events to RecyclerView rows, showing each event's time and a title built from its
 * name plus either its $screen_name property or its event type. Tapping a row serializes that
 * Event with Gson, opens EventDetailActivity with it under the "detail" extra, then reports the
 * click to the Sensors Data auto-track helper.
 */
package com.miratec.sensorsdata.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.miratec.sensorsdata.databinding.UiSensorsDataEventBinding
import com.miratec.sensorsdata.interceptor.Event
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Date

class EventAdapter(var data: List<Event>) : RecyclerView.Adapter<EventViewHolder>() {

    /**
     * Hours and minutes only, in the default time zone, so events on different days at the same
     * minute show the same time.
     */
    private val format = SimpleDateFormat("HH:mm")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            EventViewHolder {
        val binding = UiSensorsDataEventBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = data[position]
        holder.binding.tvTime.text = format.format(Date(event.timestamp))
        holder.binding.tvEventName.text = buildString {
            append(event.eventName)
            // For example, name "A" with screen name "Home" gives "A Home"; with no screen name
            // and type "track" it gives "Atrack", since no space is added.
            if (event.properties.has("\$screen_name")) {
                append(" " + event.properties["\$screen_name"])
            } else {
                append(event.eventType)
            }
        }
        holder.binding.root.setOnClickListener {
            val intent = Intent(holder.itemView.context, EventDetailActivity::class.java)
            intent.putExtra("detail", Gson().toJson(event))
            holder.itemView.context.startActivity(intent)
            // Reported explicitly after the detail screen has been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
