/*
 * Shows one country name and, when the row is clicked, posts that name as a SelectCountryDown
 * event and reports the click to the analytics tracker.
 */
package com.bm.android.thermometer.amazon.countryList

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.amazon.databinding.ItemCountryBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class CountryViewHolder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String) {
        binding.textCountryName.text = item
        // The listener is replaced on every bind, so a recycled row posts its current name.
        binding.root.setOnClickListener {
            EventBus.getDefault().post(SelectCountryDown(item))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
